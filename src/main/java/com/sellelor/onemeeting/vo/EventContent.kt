/*
 * Immutable value that pairs an image URL, a title, body text and a link.
 */
package com.sellelor.onemeeting.vo

data class EventContent(
    val imgUrl: String,
    val title: String,
    val words: String,
    val url: String
)
