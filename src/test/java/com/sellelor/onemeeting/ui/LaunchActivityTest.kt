package com.sellelor.onemeeting.ui

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.common.AppPreferences
import com.sellelor.onemeeting.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @After
    fun tearDown() = AppPreferences.revokePrivacyApproval()

    private fun start(): LaunchActivity {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        return Robolectric.buildActivity(LaunchActivity::class.java, launch).setup().get()
    }

    // the splash lasts at least a second, then the privacy dialog shows
    private fun awaitPrivacyDialog(activity: LaunchActivity): Dialog {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // a frame (Robolectric draws none by itself): the splash holds frames until its delay is over
            activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing) return dialog
        }
        throw AssertionError("no privacy dialog")
    }

    @Test
    fun aFirstStartAsksForConsentAndApprovingStoresIt() {
        val activity = start()
        val dialog = awaitPrivacyDialog(activity)
        assertEquals(activity.getString(R.string.gnet_privacy_dialog_title), dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())

        dialog.findViewById<View>(R.id.tv_action_right)!!.performClick()

        assertTrue(AppPreferences.shouldShowPrivacyDialog())
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun refusingConsentClosesTheLaunchScreen() {
        val activity = start()
        awaitPrivacyDialog(activity).findViewById<View>(R.id.tv_action_left)!!.performClick()

        assertFalse(AppPreferences.shouldShowPrivacyDialog())
        assertTrue(activity.isFinishing)
    }
}
