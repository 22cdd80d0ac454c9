/*
 * Wraps a single short URL string, which may be null when absent.
 */
package com.cydelix.document.bean

data class DocumentShortCreateBean(
    val shortUrl: String?
)
