/*
 * Supplies a new default Gson on every call; no instance is kept.
 */
package com.cydelix.service.meeting

import com.google.gson.Gson

internal class MeetingServiceGson internal constructor() : () -> Gson {

    override fun invoke(): Gson = Gson()

    companion object {
        @JvmField
        val INSTANCE = MeetingServiceGson()
    }
}
