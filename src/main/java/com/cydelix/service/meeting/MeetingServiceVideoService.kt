/*
 * Supplies the VideoService from ServiceManager's shared serviceMap. The first call creates the
 * instance and stores it under VideoService, and later calls return the cached object. INSTANCE is
 * one shared supplier, which @JvmField exposes to Java as a static field.
 */
package com.cydelix.service.meeting

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.VideoService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal class MeetingServiceVideoService internal constructor() : () -> VideoService {

    // Creates the service on first use and caches it in the service map
    override fun invoke(): VideoService {
        val manager = ServiceManager
        val clz: Class<*> = VideoService::class.java
        // Creation runs only while the key has no entry; after that, this check skips straight to
        // the return.
        if (manager.serviceMap[VideoService::class.java] == null) {
            if (clz != UserService::class.java && clz != RoomUserService::class.java) {
                if (clz != StreamService::class.java && clz != RoomStreamService::class.java) {
                    // newInstance calls the no-argument constructor; if it is missing or
                    // inaccessible, or the constructor throws, the exception propagates and
                    // nothing is cached.
                    manager.serviceMap[VideoService::class.java] = VideoService::class.java.newInstance()
                } else {
                    LogUtil.i("ServiceManager", "stream clz: " + manager.streamServiceClz)
                    val service = manager.streamServiceClz.newInstance() as StreamService
                    manager.serviceMap[StreamService::class.java] = service
                    manager.serviceMap[RoomStreamService::class.java] = service
                }
            } else {
                LogUtil.i("ServiceManager", "user clz: " + manager.userServiceClz)
                // The user and stream branches each store a single object under two keys, so the
                // plain and Room lookups share it.
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            }
        }
        return manager.serviceMap[VideoService::class.java] as VideoService
    }

    companion object {
        @JvmField
        val INSTANCE = MeetingServiceVideoService()
    }
}
