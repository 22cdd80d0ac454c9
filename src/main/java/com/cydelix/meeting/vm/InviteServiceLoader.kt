/*
 * Supplies the InviteService instance kept in ServiceManager.serviceMap, which is keyed by class.
 * Each call checks the map first, creates and stores an instance only when the InviteService key
 * is missing, then reads that key back. Repeated calls therefore return the same object for as
 * long as the map holds it.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.InviteService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

// Creates the service on first use and caches it in ServiceManager
internal val inviteServiceLoader : () -> InviteService = object : () -> InviteService {
    // The method has no locking of its own, so concurrent first calls may each see a miss and each
    // create an instance.
    override fun invoke() : InviteService {
        if (ServiceManager.serviceMap[InviteService::class.java] == null) {
            when (InviteService::class.java) {
                // A user-service key creates one instance of ServiceManager.userServiceClz and
                // stores it under both UserService and RoomUserService, so both lookups share that
                // object.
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
                    // Class.newInstance needs a concrete class with an accessible no-argument
                    // constructor, and it rethrows anything that constructor throws.
                    ServiceManager.serviceMap[InviteService::class.java] = InviteService::class.java.newInstance()
                }
            }
        }
        // The cast expects a non-null entry of type InviteService under this key.
        return ServiceManager.serviceMap[InviteService::class.java] as InviteService
    }
}
