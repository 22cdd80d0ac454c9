/*
 * Manages a live room's chat for the current user: it sends messages, checks and sets mutes, marks
 * messages as deleted, and relays praise notices to registered listeners. Every network and
 * storage call goes through the messenger and services that QSLiveCoreSDK returns, and each one is
 * skipped when that lookup is null. Room state lives in that messenger as keyed JSON objects: keys
 * under the "chat_mute" prefix for mutes and "chat_delete" for deleted message ids, plus single
 * values under "mute_all" and "chat_review". The chatReview flag is loaded by updateChatReview,
 * which the init block launches. When review is on and the sender has role 0, sendMessage sends
 * the message to the review API instead of the room.
 */
package com.sellelor.live.service.chat

import com.sellelor.live.api.API
import com.sellelor.live.bean.CustomContentInfo
import com.sellelor.live.bean.CustomData
import com.sellelor.live.bean.CustomModel
import com.sellelor.live.bean.CustomUserInfo
import com.sellelor.live.bean.ExtraInfo
import com.sellelor.live.bean.MessengerInitParam
import com.sellelor.live.bean.QSMessageInfo
import com.sellelor.live.bean.req.ChatReviewReq
import com.sellelor.live.bean.req.ChatReviewReqData
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.UUID
import kotlinx.coroutines.launch
import live.message.LiveMessageListener
import app.live2.Logger2
import org.json.JSONObject
import service.BaseService2

class QSLiveChatService : BaseService2() {

    /**
     * Listeners that get received praise content; the same list is returned by getCallbacks and
     * changed by addCallback and removeCallback.
     */
    val callbacks = ArrayList<LiveMessageListener>()

    /**
     * Substrings matched case-insensitively by containsSensitiveWord; duplicates are kept.
     */
    private val sensitiveWords = ArrayList<String>()

    // "1" when chat review is enabled for the room, otherwise "0"
    private var chatReview = ""

    companion object {
        private const val TAG = "QSLiveChatService"

        /**
         * Used both as the start of each per-user mute key and as the queue name that isUserMuted
         * reads.
         */
        private const val ADMINISTRATOR_KEY_PREFIX = "chat_mute"

        private const val DELETED_MESSAGE_ID_KEY = "chat_delete"
    }

    private fun getInitParam(): MessengerInitParam? {
        return QSLiveCoreSDK.refreshMessengerInitParam()
    }

    /**
     * Review applies only to role 0. Until updateChatReview finishes, chatReview is "" and this
     * returns false.
     */
    private fun isChatReview(): Boolean {
        val initParam = QSLiveCoreSDK.refreshMessengerInitParam()
        if (initParam == null || initParam.role != 0) {
            return false
        } else {
            Logger2.info(TAG, "isChatReview: ${chatReview == "1"}")
            return chatReview == "1"
        }
    }

    // Hands the message to the review API instead of the chat room
    private fun sendChatReviewMessage(info: QSMessageInfo): String {
        // The id is created before the request, so the caller gets it at once while the coroutine
        // sends the request; a failed request is only logged.
        val msgId = UUID.randomUUID().toString()
        launch {
            val data = ChatReviewReqData()
            data.attach = info.message ?: ""
            data.fromAccid = info.fromSessionId ?: ""
            data.msgId = msgId
            data.roomid = getInitParam()?.roomId?.toString() ?: ""

            val jsonObject = JSONObject()
            val param = getInitParam()
            jsonObject.put("name", param?.selfName ?: "")
            jsonObject.put("uuid", msgId)
            jsonObject.put("phone", param?.phone ?: "")
            jsonObject.put("email", param?.email ?: "")
            jsonObject.put("role", 0)
            data.ext = jsonObject.toString()

            val req = ChatReviewReq()
            req.data = data
            try {
                val result = API.getApiService().sendChatReview(req)
            } catch (e: Exception) {
                Logger2.info(TAG, e.localizedMessage)
            }
        }
        info.uuid = msgId
        return msgId
    }

    /**
     * Equality decides duplicates, so adding the same listener twice keeps one entry.
     */
    fun addCallback(callback: LiveMessageListener) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun addSensitiveWords(words: List<String>) {
        sensitiveWords.addAll(words)
    }

    /**
     * Returns on the first match; with no words loaded it is always false.
     */
    fun containsSensitiveWord(message: String): Boolean {
        for (w in sensitiveWords) {
            if (message.contains(w, true)) {
                return true
            }
        }
        return false
    }

    /**
     * Stores {"<id>":1} under a key built from the first four characters, e.g. id "a1b2c3" gives
     * key "chat_delete-a1b2". The id must have at least four characters for substring(0, 4).
     */
    suspend fun deleteMessage(messageId: String) {
        val id = messageId
        val jsonObject = JSONObject()
        jsonObject.put(id, 1)
        val key = "${DELETED_MESSAGE_ID_KEY}-${id.substring(0, 4)}"
        Logger2.info(TAG, "delete message $messageId")
        QSLiveCoreSDK.getLiveMessenger()?.setUserAttribute(key, id, jsonObject.toString())
    }

