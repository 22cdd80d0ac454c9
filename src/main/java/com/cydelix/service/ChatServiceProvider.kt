/*
 * Returns a ChatService from ServiceManager's class-keyed service map, creating and storing one on
 * first use. When the key matches the user or stream service types, one instance of the configured
 * class is stored under both of that pair's keys, so both lookups share it. Any other type is
 * built with its no-argument constructor. Later calls return the stored instance.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * 创建ChatService对象的工厂类
 */
val ChatServiceProvider: () -> ChatService = {
    ServiceManager.run {
        // Creation runs only while no entry exists for the key; after that, the stored entry is
        // returned.
        if (getServiceMap()[ChatService::class.java] == null) {
            if (ChatService::class.java == UserService::class.java
                || ChatService::class.java == RoomUserService::class.java
            ) {
                LogUtil.i(
                        "ServiceManager",
                        "user clz: $userServiceClz"
                )
                // newInstance needs an accessible no-argument constructor and throws otherwise;
                // the cast fails if userServiceClz is not a UserService.
                val userService = userServiceClz.newInstance() as UserService
                getServiceMap()[UserService::class.java] = userService
                getServiceMap()[RoomUserService::class.java] = userService
            } else if (ChatService::class.java == StreamService::class.java || ChatService::class.java == RoomStreamService::class.java
            ) {
                LogUtil.i(
                        "ServiceManager",
                        "stream clz: $streamServiceClz"
                )
                // The same shared-instance rule as the user branch: one object serves both the
                // StreamService and RoomStreamService keys.
                val streamService = streamServiceClz.newInstance() as StreamService
                getServiceMap()[StreamService::class.java] = streamService
                getServiceMap()[RoomStreamService::class.java] = streamService
            } else {
                getServiceMap()[ChatService::class.java] = ChatService::class.java.newInstance()
            }
        }
        getServiceMap()[ChatService::class.java] as ChatService
    }
}
