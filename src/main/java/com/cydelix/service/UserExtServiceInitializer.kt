/*
 * Returns the one UserExtService in ServiceManager.serviceMap, creating it by reflection when the
 * map has no entry for that class. User and stream service types would come from the
 * implementation classes configured in ServiceManager; any other type, this one included, is built
 * from its own class and cached under its own key.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

private object UserExtServiceInitializer : (() -> UserExtService) {
    override fun invoke(): UserExtService {
        // With an entry already present, nothing is built and the cached object is returned, so
        // repeat calls share one instance.
        if (null == ServiceManager.serviceMap[UserExtService::class.java]) {
            if (UserExtService::class.java == UserService::class.java || UserExtService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                (ServiceManager.userServiceClz.newInstance() as UserService).also {
                    ServiceManager.serviceMap[UserService::class.java] = it
                    ServiceManager.serviceMap[RoomUserService::class.java] = it
                }
            } else if (UserExtService::class.java == StreamService::class.java || UserExtService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                (ServiceManager.streamServiceClz.newInstance() as StreamService).also {
                    ServiceManager.serviceMap[StreamService::class.java] = it
                    ServiceManager.serviceMap[RoomStreamService::class.java] = it
                }
            } else {
                // Class.newInstance needs an accessible no-argument constructor and passes on
                // constructor exceptions.
                UserExtService::class.java.newInstance()
                        .also { ServiceManager.serviceMap[UserExtService::class.java] = it }
            }
        }
        return ServiceManager.serviceMap[UserExtService::class.java] as UserExtService
    }
}
