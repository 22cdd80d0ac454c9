/*
 * Gives callers one UserExtService per process registry. On the first call the service is built
 * through its no-argument constructor and stored under its Class key in ServiceManager.serviceMap.
 * Subsequent calls read that key back, so the same instance is shared with any other code that
 * reads the map.
 */
package com.cydelix.user.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.UserExtService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * Callers can invoke this object directly or pass it wherever a function returning UserExtService
 * is expected.
 */
internal object UserExtServiceInitializer : () -> UserExtService {
    override fun invoke(): UserExtService {
        // Construction happens only while the key is unmapped; an existing value is never
        // overwritten here.
        if (ServiceManager.serviceMap[UserExtService::class.java] == null) {
            when (UserExtService::class.java) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    val service = ServiceManager.userServiceClz.newInstance()
                    ServiceManager.serviceMap[UserService::class.java] = service
                    ServiceManager.serviceMap[RoomUserService::class.java] = service
                }
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    val service = ServiceManager.streamServiceClz.newInstance()
                    ServiceManager.serviceMap[StreamService::class.java] = service
                    ServiceManager.serviceMap[RoomStreamService::class.java] = service
                }
                else -> {
                    // A missing or inaccessible no-argument constructor makes this throw, and the
                    // map is left unchanged.
                    val service = UserExtService::class.java.newInstance()
                    ServiceManager.serviceMap[UserExtService::class.java] = service
                }
            }
        }
        // Throws on the cast if the entry is absent or holds a different type, rather than
        // returning null.
        return ServiceManager.serviceMap[UserExtService::class.java] as UserExtService
    }

}
