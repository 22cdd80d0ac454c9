package cast

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sellelor.cast.R
import com.sellelor.cast.ui.CastActivity
import com.sellelor.cast.ui.CastInputActivity
import com.sellelor.cast.ui.CastScanActivity
import com.sellelor.cast.ui.CastScanErrorActivity
import com.sellelor.cast.ui.widget.input.SeparatedEditText
import com.sellelor.cast.ui.widget.zxing.CaptureManager
import com.sellelor.common.domain.Domain
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.provider.ContextProvider
import com.sellelor.onemeeting.MyApplication
import com.sellelor.onemeeting.startup.StartupARouter
import com.sellelor.router.ProviderManager
import com.cydelix.TangSdkApp
import com.cydelix.api.API
import com.sellelor.common.utils.file.FileManager
import com.cydelix.screenShare.ScreenShareService
import meeting.MeetingServerStandIn
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/** Cast to a meeting box: from the app's projection provider, a typed box code is looked up on the box server and its meeting checked; a bad code shows an error. */
@RunWith(RobolectricTestRunner::class)
class CastTest {

    companion object {
        // one box server serves every test here
        private val boxServer = BoxServerStandIn()
        private val server by lazy { MockWebServer().apply { dispatcher = boxServer; start() } }
    }

    private lateinit var app: MyApplication

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as MyApplication
        ContextProvider.attachContext(app)
        PersistUtil.initDefault(app)
        Domain.init(app, onlineCasDomain = server.url("/").toString(), offlineCasDomain = server.url("/").toString())
        API.setMeetServiceUrl(server.url("/").toString())
        StartupARouter.initRouter(app)
        // what the app start (StartupBase / MeetingSDK) sets up before the SDK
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

    /** Opens the scanner through the projection provider, as the main screen's cast entry does. */
    private fun openScanner(): CastScanActivity {
        val main = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ProviderManager.projectionProvider.initProjection(main)
        val scan = shadowOf(main).nextStartedActivity
        assertEquals(CastScanActivity::class.java.name, scan.component!!.className)
        return Robolectric.buildActivity(CastScanActivity::class.java, scan).setup().get()
    }

    /** Types [code] on the input screen and lets the cast screen start with screen capture allowed. */
    private fun typeCode(code: String): Pair<CastInputActivity, CastActivity> {
        val scan = openScanner()
        scan.findViewById<View>(R.id.cv_input).performClick()
        val input = Robolectric.buildActivity(CastInputActivity::class.java, shadowOf(scan).nextStartedActivity).setup().get()
        input.findViewById<SeparatedEditText>(R.id.input).setText(code)
        val castIntent = shadowOf(input).nextStartedActivity
        assertEquals(CastActivity::class.java.name, castIntent.component!!.className)
        val cast = Robolectric.buildActivity(CastActivity::class.java, castIntent).setup().get()
        val capture = shadowOf(cast).nextStartedActivityForResult
        shadowOf(cast).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        return input to cast
    }

    @Test
    fun typedBoxCodeReachesTheBoxServerAndItsMeetingIsChecked() {
        val meeting = MeetingServerStandIn().apply { otherwise = "{\"status\":1,\"msg\":\"no meeting\"}" }.server
        val host = API.getUniformHostUrl()
        API.setUniformHostUrl(meeting.url("/").toString())

        typeCode("AB12CD")

        // other screens' leftover requests may reach the same host: wait for the meeting check itself
        var check: okhttp3.mockwebserver.RecordedRequest? = null
        waitUntil {
            check = check ?: meeting.takeRequest(10, java.util.concurrent.TimeUnit.MILLISECONDS)
                ?.takeIf { it.requestUrl!!.encodedPath() == "/rest/conference/extrainfo/get" }
            check != null
        }
        assertTrue(boxServer.lookups.contains("AB12CD"))
        assertTrue(check!!.body.readUtf8().contains("\"pcode\":\"123-456-789\""))
        API.setUniformHostUrl(host)
        meeting.shutdown()
    }

    @Test
    fun unknownBoxCodeShowsTheErrorAndClosesTheCast() {
        val (input, cast) = typeCode("ZZ99ZZ")

        waitUntil { cast.isFinishing }
        assertTrue(boxServer.lookups.contains("ZZ99ZZ"))
        assertEquals(View.VISIBLE, input.findViewById<View>(R.id.tv_error_msg).visibility)
        assertEquals(input.getString(R.string.cast_error_input), input.findViewById<android.widget.TextView>(R.id.tv_error_msg).text.toString())
        assertTrue(cast.isFinishing)
    }

    @Test
    fun boxCodeTypedInLowerCaseIsLookedUpInUpperCase() {
        val seen = boxServer.lookups.size
        typeCode("ab12cd")

        waitUntil { boxServer.lookups.size > seen }
        assertEquals("AB12CD", boxServer.lookups[seen])
    }

    @Test
    fun scannedCodeWithoutABoxCodeOpensTheErrorScreen() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scan = openScanner()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        showQrCode(scan.javaClass.getDeclaredField("captureManager").apply { isAccessible = true }.get(scan) as CaptureManager,
            "https://example.com/no-box-here")

        assertEquals(CastScanErrorActivity::class.java.name, shadowOf(scan).nextStartedActivity.component!!.className)
    }

    @Test
    fun boxThatTakesTheCallStartsCasting() {
        val callCenter = CallCenterStandIn().open(2002, ::waitUntil)

        val (input, _) = typeCode("AB12CD")
        // the system starts the screen-capture service the cast screen asked for
        Robolectric.buildService(ScreenShareService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        waitUntil { input.isFinishing }
        assertTrue(input.isFinishing)
        assertEquals(listOf("42"), callCenter.calls)
        callCenter.close()
    }
}

/** Shows [text] as a QR code in a preview frame of the camera [capture] opened. */
internal fun showQrCode(capture: CaptureManager, text: String) {
    val camera = CaptureManager::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(capture) as Camera
    val size = 240
    camera.parameters = camera.parameters.apply { setPreviewSize(size, size) }
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    val frame = ByteArray(size * size * 3 / 2) { 128.toByte() }
    for (y in 0 until size) for (x in 0 until size) frame[y * size + x] = if (matrix.get(x, y)) 0 else 255.toByte()
    shadowOf(camera).invokePreviewCallback(frame)
}
