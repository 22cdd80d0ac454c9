/*
 * Turns permission-request events into one Boolean callback: true only when all are granted, false
 * otherwise. On rationale or never-ask-again it also shows a confirm dialog whose settings button
 * opens the app details screen.
 */
package com.sellelor.confchat

import android.app.Activity
import android.content.res.Configuration
import com.blankj.utilcode.util.PermissionUtils
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.helper.OnPermissionCallback

class RecordPermissionCallback(
    private val callback: ((Boolean) -> Unit),
    private val activity: Activity
) : OnPermissionCallback {
    override fun onAllGranted() {
        callback.invoke(true)
    }

    override fun onHideTips() {
        callback.invoke(false)
    }

    override fun onNeverAskAgain() {
        // Never-ask-again follows the rationale path, so it gives false and shows the dialog.
        onShowRationale()
    }

    override fun onShowRationale() {
        // false is reported before the dialog appears; choosing settings in it does not call the
        // callback again.
        callback.invoke(false)
        GNetPopup
            .Builder(activity)
            .isDestroyOnDismiss(true)
            .hasStatusBar(activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            .hasShadowBg(true)
            .isClickThrough(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                activity.resources.getString(R.string.chat_media_no_record_permission_title),
                activity.resources.getString(R.string.common_sdcard_notfound_msg),
                activity.resources.getString(R.string.chat_permission_cancel),
                activity.resources.getString(R.string.chat_permission_settting),
                { PermissionUtils.launchAppDetailsSettings() },
                null,
                false
            ).show()
    }

    /**
     * Invokes no callback, so this event alone leaves the caller without a result.
     */
    override fun onShowTips() {}
}
