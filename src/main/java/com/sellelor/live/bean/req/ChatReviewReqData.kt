/*
 * Holds one chat message's fields for review; strings default to empty, msgType to 0 and subType
 * to 1.
 */
package com.sellelor.live.bean.req

class ChatReviewReqData {

    /**
     *  消息唯一ID
     */
    var msgId: String = ""

    /**
     * 发送消息人的accid
     */
    var fromAccid: String = ""

    /**
     * 消息类型
     */
    var msgType: Int = 0

    /**
     * 消息子类型
     */
    var subType: Int = 1

    /**
     * 消息扩展字段
     */
    var ext: String = ""

    /**
     * 消息附件
     */
    var attach: String = ""

    /**
     * 房间id
     */
    var roomid: String = ""
}
