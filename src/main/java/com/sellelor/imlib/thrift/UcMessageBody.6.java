package com.sellelor.imlib.thrift;

import java.io.Serializable;

import org.apache.thrift.TBase;

/**
 * Holds one reference per kind of message content, and a null field means that kind is absent.
 * Each setter replaces only its own field and never clears the others, so nothing here stops
 * several fields from being non-null at once. Code that expects a single payload has to check the
 * fields itself. Because the class is Serializable, every non-null field must hold a Serializable
 * object, or Java serialization throws NotSerializableException.
 */
public class UcMessageBody implements TBase<UcMessageBody, UcMessageBody._Fields>, Serializable, Cloneable, Comparable<UcMessageBody> {
    /**
     * The fields are public, so a direct assignment has the same effect as the matching setter.
     * The setters keep no flag beside a field; whether it is set is carried only by the reference
     * being null or not, so there is no second piece of state to keep in step.
     */
    public BatchAckRead batchAckRead;
    public ConvBatchAckRead convAckRead;
    public GroupMemberAddContent groupAdd;
    public GroupMemberDelContent groupDel;
    public GroupNameUpdateContent groupUpdate;
    public GroupCreateContent groupCreate;
    public GroupTopContent groupTop;
    public DocumentContent docSend;
    public DiscussionClose groupClose;
    public GroupMemberKickContent groupKick;
    public CodeCreateContent codeCreate;
    public CodeDelContent codeDel;
    public DocumentDelContent docDel;
    public CommentCreateContent commentCreate;
    public CommentDelContent commentDel;
    public GroupAvatarUpdateContent groupAvatarUpdate;
    public GroupStateUpdateContent groupState;
    public CloudFileContent cloudFile;
    public GroupScopeContent groupScope;
    public EmojiContent emoji;
    public LinkShareContent linkShare;
    public CustomContent customContent;
    public ComposingContent composing;
    public ClientUpdateContent clientUpdate;
    public CompleteInfoContent completeInfo;
    public DeptUpdateContent deptUpdate;
    public DeptTransferContent deptTransfer;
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
    public AudioInviteContent audioInvite;
    public AudioReceiveContent audioReceive;
    public AudioRejectContent audioReject;
    public AudioStopContent audioStop;
    public AudioRecentCallContent callRecent;
    public AudioBlockCallContent callBlock;
    public AudioRejectCallContent callReject;
    public AudioCancelCallContent callCancel;
    public ConfShareContent confShare;
    public UserLoginNotifyContent loginNotify;
    public GroupScopeNotifyContent groupScopeNotify;
    public ContactsRelationNotifyContent contactsRelationNotify;
    public GroupTagInfoUpdateContent groupTagInfoUpdateNotify;
    public BroadcastInfoContent broadcastInfoNotify;
    public GroupPropertiesContent groupPropertiesNotify;
    public DnPushPCOnlineSettingNotifyContent dnPushNotify;
    public GroupWatermarkNotifyContent groupWatermarkNotify;
    public AutoUploadLogContent autoUploadLog;

    /**
     * Stores the caller's object as it is, without a copy, so later changes to that object show
     * through this body. Returns this so calls can be chained, for example new
     * UcMessageBody().setBatchAckRead(a).setConvAckRead(b). Passing null leaves the field absent,
     * the same as setBatchAckReadIsSet(false).
     */
    public UcMessageBody setBatchAckRead(BatchAckRead batchAckRead) {
        this.batchAckRead = batchAckRead;
        return this;
    }

    /**
     * Only false has an effect, and it clears the field. Passing true cannot make an absent field
     * present, because there is no value to put there, so a null field stays null and a non-null
     * field is left untouched. This returns void, so it ends a chain of setters.
     */
    public void setBatchAckReadIsSet(boolean batchAckReadIsSet) {
        if (!batchAckReadIsSet) {
            this.batchAckRead = null;
        }
    }

    /**
     * The field name convAckRead differs from its type name ConvBatchAckRead, so the setter is
     * named after the field, not the type.
     */
    public UcMessageBody setConvAckRead(ConvBatchAckRead convAckRead) {
        this.convAckRead = convAckRead;
        return this;
    }

