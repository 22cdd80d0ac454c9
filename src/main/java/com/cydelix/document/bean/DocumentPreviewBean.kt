/*
 * Mutable holder pairing a preview's URL with its title.
 */
package com.cydelix.document.bean

data class DocumentPreviewBean(
    var previewUrl: String,
    var previewTitle: String
)
