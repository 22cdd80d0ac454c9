package com.sellelor.onemeeting.ui.permissiom

import android.Manifest
import android.view.View
import android.widget.TextView
import app.common.AppPreferences
import com.sellelor.common.domain.Domain
import com.sellelor.onemeeting.R
import com.sellelor.settings.ui.ComSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import okhttp3.mockwebserver.MockWebServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Permission settings: the grant state of each group, the clipboard switch, and the way to account cancellation and privacy withdrawal. */
@RunWith(RobolectricTestRunner::class)
class PermissionSettingTest {

    @Test
    fun showsGrantStatesAndOpensAccountCancellation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val page = Robolectric.buildActivity(PermissionSettingActivity::class.java).setup().get()
        assertEquals(page.getString(R.string.gnet_permission_setting_state_true), page.findViewById<TextView>(R.id.stateText1).text.toString())
        assertEquals(page.getString(R.string.gnet_permission_setting_state_false), page.findViewById<TextView>(R.id.stateText2).text.toString())

        page.findViewById<View>(R.id.cancellationLayout).performClick()
        assertEquals(AccountCancellationActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun clipboardSubpageSavesTheSwitchAndBackReturnsToTheList() {
        val page = Robolectric.buildActivity(PermissionSettingActivity::class.java).setup().get()
        page.findViewById<View>(R.id.clipboardLayout).performClick()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.clipboardLayout2).visibility)
        page.findViewById<ComSwitch>(R.id.clipboardSwitch).isChecked = false
        assertFalse(AppPreferences.isClipboardReadEnabled())

        page.onBackPressed()
        assertEquals(View.GONE, page.findViewById<View>(R.id.clipboardLayout2).visibility)
        assertFalse(page.isFinishing)
        page.findViewById<ComSwitch>(R.id.clipboardSwitch).isChecked = true
        assertTrue(AppPreferences.isClipboardReadEnabled())
    }

    @Test
    fun withdrawingThePrivacyPolicyRevokesTheApproval() {
        // the sign-in server the logout that follows goes to
        val signIn = MockWebServer().apply { start() }
        Domain.init(RuntimeEnvironment.getApplication(), onlineCasDomain = signIn.url("/").toString(), offlineCasDomain = signIn.url("/").toString())
        AppPreferences.approvePrivacy()
        val page = Robolectric.buildActivity(PermissionSettingActivity::class.java).setup().get()
        page.findViewById<View>(R.id.undoLayout).performClick()
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(WithdrawPrivacyActivity::class.java.name, intent.component!!.className)

        val withdraw = Robolectric.buildActivity(WithdrawPrivacyActivity::class.java, intent).setup().get()
        withdraw.findViewById<View>(R.id.withdrawBtn).performClick()
        assertFalse(AppPreferences.shouldShowPrivacyDialog())
        signIn.shutdown()
    }
}
