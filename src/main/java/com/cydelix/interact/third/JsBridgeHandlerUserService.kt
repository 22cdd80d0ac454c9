/*
 * Returns the UserService from ServiceManager's serviceMap, creating the configured user class on
 * the first call and caching it for reuse.
 */
package com.cydelix.interact.third

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * 从 ServiceManager 取出服务, 不存在时先创建并缓存
 */
private object JsBridgeHandlerUserService: () -> UserService {

  override fun invoke() =
    ServiceManager.run {
      if (serviceMap[UserService::class.java] == null) {
        // UserService is compared with itself here, so on a first call the user branch runs.
        if (UserService::class.java == UserService::class.java ||
          UserService::class.java == RoomUserService::class.java
        ) {
          LogUtil.i("ServiceManager", "user clz: $userServiceClz")
          // The first call creates one instance of userServiceClz and stores it under both user
          // keys, and a second call finds the entry and skips creation.
          val service = userServiceClz.newInstance()
          serviceMap[UserService::class.java] = service
          serviceMap[RoomUserService::class.java] = service
        } else if (UserService::class.java == StreamService::class.java ||
          UserService::class.java == RoomStreamService::class.java
        ) {
          LogUtil.i("ServiceManager", "stream clz: $streamServiceClz")
          val service = streamServiceClz.newInstance()
          serviceMap[StreamService::class.java] = service
          serviceMap[RoomStreamService::class.java] = service
        } else {
          serviceMap[UserService::class.java] = UserService::class.java.newInstance()
        }
      }
      // The cast throws if the stored object is not a UserService.
      serviceMap[UserService::class.java] as UserService
    }
  
}
