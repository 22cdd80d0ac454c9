/*
 * Filter entry; name and tag default empty, only isSelected is mutable.
 */
package com.sellelor.document.data

data class DocFilterModel(val filterName: String? = "", val filterTag: String? = "", var isSelected: Boolean = false)
