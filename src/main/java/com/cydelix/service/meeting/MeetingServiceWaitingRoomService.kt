/*
 * Supplies the WaitingRoomService through ServiceManager's shared serviceMap. The first call
 * constructs the service by reflection and caches it under its class key, and later calls return
 * that same instance. INSTANCE is the one shared supplier, and @JvmField exposes it to Java as a
 * static field.
 */
package com.cydelix.service.meeting

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal class MeetingServiceWaitingRoomService internal constructor() : () -> WaitingRoomService {

    // Creates the service on first use and caches it in the service map
    override fun invoke(): WaitingRoomService {
        val manager = ServiceManager
        val clz: Class<*> = WaitingRoomService::class.java
        // A missing entry is the only trigger for construction; once the key holds a value, this
        // step is skipped.
        if (manager.serviceMap[WaitingRoomService::class.java] == null) {
            if (clz != UserService::class.java && clz != RoomUserService::class.java) {
                if (clz != StreamService::class.java && clz != RoomStreamService::class.java) {
                    // The service needs an accessible no-argument constructor; without one, or if
                    // the constructor throws, invoke fails and the map gets no entry.
                    manager.serviceMap[WaitingRoomService::class.java] = WaitingRoomService::class.java.newInstance()
                } else {
                    LogUtil.i("ServiceManager", "stream clz: " + manager.streamServiceClz)
                    // These branches store one object under both the plain and Room keys, so
                    // either lookup returns the same instance.
                    val service = manager.streamServiceClz.newInstance() as StreamService
                    manager.serviceMap[StreamService::class.java] = service
                    manager.serviceMap[RoomStreamService::class.java] = service
                }
            } else {
                LogUtil.i("ServiceManager", "user clz: " + manager.userServiceClz)
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            }
        }
        // The cast expects the cached entry to be a WaitingRoomService.
        return manager.serviceMap[WaitingRoomService::class.java] as WaitingRoomService
    }

    companion object {
        @JvmField
        val INSTANCE = MeetingServiceWaitingRoomService()
    }
}
