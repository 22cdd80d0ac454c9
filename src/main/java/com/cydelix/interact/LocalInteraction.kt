/*
 * Built-in grid entry; a tipIcon of 0 shows no tip image, and click runs on tap.
 */
package com.cydelix.interact

data class LocalInteraction(
    val icon: Int,
    val text: String,
    val tipIcon: Int = 0,
    val click: () -> Unit
) : InteractionItem
