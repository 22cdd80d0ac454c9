package io.buffer

import okio.Buffer as Buffer2
import okio.Timeout
import java.io.Closeable
import java.io.Flushable
import java.io.IOException

/**
 * Receives a stream of bytes.
 */
interface Sink : Closeable, Flushable {
    /** Pushes all buffered bytes to their final destination.  */
    @Throws(IOException::class)
    override fun flush()

    /** Returns the timeout for this sink.  */
    fun timeout(): Timeout

    /**
     * Removes `byteCount` bytes from `source` and appends them to this sink.
     */
    @Throws(IOException::class)
    fun write(source: Buffer2, byteCount: Long)

    /** Pushes all buffered bytes to their final destination and releases the resources held by this sink.  */
    @Throws(IOException::class)
    override fun close()
}
