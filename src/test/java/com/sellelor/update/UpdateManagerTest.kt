package com.sellelor.update

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.mvvm.provider.ContextProvider
import com.sellelor.onemeeting.MyApplication
import com.sellelor.update.response.VersionInfo
import com.sellelor.update.util.UpdateUtil
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Update server stand-in: answers from the version it is given (latest is 2.1.0). */
class UpdateServerStandIn : Dispatcher() {
    val latest = "2.1.0"
    override fun dispatch(request: RecordedRequest): MockResponse {
        val v = request.requestUrl.queryParameter("v") ?: ""
        if (!UpdateUtil.isServerVersionNewer(v, latest)) {
            return MockResponse().setBody("<upgrade><release version='$v' needupdate='false'/></upgrade>")
        }
        return MockResponse().setBody(
            "<?xml version='1.0'?><upgrade><release version='$latest' time='2026-12-01' timestamp='1' releaseId='7' " +
                "force_update='false' needupdate='true'/><file path='app.apk' url='${request.requestUrl.newBuilder("/pkg/app.apk")}' size='42'/>" +
                "<release_notes><note version='$latest'>\nFaster joins\n</note></release_notes></upgrade>"
        )
    }
}

@RunWith(RobolectricTestRunner::class)
class UpdateManagerTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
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

    private fun check(current: String): Triple<Boolean, Boolean, VersionInfo?> {
        UpdateManager.getUpdateConfig().packageUrl = current
        var answer: Triple<Boolean, Boolean, VersionInfo?>? = null
        UpdateManager.checkVersion(0) { need, force, info -> answer = Triple(need, force, info) }
        val end = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return answer!!
    }

    @Test
    fun olderVersionGetsTheNewReleaseAndItsNotes() {
        val (need, force, info) = check("1.9.9")

        assertTrue(need)
        assertFalse(force)
        assertEquals("2.1.0", info!!.versionName)
        assertEquals("Faster joins", info.notes[0].note)
        assertTrue(UpdateManager.isNeedUpdate())
        val sent = server.takeRequest()
        assertEquals("1.9.9", sent.requestUrl.queryParameter("v"))
        assertEquals("60000", sent.getHeader("Site-Id"))
    }

    @Test
    fun latestVersionIsToldNoUpdate() {
        val (need, force, info) = check("2.1.0")

        assertFalse(need)
        assertFalse(force)
        assertNull(info)
    }

    @Test
    fun declinedUpdateReleasesTheCaller() {
        check("1.0")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var cancelled = false
        UpdateManager.showUpdateDialog(activity) { cancelled = true }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("ConfirmActionList")
            as androidx.fragment.app.DialogFragment
        (dialog.dialog as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(cancelled)
    }
}
