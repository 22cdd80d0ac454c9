/*
 * Names the comment background patterns, each with a lowercase string key.
 */
package com.cydelix.meeting.comment.bean

enum class CommentBackgroundShade(val type: String) {
    NONE("none"),
    CELL("cell"),
    LINE("line"),
    DOT("dot")
}
