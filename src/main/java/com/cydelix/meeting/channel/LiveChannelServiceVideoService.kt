package com.cydelix.meeting.channel

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.VideoService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * Looks up the [VideoService] in [ServiceManager] on first use, creating and
 * registering it if it is not there yet.
 */
internal val liveChannelVideoService: VideoService by lazy {
    val manager = ServiceManager
    val clz: Class<*> = VideoService::class.java
    // An instance already registered under this key is reused, so this value and other lookups
    // share one object.
    if (manager.serviceMap[clz] == null) {
        if (clz == UserService::class.java || clz == RoomUserService::class.java) {
            // user services are shared between both user keys
            LogUtil.i("ServiceManager", "user clz: ${manager.userServiceClz}")
            val service = manager.userServiceClz.newInstance() as UserService
            manager.serviceMap[UserService::class.java] = service
            manager.serviceMap[RoomUserService::class.java] = service
        } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
            // stream services are shared between both stream keys
            LogUtil.i("ServiceManager", "stream clz: ${manager.streamServiceClz}")
            val service = manager.streamServiceClz.newInstance() as StreamService
            manager.serviceMap[StreamService::class.java] = service
            manager.serviceMap[RoomStreamService::class.java] = service
        } else {
            // newInstance needs an accessible no-argument constructor and throws otherwise;
            // nothing is registered then, and lazy retries on next access.
            manager.serviceMap[clz] = VideoService::class.java.newInstance()
        }
    }
    // Throws ClassCastException if another type was stored under this key.
    manager.serviceMap[clz] as VideoService
}
