/*
 * Mirrors the live room's member list in memory, as a list plus a map by user id that hold the
 * same objects, and notifies listeners of adds, changes and removals. The list is fetched in full
 * on the first getMemberList call while it is empty, and is then paged from memory. addMember,
 * updateMember and removeMember keep it current. getSelf and fetchMemberInfo fall back to the
 * messenger when an id is not cached.
 */
package com.sellelor.live.service.member

import com.sellelor.live.bean.QSLiveUserInfo
import com.sellelor.live.sdk.QSLiveCoreSDK
import live.LiveMemberListener
import app.live2.Logger2 as Logger
import util.PermissionUtil
import service.BaseService2

/**
 * 直播间成员服务类
 */
class QSLiveMemberService : BaseService2() {
    /**
     * Public and returned as-is by getListeners, so callers see and can change the live list.
     */
    val listeners = ArrayList<LiveMemberListener>()
    private val membersById = mutableMapOf<String, QSLiveUserInfo>()
    /**
     * Shares its objects with membersById, so in-place updates show up in both.
     */
    private val members = ArrayList<QSLiveUserInfo>()

    private var selfInfo: QSLiveUserInfo? = null

    /**
     * Emptying members makes the next getMemberList fetch from the messenger again.
     */
    override fun cancelScope() {
        super.cancelScope()
        members.clear()
        listeners.clear()
    }

    /**
     * 添加成员并通知观察者
     */
    fun addMember(member: QSLiveUserInfo) {
        // A known id is handed to updateMember, which sends onMemberChanged instead of
        // onMemberAdd. A new member with a null userId throws at the !! below.
        val cursor = membersById[member.userId]
        if (cursor != null) {
            updateMember(member)
        } else {
            members.add(member)
            membersById[member.userId!!] = member
            listeners.forEach {
                it.onMemberAdd(member)
            }
        }
    }

    /**
     * 添加成员变化的监听器
     */
    fun addListener(callback: LiveMemberListener) {
        if (!listeners.contains(callback)) {
            listeners.add(callback)
        }
    }

    fun getListeners(): List<LiveMemberListener> {
        return listeners
    }

    suspend fun fetchMemberInfo(userId: String?): QSLiveUserInfo? {
        val chatService = QSLiveCoreSDK.getLiveMessenger() ?: return null
        // A null userId is queried as an empty string. The call returns null when there is no
        // messenger.
        return chatService.getUserInfo(userId.orEmpty())
    }

    suspend fun getMemberCount(): Int {
        val chatService = QSLiveCoreSDK.getLiveMessenger() ?: return 0
        return chatService.getMemberCount()
    }

    suspend fun getMemberList(pageIndex: Int, pageSize: Int): List<QSLiveUserInfo> {
        if (members.isEmpty()) {
            members.clear()
            membersById.clear()
            val chatService = QSLiveCoreSDK.getLiveMessenger() ?: return emptyList()

            // Load all user into memory
            chatService.getMemberList("", Int.MAX_VALUE)?.let {
                members.addAll(it)
                members.forEach { member ->
                    membersById[member.userId!!] = member
                }
            }
        }

        if (members.isEmpty()) return emptyList()

        // With 25 members and pageSize 10, page 0 gives 0..9, page 2 gives 20..24 and page 3 is
        // empty. Results are copies of the matching range of members.
        return if (pageIndex == 0) {
            // When the list is smaller than pageSize, page 0 returns everything.
            if (members.size < pageSize) members.toList() else members.subList(0, pageSize).toList()
        } else {
            if (members.size < pageSize * (pageIndex + 1)) {
                if (members.size < pageSize * pageIndex)
                    emptyList()
                else members.subList(
                    pageSize * pageIndex,
                    members.size
                ).toList()
            } else {
                members.subList(pageSize * pageIndex, pageSize * pageIndex + pageSize).toList()
            }
        }
    }

    suspend fun getSelf(): QSLiveUserInfo? {
        val accId = QSLiveCoreSDK.refreshMessengerInitParam()?.accId ?: ""
        // The local map is tried first and the messenger only on a miss. A fetched result is kept
        // in selfInfo but not added to membersById or members.
        selfInfo = membersById[accId]
        if (selfInfo == null) {
            selfInfo = fetchMemberInfo(accId)
        }

        return selfInfo
    }

    fun kickOutGuest(userId: String): Boolean {
        // Returns false without contacting the messenger when permission is denied. It also
        // returns false when there is no messenger.
        if (!PermissionUtil.isAllowed()) {
            return false
        }

        // 踢出成员
        Logger.info(TAG, "kick out guest $userId from live room")
        // The local list is not changed here.
        return QSLiveCoreSDK.getLiveMessenger()?.kickOut(userId) ?: false
    }

    fun removeMember(userId: String) {
        // An unknown id is a no-op and sends no notification.
        val member = membersById[userId]
        if (member != null) {
            members.remove(member)
            membersById.remove(userId)
            listeners.forEach {
                it.onMemberRemove(userId)
            }
        }
    }

    /**
     * 移除成员变化的监听器
     */
    fun removeListener(callback: LiveMemberListener) {
        listeners.remove(callback)
    }

    fun updateMember(member: QSLiveUserInfo) {
        var userInfo = membersById[member.userId]
        // An unknown member is stored in membersById and appended to members.
        if (userInfo == null) {
            members.add(member)
            membersById[member.userId!!] = member
            userInfo = member
        }

        // Fields are copied into the stored object so that entries already handed out in pages
        // reflect the change. Listeners receive the passed-in member, not the stored one.
        userInfo.userName = member.userName
        userInfo.avatar = member.avatar
        userInfo.email = member.email
        userInfo.phone = member.phone
        userInfo.role = member.role
        userInfo.tempUserId = member.tempUserId

        listeners.forEach {
            it.onMemberChanged(member)
        }
    }

    companion object {
        private const val TAG = "QSLiveMemberService"
    }
}
