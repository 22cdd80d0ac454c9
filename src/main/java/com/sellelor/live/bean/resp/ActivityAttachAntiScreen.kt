/*
 * Holds raw string settings; the getters turn font_color, location and speed into a hex color, a
 * Gravity constant and a number.
 */
package com.sellelor.live.bean.resp

import android.view.Gravity

class ActivityAttachAntiScreen {
    var text: String = ""
    var opacity: Int = 0
    var font_color: String = ""
    var location: String = ""
    var style: String = ""
    var speed: String = ""
    var font_size: Int = 0
    var interval: Int = 20

    /**
     * Any unlisted font_color, including the empty default, falls back to purple.
     */
    fun getQsColor() = when (font_color) {
        "black" -> "#000000"
        "green" -> "#1CBC78"
        "orange" -> "#F48C1A"
        "red" -> "#F35B67"
        "white" -> "#FFFFFF"
        "blue" -> "#11A4D4"
        else -> "#884AB4" // Purple
    }

    /**
     * Unlisted location values, including empty, give Gravity.TOP, the same as "top".
     */
    fun getQsLocation() = when (location) {
        "top" -> Gravity.TOP
        "middle" -> Gravity.CENTER_VERTICAL
        "bottom" -> Gravity.BOTTOM
        else -> Gravity.TOP
    }

    /**
     * Unlisted speed returns 300, matching "middle".
     */
    fun getQsSpeed() = when (speed) {
        "slow" -> 100
        "middle" -> 300
        "fast" -> 500
        else -> 300
    }
}
