/*
 * Returns the MeetingService kept in ServiceManager.serviceMap and creates it by reflection on the
 * first request. When the key is missing, the branch whose class equals MeetingService creates the
 * instance. User and stream services are each stored under two keys, so either lookup gets the
 * same object. The return value is read back from the map under MeetingService's key after any
 * creation.
 */
package com.cydelix.service.user

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.room.RoomStreamService

/**
 * 返回单例MeetingService对象，不存在时创建并缓存到ServiceManager。
 */
internal object MeetingServiceFactory : () -> MeetingService {
    override fun invoke(): MeetingService {
        if (ServiceManager.serviceMap[MeetingService::class.java] == null) {
            if (MeetingService::class.java == UserService::class.java || MeetingService::class.java == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                // newInstance calls the class's no-argument constructor, and the one object is
                // registered under both user-service keys.
                val userService = ServiceManager.userServiceClz.newInstance()
                ServiceManager.serviceMap[UserService::class.java] = userService
                ServiceManager.serviceMap[RoomUserService::class.java] = userService
            } else if (MeetingService::class.java == StreamService::class.java || MeetingService::class.java == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val streamService = ServiceManager.streamServiceClz.newInstance()
                ServiceManager.serviceMap[StreamService::class.java] = streamService
                ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
            } else {
                ServiceManager.serviceMap[MeetingService::class.java] = MeetingService::class.java.newInstance()
            }
        }
        // The as cast throws if the value under this key is not a MeetingService.
        return ServiceManager.serviceMap[MeetingService::class.java] as MeetingService
    }
}
