/*
 * Serializable account data holding the tenant code and name, the user's identity and names,
 * avatar URL, email and phone with their verification flags, and accountType as a raw Int.
 */
package com.sellelor.account.wrapper

import java.io.Serializable

data class AccountResp(
    val accountType: Int,
    val customerCode: String, // 租户编号
    val customerName: String,     // 租户名称
    val umsId: Long, // 用户账号唯一编号
    val loginName: String, // 用户登录账号
    val firstName: String,
    val middleName: String, // 中间名
    val lastName: String,
    val displayName: String,
    val iconUrl: String, // 用户头像URL
    val email: String, //用户邮箱地址
    val mailVerified: Boolean, // 邮箱是否验证
    val countryCode: String, // 区号
    val mobileNumber: String,
    val phoneVerified: Boolean
):Serializable
