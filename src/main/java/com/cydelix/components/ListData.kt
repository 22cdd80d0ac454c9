/*
 * One page dot: its page index and whether it is selected.
 */
package com.cydelix.components

data class ListData (
    val index: Int,
    var isSelected: Boolean = false
)
