/*
 * Lazily creates the StreamService through ServiceManager's stream class, caches it, and returns
 * the cached instance on later calls. Since clz is StreamService, only the stream branch runs.
 */
package com.cydelix.meeting.channel

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal object StreamServiceProvider : () -> StreamService {

	override fun invoke(): StreamService {
		val clz: Class<*> = StreamService::class.java
		if (ServiceManager.serviceMap[clz] == null) {
			// user and stream services share one instance with their room variants
			if (clz == UserService::class.java || clz == RoomUserService::class.java) {
				LogUtil.i("ServiceManager", "user clz: " + ServiceManager.userServiceClz)
				val service = ServiceManager.userServiceClz.newInstance() as UserService
				ServiceManager.serviceMap[UserService::class.java] = service
				ServiceManager.serviceMap[RoomUserService::class.java] = service
			} else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
				LogUtil.i("ServiceManager", "stream clz: " + ServiceManager.streamServiceClz)
				// Stored under both stream keys, so a later RoomStreamService lookup gets this
				// same object without creating another.
				val service = ServiceManager.streamServiceClz.newInstance() as StreamService
				ServiceManager.serviceMap[StreamService::class.java] = service
				ServiceManager.serviceMap[RoomStreamService::class.java] = service
			} else {
				ServiceManager.serviceMap[clz] = clz.newInstance()
			}
		}
		// Once cached, later calls return the stored entry cast to StreamService.
		return ServiceManager.serviceMap[clz] as StreamService
	}
}
