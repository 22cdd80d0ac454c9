/*
 * Backs a waiting-room chat screen: it selects a chat session (a user id, or 0 for the shared
 * chat), loads stored messages page by page from the chat DAO, sends messages, and relays events
 * from the chat, user, meeting, config and waiting-room services into LiveData fields the UI
 * observes. The services are resolved lazily from ServiceManager's map, registered as callbacks in
 * init and unregistered in onCleared. initChatUser should run before sending or loading, because
 * mSessionId and isParticipant decide the send target, the DAO query and which incoming messages
 * are posted.
 */
package com.cydelix.chat.vm

import kotlinx.coroutines.Dispatchers

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LiveDataUtils
import com.sellelor.common.utils.LogUtil
import com.cydelix.chat.bean.MeetingChatListResult
import com.cydelix.db.bean.BeanChatMessage
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.meeting.waiting.WaitingRoomServiceListener
import com.cydelix.modules.customerservice.UrlParam
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.WaitingRoomChatService
import com.cydelix.service.bean.GNetChatMessage
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.QuitReason

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WaitingRoomChatViewModel : BaseViewModel(),
        WaitingRoomChatService.ChatServiceCallBack, UserServiceCallBack,
        MeetingServiceCallBack, ConfigService.ConfigSyncCallBack, WaitingRoomServiceListener {

    companion object {
        private const val TAG = "WaitingRoomChatViewModel"
        /**
         * Page size passed as the limit to every DAO select in getMessageList.
         */
        const val PAGE_LIMIT = 10L
    }

    /**
     * Looks the service up in ServiceManager.serviceMap and creates it on first use. Because clz
     * is WaitingRoomChatService, only the else branch can run: a no-arg instance is stored under
     * its own class key, then read back and cast, so later lookups through the map return the same
     * object.
     */
    private val mChatService: WaitingRoomChatService by lazy {
        val manager = ServiceManager
        val clz: Class<*> = WaitingRoomChatService::class.java
        if (manager.serviceMap[WaitingRoomChatService::class.java] == null) {
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: " + manager.userServiceClz)
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: " + manager.streamServiceClz)
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                manager.serviceMap[WaitingRoomChatService::class.java] = WaitingRoomChatService::class.java.newInstance()
            }
        }
        manager.serviceMap[WaitingRoomChatService::class.java] as WaitingRoomChatService
    }
    /**
     * Set by initChatUser; when true, messages go to the controller's id, the DAO query ignores
     * the session id and the title uses gnet_chat_title.
     */
    private var isParticipant = false
    var chatUserResult = MutableLiveData<String>()
    val chatMessageResult = MutableLiveData<GNetChatMessage>()
    val chatMessageListResult = MutableLiveData<MeetingChatListResult>()

    var quitResult = MutableLiveData<String>()
    /**
     * Here clz is UserService, so the first branch runs: an instance of manager.userServiceClz is
     * stored under both the UserService and RoomUserService keys, and both keys then return the
     * same object.
     */
    private val mUserService: UserService by lazy {
        val manager = ServiceManager
        val clz: Class<*> = UserService::class.java
        if (manager.serviceMap[UserService::class.java] == null) {
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: " + manager.userServiceClz)
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: " + manager.streamServiceClz)
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                manager.serviceMap[UserService::class.java] = UserService::class.java.newInstance()
            }
        }
        manager.serviceMap[UserService::class.java] as UserService
    }
    var confMaxResult = MutableLiveData<MaxConfEvent>()

    /**
     * clz is MeetingService, so only the else branch can create it, through a no-arg newInstance.
     */
    private val mMeetingService: MeetingService by lazy {
        val manager = ServiceManager
        val clz: Class<*> = MeetingService::class.java
        if (manager.serviceMap[MeetingService::class.java] == null) {
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: " + manager.userServiceClz)
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: " + manager.streamServiceClz)
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                manager.serviceMap[MeetingService::class.java] = MeetingService::class.java.newInstance()
            }
        }
        manager.serviceMap[MeetingService::class.java] as MeetingService
    }
    var addResult = MutableLiveData<Int>()

    var removeResult = MutableLiveData<Int>()
    var removedUser = MutableLiveData<Long>()
    /**
     * clz is WaitingRoomService, so only the else branch can create it, through a no-arg
     * newInstance.
     */
    private val mWaitingRoomService: WaitingRoomService by lazy {
        val manager = ServiceManager
        val clz: Class<*> = WaitingRoomService::class.java
        if (manager.serviceMap[WaitingRoomService::class.java] == null) {
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: " + manager.userServiceClz)
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: " + manager.streamServiceClz)
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                manager.serviceMap[WaitingRoomService::class.java] = WaitingRoomService::class.java.newInstance()
            }
        }
        manager.serviceMap[WaitingRoomService::class.java] as WaitingRoomService
    }
    var controllerIsInMeeting = MutableLiveData<Boolean>()
    var controller = MutableLiveData<GNetUser?>()

    /**
     * A value of 0 (the default) selects the shared chat; initChatUser stores the chosen user id
     * here. The sessionId getter maps null to 0.
     */
    private var mSessionId: Long? = 0L
    val sessionId: Long
        get() = mSessionId ?: 0L

    /**
     * First access to each lazy service happens here, so construction creates any service not yet
     * in the map; every registration has a matching removal in onCleared.
     */
    init {
        mChatService.addChatCallback(this)
        mUserService.addUserCallback(this)
        mMeetingService.addMeetingCallback(this)
        mWaitingRoomService.addWaitingRoomServiceListener(this)
        ConfigService.addSyncConfigCallback(this)
    }

    // 切换聊天对象
    fun initChatUser(context: Context, userId: Long, isParticipant: Boolean) {
        LogUtil.i(TAG, "start with user: $userId")
        mChatService.setCurrentSession(userId)
        mSessionId = userId
        this.isParticipant = isParticipant
        // isParticipant must be assigned before this call because postChatTitle reads it when
        // userId is not positive.
        postChatTitle(context, userId)
    }

    // 更新聊天标题
    private fun postChatTitle(context: Context, userId: Long) {
        val chatTitle: String
        // Example: userId 42 gives user 42's name, or "" when the name is null; userId 0 gives
        // gnet_chat_title for a participant and gnet_chat_all otherwise.
        if (userId > 0L) {
            val gNetUser = findUser(userId)
            chatTitle = gNetUser.userName ?: ""
        } else {
            chatTitle = if (isParticipant) {
                context.getString(R.string.gnet_chat_title)
            } else {
                context.getString(R.string.gnet_chat_all)
            }
        }
        chatUserResult.postValue(chatTitle)
    }

    /**
     * Reads the in-meeting flag first, then posts the current default controller and the flag;
     * postValue delivers both on the main thread.
     */
    fun checkController() {
        val isInMeeting = mWaitingRoomService.checkControllerIsInMeeting()
        controller.postValue(mWaitingRoomService.defaultController)
        controllerIsInMeeting.postValue(isInMeeting)
    }

    // 根据userid查找用户的接口
    private fun findUser(userId: Long): GNetUser {
        // The current user is answered from mUserService.self; any other id is looked up among
        // waiting-room users and converted to a GNetUser.
        return when (userId) {
            mUserService.selfId -> {
                mUserService.self
            }
            else -> {
                // 针对其他用户
                val user = mUserService.findWaitingRoomUser(userId)
                mUserService.sdkUserToGNetUser(user)
            }
        }
    }

    // 消除未读消息
    fun clearUnread() {
        // A non-participant clears unread counts for the current session id as a string; a
        // participant passes null.
        mChatService.clearUnReadBySession(if (!isParticipant) mSessionId?.toString() else null)
    }

    /**
     * Fills the customer-service parameters from the current user's profile and the command-line
     * config; when getCmdline returns null, uid, customerCode, env and the conference ids stay
     * null, and company is always an empty string.
     */
    fun getCustomerServiceParam(): UrlParam {
        val self = mUserService.self
        val cmdline = ConfigService.getCmdline()
        return UrlParam().apply {
            uid = cmdline?.puid
            userName = self.userName
            email = self.email
            phone = self.mobile
            customerCode = cmdline?.customerCode
            company = ""
            env = cmdline?.deployment
            source = UrlParam.CsSource.inMeeting.source
            sourceName = UrlParam.CsSource.inMeeting.sourceName
            subConfId = cmdline?.cid
            confId = cmdline?.confId
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The current session is reset to -1 before the callbacks are removed.
        mChatService.setCurrentSession(-1L)
        mChatService.removeChatCallback(this)
        mUserService.removeUserCallback(this)
        mMeetingService.removeMeetingCallback(this)
        mWaitingRoomService.removeWaitingRoomServiceListener(this)
        ConfigService.removeSyncConfigCallback(this)
    }

    /**
     * 与会人为参会者时获取到默认的消息聊天发送对象。
     */
    fun getDefaultController() = mWaitingRoomService.defaultController

    /**
     * 发送聊天
     */
    fun sendMessage(msgContent: String): Boolean {
        val cmdline = ConfigService.getCmdline()
        // Sending is refused, and nothing is sent, only when a cmdline exists with chat hidden; a
        // null cmdline does not block sending.
        if (cmdline != null && !cmdline.isShowChat) {
            return false
        }
        val selectedId = StringBuffer()
        // Target id as text: the controller's userId for a participant, otherwise the session id,
        // e.g. 42 gives "42" and 0 gives "0" for the shared chat.
        if (isParticipant) {
            selectedId.append(controller.value?.userId.toString())
        } else {
            selectedId.append(mSessionId)
        }
        val success = mChatService.sendMessage(selectedId.toString(), msgContent)
        // On failure a retry toast is shown and false is returned to the caller.
        if (!success) {
            showToast(R.string.gnet_chat_retry)
        }
        return success
    }

    /**
     * 获取到多组聊天信息。
     */
    fun getMessageList(offset: Long) {
        // The DAO query runs on Dispatchers.IO; conversion and posting then continue in
        // viewModelScope, whose default dispatcher is the main thread.
        viewModelScope.launch {
            val list = arrayListOf<GNetChatMessage>()
            // Runs the DAO query on Dispatchers.IO, then resumes in
            // viewModelScope before posting; a missing DAO leaves chatLists null, so an empty page
            // is posted.
            val chatLists = withContext(Dispatchers.IO) {
                if (isParticipant) {
                    // A participant's query filters only by the conference cid; a host's also
                    // filters by the session id string.
                    WaitingRoomChatService.getChatDao()?.select(ConfigService.getCmdline()?.cid, offset, PAGE_LIMIT)
                } else {
                    WaitingRoomChatService.getChatDao()?.select(ConfigService.getCmdline()?.cid, mSessionId?.toString(), offset, PAGE_LIMIT)
                }
            }
            chatLists?.forEach {
                list.add(daoToChatMessage(it))
            }
            // Offset 0 marks a first page (type 1); any other offset, e.g. 10 after one page of
            // PAGE_LIMIT 10, marks a further page (type 2).
            val resultType = if (offset != 0L) 2 else 1
            chatMessageListResult.postValue(MeetingChatListResult(resultType, list))
            // Loading a page counts as reading it, so unread counts for the session are cleared.
            clearUnread()
        }
    }

    override fun onQuit(reason: QuitReason?) {
        // Stored messages for the current session are cleared before the quit reason is posted; a
        // null reason is posted as null.
        mChatService.clearMessage(mSessionId?.toString())
        quitResult.postValue(reason?.toString())
    }

    override fun onWRMessageReceived(chatMessage: GNetChatMessage) {
        // Example: with mSessionId 42, a message whose sessionId is "42" is posted and one from
        // "7" is dropped. With mSessionId 0, a participant sees every message, while a host sees
        // only sessionId "0". Each posted message also clears unread counts.
        when {
            // 判断主持人单独会话 and 与主持人的聊天
            mSessionId == null || mSessionId != 0L -> {
                if (chatMessage.sessionId == mSessionId?.toString()) {
                    LiveDataUtils.updateLiveData(this.chatMessageResult, chatMessage)
                    clearUnread()
                }
            }
            // 与会人为自己 and 与会人与自己的聊天
            isParticipant -> {
                LiveDataUtils.updateLiveData(this.chatMessageResult, chatMessage)
                clearUnread()
            }
            // 主持人为与会人的公共聊天
            chatMessage.sessionId == "0" -> {
                LiveDataUtils.updateLiveData(this.chatMessageResult, chatMessage)
                clearUnread()
            }
        }
    }

    override fun onWRUsersAdded(userList: List<GNetUser>) {
        // Posts 1 at most once per callback, when any added user is the current chat partner.
        if (userList.any { it.userId == mSessionId }) {
            addResult.postValue(1)
        }
    }

    override fun onWRUsersRemoved(userList: List<GNetUser>) {
        // Posts 1 for each matching entry, so duplicate entries post more than once.
        userList.forEach {
            if (it.userId == mSessionId) {
                removeResult.postValue(1)
            }
        }
    }

    override fun onControllerIsInMeeting(isIn: Boolean) {
        controllerIsInMeeting.postValue(isIn)
        controller.postValue(mWaitingRoomService.defaultController)
    }

    override fun onSetWaittingRoomStatusChanged(isOpen: Boolean, userId: Long) {
        // The open state is only embedded in the posted text; userId is not used.
        quitResult.postValue("WaittingRoomStatusChanged: isOpen = $isOpen")
    }

    override fun onSelfStatusInWaitingRoom(isInWaitingRoom: Boolean) {
        // An empty string is posted only when the user has left the waiting room; entering it
        // posts nothing.
        if (!isInWaitingRoom) {
            quitResult.postValue("")
        }
    }

    override fun onWaitingRoomControllerChanged(controllerId: Int) {
        // Losing waiting-room control posts a quit message, but the controller LiveData is
        // refreshed in either case.
        if (!mWaitingRoomService.hasControlWaitingRoomPermission()) {
            quitResult.postValue("WaittingRoomStatusChanged: canShowWaitingRoom = false")
        }
        controller.postValue(mWaitingRoomService.defaultController)
    }

    /**
     * 数据库消息转换为聊天消息。
     */
    fun daoToChatMessage(daoMessage: BeanChatMessage): GNetChatMessage {
        return GNetChatMessage(daoMessage.cid).apply {
            senderId = daoMessage.senderId
            senderName = daoMessage.senderName
            receiverId = daoMessage.receiverId
            receiverName = daoMessage.receiverName
            chatType = daoMessage.chatType
            msgContent = daoMessage.msgContent
            timeStamp = daoMessage.msgTime
            msgDate = daoMessage.msgDate
            msgTime = daoMessage.local_receiver_time
            isSend = daoMessage.isSendMsg == 1
            userAvatar = findUser(daoMessage.senderId).imagePath
            isRedPacket = daoMessage.isRedPacket
            redPacketOrderNo = daoMessage.redPacketOrderNo
            role = daoMessage.role
            isWaitingRoomMsg = daoMessage.isWaitingRoomMsg
        }
    }
}
