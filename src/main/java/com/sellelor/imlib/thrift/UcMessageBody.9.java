package com.sellelor.imlib.thrift;
import java.io.Serializable;

import org.apache.thrift.TBase;

/**
 * Thrift struct holding one reference field per message payload kind. A null field means that
 * payload is absent. Because the class is Serializable, every non-null field must hold a
 * Serializable object, or Java serialization of the body throws NotSerializableException.
 */
public class UcMessageBody implements TBase<UcMessageBody, UcMessageBody._Fields>, Serializable, Cloneable, Comparable<UcMessageBody> {
  /**
   * Every field is public and unguarded, so callers can assign or null it directly. Assigning null
   * has exactly the same effect as calling the matching unset method. Nothing in this class stops
   * several payload fields from being non-null at the same time.
   */
  public MessagePing ping;
  /**
   * The acknowledgement payloads are ordinary optional fields like the content fields below. No
   * shown code gives them priority over the content fields.
   */
  public AckSent ackSent;
  public AckReceived ackReceived;
  public AckRead ackRead;
  public AckPlay ackPlay;
  public BatchAckRead batchAckRead;
  public ConvBatchAckRead convAckRead;
  /**
   * Reordering these declarations does not change the Thrift field ids, which are defined by
   * _Fields.
   */
  public TextContent text;
  public MediaContent media;
  public GroupMemberAddContent groupAdd;
  public GroupNameUpdateContent groupUpdate;
  public GroupCreateContent groupCreate;
  public GroupTopContent groupTop;
  public DocumentContent docSend;
  public GroupMemberDelContent groupDel;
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
  public GroupScopeContent groupScope;
  public GroupOwnerTransferContent ownerTransfer;
  public EmojiContent emoji;
  public LinkShareContent linkShare;
  public CustomContent customContent;
  public MessageForwardContent messageForward;
  public MessageDeleteContent messageDelete;
  public ComposingContent composing;
  public AdaptiveCardContent adaptiveCard;
  public ClientUpdateContent clientUpdate;
  public CompleteInfoContent completeInfo;
  public PCClientGuide pcGuide;
  public MobileClientGuide mobileGuide;
  public DeptUpdateContent deptUpdate;
  public DeptTransferContent deptTransfer;
  public EmployeeEntryContent employeeEntry;
  public EmployeeLeaveContent employeeLeave;
  public EmployeeRightsChangeContent employeeRights;
  /**
   * unsetDeprtParentChange refers to this exact spelling, so renaming the field means renaming
   * that method too.
   */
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
  public AudioInviteContent audioInvite;
  public AudioReceiveContent audioReceive;
  public AudioRejectContent audioReject;
  public AudioStopContent audioStop;
  public AudioRecentCallContent callRecent;
  public AudioBlockCallContent callBlock;
  public AudioRejectCallContent callReject;
  public AudioCancelCallContent callCancel;
  public ConfShareContent confShare;
  public AgileContent agile;
  public MarketContent market;
  public AtMessageReadedContent atMessageReaded;
  public UserLoginNotifyContent loginNotify;
  public GroupScopeNotifyContent groupScopeNotify;
  public ContactsRelationNotifyContent contactsRelationNotify;
  public MeetingAlertSettingNotifyContent meetingAlertNotify;
  public GroupTagInfoUpdateContent groupTagInfoUpdateNotify;
  public BroadcastInfoContent broadcastInfoNotify;
  public GroupPropertiesContent groupPropertiesNotify;
  public DnPushPCOnlineSettingNotifyContent dnPushNotify;
  public PCStatusNotifyContent pcStatusNotify;
  public PhoneContactNotifyContent phoneContactNotify;
  public GroupWatermarkNotifyContent groupWatermarkNotify;
  public PinMessageContent msgPin;
  public StarMessageContent msgStar;
  public PraiseMessageContent msgPraise;
  public FollowMessageContent msgFollow;
  public AllThreadReadContent allThreadRead;
  public AutoUploadLogContent autoUploadLog;
  /**
   * The API payload types are grouped here but are otherwise plain optional fields. Clearing them
   * uses the same null-only rule as every other field.
   */
  public APITextContent apiText;
  public APIImageContent apiImage;
  public APIFileContent apiFile;
  public APIAckSentContent apiAckSent;
  public APIOAContent apiOA;
  public APIOAStatusChangeContent apiOAStatusChange;
  public APIAppChangeNotifyContent apiChangeNotify;
  public APIAppEventChangeNotify apiEventNotify;
  public APICustomizedContent apiCustomized;

