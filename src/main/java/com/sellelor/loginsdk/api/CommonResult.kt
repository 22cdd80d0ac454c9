/*
 * Holds one login response in which every field may be null: tokens and their expiries, contact
 * details, approval and manager data, third-party login data, verification-code fields and a list
 * of companies. The extension below turns its token fields into a UmsToken.
 */
package com.sellelor.loginsdk.api

import com.sellelor.account.UmsToken
import java.io.Serializable

data class CommonResult(
    val token: String?,
    val refreshToken: String?,
    val tokenExpires: Long?,
    val refreshTokenExpires: Long?,
    val loginType: String?,
    val umsUserId: Int?,
    val approvalUrl: String?,
    val verifyCode: String?,
    val countryCode: String?,
    val mobile: String?,
    val email: String?,
    val customerName: String?,
    val thirdPartyLoginType: String?,
    val thirdPartyLoginId: String?,
    val thirdPartyLoginName: String?,
    val chatHead: String?,
    val apprivalCustomerCode: String?,
    val apprivalCustomerName: String?,
    val eamsManagerName: String?,
    val eamsManagerEmail: String?,
    val eamsManagerMobile: String?,
    val openedProductId: String?,
    val integrationSystem: String?,
    val integrationType: Int?,
    val verifyCodeToken: String?,
    val verifyCodeImage: String?,
    val passwordLoginErrorCount: Int?,
    val needResetPassword: Boolean?,
    val companyState: String?,
    val multiCompanies: List<Company>?
) : Serializable

/**
 * Each null becomes 0 or an empty string, so a missing token gives an empty-token UmsToken instead
 * of an exception; for example, a null tokenExpires is passed as 0. The last argument records the
 * current wall-clock millis.
 */
fun CommonResult.map2UmsToken(): UmsToken {
    return UmsToken(
        umsUserId ?: 0,
        token ?: "",
        refreshToken ?: "",
        tokenExpires ?: 0,
        refreshTokenExpires ?: 0,
        System.currentTimeMillis()
    )
}
