/*
 * Wraps a single integer hasPrized value with no default, so every construction must pass it.
 */
package com.sellelor.interaction.data

data class InteractExtend(
    val hasPrized: Int
)
