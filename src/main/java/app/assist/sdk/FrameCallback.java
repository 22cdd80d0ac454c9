package app.assist.sdk;

public interface FrameCallback {

    /**
     * Implementations may block and may throw InterruptedException back to the caller.
     */
    void onFrame(byte[] bytes, int i, int i1, int i2) throws InterruptedException;
}
