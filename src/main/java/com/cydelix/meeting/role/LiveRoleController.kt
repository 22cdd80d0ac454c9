/*
 * Resolves live-event role ids to localized names, using the same ids as the meeting controller
 * except that id 6 is labelled as guest.
 */
package com.cydelix.meeting.role

import android.content.Context

import com.cydelix.meeting.bean.UserRole
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R

class LiveRoleController(val context: Context) : RoleController() {
    /**
     * Rebuilds all four entries from string resources on every call and stores them in the shared
     * roleMap, so the map holds nothing before the first call, and ids other than 4, 5, 26 and 6
     * return null.
     */
    override fun getRoleById(id: Int): UserRole? {
        val roleHost = UserRole(
            4,
            context.getString(R.string.gnet_host),
            ""
        )
        val roleSpeaker = UserRole(
            5,
            context.getString(R.string.gnet_main_speaker),
            ""
        )
        val roleCohost = UserRole(
            26,
            context.getString(R.string.gnet_co_host),
            ""
        )
        val roleGuest = UserRole(
            6,
            context.getString(R.string.gnet_guest),
            ""
        )
        roleMap[roleHost.roleId] = roleHost
        roleMap[roleSpeaker.roleId] = roleSpeaker
        roleMap[roleCohost.roleId] = roleCohost
        roleMap[roleGuest.roleId] = roleGuest
        return roleMap[id]
    }

    override fun getUserRoleName(id: Int, user: GNetUser): UserRole? {
        return getRoleById(id)
    }
}
