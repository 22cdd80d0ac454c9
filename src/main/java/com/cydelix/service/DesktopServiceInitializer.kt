/*
 * Returns the one DesktopService cached in ServiceManager.serviceMap, building it by reflection
 * the first time the map has no entry for that class. The class is compared with the user and
 * stream service types, which are built from the implementation classes configured in
 * ServiceManager; any other type, as here, is built from its own class and stored under its own
 * key.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

private object DesktopServiceInitializer : (() -> DesktopService) {
    override fun invoke(): DesktopService {
        // A later call finds the cached entry and skips construction, so every call after the
        // first returns the same object.
        if (null == ServiceManager.serviceMap[DesktopService::class.java]) {
            if (DesktopService::class.java == UserService::class.java || DesktopService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                (ServiceManager.userServiceClz.newInstance() as UserService).also {
                    ServiceManager.serviceMap[UserService::class.java] = it
                    ServiceManager.serviceMap[RoomUserService::class.java] = it
                }
            } else if (DesktopService::class.java == StreamService::class.java || DesktopService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                (ServiceManager.streamServiceClz.newInstance() as StreamService).also {
                    ServiceManager.serviceMap[StreamService::class.java] = it
                    ServiceManager.serviceMap[RoomStreamService::class.java] = it
                }
            } else {
                // Class.newInstance needs an accessible no-argument constructor and passes on any
                // exception that the constructor throws.
                DesktopService::class.java.newInstance()
                        .also { ServiceManager.serviceMap[DesktopService::class.java] = it }
            }
        }
        return ServiceManager.serviceMap[DesktopService::class.java] as DesktopService
    }
}
