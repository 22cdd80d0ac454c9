package com.sellelor.imlib.thrift;

import java.io.Serializable;

import scheme.StandardScheme;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

/**
 * A message body sent as a Thrift struct that holds one optional nested struct for each kind of
 * message. Every field is public, and a field is null until it is read or assigned. The fields
 * that are set tell the caller what the message carries.
 */
public class UcMessageBody implements TBase<UcMessageBody, UcMessageBody._Fields>, Serializable, Cloneable, Comparable<UcMessageBody> {
  /**
   * Each field is filled only from its own id in the reader below. A field stays as it was when
   * its id is absent, or when its id arrives with a type other than STRUCT.
   */
  public MessagePresence presence;
  public MessagePing ping;
  /**
   * ackSent through convAckRead are filled from ids 20 to 27. The two fields above them use ids 15
   * and 16.
   */
  public AckSent ackSent;
  public AckReceived ackReceived;
  public AckRead ackRead;
  public SleepSet sleep;
  /**
   * Filled from id 24 with a WakeupResult.
   */
  public WakeupResult wakeupConfirm;
  public AckPlay ackPlay;
  public BatchAckRead batchAckRead;
  /**
   * Filled from id 27 with a ConvBatchAckRead. Id 26 fills batchAckRead instead.
   */
  public ConvBatchAckRead convAckRead;
  /**
   * text through adaptiveCard are filled from ids 50 to 90, in declaration order.
   */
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
  /**
   * Filled from id 60 with a DiscussionClose.
   */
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
  /**
   * Filled from id 70 with a CloudFileContent.
   */
  public CloudFileContent cloudFile;
  public MemberRoleUpdateContent memberRole;
  public ReportContent report;
  public RevocationContent revocation;
  public GroupScopeContent groupScope;
  public GroupOwnerTransferContent ownerTransfer;
  public EmojiContent emoji;
  public LinkShareContent linkShare;
  /**
   * Filled from id 78. Its name matches its type rather than ending in a short suffix like the
   * fields around it.
   */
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
  /**
   * Filled from id 88 with a ReservedContent.
   */
  public ReservedContent reserve;
  public ComposingContent composing;
  public AdaptiveCardContent adaptiveCard;
  /**
   * welcome through remind are filled from ids 100 to 109, in declaration order.
   */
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
  /**
   * deptUpdate through deptConfirm are filled from ids 150 to 161, in declaration order.
   */
  public DeptUpdateContent deptUpdate;
  public DeptTransferContent deptTransfer;
  public PositionUpdateContent positionUpdate;
  public EmployeeEntryContent employeeEntry;
  public EmployeeLeaveContent employeeLeave;
  public EmployeeRightsChangeContent employeeRights;
  /**
   * Filled from id 156 with a DeptParentChangeContent. The name is spelled deprtParentChange here
   * and in its setter, so a search for the usual spelling will not find it.
   */
  public DeptParentChangeContent deprtParentChange;
  public CompanyJoinContent companyJoin;
  public DeptDeleteContent deptDelete;
  public EmployeeEntryConfirmContent entryConfirm;
  public EmployeeLeaveConfirmContent leaveConfirm;
  public DeptTransferConfirmContent deptConfirm;
  /**
   * Filled from id 200. The id 201 value goes to confInvite below, which is a different type.
   */
  public InstantIQInviteContent instantInvite;
  public IQInviteContent confInvite;
  public IQReceiveContent confReceive;
  public IQRejectContent confReject;
  public ConfCancelContent confCancel;
  public ConfAlertContent confAlert;
  /**
   * Filled from id 207, not 206. No case reads id 206.
   */
  public InstantIQReceiveContent instantReceive;
  public InstantIQRejectContent instantReject;
  /**
   * confChat through confState are filled from ids 209 to 216, in declaration order.
   */
  public ConfChatContent confChat;
  public ConfSummaryContent confSummary;
  public CallStateContent callState;
  public ConfUploadContent confUpload;
  public ConfDelDocContent confDocDel;
  public ConfRecordDelContent confRecordDel;
  public ConfReportDelContent confReportDel;
  public ConfStateContent confState;
  /**
   * cardUpdate through attentionCancel are filled from ids 250 to 254, in declaration order.
   */
  public CardUpdateContent cardUpdate;
  public ContacterAddContent contacterAdd;
  public ContacterDelContent contacterDel;
  public AttentionCreateContent attentionCreate;
  public AttentionCancelContent attentionCancel;
  /**
   * The four file transfer fields are filled from ids 300 to 303, in declaration order.
   */
  public FileTransmissionInviteContent transInvite;
  public FileTransmissionReceiveContent transReceive;
  public FileTransmissionRejectContent transReject;
  public FileTransmissionStopContent transStop;
  public AudioInviteContent audioInvite;
  public AudioReceiveContent audioReceive;
  public AudioRejectContent audioReject;
  public AudioStopContent audioStop;
  /**
   * callRecent through callCancel are filled from ids 354 to 357, right after the audio fields at
   * 350 to 353.
   */
  public AudioRecentCallContent callRecent;
  public AudioBlockCallContent callBlock;
  public AudioRejectCallContent callReject;
  public AudioCancelCallContent callCancel;
  /**
   * Filled from id 400, which no other field shares or neighbours.
   */
  public ConfShareContent confShare;
  public WBMessageContent wbContent;
  /**
   * The five remote assistance fields are filled from ids 601 to 605, in declaration order.
   */
  public RemoteAssistanceInviteContent remoteAssistanceInvite;
  public RemoteAssistanceAcceptContent remoteAssistanceAccept;
  public RemoteAssistanceRejectContent remoteAssistanceReject;
  public RemoteAssistanceEndContent remoteAssistanceEnd;
  /**
   * This is the last declared field, filled from id 605.
   */
  public RemoteAssistanceCancelContent remoteAssistanceCancel;

