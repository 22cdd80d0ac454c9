/*
 * Supplies a cached RollCallService from ServiceManager.serviceMap. The first call with no entry
 * under RollCallService creates one and stores it. The call then returns the stored entry, so
 * callers share one instance until the map entry is replaced or removed.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.rollcall.RollCallService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

// Creates the service on first use and caches it in ServiceManager
internal val rollCallServiceLoader : () -> RollCallService = object : () -> RollCallService {
    override fun invoke() : RollCallService {
        // The map lookup serves as the only guard; a stored entry is returned as is, without
        // checking how it was created.
        if (ServiceManager.serviceMap[RollCallService::class.java] == null) {
            when (RollCallService::class.java) {
                // For user-service keys, ServiceManager.userServiceClz picks the class to create.
                // The single instance goes under both user keys so the two interfaces stay
                // aligned.
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    val instance: UserService = ServiceManager.userServiceClz.newInstance()
                    ServiceManager.serviceMap[UserService::class.java] = instance
                    ServiceManager.serviceMap[RoomUserService::class.java] = instance
                }
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    val instance: StreamService = ServiceManager.streamServiceClz.newInstance()
                    ServiceManager.serviceMap[StreamService::class.java] = instance
                    ServiceManager.serviceMap[RoomStreamService::class.java] = instance
                }
                else -> {
                    // Needs a public no-argument constructor on a non-abstract class, or
                    // Class.newInstance throws.
                    ServiceManager.serviceMap[RollCallService::class.java] = RollCallService::class.java.newInstance()
                }
            }
        }
        // Fails at runtime if the key holds no entry or holds an object of another type.
        return ServiceManager.serviceMap[RollCallService::class.java] as RollCallService
    }
}
