/*
 * Holds values shaped like getVersion's first six query parameters, where ct, siteId and lang may
 * be null.
 */
package com.sellelor.update.request

data class CheckRequest(
    val a: Int,
    val s: Int,
    val v: String,
    val ct: Int?,
    val siteId: Int?,
    val lang: String?
)
