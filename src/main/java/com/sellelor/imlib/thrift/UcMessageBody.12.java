package com.sellelor.imlib.thrift;

import org.apache.thrift.TBase;

/**
 * The Comparable ordering defined here is what TreeSet, TreeMap, Collections.sort and Arrays.sort
 * use when no Comparator is given. It is lexicographic over the fields, in the fixed order of the
 * steps in compareTo. The first field whose set state or value differs decides the result.
 */
public class UcMessageBody implements TBase<UcMessageBody, UcMessageBody._Fields>, java.io.Serializable, Cloneable, Comparable<UcMessageBody> {
  /**
   * Every field is public and can be reassigned directly, and compareTo reads them directly. If a
   * body is a TreeSet element or a TreeMap key, changing any field afterwards can change where it
   * belongs without the collection re-sorting it. Lookups and removals can then miss it, so take
   * it out, change it, and put it back.
   */
  public MessagePresence presence;
  public MessagePing ping;
  public AckSent ackSent;
  public AckReceived ackReceived;
  public AckRead ackRead;
  public SleepSet sleep;
  public WakeupResult wakeupConfirm;
  public AckPlay ackPlay;
  public BatchAckRead batchAckRead;
  public ConvBatchAckRead convAckRead;
  public TextContent text;
  public MediaContent media;
  public GroupMemberAddContent groupAdd;
  public GroupMemberDelContent groupDel;
  public GroupNameUpdateContent groupUpdate;
  public GroupCreateContent groupCreate;
  public GroupTopContent groupTop;
  public SummaryCreateContent summaryCreate;
  public DocumentContent docSend;
  public AlertRuleContent alertRule;
  public DiscussionClose groupClose;
  public MsgNotifyContent msgNotify;
  public GroupMemberKickContent groupKick;
  public CodeCreateContent codeCreate;
  public CodeDelContent codeDel;
  public DocumentDelContent docDel;
  public CommentCreateContent commentCreate;
  public CommentDelContent commentDel;
  public GroupAvatarUpdateContent groupAvatarUpdate;
  public GroupStateUpdateContent groupState;
  public CloudFileContent cloudFile;
  public MemberRoleUpdateContent memberRole;
  public ReportContent report;
  public RevocationContent revocation;
  public GroupScopeContent groupScope;
  public GroupOwnerTransferContent ownerTransfer;
  public EmojiContent emoji;
  public LinkShareContent linkShare;
  public CustomContent customContent;
  public MessageForwardContent messageForward;
  public MessageDeleteContent messageDelete;
  public RoomApplyContent roomApply;
  public RoomAdminContent roomAdmin;
  public RoomApprovalContent roomApproval;
  public TeamCreateContent teamCreate;
  public TeamUpdateContent teamUpdate;
  public TeamMemChangeContent teamMemChange;
  public TeamMemSettingContent teamMemSetting;
  public ReservedContent reserve;
  public ComposingContent composing;
  public AdaptiveCardContent adaptiveCard;
  public SystemWelcomeContent welcome;
  public ClientUpdateContent clientUpdate;
  public CompleteInfoContent completeInfo;
  public PwdComplexUpdateContent pwdComplexUpdate;
  public PwdExpireContent pwdExpire;
  public PCClientGuide pcGuide;
  public MobileClientGuide mobileGuide;
  public PasswordModifyContent pwdModify;
  public TagDelContent tagDel;
  public GroupRemindContent remind;
  public DeptUpdateContent deptUpdate;
  public DeptTransferContent deptTransfer;
  public PositionUpdateContent positionUpdate;
  public EmployeeEntryContent employeeEntry;
  public EmployeeLeaveContent employeeLeave;
  public EmployeeRightsChangeContent employeeRights;
  public DeptParentChangeContent deprtParentChange;
  public CompanyJoinContent companyJoin;
  public DeptDeleteContent deptDelete;
  public EmployeeEntryConfirmContent entryConfirm;
  public EmployeeLeaveConfirmContent leaveConfirm;
  public DeptTransferConfirmContent deptConfirm;
  public InstantIQInviteContent instantInvite;
  public IQInviteContent confInvite;
  public IQReceiveContent confReceive;
  public IQRejectContent confReject;
  public ConfCancelContent confCancel;
  public ConfAlertContent confAlert;
  public InstantIQReceiveContent instantReceive;
  public InstantIQRejectContent instantReject;
  public ConfChatContent confChat;
  public ConfSummaryContent confSummary;
  public CallStateContent callState;
  public ConfUploadContent confUpload;
  public ConfDelDocContent confDocDel;
  public ConfRecordDelContent confRecordDel;
  public ConfReportDelContent confReportDel;
  public ConfStateContent confState;
  public CardUpdateContent cardUpdate;
  public ContacterAddContent contacterAdd;
  public ContacterDelContent contacterDel;
  public AttentionCreateContent attentionCreate;
  public AttentionCancelContent attentionCancel;
  public FileTransmissionInviteContent transInvite;
  public FileTransmissionReceiveContent transReceive;
  public FileTransmissionRejectContent transReject;
  public FileTransmissionStopContent transStop;
  public AudioInviteContent audioInvite;
  public AudioReceiveContent audioReceive;
  public AudioRejectContent audioReject;
  public AudioStopContent audioStop;
  public AudioRecentCallContent callRecent;
  public AudioBlockCallContent callBlock;
  public AudioRejectCallContent callReject;
  public AudioCancelCallContent callCancel;
  public ConfShareContent confShare;
  public WBMessageContent wbContent;
  public RemoteAssistanceInviteContent remoteAssistanceInvite;
  public RemoteAssistanceAcceptContent remoteAssistanceAccept;
  public RemoteAssistanceRejectContent remoteAssistanceReject;
  public RemoteAssistanceEndContent remoteAssistanceEnd;
  public RemoteAssistanceCancelContent remoteAssistanceCancel;

