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
import org.robolectric.shadows.ShadowToast
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import com.sellelor.update.ui.UpdateActivity

/** Update server stand-in: answers from the version it is given (latest is 2.1.0). */
class UpdateServerStandIn : Dispatcher() {
    val latest = "2.1.0"
    var notes = true
    override fun dispatch(request: RecordedRequest): MockResponse {
        val v = request.requestUrl.queryParameter("v") ?: ""
        if (!UpdateUtil.isServerVersionNewer(v, latest)) {
            return MockResponse().setBody("<upgrade><release version='$v' needupdate='false'/></upgrade>")
        }
        return MockResponse().setBody(
            "<?xml version='1.0'?><upgrade><release version='$latest' time='2026-12-01' timestamp='1' releaseId='7' " +
                "force_update='false' needupdate='true'/><file path='app.apk' url='${request.requestUrl.newBuilder("/pkg/app.apk")}' size='42'/>" +
                (if (notes) "<release_notes><note version='$latest'>\nFaster joins\n</note></release_notes>" else "") + "</upgrade>"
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

    /** Opens the update dialog on a new screen and declines it: true when the caller is released. */
    private fun declineTheUpdateDialog(): Boolean {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var cancelled = false
        UpdateManager.showUpdateDialog(activity) { cancelled = true }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("ConfirmActionList")
            as androidx.fragment.app.DialogFragment
        (dialog.dialog as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return cancelled
    }

    @Test
    fun declinedUpdateReleasesTheCaller() {
        check("1.0")

        assertTrue(declineTheUpdateDialog())
    }

    @Test
    fun releaseWithoutNotesStillShowsTheUpdateDialog() {
        (server.dispatcher as UpdateServerStandIn).notes = false
        check("1.0")

        assertTrue(declineTheUpdateDialog())
    }

    @Test
    fun updateDialogOpenWhenTheScreenIsRecreatedLeavesTheNewScreenRunning() {
        check("1.0")
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        UpdateManager.showUpdateDialog(screen.get())
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(screen.get().isFinishing)
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("ConfirmActionList"))
    }

    @Test
    fun acceptedUpdateDownloadsTheApkAndHandsItToTheInstaller() {
        check("1.0")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        UpdateManager.showUpdateDialog(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("ConfirmActionList")
            as androidx.fragment.app.DialogFragment
        System.setProperty("robolectric.bindRealServices", "true")
        try {
            (dialog.dialog as androidx.appcompat.app.AlertDialog)
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            System.clearProperty("robolectric.bindRealServices")
        }
        val dm = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val id = dm.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(dm).getRequest(id)
        assertEquals(server.url("/pkg/app.apk").toString(), shadowOf(request).uri.toString())

        // the system reports the download done: no install permission yet, so the permission screen opens
        activity.application.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity.application).nextStartedActivity
        assertEquals(UpdateActivity::class.java.name, next.component!!.className)
        assertEquals("content://com.sellelor.onemeeting.fileSelect.fileprovider/downloads/app.apk", next.data.toString())
        assertEquals(activity.getString(R.string.up_install_package), ShadowToast.getTextOfLatestToast())
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)

        // the user grants it on the settings screen; the installer gets the package
        val update = Robolectric.buildActivity(UpdateActivity::class.java, next).setup()
        val settings = shadowOf(update.get()).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.action)
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(update.get()).receiveResult(settings.intent, android.app.Activity.RESULT_OK, null)
        val install = shadowOf(update.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals(next.data, install.data)
    }
}
