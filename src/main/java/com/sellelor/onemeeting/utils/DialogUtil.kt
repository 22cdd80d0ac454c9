/*
 * Shows a confirm dialog through DialogHelper with cancelable set to false and only the right
 * button configured. The caller's action runs only when that button is clicked.
 */
package com.sellelor.onemeeting.utils

import androidx.fragment.app.FragmentActivity
import com.sellelor.common.baselib.ui.DialogHelper
import com.sellelor.onemeeting.R

object DialogUtil {
    fun showAutoLoginFailedDialog(activity: FragmentActivity, action: () -> Unit) {
        DialogHelper.showConfirmDialog(activity.supportFragmentManager, DialogHelper.ConfirmDialogConfig(
            contentRes = R.string.gnet_auto_login_failed_tip,
            rightTextRes = R.string.gnet_got_it,
            onRightClick = {
                // 点击"知道了"按钮后，执行callback
                action.invoke()
            },
            cancelable = false
        ))
    }
}