    /**
     * Follows the same rule as setBatchAckReadIsSet: false clears convAckRead and true changes
     * nothing.
     */
    public void setConvAckReadIsSet(boolean convAckReadIsSet) {
        if (!convAckReadIsSet) {
            this.convAckRead = null;
        }
    }

    public UcMessageBody setGroupAdd(GroupMemberAddContent groupAdd) {
        this.groupAdd = groupAdd;
        return this;
    }

    public void setGroupAddIsSet(boolean groupAddIsSet) {
        if (!groupAddIsSet) {
            this.groupAdd = null;
        }
    }

    public UcMessageBody setGroupDel(GroupMemberDelContent groupDel) {
        this.groupDel = groupDel;
        return this;
    }

    public void setGroupDelIsSet(boolean groupDelIsSet) {
        if (!groupDelIsSet) {
            this.groupDel = null;
        }
    }

    public UcMessageBody setGroupUpdate(GroupNameUpdateContent groupUpdate) {
        this.groupUpdate = groupUpdate;
        return this;
    }

    public void setGroupUpdateIsSet(boolean groupUpdateIsSet) {
        if (!groupUpdateIsSet) {
            this.groupUpdate = null;
        }
    }

    public UcMessageBody setGroupCreate(GroupCreateContent groupCreate) {
        this.groupCreate = groupCreate;
        return this;
    }

    public void setGroupCreateIsSet(boolean groupCreateIsSet) {
        if (!groupCreateIsSet) {
            this.groupCreate = null;
        }
    }

    public UcMessageBody setGroupTop(GroupTopContent groupTop) {
        this.groupTop = groupTop;
        return this;
    }

    public void setGroupTopIsSet(boolean groupTopIsSet) {
        if (!groupTopIsSet) {
            this.groupTop = null;
        }
    }

    public UcMessageBody setDocSend(DocumentContent docSend) {
        this.docSend = docSend;
        return this;
    }

    public void setDocSendIsSet(boolean docSendIsSet) {
        if (!docSendIsSet) {
            this.docSend = null;
        }
    }

    /**
     * The field groupClose holds a DiscussionClose, so a search by type name will not match the
     * setter name.
     */
    public UcMessageBody setGroupClose(DiscussionClose groupClose) {
        this.groupClose = groupClose;
        return this;
    }

    public void setGroupCloseIsSet(boolean groupCloseIsSet) {
        if (!groupCloseIsSet) {
            this.groupClose = null;
        }
    }

    public UcMessageBody setGroupKick(GroupMemberKickContent groupKick) {
        this.groupKick = groupKick;
        return this;
    }

    public void setGroupKickIsSet(boolean groupKickIsSet) {
        if (!groupKickIsSet) {
            this.groupKick = null;
        }
    }

    public UcMessageBody setCodeCreate(CodeCreateContent codeCreate) {
        this.codeCreate = codeCreate;
        return this;
    }

    public void setCodeCreateIsSet(boolean codeCreateIsSet) {
        if (!codeCreateIsSet) {
            this.codeCreate = null;
        }
    }

    public UcMessageBody setCodeDel(CodeDelContent codeDel) {
        this.codeDel = codeDel;
        return this;
    }

    public void setCodeDelIsSet(boolean codeDelIsSet) {
        if (!codeDelIsSet) {
            this.codeDel = null;
        }
    }

    public UcMessageBody setDocDel(DocumentDelContent docDel) {
        this.docDel = docDel;
        return this;
    }

    public void setDocDelIsSet(boolean docDelIsSet) {
        if (!docDelIsSet) {
            this.docDel = null;
        }
    }

    /**
     * Shares the argument by reference like every setter here. Reusing one CommentCreateContent
     * across two bodies means a change made through either body is seen by both.
     */
    public UcMessageBody setCommentCreate(CommentCreateContent commentCreate) {
        this.commentCreate = commentCreate;
        return this;
    }

