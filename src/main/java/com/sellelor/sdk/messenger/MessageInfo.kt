/*
 * Holds one chat message: the text, sender and recipient session ids, and the sender's nickname
 * and role details; every field has a default, so a partial constructor call works.
 */
package com.sellelor.sdk.messenger

/**
 *@描述          消息参数
 */
data class MessageInfo(

        // sdk房间id
        var uuid: String = "",

        var roomId: Long = 0,

        // 发送人sessionId
        val fromSessionId: String = "",

        // 接收人sessionId
        val toSessionId: String = "",

        // 消息内容
        val message: String = "",

        // 发送人昵称
        var nickName: String = "",

        // 发送人角色
        var role: Int = 0,

        // 发送人SystemRole
        var templateRoleName: String? = null,

        var templateRole: Long? = null,

        var time: Long? = null,

        var subtype: Int? = null

) {
    /**
     * Leaves out roomId, templateRoleName, templateRole and time, so logs skip them even though
     * equals and hashCode still compare them.
     */
    override fun toString(): String {
        return "MessageInfo(uuid='$uuid', fromSessionId='$fromSessionId', toSessionId='$toSessionId', message='$message', nickName='$nickName', role=$role,subtype=$subtype)"
    }
}
