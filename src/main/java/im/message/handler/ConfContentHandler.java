/*
 * Converts conference messages between an IMMessage and the thrift UcMessageBody: invites and
 * their replies, cancels, alerts, instant-conference invites, chat, summaries, shares, state,
 * uploads, reports and deletions. parseContent routes on protocoltype, and for the invite and
 * instant families also on protocolid, to one helper per kind. Each helper copies the matching
 * body field onto the message, records its thrift field id and decides canSave and relateUIds.
 * Cancel and invite parsing compare ids with the current user's id from IMManager.INSTANCE, so
 * results depend on who is logged in. packContent goes the other way for invites, cancels, alerts,
 * instant invites, chat, summaries and reports, and returns null for other types.
 */
package im.message.handler;

import com.sellelor.common.baselib.util.LogUtil;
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
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.ReportContent;
import com.sellelor.imlib.thrift.UcMessageBody;
import im.IMManager;

/**
 * 会议相关消息内容的解析与打包：会议邀请、接受、拒绝、提醒、取消、聊天、共享、状态、纪要、上报等。
 */
public class ConfContentHandler implements ContentParser {
  
  /**
   * Log tag for this handler's warnings.
   */
  private static final String TAG = "g";
  
  private ConfContentHandler() {
  }
  
  public static ConfContentHandler getInstance() {
    return Holder.INSTANCE;
  }
  
  private static class Holder {
    public static final ConfContentHandler INSTANCE = new ConfContentHandler();
  }
  
  /**
   * Content and field id are set before the id check, so even an unrecognized alert id keeps its
   * content. In both branches the alert is not saved; only an unknown id also logs a warning.
   */
  private void parseConfAlert(IMMessage imMessage, UcMessageBody content) {
    imMessage.content = content.confAlert;
    imMessage.contentFieldId = UcMessageBody._Fields.CONF_ALERT.getThriftFieldId();
    if (imMessage.protocolid == ConfAlertMessageId.FifteenMinutesAlert.getValue() || imMessage.protocolid == ConfAlertMessageId.ZeroMinutesAlert.getValue()) {
      imMessage.canSave = false;
    } else {
      LogUtil.w(TAG, "parseConfAlertContent->unknown msg type %s", imMessage);
      imMessage.canSave = false;
    }
  }
  
  /**
   * Decides saving in order. First, when bit 0x10 of pri is clear and the message is not addressed
   * to the current user, it is not saved. Next, anything sent by the current user is not saved.
   * Otherwise it is saved only if cancel content exists with a shareUserID of zero or less, and
   * eventId goes into extendData. For example, with current user 3, a cancel with pri 0x12 from
   * user 7 and shareUserID 0 passes both checks and is saved.
   */
  private void parseConfCancel(IMMessage imMessage, UcMessageBody content) {
    int myUserId = IMManager.INSTANCE.getUserId();
    imMessage.content = content.confCancel;
    imMessage.contentFieldId = UcMessageBody._Fields.CONF_CANCEL.getThriftFieldId();
    if ((imMessage.pri & 0x10) == 0 && imMessage.to.userID != myUserId) {
      imMessage.canSave = false;
    } else if (imMessage.from.userID == myUserId) {
      imMessage.canSave = false;
    } else {
      // The null test is on the content just taken from confCancel, so shareUserID and eventId are
      // read only when the cancel body is present.
      imMessage.canSave = imMessage.content != null && content.confCancel.shareUserID <= 0;
      if (imMessage.content != null) {
        imMessage.extendData = content.confCancel.eventId;
      }
      imMessage.relateUIds = new int[] { imMessage.from.userID };
    }
    // Whichever branch ran, relateUIds ends up holding just the sender.
    imMessage.relateUIds = new int[] { imMessage.from.userID };
  }
  
  /**
   * Chat is always saved and relates the sender. When getChatContent() yields null for the decoded
   * confChat, the raw rowData bytes become the content and contentFieldId is left unchanged.
   */
  private void parseConfChat(IMMessage imMessage, UcMessageBody content, byte[] rowData) {
    imMessage.content = content.confChat;
    if (imMessage.getChatContent() != null) {
      imMessage.contentFieldId = UcMessageBody._Fields.CONF_CHAT.getThriftFieldId();
    } else {
      imMessage.content = rowData;
    }
    imMessage.canSave = true;
    imMessage.relateUIds = new int[] { imMessage.from.userID };
  }
  
  /**
   * Document deletes, like the record-delete, report, report-delete and upload helpers below, are
   * saved but leave relateUIds untouched.
   */
  private void parseConfDocDel(IMMessage imMessage, UcMessageBody content) {
    imMessage.content = content.confDocDel;
    imMessage.contentFieldId = UcMessageBody._Fields.CONF_DOC_DEL.getThriftFieldId();
    imMessage.canSave = true;
  }
  
