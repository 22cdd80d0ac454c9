/*
 * Carries conference, user and site details for joining a meeting as an immutable value type with
 * generated equals, hashCode and copy.
 */
package com.cydelix.sdk.linkjoin.bean

/**
 * Only the fields typed with ? may be null, such as conferenceId and tipCode; every other field
 * must be supplied when constructing it.
 */
data class ConfDataSUrlResp(
    val userId: Long,
    val pcode: String,
    val billingCode: String,
    val bridgeName: String,
    val deployment: Int,
    val name: String,
    val email: String,
    val conferenceId: String?,
    val conferenceTitle: String?,
    val form: String,
    val siteId: String,
    val version: String,                //版本
    val hostUserId: String,
    val siteUrl: String,
    val target: Int,
    val targetLink: String?,
    val jointid: String?,
    val skipLiveCheck: Int?,
    val extType: Int?,
    val extName: String?,
    val tipCode: Int?
)
