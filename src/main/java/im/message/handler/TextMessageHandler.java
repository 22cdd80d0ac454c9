/*
 * Turns an incoming chat body into message content, preferring the text field and otherwise taking
 * the first field that is set. Packing is not supported and returns null.
 */
package im.message.handler;

import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.UcMessageBody;

public class TextMessageHandler implements ContentParser {

    private TextMessageHandler() {
    }

    private static class InstanceHolder {
        public static final TextMessageHandler instance = new TextMessageHandler();
    }

    public static TextMessageHandler getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void parseContent(IMMessage msg, UcMessageBody body, byte[] bytes) {
        msg.content = body.text;
        // Keeps only the bits in 0xef, which clears 0x10; for example 0x3F becomes 0x2F.
        msg.pri &= 0xef;
        msg.contentFieldId = UcMessageBody._Fields.TEXT.getThriftFieldId();
        // the other chat contents (media, emoji, recall ...) come in their own body field
        if (body.text == null) {
            // Fields are scanned in enum order and the first set one wins. If none is set, content
            // stays null and the field id stays TEXT.
            for (UcMessageBody._Fields field : UcMessageBody._Fields.values()) {
                if (body.isSet(field)) {
                    msg.content = body.getFieldValue(field);
                    msg.contentFieldId = field.getThriftFieldId();
                    break;
                }
            }
        }
    }

    @Override
    public UcMessageBody packContent(IMMessage msg) {
        return null;
    }
}
