/*
 * Carries a caller-chosen error code, unlike the fixed-code subclasses.
 */
package net.elvilio;

public final class WebSocketCodeException extends WebSocketException
{
    public WebSocketCodeException(int code, String message)
    {
        super(code, message);
    }
}
