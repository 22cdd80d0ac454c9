/*
 * Returns the shared VideoService held in ServiceManager.serviceMap, building it by reflection
 * only on the first call that finds no entry for that class. User and stream service types take
 * the implementation classes configured in ServiceManager; other types, VideoService among them,
 * are instantiated from their own class and cached under their own key.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

private object VideoServiceInitializer : (() -> VideoService) {
    override fun invoke(): VideoService {
        // When the entry exists, construction is skipped and every call returns that one cached
        // object.
        if (null == ServiceManager.serviceMap[VideoService::class.java]) {
            if (VideoService::class.java == UserService::class.java || VideoService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                (ServiceManager.userServiceClz.newInstance() as UserService).also {
                    ServiceManager.serviceMap[UserService::class.java] = it
                    ServiceManager.serviceMap[RoomUserService::class.java] = it
                }
            } else if (VideoService::class.java == StreamService::class.java || VideoService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                (ServiceManager.streamServiceClz.newInstance() as StreamService).also {
                    ServiceManager.serviceMap[StreamService::class.java] = it
                    ServiceManager.serviceMap[RoomStreamService::class.java] = it
                }
            } else {
                // Reflection needs an accessible no-argument constructor; exceptions thrown during
                // construction propagate to the caller.
                VideoService::class.java.newInstance()
                        .also { ServiceManager.serviceMap[VideoService::class.java] = it }
            }
        }
        return ServiceManager.serviceMap[VideoService::class.java] as VideoService
    }
}