    public void setCommentCreateIsSet(boolean commentCreateIsSet) {
        if (!commentCreateIsSet) {
            this.commentCreate = null;
        }
    }

    public UcMessageBody setCommentDel(CommentDelContent commentDel) {
        this.commentDel = commentDel;
        return this;
    }

    public void setCommentDelIsSet(boolean commentDelIsSet) {
        if (!commentDelIsSet) {
            this.commentDel = null;
        }
    }

    public UcMessageBody setGroupAvatarUpdate(GroupAvatarUpdateContent groupAvatarUpdate) {
        this.groupAvatarUpdate = groupAvatarUpdate;
        return this;
    }

    public void setGroupAvatarUpdateIsSet(boolean groupAvatarUpdateIsSet) {
        if (!groupAvatarUpdateIsSet) {
            this.groupAvatarUpdate = null;
        }
    }

    public UcMessageBody setGroupState(GroupStateUpdateContent groupState) {
        this.groupState = groupState;
        return this;
    }

    public void setGroupStateIsSet(boolean groupStateIsSet) {
        if (!groupStateIsSet) {
            this.groupState = null;
        }
    }

    public UcMessageBody setCloudFile(CloudFileContent cloudFile) {
        this.cloudFile = cloudFile;
        return this;
    }

    public void setCloudFileIsSet(boolean cloudFileIsSet) {
        if (!cloudFileIsSet) {
            this.cloudFile = null;
        }
    }

    public UcMessageBody setGroupScope(GroupScopeContent groupScope) {
        this.groupScope = groupScope;
        return this;
    }

    public void setGroupScopeIsSet(boolean groupScopeIsSet) {
        if (!groupScopeIsSet) {
            this.groupScope = null;
        }
    }

    public UcMessageBody setEmoji(EmojiContent emoji) {
        this.emoji = emoji;
        return this;
    }

    public void setEmojiIsSet(boolean emojiIsSet) {
        if (!emojiIsSet) {
            this.emoji = null;
        }
    }

    public UcMessageBody setLinkShare(LinkShareContent linkShare) {
        this.linkShare = linkShare;
        return this;
    }

    public void setLinkShareIsSet(boolean linkShareIsSet) {
        if (!linkShareIsSet) {
            this.linkShare = null;
        }
    }

    /**
     * The field has the same name as its type, CustomContent, so inside this method customContent
     * is the parameter. The this qualifier is what makes the assignment reach the field; without
     * it the parameter would be assigned to itself and the field would stay null.
     */
    public UcMessageBody setCustomContent(CustomContent customContent) {
        this.customContent = customContent;
        return this;
    }

    public void setCustomContentIsSet(boolean customContentIsSet) {
        if (!customContentIsSet) {
            this.customContent = null;
        }
    }

    public UcMessageBody setComposing(ComposingContent composing) {
        this.composing = composing;
        return this;
    }

    public void setComposingIsSet(boolean composingIsSet) {
        if (!composingIsSet) {
            this.composing = null;
        }
    }

    public UcMessageBody setClientUpdate(ClientUpdateContent clientUpdate) {
        this.clientUpdate = clientUpdate;
        return this;
    }

    public void setClientUpdateIsSet(boolean clientUpdateIsSet) {
        if (!clientUpdateIsSet) {
            this.clientUpdate = null;
        }
    }

    public UcMessageBody setCompleteInfo(CompleteInfoContent completeInfo) {
        this.completeInfo = completeInfo;
        return this;
    }

    public void setCompleteInfoIsSet(boolean completeInfoIsSet) {
        if (!completeInfoIsSet) {
            this.completeInfo = null;
        }
    }

    public UcMessageBody setDeptUpdate(DeptUpdateContent deptUpdate) {
        this.deptUpdate = deptUpdate;
        return this;
    }

    public void setDeptUpdateIsSet(boolean deptUpdateIsSet) {
        if (!deptUpdateIsSet) {
            this.deptUpdate = null;
        }
    }

    public UcMessageBody setDeptTransfer(DeptTransferContent deptTransfer) {
        this.deptTransfer = deptTransfer;
        return this;
    }

