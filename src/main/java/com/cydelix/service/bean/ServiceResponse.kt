/*
 * Wraps an EventData payload with a success flag, code, message and request id.
 */
package com.cydelix.service.bean

data class ServiceResponse(
    val isSuccess: Int,
    val code: String?,
    val msg: String?,
    val data: EventData,
    val name: String?,
    val requestId: String?
)