  /**
   * Each unset method clears only the one field it names. No other field and no separate flag is
   * touched, because presence of an object-typed field is carried entirely by the reference.
   * Calling it on a field that is already null does nothing.
   */
  public void unsetAckPlay() {
    // Only this struct's reference is dropped. The payload object itself is not modified, so any
    // other holder of the same object still sees it unchanged.
    this.ackPlay = null;
  }

  /**
   * The unset methods are listed alphabetically by field name, not in declaration order. A new
   * field's unset method goes at its alphabetical place.
   */
  public void unsetAckRead() {
    this.ackRead = null;
  }

  public void unsetAckReceived() {
    this.ackReceived = null;
  }

  public void unsetAckSent() {
    this.ackSent = null;
  }

  public void unsetAdaptiveCard() {
    this.adaptiveCard = null;
  }

  public void unsetAgile() {
    this.agile = null;
  }

  public void unsetAlertRule() {
    this.alertRule = null;
  }

  public void unsetAllThreadRead() {
    this.allThreadRead = null;
  }

  public void unsetApiAckSent() {
    this.apiAckSent = null;
  }

  public void unsetApiChangeNotify() {
    this.apiChangeNotify = null;
  }

  public void unsetApiCustomized() {
    this.apiCustomized = null;
  }

  public void unsetApiEventNotify() {
    this.apiEventNotify = null;
  }

  public void unsetApiFile() {
    this.apiFile = null;
  }

  public void unsetApiImage() {
    this.apiImage = null;
  }

  public void unsetApiOA() {
    this.apiOA = null;
  }

  public void unsetApiOAStatusChange() {
    this.apiOAStatusChange = null;
  }

  public void unsetApiText() {
    this.apiText = null;
  }

  public void unsetAtMessageReaded() {
    this.atMessageReaded = null;
  }

  public void unsetAttentionCancel() {
    this.attentionCancel = null;
  }

  public void unsetAttentionCreate() {
    this.attentionCreate = null;
  }

  public void unsetAudioInvite() {
    this.audioInvite = null;
  }

  public void unsetAudioReceive() {
    this.audioReceive = null;
  }

  public void unsetAudioReject() {
    this.audioReject = null;
  }

  public void unsetAudioStop() {
    this.audioStop = null;
  }

  public void unsetAutoUploadLog() {
    this.autoUploadLog = null;
  }

  /**
   * This clears only the batch acknowledgement. convAckRead and ackRead are separate fields and
   * stay as they were.
   */
  public void unsetBatchAckRead() {
    this.batchAckRead = null;
  }

  public void unsetBroadcastInfoNotify() {
    this.broadcastInfoNotify = null;
  }

  public void unsetCallBlock() {
    this.callBlock = null;
  }

  public void unsetCallCancel() {
    this.callCancel = null;
  }

  public void unsetCallRecent() {
    this.callRecent = null;
  }

  public void unsetCallReject() {
    this.callReject = null;
  }

  public void unsetCallState() {
    this.callState = null;
  }

  public void unsetCardUpdate() {
    this.cardUpdate = null;
  }

  public void unsetClientUpdate() {
    this.clientUpdate = null;
  }

  public void unsetCloudFile() {
    this.cloudFile = null;
  }

  public void unsetCodeCreate() {
    this.codeCreate = null;
  }

  public void unsetCodeDel() {
    this.codeDel = null;
  }

  public void unsetCommentCreate() {
    this.commentCreate = null;
  }

  public void unsetCommentDel() {
    this.commentDel = null;
  }

  public void unsetCompanyJoin() {
    this.companyJoin = null;
  }

  public void unsetCompleteInfo() {
    this.completeInfo = null;
  }

  public void unsetComposing() {
    this.composing = null;
  }

  public void unsetConfAlert() {
    this.confAlert = null;
  }

  public void unsetConfCancel() {
    this.confCancel = null;
  }

  public void unsetConfChat() {
    this.confChat = null;
  }

  public void unsetConfDocDel() {
    this.confDocDel = null;
  }

  public void unsetConfInvite() {
    this.confInvite = null;
  }

