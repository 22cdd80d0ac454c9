/*
 * Hands out one VideoService kept in ServiceManager.serviceMap under its Class key. The first call
 * constructs the service reflectively and stores it. Later calls return the stored object, so
 * changes to its state are seen by every caller that gets it here.
 */
package com.cydelix.user.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.VideoService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * As a () -> VideoService function, this object acts as a factory that callers simply invoke.
 */
internal object VideoServiceInitializer : () -> VideoService {
    override fun invoke(): VideoService {
        // An object already placed under this key by any code is kept, and no new one is made.
        if (ServiceManager.serviceMap[VideoService::class.java] == null) {
            when (VideoService::class.java) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    val service = ServiceManager.userServiceClz.newInstance()
                    ServiceManager.serviceMap[UserService::class.java] = service
                    ServiceManager.serviceMap[RoomUserService::class.java] = service
                }
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    val service = ServiceManager.streamServiceClz.newInstance()
                    ServiceManager.serviceMap[StreamService::class.java] = service
                    ServiceManager.serviceMap[RoomStreamService::class.java] = service
                }
                else -> {
                    // Construction needs an accessible no-argument constructor; if it throws, the
                    // key stays unmapped and a later call retries.
                    val service = VideoService::class.java.newInstance()
                    ServiceManager.serviceMap[VideoService::class.java] = service
                }
            }
        }
        // The non-null cast raises an exception when no VideoService is stored under the key.
        return ServiceManager.serviceMap[VideoService::class.java] as VideoService
    }

}
