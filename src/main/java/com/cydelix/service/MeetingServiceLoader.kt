/*
 * Provides the shared MeetingService instance, looked up in ServiceManager.serviceMap by class and
 * created only when absent. Creation depends on which branch the class matches: the user and
 * stream branches construct userServiceClz or streamServiceClz and alias it under both related
 * keys, while the fallback stores a fresh MeetingService.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object MeetingServiceLoader : () -> MeetingService {
    override fun invoke(): MeetingService {
        with(ServiceManager){
            if (serviceMap[MeetingService::class.java] == null){
                when(MeetingService::class.java){
                    UserService::class.java, RoomUserService::class.java ->{
                        LogUtil.i("ServiceManager", "user clz: $userServiceClz")
                        with(userServiceClz.newInstance() as UserService){
                            serviceMap[UserService::class.java] = this
                            serviceMap[RoomUserService::class.java] = this
                        }
                    }
                    StreamService::class.java, RoomStreamService::class.java ->{
                        LogUtil.i("ServiceManager", "stream clz: $streamServiceClz")
                        // Both stream keys point at this single object, so state set through one
                        // is seen through the other.
                        with(streamServiceClz.newInstance() as StreamService) {
                            serviceMap[StreamService::class.java] = this
                            serviceMap[RoomStreamService::class.java] = this
                        }
                    }
                    else -> serviceMap[MeetingService::class.java] = MeetingService::class.java.newInstance()
                }
            }
            return serviceMap[MeetingService::class.java] as MeetingService
        }
    }
}
