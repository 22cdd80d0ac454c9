/*
 * Lazily resolves the shared UserService from ServiceManager.serviceMap: callers invoke this
 * object as a no-argument function, and a cached entry is returned as is. Otherwise the
 * UserService branch builds an instance of ServiceManager.userServiceClz reflectively and
 * registers it.
 */
package com.cydelix.document.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object DocumentSelectViewModelUserService : () -> UserService {

    override fun invoke(): UserService {
        val map = ServiceManager.serviceMap
        val autoService = if (map[UserService::class.java] == null) {
            when (UserService::class.java) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    // Class.newInstance needs an accessible no-argument constructor and lets its
                    // exceptions reach the caller; registering under both keys makes UserService
                    // and RoomUserService lookups share this instance.
                    ServiceManager.userServiceClz.newInstance().apply {
                        ServiceManager.serviceMap[UserService::class.java] = this
                        ServiceManager.serviceMap[RoomUserService::class.java] = this
                    }
                }
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    ServiceManager.streamServiceClz.newInstance().apply {
                        ServiceManager.serviceMap[StreamService::class.java] = this
                        ServiceManager.serviceMap[RoomStreamService::class.java] = this
                    }
                }
                else -> {
                    UserService::class.java.newInstance().apply {
                        ServiceManager.serviceMap[UserService::class.java] = this
                    }
                }
            }
        } else {
            map[UserService::class.java]!!
        }
        // The cast throws ClassCastException if an object of another type was stored under the
        // UserService key.
        return autoService as UserService
    }
}