  /**
   * A missing invite body only clears canSave and logs. Otherwise the iCalendar text goes into
   * extendData, and the invite is saved only when isFromMe() is false, the current user is not the
   * host and shareUserID is not positive. For example, with current user 3 and host 7, a direct
   * invite from user 7 is saved if isFromMe() is false, while the same invite with host 3 is not.
   */
  private void parseConfInvite(IMMessage imMessage, UcMessageBody content) {
    int myUserId = IMManager.INSTANCE.getUserId();
    if (content.confInvite != null) {
      imMessage.content = content.confInvite;
      imMessage.contentFieldId = UcMessageBody._Fields.CONF_INVITE.getThriftFieldId();
      imMessage.extendData = content.confInvite.icalendar;
      JID from = imMessage.from;
      // A zero sender is rewritten in place to the current user's id on the message's own JID,
      // before isFromMe() and relateUIds read it.
      if (from.userID == 0) {
        from.userID = myUserId;
      }
      imMessage.canSave = !imMessage.isFromMe() && myUserId != content.confInvite.hostId;
      if (content.confInvite.shareUserID > 0) { // 如果是转发IQInvite，则不插库
        imMessage.canSave = false;
      }
      imMessage.relateUIds = new int[] { imMessage.from.userID, content.confInvite.hostId };
    } else {
      LogUtil.w(TAG, "IQInvite->content null" + ":%s", imMessage);
      imMessage.canSave = false;
    }
  }
  
  /**
   * Accepts are never saved; they relate the sender and the host. A null body leaves content and
   * field id untouched.
   */
  private void parseConfReceive(IMMessage imMessage, UcMessageBody content) {
    if (content.confReceive != null) {
      imMessage.content = content.confReceive;
      imMessage.relateUIds = new int[] { imMessage.from.userID, content.confReceive.hostId };
      imMessage.canSave = false;
      imMessage.contentFieldId = UcMessageBody._Fields.CONF_RECEIVE.getThriftFieldId();
    } else {
      imMessage.canSave = false;
      LogUtil.w(TAG, "parseConfReceiveContent->content null:%s", imMessage);
    }
  }
  
  private void parseConfRecordDel(IMMessage imMessage, UcMessageBody content) {
    imMessage.content = content.confRecordDel;
    imMessage.contentFieldId = UcMessageBody._Fields.CONF_RECORD_DEL.getThriftFieldId();
    imMessage.canSave = true;
  }
  
  /**
   * Rejects are not saved on any path, forwarded or not, and a present body relates the sender and
   * the host.
   */
  private void parseConfReject(IMMessage imMessage, UcMessageBody content) {
    if (content.confReject != null) {
      imMessage.content = content.confReject;
      imMessage.canSave = false;
      if (content.confReject.shareUserID > 0) { // 如果是转发IQReject，则不插库
        imMessage.canSave = false;
      }
      imMessage.relateUIds = new int[] { imMessage.from.userID, content.confReject.hostId };
      imMessage.contentFieldId = UcMessageBody._Fields.CONF_REJECT.getThriftFieldId();
    } else {
      imMessage.canSave = false;
      LogUtil.w(TAG, "IQReject->content null" + ":%s", imMessage);
    }
  }
  
  private void parseReport(IMMessage imMessage, UcMessageBody content) {
    imMessage.content = content.report;
    imMessage.contentFieldId = UcMessageBody._Fields.REPORT.getThriftFieldId();
    imMessage.canSave = true;
  }
  
  private void parseConfReportDel(IMMessage imMessage, UcMessageBody content) {
    imMessage.content = content.confReportDel;
    imMessage.contentFieldId = UcMessageBody._Fields.CONF_REPORT_DEL.getThriftFieldId();
    imMessage.canSave = true;
  }
  
  /**
   * Shares overwrite appid with the calendar app's value, narrowed to short, and relate sender and
   * recipient. canSave is not assigned, so it keeps its earlier value.
   */
  private void parseConfShare(IMMessage imMessage, UcMessageBody content) {
    imMessage.content = content.confShare;
    imMessage.contentFieldId = UcMessageBody._Fields.CONF_SHARE.getThriftFieldId();
    imMessage.appid = (short)AppId.AppCalendar.getValue();
    imMessage.relateUIds = new int[] { imMessage.from.userID, imMessage.to.userID };
  }
  
