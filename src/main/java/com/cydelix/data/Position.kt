/*
 * Axis-aligned rectangle with a layer order and an overlay flag; width and height are derived from
 * its edges.
 */
package com.cydelix.data

data class Position(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    val zIndex: Int = 0,
    var isOverlay: Boolean = false
) {
    val height get() = bottom - top
    val width get() = right - left
    @JvmName("isOverlayFun") fun isOverlay() = isOverlay

    /**
     * Strict overlap test, so edges that only touch, like right 100 against other.left 100, give
     * false.
     */
    fun isOverlayVideo(other: Position) =
        left < other.right && other.left < right && top < other.bottom && other.top < bottom

}
