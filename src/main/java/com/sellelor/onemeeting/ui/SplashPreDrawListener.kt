/*
 * Returns false from onPreDraw while the splash flag is unset, which cancels drawing so the splash
 * stays visible. Once the flag is set, the listener removes itself, shows the privacy dialog
 * unless the activity is finishing, and registers the logout receiver.
 */
package com.sellelor.onemeeting.ui

import android.content.IntentFilter
import android.view.View
import android.view.ViewTreeObserver
import com.sellelor.common.baselib.util.BroadcastUtil
import com.sellelor.common.baselib.util.LogUtil
import kotlin.jvm.internal.Ref

class SplashPreDrawListener(
        val flag: Ref.BooleanRef,
        val view: View,
        val activity: LaunchActivity
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        if (flag.element) {
            // Removing the listener first means the privacy dialog and receiver registration run
            // only once, not on every later frame.
            view.viewTreeObserver.removeOnPreDrawListener(this)
            LogUtil.i("LaunchActivity", "onCreate: onSplashScreenExit")
            if (!activity.isFinishing) {
                activity.callShowPrivacyDialog()
            }

            val receiver = activity.getReceiver()
            val filter = IntentFilter().apply {
                addAction("com.sellelor.account.action_logout")
            }
            BroadcastUtil.registerReceiver(receiver, filter)
            return true
        }
        return false
    }
}
