/*
 * Camera screen that scans a QR code and turns it into a box code for projection. A short delay
 * after setup leads to a camera permission check. When permission is granted, a CaptureManager is
 * created, attached with this activity as the result listener, set up for continuous QR scanning
 * with beep and vibration, and started. Pause, resume, release and touch events are forwarded to
 * the manager, and each of these calls is skipped while no manager exists.
 */
package com.sellelor.cast.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.SurfaceView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.cast.logError
import com.sellelor.cast.R
import com.sellelor.cast.ktx.LoadingDialog
import com.sellelor.cast.ktx.setTransparentStatusBar
import com.sellelor.cast.ui.widget.zxing.CaptureManager
import com.sellelor.cast.ui.widget.zxing.ScanResultListener
import com.sellelor.cast.ui.widget.zxing.ScanType
import com.sellelor.cast.ui.widget.zxing.ScanView
import com.sellelor.common.base.BaseMvmActivity
import com.cydelix.common.permission.PermissionManager
import config.CastConfig

/**
 * 投屏页面
 */
class CastScanActivity : BaseMvmActivity(), ScanResultListener {

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, CastScanActivity::class.java)
            context.startActivity(starter)
        }
    }

    private var captureManager: CaptureManager? = null
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val mSurfaceView by lazy { findViewById<SurfaceView>(R.id.surface) }
    private val mScanView by lazy { findViewById<ScanView>(R.id.scan) }
    private val mCvInput by lazy { findViewById<CardView>(R.id.cv_input) }
    private val mTvBack by lazy { findViewById<TextView>(R.id.tv_back) }


    override fun getLayoutId() = R.layout.activity_cast_scan

    override fun initBefore() {
        setTransparentStatusBar()
    }

    override fun initListener() {
        mTvBack.setOnClickListener {
            finish()
        }

        // Closing the scanner here keeps it from staying beneath the manual input screen.
        mCvInput.setOnClickListener {
            CastInputActivity.start(this)
            finish()
        }
    }

    override fun initView() {
        // The permission check is posted 20 ms later on the scan view rather than run at once.
        mScanView.postDelayed({
            PermissionManager.checkCameraPermission(this) { result ->
                logError("CastScanActivity", "check camera permission -- result:${result}")
                // When permission is denied, no manager is created, so the lifecycle and touch
                // forwarding below does nothing.
                if (result) {
                    captureManager = CaptureManager(this, mSurfaceView, mScanView, null)
                    captureManager?.initCamera()
                    captureManager?.attach(this)
                        ?.setPlayBeep(true)
                        ?.setVibrate(true)
                        ?.setScanType(ScanType.QR_CODE)
                        ?.setContinuous(true)
                        ?.setAutoFocus(false) //是否启用自动聚焦
                    captureManager?.startDecoding()
                }
            }
        }, 20)
    }

    /**
     * If the parse result is null or empty, this opens the error screen and returns false while
     * this screen stays open. If a code is parsed, it is passed to CastActivity.connect, this
     * screen finishes and true is returned.
     */
    override fun onScanResult(result: String): Boolean {
        logError("CastScanActivity", "scan result -- result:${result}")
        val boxCode = CastConfig.parseBoxCode(result)

        if (boxCode.isNullOrEmpty()) {
            CastScanErrorActivity.start(this)
            return false
        } else {
            CastActivity.connect(this, boxCode)
            finish()
        }

        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        captureManager?.release()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onPause() {
        super.onPause()
        captureManager?.pause()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()
        captureManager?.resume()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every touch is given to the manager first; the return value still comes from the default
        // handling.
        captureManager?.handleTouch(event)
        return super.onTouchEvent(event)
    }


}
