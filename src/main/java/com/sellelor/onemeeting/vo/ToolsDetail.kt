/*
 * Holds integer tool settings plus an optional FreeTry, null by default.
 */
package com.sellelor.onemeeting.vo

data class ToolsDetail(
    val freq: Int,
    val exp: Int,
    val type: Int,
    val inuse: Int,
    val freetry: FreeTry? = null
)
