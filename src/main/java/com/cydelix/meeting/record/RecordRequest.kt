/*
 * Record request holding an int code and an optional, mutable uid.
 */
package com.cydelix.meeting.record

import androidx.annotation.Keep

@Keep
data class RecordRequest(
    val req: Int,
    var uid: Long? = null
)
