package im.message.handler;

import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.UcMessageBody;

/**
 * Reads the ack field that is set (sent, received, read or played: ackSent, ackReceived, ackRead,
 * ackPlay). Acks are never saved; no ack body is built here.
 */
public class AckParser implements ContentParser {
    private AckParser() {}

    private static class AckParserHolder {
        public static final AckParser instance = new AckParser();
    }

    public static AckParser getInstance() {
        return AckParserHolder.instance;
    }

    @Override
    public void parseContent(IMMessage message, UcMessageBody body, byte[] extContent) {
        for (UcMessageBody._Fields field : new UcMessageBody._Fields[]{UcMessageBody._Fields.ACK_SENT,
                UcMessageBody._Fields.ACK_RECEIVED, UcMessageBody._Fields.ACK_READ, UcMessageBody._Fields.ACK_PLAY}) {
            if (body.isSet(field)) {
                message.content = body.getFieldValue(field);
                message.contentFieldId = field.getThriftFieldId();
                break;
            }
        }
        message.canSave = false;
    }

    @Override
    public UcMessageBody packContent(IMMessage message) {
        return null;
    }
}
