package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * Factory for WhiteboardService, usable wherever a () -> WhiteboardService is expected.
 */
internal object WhiteboardServiceProvider : () -> WhiteboardService {
    override fun invoke(): WhiteboardService {
        // An instance is created only on the first call; later calls return the one cached in
        // serviceMap.
        if (ServiceManager.serviceMap[WhiteboardService::class.java] == null) {
            // Widening to Class<*> lets the subject be compared against the other service classes.
            when (WhiteboardService::class.java as Class<*>) {
                // 判断需要加载的是否是UserService
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    // 初始化UserService
                    val userService = ServiceManager.userServiceClz.newInstance()
                    // 存储在映射表中
                    ServiceManager.serviceMap[UserService::class.java] = userService
                    ServiceManager.serviceMap[RoomUserService::class.java] = userService
                }
                // 判断是否是StreamService
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    // 初始化StreamService
                    val streamService = ServiceManager.streamServiceClz.newInstance()
                    // 存储在映射表中
                    ServiceManager.serviceMap[StreamService::class.java] = streamService
                    ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
                }
                else -> {
                    //  初始化其它service
                    ServiceManager.serviceMap[WhiteboardService::class.java] = WhiteboardService::class.java.newInstance()
                }
            }
        }
        return ServiceManager.serviceMap[WhiteboardService::class.java] as WhiteboardService
    }
}
