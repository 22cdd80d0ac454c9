/*
 * Handles the smart-summary promotion dialog. The start action runs the supplied function. The
 * upgrade action reads a persisted action URL and appends the current user and conference details,
 * encoded as Base64 JSON. It then opens the resulting link through the activity's meeting control
 * view model.
 */
package com.cydelix.meeting.ui

import android.net.Uri
import android.util.Base64

import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.dialog.SmartSummaryPromotionDialog
import com.cydelix.service.ConfigService

import org.json.JSONObject

class SmartSummaryPromotionCallbackImpl(
        private val onStartAction: () -> Unit,
        private val activity: InMeetingActivity
) : SmartSummaryPromotionDialog.SmartSummaryPromotionDialogCallback {
    override fun onStart() {
        onStartAction()
    }

    override fun onUpgradeVip() {
        val url: String = PersistUtil.getInstance().getString("meetAiSummaryActionUrl")
        // Any other stored value, including an empty one, makes the upgrade action do nothing.
        if (url.startsWith("http")) {
            // User and meeting data is passed Base64-encoded in the "etdata" query parameter
            val extraData = JSONObject()
            val configService = ConfigService
            // With org.json, putting a null value removes the key, so missing user or command-line
            // fields are left out of the payload.
            extraData.put("userId", configService.self?.userId)
            extraData.put("mobile", configService.self?.mobile)
            extraData.put("email", configService.self?.email)
            extraData.put("marketType", 3)
            extraData.put("channel", "")
            extraData.put("confId", configService.cmdline?.confId)
            extraData.put("hostUserId", configService.cmdline?.huid)
            LogUtil.i("InMeeting", "mktHomePageUrl user data = $extraData")
            // NO_WRAP keeps the Base64 text on one line, so no newline ends up in the query.
            val encodedBytes = Base64.encodeToString(extraData.toString().toByteArray(), Base64.NO_WRAP)
            LogUtil.d("InMeeting", "mktHomePageUrl user data Base64 = $encodedBytes")
            // Uri.encode escapes the Base64 characters '+', '/' and '=', which would otherwise
            // change meaning in a query string.
            val urlString = Uri.parse("$url?etdata=${Uri.encode(encodedBytes)}")
            LogUtil.i("InMeeting", "mktFinishMeetingUrl url = $urlString")
            activity.meetingControlViewModel.openCoupUrl(urlString.toString())
        }
    }
}
