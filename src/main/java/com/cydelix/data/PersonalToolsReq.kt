/*
 * Request keyed by user id, with an optional customer code defaulting to null.
 */
package com.cydelix.data

data class PersonalToolsReq(
    val userId: Long, val customerCode: String? = null
)
