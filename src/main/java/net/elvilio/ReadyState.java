package net.elvilio;

/**
 * The state of a WebSocket connection.
 */
public enum ReadyState
{
    /**
     * Declared in lifecycle order, from created to closed.
     */
    CREATED,

    CONNECTING,

    OPEN,

    CLOSING,

    CLOSED;
}
