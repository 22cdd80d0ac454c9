package com.sellelor.imlib.thrift;

import java.io.Serializable;

import org.apache.thrift.TBase;

/**
 * Message body with one public reference per body kind: presence, acknowledgements, group,
 * organisation, conference, call, file-transfer and remote-assistance events. It is a Thrift
 * struct keyed by _Fields that is also Serializable, Cloneable and Comparable. A new body field
 * therefore needs its _Fields entry, an isSet check and a block in toString, and those blocks must
 * stay in step.
 */
public class UcMessageBody implements TBase<UcMessageBody, UcMessageBody._Fields>, Serializable, Cloneable, Comparable<UcMessageBody> {

  /**
   * Every field is public with no initializer, so each one starts as null and callers may assign
   * it directly. Nothing in this class stops several bodies from being set on one instance;
   * toString prints each of them.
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

  /**
   * 完善信息
   */
  public CompleteInfoContent completeInfo;
  // 密码复杂度更新
  public PwdComplexUpdateContent pwdComplexUpdate;
  // 密码过期类型
  public PwdExpireContent pwdExpire;
  public PCClientGuide pcGuide;
  public MobileClientGuide mobileGuide;
  // 密码已修改
  public PasswordModifyContent pwdModify;

  /**
   * 标签删除
   */
  public TagDelContent tagDel;

  /**
   * 提醒消息
   */
  public GroupRemindContent remind;
  public DeptUpdateContent deptUpdate;
  public DeptTransferContent deptTransfer;
  // 岗位更新
  public PositionUpdateContent positionUpdate;
  // 员工入职
  public EmployeeEntryContent employeeEntry;
  // 员工离职
  public EmployeeLeaveContent employeeLeave;
  // 员工权限变更
  public EmployeeRightsChangeContent employeeRights;
  /**
   * The toString label is "deprtParentChange", spelled exactly as this field is. Renaming the
   * field without renaming the label leaves the log text and the field out of step.
   */
  public DeptParentChangeContent deprtParentChange;
  // 加入企业
  public CompanyJoinContent companyJoin;
  // 部门删除
  public DeptDeleteContent deptDelete;
  // 员工入职确认
  public EmployeeEntryConfirmContent entryConfirm;
  // 员工离职确认
  public EmployeeLeaveConfirmContent leaveConfirm;
  // 部门转移确认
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
  // 个人名片信息修改
  public CardUpdateContent cardUpdate;
  public ContacterAddContent contacterAdd;
  public ContacterDelContent contacterDel;
  /**
   * 关注用户
   */
  public AttentionCreateContent attentionCreate;
  /**
   * 取消 关注
   */
  public AttentionCancelContent attentionCancel;

  /**
   * 文件传输邀请
   */
  public FileTransmissionInviteContent transInvite;
  /**
   * 文件传输接收
   */
  public FileTransmissionReceiveContent transReceive;
  /**
   * 文件传输拒绝
   */
  public FileTransmissionRejectContent transReject;
  /**
   * 文件传输停止
   */
  public FileTransmissionStopContent transStop;

  /**
   * 语音拨号/挂断
   */
  public AudioInviteContent audioInvite;
  public AudioReceiveContent audioReceive;
  public AudioRejectContent audioReject;
  public AudioStopContent audioStop;

  /**
   * These four fields are printed as callRecent, callBlock, callReject and callCancel, even though
   * their types are named Audio...CallContent.
   */
  public AudioRecentCallContent callRecent;
  public AudioBlockCallContent callBlock;
  public AudioRejectCallContent callReject;
  public AudioCancelCallContent callCancel;

  /**
   * 邀请共享
   */
  public ConfShareContent confShare;

  /**
   * 白板消息
   */
  public WBMessageContent wbContent;

  /**
   * 远程协助
   */
  public RemoteAssistanceInviteContent remoteAssistanceInvite;
  public RemoteAssistanceAcceptContent remoteAssistanceAccept;
  public RemoteAssistanceRejectContent remoteAssistanceReject;
  public RemoteAssistanceEndContent remoteAssistanceEnd;
  public RemoteAssistanceCancelContent remoteAssistanceCancel;

