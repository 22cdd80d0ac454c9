package preview;

/**
 * Receives each camera frame (I420) before it is sent.
 */
public interface FrameConsumer {
    void consume(byte[] frame, int width, int height);
}
