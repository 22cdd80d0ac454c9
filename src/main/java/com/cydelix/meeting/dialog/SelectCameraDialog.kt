/*
 * Shows a centred popup with front and back camera rows, plus a USB camera row when the supplied
 * list holds a USB device; tapping a row reports that camera's id through onCameraSelect and
 * closes the popup. The static show builds the dialog and hands it to GNetPopup. onCreate runs
 * once the layout is inflated: it sizes the container, wires the rows, ticks the current camera
 * and registers with the device service, and onDestroy unregisters it. A rotation or a USB camera
 * disconnect dismisses the popup rather than refreshing it.
 */
package com.cydelix.meeting.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.hardware.Camera
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.CenterPopupView
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.sdk.device.VideoDevice
import com.cydelix.sdk.device.VideoDeviceManager
import com.cydelix.service.DeviceService
import com.cydelix.service.ServiceManager
import com.cydelix.tangmeeting.R

@SuppressLint("ViewConstructor")
class SelectCameraDialog(context: Context, private val cameraList: List<VideoDevice>
    , private val currentCameraId: Int, private val onCameraSelect: (cameraId: Int) -> Unit)
    : CenterPopupView(context) , DeviceService.DeviceServiceCallBack {

    companion object {
        private const val TAG = "SelectCameraDialog"
        /**
         * Each call builds a new dialog instance and shows it with destroy-on-dismiss, a dimmed
         * background and no click-through.
         */
        fun show(context: Context, cameraList: List<VideoDevice>, currentCameraId: Int, onCameraSelect: (cameraId: Int) -> Unit) {
            val dialog = SelectCameraDialog(context, cameraList, currentCameraId, onCameraSelect)
            GNetPopup.Builder(context).isDestroyOnDismiss(true).hasStatusBar(true)
                .hasShadowBg(true).isClickThrough(false).asCustom(dialog).show()
        }
    }

    init {
        LogUtil.i(TAG, "cameraList: $cameraList, currentCameraId: $currentCameraId")
    }

    /**
     * Picking the camera already in use only closes the popup, so the callback fires only when the
     * camera changes.
     */
    private fun selectCamera(cameraId: Int) {
        if (cameraId == currentCameraId) {
            dismiss()
            return
        }
        LogUtil.i(TAG, "selectCamera: $cameraId")
        onCameraSelect(cameraId)
        dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.gnet_dialog_select_camera

    override fun onConfigurationChanged(newConfig: Configuration?) {
        dismiss()
    }

    override fun onCreate() {
        val clContainer = findViewById<ConstraintLayout>(R.id.cl_container)
        val layoutParams = clContainer.layoutParams as ViewGroup.LayoutParams
        // The width is 80% of the screen's width in portrait and of its height in landscape; for
        // example, a portrait screen 1080 pixels wide gives 864.
        layoutParams.width = ((if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            DisplayHelper.getScreenWidth(context) //竖屏
        } else {
            DisplayHelper.getScreenHeight(context) //横屏
        }) * 0.8F).toInt()
        clContainer.layoutParams = layoutParams

        // The front and back rows pass the Camera facing constants (front 1, back 0) as camera
        // ids, the same values compared with currentCameraId below.
        findViewById<ConstraintLayout>(R.id.cl_item_front_cam).setOnClickListener {
            selectCamera(Camera.CameraInfo.CAMERA_FACING_FRONT)
        }
        findViewById<ConstraintLayout>(R.id.cl_item_back_cam).setOnClickListener {
            selectCamera(Camera.CameraInfo.CAMERA_FACING_BACK)
        }

        // Only the first device that the manager reports as USB is offered. If there is none, the
        // USB row keeps the visibility set in the layout, and its click does nothing.
        val usbCam = cameraList.firstOrNull { VideoDeviceManager.getInstance().isUsbCamera(it.DeviceID()) }
        if (usbCam != null) {
            findViewById<ConstraintLayout>(R.id.cl_item_usb_cam).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_usb_cam_name).text = usbCam.DisplayName()
            findViewById<ConstraintLayout>(R.id.cl_item_usb_cam).setOnClickListener {
                selectCamera(usbCam.DeviceID().toInt())
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_item_usb_cam).setOnClickListener {
            usbCam?.let { selectCamera(it.DeviceID().toInt()) }
        }

        // Any id other than the front and back constants ticks the USB row.
        when (currentCameraId) {
            Camera.CameraInfo.CAMERA_FACING_FRONT -> {
                findViewById<ImageView>(R.id.iv_check_front).visibility = View.VISIBLE
            }
            Camera.CameraInfo.CAMERA_FACING_BACK -> {
                findViewById<ImageView>(R.id.iv_check_back).visibility = View.VISIBLE
            }
            else -> {
                findViewById<ImageView>(R.id.iv_check_usb).visibility = View.VISIBLE
            }
        }

        // This pairs with the removal in onDestroy; while it is registered, a USB camera
        // disconnect closes the popup.
        deviceService.addDeviceServiceCallback(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        deviceService.removeDeviceServiceCallback(this)
    }

    /**
     * The service is resolved lazily, on its first use in onCreate.
     */
    private val deviceService: DeviceService by lazy { ServiceManager.get<DeviceService>() }

    /**
     * The popup closes whatever deviceId is reported, so a removed camera does not stay on offer.
     */
    override fun onUsbCameraDisconnect(deviceId: Int) {
        dismiss()
    }
}
