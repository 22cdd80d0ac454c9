/*
 * Returns the shared UserService, built on first use from the class held in
 * ServiceManager.userServiceClz rather than from UserService itself. Because the first test
 * compares UserService with itself, that branch runs whenever the map has no UserService entry.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

private object UserServiceInitializer : (() -> UserService) {
    override fun invoke(): UserService {
        if (null == ServiceManager.serviceMap[UserService::class.java]) {
            if (UserService::class.java == UserService::class.java || UserService::class.java == RoomUserService::class.java) {
                // The cast below throws ClassCastException if the configured class is not a
                // UserService.
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                (ServiceManager.userServiceClz.newInstance() as UserService).also {
                    // Storing the object under both the UserService and RoomUserService keys makes
                    // a lookup by either type return this same instance.
                    ServiceManager.serviceMap[UserService::class.java] = it
                    ServiceManager.serviceMap[RoomUserService::class.java] = it
                }
            } else if (UserService::class.java == StreamService::class.java || UserService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                (ServiceManager.streamServiceClz.newInstance() as StreamService).also {
                    ServiceManager.serviceMap[StreamService::class.java] = it
                    ServiceManager.serviceMap[RoomStreamService::class.java] = it
                }
            } else {
                UserService::class.java.newInstance()
                        .also { ServiceManager.serviceMap[UserService::class.java] = it }
            }
        }
        // Reads back the entry stored above or cached by an earlier call.
        return ServiceManager.serviceMap[UserService::class.java] as UserService
    }
}
