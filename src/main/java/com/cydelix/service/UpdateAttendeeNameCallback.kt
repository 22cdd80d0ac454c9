/*
 * Callback for rename responses that ignores the response entirely.
 */
package com.cydelix.service

import com.cydelix.data.NoCheckResponse

object UpdateAttendeeNameCallback : (NoCheckResponse<Any>) -> Unit {
    override fun invoke(it: NoCheckResponse<Any>) {
    }
}
