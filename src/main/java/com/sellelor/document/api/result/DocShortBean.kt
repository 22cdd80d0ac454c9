/*
 * Holds a short-link record whose ten fields are all nullable, so any of them may be absent.
 */
package com.sellelor.document.api.result

data class DocShortBean(
    val businessType: Int?,
    val deployment: Int?,
    val expireTimestamp: Long?,
    val extra: String?,
    val originalUrl: String?,
    val securityCode: String?,
    val shortKey: String?,
    val shortUrl: String?,
    val stale: Int?,
    val uid: Long?
)
