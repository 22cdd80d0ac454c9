/*
 * Lazily creates a TeamService by reflection, caches it in the shared ServiceManager map and
 * returns the cached instance on later calls.
 */
package com.cydelix.service

import com.cydelix.meeting.team.TeamService

/**
 * 获取或创建 TeamService 单例
 */
object TeamServiceProvider : () -> TeamService {
    override fun invoke(): TeamService {
        with(ServiceManager) {
            if (serviceMap[TeamService::class.java] == null) {
                serviceMap[TeamService::class.java] = TeamService::class.java.newInstance()
            }
            return serviceMap[TeamService::class.java] as TeamService
        }
    }
}
