/*
 * Supplies the shared StreamService from ServiceManager.serviceMap. On a miss the stream branch of
 * the when matches, so one instance of ServiceManager.streamServiceClz is created and registered
 * under both StreamService and RoomStreamService. Later calls through either key get that same
 * object.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

// Creates the service on first use and caches it in ServiceManager
internal val streamServiceLoader : () -> StreamService = object : () -> StreamService {
    override fun invoke() : StreamService {
        if (ServiceManager.serviceMap[StreamService::class.java] == null) {
            // The when compares Class objects for equality, so only an exact match with a listed
            // class selects a branch.
            when (StreamService::class.java) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    val instance: UserService = ServiceManager.userServiceClz.newInstance()
                    ServiceManager.serviceMap[UserService::class.java] = instance
                    ServiceManager.serviceMap[RoomUserService::class.java] = instance
                }
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    // streamServiceClz decides the concrete type. Because it is read from
                    // ServiceManager when the instance is built, it must be set before the first
                    // call.
                    val instance: StreamService = ServiceManager.streamServiceClz.newInstance()
                    ServiceManager.serviceMap[StreamService::class.java] = instance
                    ServiceManager.serviceMap[RoomStreamService::class.java] = instance
                }
                else -> {
                    ServiceManager.serviceMap[StreamService::class.java] = StreamService::class.java.newInstance()
                }
            }
        }
        // The entry was just stored by the stream branch when it was missing, so the cast finds
        // the object created above.
        return ServiceManager.serviceMap[StreamService::class.java] as StreamService
    }
}
