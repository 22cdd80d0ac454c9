/*
 * Maps file-transfer signalling messages (invite, receive, reject, stop) between UcMessageBody and
 * IMMessage. Only the default protocoltype is accepted. Within it, protocolid selects which body
 * field is read on parse or written on pack, and everything else is logged and rejected. Both
 * directions use the single instance returned by getInstance.
 */
package com.sellelor.imlib.msg.parser;

import com.sellelor.common.baselib.util.LogUtil;
import im.IMManager;
import im.message.handler.ContentParser;
import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.FileTransmissionInviteContent;
import com.sellelor.imlib.thrift.FileTransmissionMessageId;
import com.sellelor.imlib.thrift.FileTransmissionMessageType;
import com.sellelor.imlib.thrift.FileTransmissionReceiveContent;
import com.sellelor.imlib.thrift.FileTransmissionRejectContent;
import com.sellelor.imlib.thrift.FileTransmissionStopContent;
import com.sellelor.imlib.thrift.UcMessageBody;

/**
 * <p>
 * 〈解析file transport content〉<br>
 */
public class FileTransportContentParser implements ContentParser {
    private static final String TAG = FileTransportContentParser.class.getSimpleName();

    /**
     * Lazy holder: the instance is built when getInstance first touches this class.
     */
    private static class InstanceHolder {
        public static final FileTransportContentParser instance = new FileTransportContentParser();
    }

    private FileTransportContentParser() {
    }

    public static FileTransportContentParser getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void parseContent(IMMessage message, UcMessageBody ucBody, byte[] binaryBody) {
        if (message.protocoltype == FileTransmissionMessageType.DefaultType.getValue()) {
            // relateUIds is set to sender and recipient before the id check, so even an unknown id
            // keeps it.
            message.relateUIds = new int[]{message.from.userID, message.to.userID};
            int userId = IMManager.INSTANCE.getUserId();

            if (message.protocolid == FileTransmissionMessageId.TransInvite.getValue()) {
                message.content = ucBody.transInvite;
                message.contentFieldId = UcMessageBody._Fields.TRANS_INVITE.getThriftFieldId();
                // An invite is unsaveable when the current user sent it. Otherwise canSave keeps
                // the value the message already had.
                if (message.from.userID == userId) {
                    message.canSave = false;
                }
            } else if (message.protocolid == FileTransmissionMessageId.TransReceive.getValue()) {
                message.content = ucBody.transReceive;
                message.contentFieldId = UcMessageBody._Fields.TRANS_RECEIVE.getThriftFieldId();
                // Receive, reject and stop are control replies and are never saved.
                message.canSave = false;
            } else if (message.protocolid == FileTransmissionMessageId.TransReject.getValue()) {
                message.content = ucBody.transReject;
                message.contentFieldId = UcMessageBody._Fields.TRANS_REJECT.getThriftFieldId();
                message.canSave = false;
            } else if (message.protocolid == FileTransmissionMessageId.TransStop.getValue()) {
                message.content = ucBody.transStop;
                message.contentFieldId = UcMessageBody._Fields.TRANS_STOP.getThriftFieldId();
                message.canSave = false;
            } else {
                LogUtil.w(TAG, "parseContent->Unknown msg type %s", message);
                message.canSave = false;
            }
        } else {
            LogUtil.w(TAG, "parseContent->Unknown msg type %s", message);
            message.canSave = false;
        }
    }

    /**
     * Returns null for a non-default type or an unknown id. The cast throws ClassCastException
     * when content is not the type that protocolid implies.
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
                LogUtil.w(TAG, "parseContent->Unknown msg type %s", message);
                body = null;
            }
            return body;
        } else {
            LogUtil.w(TAG, "parseContent->Unknown msg type %s", message);
            return null;
        }
    }
}
