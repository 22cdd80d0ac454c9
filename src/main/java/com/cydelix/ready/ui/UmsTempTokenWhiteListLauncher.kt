/*
 * Opens the whitelist web screen for a result, passing the conference link and title, and adds the
 * UMS temporary token only when the settings proxy yields one.
 */
package com.cydelix.ready.ui

import android.content.Intent
import com.cydelix.common.bean.GetConfDataResult

suspend fun launchWhiteListWeb(activity: ReadyMeetingActivity, result: GetConfDataResult) {
    // If settingProxy is null or returns null, token is null and the umsTempToken extra is left
    // out.
    val token = activity.settingProxy?.getUmsTempToken()
    activity.startActivityForResult(Intent(activity, WhiteListWebActivity::class.java).apply {
        putExtra("targetLink", result.targetLink)
        putExtra("confTitle", result.confTitle)
        if (token != null) {
            putExtra("umsTempToken", token)
        }
    }, activity.REQUESTCODE_WHITELISTH5)
}
