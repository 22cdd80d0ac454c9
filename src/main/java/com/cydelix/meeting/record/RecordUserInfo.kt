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
    /**
     * Only an active value of exactly 1 counts as active. Any other value does not.
     */
    fun isActive(): Boolean {
        return this.active == 1
    }
}
