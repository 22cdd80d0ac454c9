package app.bus;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.imlib.thrift.UcMessageBody;
import com.sellelor.imlib.thrift.UcMessageHead;

import org.apache.thrift.TSerializer;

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
}
