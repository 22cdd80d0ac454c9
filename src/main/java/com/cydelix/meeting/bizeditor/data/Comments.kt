package com.cydelix.meeting.bizeditor.data

/**
 *   @desc:  注释
 */
data class Comments(
    val canComments: Int?,
    val commentsOption: Int?
)
