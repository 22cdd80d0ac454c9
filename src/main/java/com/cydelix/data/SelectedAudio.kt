/*
 * Holds one audio choice as optional key, title and url strings, each null by default.
 */
package com.cydelix.data

data class SelectedAudio(
    val key: String? = null,
    val title: String? = null,
    val url: String? = null
)
