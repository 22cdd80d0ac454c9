/*
 * Wraps a user id with a list of per-conference status entries, and all fields are nullable.
 */
package com.cydelix.data

data class ConfStatusResp(
    val userId: Long?,
    val data: List<ConfStatusData>?
)
