/*
 * Lazily creates one ChatService and keeps it in ServiceManager.serviceMap, the class-keyed
 * registry shared with the sibling factories. Calling the object returns that entry, building it
 * only on the first call, so all callers get the same instance.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ChatService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

// Returns the cached service from ServiceManager, creating and registering it on first use.
internal object ChatServiceFactory : () -> ChatService {
    override fun invoke(): ChatService {
        // A present entry is returned without any new construction.
        if (ServiceManager.serviceMap[ChatService::class.java] == null) {
            // If the requested class is a user or stream type, the concrete class is read from
            // ServiceManager.userServiceClz or streamServiceClz, and one object is registered
            // under both the plain and the room key.
            if (ChatService::class.java == UserService::class.java || ChatService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                val userService = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = userService
                ServiceManager.serviceMap[RoomUserService::class.java] = userService
            } else if (ChatService::class.java == StreamService::class.java || ChatService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val streamService = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = streamService
                ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
            } else {
                // Creation goes through the class's public no-argument constructor; an exception
                // from it propagates and leaves the map unchanged.
                ServiceManager.serviceMap[ChatService::class.java] =
                    ChatService::class.java.newInstance()
            }
        }
        return ServiceManager.serviceMap[ChatService::class.java] as ChatService
    }
}
