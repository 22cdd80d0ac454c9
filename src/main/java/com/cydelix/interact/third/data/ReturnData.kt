package com.cydelix.interact.third.data

/**
 * Answer to a page call: code 200 on success, -1 on failure.
 */
data class ReturnData(
    val data: Any? = null,
    val code: Int = 200,
    val message: String? = null
)
