package app.socket;

/**
 * One line of the UCAS stream: its type ("data", "close", "signal", "notify", "noop" ...) and the
 * decoded bytes of its content (null for types that carry none).
 */
public class ReceivedPacket {
    public byte[] data;
    public int length;
    public String type;

    public ReceivedPacket(byte[] data, int length, String type) {
        this.data = data;
        this.length = length;
        this.type = type;
    }
}
