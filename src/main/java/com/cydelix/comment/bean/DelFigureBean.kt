/*
 * Wraps a Data payload with a type string; equality compares both fields.
 */
package com.cydelix.comment.bean

data class DelFigureBean(
    val data: Data,
    val type: String
)
