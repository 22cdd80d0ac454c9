package com.cydelix.client.bean

import java.io.Serializable

/**
 * 入会时随请求带上的额外数据
 */
class JoinConfExtra : Serializable
