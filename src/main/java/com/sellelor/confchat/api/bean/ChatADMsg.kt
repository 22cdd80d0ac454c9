/*
 * Image message with a click URL; both actions do nothing unless given.
 */
package com.sellelor.confchat.api.bean

import java.io.File

data class ChatADMsg(
    val imageFile: File?,
    val imagePath: String?,
    val clickUrl: String?,
    val closeAction: () -> Unit = {},
    val clickAction: () -> Unit = {}
)
