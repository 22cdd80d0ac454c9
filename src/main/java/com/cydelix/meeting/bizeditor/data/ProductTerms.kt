package com.cydelix.meeting.bizeditor.data

// 产品条款
data class ProductTerms(
        val isOpen: Int?,
        val exitMeeting: ExitMeeting?
)
