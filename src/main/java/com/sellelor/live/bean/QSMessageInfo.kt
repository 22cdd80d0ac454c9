package com.sellelor.live.bean

/**
 * 消息
 */
class QSMessageInfo {
    /** 消息的 UUid */
    var uuid: String? = null

    /** 消息内容 */
    var message: String? = null

    /** 发送方 sessionId */
    var fromSessionId: String? = null

    /** 接受方 sessionId */
    var toSessionId: String? = null

    /** 用户角色 */
    var role: Int = 0

    /** 用户昵称 */
    var nickName: String? = null

    /** 消息是否由自己发出，true-本人 false-对方 */
    var isSelf: Boolean = false

    /** 用户角色 */
    var templateRole: Long? = null

    /** 用户角色名称 */
    var templateRoleName: String? = null
}
