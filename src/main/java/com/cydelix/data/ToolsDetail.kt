/*
 * Immutable holder for four integer fields plus an optional FreeTry, which defaults to null.
 */
package com.cydelix.data

data class ToolsDetail(
    val freq: Int,
    val exp: Int,
    val type: Int,
    val inuse: Int,
    val freetry: FreeTry? = null
)
