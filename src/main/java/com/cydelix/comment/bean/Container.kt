/*
 * Immutable height and width pair with value equality from the data class.
 */
package com.cydelix.comment.bean

data class Container(
    val height: Int,
    val width: Int
)
