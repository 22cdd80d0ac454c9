/*
 * Maps conference-related IM messages between their Thrift envelope (UcMessageBody) and the
 * IMMessage model. On receive, parseContent picks a branch from the message's protocoltype and,
 * for some types, its protocolid. The branch copies the matching union field into message.content
 * and records its Thrift field id in contentFieldId. It also decides canSave and fills relateUIds,
 * the user ids the message concerns. On send, packContent does the reverse: it casts
 * message.content into the matching body field and marks that field as set. Both directions use
 * one shared instance obtained through getInstance.
 */
package com.sellelor.imlib.msg.parser;

import com.sellelor.common.baselib.util.LogUtil;
import im.IMManager;
import im.message.handler.ContentParser;
import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.ConfAlertContent;
import com.sellelor.imlib.thrift.ConfAlertMessageId;
import com.sellelor.imlib.thrift.ConfCancelContent;
import com.sellelor.imlib.thrift.ConfCancelMessageId;
import com.sellelor.imlib.thrift.ConfChatContent;
import com.sellelor.imlib.thrift.ConfInviteMessageId;
import com.sellelor.imlib.thrift.ConfMessageType;
import com.sellelor.imlib.thrift.ConfStateMessageId;
import com.sellelor.imlib.thrift.ConfSummaryContent;
import com.sellelor.imlib.thrift.IQInviteContent;
import com.sellelor.imlib.thrift.IQReceiveContent;
import com.sellelor.imlib.thrift.IQRejectContent;
import com.sellelor.imlib.thrift.InstantConfInviteMessageId;
import com.sellelor.imlib.thrift.InstantIQInviteContent;
import com.sellelor.imlib.thrift.InstantIQReceiveContent;
import com.sellelor.imlib.thrift.InstantIQRejectContent;
import com.sellelor.imlib.thrift.ReportContent;
import com.sellelor.imlib.thrift.UcMessageBody;

/**
 * <p>
 * 〈解析和打包会议消息内容〉<br>
 */
public class ConfContentParser implements ContentParser {
    private static final String TAG = ConfContentParser.class.getSimpleName();

    /**
     * Lazy holder: the JVM initializes this nested class only on the first getInstance call, and
     * class initialization runs once even if several threads make that first call together.
     */
    private static class InstanceHolder {
        public static final ConfContentParser instance = new ConfContentParser();
    }

    private ConfContentParser() {
    }

    public static ConfContentParser getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Writes its result into the message instead of returning it. binaryBody is used only by the
     * chat branch, as a fallback when the Thrift chat field is absent.
     */
    @Override
    public void parseContent(IMMessage message, UcMessageBody ucBody, byte[] binaryBody) {
        int protocolType = message.protocoltype;

        // Invite, update and forward share one sub-dispatch on protocolid. An id other than
        // invite, receive or reject matches no branch, so the message is left unchanged and
        // nothing is logged.
        if (protocolType == ConfMessageType.ConfInviteMsg.getValue() || protocolType == ConfMessageType.ConfUpdateMsg.getValue()
                || protocolType == ConfMessageType.ConfForwardMsg.getValue()) {
            if (message.protocolid == ConfInviteMessageId.IQInvite.getValue()) {
                parseConfInviteContent(message, ucBody);
            } else if (message.protocolid == ConfInviteMessageId.IQReceive.getValue()) {
                parseConfReceiveContent(message, ucBody);
            } else if (message.protocolid == ConfInviteMessageId.IQReject.getValue()) {
                parseConfRejectContent(message, ucBody);
            }
        } else if (protocolType == ConfMessageType.ConfCancelMsg.getValue()) {
            parseConfCancelContent(message, ucBody);
        } else if (protocolType == ConfMessageType.ConfAlertMsg.getValue()) {
            parseConfAlertContent(message, ucBody);
        } else if (protocolType == ConfMessageType.NormalInstantConfInviteMsg.getValue() || protocolType == ConfMessageType.DiscussionInstantConfInviteMsg.getValue()) {
            parseInstantConfContent(message, ucBody);
        } else if (protocolType == ConfMessageType.ConfChatMsg.getValue()) {
            parseConfChatContent(message, ucBody, binaryBody);
        } else if (protocolType == ConfMessageType.ConfSummaryMsg.getValue()) {
            parseConfSummaryContent(message, ucBody);
        } else if (protocolType == ConfMessageType.ConfShareMsg.getValue()) {
            parseConfShareContent(message, ucBody);
        } else if (protocolType == ConfMessageType.ConfStateMsg.getValue()) {
            parseConfStateContent(message, ucBody);
        } else if (protocolType == ConfMessageType.ConfUploadMsg.getValue()) {
            parseConfUploadContent(message, ucBody);
        } else if (protocolType == ConfMessageType.ConfDelDocMsg.getValue()) {
            parseConfDelDocContent(message, ucBody);
        } else if (protocolType == ConfMessageType.ConfReportMsg.getValue()) {
            parseConfReportContent(message, ucBody);
        } else if (protocolType == ConfMessageType.ConfRecordDelMsg.getValue()) {
            parseConfRecordDelContent(message, ucBody);
        } else if (protocolType == ConfMessageType.ConfReportDelMsg.getValue()) {
            parseConfReportDelContent(message, ucBody);
        } else {
            LogUtil.w(TAG, "parseContent->Unknown msg type %s", message);
            message.canSave = false;
        }
    }

