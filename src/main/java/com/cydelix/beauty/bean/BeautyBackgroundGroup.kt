/*
 * Groups background items under one id in a mutable list.
 */
package com.cydelix.beauty.bean

data class BeautyBackgroundGroup(val id: String, val list: MutableList<BeautyBackgroundItem>)
