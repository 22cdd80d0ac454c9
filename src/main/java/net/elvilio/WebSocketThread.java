package net.elvilio;

/**
 * Kinds of threads used by a WebSocket connection.
 */
public enum WebSocketThread
{
    /**
     * Declaration order fixes each constant's ordinal().
     */
    READING_THREAD,
    WRITING_THREAD,
    CONNECT_THREAD,
    FINISH_THREAD;
}
