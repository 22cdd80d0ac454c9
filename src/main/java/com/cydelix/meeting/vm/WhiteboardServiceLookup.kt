/*
 * Fetches the WhiteboardService from ServiceManager's shared map and returns it, constructing and
 * registering one the first time the key is missing. Creation happens at most once per absent
 * entry. The final read always goes back to the map, so callers receive whatever instance is
 * stored under the WhiteboardService key, including one placed there by other code.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.WhiteboardService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object WhiteboardServiceLookup : (() -> WhiteboardService) {

    override fun invoke(): WhiteboardService {
        val serviceClass: Class<*> = WhiteboardService::class.java
        // A present entry short-circuits creation and is returned unchanged.
        if (ServiceManager.serviceMap[serviceClass] == null) {
            // WhiteboardService matches neither the user nor the stream case, so the else branch
            // instantiates it through its no-argument constructor; newInstance throws if that
            // constructor is missing or inaccessible.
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
        // Throws ClassCastException if the stored entry is not a WhiteboardService.
        return ServiceManager.serviceMap[serviceClass] as WhiteboardService
    }
}
