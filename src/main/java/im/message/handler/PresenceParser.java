/*
 * Passes presence updates between IMMessage and UcMessageBody without checking protocoltype or
 * protocolid; parsed updates are never saved.
 */
package im.message.handler;

import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.MessagePresence;
import com.sellelor.imlib.thrift.UcMessageBody;

public class PresenceParser implements ContentParser {
    private PresenceParser() {}

    private static class PresenceParserHolder {
        public static final PresenceParser instance = new PresenceParser();
    }

    public static PresenceParser getInstance() {
        return PresenceParserHolder.instance;
    }

    @Override
    public void parseContent(IMMessage message, UcMessageBody body, byte[] extContent) {
        message.content = body.presence;
        message.contentFieldId = UcMessageBody._Fields.PRESENCE.getThriftFieldId();
        message.canSave = false;
    }

    @Override
    public UcMessageBody packContent(IMMessage message) {
        UcMessageBody body = new UcMessageBody();
        // message.content must be a MessagePresence or the cast throws; presence is the only field
        // set on the new body.
        body.setPresence((MessagePresence) message.content);
        return body;
    }
}
