/*
 * Lazily creates the MeetingService, caches it in ServiceManager's shared map, and returns the
 * cached instance on later calls. The branches follow the generic lookup, in which the user and
 * stream types share one instance across two keys.
 */
package com.cydelix.meeting.channel

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object MeetingServiceProvider : () -> MeetingService {

	override fun invoke(): MeetingService {
		val clz: Class<*> = MeetingService::class.java
		if (ServiceManager.serviceMap[clz] == null) {
			// user and stream services share one instance with their room variants
			if (clz == UserService::class.java || clz == RoomUserService::class.java) {
				LogUtil.i("ServiceManager", "user clz: " + ServiceManager.userServiceClz)
				val service = ServiceManager.userServiceClz.newInstance() as UserService
				ServiceManager.serviceMap[UserService::class.java] = service
				ServiceManager.serviceMap[RoomUserService::class.java] = service
			} else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
				LogUtil.i("ServiceManager", "stream clz: " + ServiceManager.streamServiceClz)
				val service = ServiceManager.streamServiceClz.newInstance() as StreamService
				ServiceManager.serviceMap[StreamService::class.java] = service
				ServiceManager.serviceMap[RoomStreamService::class.java] = service
			} else {
				// MeetingService matches neither shared pair, so it lands here. Reflection needs
				// an accessible no-argument constructor.
				ServiceManager.serviceMap[clz] = clz.newInstance()
			}
		}
		// Once an entry exists, creation is skipped and the stored object is cast to
		// MeetingService.
		return ServiceManager.serviceMap[clz] as MeetingService
	}
}
