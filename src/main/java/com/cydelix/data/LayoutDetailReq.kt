/*
 * Carries a list of layout ids, empty by default, and an integer flag that defaults to 1.
 */
package com.cydelix.data

data class LayoutDetailReq(
    val ids: List<Long> = emptyList(),
    val flag: Int = 1
)
