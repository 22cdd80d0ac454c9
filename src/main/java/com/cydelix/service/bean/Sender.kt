/*
 * Identifies a sender by a Long id and a role string.
 */
package com.cydelix.service.bean

data class Sender(
    val id: Long,
    val role: String
)
