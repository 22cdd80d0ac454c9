/*
 * Bridges an embedded interaction web page and the native meeting app through DSBridge. The page
 * calls the @JavascriptInterface methods. These parse their JSON argument, read meeting, user and
 * config state from the shared services, or call the interaction server on a main-thread
 * coroutine, and they answer through the CompletionHandler. In the other direction, chat-room
 * custom messages, meeting readiness changes and attendee joins and leaves arrive through
 * listeners registered in init, and they are forwarded to the page as named JS events. Start, end
 * and custom interaction messages are also broadcast to the chat room, so other attendees' pages
 * receive them through the same signal path, and destroy undoes what init registered.
 */
package com.cydelix.interact.third

import android.app.Activity
import android.webkit.JavascriptInterface
import com.sellelor.common.utils.LogUtil
import com.sellelor.dsbridge.CompletionHandler
import com.sellelor.dsbridge.webview.DWebView
import com.google.gson.Gson
import com.cydelix.common.utils.GsonUtils
import com.cydelix.components.QsToast
import com.cydelix.interact.third.data.ConfRole
import com.cydelix.interact.third.data.Creator
import com.cydelix.interact.third.data.CustomMessage
import com.cydelix.interact.third.data.EndInteractionParam
import com.cydelix.interact.third.data.EndInteractionRequest
import com.cydelix.interact.third.data.ExpandData
import com.cydelix.interact.third.data.Extra
import com.cydelix.interact.third.data.GetInteractiveToolInfoListParam
import com.cydelix.interact.third.data.GetInteractiveToolInfoParam
import com.cydelix.interact.third.data.GetTemplateListRequest
import com.cydelix.interact.third.data.GetTemplateRequest
import com.cydelix.interact.third.data.InteractRole
import com.cydelix.interact.third.data.InteractionCustomContent
import com.cydelix.interact.third.data.InteractionEndContent
import com.cydelix.interact.third.data.InteractionMessage
import com.cydelix.interact.third.data.InteractionMessageWithType
import com.cydelix.interact.third.data.InteractionStartContent
import com.cydelix.interact.third.data.MeetingInfo
import com.cydelix.interact.third.data.MessageToastParam
import com.cydelix.interact.third.data.OpenLinkParam
import com.cydelix.interact.third.data.OpenUrlParam
import com.cydelix.interact.third.data.ReceiveCustomMessageParam
import com.cydelix.interact.third.data.ReturnData
import com.cydelix.interact.third.data.SaveTemplateRequest
import com.cydelix.interact.third.data.SendCustomMessageParam
import com.cydelix.interact.third.data.SetInteractiveToolInfoParam
import com.cydelix.interact.third.data.SpeakUserListParam
import com.cydelix.interact.third.data.StartInteractionParam
import com.cydelix.interact.third.data.StartInteractionRequest
import com.cydelix.interact.third.data.UserInfo
import com.cydelix.interact.third.data.UuidParam
import com.cydelix.media.MediaHelper
import com.cydelix.media.MediaSelectConfig
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.ConfRoleType
import com.cydelix.meeting.handup.HandUpServiceExt
import com.cydelix.messenger.MessageListener
import com.cydelix.messenger.MessageService
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.UserExtService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserService
import com.cydelix.service.user.UserServiceCallBack
import com.cydelix.service.util.VoiceInspire
import com.cydelix.tangmeeting.util.LanguageSettingUtil
import com.cydelix.tangmeeting.util.SystemUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import skin.SkinManager

/**
 * JS bridge handler
 * 外部页面 (JS) 与 App (Java) 交互的实现
 */
