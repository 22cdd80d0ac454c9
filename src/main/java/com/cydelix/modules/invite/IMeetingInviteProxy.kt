/*
 * Defines the in-meeting invite operations an upper-layer implementation provides: querying member
 * lists, inviting and hanging up members, and checking which invite targets are allowed. The
 * companion holds a shared debug flag and a list of InviteStatusChange listeners that any
 * implementation can read.
 */
package com.cydelix.modules.invite

import com.cydelix.meeting.invite.bean.InviteMember

/**
 * 这个类针对于会中邀请
 * 上层app需要使用会中邀请功能的时候，需要实现这个代理接口，并将代理委托给 Modules
 */
interface IMeetingInviteProxy {
    fun getUnJoinMembers(): List<InviteMember>

    fun invite(members: List<InviteMember>)

    fun hangup(members: List<InviteMember>)

    fun hangupAll()

    val invitePriority: Int

    fun resetAll()

    fun canInviteRoom(): Boolean

    fun canInviteClient(): Boolean

    fun canInvitePhone(): Boolean

    fun canInviteMCU(): Boolean
    /**
     * 初始化邀请相关的消息通道； <p>
     * <p>
     * <b>说明：</b><br>
     * 由上层接口的实现类去管理初始化
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun initInviteService():Boolean

    fun updateInviteOptions(canInvitePstn: Boolean, canInviteMcu: Boolean)

    val invitedMembers: List<InviteMember>

    val inviteMembers: List<InviteMember>

    val inviteUnJoinMembers: List<InviteMember>

    val callingMembers: List<InviteMember>

    /**
     * 取消“xxx尚未接听”这个通知提示
     */
    fun cancelIncomingTips()

    /**
     * 同步未入会成员列表
     */
    fun syncUnJoinMembers(members :List<InviteMember>)

    /**
     * 注册邀请状态回调监听
     */
    fun register(callBack: InviteStatusChange)

    /**
     * 解除邀请状态监听
     */
    fun unRegister(callBack: InviteStatusChange)

    companion object {
        // Plain ArrayList shared across implementations; registering a listener twice keeps two
        // entries and removal drops one.
        private val changeListenerList = arrayListOf<InviteStatusChange>()
        private var isDebug = false
        fun isDebug() = isDebug

        // Sets the flag for every implementation, since it lives in the companion.
        fun setDebug(isDebug: Boolean) {
            this@Companion.isDebug = isDebug
        }

        // Exposes the backing list as a read-only view, not a copy, so it reflects later changes.
        fun getChangeListeners(): List<InviteStatusChange> = changeListenerList

        fun addChangeListener(callBack: InviteStatusChange) {
            changeListenerList.add(callBack)
        }

        fun removeChangeListener(callBack: InviteStatusChange) {
            changeListenerList.remove(callBack)
        }
    }

}
