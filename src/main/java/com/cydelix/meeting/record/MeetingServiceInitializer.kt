/*
 * Hands out the MeetingService, building it at most once per empty map entry and caching it in
 * ServiceManager's serviceMap. Callers see only the function value, which delegates to the private
 * object. A missing entry leads to reflective construction and storage. A present entry is
 * returned directly, so every caller shares one instance.
 */
package com.cydelix.meeting.record

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

val meetingServiceInitializer:()->MeetingService = MeetingServiceInitializer
private object MeetingServiceInitializer : () -> MeetingService{
    override fun invoke(): MeetingService {
        val serviceManager = ServiceManager
        // The map entry is checked first, so creation happens only while the key is absent.
        if (serviceManager.serviceMap[MeetingService::class.java] == null) {
            var serviceInstance: Any?
            when {
                MeetingService::class.java == UserService::class.java
                        || MeetingService::class.java == RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${serviceManager.userServiceClz}")
                    // userServiceClz decides the concrete class, and the result is registered
                    // under both user interfaces.
                    serviceInstance = serviceManager.userServiceClz.newInstance()
                    serviceManager.serviceMap[UserService::class.java] = serviceInstance
                    serviceManager.serviceMap[RoomUserService::class.java] = serviceInstance
                }
                MeetingService::class.java == StreamService::class.java
                        || MeetingService::class.java == RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${serviceManager.streamServiceClz}")
                    serviceInstance = serviceManager.streamServiceClz.newInstance()
                    serviceManager.serviceMap[StreamService::class.java] = serviceInstance
                    serviceManager.serviceMap[RoomStreamService::class.java] = serviceInstance
                }
                else -> {
                    // newInstance needs a no-argument constructor, and its exceptions are not
                    // caught here.
                    serviceInstance = MeetingService::class.java.newInstance()
                    serviceManager.serviceMap[MeetingService::class.java] = serviceInstance
                }
            }
        }
        // The cast assumes the entry under MeetingService's own key is present.
        return serviceManager.serviceMap[MeetingService::class.java] as MeetingService
    }

}
