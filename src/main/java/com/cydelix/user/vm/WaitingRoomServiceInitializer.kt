/*
 * Creates the WaitingRoomService once and caches it in ServiceManager.serviceMap, keyed by its
 * Class. The other initializers read and write the same map. On the first call the service is
 * built and stored, and each later call returns that stored object, so the instance lives as long
 * as its map entry.
 */
package com.cydelix.user.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * Exposes the service through the no-argument function type, so it can be handed to code expecting
 * a WaitingRoomService factory.
 */
internal object WaitingRoomServiceInitializer : () -> WaitingRoomService {
    override fun invoke(): WaitingRoomService {
        // Only an unmapped key triggers construction; whatever is already stored, from any source,
        // is returned instead.
        if (ServiceManager.serviceMap[WaitingRoomService::class.java] == null) {
            when (WaitingRoomService::class.java) {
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
                    // Reflective construction throws if the no-argument constructor is absent or
                    // inaccessible, and no entry is written.
                    val service = WaitingRoomService::class.java.newInstance()
                    ServiceManager.serviceMap[WaitingRoomService::class.java] = service
                }
            }
        }
        // The cast throws if the stored value is missing or not a WaitingRoomService; the method
        // never returns null.
        return ServiceManager.serviceMap[WaitingRoomService::class.java] as WaitingRoomService
    }

}
