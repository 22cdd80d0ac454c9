/*
 * Carries one nullable short URL, so callers must handle its absence.
 */
package com.sellelor.document.api.result

data class DocShortCreateBean(
    val shortUrl: String?
)
