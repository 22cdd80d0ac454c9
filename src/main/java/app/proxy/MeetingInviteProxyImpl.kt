/*
 * Exposes InviteManager through IMeetingInviteProxy. Construction installs an InviteListenerBridge
 * as the manager's listener, so progress events reach the listeners added through register. The
 * member-list properties are recomputed on every read from InviteManager.members. Each one filters
 * by Status and converts the matches with InviteMapper into a new mutable list, and a null member
 * list gives an empty list. Actions convert InviteMember back to Member2, or read and write the
 * manager's options, before calling the manager.
 */
package app.proxy

import app.invite.InviteManager
import com.sellelor.invite.constant.Status
import com.cydelix.meeting.invite.bean.InviteMember
import com.cydelix.modules.invite.IMeetingInviteProxy
import com.cydelix.modules.invite.InviteStatusChange
import com.cydelix.sdk.TangInterface
import invite.InviteStateListener
import invite.convert.InviteMapper
import meeting.model.Member2

/**
 * SDK对外代理类
 * 邀请管理器
 */
class MeetingInviteProxyImpl : IMeetingInviteProxy {

    private var inviteListener: InviteStateListener
    /**
     * Each new instance replaces InviteManager.inviteListener with its own bridge.
     */
    init {
        inviteListener = InviteListenerBridge()
        InviteManager.inviteListener = inviteListener
    }

    /**
     * Each canInvite method reads a different InviteManager flag, and none of them combines flags.
     */
    override fun canInviteClient(): Boolean {
        return InviteManager.isInviteActive()
    }

    override fun canInviteMCU(): Boolean {
        return InviteManager.isInviteStarted()
    }

    override fun canInvitePhone(): Boolean {
        return InviteManager.isInviteEnabled()
    }

    override fun canInviteRoom(): Boolean {
        return InviteManager.isInviteReady()
    }

    override fun cancelIncomingTips() {
        // Dismissing incoming tips is done by clearing the manager's cache.
        InviteManager.clearCache()
    }

    override val callingMembers: MutableList<InviteMember> get() {
        val m = InviteManager.members
        val members = mutableListOf<InviteMember>()
        m?.run {
            this.forEach {
                // Only members whose status is CLIENT_CALLING or PHONE_CALLING are kept.
                if (it.status == Status.CLIENT_CALLING || it.status == Status.PHONE_CALLING) {
                    members.add(InviteMapper.toInviteMember(it))
                }
            }
        }
        return members
    }

    override val inviteMembers: MutableList<InviteMember> get() {
        val m = InviteManager.members
        val members = mutableListOf<InviteMember>()
        m?.run {
            this.forEach {
                val status = it.status
                // Every status except SUCCESS is included, and that includes NONE.
                if (status != Status.SUCCESS) {
                    members.add(InviteMapper.toInviteMember(it))
                }
            }
        }
        return members
    }

    override val invitePriority: Int get() {
        // The options are read fresh on each access, so the result follows the latest
        // updateOptions.
        val options = InviteManager.inviteOptions
        return options.invitePriority
    }

    override val inviteUnJoinMembers: MutableList<InviteMember> get() {
        val m = InviteManager.members
        val members = mutableListOf<InviteMember>()
        m?.run {
            this.forEach {
                // inviteUnJoinMembers and invitedMembers use the same filter: everything except
                // SUCCESS and NONE.
                if (it.status != Status.SUCCESS && it.status != Status.NONE) {
                    members.add(InviteMapper.toInviteMember(it))
                }
            }
        }
        return members
    }

    override val invitedMembers: MutableList<InviteMember> get() {
        val m = InviteManager.members
        val members = mutableListOf<InviteMember>()
        m?.run {
            this.forEach {
                if (it.status != Status.SUCCESS && it.status != Status.NONE) {
                    members.add(InviteMapper.toInviteMember(it))
                }
            }
        }
        return members
    }

    override fun getUnJoinMembers(): MutableList<InviteMember> {
        val m = InviteManager.members
        val members = mutableListOf<InviteMember>()
        m?.run {
            this.forEach {
                // Keeps members that are not SUCCESS and not in the meeting. NONE is included
                // here, unlike in inviteUnJoinMembers.
                if (it.status != Status.SUCCESS) {
                    if (!it.inMeeting) {
                        members.add(InviteMapper.toInviteMember(it))
                    }
                }
            }
        }
        return members
    }

    override fun hangup(members: List<InviteMember>) {
        val memberList = mutableListOf<Member2>()
        members.forEach {
            // Each member is converted separately, and the whole list goes to removeMembers in one
            // call.
            memberList.add(InviteMapper.toMemberInfo(it))
        }
        InviteManager.removeMembers(memberList)
    }

    override fun hangupAll() {
        // Resets the whole manager instead of removing a specific list of members.
        InviteManager.reset();
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun initInviteService(): Boolean {
        // The invite service starts only once the conference exists. Before that, the method
        // returns false without calling the manager.
        val conferenceCreated = TangInterface.isConferenceCreated()
        if (conferenceCreated) {
            return InviteManager.startInviteService()
        }
        return false
    }

    override fun invite(members: List<InviteMember>) {
        val memberInfos = InviteMapper.toMemberInfos(members)
        // When conversion yields no members, the manager is not called. The second argument is
        // always null.
        if (memberInfos.isNotEmpty()) {
            InviteManager.notifyMembers(memberInfos, null)
        }
    }

    override fun register(callBack: InviteStatusChange) {
        IMeetingInviteProxy.addChangeListener(callBack)
    }

    override fun resetAll() {
        // Logs the manager out, which is a different manager call from the reset used by
        // hangupAll.
        InviteManager.logout()
    }

    override fun syncUnJoinMembers(members: List<InviteMember>) {
        // The converted list is passed even when it is empty, unlike invite.
        InviteManager.updateMembers(InviteMapper.toMemberInfos(members))
    }

    override fun unRegister(callBack: InviteStatusChange) {
        IMeetingInviteProxy.removeChangeListener(callBack)
    }

    override fun updateInviteOptions(canInvitePstn: Boolean, canInviteMcu: Boolean) {
        // Read, change, write back: every option other than canInvitePhone and canInviteMcu keeps
        // its current value.
        val options = InviteManager.inviteOptions
        options.canInvitePhone = canInvitePstn
        options.canInviteMcu = canInviteMcu
        InviteManager.updateOptions(options)
    }

}
