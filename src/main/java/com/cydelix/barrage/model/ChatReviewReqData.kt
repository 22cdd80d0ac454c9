package com.cydelix.barrage.model

/**
 * subType defaults to 1 (group message); msgId must differ between requests.
 */
class ChatReviewReqData {
    // 消息类型，0:被检测文本；1:被检测图片 - 具体类型看详细表
    var msgType = 0

    // 文本时是被检测的文本，图片时是附件的json
    var attach: String = ""

    // 发言者id
    var fromAccid: String = ""

    // 会话类型subType 0:p2p，1:群消息(只有会议用到)
    var subType = 1

    // 用户可定义字段，例如可以放聊天室id
    var ext: String = ""

    // 消息的唯一标识 （不能相同，可以用message_id）
    var msgId: String = ""

    // 对应的房间号
    var roomid: String = ""
}
