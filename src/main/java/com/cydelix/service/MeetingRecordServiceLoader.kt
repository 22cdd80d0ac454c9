/*
 * Returns the MeetingRecordService cached in ServiceManager.serviceMap, creating it reflectively
 * on the first call when no entry exists. The when matches its class against the user and stream
 * service types; matching types register one instance under a pair of keys, and any other class is
 * instantiated directly and stored under its own key.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.record.MeetingRecordService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object MeetingRecordServiceLoader : () -> MeetingRecordService{
    override fun invoke(): MeetingRecordService {
        with(ServiceManager){
            if (serviceMap[MeetingRecordService::class.java] == null){
                when(MeetingRecordService::class.java){
                    UserService::class.java, RoomUserService::class.java ->{
                        LogUtil.i("ServiceManager", "user clz: $userServiceClz")
                        // userServiceClz must name a UserService subtype, or the cast fails; the
                        // instance then serves both user keys.
                        with(userServiceClz.newInstance() as UserService){
                            serviceMap[UserService::class.java] = this
                            serviceMap[RoomUserService::class.java] = this
                        }
                    }
                    StreamService::class.java, RoomStreamService::class.java ->{
                        LogUtil.i("ServiceManager", "stream clz: $streamServiceClz")
                        with(streamServiceClz.newInstance() as StreamService) {
                            serviceMap[StreamService::class.java] = this
                            serviceMap[RoomStreamService::class.java] = this
                        }
                    }
                    else -> serviceMap[MeetingRecordService::class.java] = MeetingRecordService::class.java.newInstance()
                }
            }
            return serviceMap[MeetingRecordService::class.java] as MeetingRecordService
        }
    }
}