  /**
   * Builds "UcMessageBody(" plus a comma-separated list of "name:value" entries for each field
   * whose isSet check passes, then ")". With only ping and text set, the output is
   * "UcMessageBody(ping:<ping>, text:<text>)". With nothing set, it is "UcMessageBody()". Entries
   * always come out in the fixed order of the blocks below, never in the order the fields were
   * assigned.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("UcMessageBody(");
    // Stays true until the first entry is written. It decides whether ", " goes in front of the
    // next entry, so a separator only ever appears between two entries, never before the first or
    // after the last.
    boolean first = true;
    // This block has no separator guard because no entry can come before it. If another block is
    // moved above it, this one needs the same "if (!first)" guard, or two entries will run
    // together with no comma.
    if (isSetPresence()) {
      sb.append("presence:");
      // When the check passes but the reference is null, the entry still appears, with the literal
      // text null. The label is never dropped once the check has passed.
      if (this.presence == null) {
        sb.append("null");
      } else {
        // StringBuilder.append(Object) goes through String.valueOf, so the nested body appears in
        // its own toString form. A long nested body makes this whole string long too.
        sb.append(this.presence);
      }
      // Records that an entry has been written, so every later entry gets its ", " prefix. Each
      // block except the last must end with this assignment.
      first = false;
    }
    if (isSetPing()) {
      // From this block on, each entry first checks whether anything came before it. For example,
      // if presence is unset and ping is set, ping prints with no leading comma.
      if (!first) sb.append(", ");
      sb.append("ping:");
      if (this.ping == null) {
        sb.append("null");
      } else {
        sb.append(this.ping);
      }
      first = false;
    }
    if (isSetAckSent()) {
      if (!first) sb.append(", ");
      sb.append("ackSent:");
      if (this.ackSent == null) {
        sb.append("null");
      } else {
        sb.append(this.ackSent);
      }
      first = false;
    }
    if (isSetAckReceived()) {
      if (!first) sb.append(", ");
      sb.append("ackReceived:");
      if (this.ackReceived == null) {
        sb.append("null");
      } else {
        sb.append(this.ackReceived);
      }
      first = false;
    }
    if (isSetAckRead()) {
      if (!first) sb.append(", ");
      sb.append("ackRead:");
      if (this.ackRead == null) {
        sb.append("null");
      } else {
        sb.append(this.ackRead);
      }
      first = false;
    }
    if (isSetSleep()) {
      if (!first) sb.append(", ");
      sb.append("sleep:");
      if (this.sleep == null) {
        sb.append("null");
      } else {
        sb.append(this.sleep);
      }
      first = false;
    }
    if (isSetWakeupConfirm()) {
      if (!first) sb.append(", ");
      sb.append("wakeupConfirm:");
      if (this.wakeupConfirm == null) {
        sb.append("null");
      } else {
        sb.append(this.wakeupConfirm);
      }
      first = false;
    }
    if (isSetAckPlay()) {
      if (!first) sb.append(", ");
      sb.append("ackPlay:");
      if (this.ackPlay == null) {
        sb.append("null");
      } else {
        sb.append(this.ackPlay);
      }
      first = false;
    }
    if (isSetBatchAckRead()) {
      if (!first) sb.append(", ");
      sb.append("batchAckRead:");
      if (this.batchAckRead == null) {
        sb.append("null");
      } else {
        sb.append(this.batchAckRead);
      }
      first = false;
    }
    if (isSetConvAckRead()) {
      if (!first) sb.append(", ");
      sb.append("convAckRead:");
      if (this.convAckRead == null) {
        sb.append("null");
      } else {
        sb.append(this.convAckRead);
      }
      first = false;
    }
    // Same pattern as above: the guard adds the separator, a null reference prints as null, and
    // the flag is cleared afterwards.
    if (isSetText()) {
      if (!first) sb.append(", ");
      sb.append("text:");
      if (this.text == null) {
        sb.append("null");
      } else {
        sb.append(this.text);
      }
      first = false;
    }
    if (isSetMedia()) {
      if (!first) sb.append(", ");
      sb.append("media:");
      if (this.media == null) {
        sb.append("null");
      } else {
        sb.append(this.media);
      }
      first = false;
    }
    if (isSetGroupAdd()) {
      if (!first) sb.append(", ");
      sb.append("groupAdd:");
      if (this.groupAdd == null) {
        sb.append("null");
      } else {
        sb.append(this.groupAdd);
      }
      first = false;
    }
    if (isSetGroupDel()) {
      if (!first) sb.append(", ");
      sb.append("groupDel:");
      if (this.groupDel == null) {
        sb.append("null");
      } else {
        sb.append(this.groupDel);
      }
      first = false;
    }
    if (isSetGroupUpdate()) {
      if (!first) sb.append(", ");
      sb.append("groupUpdate:");
      if (this.groupUpdate == null) {
        sb.append("null");
      } else {
        sb.append(this.groupUpdate);
      }
      first = false;
    }
    if (isSetGroupCreate()) {
      if (!first) sb.append(", ");
      sb.append("groupCreate:");
      if (this.groupCreate == null) {
        sb.append("null");
      } else {
        sb.append(this.groupCreate);
      }
      first = false;
    }
    if (isSetGroupTop()) {
      if (!first) sb.append(", ");
      sb.append("groupTop:");
      if (this.groupTop == null) {
        sb.append("null");
      } else {
        sb.append(this.groupTop);
      }
      first = false;
    }
    if (isSetSummaryCreate()) {
      if (!first) sb.append(", ");
      sb.append("summaryCreate:");
      if (this.summaryCreate == null) {
        sb.append("null");
      } else {
        sb.append(this.summaryCreate);
      }
      first = false;
    }
    if (isSetDocSend()) {
      if (!first) sb.append(", ");
      sb.append("docSend:");
      if (this.docSend == null) {
        sb.append("null");
      } else {
        sb.append(this.docSend);
      }
      first = false;
    }
    if (isSetAlertRule()) {
      if (!first) sb.append(", ");
      sb.append("alertRule:");
      if (this.alertRule == null) {
        sb.append("null");
      } else {
        sb.append(this.alertRule);
      }
      first = false;
    }
    if (isSetGroupClose()) {
      if (!first) sb.append(", ");
      sb.append("groupClose:");
      if (this.groupClose == null) {
        sb.append("null");
      } else {
        sb.append(this.groupClose);
      }
      first = false;
    }
    if (isSetMsgNotify()) {
      if (!first) sb.append(", ");
      sb.append("msgNotify:");
      if (this.msgNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.msgNotify);
      }
      first = false;
    }
    if (isSetGroupKick()) {
      if (!first) sb.append(", ");
      sb.append("groupKick:");
      if (this.groupKick == null) {
        sb.append("null");
      } else {
        sb.append(this.groupKick);
      }
      first = false;
    }
    if (isSetCodeCreate()) {
      if (!first) sb.append(", ");
      sb.append("codeCreate:");
      if (this.codeCreate == null) {
        sb.append("null");
      } else {
        sb.append(this.codeCreate);
      }
      first = false;
    }
    if (isSetCodeDel()) {
      if (!first) sb.append(", ");
      sb.append("codeDel:");
      if (this.codeDel == null) {
        sb.append("null");
      } else {
        sb.append(this.codeDel);
      }
      first = false;
    }
    if (isSetDocDel()) {
      if (!first) sb.append(", ");
      sb.append("docDel:");
      if (this.docDel == null) {
        sb.append("null");
      } else {
        sb.append(this.docDel);
      }
      first = false;
    }
    if (isSetCommentCreate()) {
      if (!first) sb.append(", ");
      sb.append("commentCreate:");
      if (this.commentCreate == null) {
        sb.append("null");
      } else {
        sb.append(this.commentCreate);
      }
      first = false;
    }
    if (isSetCommentDel()) {
      if (!first) sb.append(", ");
      sb.append("commentDel:");
      if (this.commentDel == null) {
        sb.append("null");
      } else {
        sb.append(this.commentDel);
      }
      first = false;
    }
    if (isSetGroupAvatarUpdate()) {
      if (!first) sb.append(", ");
      sb.append("groupAvatarUpdate:");
      if (this.groupAvatarUpdate == null) {
        sb.append("null");
      } else {
        sb.append(this.groupAvatarUpdate);
      }
      first = false;
    }
    if (isSetGroupState()) {
      if (!first) sb.append(", ");
      sb.append("groupState:");
      if (this.groupState == null) {
        sb.append("null");
      } else {
        sb.append(this.groupState);
      }
      first = false;
    }
    if (isSetCloudFile()) {
      if (!first) sb.append(", ");
      sb.append("cloudFile:");
      if (this.cloudFile == null) {
        sb.append("null");
      } else {
        sb.append(this.cloudFile);
      }
      first = false;
    }
    if (isSetMemberRole()) {
      if (!first) sb.append(", ");
      sb.append("memberRole:");
      if (this.memberRole == null) {
        sb.append("null");
      } else {
        sb.append(this.memberRole);
      }
      first = false;
    }
    if (isSetReport()) {
      if (!first) sb.append(", ");
      sb.append("report:");
      if (this.report == null) {
        sb.append("null");
      } else {
        sb.append(this.report);
      }
      first = false;
    }
    if (isSetRevocation()) {
      if (!first) sb.append(", ");
      sb.append("revocation:");
      if (this.revocation == null) {
        sb.append("null");
      } else {
        sb.append(this.revocation);
      }
      first = false;
    }
    if (isSetGroupScope()) {
      if (!first) sb.append(", ");
      sb.append("groupScope:");
      if (this.groupScope == null) {
        sb.append("null");
      } else {
        sb.append(this.groupScope);
      }
      first = false;
    }
    if (isSetOwnerTransfer()) {
      if (!first) sb.append(", ");
      sb.append("ownerTransfer:");
      if (this.ownerTransfer == null) {
        sb.append("null");
      } else {
        sb.append(this.ownerTransfer);
      }
      first = false;
    }
    if (isSetEmoji()) {
      if (!first) sb.append(", ");
      sb.append("emoji:");
      if (this.emoji == null) {
        sb.append("null");
      } else {
        sb.append(this.emoji);
      }
      first = false;
    }
    if (isSetLinkShare()) {
      if (!first) sb.append(", ");
      sb.append("linkShare:");
      if (this.linkShare == null) {
        sb.append("null");
      } else {
        sb.append(this.linkShare);
      }
      first = false;
    }
    if (isSetCustomContent()) {
      if (!first) sb.append(", ");
      sb.append("customContent:");
      if (this.customContent == null) {
        sb.append("null");
      } else {
        sb.append(this.customContent);
      }
      first = false;
    }
    if (isSetMessageForward()) {
      if (!first) sb.append(", ");
      sb.append("messageForward:");
      if (this.messageForward == null) {
        sb.append("null");
      } else {
        sb.append(this.messageForward);
      }
      first = false;
    }
    if (isSetMessageDelete()) {
      if (!first) sb.append(", ");
      sb.append("messageDelete:");
      if (this.messageDelete == null) {
        sb.append("null");
      } else {
        sb.append(this.messageDelete);
      }
      first = false;
    }
    if (isSetRoomApply()) {
      if (!first) sb.append(", ");
      sb.append("roomApply:");
      if (this.roomApply == null) {
        sb.append("null");
      } else {
        sb.append(this.roomApply);
      }
      first = false;
    }
    if (isSetRoomAdmin()) {
      if (!first) sb.append(", ");
      sb.append("roomAdmin:");
      if (this.roomAdmin == null) {
        sb.append("null");
      } else {
        sb.append(this.roomAdmin);
      }
      first = false;
    }
    if (isSetRoomApproval()) {
      if (!first) sb.append(", ");
      sb.append("roomApproval:");
      if (this.roomApproval == null) {
        sb.append("null");
      } else {
        sb.append(this.roomApproval);
      }
      first = false;
    }
    if (isSetTeamCreate()) {
      if (!first) sb.append(", ");
      sb.append("teamCreate:");
      if (this.teamCreate == null) {
        sb.append("null");
      } else {
        sb.append(this.teamCreate);
      }
      first = false;
    }
    if (isSetTeamUpdate()) {
      if (!first) sb.append(", ");
      sb.append("teamUpdate:");
      if (this.teamUpdate == null) {
        sb.append("null");
      } else {
        sb.append(this.teamUpdate);
      }
      first = false;
    }
    if (isSetTeamMemChange()) {
      if (!first) sb.append(", ");
      sb.append("teamMemChange:");
      if (this.teamMemChange == null) {
        sb.append("null");
      } else {
        sb.append(this.teamMemChange);
      }
      first = false;
    }
    if (isSetTeamMemSetting()) {
      if (!first) sb.append(", ");
      sb.append("teamMemSetting:");
      if (this.teamMemSetting == null) {
        sb.append("null");
      } else {
        sb.append(this.teamMemSetting);
      }
      first = false;
    }
    if (isSetReserve()) {
      if (!first) sb.append(", ");
      sb.append("reserve:");
      if (this.reserve == null) {
        sb.append("null");
      } else {
        sb.append(this.reserve);
      }
      first = false;
    }
    if (isSetComposing()) {
      if (!first) sb.append(", ");
      sb.append("composing:");
      if (this.composing == null) {
        sb.append("null");
      } else {
        sb.append(this.composing);
      }
      first = false;
    }
    if (isSetAdaptiveCard()) {
      if (!first) sb.append(", ");
      sb.append("adaptiveCard:");
      if (this.adaptiveCard == null) {
        sb.append("null");
      } else {
        sb.append(this.adaptiveCard);
      }
      first = false;
    }
    if (isSetWelcome()) {
      if (!first) sb.append(", ");
      sb.append("welcome:");
      if (this.welcome == null) {
        sb.append("null");
      } else {
        sb.append(this.welcome);
      }
      first = false;
    }
    if (isSetClientUpdate()) {
      if (!first) sb.append(", ");
      sb.append("clientUpdate:");
      if (this.clientUpdate == null) {
        sb.append("null");
      } else {
        sb.append(this.clientUpdate);
      }
      first = false;
    }
    if (isSetCompleteInfo()) {
      if (!first) sb.append(", ");
      sb.append("completeInfo:");
      if (this.completeInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.completeInfo);
      }
      first = false;
    }
    if (isSetPwdComplexUpdate()) {
      if (!first) sb.append(", ");
      sb.append("pwdComplexUpdate:");
      if (this.pwdComplexUpdate == null) {
        sb.append("null");
      } else {
        sb.append(this.pwdComplexUpdate);
      }
      first = false;
    }
    if (isSetPwdExpire()) {
      if (!first) sb.append(", ");
      sb.append("pwdExpire:");
      if (this.pwdExpire == null) {
        sb.append("null");
      } else {
        sb.append(this.pwdExpire);
      }
      first = false;
    }
    if (isSetPcGuide()) {
      if (!first) sb.append(", ");
      sb.append("pcGuide:");
      if (this.pcGuide == null) {
        sb.append("null");
      } else {
        sb.append(this.pcGuide);
      }
      first = false;
    }
    if (isSetMobileGuide()) {
      if (!first) sb.append(", ");
      sb.append("mobileGuide:");
      if (this.mobileGuide == null) {
        sb.append("null");
      } else {
        sb.append(this.mobileGuide);
      }
      first = false;
    }
    if (isSetPwdModify()) {
      if (!first) sb.append(", ");
      sb.append("pwdModify:");
      if (this.pwdModify == null) {
        sb.append("null");
      } else {
        sb.append(this.pwdModify);
      }
      first = false;
    }
    if (isSetTagDel()) {
      if (!first) sb.append(", ");
      sb.append("tagDel:");
      if (this.tagDel == null) {
        sb.append("null");
      } else {
        sb.append(this.tagDel);
      }
      first = false;
    }
    if (isSetRemind()) {
      if (!first) sb.append(", ");
      sb.append("remind:");
      if (this.remind == null) {
        sb.append("null");
      } else {
        sb.append(this.remind);
      }
      first = false;
    }
    if (isSetDeptUpdate()) {
      if (!first) sb.append(", ");
      sb.append("deptUpdate:");
      if (this.deptUpdate == null) {
        sb.append("null");
      } else {
        sb.append(this.deptUpdate);
      }
      first = false;
    }
    if (isSetDeptTransfer()) {
      if (!first) sb.append(", ");
      sb.append("deptTransfer:");
      if (this.deptTransfer == null) {
        sb.append("null");
      } else {
        sb.append(this.deptTransfer);
      }
      first = false;
    }
    if (isSetPositionUpdate()) {
      if (!first) sb.append(", ");
      sb.append("positionUpdate:");
      if (this.positionUpdate == null) {
        sb.append("null");
      } else {
        sb.append(this.positionUpdate);
      }
      first = false;
    }
    if (isSetEmployeeEntry()) {
      if (!first) sb.append(", ");
      sb.append("employeeEntry:");
      if (this.employeeEntry == null) {
        sb.append("null");
      } else {
        sb.append(this.employeeEntry);
      }
      first = false;
    }
    if (isSetEmployeeLeave()) {
      if (!first) sb.append(", ");
      sb.append("employeeLeave:");
      if (this.employeeLeave == null) {
        sb.append("null");
      } else {
        sb.append(this.employeeLeave);
      }
      first = false;
    }
    if (isSetEmployeeRights()) {
      if (!first) sb.append(", ");
      sb.append("employeeRights:");
      if (this.employeeRights == null) {
        sb.append("null");
      } else {
        sb.append(this.employeeRights);
      }
      first = false;
    }
    if (isSetDeprtParentChange()) {
      if (!first) sb.append(", ");
      sb.append("deprtParentChange:");
      if (this.deprtParentChange == null) {
        sb.append("null");
      } else {
        sb.append(this.deprtParentChange);
      }
      first = false;
    }
    if (isSetCompanyJoin()) {
      if (!first) sb.append(", ");
      sb.append("companyJoin:");
      if (this.companyJoin == null) {
        sb.append("null");
      } else {
        sb.append(this.companyJoin);
      }
      first = false;
    }
    if (isSetDeptDelete()) {
      if (!first) sb.append(", ");
      sb.append("deptDelete:");
      if (this.deptDelete == null) {
        sb.append("null");
      } else {
        sb.append(this.deptDelete);
      }
      first = false;
    }
    if (isSetEntryConfirm()) {
      if (!first) sb.append(", ");
      sb.append("entryConfirm:");
      if (this.entryConfirm == null) {
        sb.append("null");
      } else {
        sb.append(this.entryConfirm);
      }
      first = false;
    }
    if (isSetLeaveConfirm()) {
      if (!first) sb.append(", ");
      sb.append("leaveConfirm:");
      if (this.leaveConfirm == null) {
        sb.append("null");
      } else {
        sb.append(this.leaveConfirm);
      }
      first = false;
    }
    if (isSetDeptConfirm()) {
      if (!first) sb.append(", ");
      sb.append("deptConfirm:");
      if (this.deptConfirm == null) {
        sb.append("null");
      } else {
        sb.append(this.deptConfirm);
      }
      first = false;
    }
    if (isSetInstantInvite()) {
      if (!first) sb.append(", ");
      sb.append("instantInvite:");
      if (this.instantInvite == null) {
        sb.append("null");
      } else {
        sb.append(this.instantInvite);
      }
      first = false;
    }
    if (isSetConfInvite()) {
      if (!first) sb.append(", ");
      sb.append("confInvite:");
      if (this.confInvite == null) {
        sb.append("null");
      } else {
        sb.append(this.confInvite);
      }
      first = false;
    }
    if (isSetConfReceive()) {
      if (!first) sb.append(", ");
      sb.append("confReceive:");
      if (this.confReceive == null) {
        sb.append("null");
      } else {
        sb.append(this.confReceive);
      }
      first = false;
    }
    if (isSetConfReject()) {
      if (!first) sb.append(", ");
      sb.append("confReject:");
      if (this.confReject == null) {
        sb.append("null");
      } else {
        sb.append(this.confReject);
      }
      first = false;
    }
    if (isSetConfCancel()) {
      if (!first) sb.append(", ");
      sb.append("confCancel:");
      if (this.confCancel == null) {
        sb.append("null");
      } else {
        sb.append(this.confCancel);
      }
      first = false;
    }
    if (isSetConfAlert()) {
      if (!first) sb.append(", ");
      sb.append("confAlert:");
      if (this.confAlert == null) {
        sb.append("null");
      } else {
        sb.append(this.confAlert);
      }
      first = false;
    }
    if (isSetInstantReceive()) {
      if (!first) sb.append(", ");
      sb.append("instantReceive:");
      if (this.instantReceive == null) {
        sb.append("null");
      } else {
        sb.append(this.instantReceive);
      }
      first = false;
    }
    if (isSetInstantReject()) {
      if (!first) sb.append(", ");
      sb.append("instantReject:");
      if (this.instantReject == null) {
        sb.append("null");
      } else {
        sb.append(this.instantReject);
      }
      first = false;
    }
    if (isSetConfChat()) {
      if (!first) sb.append(", ");
      sb.append("confChat:");
      if (this.confChat == null) {
        sb.append("null");
      } else {
        sb.append(this.confChat);
      }
      first = false;
    }
    if (isSetConfSummary()) {
      if (!first) sb.append(", ");
      sb.append("confSummary:");
      if (this.confSummary == null) {
        sb.append("null");
      } else {
        sb.append(this.confSummary);
      }
      first = false;
    }
    if (isSetCallState()) {
      if (!first) sb.append(", ");
      sb.append("callState:");
      if (this.callState == null) {
        sb.append("null");
      } else {
        sb.append(this.callState);
      }
      first = false;
    }
    if (isSetConfUpload()) {
      if (!first) sb.append(", ");
      sb.append("confUpload:");
      if (this.confUpload == null) {
        sb.append("null");
      } else {
        sb.append(this.confUpload);
      }
      first = false;
    }
    if (isSetConfDocDel()) {
      if (!first) sb.append(", ");
      sb.append("confDocDel:");
      if (this.confDocDel == null) {
        sb.append("null");
      } else {
        sb.append(this.confDocDel);
      }
      first = false;
    }
    if (isSetConfRecordDel()) {
      if (!first) sb.append(", ");
      sb.append("confRecordDel:");
      if (this.confRecordDel == null) {
        sb.append("null");
      } else {
        sb.append(this.confRecordDel);
      }
      first = false;
    }
    if (isSetConfReportDel()) {
      if (!first) sb.append(", ");
      sb.append("confReportDel:");
      if (this.confReportDel == null) {
        sb.append("null");
      } else {
        sb.append(this.confReportDel);
      }
      first = false;
    }
    if (isSetConfState()) {
      if (!first) sb.append(", ");
      sb.append("confState:");
      if (this.confState == null) {
        sb.append("null");
      } else {
        sb.append(this.confState);
      }
      first = false;
    }
    if (isSetCardUpdate()) {
      if (!first) sb.append(", ");
      sb.append("cardUpdate:");
      if (this.cardUpdate == null) {
        sb.append("null");
      } else {
        sb.append(this.cardUpdate);
      }
      first = false;
    }
    if (isSetContacterAdd()) {
      if (!first) sb.append(", ");
      sb.append("contacterAdd:");
      if (this.contacterAdd == null) {
        sb.append("null");
      } else {
        sb.append(this.contacterAdd);
      }
      first = false;
    }
    if (isSetContacterDel()) {
      if (!first) sb.append(", ");
      sb.append("contacterDel:");
      if (this.contacterDel == null) {
        sb.append("null");
      } else {
        sb.append(this.contacterDel);
      }
      first = false;
    }
    if (isSetAttentionCreate()) {
      if (!first) sb.append(", ");
      sb.append("attentionCreate:");
      if (this.attentionCreate == null) {
        sb.append("null");
      } else {
        sb.append(this.attentionCreate);
      }
      first = false;
    }
    if (isSetAttentionCancel()) {
      if (!first) sb.append(", ");
      sb.append("attentionCancel:");
      if (this.attentionCancel == null) {
        sb.append("null");
      } else {
        sb.append(this.attentionCancel);
      }
      first = false;
    }
    if (isSetTransInvite()) {
      if (!first) sb.append(", ");
      sb.append("transInvite:");
      if (this.transInvite == null) {
        sb.append("null");
      } else {
        sb.append(this.transInvite);
      }
      first = false;
    }
    if (isSetTransReceive()) {
      if (!first) sb.append(", ");
      sb.append("transReceive:");
      if (this.transReceive == null) {
        sb.append("null");
      } else {
        sb.append(this.transReceive);
      }
      first = false;
    }
    if (isSetTransReject()) {
      if (!first) sb.append(", ");
      sb.append("transReject:");
      if (this.transReject == null) {
        sb.append("null");
      } else {
        sb.append(this.transReject);
      }
      first = false;
    }
    if (isSetTransStop()) {
      if (!first) sb.append(", ");
      sb.append("transStop:");
      if (this.transStop == null) {
        sb.append("null");
      } else {
        sb.append(this.transStop);
      }
      first = false;
    }
    if (isSetAudioInvite()) {
      if (!first) sb.append(", ");
      sb.append("audioInvite:");
      if (this.audioInvite == null) {
        sb.append("null");
      } else {
        sb.append(this.audioInvite);
      }
      first = false;
    }
    if (isSetAudioReceive()) {
      if (!first) sb.append(", ");
      sb.append("audioReceive:");
      if (this.audioReceive == null) {
        sb.append("null");
      } else {
        sb.append(this.audioReceive);
      }
      first = false;
    }
    if (isSetAudioReject()) {
      if (!first) sb.append(", ");
      sb.append("audioReject:");
      if (this.audioReject == null) {
        sb.append("null");
      } else {
        sb.append(this.audioReject);
      }
      first = false;
    }
    if (isSetAudioStop()) {
      if (!first) sb.append(", ");
      sb.append("audioStop:");
      if (this.audioStop == null) {
        sb.append("null");
      } else {
        sb.append(this.audioStop);
      }
      first = false;
    }
    if (isSetCallRecent()) {
      if (!first) sb.append(", ");
      sb.append("callRecent:");
      if (this.callRecent == null) {
        sb.append("null");
      } else {
        sb.append(this.callRecent);
      }
      first = false;
    }
    if (isSetCallBlock()) {
      if (!first) sb.append(", ");
      sb.append("callBlock:");
      if (this.callBlock == null) {
        sb.append("null");
      } else {
        sb.append(this.callBlock);
      }
      first = false;
    }
    if (isSetCallReject()) {
      if (!first) sb.append(", ");
      sb.append("callReject:");
      if (this.callReject == null) {
        sb.append("null");
      } else {
        sb.append(this.callReject);
      }
      first = false;
    }
    if (isSetCallCancel()) {
      if (!first) sb.append(", ");
      sb.append("callCancel:");
      if (this.callCancel == null) {
        sb.append("null");
      } else {
        sb.append(this.callCancel);
      }
      first = false;
    }
    if (isSetConfShare()) {
      if (!first) sb.append(", ");
      sb.append("confShare:");
      if (this.confShare == null) {
        sb.append("null");
      } else {
        sb.append(this.confShare);
      }
      first = false;
    }
    if (isSetWbContent()) {
      if (!first) sb.append(", ");
      sb.append("wbContent:");
      if (this.wbContent == null) {
        sb.append("null");
      } else {
        sb.append(this.wbContent);
      }
      first = false;
    }
    if (isSetRemoteAssistanceInvite()) {
      if (!first) sb.append(", ");
      sb.append("remoteAssistanceInvite:");
      if (this.remoteAssistanceInvite == null) {
        sb.append("null");
      } else {
        sb.append(this.remoteAssistanceInvite);
      }
      first = false;
    }
    if (isSetRemoteAssistanceAccept()) {
      if (!first) sb.append(", ");
      sb.append("remoteAssistanceAccept:");
      if (this.remoteAssistanceAccept == null) {
        sb.append("null");
      } else {
        sb.append(this.remoteAssistanceAccept);
      }
      first = false;
    }
    if (isSetRemoteAssistanceReject()) {
      if (!first) sb.append(", ");
      sb.append("remoteAssistanceReject:");
      if (this.remoteAssistanceReject == null) {
        sb.append("null");
      } else {
        sb.append(this.remoteAssistanceReject);
      }
      first = false;
    }
    if (isSetRemoteAssistanceEnd()) {
      if (!first) sb.append(", ");
      sb.append("remoteAssistanceEnd:");
      if (this.remoteAssistanceEnd == null) {
        sb.append("null");
      } else {
        sb.append(this.remoteAssistanceEnd);
      }
      first = false;
    }
    if (isSetRemoteAssistanceCancel()) {
      if (!first) sb.append(", ");
      sb.append("remoteAssistanceCancel:");
      if (this.remoteAssistanceCancel == null) {
        sb.append("null");
      } else {
        sb.append(this.remoteAssistanceCancel);
      }
      first = false;
    }
    // The blocks from here on follow the same guard, label, null and flag pattern. Their labels
    // must match the field names exactly, since the text is written out by hand rather than taken
    // from the field.
    if (isSetWikiContent()) {
      if (!first) sb.append(", ");
      sb.append("wikiContent:");
      if (this.wikiContent == null) {
        sb.append("null");
      } else {
        sb.append(this.wikiContent);
      }
      first = false;
    }
    if (isSetTodo()) {
      if (!first) sb.append(", ");
      sb.append("todo:");
      if (this.todo == null) {
        sb.append("null");
      } else {
        sb.append(this.todo);
      }
      first = false;
    }
    if (isSetAgile()) {
      if (!first) sb.append(", ");
      sb.append("agile:");
      if (this.agile == null) {
        sb.append("null");
      } else {
        sb.append(this.agile);
      }
      first = false;
    }
    if (isSetMarket()) {
      if (!first) sb.append(", ");
      sb.append("market:");
      if (this.market == null) {
        sb.append("null");
      } else {
        sb.append(this.market);
      }
      first = false;
    }
    if (isSetSessionTop()) {
      if (!first) sb.append(", ");
      sb.append("sessionTop:");
      if (this.sessionTop == null) {
        sb.append("null");
      } else {
        sb.append(this.sessionTop);
      }
      first = false;
    }
    if (isSetAtMessageReaded()) {
      if (!first) sb.append(", ");
      sb.append("atMessageReaded:");
      if (this.atMessageReaded == null) {
        sb.append("null");
      } else {
        sb.append(this.atMessageReaded);
      }
      first = false;
    }
    if (isSetLoginNotify()) {
      if (!first) sb.append(", ");
      sb.append("loginNotify:");
      if (this.loginNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.loginNotify);
      }
      first = false;
    }
    if (isSetGroupScopeNotify()) {
      if (!first) sb.append(", ");
      sb.append("groupScopeNotify:");
      if (this.groupScopeNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.groupScopeNotify);
      }
      first = false;
    }
    if (isSetContactsRelationNotify()) {
      if (!first) sb.append(", ");
      sb.append("contactsRelationNotify:");
      if (this.contactsRelationNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.contactsRelationNotify);
      }
      first = false;
    }
    if (isSetMeetingAlertNotify()) {
      if (!first) sb.append(", ");
      sb.append("meetingAlertNotify:");
      if (this.meetingAlertNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.meetingAlertNotify);
      }
      first = false;
    }
    if (isSetTripRemindNotify()) {
      if (!first) sb.append(", ");
      sb.append("tripRemindNotify:");
      if (this.tripRemindNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.tripRemindNotify);
      }
      first = false;
    }
    if (isSetGroupTagInfoUpdateNotify()) {
      if (!first) sb.append(", ");
      sb.append("groupTagInfoUpdateNotify:");
      if (this.groupTagInfoUpdateNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.groupTagInfoUpdateNotify);
      }
      first = false;
    }
    if (isSetBroadcastInfoNotify()) {
      if (!first) sb.append(", ");
      sb.append("broadcastInfoNotify:");
      if (this.broadcastInfoNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.broadcastInfoNotify);
      }
      first = false;
    }
    if (isSetTomatoRemindNotify()) {
      if (!first) sb.append(", ");
      sb.append("tomatoRemindNotify:");
      if (this.tomatoRemindNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.tomatoRemindNotify);
      }
      first = false;
    }
    if (isSetGroupPropertiesNotify()) {
      if (!first) sb.append(", ");
      sb.append("groupPropertiesNotify:");
      if (this.groupPropertiesNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.groupPropertiesNotify);
      }
      first = false;
    }
    if (isSetDnPushNotify()) {
      if (!first) sb.append(", ");
      sb.append("dnPushNotify:");
      if (this.dnPushNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.dnPushNotify);
      }
      first = false;
    }
    if (isSetPcStatusNotify()) {
      if (!first) sb.append(", ");
      sb.append("pcStatusNotify:");
      if (this.pcStatusNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.pcStatusNotify);
      }
      first = false;
    }
    if (isSetPhoneContactNotify()) {
      if (!first) sb.append(", ");
      sb.append("phoneContactNotify:");
      if (this.phoneContactNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.phoneContactNotify);
      }
      first = false;
    }
    if (isSetGroupWatermarkNotify()) {
      if (!first) sb.append(", ");
      sb.append("groupWatermarkNotify:");
      if (this.groupWatermarkNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.groupWatermarkNotify);
      }
      first = false;
    }
    if (isSetSharedMediaNotify()) {
      if (!first) sb.append(", ");
      sb.append("sharedMediaNotify:");
      if (this.sharedMediaNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.sharedMediaNotify);
      }
      first = false;
    }
    if (isSetMsgPin()) {
      if (!first) sb.append(", ");
      sb.append("msgPin:");
      if (this.msgPin == null) {
        sb.append("null");
      } else {
        sb.append(this.msgPin);
      }
      first = false;
    }
    if (isSetMsgStar()) {
      if (!first) sb.append(", ");
      sb.append("msgStar:");
      if (this.msgStar == null) {
        sb.append("null");
      } else {
        sb.append(this.msgStar);
      }
      first = false;
    }
    if (isSetMsgPraise()) {
      if (!first) sb.append(", ");
      sb.append("msgPraise:");
      if (this.msgPraise == null) {
        sb.append("null");
      } else {
        sb.append(this.msgPraise);
      }
      first = false;
    }
    if (isSetMsgFollow()) {
      if (!first) sb.append(", ");
      sb.append("msgFollow:");
      if (this.msgFollow == null) {
        sb.append("null");
      } else {
        sb.append(this.msgFollow);
      }
      first = false;
    }
    if (isSetAllThreadRead()) {
      if (!first) sb.append(", ");
      sb.append("allThreadRead:");
      if (this.allThreadRead == null) {
        sb.append("null");
      } else {
        sb.append(this.allThreadRead);
      }
      first = false;
    }
    if (isSetThreadUseGuide()) {
      if (!first) sb.append(", ");
      sb.append("threadUseGuide:");
      if (this.threadUseGuide == null) {
        sb.append("null");
      } else {
        sb.append(this.threadUseGuide);
      }
      first = false;
    }
    if (isSetAutoUploadLog()) {
      if (!first) sb.append(", ");
      sb.append("autoUploadLog:");
      if (this.autoUploadLog == null) {
        sb.append("null");
      } else {
        sb.append(this.autoUploadLog);
      }
      first = false;
    }
    if (isSetThreadEnd()) {
      if (!first) sb.append(", ");
      sb.append("threadEnd:");
      if (this.threadEnd == null) {
        sb.append("null");
      } else {
        sb.append(this.threadEnd);
      }
      first = false;
    }
    if (isSetApiText()) {
      if (!first) sb.append(", ");
      sb.append("apiText:");
      if (this.apiText == null) {
        sb.append("null");
      } else {
        sb.append(this.apiText);
      }
      first = false;
    }
    if (isSetApiImage()) {
      if (!first) sb.append(", ");
      sb.append("apiImage:");
      if (this.apiImage == null) {
        sb.append("null");
      } else {
        sb.append(this.apiImage);
      }
      first = false;
    }
    if (isSetApiFile()) {
      if (!first) sb.append(", ");
      sb.append("apiFile:");
      if (this.apiFile == null) {
        sb.append("null");
      } else {
        sb.append(this.apiFile);
      }
      first = false;
    }
    if (isSetApiAckSent()) {
      if (!first) sb.append(", ");
      sb.append("apiAckSent:");
      if (this.apiAckSent == null) {
        sb.append("null");
      } else {
        sb.append(this.apiAckSent);
      }
      first = false;
    }
    if (isSetApiOA()) {
      if (!first) sb.append(", ");
      sb.append("apiOA:");
      if (this.apiOA == null) {
        sb.append("null");
      } else {
        sb.append(this.apiOA);
      }
      first = false;
    }
    if (isSetApiOAStatusChange()) {
      if (!first) sb.append(", ");
      sb.append("apiOAStatusChange:");
      if (this.apiOAStatusChange == null) {
        sb.append("null");
      } else {
        sb.append(this.apiOAStatusChange);
      }
      first = false;
    }
    if (isSetApiChangeNotify()) {
      if (!first) sb.append(", ");
      sb.append("apiChangeNotify:");
      if (this.apiChangeNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.apiChangeNotify);
      }
      first = false;
    }
    if (isSetApiEventNotify()) {
      if (!first) sb.append(", ");
      sb.append("apiEventNotify:");
      if (this.apiEventNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.apiEventNotify);
      }
      first = false;
    }
    // The last block leaves first unchanged because nothing is printed after it. If a new block is
    // added after this one, this block must gain "first = false", or the new entry will print
    // without its ", " separator.
    if (isSetApiCustomized()) {
      if (!first) sb.append(", ");
      sb.append("apiCustomized:");
      if (this.apiCustomized == null) {
        sb.append("null");
      } else {
        sb.append(this.apiCustomized);
      }
    }
    // Always closes the parenthesis, so the output is balanced even when no field is set and the
    // list inside is empty.
    sb.append(")");
    return sb.toString();
  }
}
