/*
 * Exposes one meeting chat session to the UI: a session id of 0 is the all-member chat, and any
 * other id is the user being chatted with. The view model registers itself with the chat, user,
 * meeting, waiting-room and config services at construction and removes itself in onCleared.
 * Callback data from those services is filtered against the current session and pushed into
 * LiveData fields for the screen to observe. Image sending starts a multi-file upload, and each
 * upload result updates the media state through updateMediaMessage.
 */
package com.cydelix.chat.vm

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LiveDataUtils
import com.sellelor.common.utils.LogUtil
import com.cydelix.chat.bean.MarketMessage
import com.cydelix.chat.bean.MeetingChatListResult
import com.cydelix.db.bean.BeanChatMessage
import com.cydelix.media.GNetMedia
import com.cydelix.media.fs.FSHelper
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.team.TeamService
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.meeting.waiting.WaitingRoomServiceListener
import com.cydelix.modules.customerservice.UrlParam
import com.cydelix.service.ChatService
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetChatMessage
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.tangmeeting.R
import com.tang.meetingsdk.QuitReason
import com.bumptech.glide.Glide as ImageLoader
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.json.JSONArray
import org.json.JSONObject

class ChatViewModel : BaseViewModel(), ChatService.ChatServiceCallBack,
    UserServiceCallBack, MeetingServiceCallBack, ConfigService.ConfigSyncCallBack, WaitingRoomServiceListener {
    companion object {
        private const val TAG = "ChatViewModel"

        const val PAGE_LIMIT = 10L

        /**
         * Event codes carried in MaxConfEvent; FREE_CHAT_SETTING_CHANGED is posted by
         * onFreeChatChanged together with the recomputed chat permission.
         */
        const val MAX_EVENT_EXIT = 0
        const val MAX_EVENT_FORBIDDEN = 1
        const val FREE_CHAT_SETTING_CHANGED = 2
    }

    /**
     * Each service is resolved on first access; init touches the chat, user, meeting and
     * waiting-room services, so those four are resolved during construction.
     */
    internal val mChatService: ChatService by lazy { BeanFactory.getBean(ChatService::class.java) }
    private val mUserService: UserService by lazy { BeanFactory.getBean(UserService::class.java) }
    private val mMeetingService: MeetingService by lazy { BeanFactory.getBean(MeetingService::class.java) }
    private val mWaitingRoomService: WaitingRoomService by lazy { BeanFactory.getBean(WaitingRoomService::class.java) }
    private val mTeamService: TeamService by lazy { BeanFactory.getBean(TeamService::class.java) }

    /**
     * A value of 0 selects the all-member chat and a positive value is a user id; getSessionId
     * reports null as 0, so a null id behaves like the all-member chat there.
     */
    internal var mSessionId: Long? = 0

    /**
     * 全体聊天 and 会控角色变化，当前用户的角色是从主持人/主讲人/联席主持人转变为普通成员
     */
    val selfRoleChangeCommonResult = MutableLiveData<Boolean>()

    /**
     * 标题栏
     */
    var chatUserResult = MutableLiveData<String>()

    val chatMessageResult = MutableLiveData<GNetChatMessage>()

    /**
     * 图片消息内容更新结果
     */
    val updateChatMediaResult = MutableLiveData<Pair<GNetMedia, List<GNetMedia>>>()

    /**
     * 消息列表结果
     */
    val chatMessageListResult = MutableLiveData<MeetingChatListResult>()

    /**
     * 营销卡片
     */
    var marketResult = MutableLiveData<MarketMessage>()

    /**
     * 退出
     */
    var quitResult = MutableLiveData<String>()

    /**
     * 会议最大值事件；
     */
    var confMaxResult = MutableLiveData<MaxConfEvent>()

    /**
     * 等候室状态
     */
    val inWaitingRoomResult = MutableLiveData<Boolean>()

    /**
     * Kept in a field so that onCleared removes the same instance that init registered.
     */
    private val configChangeCallback = ChatViewModelConfigChangeCallback()

    /**
     * Each registration here has a matching removal in onCleared; a registration without a removal
     * keeps this view model reachable from the services after it is cleared.
     */
    init {
        mChatService.addChatCallback(this)
        mUserService.addUserCallback(this)
        mMeetingService.addMeetingCallback(this)
        mWaitingRoomService.addWaitingRoomServiceListener(this)
        ConfigService.addConfigChangeCallback(configChangeCallback)
        ConfigService.addSyncConfigCallback(this)
    }

    internal val mutex = Mutex()

    /**
     * 生成消息的json数组
     */
    internal fun createMessageJsonArray(type: Int, name: String?, content: String?): String {
        // Wraps a single entry in an array, so type 0 with content "hi" becomes a one-element
        // array holding type, name and value keys.
        val jsonObject = JSONObject()
        jsonObject.put("type", type)
        jsonObject.put("name", name)
        jsonObject.put("value", content)
        val jsonArray = JSONArray()
        jsonArray.put(jsonObject)
        return jsonArray.toString()
    }

    /**
     * DAO对象转换为聊天消息
     */
    internal fun daoToChatMessage(daoMessage: BeanChatMessage): GNetChatMessage {
        val msgItem = GNetChatMessage(daoMessage.cid)
        msgItem.senderId = daoMessage.senderId
        msgItem.senderName = daoMessage.senderName
        msgItem.receiverId = daoMessage.receiverId
        msgItem.receiverName = daoMessage.receiverName
        msgItem.chatType = daoMessage.chatType
        msgItem.msgContent = daoMessage.msgContent
        msgItem.timeStamp = daoMessage.msgTime
        msgItem.msgDate = daoMessage.msgDate
        msgItem.msgTime = daoMessage.local_receiver_time
        msgItem.isSend = daoMessage.isSendMsg == 1
        msgItem.userAvatar = findUser(daoMessage.senderId).imagePath
        msgItem.isRedPacket = daoMessage.isRedPacket
        msgItem.redPacketOrderNo = daoMessage.redPacketOrderNo
        msgItem.role = daoMessage.role
        msgItem.msgPicPath = daoMessage.messageFileUploadName
        // An upload status of 0 maps to progress -1 and any other status to 100, so a stored
        // message is shown either as not uploaded or as complete, never part-way.
        msgItem.msgPicPathProgress = if (daoMessage.messageFileUploadStatus == 0) -1 else 100
        return msgItem
    }

    /**
     * 查找用户信息
     */
    private fun findUser(userId: Long): GNetUser {
        return mUserService.findUser(userId)
    }

    /**
     * 是否允许聊天
     */
    private fun isChatAllowed(destUser: GNetUser? = null): Boolean {
        // When BizService is enabled, the command-line and role checks below are skipped: free
        // chat allows everyone, and otherwise only a target with the master or joint-host role is
        // allowed, so a null target gives false.
        if (BizService.isEnabled) {
            return if (!ConfigService.isFreeChat()) {
                destUser?.isRoleMasterOrJoinHost ?: false
            } else true
        }
        val cmdLine = ConfigService.getCmdline() ?: return false
        // 属性：显示聊天功能
        if (!cmdLine.isShowChat) {
            return false
        }
        val mSelf = mUserService.self
        val master = mUserService.master
        // Self counts as host either by role or by having the same positive umsUserId as the
        // master; a umsUserId of 0 never matches.
        if (mSelf.isRoleMasterOrJoinHost ||
            ((mSelf.umsUserId > 0) && (master?.let { mSelf.umsUserId == it.umsUserId } == true))) {
            return true //自己是主持人，可以聊
        }
        // The target passes if it holds a control role, is the master by umsUserId, or is self by
        // umsUserId. For example, a common member messaging the host gets true here even with free
        // chat off.
        if (destUser != null &&
            (destUser.isRoleMasterOrJoinHost ||
                    destUser.umsUserId > 0 && master?.let { destUser.umsUserId == it.umsUserId } == true ||
                    destUser.umsUserId > 0 && mSelf.umsUserId == destUser.umsUserId)
        ) {
            return true //对方有会控角色，可以聊
        }
        return ConfigService.isFreeChat() // 除主持人和联席主持人之外的参会者是否可以互相聊天
    }

    private fun notifyMarketingChanged(marketMessage: MarketMessage) {
        marketResult.postValue(marketMessage)
    }

    /**
     * 聊天标题
     */
    private fun postChatTitle(context: Context, userId: Long) {
        // A positive id shows that user's name, or an empty title if the name is null; 0 or a
        // negative id shows the all-member title for the main room or the team title otherwise.
        val user = if (userId > 0) findUser(userId).userName ?: "" else context.getString(
            if (isMainTeam()) {
                R.string.gnet_meeting_chat_all
            } else {
                R.string.gnet_chat_team_all
            }
        )
        chatUserResult.postValue(user)
    }

    /**
     * 更新聊天数据
     */
    private fun updateChatMessageResult(chatMessage: GNetChatMessage, pos: Int) {
        LogUtil.d(
            TAG,
            "updateChatMessageResult::pos==$pos;chatMessage.getSessionId()==${chatMessage.sessionId};mSessionId==$mSessionId"
        )
        // Red packets are forwarded whenever chat is restricted, even if they belong to another
        // session; other messages pass only if their sessionId text equals the current id, such as
        // "42" for session 42, or if they are all-member messages.
        chatMessage.isPublicMessage = chatMessage.isAllType
        if ((chatMessage.isRedPacket) && checkChatOnlyWithHostOrCoHost()) {
            LiveDataUtils.updateLiveData(chatMessageResult, chatMessage)
        } else if (chatMessage.sessionId == mSessionId?.toString() || chatMessage.isAllType) {
            // 消息对于当前会话，则更新
            LiveDataUtils.updateLiveData(chatMessageResult, chatMessage)
        }
    }

    /**
     *  角色变化 and 全体聊天 and 当前用户的角色是从主持人/主讲人/联席主持人转变为普通成员
     */
    private fun updateUserRoleChange(newUser: GNetUser?, pos: Int) {
        LogUtil.d(
            TAG,
            "updateUserRoleChange::pos==$pos;newUser==${newUser?.userId};${(newUser?.let { mUserService.self.userId == it.userId && isAllType() == true }) ?: false}"
        )
        // Only a role change of the local user while the all-member chat is open is forwarded; the
        // posted flag is true when self became a common member.
        if (newUser != null && mUserService.self.userId == newUser.userId && isAllType()) {
            selfRoleChangeCommonResult.postValue(newUser.isRoleCommon)
        }
    }

    /**
     * 清除当前会话的未读消息
     */
    fun clearUnread(pos: Int) {
        LogUtil.d(TAG, "clearUnread::pos==$pos")
        // Clears unread state for the current session text; the true flag and the value 6 are
        // passed through unchanged.
        mChatService.clearUnReadBySession(
            mSessionId?.toString(),
            true,
            6
        )
    }

    /**
     * 判断当前是否只能与主持人或联席主持人聊天
     */
    fun checkChatOnlyWithHostOrCoHost(): Boolean {
        // The filtered count and the self-role flag are only logged; the returned value is just
        // the negation of isChatAllowed with no target user.
        val hasNonHostOrCoHost = (mUserService.getOnLineUsers().filter { user ->
            !user.isJointHost && !user.isRoleMaster
        }).any {
            isChatAllowed(it)
        }
        val selfIsSpecial = mUserService.self.isRoleMasterOrJoinHost
        val chatAllowed = isChatAllowed()
        LogUtil.d(
            TAG,
            "checkChatOnlyWithHostOrCoHost::hasNonHostOrCoHost==$hasNonHostOrCoHost;selfIsSpecial==$selfIsSpecial;chatAllowed==$chatAllowed"
        )
        return !chatAllowed
    }

    /**
     * 最大会议
     */
    fun isMaxMeeting(): Boolean {
        return ConfigService.isMeetingMax()
    }

    /**
     * 是否在主会场
     */
    fun isMainTeam(): Boolean {
        return mTeamService.isInMainTeam()
    }

    /**
     * 获取消息记录
     */
    fun getMessageList(offset: Long) {
        LogUtil.d(TAG, "getMessageList::offset==$offset")
        // The page is loaded in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            getMessageListBody(offset, this@ChatViewModel)
        }
    }

    /**
     * 是否为全体聊天
     */
    fun isAllType(): Boolean {
        // A null id is not equal to 0L, so this returns false for null even though getSessionId
        // reports null as 0.
        return 0L == mSessionId
    }

    /**
     * @return 当前会话ID
     */
    fun getSessionId() = mSessionId ?: 0L

    /**
     * 发送消息
     */
    fun sendMessage(msgContent: String, sendRemote: Boolean = true): Boolean {
        val jsonMessage =
            createMessageJsonArray(0, "", msgContent)
        // Sends to the current session id as text; a false status shows a retry toast and is also
        // returned so the caller can react.
        val status = mChatService.sendMessage(mSessionId.toString(), jsonMessage, sendRemote)
        if (!status) {
            showToast(R.string.gnet_chat_retry)
        }
        return status
    }

    /**
     * 发送图片
     *
     * @param media
     */
    fun sendMediaMessage(media: GNetMedia): Deferred<Unit> {
        // Runs on the IO dispatcher and returns the Deferred so the caller can await completion or
        // failure.
        return viewModelScope.async(Dispatchers.IO) {
            sendMediaMessageBody(media, this@ChatViewModel)
        }
    }

    /**
     * 标题
     */
    fun initChatUser(context: Context, userId: Long) {
        // 聊天模式
        LogUtil.i(TAG, "start with user: $userId")
        // Sets the service's current session and the local id together; onCleared resets the
        // service side to -1.
        mChatService.currentSession = userId
        mSessionId = userId
        postChatTitle(context, userId)
    }

    /**
     * 加载营销内容
     *
     * @param imageView 加载图片的imageview
     * @param url  市场定制的图片url
     */
    fun loadMarketIcon(imageView: ImageView?, url: String?) {
        // A null view is ignored; otherwise Glide shows the small market icon until the url loads.
        if (imageView != null) {
            ImageLoader.with(imageView.context)
                .load(url)
                .placeholder(R.drawable.gnet_market_icon_small)
                .into(imageView)
        }
    }

    /**
     * 自己在等候室中的状态变更通知
     */
    override fun onSelfStatusInWaitingRoom(inWaitingRoom: Boolean) {
        // postValue is used because this listener and the other service callbacks may run off the
        // main thread.
        inWaitingRoomResult.postValue(inWaitingRoom)
    }

    /**
     * 消息接收回调
     */
    override fun onMessageReceived(chatMessage: GNetChatMessage) {
        // The second argument is only a call-site tag for logging: 2 for direct messages, 1 for
        // chat-room messages.
        updateChatMessageResult(chatMessage, 2)
    }

    override fun onChatRoomMessageReceived(chatMessage: GNetChatMessage) {
        updateChatMessageResult(chatMessage, 1)
    }

    override fun onCleared() {
        super.onCleared()
        mMeetingService.removeMeetingCallback(this)
        mChatService.removeChatCallback(this)
        // Resets the session set in initChatUser so the chat service no longer treats this session
        // as open.
        mChatService.currentSession = -1
        mUserService.removeUserCallback(this)
        mWaitingRoomService.removeWaitingRoomServiceListener(this)
        ConfigService.removeConfigChangeCallback(configChangeCallback)
        ConfigService.removeSyncConfigCallback(this)
    }

    override fun onFreeChatChanged() {
        // 用户权限发生变化
        val destUser = mUserService.findUser(mSessionId ?: 0)
        confMaxResult.postValue(
            MaxConfEvent(
                FREE_CHAT_SETTING_CHANGED,
                isChatAllowed(destUser)
            )
        )
    }

    override fun onHostChanged(oldUser: GNetUser?, newUser: GNetUser?) {
        // Only the new holder of each role is passed on; the call-site number is used for logging.
        updateUserRoleChange(newUser, 1)
    }

    override fun onJointHostChanged(user: GNetUser, isJointHost: Boolean) {
        updateUserRoleChange(user, 3)
    }

    override fun onMainSpeakerChanged(
        oldMainSpeaker: GNetUser?,
        newMainSpeaker: GNetUser?,
        operator: Long
    ) {
        updateUserRoleChange(newMainSpeaker, 2)
    }

    override fun onQuit(reason: QuitReason?) {
        // Clears the stored messages of the current session before telling the UI to exit; a null
        // reason is posted as null.
        mChatService.clearMessage(mSessionId?.toString())
        quitResult.postValue(reason?.toString())
    }

    override fun onUsersRemoved(userList: List<GNetUser>) {
        // 当前会话的用户离开时退出
        for (user in userList) {
            // Leaves the chat once when the user being chatted with is among the removed users;
            // break stops a second onQuit for the same list.
            if (user.userId == mSessionId) {
                onQuit(null)
                break
            }
        }
    }

    /**
     * media url 获取
     */
    fun updateMediaMessage(media: GNetMedia, medias: List<GNetMedia>, pos: Int) {
        // The pos tag is passed on unchanged; upload callbacks use 2 for success and 1 for
        // failure.
        viewModelScope.launch {
            updateMediaMessageBody(media, pos, this@ChatViewModel, medias)
        }
    }

    // 是否展示注册
    fun shouldShowRegister() = false

    // 注册地址
    fun getRegisterUrl(): String {
        // Appends "?" when the base has no query yet, then adds fromProductId from the command
        // line and a fixed source value.
        return ""
            .run {
                if (!contains("?")) "$this?" else this
            }.run {
                "$this&fromProductId=${ConfigService.getCmdline()?.fromProductId}&source=OPERATION_01"
            }
    }

    /**
     * 客服服务参数
     */
    fun getCustomerServiceParam(): UrlParam {
        val self = mUserService.self
        val cmdline = ConfigService.getCmdline()
        // Fields taken from the command line stay null when no command line is present; user
        // fields come from the local user.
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

    /**
     * 上传多个文件，借用multiple的接口
     */
    fun updateMultipleImage(mediaList: List<GNetMedia>) {
        // Paths prefer the compressed file; the list is only checked for emptiness, so an empty
        // media list starts neither the coroutine nor the upload.
        val uploadPaths = mediaList.map { it.compressPath ?: it.path }
        if (uploadPaths.isNotEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                updateMultipleImageBody(mediaList, this@ChatViewModel)
            }

            // The upload starts right after launching the IO coroutine, without waiting for it, so
            // the coroutine and the upload callbacks can run at the same time; a missing self
            // gives user id 0.
            FSHelper.uploadMultiple(mediaList, ConfigService.getSelf()?.umsUserId?.toInt() ?: 0,
                object : FSHelper.MultipleFsUploadListener {
                    override fun onSuccess(
                        queueID: Int,
                        filename: String,
                        mediaFile: GNetMedia,
                        taskId: Long,
                        download: String
                    ) {
                        LogUtil.d(TAG, "onSuccess::filename==${filename};downloadUrl==${download}")
                        // Both paths are replaced with the download url, so later reads of this
                        // media object point at the uploaded file instead of the local one.
                        mediaFile.apply {
                            path = download
                            compressPath = download
                        }
                        updateMediaMessage(mediaFile, mediaList, 2)
                    }

                    override fun onFailure(
                        queueID: Int,
                        filename: String,
                        mediaFile: GNetMedia,
                        code: Int,
                        desc: String
                    ) {
                        LogUtil.d(TAG, "onFailure::filename==${filename}")
                        updateMediaMessage(mediaFile, mediaList, 1)
                    }

                    override fun onProgress(
                        queueID: Int,
                        filename: String,
                        mediaFile: GNetMedia,
                        id: Long,
                        progress: Int
                    ) {
                        LogUtil.d(TAG, "onProgress::filename==${filename}")
                        // Each progress callback posts the file with the whole batch; the progress
                        // value is only received, not copied onto the media.
                        updateChatMediaResult.postValue(Pair(mediaFile, mediaList))
                    }

                    // Completion is only logged; each file has already been reported through
                    // onSuccess or onFailure.
                    override fun onAllCompleted() {
                        LogUtil.d(TAG, "onAllCompleted")
                    }
                })
        }
    }

}
