/*
 * Lazily builds and caches the UserService held in ServiceManager.serviceMap. The first call
 * creates an instance of userServiceClz and registers it under both the UserService and
 * RoomUserService keys, and each later call returns that cached object. Because run is inline, the
 * return inside it exits invoke directly.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

object UserServiceProvider : () -> UserService {
    override fun invoke(): UserService {
        ServiceManager.run {
            if (serviceMap.get(UserService::class.java) == null) {
                // The subject is always UserService::class.java, so the first branch is the one
                // taken.
                when (UserService::class.java) {
                    UserService::class.java, RoomUserService::class.java -> {
                        LogUtil.i("ServiceManager", "user clz: $userServiceClz")
                        (userServiceClz.newInstance() as UserService).let {
                            // Storing the one instance under a second key means a later
                            // RoomUserService lookup in serviceMap gets this same object.
                            serviceMap[UserService::class.java] = it
                            serviceMap[RoomUserService::class.java] = it
                        }
                    }
                    StreamService::class.java, RoomStreamService::class.java -> {
                        LogUtil.i("ServiceManager", "stream clz: $streamServiceClz")
                        (streamServiceClz.newInstance() as StreamService).let {
                            serviceMap[StreamService::class.java] = it
                            serviceMap[RoomStreamService::class.java] = it
                        }
                    }
                    else -> serviceMap[UserService::class.java] = UserService::class.java.newInstance()
                }
            }
            // The cast throws if the entry is null or of another type.
            return serviceMap[UserService::class.java] as UserService
        }
    }
}
