/*
 * Maps file-transfer signalling messages between IMMessage and UcMessageBody, keyed first by
 * protocoltype and then by protocolid. parseContent copies the matching body field into
 * message.content, records its Thrift field id in contentFieldId and decides canSave. packContent
 * does the reverse, casting message.content back into the one body field for that id. A single
 * shared instance comes from getInstance and holds no per-message state.
 */
package im.message.handler;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.FileTransmissionInviteContent;
import com.sellelor.imlib.thrift.FileTransmissionMessageId;
import com.sellelor.imlib.thrift.FileTransmissionMessageType;
import com.sellelor.imlib.thrift.FileTransmissionReceiveContent;
import com.sellelor.imlib.thrift.FileTransmissionRejectContent;
import com.sellelor.imlib.thrift.FileTransmissionStopContent;
import com.sellelor.imlib.thrift.UcMessageBody;
import im.IMManager;

public class FileTransmissionParser implements ContentParser {
    private static final String tag = FileTransmissionParser.class.getSimpleName();

    private FileTransmissionParser() {
    }

    /**
     * Holder idiom: the JVM initialises FileTransmissionParserHolder, and so builds the one
     * instance, only when this is first called.
     */
    public static FileTransmissionParser getInstance() {
        return FileTransmissionParserHolder.instance;
    }

    /**
     * Anything other than DefaultType, or an unknown protocolid, is only logged and marked
     * unsaveable; content and contentFieldId are then left as they were.
     */
    @Override
    public void parseContent(IMMessage message, UcMessageBody body, byte[] extContent) {
        if (message.protocoltype == FileTransmissionMessageType.DefaultType.getValue()) {
            // Both endpoints are recorded as related users for every DefaultType message, before
            // protocolid is even checked.
            message.relateUIds = new int[]{message.from.userID, message.to.userID};
            int userId = IMManager.INSTANCE.getUserId();
            if (message.protocolid == FileTransmissionMessageId.TransInvite.getValue()) {
                message.content = body.transInvite;
                message.contentFieldId = UcMessageBody._Fields.TRANS_INVITE.getThriftFieldId();

                // An invite sent by the current user is not saved; one received from someone else
                // keeps whatever canSave it already had.
                if (message.from.userID == userId) {
                    message.canSave = false;
                }
            } else if (message.protocolid == FileTransmissionMessageId.TransReceive.getValue()) {
                message.content = body.transReceive;
                message.contentFieldId = UcMessageBody._Fields.TRANS_RECEIVE.getThriftFieldId();
                // Receive, reject and stop are control signals, so they are never saved.
                message.canSave = false;
            } else if (message.protocolid == FileTransmissionMessageId.TransReject.getValue()) {
                message.content = body.transReject;
                message.contentFieldId = UcMessageBody._Fields.TRANS_REJECT.getThriftFieldId();
                message.canSave = false;
            } else if (message.protocolid == FileTransmissionMessageId.TransStop.getValue()) {
                message.content = body.transStop;
                message.contentFieldId = UcMessageBody._Fields.TRANS_STOP.getThriftFieldId();
                message.canSave = false;
            } else {
                LogUtil.w(tag, "parseContent->Unknown msg type %s", message);

                message.canSave = false;
            }
        } else {
            LogUtil.w(tag, "parseContent->Unknown msg type %s", message);

            message.canSave = false;
        }
    }

    /**
     * Returns a body with exactly one transfer field set, or null when protocoltype or protocolid
     * is unknown. message.content must be the content class matching protocolid, or the cast
     * throws ClassCastException.
     */
    @Override
    public UcMessageBody packContent(IMMessage message) {
        if (message.protocoltype == FileTransmissionMessageType.DefaultType.getValue()) {
            UcMessageBody body = new UcMessageBody();
            if (message.protocolid == FileTransmissionMessageId.TransInvite.getValue()) {
                body.transInvite = (FileTransmissionInviteContent) message.content;
                body.setTransInviteIsSet(true);
            } else if (message.protocolid == FileTransmissionMessageId.TransReceive.getValue()) {
                body.transReceive = (FileTransmissionReceiveContent) message.content;
                body.setTransReceiveIsSet(true);
            } else if (message.protocolid == FileTransmissionMessageId.TransReject.getValue()) {
                body.transReject = (FileTransmissionRejectContent) message.content;
                body.setTransRejectIsSet(true);
            } else if (message.protocolid == FileTransmissionMessageId.TransStop.getValue()) {
                body.transStop = (FileTransmissionStopContent) message.content;
                body.setTransStopIsSet(true);
            } else {
                LogUtil.w(tag, "parseContent->Unknown msg type %s", message);

                return null;
            }

            return body;
        } else {
            LogUtil.w(tag, "parseContent->Unknown msg type %s", message);
            return null;
        }
    }

    private static class FileTransmissionParserHolder {
        public static final FileTransmissionParser instance = new FileTransmissionParser();
    }
}
