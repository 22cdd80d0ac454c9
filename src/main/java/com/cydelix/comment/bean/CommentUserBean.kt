/*
 * Holds one comment participant's id, name and host or speaker flags, all nullable.
 */
package com.cydelix.comment.bean

data class CommentUserBean(
    val id: Long? = null,
    val userName: String? = null,
    val isHost: Boolean? = null,
    val isSpeaker: Boolean? = null
)
