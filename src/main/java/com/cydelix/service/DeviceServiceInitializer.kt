/*
 * Returns the shared DeviceService held in ServiceManager.serviceMap, creating it by reflection
 * only when the map has no entry for that class yet. The class is tested against the user and
 * stream service types, which take their implementation from the classes configured in
 * ServiceManager; other types, DeviceService among them, are instantiated directly and cached
 * under their own key.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

private object DeviceServiceInitializer : (() -> DeviceService) {
    override fun invoke(): DeviceService {
        // Once an entry exists, construction is skipped and the cached instance is returned
        // unchanged.
        if (null == ServiceManager.serviceMap[DeviceService::class.java]) {
            if (DeviceService::class.java == UserService::class.java || DeviceService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                (ServiceManager.userServiceClz.newInstance() as UserService).also {
                    ServiceManager.serviceMap[UserService::class.java] = it
                    ServiceManager.serviceMap[RoomUserService::class.java] = it
                }
            } else if (DeviceService::class.java == StreamService::class.java || DeviceService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                (ServiceManager.streamServiceClz.newInstance() as StreamService).also {
                    ServiceManager.serviceMap[StreamService::class.java] = it
                    ServiceManager.serviceMap[RoomStreamService::class.java] = it
                }
            } else {
                // Reflection requires an accessible no-argument constructor; any exception thrown
                // while constructing is passed to the caller.
                DeviceService::class.java.newInstance()
                        .also { ServiceManager.serviceMap[DeviceService::class.java] = it }
            }
        }
        return ServiceManager.serviceMap[DeviceService::class.java] as DeviceService
    }
}
