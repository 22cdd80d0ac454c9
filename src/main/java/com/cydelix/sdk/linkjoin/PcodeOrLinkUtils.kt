package com.cydelix.sdk.linkjoin

/**
 * Only the scheme prefix is checked; the rest of the text is not validated.
 */
fun isLink(text: String): Boolean {
    return if (text.startsWith("http://", true) || text.startsWith("https://", true)) {
        true
    } else {
        false
    }
}
