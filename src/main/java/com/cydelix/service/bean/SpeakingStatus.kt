/*
 * Groups four Long status codes, numbered 0 through 3, as plain vals.
 */
package com.cydelix.service.bean

object SpeakingStatus {
    // 0	取消举手提示
    val CANCEL_TIPS = 0L

    // 1	自己被禁言
    val SELF_MUTE = 1L

    // 2	自己被解除禁言
    val NOT_SELF_MUTE = 2L

    // 3	自己被解除禁言并且自己举手了
    val SELF_UNMUTE_SPEAKING = 3L
}
