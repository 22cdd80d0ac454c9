package com.cydelix.barrage.model

/**
 * Same sender, role, time and uuid fields as LiveBarrageModel, but message is plain text without a
 * server id.
 */
class CustomMessageModel {
    var message: String? = null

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

    var templateRole: Long? = null

    var templateRoleName: String? = null

    /*** 时间戳 */
    var time: Long = 0

    /***
     * 唯一标识 1. 消息即时同步（就是自己即时发出的消息 没有这个标识）
     * 2. 历史消息 (历史消息 没有这个标识，因为同步过来的历史消息 没有uuid，二这个值制定是自己发的消息)
     * 只有服务器同步过来的 UUId会被赋值。
     **/
    var uuid: String? = null
}
