/*
 * Supplies the DocumentService on demand, keeping a single instance in ServiceManager's
 * serviceMap. The function-typed val is the public face, and invoking it runs the private object's
 * logic. If the map has no entry for DocumentService, one is created by reflection and stored.
 * Otherwise the stored object comes back unchanged on every call.
 */
package com.cydelix.meeting.record

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.DocumentService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

val documentServiceInitializer:()->DocumentService = DocumentServiceInitializer
private object DocumentServiceInitializer : () -> DocumentService {
    override fun invoke(): DocumentService {
        val serviceManager = ServiceManager
        // Creation runs only when the map holds no DocumentService entry.
        if (serviceManager.serviceMap[DocumentService::class.java] == null) {
            var serviceInstance: Any?
            when {
                DocumentService::class.java == UserService::class.java
                        || DocumentService::class.java == RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${serviceManager.userServiceClz}")
                    serviceInstance = serviceManager.userServiceClz.newInstance()
                    serviceManager.serviceMap[UserService::class.java] = serviceInstance
                    serviceManager.serviceMap[RoomUserService::class.java] = serviceInstance
                }
                DocumentService::class.java == StreamService::class.java
                        || DocumentService::class.java == RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${serviceManager.streamServiceClz}")
                    serviceInstance = serviceManager.streamServiceClz.newInstance()
                    // StreamService and RoomStreamService both map to the one object built from
                    // streamServiceClz, so they share its state.
                    serviceManager.serviceMap[StreamService::class.java] = serviceInstance
                    serviceManager.serviceMap[RoomStreamService::class.java] = serviceInstance
                }
                else -> {
                    // Reflection needs an accessible no-argument constructor, and any exception
                    // from it propagates out of invoke.
                    serviceInstance = DocumentService::class.java.newInstance()
                    serviceManager.serviceMap[DocumentService::class.java] = serviceInstance
                }
            }
        }
        // The result comes from the map rather than serviceInstance, so the cached and the new
        // case share this return.
        return serviceManager.serviceMap[DocumentService::class.java] as DocumentService
    }
}
