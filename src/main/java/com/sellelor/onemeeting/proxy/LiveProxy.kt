/*
 * Adapts the messenger SDK to the LiveChatService interface. Outgoing calls go to one IMessenger,
 * with the service's QSMessageInfo, QSLiveUserInfo and MessengerInitParam beans copied field by
 * field into the SDK's types and back. Incoming events take the opposite path: they arrive on a
 * single MessengerCallback, which converts them and hands them to the static
 * LiveMessageDispatcher. Chat-queue updates are keyed strings. getQueueType picks a branch by key
 * prefix or exact key, and most branches parse the value as a JSON object whose keys name messages
 * or users. The callback and connection listener are registered in the constructor and again in
 * setInitParam, which then passes the supplied parameters to messenger.init.
 */
package com.sellelor.onemeeting.proxy

import com.sellelor.live.bean.MessengerInitParam
import com.sellelor.live.bean.QSLiveUserInfo
import com.sellelor.live.bean.QSMessageInfo
import com.sellelor.live.service.LiveMessageDispatcher
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.sdk.messenger.IMessenger
import com.sellelor.sdk.messenger.MessageInfo
import com.sellelor.sdk.messenger.MessengerCallback
import com.sellelor.sdk.messenger.MessengerParam
import com.sellelor.sdk.messenger.MessengerSDK
import com.sellelor.sdk.messenger.UserInfo
import live.chat.LiveChatService
import org.json.JSONObject

/**
 * Holds no session data of its own; each getter asks the messenger, so results reflect whatever
 * the messenger currently returns.
 */
class LiveProxy : LiveChatService {

    /**
     * Branch chosen for each chat-queue key by getQueueType; OTHER covers any key that matches
     * none of the prefixes or exact names, and it is forwarded as a generic room-info change.
     */
    enum class QueueType {
        CHAT_DELETE, CHAT_MUTE, CHAT_VOICE, CHAT_VOICE_INVITE, CHAT_REVIEW, CHAT_MUTE_ALL, OTHER
    }

    /**
     * One messenger is fetched at construction and used by every registration and call below; the
     * proxy never replaces it.
     */
    private val messenger: IMessenger = SDKProxyManager.getCustomMessenger()
    /**
     * Prefixes are matched with startsWith, so a key like chat_delete_123 counts. None of the four
     * prefixes begins another, so a key matches at most one of them.
     */
    private val deleteKeyPrefix = "chat_delete"
    private val muteKeyPrefix = "chat_mute"
    private val voiceKeyPrefix = "chat_member_voice"
    private val voiceInviteKeyPrefix = "chat_voice_invite"
    /**
     * These two are compared with ==, so only the exact key selects the review or mute-all branch.
     */
    private val reviewKey = "chat_review"
    private val muteAllKey = "mute_all"