  public void unsetConfReceive() {
    this.confReceive = null;
  }

  public void unsetConfRecordDel() {
    this.confRecordDel = null;
  }

  public void unsetConfReject() {
    this.confReject = null;
  }

  public void unsetConfReportDel() {
    this.confReportDel = null;
  }

  public void unsetConfShare() {
    this.confShare = null;
  }

  public void unsetConfState() {
    this.confState = null;
  }

  public void unsetConfSummary() {
    this.confSummary = null;
  }

  public void unsetConfUpload() {
    this.confUpload = null;
  }

  public void unsetContacterAdd() {
    this.contacterAdd = null;
  }

  public void unsetContacterDel() {
    this.contacterDel = null;
  }

  public void unsetContactsRelationNotify() {
    this.contactsRelationNotify = null;
  }

  /**
   * This clears the conversation-level batch acknowledgement only. batchAckRead is a different
   * field with its own unset method.
   */
  public void unsetConvAckRead() {
    this.convAckRead = null;
  }

  /**
   * customContent and apiCustomized are independent fields. Clearing one leaves the other set.
   */
  public void unsetCustomContent() {
    this.customContent = null;
  }

  public void unsetDeprtParentChange() {
    this.deprtParentChange = null;
  }

  public void unsetDeptConfirm() {
    this.deptConfirm = null;
  }

  public void unsetDeptDelete() {
    this.deptDelete = null;
  }

  public void unsetDeptTransfer() {
    this.deptTransfer = null;
  }

  public void unsetDeptUpdate() {
    this.deptUpdate = null;
  }

  public void unsetDnPushNotify() {
    this.dnPushNotify = null;
  }

  public void unsetDocDel() {
    this.docDel = null;
  }

  /**
   * docSend and docDel are separate fields. Unsetting the send payload does not clear a pending
   * delete payload, and unsetting the delete does not clear the send.
   */
  public void unsetDocSend() {
    this.docSend = null;
  }

  public void unsetEmoji() {
    this.emoji = null;
  }

  public void unsetEmployeeEntry() {
    this.employeeEntry = null;
  }

  public void unsetEmployeeLeave() {
    this.employeeLeave = null;
  }

  public void unsetEmployeeRights() {
    this.employeeRights = null;
  }

  public void unsetEntryConfirm() {
    this.entryConfirm = null;
  }

  public void unsetGroupAdd() {
    this.groupAdd = null;
  }

  public void unsetGroupAvatarUpdate() {
    this.groupAvatarUpdate = null;
  }

  public void unsetGroupClose() {
    this.groupClose = null;
  }

  public void unsetGroupCreate() {
    this.groupCreate = null;
  }

  public void unsetGroupDel() {
    this.groupDel = null;
  }

  public void unsetGroupKick() {
    this.groupKick = null;
  }

  public void unsetGroupPropertiesNotify() {
    this.groupPropertiesNotify = null;
  }

  public void unsetGroupScope() {
    this.groupScope = null;
  }

  public void unsetGroupScopeNotify() {
    this.groupScopeNotify = null;
  }

  public void unsetGroupState() {
    this.groupState = null;
  }

  public void unsetGroupTagInfoUpdateNotify() {
    this.groupTagInfoUpdateNotify = null;
  }

  public void unsetGroupTop() {
    this.groupTop = null;
  }

  public void unsetGroupUpdate() {
    this.groupUpdate = null;
  }

  public void unsetGroupWatermarkNotify() {
    this.groupWatermarkNotify = null;
  }

  public void unsetInstantInvite() {
    this.instantInvite = null;
  }

  public void unsetInstantReceive() {
    this.instantReceive = null;
  }

  public void unsetInstantReject() {
    this.instantReject = null;
  }

  public void unsetLeaveConfirm() {
    this.leaveConfirm = null;
  }

  public void unsetLinkShare() {
    this.linkShare = null;
  }

  public void unsetLoginNotify() {
    this.loginNotify = null;
  }

  public void unsetMarket() {
    this.market = null;
  }

  public void unsetMedia() {
    this.media = null;
  }

  public void unsetMeetingAlertNotify() {
    this.meetingAlertNotify = null;
  }

  public void unsetMemberRole() {
    this.memberRole = null;
  }

  public void unsetMessageDelete() {
    this.messageDelete = null;
  }

