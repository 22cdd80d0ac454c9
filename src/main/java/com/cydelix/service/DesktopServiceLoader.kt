/*
 * Lazily builds the DesktopService in ServiceManager.serviceMap, keyed by Java class, and returns
 * that cached object on each call. On first use the class is compared with the user and stream
 * service classes, whose branches build one reflective instance shared by two keys; any other
 * class gets its own no-arg newInstance.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object DesktopServiceLoader : () -> DesktopService{
    override fun invoke(): DesktopService {
        with(ServiceManager){
            // A stored entry skips construction, so repeated calls return one object.
            if (serviceMap[DesktopService::class.java] == null){
                when(DesktopService::class.java){
                    UserService::class.java, RoomUserService::class.java ->{
                        LogUtil.i("ServiceManager", "user clz: $userServiceClz")
                        with(userServiceClz.newInstance() as UserService){
                            serviceMap[UserService::class.java] = this
                            serviceMap[RoomUserService::class.java] = this
                        }
                    }
                    StreamService::class.java, RoomStreamService::class.java ->{
                        LogUtil.i("ServiceManager", "stream clz: $streamServiceClz")
                        with(streamServiceClz.newInstance() as StreamService) {
                            serviceMap[StreamService::class.java] = this
                            serviceMap[RoomStreamService::class.java] = this
                        }
                    }
                    else -> serviceMap[DesktopService::class.java] = DesktopService::class.java.newInstance()
                }
            }
            return serviceMap[DesktopService::class.java] as DesktopService
        }
    }
}
