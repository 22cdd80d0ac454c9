/*
 * Lazily supplies the MeetingService held in ServiceManager.serviceMap, a map keyed by class. On a
 * call that finds no entry, it creates an instance by reflection and stores it, so later calls
 * return that same stored object. The branches mirror ServiceManager's user and stream cases, in
 * which one instance is registered under two related keys.
 */
package com.cydelix.document.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object MeetingServiceProvider: () -> MeetingService {
    override fun invoke(): MeetingService {
        // The check and the store are separate steps on the shared map; an entry that is already
        // present is returned without creating anything.
        if (ServiceManager.serviceMap[MeetingService::class.java] == null) {
            // For the user or stream classes, one instance is created and stored under both keys,
            // so lookups by either key give the same object.
            if (MeetingService::class.java === UserService::class.java
                || MeetingService::class.java === RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                val userService = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = userService
                ServiceManager.serviceMap[RoomUserService::class.java] = userService
            } else if (MeetingService::class.java === StreamService::class.java
                || MeetingService::class.java === RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val streamService = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = streamService
                ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
            } else {
                // Class.newInstance calls the public no-argument constructor and throws if there
                // is none or if the class cannot be instantiated.
                ServiceManager.serviceMap[MeetingService::class.java] = MeetingService::class.java.newInstance()
            }
        }
        // The entry is cast back to MeetingService on every call.
        return ServiceManager.serviceMap[MeetingService::class.java] as MeetingService
    }
}