  /**
   * Call state and conference state come from different body fields, chosen by protocolid; none of
   * them is saved.
   */
  private void parseConfState(IMMessage imMessage, UcMessageBody content) {
    if (imMessage.protocolid == ConfStateMessageId.callState.getValue()) {
      imMessage.content = content.callState;
      imMessage.contentFieldId = UcMessageBody._Fields.CALL_STATE.getThriftFieldId();
      imMessage.canSave = false;
    } else if (imMessage.protocolid == ConfStateMessageId.confState.getValue()) {
      imMessage.content = content.confState;
      imMessage.contentFieldId = UcMessageBody._Fields.CONF_STATE.getThriftFieldId();
      imMessage.canSave = false;
    } else {
      LogUtil.w(TAG, "parseConfStateContent->unknown msg type %s", imMessage);
      imMessage.canSave = false;
    }
  }
  
  /**
   * Summaries are saved and relate only the sender.
   */
  private void parseConfSummary(IMMessage imMessage, UcMessageBody content) {
    imMessage.content = content.confSummary;
    imMessage.contentFieldId = UcMessageBody._Fields.CONF_SUMMARY.getThriftFieldId();
    imMessage.canSave = true;
    imMessage.relateUIds = new int[] { imMessage.from.userID };
  }
  
  private void parseConfUpload(IMMessage imMessage, UcMessageBody content) {
    imMessage.content = content.confUpload;
    imMessage.contentFieldId = UcMessageBody._Fields.CONF_UPLOAD.getThriftFieldId();
    imMessage.canSave = true;
  }
  
  /**
   * Instant invites, accepts and rejects are never saved. Only the invite sets relateUIds, to the
   * sender; the other two leave it as it was.
   */
  private void parseInstantConf(IMMessage imMessage, UcMessageBody content) {
    if (imMessage.protocolid == InstantConfInviteMessageId.IQInvite.getValue()) {
      imMessage.content = content.instantInvite;
      imMessage.contentFieldId = UcMessageBody._Fields.INSTANT_INVITE.getThriftFieldId();
      imMessage.relateUIds = new int[] { imMessage.from.userID };
      imMessage.canSave = false;
    } else if (imMessage.protocolid == InstantConfInviteMessageId.IQReceive.getValue()) {
      imMessage.content = content.instantReceive;
      imMessage.contentFieldId = UcMessageBody._Fields.INSTANT_RECEIVE.getThriftFieldId();
      imMessage.canSave = false;
    } else if (imMessage.protocolid == InstantConfInviteMessageId.IQReject.getValue()) {
      imMessage.content = content.instantReject;
      imMessage.contentFieldId = UcMessageBody._Fields.INSTANT_REJECT.getThriftFieldId();
      imMessage.canSave = false;
    } else {
      LogUtil.w(TAG, "parseInstantConfContent->unknown msg type %s", imMessage);
      imMessage.canSave = false;
    }
  }
  
  /**
   * The invite, update and forward types share one protocolid switch. An id outside invite,
   * receive and reject matches nothing and returns silently, without logging or changing canSave.
   * Any unknown type logs and clears canSave.
   */
  @Override
  public void parseContent(IMMessage imMessage, UcMessageBody content, byte[] rowData) {
    if (imMessage.protocoltype == ConfMessageType.ConfInviteMsg.getValue() || imMessage.protocoltype == ConfMessageType.ConfUpdateMsg.getValue()
            || imMessage.protocoltype == ConfMessageType.ConfForwardMsg.getValue()) {
      if (imMessage.protocolid == ConfInviteMessageId.IQInvite.getValue()) {
        parseConfInvite(imMessage, content);
      } else if (imMessage.protocolid == ConfInviteMessageId.IQReceive.getValue()) {
        parseConfReceive(imMessage, content);
      } else if (imMessage.protocolid == ConfInviteMessageId.IQReject.getValue()) {
        parseConfReject(imMessage, content);
      }
    } else if (imMessage.protocoltype == ConfMessageType.ConfCancelMsg.getValue()) {
      parseConfCancel(imMessage, content);
    } else if (imMessage.protocoltype == ConfMessageType.ConfAlertMsg.getValue()) {
      parseConfAlert(imMessage, content);
    } else if (imMessage.protocoltype == ConfMessageType.NormalInstantConfInviteMsg.getValue() || imMessage.protocoltype == ConfMessageType.DiscussionInstantConfInviteMsg.getValue()) {
      parseInstantConf(imMessage, content);
    } else if (imMessage.protocoltype == ConfMessageType.ConfChatMsg.getValue()) {
      // Only chat receives rowData, which becomes the content when the decoded chat body is
      // absent.
      parseConfChat(imMessage, content, rowData);
    } else if (imMessage.protocoltype == ConfMessageType.ConfSummaryMsg.getValue()) {
      parseConfSummary(imMessage, content);
    } else if (imMessage.protocoltype == ConfMessageType.ConfShareMsg.getValue()) {
      parseConfShare(imMessage, content);
    } else if (imMessage.protocoltype == ConfMessageType.ConfStateMsg.getValue()) {
      parseConfState(imMessage, content);
    } else if (imMessage.protocoltype == ConfMessageType.ConfUploadMsg.getValue()) {
      parseConfUpload(imMessage, content);
    } else if (imMessage.protocoltype == ConfMessageType.ConfDelDocMsg.getValue()) {
      parseConfDocDel(imMessage, content);
    } else if (imMessage.protocoltype == ConfMessageType.ConfReportMsg.getValue()) {
      parseReport(imMessage, content);
    } else if (imMessage.protocoltype == ConfMessageType.ConfRecordDelMsg.getValue()) {
      parseConfRecordDel(imMessage, content);
    } else if (imMessage.protocoltype == ConfMessageType.ConfReportDelMsg.getValue()) {
      parseConfReportDel(imMessage, content);
    } else {
      LogUtil.w(TAG, "parseContent->Unknown msg type %s", imMessage);
      imMessage.canSave = false;
    }
  }
  
