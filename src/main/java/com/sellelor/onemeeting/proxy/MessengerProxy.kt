package com.sellelor.onemeeting.proxy

import android.content.Context
import com.cydelix.barrage.model.CustomMessageModel
import com.cydelix.barrage.model.LiveBarrageModel
import com.cydelix.messenger.IMeetingMessenger
import com.cydelix.messenger.InitParam
import com.cydelix.messenger.LiveUserInfo
import com.cydelix.messenger.MessageData
import com.cydelix.messenger.MessageService
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.sdk.messenger.IMessenger
import com.sellelor.sdk.messenger.MessageInfo
import com.sellelor.sdk.messenger.MessengerCallback
import com.sellelor.sdk.messenger.MessengerParam
import com.sellelor.sdk.messenger.UserInfo

/**
 * The meeting's chat over the app's messenger: the meeting SDK talks to this object, which sends
 * and reads through SDKProxyManager's custom messenger and hands what arrives to the meeting's
 * message hub (MessageService) and its listeners.
 */
class MessengerProxy(private val context: Context) : IMeetingMessenger {

    private val messenger: IMessenger
        get() = SDKProxyManager.getCustomMessenger()

    private var initParam: InitParam? = null

    // what arrives goes to the meeting's message hub, as the engine's chat reports there
    private val callback = object : MessengerCallback {
        override fun onMessageReceived(messageInfo: MessageInfo) {
            MessageService.onMessageReceived(messageInfo.fromSessionId, messageInfo.message)
        }

        override fun onCustomMessageReceived(messageInfo: MessageInfo) {
            MessageService.onCustomMessageReceived(messageInfo.fromSessionId, messageInfo.message)
        }

        override fun onChatRoomMessageReceived(messageInfo: MessageInfo) {
            MessageService.onChatRoomMessageReceived(messageInfo.toMessageData())
        }

        override fun onChatCustomMessageReceived(messageInfo: MessageInfo) {
            MessageService.onChatRoomCustomMessageReceived(messageInfo.fromSessionId, messageInfo.message)
            MessageService.onChatRoomCustomMessageReceived(messageInfo.toMessageData(), messageInfo.fromSessionId, messageInfo.message)
        }
    }

    override fun init(context: Context, initParam: InitParam) {
        this.initParam = initParam
        messenger.init(
            MessengerParam(
                appKey = initParam.appKey,
                token = initParam.token,
                accId = initParam.accId,
                roomId = initParam.roomId,
                env = initParam.env,
                tempConfId = initParam.tempConfId,
                selfName = initParam.selfName,
                role = initParam.role,
                templateRoleName = initParam.templateRoleName,
                templateRole = initParam.templateRole
            )
        )
        messenger.registerMessengerCallback(callback)
        MessageService.messageListeners.forEach { it.onInitSuccess(initParam.accId, initParam.token, initParam.roomId.toString()) }
    }

    override fun getInitParam(): InitParam? = initParam

    override fun sendMessage(sessionId: String?, message: String): Boolean =
        messenger.sendMessage(MessageInfo(toSessionId = sessionId ?: "", message = message))

    override fun sendCustomMessage(sessionId: String?, message: String): Boolean =
        messenger.sendCustomMessage(MessageInfo(toSessionId = sessionId ?: "", message = message))

    override fun sendChatRoomMessage(sessionId: String?, message: String): String =
        messenger.sendChatRoomMessage(MessageInfo(toSessionId = sessionId ?: "", message = message))

    override fun sendChatRoomCustomMessage(sessionId: String?, message: String): Boolean =
        messenger.sendChatRoomCustomMessage(MessageInfo(toSessionId = sessionId ?: "", message = message))

    override suspend fun getMemberCount(): Int = messenger.getMemberCount()

    override suspend fun getMemberList(enterTime: Long, pageSize: Int): List<LiveUserInfo> =
        messenger.getMemberList(enterTime, pageSize).map { it.toLiveUserInfo() }

    override suspend fun getMemberList(userId: String?, pageSize: Int): List<LiveUserInfo> =
        messenger.getMemberList(userId ?: "", pageSize).map { it.toLiveUserInfo() }

    override suspend fun getLiveUser(accid: String?): LiveUserInfo? =
        accid?.let { messenger.getMemberByIds(listOf(it)).firstOrNull()?.toLiveUserInfo() }

    override suspend fun getLiveUsers(idList: List<String?>): List<LiveUserInfo> =
        messenger.getMemberByIds(idList.filterNotNull()).map { it.toLiveUserInfo() }

    override fun onRoleChanged(newRole: Int) {
        messenger.onRoleChanged(newRole)
    }

    override fun onSelfNameChanged(userName: String) {
        messenger.onSelfNameChanged(userName)
    }

    override suspend fun getHistoryMessages(): List<LiveBarrageModel> =
        messenger.getHistoryMessageList().map { info ->
            LiveBarrageModel().apply {
                message = info.message
                nickName = info.nickName
                role = info.role
                fromSessionId = info.fromSessionId
                toSessionId = info.toSessionId
                time = info.time ?: 0
                uuid = info.uuid
                roomId = info.roomId
                templateRole = info.templateRole
                templateRoleName = info.templateRoleName
            }
        }

    override suspend fun getCustomHistoryMessages(): List<CustomMessageModel> =
        messenger.getCustomHistoryMessageList().map { info ->
            CustomMessageModel().apply {
                message = info.message
                nickName = info.nickName
                role = info.role
                fromSessionId = info.fromSessionId
                toSessionId = info.toSessionId
                templateRole = info.templateRole
                templateRoleName = info.templateRoleName
                time = info.time ?: 0
                uuid = info.uuid
            }
        }

    override suspend fun getChatQueue(key: String, dataType: Int): String = messenger.getChatQueue(key, dataType)

    override fun release() {
        messenger.unRegisterMessengerCallback(callback)
        messenger.release()
        initParam = null
    }

    override fun onQSUserRoomIdChanged(roomId: Long) {
        messenger.onQSUserRoomIdChanged(roomId)
    }

    private fun MessageInfo.toMessageData() = MessageData(
        uuid = uuid, roomId = roomId, from = fromSessionId, nickName = nickName, role = role, message = message,
        templateRole = templateRole, templateRoleName = templateRoleName, time = time ?: 0, subType = subtype
    )

    private fun UserInfo.toLiveUserInfo() = LiveUserInfo(
        liveId = userId, avatar = avatar, userName = userName, company = company, group = group, role = role,
        roleId = roleId, email = email, phone = phone, tempUserId = tempUserId, enterTime = enterTime,
        countryCode = countryCode, country = country, tags = tags, extraInfo = extraInfo
    )
}
