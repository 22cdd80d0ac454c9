/*
 * Pairs an id and a type string with an integer user id.
 */
package com.cydelix.service.bean

data class Pin(
    val id: Int,
    val type: String,
    val userid: Int
)
