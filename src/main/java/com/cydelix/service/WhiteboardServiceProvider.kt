/*
 * Returns the WhiteboardService cached in ServiceManager.serviceMap, creating it on first use and
 * reusing it afterwards. with(ServiceManager) makes the map and the class fields readable without
 * a prefix, and the value of its lambda becomes the function result. On a first call, the fixed
 * subject WhiteboardService::class.java is matched against the user and stream classes. Otherwise
 * an instance is built reflectively, which needs a no-argument constructor.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

object WhiteboardServiceProvider : () -> WhiteboardService {
    override fun invoke(): WhiteboardService = with(ServiceManager) {
        if (serviceMap.get(WhiteboardService::class.java) == null) {
            when (WhiteboardService::class.java) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: $userServiceClz")
                    (userServiceClz.newInstance() as UserService).let {
                        serviceMap[UserService::class.java] = it
                        serviceMap[RoomUserService::class.java] = it
                    }
                }
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: $streamServiceClz")
                    (streamServiceClz.newInstance() as StreamService).let {
                        serviceMap[StreamService::class.java] = it
                        serviceMap[RoomStreamService::class.java] = it
                    }
                }
                else -> serviceMap[WhiteboardService::class.java] = WhiteboardService::class.java.newInstance()
            }
        }
        // return@with yields the lambda's value. The cast fails if the map holds no whiteboard
        // entry.
        return@with serviceMap[WhiteboardService::class.java] as WhiteboardService
    }

}
