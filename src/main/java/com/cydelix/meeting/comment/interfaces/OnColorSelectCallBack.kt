/*
 * Receives a color change, given only as a string value.
 */
package com.cydelix.meeting.comment.interfaces

interface OnColorSelectCallBack {
    fun onColorChange(type: String)
}
