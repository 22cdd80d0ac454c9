/*
 * Pairs a token and type with a two-argument callback; tag always returns 4.
 */
package com.sellelor.confchat.api.bean

data class VipMsg(val token: String,
                  val type: String = "1",
                  val action: (token: String, type: String) -> Unit = { _, _ -> }) : IHeadMsg {
    override val tag: Int
        get() = 4
}
