/*
 * Request body naming a user, a customer code and two type codes.
 */
package com.cydelix.data

data class CustomLayoutInfoReq(
    val user: UserInfo,
    val customerCode: String,
    val type: Int,//自定义布局界面类型
    val customType: Int,//本地自定义模板
)
