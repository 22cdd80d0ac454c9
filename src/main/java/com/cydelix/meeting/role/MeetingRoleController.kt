/*
 * Default role-name source for ordinary meetings, mapping ids 4, 5, 26 and 6 to the host, main
 * speaker, co-host and participant strings; it is open so BizEditorRoleController can layer custom
 * names over it.
 */
package com.cydelix.meeting.role

import android.content.Context

import com.cydelix.meeting.bean.UserRole
import com.cydelix.service.bean.GNetUser
import com.cydelix.tangmeeting.R

open class MeetingRoleController(val context: Context) : RoleController() {
    /**
     * Each call re-reads the strings and overwrites the roleMap entries before the lookup, so
     * unknown ids yield null.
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
        val roleParticipant = UserRole(
            6,
            context.getString(R.string.gnet_participant),
            ""
        )
        roleMap[roleHost.roleId] = roleHost
        roleMap[roleSpeaker.roleId] = roleSpeaker
        roleMap[roleCohost.roleId] = roleCohost
        roleMap[roleParticipant.roleId] = roleParticipant
        return roleMap[id]

    }

    /**
     * The user argument is ignored here.
     */
    override fun getUserRoleName(id: Int, user: GNetUser): UserRole? {
        return getRoleById(id)
    }

}
