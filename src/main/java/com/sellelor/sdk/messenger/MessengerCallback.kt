/*
 * Defines the listener for messenger events: member joins, leaves and profile updates, incoming
 * group and chat-room messages, kick-out, announcement changes and chat-queue changes.
 */
package com.sellelor.sdk.messenger

/**
 * Only the four message hooks have no default body, so an implementer must override them and can
 * ignore the rest; member hooks come in id-list and UserInfo-list forms.
 */
interface MessengerCallback {

    // 群成员加入回调
    fun onMemberAdd(list: List<String>) {}

    // 群成员离开回调
    fun onMemberRemoved(liveIds: List<String>) {}

    // 群成员基本资料更新
    fun onMemberChanged(list: List<String>) {}

    // 批量添加群成员
    fun onMembersAdd(list: List<UserInfo>) {}

    // 批量更新群成员
    fun onMembersChanged(list: List<UserInfo>) {}

    // 收到群内普通消息回调
    fun onMessageReceived(messageInfo: MessageInfo)

    // 收到群内自定义消息回调
    fun onCustomMessageReceived(messageInfo: MessageInfo)

    // 回调聊天室文本消息
    fun onChatRoomMessageReceived(messageInfo: MessageInfo)

    // 回调聊天室自定义消息
    fun onChatCustomMessageReceived(messageInfo: MessageInfo)

    // 同个账号同个房间登陆被踢
    fun onKickOut() {}

    // 公告信息变化
    fun onAnnouncementChanged(announcement: String) {}

    // 频道属性添加
    fun onChatQueueChanged(fromAccount: String, map: Map<String, String>) {}

    // 频道属性删除
    fun onChatQueueDeleted(fromAccount: String, map: Map<String, String>) {}

    // 频道属性批量添加
    fun onChatQueueBatchAdded(fromAccount: String, mapList: List<Map<String, String>>) {}
}