  /**
   * Packs into a new body by casting imMessage.content to each kind's thrift type, so a mismatched
   * content type throws ClassCastException.
   */
  @Override
  public UcMessageBody packContent(IMMessage imMessage) {
    UcMessageBody content = new UcMessageBody();
    if (imMessage.protocoltype == ConfMessageType.ConfInviteMsg.getValue() || imMessage.protocoltype == ConfMessageType.ConfUpdateMsg.getValue()
            || imMessage.protocoltype == ConfMessageType.ConfForwardMsg.getValue()) {
      // An id outside these three matches no branch, so the empty body is still returned rather
      // than null.
      if (imMessage.protocolid == ConfInviteMessageId.IQInvite.getValue()) {
        content.confInvite = (IQInviteContent) imMessage.content;
        content.setConfInviteIsSet(true);
      } else if (imMessage.protocolid == ConfInviteMessageId.IQReceive.getValue()) {
        content.confReceive = (IQReceiveContent) imMessage.content;
        content.setConfReceiveIsSet(true);
      } else if (imMessage.protocolid == ConfInviteMessageId.IQReject.getValue()) {
        content.confReject = (IQRejectContent) imMessage.content;
        content.setConfRejectIsSet(true);
      }
    } else if (imMessage.protocoltype == ConfMessageType.ConfCancelMsg.getValue()) {
      // Plain and recurrent cancels fill the same confCancel field; any other cancel id returns
      // the empty body.
      if (imMessage.protocolid == ConfCancelMessageId.DefaultId.getValue()) {
        content.confCancel = (ConfCancelContent) imMessage.content;
        content.setConfCancelIsSet(true);
      } else if (imMessage.protocolid == ConfCancelMessageId.RecurrentConfCancel.getValue()) {
        content.confCancel = (ConfCancelContent) imMessage.content;
        content.setConfCancelIsSet(true);
      }
    } else if (imMessage.protocoltype == ConfMessageType.ConfAlertMsg.getValue()) {
      content.confAlert = (ConfAlertContent) imMessage.content;
      content.setConfAlertIsSet(true);
    } else if (imMessage.protocoltype == ConfMessageType.NormalInstantConfInviteMsg.getValue() || imMessage.protocoltype == ConfMessageType.DiscussionInstantConfInviteMsg.getValue()) {
      if (imMessage.protocolid == InstantConfInviteMessageId.IQInvite.getValue()) {
        content.instantInvite = (InstantIQInviteContent) imMessage.content;
        content.setInstantInviteIsSet(true);
      } else if (imMessage.protocolid == InstantConfInviteMessageId.IQReceive.getValue()) {
        content.instantReceive = (InstantIQReceiveContent) imMessage.content;
        content.setInstantReceiveIsSet(true);
      } else if (imMessage.protocolid == InstantConfInviteMessageId.IQReject.getValue()) {
        content.instantReject = (InstantIQRejectContent) imMessage.content;
        content.setInstantRejectIsSet(true);
      }
    } else if (imMessage.protocoltype == ConfMessageType.ConfChatMsg.getValue()) {
      content.confChat = (ConfChatContent) imMessage.content;
      content.setConfChatIsSet(true);
    } else if (imMessage.protocoltype == ConfMessageType.ConfSummaryMsg.getValue()) {
      content.confSummary = (ConfSummaryContent) imMessage.content;
      content.setConfSummaryIsSet(true);
    } else if (imMessage.protocoltype == ConfMessageType.ConfReportMsg.getValue()) {
      content.report = (ReportContent) imMessage.content;
    } else {
      // Share, state, upload and the delete types have no packing branch and get null here, as do
      // unknown types.
      LogUtil.w(TAG, "packContent->Unknown msg type : %s", imMessage);
      return null;
    }
    return content;
  }
}
