/*
 * Passes heartbeat pings between IMMessage and UcMessageBody with no protocoltype or protocolid
 * checks; parsed pings are never saved.
 */
package im.message.handler;

import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.MessagePing;
import com.sellelor.imlib.thrift.UcMessageBody;

public class PingParser implements ContentParser {
    private PingParser() {}

    private static class PingParserHolder {
        public static final PingParser instance = new PingParser();
    }

    public static PingParser getInstance() {
        return PingParserHolder.instance;
    }

    @Override
    public void parseContent(IMMessage message, UcMessageBody body, byte[] extContent) {
        message.content = body.ping;
        message.contentFieldId = UcMessageBody._Fields.PING.getThriftFieldId();
        message.canSave = false;
    }

    @Override
    public UcMessageBody packContent(IMMessage message) {
        UcMessageBody body = new UcMessageBody();
        // setPing stores the value and marks the ping field present; message.content must be a
        // MessagePing or the cast throws.
        body.setPing((MessagePing)message.content);

        return body;
    }
}
