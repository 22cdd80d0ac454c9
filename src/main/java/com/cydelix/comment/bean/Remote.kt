/*
 * Immutable height and width pair, same shape as Container but a distinct type.
 */
package com.cydelix.comment.bean

data class Remote(
    val height: Int,
    val width: Int
)
