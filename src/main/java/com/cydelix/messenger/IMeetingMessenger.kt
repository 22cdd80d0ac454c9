/*
 * Defines the meeting messaging contract: an implementation is set up with init and an InitParam,
 * sends direct, custom, chat-room and waiting-room messages, queries live members and message
 * history, and has a release method. Some members have default bodies, so implementers need to
 * override only the ones that matter to them.
 */
package com.cydelix.messenger

import android.content.Context
import com.cydelix.barrage.model.CustomMessageModel
import com.cydelix.barrage.model.LiveBarrageModel

interface IMeetingMessenger {

    fun init(context: Context, initParam: InitParam)

    fun sendMessage(sessionId: String?, message: String): Boolean

    fun sendCustomMessage(sessionId: String?, message: String): Boolean

    fun sendChatRoomMessage(sessionId: String?, message: String): String?

    fun sendChatRoomCustomMessage(sessionId: String?, message: String): Boolean

    /**
     * Defaults to false, so an implementation without a waiting room reports the send as not done.
     */
    fun sendWaitingRoomMessage(sessionId: String, message: String): Boolean = false

    fun addMessageListener(messageListener: MessageListener) = Unit

    fun removeMessageListener(messageListener: MessageListener) = Unit

    suspend fun getMemberCount(): Int

    /**
     * The two overloads page the member list, one keyed by an entry time and one by a user id, and
     * both take a page size.
     */
    suspend fun getMemberList(enterTime: Long, pageSize: Int): List<LiveUserInfo>

    suspend fun getMemberList(userId: String?, pageSize: Int): List<LiveUserInfo>

    suspend fun getLiveUser(accid: String?): LiveUserInfo?

    suspend fun getLiveUsers(idList: List<String?>): List<LiveUserInfo>

    fun getInitParam(): InitParam? = null

    fun onMessageReceived(from: String, message: String) = Unit

    fun onCustomMessageReceived(from: String, message: String) = Unit

    fun onRoleChanged(newRole: Int)

    fun onSelfNameChanged(userName: String)

    suspend fun getHistoryMessages(): List<LiveBarrageModel>?

    suspend fun getCustomHistoryMessages(): List<CustomMessageModel>

    suspend fun getChatQueue(key: String, dataType: Int = 0): String

    fun release()

    fun onQSUserRoomIdChanged(roomId: Long)

}
