/*
 * Supplies the shared LiveService instance held in ServiceManager.serviceMap and creates and
 * registers it if the map lacks one. Since the object is a () -> LiveService, it plugs directly
 * into lazy; a property using it calls invoke on first access, and the map then serves the same
 * instance to all callers.
 */
package com.cydelix.user.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.LiveService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object LiveServiceProvider : () -> LiveService {

    override fun invoke(): LiveService {
        val sm = ServiceManager

        if (sm.serviceMap[LiveService::class.java] == null) {
            when (LiveService::class.java) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${sm.userServiceClz}")
                    val userService = sm.userServiceClz.newInstance() as UserService
                    sm.serviceMap[UserService::class.java] = userService
                    sm.serviceMap[RoomUserService::class.java] = userService
                }

                // One object built from streamServiceClz is stored under StreamService and
                // RoomStreamService alike, so the two lookups share it.
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${sm.streamServiceClz}")
                    val streamService = sm.streamServiceClz.newInstance() as StreamService
                    sm.serviceMap[StreamService::class.java] = streamService
                    sm.serviceMap[RoomStreamService::class.java] = streamService
                }

                else -> {
                    sm.serviceMap[LiveService::class.java] = LiveService::class.java.newInstance()
                }
            }
        }
        // When the key is unmapped, the nullable cast gives null and the elvis turns that into a
        // NullPointerException.
        return sm.serviceMap[LiveService::class.java]
                as LiveService?
                ?: throw NullPointerException("null cannot be cast to non-null type com.cydelix.service.LiveService")
    }
}
