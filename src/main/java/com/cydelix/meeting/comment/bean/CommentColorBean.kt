/*
 * Holds an element's fill and stroke colour strings and its stroke width.
 */
package com.cydelix.meeting.comment.bean

import androidx.annotation.Keep

@Keep
data class CommentColorBean(
    var backgroundColor: String,
    var strokeColor: String,
    var strokeWidth: Int
)
