/*
 * Supplies the SyncService from ServiceManager's shared serviceMap: the first call creates the
 * instance and stores it, and later calls return that same cached object. INSTANCE is the single
 * shared supplier, and @JvmField exposes it to Java as a static field.
 */
package com.cydelix.service.meeting

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.SyncService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

internal class MeetingServiceSyncService internal constructor() : () -> SyncService {

    // Creates the service on first use and caches it in the service map
    override fun invoke(): SyncService {
        val manager = ServiceManager
        val clz: Class<*> = SyncService::class.java
        // A null lookup is the only trigger for creation; any stored value, whatever its type, is
        // returned as is.
        if (manager.serviceMap[SyncService::class.java] == null) {
            if (clz != UserService::class.java && clz != RoomUserService::class.java) {
                if (clz != StreamService::class.java && clz != RoomStreamService::class.java) {
                    // Reflection needs an accessible no-argument constructor; a missing one or a
                    // throwing constructor makes invoke throw, and the map stays unchanged.
                    manager.serviceMap[SyncService::class.java] = SyncService::class.java.newInstance()
                } else {
                    LogUtil.i("ServiceManager", "stream clz: " + manager.streamServiceClz)
                    // In the stream and user branches, one object goes under both the plain and
                    // Room keys, so both lookups yield the same instance.
                    val service = manager.streamServiceClz.newInstance() as StreamService
                    manager.serviceMap[StreamService::class.java] = service
                    manager.serviceMap[RoomStreamService::class.java] = service
                }
            } else {
                LogUtil.i("ServiceManager", "user clz: " + manager.userServiceClz)
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            }
        }
        return manager.serviceMap[SyncService::class.java] as SyncService
    }

    companion object {
        @JvmField
        val INSTANCE = MeetingServiceSyncService()
    }
}
