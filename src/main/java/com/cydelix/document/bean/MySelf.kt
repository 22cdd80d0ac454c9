/*
 * Holds one user's two ids, name, mobile and speaker flag, all non-null.
 */
package com.cydelix.document.bean

data class MySelf(
    val id: Long,
    val umsUserID: Long,
    val userName: String,
    val mobile: String,
    val isSpeaker: Boolean
)
