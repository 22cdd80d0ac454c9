/*
 * Wraps one nullable approval URL, so callers must handle null.
 */
package com.sellelor.loginsdk.vo

data class CheckVerifyCodeResult(
    val approvalUrl: String?
)
