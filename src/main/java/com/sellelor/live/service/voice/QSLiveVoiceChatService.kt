/*
 * Manages an audience member's request to join voice chat ("hand up") over either of two channels:
 * a messenger user attribute (MESSAGE) or HandUpSocketHelper (SOCKET). requestVoiceChat and
 * cancelHandUp pick the channel by HandUpType and keep the local handUp flag in step, while
 * onMessage updates that flag from incoming custom messages and fans results out to the registered
 * AudienceRequestListener list. getRequestMemberList merges pending requests from the messenger
 * chat queue, the member service and the SDK listener into one list. cancelScope and stopHandUp
 * both release the socket helper.
 */
package com.sellelor.live.service.voice

import app.audience.AudienceRequestListener
import com.sellelor.live.bean.CustomData
import com.sellelor.live.bean.CustomUserInfo
import com.sellelor.live.bean.QSLiveUserInfo
import com.sellelor.live.bean.QSMessageInfo
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import live.handup.HandUpRequest
import live.handup.HandUpScopeOwner as RequestMember
import app.live2.Logger2
import org.json.JSONObject
import service.BaseService2

class QSLiveVoiceChatService : BaseService2() {

    companion object {
        private const val TAG = "QSLiveVoiceChatService"
    }

    private val gson = Gson()

    /**
     * Exposed as a read-only List but backed by a mutable list; addCallback, removeCallback and
     * cancelScope cast it to mutate it, and addCallback skips a listener that is already present.
     */
    val callbacks: List<AudienceRequestListener> = mutableListOf()

    /**
     * 用户是否有连麦行为标识
     */
    private var handUp = false

    fun isHandUp() = handUp

    /**
     * After the parent cancels its scope, every listener is dropped and the socket helper
     * released, so no result callbacks follow a cancel.
     */
    override fun cancelScope() {
        super.cancelScope()
        (callbacks as MutableList).clear()
        HandUpSocketHelper.release()
    }

    fun addCallback(callback: AudienceRequestListener) {
        if (!callbacks.contains(callback)) {
            (callbacks as MutableList).add(callback)
        }
    }

    fun removeCallback(callback: AudienceRequestListener) {
        (callbacks as MutableList).remove(callback)
    }

    /**
     * The outcome of the chosen channel is stored as handUp and returned, so a failed request
     * leaves the flag false.
     */
    suspend fun requestVoiceChat(handUpType: HandUpType): Boolean {
        when (handUpType) {
            HandUpType.MESSAGE -> {
                setHandUpStatus(requestMessageVoiceChat())
            }
            HandUpType.SOCKET -> {
                setHandUpStatus(requestSocketHandUp())
            }
        }

        return handUp
    }

    fun setHandUpStatus(status: Boolean) {
        Logger2.info(TAG, "setHandUpStatus: $status")
        handUp = status
    }

    /**
     * The flag is cleared before the channel call, so it stays false even when the channel reports
     * failure; the returned value is only the channel's result.
     */
    suspend fun cancelHandUp(handUpType: HandUpType): Boolean {
        setHandUpStatus(false)
        return when (handUpType) {
            HandUpType.MESSAGE -> {
                cancelMessageVoiceChat()
            }
            HandUpType.SOCKET -> {
                cancelSocketHandUp()
            }
        }
    }

    fun connectSocket(domain: String, tempConferenceId: String) {
        HandUpSocketHelper.initialize(domain, tempConferenceId)
    }

    /**
     * 停止所有连麦
     */
    fun stopHandUp() {
        // Clears the flag, releases the socket and asks the SDK listener, if any, to release the
        // meeting, whichever channel was used.
        setHandUpStatus(false)
        HandUpSocketHelper.release()
        QSLiveCoreSDK.sdkListener?.releaseMeeting()
    }

    private suspend fun requestSocketHandUp(): Boolean {
        return HandUpSocketHelper.handUp()
    }

    /**
     * Reports success unconditionally once the helper is released.
     */
    private fun cancelSocketHandUp(): Boolean {
        HandUpSocketHelper.release()

        return true
    }

