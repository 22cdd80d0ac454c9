/*
 * Describes a grid extent as column and row counts, both zero by default.
 */
package com.cydelix.data

data class Size(
    val columns: Int = 0,
    val rows: Int = 0
)
