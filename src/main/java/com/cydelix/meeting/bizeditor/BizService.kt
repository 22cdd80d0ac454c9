/*
 * Holds, as one process-wide singleton, the active meeting template, the user's role id and the
 * template and standard layouts, and derives per-role configuration from them through a
 * ConfigCreator. initData must run first: it sets the template and role, builds the creator and
 * clears every cached config. changeRole and changeMyTemplateRole rebuild the creator and clear
 * the caches the same way. Each config getter fills its field on first call and keeps it until the
 * next clear. Layout queries prefer template layouts over standard ones, filter and sort them,
 * make sure one is marked default, and resolve the current layout from the live id, then the
 * pushed id, then that default.
 */
package com.cydelix.meeting.bizeditor

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.bizeditor.data.AbilitiesConfig
import com.cydelix.meeting.bizeditor.data.AttendeeListConfig
import com.cydelix.meeting.bizeditor.data.AudioVideoConfig
import com.cydelix.meeting.bizeditor.data.ConfLayouts
import com.cydelix.meeting.bizeditor.data.ConfRulesConfig
import com.cydelix.meeting.bizeditor.data.ExtraConfig
import com.cydelix.meeting.bizeditor.data.HandsUpConfig
import com.cydelix.meeting.bizeditor.data.LayoutInfo
import com.cydelix.meeting.bizeditor.data.MiscConfig
import com.cydelix.meeting.bizeditor.data.RoleInfoConfig
import com.cydelix.meeting.bizeditor.data.ShareConfig
import com.cydelix.meeting.bizeditor.data.Template
import com.cydelix.service.ConfigService

private const val TAG = "BizService"

/**
 * Every field below is shared by all callers of this object.
 */
internal object BizService :IBizService {

    /**
     * Null means no template is active; isEnabled, getAbilitiesConfig and getConfRulesConfig all
     * read this.
     */
    private var mTemplate: Template? = null
    /**
     * Role id the current ConfigCreator is built for; changeRole sets it to 0 when the requested
     * role type is not found.
     */
    private var mRoleId: Long? = null
    private var mStandardLayouts: ConfLayouts? = null
    /**
     * When set, these take precedence over mStandardLayouts in all layout lookups.
     */
    private var mTemplateLayouts: ConfLayouts? = null

    /**
     * Assigned in initData, changeRole and changeMyTemplateRole; reading it before initData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mConfigCreator: ConfigCreator

    /**
     * Cached creator results; each stays null until its getter runs and is reset by clear()
     * whenever the creator changes.
     */
    private var mRoleInfoConfigs: List<RoleInfoConfig>? = null
    private var mAttendeeListConfig: AttendeeListConfig? = null
    private var mAudioVideoConfig: AudioVideoConfig? = null
    private var mHandsUpConfig: HandsUpConfig? = null
    private var mShareConfig: ShareConfig? = null
    private var mExtraConfig: ExtraConfig? = null
    private var mMiscConfig: MiscConfig? = null

    /**
     * Role names derived from the role list, so clear() resets them as well.
     */
    private var mHostRoleName: String? = null
    private var mJointHostRoleName: String? = null

    /**
     * 当前会议布局界面使用的自定义布局ID
     */
    var pushedCustomLayoutId: Long? = null
    /**
     * 点击主持人控制开始直播时所使用的自定义布局ID
     */
    var liveCustomLayoutId: Long? = null

    /**
     * Keeps template, role and layouts, so the next getter call rebuilds from the current
     * mConfigCreator.
     */
    private fun clear() {
        mRoleInfoConfigs = null
        mAttendeeListConfig = null
        mAudioVideoConfig = null
        mHandsUpConfig = null
        mShareConfig = null
        mExtraConfig = null
        mMiscConfig = null

        mHostRoleName = null
        mJointHostRoleName = null
    }

    /**
     * Drops the template and both layout sets, so isEnabled turns false and getCustomLayouts
     * returns null; mConfigCreator itself is kept.
     */
    private fun closeTemplate() {
        mTemplate = null
        mTemplateLayouts = null
        mStandardLayouts = null
        clear()
    }

