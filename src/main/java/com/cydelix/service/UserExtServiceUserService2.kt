/*
 * Lazily creates and caches the shared UserService when called as a no-argument function. The
 * instance is stored in ServiceManager.serviceMap under its class key and is built by reflectively
 * instantiating ServiceManager.userServiceClz, so that class needs a public no-argument
 * constructor and must be a UserService. The same object is also stored under RoomUserService, so
 * both lookups share one instance.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

object UserExtServiceUserService2 : Function0<UserService> {
    override fun invoke(): UserService {
        // An instance is created only when the map has no entry, so later calls return the cached
        // object.
        if (ServiceManager.serviceMap[UserService::class.java] == null) {
            if (UserService::class.java == UserService::class.java || UserService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                ServiceManager.serviceMap[UserService::class.java] =
                    (ServiceManager.userServiceClz.newInstance() as UserService).also {
                        ServiceManager.serviceMap[RoomUserService::class.java] = it
                    }
            } else if (UserService::class.java == StreamService::class.java || UserService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                ServiceManager.serviceMap[StreamService::class.java] =
                    (ServiceManager.streamServiceClz.newInstance() as StreamService).also {
                        ServiceManager.serviceMap[RoomStreamService::class.java] = it
                    }
            } else {
                ServiceManager.serviceMap[UserService::class.java] =
                    UserService::class.java.newInstance()
            }
        }
        // The result is read back from the map so every caller gets the stored entry.
        return ServiceManager.serviceMap[UserService::class.java] as UserService
    }
}
