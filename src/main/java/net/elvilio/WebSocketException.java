package net.elvilio;

/**
 * Base class of the WebSocket-related exceptions, carrying an error code.
 */
public class WebSocketException extends Exception
{
    /**
     * Set once by the constructor. Subclasses fix it, for example 20 for end of stream and 48 for
     * no more frames.
     */
    public final int mCode;


    /**
     * Constructor with code.
     *
     * @param code
     *         Error code.
     *
     * @param message
     *         Error message for the exception.
     */
    public WebSocketException(int code, String message)
    {
        super(message);

        mCode = code;
    }


    /**
     * Constructor with code and cause.
     *
     * @param code
     *         Error code.
     *
     * @param message
     *         Error message for the exception.
     *
     * @param cause
     *         A {@link Throwable} with which this exception is
     *         initialized.
     */
    public WebSocketException(int code, String message, Throwable cause)
    {
        super(message, cause);

        mCode = code;
    }
}
