/*
 * Returns the shared MeetingService from ServiceManager.serviceMap, building it by reflection on
 * the first call that finds no entry for that class. The class is compared with the user and
 * stream service types, which use the implementation classes configured in ServiceManager; other
 * types such as this one are built directly from their own class and then cached.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

private object MeetingServiceInitializer : (() -> MeetingService) {
    override fun invoke(): MeetingService {
        // An existing entry short-circuits construction, so all calls after the first get the same
        // instance.
        if (null == ServiceManager.serviceMap[MeetingService::class.java]) {
            if (MeetingService::class.java == UserService::class.java || MeetingService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                (ServiceManager.userServiceClz.newInstance() as UserService).also {
                    ServiceManager.serviceMap[UserService::class.java] = it
                    ServiceManager.serviceMap[RoomUserService::class.java] = it
                }
            } else if (MeetingService::class.java == StreamService::class.java || MeetingService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                (ServiceManager.streamServiceClz.newInstance() as StreamService).also {
                    ServiceManager.serviceMap[StreamService::class.java] = it
                    ServiceManager.serviceMap[RoomStreamService::class.java] = it
                }
            } else {
                // Needs an accessible no-argument constructor; any exception thrown by that
                // constructor reaches the caller.
                MeetingService::class.java.newInstance()
                        .also { ServiceManager.serviceMap[MeetingService::class.java] = it }
            }
        }
        // Reads back the entry stored above or by an earlier call.
        return ServiceManager.serviceMap[MeetingService::class.java] as MeetingService
    }
}
