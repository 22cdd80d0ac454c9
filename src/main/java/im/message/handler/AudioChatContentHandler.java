/*
 * Converts audio/video chat and call-record messages between an IMMessage and the thrift
 * UcMessageBody that carries its content. Both parseContent and packContent route first on
 * protocoltype: the default, discussion and group types go to the chat helpers, while the plain
 * and unfamiliar call-record types go to the call-record helpers. Each helper then matches
 * protocolid against its own id enum, AudioChatMessageId for chat and AudioCallMessageId for
 * records. Parsing writes content, contentFieldId, canSave and relateUIds onto the given message,
 * and packing casts the message content into a new body. A holder class supplies one shared
 * instance, which keeps no state between calls.
 */
package im.message.handler;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.AudioBlockCallContent;
import com.sellelor.imlib.thrift.AudioCallMessageId;
import com.sellelor.imlib.thrift.AudioCancelCallContent;
import com.sellelor.imlib.thrift.AudioChatMessageId;
import com.sellelor.imlib.thrift.AudioChatMessageType;
import com.sellelor.imlib.thrift.AudioInviteContent;
import com.sellelor.imlib.thrift.AudioReceiveContent;
import com.sellelor.imlib.thrift.AudioRecentCallContent;
import com.sellelor.imlib.thrift.AudioRejectCallContent;
import com.sellelor.imlib.thrift.AudioRejectContent;
import com.sellelor.imlib.thrift.AudioStopContent;
import com.sellelor.imlib.thrift.UcMessageBody;

/**
 * 音视频聊天及通话记录消息内容的解析与打包。
 * 通话记录（AudioRecentCall）消息可保存，其余音视频聊天消息不保存。
 */
public class AudioChatContentHandler implements ContentParser {

  /**
   * Log tag passed to every warning this handler writes.
   */
  private static final String TAG = "d";

  private AudioChatContentHandler() {
  }

  /**
   * The nested Holder class is initialized only on first use, and class initialization runs once,
   * so every caller gets the same instance without explicit locking.
   */
  public static AudioChatContentHandler getInstance() {
    return Holder.INSTANCE;
  }

  private static class Holder {
    public static final AudioChatContentHandler INSTANCE = new AudioChatContentHandler();
  }

  /**
   * Builds a body from protocolid using AudioChatMessageId values. The matched branch casts
   * imMessage.content to that id's thrift type, so content of another type throws
   * ClassCastException. An unmatched id logs and yields null, which packContent hands straight
   * back to its caller.
   */
  private UcMessageBody packAudioChat(IMMessage imMessage) {
    UcMessageBody content = new UcMessageBody();
    if (imMessage.protocolid == AudioChatMessageId.AudioInvite.getValue()) {
      // 音视频邀请
      content.setAudioInvite((AudioInviteContent) imMessage.content);
    } else if (imMessage.protocolid == AudioChatMessageId.AudioReceive.getValue()) {
      // 接受音视频邀请
      content.setAudioReceive((AudioReceiveContent) imMessage.content);
    } else if (imMessage.protocolid == AudioChatMessageId.AudioReject.getValue()) {
      // 拒绝音视频邀请
      content.setAudioReject((AudioRejectContent) imMessage.content);
    } else if (imMessage.protocolid == AudioChatMessageId.AudioStop.getValue()) {
      // 结束音视频聊天
      content.setAudioStop((AudioStopContent) imMessage.content);
    } else if (imMessage.protocolid == AudioChatMessageId.AudioCancelCall.getValue()) {
      // 通话取消
      content.setCallCancel((AudioCancelCallContent) imMessage.content);
    } else if (imMessage.protocolid == AudioChatMessageId.AudioBlockCall.getValue()) {
      // 通话阻截
      content.setCallBlock((AudioBlockCallContent) imMessage.content);
    } else if (imMessage.protocolid == AudioChatMessageId.AudioRecentCall.getValue()) {
      // 通话记录
      content.setCallRecent((AudioRecentCallContent) imMessage.content);
    } else if (imMessage.protocolid == AudioChatMessageId.AudioRejectCall.getValue()) {
      // 通话拒绝
      content.setCallReject((AudioRejectCallContent) imMessage.content);
    } else {
      LogUtil.w(TAG, "packAudioChatContent->Unknown msg type %s", imMessage);
      return null;
    }

    return content;
  }

