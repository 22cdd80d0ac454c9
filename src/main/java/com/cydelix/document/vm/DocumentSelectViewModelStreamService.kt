/*
 * Lazily resolves the shared StreamService from ServiceManager.serviceMap: callers invoke this
 * object as a no-argument function, and a cached entry is returned as is. Otherwise the
 * StreamService branch builds an instance of ServiceManager.streamServiceClz reflectively and
 * registers it.
 */
package com.cydelix.document.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object DocumentSelectViewModelStreamService : () -> StreamService {
    override fun invoke(): StreamService {
        val map = ServiceManager.serviceMap
        val autoService = if (map[StreamService::class.java] == null) {
            when (StreamService::class.java) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    ServiceManager.userServiceClz.newInstance().apply {
                        ServiceManager.serviceMap[UserService::class.java] = this
                        ServiceManager.serviceMap[RoomUserService::class.java] = this
                    }
                }
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    // Class.newInstance needs an accessible no-argument constructor and lets its
                    // exceptions reach the caller; registering under both keys makes StreamService
                    // and RoomStreamService lookups share this instance.
                    ServiceManager.streamServiceClz.newInstance().apply {
                        ServiceManager.serviceMap[StreamService::class.java] = this
                        ServiceManager.serviceMap[RoomStreamService::class.java] = this
                    }
                }
                else -> {
                    StreamService::class.java.newInstance().apply {
                        ServiceManager.serviceMap[StreamService::class.java] = this
                    }
                }
            }
        } else {
            map[StreamService::class.java]!!
        }
        // The cast throws ClassCastException if an object of another type was stored under the
        // StreamService key.
        return autoService as StreamService
    }
}
