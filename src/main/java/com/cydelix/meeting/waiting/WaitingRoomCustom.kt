package com.cydelix.meeting.waiting

/**
 * 等候室自定义内容: 标志图片地址、标题、说明与描述
 */
class WaitingRoomCustom {
    var logo: String? = null
    var title: String? = null
    var info: String? = null
    var desc: String? = null
}
