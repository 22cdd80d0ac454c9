/*
 * Lazily creates the TeamService through reflection on first request, stores it in the shared
 * ServiceManager map, and returns the stored instance. That map is the only state, so later calls
 * find the entry and skip creation. The when compares class objects by identity to decide which
 * keys get an instance.
 */
package com.cydelix.service.user

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.team.TeamService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService

internal object TeamServiceProvider : () -> TeamService {
    override fun invoke(): TeamService {
        if (ServiceManager.serviceMap[TeamService::class.java] == null) {
            val clz: Class<*> = TeamService::class.java
            when (clz) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    // one instance is shared by both keys
                    val service = ServiceManager.userServiceClz.newInstance() as UserService
                    ServiceManager.serviceMap[UserService::class.java] = service
                    ServiceManager.serviceMap[RoomUserService::class.java] = service
                }
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    // one instance is shared by both keys
                    val service = ServiceManager.streamServiceClz.newInstance() as StreamService
                    ServiceManager.serviceMap[StreamService::class.java] = service
                    ServiceManager.serviceMap[RoomStreamService::class.java] = service
                }
                else -> {
                    // Class.newInstance needs an accessible no-argument constructor, and any
                    // failure it raises propagates to the caller.
                    ServiceManager.serviceMap[TeamService::class.java] = TeamService::class.java.newInstance()
                }
            }
        }
        return ServiceManager.serviceMap[TeamService::class.java] as TeamService
    }

}
