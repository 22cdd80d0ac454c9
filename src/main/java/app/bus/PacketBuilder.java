package app.bus;

import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.UcMessageBody;
import com.sellelor.imlib.thrift.UcMessageHead;

/**
 * Thrift packets for the chat module: a body read from its bytes, one content field of a body, and a
 * message made from a head and a body the way a received packet is.
 */
public class PacketBuilder {

    public static boolean parseBody(UcMessageBody body, byte[] data) {
        return AlbumsFolderAdapter.deserialize(body, data);
    }

    /** The content stored under the body's field id, or null when the bytes do not hold a body. */
    public static Object parseContent(int contentFieldId, byte[] data) {
        UcMessageBody body = new UcMessageBody();
        if (!parseBody(body, data)) {
            return null;
        }
        UcMessageBody._Fields field = UcMessageBody._Fields.findByThriftId(contentFieldId);
        return field == null ? null : body.getFieldValue(field);
    }

    public static IMMessage buildPacket(UcMessageHead head, UcMessageBody body) {
        byte[] data = ContentSerializer.serialize(head, body);
        return data == null ? null : AlbumsFolderAdapter.deserialize(data);
    }
}
