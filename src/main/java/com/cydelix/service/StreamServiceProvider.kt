/*
 * Supplies the shared StreamService, creating it from ServiceManager.streamServiceClz rather than
 * from the interface type itself. Since clz equals StreamService, the inner check fails and the
 * stream branch runs. That branch logs the configured class and registers one instance under both
 * the StreamService and RoomStreamService keys.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * Returns the cached [StreamService] from [ServiceManager], creating it on first use
 * from the configured stream service class.
 */
internal object StreamServiceProvider : () -> StreamService {
    override fun invoke(): StreamService {
        val serviceManager = ServiceManager
        val clz: Class<*> = StreamService::class.java
        // Only the StreamService key is checked, so an entry for RoomStreamService alone does not
        // stop a new instance from being built and stored under both keys.
        if (serviceManager.serviceMap[StreamService::class.java] == null) {
            if (clz != UserService::class.java && clz != RoomUserService::class.java) {
                if (clz != StreamService::class.java && clz != RoomStreamService::class.java) {
                    val serviceMap = serviceManager.serviceMap
                    val newInstance = StreamService::class.java.newInstance()
                    serviceMap[StreamService::class.java] = newInstance
                } else {
                    LogUtil.i("ServiceManager", "stream clz: " + serviceManager.streamServiceClz)
                    // The cast throws ClassCastException if the configured class is not a
                    // StreamService, and it does so before either key is written.
                    val value = serviceManager.streamServiceClz.newInstance() as StreamService
                    serviceManager.serviceMap[StreamService::class.java] = value
                    // Because one object fills both keys, a later RoomStreamService lookup returns
                    // the same instance this provider returned.
                    serviceManager.serviceMap[RoomStreamService::class.java] = value
                }
            } else {
                LogUtil.i("ServiceManager", "user clz: " + serviceManager.userServiceClz)
                val value2 = serviceManager.userServiceClz.newInstance() as UserService
                serviceManager.serviceMap[UserService::class.java] = value2
                serviceManager.serviceMap[RoomUserService::class.java] = value2
            }
        }
        return serviceManager.serviceMap[StreamService::class.java] as StreamService
    }
}
