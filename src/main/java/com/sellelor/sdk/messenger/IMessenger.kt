/*
 * Declares the messenger contract that the rest of the SDK programs against. init takes a
 * MessengerParam, and several later calls report changes to values that this param also holds: the
 * user's name, the role and the temp user id. Messages travel over two channels, group chat and
 * chat room, each with a plain and a custom variant. Incoming messages and events reach
 * MessengerCallback listeners, which are added and removed here. Queries for history, members, the
 * announcement and the chat queue are suspend functions, and release sits at the end.
 */
package com.sellelor.sdk.messenger

/**
 * The send methods return Boolean, except sendChatRoomMessage, which returns a String; the four
 * receive methods match the four message hooks of MessengerCallback.
 */
interface IMessenger {

    /**
     * 初始化信息
     */
    fun init(param: MessengerParam)

    /**
     * 更新自己的名字
     */
    fun onSelfNameChanged(userName: String)

    /**
     * 观众id发生了变化
     */
    fun onTempUserIdChanged(tempUserId: String?)

    /**
     * 角色发生了变化
     */
    fun onRoleChanged(newRole: Int)

    /**
     * QA场景获取房间Id
     */
    fun onQSUserRoomIdChanged(roomId: Long)

    /**
     * 注册消息回调
     */
    fun registerMessengerCallback(callback: MessengerCallback)

    /**
     * Pairs with registerMessengerCallback and takes the same callback type, so the registered
     * instance can be passed back.
     */
    fun unRegisterMessengerCallback(callback: MessengerCallback)

    /**
     * 注册登陆状态监听
     */
    fun registerConnectStatusChanged(callback: MessengerResultCallback)

    /**
     * Pairs with registerConnectStatusChanged and takes the same MessengerResultCallback type.
     */
    fun unRegisterConnectStatusChanged(callback: MessengerResultCallback)

    /**
     * 群聊发消息
     */
    fun sendMessage(messageInfo: MessageInfo): Boolean

    /**
     * 聊天室发消息
     */
    fun sendChatRoomMessage(messageInfo: MessageInfo): String

    /**
     * 群聊发消息自定义内容
     */
    fun sendCustomMessage(messageInfo: MessageInfo): Boolean

    /**
     * 聊天室发消息自定义内容
     */
    fun sendChatRoomCustomMessage(messageInfo: MessageInfo): Boolean

    /**
     * 获取群聊聊天记录
     */
    suspend fun getHistoryMessageList(): List<MessageInfo>

    /**
     * 获取自定义消息聊天记录
     */
    suspend fun getCustomHistoryMessageList(): List<MessageInfo>

    /**
     * 获取指定id及数量的用户列表
     */
    suspend fun getMemberList(userId: String, pageSize: Int): List<UserInfo>

    /**
     * 根据进入时间获取成员列表
     */
    suspend fun getMemberList(enterTime: Long, pageSize: Int): List<UserInfo>

    /**
     * 获取指定id数组用户列表
     */
    suspend fun getMemberByIds(userId: List<String>): List<UserInfo>

    /**
     * KickOut
     */
    fun kickOut(userId: String): Boolean

    /**
     * 群聊收到消息
     */
    fun onMessageReceived(messageInfo: MessageInfo)

    /**
     * 聊天室收到消息
     */
    fun onChatRoomMessageReceived(messageInfo: MessageInfo)

    /**
     * 群聊收到自定义消息
     */
    fun onCustomMessageReceived(messageInfo: MessageInfo)

    /**
     * 聊天室收到自定义消息
     */
    fun onChatCustomMessageReceived(messageInfo: MessageInfo)

    /**
     * 获取公告
     */
    suspend fun getAnnouncement(): String

    /**
     * 获取消息参数
     */
    fun getMessengerParam(): MessengerParam

    /**
     * Returns a Boolean, while getAnnouncement returns the announcement text itself.
     */
    suspend fun setAnnouncement(announcement: String): Boolean

    /**
     * Chat-queue entries use plain String keys and values; MessengerCallback has matching
     * onChatQueue hooks for changed, deleted and batch-added entries.
     */
    suspend fun updateChatQueue(key: String, userId: String, value: String): Boolean

    /**
     * Needs a key plus an Int dataType and returns a single String, while getChatQueueList returns
     * a List<String> for a key.
     */
    suspend fun getChatQueue(key: String, dataType: Int): String

    suspend fun getChatQueueList(key: String): List<String>

    /**
     * Not suspending, unlike the query methods around it.
     */
    fun release()

    suspend fun getMemberCount(): Int
}
