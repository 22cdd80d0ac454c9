/*
 * Supplies the shared ChatService instance held in ServiceManager.serviceMap and creates and
 * registers it when the map has no entry yet. The object is a () -> ChatService, so it serves
 * directly as a lazy initializer; each lazy property that uses it calls invoke on first access,
 * and every caller then sees the instance kept in the map.
 */
package com.cydelix.user.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ChatService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object ChatServiceProvider : () -> ChatService {

    override fun invoke(): ChatService {
        val sm = ServiceManager

        if (sm.serviceMap[ChatService::class.java] == null) {
            when (ChatService::class.java) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${sm.userServiceClz}")
                    val userService = sm.userServiceClz.newInstance() as UserService
                    sm.serviceMap[UserService::class.java] = userService
                    sm.serviceMap[RoomUserService::class.java] = userService
                }

                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${sm.streamServiceClz}")
                    val streamService = sm.streamServiceClz.newInstance() as StreamService
                    sm.serviceMap[StreamService::class.java] = streamService
                    sm.serviceMap[RoomStreamService::class.java] = streamService
                }

                else -> {
                    sm.serviceMap[ChatService::class.java] = ChatService::class.java.newInstance()
                }
            }
        }
        // A missing entry after creation is turned into a NullPointerException by the elvis
        // instead of being returned as null.
        return sm.serviceMap[ChatService::class.java]
                as ChatService?
                ?: throw NullPointerException("null cannot be cast to non-null type com.cydelix.service.ChatService")
    }
}
