/*
 * Models one chat message. Assigning the raw msgContent parses it into the value, name and type
 * fields through the parseMsgContent extension. The sender id, the receiver id and whether the
 * message was sent by this side together decide two things: whether the message targets everyone,
 * and which session id it is filed under.
 */
package com.cydelix.service.bean

import java.math.BigInteger

class GNetChatMessage(val cid: String) {

    /**
     *聊天内容类型
     */
    var chatType = 0L
    /**
     * Each assignment parses the string three times, once for each derived field. A null value
     * clears the value and the name and resets the type to 0. The derived fields follow msgContent
     * only when it is set through this property.
     */
    var msgContent: String? = null
        set(value) {
            field = value
            msgContentValue = value?.parseMsgContent()?.value
            msgContentName = value?.parseMsgContent()?.name
            msgContentType = value?.parseMsgContent()?.type ?: 0L
        }
    var msgContentValue: String? = null
    /**
     * JvmName gives this function a different JVM name, so it does not clash with the getter
     * generated for the property below. The other *Fun accessors use the same pattern.
     */
    @JvmName("getMsgContentNameFun") fun getMsgContentName() = msgContentName
    var msgContentName: String? = null
    @JvmName("getMsgContentTypeFun") fun getMsgContentType() = msgContentType
    var msgContentType: Long = 0L
    var timeStamp: String? = null
    @JvmName("getMsgTimeFun") fun getMsgTime() = msgTime
    var msgTime: String? = null
    @JvmName("getMsgDateFun") fun getMsgDate() = msgDate
    var msgDate: String? = null
    var role: Int = 0
    var senderId: Long = 0
    var senderName: String? = null
    var receiverId: Long = 0
    var receiverName: String? = null
    var templateRole: Long? = null
    var templateRoleName: String? = null
    var roomId: Long = 0
    var userAvatar: String? = null
    @JvmName("isSendFun") fun isSend() = isSend
    var isSend = false
    var isPublicMessage = false
    @JvmName("isWaitingRoomMsgFun") fun isWaitingRoomMsg() = isWaitingRoomMsg
    var isWaitingRoomMsg = 0

    /**
     * 是否是发给全员的消息
     */
    val isAllType: Boolean
        get() = receiverId == 0L

    /**
     * 图片加载到本地是的文件路径
     */
    @JvmName("getMsgPicPathFun") fun getMsgPicPath() = msgPicPath
    @JvmName("setMsgPicPathFun") fun setMsgPicPath(value: String?) { msgPicPath = value }
    var msgPicPath: String? = null

    /**
     * 图片压缩上传进度
     */
    @JvmName("getMsgPicPathProgressFun") fun getMsgPicPathProgress() = msgPicPathProgress
    @JvmName("setMsgPicPathProgressFun") fun setMsgPicPathProgress(value: Int) { msgPicPathProgress = value }
    var msgPicPathProgress: Int = 0
    var uuid: String? = null

    /**
     * 是否已读
     */
    var isRead = false
    @JvmName("getMessageIdFun") fun getMessageId() = messageId
    var messageId: BigInteger? = null

    /**
     * 是否是红包消息
     */
    var isRedPacket = false
    var redPacketOrderNo = ""

    var fromChatRoom: Boolean = false

    /**
     * 获取当前消息所属的msgUserId
     */
    @JvmName("getSessionIdFun") fun getSessionId() = sessionId
    /**
     * A sent message uses receiverId and a received one uses senderId, but only when receiverId is
     * nonzero; otherwise the result is "0". For example, a sent message to receiver 42 gives "42".
     * A received message from sender 7 with receiverId 5 gives "7".
     */
    val sessionId: String
        get() {
            var sessionId = "0"//默认是发给所有人，即"发送至全员"
            if (this.isSend) {
                //自己发送的消息 receiverId可以确定是发给全员还是发给特定的人
                if (!this.isAllType) {
                    sessionId = this.receiverId.toString()
                }
            } else {
                //他人发送的消息 senderId可以确定发送方
                if (!this.isAllType) {
                    sessionId = this.senderId.toString()
                }
            }
            return sessionId
        }


    companion object {

        const val CHAT_TYPE_TEXT = 0
        const val CHAT_TYPE_IMAGE = 1
        const val CHAT_SEND_IMAGE_FAIL = -1
    }


}
