/*
 * Creates the desktop service on first use and caches it in the shared ServiceManager.serviceMap,
 * keyed by class. The first call finds no entry, builds the instance by reflection and stores it.
 * Later calls return the stored object, so all callers share one instance.
 */
package com.cydelix.meeting.comment

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.DesktopService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

object DesktopServiceLoader : () -> DesktopService {
    override fun invoke(): DesktopService {
        val clz: Class<*> = DesktopService::class.java
        // The null check is the cache test: any entry already registered under DesktopService,
        // whether put there here or elsewhere, is returned unchanged.
        if (ServiceManager.serviceMap[DesktopService::class.java] == null) {
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: " + ServiceManager.userServiceClz)
                val userService = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = userService
                ServiceManager.serviceMap[RoomUserService::class.java] = userService
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: " + ServiceManager.streamServiceClz)
                val streamService = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = streamService
                ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
            } else {
                // Class.newInstance needs an accessible no-argument constructor and throws if none
                // can be used.
                ServiceManager.serviceMap[DesktopService::class.java] = DesktopService::class.java.newInstance()
            }
        }
        // The cast to the non-null type throws if the map still holds nothing under this key.
        return ServiceManager.serviceMap[DesktopService::class.java] as DesktopService
    }
}

/**
 * Calling the object runs invoke, so this returns the cached or newly created service.
 */
fun desktopServiceInit() = DesktopServiceLoader()
