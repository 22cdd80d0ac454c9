package com.cydelix.sdk

/**
 * 电话邀请的被邀请人
 */
class InvitePhoneBean {
    var name: String? = null
    var phoneNumber: String? = null
    var userId: Long = 0
}
