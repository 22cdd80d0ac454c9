/*
 * Holds a message's nullable value and name along with a Long type code.
 */
package com.cydelix.service.bean

data class MessageContent(
    val value: String?,
    val name: String?,
    val type: Long
)
