/*
 * Lazily creates and caches the VideoService held in ServiceManager.serviceMap, so only the first
 * call builds an object and later calls return the cached one. The when dispatches on the fixed
 * class VideoService::class.java. When that class is neither a user class nor a stream class, the
 * else branch makes it by reflection with Class.newInstance, which needs an accessible no-argument
 * constructor.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

object VideoServiceProvider : () -> VideoService {
    override fun invoke(): VideoService {
        ServiceManager.run {
            if (serviceMap.get(VideoService::class.java) == null) {
                when (VideoService::class.java) {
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
                    else -> serviceMap[VideoService::class.java] = VideoService::class.java.newInstance()
                }
            }
            // The inline run lets this return leave invoke. The cast throws if nothing usable was
            // stored under the VideoService key.
            return serviceMap[VideoService::class.java] as VideoService
        }
    }
}
