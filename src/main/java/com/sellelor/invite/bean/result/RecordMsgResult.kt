package com.sellelor.invite.bean.result

data class RecordMsgResult(
    val unread_count: Int
)
