/*
 * Supplies the meeting record service on demand and creates it only once, storing it in
 * ServiceManager.serviceMap under its own class. If the map already holds an entry, that entry is
 * returned as is. Otherwise a new instance is created reflectively and stored before the lookup at
 * the end reads it back.
 */
package com.cydelix.meeting.comment

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.record.MeetingRecordService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

object MeetingRecordServiceLoader : () -> MeetingRecordService {
    override fun invoke(): MeetingRecordService {
        val clz: Class<*> = MeetingRecordService::class.java
        if (ServiceManager.serviceMap[MeetingRecordService::class.java] == null) {
            // This branch builds one object from ServiceManager.userServiceClz and registers it
            // under both UserService and RoomUserService, so either key yields the same instance.
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: " + ServiceManager.userServiceClz)
                val userService = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = userService
                ServiceManager.serviceMap[RoomUserService::class.java] = userService
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: " + ServiceManager.streamServiceClz)
                val streamService = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = streamService
                ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
            } else {
                // Reflective construction: a missing or inaccessible no-arg constructor makes this
                // call throw.
                ServiceManager.serviceMap[MeetingRecordService::class.java] = MeetingRecordService::class.java.newInstance()
            }
        }
        // Reads back the stored entry; the cast fails if nothing was registered under
        // MeetingRecordService.
        return ServiceManager.serviceMap[MeetingRecordService::class.java] as MeetingRecordService
    }
}

/**
 * Invokes the loader object and returns its cached or new service.
 */
fun recordServiceInit() = MeetingRecordServiceLoader()