  public void unsetMessageForward() {
    this.messageForward = null;
  }

  public void unsetMobileGuide() {
    this.mobileGuide = null;
  }

  public void unsetMsgFollow() {
    this.msgFollow = null;
  }

  public void unsetMsgNotify() {
    this.msgNotify = null;
  }

  public void unsetMsgPin() {
    this.msgPin = null;
  }

  public void unsetMsgPraise() {
    this.msgPraise = null;
  }

  public void unsetMsgStar() {
    this.msgStar = null;
  }

  public void unsetOwnerTransfer() {
    this.ownerTransfer = null;
  }

  public void unsetPcGuide() {
    this.pcGuide = null;
  }

  public void unsetPcStatusNotify() {
    this.pcStatusNotify = null;
  }

  public void unsetPhoneContactNotify() {
    this.phoneContactNotify = null;
  }
  
  /**
   * ping is cleared the same way as content payloads. A body with only ping set becomes a body
   * with no fields set at all.
   */
  public void unsetPing() {
    this.ping = null;
  }

  public void unsetPositionUpdate() {
    this.positionUpdate = null;
  }
  
  public void unsetPresence() {
    this.presence = null;
  }
  
  public void unsetPwdComplexUpdate() {
    this.pwdComplexUpdate = null;
  }
  
  public void unsetPwdExpire() {
    this.pwdExpire = null;
  }
  
  public void unsetPwdModify() {
    this.pwdModify = null;
  }
  
  public void unsetRemind() {
    this.remind = null;
  }
  
  public void unsetRemoteAssistanceAccept() {
    this.remoteAssistanceAccept = null;
  }
  
  public void unsetRemoteAssistanceCancel() {
    this.remoteAssistanceCancel = null;
  }
  
  public void unsetRemoteAssistanceEnd() {
    this.remoteAssistanceEnd = null;
  }
  
  public void unsetRemoteAssistanceInvite() {
    this.remoteAssistanceInvite = null;
  }

  public void unsetRemoteAssistanceReject() {
    this.remoteAssistanceReject = null;
  }

  public void unsetReport() {
    this.report = null;
  }
 
  public void unsetReserve() {
    this.reserve = null;
  }
  
  public void unsetRevocation() {
    this.revocation = null;
  }

  public void unsetRoomAdmin() {
    this.roomAdmin = null;
  }

  public void unsetRoomApply() {
    this.roomApply = null;
  }

  public void unsetRoomApproval() {
    this.roomApproval = null;
  }

  public void unsetSessionTop() {
    this.sessionTop = null;
  }

  public void unsetSharedMediaNotify() {
    this.sharedMediaNotify = null;
  }

  public void unsetSleep() {
    this.sleep = null;
  }

  public void unsetSummaryCreate() {
    this.summaryCreate = null;
  }

  public void unsetTagDel() {
    this.tagDel = null;
  }

  public void unsetTeamCreate() {
    this.teamCreate = null;
  }

  public void unsetTeamMemChange() {
    this.teamMemChange = null;
  }

  public void unsetTeamMemSetting() {
    this.teamMemSetting = null;
  }

  public void unsetTeamUpdate() {
    this.teamUpdate = null;
  }

  /**
   * text and apiText are distinct fields. This clears only the former.
   */
  public void unsetText() {
    this.text = null;
  }

  public void unsetThreadEnd() {
    this.threadEnd = null;
  }

  public void unsetThreadUseGuide() {
    this.threadUseGuide = null;
  }

  public void unsetTodo() {
    this.todo = null;
  }

  public void unsetTomatoRemindNotify() {
    this.tomatoRemindNotify = null;
  }

  public void unsetTransInvite() {
    this.transInvite = null;
  }

  public void unsetTransReceive() {
    this.transReceive = null;
  }

  public void unsetTransReject() {
    this.transReject = null;
  }

  public void unsetTransStop() {
    this.transStop = null;
  }
  
  public void unsetTripRemindNotify() {
    this.tripRemindNotify = null;
  }

  public void unsetWakeupConfirm() {
    this.wakeupConfirm = null;
  }

  public void unsetWbContent() {
    this.wbContent = null;
  }

  public void unsetWelcome() {
    this.welcome = null;
  }

  public void unsetWikiContent() {
    this.wikiContent = null;
  }
}
