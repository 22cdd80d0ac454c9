package cast

import android.app.Activity
import android.hardware.Camera
import android.view.SurfaceView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sellelor.cast.ui.widget.zxing.CaptureManager
import com.sellelor.cast.ui.widget.zxing.ScanResultListener
import com.sellelor.cast.ui.widget.zxing.ScanType
import com.sellelor.cast.ui.widget.zxing.ScanView
import config.CastConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

/** Cast scan: camera frames holding a box's QR code are decoded and the box code read from them. */
@RunWith(RobolectricTestRunner::class)
class CastQrScanTest {

    private val size = 240
    private val results = mutableListOf<String>()
    private var accept = true
    private lateinit var capture: CaptureManager
    private lateinit var camera: Camera

    @Before
    fun setUp() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        capture = CaptureManager(activity, SurfaceView(activity), ScanView(activity), null)
        capture.initCamera()
        capture.attach(object : ScanResultListener {
            override fun onScanResult(result: String): Boolean {
                results.add(result)
                return accept
            }
        })?.setScanType(ScanType.QR_CODE)?.setContinuous(true)
        capture.startDecoding()
        camera = CaptureManager::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(capture) as Camera
        camera.parameters = camera.parameters.apply { setPreviewSize(size, size) }
    }

    /** An NV21 preview frame (luminance plane, then neutral chroma) showing [text] as a QR code. */
    private fun frame(text: String): ByteArray {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val data = ByteArray(size * size * 3 / 2) { 128.toByte() }
        for (y in 0 until size) for (x in 0 until size) {
            data[y * size + x] = if (matrix.get(x, y)) 0 else 255.toByte()
        }
        return data
    }

    @Test
    fun boxQrCodeIsDecodedToItsBoxCode() {
        shadowOf(camera).invokePreviewCallback(frame("https://box.example/cast?x=1&spc_num=AB12CD"))

        assertEquals(listOf("https://box.example/cast?x=1&spc_num=AB12CD"), results)
        assertEquals("AB12CD", CastConfig.parseBoxCode(results[0]))
    }

    @Test
    fun framesAfterATakenCodeAreNotDecoded() {
        shadowOf(camera).invokePreviewCallback(frame("spc_num=AB12CD"))
        shadowOf(camera).invokePreviewCallback(frame("spc_num=ZZ99ZZ"))

        assertEquals(listOf("spc_num=AB12CD"), results)
    }

    @Test
    fun refusedCodeKeepsScanningInContinuousMode() {
        accept = false
        shadowOf(camera).invokePreviewCallback(frame("spc_num=123"))
        shadowOf(camera).invokePreviewCallback(frame("spc_num=654321"))

        assertEquals(listOf("spc_num=123", "spc_num=654321"), results)
        assertNull(CastConfig.parseBoxCode(results[0]))
        assertEquals("654321", CastConfig.parseBoxCode(results[1]))
    }

    @Test
    fun frameWithoutCodeIsSkipped() {
        shadowOf(camera).invokePreviewCallback(ByteArray(size * size * 3 / 2) { 128.toByte() })

        assertEquals(emptyList<String>(), results)
    }
}
