/*
 * Supplies the shared HandUpServiceExt instance from ServiceManager.serviceMap and creates it on
 * the first call that finds no entry. Being a () -> HandUpServiceExt, the object can be handed
 * directly to lazy, so a lazy property calls invoke on first use, and later callers get the
 * instance cached in the map.
 */
package com.cydelix.user.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.handup.HandUpServiceExt
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object HandUpServiceProvider : () -> HandUpServiceExt {

    override fun invoke(): HandUpServiceExt {
        val sm = ServiceManager

        // Creation happens only while the map has no entry for this key; every later call skips
        // straight to the lookup below.
        if (sm.serviceMap[HandUpServiceExt::class.java] == null) {
            when (HandUpServiceExt::class.java) {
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
                    // The fallback instantiates the class reflectively through its no-argument
                    // constructor and stores it under its own key.
                    sm.serviceMap[HandUpServiceExt::class.java] = HandUpServiceExt::class.java.newInstance()
                }
            }
        }
        // If the key is still unmapped, the nullable cast yields null and the elvis throws a
        // NullPointerException.
        return sm.serviceMap[HandUpServiceExt::class.java]
                as HandUpServiceExt?
                ?: throw NullPointerException("null cannot be cast to non-null type com.cydelix.meeting.handup.HandUpServiceExt")
    }
}
