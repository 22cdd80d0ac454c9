/*
 * Bundles an integer version with one Params object as a single body.
 */
package com.sellelor.invite.bean.body

data class Protocol(
        val version: Int,
        val params: Params
)
