/*
 * Supplies the shared InviteService instance from ServiceManager.serviceMap, creating it and
 * storing it there when no entry exists yet. As a () -> InviteService object it is used as a lazy
 * initializer, so invoke runs when such a property is first read, and the map keeps the same
 * instance for every other caller.
 */
package com.cydelix.user.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.InviteService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object InviteServiceProvider : () -> InviteService {

    override fun invoke(): InviteService {
        val sm = ServiceManager

        if (sm.serviceMap[InviteService::class.java] == null) {
            when (InviteService::class.java) {
                // In this branch one object from userServiceClz is mapped to both UserService and
                // RoomUserService, so either key finds the same instance.
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${sm.userServiceClz}")
                    val userService = sm.userServiceClz.newInstance() as UserService
                    sm.serviceMap[UserService::class.java] = userService
                    sm.serviceMap[RoomUserService::class.java] = userService
                }

                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${sm.streamServiceClz}")
                    val streamService = sm.streamServiceClz.newInstance() as StreamService
                    sm.serviceMap[StreamService::class.java] = streamService
                    sm.serviceMap[RoomStreamService::class.java] = streamService
                }

                else -> {
                    sm.serviceMap[InviteService::class.java] = InviteService::class.java.newInstance()
                }
            }
        }
        // A still-missing entry is reported as a NullPointerException through the elvis rather
        // than returned as null.
        return sm.serviceMap[InviteService::class.java]
                as InviteService?
                ?: throw NullPointerException("null cannot be cast to non-null type com.cydelix.service.InviteService")
    }
}
