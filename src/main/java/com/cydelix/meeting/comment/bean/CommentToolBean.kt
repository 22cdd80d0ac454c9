/*
 * Holds a tool's element type and colours; opacity sits in the body, so equals and copy ignore it.
 */
package com.cydelix.meeting.comment.bean

data class CommentToolBean(
    var elementLogicalType: String,
    var backgroundColor: String,
    var strokeColor: String
) {
    var opacity: Int? = 0
}