  /**
   * Uses the same casting scheme as packAudioChat, but only for record, reject and block. The ids
   * are compared against AudioCallMessageId, so a record message is matched by that enum's
   * numbering rather than the chat one.
   */
  private UcMessageBody packCallRecord(IMMessage imMessage) {
    UcMessageBody content = new UcMessageBody();

    if (imMessage.protocolid == AudioCallMessageId.AudioRecentCall.getValue()) {
      // 通话记录
      content.setCallRecent((AudioRecentCallContent) imMessage.content);
    } else if (imMessage.protocolid == AudioCallMessageId.AudioRejectCall.getValue()) {
      // 通话拒绝
      content.setCallReject((AudioRejectCallContent) imMessage.content);
    } else if (imMessage.protocolid == AudioCallMessageId.AudioBlockCall.getValue()) {
      // 通话阻截
      content.setCallBlock((AudioBlockCallContent) imMessage.content);
    } else {
      LogUtil.w(TAG, "packCallRecordContent->unknown msg type %s", imMessage);
      return null;
    }

    return content;
  }

  /**
   * Copies the union field that matches protocolid onto the message and records its thrift field
   * id. Only the recent-call branch marks the message as saveable. An unknown id clears canSave
   * and returns early, leaving content and relateUIds as they were.
   */
  private void parseAudioChat(IMMessage imMessage, UcMessageBody content) {
    if (imMessage.protocolid == AudioChatMessageId.AudioInvite.getValue()) {
      imMessage.content = content.audioInvite;
      imMessage.contentFieldId = UcMessageBody._Fields.AUDIO_INVITE.getThriftFieldId();
      imMessage.canSave = false;
    } else if (imMessage.protocolid == AudioChatMessageId.AudioReceive.getValue()) {
      imMessage.content = content.audioReceive;
      imMessage.contentFieldId = UcMessageBody._Fields.AUDIO_RECEIVE.getThriftFieldId();
      imMessage.canSave = false;
    } else if (imMessage.protocolid == AudioChatMessageId.AudioReject.getValue()) {
      imMessage.content = content.audioReject;
      imMessage.contentFieldId = UcMessageBody._Fields.AUDIO_REJECT.getThriftFieldId();
      imMessage.canSave = false;
    } else if (imMessage.protocolid == AudioChatMessageId.AudioStop.getValue()) {
      imMessage.content = content.audioStop;
      imMessage.contentFieldId = UcMessageBody._Fields.AUDIO_STOP.getThriftFieldId();
      imMessage.canSave = false;
    } else if (imMessage.protocolid == AudioChatMessageId.AudioCancelCall.getValue()) {
      imMessage.content = content.callCancel;
      imMessage.contentFieldId = UcMessageBody._Fields.CALL_CANCEL.getThriftFieldId();
      imMessage.canSave = false;
    } else if (imMessage.protocolid == AudioChatMessageId.AudioBlockCall.getValue()) {
      imMessage.content = content.callBlock;
      imMessage.contentFieldId = UcMessageBody._Fields.CALL_BLOCK.getThriftFieldId();
      imMessage.canSave = false;
    } else if (imMessage.protocolid == AudioChatMessageId.AudioRecentCall.getValue()) {
      imMessage.content = content.callRecent;
      imMessage.contentFieldId = UcMessageBody._Fields.CALL_RECENT.getThriftFieldId();
      // This is the one chat-side kind kept in storage; block and reject under these types stay
      // unsaved.
      imMessage.canSave = true;
    } else if (imMessage.protocolid == AudioChatMessageId.AudioRejectCall.getValue()) {
      imMessage.content = content.callReject;
      imMessage.contentFieldId = UcMessageBody._Fields.CALL_REJECT.getThriftFieldId();
      imMessage.canSave = false;
    } else {
      LogUtil.w(TAG, "parseAudioChatContent->Unknown msg type %s", imMessage);
      imMessage.canSave = false;
      return;
    }

    // Group messages relate only the sender, and other messages relate both ends, so a message
    // from user 5 to user 9 gives {5, 9}. For a non-group message both from and to are
    // dereferenced here.
    if (imMessage.isGroupMsg()) {
      imMessage.relateUIds = new int[] { imMessage.from.userID };
    } else {
      imMessage.relateUIds = new int[] { imMessage.from.userID, imMessage.to.userID };
    }
  }

