/*
 * Lazily supplies the FloatViewService held in ServiceManager's shared serviceMap. The first call
 * that finds no entry creates one and stores it, and every call returns the mapped entry cast to
 * FloatViewService. Because the object is itself a no-argument function, it can be passed wherever
 * a () -> FloatViewService factory is expected.
 */
package com.cydelix.ready.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.FloatViewService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object FloatViewServiceProvider : () -> FloatViewService {
    override fun invoke(): FloatViewService {
        with(ServiceManager) {
            // Creation is skipped whenever an entry already exists, so repeated calls reuse one
            // instance.
            if (serviceMap[FloatViewService::class.java] == null) {
                // user and stream services are registered under both of their interfaces
                when (FloatViewService::class.java) {
                    UserService::class.java, RoomUserService::class.java -> {
                        LogUtil.i("ServiceManager", "user clz: $userServiceClz")
                        val userService = userServiceClz.newInstance() as UserService
                        serviceMap[UserService::class.java] =
                            userService
                        serviceMap[RoomUserService::class.java] =
                            userService
                    }
                    RoomStreamService::class.java, StreamService::class.java -> {
                        LogUtil.i("ServiceManager", "stream clz: $streamServiceClz")
                        val streamService = streamServiceClz.newInstance() as StreamService
                        serviceMap[StreamService::class.java] =
                            streamService
                        serviceMap[RoomStreamService::class.java] =
                            streamService
                    }
                    else ->
                        serviceMap[FloatViewService::class.java] =
                            FloatViewService::class.java.newInstance()
                }
            }
            return serviceMap[FloatViewService::class.java] as FloatViewService
        }
    }
}
