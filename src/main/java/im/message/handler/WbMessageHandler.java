/*
 * Converts wbContent bodies to and from IMMessage for the default time-news type. parseContent
 * routes that type to fillWbContent, which also records the two users the message relates to.
 */
package im.message.handler;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.TimeNewsMessageType;
import com.sellelor.imlib.thrift.UcMessageBody;
import com.sellelor.imlib.thrift.WBMessageContent;

public class WbMessageHandler implements ContentParser {

    private static final String TAG = "s";

    private WbMessageHandler() {
    }

    private static class InstanceHolder {
        public static final WbMessageHandler instance = new WbMessageHandler();
    }

    public static WbMessageHandler getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void parseContent(IMMessage msg, UcMessageBody body, byte[] bytes) {
        if (msg.protocoltype == TimeNewsMessageType.DefaultType.getValue()) {
            fillWbContent(msg, body);
        } else {
            LogUtil.w(TAG, "parseContent->Unknown msg type %s", msg);
            // Any other type gets no content from the body, only canSave false.
            msg.canSave = false;
        }
    }

    @Override
    public UcMessageBody packContent(IMMessage msg) {
        UcMessageBody msgBody = new UcMessageBody();
        // Packs msg.content into wbContent for any protocoltype, unlike parseContent, which checks
        // the type. A value that is not a WBMessageContent fails the cast.
        msgBody.setWbContent((WBMessageContent) msg.content);
        return msgBody;
    }

    public void fillWbContent(IMMessage msg, UcMessageBody body) {
        msg.content = body.wbContent;
        msg.canSave = false;
        msg.contentFieldId = UcMessageBody._Fields.WB_CONTENT.getThriftFieldId();
        // The sender comes first and the receiver second. msg.from and msg.to must be non-null or
        // this throws.
        msg.relateUIds = new int[]{msg.from.userID, msg.to.userID};
    }
}
