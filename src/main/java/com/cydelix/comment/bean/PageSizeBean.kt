/*
 * Pairs a Container size with a Remote size, each holding Int height and width.
 */
package com.cydelix.comment.bean

data class PageSizeBean(
    val container: Container,
    val remote: Remote
)
