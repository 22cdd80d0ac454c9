/*
 * Lazily supplies the shared StreamService held in ServiceManager.serviceMap. A call that finds no
 * StreamService entry builds one, and every call then returns whatever that key holds, cast to
 * StreamService. StreamService compared with itself is always equal, so the stream branch is the
 * one taken. That branch makes one instance of ServiceManager.streamServiceClz and stores it under
 * both StreamService and RoomStreamService, so later lookups of either key get the same object.
 */
package com.cydelix.meeting.record

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * Implementing () -> StreamService lets this object be called directly or passed anywhere a
 * function returning StreamService is expected.
 */
internal object StreamServiceInitializer: () -> com.cydelix.service.StreamService {

    override fun invoke(): com.cydelix.service.StreamService {
        if (ServiceManager.serviceMap[com.cydelix.service.StreamService::class.java] == null) {
            if (com.cydelix.service.StreamService::class.java == UserService::class.java || com.cydelix.service.StreamService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                val serviceInstance = ServiceManager.userServiceClz.newInstance()
                ServiceManager.serviceMap[UserService::class.java] = serviceInstance
                ServiceManager.serviceMap[RoomUserService::class.java] = serviceInstance
            } else if (com.cydelix.service.StreamService::class.java == com.cydelix.service.StreamService::class.java || com.cydelix.service.StreamService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                // Class.newInstance needs an accessible no-argument constructor and rethrows
                // whatever that constructor throws.
                val serviceInstance = ServiceManager.streamServiceClz.newInstance()
                ServiceManager.serviceMap[com.cydelix.service.StreamService::class.java] = serviceInstance
                ServiceManager.serviceMap[RoomStreamService::class.java] = serviceInstance
            } else {
                ServiceManager.serviceMap[com.cydelix.service.StreamService::class.java] = com.cydelix.service.StreamService::class.java.newInstance()
            }
        }
        return ServiceManager.serviceMap[com.cydelix.service.StreamService::class.java] as com.cydelix.service.StreamService
    }

}
