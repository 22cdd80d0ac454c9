/*
 * Mutable holder for a security code, short URL, token, lan and timestamp.
 */
package com.sellelor.document.data

data class DocPreviewBean(
    var securityCode: String, var shortUrl: String, var token: String, var lan: String, var timestamp: Long
)
