/*
 * Exposes camera preview and device control to the UI by forwarding each call to a shared
 * DeviceService taken from the ServiceManager map. The view model registers itself as that
 * service's callback when it is built and unregisters when it is cleared. USB camera disconnect
 * events reach observers through usbCameraDisconnectLiveData.
 */
package com.cydelix.join.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.cydelix.sensor.QSOrientationSensor
import com.cydelix.service.ConfigService
import com.cydelix.service.DeviceService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

class DeviceViewModel : BaseViewModel(), DeviceService.DeviceServiceCallBack {

    private val deviceService by lazy {
        // 服务尚未创建时，按类型实例化并缓存到ServiceManager中
        val clz: Class<*> = DeviceService::class.java
        // With clz fixed to DeviceService, a missing entry is filled by the last branch, which
        // calls the class's no-argument constructor.
        if (ServiceManager.serviceMap[clz] == null) {
            // User and stream service classes store one instance under both their base and room
            // keys, so either lookup returns the same object.
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                val service = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = service
                ServiceManager.serviceMap[RoomUserService::class.java] = service
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val service = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = service
                ServiceManager.serviceMap[RoomStreamService::class.java] = service
            } else {
                ServiceManager.serviceMap[clz] = clz.newInstance()
            }
        }
        // The cast relies on the map entry for clz being a DeviceService.
        ServiceManager.serviceMap[clz] as DeviceService
    }

    val usbCameraDisconnectLiveData = MutableLiveData<Int>()


    /**
     * Registration happens on construction, so disconnect events can arrive before any preview has
     * started.
     */
    init {
        deviceService.addDeviceServiceCallback(this)
    }

    /**
     * Removing the callback stops the shared service from holding this view model after it is
     * cleared.
     */
    override fun onCleared() {
        deviceService.removeDeviceServiceCallback(this)
    }

    fun startPreView(
        surfaceView: TangGLSurfaceView,
        callBack: (Boolean) -> Unit
    ) {
        deviceService.startPreView(surfaceView) {
            callBack(it)
        }
    }


    fun stopPreView() = deviceService.stopPreView()

    /**
     * 切换摄像头
     * @param newCameraId 目标摄像头的cameraId，可为null
     */
    fun switchCamera(newCameraId: Int? = null) = deviceService.switchCamera(newCameraId)

    fun mirrorCamera() = deviceService.mirrorCamera()

    fun checkToMirrorCamera() {
        // Applies the stored mirror preference from ConfigService, unlike the no-argument
        // mirrorCamera above.
        deviceService.mirrorCamera(ConfigService.isVideoMirror())
    }

    fun rotateCameraByOrientation(activity: Activity) {
        // Reads the activity's current orientation from the sensor helper and passes it to the
        // service.
        deviceService.rotateByOrientation(QSOrientationSensor.getCurrentOrientation(activity))
    }

    fun stopPreView(delayTime: Long) = deviceService.stopPreView(delayTime)

    override fun onUsbCameraDisconnect(deviceId: Int) {
        // postValue lets the callback come from any thread; rapid posts before delivery reach
        // observers as the latest device id only.
        usbCameraDisconnectLiveData.postValue(deviceId)
    }
}