  /**
   * Reads the body field by field. Every known field id carries a nested struct;
   * unknown ids and unexpected wire types are skipped.
   */
  private static class UcMessageBodyStandardScheme extends StandardScheme<UcMessageBody> {
    @Override
    public void read(TProtocol protocol, UcMessageBody body) throws TException {
      // This begin call is paired with readStructEnd only on the stop path. An exception from a
      // nested read or from skip leaves the struct open on the protocol.
      protocol.readStructBegin();
      // Fields may arrive in any order, and any number of them may be present in one body. The
      // loop does not stop after the first content field, and nothing here limits a body to a
      // single set field, so callers that expect only one must check for that themselves.
      while (true) {
        TField field = protocol.readFieldBegin();
        // The type is read once and used for both the struct check and the skip, so a wrong type
        // is never read as a struct.
        byte type = field.type;
        // The stop marker carries no id and no value, so it must end the loop here. It must not
        // reach the switch or the readFieldEnd call below. It is also the only way out of the loop
        // apart from an exception thrown by the protocol or a nested read.
        if (type == TType.STOP) {
          protocol.readStructEnd();
          // validate runs only after readStructEnd, so any check it makes sees every field the
          // stream carried, in whatever order they arrived. If it throws, the body passed in
          // already holds every field read up to that point, and the caller still holds that
          // partly filled object through its own reference.
          body.validate();
          return;
        }
        // The case labels are the field ids on the wire, not positions in the Java class. Renaming
        // or reordering the Java fields changes nothing on the wire, but changing a label sends
        // data for the old id to the default branch, where it is dropped. field.id is a short, so
        // every label must fit in 32767; the largest here is 10008.
        switch (field.id) {
          case 15:
            // The wire type is checked before reading. A known id that arrives with any type other
            // than STRUCT is skipped, and its field stays as it was instead of failing the whole
            // read.
            if (type == TType.STRUCT) {
              // A fresh instance is made for every occurrence of the id, so if a stream repeats id
              // 15 the later struct replaces the earlier one rather than being merged into it. The
              // field is assigned before its nested read runs, so if that read throws, the field
              // is left non-null while the set call below is never reached. Every case in this
              // switch has the same ordering.
              body.presence = new MessagePresence();
              body.presence.read(protocol);
              // Presence is recorded only after the nested read has returned normally.
              body.setPresenceIsSet(true);
            } else {
              // skip consumes the entire value of the given type, including any nested structs or
              // containers, so the next readFieldBegin starts at the following field header.
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 16:
            // Id 16 follows the same check, read and mark steps as id 15. The same is true for
            // every other case in this switch.
            if (type == TType.STRUCT) {
              body.ping = new MessagePing();
              body.ping.read(protocol);
              body.setPingIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 17 to 19 have no case, so a field with any of them is skipped by the default
          // branch.
          case 20:
            if (type == TType.STRUCT) {
              body.ackSent = new AckSent();
              body.ackSent.read(protocol);
              body.setAckSentIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 21:
            if (type == TType.STRUCT) {
              body.ackReceived = new AckReceived();
              body.ackReceived.read(protocol);
              body.setAckReceivedIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 22:
            if (type == TType.STRUCT) {
              body.ackRead = new AckRead();
              body.ackRead.read(protocol);
              body.setAckReadIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 23:
            if (type == TType.STRUCT) {
              body.sleep = new SleepSet();
              body.sleep.read(protocol);
              body.setSleepIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 24:
            if (type == TType.STRUCT) {
              body.wakeupConfirm = new WakeupResult();
              body.wakeupConfirm.read(protocol);
              body.setWakeupConfirmIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 25:
            if (type == TType.STRUCT) {
              body.ackPlay = new AckPlay();
              body.ackPlay.read(protocol);
              body.setAckPlayIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 26:
            if (type == TType.STRUCT) {
              body.batchAckRead = new BatchAckRead();
              body.batchAckRead.read(protocol);
              body.setBatchAckReadIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 27:
            if (type == TType.STRUCT) {
              body.convAckRead = new ConvBatchAckRead();
              body.convAckRead.read(protocol);
              body.setConvAckReadIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 28 to 49 have no case. From here through 90, every id has its own case with no
          // gaps.
          case 50:
            if (type == TType.STRUCT) {
              body.text = new TextContent();
              body.text.read(protocol);
              body.setTextIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 51:
            if (type == TType.STRUCT) {
              body.media = new MediaContent();
              body.media.read(protocol);
              body.setMediaIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 52:
            if (type == TType.STRUCT) {
              body.groupAdd = new GroupMemberAddContent();
              body.groupAdd.read(protocol);
              body.setGroupAddIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 53:
            if (type == TType.STRUCT) {
              body.groupDel = new GroupMemberDelContent();
              body.groupDel.read(protocol);
              body.setGroupDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 54:
            if (type == TType.STRUCT) {
              body.groupUpdate = new GroupNameUpdateContent();
              body.groupUpdate.read(protocol);
              body.setGroupUpdateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 55:
            if (type == TType.STRUCT) {
              body.groupCreate = new GroupCreateContent();
              body.groupCreate.read(protocol);
              body.setGroupCreateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 56:
            if (type == TType.STRUCT) {
              body.groupTop = new GroupTopContent();
              body.groupTop.read(protocol);
              body.setGroupTopIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 57:
            if (type == TType.STRUCT) {
              body.summaryCreate = new SummaryCreateContent();
              body.summaryCreate.read(protocol);
              body.setSummaryCreateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 58:
            if (type == TType.STRUCT) {
              body.docSend = new DocumentContent();
              body.docSend.read(protocol);
              body.setDocSendIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 59:
            if (type == TType.STRUCT) {
              body.alertRule = new AlertRuleContent();
              body.alertRule.read(protocol);
              body.setAlertRuleIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 60:
            if (type == TType.STRUCT) {
              body.groupClose = new DiscussionClose();
              body.groupClose.read(protocol);
              body.setGroupCloseIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 61:
            if (type == TType.STRUCT) {
              body.msgNotify = new MsgNotifyContent();
              body.msgNotify.read(protocol);
              body.setMsgNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 62:
            if (type == TType.STRUCT) {
              body.groupKick = new GroupMemberKickContent();
              body.groupKick.read(protocol);
              body.setGroupKickIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 63:
            if (type == TType.STRUCT) {
              body.codeCreate = new CodeCreateContent();
              body.codeCreate.read(protocol);
              body.setCodeCreateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 64:
            if (type == TType.STRUCT) {
              body.codeDel = new CodeDelContent();
              body.codeDel.read(protocol);
              body.setCodeDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 65:
            if (type == TType.STRUCT) {
              body.docDel = new DocumentDelContent();
              body.docDel.read(protocol);
              body.setDocDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 66:
            if (type == TType.STRUCT) {
              body.commentCreate = new CommentCreateContent();
              body.commentCreate.read(protocol);
              body.setCommentCreateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 67:
            if (type == TType.STRUCT) {
              body.commentDel = new CommentDelContent();
              body.commentDel.read(protocol);
              body.setCommentDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 68:
            if (type == TType.STRUCT) {
              body.groupAvatarUpdate = new GroupAvatarUpdateContent();
              body.groupAvatarUpdate.read(protocol);
              body.setGroupAvatarUpdateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 69:
            if (type == TType.STRUCT) {
              body.groupState = new GroupStateUpdateContent();
              body.groupState.read(protocol);
              body.setGroupStateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 70:
            if (type == TType.STRUCT) {
              body.cloudFile = new CloudFileContent();
              body.cloudFile.read(protocol);
              body.setCloudFileIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 71:
            if (type == TType.STRUCT) {
              body.memberRole = new MemberRoleUpdateContent();
              body.memberRole.read(protocol);
              body.setMemberRoleIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 72:
            if (type == TType.STRUCT) {
              body.report = new ReportContent();
              body.report.read(protocol);
              body.setReportIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 73:
            if (type == TType.STRUCT) {
              body.revocation = new RevocationContent();
              body.revocation.read(protocol);
              body.setRevocationIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 74:
            if (type == TType.STRUCT) {
              body.groupScope = new GroupScopeContent();
              body.groupScope.read(protocol);
              body.setGroupScopeIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 75:
            if (type == TType.STRUCT) {
              body.ownerTransfer = new GroupOwnerTransferContent();
              body.ownerTransfer.read(protocol);
              body.setOwnerTransferIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 76:
            if (type == TType.STRUCT) {
              body.emoji = new EmojiContent();
              body.emoji.read(protocol);
              body.setEmojiIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 77:
            if (type == TType.STRUCT) {
              body.linkShare = new LinkShareContent();
              body.linkShare.read(protocol);
              body.setLinkShareIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 78:
            if (type == TType.STRUCT) {
              body.customContent = new CustomContent();
              body.customContent.read(protocol);
              body.setCustomContentIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 79:
            if (type == TType.STRUCT) {
              body.messageForward = new MessageForwardContent();
              body.messageForward.read(protocol);
              body.setMessageForwardIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 80:
            if (type == TType.STRUCT) {
              body.messageDelete = new MessageDeleteContent();
              body.messageDelete.read(protocol);
              body.setMessageDeleteIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 81:
            if (type == TType.STRUCT) {
              body.roomApply = new RoomApplyContent();
              body.roomApply.read(protocol);
              body.setRoomApplyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 82:
            if (type == TType.STRUCT) {
              body.roomAdmin = new RoomAdminContent();
              body.roomAdmin.read(protocol);
              body.setRoomAdminIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 83:
            if (type == TType.STRUCT) {
              body.roomApproval = new RoomApprovalContent();
              body.roomApproval.read(protocol);
              body.setRoomApprovalIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 84:
            if (type == TType.STRUCT) {
              body.teamCreate = new TeamCreateContent();
              body.teamCreate.read(protocol);
              body.setTeamCreateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 85:
            if (type == TType.STRUCT) {
              body.teamUpdate = new TeamUpdateContent();
              body.teamUpdate.read(protocol);
              body.setTeamUpdateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 86:
            if (type == TType.STRUCT) {
              body.teamMemChange = new TeamMemChangeContent();
              body.teamMemChange.read(protocol);
              body.setTeamMemChangeIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 87:
            if (type == TType.STRUCT) {
              body.teamMemSetting = new TeamMemSettingContent();
              body.teamMemSetting.read(protocol);
              body.setTeamMemSettingIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 88:
            if (type == TType.STRUCT) {
              body.reserve = new ReservedContent();
              body.reserve.read(protocol);
              body.setReserveIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 89:
            if (type == TType.STRUCT) {
              body.composing = new ComposingContent();
              body.composing.read(protocol);
              body.setComposingIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 90:
            if (type == TType.STRUCT) {
              body.adaptiveCard = new AdaptiveCardContent();
              body.adaptiveCard.read(protocol);
              body.setAdaptiveCardIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 91 to 99 have no case. This run covers 100 to 109 with no gaps.
          case 100:
            if (type == TType.STRUCT) {
              body.welcome = new SystemWelcomeContent();
              body.welcome.read(protocol);
              body.setWelcomeIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 101:
            if (type == TType.STRUCT) {
              body.clientUpdate = new ClientUpdateContent();
              body.clientUpdate.read(protocol);
              body.setClientUpdateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 102:
            if (type == TType.STRUCT) {
              body.completeInfo = new CompleteInfoContent();
              body.completeInfo.read(protocol);
              body.setCompleteInfoIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 103:
            if (type == TType.STRUCT) {
              body.pwdComplexUpdate = new PwdComplexUpdateContent();
              body.pwdComplexUpdate.read(protocol);
              body.setPwdComplexUpdateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 104:
            if (type == TType.STRUCT) {
              body.pwdExpire = new PwdExpireContent();
              body.pwdExpire.read(protocol);
              body.setPwdExpireIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 105:
            if (type == TType.STRUCT) {
              body.pcGuide = new PCClientGuide();
              body.pcGuide.read(protocol);
              body.setPcGuideIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 106:
            if (type == TType.STRUCT) {
              body.mobileGuide = new MobileClientGuide();
              body.mobileGuide.read(protocol);
              body.setMobileGuideIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 107:
            if (type == TType.STRUCT) {
              body.pwdModify = new PasswordModifyContent();
              body.pwdModify.read(protocol);
              body.setPwdModifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 108:
            if (type == TType.STRUCT) {
              body.tagDel = new TagDelContent();
              body.tagDel.read(protocol);
              body.setTagDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 109:
            if (type == TType.STRUCT) {
              body.remind = new GroupRemindContent();
              body.remind.read(protocol);
              body.setRemindIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 110 to 149 have no case. This run covers 150 to 161 with no gaps.
          case 150:
            if (type == TType.STRUCT) {
              body.deptUpdate = new DeptUpdateContent();
              body.deptUpdate.read(protocol);
              body.setDeptUpdateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 151:
            if (type == TType.STRUCT) {
              body.deptTransfer = new DeptTransferContent();
              body.deptTransfer.read(protocol);
              body.setDeptTransferIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 152:
            if (type == TType.STRUCT) {
              body.positionUpdate = new PositionUpdateContent();
              body.positionUpdate.read(protocol);
              body.setPositionUpdateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 153:
            if (type == TType.STRUCT) {
              body.employeeEntry = new EmployeeEntryContent();
              body.employeeEntry.read(protocol);
              body.setEmployeeEntryIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 154:
            if (type == TType.STRUCT) {
              body.employeeLeave = new EmployeeLeaveContent();
              body.employeeLeave.read(protocol);
              body.setEmployeeLeaveIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 155:
            if (type == TType.STRUCT) {
              body.employeeRights = new EmployeeRightsChangeContent();
              body.employeeRights.read(protocol);
              body.setEmployeeRightsIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 156:
            if (type == TType.STRUCT) {
              body.deprtParentChange = new DeptParentChangeContent();
              body.deprtParentChange.read(protocol);
              body.setDeprtParentChangeIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 157:
            if (type == TType.STRUCT) {
              body.companyJoin = new CompanyJoinContent();
              body.companyJoin.read(protocol);
              body.setCompanyJoinIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 158:
            if (type == TType.STRUCT) {
              body.deptDelete = new DeptDeleteContent();
              body.deptDelete.read(protocol);
              body.setDeptDeleteIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 159:
            if (type == TType.STRUCT) {
              body.entryConfirm = new EmployeeEntryConfirmContent();
              body.entryConfirm.read(protocol);
              body.setEntryConfirmIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 160:
            if (type == TType.STRUCT) {
              body.leaveConfirm = new EmployeeLeaveConfirmContent();
              body.leaveConfirm.read(protocol);
              body.setLeaveConfirmIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 161:
            if (type == TType.STRUCT) {
              body.deptConfirm = new DeptTransferConfirmContent();
              body.deptConfirm.read(protocol);
              body.setDeptConfirmIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 162 to 199 have no case. This run starts at 200.
          case 200:
            if (type == TType.STRUCT) {
              body.instantInvite = new InstantIQInviteContent();
              body.instantInvite.read(protocol);
              body.setInstantInviteIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 201:
            if (type == TType.STRUCT) {
              body.confInvite = new IQInviteContent();
              body.confInvite.read(protocol);
              body.setConfInviteIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 202:
            if (type == TType.STRUCT) {
              body.confReceive = new IQReceiveContent();
              body.confReceive.read(protocol);
              body.setConfReceiveIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 203:
            if (type == TType.STRUCT) {
              body.confReject = new IQRejectContent();
              body.confReject.read(protocol);
              body.setConfRejectIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 204:
            if (type == TType.STRUCT) {
              body.confCancel = new ConfCancelContent();
              body.confCancel.read(protocol);
              body.setConfCancelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 205:
            if (type == TType.STRUCT) {
              body.confAlert = new ConfAlertContent();
              body.confAlert.read(protocol);
              body.setConfAlertIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // There is no case for 206. A field with that id goes to the default branch and is
          // dropped, even if it carries a struct.
          case 207:
            if (type == TType.STRUCT) {
              body.instantReceive = new InstantIQReceiveContent();
              body.instantReceive.read(protocol);
              body.setInstantReceiveIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 208:
            if (type == TType.STRUCT) {
              body.instantReject = new InstantIQRejectContent();
              body.instantReject.read(protocol);
              body.setInstantRejectIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 209:
            if (type == TType.STRUCT) {
              body.confChat = new ConfChatContent();
              body.confChat.read(protocol);
              body.setConfChatIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 210:
            if (type == TType.STRUCT) {
              body.confSummary = new ConfSummaryContent();
              body.confSummary.read(protocol);
              body.setConfSummaryIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 211:
            if (type == TType.STRUCT) {
              body.callState = new CallStateContent();
              body.callState.read(protocol);
              body.setCallStateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 212:
            if (type == TType.STRUCT) {
              body.confUpload = new ConfUploadContent();
              body.confUpload.read(protocol);
              body.setConfUploadIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 213:
            if (type == TType.STRUCT) {
              body.confDocDel = new ConfDelDocContent();
              body.confDocDel.read(protocol);
              body.setConfDocDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 214:
            if (type == TType.STRUCT) {
              body.confRecordDel = new ConfRecordDelContent();
              body.confRecordDel.read(protocol);
              body.setConfRecordDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 215:
            if (type == TType.STRUCT) {
              body.confReportDel = new ConfReportDelContent();
              body.confReportDel.read(protocol);
              body.setConfReportDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 216:
            if (type == TType.STRUCT) {
              body.confState = new ConfStateContent();
              body.confState.read(protocol);
              body.setConfStateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 217 to 249 have no case. This run covers 250 to 254.
          case 250:
            if (type == TType.STRUCT) {
              body.cardUpdate = new CardUpdateContent();
              body.cardUpdate.read(protocol);
              body.setCardUpdateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 251:
            if (type == TType.STRUCT) {
              body.contacterAdd = new ContacterAddContent();
              body.contacterAdd.read(protocol);
              body.setContacterAddIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 252:
            if (type == TType.STRUCT) {
              body.contacterDel = new ContacterDelContent();
              body.contacterDel.read(protocol);
              body.setContacterDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 253:
            if (type == TType.STRUCT) {
              body.attentionCreate = new AttentionCreateContent();
              body.attentionCreate.read(protocol);
              body.setAttentionCreateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 254:
            if (type == TType.STRUCT) {
              body.attentionCancel = new AttentionCancelContent();
              body.attentionCancel.read(protocol);
              body.setAttentionCancelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 255 to 299 have no case. This run covers 300 to 303.
          case 300:
            if (type == TType.STRUCT) {
              body.transInvite = new FileTransmissionInviteContent();
              body.transInvite.read(protocol);
              body.setTransInviteIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 301:
            if (type == TType.STRUCT) {
              body.transReceive = new FileTransmissionReceiveContent();
              body.transReceive.read(protocol);
              body.setTransReceiveIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 302:
            if (type == TType.STRUCT) {
              body.transReject = new FileTransmissionRejectContent();
              body.transReject.read(protocol);
              body.setTransRejectIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 303:
            if (type == TType.STRUCT) {
              body.transStop = new FileTransmissionStopContent();
              body.transStop.read(protocol);
              body.setTransStopIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 304 to 349 have no case. This run covers 350 to 357.
          case 350:
            if (type == TType.STRUCT) {
              body.audioInvite = new AudioInviteContent();
              body.audioInvite.read(protocol);
              body.setAudioInviteIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 351:
            if (type == TType.STRUCT) {
              body.audioReceive = new AudioReceiveContent();
              body.audioReceive.read(protocol);
              body.setAudioReceiveIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 352:
            if (type == TType.STRUCT) {
              body.audioReject = new AudioRejectContent();
              body.audioReject.read(protocol);
              body.setAudioRejectIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 353:
            if (type == TType.STRUCT) {
              body.audioStop = new AudioStopContent();
              body.audioStop.read(protocol);
              body.setAudioStopIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 354:
            if (type == TType.STRUCT) {
              body.callRecent = new AudioRecentCallContent();
              body.callRecent.read(protocol);
              body.setCallRecentIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 355:
            if (type == TType.STRUCT) {
              body.callBlock = new AudioBlockCallContent();
              body.callBlock.read(protocol);
              body.setCallBlockIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 356:
            if (type == TType.STRUCT) {
              body.callReject = new AudioRejectCallContent();
              body.callReject.read(protocol);
              body.setCallRejectIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 357:
            if (type == TType.STRUCT) {
              body.callCancel = new AudioCancelCallContent();
              body.callCancel.read(protocol);
              body.setCallCancelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 400 and 450 each stand alone. Every id between them, and every id from 358 up to
          // 399, is skipped.
          case 400:
            if (type == TType.STRUCT) {
              body.confShare = new ConfShareContent();
              body.confShare.read(protocol);
              body.setConfShareIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Filled from id 450 into wbContent.
          case 450:
            if (type == TType.STRUCT) {
              body.wbContent = new WBMessageContent();
              body.wbContent.read(protocol);
              body.setWbContentIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // This run covers 601 to 605. Id 600 and every id from 451 up to it have no case.
          case 601:
            if (type == TType.STRUCT) {
              body.remoteAssistanceInvite = new RemoteAssistanceInviteContent();
              body.remoteAssistanceInvite.read(protocol);
              body.setRemoteAssistanceInviteIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 602:
            if (type == TType.STRUCT) {
              body.remoteAssistanceAccept = new RemoteAssistanceAcceptContent();
              body.remoteAssistanceAccept.read(protocol);
              body.setRemoteAssistanceAcceptIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 603:
            if (type == TType.STRUCT) {
              body.remoteAssistanceReject = new RemoteAssistanceRejectContent();
              body.remoteAssistanceReject.read(protocol);
              body.setRemoteAssistanceRejectIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 604:
            if (type == TType.STRUCT) {
              body.remoteAssistanceEnd = new RemoteAssistanceEndContent();
              body.remoteAssistanceEnd.read(protocol);
              body.setRemoteAssistanceEndIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 605:
            if (type == TType.STRUCT) {
              body.remoteAssistanceCancel = new RemoteAssistanceCancelContent();
              body.remoteAssistanceCancel.read(protocol);
              body.setRemoteAssistanceCancelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 621, 651, 681 and 701 each stand alone. Every id between them is skipped.
          case 621:
            if (type == TType.STRUCT) {
              // Id 621 follows the same check, read and mark steps as the cases above it. A
              // non-struct value for this id is skipped.
              body.wikiContent = new WikiContent();
              body.wikiContent.read(protocol);
              body.setWikiContentIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 651:
            if (type == TType.STRUCT) {
              // Id 651 follows the same pattern: the struct is read and marked only when the wire
              // type is STRUCT.
              body.todo = new TodoContent();
              body.todo.read(protocol);
              body.setTodoIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 681:
            if (type == TType.STRUCT) {
              // Id 681 follows the same pattern. A repeated id replaces the earlier struct.
              body.agile = new AgileContent();
              body.agile.read(protocol);
              body.setAgileIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 701:
            if (type == TType.STRUCT) {
              // Id 701 follows the same pattern as the other single-id cases.
              body.market = new MarketContent();
              body.market.read(protocol);
              body.setMarketIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // This run covers 800 to 823 with no gaps. Ids from 702 up to 799 have no case.
          case 800:
            if (type == TType.STRUCT) {
              // From id 800 on, each case still builds a new struct on every occurrence, so a
              // repeated id keeps only its last value.
              body.sessionTop = new SessionTopContent();
              body.sessionTop.read(protocol);
              body.setSessionTopIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 801:
            if (type == TType.STRUCT) {
              body.atMessageReaded = new AtMessageReadedContent();
              body.atMessageReaded.read(protocol);
              body.setAtMessageReadedIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 802:
            if (type == TType.STRUCT) {
              body.loginNotify = new UserLoginNotifyContent();
              body.loginNotify.read(protocol);
              body.setLoginNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 803:
            if (type == TType.STRUCT) {
              body.groupScopeNotify = new GroupScopeNotifyContent();
              body.groupScopeNotify.read(protocol);
              body.setGroupScopeNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 804:
            if (type == TType.STRUCT) {
              body.contactsRelationNotify = new ContactsRelationNotifyContent();
              body.contactsRelationNotify.read(protocol);
              body.setContactsRelationNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 805:
            if (type == TType.STRUCT) {
              body.meetingAlertNotify = new MeetingAlertSettingNotifyContent();
              body.meetingAlertNotify.read(protocol);
              body.setMeetingAlertNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 806:
            if (type == TType.STRUCT) {
              body.tripRemindNotify = new TripRemindContent();
              body.tripRemindNotify.read(protocol);
              body.setTripRemindNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 807:
            if (type == TType.STRUCT) {
              body.groupTagInfoUpdateNotify = new GroupTagInfoUpdateContent();
              body.groupTagInfoUpdateNotify.read(protocol);
              body.setGroupTagInfoUpdateNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 808:
            if (type == TType.STRUCT) {
              body.broadcastInfoNotify = new BroadcastInfoContent();
              body.broadcastInfoNotify.read(protocol);
              body.setBroadcastInfoNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 809:
            if (type == TType.STRUCT) {
              body.tomatoRemindNotify = new TomatoRemindContent();
              body.tomatoRemindNotify.read(protocol);
              body.setTomatoRemindNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 810:
            if (type == TType.STRUCT) {
              body.groupPropertiesNotify = new GroupPropertiesContent();
              body.groupPropertiesNotify.read(protocol);
              body.setGroupPropertiesNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 811:
            if (type == TType.STRUCT) {
              body.dnPushNotify = new DnPushPCOnlineSettingNotifyContent();
              body.dnPushNotify.read(protocol);
              body.setDnPushNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 812:
            if (type == TType.STRUCT) {
              body.pcStatusNotify = new PCStatusNotifyContent();
              body.pcStatusNotify.read(protocol);
              body.setPcStatusNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 813:
            if (type == TType.STRUCT) {
              body.phoneContactNotify = new PhoneContactNotifyContent();
              body.phoneContactNotify.read(protocol);
              body.setPhoneContactNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 814:
            if (type == TType.STRUCT) {
              body.groupWatermarkNotify = new GroupWatermarkNotifyContent();
              body.groupWatermarkNotify.read(protocol);
              body.setGroupWatermarkNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 815:
            if (type == TType.STRUCT) {
              body.sharedMediaNotify = new SharedMediaNotifyContent();
              body.sharedMediaNotify.read(protocol);
              body.setSharedMediaNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 816:
            if (type == TType.STRUCT) {
              body.msgPin = new PinMessageContent();
              body.msgPin.read(protocol);
              body.setMsgPinIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 817:
            if (type == TType.STRUCT) {
              body.msgStar = new StarMessageContent();
              body.msgStar.read(protocol);
              body.setMsgStarIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 818:
            if (type == TType.STRUCT) {
              body.msgPraise = new PraiseMessageContent();
              body.msgPraise.read(protocol);
              body.setMsgPraiseIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 819:
            if (type == TType.STRUCT) {
              body.msgFollow = new FollowMessageContent();
              body.msgFollow.read(protocol);
              body.setMsgFollowIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 820:
            if (type == TType.STRUCT) {
              body.allThreadRead = new AllThreadReadContent();
              body.allThreadRead.read(protocol);
              body.setAllThreadReadIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 821:
            if (type == TType.STRUCT) {
              body.threadUseGuide = new ThreadUseGuideContent();
              body.threadUseGuide.read(protocol);
              body.setThreadUseGuideIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 822:
            if (type == TType.STRUCT) {
              body.autoUploadLog = new AutoUploadLogContent();
              body.autoUploadLog.read(protocol);
              body.setAutoUploadLogIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 823:
            if (type == TType.STRUCT) {
              body.threadEnd = new ThreadEndContent();
              body.threadEnd.read(protocol);
              body.setThreadEndIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // This last run covers 10000 to 10008. Ids from 824 up to 9999 have no case and are
          // skipped, as is any id above 10008.
          case 10000:
            if (type == TType.STRUCT) {
              // Id 10000 follows the same pattern. The large id makes no difference to how the
              // field is read.
              body.apiText = new APITextContent();
              body.apiText.read(protocol);
              body.setApiTextIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 10001:
            if (type == TType.STRUCT) {
              body.apiImage = new APIImageContent();
              body.apiImage.read(protocol);
              body.setApiImageIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 10002:
            if (type == TType.STRUCT) {
              body.apiFile = new APIFileContent();
              body.apiFile.read(protocol);
              body.setApiFileIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 10003:
            if (type == TType.STRUCT) {
              body.apiAckSent = new APIAckSentContent();
              body.apiAckSent.read(protocol);
              body.setApiAckSentIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 10004:
            if (type == TType.STRUCT) {
              body.apiOA = new APIOAContent();
              body.apiOA.read(protocol);
              body.setApiOAIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 10005:
            if (type == TType.STRUCT) {
              body.apiOAStatusChange = new APIOAStatusChangeContent();
              body.apiOAStatusChange.read(protocol);
              body.setApiOAStatusChangeIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 10006:
            if (type == TType.STRUCT) {
              body.apiChangeNotify = new APIAppChangeNotifyContent();
              body.apiChangeNotify.read(protocol);
              body.setApiChangeNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 10007:
            if (type == TType.STRUCT) {
              body.apiEventNotify = new APIAppEventChangeNotify();
              body.apiEventNotify.read(protocol);
              body.setApiEventNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 10008:
            if (type == TType.STRUCT) {
              // Id 10008 is the highest id this reader knows. Anything larger goes to the default
              // branch.
              body.apiCustomized = new APICustomizedContent();
              body.apiCustomized.read(protocol);
              body.setApiCustomizedIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // An unknown id is skipped whole, whatever its wire type, so a sender that knows more
          // ids than this reader does not break parsing. The skipped value is not kept anywhere,
          // so writing this body back out loses it.
          default:
            // The value is skipped by its own wire type, so the stream stays aligned even when the
            // type is STRUCT, LIST, MAP or SET.
            TProtocolUtil.skip(protocol, type);
            break;
        }
        // readFieldEnd runs after every field, whether it was read, skipped for a wrong type, or
        // unknown. This keeps each readFieldBegin paired with its end call. The stop marker
        // returns earlier and never reaches this line.
        protocol.readFieldEnd();
      }
    }
  }

}
