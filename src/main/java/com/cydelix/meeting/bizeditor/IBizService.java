package com.cydelix.meeting.bizeditor;

import com.cydelix.meeting.bizeditor.data.AbilitiesConfig;
import com.cydelix.meeting.bizeditor.data.AttendeeListConfig;
import com.cydelix.meeting.bizeditor.data.AudioVideoConfig;
import com.cydelix.meeting.bizeditor.data.ConfRulesConfig;
import com.cydelix.meeting.bizeditor.data.ExtraConfig;
import com.cydelix.meeting.bizeditor.data.HandsUpConfig;
import com.cydelix.meeting.bizeditor.data.LayoutInfo;
import com.cydelix.meeting.bizeditor.data.MiscConfig;
import com.cydelix.meeting.bizeditor.data.RoleInfoConfig;
import com.cydelix.meeting.bizeditor.data.ShareConfig;

import java.util.List;

/**
 * Config and role lookups for the meeting (a Java interface, so callers use both the getter and
 * the property form).
 */
public interface IBizService {

    /**
     * 是否走编辑器
     */
    boolean isEnabled();

    /**
     * 获取角色信息
     */
    List<RoleInfoConfig> getRoleInfoConfigs();

    /**
     * 获取当前角色信息
     */
    RoleInfoConfig getMyRoleInfoConfigs();

    /**
     * 获取布局信息
     */
    LayoutInfo getDefaultLayout();

    /**
     * 其他配置信息
     */
    ExtraConfig getExtraConfig();

    /**
     * 根据角色ID获取其他配置信息
     */
    ExtraConfig getExtraConfigByRoleId(long roleId);

    /**
     * 主持人权限配置
     */
    ConfRulesConfig getConfRulesConfig();

    /**
     * 举手列表配置
     */
    HandsUpConfig getHandsUpConfig();

    /**
     * 与会者列表配置
     */
    AttendeeListConfig getAttendeeListConfig();

    /**
     *音视频配置
     */
    AudioVideoConfig getAudioVideoConfig();

    /**
     * 根据角色ID获取音视频配置
     */
    AudioVideoConfig getAudioVideoConfigByRoleId(long roleId);

    /**
     * 分享配置
     */
    ShareConfig getShareConfig();

    /**
     * 杂项配置
     */
    MiscConfig getMiscConfig();

    /**
     * 动态配置。一些产品能力是由此字段来控制的。
     */
    AbilitiesConfig getAbilitiesConfig();

    /**
     * 角色切换
     */
    long changeRole(ConfRoleType destRoleType);

    /**
     * 获取当前角色ID
     */
    Long getMyRoleId();

    /**
     * 根据角色ID获取角色类型
     */
    ConfRoleType getRoleTypeByRoleId(long roleId);

    /**
     * 根据角色ID获取角色名称
     */
    String getRoleNameByRoleId(long roleId);

    /**
     * 协助主持人的角色ID
     */
    Long getJointHostRoleId();

    /**
     * 获取角色类型
     */
    ConfRoleType getMyRoleType();

    /**
     * 获取角色模版名称
     */
    String getMyRoleName();

    /**
     * 获取普通与会者
     */
    Long getNormalRoleId();

    /**
     * 获取主持人的角色名称
     */
    String getHostRoleName();

    /**
     * 获取协助主持人的角色名称
     */
    String getJointHostRoleName();

    /**
     * 模版中是否包含[roleType]类型的角色
     */
    boolean hasRoleInTemplate(ConfRoleType roleType);

    /**
     * 获取协助主持人角色列表
     */
    List<RoleInfoConfig> getJointHostRoleList();

    /**
     * 更改角色实现
     */
    long changeMyTemplateRole(long roleId);
}