    public void setDeptTransferIsSet(boolean deptTransferIsSet) {
        if (!deptTransferIsSet) {
            this.deptTransfer = null;
        }
    }

    public UcMessageBody setEmployeeEntry(EmployeeEntryContent employeeEntry) {
        this.employeeEntry = employeeEntry;
        return this;
    }

    public void setEmployeeEntryIsSet(boolean employeeEntryIsSet) {
        if (!employeeEntryIsSet) {
            this.employeeEntry = null;
        }
    }

    public UcMessageBody setEmployeeLeave(EmployeeLeaveContent employeeLeave) {
        this.employeeLeave = employeeLeave;
        return this;
    }

    public void setEmployeeLeaveIsSet(boolean employeeLeaveIsSet) {
        if (!employeeLeaveIsSet) {
            this.employeeLeave = null;
        }
    }

    public UcMessageBody setEmployeeRights(EmployeeRightsChangeContent employeeRights) {
        this.employeeRights = employeeRights;
        return this;
    }

    public void setEmployeeRightsIsSet(boolean employeeRightsIsSet) {
        if (!employeeRightsIsSet) {
            this.employeeRights = null;
        }
    }

    /**
     * Uses the field name deprtParentChange exactly as spelled, and the type is
     * DeptParentChangeContent. Callers and reflection-based code must use this spelling.
     */
    public UcMessageBody setDeprtParentChange(DeptParentChangeContent deprtParentChange) {
        this.deprtParentChange = deprtParentChange;
        return this;
    }

    /**
     * false clears deprtParentChange; true leaves it as it was, whether null or not.
     */
    public void setDeprtParentChangeIsSet(boolean deprtParentChangeIsSet) {
        if (!deprtParentChangeIsSet) {
            this.deprtParentChange = null;
        }
    }

    public UcMessageBody setCompanyJoin(CompanyJoinContent companyJoin) {
        this.companyJoin = companyJoin;
        return this;
    }

    public void setCompanyJoinIsSet(boolean companyJoinIsSet) {
        if (!companyJoinIsSet) {
            this.companyJoin = null;
        }
    }

    public UcMessageBody setDeptDelete(DeptDeleteContent deptDelete) {
        this.deptDelete = deptDelete;
        return this;
    }

    public void setDeptDeleteIsSet(boolean deptDeleteIsSet) {
        if (!deptDeleteIsSet) {
            this.deptDelete = null;
        }
    }

    /**
     * The short field names entryConfirm, leaveConfirm and deptConfirm hold
     * EmployeeEntryConfirmContent, EmployeeLeaveConfirmContent and DeptTransferConfirmContent, in
     * that order.
     */
    public UcMessageBody setEntryConfirm(EmployeeEntryConfirmContent entryConfirm) {
        this.entryConfirm = entryConfirm;
        return this;
    }

    public void setEntryConfirmIsSet(boolean entryConfirmIsSet) {
        if (!entryConfirmIsSet) {
            this.entryConfirm = null;
        }
    }

    public UcMessageBody setLeaveConfirm(EmployeeLeaveConfirmContent leaveConfirm) {
        this.leaveConfirm = leaveConfirm;
        return this;
    }

    public void setLeaveConfirmIsSet(boolean leaveConfirmIsSet) {
        if (!leaveConfirmIsSet) {
            this.leaveConfirm = null;
        }
    }

    public UcMessageBody setDeptConfirm(DeptTransferConfirmContent deptConfirm) {
        this.deptConfirm = deptConfirm;
        return this;
    }

    public void setDeptConfirmIsSet(boolean deptConfirmIsSet) {
        if (!deptConfirmIsSet) {
            this.deptConfirm = null;
        }
    }

    /**
     * instantInvite and confInvite are separate fields with separate types, InstantIQInviteContent
     * and IQInviteContent. Setting one leaves the other as it was.
     */
    public UcMessageBody setInstantInvite(InstantIQInviteContent instantInvite) {
        this.instantInvite = instantInvite;
        return this;
    }

    public void setInstantInviteIsSet(boolean instantInviteIsSet) {
        if (!instantInviteIsSet) {
            this.instantInvite = null;
        }
    }