    /**
     * Order matters: template and role are set before the creator is built, and clear() follows so
     * caches from a previous template are dropped.
     */
    fun initData(template: Template?, roleId: Long?, standardLayouts: ConfLayouts?) {
        mTemplate = template
        mRoleId = roleId
        mStandardLayouts = standardLayouts
        mTemplateLayouts = template?.data?.confLayouts

        // 需要禁用自定义布局时，模版中类型为 0 的布局改为其它类型，标准布局使用其分类的类型
        if (ConfigService.needDisableCustomLayout()) {
            mTemplateLayouts?.custom?.forEach {
                if (it.type == 0) {
                    it.type = 8          // 其它布局
                    if (it.layoutCategory != null && it.layoutCategory?.isCustom == false) {
                        it.type = it.layoutCategory?.type ?: 8
                    }
                    it.layoutCategory = null
                }
            }
        }
        LogUtil.i("BizService", "initData -> isEnabled: $isEnabled, roleId: $mRoleId, standardLayouts: $mStandardLayouts, template: $mTemplate")

        mConfigCreator =
            ConfigCreator(mRoleId, mTemplate)
        clear()
    }

    /**
     * 快捷切换角色
     *
     * @param destRoleType
     * @return 新的角色ID，切换失败时为 0
     */
    override fun changeRole(destRoleType: ConfRoleType): Long {
        // Starts at 0 so a missing role list or role type leaves 0, which closes the template
        // below; the lookup uses the role list cached or built by the previous creator, because
        // clear() only runs afterwards.
        mRoleId = 0
        getRoleInfoConfigs()?.run {
            val roleInfoConfig = find { config -> config.roleType == destRoleType }
            roleInfoConfig?.roleId?.also { mRoleId = it }
        }
        mConfigCreator =
            ConfigCreator(mRoleId, mTemplate)
        clear()
        LogUtil.i("BizService", "changeRole -> new roleId = $mRoleId, destRoleType: $destRoleType")
        // On failure all template, layout and cache state is dropped.
        if (mRoleId == 0L) {
            LogUtil.w("BizService", "changeRole -> failed, close template now!")
            closeTemplate()
        }
        return mRoleId ?: 0L
    }

    /**
     * 快捷切换模板角色
     *
     * @param roleId
     * @return 当前角色ID，未设置时为 0
     */
    override fun changeMyTemplateRole(roleId: Long): Long {
        // Non-positive ids are ignored, leaving creator and caches untouched; the current id is
        // still returned.
        if (roleId > 0) {
            mRoleId = roleId
            mConfigCreator =
                ConfigCreator(mRoleId, mTemplate)
            clear()
            LogUtil.i("BizService", "changeMyTemplateRole -> new roleId = $mRoleId")
        }
        return mRoleId ?: 0L
    }

    /**
     * 是否已启用修改模板状态，false的话，除默认布局，以及默认布局的子项外的所有布局置灰
     *
     * @return
     */
    override fun isEnabled() = mTemplate != null

    /**
     * 获取房间内所有角色信息
     *
     * @return
     */
    override fun getRoleInfoConfigs(): List<RoleInfoConfig>? {
        // If the creator yields null, null is stored and the creator is asked again on the next
        // call; the other config getters cache the same way.
        return mRoleInfoConfigs ?: mConfigCreator.createRoleInfoConfigs()
            .also { mRoleInfoConfigs = it }
    }

    /**
     * 获取我的角色ID
     *
     * @return
     */
    override fun getMyRoleId() = mRoleId

    /**
     * 获取我的角色信息
     *
     * @return
     */
    override fun getMyRoleInfoConfigs(): RoleInfoConfig? {
        // Returns null when the list is missing or no entry carries mRoleId.
        getRoleInfoConfigs()?.run {
            return find { config -> config.roleId == mRoleId }
        }
        return null
    }

    /**
     * 获取我的角色名称
     *
     * @return
     */
    override fun getMyRoleName(): String? {
        getRoleInfoConfigs()?.run {
            return find { config -> config.roleId == mRoleId }?.roleName
        }
        return null
    }

    /**
     * 通过角色ID获取角色名称
     *
     * @param roleId
     * @return
     */
    override fun getRoleNameByRoleId(roleId: Long): String? {
        getRoleInfoConfigs()?.run {
            return find { config -> config.roleId == roleId }?.roleName
        }
        return null
    }

