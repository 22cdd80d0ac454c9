package com.cydelix.service.bean

/**
 * 通用用户信息
 */
data class UserInfo(
    val id: String?,
    val customerId: String?,
    val customerName: String?,
    val customerMobile: String?,
    val corpName: String?,
    val countryCode: String?,
    val areaCode: String?,
    val extNum: String?,
    val showNumber: String?,
    val status: Int?,
    val faildReason: String?,
    val partyId: String?,
    val sortStatus: String?,
    val createTime: Long?,
    val attendeeType: String?,
    val role: Int?,
    val roleName: String?,
    val joinType: String?,
    val deviceType: String?,
    val position: String?,
    val email: String?,
    val sortNum: Int?,
    val accid: String?,
    val viewerId: String?,
    val name: String?,
)
