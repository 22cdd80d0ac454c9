/*
 * Returns the UserService held in ServiceManager's shared map, creating it on first request. The
 * concrete class comes from ServiceManager.userServiceClz rather than UserService itself. One
 * instance is stored under both the UserService and RoomUserService keys, so lookups by either
 * type share it.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object UserServiceLookup : (() -> UserService) {

    override fun invoke(): UserService {
        val serviceClass: Class<*> = UserService::class.java
        if (ServiceManager.serviceMap[serviceClass] == null) {
            when (serviceClass) {
                // UserService takes this branch, so a later lookup keyed by RoomUserService finds
                // this same instance instead of a missing entry.
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    // newInstance needs an accessible no-argument constructor, and the cast throws
                    // ClassCastException if userServiceClz does not implement UserService.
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
        return ServiceManager.serviceMap[serviceClass] as UserService
    }
}
