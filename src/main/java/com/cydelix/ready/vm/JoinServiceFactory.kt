/*
 * Returns the JoinService instance cached in ServiceManager.serviceMap and creates it on first
 * use. Creation picks a branch by comparing JoinService's class with the user and stream service
 * classes. The user and stream branches each build one instance from the configured class and
 * store it under both the plain and the room key. The fallback creates JoinService itself by
 * reflection. The final lookup casts whatever is stored under the JoinService key.
 */
package com.cydelix.ready.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.JoinService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object JoinServiceFactory : () -> JoinService {

    override  operator fun invoke() : JoinService {
        if (ServiceManager.serviceMap[JoinService::class.java] == null) {
            if (JoinService::class.java == UserService::class.java || JoinService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: " + ServiceManager.userServiceClz)
                val instance = ServiceManager.userServiceClz.newInstance()
                ServiceManager.serviceMap[UserService::class.java] = instance
                ServiceManager.serviceMap[RoomUserService::class.java] = instance
            } else if (JoinService::class.java == StreamService::class.java || JoinService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: " + ServiceManager.streamServiceClz)
                val instance = ServiceManager.streamServiceClz.newInstance()
                ServiceManager.serviceMap[StreamService::class.java] = instance
                ServiceManager.serviceMap[RoomStreamService::class.java] = instance
            } else {
                // Class.newInstance throws if the class is abstract or an interface, or if it has
                // no accessible no-argument constructor.
                ServiceManager.serviceMap[JoinService::class.java] = JoinService::class.java.newInstance()
            }
        }
        return ServiceManager.serviceMap[JoinService::class.java] as JoinService
    }

}
