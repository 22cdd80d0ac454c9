/*
 * Lazily creates the video service and caches it in ServiceManager.serviceMap, so later calls
 * reuse the stored instance while that entry stays set. The when subject is fixed to VideoService,
 * and each branch compares it with the listed classes by equality; the user and stream branches
 * register one shared instance under two keys each.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal val videoServiceProvider: () -> VideoService = {
    if (ServiceManager.serviceMap[VideoService::class.java] == null) {
        when (VideoService::class.java) {
            UserService::class.java, RoomUserService::class.java -> {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                val userService: UserService = ServiceManager.userServiceClz.newInstance()
                ServiceManager.serviceMap[UserService::class.java] = userService
                ServiceManager.serviceMap[RoomUserService::class.java] = userService
            }
            StreamService::class.java, RoomStreamService::class.java -> {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val streamService: StreamService = ServiceManager.streamServiceClz.newInstance()
                ServiceManager.serviceMap[StreamService::class.java] = streamService
                ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
            }
            else -> {
                // When VideoService is none of the listed classes, it is built directly through
                // its no-argument constructor, so it has to be a concrete class that has one.
                ServiceManager.serviceMap[VideoService::class.java] = VideoService::class.java.newInstance()
            }
        }
    }
    ServiceManager.serviceMap[VideoService::class.java] as VideoService
}
