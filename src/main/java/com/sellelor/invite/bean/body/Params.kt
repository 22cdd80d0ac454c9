package com.sellelor.invite.bean.body

/**
 * No defaults and no nullable fields: all four must be supplied.
 */
data class Params(
    val fromId: String,
    val sessionId: String,
    val toId: String,
    val type: Int
)
