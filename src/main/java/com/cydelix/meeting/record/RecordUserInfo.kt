package com.cydelix.meeting.record

import androidx.annotation.Keep

/**
 * 会议上的录制用户对象
 * @see[userId] 参会id
 * @see[cid] 用户id
 * @see[role] 角色
 * @see[layout] 录制布局
 * @see[state] 用户状态
 */

@Keep
class RecordUserInfo(
    val userId: Long,
    val cid: Long,
    val role: Int,
    var layout: Int,
    var state: Int
) {
    /**
     * Only a state value of exactly 1 counts as active. Any other value does not.
     */
    fun isActive(): Boolean {
        return this.state == 1
    }
}
