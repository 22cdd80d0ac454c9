/*
 * Immutable pair of current page id and page count, compared by value.
 */
package com.cydelix.comment.bean

data class PageBean(
    val currentPageId: Int,
    val pageCount: Int
)
