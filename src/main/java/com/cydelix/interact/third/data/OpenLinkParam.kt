/*
 * Carries a single link URL, which may be null.
 */
package com.cydelix.interact.third.data

data class OpenLinkParam(
    val url:String?
)