  // Orders by each field's set state first, then by its value, field by field in declaration order.
  @Override
  public int compareTo(UcMessageBody other) {
    // Bodies of different runtime classes never have their fields compared; they are ordered by
    // fully qualified class name alone. If other is null, other.getClass() throws
    // NullPointerException here before any field is read. A null can therefore never be sorted
    // together with these bodies.
    if (!getClass().equals(other.getClass())) {
      // Class names compare as plain strings: with names "x.A" and "x.B" the result is negative
      // and the x.A instance sorts first. Two classes loaded by different class loaders can share
      // one name. They fail the equals test above, yet their names compare to 0, so the result is
      // 0 for two bodies whose fields were never examined.
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // The starting 0 is overwritten before it is first read; the variable only carries the latest
    // step's result. No lock is taken anywhere in this walk. If another thread changes fields of
    // either body while it runs, the result can mix old and new state, and a sort can then see an
    // ordering that is not transitive.
    int lastComparison = 0;

    // Boolean ordering puts false before true. Worked example: if this body has presence unset and
    // other has it set, false.compareTo(true) is -1 and this body sorts first. Whenever the set
    // states of a field differ, the body that lacks the field sorts ahead, and no later field is
    // looked at.
    lastComparison = Boolean.valueOf(isSetPresence()).compareTo(other.isSetPresence());
    // A difference in set state ends the walk at once. Fields after this one are never read, and
    // neither are the two values of this field.
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Reaching this test means the set states just compared equal, so checking only this side is
    // enough. When it is true, other.presence is set as well. When both are unset, the values are
    // skipped and the next field decides.
    if (isSetPresence()) { 
      // This delegates to the field's own ordering, so the sign can come back as any negative or
      // positive int, not only -1 or 1. Callers must test only the sign. An exception thrown by
      // the nested comparison ends this comparison with that exception.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.presence, other.presence);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Each field gets the same two steps in this order, and the order is the priority. Ping only
    // matters once presence matched in both set state and value. Moving a pair of steps changes
    // how already-stored bodies are ordered. A sorted collection built under the old order is then
    // out of order under the new one.
    lastComparison = Boolean.valueOf(isSetPing()).compareTo(other.isSetPing());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPing()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ping, other.ping);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // With ackSent, ackReceived and ackRead in this sequence, consider two bodies that both have
    // ackSent set with unequal values. They are ordered by ackSent alone, whatever their
    // ackReceived or ackRead hold.
    lastComparison = Boolean.valueOf(isSetAckSent()).compareTo(other.isSetAckSent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAckSent()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ackSent, other.ackSent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAckReceived()).compareTo(other.isSetAckReceived());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAckReceived()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ackReceived, other.ackReceived);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAckRead()).compareTo(other.isSetAckRead());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAckRead()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ackRead, other.ackRead);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The set-state check uses the field name, not the type name: sleep is tested through
    // isSetSleep although its type is SleepSet. Renaming a field means renaming its check and its
    // value read in this step too.
    lastComparison = Boolean.valueOf(isSetSleep()).compareTo(other.isSetSleep());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSleep()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sleep, other.sleep);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // wakeupConfirm is typed WakeupResult but is tested through isSetWakeupConfirm, following the
    // field name as above.
    lastComparison = Boolean.valueOf(isSetWakeupConfirm()).compareTo(other.isSetWakeupConfirm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWakeupConfirm()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wakeupConfirm, other.wakeupConfirm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAckPlay()).compareTo(other.isSetAckPlay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAckPlay()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ackPlay, other.ackPlay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBatchAckRead()).compareTo(other.isSetBatchAckRead());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBatchAckRead()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.batchAckRead, other.batchAckRead);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // convAckRead holds a ConvBatchAckRead, and batchAckRead holds a BatchAckRead just before it.
    // Each is compared only against the same field on the other body, never across the two fields.
    lastComparison = Boolean.valueOf(isSetConvAckRead()).compareTo(other.isSetConvAckRead());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConvAckRead()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.convAckRead, other.convAckRead);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Worked example: body A has only text set and body B has only presence set. At the presence
    // step A gives false and B gives true, so the result is -1 and A sorts before B. Among bodies
    // holding one field each, the one whose field comes later in this sequence sorts first.
    lastComparison = Boolean.valueOf(isSetText()).compareTo(other.isSetText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetText()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.text, other.text);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Example with two fields: body A has text and media set, and body B has only text set. If the
    // text values differ, they alone decide. Only when they compare equal does this step run, and
    // then B, lacking media, sorts before A.
    lastComparison = Boolean.valueOf(isSetMedia()).compareTo(other.isSetMedia());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.media, other.media);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupAdd()).compareTo(other.isSetGroupAdd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupAdd()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupAdd, other.groupAdd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupDel()).compareTo(other.isSetGroupDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupDel, other.groupDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupUpdate()).compareTo(other.isSetGroupUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupUpdate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupUpdate, other.groupUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupCreate()).compareTo(other.isSetGroupCreate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupCreate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupCreate, other.groupCreate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupTop()).compareTo(other.isSetGroupTop());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupTop()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupTop, other.groupTop);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSummaryCreate()).compareTo(other.isSetSummaryCreate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSummaryCreate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.summaryCreate, other.summaryCreate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDocSend()).compareTo(other.isSetDocSend());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocSend()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.docSend, other.docSend);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAlertRule()).compareTo(other.isSetAlertRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAlertRule()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.alertRule, other.alertRule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // groupClose is typed DiscussionClose. Like every field it compares only with the same field
    // on the other body.
    lastComparison = Boolean.valueOf(isSetGroupClose()).compareTo(other.isSetGroupClose());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupClose()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupClose, other.groupClose);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsgNotify()).compareTo(other.isSetMsgNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsgNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.msgNotify, other.msgNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupKick()).compareTo(other.isSetGroupKick());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupKick()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupKick, other.groupKick);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCodeCreate()).compareTo(other.isSetCodeCreate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCodeCreate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.codeCreate, other.codeCreate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCodeDel()).compareTo(other.isSetCodeDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCodeDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.codeDel, other.codeDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDocDel()).compareTo(other.isSetDocDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.docDel, other.docDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommentCreate()).compareTo(other.isSetCommentCreate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommentCreate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.commentCreate, other.commentCreate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommentDel()).compareTo(other.isSetCommentDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommentDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.commentDel, other.commentDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupAvatarUpdate()).compareTo(other.isSetGroupAvatarUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupAvatarUpdate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupAvatarUpdate, other.groupAvatarUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupState()).compareTo(other.isSetGroupState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupState()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupState, other.groupState);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCloudFile()).compareTo(other.isSetCloudFile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCloudFile()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cloudFile, other.cloudFile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMemberRole()).compareTo(other.isSetMemberRole());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemberRole()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.memberRole, other.memberRole);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Fields from report onward decide only when everything above matched. So two bodies with
    // unequal text but equal report are ordered by their text, never by report.
    lastComparison = Boolean.valueOf(isSetReport()).compareTo(other.isSetReport());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReport()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.report, other.report);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRevocation()).compareTo(other.isSetRevocation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRevocation()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.revocation, other.revocation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupScope()).compareTo(other.isSetGroupScope());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupScope()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupScope, other.groupScope);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOwnerTransfer()).compareTo(other.isSetOwnerTransfer());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOwnerTransfer()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ownerTransfer, other.ownerTransfer);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmoji()).compareTo(other.isSetEmoji());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmoji()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.emoji, other.emoji);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLinkShare()).compareTo(other.isSetLinkShare());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLinkShare()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.linkShare, other.linkShare);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCustomContent()).compareTo(other.isSetCustomContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCustomContent()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.customContent, other.customContent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMessageForward()).compareTo(other.isSetMessageForward());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMessageForward()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.messageForward, other.messageForward);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMessageDelete()).compareTo(other.isSetMessageDelete());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMessageDelete()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.messageDelete, other.messageDelete);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomApply()).compareTo(other.isSetRoomApply());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomApply()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.roomApply, other.roomApply);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomAdmin()).compareTo(other.isSetRoomAdmin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomAdmin()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.roomAdmin, other.roomAdmin);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomApproval()).compareTo(other.isSetRoomApproval());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomApproval()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.roomApproval, other.roomApproval);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTeamCreate()).compareTo(other.isSetTeamCreate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTeamCreate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.teamCreate, other.teamCreate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTeamUpdate()).compareTo(other.isSetTeamUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTeamUpdate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.teamUpdate, other.teamUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTeamMemChange()).compareTo(other.isSetTeamMemChange());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTeamMemChange()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.teamMemChange, other.teamMemChange);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTeamMemSetting()).compareTo(other.isSetTeamMemSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTeamMemSetting()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.teamMemSetting, other.teamMemSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // reserve is compared like any other field. A set reserve on one side and an unset one on the
    // other decides the order just as for any content field.
    lastComparison = Boolean.valueOf(isSetReserve()).compareTo(other.isSetReserve());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReserve()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reserve, other.reserve);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComposing()).compareTo(other.isSetComposing());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComposing()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.composing, other.composing);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAdaptiveCard()).compareTo(other.isSetAdaptiveCard());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdaptiveCard()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.adaptiveCard, other.adaptiveCard);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWelcome()).compareTo(other.isSetWelcome());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWelcome()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.welcome, other.welcome);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClientUpdate()).compareTo(other.isSetClientUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClientUpdate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.clientUpdate, other.clientUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCompleteInfo()).compareTo(other.isSetCompleteInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCompleteInfo()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.completeInfo, other.completeInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPwdComplexUpdate()).compareTo(other.isSetPwdComplexUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPwdComplexUpdate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pwdComplexUpdate, other.pwdComplexUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPwdExpire()).compareTo(other.isSetPwdExpire());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPwdExpire()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pwdExpire, other.pwdExpire);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPcGuide()).compareTo(other.isSetPcGuide());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPcGuide()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pcGuide, other.pcGuide);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMobileGuide()).compareTo(other.isSetMobileGuide());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMobileGuide()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mobileGuide, other.mobileGuide);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPwdModify()).compareTo(other.isSetPwdModify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPwdModify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pwdModify, other.pwdModify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTagDel()).compareTo(other.isSetTagDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTagDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tagDel, other.tagDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemind()).compareTo(other.isSetRemind());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemind()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remind, other.remind);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeptUpdate()).compareTo(other.isSetDeptUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeptUpdate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deptUpdate, other.deptUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeptTransfer()).compareTo(other.isSetDeptTransfer());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeptTransfer()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deptTransfer, other.deptTransfer);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPositionUpdate()).compareTo(other.isSetPositionUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPositionUpdate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.positionUpdate, other.positionUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmployeeEntry()).compareTo(other.isSetEmployeeEntry());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmployeeEntry()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.employeeEntry, other.employeeEntry);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmployeeLeave()).compareTo(other.isSetEmployeeLeave());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmployeeLeave()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.employeeLeave, other.employeeLeave);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmployeeRights()).compareTo(other.isSetEmployeeRights());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmployeeRights()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.employeeRights, other.employeeRights);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The check and the field access use the name deprtParentChange exactly as the field is
    // declared. Both must change together if the field is renamed.
    lastComparison = Boolean.valueOf(isSetDeprtParentChange()).compareTo(other.isSetDeprtParentChange());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeprtParentChange()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deprtParentChange, other.deprtParentChange);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCompanyJoin()).compareTo(other.isSetCompanyJoin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCompanyJoin()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.companyJoin, other.companyJoin);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeptDelete()).compareTo(other.isSetDeptDelete());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeptDelete()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deptDelete, other.deptDelete);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEntryConfirm()).compareTo(other.isSetEntryConfirm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEntryConfirm()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.entryConfirm, other.entryConfirm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLeaveConfirm()).compareTo(other.isSetLeaveConfirm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLeaveConfirm()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.leaveConfirm, other.leaveConfirm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeptConfirm()).compareTo(other.isSetDeptConfirm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeptConfirm()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deptConfirm, other.deptConfirm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The instant and conference invitation fields, instantInvite and confInvite, are separate
    // steps. A body with instantInvite set sorts by it before confInvite is ever considered.
    lastComparison = Boolean.valueOf(isSetInstantInvite()).compareTo(other.isSetInstantInvite());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInstantInvite()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.instantInvite, other.instantInvite);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfInvite()).compareTo(other.isSetConfInvite());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfInvite()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confInvite, other.confInvite);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfReceive()).compareTo(other.isSetConfReceive());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfReceive()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confReceive, other.confReceive);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfReject()).compareTo(other.isSetConfReject());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfReject()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confReject, other.confReject);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfCancel()).compareTo(other.isSetConfCancel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfCancel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confCancel, other.confCancel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfAlert()).compareTo(other.isSetConfAlert());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfAlert()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confAlert, other.confAlert);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInstantReceive()).compareTo(other.isSetInstantReceive());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInstantReceive()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.instantReceive, other.instantReceive);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInstantReject()).compareTo(other.isSetInstantReject());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInstantReject()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.instantReject, other.instantReject);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfChat()).compareTo(other.isSetConfChat());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfChat()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confChat, other.confChat);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfSummary()).compareTo(other.isSetConfSummary());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfSummary()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confSummary, other.confSummary);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCallState()).compareTo(other.isSetCallState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCallState()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callState, other.callState);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfUpload()).compareTo(other.isSetConfUpload());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfUpload()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confUpload, other.confUpload);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfDocDel()).compareTo(other.isSetConfDocDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfDocDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confDocDel, other.confDocDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfRecordDel()).compareTo(other.isSetConfRecordDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfRecordDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confRecordDel, other.confRecordDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfReportDel()).compareTo(other.isSetConfReportDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfReportDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confReportDel, other.confReportDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfState()).compareTo(other.isSetConfState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfState()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confState, other.confState);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCardUpdate()).compareTo(other.isSetCardUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCardUpdate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cardUpdate, other.cardUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContacterAdd()).compareTo(other.isSetContacterAdd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContacterAdd()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.contacterAdd, other.contacterAdd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContacterDel()).compareTo(other.isSetContacterDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContacterDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.contacterDel, other.contacterDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAttentionCreate()).compareTo(other.isSetAttentionCreate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttentionCreate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.attentionCreate, other.attentionCreate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAttentionCancel()).compareTo(other.isSetAttentionCancel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttentionCancel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.attentionCancel, other.attentionCancel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The transfer fields transInvite, transReceive, transReject and transStop are compared in
    // that order. Two bodies that both carry transInvite with equal values fall through to the set
    // state of transReceive.
    lastComparison = Boolean.valueOf(isSetTransInvite()).compareTo(other.isSetTransInvite());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransInvite()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.transInvite, other.transInvite);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTransReceive()).compareTo(other.isSetTransReceive());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransReceive()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.transReceive, other.transReceive);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTransReject()).compareTo(other.isSetTransReject());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransReject()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.transReject, other.transReject);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTransStop()).compareTo(other.isSetTransStop());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransStop()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.transStop, other.transStop);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The audio fields follow the same rule. A body with only audioStop set sorts before one with
    // only audioInvite set, because audioInvite is tested first and the body lacking it wins.
    lastComparison = Boolean.valueOf(isSetAudioInvite()).compareTo(other.isSetAudioInvite());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAudioInvite()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.audioInvite, other.audioInvite);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAudioReceive()).compareTo(other.isSetAudioReceive());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAudioReceive()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.audioReceive, other.audioReceive);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAudioReject()).compareTo(other.isSetAudioReject());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAudioReject()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.audioReject, other.audioReject);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAudioStop()).compareTo(other.isSetAudioStop());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAudioStop()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.audioStop, other.audioStop);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCallRecent()).compareTo(other.isSetCallRecent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCallRecent()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callRecent, other.callRecent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCallBlock()).compareTo(other.isSetCallBlock());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCallBlock()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callBlock, other.callBlock);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCallReject()).compareTo(other.isSetCallReject());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCallReject()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callReject, other.callReject);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCallCancel()).compareTo(other.isSetCallCancel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCallCancel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callCancel, other.callCancel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfShare()).compareTo(other.isSetConfShare());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfShare()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confShare, other.confShare);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWbContent()).compareTo(other.isSetWbContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWbContent()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wbContent, other.wbContent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The remoteAssistance fields run in the order Invite, Accept, Reject, End, Cancel. Inserting
    // a new remoteAssistance field anywhere but the end of this run shifts the priority of the
    // ones after it.
    lastComparison = Boolean.valueOf(isSetRemoteAssistanceInvite()).compareTo(other.isSetRemoteAssistanceInvite());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemoteAssistanceInvite()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remoteAssistanceInvite, other.remoteAssistanceInvite);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemoteAssistanceAccept()).compareTo(other.isSetRemoteAssistanceAccept());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemoteAssistanceAccept()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remoteAssistanceAccept, other.remoteAssistanceAccept);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemoteAssistanceReject()).compareTo(other.isSetRemoteAssistanceReject());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemoteAssistanceReject()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remoteAssistanceReject, other.remoteAssistanceReject);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemoteAssistanceEnd()).compareTo(other.isSetRemoteAssistanceEnd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemoteAssistanceEnd()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remoteAssistanceEnd, other.remoteAssistanceEnd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemoteAssistanceCancel()).compareTo(other.isSetRemoteAssistanceCancel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemoteAssistanceCancel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remoteAssistanceCancel, other.remoteAssistanceCancel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The steps continue past the fields declared at the top of this listing in the same two-step
    // form. The ordering rules above apply unchanged to every field compared from here on.
    lastComparison = Boolean.valueOf(isSetWikiContent()).compareTo(other.isSetWikiContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWikiContent()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wikiContent, other.wikiContent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTodo()).compareTo(other.isSetTodo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTodo()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.todo, other.todo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAgile()).compareTo(other.isSetAgile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAgile()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.agile, other.agile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMarket()).compareTo(other.isSetMarket());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMarket()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.market, other.market);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSessionTop()).compareTo(other.isSetSessionTop());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionTop()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sessionTop, other.sessionTop);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAtMessageReaded()).compareTo(other.isSetAtMessageReaded());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAtMessageReaded()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.atMessageReaded, other.atMessageReaded);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLoginNotify()).compareTo(other.isSetLoginNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLoginNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.loginNotify, other.loginNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupScopeNotify()).compareTo(other.isSetGroupScopeNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupScopeNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupScopeNotify, other.groupScopeNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContactsRelationNotify()).compareTo(other.isSetContactsRelationNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContactsRelationNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.contactsRelationNotify, other.contactsRelationNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMeetingAlertNotify()).compareTo(other.isSetMeetingAlertNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeetingAlertNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.meetingAlertNotify, other.meetingAlertNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTripRemindNotify()).compareTo(other.isSetTripRemindNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTripRemindNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tripRemindNotify, other.tripRemindNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupTagInfoUpdateNotify()).compareTo(other.isSetGroupTagInfoUpdateNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupTagInfoUpdateNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupTagInfoUpdateNotify, other.groupTagInfoUpdateNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBroadcastInfoNotify()).compareTo(other.isSetBroadcastInfoNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBroadcastInfoNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.broadcastInfoNotify, other.broadcastInfoNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTomatoRemindNotify()).compareTo(other.isSetTomatoRemindNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTomatoRemindNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tomatoRemindNotify, other.tomatoRemindNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupPropertiesNotify()).compareTo(other.isSetGroupPropertiesNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupPropertiesNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupPropertiesNotify, other.groupPropertiesNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDnPushNotify()).compareTo(other.isSetDnPushNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDnPushNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dnPushNotify, other.dnPushNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPcStatusNotify()).compareTo(other.isSetPcStatusNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPcStatusNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pcStatusNotify, other.pcStatusNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPhoneContactNotify()).compareTo(other.isSetPhoneContactNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPhoneContactNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.phoneContactNotify, other.phoneContactNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupWatermarkNotify()).compareTo(other.isSetGroupWatermarkNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupWatermarkNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupWatermarkNotify, other.groupWatermarkNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSharedMediaNotify()).compareTo(other.isSetSharedMediaNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSharedMediaNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sharedMediaNotify, other.sharedMediaNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // msgPin, msgStar, msgPraise and msgFollow are compared in that order. A pinned body without a
    // star and a starred body without a pin are ordered at the msgPin step: the one without msgPin
    // comes first.
    lastComparison = Boolean.valueOf(isSetMsgPin()).compareTo(other.isSetMsgPin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsgPin()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.msgPin, other.msgPin);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsgStar()).compareTo(other.isSetMsgStar());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsgStar()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.msgStar, other.msgStar);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsgPraise()).compareTo(other.isSetMsgPraise());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsgPraise()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.msgPraise, other.msgPraise);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsgFollow()).compareTo(other.isSetMsgFollow());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsgFollow()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.msgFollow, other.msgFollow);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAllThreadRead()).compareTo(other.isSetAllThreadRead());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAllThreadRead()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.allThreadRead, other.allThreadRead);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetThreadUseGuide()).compareTo(other.isSetThreadUseGuide());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThreadUseGuide()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.threadUseGuide, other.threadUseGuide);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAutoUploadLog()).compareTo(other.isSetAutoUploadLog());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoUploadLog()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.autoUploadLog, other.autoUploadLog);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetThreadEnd()).compareTo(other.isSetThreadEnd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThreadEnd()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.threadEnd, other.threadEnd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The api fields are the last group. They influence the order only when every earlier field
    // has the same set state on both bodies and every set pair compared equal.
    lastComparison = Boolean.valueOf(isSetApiText()).compareTo(other.isSetApiText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiText()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiText, other.apiText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiImage()).compareTo(other.isSetApiImage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiImage()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiImage, other.apiImage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiFile()).compareTo(other.isSetApiFile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiFile()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiFile, other.apiFile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiAckSent()).compareTo(other.isSetApiAckSent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiAckSent()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiAckSent, other.apiAckSent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiOA()).compareTo(other.isSetApiOA());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiOA()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiOA, other.apiOA);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiOAStatusChange()).compareTo(other.isSetApiOAStatusChange());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiOAStatusChange()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiOAStatusChange, other.apiOAStatusChange);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiChangeNotify()).compareTo(other.isSetApiChangeNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiChangeNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiChangeNotify, other.apiChangeNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiEventNotify()).compareTo(other.isSetApiEventNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiEventNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiEventNotify, other.apiEventNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // A field added to the class needs its own pair of steps here, placed at its intended
    // priority. Without them, two bodies that differ only in that field compare as 0. A TreeSet or
    // TreeMap then keeps only one of them, silently dropping the other.
    lastComparison = Boolean.valueOf(isSetApiCustomized()).compareTo(other.isSetApiCustomized());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiCustomized()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiCustomized, other.apiCustomized);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reaching here means all 150 fields had matching set states and every set pair compared
    // equal. In that worst case every step ran, with two set-state checks per field and one nested
    // comparison for each field set on both sides. Two bodies with nothing set at all return 0
    // after only the set-state checks.
    return 0;
  }
}
