/*
 * Keeps one FloatViewService in ServiceManager.serviceMap, the class-keyed registry shared by the
 * factories in this package. Each call of the object returns that entry and creates it only when
 * it is missing, so every caller works with the same instance.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.FloatViewService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

// Returns the cached service from ServiceManager, creating and registering it on first use.
internal object FloatViewServiceFactory : () -> FloatViewService {
    override fun invoke(): FloatViewService {
        // Construction runs only for an absent key; any existing entry is reused.
        if (ServiceManager.serviceMap[FloatViewService::class.java] == null) {
            // For user or stream types, the concrete class is read from
            // ServiceManager.userServiceClz or streamServiceClz, and the single object is stored
            // under both the plain and the room key so either lookup returns it.
            if (FloatViewService::class.java == UserService::class.java || FloatViewService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                val userService = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = userService
                ServiceManager.serviceMap[RoomUserService::class.java] = userService
            } else if (FloatViewService::class.java == StreamService::class.java || FloatViewService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val streamService = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = streamService
                ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
            } else {
                // The public no-argument constructor is called by reflection; an exception from it
                // propagates and nothing is cached.
                ServiceManager.serviceMap[FloatViewService::class.java] =
                    FloatViewService::class.java.newInstance()
            }
        }
        return ServiceManager.serviceMap[FloatViewService::class.java] as FloatViewService
    }
}
