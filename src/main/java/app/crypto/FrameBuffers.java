/*
 * Holds shared static scratch arrays: two one-byte, one eight-byte.
 */
package app.crypto;

public final class FrameBuffers {

    public static byte[] bufferA = new byte[1];
    public static byte[] bufferB = new byte[1];
    public static byte[] longBuffer = new byte[8];

}
