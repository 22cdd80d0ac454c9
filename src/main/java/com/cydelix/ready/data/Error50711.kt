package com.cydelix.ready.data

/**
 * 会议未到入会时间
 */
data class Error50711(
        //可提前入会的小时数
        val advanceHours: String?
)