    /**
     * Covers fewer types than parseContent: share, state, upload, doc-delete and the two delete
     * types reach the else branch and return null. A content object of the wrong class for its
     * protocolid raises ClassCastException at the cast.
     */
    @Override
    public UcMessageBody packContent(IMMessage message) {
        UcMessageBody body = new UcMessageBody();
        int protocoltype = message.protocoltype;

        if (protocoltype == ConfMessageType.ConfInviteMsg.getValue()
                || protocoltype == ConfMessageType.ConfUpdateMsg.getValue()
                || protocoltype == ConfMessageType.ConfForwardMsg.getValue()) {
            if (message.protocolid == ConfInviteMessageId.IQInvite.getValue()) {
                body.confInvite = (IQInviteContent) message.content;
                body.setConfInviteIsSet(true);
            } else if (message.protocolid == ConfInviteMessageId.IQReceive.getValue()) {
                body.confReceive = (IQReceiveContent) message.content;
                body.setConfReceiveIsSet(true);
            } else if (message.protocolid == ConfInviteMessageId.IQReject.getValue()) {
                body.confReject = (IQRejectContent) message.content;
                body.setConfRejectIsSet(true);
            }
        } else if (protocoltype == ConfMessageType.ConfCancelMsg.getValue()) {
            // Both cancel ids pack the same way. Any other cancel id, like an unmatched invite or
            // instant id, returns an empty but non-null body.
            if (message.protocolid == ConfCancelMessageId.DefaultId.getValue()) {
                body.confCancel = (ConfCancelContent) message.content;
                body.setConfCancelIsSet(true);
            } else if (message.protocolid == ConfCancelMessageId.RecurrentConfCancel.getValue()) {
                body.confCancel = (ConfCancelContent) message.content;
                body.setConfCancelIsSet(true);
            }
        } else if (protocoltype == ConfMessageType.ConfAlertMsg.getValue()) {
            body.confAlert = (ConfAlertContent) message.content;
            body.setConfAlertIsSet(true);
        } else if (protocoltype == ConfMessageType.NormalInstantConfInviteMsg.getValue()
                || protocoltype == ConfMessageType.DiscussionInstantConfInviteMsg.getValue()) {
            if (message.protocolid == InstantConfInviteMessageId.IQInvite.getValue()) {
                body.instantInvite = (InstantIQInviteContent) message.content;
                body.setInstantInviteIsSet(true);
            } else if (message.protocolid == InstantConfInviteMessageId.IQReceive.getValue()) {
                body.instantReceive = (InstantIQReceiveContent) message.content;
                body.setInstantReceiveIsSet(true);
            } else if (message.protocolid == InstantConfInviteMessageId.IQReject.getValue()) {
                body.instantReject = (InstantIQRejectContent) message.content;
                body.setInstantRejectIsSet(true);
            }
        } else if (protocoltype == ConfMessageType.ConfChatMsg.getValue()) {
            body.confChat = (ConfChatContent) message.content;
            body.setConfChatIsSet(true);
        } else if (protocoltype == ConfMessageType.ConfSummaryMsg.getValue()) {
            body.confSummary = (ConfSummaryContent) message.content;
            body.setConfSummaryIsSet(true);
        } else if (protocoltype == ConfMessageType.ConfReportMsg.getValue()) {
            body.report = (ReportContent) message.content;
        } else {
            LogUtil.w(TAG, "packContent->Unknown msg type : %s", message);
            body = null;
        }
        return body;
    }

    /**
     * This and the next four parsers copy one field without checking it for null and always mark
     * the message saveable.
     */
    private void parseConfUploadContent(IMMessage message, UcMessageBody ucBody) {
        message.content = ucBody.confUpload;
        message.contentFieldId = UcMessageBody._Fields.CONF_UPLOAD.getThriftFieldId();
        message.canSave = true;
    }

    private void parseConfDelDocContent(IMMessage message, UcMessageBody ucBody) {
        message.content = ucBody.confDocDel;
        message.contentFieldId = UcMessageBody._Fields.CONF_DOC_DEL.getThriftFieldId();
        message.canSave = true;
    }