    /**
     * Single callback instance shared by the constructor and setInitParam registrations; each
     * handler converts the SDK type and forwards it to LiveMessageDispatcher.
     */
    private val callback = object : MessengerCallback {
        override fun onMessageReceived(messageInfo: MessageInfo) {
            // Private messages copy only the six basic fields; isSelf and the template role fields
            // keep their QSMessageInfo defaults, unlike chat-room messages.
            LiveMessageDispatcher.dispatchPrivateMessage(
                QSMessageInfo().apply {
                    fromSessionId = messageInfo.fromSessionId
                    message = messageInfo.message
                    nickName = messageInfo.nickName
                    role = messageInfo.role
                    toSessionId = messageInfo.toSessionId
                    uuid = messageInfo.uuid
                })
        }

        override fun onMemberChanged(list: List<String>) {
            LiveMessageDispatcher.onMemberChanged(list)
        }

        override fun onMembersAdd(list: List<UserInfo>) {
            LiveMessageDispatcher.dispatchMemberList(
                list.toMutableList().map {
                    QSLiveUserInfo().apply {
                        this.avatar = it.avatar
                        this.email = it.email
                        this.phone = it.phone
                        this.role = it.role
                        this.userId = it.userId
                        this.userName = it.userName
                        this.tempUserId = it.tempUserId
                        this.tags = it.tags
                    }
                })
        }

        override fun onChatRoomMessageReceived(messageInfo: MessageInfo) {
            LiveMessageDispatcher.dispatchChatRoomMessage(
                QSMessageInfo().apply {
                    fromSessionId = messageInfo.fromSessionId
                    message = messageInfo.message
                    nickName = messageInfo.nickName
                    role = messageInfo.role
                    toSessionId = messageInfo.toSessionId
                    uuid = messageInfo.uuid
                    // Evaluated per message: getInitParam rebuilds the parameter bean from the
                    // messenger each time, and the message is marked as its own when its sender id
                    // equals the current accId.
                    isSelf = fromSessionId == getInitParam()?.accId
                    templateRole = messageInfo.templateRole
                    templateRoleName = messageInfo.templateRoleName
                })
        }

        override fun onCustomMessageReceived(messageInfo: MessageInfo) {
            LiveMessageDispatcher.dispatchPrivateCustomMessage(
                QSMessageInfo().apply {
                    fromSessionId = messageInfo.fromSessionId
                    message = messageInfo.message
                    nickName = messageInfo.nickName
                    role = messageInfo.role
                    toSessionId = messageInfo.toSessionId
                    uuid = messageInfo.uuid
                })
        }

        override fun onMemberAdd(list: List<String>) {
            LiveMessageDispatcher.onMemberAdd(list)
        }
        override fun onMemberRemoved(liveIds: List<String>) {
            LiveMessageDispatcher.onMemberRemoved(liveIds)
        }
        override fun onKickOut() {
            LiveMessageDispatcher.dispatchKickOut()
        }

        override fun onChatCustomMessageReceived(messageInfo: MessageInfo) {
            LiveMessageDispatcher.onReceiveChatRoomCustomMessage(
                QSMessageInfo().apply {
                    fromSessionId = messageInfo.fromSessionId
                    message = messageInfo.message
                    nickName = messageInfo.nickName
                    role = messageInfo.role
                    toSessionId = messageInfo.toSessionId
                    uuid = messageInfo.uuid
                })
        }

        override fun onChatQueueChanged(
            fromAccount: String,
            map: Map<String, String>
        ) {
            // Each key in the update is handled on its own. JSONObject throws JSONException on a
            // value that is not a valid JSON object, and that leaves later keys in this map
            // unprocessed.
            map.keys.forEach {
                when (getQueueType(it)) {
                    QueueType.CHAT_DELETE -> {
                        val content = map[it]
                        // hasNonEmptyContent rejects null, empty and exactly "{}", so a cleared
                        // value dispatches nothing here. Each remaining JSON key is taken as a
                        // deleted message id, and the JSON values are ignored.
                        if (content.hasNonEmptyContent()) {
                            JSONObject(content).also { jsonObj ->
                                jsonObj.keys().forEach { messageId ->
                                    LiveMessageDispatcher.dispatchMessageDeleted(messageId)
                                }
                            }
                        }
                    }

                    QueueType.CHAT_MUTE -> {
                        val content = map[it]
                        if (content.hasNonEmptyContent()) {
                            JSONObject(content).also { jsonObj ->
                                jsonObj.keys().forEach { userId ->
                                    // Keys hold four '|'-separated parts, the first being the user id
                                    val idEntity = userId.split("|")
                                    // Keys with any other part count are skipped silently. For
                                    // example, "u42|a|b|c" splits into four parts and mutes u42,
                                    // while "u42|a|b" gives three and is ignored.
                                    if (idEntity.size == 4) {
                                        LiveMessageDispatcher.dispatchMemberMuted(
                                            idEntity[0]
                                        )
                                    }
                                }
                            }
                        }
                    }

                    QueueType.CHAT_VOICE -> {
                        val content = map[it]
                        // Here an empty, null or "{}" value carries meaning: it reports that
                        // fromAccount withdrew its voice request. A filled value reports a request
                        // for the user id of each four-part key.
                        if (!content.hasNonEmptyContent()) {
                            LiveMessageDispatcher.onMemberCancelRequest(fromAccount)
                        } else {
                            JSONObject(content).also { jsonObj ->
                                jsonObj.keys().forEach { userId ->
                                    val idEntity = userId.split("|")
                                    if (idEntity.size == 4) {
                                        LiveMessageDispatcher.onMemberRequest(
                                            idEntity[0]
                                        )
                                    }
                                }
                            }
                        }
                    }

                    QueueType.CHAT_VOICE_INVITE -> {
                        val content = map[it]
                        if (content.hasNonEmptyContent()) {
                            JSONObject(content).also { jsonObj ->
                                jsonObj.keys().forEach { userId ->
                                    val idEntity = userId.split("|")
                                    // The invited user comes from the key's first part, and the
                                    // inviting side is fromAccount, the account that changed the
                                    // queue.
                                    if (idEntity.size == 4) {
                                        LiveMessageDispatcher.onHostRequest(
                                            idEntity[0],
                                            fromAccount
                                        )
                                    }
                                }
                            }
                        }
                    }

                    QueueType.CHAT_REVIEW -> {
                        val content = map[it]
                        // Review and mute-all values are passed through raw, including null or
                        // "{}", with no JSON parsing; the dispatcher's receivers interpret them.
                        LiveMessageDispatcher.onChatReviewChanged(content)
                    }

                    QueueType.CHAT_MUTE_ALL -> {
                        val content = map[it]
                        LiveMessageDispatcher.dispatchMuteAll(content)
                    }

                    else -> {
                        // Any unrecognised key is forwarded with its raw value, so attributes
                        // without a dedicated branch still reach listeners.
                        LiveMessageDispatcher.dispatchRoomInfoChanged(
                            it,
                            map[it]
                        )
                    }
                }
            }
        }

        override fun onChatQueueBatchAdded(
            fromAccount: String,
            mapList: List<Map<String, String>>
        ) {
            // Each batch entry is a map with "key" and "value" entries. An entry missing either,
            // or holding an empty string, is dropped. Otherwise it is replayed as a one-entry map
            // through onChatQueueChanged, so batch and single updates share the same parsing. For
            // example, {key=chat_delete_1, value={"m1":1}} dispatches the deletion of m1.
            mapList.forEach { map ->
                val k = map["key"]
                val v = map["value"]
                if (!k.isNullOrEmpty() && !v.isNullOrEmpty()) {
                    onChatQueueChanged(fromAccount, mutableMapOf<String, String>().apply { put(k, v) })
                }
            }
        }

        override fun onChatQueueDeleted(
            fromAccount: String,
            map: Map<String, String>
        ) {
            // Every deleted key and its value are forwarded as they are; no prefix routing applies
            // here, unlike onChatQueueChanged.
            map.keys.forEach {
                val value = map[it]
                LiveMessageDispatcher.dispatchGoodsChanged(it, value)
            }
        }

        override fun onAnnouncementChanged(announcement: String) {
            LiveMessageDispatcher.dispatchAnnouncementChanged(announcement)
        }
    }
    private val connectStatusListener = ConnectStatusListener()
    private val sdkLogger = SdkLogger()

