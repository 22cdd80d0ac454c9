package app.http2

import buffer.BufferedSource
import java.io.IOException
import okhttp3.internal.http2.ErrorCode

/**
 * Handles inbound remote request/response to and from the local peer.
 * The default implementation ignores all received data.
 */
interface StreamHandler {
    /** Called when a remote peer is initiating a new stream to the local peer.  */
    fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean

    /** Called when a remote peer is responding on a local to remote stream.  */
    fun onHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean

    /** Called for any data associated with any remote initiated stream.  */
    @Throws(IOException::class)
    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean

    /** Called when either end of the peer sends a 'RST_STREAM' signal.  */
    fun onRstStream(streamId: Int, errorCode: ErrorCode)

    companion object {
        /** A default stream handler implementation that does nothing.  */
        @JvmField
        val defaultHandler: StreamHandler = NoOpStreamHandler()

        // Accepts every request and header block and discards data, so streams proceed with
        // nothing stored.
        private class NoOpStreamHandler : StreamHandler {
            override fun onRequest(streamId: Int, requestHeaders: List<Header>) = true

            override fun onHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean) = true

            override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean {
                // Consumes the payload even though it is ignored, so the source is left at the
                // next frame boundary rather than at unread data.
                source.skip(byteCount.toLong())
                return true
            }

            override fun onRstStream(streamId: Int, errorCode: ErrorCode) { }
        }
    }
}
