/*
 * Serializable holder of width, height and a position string, each of which may be null.
 */
package com.cydelix.interact.third.data

import java.io.Serializable

data class WindowSize(
    val width: Float?,
    val height: Float?,
    val position: String?
) : Serializable
