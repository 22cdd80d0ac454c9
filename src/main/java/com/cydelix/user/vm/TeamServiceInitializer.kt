/*
 * Supplies a single shared TeamService on demand. The lookup in ServiceManager.serviceMap decides
 * whether to build one: an empty slot leads to reflective construction and storage. Otherwise the
 * stored instance is returned untouched, so state held by the service persists across calls.
 */
package com.cydelix.user.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.team.TeamService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * Can be used anywhere a () -> TeamService factory is accepted; invoking it is the only entry
 * point.
 */
internal object TeamServiceInitializer : () -> TeamService {
    override fun invoke(): TeamService {
        // An entry already present under this key, whoever put it there, is reused as it is.
        if (ServiceManager.serviceMap[TeamService::class.java] == null) {
            when (TeamService::class.java) {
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
                    // The no-argument constructor is called reflectively; any exception it raises
                    // reaches the caller and leaves the slot empty.
                    val service = TeamService::class.java.newInstance()
                    ServiceManager.serviceMap[TeamService::class.java] = service
                }
            }
        }
        // The cast fails with an exception instead of yielding null if the slot is empty or holds
        // an unrelated object.
        return ServiceManager.serviceMap[TeamService::class.java] as TeamService
    }

}
