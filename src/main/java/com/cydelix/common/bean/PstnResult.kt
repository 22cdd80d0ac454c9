/*
 * Immutable pair of an integer type and a nullable phone number, defaulting to 0 and empty.
 */
package com.cydelix.common.bean

data class PstnResult(
        val type: Int = 0,
        val phoneNum: String? = ""
)
