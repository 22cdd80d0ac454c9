package com.cydelix.meeting.record

import androidx.annotation.Keep

/**
 * 会议上的录制用户对象
 * @see[userId] 参会id
 * @see[umsUserId] 用户id
 * @see[role] 角色
 * @see[rec] 是否是云录
 * @see[active] 用户状态
 */

@Keep
class RecordUserInfo(
    val userId: Long,
    val umsUserId: Long,
    val role: Int,
    var rec: Int,
    var active: Int
) {
    var layout: Int = 0

    /**
     * The host's own record entry: cid is the UMS user id, state the active flag, layout the
     * record layout it sends.
     */
    constructor(userId: Long, cid: Long, role: Int, layout: Int, state: Int) : this(userId, cid, role, 0, state) {
        this.layout = layout
    }

    /**
     * Only an active value of exactly 1 counts as active. Any other value does not.
     */
    fun isActive(): Boolean {
        return this.active == 1
    }
}
