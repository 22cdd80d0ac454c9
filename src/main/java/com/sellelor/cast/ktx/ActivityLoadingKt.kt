/*
 * Extension helpers that show and hide a LoadingDialog through GNetPopup on the UI thread, and
 * make an activity's status bar transparent with dark text. Each show call builds a new popup
 * around the given dialog; hiding dismisses it only if it is currently showing.
 */
package com.sellelor.cast.ktx

import android.app.Activity
import android.content.res.Configuration
import androidx.fragment.app.FragmentActivity
import com.sellelor.common.popup.GNetPopup
import com.gyf.immersionbar.ImmersionBar

/**
 * @description 显示loadingView
 */
fun FragmentActivity.showQsLoading(loadingDialog: LoadingDialog) = runOnUiThread {
    showLoadingPopup(this, loadingDialog)
}

/**
 * @description 隐藏LoadingView
 */
fun FragmentActivity.hideLoadingDialog(loadingDialog: LoadingDialog) = runOnUiThread {
    loadingDialog.dismissIfShowing()
}

private fun showLoadingPopup(activity: FragmentActivity, loadingDialog: LoadingDialog) {
    GNetPopup.Builder(activity)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(false)
        .hasStatusBar(activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        .hasShadowBg(false)
        .asCustom(loadingDialog)
        .show()
}

/**
 * 隐藏Loading
 */
private fun LoadingDialog.dismissIfShowing() {
    if (isShow) dismiss()
}

/**
 * @description 全屏 - 透明状态栏
 */
fun Activity.setTransparentStatusBar() {
    ImmersionBar.with(this)
        .transparentStatusBar() //透明状态栏
        .statusBarDarkFont(true) //状态栏字体是深色
        .init()
}
