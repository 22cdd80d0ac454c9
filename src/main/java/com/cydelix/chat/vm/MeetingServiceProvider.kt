/*
 * Provides a lambda that looks up the MeetingService in ServiceManager's serviceMap and creates it
 * by reflection when the entry is null. It then reads the entry back, so every call after the
 * first returns the same stored instance. ServiceManager.run gives the lambda access to serviceMap
 * and the configured implementation classes.
 */
package com.cydelix.chat.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

private val meetingServiceLazy = {
    ServiceManager.run {
        if (serviceMap[MeetingService::class.java] == null) {
            // Branch choice depends only on the constant MeetingService class, so the else branch
            // runs unless that class equals one of the user or stream types.
            when (MeetingService::class.java) {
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
                    // Only the MeetingService key is set here, and it uses that type's own
                    // no-argument constructor.
                    serviceMap[MeetingService::class.java] =
                        MeetingService::class.java.newInstance()
                }
            }
        }
        // A null entry at this point makes the cast throw instead of returning null.
        serviceMap[MeetingService::class.java]
    } as MeetingService
}
