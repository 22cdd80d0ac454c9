/*
 * Wraps a nullable list of Ticket, so callers must handle data being null.
 */
package com.sellelor.onemeeting.vo

data class CouponListResult (
    val data: List<Ticket>?
)
