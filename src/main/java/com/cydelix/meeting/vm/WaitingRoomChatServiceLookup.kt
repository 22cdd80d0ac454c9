/*
 * Returns the WaitingRoomChatService held in ServiceManager's shared map, creating and registering
 * it on the first call. A hit returns the stored instance directly. A miss builds one and stores
 * it under its own class key before the final read, so later calls get the same object while the
 * entry stays in the map.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.WaitingRoomChatService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object WaitingRoomChatServiceLookup : (() -> WaitingRoomChatService) {

    override fun invoke(): WaitingRoomChatService {
        val serviceClass: Class<*> = WaitingRoomChatService::class.java
        // Only a missing entry triggers creation; an existing one is reused, however it was
        // registered.
        if (ServiceManager.serviceMap[serviceClass] == null) {
            // WaitingRoomChatService matches neither the user nor the stream case, so the else
            // branch creates it via its no-argument constructor, and newInstance throws if that
            // constructor is missing or inaccessible.
            when (serviceClass) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    val userService = ServiceManager.userServiceClz.newInstance() as UserService
                    ServiceManager.serviceMap[UserService::class.java] = userService
                    ServiceManager.serviceMap[RoomUserService::class.java] = userService
                }
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    val userService = ServiceManager.streamServiceClz.newInstance() as StreamService
                    ServiceManager.serviceMap[StreamService::class.java] = userService
                    ServiceManager.serviceMap[RoomStreamService::class.java] = userService
                }
                else -> ServiceManager.serviceMap[serviceClass] = serviceClass.newInstance()
            }
        }
        // The cast throws ClassCastException if the map holds an object of another type under this
        // key.
        return ServiceManager.serviceMap[serviceClass] as WaitingRoomChatService
    }
}
