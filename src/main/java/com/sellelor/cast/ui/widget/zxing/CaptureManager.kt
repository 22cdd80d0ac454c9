package com.sellelor.cast.ui.widget.zxing

import android.app.Activity
import android.content.Context
import android.hardware.Camera
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Vibrator
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

/**
 * Runs the camera preview behind [scanView] and decodes its frames with zxing; each decoded text goes to the
 * attached [ScanResultListener]. Scanning stops after a taken result, or after any result when not continuous.
 */
@Suppress("DEPRECATION")
class CaptureManager(
    private val activity: Activity,
    private val surfaceView: SurfaceView,
    scanView: ScanView,
    private val torchView: View?
) : Camera.PreviewCallback {

    private var camera: Camera? = null
    private var listener: ScanResultListener? = null
    private var playBeep = false
    private var vibrate = false
    private var continuous = false
    private var autoFocus = false
    private var decoding = false
    private val reader = MultiFormatReader()
    private var toneGenerator: ToneGenerator? = null

    init {
        setScanType(ScanType.QR_CODE)
    }

    fun initCamera() {
        camera = Camera.open()?.apply { setPreviewDisplay(surfaceView.holder) }
    }

    fun attach(listener: ScanResultListener): CaptureManager {
        this.listener = listener
        return this
    }

    fun setPlayBeep(playBeep: Boolean): CaptureManager {
        this.playBeep = playBeep
        return this
    }

    fun setVibrate(vibrate: Boolean): CaptureManager {
        this.vibrate = vibrate
        return this
    }

    fun setScanType(type: ScanType): CaptureManager {
        reader.setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to type.formats))
        return this
    }

    fun setContinuous(continuous: Boolean): CaptureManager {
        this.continuous = continuous
        return this
    }

    /** With the flash allowed, the torch view switches the camera's torch on and off. */
    fun setFlashAllowed(allowed: Boolean): CaptureManager {
        torchView?.setOnClickListener(if (!allowed) null else View.OnClickListener {
            val params = camera?.parameters ?: return@OnClickListener
            params.flashMode = if (params.flashMode == Camera.Parameters.FLASH_MODE_TORCH) Camera.Parameters.FLASH_MODE_OFF
            else Camera.Parameters.FLASH_MODE_TORCH
            camera?.parameters = params
        })
        return this
    }

    fun setAutoFocus(autoFocus: Boolean): CaptureManager {
        this.autoFocus = autoFocus
        return this
    }

    fun startDecoding() {
        decoding = true
        camera?.setPreviewCallback(this)
        camera?.startPreview()
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (!decoding || data == null || camera == null) return
        val size = camera.parameters.previewSize
        val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
        val text = try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            return
        } finally {
            reader.reset()
        }
        feedback()
        decoding = continuous
        if (listener?.onScanResult(text) == true) {
            decoding = false
        }
    }

    private fun feedback() {
        if (playBeep) {
            (toneGenerator ?: ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME).also { toneGenerator = it })
                .startTone(ToneGenerator.TONE_PROP_BEEP, 150)
        }
        if (vibrate) {
            (activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(200L)
        }
    }

    fun pause() {
        camera?.stopPreview()
    }

    fun resume() {
        if (decoding) camera?.startPreview()
    }

    fun handleTouch(event: MotionEvent) {
        if (autoFocus && event.action == MotionEvent.ACTION_UP) {
            camera?.autoFocus(null)
        }
    }

    fun release() {
        decoding = false
        camera?.setPreviewCallback(null)
        camera?.release()
        camera = null
        toneGenerator?.release()
        toneGenerator = null
    }
}
