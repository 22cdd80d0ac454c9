/*
 * Provides a lazily built DocumentService held in ServiceManager.serviceMap, the class-keyed
 * registry that all the factories here write to. The object works as a no-argument function: its
 * first call constructs and stores the service, and later calls return the stored one, so all
 * callers share it.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.DocumentService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

// Returns the cached service from ServiceManager, creating and registering it on first use.
internal object DocumentServiceFactory : () -> DocumentService {
    override fun invoke(): DocumentService {
        // An existing entry is returned without building a new one.
        if (ServiceManager.serviceMap[DocumentService::class.java] == null) {
            // User and stream types take their concrete class from ServiceManager.userServiceClz
            // or streamServiceClz, and one instance is registered under both the plain and the
            // room key so either lookup shares it.
            if (DocumentService::class.java == UserService::class.java || DocumentService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                val userService = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = userService
                ServiceManager.serviceMap[RoomUserService::class.java] = userService
            } else if (DocumentService::class.java == StreamService::class.java || DocumentService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val streamService = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = streamService
                ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
            } else {
                // Class.newInstance needs an accessible no-argument constructor; if it fails, the
                // exception reaches the caller and the map stays unchanged.
                ServiceManager.serviceMap[DocumentService::class.java] =
                    DocumentService::class.java.newInstance()
            }
        }
        return ServiceManager.serviceMap[DocumentService::class.java] as DocumentService
    }
}
