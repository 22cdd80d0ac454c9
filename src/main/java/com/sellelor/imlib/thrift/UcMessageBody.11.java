package com.sellelor.imlib.thrift;

import java.io.Serializable;

import org.apache.thrift.TBase;

/**
 * Thrift struct whose payloads are all public object references, one per message kind. Callers may
 * assign them directly, so any number of them, from none to all, can be non-null at once. The
 * deep-copy constructor below carries over each field that reports set, independently of the
 * others.
 */
public class UcMessageBody implements TBase<UcMessageBody, UcMessageBody._Fields>, Serializable, Cloneable, Comparable<UcMessageBody> {
  /**
   * No field has an initializer, so until something assigns it, each reference is null by the
   * language default. A body built without assignments carries no payload.
   */
  public MessagePresence presence;
  public MessagePing ping;
  public AckSent ackSent;
  public AckReceived ackReceived;
  public AckRead ackRead;
  /**
   * The field name and its type differ here, with sleep holding a SleepSet. Search by type as well
   * as by name when tracing where this payload is read or written.
   */
  public SleepSet sleep;
  /**
   * wakeupConfirm holds a WakeupResult rather than a type named for the field.
   */
  public WakeupResult wakeupConfirm;
  public AckPlay ackPlay;
  public BatchAckRead batchAckRead;
  /**
   * convAckRead is a ConvBatchAckRead, which is distinct from the BatchAckRead held in
   * batchAckRead just above. The two are not interchangeable.
   */
  public ConvBatchAckRead convAckRead;
  public TextContent text;
  public MediaContent media;
  public GroupMemberAddContent groupAdd;
  public GroupMemberDelContent groupDel;
  /**
   * groupUpdate carries a GroupNameUpdateContent, not a general group-update type.
   */
  public GroupNameUpdateContent groupUpdate;
  public GroupCreateContent groupCreate;
  public GroupTopContent groupTop;
  public SummaryCreateContent summaryCreate;
  public DocumentContent docSend;
  public AlertRuleContent alertRule;
  /**
   * groupClose is typed DiscussionClose, so the type name does not share the field's prefix.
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
  /**
   * The conf* fields from here use IQ* types, for example confInvite holds an IQInviteContent. The
   * instant* fields use the InstantIQ* variants, so each pair must be matched by type, not only by
   * prefix.
   */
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
  /**
   * The call* fields hold Audio*CallContent types. callReject (AudioRejectCallContent) is separate
   * from audioReject (AudioRejectContent), and the two should not be confused.
   */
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
   * Performs a deep copy on <i>other</i>.
   */
  public UcMessageBody(UcMessageBody other) {
    // other must be non-null, because the first isSetPresence call on a null reference throws
    // NullPointerException before any field is copied. Each block below is independent of the
    // others, so their order does not affect the result. A field that is not set in other stays
    // null here, since nothing else assigns it.
    if (other.isSetPresence()) {
      // Each set field is rebuilt through its own type's copy constructor rather than by sharing
      // the reference. Reassigning or mutating the top-level payload object on one body therefore
      // does not touch the other body's object.
      this.presence = new MessagePresence(other.presence);
    }
    if (other.isSetPing()) {
      this.ping = new MessagePing(other.ping);
    }
    if (other.isSetAckSent()) {
      this.ackSent = new AckSent(other.ackSent);
    }
    if (other.isSetAckReceived()) {
      this.ackReceived = new AckReceived(other.ackReceived);
    }
    if (other.isSetAckRead()) {
      this.ackRead = new AckRead(other.ackRead);
    }
    if (other.isSetSleep()) {
      this.sleep = new SleepSet(other.sleep);
    }
    if (other.isSetWakeupConfirm()) {
      this.wakeupConfirm = new WakeupResult(other.wakeupConfirm);
    }
    if (other.isSetAckPlay()) {
      this.ackPlay = new AckPlay(other.ackPlay);
    }
    if (other.isSetBatchAckRead()) {
      this.batchAckRead = new BatchAckRead(other.batchAckRead);
    }
    // The copy keeps the field's declared type, so ConvBatchAckRead is rebuilt as ConvBatchAckRead
    // and never as the similarly named BatchAckRead.
    if (other.isSetConvAckRead()) {
      this.convAckRead = new ConvBatchAckRead(other.convAckRead);
    }
    if (other.isSetText()) {
      this.text = new TextContent(other.text);
    }
    if (other.isSetMedia()) {
      this.media = new MediaContent(other.media);
    }
    if (other.isSetGroupAdd()) {
      this.groupAdd = new GroupMemberAddContent(other.groupAdd);
    }
    if (other.isSetGroupDel()) {
      this.groupDel = new GroupMemberDelContent(other.groupDel);
    }
    if (other.isSetGroupUpdate()) {
      this.groupUpdate = new GroupNameUpdateContent(other.groupUpdate);
    }
    if (other.isSetGroupCreate()) {
      this.groupCreate = new GroupCreateContent(other.groupCreate);
    }
    if (other.isSetGroupTop()) {
      this.groupTop = new GroupTopContent(other.groupTop);
    }
    if (other.isSetSummaryCreate()) {
      this.summaryCreate = new SummaryCreateContent(other.summaryCreate);
    }
    if (other.isSetDocSend()) {
      this.docSend = new DocumentContent(other.docSend);
    }
    if (other.isSetAlertRule()) {
      this.alertRule = new AlertRuleContent(other.alertRule);
    }
    // The copy uses DiscussionClose, the declared type of groupClose.
    if (other.isSetGroupClose()) {
      this.groupClose = new DiscussionClose(other.groupClose);
    }
    if (other.isSetMsgNotify()) {
      this.msgNotify = new MsgNotifyContent(other.msgNotify);
    }
    if (other.isSetGroupKick()) {
      this.groupKick = new GroupMemberKickContent(other.groupKick);
    }
    if (other.isSetCodeCreate()) {
      this.codeCreate = new CodeCreateContent(other.codeCreate);
    }
    if (other.isSetCodeDel()) {
      this.codeDel = new CodeDelContent(other.codeDel);
    }
    if (other.isSetDocDel()) {
      this.docDel = new DocumentDelContent(other.docDel);
    }
    if (other.isSetCommentCreate()) {
      this.commentCreate = new CommentCreateContent(other.commentCreate);
    }
    if (other.isSetCommentDel()) {
      this.commentDel = new CommentDelContent(other.commentDel);
    }
    if (other.isSetGroupAvatarUpdate()) {
      this.groupAvatarUpdate = new GroupAvatarUpdateContent(other.groupAvatarUpdate);
    }
    if (other.isSetGroupState()) {
      this.groupState = new GroupStateUpdateContent(other.groupState);
    }
    if (other.isSetCloudFile()) {
      this.cloudFile = new CloudFileContent(other.cloudFile);
    }
    if (other.isSetMemberRole()) {
      this.memberRole = new MemberRoleUpdateContent(other.memberRole);
    }
    if (other.isSetReport()) {
      this.report = new ReportContent(other.report);
    }
    if (other.isSetRevocation()) {
      this.revocation = new RevocationContent(other.revocation);
    }
    if (other.isSetGroupScope()) {
      this.groupScope = new GroupScopeContent(other.groupScope);
    }
    if (other.isSetOwnerTransfer()) {
      this.ownerTransfer = new GroupOwnerTransferContent(other.ownerTransfer);
    }
    if (other.isSetEmoji()) {
      this.emoji = new EmojiContent(other.emoji);
    }
    if (other.isSetLinkShare()) {
      this.linkShare = new LinkShareContent(other.linkShare);
    }
    if (other.isSetCustomContent()) {
      this.customContent = new CustomContent(other.customContent);
    }
    if (other.isSetMessageForward()) {
      this.messageForward = new MessageForwardContent(other.messageForward);
    }
    if (other.isSetMessageDelete()) {
      this.messageDelete = new MessageDeleteContent(other.messageDelete);
    }
    if (other.isSetRoomApply()) {
      this.roomApply = new RoomApplyContent(other.roomApply);
    }
    if (other.isSetRoomAdmin()) {
      this.roomAdmin = new RoomAdminContent(other.roomAdmin);
    }
    if (other.isSetRoomApproval()) {
      this.roomApproval = new RoomApprovalContent(other.roomApproval);
    }
    if (other.isSetTeamCreate()) {
      this.teamCreate = new TeamCreateContent(other.teamCreate);
    }
    if (other.isSetTeamUpdate()) {
      this.teamUpdate = new TeamUpdateContent(other.teamUpdate);
    }
    if (other.isSetTeamMemChange()) {
      this.teamMemChange = new TeamMemChangeContent(other.teamMemChange);
    }
    if (other.isSetTeamMemSetting()) {
      this.teamMemSetting = new TeamMemSettingContent(other.teamMemSetting);
    }
    // reserve is copied like every other payload, so a set ReservedContent survives the copy.
    if (other.isSetReserve()) {
      this.reserve = new ReservedContent(other.reserve);
    }
    if (other.isSetComposing()) {
      this.composing = new ComposingContent(other.composing);
    }
    if (other.isSetAdaptiveCard()) {
      this.adaptiveCard = new AdaptiveCardContent(other.adaptiveCard);
    }
    if (other.isSetWelcome()) {
      this.welcome = new SystemWelcomeContent(other.welcome);
    }
    if (other.isSetClientUpdate()) {
      this.clientUpdate = new ClientUpdateContent(other.clientUpdate);
    }
    if (other.isSetCompleteInfo()) {
      this.completeInfo = new CompleteInfoContent(other.completeInfo);
    }
    if (other.isSetPwdComplexUpdate()) {
      this.pwdComplexUpdate = new PwdComplexUpdateContent(other.pwdComplexUpdate);
    }
    if (other.isSetPwdExpire()) {
      this.pwdExpire = new PwdExpireContent(other.pwdExpire);
    }
    if (other.isSetPcGuide()) {
      this.pcGuide = new PCClientGuide(other.pcGuide);
    }
    if (other.isSetMobileGuide()) {
      this.mobileGuide = new MobileClientGuide(other.mobileGuide);
    }
    if (other.isSetPwdModify()) {
      this.pwdModify = new PasswordModifyContent(other.pwdModify);
    }
    if (other.isSetTagDel()) {
      this.tagDel = new TagDelContent(other.tagDel);
    }
    if (other.isSetRemind()) {
      this.remind = new GroupRemindContent(other.remind);
    }
    if (other.isSetDeptUpdate()) {
      this.deptUpdate = new DeptUpdateContent(other.deptUpdate);
    }
    if (other.isSetDeptTransfer()) {
      this.deptTransfer = new DeptTransferContent(other.deptTransfer);
    }
    if (other.isSetPositionUpdate()) {
      this.positionUpdate = new PositionUpdateContent(other.positionUpdate);
    }
    if (other.isSetEmployeeEntry()) {
      this.employeeEntry = new EmployeeEntryContent(other.employeeEntry);
    }
    if (other.isSetEmployeeLeave()) {
      this.employeeLeave = new EmployeeLeaveContent(other.employeeLeave);
    }
    if (other.isSetEmployeeRights()) {
      this.employeeRights = new EmployeeRightsChangeContent(other.employeeRights);
    }
    // The field name is kept exactly as declared. Its isSet accessor follows that same spelling.
    if (other.isSetDeprtParentChange()) {
      this.deprtParentChange = new DeptParentChangeContent(other.deprtParentChange);
    }
    if (other.isSetCompanyJoin()) {
      this.companyJoin = new CompanyJoinContent(other.companyJoin);
    }
    if (other.isSetDeptDelete()) {
      this.deptDelete = new DeptDeleteContent(other.deptDelete);
    }
    if (other.isSetEntryConfirm()) {
      this.entryConfirm = new EmployeeEntryConfirmContent(other.entryConfirm);
    }
    if (other.isSetLeaveConfirm()) {
      this.leaveConfirm = new EmployeeLeaveConfirmContent(other.leaveConfirm);
    }
    if (other.isSetDeptConfirm()) {
      this.deptConfirm = new DeptTransferConfirmContent(other.deptConfirm);
    }
    if (other.isSetInstantInvite()) {
      this.instantInvite = new InstantIQInviteContent(other.instantInvite);
    }
    // confInvite is rebuilt as IQInviteContent, matching its declared type rather than a
    // Conf-prefixed type.
    if (other.isSetConfInvite()) {
      this.confInvite = new IQInviteContent(other.confInvite);
    }
    if (other.isSetConfReceive()) {
      this.confReceive = new IQReceiveContent(other.confReceive);
    }
    if (other.isSetConfReject()) {
      this.confReject = new IQRejectContent(other.confReject);
    }
    if (other.isSetConfCancel()) {
      this.confCancel = new ConfCancelContent(other.confCancel);
    }
    if (other.isSetConfAlert()) {
      this.confAlert = new ConfAlertContent(other.confAlert);
    }
    if (other.isSetInstantReceive()) {
      this.instantReceive = new InstantIQReceiveContent(other.instantReceive);
    }
    if (other.isSetInstantReject()) {
      this.instantReject = new InstantIQRejectContent(other.instantReject);
    }
    if (other.isSetConfChat()) {
      this.confChat = new ConfChatContent(other.confChat);
    }
    if (other.isSetConfSummary()) {
      this.confSummary = new ConfSummaryContent(other.confSummary);
    }
    if (other.isSetCallState()) {
      this.callState = new CallStateContent(other.callState);
    }
    if (other.isSetConfUpload()) {
      this.confUpload = new ConfUploadContent(other.confUpload);
    }
    if (other.isSetConfDocDel()) {
      this.confDocDel = new ConfDelDocContent(other.confDocDel);
    }
    if (other.isSetConfRecordDel()) {
      this.confRecordDel = new ConfRecordDelContent(other.confRecordDel);
    }
    if (other.isSetConfReportDel()) {
      this.confReportDel = new ConfReportDelContent(other.confReportDel);
    }
    if (other.isSetConfState()) {
      this.confState = new ConfStateContent(other.confState);
    }
    if (other.isSetCardUpdate()) {
      this.cardUpdate = new CardUpdateContent(other.cardUpdate);
    }
    if (other.isSetContacterAdd()) {
      this.contacterAdd = new ContacterAddContent(other.contacterAdd);
    }
    if (other.isSetContacterDel()) {
      this.contacterDel = new ContacterDelContent(other.contacterDel);
    }
    if (other.isSetAttentionCreate()) {
      this.attentionCreate = new AttentionCreateContent(other.attentionCreate);
    }
    if (other.isSetAttentionCancel()) {
      this.attentionCancel = new AttentionCancelContent(other.attentionCancel);
    }
    if (other.isSetTransInvite()) {
      this.transInvite = new FileTransmissionInviteContent(other.transInvite);
    }
    if (other.isSetTransReceive()) {
      this.transReceive = new FileTransmissionReceiveContent(other.transReceive);
    }
    if (other.isSetTransReject()) {
      this.transReject = new FileTransmissionRejectContent(other.transReject);
    }
    if (other.isSetTransStop()) {
      this.transStop = new FileTransmissionStopContent(other.transStop);
    }
    if (other.isSetAudioInvite()) {
      this.audioInvite = new AudioInviteContent(other.audioInvite);
    }
    if (other.isSetAudioReceive()) {
      this.audioReceive = new AudioReceiveContent(other.audioReceive);
    }
    if (other.isSetAudioReject()) {
      this.audioReject = new AudioRejectContent(other.audioReject);
    }
    if (other.isSetAudioStop()) {
      this.audioStop = new AudioStopContent(other.audioStop);
    }
    // The call* fields are rebuilt with their Audio*Call types in the same way as the audio*
    // fields above.
    if (other.isSetCallRecent()) {
      this.callRecent = new AudioRecentCallContent(other.callRecent);
    }
    if (other.isSetCallBlock()) {
      this.callBlock = new AudioBlockCallContent(other.callBlock);
    }
    if (other.isSetCallReject()) {
      this.callReject = new AudioRejectCallContent(other.callReject);
    }
    if (other.isSetCallCancel()) {
      this.callCancel = new AudioCancelCallContent(other.callCancel);
    }
    if (other.isSetConfShare()) {
      this.confShare = new ConfShareContent(other.confShare);
    }
    if (other.isSetWbContent()) {
      this.wbContent = new WBMessageContent(other.wbContent);
    }
    if (other.isSetRemoteAssistanceInvite()) {
      this.remoteAssistanceInvite = new RemoteAssistanceInviteContent(other.remoteAssistanceInvite);
    }
    if (other.isSetRemoteAssistanceAccept()) {
      this.remoteAssistanceAccept = new RemoteAssistanceAcceptContent(other.remoteAssistanceAccept);
    }
    if (other.isSetRemoteAssistanceReject()) {
      this.remoteAssistanceReject = new RemoteAssistanceRejectContent(other.remoteAssistanceReject);
    }
    if (other.isSetRemoteAssistanceEnd()) {
      this.remoteAssistanceEnd = new RemoteAssistanceEndContent(other.remoteAssistanceEnd);
    }
    if (other.isSetRemoteAssistanceCancel()) {
      this.remoteAssistanceCancel = new RemoteAssistanceCancelContent(other.remoteAssistanceCancel);
    }
    // From here on the same pattern repeats: check the field through its isSet accessor, then
    // build a fresh instance of the field's type. A field with no matching block here would be
    // left null in every copy, and no error would be raised.
    if (other.isSetWikiContent()) {
      this.wikiContent = new WikiContent(other.wikiContent);
    }
    if (other.isSetTodo()) {
      this.todo = new TodoContent(other.todo);
    }
    if (other.isSetAgile()) {
      this.agile = new AgileContent(other.agile);
    }
    if (other.isSetMarket()) {
      this.market = new MarketContent(other.market);
    }
    if (other.isSetSessionTop()) {
      this.sessionTop = new SessionTopContent(other.sessionTop);
    }
    if (other.isSetAtMessageReaded()) {
      this.atMessageReaded = new AtMessageReadedContent(other.atMessageReaded);
    }
    if (other.isSetLoginNotify()) {
      this.loginNotify = new UserLoginNotifyContent(other.loginNotify);
    }
    if (other.isSetGroupScopeNotify()) {
      this.groupScopeNotify = new GroupScopeNotifyContent(other.groupScopeNotify);
    }
    if (other.isSetContactsRelationNotify()) {
      this.contactsRelationNotify = new ContactsRelationNotifyContent(other.contactsRelationNotify);
    }
    if (other.isSetMeetingAlertNotify()) {
      this.meetingAlertNotify = new MeetingAlertSettingNotifyContent(other.meetingAlertNotify);
    }
    if (other.isSetTripRemindNotify()) {
      this.tripRemindNotify = new TripRemindContent(other.tripRemindNotify);
    }
    if (other.isSetGroupTagInfoUpdateNotify()) {
      this.groupTagInfoUpdateNotify = new GroupTagInfoUpdateContent(other.groupTagInfoUpdateNotify);
    }
    if (other.isSetBroadcastInfoNotify()) {
      this.broadcastInfoNotify = new BroadcastInfoContent(other.broadcastInfoNotify);
    }
    if (other.isSetTomatoRemindNotify()) {
      this.tomatoRemindNotify = new TomatoRemindContent(other.tomatoRemindNotify);
    }
    if (other.isSetGroupPropertiesNotify()) {
      this.groupPropertiesNotify = new GroupPropertiesContent(other.groupPropertiesNotify);
    }
    if (other.isSetDnPushNotify()) {
      this.dnPushNotify = new DnPushPCOnlineSettingNotifyContent(other.dnPushNotify);
    }
    if (other.isSetPcStatusNotify()) {
      this.pcStatusNotify = new PCStatusNotifyContent(other.pcStatusNotify);
    }
    if (other.isSetPhoneContactNotify()) {
      this.phoneContactNotify = new PhoneContactNotifyContent(other.phoneContactNotify);
    }
    if (other.isSetGroupWatermarkNotify()) {
      this.groupWatermarkNotify = new GroupWatermarkNotifyContent(other.groupWatermarkNotify);
    }
    if (other.isSetSharedMediaNotify()) {
      this.sharedMediaNotify = new SharedMediaNotifyContent(other.sharedMediaNotify);
    }
    if (other.isSetMsgPin()) {
      this.msgPin = new PinMessageContent(other.msgPin);
    }
    if (other.isSetMsgStar()) {
      this.msgStar = new StarMessageContent(other.msgStar);
    }
    if (other.isSetMsgPraise()) {
      this.msgPraise = new PraiseMessageContent(other.msgPraise);
    }
    if (other.isSetMsgFollow()) {
      this.msgFollow = new FollowMessageContent(other.msgFollow);
    }
    if (other.isSetAllThreadRead()) {
      this.allThreadRead = new AllThreadReadContent(other.allThreadRead);
    }
    if (other.isSetThreadUseGuide()) {
      this.threadUseGuide = new ThreadUseGuideContent(other.threadUseGuide);
    }
    if (other.isSetAutoUploadLog()) {
      this.autoUploadLog = new AutoUploadLogContent(other.autoUploadLog);
    }
    if (other.isSetThreadEnd()) {
      this.threadEnd = new ThreadEndContent(other.threadEnd);
    }
    if (other.isSetApiText()) {
      this.apiText = new APITextContent(other.apiText);
    }
    if (other.isSetApiImage()) {
      this.apiImage = new APIImageContent(other.apiImage);
    }
    if (other.isSetApiFile()) {
      this.apiFile = new APIFileContent(other.apiFile);
    }
    if (other.isSetApiAckSent()) {
      this.apiAckSent = new APIAckSentContent(other.apiAckSent);
    }
    if (other.isSetApiOA()) {
      this.apiOA = new APIOAContent(other.apiOA);
    }
    if (other.isSetApiOAStatusChange()) {
      this.apiOAStatusChange = new APIOAStatusChangeContent(other.apiOAStatusChange);
    }
    if (other.isSetApiChangeNotify()) {
      this.apiChangeNotify = new APIAppChangeNotifyContent(other.apiChangeNotify);
    }
    if (other.isSetApiEventNotify()) {
      this.apiEventNotify = new APIAppEventChangeNotify(other.apiEventNotify);
    }
    if (other.isSetApiCustomized()) {
      // This is the last payload copied. Nothing after it runs, so the new body holds exactly the
      // payloads that were set in other.
      this.apiCustomized = new APICustomizedContent(other.apiCustomized);
    }
  }

}
