/*
 * Only tempUserId and type are required; name, contact and group fields default to null.
 */
package com.cydelix.data

data class HandUpSpeakingData(
    val tempUserId: Long,
    val type: Int,
    val name: String? = null,
    val email: String? = null,
    val mobile: String? = null,
    val groupName: String? = null
)
