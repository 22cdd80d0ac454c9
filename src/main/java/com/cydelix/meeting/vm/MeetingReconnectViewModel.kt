/*
 * Relays reconnect alerts from the shared MeetingReconnectService into two observable event
 * streams. Construction resolves the service from ServiceManager's map, building and registering
 * it if absent, then subscribes one callback object. That callback turns a failed server status
 * check into true on checkServerFailedEvent and a network error into its status on
 * networkErrorEvent. onCleared unsubscribes that same instance, so subscribing and clearing stay
 * paired.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.service.MeetingReconnectService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * 服务端无法访问验证，以及断网告警vm
 */
class MeetingReconnectViewModel : BaseViewModel() {

    /**
     * Only ever set to true, once for each reported failure of the server status check.
     */
    val checkServerFailedEvent = DefaultEventLiveData<Boolean>()

    /**
     * Carries the status passed to onNetworkError, unchanged.
     */
    val networkErrorEvent = DefaultEventLiveData<Long>()

    // Looked up from ServiceManager, created and registered on first use
    private val meetingReconnectService: MeetingReconnectService by lazy {
        // MeetingReconnectService matches neither the user nor the stream case, so on a miss the
        // else branch creates it through its no-argument constructor.
        val serviceClass: Class<*> = MeetingReconnectService::class.java
        if (ServiceManager.serviceMap[serviceClass] == null) {
            when (serviceClass) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    val userService = ServiceManager.userServiceClz.newInstance() as UserService
                    ServiceManager.serviceMap[UserService::class.java] = userService
                    ServiceManager.serviceMap[RoomUserService::class.java] = userService
                }
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    val streamService = ServiceManager.streamServiceClz.newInstance() as StreamService
                    ServiceManager.serviceMap[StreamService::class.java] = streamService
                    ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
                }
                else -> ServiceManager.serviceMap[serviceClass] = serviceClass.newInstance()
            }
        }
        ServiceManager.serviceMap[serviceClass] as MeetingReconnectService
    }

    /**
     * Kept as a field because removal in onCleared needs the very instance that was added.
     */
    private val reconnectCallback: MeetingReconnectService.MeetingReconnectCallback

    init {
        reconnectCallback = object : MeetingReconnectService.MeetingReconnectCallback {
            override fun onCheckServerStatusFailed() {
                checkServerFailedEvent.data = true
            }

            override fun onNetworkError(status: Long) {
                networkErrorEvent.data = status
            }
        }
        // Reading meetingReconnectService here forces the lazy lookup, so the service is resolved
        // during construction.
        meetingReconnectService.addCallback(reconnectCallback)
    }

    override fun onCleared() {
        // The service stays in ServiceManager's map after this ViewModel is cleared; without
        // removal it would keep calling into this instance.
        meetingReconnectService.removeCallback(reconnectCallback)
    }
}