    /**
     * 通过角色ID获取角色类型
     *
     * @param roleId
     * @return
     */
    override fun getRoleTypeByRoleId(roleId: Long): ConfRoleType? {
        getRoleInfoConfigs()?.run {
            return find { config -> config.roleId == roleId }?.roleType
        }
        return null
    }

    /**
     * 根据角色id，获取角色的音视频配置
     *
     * @param roleId
     * @return
     */
    override fun getAudioVideoConfigByRoleId(roleId: Long): AudioVideoConfig? {
        // Builds a throwaway creator for the given role; nothing is cached and the current role's
        // cached config stays as it is.
        return ConfigCreator(
            roleId,
            mTemplate
        ).createAudioVideoConfig()
    }

    /**
     * 根据角色id，获取角色的融合配置
     *
     * @param roleId
     * @return
     */
    override fun getExtraConfigByRoleId(roleId: Long): ExtraConfig? {
        // Same as above: a fresh creator, no caching.
        return ConfigCreator(
            roleId,
            mTemplate
        ).createExtraConfig()
    }

    /**
     * 获取我的角色类型
     *
     * @return
     */
    override fun getMyRoleType(): ConfRoleType? {
        getRoleInfoConfigs()?.run {
            return find { config -> config.roleId == mRoleId }?.roleType
        }
        return null
    }

    /**
     * 是否有指定的角色
     *
     * @param roleType
     * @return
     */
    override fun hasRoleInTemplate(roleType: ConfRoleType): Boolean {
        // False also when the role list is null.
        return getRoleInfoConfigs()?.find { it.roleType == roleType } != null
    }

    /**
     * 获取与会者列表配置
     *
     * @return
     */
    override fun getAttendeeListConfig(): AttendeeListConfig? {
        return mAttendeeListConfig ?: mConfigCreator.createAttendeeListConfig()
            .also { mAttendeeListConfig = it }
    }

    /**
     * 获取音视频配置
     *
     * @return
     */
    override fun getAudioVideoConfig(): AudioVideoConfig? {
        return mAudioVideoConfig ?: mConfigCreator.createAudioVideoConfig()
            .also { mAudioVideoConfig = it }
    }

    /**
     * 获取举手功能配置
     *
     * @return
     */
    override fun getHandsUpConfig(): HandsUpConfig? {
        return mHandsUpConfig ?: mConfigCreator.createHandsUpConfig()
            .also { mHandsUpConfig = it }
    }

    /**
     * 获取共享设置配置
     *
     * @return
     */
    override fun getShareConfig(): ShareConfig? {
        return mShareConfig ?: mConfigCreator.createShareConfig()
            .also { mShareConfig = it }
    }

    /**
     * 获取配置融合配置
     *
     * @return
     */
    override fun getExtraConfig(): ExtraConfig? {
        return mExtraConfig ?: mConfigCreator.createExtraConfig()
            .also { mExtraConfig = it }
    }

    /**
     * 获取其他配置
     *
     * @return
     */
    override fun getMiscConfig(): MiscConfig {
        // Unlike the other config getters, the result is non-null.
        return mMiscConfig ?: mConfigCreator.createMiscConfig()
            .also { mMiscConfig = it }
    }

    /**
     * 获取布局配置
     *
     * @return
     */
    fun getTemplateLayout(): ConfLayouts? {
        // Standard layouts are returned only when no template layouts object is set.
        return mTemplateLayouts ?: mStandardLayouts
    }

    /**
     * 获取功能开放
     *
     * @return
     */
    override fun getAbilitiesConfig(): AbilitiesConfig? {
        // Read straight from the template without caching; null whenever no template is active.
        return mTemplate?.data?.abilities
    }

    /**
     * 获取功能开放，会议规则配置
     */
    override fun getConfRulesConfig(): ConfRulesConfig? {
        return mTemplate?.data?.confRules
    }

    /**
     * 获取主持人角色名称
     *
     * @return
     */
    override fun getHostRoleName(): String? {
        // Cached once found; if no host role exists it stays null and the search repeats on each
        // call.
        if (mHostRoleName == null) {
            mHostRoleName = getRoleInfoConfigs()?.find { config ->
                config.roleType == ConfRoleType.HOST
            }?.roleName
        }
        return mHostRoleName
    }

