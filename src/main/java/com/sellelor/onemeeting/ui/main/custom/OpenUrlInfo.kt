/*
 * Holds a container name and a URL, either of which may be null.
 */
package com.sellelor.onemeeting.ui.main.custom

data class OpenUrlInfo(
    val container: String?,
    val url: String?
)
