package com.sellelor.onemeeting.ui.about

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.provider.ContextProvider
import com.sellelor.onemeeting.R
import com.sellelor.update.UpdateManager
import com.sellelor.update.UpdateServerStandIn
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** About page: shows the app's version, and the way to a newer one when the update server has it. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    private val server = MockWebServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ContextProvider.attachContext(app)
        PersistUtil.initDefault(app)
        server.dispatcher = UpdateServerStandIn()
        server.start()
        UpdateManager.getUpdateConfig().baseUrl = server.url("/").toString()
        UpdateManager.getUpdateConfig().siteId = 60000
    }

    @After
    fun tearDown() {
        RetrofitFactory.refreshAllInstance()
        server.shutdown()
    }

    private fun openAbout(installed: String): AboutActivity {
        UpdateManager.getUpdateConfig().packageUrl = installed
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AboutActivity.start(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, intent.component!!.className)
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName,
            about.findViewById<TextView>(R.id.gnet_about_version_content).text.toString())
        assertEquals(installed, server.takeRequest(10, TimeUnit.SECONDS)!!.requestUrl.queryParameter("v"))
        return about
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun anOlderVersion_offersTheUpdate() {
        val about = openAbout("1.9.9")
        val updateNow = about.findViewById<View>(R.id.gnet_about_update_now)
        waitUntil("new version shown") { updateNow.visibility == View.VISIBLE }

        updateNow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = about.supportFragmentManager.findFragmentByTag("ConfirmActionList") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theLatestVersion_offersNoUpdate() {
        val about = openAbout("2.1.0")
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(about.findViewById<View>(R.id.gnet_about_has_new_version).visibility == View.VISIBLE)
    }
}
