/*
 * Describes a dialog with a type, optional title, required content and optional button labels.
 */
package com.sellelor.smart_meeting.api.request

data class DialogBean(
    val type: String = "normal",
    val title: String?,
    val content: String,
    val confirmText: String?,
    val cancelText: String?
) {
    companion object {
        /**
         * NORMAL's value matches the default type string "normal".
         */
        enum class TYPE(val value: String) {
            NORMAL("normal")
        }
    }

}
