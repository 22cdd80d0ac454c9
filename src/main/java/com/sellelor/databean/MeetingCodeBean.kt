package com.sellelor.databean

/**
 *<pre>
 *    desc   : 会议码实体类
 *</pre>
 */
class MeetingCodeBean (
    var id: Long,
    var pcode: String,
    var cname: String
)
