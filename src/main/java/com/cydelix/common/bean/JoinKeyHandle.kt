/*
 * Pairs a success flag, false by default, with a joinKey string that also has a default.
 */
package com.cydelix.common.bean

data class JoinKeyHandle(val success: Boolean = false, val joinKey: String = "")
