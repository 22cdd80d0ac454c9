/*
 * Looks up the WaitingRoomService in ServiceManager's shared map and returns it, building and
 * registering one whenever the key is absent. The new instance is stored under
 * WaitingRoomService's own class key before the final read. Repeated calls therefore hand back one
 * shared object, and other code that put an entry there first decides which object that is.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object WaitingRoomServiceLookup : (() -> WaitingRoomService) {

    override fun invoke(): WaitingRoomService {
        val serviceClass: Class<*> = WaitingRoomService::class.java
        // An entry already present, from this lookup or from elsewhere, is returned as is without
        // creating anything.
        if (ServiceManager.serviceMap[serviceClass] == null) {
            // WaitingRoomService falls to the else branch, so creation goes through its
            // no-argument constructor; newInstance throws if none is accessible.
            when (serviceClass) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    val userService = ServiceManager.userServiceClz.newInstance() as UserService
                    ServiceManager.serviceMap[UserService::class.java] = userService
                    ServiceManager.serviceMap[RoomUserService::class.java] = userService
                }
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    val userService = ServiceManager.streamServiceClz.newInstance() as StreamService
                    ServiceManager.serviceMap[StreamService::class.java] = userService
                    ServiceManager.serviceMap[RoomStreamService::class.java] = userService
                }
                else -> ServiceManager.serviceMap[serviceClass] = serviceClass.newInstance()
            }
        }
        // Throws ClassCastException if the stored entry is not a WaitingRoomService.
        return ServiceManager.serviceMap[serviceClass] as WaitingRoomService
    }
}
