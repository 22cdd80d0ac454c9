/*
 * Holds nullable meeting ability settings and derives two sync flags from syncInfluence.
 * canFollowSync follows when influence is absent or not open; otherwise a DEVICE scope follows
 * only if the terminal list holds the mobile code, and a ROLE scope defers to
 * BizService.extraConfig. needSendForceSync just reflects isOpen.
 */
package com.cydelix.meeting.bizeditor.data

import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.SyncInfluenceDeviceType
import com.cydelix.meeting.bizeditor.SyncInfluenceScopeType

data class AbilitiesConfig @JvmOverloads constructor(
        /** 字幕 */
        val subtitle: Int?,
        /** 虚拟背景 */
        val virtualBackground: Int?,
        /** 界面显示术语名字 */
        val productTerms: ProductTerms?,
        /**
         * 同步影响配置
         * @see SyncInfluence
         */
        val syncInfluence: SyncInfluence?,
        /** 布局管理权限配置 */
        val layoutManageType: Int?,
        /** 是否允许与会者申请上麦 */
        val canInviteSpeak: Int?,
        /** 是否允许使用聊天功能 */
        val canMeetingChat: Int?
) {
    /**
     * 根据 [syncInfluence] 判断当前终端是否跟随同步
     */
    val canFollowSync: Boolean
        get() {
            val influence = syncInfluence
            // A null isOpen counts as closed, so a missing setting means follow.
            if (influence == null || influence.isOpen != true) {
                return true
            }
            // Any scope code other than DEVICE or ROLE also falls back to following.
            return when (influence.syncInfluenceScopeType) {
                SyncInfluenceScopeType.DEVICE.value ->
                    influence.syncInfluenceTerminalList?.contains(SyncInfluenceDeviceType.MOBILE.value) == true
                SyncInfluenceScopeType.ROLE.value ->
                    BizService.extraConfig?.canFollowSync == true
                else -> true
            }
        }

    /**
     * 控制端配置 [syncInfluence] 是否需要发同步影响的信令
     */
    val needSendForceSync: Boolean
        get() = syncInfluence?.isOpen ?: false
}
