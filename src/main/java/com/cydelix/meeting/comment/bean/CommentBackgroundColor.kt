/*
 * Six fixed comment background colors, each held as a hex RGB string.
 */
package com.cydelix.meeting.comment.bean

enum class CommentBackgroundColor(val color: String) {
    COLOR1("#FEF8E6"),
    COLOR2("#F0FBE8"),
    COLOR3("#EFF8FA"),
    COLOR4("#608173"),
    COLOR5("#686868"),
    COLOR6("#FCFCFC");
}
