/*
 * Supplies the DesktopService through ServiceManager's shared serviceMap, building it on the first
 * call and returning the cached entry after that. INSTANCE is one shared supplier, and @JvmField
 * exposes it to Java as a static field.
 */
package com.cydelix.service.meeting

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.DesktopService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal class MeetingServiceDesktopService internal constructor() : () -> DesktopService {

    // Creates the service on first use and caches it in the service map
    override fun invoke(): DesktopService {
        val manager = ServiceManager
        val clz: Class<*> = DesktopService::class.java
        // Construction happens only when the key is missing; once any value sits under
        // DesktopService, later calls go straight to the return.
        if (manager.serviceMap[DesktopService::class.java] == null) {
            if (clz != UserService::class.java && clz != RoomUserService::class.java) {
                if (clz != StreamService::class.java && clz != RoomStreamService::class.java) {
                    // newInstance needs an accessible no-argument constructor; if there is none,
                    // or the constructor throws, the exception leaves invoke and nothing is
                    // stored.
                    manager.serviceMap[DesktopService::class.java] = DesktopService::class.java.newInstance()
                } else {
                    LogUtil.i("ServiceManager", "stream clz: " + manager.streamServiceClz)
                    // Both this branch and the user branch put one object under the plain key and
                    // the Room key, so the two lookups share a single instance.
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
        return manager.serviceMap[DesktopService::class.java] as DesktopService
    }

    companion object {
        @JvmField
        val INSTANCE = MeetingServiceDesktopService()
    }
}
