package com.sellelor.imlib.thrift;
import java.io.Serializable;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * Message payload holder. Each public field carries one kind of content, and a field counts as
 * present exactly when it is non-null. No setter shown here clears any other field, so several
 * kinds can be set on one body at once. Code that dispatches on the content must decide which
 * isSet check takes precedence.
 */
public class UcMessageBody implements TBase<UcMessageBody, UcMessageBody._Fields>, Serializable, Cloneable,
        Comparable<UcMessageBody> {
    /**
     * Presence rule for every field below: null means absent. The isSet methods test only for
     * null, so assigning these public fields directly stays consistent with isSet and with the
     * setters.
     */
    public MessagePing ping;
    public AckSent ackSent;
    public AckReceived ackReceived;
    public AckRead ackRead;
    public AckPlay ackPlay;
    public BatchAckRead batchAckRead;
    /**
     * The field name and type differ here: convAckRead holds a ConvBatchAckRead. The accessors
     * follow the field name, as in isSetConvAckRead and setConvAckRead.
     */
    public ConvBatchAckRead convAckRead;
    public TextContent text;
    public MediaContent media;
    public GroupMemberAddContent groupAdd;
    public GroupMemberDelContent groupDel;
    public GroupNameUpdateContent groupUpdate;
    public GroupCreateContent groupCreate;
    public GroupTopContent groupTop;
    public DocumentContent docSend;
    public AlertRuleContent alertRule;
    /**
     * groupClose holds a DiscussionClose. isSetGroupClose and setGroupClose refer to this field,
     * not to a type-named one.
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
     * The field is spelled deprtParentChange, and isSetDeprtParentChange uses the same spelling.
     * Renaming the field means renaming its accessors with it.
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
     * Presence test for ackPlay. Every isSet method below follows the same rule for its own field
     * and never looks at any other field. It returns true for any non-null value, including a
     * content object whose own fields are all empty.
     */
    public boolean isSetAckPlay() {
        return ackPlay != null;
    }

    public boolean isSetAckRead() {
        return ackRead != null;
    }

    public boolean isSetAckReceived() {
        return ackReceived != null;
    }

    public boolean isSetAckSent() {
        return ackSent != null;
    }

    public boolean isSetAdaptiveCard() {
        return adaptiveCard != null;
    }

    public boolean isSetAgile() {
        return agile != null;
    }

    public boolean isSetAlertRule() {
        return alertRule != null;
    }

    public boolean isSetAllThreadRead() {
        return allThreadRead != null;
    }

    public boolean isSetApiAckSent() {
        return apiAckSent != null;
    }

    public boolean isSetApiChangeNotify() {
        return apiChangeNotify != null;
    }

    public boolean isSetApiCustomized() {
        return apiCustomized != null;
    }

    public boolean isSetApiEventNotify() {
        return apiEventNotify != null;
    }

    public boolean isSetApiFile() {
        return apiFile != null;
    }

    public boolean isSetApiImage() {
        return apiImage != null;
    }

    public boolean isSetApiOA() {
        return apiOA != null;
    }

    public boolean isSetApiOAStatusChange() {
        return apiOAStatusChange != null;
    }

    public boolean isSetApiText() {
        return apiText != null;
    }

    public boolean isSetAtMessageReaded() {
        return atMessageReaded != null;
    }

    public boolean isSetAttentionCancel() {
        return attentionCancel != null;
    }

    public boolean isSetAttentionCreate() {
        return attentionCreate != null;
    }

    public boolean isSetAudioInvite() {
        return audioInvite != null;
    }

    public boolean isSetAudioReceive() {
        return audioReceive != null;
    }

    public boolean isSetAudioReject() {
        return audioReject != null;
    }

    public boolean isSetAudioStop() {
        return audioStop != null;
    }

    public boolean isSetAutoUploadLog() {
        return autoUploadLog != null;
    }

    public boolean isSetBatchAckRead() {
        return batchAckRead != null;
    }

    public boolean isSetBroadcastInfoNotify() {
        return broadcastInfoNotify != null;
    }

    public boolean isSetCallBlock() {
        return callBlock != null;
    }

    public boolean isSetCallCancel() {
        return callCancel != null;
    }

    public boolean isSetCallRecent() {
        return callRecent != null;
    }

    public boolean isSetCallReject() {
        return callReject != null;
    }

    public boolean isSetCallState() {
        return callState != null;
    }

    public boolean isSetCardUpdate() {
        return cardUpdate != null;
    }

    public boolean isSetClientUpdate() {
        return clientUpdate != null;
    }

    public boolean isSetCloudFile() {
        return cloudFile != null;
    }

    public boolean isSetCodeCreate() {
        return codeCreate != null;
    }

    public boolean isSetCodeDel() {
        return codeDel != null;
    }

    public boolean isSetCommentCreate() {
        return commentCreate != null;
    }

    public boolean isSetCommentDel() {
        return commentDel != null;
    }

    public boolean isSetCompanyJoin() {
        return companyJoin != null;
    }

    public boolean isSetCompleteInfo() {
        return completeInfo != null;
    }

    public boolean isSetComposing() {
        return composing != null;
    }

    public boolean isSetConfAlert() {
        return confAlert != null;
    }

    public boolean isSetConfCancel() {
        return confCancel != null;
    }

    public boolean isSetConfChat() {
        return confChat != null;
    }

    public boolean isSetConfDocDel() {
        return confDocDel != null;
    }

    public boolean isSetConfInvite() {
        return confInvite != null;
    }

    public boolean isSetConfReceive() {
        return confReceive != null;
    }

    public boolean isSetConfRecordDel() {
        return confRecordDel != null;
    }

    public boolean isSetConfReject() {
        return confReject != null;
    }

    public boolean isSetConfReportDel() {
        return confReportDel != null;
    }

    public boolean isSetConfShare() {
        return confShare != null;
    }

    public boolean isSetConfState() {
        return confState != null;
    }

    public boolean isSetConfSummary() {
        return confSummary != null;
    }

    public boolean isSetConfUpload() {
        return confUpload != null;
    }

    public boolean isSetContacterAdd() {
        return contacterAdd != null;
    }

    public boolean isSetContacterDel() {
        return contacterDel != null;
    }

    public boolean isSetContactsRelationNotify() {
        return contactsRelationNotify != null;
    }

    public boolean isSetConvAckRead() {
        return convAckRead != null;
    }

    public boolean isSetCustomContent() {
        return customContent != null;
    }

    public boolean isSetDeprtParentChange() {
        return deprtParentChange != null;
    }

    public boolean isSetDeptConfirm() {
        return deptConfirm != null;
    }

    public boolean isSetDeptDelete() {
        return deptDelete != null;
    }

    public boolean isSetDeptTransfer() {
        return deptTransfer != null;
    }

    public boolean isSetDeptUpdate() {
        return deptUpdate != null;
    }

    public boolean isSetDnPushNotify() {
        return dnPushNotify != null;
    }

    public boolean isSetDocDel() {
        return docDel != null;
    }

    public boolean isSetDocSend() {
        return docSend != null;
    }

    public boolean isSetEmoji() {
        return emoji != null;
    }

    public boolean isSetEmployeeEntry() {
        return employeeEntry != null;
    }

    public boolean isSetEmployeeLeave() {
        return employeeLeave != null;
    }

    public boolean isSetEmployeeRights() {
        return employeeRights != null;
    }

    public boolean isSetEntryConfirm() {
        return entryConfirm != null;
    }

    public boolean isSetGroupAdd() {
        return groupAdd != null;
    }

    public boolean isSetGroupAvatarUpdate() {
        return groupAvatarUpdate != null;
    }

    public boolean isSetGroupClose() {
        return groupClose != null;
    }

    public boolean isSetGroupCreate() {
        return groupCreate != null;
    }

    public boolean isSetGroupDel() {
        return groupDel != null;
    }

    public boolean isSetGroupKick() {
        return groupKick != null;
    }

    public boolean isSetGroupPropertiesNotify() {
        return groupPropertiesNotify != null;
    }

    public boolean isSetGroupScope() {
        return groupScope != null;
    }

    public boolean isSetGroupScopeNotify() {
        return groupScopeNotify != null;
    }

    public boolean isSetGroupState() {
        return groupState != null;
    }

    public boolean isSetGroupTagInfoUpdateNotify() {
        return groupTagInfoUpdateNotify != null;
    }

    public boolean isSetGroupTop() {
        return groupTop != null;
    }

    public boolean isSetGroupUpdate() {
        return groupUpdate != null;
    }

    public boolean isSetGroupWatermarkNotify() {
        return groupWatermarkNotify != null;
    }

    public boolean isSetInstantInvite() {
        return instantInvite != null;
    }

    public boolean isSetInstantReceive() {
        return instantReceive != null;
    }

    public boolean isSetInstantReject() {
        return instantReject != null;
    }

    public boolean isSetLeaveConfirm() {
        return leaveConfirm != null;
    }

    public boolean isSetLinkShare() {
        return linkShare != null;
    }

    public boolean isSetLoginNotify() {
        return loginNotify != null;
    }

    public boolean isSetMarket() {
        return market != null;
    }

    public boolean isSetMedia() {
        return media != null;
    }

    public boolean isSetMeetingAlertNotify() {
        return meetingAlertNotify != null;
    }

    public boolean isSetMemberRole() {
        return memberRole != null;
    }

    public boolean isSetMessageDelete() {
        return messageDelete != null;
    }

    public boolean isSetMessageForward() {
        return messageForward != null;
    }

    public boolean isSetMobileGuide() {
        return mobileGuide != null;
    }

    public boolean isSetMsgFollow() {
        return msgFollow != null;
    }

    public boolean isSetMsgNotify() {
        return msgNotify != null;
    }

    public boolean isSetMsgPin() {
        return msgPin != null;
    }

    public boolean isSetMsgPraise() {
        return msgPraise != null;
    }

    public boolean isSetMsgStar() {
        return msgStar != null;
    }

    public boolean isSetOwnerTransfer() {
        return ownerTransfer != null;
    }

    public boolean isSetPcGuide() {
        return pcGuide != null;
    }

    public boolean isSetPcStatusNotify() {
        return pcStatusNotify != null;
    }

    public boolean isSetPhoneContactNotify() {
        return phoneContactNotify != null;
    }

    public boolean isSetPing() {
        return ping != null;
    }

    public boolean isSetPositionUpdate() {
        return positionUpdate != null;
    }

    public boolean isSetPresence() {
        return presence != null;
    }

    public boolean isSetPwdComplexUpdate() {
        return pwdComplexUpdate != null;
    }

    public boolean isSetPwdExpire() {
        return pwdExpire != null;
    }

    public boolean isSetPwdModify() {
        return pwdModify != null;
    }

    public boolean isSetRemind() {
        return remind != null;
    }

    public boolean isSetRemoteAssistanceAccept() {
        return remoteAssistanceAccept != null;
    }

    public boolean isSetRemoteAssistanceCancel() {
        return remoteAssistanceCancel != null;
    }

    public boolean isSetRemoteAssistanceEnd() {
        return remoteAssistanceEnd != null;
    }

    public boolean isSetRemoteAssistanceInvite() {
        return remoteAssistanceInvite != null;
    }

    public boolean isSetRemoteAssistanceReject() {
        return remoteAssistanceReject != null;
    }

    public boolean isSetReport() {
        return report != null;
    }

    public boolean isSetReserve() {
        return reserve != null;
    }

    public boolean isSetRevocation() {
        return revocation != null;
    }

    public boolean isSetRoomAdmin() {
        return roomAdmin != null;
    }

    public boolean isSetRoomApply() {
        return roomApply != null;
    }

    public boolean isSetRoomApproval() {
        return roomApproval != null;
    }

    public boolean isSetSessionTop() {
        return sessionTop != null;
    }

    public boolean isSetSharedMediaNotify() {
        return sharedMediaNotify != null;
    }

    public boolean isSetSleep() {
        return sleep != null;
    }

    public boolean isSetSummaryCreate() {
        return summaryCreate != null;
    }

    public boolean isSetTagDel() {
        return tagDel != null;
    }

    public boolean isSetTeamCreate() {
        return teamCreate != null;
    }

    public boolean isSetTeamMemChange() {
        return teamMemChange != null;
    }

    public boolean isSetTeamMemSetting() {
        return teamMemSetting != null;
    }

    public boolean isSetTeamUpdate() {
        return teamUpdate != null;
    }

    public boolean isSetText() {
        return text != null;
    }

    public boolean isSetThreadEnd() {
        return threadEnd != null;
    }

    public boolean isSetThreadUseGuide() {
        return threadUseGuide != null;
    }

    public boolean isSetTodo() {
        return todo != null;
    }

    public boolean isSetTomatoRemindNotify() {
        return tomatoRemindNotify != null;
    }

    public boolean isSetTransInvite() {
        return transInvite != null;
    }

    public boolean isSetTransReceive() {
        return transReceive != null;
    }

    public boolean isSetTransReject() {
        return transReject != null;
    }

    public boolean isSetTransStop() {
        return transStop != null;
    }

    public boolean isSetTripRemindNotify() {
        return tripRemindNotify != null;
    }

    public boolean isSetWakeupConfirm() {
        return wakeupConfirm != null;
    }

    public boolean isSetWbContent() {
        return wbContent != null;
    }

    public boolean isSetWelcome() {
        return welcome != null;
    }

    public boolean isSetWikiContent() {
        return wikiContent != null;
    }

    // Delegates to the scheme registered for the protocol's scheme class.
    @Override
    public void read(TProtocol iprot) throws TException {
        // A TException raised by the scheme reaches the caller unchanged. Any fields already
        // assigned on this instance before the failure are not reset here.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * The argument is stored as given, with no copy, so later changes to the passed object show
     * through this body. Passing null unsets the field, with the same effect as
     * setAckPlayIsSet(false). The method returns this so calls can be chained: new
     * UcMessageBody().setAckRead(r).setAckSent(s) leaves both fields set. Every setter below works
     * the same way for its own field.
     */
    public UcMessageBody setAckPlay(AckPlay ackPlay) {
        this.ackPlay = ackPlay;
        return this;
    }

    /**
     * Only clearing has an effect. With isSet true nothing changes, because presence is the field
     * being non-null and there is no stored value to restore. To mark the field present, call
     * setAckPlay with a non-null value instead. Every setXIsSet method below behaves the same way.
     */
    public void setAckPlayIsSet(boolean isSet) {
        if (!isSet) {
            ackPlay = null;
        }
    }

    public UcMessageBody setAckRead(AckRead ackRead) {
        this.ackRead = ackRead;
        return this;
    }

    public void setAckReadIsSet(boolean isSet) {
        if (!isSet) {
            ackRead = null;
        }
    }

    public UcMessageBody setAckReceived(AckReceived ackReceived) {
        this.ackReceived = ackReceived;
        return this;
    }

    public void setAckReceivedIsSet(boolean isSet) {
        if (!isSet) {
            ackReceived = null;
        }
    }

    public UcMessageBody setAckSent(AckSent ackSent) {
        this.ackSent = ackSent;
        return this;
    }

    public void setAckSentIsSet(boolean isSet) {
        if (!isSet) {
            ackSent = null;
        }
    }

    public UcMessageBody setAdaptiveCard(AdaptiveCardContent adaptiveCard) {
        this.adaptiveCard = adaptiveCard;
        return this;
    }

    public void setAdaptiveCardIsSet(boolean isSet) {
        if (!isSet) {
            adaptiveCard = null;
        }
    }

    public UcMessageBody setAgile(AgileContent agile) {
        this.agile = agile;
        return this;
    }

    public void setAgileIsSet(boolean isSet) {
        if (!isSet) {
            agile = null;
        }
    }

    public UcMessageBody setAlertRule(AlertRuleContent alertRule) {
        this.alertRule = alertRule;
        return this;
    }

    public void setAlertRuleIsSet(boolean isSet) {
        if (!isSet) {
            alertRule = null;
        }
    }

    public UcMessageBody setAllThreadRead(AllThreadReadContent allThreadRead) {
        this.allThreadRead = allThreadRead;
        return this;
    }

    public void setAllThreadReadIsSet(boolean isSet) {
        if (!isSet) {
            allThreadRead = null;
        }
    }

    public UcMessageBody setApiAckSent(APIAckSentContent apiAckSent) {
        this.apiAckSent = apiAckSent;
        return this;
    }

    public void setApiAckSentIsSet(boolean isSet) {
        if (!isSet) {
            apiAckSent = null;
        }
    }

    public UcMessageBody setApiChangeNotify(APIAppChangeNotifyContent apiChangeNotify) {
        this.apiChangeNotify = apiChangeNotify;
        return this;
    }

    public void setApiChangeNotifyIsSet(boolean isSet) {
        if (!isSet) {
            apiChangeNotify = null;
        }
    }

    public UcMessageBody setApiCustomized(APICustomizedContent apiCustomized) {
        this.apiCustomized = apiCustomized;
        return this;
    }

    public void setApiCustomizedIsSet(boolean isSet) {
        if (!isSet) {
            apiCustomized = null;
        }
    }

    public UcMessageBody setApiEventNotify(APIAppEventChangeNotify apiEventNotify) {
        this.apiEventNotify = apiEventNotify;
        return this;
    }

    public void setApiEventNotifyIsSet(boolean isSet) {
        if (!isSet) {
            apiEventNotify = null;
        }
    }

    public UcMessageBody setApiFile(APIFileContent apiFile) {
        this.apiFile = apiFile;
        return this;
    }

    public void setApiFileIsSet(boolean isSet) {
        if (!isSet) {
            apiFile = null;
        }
    }

    public UcMessageBody setApiImage(APIImageContent apiImage) {
        this.apiImage = apiImage;
        return this;
    }

    public void setApiImageIsSet(boolean isSet) {
        if (!isSet) {
            apiImage = null;
        }
    }

    public UcMessageBody setApiOA(APIOAContent apiOA) {
        this.apiOA = apiOA;
        return this;
    }

    public void setApiOAIsSet(boolean isSet) {
        if (!isSet) {
            apiOA = null;
        }
    }

    public UcMessageBody setApiOAStatusChange(APIOAStatusChangeContent apiOAStatusChange) {
        this.apiOAStatusChange = apiOAStatusChange;
        return this;
    }

    public void setApiOAStatusChangeIsSet(boolean isSet) {
        if (!isSet) {
            apiOAStatusChange = null;
        }
    }

    public UcMessageBody setApiText(APITextContent apiText) {
        this.apiText = apiText;
        return this;
    }

    public void setApiTextIsSet(boolean isSet) {
        if (!isSet) {
            apiText = null;
        }
    }

    public UcMessageBody setAtMessageReaded(AtMessageReadedContent atMessageReaded) {
        this.atMessageReaded = atMessageReaded;
        return this;
    }

    public void setAtMessageReadedIsSet(boolean isSet) {
        if (!isSet) {
            atMessageReaded = null;
        }
    }

    public UcMessageBody setAttentionCancel(AttentionCancelContent attentionCancel) {
        this.attentionCancel = attentionCancel;
        return this;
    }

    public void setAttentionCancelIsSet(boolean isSet) {
        if (!isSet) {
            attentionCancel = null;
        }
    }

    public UcMessageBody setAttentionCreate(AttentionCreateContent attentionCreate) {
        this.attentionCreate = attentionCreate;
        return this;
    }

    public void setAttentionCreateIsSet(boolean isSet) {
        if (!isSet) {
            attentionCreate = null;
        }
    }

    public UcMessageBody setAudioInvite(AudioInviteContent audioInvite) {
        this.audioInvite = audioInvite;
        return this;
    }
}
