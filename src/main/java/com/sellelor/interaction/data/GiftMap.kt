/*
 * Holds two integer counts under the property names 1 and 2, each defaulting to zero.
 */
package com.sellelor.interaction.data

data class GiftMap(
    val `1`: Int = 0,
    val `2`: Int = 0
)
