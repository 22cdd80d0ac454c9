/*
 * Holds one layout record with ids, timestamps and a raw data string.
 */
package com.cydelix.data

/**
 * Only layoutData is var, so it can be set after construction.
 */
data class CustomLayoutInfo(
    val id: Long = 0L,
    val title: String? = null,
    val type: Int = 0,
    val isTop: Int = 0,
    val customerCode: String? = null,
    val creator: CreatorDTO? = null,
    val createdAt: Long = 0L,
    val modifyAt: Long = 0L,
    val topAt: Int = 0,
    val data: String? = null,
    var layoutData: LayoutData? = null,
    val info: InfoDTO? = null
)
