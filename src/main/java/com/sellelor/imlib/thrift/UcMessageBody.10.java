package com.sellelor.imlib.thrift;

/**
 * Thrift struct that carries one message body, with each kind of content in its own public,
 * nullable field. Nothing in the shown code requires exactly one field to be set. A body with
 * several fields set, or with none, is accepted as it stands.
 */
public class UcMessageBody
    implements org.apache.thrift.TBase<UcMessageBody, UcMessageBody._Fields>, java.io.Serializable,
               Cloneable, Comparable<UcMessageBody> {
  /**
   * A null field means that kind of content is absent. Callers assign and clear these fields
   * directly, since there are no accessors and no copy is made. The only guard on them is the null
   * check in validate().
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

  /**
   * Validates only the sub-structs that are present, by delegating to each one's own validate().
   * No field is required at this level, so a body whose fields are all null passes without error.
   * The checks run in field declaration order, and the first sub-struct that throws ends the
   * method. Its TException reaches the caller unchanged, so a body with two invalid parts reports
   * only the earlier one. When a content field is added, its check must also be added here.
   * Otherwise the new part's own rules are never applied when the whole body is validated.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (presence != null) {
      // The null guard comes before every call. Without it, an absent field would fail with a
      // NullPointerException instead of being skipped, and that is not the TException the
      // signature declares.
      presence.validate();
    }
    if (ping != null) {
      ping.validate();
    }
    if (ackSent != null) {
      ackSent.validate();
    }
    if (ackReceived != null) {
      ackReceived.validate();
    }
    if (ackRead != null) {
      ackRead.validate();
    }
    if (sleep != null) {
      sleep.validate();
    }
    if (wakeupConfirm != null) {
      wakeupConfirm.validate();
    }
    if (ackPlay != null) {
      ackPlay.validate();
    }
    if (batchAckRead != null) {
      batchAckRead.validate();
    }
    if (convAckRead != null) {
      convAckRead.validate();
    }
    // Text and media are checked the same way as the control and acknowledgement parts above.
    // Being a common message kind gives no extra rule here.
    if (text != null) {
      text.validate();
    }
    if (media != null) {
      media.validate();
    }
    if (groupAdd != null) {
      groupAdd.validate();
    }
    if (groupDel != null) {
      groupDel.validate();
    }
    if (groupUpdate != null) {
      groupUpdate.validate();
    }
    if (groupCreate != null) {
      groupCreate.validate();
    }
    if (groupTop != null) {
      groupTop.validate();
    }
    if (summaryCreate != null) {
      summaryCreate.validate();
    }
    if (docSend != null) {
      docSend.validate();
    }
    if (alertRule != null) {
      alertRule.validate();
    }
    if (groupClose != null) {
      groupClose.validate();
    }
    if (msgNotify != null) {
      msgNotify.validate();
    }
    if (groupKick != null) {
      groupKick.validate();
    }
    if (codeCreate != null) {
      codeCreate.validate();
    }
    if (codeDel != null) {
      codeDel.validate();
    }
    if (docDel != null) {
      docDel.validate();
    }
    if (commentCreate != null) {
      commentCreate.validate();
    }
    if (commentDel != null) {
      commentDel.validate();
    }
    if (groupAvatarUpdate != null) {
      groupAvatarUpdate.validate();
    }
    if (groupState != null) {
      groupState.validate();
    }
    if (cloudFile != null) {
      cloudFile.validate();
    }
    if (memberRole != null) {
      memberRole.validate();
    }
    if (report != null) {
      report.validate();
    }
    if (revocation != null) {
      revocation.validate();
    }
    if (groupScope != null) {
      groupScope.validate();
    }
    if (ownerTransfer != null) {
      ownerTransfer.validate();
    }
    if (emoji != null) {
      emoji.validate();
    }
    if (linkShare != null) {
      linkShare.validate();
    }
    if (customContent != null) {
      customContent.validate();
    }
    if (messageForward != null) {
      messageForward.validate();
    }
    if (messageDelete != null) {
      messageDelete.validate();
    }
    if (roomApply != null) {
      roomApply.validate();
    }
    if (roomAdmin != null) {
      roomAdmin.validate();
    }
    if (roomApproval != null) {
      roomApproval.validate();
    }
    if (teamCreate != null) {
      teamCreate.validate();
    }
    if (teamUpdate != null) {
      teamUpdate.validate();
    }
    if (teamMemChange != null) {
      teamMemChange.validate();
    }
    if (teamMemSetting != null) {
      teamMemSetting.validate();
    }
    if (reserve != null) {
      reserve.validate();
    }
    if (composing != null) {
      composing.validate();
    }
    if (adaptiveCard != null) {
      adaptiveCard.validate();
    }
    if (welcome != null) {
      welcome.validate();
    }
    if (clientUpdate != null) {
      clientUpdate.validate();
    }
    if (completeInfo != null) {
      completeInfo.validate();
    }
    if (pwdComplexUpdate != null) {
      pwdComplexUpdate.validate();
    }
    if (pwdExpire != null) {
      pwdExpire.validate();
    }
    if (pcGuide != null) {
      pcGuide.validate();
    }
    if (mobileGuide != null) {
      mobileGuide.validate();
    }
    if (pwdModify != null) {
      pwdModify.validate();
    }
    if (tagDel != null) {
      tagDel.validate();
    }
    if (remind != null) {
      remind.validate();
    }
    if (deptUpdate != null) {
      deptUpdate.validate();
    }
    if (deptTransfer != null) {
      deptTransfer.validate();
    }
    if (positionUpdate != null) {
      positionUpdate.validate();
    }
    if (employeeEntry != null) {
      employeeEntry.validate();
    }
    if (employeeLeave != null) {
      employeeLeave.validate();
    }
    if (employeeRights != null) {
      employeeRights.validate();
    }
    if (deprtParentChange != null) {
      deprtParentChange.validate();
    }
    if (companyJoin != null) {
      companyJoin.validate();
    }
    if (deptDelete != null) {
      deptDelete.validate();
    }
    if (entryConfirm != null) {
      entryConfirm.validate();
    }
    if (leaveConfirm != null) {
      leaveConfirm.validate();
    }
    if (deptConfirm != null) {
      deptConfirm.validate();
    }
    // The conference and call groups that follow each get their own check. Setting one of them
    // does not cause any related field to be checked or required.
    if (instantInvite != null) {
      instantInvite.validate();
    }
    if (confInvite != null) {
      confInvite.validate();
    }
    if (confReceive != null) {
      confReceive.validate();
    }
    if (confReject != null) {
      confReject.validate();
    }
    if (confCancel != null) {
      confCancel.validate();
    }
    if (confAlert != null) {
      confAlert.validate();
    }
    if (instantReceive != null) {
      instantReceive.validate();
    }
    if (instantReject != null) {
      instantReject.validate();
    }
    if (confChat != null) {
      confChat.validate();
    }
    if (confSummary != null) {
      confSummary.validate();
    }
    if (callState != null) {
      callState.validate();
    }
    if (confUpload != null) {
      confUpload.validate();
    }
    if (confDocDel != null) {
      confDocDel.validate();
    }
    if (confRecordDel != null) {
      confRecordDel.validate();
    }
    if (confReportDel != null) {
      confReportDel.validate();
    }
    if (confState != null) {
      confState.validate();
    }
    if (cardUpdate != null) {
      cardUpdate.validate();
    }
    if (contacterAdd != null) {
      contacterAdd.validate();
    }
    if (contacterDel != null) {
      contacterDel.validate();
    }
    if (attentionCreate != null) {
      attentionCreate.validate();
    }
    if (attentionCancel != null) {
      attentionCancel.validate();
    }
    if (transInvite != null) {
      transInvite.validate();
    }
    if (transReceive != null) {
      transReceive.validate();
    }
    if (transReject != null) {
      transReject.validate();
    }
    if (transStop != null) {
      transStop.validate();
    }
    if (audioInvite != null) {
      audioInvite.validate();
    }
    if (audioReceive != null) {
      audioReceive.validate();
    }
    if (audioReject != null) {
      audioReject.validate();
    }
    if (audioStop != null) {
      audioStop.validate();
    }
    if (callRecent != null) {
      callRecent.validate();
    }
    if (callBlock != null) {
      callBlock.validate();
    }
    if (callReject != null) {
      callReject.validate();
    }
    if (callCancel != null) {
      callCancel.validate();
    }
    if (confShare != null) {
      confShare.validate();
    }
    if (wbContent != null) {
      wbContent.validate();
    }
    // The remote-assistance parts are checked one by one, like every other field. Nothing here
    // enforces that an invite comes before an accept, reject, end or cancel within the same body.
    if (remoteAssistanceInvite != null) {
      remoteAssistanceInvite.validate();
    }
    if (remoteAssistanceAccept != null) {
      remoteAssistanceAccept.validate();
    }
    if (remoteAssistanceReject != null) {
      remoteAssistanceReject.validate();
    }
    if (remoteAssistanceEnd != null) {
      remoteAssistanceEnd.validate();
    }
    if (remoteAssistanceCancel != null) {
      remoteAssistanceCancel.validate();
    }
    if (wikiContent != null) {
      wikiContent.validate();
    }
    if (todo != null) {
      todo.validate();
    }
    if (agile != null) {
      agile.validate();
    }
    if (market != null) {
      market.validate();
    }
    if (sessionTop != null) {
      sessionTop.validate();
    }
    if (atMessageReaded != null) {
      atMessageReaded.validate();
    }
    if (loginNotify != null) {
      loginNotify.validate();
    }
    if (groupScopeNotify != null) {
      groupScopeNotify.validate();
    }
    if (contactsRelationNotify != null) {
      contactsRelationNotify.validate();
    }
    if (meetingAlertNotify != null) {
      meetingAlertNotify.validate();
    }
    if (tripRemindNotify != null) {
      tripRemindNotify.validate();
    }
    if (groupTagInfoUpdateNotify != null) {
      groupTagInfoUpdateNotify.validate();
    }
    if (broadcastInfoNotify != null) {
      broadcastInfoNotify.validate();
    }
    if (tomatoRemindNotify != null) {
      tomatoRemindNotify.validate();
    }
    if (groupPropertiesNotify != null) {
      groupPropertiesNotify.validate();
    }
    if (dnPushNotify != null) {
      dnPushNotify.validate();
    }
    if (pcStatusNotify != null) {
      pcStatusNotify.validate();
    }
    if (phoneContactNotify != null) {
      phoneContactNotify.validate();
    }
    if (groupWatermarkNotify != null) {
      groupWatermarkNotify.validate();
    }
    if (sharedMediaNotify != null) {
      sharedMediaNotify.validate();
    }
    if (msgPin != null) {
      msgPin.validate();
    }
    if (msgStar != null) {
      msgStar.validate();
    }
    if (msgPraise != null) {
      msgPraise.validate();
    }
    if (msgFollow != null) {
      msgFollow.validate();
    }
    if (allThreadRead != null) {
      allThreadRead.validate();
    }
    if (threadUseGuide != null) {
      threadUseGuide.validate();
    }
    if (autoUploadLog != null) {
      autoUploadLog.validate();
    }
    if (threadEnd != null) {
      threadEnd.validate();
    }
    if (apiText != null) {
      apiText.validate();
    }
    if (apiImage != null) {
      apiImage.validate();
    }
    if (apiFile != null) {
      apiFile.validate();
    }
    if (apiAckSent != null) {
      apiAckSent.validate();
    }
    if (apiOA != null) {
      apiOA.validate();
    }
    if (apiOAStatusChange != null) {
      apiOAStatusChange.validate();
    }
    if (apiChangeNotify != null) {
      apiChangeNotify.validate();
    }
    if (apiEventNotify != null) {
      apiEventNotify.validate();
    }
    if (apiCustomized != null) {
      // This is the last check. If every present sub-struct passes, the method returns normally
      // and leaves all fields untouched.
      apiCustomized.validate();
    }
  }

}