    /**
     * Runs once per instance at construction. The logger is installed through the static
     * MessengerSDK call, and setInitParam repeats the two messenger registrations.
     */
    init {
        MessengerSDK.initLogger(sdkLogger)
        messenger.registerMessengerCallback(callback)
        messenger.registerConnectStatusChanged(connectStatusListener)
    }

    /**
     * Conditions are checked top to bottom and the first match wins; with the current keys, order
     * matters only if a new prefix begins with an existing one. For example, "chat_mute_9" gives
     * CHAT_MUTE, "mute_all" gives CHAT_MUTE_ALL, and "chat_review_x" gives OTHER because reviewKey
     * needs an exact match.
     */
    private fun getQueueType(key: String): QueueType {
        return when {
            key.startsWith(deleteKeyPrefix) -> QueueType.CHAT_DELETE
            key.startsWith(muteKeyPrefix) -> QueueType.CHAT_MUTE
            key.startsWith(voiceInviteKeyPrefix) -> QueueType.CHAT_VOICE_INVITE
            key.startsWith(voiceKeyPrefix) -> QueueType.CHAT_VOICE
            key == reviewKey -> QueueType.CHAT_REVIEW
            key == muteAllKey -> QueueType.CHAT_MUTE_ALL
            else -> QueueType.OTHER
        }
    }

    private fun String?.hasNonEmptyContent(): Boolean {
        // Only the literal "{}" counts as empty JSON; "{ }" or "[]" pass this check and are handed
        // to JSONObject.
        return !this.isNullOrEmpty() && !this.equals("{}")
    }

    override suspend fun setUserAttribute(
        key: String,
        userId: String,
        value: String
    ): Boolean {
        // Returns the messenger's result directly; the parameter named userId is passed as the
        // second argument to updateChatQueue.
        return messenger.updateChatQueue(key, userId, value)
    }

    override fun release() {
        messenger.release()
    }

    /**
     * Null fields in the bean become empty strings. uuid and the template fields are not carried
     * over, and the returned string is whatever the messenger reports for the send.
     */
    override fun sendChatRoomMessage(message: QSMessageInfo, block: (() -> Unit)?): String {
        return messenger.sendChatRoomMessage(
            MessageInfo(
                fromSessionId = message.fromSessionId ?: "",
                toSessionId = message.toSessionId ?: "",
                message = message.message ?: "",
                nickName = message.nickName ?: "",
                role = message.role
            )
        )
    }

    override fun getInitParam(): MessengerInitParam? {
        // A new MessengerInitParam is built on each call from the messenger's current parameters,
        // so setting fields on the returned bean does not change the messenger's parameters.
        return messenger.getMessengerParam().let {
            MessengerInitParam(
                appKey = it.appKey,
                token = it.token,
                accId = it.accId,
                roomId = it.roomId,
                tempConfId = it.tempConfId,
                selfName = it.selfName,
                role = it.role,
                company = it.company,
                phone = it.phone,
                email = it.email,
                country = it.country,
                avatar = it.avatar,
                tempUserId = it.tempUserId,
                viewerId = it.viewerId
            )
        }
    }