    private void parseConfReportContent(IMMessage message, UcMessageBody ucBody) {
        message.content = ucBody.report;
        message.contentFieldId = UcMessageBody._Fields.REPORT.getThriftFieldId();
        message.canSave = true;
    }


    private void parseConfRecordDelContent(IMMessage message, UcMessageBody ucBody) {
        message.content = ucBody.confRecordDel;
        message.contentFieldId = UcMessageBody._Fields.CONF_RECORD_DEL.getThriftFieldId();
        message.canSave = true;
    }

    private void parseConfReportDelContent(IMMessage message, UcMessageBody ucBody) {
        message.content = ucBody.confReportDel;
        message.contentFieldId = UcMessageBody._Fields.CONF_REPORT_DEL.getThriftFieldId();
        message.canSave = true;
    }

    /**
     * Needs the logged-in user's id from IMManager to decide the sender fallback and whether the
     * current user is the host.
     */
    private void parseConfInviteContent(IMMessage message, UcMessageBody ucBody) {
        int userId = IMManager.INSTANCE.getUserId();

        if (ucBody.confInvite != null) {
            message.content = ucBody.confInvite;
            message.contentFieldId = UcMessageBody._Fields.CONF_INVITE.getThriftFieldId();

            // The invite's icalendar payload is kept in extendData for later use with the stored
            // message.
            message.extendData = ucBody.confInvite.icalendar;

            // A sender id of 0 is replaced by the current user, so isFromMe and relateUIds below
            // see that id.
            if (message.from.userID == 0) {
                message.from.userID = userId; // use user id from app context
            }

            // Example: with current user 7 and hostId 7, canSave is false even for an incoming
            // invite. With hostId 9 and a sender other than 7, it is true unless the next check
            // clears it.
            message.canSave = (!message.isFromMe() && userId != ucBody.confInvite.hostId);

            // Any positive shareUserID forces canSave to false, whatever the line above decided.
            if (ucBody.confInvite.shareUserID > 0) { // 代邀消息不保存
                message.canSave = false;
            }

            // Relates the message to both the (possibly substituted) sender and the conference
            // host.
            message.relateUIds = new int[]{message.from.userID, ucBody.confInvite.hostId};
        } else {
            LogUtil.w(TAG, "IQInvite->content null:%s", message);
            message.canSave = false;
        }
    }

    /**
     * Receive replies are never saved. Only a non-null body fills content, relateUIds and
     * contentFieldId.
     */
    private void parseConfReceiveContent(IMMessage message, UcMessageBody ucBody) {
        if (ucBody.confReceive != null) {
            message.content = ucBody.confReceive;
            message.canSave = false;

            message.relateUIds = new int[]{message.from.userID, ucBody.confReceive.hostId};
            message.contentFieldId = UcMessageBody._Fields.CONF_RECEIVE.getThriftFieldId();
        } else {
            message.canSave = false;
            LogUtil.w(TAG, "parseConfReceiveContent->content null:%s", message);
        }
    }

    /**
     * Reject replies end with canSave false on every path. The shareUserID check does not change
     * that outcome.
     */
    private void parseConfRejectContent(IMMessage message, UcMessageBody ucBody) {
        if (ucBody.confReject != null) {
            message.content = ucBody.confReject;
            message.canSave = false;

            // 代邀消息不保存
            if (ucBody.confReject.shareUserID > 0) {
                message.canSave = false;
            }

            message.relateUIds = new int[]{message.from.userID, ucBody.confReject.hostId};
            message.contentFieldId = UcMessageBody._Fields.CONF_REJECT.getThriftFieldId();
        } else {
            message.canSave = false;
            LogUtil.w(TAG, "IQReject->content null:%s", message);
        }
    }

    /**
     * content and contentFieldId are set before the null check, so content may be null here.
     */
    private void parseConfCancelContent(IMMessage message, UcMessageBody ucBody) {
        int userId = IMManager.INSTANCE.getUserId();
        message.content = ucBody.confCancel;
        message.contentFieldId = UcMessageBody._Fields.CONF_CANCEL.getThriftFieldId();

        long pri = (message.pri);
        // canSave is cleared when bit 0x10 of pri is clear and the message is addressed to someone
        // other than the current user. Example: pri 0x11 has the bit set and goes to the else
        // branch, while pri 0x01 with another recipient is not saved.
        if (((pri & 0x10) == 0) && (message.to.userID != userId)) {
            message.canSave = false;
        } else {
            if (message.from.userID == userId) {// 不保存自己发的会议取消消息
                message.canSave = false;
            } else {
                // Saved only when the cancel body is present and shareUserID is 0 or below.
                // Example: shareUserID 3 gives false. eventId goes into extendData only when the
                // body is present.
                message.canSave = (null != message.content && ucBody.confCancel.shareUserID <= 0); // 代邀消息不保存
                if (null != message.content) {
                    message.extendData = ucBody.confCancel.eventId;
                }
            }

            message.relateUIds = new int[]{message.from.userID};
        }
        // Every path ends with relateUIds holding just the sender.
        message.relateUIds = new int[]{message.from.userID};
    }

