/*
 * Holds four nullable user fields that each default to null, so UserObj() builds an empty
 * instance.
 */
package com.cydelix.data

data class UserObj(
    val userId: Long? = null,
    val email: String? = null,
    val countryCode: String? = null,
    val mobile: String? = null
)