    fun getCallbacks(): List<LiveMessageListener> {
        return callbacks
    }

    /**
     * Reads the whole "chat_delete" queue as one JSON object and returns its key names, which are
     * the deleted message ids; a null read gives an empty list.
     */
    suspend fun getDeletedMessageList(): List<String> {
        val data = QSLiveCoreSDK.getLiveMessenger()?.getChatQueue(DELETED_MESSAGE_ID_KEY)
        if (data == null) {
            return emptyList()
        } else {
            val json = JSONObject(data)
            val result = ArrayList<String>()

            val keys: Iterator<String> = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                result.add(key)
            }
            return result
        }
    }

    /**
     * The deleted list is loaded first, then history messages whose uuid is in it are dropped;
     * null when there is no messenger.
     */
    suspend fun getHistoryMessageList(): List<QSMessageInfo>? {
        val deletedMessages = getDeletedMessageList()

        return QSLiveCoreSDK.getLiveMessenger()?.getHistoryMessageList()
            ?.filter { !deletedMessages.contains(it.uuid) }
    }

    /**
     * For example, userId "u123" and nick "Ann" give "u123|Ann||".
     */
    private fun buildMuteKey(userId: String, nick: String): String {
        return "$userId" + "|" + nick + "||"
    }

    fun updateInitParam(messengerInitParam: MessengerInitParam) {
        QSLiveCoreSDK.getLiveMessenger()?.setInitParam(messengerInitParam)
    }

    fun resetChatData() {
        QSLiveCoreSDK.getLiveMessenger()?.release()
    }

    suspend fun getAnnouncement(): String {
        return QSLiveCoreSDK.getLiveMessenger()?.getAnnouncement() ?: ""
    }

    private suspend fun hasMutePermission(): Boolean {
        // The "== true" makes any null in the chain count as no permission.
        return QSLiveCoreSDK.getMemberService()?.getSelf()?.isHostOrJointHost() == true
    }

    suspend fun isUserMuted(userId: String): Boolean {
        val key = "${ADMINISTRATOR_KEY_PREFIX}"
        val data =
            QSLiveCoreSDK.getLiveMessenger()?.getChatQueue(key)

        if (data == null) {
            return false
        } else {
            // Each key name of the queue object is one mute entry; only the part before the first
            // "|" is compared.
            val json = JSONObject(data)
            val jsonKeys: MutableIterator<String> = json.keys()
            while (jsonKeys.hasNext()) {
                val jsonKey = jsonKeys.next()
                // The mute key "u123|Ann||" starts with the user id "u123".
                if (jsonKey.split("|")[0] == userId) {
                    return true
                }
            }
            return false
        }
    }

    suspend fun isMuteAll(): Boolean {
        // The stored value must parse as the integer 1; null or non-numeric text gives false.
        return QSLiveCoreSDK.getLiveMessenger()?.getChatQueue(
            "mute_all",
            1
        )?.toIntOrNull() == 1
    }

    suspend fun isCurrentUserMuted(): Boolean {
        // With no account id the user is treated as not muted.
        val accId = getInitParam()?.accId
        if (accId.isNullOrEmpty()) {
            return false
        }

        return isUserMuted(accId)
    }

    suspend fun muteMember(userId: String, nickName: String): Boolean {
        if (!hasMutePermission()) {
            return false
        }

        // Same key scheme as deleteMessage: "u123456" gives "chat_mute-u123", so userId needs at
        // least four characters.
        val key = "${ADMINISTRATOR_KEY_PREFIX}-${userId.substring(0, 4)}"
        val jsonObject = JSONObject()
        jsonObject.put(buildMuteKey(userId, nickName), 1)

        Logger2.info(TAG, "mute user $userId $nickName")
        // True only when the messenger exists and reports success.
        return QSLiveCoreSDK.getLiveMessenger()?.setUserAttribute(
            key,
            userId,
            jsonObject.toString()
        ) == true
    }

    suspend fun unmuteMember(userId: String): Boolean {
        if (!hasMutePermission()) {
            return false
        }

        val key = "${ADMINISTRATOR_KEY_PREFIX}-${userId.substring(0, 4)}"
        Logger2.info(TAG, "unmute user $userId")
        // Writing an empty value under the user's key clears the mute entry that muteMember
        // stored.
        return QSLiveCoreSDK.getLiveMessenger()?.setUserAttribute(
            key,
            userId,
            ""
        ) == true
    }

    fun removeCallback(callback: LiveMessageListener) {
        callbacks.remove(callback)
    }


    fun sendMessageToServer(message: QSMessageInfo): Boolean {
        return QSLiveCoreSDK.getLiveMessenger()?.sendChatRoomCustomMessage(message)
            ?: false
    }

    /**
     * Sender fields are filled only when init params exist. Under review it returns the generated
     * uuid, otherwise whatever sendChatRoomMessage gives, or null without a messenger.
     */
    fun sendMessage(message: QSMessageInfo): String? {
        val initParam = getInitParam()
        if (initParam != null) {
            message.fromSessionId = initParam.accId
            message.nickName = initParam.selfName
            message.isSelf = true
        }
        return if (isChatReview()) {
            sendChatReviewMessage(message)
        } else {
            QSLiveCoreSDK.getLiveMessenger()?.sendChatRoomMessage(message)
        }
    }

    fun onMessageReceived(messageInfo: QSMessageInfo) {
        try {
            // The first parse only reads type, bizType and action; the content is parsed again
            // with a typed TypeToken so it comes out as a String or CustomContentInfo.
            val customData = Gson().fromJson(messageInfo.message, CustomData::class.java)
            if (customData.type == 1) {
                if (customData.data.bizType == 7
                    && customData.data.action == 16
                ) {
                    val userIdFormat =
                        object : TypeToken<CustomData<String>>() {}.type
                    val customStringObj: Any = Gson().fromJson(messageInfo.message, userIdFormat)

                    // Praise with empty content is not passed on.
                    if (((customStringObj as CustomData<*>).data.content as String).isNotEmpty()) {
                        getCallbacks().forEach {
                            it.onReceivePraise(customStringObj.data.content as String)
                        }
                    }
                } else if (customData.data.bizType == 9 && customData.data.action == 20) {
                    val userIdFormat =
                        object : TypeToken<CustomData<CustomContentInfo>>() {}.type
                    // the uuid of the deleted message is read but not handled further
                    val deletedUuid =
                        ((Gson().fromJson(
                            messageInfo.message,
                            userIdFormat
                        ) as CustomData<*>).data.content as CustomContentInfo).uuid
                }
            }
        } catch (err: Exception) {
            // Any parse or cast failure drops the message after printing the stack trace.
            err.printStackTrace()
        }
    }

    fun sendUserNoticeMessage(): Boolean {
        val liveCoreSDK = QSLiveCoreSDK
        val service = liveCoreSDK.getVoiceChatService()
        // If there is no voice chat service, info is null and fromSessionId below becomes the text
        // "null", because a nullable value's toString gives "null".
        val info = service?.getSelfCustomUserInfo()
        val timestamp = System.currentTimeMillis()
        val models: CustomModel<String> = CustomModel(
            8,
            17,
            timestamp,
            info,
            null,
            ExtraInfo(0),
            info?.name ?: ""
        )

        val data = CustomData(
            data = models
        )

        val messageInfo = QSMessageInfo()
        messageInfo.fromSessionId = info?.userId.toString()
        messageInfo.nickName = info?.name
        messageInfo.role = liveCoreSDK.refreshMessengerInitParam()?.role ?: 0
        messageInfo.message = Gson().toJson(data)
        // Sent as a custom room message, so it goes around the review path and the sensitive-word
        // check.
        return sendMessageToServer(messageInfo)

    }

    fun sendCustomNotice(notice: String?): Boolean {
        val liveCoreSDK = QSLiveCoreSDK
        val service = liveCoreSDK.getVoiceChatService()
        val info = service?.getSelfCustomUserInfo()
        val timestamp = System.currentTimeMillis()
        // Uses 7 and 16, the same numbers that onMessageReceived checks for bizType and action on
        // praise; a null notice falls back to "5".
        val models: CustomModel<String> = CustomModel(
            7,
            16,
            timestamp,
            info,
            null,
            ExtraInfo(0),
            notice ?: "5"
        )

        val data = CustomData(
            data = models
        )

        val messageInfo = QSMessageInfo()
        messageInfo.fromSessionId = info?.userId.toString()
        messageInfo.nickName = info?.name
        messageInfo.role = liveCoreSDK.refreshMessengerInitParam()?.role ?: 0
        messageInfo.message = Gson().toJson(data)
        return sendMessageToServer(messageInfo)
    }

    suspend fun setAnnouncement(announcement: String): Boolean {
        Logger2.info(TAG, "set announcement $announcement")
        // True only when the messenger exists and reports success.
        return QSLiveCoreSDK.getLiveMessenger()?.setAnnouncement(announcement) == true
    }

    suspend fun updateChatReview(): Boolean {
        val data =
            QSLiveCoreSDK.getLiveMessenger()?.getChatQueue(
                "chat_review",
                1
            )
        Logger2.info(TAG, "chat_review $data")
        // Any value other than "1", including null, turns review off.
        chatReview = if (data == "1") "1" else "0"
        return chatReview == "1"
    }

    /**
     * The parent cancels first, then listeners and sensitive words are cleared, so a reused
     * instance starts with neither.
     */
    override fun cancelScope() {
        super.cancelScope()
        callbacks.clear()
        sensitiveWords.clear()
    }

    init {
        // Loads the review flag in the background on construction; sends made before it finishes
        // skip review.
        launch {
            updateChatReview()
        }
    }


}
