/*
 * Serializable holder for the customer-service parameters that buildCsUrl reads from the Intent
 * extra "param" and turns into query parameters. The nested enums supply session status codes and
 * the entry points, each with a numeric source and a display name.
 */
package com.sellelor.customer.bean

import java.io.Serializable

/**
 * 智能客服参数
 */
class CsParam : Serializable {
    var uid: String? = ""
        get() {//uid为0返回空串
            return if ("0" == field) "" else field
        }
    var userName: String? = ""//用户名
    var email: String? = ""
    var phone: String? = ""
    var customerCode: String? = ""//企业code
    var company: String? = ""//企业名
    var pType: String? = "云会议"//渠道名称
    var env: String? = ""
    /**
     * source and sourceName both default from beforeMeeting; set them from the same CsSource entry
     * so that sType and source agree in the URL.
     */
    var source: Int = CsSource.beforeMeeting.source  //咨询入口
    var sourceName: String = CsSource.beforeMeeting.sourceName
    var confId: String? = ""
    var subConfId: String? = ""
    /**
     * 会话状态
     */
    enum class Status(val state: Int) {
        normal(0),
        unRead(1),
        closed(2)
    }

    /**
     * 咨询入口
     */
    enum class CsSource(val source: Int, val sourceName: String) {
        unLogin(1, "未登录"),
        beforeMeeting(2, "会前"),
        inMeeting(3, "会中"),
        firstLogin(4, "首次登录"),
        afterMeeting(5, "会后调研"),
        unMute(6, "会中人数多没静音")
    }

}
