/*
 * Scans a QR code with the camera and pulls a six-character spc_num out of it. That value goes to
 * ProjectionReadyActivity to connect, and any other scan opens ProjectionScanErrorActivity. The
 * camera is set up only after the permission check succeeds. Until then capture stays null, so the
 * lifecycle and touch forwarding below do nothing. The connect outcome returns through
 * onActivityResult, where every branch of the result callback closes this page.
 */
package com.sellelor.projection.ui

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.SurfaceView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.projection.R
import com.sellelor.projection.helper.ProjectionHelper
import com.sellelor.projection.state.ProjectionState
import com.sellelor.cast.ui.widget.zxing.CaptureManager
import com.sellelor.cast.ui.widget.zxing.ScanResultListener
import com.sellelor.cast.ui.widget.zxing.ScanType
import com.sellelor.cast.ui.widget.zxing.ScanView
import com.cydelix.common.permission.PermissionManager

class ProjectionScanActivity : BaseMvmActivity(), ScanResultListener {

  private val surfaceView: SurfaceView by lazy { findViewById(R.id.surface) }
  private val scanView: ScanView by lazy { findViewById(R.id.scan) }
  private val cvInput: CardView by lazy { findViewById(R.id.cv_input) }
  private val tvBack: TextView by lazy { findViewById(R.id.tv_back) }

  private var capture: CaptureManager? = null

  override fun getLayoutId(): Int {
    return R.layout.activity_projection_scan
  }

  override fun initBefore() {
    ProjectionHelper.initPage(this)
  }

  override fun initListener() {
    tvBack.setOnClickListener {
      finish()
    }

    // Switching to manual entry reports the exit first and closes this page, so back does not
    // return to the scanner.
    cvInput.setOnClickListener {
      ProjectionHelper.reportExit(this)
      ProjectionInputActivity.Launcher.start(this)
      finish()
    }
  }

  override fun initView() {
    // The permission check and camera setup are posted to run 20 ms later, after initView has
    // returned.
    scanView.postDelayed({
      PermissionManager.checkCameraPermission(this) {
        LogUtil.e("ProjectionScanActivity", "check camera permission -- result:$it")
        // On denial no CaptureManager is created, so the page stays up without a scanner.
        if (!it) {
          return@checkCameraPermission
        }
        capture = CaptureManager(this, surfaceView, scanView, null)
        capture?.apply {
          initCamera()
          attach(this@ProjectionScanActivity)
          setContinuous(true)
          setPlayBeep(true)
          setScanType(ScanType.QR_CODE)
          setFlashAllowed(true)
          setVibrate(false)
          startDecoding()
        }
      }
    }, 20)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    ProjectionReadyActivity.Launcher.handleResult(requestCode, data) { result, error ->
      if (result == ProjectionState.SUCCESS.value) {
        // 连接推流盒子成功，关闭页面
        finish()
      } else {
        if (result == ProjectionState.ERROR_BOX_INFO.value) {
          // 未获取到推流盒子信息
          ProjectionHelper.reportExit(this)
          ProjectionScanErrorActivity.launch(this)
          finish()
        } else {
          // A null error still closes the page, just without a toast.
          if (error != null) {
            // 其他原因导致连接盒子失败，透传错误信息
            ProjectionHelper.showToast(this, error)
          }
          // 连接盒子失败，关闭页面
          finish()
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    capture?.release()
  }

  override fun onPause() {
    super.onPause()
    capture?.pause()
  }

  override fun onResume() {
    super.onResume()
    capture?.resume()
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // The touch goes to the capture first, but the return value is always the default handler's.
    capture?.handleTouch(event)
    return super.onTouchEvent(event)
  }

  override fun onScanResult(result: String): Boolean {
    LogUtil.e("ProjectionScanActivity", "scan result -- result:$result")
    // Example: "a=1&spc_num=123456" becomes "a=1&spc_num=123456&" and splits into "a=1",
    // "spc_num=123456" and "". Only the second is kept, and take(1) keeps the first match if the
    // key repeats.
    val list = ("$result&").split("&").filter { splitItem ->
      splitItem.startsWith("spc_num=")
    }.take(1)
    if (list.size == 1) {
      val spc_num = list[0].replace("spc_num=", "")
      // Only the length is checked, so any six characters pass: "123456" connects, while "12345"
      // falls through to the error page.
      if (spc_num.length == 6) {
        // 二维码识别成功，连接盒子
        ProjectionHelper.reportExit(this)
        ProjectionReadyActivity.Launcher.start(this, spc_num)
        return true
      }
    }
    // 二维码识别失败
    ProjectionHelper.reportExit(this)
    // Unlike the manual-entry path, this page is not finished here, and false goes back to the
    // listener.
    ProjectionScanErrorActivity.launch(this)
    return false
  }

  companion object {
    fun launch(context: Context) {
      val intent = Intent(context, ProjectionScanActivity::class.java)
      context.startActivity(intent)
    }
  }
}
