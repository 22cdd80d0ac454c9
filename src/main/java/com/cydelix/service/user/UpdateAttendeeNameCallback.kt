/*
 * Rename response handler that does nothing with the response.
 */
package com.cydelix.service.user

import com.cydelix.data.NoCheckResponse

private object UpdateAttendeeNameCallback : (NoCheckResponse<Any>) -> Unit {
    override fun invoke(response: NoCheckResponse<Any>) {}
}
