/*
 * Holds the praise counts as nullable strings that default to empty.
 */
package com.sellelor.live.bean.resp

class ActivityPraise {
    //点赞基础值
    var base_praise_num: String? = ""
    //赞的展示数字
    var show_praise_num: String? = ""
}
