/*
 * Returns the StreamService cached in ServiceManager.serviceMap, creating it on first call. The
 * when subject is StreamService's own class, so the stream branch runs: one object of the
 * configured streamServiceClz is built reflectively and stored under both StreamService and
 * RoomStreamService, which the final lookup then reads.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object StreamServiceLoader : () -> StreamService {
    override fun invoke(): StreamService {
        with(ServiceManager){
            // An existing entry bypasses creation, so later calls get the same object.
            if (serviceMap[StreamService::class.java] == null){
                when(StreamService::class.java){
                    UserService::class.java, RoomUserService::class.java ->{
                        LogUtil.i("ServiceManager", "user clz: $userServiceClz")
                        with(userServiceClz.newInstance() as UserService){
                            serviceMap[UserService::class.java] = this
                            serviceMap[RoomUserService::class.java] = this
                        }
                    }
                    StreamService::class.java, RoomStreamService::class.java ->{
                        LogUtil.i("ServiceManager", "stream clz: $streamServiceClz")
                        // The cast throws ClassCastException if streamServiceClz does not
                        // implement StreamService.
                        with(streamServiceClz.newInstance() as StreamService) {
                            serviceMap[StreamService::class.java] = this
                            serviceMap[RoomStreamService::class.java] = this
                        }
                    }
                    else -> serviceMap[StreamService::class.java] = StreamService::class.java.newInstance()
                }
            }
            return serviceMap[StreamService::class.java] as StreamService
        }
    }
}