    fun getMeetingRequestMembers(): List<Any>? {
        return QSLiveCoreSDK.sdkListener?.getMeetingRequestMemberList()
    }

    /**
     * Sources are appended in a fixed order (chat queue, member service, SDK listener) with no
     * de-duplication; a null source is skipped, and the SDK list is cast unchecked on the
     * assumption that its items are RequestMember.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getRequestMemberList(): List<RequestMember> {
        val socketList = getRequestList()
        val meetingList = getLiveMeetingList()
        val socketMeet = getMeetingRequestMembers()

        val handUpRequestList = mutableListOf<RequestMember>()
        socketList?.let {
            handUpRequestList.addAll(it)
        }

        handUpRequestList.addAll(meetingList)
        socketMeet?.let {
            handUpRequestList.addAll(it as List<RequestMember>)
        }

        return handUpRequestList
    }

    fun getSelfCustomUserInfo(): CustomUserInfo? {
        return createSelfUserInfo()?.toCustomUserInfo()
    }

    /**
     * Results reach listeners only for messages whose type is 1; other types, business types and
     * actions are ignored.
     */
    fun onMessage(messageInfo: QSMessageInfo) {
        try {
            val messageData = gson.fromJson(messageInfo.message, CustomData::class.java)
            when (messageData.type) {
                1 -> {
                    // The first parse uses the raw CustomData class, enough to read bizType and
                    // action but not a typed sender.
                    val businessType = (messageData as CustomData<Nothing>).data.bizType
                    val action = (messageData as CustomData<Nothing>).data.action

                    when (businessType) {
                        14 -> { // result of the audience's own request
                            when (action) {
                                // Action 36 marks the user as handed up and reports result 0;
                                // action 37 clears the flag and reports 1.
                                36 -> {
                                    setHandUpStatus(true)
                                    callbacks.forEach {
                                        it.onAudienceRequestResult(0)
                                    }
                                }
                                37 -> {
                                    setHandUpStatus(false)
                                    callbacks.forEach {
                                        it.onAudienceRequestResult(1)
                                    }
                                }
                            }
                        }
                        15 -> { // result reported for the sending user
                            // The message is parsed a second time with a TypeToken so data.from is
                            // typed and its accid can be read.
                            val baseCustomDataType =
                                object : TypeToken<CustomData<String>>() {}.type
                            val typeMessageData =
                                gson.fromJson<CustomData<String>>(messageInfo.message, baseCustomDataType)

                            val from = typeMessageData.data.from?.accid

                            // When the sender's accid is null, neither action calls any listener.
                            when (action) {
                                38 -> {
                                    callbacks.forEach { callback ->
                                        from?.let {
                                            callback.onHostRequestResult(from, 0)
                                        }
                                    }
                                }
                                39 -> {
                                    callbacks.forEach { callback ->
                                        from?.let {
                                            callback.onHostRequestResult(from, 1)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any parse or cast failure is swallowed here, leaving handUp and the listeners
            // untouched.
            e.printStackTrace()
        }
    }


    /**
     * 是否请求连麦
     */
    private suspend fun requestMessageVoiceChat(): Boolean {
        // Without init parameters no attribute is written and the request reports false.
        val selfUserInfo = QSLiveCoreSDK.refreshMessengerInitParam() ?: return false

        // The table name carries the first four characters of accId, e.g. accId "a1b2c3" gives
        // "chat_member_voice-a1b2"; an accId shorter than four characters makes substring throw.
        val tableName = "chat_member_voice-${selfUserInfo.accId.substring(0, 4)}"
        val requestJson = JSONObject().apply {
            // A single entry, key "accId|name||" with value 1, marks this user as requesting.
            put(buildRequestKey(selfUserInfo.accId, selfUserInfo.selfName), 1)
        }

        Logger2.info(TAG, "user ${selfUserInfo.accId} request voice")

        // A missing messenger or a null result counts as failure.
        return QSLiveCoreSDK.getLiveMessenger()?.setUserAttribute(tableName, selfUserInfo.accId, requestJson.toString()) ?: false
    }

    private suspend fun cancelMessageVoiceChat(): Boolean {
        val requestedMemberList = getRequestMemberList()

        // When no source lists any request, nothing is written and the cancel counts as done.
        if (requestedMemberList.isEmpty()) {
            return true
        } else {

            val selfUserInfo = QSLiveCoreSDK.refreshMessengerInitParam() ?: return false

            Logger2.info(TAG, "user ${selfUserInfo.accId} cancel request voice")
            return cancelVoiceChat("chat_member_voice", selfUserInfo.accId)
        }
    }

    private suspend fun cancelVoiceChat(type: String, userId: String): Boolean {
        val tableName = "$type-${userId.substring(0, 4)}"
        // Writing an empty string to the same table and user id as the request clears this user's
        // request attribute.
        return QSLiveCoreSDK.getLiveMessenger()?.setUserAttribute(tableName, userId, "") ?: false
    }


    private suspend fun getRequestList(): List<HandUpRequest>? {
        val liveMessenger = QSLiveCoreSDK.getLiveMessenger() ?: return null

        // The queue is a JSON object whose keys are request keys; a missing messenger or queue
        // gives null, which getRequestMemberList skips.
        val str = liveMessenger.getChatQueue("chat_member_voice") ?: return null
        val requestJson = JSONObject(str)
        val iterator = requestJson.keys()

        val requestList = mutableListOf<QSLiveUserInfo>()

        while (iterator.hasNext()) {
            // key format: userId|name||
            val str = iterator.next()

            str?.let {
                val strArray = str.split("|")

                // A key such as "u123|Ann||" splits into ["u123", "Ann", "", ""], four parts; a
                // name containing "|" yields more parts and that entry is dropped.
                if (strArray.size == 4) {
                    val uneAvatar = 0
                    val requestUserInfo = QSLiveUserInfo().apply {
                        userId = strArray[0]
                        userName = strArray[1]
                        role = uneAvatar
                        avatar = null
                    }

                    requestList.add(requestUserInfo)
                }
            }
        }

        val handUpRequestList = mutableListOf<HandUpRequest>()
        requestList.forEach { userInfo ->
            handUpRequestList.add(HandUpRequest(user = userInfo))
        }

        return handUpRequestList
    }

    private suspend fun getLiveMeetingList(): List<HandUpRequest> {
        val roleHost = 0
        // Fetches the whole member list in one page, from 0 up to Int.MAX_VALUE; a missing service
        // gives an empty list.
        val meetRequestMemberList = QSLiveCoreSDK.getMemberService()?.getMemberList(0, Int.MAX_VALUE)
            ?: return emptyList()

        val requestList = mutableListOf<QSLiveUserInfo>()


        for (member in meetRequestMemberList) {
            // Only members with a tempUserId and role equal to roleHost (0) count as meeting
            // requests.
            if (member.tempUserId != null && member.role == roleHost) {
                requestList.add(member)
            }
        }

        return listOf(*requestList.map { HandUpRequest(user = it) }.toTypedArray())
    }

    private fun QSLiveUserInfo.toCustomUserInfo(): CustomUserInfo {
        return CustomUserInfo(
            accid = userId ?: "",
            name = userName ?: "",
            avatar = avatar ?: ""
        )
    }

    private fun createSelfUserInfo(): QSLiveUserInfo? {
        val selfUserInfo = QSLiveCoreSDK.refreshMessengerInitParam() ?: return null
        return QSLiveUserInfo().apply {
            userId = selfUserInfo.accId
            userName = selfUserInfo.selfName
            role = selfUserInfo.role
            avatar = selfUserInfo.avatar
        }
    }

    private fun buildRequestKey(userId: String, name: String): String {
        // The two trailing separators give exactly four parts when getRequestList splits the key
        // on "|".
        return "$userId|$name||"
    }
}
