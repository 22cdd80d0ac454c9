/*
 * Custom layout settings: original canvas size, background and media-paused flag.
 */
package com.cydelix.meeting.pool.custom

data class CustomPoolConfig(
    val originWidth: Int = 0,
    val originHeight: Int = 0,
    val background: String? = null,
    val mediaPause: Boolean? = false
)
