/*
 * Copies the wiki payload into IMMessage for the wiki message type and marks it unsaved. Other
 * types are left untouched, and packContent always returns null.
 */
package im.message.handler;

import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.UcMessageBody;
import com.sellelor.imlib.thrift.WikiMessageType;

public class WikiMessageHandler implements ContentParser {

    private WikiMessageHandler() {
    }

    private static WikiMessageHandler instance;
    /**
     * Created on the first call with a plain null check and reused afterwards.
     */
    public static WikiMessageHandler getInstance() {
        if (instance == null) {
            instance = new WikiMessageHandler();
        }
        return instance;
    }

    @Override
    public void parseContent(IMMessage msg, UcMessageBody body, byte[] bytes) {
        // Other protocoltypes change nothing, not even canSave.
        if (msg.protocoltype == WikiMessageType.WikiType.getValue()) {
            msg.content = body.getWikiContent();
            msg.contentFieldId = UcMessageBody._Fields.WIKI_CONTENT.getThriftFieldId();
            msg.canSave = false;
        }
    }

    @Override
    public UcMessageBody packContent(IMMessage msg) {
        return null;
    }
}
