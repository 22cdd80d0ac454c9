/*
 * Gives out the stream service from ServiceManager.serviceMap. Because the requested class is
 * StreamService, the first call takes the stream branch and creates an instance of
 * ServiceManager.streamServiceClz, not of StreamService itself. Later calls find that entry and
 * return it.
 */
package com.cydelix.meeting.comment

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

object StreamServiceLoader : () -> StreamService {
    override fun invoke(): StreamService {
        val clz: Class<*> = StreamService::class.java
        if (ServiceManager.serviceMap[StreamService::class.java] == null) {
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: " + ServiceManager.userServiceClz)
                val userService = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = userService
                ServiceManager.serviceMap[RoomUserService::class.java] = userService
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: " + ServiceManager.streamServiceClz)
                // Needs an accessible no-arg constructor on the configured class, and the cast
                // throws if that class is not a StreamService.
                val streamService = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = streamService
                ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
            } else {
                ServiceManager.serviceMap[StreamService::class.java] = StreamService::class.java.newInstance()
            }
        }
        return ServiceManager.serviceMap[StreamService::class.java] as StreamService
    }
}

/**
 * Returns the cached or newly built stream service.
 */
fun streamServiceInit() = StreamServiceLoader()
