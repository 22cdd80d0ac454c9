/*
 * Dialog request data; type defaults to the "normal" enum value, while title and button texts are
 * optional.
 */
package com.sellelor.interaction.data.request

data class DialogBean(
    val type: String = TYPE.NORMAL.value,
    val title: String?,
    val content: String,
    val confirmText: String?,
    val cancelText: String?
) {
    companion object {
        enum class TYPE(val value: String) {
            NORMAL("normal")
        }
    }
}
