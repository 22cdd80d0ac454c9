/*
 * Holds a single isPrivate flag stored as an Int.
 */
package com.cydelix.chat.bean

data class ExtraInfo(
    val isPrivate: Int
)
