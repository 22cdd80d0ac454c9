/*
 * Holds a success flag, a nullable phone number and a nullable Long code.
 */
package com.cydelix.common.bean

data class CallResult(val success: Boolean, val phoneNum: String?, val code: Long?)
