/*
 * Resolves the MeetingService instance from ServiceManager.serviceMap, instantiating it by
 * reflection the first time. Control flows from a null check on the map entry, through type
 * comparisons that select how to build the instance, to a final map read that is returned.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * Returns the cached [MeetingService] from [ServiceManager], creating it on first use.
 */
internal object MeetingServiceProvider : () -> MeetingService {
    override fun invoke(): MeetingService {
        val serviceManager = ServiceManager
        val clz: Class<*> = MeetingService::class.java
        if (serviceManager.serviceMap[MeetingService::class.java] == null) {
            // With clz equal to MeetingService, neither the user pair nor the stream pair matches,
            // so the service is built from its own class instead of a configured one.
            if (clz != UserService::class.java && clz != RoomUserService::class.java) {
                if (clz != StreamService::class.java && clz != RoomStreamService::class.java) {
                    val serviceMap = serviceManager.serviceMap
                    val newInstance = MeetingService::class.java.newInstance()
                    serviceMap[MeetingService::class.java] = newInstance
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
        // Returns the cached entry, which is the same instance for every call once it has been
        // created.
        return serviceManager.serviceMap[MeetingService::class.java] as MeetingService
    }
}
