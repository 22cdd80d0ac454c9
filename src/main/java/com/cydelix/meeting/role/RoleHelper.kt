/*
 * Process-wide entry point for role titles: init picks one controller and every getter delegates
 * to it, turning a missing role into null.
 */
package com.cydelix.meeting.role

import com.cydelix.TangSdkApp
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.UserCustomizedRole

object RoleHelper {
    private lateinit var roleController: RoleController

    /**
     * Must run before any getter, or the lateinit field throws; the business-editor check outranks
     * the live-event check, and calling init again replaces the controller.
     */
    fun init() {
        roleController = when {
            BizService.isEnabled -> BizEditorRoleController(
                TangSdkApp.appContext,
                BizService.getHostRoleName(),
                BizService.getJointHostRoleName()
            )
            ConfigService.isLiveFromCloudEvent -> LiveRoleController(TangSdkApp.appContext)
            else -> MeetingRoleController(TangSdkApp.appContext)
        }
    }

    fun getHostTitle(): String? = roleController.getRoleById(UserCustomizedRole.ROLE_HOST.toInt())?.roleName

    fun getJointHostTitle(): String? =
        roleController.getRoleById(UserCustomizedRole.ROLE_JOINT_HOST.toInt())?.roleName

    /**
     * Unlike the title getters, this passes the user, so a per-user template role can take
     * precedence.
     */
    fun getJointHostRoleName(user: GNetUser): String? =
        roleController.getUserRoleName(UserCustomizedRole.ROLE_JOINT_HOST.toInt(), user)?.roleName

    fun getMainSpeakerTitle(): String? =
        roleController.getRoleById(UserCustomizedRole.ROLE_SPEAKER.toInt())?.roleName

    fun getParticipantTitle(): String? =
        roleController.getRoleById(UserCustomizedRole.ROLE_ATTENDEE.toInt())?.roleName
}
