/*
 * Looks up the MeetingService entry in ServiceManager's serviceMap, creating it on first use and
 * returning the cached object on every later call.
 */
package com.cydelix.interact.third

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * 从 ServiceManager 取出服务, 不存在时先创建并缓存
 */
private object JsBridgeHandlerMeetingService: () -> MeetingService {

  override fun invoke() =
    ServiceManager.run {
      // A non-null entry skips all creation, so the constructor runs at most once while the entry
      // stays in the map.
      if (serviceMap[MeetingService::class.java] == null) {
        if (MeetingService::class.java == UserService::class.java ||
          MeetingService::class.java == RoomUserService::class.java
        ) {
          LogUtil.i("ServiceManager", "user clz: $userServiceClz")
          // A user instance is stored under both user keys, so they share one object.
          val service = userServiceClz.newInstance()
          serviceMap[UserService::class.java] = service
          serviceMap[RoomUserService::class.java] = service
        } else if (MeetingService::class.java == StreamService::class.java ||
          MeetingService::class.java == RoomStreamService::class.java
        ) {
          LogUtil.i("ServiceManager", "stream clz: $streamServiceClz")
          val service = streamServiceClz.newInstance()
          serviceMap[StreamService::class.java] = service
          serviceMap[RoomStreamService::class.java] = service
        } else {
          // Other classes are instantiated with their no-argument constructor, and newInstance
          // throws if that constructor is missing or inaccessible.
          serviceMap[MeetingService::class.java] = MeetingService::class.java.newInstance()
        }
      }
      // The cast throws if the value under this key is not a MeetingService.
      serviceMap[MeetingService::class.java] as MeetingService
    }
  
}
