package com.cydelix.sdk

/**
 * UCAS 消息监听
 */
interface UcasListener
