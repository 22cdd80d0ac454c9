/*
 * Returns the single DocumentService stored in ServiceManager.serviceMap, creating it by
 * reflection the first time no entry exists for that class. User and stream service types would be
 * built from the implementation classes configured in ServiceManager; every other type, including
 * this one, is instantiated from its own class and cached under its own key.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

private object DocumentServiceInitializer : (() -> DocumentService) {
    override fun invoke(): DocumentService {
        // After the first successful call the entry is present, so this check makes every call
        // return the same object.
        if (null == ServiceManager.serviceMap[DocumentService::class.java]) {
            if (DocumentService::class.java == UserService::class.java || DocumentService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                (ServiceManager.userServiceClz.newInstance() as UserService).also {
                    ServiceManager.serviceMap[UserService::class.java] = it
                    ServiceManager.serviceMap[RoomUserService::class.java] = it
                }
            } else if (DocumentService::class.java == StreamService::class.java || DocumentService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                (ServiceManager.streamServiceClz.newInstance() as StreamService).also {
                    ServiceManager.serviceMap[StreamService::class.java] = it
                    ServiceManager.serviceMap[RoomStreamService::class.java] = it
                }
            } else {
                // Class.newInstance needs an accessible no-argument constructor and passes on any
                // exception that constructor throws.
                DocumentService::class.java.newInstance()
                        .also { ServiceManager.serviceMap[DocumentService::class.java] = it }
            }
        }
        return ServiceManager.serviceMap[DocumentService::class.java] as DocumentService
    }
}
