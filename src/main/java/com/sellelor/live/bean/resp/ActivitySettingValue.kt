/*
 * Holds activity setting values as strings. Most fields default to an empty string, but
 * joinconfway and rec_status default to null and replay defaults to "0".
 */
package com.sellelor.live.bean.resp

class ActivitySettingValue {
    var joinconfway : String? = null
    var rec_status: String? = null
    var announcement: String? = ""
    var anti_screen: String? = ""
    var assistant: String? = ""
    var chat_review: String? = ""
    var join_limit: String? = ""
    var mute: String? = ""
    var organizer: String? = ""
    var goods: String? = ""
    /**
     * This is the only non-nullable field here, so it can never hold null.
     */
    var praise: String = ""
    var show_style: String? = ""
    var viewer_num: String? = ""
    var water_mark: String? = ""
    var replay: String? = "0"

    var l_viewsShowStyle: String?="" // 1 PPT与视频主流  2 视频主流  3 PPT主流
    var l_aud_mulite_join: String?="" //观众连麦权限开关 0关闭 1开启
    var l_guest_mulite_join: String?="" //嘉宾上下麦权限开关 0关闭 1开启
    var l_multi_join : String? ="" //观众端上下麦权限开关 0关闭 1开启
}
