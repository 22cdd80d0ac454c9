/*
 * Supplies a new default Gson instance each time it is invoked.
 */
package com.cydelix.ready.vm

import com.google.gson.Gson

internal object GsonProvider : () -> Gson {
    override fun invoke(): Gson {
        return Gson()
    }
}
