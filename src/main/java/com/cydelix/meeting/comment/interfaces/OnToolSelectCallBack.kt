/*
 * Receives a tool type change, given only as a string value.
 */
package com.cydelix.meeting.comment.interfaces

interface OnToolSelectCallBack {
    fun onToolTypeChange(type: String)
}
