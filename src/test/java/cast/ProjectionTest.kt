package cast

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.cast.ui.widget.input.SeparatedEditText
import com.sellelor.cast.ui.widget.zxing.CaptureManager
import com.sellelor.common.domain.Domain
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.provider.ContextProvider
import com.sellelor.onemeeting.MyApplication
import com.sellelor.onemeeting.startup.StartupARouter
import com.sellelor.projection.R
import com.sellelor.projection.sdk.ProjectionCallback
import com.sellelor.projection.sdk.ProjectionSdk
import com.sellelor.projection.sdk.ProjectionState
import com.sellelor.projection.ui.ProjectionInputActivity
import com.sellelor.projection.ui.ProjectionReadyActivity
import com.sellelor.projection.ui.ProjectionScanActivity
import com.sellelor.projection.ui.ProjectionScanErrorActivity
import com.sellelor.projection.ui.ReadyProjectionActivity
import com.cydelix.TangSdkApp
import com.cydelix.api.API
import com.sellelor.common.utils.file.FileManager
import com.sellelor.projection.ui.InProjectionActivity
import com.sellelor.projection.ui.ProjectingActivity
import com.cydelix.screenShare.ScreenShareService
import meeting.MeetingServerStandIn
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/** Projection, the second cast flow: a typed box code is looked up on the box server from the ready screen, which then checks its meeting. */
@RunWith(RobolectricTestRunner::class)
class ProjectionTest {

    private val boxServer = BoxServerStandIn()
    private val server = MockWebServer().apply { dispatcher = boxServer; start() }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        ContextProvider.attachContext(app)
        PersistUtil.initDefault(app)
        Domain.init(app, onlineCasDomain = server.url("/").toString(), offlineCasDomain = server.url("/").toString())
        API.setMeetServiceUrl(server.url("/").toString())
        StartupARouter.initRouter(app)
        FileManager.init(app)
        TangSdkApp.initSdk(app, brand = "gnet")
        boxServer.addBox("AB12CD", "b-7", "Room A", "123-456-789", 42)
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets screen capture be allowed on the screen that asked for it. */
    private fun allowCapture(activity: Activity) {
        val capture = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
    }

    /** Types [code] on the scan screen's input screen and allows screen capture on the ready screen it opens. */
    private fun typeCode(code: String): ProjectionReadyActivity {
        val scan = Robolectric.buildActivity(ProjectionScanActivity::class.java).setup().get()
        scan.findViewById<View>(R.id.cv_input).performClick()
        val input = Robolectric.buildActivity(ProjectionInputActivity::class.java, shadowOf(scan).nextStartedActivity).setup().get()
        input.findViewById<SeparatedEditText>(R.id.input).setText(code)
        val readyIntent = shadowOf(input).nextStartedActivityForResult.intent
        assertEquals(ProjectionReadyActivity::class.java.name, readyIntent.component!!.className)
        val ready = Robolectric.buildActivity(ProjectionReadyActivity::class.java, readyIntent).setup().get()
        allowCapture(ready)
        return ready
    }

    @Test
    fun typedBoxCodeReachesTheBoxServerOnTheReadyScreen() {
        val meeting = MeetingServerStandIn().apply { otherwise = "{\"status\":1,\"msg\":\"no meeting\"}" }.server
        val host = API.getUniformHostUrl()
        API.setUniformHostUrl(meeting.url("/").toString())

        typeCode("AB12CD")

        waitUntil { meeting.requestCount > 0 }
        assertTrue(boxServer.lookups.contains("AB12CD"))
        assertEquals("/rest/conference/extrainfo/get", meeting.takeRequest().requestUrl!!.encodedPath())
        API.setUniformHostUrl(host)
        meeting.shutdown()
        server.shutdown()
    }

    @Test
    fun unknownCodeFromTheSdkReportsABoxInfoError() {
        var error = -1
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ProjectionSdk.start(host, "ZZ99ZZ", object : ProjectionCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, msg: String?) { error = code }
        })
        val readyIntent = shadowOf(host).nextStartedActivity
        val ready = Robolectric.buildActivity(ReadyProjectionActivity::class.java, readyIntent).setup().get()
        allowCapture(ready)

        waitUntil { ready.isFinishing }
        assertTrue(boxServer.lookups.contains("ZZ99ZZ"))
        assertEquals(ProjectionState.ERROR_BOX_INFO.value, error)
        server.shutdown()
    }

    @Test
    fun boxWithoutAGuestPasswordReportsABoxInfoError() {
        boxServer.addBox("EF34GH", "b-8", "Room B", null, 43)
        var error = -1
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ProjectionSdk.start(host, "EF34GH", object : ProjectionCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, msg: String?) { error = code }
        })
        val ready = Robolectric.buildActivity(ReadyProjectionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        allowCapture(ready)

        waitUntil { ready.isFinishing }
        assertEquals(ProjectionState.ERROR_BOX_INFO.value, error)
        server.shutdown()
    }

    @Test
    fun boxThatTakesTheCallStartsTheProjection() {
        val app = RuntimeEnvironment.getApplication()
        val callCenter = CallCenterStandIn().open(2001, ::waitUntil)

        var succeeded = false
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ProjectionSdk.start(caller, "AB12CD", object : ProjectionCallback {
            override fun onSuccess() { succeeded = true }
            override fun onError(code: Int, msg: String?) {}
        })
        val ready = Robolectric.buildActivity(ReadyProjectionActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        allowCapture(ready)
        // the system starts the screen-capture service the ready screen asked for
        Robolectric.buildService(ScreenShareService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        waitUntil { succeeded }
        assertTrue(succeeded)
        assertEquals(listOf("42"), callCenter.calls)
        assertEquals(InProjectionActivity::class.java.name, shadowOf(ready).nextStartedActivity.component!!.className)
        callCenter.close()
        server.shutdown()
    }

    @Test
    fun boxThatTakesATypedCodesCallOpensTheProjectingScreen() {
        val callCenter = CallCenterStandIn().open(2003, ::waitUntil)

        val ready = typeCode("AB12CD")
        // the system starts the screen-capture service the ready screen asked for
        Robolectric.buildService(ScreenShareService::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).create().startCommand(0, 1)

        waitUntil { ready.isFinishing }
        assertEquals(listOf("42"), callCenter.calls)
        assertEquals(ProjectingActivity::class.java.name, shadowOf(ready).nextStartedActivity.component!!.className)
        callCenter.close()
        server.shutdown()
    }

    @Test
    fun scannedCodeWithoutABoxCodeOpensTheScanErrorScreen() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ProjectionScanActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))

        showQrCode(scan.javaClass.getDeclaredField("capture").apply { isAccessible = true }.get(scan) as CaptureManager, "x=1&spc_num=12")

        assertEquals(ProjectionScanErrorActivity::class.java.name, shadowOf(scan).nextStartedActivity.component!!.className)
        server.shutdown()
    }
}
