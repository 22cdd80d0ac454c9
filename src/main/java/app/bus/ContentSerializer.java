package app.bus;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.UcMessageBody;
import com.sellelor.imlib.thrift.UcMessageHead;

import org.apache.thrift.TSerializer;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;

import java.util.Map;

import im.message.handler.ThriftConfig;

/**
 * Writes a message as one packet: the Thrift head, then the Thrift body, with head.length set to
 * the body's size so a reader finds the body in the last head.length bytes.
 */
public class ContentSerializer {
    private static final String TAG = "ContentSerializer";

    public static byte[] serialize(UcMessageHead head, UcMessageBody body) {
        try {
            TSerializer serializer = new TSerializer(ThriftConfig.binaryProtocolFactory);
            byte[] bodyData = serializer.serialize(body);
            head.setLength(bodyData.length);
            byte[] headData = serializer.serialize(head);
            byte[] packet = new byte[headData.length + bodyData.length];
            System.arraycopy(headData, 0, packet, 0, headData.length);
            System.arraycopy(bodyData, 0, packet, headData.length, bodyData.length);
            return packet;
        } catch (Exception e) {
            LogUtil.e(TAG, "serialize->exception: %s", e.getMessage());
            return null;
        }
    }

    /**
     * One content (a Thrift struct of the body) as a body holding just that content, in the body
     * field of the content's type; null when no body field has that type.
     */
    public static byte[] serialize(Object content) {
        if (content == null) {
            return null;
        }
        try {
            for (Map.Entry<UcMessageBody._Fields, FieldMetaData> entry : UcMessageBody.metaDataMap.entrySet()) {
                if (entry.getValue().valueMetaData instanceof StructMetaData
                        && ((StructMetaData) entry.getValue().valueMetaData).structClass == content.getClass()) {
                    UcMessageBody body = new UcMessageBody();
                    body.setFieldValue(entry.getKey(), content);
                    return new TSerializer(ThriftConfig.binaryProtocolFactory).serialize(body);
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "serialize->exception: %s", e.getMessage());
        }
        return null;
    }

    /**
     * The head of a message to send, from the message's own fields.
     */
    public static UcMessageHead buildHead(IMMessage msg) {
        UcMessageHead head = new UcMessageHead();
        head.version = msg.version;
        head.id = msg.id;
        head.seq = msg.seq;
        head.appid = msg.appid;
        head.protocoltype = msg.protocoltype;
        head.protocolid = msg.protocolid;
        head.pri = msg.pri;
        head.controlPri = msg.controlPri;
        head.channelPri = msg.channelPri;
        head.from = msg.from;
        head.to = msg.to;
        head.toPrivate = msg.toPrivate;
        head.serviceid = msg.serviceId;
        head.timestamp = msg.timestamp;
        head.conversation = msg.conversation;
        head.setIdIsSet(true);
        head.setConversationIsSet(true);
        return head;
    }
}
