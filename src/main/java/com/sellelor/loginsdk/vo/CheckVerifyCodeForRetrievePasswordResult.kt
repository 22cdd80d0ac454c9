/*
 * Wraps one nullable Int user ID, so callers must handle its absence.
 */
package com.sellelor.loginsdk.vo

data class CheckVerifyCodeForRetrievePasswordResult(
    val umsUserId: Int?
)
