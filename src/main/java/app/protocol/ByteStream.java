package app.protocol;

/**
 * Holds the {@link WsManager} used for binary traffic and an optional byte listener.
 */
public final class ByteStream {

    public final WsManager channel;
    public ByteListener listener;

    /**
     * Creates a stream bound to the supplied {@link WsManager}.
     */
    public ByteStream(WsManager channel) {
        this.channel = channel;
    }


    /**
     * Wraps a raw byte payload for the send queue.
     */
    public static final class Packet {
        /**
         * The caller's array is stored without copying, so it must not change after it is queued.
         */
        public byte[] data;

        public Packet(byte[] data) {
            this.data = data;
        }
    }

    /**
     * Callback that receives raw bytes.
     */
    public interface ByteListener {
        void onBytes(byte[] bytes);
    }
}
