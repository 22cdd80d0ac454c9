/*
 * Lazily supplies the shared VideoService kept in ServiceManager.serviceMap. It is created on a
 * call that finds no entry, and every call returns the stored entry cast to VideoService.
 * VideoService matches none of UserService, RoomUserService, StreamService or RoomStreamService,
 * so neither shared-instance branch applies and the final branch runs.
 */
package com.cydelix.meeting.record

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object VideoServiceInitializer: () -> com.cydelix.service.VideoService {

    override fun invoke(): com.cydelix.service.VideoService {
        if (ServiceManager.serviceMap[com.cydelix.service.VideoService::class.java] == null) {
            if (com.cydelix.service.VideoService::class.java == UserService::class.java || com.cydelix.service.VideoService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                val serviceInstance = ServiceManager.userServiceClz.newInstance()
                ServiceManager.serviceMap[UserService::class.java] = serviceInstance
                ServiceManager.serviceMap[RoomUserService::class.java] = serviceInstance
            } else if (com.cydelix.service.VideoService::class.java == StreamService::class.java || com.cydelix.service.VideoService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val serviceInstance = ServiceManager.streamServiceClz.newInstance()
                ServiceManager.serviceMap[StreamService::class.java] = serviceInstance
                ServiceManager.serviceMap[RoomStreamService::class.java] = serviceInstance
            } else {
                // The instance is built reflectively through VideoService's own no-argument
                // constructor and stored only under the VideoService key, so no other key shares
                // it. Later calls find this entry and skip creation.
                ServiceManager.serviceMap[com.cydelix.service.VideoService::class.java] = com.cydelix.service.VideoService::class.java.newInstance()
            }
        }
        return ServiceManager.serviceMap[com.cydelix.service.VideoService::class.java] as com.cydelix.service.VideoService
    }

}
