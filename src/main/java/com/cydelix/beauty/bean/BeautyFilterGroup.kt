/*
 * Groups filter items under one cover and names a default filter by string.
 */
package com.cydelix.beauty.bean

data class BeautyFilterGroup(
    val id: String,
    val cover: String,
    val defaultFilter: String,
    val filterList: List<BeautyFilterItem>
)
