/*
 * Returns, on each call of the lambda, the ChatService kept in ServiceManager's shared serviceMap,
 * making and registering it by reflection the first time it is missing. Later calls find the entry
 * and reuse that instance for as long as the map keeps it.
 */
package com.cydelix.chat.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ChatService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

private val chatServiceLazy = {
    ServiceManager.run {
        if (serviceMap[ChatService::class.java] == null) {
            // The subject is fixed, so the else branch runs unless ChatService is the same class
            // as a listed type; the user and stream branches put one instance under both of their
            // paired keys.
            when (ChatService::class.java) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: $userServiceClz")
                    val service = userServiceClz.newInstance()

                    serviceMap[UserService::class.java] = service
                    serviceMap[RoomUserService::class.java] = service
                }
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: $streamServiceClz")
                    val service = streamServiceClz.newInstance()

                    serviceMap[StreamService::class.java] = service
                    serviceMap[RoomStreamService::class.java] = service
                }
                else -> {
                    // newInstance needs a no-argument constructor, and any reflection error thrown
                    // here reaches the caller.
                    serviceMap[ChatService::class.java] = ChatService::class.java.newInstance()
                }
            }
        }
        // Read back after any creation; the cast throws if the entry is still null.
        serviceMap[ChatService::class.java]
    } as ChatService
}
