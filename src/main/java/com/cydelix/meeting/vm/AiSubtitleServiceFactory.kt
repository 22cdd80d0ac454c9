/*
 * Supplies one shared AISubtitleService kept in ServiceManager.serviceMap, the class-keyed
 * registry that every factory here writes to. The object is called as a plain function: the first
 * call builds and stores the instance, and every later call returns that stored entry.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.AISubtitleService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

// Returns the cached service from ServiceManager, creating and registering it on first use.
internal object AiSubtitleServiceFactory : () -> AISubtitleService {
    override fun invoke(): AISubtitleService {
        // Construction happens only when the key is absent; an entry put there earlier by any code
        // is reused as is.
        if (ServiceManager.serviceMap[AISubtitleService::class.java] == null) {
            // For user or stream types, the concrete class comes from
            // ServiceManager.userServiceClz or streamServiceClz, and the single instance goes
            // under both the plain and the room key so either lookup shares it.
            if (AISubtitleService::class.java == UserService::class.java || AISubtitleService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                val userService = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = userService
                ServiceManager.serviceMap[RoomUserService::class.java] = userService
            } else if (AISubtitleService::class.java == StreamService::class.java || AISubtitleService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val streamService = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = streamService
                ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
            } else {
                // Class.newInstance runs the public no-argument constructor; if it throws, the
                // exception reaches the caller and nothing is stored.
                ServiceManager.serviceMap[AISubtitleService::class.java] =
                    AISubtitleService::class.java.newInstance()
            }
        }
        return ServiceManager.serviceMap[AISubtitleService::class.java] as AISubtitleService
    }
}
