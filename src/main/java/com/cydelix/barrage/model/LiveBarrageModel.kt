package com.cydelix.barrage.model

import java.math.BigInteger

/**
 * messageId is a BigInteger, so server ids beyond the Long range stay exact.
 */
class LiveBarrageModel {
    /**
     * 		服务端分配的消息id
     */
    var messageId: BigInteger? = null

    /**
     * CharSequence rather than String, so styled text can be held.
     */
    var message: CharSequence? = null

    /*** 展示名字 */
    var nickName: String? = null

    /**
     * 0成员
     * 1主持人
     * 5助理
     */
    var role = 0

    /** wbuid */
    var fromSessionId: String? = null
    var toSessionId: String? = null

    /*** 时间戳 */
    var time: Long = 0

    /***
     * 唯一标识 1. 消息即时同步（就是自己即时发出的消息 没有这个标识）
     * 2. 历史消息 (历史消息 没有这个标识，因为同步过来的历史消息 没有uuid，二这个值制定是自己发的消息)
     * 只有服务器同步过来的 UUId会被赋值。
     **/
    var uuid: String? = null

    var roomId: Long? = null

    var templateRole: Long? = null

    var templateRoleName: String? = null
    var tag: Long? = null

    /**
     * signal  19 识别标记：string；
    消息类型，默认为 1:文字消息  2:图片消息 3:礼物消息(字符串)
     */
    var msgContentType = 1
}
