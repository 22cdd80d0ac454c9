/*
 * Gives back the single WaitingRoomService kept in ServiceManager.serviceMap, creating it on the
 * first call and returning the cached instance after that. The when matches the fixed class
 * WaitingRoomService::class.java against the user and stream classes. For a class outside those,
 * the else branch creates it reflectively through Class.newInstance, which requires an accessible
 * no-argument constructor and passes on any exception the constructor throws.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

object WaitingRoomServiceProvider : () -> WaitingRoomService {
    override fun invoke(): WaitingRoomService {
        ServiceManager.run {
            // An entry that is already present is reused as it is, whichever code stored it.
            if (serviceMap.get(WaitingRoomService::class.java) == null) {
                when (WaitingRoomService::class.java) {
                    UserService::class.java, RoomUserService::class.java -> {
                        LogUtil.i("ServiceManager", "user clz: $userServiceClz")
                        (userServiceClz.newInstance() as UserService).let {
                            serviceMap[UserService::class.java] = it
                            serviceMap[RoomUserService::class.java] = it
                        }
                    }
                    StreamService::class.java, RoomStreamService::class.java -> {
                        LogUtil.i("ServiceManager", "stream clz: $streamServiceClz")
                        (streamServiceClz.newInstance() as StreamService).let {
                            serviceMap[StreamService::class.java] = it
                            serviceMap[RoomStreamService::class.java] = it
                        }
                    }
                    else -> serviceMap[WaitingRoomService::class.java] = WaitingRoomService::class.java.newInstance()
                }
            }
            // Because run is inline, this return exits invoke. The cast throws if the key still
            // maps to null.
            return serviceMap[WaitingRoomService::class.java] as WaitingRoomService
        }
    }
}
