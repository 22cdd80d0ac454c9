package com.cydelix.data

/**
 * Every field is nullable but none has a default, so callers must pass each one, even if null.
 */
data class GetInteractionListReq(
    val userId: Int?,
    val userName: String?,
    val conferenceId: String?,
    val tempConferenceId: String?,
    val customerCode: String?,
    val productId: Int?
)
