package com.cydelix.interact.third.data

/**
 * 入参的创建者信息
 */
data class Creator(val userId: String?)
