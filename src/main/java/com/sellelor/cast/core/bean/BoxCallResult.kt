/*
 * Holds the fail and success string lists of a call result.
 */
package com.sellelor.cast.core.bean

data class BoxCallResult(
    val fail: List<String>,
    val success: List<String>
)
