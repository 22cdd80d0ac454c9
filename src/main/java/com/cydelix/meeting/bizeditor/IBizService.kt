package com.cydelix.meeting.bizeditor

import com.cydelix.meeting.bizeditor.data.AbilitiesConfig
import com.cydelix.meeting.bizeditor.data.AttendeeListConfig
import com.cydelix.meeting.bizeditor.data.AudioVideoConfig
import com.cydelix.meeting.bizeditor.data.ConfRulesConfig
import com.cydelix.meeting.bizeditor.data.ExtraConfig
import com.cydelix.meeting.bizeditor.data.HandsUpConfig
import com.cydelix.meeting.bizeditor.data.LayoutInfo
import com.cydelix.meeting.bizeditor.data.MiscConfig
import com.cydelix.meeting.bizeditor.data.RoleInfoConfig
import com.cydelix.meeting.bizeditor.data.ShareConfig

/**
 * Config and role lookups for the meeting. Almost every getter can return null, so callers must
 * handle null. getRoleNameByRoleId is the exception and always yields a String. The ByRoleId
 * overloads take a Long role ID and look up that role instead of using the no-argument getter.
 * AbilitiesConfig.canFollowSync reads BizService.extraConfig when the sync scope is by role, so
 * its result depends on what extraConfig returns.
 */
interface IBizService {

    /**
     * 是否走编辑器
     */
    val isEnabled: Boolean

    /**
     * 获取角色信息
     */
    val roleInfoConfigs: List<RoleInfoConfig>?

    /**
     * 获取当前角色信息
     */
    val myRoleInfoConfigs: RoleInfoConfig?

    /**
     * 获取布局信息
     */
    val defaultLayout: LayoutInfo?

    /**
     * 其他配置信息
     */
    val extraConfig: ExtraConfig?

    /**
     * 根据角色ID获取其他配置信息
     */
    fun getExtraConfigByRoleId(roleId: Long): ExtraConfig?

    /**
     * 主持人权限配置
     */
    val confRulesConfig: ConfRulesConfig?

    /**
     * 举手列表配置
     */
    val handsUpConfig: HandsUpConfig?

    /**
     * 与会者列表配置
     */
    val attendeeListConfig: AttendeeListConfig?

    /**
     *音视频配置
     */
    val audioVideoConfig: AudioVideoConfig?

    /**
     * 根据角色ID获取音视频配置
     */
    fun getAudioVideoConfigByRoleId(roleId: Long): AudioVideoConfig?

    /**
     * 分享配置
     */
    val shareConfig: ShareConfig?

    /**
     * 杂项配置
     */
    val miscConfig: MiscConfig?

    /**
     * 动态配置。一些产品能力是由此字段来控制的。
     */
    val abilitiesConfig: AbilitiesConfig?

    /**
     * 角色切换
     */
    fun changeRole(destRoleType: ConfRoleType): Long

    /**
     * 获取当前角色ID
     */
    val myRoleId: Long?

    /**
     * 根据角色ID获取角色类型
     */
    fun getRoleTypeByRoleId(roleId: Long): ConfRoleType?

    /**
     * 根据角色ID获取角色名称
     */
    fun getRoleNameByRoleId(roleId: Long): String

    /**
     * 协助主持人的角色ID
     */
    val jointHostRoleId: Long?

    /**
     * 获取角色类型
     */
    val myRoleType: ConfRoleType?

    /**
     * 获取角色模版名称
     */
    val myRoleName: String?

    /**
     * 获取普通与会者
     */
    val normalRoleId: Long?

    /**
     * 获取主持人的角色名称
     */
    val hostRoleName: String?

    /**
     * 获取协助主持人的角色名称
     */
    val jointHostRoleName: String?

    /**
     * 模版中是否包含[roleType]类型的角色
     */
    fun hasRoleInTemplate(roleType: ConfRoleType): Boolean

    /**
     * 获取协助主持人角色列表
     */
    fun getJointHostRoleList(): List<RoleInfoConfig>?

    /**
     * 更改角色实现
     */
    fun changeMyTemplateRole(roleId: Long): Long
}
