package com.cydelix.interact.third.data

/**
 * Only tempUserId is required; every other field defaults to null. Data class equality compares
 * all fields, so the same user differs if any field differs.
 */
data class UserInfo(
    val tempUserId: Long,
    val accid: String? = null,
    val extId: String? = null,
    val name: String? = null,
    val email: String? = null,
    val mobile: String? = null,
    val roles: Long? = null,
    val interactRole: Int? = null,
    val phoneNum: String? = null,
    val status: Long? = null,
    val groupName: String? = null,
    val imagePath: String? = null,
    val joinTag: String? = null,
    val confRole: ConfRole? = null,
    val userId:Long? = null
)
