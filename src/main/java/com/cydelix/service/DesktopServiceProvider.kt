/*
 * Lazily builds a single DesktopService and caches it in the shared ServiceManager.serviceMap,
 * keyed by its Class, then hands back that instance on every later call. A call checks the map
 * first. It then picks a construction branch by comparing the requested class with the user and
 * stream service types, stores the result, and reads it back from the map.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * Returns the cached [DesktopService] from [ServiceManager], creating it on first use.
 * User and stream services are created from their configured classes and registered
 * under both their plain and room keys.
 */
internal object DesktopServiceProvider : () -> DesktopService {
    override fun invoke(): DesktopService {
        val serviceManager = ServiceManager
        val clz: Class<*> = DesktopService::class.java
        // Only a missing entry triggers construction. Once the entry is stored, calls skip
        // straight to the read on the return line and get the same object.
        if (serviceManager.serviceMap[DesktopService::class.java] == null) {
            if (clz != UserService::class.java && clz != RoomUserService::class.java) {
                if (clz != StreamService::class.java && clz != RoomStreamService::class.java) {
                    val serviceMap = serviceManager.serviceMap
                    // Creation goes through the no-argument constructor by reflection. If that
                    // constructor throws, the exception propagates and nothing is put in the map,
                    // so the next call tries again.
                    val newInstance = DesktopService::class.java.newInstance()
                    serviceMap[DesktopService::class.java] = newInstance
                } else {
                    LogUtil.i("ServiceManager", "stream clz: " + serviceManager.streamServiceClz)
                    val value = serviceManager.streamServiceClz.newInstance() as StreamService
                    serviceManager.serviceMap[StreamService::class.java] = value
                    serviceManager.serviceMap[RoomStreamService::class.java] = value
                }
            } else {
                LogUtil.i("ServiceManager", "user clz: " + serviceManager.userServiceClz)
                val value2 = serviceManager.userServiceClz.newInstance() as UserService
                serviceManager.serviceMap[UserService::class.java] = value2
                serviceManager.serviceMap[RoomUserService::class.java] = value2
            }
        }
        return serviceManager.serviceMap[DesktopService::class.java] as DesktopService
    }
}