internal class JsBridgeHandler(
    internal val activity: Activity,
    private val webView: DWebView,
    private val onClose: () -> Unit
) : JsEventListener {

    /**
     * Receives the page's mute-all and unmute-all requests. The bridge only forwards them and
     * reports success whatever the listener does.
     */
    interface OnMuteAllClickListener {
        fun muteAll()
        fun unMuteAll()
    }

    companion object {
        private const val TAG = "JsBridgeHandler"
        /**
         * Held in the companion, so every bridge instance shares it and it outlives destroy. The
         * owner must pass null to setOnMuteAllClickListener to release it. While it is null,
         * muteAll and unMuteAll still report success.
         */
        private var onMuteAllClickListener: OnMuteAllClickListener? = null

        fun setOnMuteAllClickListener(listener: OnMuteAllClickListener?) {
            onMuteAllClickListener = listener
        }

        /**
         * Request code handed to the photo picker in selectPhotos. The picked image is delivered
         * separately through photoSelectCallback, which completes the pending handler.
         */
        const val PHOTO_SELECT_REQUEST_CODE = 1001
    }

    /**
     * Pending handler from the latest selectPhotos call. Only one is held, so a later selectPhotos
     * call replaces an earlier one.
     */
    private var photoSelectHandler: CompletionHandler<String>? = null

    // 在主线程使用协程
    private val mainScope = MainScope()

    //region other services

    private val userService: UserService by lazy {
        // Each service is resolved from ServiceManager on first access. init touches the message,
        // meeting and user services, while the others resolve only when a bridge method or event
        // first needs them.
        ServiceManager.userService()
    }

    private val userExtService: UserExtService by lazy {
        ServiceManager.userExtService()
    }

    private val handUpService: HandUpServiceExt by lazy {
        ServiceManager.handUpServiceExt()
    }

    private val meetingService: MeetingService by lazy {
        ServiceManager.meetingService()
    }

    private val messageService: MessageService by lazy {
        ServiceManager.messageService()
    }

    private val configService: ConfigService by lazy {
        ServiceManager.configService()
    }

    private val voiceInspire: VoiceInspire by lazy {
        ServiceManager.voiceInspire()
    }

    //endregion

    private val messageListener = object : MessageListener {

        override fun onMessageReceived(from: String, content: String) {
            // do nothing
        }

        // Only chat-room custom messages reach handleSignal and the other two callbacks are
        // ignored. Interaction signals therefore have to arrive on the chat custom channel, which
        // is the channel the send methods below publish on.
        override fun onChatCustomMessageReceived(from: String, message: String) {
            handleSignal(from, message)
        }

        override fun onCustomMessageReceived(from: String, content: String) {
            // do nothing
        }
    }

    private val meetingServiceCallBack = object : MeetingServiceCallBack {

        // Only a loss of readiness is forwarded, as a disconnect event. Readiness turning true
        // again sends nothing here; the page learns of recovery only through onReconnected.
        override fun onMeetingReadyChanged(meetingReady: Boolean) {
            if (!meetingReady) {
                onMeetingDisconnected()
            }
        }

        override fun onReconnected() {
            onMeetingReconnected()
        }
    }

    private val userServiceCallback = object : UserServiceCallBack {

        // Attendee changes arrive as batches. The JsEventListener overrides below split them into
        // one page event per user.
        override fun onUsersAdded(userList: List<GNetUser>) {
            onUserAdded(userList)
        }

        override fun onUsersRemoved(userList: List<GNetUser>) {
            onUserRemoved(userList)
        }
    }

    /**
     * Must be paired with destroy, which removes the same three listener instances. Without init
     * the page receives no signals, readiness events or attendee events.
     */
    fun init() {
        LogUtil.i(TAG, "init")

        // 监听信令消息
        messageService.addMessageListener(messageListener)

        // 监听会议状态变化
        meetingService.addMeetingCallback(meetingServiceCallBack)

        // 监听与会人员变更
        userService.addUserCallback(userServiceCallback)
    }

    /**
     * Roles listed by getMeetingInfo. With BizService enabled, each configured role is mapped with
     * limitNum 1 and a formType built from joinConfWay, and a null config list yields null.
     * Otherwise four fixed roles are returned. The audience entry uses id 4 and NORMAL type, so it
     * differs from the guest entry only by id, name and formType [4].
     */
    private val confRoles: List<ConfRole>?
        get() =
            if (BizService.isEnabled) {
                BizService.roleInfoConfigs?.map {
                    ConfRole(
                        id = it.roleId,
                        name = it.roleName,
                        type = it.roleType.value,
                        limitNum = 1,
                        // 每个置位的接入方式标记对应一项
                        formType = ArrayList<Int>().apply {
                            // A null joinConfWay becomes 0 and gives an empty list. Each of the
                            // five low bits adds its own value in ascending order. For example,
                            // joinConfWay 5 (binary 101) gives [1, 4] and 24 gives [8, 16]; bits
                            // above 16 are ignored.
                            val joinConfWay = it.joinConfWay ?: 0
                            if (joinConfWay and 1 > 0) {
                                add(1)
                            }
                            if (joinConfWay and 2 > 0) {
                                add(2)
                            }
                            if (joinConfWay and 4 > 0) {
                                add(4)
                            }
                            if (joinConfWay and 8 > 0) {
                                add(8)
                            }
                            if (joinConfWay and 16 > 0) {
                                add(16)
                            }
                        }
                    )
                }
            } else {
                listOf(
                    ConfRole(
                        ConfRoleType.HOST.value.toLong(),
                        name = "主持人",
                        type = ConfRoleType.HOST.value,
                        limitNum = 0,
                        formType = listOf(1, 2)
                    ),
                    ConfRole(
                        ConfRoleType.JOINT_HOST.value.toLong(),
                        name = "联席主持人",
                        type = ConfRoleType.JOINT_HOST.value,
                        limitNum = 0,
                        formType = listOf(1, 2)
                    ),
                    ConfRole(
                        ConfRoleType.NORMAL.value.toLong(),
                        name = "嘉宾",
                        type = ConfRoleType.NORMAL.value,
                        limitNum = 0,
                        formType = listOf(1, 2)
                    ),
                    ConfRole(
                        4L,
                        name = "观众",
                        type = ConfRoleType.NORMAL.value,
                        limitNum = 0,
                        formType = listOf(4)
                    )
                )
            }

    /**
     * The checks run in order, so a user flagged as both host and joint host is reported as HOST.
     * Anyone with none of the three flags falls through to AUDIENCE.
     */
    private fun getInteractRole(user: GNetUser): InteractRole = when {
        user.hasHostRole() -> InteractRole.HOST
        user.isJointHost() -> InteractRole.JOINT_HOST
        user.isGuest() -> InteractRole.GUEST
        else -> InteractRole.AUDIENCE
    }

    /**
     * Role of the local user, attached by toUserInfo to the self entry only. With BizService
     * enabled it is the configured role whose roleId equals myRoleId, or null when no config
     * matches or none exist. Otherwise it mirrors the fixed roles of confRoles, using id 4 and
     * type NORMAL for anyone who is neither host, joint host nor guest.
     */
    private val myConfRole: ConfRole?
        get() = if (BizService.isEnabled) {
            BizService.roleInfoConfigs?.firstOrNull() {
                it.roleId == BizService.myRoleId
            }?.let {
                ConfRole(it.roleId, it.roleName, it.roleType.value, 1)
            }
        } else {
            val self = userService.self
            ConfRole(
                id = when {
                    self.hasHostRole() -> ConfRoleType.HOST.value
                    self.isJointHost() -> ConfRoleType.JOINT_HOST.value
                    self.isGuest() -> ConfRoleType.NORMAL.value
                    else -> 4 // 观众
                }.toLong(),
                name = when {
                    self.hasHostRole() -> "主持人"
                    self.isJointHost() -> "联席主持人"
                    self.isGuest() -> "嘉宾"
                    else -> "观众"
                },
                type = when {
                    self.hasHostRole() -> ConfRoleType.HOST.value
                    self.isJointHost() -> ConfRoleType.JOINT_HOST.value
                    else -> ConfRoleType.NORMAL.value
                },
                limitNum = 0
            )
        }

    /**
     * Numeric role returned synchronously by getAttendeesRole. Unlike myConfRole, it ignores
     * BizService and returns 0, not 4, for a user who is neither host, joint host nor guest.
     */
    private val myConfRoleId: Int
        get() {
            val self = userService.self
            return when {
                self.hasHostRole() -> ConfRoleType.HOST.value
                self.isJointHost() -> ConfRoleType.JOINT_HOST.value
                self.isGuest() -> ConfRoleType.NORMAL.value
                else -> 0
            }
        }

    /**
     * Narrows chat custom messages to interaction signals. Unparsable JSON, a non-interaction
     * message, a bizType other than 128 or a null data block all return silently before any
     * logging. The action then picks the handler: 128 start, 129 end, 130 custom, the same codes
     * the send methods below write. Any other action is dropped, and the content is passed on in
     * its toString form for each handler to parse again.
     */
    private fun handleSignal(from: String, message: String) {
        val signal = runCatching {
            GsonUtils.fromJson(message, CustomMessage::class.java)
        }.onFailure {
            LogUtil.w("fromJson", "failed: $it")
        }.getOrNull()?.takeIf {
            it.isInteractionType && it.data?.bizType == 128
        }?.data ?: return

        LogUtil.i(TAG, "handleSignal -> from: $from, message: $message")

        val content = signal.content?.toString()
        when (signal.action) {
            128 -> onStartInteract(content)
            129 -> onEndInteract(content)
            130 -> onCustomMessageReceive(content)
        }
    }

    /**
     * Pushes a native event to the page with exactly one string argument. That argument is the
     * JSON of data, or an empty string when data is null or serialization fails.
     */
    private fun invokeJsEvent(methodName: String, data: Any? = null) {
        val value = data?.let {
            runCatching { GsonUtils.toJson(it) }.onFailure { e -> LogUtil.w("toJson", "failed: $e") }.getOrNull() ?: ""
        } ?: ""
        webView.callHandler(methodName, arrayOf(value))
        LogUtil.i(TAG, "native call js method: $methodName, value: $value")
    }

    /**
     * Completes the handler with a ReturnData carrying code -1, optional data and an optional
     * message. If serialization throws, the page receives an empty string instead. Each bridge
     * call that has a handler is meant to end in exactly one of onFailed or onSuccess.
     */
    private fun onFailed(handler: CompletionHandler<String>, data: Any? = null, msg: String? = null) {
        val value = runCatching {
            GsonUtils.toJson(ReturnData(data = data, code = -1, message = msg))
        }.onFailure {
            LogUtil.w("toJson", "failed: $it")
        }.getOrNull() ?: ""
        handler.complete(value)
        LogUtil.w(TAG, "onFailed -> native return value: $value")
    }

    /**
     * Wraps data in a ReturnData that keeps its default code and message. A serialization failure
     * completes the handler with an empty string.
     */
    private fun onSuccess(handler: CompletionHandler<String>, data: Any? = null) {
        val value = runCatching {
            val returnData = ReturnData(data = data)
            GsonUtils.toJson(returnData)
        }.onFailure {
            LogUtil.w("toJson", "failed: $it")
        }.getOrNull() ?: ""
        handler.complete(value)
        LogUtil.i(TAG, "onSuccess -> native return value: $value")
    }

    private fun printCallLog(param: Any?, data: Any? = null) {
        // Takes the method name from a fixed depth of the current thread's stack, one frame deeper
        // when data is null. The depths assume printCallLog is called straight from a bridge
        // method, so moving the call into another helper logs the wrong name.
        val caller = Thread.currentThread().stackTrace.getOrNull(if (data == null) 4 else 3)
        LogUtil.i(TAG, "js call native method: ${caller?.methodName}, param: $param, data: $data")
    }

    private fun runOnUiThread(block: () -> Unit) {
        // Activity.runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise. Closing the page and launching the browser therefore always happen on the UI
        // thread, even when a bridge call arrives on another thread.
        activity.runOnUiThread { block() }
    }

    override fun onUserAdded(userList: List<GNetUser>) {
        userList.forEach {
            // Sends one OnUserAdded event per user, in list order, rather than one event for the
            // whole batch.
            invokeJsEvent(JsEvents.OnUserAdded.value, it.toUserInfo() ?: return@forEach)
        }
    }

    override fun onUserRemoved(userList: List<GNetUser>) {
        userList.forEach {
            invokeJsEvent(JsEvents.OnUserRemoved.value, it.toUserInfo() ?: return@forEach)
        }
    }

    override fun onInviteSpeakUserListChanged(userIds: List<Long>) {
        // Resolves each id through findUser and sends the whole list in a single event, unlike the
        // per-user add and remove events.
        val userList = userIds.map { userService.findUser(it).toUserInfo() }
        invokeJsEvent(JsEvents.OnInviteSpeakUserListChanged.value, SpeakUserListParam(userList))
    }

    /**
     * A null or unparsable content still produces the event, with a null uuid, so the page cannot
     * count on the uuid being present.
     */
    override fun onEndInteract(content: String?) {
        val data = runCatching {
            val json = content ?: return@runCatching null
            GsonUtils.fromJson(json, InteractionEndContent::class.java)
        }.onFailure { e ->
            LogUtil.w("fromJson", "failed: $e")
        }.getOrNull()
        invokeJsEvent(JsEvents.OnEndInteract.value, UuidParam(data?.iteractid))
    }

    override fun onStartInteract(content: String?) {
        val data = runCatching {
            val json = content ?: return@runCatching null
            GsonUtils.fromJson(json, InteractionStartContent::class.java)
        }.onFailure { e ->
            LogUtil.w("fromJson", "failed: $e")
        }.getOrNull()
        // isFloatWindow is true only when nofloatIcon is exactly 0; a missing field or unparsable
        // content gives false. This inverts the encoding in sendStartInteractionMessage, which
        // writes 0 for a float window and 1 otherwise.
        val param = StartInteractionParam(
            uuid = data?.iteractid,
            typeId = data?.typeid,
            typeName = data?.name,
            responseUrl = data?.url,
            iconurl = data?.iconurl,
            floatWindowIconUrl = data?.floatWindowIconUrl,
            isFloatWindow = (data?.nofloatIcon == 0)
        )
        invokeJsEvent(JsEvents.OnStartInteract.value, param)
    }

    override fun onCustomMessageReceive(content: String?) {
        val data = runCatching {
            val json = content ?: return@runCatching null
            GsonUtils.fromJson(json, InteractionCustomContent::class.java)
        }.onFailure { e ->
            LogUtil.w("fromJson", "failed: $e")
        }.getOrNull()

        // 如果设置了消息发送目标
        val userId = userService.self.userId
        // Matching by accid needs a non-empty value on both sides, so a missing live user falls
        // back to an empty string that can never match.
        val accId = configService.liveUser?.accId ?: ""
        // The message is dropped only when destUsers is non-empty and no entry names this user,
        // either by a non-zero tempUserId equal to userId or by a non-empty accid equal to accId.
        // A null or empty destUsers, or unparsable content, delivers to everyone. For example,
        // destUsers [{tempUserId 0, accid ""}] matches nobody, so the message is ignored.
        val notToMe = data?.destUsers?.run {
            isNotEmpty() &&
                    none { (it.tempUserId != 0L && it.tempUserId == userId) || (it.accid?.isNotEmpty() == true && it.accid == accId) }
        } ?: false
        if (notToMe) {
            // 消息发送给指定用户，无本人，忽略消息
            LogUtil.i(TAG, "onCustomMessageReceive -> msg ignored, content: $content")
            return
        }

        val param = ReceiveCustomMessageParam(
            uuid = data?.iteractid,
            message = data?.data
        )
        invokeJsEvent(JsEvents.OnCustomMessageReceive.value, param)
    }

    override fun onMeetingDisconnected() {
        invokeJsEvent(JsEvents.OnMeetingDisconnected.value)
    }

    override fun onMeetingReconnected() {
        invokeJsEvent(JsEvents.OnMeetingReconnected.value)
    }

    /**
     * Cancels the bridge methods' coroutines that are still in flight. It then removes the same
     * listener instances init added, after which these sources push no more JS events.
     */
    fun destroy() {
        LogUtil.i(TAG, "destroy")

        // 取消主线程的作用域
        mainScope.cancel()

        // 取消MessageService监听
        messageService.removeMessageListener(messageListener)

        // 取消会议服务监听
        meetingService.removeMeetingCallback(meetingServiceCallBack)

        // 取消用户监听
        userService.removeUserCallback(userServiceCallback)
    }

    /**
     * The creator sent in every interaction server request is identified only by the user id, as a
     * string.
     */
    private fun GNetUser.toCreator(): Creator = Creator(
        userId = userId.toString()
    )

    /**
     * accid, customstr and role are filled only for the local user and are null for anyone else,
     * while interactRole is computed for every user. The group name comes from userExtService and
     * gavatar from imagePath.
     */
    private fun GNetUser.toUserInfo() = UserInfo(
        accid = if (isMySelf) configService.liveUser?.accId else null,
        customstr = if (isMySelf) configService.meetingReq?.customstr else null,
        userId = userId,
        userName = userName,
        email = email,
        phoneNumber = phoneNumber,
        mobile = mobile,
        group = userExtService.getUserGroupName(this),
        gavatar = imagePath,
        status = status,
        role = if (isMySelf) myConfRole else null,
        interactRole = getInteractRole(this).value,
        umsUserId = umsUserId
    )

    private fun sendStartInteractionMessage(data: StartInteractionParam?) {
        // The response URL always ends up carrying the interaction uuid. When it contains no
        // "uuid=", the uuid is appended after "?" or "&": with uuid u1, "page?a=1" becomes
        // "page?a=1&uuid=u1" and "page" becomes "page?uuid=u1". The URL sent to the server in
        // startInteraction is left unchanged.
        var responseUrl = data?.responseUrl ?: ""
        if (!responseUrl.contains("uuid=")) {
            responseUrl = responseUrl + (if (responseUrl.contains("?")) "&" else "?") + "uuid=" + data?.uuid
        }
        val self = userService.self
        // Action 128 is the code handleSignal routes to onStartInteract on receiving devices.
        // nofloatIcon is written as 0 for a float window and 1 otherwise, and null string fields
        // become empty strings.
        val message = runCatching {
            GsonUtils.toJson(
                InteractionMessageWithType(
                    message = InteractionMessage(
                        system = 128,
                        action = 128,
                        timestamp = System.currentTimeMillis(),
                        sender = UserInfo(
                            userId = self.userId,
                            accid = configService.liveUser?.accId ?: "",
                            userName = self.userName ?: ""
                        ),
                        content = InteractionStartContent(
                            iteractid = data?.uuid ?: "",
                            nofloatIcon = if (data?.isFloatWindow == true) 0 else 1,
                            url = responseUrl,
                            floatWindowIconUrl = data?.floatWindowIconUrl ?: "",
                            mobileParam = data?.mobileParam,
                            pcParam = data?.pcParam,
                            iconurl = data?.iconurl ?: ""
                        ),
                        extra = Extra(0)
                    ))
            )
        }.onFailure {
            LogUtil.w("toJson", "failed: $it")
        }.getOrNull() ?: ""
        LogUtil.i(TAG, "sendStartInteractionMessage -> $message")
        // Called only after the server has accepted the start, from inside the coroutine of
        // startInteraction.
        messageService.sendChatRoomCustomMessage(message)
    }

    private fun sendEndInteractionMessage(data: EndInteractionParam?) {
        val self = userService.self
        // Action 129 is the code handleSignal routes to onEndInteract. Only the uuid travels in
        // the content.
        val message = runCatching {
            GsonUtils.toJson(
                InteractionMessageWithType(
                    message = InteractionMessage(
                        system = 128,
                        action = 129,
                        timestamp = System.currentTimeMillis(),
                        sender = UserInfo(
                            userId = self.userId,
                            accid = configService.liveUser?.accId ?: "",
                            userName = self.userName ?: ""
                        ),
                        content = InteractionEndContent(
                            iteractid = data?.uuid ?: ""
                        ),
                        extra = Extra(0)
                    ))
            )
        }.onFailure {
            LogUtil.w("toJson", "failed: $it")
        }.getOrNull() ?: ""
        LogUtil.i(TAG, "sendEndInteractionMessage -> $message")
        messageService.sendChatRoomCustomMessage(message)
    }

    //region methods called by DsBridge

    @JavascriptInterface
    fun getSelf(param: Any?, handler: CompletionHandler<String>) {
        printCallLog(param)
        // The self entry goes through toUserInfo, so it includes accid, customstr and role, which
        // other users' entries lack.
        onSuccess(handler, userService.self.toUserInfo())
    }

    @JavascriptInterface
    fun getUserList(param: Any?, handler: CompletionHandler<String>) {
        printCallLog(param)
        // Each online user goes through toUserInfo, so only the local user's entry, if listed,
        // carries accid, customstr and role.
        val userList = userService.getOnLineUsers().map { it.toUserInfo() }
        onSuccess(handler, userList)
    }

    @JavascriptInterface
    fun getMeetingInfo(param: Any?, handler: CompletionHandler<String>) {
        printCallLog(param)
        val cmdlineInfo = configService.cmdline
        val meetingInfo = configService.meetingInfo
        // Missing cmdline or meeting info yields empty strings and 0 timestamps rather than nulls.
        // meetingName repeats conferenceTitle, and roles comes from confRoles, which can be null.
        val data = MeetingInfo(
            conferenceJoinUrl = meetingInfo?.conferenceJoinUrl ?: "",
            roleList = cmdlineInfo?.roleList ?: "",
            conferenceTitle = meetingInfo?.conferenceTitle ?: "",
            confHostName = meetingInfo?.confHostName ?: "",
            meetingStartTimeUnix = meetingInfo?.getMeetingStartTimeUnix() ?: 0,
            meetingEndTimeUnix = meetingInfo?.getMeetingEndTimeUnix() ?: 0,
            meetingName = meetingInfo?.conferenceTitle ?: "",
            confId = cmdlineInfo?.confId ?: "",
            conferenceId = meetingInfo?.conferenceId ?: "",
            customerCode = cmdlineInfo?.customerCode ?: "",
            roles = confRoles
        )
        onSuccess(handler, data)
    }

    @JavascriptInterface
    fun endInteraction(param: Any?, handler: CompletionHandler<String>) {
        // A null or unparsable param is only logged; the request still goes out with a null uuid.
        val data = runCatching {
            val json = param?.toString() ?: return@runCatching null
            GsonUtils.fromJson(json, EndInteractionParam::class.java)
        }.onFailure { e ->
            LogUtil.w("fromJson", "failed: $e")
        }.getOrNull()

        printCallLog(param, data)

        // launch returns at once, so the suspend server call does not hold up the bridge thread,
        // and cancelling mainScope in destroy ends it. Any exception, including one thrown while
        // building the request, completes the handler as failed.
        mainScope.launch {
            val cmdline = configService.cmdline
            val meetingInfo = configService.meetingInfo
            runCatching {
                val result = ServiceManager.interactionService().endInteraction(
                    EndInteractionRequest(
                        uuid = data?.uuid,
                        confId = cmdline?.confId ?: "",
                        conferenceId = meetingInfo?.conferenceId ?: "",
                        customerCode = cmdline?.customerCode ?: "",
                        creator = configService.self?.toCreator()
                    )
                )
                // The end message is broadcast to the chat room before the page is answered, and
                // only when the server reports success.
                if (result.isSuccess) {
                    sendEndInteractionMessage(data)
                    onSuccess(handler)
                } else {
                    onFailed(handler)
                }
            }.onFailure { e ->
                e.printStackTrace()
                onFailed(handler)
            }
        }
    }

    @JavascriptInterface
    fun sendCustomMessage(param: Any?, handler: CompletionHandler<String>) {
        val data = runCatching {
            val json = param?.toString() ?: return@runCatching null
            GsonUtils.fromJson(json, SendCustomMessageParam::class.java)
        }.onFailure { e ->
            LogUtil.w("fromJson", "failed: $e")
        }.getOrNull()

        printCallLog(param, data)

        // No server call is made here. The action 130 message is built and broadcast at once, and
        // success is reported without checking the send. destUsers travels in the content, so each
        // receiver's onCustomMessageReceive can drop messages not addressed to it.
        val self = userService.self
        val message = runCatching {
            GsonUtils.toJson(
                InteractionMessageWithType(
                    message = InteractionMessage(
                        system = 128,
                        action = 130,
                        timestamp = System.currentTimeMillis(),
                        sender = UserInfo(
                            userId = self.userId,
                            accid = configService.liveUser?.accId ?: "",
                            userName = self.userName ?: ""
                        ),
                        content = InteractionCustomContent(
                            iteractid = data?.uuid,
                            data = data?.message,
                            destUsers = data?.destUsers,
                            iconTips = data?.iconTips
                        ),
                        extra = Extra(0)
                    ))
            )
        }.onFailure {
            LogUtil.w("toJson", "failed: $it")
        }.getOrNull() ?: ""

        LogUtil.i(TAG, "sendCustomMessage -> message: $message")
        messageService.sendChatRoomCustomMessage(message)

        onSuccess(handler)
    }

    @JavascriptInterface
    fun startInteraction(param: Any?, handler: CompletionHandler<String>) {
        val data = runCatching {
            val json = param?.toString() ?: return@runCatching null
            GsonUtils.fromJson(json, StartInteractionParam::class.java)
        }.onFailure { e ->
            LogUtil.w("fromJson", "failed: $e")
        }.getOrNull()

        printCallLog(param, data)

        mainScope.launch {
            val cmdline = configService.cmdline
            val meetingInfo = configService.meetingInfo
            runCatching {
                // 从配置项中查询配置信息
                val config = configService.thirdInteractionList?.find { it.typeId == data?.typeId }
                if (config != null) {
                    data?.responseUrl = config.responseUrl
                    data?.iconurl = config.iconUrl
                    data?.floatWindowIconUrl = config.floatWindowIconUrl
                }

                // 接口请求
                val result = ServiceManager.interactionService().startInteraction(
                    StartInteractionRequest(
                        conferenceId = meetingInfo?.conferenceId ?: "",
                        customerCode = cmdline?.customerCode ?: "",
                        expandData = runCatching {
                            // expandData is the JSON of the mobile and pc parameters, or null if
                            // serialization fails.
                            GsonUtils.toJson(ExpandData(mobile = data?.mobileParam, pc = data?.pcParam))
                        }.onFailure { LogUtil.w("toJson", "failed: $it") }.getOrNull(),

                        iconurl = data?.iconurl,
                        floatWindowIconUrl = data?.floatWindowIconUrl,
                        typeName = data?.typeName,
                        nofloatIcon = data?.isFloatWindow,
                        responseUrl = data?.responseUrl,
                        confId = cmdline?.confId ?: "",
                        uuid = data?.uuid,
                        typeId = data?.typeId,
                        creator = configService.self?.toCreator()
                    )
                )
                // As in endInteraction, the start message is broadcast before the handler
                // completes, and only after the server reports success.
                if (result.isSuccess) {
                    sendStartInteractionMessage(data)
                    onSuccess(handler)
                } else {
                    onFailed(handler)
                }
            }.onFailure { e ->
                e.printStackTrace()
                onFailed(handler)
            }
        }
    }

    @JavascriptInterface
    fun getInteractiveToolInfo(param: Any?, handler: CompletionHandler<String>) {
        val data = runCatching {
            val json = param?.toString() ?: return@runCatching null
            GsonUtils.fromJson(json, GetInteractiveToolInfoParam::class.java)
        }.onFailure { e ->
            LogUtil.w("fromJson", "failed: $e")
        }.getOrNull()

        printCallLog(param)

        mainScope.launch {
            runCatching {
                val cmdline = configService.cmdline
                val meetingInfo = configService.meetingInfo
                val response = ServiceManager.interactionService().getTemplate(
                    GetTemplateRequest(
                        customerCode = cmdline?.customerCode,
                        confId = cmdline?.confId,
                        conferenceId = meetingInfo?.conferenceId,
                        typeId = data?.typeId,
                        creator = configService.self?.toCreator()
                    )
                )
                if (response.isSuccess) {
                    // The server's template data is returned to the page unchanged.
                    onSuccess(handler, response.kData)
                } else {
                    onFailed(handler)
                }
            }.onFailure { e ->
                e.printStackTrace()
                onFailed(handler)
            }
        }
    }

    @JavascriptInterface
    fun getInteractiveToolInfoList(param: Any?, handler: CompletionHandler<String>) {
        val data = runCatching {
            val json = param?.toString() ?: return@runCatching null
            GsonUtils.fromJson(json, GetInteractiveToolInfoListParam::class.java)
        }.onFailure { e ->
            LogUtil.w("fromJson", "failed: $e")
        }.getOrNull()

        printCallLog(param)

        mainScope.launch {
            runCatching {
                val meetingInfo = configService.meetingInfo
                val response = ServiceManager.interactionService().getTemplateList(
                    GetTemplateListRequest(
                        conferenceId = meetingInfo?.conferenceId,
                        typeId = data?.typeId,
                        creator = configService.self?.toCreator()
                    )
                )
                if (response.isSuccess) {
                    // Each template is renamed into the SetInteractiveToolInfoParam shape, id to
                    // templateId and type to typeId, so an item can be passed back to
                    // setInteractiveToolInfo as it is. A null list is returned as null data.
                    var returnList = response.kData?.map {
                        SetInteractiveToolInfoParam(
                            templateId = it.id,
                            data = it.data,
                            title = it.title,
                            typeId = it.type
                        )
                    }
                    onSuccess(handler, returnList)
                } else {
                    onFailed(handler)
                }
            }.onFailure { e ->
                e.printStackTrace()
                onFailed(handler)
            }
        }
    }

    @JavascriptInterface
    fun setInteractiveToolInfo(param: Any?, handler: CompletionHandler<String>) {
        val data = runCatching {
            val json = param?.toString() ?: return@runCatching null
            GsonUtils.fromJson(json, SetInteractiveToolInfoParam::class.java)
        }.onFailure { e ->
            LogUtil.w("fromJson", "failed: $e")
        }.getOrNull()

        printCallLog(param)

        mainScope.launch {
            runCatching {
                // Saves the template with the page's templateId passed through; success carries no
                // data.
                val response = ServiceManager.interactionService().saveTemplate(
                    SaveTemplateRequest(
                        customerCode = configService.cmdline?.customerCode,
                        data = data?.data,
                        templateId = data?.templateId,
                        title = data?.title,
                        typeId = data?.typeId,
                        creator = configService.self?.toCreator()
                    )
                )
                if (response.isSuccess) {
                    onSuccess(handler)
                } else {
                    onFailed(handler)
                }
            }.onFailure { e ->
                e.printStackTrace()
                onFailed(handler)
            }
        }
    }

    @JavascriptInterface
    fun messageToast(param: Any?, handler: CompletionHandler<String>) {
        val data = runCatching {
            val json = param?.toString() ?: return@runCatching null
            GsonUtils.fromJson(json, MessageToastParam::class.java)
        }.onFailure { e ->
            LogUtil.w("fromJson", "failed: $e")
        }.getOrNull()

        printCallLog(param, data)

        // A missing message is shown as an empty string, and success is reported right after.
        QsToast.show(activity, data?.message ?: "")
        onSuccess(handler)
    }

    @JavascriptInterface
    fun getAttendeesRole(param: Any?): String {
        // Synchronous form: the decimal string of myConfRoleId is returned directly to JS, for
        // example "0" for an audience member.
        printCallLog(param)
        return myConfRoleId.toString()
    }

    @JavascriptInterface
    fun getInviteSpeakUserList(param: Any?, handler: CompletionHandler<String>) {
        printCallLog(param)

        // Speaking-user ids from voiceInspire are converted with toLong and resolved through
        // findUser before serialization.
        val userList = voiceInspire.getSpeakingUserList().map {
            val user = userService.findUser(it.toLong())
            user.toUserInfo()
        }
        onSuccess(handler, userList)
    }

    @JavascriptInterface
    fun inviteUserSpeak(param: Any?, handler: CompletionHandler<String>) {
        val info = runCatching {
            val json = param?.toString() ?: return@runCatching null
            GsonUtils.fromJson(json, UserInfo::class.java)
        }.onFailure { LogUtil.w("fromJson", "failed: $it") }.getOrNull()
        printCallLog(param, info)

        // A missing param or tempUserId falls back to id 0, which is still looked up and passed
        // on. Success is reported without checking the outcome.
        val id = info?.tempUserId ?: 0L
        val user = userService.findUser(id)
        handUpService.inviteSpeak(user)
        onSuccess(handler)
    }

    @JavascriptInterface
    fun stopUserSpeak(param: Any?, handler: CompletionHandler<String>) {
        val info = runCatching {
            val json = param?.toString() ?: return@runCatching null
            GsonUtils.fromJson(json, UserInfo::class.java)
        }.onFailure { LogUtil.w("fromJson", "failed: $it") }.getOrNull()
        printCallLog(param, info)

        val id = info?.tempUserId ?: 0L
        val user = userService.findUser(id)
        handUpService.stopSpeak(user)
        onSuccess(handler)
    }

    @JavascriptInterface
    fun isInvitedSpeakUser(param: Any?, handler: CompletionHandler<String>) {
        val info = runCatching {
            val json = param?.toString() ?: return@runCatching null
            GsonUtils.fromJson(json, UserInfo::class.java)
        }.onFailure { LogUtil.w("fromJson", "failed: $it") }.getOrNull()
        printCallLog(param, info)

        // Answers a boolean: true when handUpService finds a speaking member for the tempUserId,
        // using 0 when it is missing.
        onSuccess(handler, handUpService.findSpeakingMember(info?.tempUserId ?: 0L) != null)
    }

    @JavascriptInterface
    fun muteAll(param: Any?, handler: CompletionHandler<String>) {
        printCallLog(param)
        // Only forwards to the shared companion listener. Success is returned even when no
        // listener is set.
        onMuteAllClickListener?.muteAll()
        onSuccess(handler)
    }

    @JavascriptInterface
    fun unMuteAll(param: Any?, handler: CompletionHandler<String>) {
        printCallLog(param)
        onMuteAllClickListener?.unMuteAll()
        onSuccess(handler)
    }

    @JavascriptInterface
    fun log(param: Any?) {
        // Logs only: the param goes through printCallLog and nothing is returned.
        printCallLog(param)
    }

    @JavascriptInterface
    fun getAppSkin(param: Any?, handler: CompletionHandler<String>) {
        printCallLog(param)
        // Answers "dark" for the night skin and "light" in every other case.
        onSuccess(handler, if (SkinManager.isNightSkin()) "dark" else "light")
    }

    @JavascriptInterface
    fun getAppLanguage(param: Any?, handler: CompletionHandler<String>) {
        printCallLog(param)
        // Any language other than simplified Chinese is reported as "en".
        onSuccess(handler, if (LanguageSettingUtil.getInstance(activity).isSimpleChinese()) "zh" else "en")
    }

    @JavascriptInterface
    fun getAppLanguage(param: Any?): String {
        printCallLog(param)
        val lang = if (LanguageSettingUtil.getInstance(activity).isSimpleChinese()) "zh" else "en"
        LogUtil.i(TAG, "getAppLanguage lang =$lang")
        return lang
    }

    @JavascriptInterface
    fun showWindow(param: Any?, handler: CompletionHandler<String>) {
        printCallLog(param)
        // Only acknowledges the call; no native window change is made.
        onSuccess(handler)
    }

    @JavascriptInterface
    fun hideWindow(param: Any?, handler: CompletionHandler<String>) {
        printCallLog(param)
        // onClose runs before the handler completes, and both run on the UI thread.
        runOnUiThread {
            onClose()
            onSuccess(handler)
        }
    }

    @JavascriptInterface
    fun closePage(param: Any?) {
        printCallLog(param)
        // Closes without answering the page, because this form has no handler.
        runOnUiThread {
            onClose()
        }
    }

    @JavascriptInterface
    fun close(param: Any?, handler: CompletionHandler<String>) {
        printCallLog(param)
        runOnUiThread {
            onClose()
            onSuccess(handler)
        }
    }

    @JavascriptInterface
    fun resizeWindow(param: Any?, handler: CompletionHandler<String>) {
        printCallLog(param)
        // Like showWindow, this only acknowledges the call.
        onSuccess(handler)
    }

    @JavascriptInterface
    fun openUrl(param: Any?) {
        val data = runCatching {
            val json = param?.toString() ?: return@runCatching null
            GsonUtils.fromJson(json, OpenUrlParam::class.java)
        }.onFailure { e ->
            LogUtil.w("fromJson", "failed: $e")
        }.getOrNull()
        printCallLog(param, data)
        runOnUiThread {
            // A missing url passes an empty string to goBrowser. Nothing is returned to the page.
            SystemUtils.goBrowser(activity, data?.url ?: "")
        }
    }

    /**
     * 选择图片接口
     * 供H5页面调用，选择图片并返回base64编码
     */
    @JavascriptInterface
    fun selectPhotos(param: Any?, handler: CompletionHandler<String>) {
        // 使用 MediaHelper 选择图片
        MediaHelper.selectPhoto(
            activity,
            MediaSelectConfig().apply {
                // Picks a single photo with compression enabled; minCompressSize is handed to the
                // picker as it is.
                maxSelectNum = 1
                enableCompress = true
                minCompressSize = 5120
                requestCode = PHOTO_SELECT_REQUEST_CODE
            }
        )
        // The handler is stored only after the picker has been started. It is completed later by
        // photoSelectCallback, not by this call.
        photoSelectHandler = handler
    }

    fun photoSelectCallback(base64Image: String) {
        // The reply is built by hand with Gson rather than through onSuccess. Its shape is
        // therefore {code: 200, data: {imageList: [image]}, msg: ""} instead of a ReturnData.
        // Nothing is sent when no selectPhotos handler is stored.
        val result = mapOf(
            "code" to 200,
            "data" to mapOf(
                "imageList" to listOf(base64Image)
            ),
            "msg" to ""
        )

        val jsonResult = Gson().toJson(result)
        photoSelectHandler?.complete(jsonResult)
    }

    /**
     * 打开外部链接
     * 供H5页面调用，使用系统浏览器打开外部链接
     */
    @JavascriptInterface
    fun openLink(param: Any?, handler: CompletionHandler<String>) {
        val data = runCatching {
            val json = param?.toString() ?: return@runCatching null
            GsonUtils.fromJson(json, OpenLinkParam::class.java)
        }.onFailure { e ->
            LogUtil.w("fromJson", "failed: $e")
        }.getOrNull()

        printCallLog(param, data)

        runOnUiThread {
            // Exceptions from goBrowser are reported through onFailed, with the exception's string
            // as the message. Otherwise success is reported after the browser launch.
            try {
                // 使用系统浏览器打开链接
                SystemUtils.goBrowser(activity, data?.url ?: "")
                onSuccess(handler)

            } catch (e: Throwable) {
                onFailed(handler, msg = "$e")
            }
        }
    }

    //endregion
}
