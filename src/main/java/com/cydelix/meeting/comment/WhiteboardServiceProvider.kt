/*
 * Lazily creates the whiteboard service, caches it in the shared ServiceManager.serviceMap, and
 * returns that one cached instance on every later call. The provider is a function object, and
 * whiteboardServiceInit invokes it. WhiteboardService matches neither the user nor the stream
 * class comparisons, so the first call ends in the last branch, which stores the new object under
 * the WhiteboardService key.
 */
package com.cydelix.meeting.comment

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.WhiteboardService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object WhiteboardServiceProvider : () -> WhiteboardService {
    override fun invoke(): WhiteboardService {
        // Only the very first call, with an empty slot, reaches the construction branches.
        if (ServiceManager.serviceMap[WhiteboardService::class.java] == null) {
            if (WhiteboardService::class.java == UserService::class.java || WhiteboardService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                val impl = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = impl
                ServiceManager.serviceMap[RoomUserService::class.java] = impl
            } else if (WhiteboardService::class.java == StreamService::class.java || WhiteboardService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val impl = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = impl
                ServiceManager.serviceMap[RoomStreamService::class.java] = impl
            } else {
                // This reflectively builds WhiteboardService itself. If it has no accessible
                // no-argument constructor, newInstance throws and the map stays unchanged.
                val impl = WhiteboardService::class.java.newInstance()
                ServiceManager.serviceMap[WhiteboardService::class.java] = impl
            }
        }
        @Suppress("UNCHECKED_CAST")
        return ServiceManager.serviceMap[WhiteboardService::class.java] as WhiteboardService
    }
}

internal fun whiteboardServiceInit() = WhiteboardServiceProvider()
