/*
 * Immutable record pairing an integer id and userid with a type string.
 */
package com.cydelix.service.bean

data class Top(val id: Int, val type: String, val userid: Int)
