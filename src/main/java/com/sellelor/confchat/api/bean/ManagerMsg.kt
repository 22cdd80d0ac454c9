/*
 * Carries a token and type, "2" by default, and a two-string callback that does nothing unless one
 * is given.
 */
package com.sellelor.confchat.api.bean

data class ManagerMsg(
    val token: String,
    val type: String = "2",
    val action: (String, String) -> Unit = { _, _ -> }
) : IHeadMsg {
    // Fixed at 3 for every instance, whatever the type field holds.
    override val tag: Int
        get() = 3
}
