/*
 * Fetches the UserExtService entry from ServiceManager's serviceMap, creating it when it is
 * missing, so repeated calls return one shared instance.
 */
package com.cydelix.interact.third

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.UserExtService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * 从 ServiceManager 取出服务, 不存在时先创建并缓存
 */
private object JsBridgeHandlerUserExtService: () -> UserExtService {

  override fun invoke() =
    ServiceManager.run {
      // Creation is skipped once any entry exists, and the requested class is matched against the
      // user and stream class pairs.
      if (serviceMap[UserExtService::class.java] == null) {
        if (UserExtService::class.java == UserService::class.java ||
          UserExtService::class.java == RoomUserService::class.java
        ) {
          LogUtil.i("ServiceManager", "user clz: $userServiceClz")
          // userServiceClz picks the concrete user class, and its instance is cached under both
          // user keys.
          val service = userServiceClz.newInstance()
          serviceMap[UserService::class.java] = service
          serviceMap[RoomUserService::class.java] = service
        } else if (UserExtService::class.java == StreamService::class.java ||
          UserExtService::class.java == RoomStreamService::class.java
        ) {
          LogUtil.i("ServiceManager", "stream clz: $streamServiceClz")
          val service = streamServiceClz.newInstance()
          serviceMap[StreamService::class.java] = service
          serviceMap[RoomStreamService::class.java] = service
        } else {
          // A class matching neither pair is created through its no-argument constructor and
          // stored under its own key.
          serviceMap[UserExtService::class.java] = UserExtService::class.java.newInstance()
        }
      }
      // The cast fails if the cached value is not a UserExtService.
      serviceMap[UserExtService::class.java] as UserExtService
    }
  
}
