/*
 * Declares the chat-room operations a live room uses: setting and reading init parameters,
 * fetching a login token, sending plain and custom messages, querying members, users and banned
 * users, kicking users, reading and updating the announcement, reading chat-queue data, setting
 * user attributes, reacting to a temporary user ID change and releasing data. The query-style
 * operations are suspend functions and must be called from a coroutine or another suspend
 * function. Sending, kicking, release and the ID-change callback are ordinary calls, and both send
 * methods take an optional callback that defaults to null.
 */
package live.chat

import com.sellelor.live.bean.MessengerInitParam
import com.sellelor.live.bean.QSLiveUserInfo
import com.sellelor.live.bean.QSMessageInfo

/**
 * 直播间的聊天服务
 */
interface LiveChatService {

    fun setInitParam(initParam: MessengerInitParam)

    /**
     * 获取登录所需的token
     */
    suspend fun getLoginToken(): String

    /**
     * 获取历史消息
     */
    suspend fun getHistoryMessageList(): List<QSMessageInfo>

    /**
     * 发送消息
     */
    fun sendChatRoomMessage(
        message: QSMessageInfo,
        block: (() -> Unit)? = null
    ): String

    /**
     * 发送自定义消息
     */
    fun sendChatRoomCustomMessage(
        message: QSMessageInfo,
        block: (() -> Unit)? = null
    ): Boolean

    /**
     * 获取直播间成员总数
     */
    suspend fun getMemberCount(): Int

    /**
     * 获取直播间成员列表
     */
    suspend fun getMemberList(userId: String, pageSize: Int): List<QSLiveUserInfo>

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(userId: String): QSLiveUserInfo?

    /**
     * 踢出用户
     */
    fun kickOut(userId: String): Boolean

    /**
     * 获取直播间禁言用户列表
     */
    suspend fun getBannedUsers(): List<String>

    /**
     * 获取公告
     */
    suspend fun getAnnouncement(): String

    /**
     * 更新公告
     */
    suspend fun setAnnouncement(announcement: String): Boolean

    /**
     * 获取聊天队列的消息
     */
    suspend fun getChatQueue(key: String, dataType: Int = 0): String

    /**
     * 设置属性
     */
    suspend fun setUserAttribute(key: String, userId: String, value: String): Boolean

    /**
     * 获取直播间ID
     */
    suspend fun getRoomId(): String

    /**
     * 清理数据
     */
    fun release()

    /**
     * 临时ID变更
     */
    fun onTempUserIdChanged(tempUserId: String)

    /**
     * 获取初始化参数
     */
    fun getInitParam(): MessengerInitParam?
}
