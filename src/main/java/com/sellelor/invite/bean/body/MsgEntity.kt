package com.sellelor.invite.bean.body

/**
 * CommandID is an Int here, while Parameters carries it as a String.
 */
data class MsgEntity(
        val CommandID: Int,
        val CommandData: MsgData
)
