/*
 * Lazily creates the SyncService and caches it under its Class key in the registry that
 * ServiceManager.serviceMap shares with the other initializers. The first call does the reflective
 * construction and the put. Every later call skips straight to the lookup and returns the cached
 * object.
 */
package com.cydelix.user.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.SyncService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * Implements the no-argument function type, so callers receive SyncService simply by invoking this
 * object.
 */
internal object SyncServiceInitializer : () -> SyncService {
    override fun invoke(): SyncService {
        // Any entry already under this key, including one put there by other code, is returned as
        // is, and construction is skipped.
        if (ServiceManager.serviceMap[SyncService::class.java] == null) {
            when (SyncService::class.java) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                    val service = ServiceManager.userServiceClz.newInstance()
                    ServiceManager.serviceMap[UserService::class.java] = service
                    ServiceManager.serviceMap[RoomUserService::class.java] = service
                }
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                    val service = ServiceManager.streamServiceClz.newInstance()
                    ServiceManager.serviceMap[StreamService::class.java] = service
                    ServiceManager.serviceMap[RoomStreamService::class.java] = service
                }
                else -> {
                    // If newInstance throws because the constructor is missing or inaccessible,
                    // the map stays empty for this key and the next call tries again.
                    val service = SyncService::class.java.newInstance()
                    ServiceManager.serviceMap[SyncService::class.java] = service
                }
            }
        }
        // The cast throws if the stored value is not a SyncService.
        return ServiceManager.serviceMap[SyncService::class.java] as SyncService
    }

}
