/*
 * Supplies a freshly constructed default Gson each time it is invoked.
 */
package com.cydelix.service

import com.google.gson.Gson

object ConfigServiceGsonProvider : () -> Gson {
    override fun invoke(): Gson {
        return Gson()
    }
}
