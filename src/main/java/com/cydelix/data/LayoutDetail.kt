/*
 * Describes one layout by id, and only its children list can be replaced or changed after
 * construction.
 */
package com.cydelix.data

data class LayoutDetail(
    val layoutId: Long,
    val layoutVersion: Int = 0,
    val videoCount: Int = 0,
    val size: Size = Size(),
    val background: String = "",
    var children: MutableList<ChildDetail> = mutableListOf()
)
