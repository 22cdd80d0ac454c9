package com.sellelor.imlib.thrift;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;

/**
 * Message body with one public field per kind of content. hashCode covers every field in the order
 * below, so a new field needs a matching entry there, or two bodies that differ only in that field
 * will hash alike.
 */
public class UcMessageBody implements TBase<UcMessageBody, UcMessageBody._Fields>, Serializable, Cloneable, Comparable<UcMessageBody> {
  /**
   * Fields are public and mutable. Reassigning one after a body is used as a key in a hash-based
   * collection changes its hash code and strands the entry.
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
   * Builds a list that, for each field in declaration order, holds a presence flag and then the
   * value only when the field is set, and returns that list's hash. An unset field adds one
   * element and a set field adds two, so with N fields and k of them set the list has N + k
   * elements. An empty body therefore still hashes a full run of false flags rather than returning
   * a constant. The result must agree with equality: two bodies that compare equal must set the
   * same fields to values with equal hash codes.
   */
  @Override
  public int hashCode() {
    // List.hashCode starts at 1 and folds each element as 31 * h + element hash, with 0 for null,
    // so the position of every entry affects the result. Reordering the blocks below changes every
    // hash value even when no field changes.
    List<Object> list = new ArrayList<Object>();

    // The leading "true &&" has no effect on the result. The flag alone decides whether the value
    // is included.
    boolean present_presence = true && (isSetPresence());
    // Adding the flag before the value keeps an unset field distinct from a set one. Without it, a
    // set field and the following field's flag would land at the same list positions. Boolean
    // hashes to 1231 for true and 1237 for false. For example, a list holding only [false] hashes
    // to 31 * 1 + 1237 = 1268. A list starting [true, x] reaches (31 + 1231) * 31 + hash(x) =
    // 39122 + hash(x) after two elements.
    list.add(present_presence);
    // The value is hashed only when set, so whatever an unset field holds never affects the
    // result. A set field contributes through its own hashCode, which makes this method's cost
    // grow with the size of the nested content.
    if (present_presence)
      list.add(presence);

    boolean present_ping = true && (isSetPing());
    list.add(present_ping);
    if (present_ping)
      list.add(ping);

    boolean present_ackSent = true && (isSetAckSent());
    list.add(present_ackSent);
    if (present_ackSent)
      list.add(ackSent);

    boolean present_ackReceived = true && (isSetAckReceived());
    list.add(present_ackReceived);
    if (present_ackReceived)
      list.add(ackReceived);

    boolean present_ackRead = true && (isSetAckRead());
    list.add(present_ackRead);
    if (present_ackRead)
      list.add(ackRead);

    boolean present_sleep = true && (isSetSleep());
    list.add(present_sleep);
    if (present_sleep)
      list.add(sleep);

    boolean present_wakeupConfirm = true && (isSetWakeupConfirm());
    list.add(present_wakeupConfirm);
    if (present_wakeupConfirm)
      list.add(wakeupConfirm);

    boolean present_ackPlay = true && (isSetAckPlay());
    list.add(present_ackPlay);
    if (present_ackPlay)
      list.add(ackPlay);

    boolean present_batchAckRead = true && (isSetBatchAckRead());
    list.add(present_batchAckRead);
    if (present_batchAckRead)
      list.add(batchAckRead);

    boolean present_convAckRead = true && (isSetConvAckRead());
    list.add(present_convAckRead);
    if (present_convAckRead)
      list.add(convAckRead);

    boolean present_text = true && (isSetText());
    list.add(present_text);
    if (present_text)
      list.add(text);

    boolean present_media = true && (isSetMedia());
    list.add(present_media);
    if (present_media)
      list.add(media);

    boolean present_groupAdd = true && (isSetGroupAdd());
    list.add(present_groupAdd);
    if (present_groupAdd)
      list.add(groupAdd);

    boolean present_groupDel = true && (isSetGroupDel());
    list.add(present_groupDel);
    if (present_groupDel)
      list.add(groupDel);

    boolean present_groupUpdate = true && (isSetGroupUpdate());
    list.add(present_groupUpdate);
    if (present_groupUpdate)
      list.add(groupUpdate);

    boolean present_groupCreate = true && (isSetGroupCreate());
    list.add(present_groupCreate);
    if (present_groupCreate)
      list.add(groupCreate);

    boolean present_groupTop = true && (isSetGroupTop());
    list.add(present_groupTop);
    if (present_groupTop)
      list.add(groupTop);

    boolean present_summaryCreate = true && (isSetSummaryCreate());
    list.add(present_summaryCreate);
    if (present_summaryCreate)
      list.add(summaryCreate);

    boolean present_docSend = true && (isSetDocSend());
    list.add(present_docSend);
    if (present_docSend)
      list.add(docSend);

    boolean present_alertRule = true && (isSetAlertRule());
    list.add(present_alertRule);
    if (present_alertRule)
      list.add(alertRule);

    boolean present_groupClose = true && (isSetGroupClose());
    list.add(present_groupClose);
    if (present_groupClose)
      list.add(groupClose);

    boolean present_msgNotify = true && (isSetMsgNotify());
    list.add(present_msgNotify);
    if (present_msgNotify)
      list.add(msgNotify);

    boolean present_groupKick = true && (isSetGroupKick());
    list.add(present_groupKick);
    if (present_groupKick)
      list.add(groupKick);

    boolean present_codeCreate = true && (isSetCodeCreate());
    list.add(present_codeCreate);
    if (present_codeCreate)
      list.add(codeCreate);

    boolean present_codeDel = true && (isSetCodeDel());
    list.add(present_codeDel);
    if (present_codeDel)
      list.add(codeDel);

    boolean present_docDel = true && (isSetDocDel());
    list.add(present_docDel);
    if (present_docDel)
      list.add(docDel);

    boolean present_commentCreate = true && (isSetCommentCreate());
    list.add(present_commentCreate);
    if (present_commentCreate)
      list.add(commentCreate);

    boolean present_commentDel = true && (isSetCommentDel());
    list.add(present_commentDel);
    if (present_commentDel)
      list.add(commentDel);

    boolean present_groupAvatarUpdate = true && (isSetGroupAvatarUpdate());
    list.add(present_groupAvatarUpdate);
    if (present_groupAvatarUpdate)
      list.add(groupAvatarUpdate);

    boolean present_groupState = true && (isSetGroupState());
    list.add(present_groupState);
    if (present_groupState)
      list.add(groupState);

    boolean present_cloudFile = true && (isSetCloudFile());
    list.add(present_cloudFile);
    if (present_cloudFile)
      list.add(cloudFile);

    boolean present_memberRole = true && (isSetMemberRole());
    list.add(present_memberRole);
    if (present_memberRole)
      list.add(memberRole);

    boolean present_report = true && (isSetReport());
    list.add(present_report);
    if (present_report)
      list.add(report);

    boolean present_revocation = true && (isSetRevocation());
    list.add(present_revocation);
    if (present_revocation)
      list.add(revocation);

    boolean present_groupScope = true && (isSetGroupScope());
    list.add(present_groupScope);
    if (present_groupScope)
      list.add(groupScope);

    boolean present_ownerTransfer = true && (isSetOwnerTransfer());
    list.add(present_ownerTransfer);
    if (present_ownerTransfer)
      list.add(ownerTransfer);

    boolean present_emoji = true && (isSetEmoji());
    list.add(present_emoji);
    if (present_emoji)
      list.add(emoji);

    boolean present_linkShare = true && (isSetLinkShare());
    list.add(present_linkShare);
    if (present_linkShare)
      list.add(linkShare);

    boolean present_customContent = true && (isSetCustomContent());
    list.add(present_customContent);
    if (present_customContent)
      list.add(customContent);

    boolean present_messageForward = true && (isSetMessageForward());
    list.add(present_messageForward);
    if (present_messageForward)
      list.add(messageForward);

    boolean present_messageDelete = true && (isSetMessageDelete());
    list.add(present_messageDelete);
    if (present_messageDelete)
      list.add(messageDelete);

    boolean present_roomApply = true && (isSetRoomApply());
    list.add(present_roomApply);
    if (present_roomApply)
      list.add(roomApply);

    boolean present_roomAdmin = true && (isSetRoomAdmin());
    list.add(present_roomAdmin);
    if (present_roomAdmin)
      list.add(roomAdmin);

    boolean present_roomApproval = true && (isSetRoomApproval());
    list.add(present_roomApproval);
    if (present_roomApproval)
      list.add(roomApproval);

    boolean present_teamCreate = true && (isSetTeamCreate());
    list.add(present_teamCreate);
    if (present_teamCreate)
      list.add(teamCreate);

    boolean present_teamUpdate = true && (isSetTeamUpdate());
    list.add(present_teamUpdate);
    if (present_teamUpdate)
      list.add(teamUpdate);

    boolean present_teamMemChange = true && (isSetTeamMemChange());
    list.add(present_teamMemChange);
    if (present_teamMemChange)
      list.add(teamMemChange);

    boolean present_teamMemSetting = true && (isSetTeamMemSetting());
    list.add(present_teamMemSetting);
    if (present_teamMemSetting)
      list.add(teamMemSetting);

    boolean present_reserve = true && (isSetReserve());
    list.add(present_reserve);
    if (present_reserve)
      list.add(reserve);

    boolean present_composing = true && (isSetComposing());
    list.add(present_composing);
    if (present_composing)
      list.add(composing);

    boolean present_adaptiveCard = true && (isSetAdaptiveCard());
    list.add(present_adaptiveCard);
    if (present_adaptiveCard)
      list.add(adaptiveCard);

    boolean present_welcome = true && (isSetWelcome());
    list.add(present_welcome);
    if (present_welcome)
      list.add(welcome);

    boolean present_clientUpdate = true && (isSetClientUpdate());
    list.add(present_clientUpdate);
    if (present_clientUpdate)
      list.add(clientUpdate);

    boolean present_completeInfo = true && (isSetCompleteInfo());
    list.add(present_completeInfo);
    if (present_completeInfo)
      list.add(completeInfo);

    boolean present_pwdComplexUpdate = true && (isSetPwdComplexUpdate());
    list.add(present_pwdComplexUpdate);
    if (present_pwdComplexUpdate)
      list.add(pwdComplexUpdate);

    boolean present_pwdExpire = true && (isSetPwdExpire());
    list.add(present_pwdExpire);
    if (present_pwdExpire)
      list.add(pwdExpire);

    boolean present_pcGuide = true && (isSetPcGuide());
    list.add(present_pcGuide);
    if (present_pcGuide)
      list.add(pcGuide);

    boolean present_mobileGuide = true && (isSetMobileGuide());
    list.add(present_mobileGuide);
    if (present_mobileGuide)
      list.add(mobileGuide);

    boolean present_pwdModify = true && (isSetPwdModify());
    list.add(present_pwdModify);
    if (present_pwdModify)
      list.add(pwdModify);

    boolean present_tagDel = true && (isSetTagDel());
    list.add(present_tagDel);
    if (present_tagDel)
      list.add(tagDel);

    boolean present_remind = true && (isSetRemind());
    list.add(present_remind);
    if (present_remind)
      list.add(remind);

    boolean present_deptUpdate = true && (isSetDeptUpdate());
    list.add(present_deptUpdate);
    if (present_deptUpdate)
      list.add(deptUpdate);

    boolean present_deptTransfer = true && (isSetDeptTransfer());
    list.add(present_deptTransfer);
    if (present_deptTransfer)
      list.add(deptTransfer);

    boolean present_positionUpdate = true && (isSetPositionUpdate());
    list.add(present_positionUpdate);
    if (present_positionUpdate)
      list.add(positionUpdate);

    boolean present_employeeEntry = true && (isSetEmployeeEntry());
    list.add(present_employeeEntry);
    if (present_employeeEntry)
      list.add(employeeEntry);

    boolean present_employeeLeave = true && (isSetEmployeeLeave());
    list.add(present_employeeLeave);
    if (present_employeeLeave)
      list.add(employeeLeave);

    boolean present_employeeRights = true && (isSetEmployeeRights());
    list.add(present_employeeRights);
    if (present_employeeRights)
      list.add(employeeRights);

    boolean present_deprtParentChange = true && (isSetDeprtParentChange());
    list.add(present_deprtParentChange);
    if (present_deprtParentChange)
      list.add(deprtParentChange);

    boolean present_companyJoin = true && (isSetCompanyJoin());
    list.add(present_companyJoin);
    if (present_companyJoin)
      list.add(companyJoin);

    boolean present_deptDelete = true && (isSetDeptDelete());
    list.add(present_deptDelete);
    if (present_deptDelete)
      list.add(deptDelete);

    boolean present_entryConfirm = true && (isSetEntryConfirm());
    list.add(present_entryConfirm);
    if (present_entryConfirm)
      list.add(entryConfirm);

    boolean present_leaveConfirm = true && (isSetLeaveConfirm());
    list.add(present_leaveConfirm);
    if (present_leaveConfirm)
      list.add(leaveConfirm);

    boolean present_deptConfirm = true && (isSetDeptConfirm());
    list.add(present_deptConfirm);
    if (present_deptConfirm)
      list.add(deptConfirm);

    boolean present_instantInvite = true && (isSetInstantInvite());
    list.add(present_instantInvite);
    if (present_instantInvite)
      list.add(instantInvite);

    boolean present_confInvite = true && (isSetConfInvite());
    list.add(present_confInvite);
    if (present_confInvite)
      list.add(confInvite);

    boolean present_confReceive = true && (isSetConfReceive());
    list.add(present_confReceive);
    if (present_confReceive)
      list.add(confReceive);

    boolean present_confReject = true && (isSetConfReject());
    list.add(present_confReject);
    if (present_confReject)
      list.add(confReject);

    boolean present_confCancel = true && (isSetConfCancel());
    list.add(present_confCancel);
    if (present_confCancel)
      list.add(confCancel);

    boolean present_confAlert = true && (isSetConfAlert());
    list.add(present_confAlert);
    if (present_confAlert)
      list.add(confAlert);

    boolean present_instantReceive = true && (isSetInstantReceive());
    list.add(present_instantReceive);
    if (present_instantReceive)
      list.add(instantReceive);

    boolean present_instantReject = true && (isSetInstantReject());
    list.add(present_instantReject);
    if (present_instantReject)
      list.add(instantReject);

    boolean present_confChat = true && (isSetConfChat());
    list.add(present_confChat);
    if (present_confChat)
      list.add(confChat);

    boolean present_confSummary = true && (isSetConfSummary());
    list.add(present_confSummary);
    if (present_confSummary)
      list.add(confSummary);

    boolean present_callState = true && (isSetCallState());
    list.add(present_callState);
    if (present_callState)
      list.add(callState);

    boolean present_confUpload = true && (isSetConfUpload());
    list.add(present_confUpload);
    if (present_confUpload)
      list.add(confUpload);

    boolean present_confDocDel = true && (isSetConfDocDel());
    list.add(present_confDocDel);
    if (present_confDocDel)
      list.add(confDocDel);

    boolean present_confRecordDel = true && (isSetConfRecordDel());
    list.add(present_confRecordDel);
    if (present_confRecordDel)
      list.add(confRecordDel);

    boolean present_confReportDel = true && (isSetConfReportDel());
    list.add(present_confReportDel);
    if (present_confReportDel)
      list.add(confReportDel);

    boolean present_confState = true && (isSetConfState());
    list.add(present_confState);
    if (present_confState)
      list.add(confState);

    boolean present_cardUpdate = true && (isSetCardUpdate());
    list.add(present_cardUpdate);
    if (present_cardUpdate)
      list.add(cardUpdate);

    boolean present_contacterAdd = true && (isSetContacterAdd());
    list.add(present_contacterAdd);
    if (present_contacterAdd)
      list.add(contacterAdd);

    boolean present_contacterDel = true && (isSetContacterDel());
    list.add(present_contacterDel);
    if (present_contacterDel)
      list.add(contacterDel);

    boolean present_attentionCreate = true && (isSetAttentionCreate());
    list.add(present_attentionCreate);
    if (present_attentionCreate)
      list.add(attentionCreate);

    boolean present_attentionCancel = true && (isSetAttentionCancel());
    list.add(present_attentionCancel);
    if (present_attentionCancel)
      list.add(attentionCancel);

    boolean present_transInvite = true && (isSetTransInvite());
    list.add(present_transInvite);
    if (present_transInvite)
      list.add(transInvite);

    boolean present_transReceive = true && (isSetTransReceive());
    list.add(present_transReceive);
    if (present_transReceive)
      list.add(transReceive);

    boolean present_transReject = true && (isSetTransReject());
    list.add(present_transReject);
    if (present_transReject)
      list.add(transReject);

    boolean present_transStop = true && (isSetTransStop());
    list.add(present_transStop);
    if (present_transStop)
      list.add(transStop);

    boolean present_audioInvite = true && (isSetAudioInvite());
    list.add(present_audioInvite);
    if (present_audioInvite)
      list.add(audioInvite);

    boolean present_audioReceive = true && (isSetAudioReceive());
    list.add(present_audioReceive);
    if (present_audioReceive)
      list.add(audioReceive);

    boolean present_audioReject = true && (isSetAudioReject());
    list.add(present_audioReject);
    if (present_audioReject)
      list.add(audioReject);

    boolean present_audioStop = true && (isSetAudioStop());
    list.add(present_audioStop);
    if (present_audioStop)
      list.add(audioStop);

    boolean present_callRecent = true && (isSetCallRecent());
    list.add(present_callRecent);
    if (present_callRecent)
      list.add(callRecent);

    boolean present_callBlock = true && (isSetCallBlock());
    list.add(present_callBlock);
    if (present_callBlock)
      list.add(callBlock);

    boolean present_callReject = true && (isSetCallReject());
    list.add(present_callReject);
    if (present_callReject)
      list.add(callReject);

    boolean present_callCancel = true && (isSetCallCancel());
    list.add(present_callCancel);
    if (present_callCancel)
      list.add(callCancel);

    boolean present_confShare = true && (isSetConfShare());
    list.add(present_confShare);
    if (present_confShare)
      list.add(confShare);

    boolean present_wbContent = true && (isSetWbContent());
    list.add(present_wbContent);
    if (present_wbContent)
      list.add(wbContent);

    boolean present_remoteAssistanceInvite = true && (isSetRemoteAssistanceInvite());
    list.add(present_remoteAssistanceInvite);
    if (present_remoteAssistanceInvite)
      list.add(remoteAssistanceInvite);

    boolean present_remoteAssistanceAccept = true && (isSetRemoteAssistanceAccept());
    list.add(present_remoteAssistanceAccept);
    if (present_remoteAssistanceAccept)
      list.add(remoteAssistanceAccept);

    boolean present_remoteAssistanceReject = true && (isSetRemoteAssistanceReject());
    list.add(present_remoteAssistanceReject);
    if (present_remoteAssistanceReject)
      list.add(remoteAssistanceReject);

    boolean present_remoteAssistanceEnd = true && (isSetRemoteAssistanceEnd());
    list.add(present_remoteAssistanceEnd);
    if (present_remoteAssistanceEnd)
      list.add(remoteAssistanceEnd);

    boolean present_remoteAssistanceCancel = true && (isSetRemoteAssistanceCancel());
    list.add(present_remoteAssistanceCancel);
    if (present_remoteAssistanceCancel)
      list.add(remoteAssistanceCancel);

    boolean present_wikiContent = true && (isSetWikiContent());
    list.add(present_wikiContent);
    if (present_wikiContent)
      list.add(wikiContent);

    boolean present_todo = true && (isSetTodo());
    list.add(present_todo);
    if (present_todo)
      list.add(todo);

    boolean present_agile = true && (isSetAgile());
    list.add(present_agile);
    if (present_agile)
      list.add(agile);

    boolean present_market = true && (isSetMarket());
    list.add(present_market);
    if (present_market)
      list.add(market);

    boolean present_sessionTop = true && (isSetSessionTop());
    list.add(present_sessionTop);
    if (present_sessionTop)
      list.add(sessionTop);

    boolean present_atMessageReaded = true && (isSetAtMessageReaded());
    list.add(present_atMessageReaded);
    if (present_atMessageReaded)
      list.add(atMessageReaded);

    boolean present_loginNotify = true && (isSetLoginNotify());
    list.add(present_loginNotify);
    if (present_loginNotify)
      list.add(loginNotify);

    boolean present_groupScopeNotify = true && (isSetGroupScopeNotify());
    list.add(present_groupScopeNotify);
    if (present_groupScopeNotify)
      list.add(groupScopeNotify);

    boolean present_contactsRelationNotify = true && (isSetContactsRelationNotify());
    list.add(present_contactsRelationNotify);
    if (present_contactsRelationNotify)
      list.add(contactsRelationNotify);

    boolean present_meetingAlertNotify = true && (isSetMeetingAlertNotify());
    list.add(present_meetingAlertNotify);
    if (present_meetingAlertNotify)
      list.add(meetingAlertNotify);

    boolean present_tripRemindNotify = true && (isSetTripRemindNotify());
    list.add(present_tripRemindNotify);
    if (present_tripRemindNotify)
      list.add(tripRemindNotify);

    boolean present_groupTagInfoUpdateNotify = true && (isSetGroupTagInfoUpdateNotify());
    list.add(present_groupTagInfoUpdateNotify);
    if (present_groupTagInfoUpdateNotify)
      list.add(groupTagInfoUpdateNotify);

    boolean present_broadcastInfoNotify = true && (isSetBroadcastInfoNotify());
    list.add(present_broadcastInfoNotify);
    if (present_broadcastInfoNotify)
      list.add(broadcastInfoNotify);

    boolean present_tomatoRemindNotify = true && (isSetTomatoRemindNotify());
    list.add(present_tomatoRemindNotify);
    if (present_tomatoRemindNotify)
      list.add(tomatoRemindNotify);

    boolean present_groupPropertiesNotify = true && (isSetGroupPropertiesNotify());
    list.add(present_groupPropertiesNotify);
    if (present_groupPropertiesNotify)
      list.add(groupPropertiesNotify);

    boolean present_dnPushNotify = true && (isSetDnPushNotify());
    list.add(present_dnPushNotify);
    if (present_dnPushNotify)
      list.add(dnPushNotify);

    boolean present_pcStatusNotify = true && (isSetPcStatusNotify());
    list.add(present_pcStatusNotify);
    if (present_pcStatusNotify)
      list.add(pcStatusNotify);

    boolean present_phoneContactNotify = true && (isSetPhoneContactNotify());
    list.add(present_phoneContactNotify);
    if (present_phoneContactNotify)
      list.add(phoneContactNotify);

    boolean present_groupWatermarkNotify = true && (isSetGroupWatermarkNotify());
    list.add(present_groupWatermarkNotify);
    if (present_groupWatermarkNotify)
      list.add(groupWatermarkNotify);

    boolean present_sharedMediaNotify = true && (isSetSharedMediaNotify());
    list.add(present_sharedMediaNotify);
    if (present_sharedMediaNotify)
      list.add(sharedMediaNotify);

    boolean present_msgPin = true && (isSetMsgPin());
    list.add(present_msgPin);
    if (present_msgPin)
      list.add(msgPin);

    boolean present_msgStar = true && (isSetMsgStar());
    list.add(present_msgStar);
    if (present_msgStar)
      list.add(msgStar);

    boolean present_msgPraise = true && (isSetMsgPraise());
    list.add(present_msgPraise);
    if (present_msgPraise)
      list.add(msgPraise);

    boolean present_msgFollow = true && (isSetMsgFollow());
    list.add(present_msgFollow);
    if (present_msgFollow)
      list.add(msgFollow);

    boolean present_allThreadRead = true && (isSetAllThreadRead());
    list.add(present_allThreadRead);
    if (present_allThreadRead)
      list.add(allThreadRead);

    boolean present_threadUseGuide = true && (isSetThreadUseGuide());
    list.add(present_threadUseGuide);
    if (present_threadUseGuide)
      list.add(threadUseGuide);

    boolean present_autoUploadLog = true && (isSetAutoUploadLog());
    list.add(present_autoUploadLog);
    if (present_autoUploadLog)
      list.add(autoUploadLog);

    boolean present_threadEnd = true && (isSetThreadEnd());
    list.add(present_threadEnd);
    if (present_threadEnd)
      list.add(threadEnd);

    boolean present_apiText = true && (isSetApiText());
    list.add(present_apiText);
    if (present_apiText)
      list.add(apiText);

    boolean present_apiImage = true && (isSetApiImage());
    list.add(present_apiImage);
    if (present_apiImage)
      list.add(apiImage);

    boolean present_apiFile = true && (isSetApiFile());
    list.add(present_apiFile);
    if (present_apiFile)
      list.add(apiFile);

    boolean present_apiAckSent = true && (isSetApiAckSent());
    list.add(present_apiAckSent);
    if (present_apiAckSent)
      list.add(apiAckSent);

    boolean present_apiOA = true && (isSetApiOA());
    list.add(present_apiOA);
    if (present_apiOA)
      list.add(apiOA);

    boolean present_apiOAStatusChange = true && (isSetApiOAStatusChange());
    list.add(present_apiOAStatusChange);
    if (present_apiOAStatusChange)
      list.add(apiOAStatusChange);

    boolean present_apiChangeNotify = true && (isSetApiChangeNotify());
    list.add(present_apiChangeNotify);
    if (present_apiChangeNotify)
      list.add(apiChangeNotify);

    boolean present_apiEventNotify = true && (isSetApiEventNotify());
    list.add(present_apiEventNotify);
    if (present_apiEventNotify)
      list.add(apiEventNotify);

    boolean present_apiCustomized = true && (isSetApiCustomized());
    list.add(present_apiCustomized);
    if (present_apiCustomized)
      list.add(apiCustomized);

    // Java int arithmetic wraps silently on overflow, so with this many elements the fold
    // routinely overflows. That is expected, and any int value, including negative ones, is a
    // valid result.
    return list.hashCode();
  }


}
