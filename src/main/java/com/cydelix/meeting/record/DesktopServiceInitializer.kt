/*
 * Lazily creates and caches the DesktopService instance in ServiceManager's shared serviceMap. The
 * private object is exposed only as a function value, so callers can do nothing but invoke it. The
 * first call builds the service by reflection and stores it. Later calls find the map entry and
 * return that same object.
 */
package com.cydelix.meeting.record

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.DesktopService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

val desktopServiceInitializer:()->DesktopService = DesktopServiceInitializer
private object DesktopServiceInitializer : () -> DesktopService {
    override fun invoke(): DesktopService {
        val serviceManager = ServiceManager
        // An existing entry is reused as is, so creation happens only while the key is absent.
        if (serviceManager.serviceMap[DesktopService::class.java] == null) {
            var serviceInstance: Any?
            when {
                DesktopService::class.java == UserService::class.java
                        || DesktopService::class.java == RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${serviceManager.userServiceClz}")
                    serviceInstance = serviceManager.userServiceClz.newInstance()
                    // One object is stored under both user keys, so a lookup by either interface
                    // returns the same instance.
                    serviceManager.serviceMap[UserService::class.java] = serviceInstance
                    serviceManager.serviceMap[RoomUserService::class.java] = serviceInstance
                }
                DesktopService::class.java == StreamService::class.java
                        || DesktopService::class.java == RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${serviceManager.streamServiceClz}")
                    serviceInstance = serviceManager.streamServiceClz.newInstance()
                    serviceManager.serviceMap[StreamService::class.java] = serviceInstance
                    serviceManager.serviceMap[RoomStreamService::class.java] = serviceInstance
                }
                else -> {
                    // newInstance runs the class's no-argument constructor, and nothing here
                    // catches what it throws.
                    serviceInstance = DesktopService::class.java.newInstance()
                    serviceManager.serviceMap[DesktopService::class.java] = serviceInstance
                }
            }
        }
        // The cast reads the entry stored under this same key above.
        return serviceManager.serviceMap[DesktopService::class.java] as DesktopService
    }
}
