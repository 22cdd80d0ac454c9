/*
 * Supplies the shared AudioService instance stored in ServiceManager.serviceMap, creating and
 * registering one on the first call that finds no entry. Because the object is itself a () ->
 * AudioService, it can be passed straight to lazy, as UserViewModel does, so invoke runs on the
 * first access of such a property while the map keeps one instance shared by every caller.
 */
package com.cydelix.user.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.AudioService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object AudioServiceProvider : () -> AudioService {

    override fun invoke(): AudioService {
        val sm = ServiceManager

        if (sm.serviceMap[AudioService::class.java] == null) {
            when (AudioService::class.java) {
                // One instance built from userServiceClz is stored under both UserService and
                // RoomUserService, so a lookup by either key returns the same object.
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${sm.userServiceClz}")
                    val userService = sm.userServiceClz.newInstance() as UserService
                    sm.serviceMap[UserService::class.java] = userService
                    sm.serviceMap[RoomUserService::class.java] = userService
                }

                // A single instance created from streamServiceClz is registered under both
                // StreamService and RoomStreamService, so the two keys always resolve to the same
                // object.
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${sm.streamServiceClz}")
                    val streamService = sm.streamServiceClz.newInstance() as StreamService
                    sm.serviceMap[StreamService::class.java] = streamService
                    sm.serviceMap[RoomStreamService::class.java] = streamService
                }

                else -> {
                    sm.serviceMap[AudioService::class.java] = AudioService::class.java.newInstance()
                }
            }
        }
        // The value is read back with a nullable cast, so a missing entry ends in a
        // NullPointerException from the elvis rather than a null return.
        return sm.serviceMap[AudioService::class.java]
                as AudioService?
                ?: throw NullPointerException("null cannot be cast to non-null type com.cydelix.service.AudioService")
    }
}
