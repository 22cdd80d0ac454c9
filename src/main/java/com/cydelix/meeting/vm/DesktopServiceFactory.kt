/*
 * Hands out a single DesktopService stored in ServiceManager.serviceMap, which is keyed by class
 * and written by each factory here. Invoking the object checks the map, fills it on the first call
 * and then returns the stored entry, so every caller shares one instance.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.DesktopService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

// Returns the cached service from ServiceManager, creating and registering it on first use.
internal object DesktopServiceFactory : () -> DesktopService {
    override fun invoke(): DesktopService {
        // Only a missing entry leads to construction.
        if (ServiceManager.serviceMap[DesktopService::class.java] == null) {
            // User types are built from ServiceManager.userServiceClz, and the instance is stored
            // under both UserService and RoomUserService so the two keys resolve to one object.
            if (DesktopService::class.java == UserService::class.java || DesktopService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                val userService = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = userService
                ServiceManager.serviceMap[RoomUserService::class.java] = userService
            } else if (DesktopService::class.java == StreamService::class.java || DesktopService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val streamService = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = streamService
                ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
            } else {
                // Reflection uses the public no-argument constructor; a thrown exception
                // propagates and nothing is cached.
                ServiceManager.serviceMap[DesktopService::class.java] =
                    DesktopService::class.java.newInstance()
            }
        }
        return ServiceManager.serviceMap[DesktopService::class.java] as DesktopService
    }
}