    /**
     * The conf* invite, receive and reject fields hold IQ*Content types, while the instant* fields
     * hold InstantIQ*Content types.
     */
    public UcMessageBody setConfInvite(IQInviteContent confInvite) {
        this.confInvite = confInvite;
        return this;
    }

    public void setConfInviteIsSet(boolean confInviteIsSet) {
        if (!confInviteIsSet) {
            this.confInvite = null;
        }
    }

    public UcMessageBody setConfReceive(IQReceiveContent confReceive) {
        this.confReceive = confReceive;
        return this;
    }

    public void setConfReceiveIsSet(boolean confReceiveIsSet) {
        if (!confReceiveIsSet) {
            this.confReceive = null;
        }
    }

    public UcMessageBody setConfReject(IQRejectContent confReject) {
        this.confReject = confReject;
        return this;
    }

    public void setConfRejectIsSet(boolean confRejectIsSet) {
        if (!confRejectIsSet) {
            this.confReject = null;
        }
    }

    public UcMessageBody setConfCancel(ConfCancelContent confCancel) {
        this.confCancel = confCancel;
        return this;
    }

    public void setConfCancelIsSet(boolean confCancelIsSet) {
        if (!confCancelIsSet) {
            this.confCancel = null;
        }
    }

    public UcMessageBody setConfAlert(ConfAlertContent confAlert) {
        this.confAlert = confAlert;
        return this;
    }

    public void setConfAlertIsSet(boolean confAlertIsSet) {
        if (!confAlertIsSet) {
            this.confAlert = null;
        }
    }

    public UcMessageBody setInstantReceive(InstantIQReceiveContent instantReceive) {
        this.instantReceive = instantReceive;
        return this;
    }

    public void setInstantReceiveIsSet(boolean instantReceiveIsSet) {
        if (!instantReceiveIsSet) {
            this.instantReceive = null;
        }
    }

    public UcMessageBody setInstantReject(InstantIQRejectContent instantReject) {
        this.instantReject = instantReject;
        return this;
    }

    public void setInstantRejectIsSet(boolean instantRejectIsSet) {
        if (!instantRejectIsSet) {
            this.instantReject = null;
        }
    }

    public UcMessageBody setConfChat(ConfChatContent confChat) {
        this.confChat = confChat;
        return this;
    }

    public void setConfChatIsSet(boolean confChatIsSet) {
        if (!confChatIsSet) {
            this.confChat = null;
        }
    }

    public UcMessageBody setConfSummary(ConfSummaryContent confSummary) {
        this.confSummary = confSummary;
        return this;
    }

    public void setConfSummaryIsSet(boolean confSummaryIsSet) {
        if (!confSummaryIsSet) {
            this.confSummary = null;
        }
    }

    public UcMessageBody setCallState(CallStateContent callState) {
        this.callState = callState;
        return this;
    }

    public void setCallStateIsSet(boolean callStateIsSet) {
        if (!callStateIsSet) {
            this.callState = null;
        }
    }

    public UcMessageBody setConfUpload(ConfUploadContent confUpload) {
        this.confUpload = confUpload;
        return this;
    }

    public void setConfUploadIsSet(boolean confUploadIsSet) {
        if (!confUploadIsSet) {
            this.confUpload = null;
        }
    }

    public UcMessageBody setConfDocDel(ConfDelDocContent confDocDel) {
        this.confDocDel = confDocDel;
        return this;
    }

    public void setConfDocDelIsSet(boolean confDocDelIsSet) {
        if (!confDocDelIsSet) {
            this.confDocDel = null;
        }
    }

    public UcMessageBody setConfRecordDel(ConfRecordDelContent confRecordDel) {
        this.confRecordDel = confRecordDel;
        return this;
    }

    public void setConfRecordDelIsSet(boolean confRecordDelIsSet) {
        if (!confRecordDelIsSet) {
            this.confRecordDel = null;
        }
    }

    public UcMessageBody setConfReportDel(ConfReportDelContent confReportDel) {
        this.confReportDel = confReportDel;
        return this;
    }

