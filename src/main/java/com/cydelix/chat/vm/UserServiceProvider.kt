/*
 * Supplies a lambda that returns the UserService held in ServiceManager's serviceMap, creating it
 * when the key is empty. Because the subject is UserService itself, creation always goes through
 * the user branch: it instantiates userServiceClz and registers that one object under both
 * UserService and RoomUserService. The stream and else branches never run here.
 */
package com.cydelix.chat.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

private val userServiceLazy = {
    ServiceManager.run {
        if (serviceMap[UserService::class.java] == null) {
            when (UserService::class.java) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: $userServiceClz")
                    val service = userServiceClz.newInstance()

                    // Both keys hold the same object, so a later RoomUserService lookup sees this
                    // instance.
                    serviceMap[UserService::class.java] = service
                    serviceMap[RoomUserService::class.java] = service
                }
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: $streamServiceClz")
                    val service = streamServiceClz.newInstance()

                    serviceMap[StreamService::class.java] = service
                    serviceMap[RoomStreamService::class.java] = service
                }
                else -> {
                    serviceMap[UserService::class.java] = UserService::class.java.newInstance()
                }
            }
        }
        // The cast throws if the stored object is not a UserService.
        serviceMap[UserService::class.java]
    } as UserService
}
