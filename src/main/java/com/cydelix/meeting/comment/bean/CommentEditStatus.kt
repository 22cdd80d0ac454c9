/*
 * Holds one of four display states for the comment editor.
 */
package com.cydelix.meeting.comment.bean

/*
 * Whiteboard editing status
 */
enum class CommentEditStatus {
    HIDE,
    LOADING,
    SHOW_AND_COLLAPSE,
    SHOW_AND_EXPAND
}
