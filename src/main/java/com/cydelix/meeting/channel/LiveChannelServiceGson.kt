/*
 * Function0 that builds a new Gson instance each time it is called.
 */
package com.cydelix.meeting.channel

import com.google.gson.Gson

private object LiveChannelServiceGson : kotlin.jvm.functions.Function0<Gson> {
    override fun invoke(): Gson {
        return Gson()
    }
}
