/*
 * Pairs a command string with its MsgEffect and MsgEntity payload.
 */
package com.sellelor.invite.bean.body

data class InviteEntity(
        val command: String,
        val effect: MsgEffect,
        val data: MsgEntity)
