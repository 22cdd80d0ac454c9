/*
 * Wraps a reply as code, message, request id and conference data, each nullable.
 */
package com.cydelix.service.conf

data class ConfForwardResponse(val code: Int?,
                               val msg: String?,
                               val request_id: String?,
                               val data: ConferenceData?)