    /**
     * Alerts are never saved. The protocolid check only decides whether an unexpected id is
     * logged.
     */
    private void parseConfAlertContent(IMMessage message, UcMessageBody ucBody) {
        message.content = ucBody.confAlert;
        message.contentFieldId = UcMessageBody._Fields.CONF_ALERT.getThriftFieldId();

        if (message.protocolid == ConfAlertMessageId.FifteenMinutesAlert.getValue()
                || message.protocolid == ConfAlertMessageId.ZeroMinutesAlert.getValue()) {
            message.canSave = false;
        } else {
            LogUtil.w(TAG, "parseConfAlertContent->unknown msg type %s", message);
            message.canSave = false;
        }
    }

    /**
     * When getChatContent() returns null, content becomes the raw binaryBody bytes and
     * contentFieldId keeps its previous value. In both cases the chat is saveable and related to
     * its sender.
     */
    private void parseConfChatContent(IMMessage message, UcMessageBody ucBody, byte[] body) {
        message.content = ucBody.confChat;
        if (null != message.getChatContent()) {
            message.contentFieldId = UcMessageBody._Fields.CONF_CHAT.getThriftFieldId();
        } else {
            message.content = body;
        }

        message.canSave = true;
        message.relateUIds = new int[]{message.from.userID};
    }

    /**
     * Summaries are always saveable and related only to the sender.
     */
    private void parseConfSummaryContent(IMMessage message, UcMessageBody ucBody) {
        message.content = ucBody.confSummary;
        message.contentFieldId = UcMessageBody._Fields.CONF_SUMMARY.getThriftFieldId();

        message.canSave = true;
        message.relateUIds = new int[]{message.from.userID};
    }

    /**
     * Tags the message with the calendar app id and relates it to both sender and recipient.
     * canSave is not assigned here, so it keeps whatever value the message already had.
     */
    private void parseConfShareContent(IMMessage message, UcMessageBody ucBody) {
        message.content = ucBody.confShare;
        message.contentFieldId = UcMessageBody._Fields.CONF_SHARE.getThriftFieldId();
        message.appid = (short) AppId.AppCalendar.getValue();

        message.relateUIds = new int[]{message.from.userID, message.to.userID};
    }

    /**
     * Call-state and conference-state updates are never saved. Each id copies its own body field,
     * and an unknown id leaves content unchanged.
     */
    private void parseConfStateContent(IMMessage message, UcMessageBody ucBody) {
        if (message.protocolid == ConfStateMessageId.callState.getValue()) {
            message.content = ucBody.callState;
            message.contentFieldId = UcMessageBody._Fields.CALL_STATE.getThriftFieldId();

            message.canSave = false;
        } else if (message.protocolid == ConfStateMessageId.confState.getValue()) {
            message.content = ucBody.confState;
            message.contentFieldId = UcMessageBody._Fields.CONF_STATE.getThriftFieldId();

            message.canSave = false;
        } else {
            LogUtil.w(TAG, "parseConfStateContent->unknown msg type %s", message);
            message.canSave = false;
        }
    }

    /**
     * No instant-conference message is saved. Only the invite branch sets relateUIds, to the
     * sender.
     */
    private void parseInstantConfContent(IMMessage message, UcMessageBody ucBody) {
        if (message.protocolid == InstantConfInviteMessageId.IQInvite.getValue()) {
            message.content = ucBody.instantInvite;
            message.contentFieldId = UcMessageBody._Fields.INSTANT_INVITE.getThriftFieldId();

            message.relateUIds = new int[]{message.from.userID};
            message.canSave = false;
        } else if (message.protocolid == InstantConfInviteMessageId.IQReceive.getValue()) {
            message.content = ucBody.instantReceive;
            message.contentFieldId = UcMessageBody._Fields.INSTANT_RECEIVE.getThriftFieldId();

            message.canSave = false;
        } else if (message.protocolid == InstantConfInviteMessageId.IQReject.getValue()) {
            message.content = ucBody.instantReject;
            message.contentFieldId = UcMessageBody._Fields.INSTANT_REJECT.getThriftFieldId();

            message.canSave = false;
        } else {
            LogUtil.w(TAG, "parseInstantConfContent->unknown msg type %s", message);
            message.canSave = false;
        }
    }
}
