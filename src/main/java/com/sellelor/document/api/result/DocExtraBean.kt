/*
 * Single-field result holding a non-null fileType string.
 */
package com.sellelor.document.api.result

data class DocExtraBean(val fileType:String)
