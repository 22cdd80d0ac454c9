/*
 * Lazily creates the user service, caches it in the shared ServiceManager.serviceMap, and returns
 * the cached instance on later calls. The provider is a function object, and userServiceInit
 * invokes it. On the first call, the class held in ServiceManager.userServiceClz is instantiated
 * and stored under both the UserService and RoomUserService keys, so either lookup yields the same
 * object.
 */
package com.cydelix.meeting.comment

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object UserServiceProvider : () -> UserService {
    override fun invoke(): UserService {
        // A missing entry means nothing is registered yet. Nothing here ever removes the entry, so
        // later calls go straight to the final lookup.
        if (ServiceManager.serviceMap[UserService::class.java] == null) {
            if (UserService::class.java == UserService::class.java || UserService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                // newInstance needs an accessible no-argument constructor. If that fails, or the
                // cast fails, the exception propagates and nothing is stored.
                val impl = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = impl
                ServiceManager.serviceMap[RoomUserService::class.java] = impl
            } else if (UserService::class.java == StreamService::class.java || UserService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val impl = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = impl
                ServiceManager.serviceMap[RoomStreamService::class.java] = impl
            } else {
                val impl = UserService::class.java.newInstance()
                ServiceManager.serviceMap[UserService::class.java] = impl
            }
        }
        @Suppress("UNCHECKED_CAST")
        return ServiceManager.serviceMap[UserService::class.java] as UserService
    }
}

/**
 * Calling this creates the instance if needed and returns it.
 */
internal fun userServiceInit() = UserServiceProvider()
