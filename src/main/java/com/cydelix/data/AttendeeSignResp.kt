package com.cydelix.data

/**
 * 点名签到状态：status "1" 表示点名进行中，isSign 0 表示本人未签到
 */
data class AttendeeSignResp(
    val status: String? = null,
    val isSign: Int = 0,
    val currentTime: Long = -1L
)