    public void setConfReportDelIsSet(boolean confReportDelIsSet) {
        if (!confReportDelIsSet) {
            this.confReportDel = null;
        }
    }

    public UcMessageBody setConfState(ConfStateContent confState) {
        this.confState = confState;
        return this;
    }

    public void setConfStateIsSet(boolean confStateIsSet) {
        if (!confStateIsSet) {
            this.confState = null;
        }
    }

    public UcMessageBody setCardUpdate(CardUpdateContent cardUpdate) {
        this.cardUpdate = cardUpdate;
        return this;
    }

    public void setCardUpdateIsSet(boolean cardUpdateIsSet) {
        if (!cardUpdateIsSet) {
            this.cardUpdate = null;
        }
    }

    public UcMessageBody setContacterAdd(ContacterAddContent contacterAdd) {
        this.contacterAdd = contacterAdd;
        return this;
    }

    public void setContacterAddIsSet(boolean contacterAddIsSet) {
        if (!contacterAddIsSet) {
            this.contacterAdd = null;
        }
    }

    public UcMessageBody setContacterDel(ContacterDelContent contacterDel) {
        this.contacterDel = contacterDel;
        return this;
    }

    public void setContacterDelIsSet(boolean contacterDelIsSet) {
        if (!contacterDelIsSet) {
            this.contacterDel = null;
        }
    }

    /**
     * Only false has an effect, and it clears audioInvite. true keeps whatever the field already
     * holds, including null.
     */
    public void setAudioInviteIsSet(boolean audioInviteIsSet) {
        if (!audioInviteIsSet) {
            this.audioInvite = null;
        }
    }

    public UcMessageBody setAudioReceive(AudioReceiveContent audioReceive) {
        this.audioReceive = audioReceive;
        return this;
    }

    public void setAudioReceiveIsSet(boolean audioReceiveIsSet) {
        if (!audioReceiveIsSet) {
            this.audioReceive = null;
        }
    }

    public UcMessageBody setAudioReject(AudioRejectContent audioReject) {
        this.audioReject = audioReject;
        return this;
    }

    public void setAudioRejectIsSet(boolean audioRejectIsSet) {
        if (!audioRejectIsSet) {
            this.audioReject = null;
        }
    }

    public UcMessageBody setAudioStop(AudioStopContent audioStop) {
        this.audioStop = audioStop;
        return this;
    }

    public void setAudioStopIsSet(boolean audioStopIsSet) {
        if (!audioStopIsSet) {
            this.audioStop = null;
        }
    }

    /**
     * The call* fields hold Audio*CallContent types. callReject is a separate field from
     * audioReject, with a separate type, so clearing one leaves the other untouched.
     */
    public UcMessageBody setCallRecent(AudioRecentCallContent callRecent) {
        this.callRecent = callRecent;
        return this;
    }

    public void setCallRecentIsSet(boolean callRecentIsSet) {
        if (!callRecentIsSet) {
            this.callRecent = null;
        }
    }

    public UcMessageBody setCallBlock(AudioBlockCallContent callBlock) {
        this.callBlock = callBlock;
        return this;
    }

    public void setCallBlockIsSet(boolean callBlockIsSet) {
        if (!callBlockIsSet) {
            this.callBlock = null;
        }
    }

    public UcMessageBody setCallReject(AudioRejectCallContent callReject) {
        this.callReject = callReject;
        return this;
    }

    public void setCallRejectIsSet(boolean callRejectIsSet) {
        if (!callRejectIsSet) {
            this.callReject = null;
        }
    }

    public UcMessageBody setCallCancel(AudioCancelCallContent callCancel) {
        this.callCancel = callCancel;
        return this;
    }

    public void setCallCancelIsSet(boolean callCancelIsSet) {
        if (!callCancelIsSet) {
            this.callCancel = null;
        }
    }

    public UcMessageBody setConfShare(ConfShareContent confShare) {
        this.confShare = confShare;
        return this;
    }

