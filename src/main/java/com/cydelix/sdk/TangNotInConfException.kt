package com.cydelix.sdk

/**
 * 不在会议中时调用会中接口抛出
 */
class TangNotInConfException(message: String? = null) : Exception(message)