    override suspend fun getRoomId(): String {
        return messenger.getChatQueue("pushing_goods", 0)
    }

    /**
     * Uses the same field mapping as sendChatRoomMessage, but returns the messenger's Boolean
     * result.
     */
    override fun sendChatRoomCustomMessage(message: QSMessageInfo, block: (() -> Unit)?): Boolean {
        return messenger.sendChatRoomCustomMessage(
            MessageInfo(
                fromSessionId = message.fromSessionId ?: "",
                toSessionId = message.toSessionId ?: "",
                message = message.message ?: "",
                nickName = message.nickName ?: "",
                role = message.role
            )
        )
    }

    override suspend fun getUserInfo(userId: String): QSLiveUserInfo? {
        // Asks for one id and reads only the first returned member; a null or empty result yields
        // null rather than an index error.
        val result = messenger.getMemberByIds(listOf(userId))
        return if (!result.isNullOrEmpty()) {
            QSLiveUserInfo().apply {
                this.avatar = result[0].avatar
                this.email = result[0].email
                this.phone = result[0].phone
                this.role = result[0].role
                this.userId = result[0].userId
                this.userName = result[0].userName
                this.tempUserId = result[0].tempUserId
                this.tags = result[0].tags
            }
        } else null
    }

    override suspend fun getAnnouncement(): String {
        return messenger.getAnnouncement()
    }

    override suspend fun getChatQueue(key: String, dataType: Int): String {
        return messenger.getChatQueue(key, dataType)
    }

    override suspend fun getHistoryMessageList(): List<QSMessageInfo> {
        // Unlike live private messages, history entries get isSelf and the template role fields,
        // and getInitParam runs once per message.
        return messenger.getHistoryMessageList().map {
            QSMessageInfo().apply {
                fromSessionId = it.fromSessionId
                message = it.message
                nickName = it.nickName
                role = it.role
                toSessionId = it.toSessionId
                uuid = it.uuid
                isSelf = it.fromSessionId == getInitParam()?.accId
                templateRole = it.templateRole
                templateRoleName = it.templateRoleName
            }
        }
    }

    override suspend fun getMemberCount(): Int {
        return messenger.getMemberCount()
    }

    override suspend fun getMemberList(userId: String, pageSize: Int): List<QSLiveUserInfo> {
        // userId and pageSize are forwarded unchanged; each member is copied into a new
        // QSLiveUserInfo with the same eight fields that onMembersAdd uses.
        return messenger.getMemberList(userId, pageSize).map {
            QSLiveUserInfo().apply {
                this.avatar = it.avatar
                this.email = it.email
                this.phone = it.phone
                this.role = it.role
                this.userId = it.userId
                this.userName = it.userName
                this.tempUserId = it.tempUserId
                this.tags = it.tags
            }
        }
    }

    override fun setInitParam(initParam: MessengerInitParam) {
        // the last live's release let go of the messenger's listeners: each live enters with them
        messenger.registerMessengerCallback(callback)
        messenger.registerConnectStatusChanged(connectStatusListener)
        // Account, room and profile fields are copied from the bean, and from is fixed at 1 for
        // every call.
        messenger.init(
            MessengerParam(
                appKey = initParam.appKey,
                token = initParam.token,
                accId = initParam.accId,
                roomId = initParam.roomId,
                tempConfId = initParam.tempConfId,
                selfName = initParam.selfName,
                role = initParam.role,
                email = initParam.email,
                phone = initParam.phone,
                company = initParam.company,
                country = initParam.country,
                avatar = initParam.avatar,
                viewerId = initParam.viewerId,
                from = 1
            )
        )
    }

    override suspend fun getBannedUsers(): List<String> {
      // A null list from the messenger is replaced by an empty ArrayList, so callers never receive
      // null.
      return messenger.getChatQueueList("onsale_goods") ?: ArrayList()
    }

    override suspend fun getLoginToken(): String {
        return messenger.getChatQueue("goods_order",0)
    }

    override fun kickOut(userId: String): Boolean {
       return messenger.kickOut(userId)
    }

    override fun onTempUserIdChanged(tempUserId: String) {
        // Forwards the new temporary id to the messenger; nothing is stored on this proxy.
        return messenger.onTempUserIdChanged(tempUserId)
    }

    override suspend fun setAnnouncement(announcement: String): Boolean {
        return messenger.setAnnouncement(announcement)
    }
}