    public void setConfShareIsSet(boolean confShareIsSet) {
        if (!confShareIsSet) {
            this.confShare = null;
        }
    }

    /**
     * Passing null is how loginNotify is made absent through a method call. Otherwise assign the
     * public field directly.
     */
    public UcMessageBody setLoginNotify(UserLoginNotifyContent loginNotify) {
        this.loginNotify = loginNotify;
        return this;
    }

    /**
     * Returns this like the other setters, so it can follow setLoginNotify in a chain.
     */
    public UcMessageBody setGroupScopeNotify(GroupScopeNotifyContent groupScopeNotify) {
        this.groupScopeNotify = groupScopeNotify;
        return this;
    }

    public void setGroupScopeNotifyIsSet(boolean groupScopeNotifyIsSet) {
        if (!groupScopeNotifyIsSet) {
            this.groupScopeNotify = null;
        }
    }

    public UcMessageBody setContactsRelationNotify(ContactsRelationNotifyContent contactsRelationNotify) {
        this.contactsRelationNotify = contactsRelationNotify;
        return this;
    }

    public void setContactsRelationNotifyIsSet(boolean contactsRelationNotifyIsSet) {
        if (!contactsRelationNotifyIsSet) {
            this.contactsRelationNotify = null;
        }
    }

    public UcMessageBody setGroupTagInfoUpdateNotify(GroupTagInfoUpdateContent groupTagInfoUpdateNotify) {
        this.groupTagInfoUpdateNotify = groupTagInfoUpdateNotify;
        return this;
    }

    public void setGroupTagInfoUpdateNotifyIsSet(boolean groupTagInfoUpdateNotifyIsSet) {
        if (!groupTagInfoUpdateNotifyIsSet) {
            this.groupTagInfoUpdateNotify = null;
        }
    }

    public UcMessageBody setBroadcastInfoNotify(BroadcastInfoContent broadcastInfoNotify) {
        this.broadcastInfoNotify = broadcastInfoNotify;
        return this;
    }

    public void setBroadcastInfoNotifyIsSet(boolean broadcastInfoNotifyIsSet) {
        if (!broadcastInfoNotifyIsSet) {
            this.broadcastInfoNotify = null;
        }
    }

    public UcMessageBody setGroupPropertiesNotify(GroupPropertiesContent groupPropertiesNotify) {
        this.groupPropertiesNotify = groupPropertiesNotify;
        return this;
    }

    public void setGroupPropertiesNotifyIsSet(boolean groupPropertiesNotifyIsSet) {
        if (!groupPropertiesNotifyIsSet) {
            this.groupPropertiesNotify = null;
        }
    }

    /**
     * The field dnPushNotify holds a DnPushPCOnlineSettingNotifyContent; the names are used
     * exactly as they stand.
     */
    public UcMessageBody setDnPushNotify(DnPushPCOnlineSettingNotifyContent dnPushNotify) {
        this.dnPushNotify = dnPushNotify;
        return this;
    }

    public void setDnPushNotifyIsSet(boolean dnPushNotifyIsSet) {
        if (!dnPushNotifyIsSet) {
            this.dnPushNotify = null;
        }
    }

    public UcMessageBody setGroupWatermarkNotify(GroupWatermarkNotifyContent groupWatermarkNotify) {
        this.groupWatermarkNotify = groupWatermarkNotify;
        return this;
    }

    public void setGroupWatermarkNotifyIsSet(boolean groupWatermarkNotifyIsSet) {
        if (!groupWatermarkNotifyIsSet) {
            this.groupWatermarkNotify = null;
        }
    }

    /**
     * Like every setter here, this stores the reference without checking it, so null is accepted
     * and marks autoUploadLog absent.
     */
    public UcMessageBody setAutoUploadLog(AutoUploadLogContent autoUploadLog) {
        this.autoUploadLog = autoUploadLog;
        return this;
    }

    /**
     * false clears autoUploadLog; true has no effect.
     */
    public void setAutoUploadLogIsSet(boolean autoUploadLogIsSet) {
        if (!autoUploadLogIsSet) {
            this.autoUploadLog = null;
        }
    }
}
