/*
 * Holds color, style, width and points, where each point is a list of Ints.
 */
package com.cydelix.comment.bean

data class DrawDataBean(
    val color: Long,
    val points: List<List<Int>>,
    val style: Long,
    val width: Float
)
