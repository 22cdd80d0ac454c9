/*
 * Ties an AsyncTimeout to a socket: when the timeout fires the socket is closed, which breaks any
 * blocked read or write on it. Callers then see a SocketTimeoutException that carries the
 * underlying cause.
 */
package io.buffer

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

/**
 * A timeout that closes its socket when it fires.
 */
internal class SocketAsyncTimeout(private val socket: Socket) : AsyncTimeout() {
  protected override fun newTimeoutException(cause: IOException?): IOException {
    val ioe = SocketTimeoutException("timeout")
    // A cause is attached only when one is given, so a plain timeout has none.
    if (cause != null) {
      ioe.initCause(cause)
    }
    return ioe
  }

  override fun timedOut() {
    try {
      socket.close()
    } catch (e: Exception) {
      Logging.logger().log(Level.WARNING, "Failed to close timed out socket $socket", e)
    } catch (e: AssertionError) {
      // An AssertionError is only logged when Platform identifies it as the Android getsockname
      // error; any other one is rethrown to the caller.
      if (Platform.isAndroidGetsocknameError(e)) {
        Logging.logger().log(Level.WARNING, "Failed to close timed out socket $socket", e)
      } else {
        throw e
      }
    }
  }
}
