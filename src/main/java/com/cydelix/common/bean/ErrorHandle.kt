/*
 * Carries a status, an untyped response and a message; status defaults to -1 and response to null.
 */
package com.cydelix.common.bean

data class ErrorHandle(val status: Int = -1, val response: Any? = null, val msg: String = "")
