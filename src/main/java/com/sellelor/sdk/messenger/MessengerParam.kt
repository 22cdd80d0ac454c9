/*
 * Holds the settings handed to IMessenger.init: credentials, the room id, and the user's profile
 * and role fields.
 */
package com.sellelor.sdk.messenger

/**
 * Only role, tempUserId, from, templateRoleName and templateRole are var and can change after
 * construction; from defaults to FROM_MEETING.
 */
data class MessengerParam(
        val appKey: String,
        val token: String,
        val accId: String,
        val roomId: Long,
        val env: String? = null,
        val tempConfId: String,
        val selfName: String,
        var role: Int,
        val email: String = "",
        val phone: String = "",
        val company: String = "",
        val country: String = "",
        val avatar: String = "",
        val viewerId: String = "",
        var tempUserId: String? = null,
        var from: Int = InitMessengerFrom.FROM_MEETING,
        var templateRoleName: String? = null,
        var templateRole: Long? = null
) {
  /**
   * Values for from, which records where the messenger was started.
   */
  object InitMessengerFrom {
    const val FROM_MEETING = 0
    const val FROM_LIVE_SDK = 1
  }
}
