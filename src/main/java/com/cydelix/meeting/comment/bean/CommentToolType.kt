/*
 * Names the five drawing tools, each paired with its string key.
 */
package com.cydelix.meeting.comment.bean

enum class CommentToolType(val type: String) {

    LASER("laser"),

    ARROW(""),

    PEN("pen"),

    LIGHT_PEN("lightPen"),

    ERASER("eraser")

}
