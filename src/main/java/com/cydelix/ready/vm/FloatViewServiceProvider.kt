/*
 * Supplies the FloatViewService instance that is held in ServiceManager.serviceMap, creating it on
 * first use. The check at the top reads the map under the FloatViewService class key. When that
 * entry is missing, the code fills it, and each later call returns the cached object without
 * building a new one. All state lives in ServiceManager's shared map, so any other code that
 * writes the same key changes what this provider returns.
 */
package com.cydelix.ready.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.FloatViewService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object FloatViewServiceProvider : Function0<FloatViewService> {
    override fun invoke(): FloatViewService {
        val manager = ServiceManager
        // Create and register the service on first access
        if (manager.serviceMap[FloatViewService::class.java] == null) {
            val serviceClz: Class<*> = FloatViewService::class.java
            when (serviceClz) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: " + manager.userServiceClz)
                    val service = manager.userServiceClz.newInstance() as UserService
                    manager.serviceMap[UserService::class.java] = service
                    manager.serviceMap[RoomUserService::class.java] = service
                }
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: " + manager.streamServiceClz)
                    val service = manager.streamServiceClz.newInstance() as StreamService
                    manager.serviceMap[StreamService::class.java] = service
                    manager.serviceMap[RoomStreamService::class.java] = service
                }
                else -> {
                    // newInstance calls the no-argument constructor by reflection, and any
                    // exception it throws propagates to the caller of invoke.
                    manager.serviceMap[FloatViewService::class.java] = FloatViewService::class.java.newInstance()
                }
            }
        }
        // The map holds values of a general type, so the entry stored under the FloatViewService
        // key is cast back before it is returned.
        return manager.serviceMap[FloatViewService::class.java] as FloatViewService
    }
}
