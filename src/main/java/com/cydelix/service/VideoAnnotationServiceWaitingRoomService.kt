/*
 * Lazily creates the waiting-room service on the first call and keeps it in
 * ServiceManager.serviceMap, which later calls read back instead of building a new one. The when
 * block picks a construction path from the fixed WaitingRoomService class; the user and stream
 * paths build from classes configured in ServiceManager and store each object under both its plain
 * and its room interface key.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal val waitingRoomServiceProvider: () -> WaitingRoomService = {
    if (ServiceManager.serviceMap[WaitingRoomService::class.java] == null) {
        when (WaitingRoomService::class.java) {
            UserService::class.java, RoomUserService::class.java -> {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                val userService: UserService = ServiceManager.userServiceClz.newInstance()
                ServiceManager.serviceMap[UserService::class.java] = userService
                ServiceManager.serviceMap[RoomUserService::class.java] = userService
            }
            StreamService::class.java, RoomStreamService::class.java -> {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val streamService: StreamService = ServiceManager.streamServiceClz.newInstance()
                ServiceManager.serviceMap[StreamService::class.java] = streamService
                ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
            }
            else -> {
                // Otherwise the service is built from WaitingRoomService itself with
                // Class.newInstance, and any constructor exception reaches the caller.
                ServiceManager.serviceMap[WaitingRoomService::class.java] = WaitingRoomService::class.java.newInstance()
            }
        }
    }
    ServiceManager.serviceMap[WaitingRoomService::class.java] as WaitingRoomService
}
