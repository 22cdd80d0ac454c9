package com.cydelix.message

// 优惠券变更消息
data class CouponsChangMessage(val couponsNumber: Int?)
