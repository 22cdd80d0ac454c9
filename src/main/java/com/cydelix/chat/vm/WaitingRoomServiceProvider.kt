/*
 * Returns a lambda that fetches the WaitingRoomService from ServiceManager's serviceMap, creating
 * it by reflection when the entry is null and reading it back afterwards. Repeated calls reuse the
 * stored instance because creation happens only while the key is empty.
 */
package com.cydelix.chat.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

private val waitingRoomService = {
    ServiceManager.run {
        if (serviceMap[WaitingRoomService::class.java] == null) {
            // The subject never changes, so the else branch handles creation unless
            // WaitingRoomService is the same class as one of the user or stream types.
            when (WaitingRoomService::class.java) {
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
                    // Requires a no-argument constructor; reflection errors are not caught here.
                    serviceMap[WaitingRoomService::class.java] =
                        WaitingRoomService::class.java.newInstance()
                }
            }
        }
        // Casting a null entry throws rather than yielding null.
        serviceMap[WaitingRoomService::class.java]
    } as WaitingRoomService
}
