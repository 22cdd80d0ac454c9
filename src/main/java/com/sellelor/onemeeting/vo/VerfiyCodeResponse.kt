/*
 * Immutable holder for a single nullable string, verify_code, with generated equality and copy.
 */
package com.sellelor.onemeeting.vo

data class VerfiyCodeResponse(
    val verify_code: String?
)
