/*
 * Signals that a stream ended early, with error code 20 and the given position.
 */
package net.elvilio;

public final class EndOfStreamException extends WebSocketException
{
    public final int mPosition;


    public EndOfStreamException(int position)
    {
        super(20,
                "The end of the stream has been reached unexpectedly.");

        mPosition = position;
    }
}
