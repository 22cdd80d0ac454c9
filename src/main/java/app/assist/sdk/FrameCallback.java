/*
 * Receives a raw frame buffer with its width, height and angle; implementations may throw
 * InterruptedException.
 */
package app.assist.sdk;

public interface FrameCallback {

    void onFrame(byte[] data, int width, int height, int angle) throws InterruptedException;
}
