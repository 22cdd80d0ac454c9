/*
 * Keeps a live room's member data and audience counts in LiveData for the UI. Construction
 * registers a connection listener and attaches member and chat-room listeners; once connected,
 * either already or later through onConnectSuccess, it loads the current user and the room
 * statistics. Member events repost the user and re-query the online count, while statistic events
 * repost the virtual and viewed counts. getUserInfo fills a per-user cache that onMemberChanged
 * also patches, and onCleared detaches the listeners.
 */
package com.sellelor.sdk.live.room.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.meeting.ConnectListener
import com.sellelor.live.bean.QSLiveUserInfo
import com.sellelor.live.bean.resp.QSLiveRoomStatistic
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.sdk.live.QSLiveSDK
import kotlinx.coroutines.launch
import live.LiveMemberListener
import live2.LiveRoomListener
import app.live2.Logger2

class LiveMemberViewModel : ViewModel() {
    companion object {
        private const val TAG = "LiveMemberViewModel"
    }

    /**
     * 自己的信息，建立连接之后才会被初始化
     */
    var self: QSLiveUserInfo? = null
        private set

    /**
     * 虚拟在线人数
     */
    val virtualCountLiveData = MutableLiveData<Long>()

    /**
     * 真实在线人数
     */
    val onlineCountLiveData = MutableLiveData<Long>()

    /**
     * 查看人数
     */
    val viewedCountLiveData = MutableLiveData<Long>()

    /**
     * 成员新增回调
     */
    val memberAddLiveData = MutableLiveData<QSLiveUserInfo>()

    /**
     * 成员变化回调 包括用户角色变化
     */
    val memberChangedLiveData = MutableLiveData<QSLiveUserInfo>()

    /**
     * Cache keyed by user id; a stored null means the lookup returned no user, so containsKey
     * separates "known absent" from "never fetched".
     */
    private val userInfoMap = HashMap<String, QSLiveUserInfo?>()

    private val connectCallback = object : ConnectListener {
        override fun onConnectSuccess() {
            QSLiveCoreSDK.getMemberService()?.addListener(memberCallback)
            QSLiveCoreSDK.getChatRoomService()?.addCallback(chatRoomCallback)
            // Self and statistics are loaded only after the connection exists, because both read
            // from SDK services.
            initSelf()
            initMembers()
        }

        override fun onConnectFailed(errorCode: Int, message: String) {
        }
    }

    private val memberCallback: LiveMemberListener = object : LiveMemberListener {
        override fun onKickOut() {
            QSLiveSDK.exitLive()
        }

        override fun onMemberAdd(user: QSLiveUserInfo) {
            memberAddLiveData.postValue(user)
            // The count is re-read from the member service instead of adjusted by one, so it
            // follows the service's own total.
            updateOnlineNumber()
        }

        override fun onMemberRemove(userId: String) {
            updateOnlineNumber()
        }

        override fun onMemberChanged(user: QSLiveUserInfo) {
            // Only an entry already in the cache gets its role updated; unknown users are not
            // added here.
            userInfoMap[user.userId]?.let {
                it.role = user.role
            }
            memberChangedLiveData.postValue(user)
        }
    }

    private val chatRoomCallback = object : LiveRoomListener {
        override fun onLiveStatisticChanged(statistic: QSLiveRoomStatistic) {
            // viewerVrNumber feeds the virtual count and viewerNumber the viewed count; the online
            // count is left to member events.
            virtualCountLiveData.postValue(statistic.viewerVrNumber)
            viewedCountLiveData.postValue(statistic.viewerNumber)
        }
    }

    init {
        QSLiveSDK.registerLiveConnectResult(connectCallback)
        QSLiveCoreSDK.getMemberService()?.addListener(memberCallback)
        QSLiveCoreSDK.getChatRoomService()?.addCallback(chatRoomCallback)
        // When already connected, onConnectSuccess will not fire for this listener, so self and counts load here.
        if (QSLiveCoreSDK.isConnected) {
            initSelf()
            initMembers()
        }
    }

    private fun initMembers() {
        viewModelScope.launch {
            QSLiveCoreSDK.getChatRoomService()?.getLiveRoomStatistic()?.let {
                virtualCountLiveData.postValue(it.viewerVrNumber)
                viewedCountLiveData.postValue(it.viewerNumber)
            }
        }
    }

    private fun initSelf() {
        viewModelScope.launch {
            // If getUserInfo returns null, self stays null and nothing is posted; otherwise self
            // is also posted as a change so observers see its role.
            getUserInfo(QSLiveCoreSDK.refreshMessengerInitParam()?.accId ?: "")?.let { self ->
                this@LiveMemberViewModel.self = self
                memberChangedLiveData.postValue(self)
            }
        }
    }

    private fun updateOnlineNumber() {
        viewModelScope.launch {
            // With no member service the count posts as 0.
            val onlineCount = QSLiveCoreSDK.getMemberService()?.getMemberCount() ?: 0
            Logger2.log(TAG, "onlineCount: $onlineCount")
            onlineCountLiveData.postValue(onlineCount.toLong())
        }
    }

    /**
     * The first call for an id builds the user with role 0, then takes the role from
     * fetchMemberInfo when that returns a member. A later call for the same id returns that cached
     * object without another request. Role stays 0 when the member service is missing or returns
     * nothing.
     */
    suspend fun getUserInfo(userId: String): QSLiveUserInfo? {
        if (userInfoMap.containsKey(userId)) {
            return userInfoMap[userId]
        }
        // A failed request is not cached, an empty result is
        val userInfoList = QSLiveCoreSDK.getUserInfo(listOf(userId)) ?: return null
        val userInfoResp = userInfoList.firstOrNull()
        if (userInfoResp == null) {
            userInfoMap[userId] = null
            return null
        }
        val userInfo = QSLiveUserInfo()
        userInfo.userId = userId
        userInfo.userName = userInfoResp.userInfo?.name
        userInfo.role = 0
        userInfo.email = userInfoResp.userInfo?.email ?: ""
        userInfo.phone = userInfoResp.userInfo?.mobile ?: ""
        userInfo.department = userInfoResp.userInfo?.group ?: ""
        userInfo.tempUserId = userInfoResp.userInfo?.tempUserId
        val memberService = QSLiveCoreSDK.getMemberService()
        if (memberService == null) {
            userInfoMap[userId] = userInfo
            return userInfo
        }
        memberService.fetchMemberInfo(userId)?.let {
            userInfo.role = it.role
        }
        userInfoMap[userId] = userInfo
        return userInfo
    }

    fun kickMember(userId: String): Boolean {
        // Reports false when no member service is available.
        return QSLiveCoreSDK.getMemberService()?.kickOutGuest(userId) ?: false
    }

    /**
     * Undoes the registrations made in init; coroutines in viewModelScope are cancelled by the
     * framework at this point.
     */
    override fun onCleared() {
        QSLiveSDK.unRegisterLiveConnectResult(connectCallback)
        QSLiveCoreSDK.getMemberService()?.removeListener(memberCallback)
        QSLiveCoreSDK.getChatRoomService()?.removeCallback(chatRoomCallback)
    }
}