    override fun getJointHostRoleName(): String? {
        if (mJointHostRoleName == null) {
            mJointHostRoleName = getRoleInfoConfigs()?.find { config ->
                config.roleType == ConfRoleType.JOINT_HOST
            }?.roleName
        }
        return mJointHostRoleName
    }

    /**
     * Not cached; returns the first NORMAL role.
     */
    override fun getNormalRoleId(): Long? {
        return getRoleInfoConfigs()?.find { config ->
            config.roleType == ConfRoleType.NORMAL
        }?.roleId
    }

    /**
     * 获取联席主持人角色id
     *
     * @return
     */
    override fun getJointHostRoleId(): Long? {
        // Returns the first JOINT_HOST even when it is joinHidden, unlike getJointHostRoleList.
        return getRoleInfoConfigs()?.find { config ->
            config.roleType == ConfRoleType.JOINT_HOST
        }?.roleId
    }

    override fun getJointHostRoleList(): List<RoleInfoConfig> {
        // Hidden joint hosts are left out; an empty list is returned when the role list is null.
        return getRoleInfoConfigs()?.filter {
            it.roleType == ConfRoleType.JOINT_HOST && !it.joinHidden
        } ?: emptyList()
    }

    /**
     * 没有与会者角色仅手机接入
     *
     * @return true 仅手机接入 false 没有仅手机接入 或者 有与会者角色有仅手机接入
     */
    fun hasOnlyPhoneJoinConfWay():Boolean{
        // joinConfWay is a bit set tested on bits 0x1 and 0x100: 0x1 gives true, 0x101 gives
        // false, and a missing role or value counts as 0 and gives false.
        val mobileWay = ((getMyRoleInfoConfigs()?.joinConfWay ?: 0) and 1) != 0
        val webWay = ((getMyRoleInfoConfigs()?.joinConfWay ?: 0) and 0x100) != 0
        return mobileWay && !webWay
    }

    /**
     * 是否有手机客户端接入权限
     */
    fun hasPhoneJoinConfWay(): Boolean {
        val joinConfWay = getMyRoleInfoConfigs()?.joinConfWay?:0
        // Same bit test as above on bit 0x1 only; a missing role or value gives 0, so false.
        return (joinConfWay and 1) == 1
    }

    fun getStartLayout(): LayoutInfo? {
        // Searches the filtered list from getCustomLayouts, so when layout management keeps only
        // usage 3 this returns null.
        return getCustomLayouts()?.find { customLayout -> customLayout.usage == 1 }
    }

    fun getMiddleLayout(): LayoutInfo? {
        // Same filtering as getStartLayout applies, so usage 2 layouts are also removed when
        // layout management is 1.
        return getCustomLayouts()?.find { customLayout -> customLayout.usage == 2 }
    }

    /**
     * Replaces only the template layouts; the type-0 rewrite from initData is not run on them and
     * caches are untouched.
     */
    fun updateTemplateLayout(templateLayouts: ConfLayouts) {
        mTemplateLayouts = templateLayouts
    }

    /**
     * 布局管理 - 获取所有自定义布局
     *
     * 注：布局管理功能开关为 0 时，全展示；布局管理功能开关为 1 时，只展示全模版中 “是” 的布局
     *
     */
    fun getCustomLayouts(): List<LayoutInfo>? {
        // The product list is used if any of its layouts has default 1, otherwise the custom list
        // if it has one; with no default in either the result is null even when both lists are
        // non-empty.
        val confLayouts = mTemplateLayouts ?: mStandardLayouts
        var layouts = when {

            confLayouts?.product?.any { it.default == 1 } == true -> {
                confLayouts?.product
            }

            confLayouts?.custom?.any { it.default == 1 } == true -> {
                confLayouts?.custom
            }

            else -> null
        }

        // With a template the switch comes from its abilities, otherwise from ConfigService; value
        // 1 keeps only usage 3 layouts.
        if (isEnabled) {
            if (getAbilitiesConfig()?.layoutManageType == 1) {
                layouts = layouts?.filter { it.usage == 3 }
            }
        } else {
            if (ConfigService.layoutManageType == 1) {
                layouts = layouts?.filter { it.usage == 3 }
            }
        }

        // sortedBy returns a new list ordered by ascending sortNum but holding the same LayoutInfo
        // objects, so marking a default below changes those objects.
        layouts = layouts?.sortedBy { it.sortNum }

        // Filtering can remove the default; then the lowest sortNum entry is marked. Example:
        // sortNum 3 and 1 remain, neither default, so the sortNum 1 layout gets default 1. A null
        // list skips this step.
        if (layouts?.any { it.default == 1 } == false) {
            if (!layouts.isNullOrEmpty()) {
                layouts[0].default = 1
            }
        }

        return layouts
    }

