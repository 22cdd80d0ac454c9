/*
 * Wraps a password login error count, which is stored as a String, not a number.
 */
package com.sellelor.loginsdk.vo

data class CheckPasswordErrorResult(
    val passwordLoginErrorCount: String
)
