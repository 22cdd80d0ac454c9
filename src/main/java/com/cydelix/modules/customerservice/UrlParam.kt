package com.cydelix.modules.customerservice

import java.io.Serializable

/**
 * The uid getter turns a stored "0" into an empty string, and pType defaults to 云会议.
 */
class UrlParam : Serializable {
    /**
     * 1.uid（客户唯一标识）
     */
    var uid: String? = ""
        get() = if ("0" == field) "" else field

    /**
     * 2.userName（用户名称）
     */
    var userName: String? = ""

    /**
     * 3.email（用户邮箱）
     */
    var email: String? = ""

    /**
     * 4.phoneNum(用户手机号)
     */
    var phone: String? = ""

    /**
     * 5.customerCode(机构编码)
     */
    var customerCode: String? = ""

    /**
     * 7.custom(单位)
     */
    var company: String? = ""

    /**
     * 8.productType(产品线 默认云会议)
     */
    var pType: String? = "云会议"

    /**
     * 12.env(环境)
     */
    var env: String? = ""

    /**
     * 13.source (来源 未登录 | 会前 | 会中 | 首次登陆 | 会后调研 | 会中人数多没静音)
     */
    var source = CsSource.beforeMeeting.source

    /**
     * 14.sourceName (来源名称)
     */
    var sourceName = CsSource.beforeMeeting.sourceName

    var confId: String? = ""

    var subConfId: String? = ""

    /**
     * 13.source (来源 未登录 | 会前 | 会中 | 首次登陆 | 会后调研 | 会中人数多没静音)
     */
    internal enum class CsSource(val source: Int, val sourceName: String) {
        /**
         * Codes run 0x01 to 0x06. A new UrlParam starts as beforeMeeting (0x02, 会前).
         */
        unLogin(0x01, "未登录"),
        beforeMeeting(0x02, "会前"),
        inMeeting(0x03, "会中"),
        firstLogin(0x04, "首次登录"),
        afterMeeting(0x05, "会后调研"),
        unMute(0x06, "会中人数多没静音")
    }

    /**
     * 17.status (消息提醒状状态 0 正常 | 1 有新消息 ；2 无消息聊天结束)
     */
    internal enum class Status(val state: Int) {
        /**
         * Status codes: 0 normal, 1 new message, 2 chat ended.
         */
        normal(0),
        unRead(1),
        closed(2)
    }
}
