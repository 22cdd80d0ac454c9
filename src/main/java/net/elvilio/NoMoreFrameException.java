/*
 * Signals that no further WebSocket frame will arrive, using error code 48.
 */
package net.elvilio;

public final class NoMoreFrameException extends WebSocketException
{
    public NoMoreFrameException()
    {
        super(48,
                "No more WebSocket frame from the server.");
    }
}