    /**
     * 默认布局是否为指定类型的标准布局
     *
     */
    fun checkStandardCustomLayout(layoutType: Int): Boolean {
        // The layout checked is whatever getDefaultLayout picks, which may be the live or pushed
        // layout; false when there is none or its category is missing or custom.
        return getDefaultLayout()?.let {
            if (it.layoutCategory?.isCustom == false) {
                it.layoutCategory?.type == layoutType
            } else {
                false
            }
        } ?: false
    }

    /**
     * @return 当前是否使用的是模版中的标准布局
     */
    fun isDefaultStandardCustomLayout(): Boolean {
        // Category types 4 and 1 are the ones counted here, as in isStandardCustomLayout and
        // hasStandardCustomLayout.
        return getDefaultLayout()?.let {
            it.layoutCategory?.isCustom == false &&
                (it.layoutCategory?.type == 4 ||
                    it.layoutCategory?.type == 1)
        } ?: false
    }
    fun isStandardCustomLayout(layoutId:Long): Boolean {
        // Searches only the template's custom list, without the filtering of getCustomLayouts;
        // false when there are no template layouts.
        return mTemplateLayouts?.custom?.any {
            (it.id == layoutId && it.layoutCategory?.isCustom == false) &&
                (it.layoutCategory?.type == 4 ||
                    it.layoutCategory?.type == 1)
        }?:false
    }

    /**
    * 模版布局或标准布局中是否存在标准布局，true为存在，false为不存在
    */
    fun hasStandardCustomLayout(): Boolean {
        // Template custom layouts are checked first, then standard custom layouts; product lists
        // are not examined.
        mTemplateLayouts?.custom?.find {
            it.layoutCategory?.isCustom == false &&
                (it.layoutCategory?.type == 4 ||
                    it.layoutCategory?.type == 1)
        }?.let {
            return true
        }
        mStandardLayouts?.custom?.find {
            it.layoutCategory?.isCustom == false &&
                (it.layoutCategory?.type == 4 ||
                    it.layoutCategory?.type == 1)
        }?.let {
            return true
        }
        return false
    }

    /***
     * 布局管理 - 获取默认自定义布局
     *
     */
    override fun getDefaultLayout(): LayoutInfo? {
        // Priority: liveCustomLayoutId, then pushedCustomLayoutId, then default 1; an id absent
        // from the filtered list falls through. Example: live id 5 absent, pushed id 7 present
        // gives layout 7. The inner return exits this method directly.
        return getCustomLayouts()?.run {
            liveCustomLayoutId?.let {
                find { layoutInfo -> layoutInfo.id == it }?.run {
                    return this
                }
            }

            pushedCustomLayoutId?.let {
                find { layoutInfo -> layoutInfo.id == it }?.run {
                    return this
                }
            }

            find { layoutInfo -> layoutInfo.default == 1 }
        }
    }

    /**
     * 布局异常时，将指定布局改用本地布局并标记为已处理异常
     */
    fun handleLayoutException(layoutId: Long) {
        // Only layouts present in getCustomLayouts are changed, other ids are ignored; filter and
        // sortedBy keep the same element objects, so the new type (8 when isLiveFromCloudEvent,
        // else 1) and the handled flag land on that LayoutInfo itself.
        getCustomLayouts()?.run {
            find {
                it.id == layoutId
            }?.run{
                this.layoutCategory = null
                this.type = if (ConfigService.isLiveFromCloudEvent) 8 else 1
                this.isHandleException = true
            }
        }
    }
}
