/*
 * Holds screen, share and video layout counts as an immutable value whose fields all default to
 * null, zero or false.
 */
package com.cydelix.data

data class RenderGroupsDTO(
    val orientation: String? = null,
    val hasShare: Int = 0,
    val hasShareVideo: Int = 0,
    val screenIndex: Int = 0,
    val screenCount: Int = 0,
    val videoCount: Int = 0,
    val actualVideoCount: Int = 0,
    val layoutId: String? = null,
    val layoutVersion: Int = 0,
    val isLayoutLinked: Boolean = false
)
