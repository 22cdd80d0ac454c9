/*
 * Gives a lambda that returns the TeamService stored in ServiceManager's serviceMap, instantiating
 * it by reflection only when no entry exists yet. The check runs on every call, so the instance
 * made once is reused. The user and stream branches, if matched, would register a single object
 * under two keys each.
 */
package com.cydelix.chat.vm

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.team.TeamService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

private val teamServiceLazy = {
    ServiceManager.run {
        if (serviceMap[TeamService::class.java] == null) {
            // With TeamService as the fixed subject, the else branch is the one taken unless
            // TeamService is identical to a listed class.
            when (TeamService::class.java) {
                UserService::class.java, RoomUserService::class.java -> {
                    LogUtil.i("ServiceManager", "user clz: $userServiceClz")
                    val service = userServiceClz.newInstance()

                    serviceMap[UserService::class.java] = service
                    serviceMap[RoomUserService::class.java] = service
                }
                StreamService::class.java, RoomStreamService::class.java -> {
                    LogUtil.i("ServiceManager", "stream clz: $streamServiceClz")
                    val service = streamServiceClz.newInstance()

                    serviceMap[StreamService::class.java] = service
                    serviceMap[RoomStreamService::class.java] = service
                }
                else -> {
                    // A failed reflective construction throws, and the map is left without an
                    // entry.
                    serviceMap[TeamService::class.java] =
                        TeamService::class.java.newInstance()
                }
            }
        }
        // The cast fails if the entry is null.
        serviceMap[TeamService::class.java]
    } as TeamService
}
