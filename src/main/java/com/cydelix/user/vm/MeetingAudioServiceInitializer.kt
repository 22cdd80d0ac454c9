/*
 * Creates the MeetingAudioService the first time it is asked for and stores it in
 * ServiceManager.serviceMap. That map is a shared registry keyed by Class. Later calls find the
 * stored entry and return that same object, so every caller shares one instance until the entry is
 * replaced or removed.
 */
package com.cydelix.user.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.audio.MeetingAudioService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

/**
 * Being a function of no arguments that returns MeetingAudioService, this object can be passed to
 * any code that expects such a factory.
 */
internal object MeetingAudioServiceInitializer : () -> MeetingAudioService {
    override fun invoke(): MeetingAudioService {
        if (ServiceManager.serviceMap[MeetingAudioService::class.java] == null) {
            when (MeetingAudioService::class.java) {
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
                    // Reflective construction needs an accessible no-argument constructor; if
                    // there is none, the call throws and nothing is stored.
                    val service = MeetingAudioService::class.java.newInstance()
                    ServiceManager.serviceMap[MeetingAudioService::class.java] = service
                }
            }
        }
        // The cast to a non-null type throws if the key is still unmapped or holds another type;
        // it never returns null.
        return ServiceManager.serviceMap[MeetingAudioService::class.java] as MeetingAudioService
    }

}
