package com.sellelor.loginsdk.vo

/**
 *
 * @Description 切换账号参数
 */
data class SwitchAccountRequest(val token: String, val umsId: Long)
