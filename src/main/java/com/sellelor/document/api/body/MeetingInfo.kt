/*
 * Single-field immutable body holding a non-null pcode string.
 */
package com.sellelor.document.api.body

data class MeetingInfo(val pcode: String)
