/*
 * Keeps live-recording state for a screen in three LiveData fields, fed by a callback registered
 * with a lazily looked-up record service. The private lookup helper fetches or creates services in
 * ServiceManager's shared map, so every caller gets the same instance. The callback is added in
 * init and removed in onCleared, so the service holds it only while the view model lives. The
 * query methods read the last posted LiveData value, with false or 0 when none is set, and the
 * live-status and start methods pass straight through to the services.
 */
package com.cydelix.meeting.record

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.service.LiveService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * Looks up a service in [ServiceManager], creating and registering it first if absent.
 * User and stream services are created from the manager's configured classes and
 * registered under both their plain and room interfaces.
 */
private inline fun <reified T : Any> serviceFor(): T {
    val manager = ServiceManager
    // Creation happens only on the first lookup of a key; after that the map entry is reused, so
    // each service type is built at most once.
    if (manager.serviceMap[T::class.java] == null) {
        if (T::class.java == UserService::class.java || T::class.java == RoomUserService::class.java) {
            LogUtil.i("ServiceManager", "user clz: " + manager.userServiceClz)
            (manager.userServiceClz.newInstance() as UserService).let {
                manager.serviceMap[UserService::class.java] = it
                manager.serviceMap[RoomUserService::class.java] = it
            }
        } else if (T::class.java == StreamService::class.java || T::class.java == RoomStreamService::class.java) {
            LogUtil.i("ServiceManager", "stream clz: " + manager.streamServiceClz)
            (manager.streamServiceClz.newInstance() as StreamService).let {
                manager.serviceMap[StreamService::class.java] = it
                manager.serviceMap[RoomStreamService::class.java] = it
            }
        } else {
            // Any other type is built by reflection and so needs a public no-argument constructor.
            manager.serviceMap[T::class.java] = T::class.java.newInstance()
        }
    }
    // Unchecked cast; the map entry was stored under T's class, so it is expected to be a T.
    return manager.serviceMap[T::class.java] as T
}

class LiveRecordViewModel : BaseViewModel() {
    private val liveService by lazy {
        serviceFor<LiveService>()
    }

    private val liveRecordService by lazy {
        serviceFor<LiveRecordService>()
    }

    private val meetingRecordService by lazy {
        serviceFor<MeetingRecordService>()
    }

    var isLiveRecordingState: MutableLiveData<Boolean> = MutableLiveData(false)

    var liveRecordStartTimeState: MutableLiveData<Long> = MutableLiveData(0L)

    var liveRecordDurationState: MutableLiveData<Long> = MutableLiveData(0L)

    private val liveRecordServiceCallback = object : LiveRecordService.LiveRecordServiceCallback {

        override fun onLiveRecordDurationChanged(liveRecordDuration: Long) {
            liveRecordDurationState.postValue(liveRecordDuration)
        }

        override fun onLiveRecordStartTimeChanged(liveRecordStartTime: Long) {
            liveRecordStartTimeState.postValue(liveRecordStartTime)
        }

        override fun onLiveRecordingChanged(isRecording: Boolean) {
            isLiveRecordingState.value = isRecording
        }
    }

    init {
        // Reading liveRecordService here forces its lazy creation when the view model is
        // constructed.
        liveRecordService.addCallBack(liveRecordServiceCallback)
    }

    fun getLiveRecordDuration(): Long {
        // Falls back to 0 when no duration has been posted yet.
        return liveRecordDurationState.value ?: 0L
    }

    fun getLiveStatus() {
        liveService.getLiveStatus()
    }

    fun isLiveRecording(): Boolean {
        return isLiveRecordingState.value ?: false
    }

    /**
     * Gives false when the call yields null.
     */
    fun isSmartSummaryOn(): Boolean = meetingRecordService?.isSmartSummaryOn() ?: false

    override fun onCleared() {
        super.onCleared()
        // Unregisters the callback added in init, so the service stops posting to LiveData of a
        // cleared view model.
        liveRecordService.removeCallback(liveRecordServiceCallback)
    }

    fun startLiveRecord() {
        liveRecordService.startLiveRecord()
    }
}
