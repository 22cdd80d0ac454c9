/*
 * Exposes a function that returns a new Gson on each call.
 */
package com.cydelix.meeting.record

import com.google.gson.Gson

val gsonInitializer:()-> Gson = GsonInitializer
private object GsonInitializer : () -> Gson{
    override fun invoke(): Gson {
        return Gson()
    }
}
