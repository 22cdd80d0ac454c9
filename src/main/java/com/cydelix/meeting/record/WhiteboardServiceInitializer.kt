/*
 * Lazily supplies the shared WhiteboardService kept in ServiceManager.serviceMap. It is created on
 * a call that finds no entry for it, and every call returns the stored entry cast to
 * WhiteboardService. WhiteboardService equals none of the user or stream service classes it is
 * compared with, so the final branch is the one that runs.
 */
package com.cydelix.meeting.record

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object WhiteboardServiceInitializer: () -> com.cydelix.service.WhiteboardService {

    override fun invoke(): com.cydelix.service.WhiteboardService {
        if (ServiceManager.serviceMap[com.cydelix.service.WhiteboardService::class.java] == null) {
            if (com.cydelix.service.WhiteboardService::class.java == UserService::class.java || com.cydelix.service.WhiteboardService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                val serviceInstance = ServiceManager.userServiceClz.newInstance()
                ServiceManager.serviceMap[UserService::class.java] = serviceInstance
                ServiceManager.serviceMap[RoomUserService::class.java] = serviceInstance
            } else if (com.cydelix.service.WhiteboardService::class.java == StreamService::class.java || com.cydelix.service.WhiteboardService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val serviceInstance = ServiceManager.streamServiceClz.newInstance()
                ServiceManager.serviceMap[StreamService::class.java] = serviceInstance
                ServiceManager.serviceMap[RoomStreamService::class.java] = serviceInstance
            } else {
                // The instance is created reflectively through WhiteboardService's no-argument
                // constructor and registered only under its own key. Later calls find the entry
                // and reuse the same object instead of building another.
                ServiceManager.serviceMap[com.cydelix.service.WhiteboardService::class.java] = com.cydelix.service.WhiteboardService::class.java.newInstance()
            }
        }
        return ServiceManager.serviceMap[com.cydelix.service.WhiteboardService::class.java] as com.cydelix.service.WhiteboardService
    }

}
