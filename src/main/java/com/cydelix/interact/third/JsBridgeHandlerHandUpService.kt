/*
 * Looks up the HandUpServiceExt entry in ServiceManager's shared serviceMap and creates and caches
 * one when it is missing, so later calls reuse that object.
 */
package com.cydelix.interact.third

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.handup.HandUpServiceExt
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * 从 ServiceManager 取出服务, 不存在时先创建并缓存
 */
private object JsBridgeHandlerHandUpService: () -> HandUpServiceExt {

  override fun invoke() =
    ServiceManager.run {
      // Creation runs only when no entry exists for this class, and the branch is picked by
      // comparing it with the user and stream classes.
      if (serviceMap[HandUpServiceExt::class.java] == null) {
        if (HandUpServiceExt::class.java == UserService::class.java ||
          HandUpServiceExt::class.java == RoomUserService::class.java
        ) {
          LogUtil.i("ServiceManager", "user clz: $userServiceClz")
          val service = userServiceClz.newInstance()
          serviceMap[UserService::class.java] = service
          serviceMap[RoomUserService::class.java] = service
        } else if (HandUpServiceExt::class.java == StreamService::class.java ||
          HandUpServiceExt::class.java == RoomStreamService::class.java
        ) {
          LogUtil.i("ServiceManager", "stream clz: $streamServiceClz")
          // A stream instance is stored under both stream keys, so either lookup returns the same
          // object.
          val service = streamServiceClz.newInstance()
          serviceMap[StreamService::class.java] = service
          serviceMap[RoomStreamService::class.java] = service
        } else {
          // Any other class is built through its no-argument constructor, which newInstance needs
          // or it throws.
          serviceMap[HandUpServiceExt::class.java] = HandUpServiceExt::class.java.newInstance()
        }
      }
      serviceMap[HandUpServiceExt::class.java] as HandUpServiceExt
    }
  
}
