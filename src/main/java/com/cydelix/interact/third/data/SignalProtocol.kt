package com.cydelix.interact.third.data

/**
 * 自定义消息类型：互动工具
 */
private const val CUSTOM_MESSAGE_TYPE_INTERACTION = 1
