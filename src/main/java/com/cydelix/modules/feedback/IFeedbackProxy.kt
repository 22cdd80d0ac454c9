/*
 * Contract a feedback implementation fulfils: open feedback or report screens from an Activity and
 * accept user details.
 */
package com.cydelix.modules.feedback

import android.app.Activity

interface IFeedbackProxy {

    fun init()

    fun openFeedback(activity: Activity, hasRedDot: Boolean = false, customerParam: String = "")

    fun openReport(activity: Activity)

    //设置用户信息
    fun setUserConfig(userId: Int? = 0, name: String = "", mobile: String = "", email: String = "")

}
