/*
 * Links camera controls to VideoViewModel. The item's state follows videoControlResult, and clicks
 * on either the item or the plain switch button toggle the camera, showing a device picker when
 * enough video devices are present. Both views are optional, so the delegate can drive just one of
 * them, and only the item's click goes through the interceptor.
 */
package com.cydelix.degelate

import android.view.View

import com.sellelor.common.base.IItemClickInterceptor
import com.sellelor.common.base.ItemClickListener
import com.sellelor.common.utils.LogUtil
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.IVideoItem
import com.cydelix.degelate.base.VideoState
import com.cydelix.meeting.dialog.SelectCameraDialog
import com.cydelix.meeting.vm.VideoViewModel
import com.cydelix.sdk.device.VideoDeviceManager
import com.cydelix.service.ConfigService
import com.cydelix.service.video.VideoStatus

class CameraViewDelegate(
    private val cameraSwitchItem: IVideoItem? = null,
    private val switchButton: View? = null,
    private val itemClickInterceptor: IItemClickInterceptor? = null
) : BaseViewDelegate() {

    private val videoViewModel: VideoViewModel by lazy {
        getViewModel(VideoViewModel::class.java)
    }

    /**
     * With three or more devices (for example size 3), the user picks one and that choice is
     * passed to toggleCamera. With two or fewer, toggleCamera is called with no argument.
     */
    private fun handleClick() {
        val usbCameraDevices = VideoDeviceManager.getInstance().videoDevices
        if (usbCameraDevices.size > 2) {
            LogUtil.i("InMeeting", "usb camera detected, show select camera dialog")
            SelectCameraDialog.show(context, usbCameraDevices, ConfigService.getCameraId()) {
                videoViewModel.toggleCamera(it)
            }
        } else {
            videoViewModel.toggleCamera()
        }
    }

    override fun onBind() {
        videoViewModel.videoControlResult.observe(this) {
            // Any status other than ON and NO_AUTH is shown as OFF.
            val videoState = when (it) {
                VideoStatus.ON -> VideoState.ON
                VideoStatus.NO_AUTH -> VideoState.NO_AUTHORITY
                else -> VideoState.OFF
            }
            cameraSwitchItem?.onVideoStateChanged(videoState)
        }

        cameraSwitchItem?.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                if (itemClickInterceptor?.onIntercept() == true) {
                    return
                }

                handleClick()
                itemClickInterceptor?.onItemClicked()
            }
        })

        switchButton?.setOnClickListener {
            handleClick()
        }
    }
}