  /**
   * Handles the two call-record types, where every known id (block, recent, reject) is saveable,
   * unlike the chat path in which block and reject are not. An unknown id clears canSave and
   * returns before relateUIds is set.
   */
  private void parseCallRecord(IMMessage imMessage, UcMessageBody content) {
    if (imMessage.protocolid == AudioCallMessageId.AudioBlockCall.getValue()) {
      imMessage.content = content.callBlock;
      imMessage.contentFieldId = UcMessageBody._Fields.CALL_BLOCK.getThriftFieldId();
      imMessage.canSave = true;
    } else if (imMessage.protocolid == AudioCallMessageId.AudioRecentCall.getValue()) {
      imMessage.content = content.callRecent;
      imMessage.contentFieldId = UcMessageBody._Fields.CALL_RECENT.getThriftFieldId();
      imMessage.canSave = true;
    } else if (imMessage.protocolid == AudioCallMessageId.AudioRejectCall.getValue()) {
      imMessage.content = content.callReject;
      imMessage.contentFieldId = UcMessageBody._Fields.CALL_REJECT.getThriftFieldId();
      imMessage.canSave = true;
    } else {
      LogUtil.w(TAG, "parseCallRecordContent->Unknown msg type %s", imMessage);
      imMessage.canSave = false;
      return;
    }

    if (imMessage.isGroupMsg()) {
      imMessage.relateUIds = new int[] { imMessage.from.userID };
    } else {
      imMessage.relateUIds = new int[] { imMessage.from.userID, imMessage.to.userID };
    }
  }

  /**
   * Routes by protocoltype: both call-record types share parseCallRecord, and the three chat types
   * share parseAudioChat. An unknown type only clears canSave, so content and contentFieldId keep
   * whatever the message held before.
   */
  @Override
  public void parseContent(IMMessage imMessage, UcMessageBody content, byte[] rowData) {
    if (imMessage.protocoltype == AudioChatMessageType.DefaultType.getValue()) {
      // 单人音视频
      parseAudioChat(imMessage, content);
    } else if (imMessage.protocoltype == AudioChatMessageType.AudioCallRecord.getValue()) {
      // 单人通话记录
      parseCallRecord(imMessage, content);
    } else if (imMessage.protocoltype == AudioChatMessageType.AudioUnfamiliarCallRecord.getValue()) {
      // 陌生来电通话记录
      parseCallRecord(imMessage, content);
    } else if (imMessage.protocoltype == AudioChatMessageType.DiscussionType.getValue()) {
      // 多人音视频
      parseAudioChat(imMessage, content);
    } else if (imMessage.protocoltype == AudioChatMessageType.GroupType.getValue()) {
      // 群音视频
      parseAudioChat(imMessage, content);
    } else {
      LogUtil.w(TAG, "parseContent->Unknown msg type %s", imMessage);
      imMessage.canSave = false;
    }
  }

  /**
   * Mirrors parseContent's routing. Null comes back either here for an unknown type or from the
   * helpers for an unknown id, so callers must handle null.
   */
  @Override
  public UcMessageBody packContent(IMMessage imMessage) {
    if (imMessage.protocoltype == AudioChatMessageType.DefaultType.getValue()) {
      return packAudioChat(imMessage);
    } else if (imMessage.protocoltype == AudioChatMessageType.AudioCallRecord.getValue()) {
      return packCallRecord(imMessage);
    } else if (imMessage.protocoltype == AudioChatMessageType.AudioUnfamiliarCallRecord.getValue()) {
      return packCallRecord(imMessage);
    } else if (imMessage.protocoltype == AudioChatMessageType.DiscussionType.getValue()) {
      return packAudioChat(imMessage);
    } else if (imMessage.protocoltype == AudioChatMessageType.GroupType.getValue()) {
      return packAudioChat(imMessage);
    }
    LogUtil.w(TAG, "packContent->Unknown msg type %s", imMessage);
    return null;
  }
}
