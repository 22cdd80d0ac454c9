/*
 * A call that runs synchronously, may throw IOException, and can be aborted.
 */
package net.eltaria

import io.buffer.y_2
import java.io.IOException

interface NetworkCall {

    @Throws(IOException::class)
    fun execute(): y_2?

    fun abort()
}
