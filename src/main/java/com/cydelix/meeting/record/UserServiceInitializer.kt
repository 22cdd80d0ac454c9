/*
 * Lazily supplies the shared UserService held in ServiceManager.serviceMap. A call that finds no
 * UserService entry creates one, and every call returns that entry cast to UserService. The first
 * comparison is UserService against itself, so the user branch is the one taken. One instance of
 * ServiceManager.userServiceClz is registered under both UserService and RoomUserService, so code
 * asking for either key gets the same object and shares its state.
 */
package com.cydelix.meeting.record

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService

internal object UserServiceInitializer: () -> com.cydelix.service.user.UserService {

    override fun invoke(): com.cydelix.service.user.UserService {
        if (ServiceManager.serviceMap[com.cydelix.service.user.UserService::class.java] == null) {
            if (com.cydelix.service.user.UserService::class.java == com.cydelix.service.user.UserService::class.java || com.cydelix.service.user.UserService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                // Class.newInstance needs an accessible no-argument constructor on userServiceClz
                // and rethrows any exception that constructor throws.
                val serviceInstance = ServiceManager.userServiceClz.newInstance()
                ServiceManager.serviceMap[com.cydelix.service.user.UserService::class.java] = serviceInstance
                ServiceManager.serviceMap[RoomUserService::class.java] = serviceInstance
            } else if (com.cydelix.service.user.UserService::class.java == com.cydelix.service.StreamService::class.java || com.cydelix.service.user.UserService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val serviceInstance = ServiceManager.streamServiceClz.newInstance()
                ServiceManager.serviceMap[com.cydelix.service.StreamService::class.java] = serviceInstance
                ServiceManager.serviceMap[RoomStreamService::class.java] = serviceInstance
            } else {
                ServiceManager.serviceMap[com.cydelix.service.user.UserService::class.java] = com.cydelix.service.user.UserService::class.java.newInstance()
            }
        }
        return ServiceManager.serviceMap[com.cydelix.service.user.UserService::class.java] as com.cydelix.service.user.UserService
    }

}
