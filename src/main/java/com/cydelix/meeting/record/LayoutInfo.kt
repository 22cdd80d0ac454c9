/*
 * Holds a layout type and a view count as a value that is compared field by field.
 */
package com.cydelix.meeting.record

class LayoutInfo(val layoutType: Int, val viewCount: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LayoutInfo

        if (layoutType != other.layoutType) return false
        return viewCount == other.viewCount
    }

    override fun hashCode(): Int {
        // Equal objects share both fields, so they get the same hash; for example, type 2 with 3
        // views gives 2 * 31 + 3 = 65.
        return layoutType * 31 + viewCount
    }
}
