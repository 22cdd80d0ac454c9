/*
 * A menu entry with an id, title, optional icon and color, and mutable selection and enabled
 * state.
 */
package com.cydelix.user.view

data class UserMenu(
    val id: Int,
    val title: CharSequence,
    var icon: Int? = null,
    var textColor: Int? = null
) {
    var extra: Any? = null
    var selected: Boolean = false
    var enabled: Boolean = true
    var disableHint: String? = null
}
