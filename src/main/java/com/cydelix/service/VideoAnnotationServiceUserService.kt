/*
 * Lazily creates the user service and caches it in ServiceManager.serviceMap, so later calls reuse
 * the stored instance while that entry stays set. The when subject is fixed to UserService, so on
 * first use the branch for UserService and RoomUserService is the one that matches.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal val userServiceProvider: () -> UserService = {
    if (ServiceManager.serviceMap[UserService::class.java] == null) {
        when (UserService::class.java) {
            UserService::class.java, RoomUserService::class.java -> {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                // Instantiates whatever class ServiceManager.userServiceClz holds through its
                // no-argument constructor, and reflection errors pass to the caller.
                val userService: UserService = ServiceManager.userServiceClz.newInstance()
                ServiceManager.serviceMap[UserService::class.java] = userService
                // Storing one object under both keys lets lookups by either interface share the
                // same instance and its state.
                ServiceManager.serviceMap[RoomUserService::class.java] = userService
            }
            StreamService::class.java, RoomStreamService::class.java -> {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val streamService: StreamService = ServiceManager.streamServiceClz.newInstance()
                ServiceManager.serviceMap[StreamService::class.java] = streamService
                ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
            }
            else -> {
                ServiceManager.serviceMap[UserService::class.java] = UserService::class.java.newInstance()
            }
        }
    }
    ServiceManager.serviceMap[UserService::class.java] as UserService
}
