package com.sellelor.invite.bean.result

data class MsgResult(
    val fail: List<String>,
    val success: List<String>
)
