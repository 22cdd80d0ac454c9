/*
 * Response fields all have defaults, so absent values read as empty text, zero or null; target
 * defaults to 0.
 */
package com.cydelix.data

data class EventTokenResp(
    val countryCode: String? = "",
    val mobile: String? = "",
    val name: String? = "",
    val email: String? = "",
    val joinConfWay: Int? = 0,
    //直播跳转链接
    val targetLink: String? = null,
    //跳转类型，0内嵌。1跳wap，2跳native，3打开internet explorer'
    val target: Int? = 0
)
