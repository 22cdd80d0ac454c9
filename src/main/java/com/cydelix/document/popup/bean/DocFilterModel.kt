/*
 * One filter option; isSelected is mutable so the adapter can change it in place.
 */
package com.cydelix.document.popup.bean

data class DocFilterModel(
    val filterName: String? = "",
    val filterTag: String? = "",
    var isSelected: Boolean = false
)
