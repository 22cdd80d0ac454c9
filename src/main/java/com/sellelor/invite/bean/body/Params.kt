/*
 * Carries from, sessionid and to_user_ids strings plus an integer check value.
 */
package com.sellelor.invite.bean.body

data class Params(
    val from: String,
    val sessionid: String,
    val to_user_ids: String,
    val check: Int
)
