/*
 * Mutable outcome of a channel change; fields stay false and 0 until set.
 */
package com.cydelix.meeting.channel

data class ChangeChannelResult(
    var success: Boolean = false,   // 是否修改成功
    var resultRes: Int = 0      // sdk返回的修改结果
)
