package com.sellelor.imlib.thrift;

import java.io.Serializable;

import org.apache.thrift.TBase;

/**
 * UcMessageBody is an Apache Thrift struct (TBase) that carries one public field per payload kind,
 * and _Fields is the type that identifies those fields. It is Serializable, so Java serialization
 * also writes every non-null payload field. Any payload type reached that way must itself be
 * Serializable, or writeObject throws NotSerializableException.
 */
public class UcMessageBody implements TBase<UcMessageBody, UcMessageBody._Fields>, Serializable, Cloneable, Comparable<UcMessageBody> {

    /**
     * Every payload field is public and may be null. Callers can assign several of them on the
     * same instance, and equals compares all of them. So a body carrying two payloads is equal
     * only to a body carrying the same two payloads. equals walks the fields from top to bottom
     * and stops at the first mismatch, so the order decides which payload comparisons run before
     * the walk ends.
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
     * Compares two bodies field by field. For each field, both sides must agree on whether it is
     * set, and when both have it the two payloads must be equal by their own equals. A null
     * argument gives false. Two bodies with no field set are equal, because every block below is
     * skipped. The parameter type is UcMessageBody, so this is an overload picked at compile time;
     * a call made through an Object-typed reference resolves to equals(Object) instead. Worked
     * example: body A has only text set, and body B has an equal text plus media set. Every block
     * up to convAckRead is skipped, the text block passes, and the media block finds
     * this_present_media false and that_present_media true, so the result is false.
     */
    public boolean equals(UcMessageBody that) {
        // This check comes first because every block below calls that.isSetX(). Without it, a null
        // argument would throw NullPointerException instead of giving false.
        if (that == null)
            return false;

        // The expression "true && x" has the same value as x, so the leading constant has no
        // effect on the flag. Both flags are read before any comparison, which keeps each block
        // symmetric: swapping receiver and argument gives the same outcome for that field.
        boolean this_present_presence = true && this.isSetPresence();
        boolean that_present_presence = true && that.isSetPresence();
        // When neither side has the field, the whole block is skipped and the field has no
        // influence on the result.
        if (this_present_presence || that_present_presence) {
            // If exactly one side has the field, the bodies differ and the payload is never
            // inspected. A set field never equals an unset one, even when the set payload has no
            // content of its own.
            if (!(this_present_presence && that_present_presence))
                return false;
            // This line is reached only when both isSetPresence calls returned true. Dereferencing
            // this.presence relies on isSetPresence being true only for a non-null field; if it
            // returned true for null, this line would throw NullPointerException. Payload equality
            // is whatever MessagePresence.equals defines.
            if (!this.presence.equals(that.presence))
                return false;
        }

        // Same rule as for presence: the field must be absent on both sides, or present on both
        // with equal payloads. A mismatch here ends the walk, so no field below ping is compared.
        boolean this_present_ping = true && this.isSetPing();
        boolean that_present_ping = true && that.isSetPing();
        if (this_present_ping || that_present_ping) {
            if (!(this_present_ping && that_present_ping))
                return false;
            if (!this.ping.equals(that.ping))
                return false;
        }

        // ackSent, ackReceived and ackRead are compared independently, and none of them stands in
        // for another. A body with only ackSent never equals a body with only ackRead, whatever
        // their contents.
        boolean this_present_ackSent = true && this.isSetAckSent();
        boolean that_present_ackSent = true && that.isSetAckSent();
        if (this_present_ackSent || that_present_ackSent) {
            if (!(this_present_ackSent && that_present_ackSent))
                return false;
            if (!this.ackSent.equals(that.ackSent))
                return false;
        }

        boolean this_present_ackReceived = true && this.isSetAckReceived();
        boolean that_present_ackReceived = true && that.isSetAckReceived();
        if (this_present_ackReceived || that_present_ackReceived) {
            if (!(this_present_ackReceived && that_present_ackReceived))
                return false;
            if (!this.ackReceived.equals(that.ackReceived))
                return false;
        }

        boolean this_present_ackRead = true && this.isSetAckRead();
        boolean that_present_ackRead = true && that.isSetAckRead();
        if (this_present_ackRead || that_present_ackRead) {
            if (!(this_present_ackRead && that_present_ackRead))
                return false;
            if (!this.ackRead.equals(that.ackRead))
                return false;
        }

        // The field is named sleep and holds a SleepSet. The comparison follows the field, so
        // SleepSet.equals decides equality here.
        boolean this_present_sleep = true && this.isSetSleep();
        boolean that_present_sleep = true && that.isSetSleep();
        if (this_present_sleep || that_present_sleep) {
            if (!(this_present_sleep && that_present_sleep))
                return false;
            if (!this.sleep.equals(that.sleep))
                return false;
        }

        // The field is named wakeupConfirm and holds a WakeupResult. Matching is by field, so only
        // another body's wakeupConfirm is compared against it.
        boolean this_present_wakeupConfirm = true && this.isSetWakeupConfirm();
        boolean that_present_wakeupConfirm = true && that.isSetWakeupConfirm();
        if (this_present_wakeupConfirm || that_present_wakeupConfirm) {
            if (!(this_present_wakeupConfirm && that_present_wakeupConfirm))
                return false;
            if (!this.wakeupConfirm.equals(that.wakeupConfirm))
                return false;
        }

        boolean this_present_ackPlay = true && this.isSetAckPlay();
        boolean that_present_ackPlay = true && that.isSetAckPlay();
        if (this_present_ackPlay || that_present_ackPlay) {
            if (!(this_present_ackPlay && that_present_ackPlay))
                return false;
            if (!this.ackPlay.equals(that.ackPlay))
                return false;
        }

        // batchAckRead and convAckRead below have different types (BatchAckRead and
        // ConvBatchAckRead) and are separate fields. A body with one of them never matches a body
        // that has only the other.
        boolean this_present_batchAckRead = true && this.isSetBatchAckRead();
        boolean that_present_batchAckRead = true && that.isSetBatchAckRead();
        if (this_present_batchAckRead || that_present_batchAckRead) {
            if (!(this_present_batchAckRead && that_present_batchAckRead))
                return false;
            if (!this.batchAckRead.equals(that.batchAckRead))
                return false;
        }

        boolean this_present_convAckRead = true && this.isSetConvAckRead();
        boolean that_present_convAckRead = true && that.isSetConvAckRead();
        if (this_present_convAckRead || that_present_convAckRead) {
            if (!(this_present_convAckRead && that_present_convAckRead))
                return false;
            if (!this.convAckRead.equals(that.convAckRead))
                return false;
        }

        // When two bodies differ only in a field further down, this block still passes, and the
        // difference is found only when the walk reaches that later block.
        boolean this_present_text = true && this.isSetText();
        boolean that_present_text = true && that.isSetText();
        if (this_present_text || that_present_text) {
            if (!(this_present_text && that_present_text))
                return false;
            if (!this.text.equals(that.text))
                return false;
        }

        // In the worked example from the method comment, this is the block that returns false:
        // text matched above, but media is set on one side only.
        boolean this_present_media = true && this.isSetMedia();
        boolean that_present_media = true && that.isSetMedia();
        if (this_present_media || that_present_media) {
            if (!(this_present_media && that_present_media))
                return false;
            if (!this.media.equals(that.media))
                return false;
        }

        // The group fields groupAdd, groupDel, groupUpdate, groupCreate and groupTop each get
        // their own block. A body holding two of them matches only a body holding the same two
        // with equal payloads.
        boolean this_present_groupAdd = true && this.isSetGroupAdd();
        boolean that_present_groupAdd = true && that.isSetGroupAdd();
        if (this_present_groupAdd || that_present_groupAdd) {
            if (!(this_present_groupAdd && that_present_groupAdd))
                return false;
            if (!this.groupAdd.equals(that.groupAdd))
                return false;
        }

        boolean this_present_groupDel = true && this.isSetGroupDel();
        boolean that_present_groupDel = true && that.isSetGroupDel();
        if (this_present_groupDel || that_present_groupDel) {
            if (!(this_present_groupDel && that_present_groupDel))
                return false;
            if (!this.groupDel.equals(that.groupDel))
                return false;
        }

        boolean this_present_groupUpdate = true && this.isSetGroupUpdate();
        boolean that_present_groupUpdate = true && that.isSetGroupUpdate();
        if (this_present_groupUpdate || that_present_groupUpdate) {
            if (!(this_present_groupUpdate && that_present_groupUpdate))
                return false;
            if (!this.groupUpdate.equals(that.groupUpdate))
                return false;
        }

        boolean this_present_groupCreate = true && this.isSetGroupCreate();
        boolean that_present_groupCreate = true && that.isSetGroupCreate();
        if (this_present_groupCreate || that_present_groupCreate) {
            if (!(this_present_groupCreate && that_present_groupCreate))
                return false;
            if (!this.groupCreate.equals(that.groupCreate))
                return false;
        }

        boolean this_present_groupTop = true && this.isSetGroupTop();
        boolean that_present_groupTop = true && that.isSetGroupTop();
        if (this_present_groupTop || that_present_groupTop) {
            if (!(this_present_groupTop && that_present_groupTop))
                return false;
            if (!this.groupTop.equals(that.groupTop))
                return false;
        }

        boolean this_present_summaryCreate = true && this.isSetSummaryCreate();
        boolean that_present_summaryCreate = true && that.isSetSummaryCreate();
        if (this_present_summaryCreate || that_present_summaryCreate) {
            if (!(this_present_summaryCreate && that_present_summaryCreate))
                return false;
            if (!this.summaryCreate.equals(that.summaryCreate))
                return false;
        }

        boolean this_present_docSend = true && this.isSetDocSend();
        boolean that_present_docSend = true && that.isSetDocSend();
        if (this_present_docSend || that_present_docSend) {
            if (!(this_present_docSend && that_present_docSend))
                return false;
            if (!this.docSend.equals(that.docSend))
                return false;
        }

        boolean this_present_alertRule = true && this.isSetAlertRule();
        boolean that_present_alertRule = true && that.isSetAlertRule();
        if (this_present_alertRule || that_present_alertRule) {
            if (!(this_present_alertRule && that_present_alertRule))
                return false;
            if (!this.alertRule.equals(that.alertRule))
                return false;
        }

        // The field is named groupClose and holds a DiscussionClose. DiscussionClose.equals
        // decides the comparison once both sides have it set.
        boolean this_present_groupClose = true && this.isSetGroupClose();
        boolean that_present_groupClose = true && that.isSetGroupClose();
        if (this_present_groupClose || that_present_groupClose) {
            if (!(this_present_groupClose && that_present_groupClose))
                return false;
            if (!this.groupClose.equals(that.groupClose))
                return false;
        }

        boolean this_present_msgNotify = true && this.isSetMsgNotify();
        boolean that_present_msgNotify = true && that.isSetMsgNotify();
        if (this_present_msgNotify || that_present_msgNotify) {
            if (!(this_present_msgNotify && that_present_msgNotify))
                return false;
            if (!this.msgNotify.equals(that.msgNotify))
                return false;
        }

        // groupKick is a separate field from groupDel above. Each is compared only against the
        // same field on the other body.
        boolean this_present_groupKick = true && this.isSetGroupKick();
        boolean that_present_groupKick = true && that.isSetGroupKick();
        if (this_present_groupKick || that_present_groupKick) {
            if (!(this_present_groupKick && that_present_groupKick))
                return false;
            if (!this.groupKick.equals(that.groupKick))
                return false;
        }

        boolean this_present_codeCreate = true && this.isSetCodeCreate();
        boolean that_present_codeCreate = true && that.isSetCodeCreate();
        if (this_present_codeCreate || that_present_codeCreate) {
            if (!(this_present_codeCreate && that_present_codeCreate))
                return false;
            if (!this.codeCreate.equals(that.codeCreate))
                return false;
        }

        boolean this_present_codeDel = true && this.isSetCodeDel();
        boolean that_present_codeDel = true && that.isSetCodeDel();
        if (this_present_codeDel || that_present_codeDel) {
            if (!(this_present_codeDel && that_present_codeDel))
                return false;
            if (!this.codeDel.equals(that.codeDel))
                return false;
        }

        boolean this_present_docDel = true && this.isSetDocDel();
        boolean that_present_docDel = true && that.isSetDocDel();
        if (this_present_docDel || that_present_docDel) {
            if (!(this_present_docDel && that_present_docDel))
                return false;
            if (!this.docDel.equals(that.docDel))
                return false;
        }

        boolean this_present_commentCreate = true && this.isSetCommentCreate();
        boolean that_present_commentCreate = true && that.isSetCommentCreate();
        if (this_present_commentCreate || that_present_commentCreate) {
            if (!(this_present_commentCreate && that_present_commentCreate))
                return false;
            if (!this.commentCreate.equals(that.commentCreate))
                return false;
        }

        boolean this_present_commentDel = true && this.isSetCommentDel();
        boolean that_present_commentDel = true && that.isSetCommentDel();
        if (this_present_commentDel || that_present_commentDel) {
            if (!(this_present_commentDel && that_present_commentDel))
                return false;
            if (!this.commentDel.equals(that.commentDel))
                return false;
        }

        boolean this_present_groupAvatarUpdate = true && this.isSetGroupAvatarUpdate();
        boolean that_present_groupAvatarUpdate = true && that.isSetGroupAvatarUpdate();
        if (this_present_groupAvatarUpdate || that_present_groupAvatarUpdate) {
            if (!(this_present_groupAvatarUpdate && that_present_groupAvatarUpdate))
                return false;
            if (!this.groupAvatarUpdate.equals(that.groupAvatarUpdate))
                return false;
        }

        boolean this_present_groupState = true && this.isSetGroupState();
        boolean that_present_groupState = true && that.isSetGroupState();
        if (this_present_groupState || that_present_groupState) {
            if (!(this_present_groupState && that_present_groupState))
                return false;
            if (!this.groupState.equals(that.groupState))
                return false;
        }

        boolean this_present_cloudFile = true && this.isSetCloudFile();
        boolean that_present_cloudFile = true && that.isSetCloudFile();
        if (this_present_cloudFile || that_present_cloudFile) {
            if (!(this_present_cloudFile && that_present_cloudFile))
                return false;
            if (!this.cloudFile.equals(that.cloudFile))
                return false;
        }

        boolean this_present_memberRole = true && this.isSetMemberRole();
        boolean that_present_memberRole = true && that.isSetMemberRole();
        if (this_present_memberRole || that_present_memberRole) {
            if (!(this_present_memberRole && that_present_memberRole))
                return false;
            if (!this.memberRole.equals(that.memberRole))
                return false;
        }

        boolean this_present_report = true && this.isSetReport();
        boolean that_present_report = true && that.isSetReport();
        if (this_present_report || that_present_report) {
            if (!(this_present_report && that_present_report))
                return false;
            if (!this.report.equals(that.report))
                return false;
        }

        // revocation follows the same rule. Only a revocation payload on the other body can match
        // it; other fields are not consulted.
        boolean this_present_revocation = true && this.isSetRevocation();
        boolean that_present_revocation = true && that.isSetRevocation();
        if (this_present_revocation || that_present_revocation) {
            if (!(this_present_revocation && that_present_revocation))
                return false;
            if (!this.revocation.equals(that.revocation))
                return false;
        }

        // groupScope is compared here, and groupScopeNotify is compared separately further down.
        // Both must agree for the bodies to be equal.
        boolean this_present_groupScope = true && this.isSetGroupScope();
        boolean that_present_groupScope = true && that.isSetGroupScope();
        if (this_present_groupScope || that_present_groupScope) {
            if (!(this_present_groupScope && that_present_groupScope))
                return false;
            if (!this.groupScope.equals(that.groupScope))
                return false;
        }

        boolean this_present_ownerTransfer = true && this.isSetOwnerTransfer();
        boolean that_present_ownerTransfer = true && that.isSetOwnerTransfer();
        if (this_present_ownerTransfer || that_present_ownerTransfer) {
            if (!(this_present_ownerTransfer && that_present_ownerTransfer))
                return false;
            if (!this.ownerTransfer.equals(that.ownerTransfer))
                return false;
        }

        boolean this_present_emoji = true && this.isSetEmoji();
        boolean that_present_emoji = true && that.isSetEmoji();
        if (this_present_emoji || that_present_emoji) {
            if (!(this_present_emoji && that_present_emoji))
                return false;
            if (!this.emoji.equals(that.emoji))
                return false;
        }

        boolean this_present_linkShare = true && this.isSetLinkShare();
        boolean that_present_linkShare = true && that.isSetLinkShare();
        if (this_present_linkShare || that_present_linkShare) {
            if (!(this_present_linkShare && that_present_linkShare))
                return false;
            if (!this.linkShare.equals(that.linkShare))
                return false;
        }

        boolean this_present_customContent = true && this.isSetCustomContent();
        boolean that_present_customContent = true && that.isSetCustomContent();
        if (this_present_customContent || that_present_customContent) {
            if (!(this_present_customContent && that_present_customContent))
                return false;
            if (!this.customContent.equals(that.customContent))
                return false;
        }

        boolean this_present_messageForward = true && this.isSetMessageForward();
        boolean that_present_messageForward = true && that.isSetMessageForward();
        if (this_present_messageForward || that_present_messageForward) {
            if (!(this_present_messageForward && that_present_messageForward))
                return false;
            if (!this.messageForward.equals(that.messageForward))
                return false;
        }

        boolean this_present_messageDelete = true && this.isSetMessageDelete();
        boolean that_present_messageDelete = true && that.isSetMessageDelete();
        if (this_present_messageDelete || that_present_messageDelete) {
            if (!(this_present_messageDelete && that_present_messageDelete))
                return false;
            if (!this.messageDelete.equals(that.messageDelete))
                return false;
        }

        boolean this_present_roomApply = true && this.isSetRoomApply();
        boolean that_present_roomApply = true && that.isSetRoomApply();
        if (this_present_roomApply || that_present_roomApply) {
            if (!(this_present_roomApply && that_present_roomApply))
                return false;
            if (!this.roomApply.equals(that.roomApply))
                return false;
        }

        boolean this_present_roomAdmin = true && this.isSetRoomAdmin();
        boolean that_present_roomAdmin = true && that.isSetRoomAdmin();
        if (this_present_roomAdmin || that_present_roomAdmin) {
            if (!(this_present_roomAdmin && that_present_roomAdmin))
                return false;
            if (!this.roomAdmin.equals(that.roomAdmin))
                return false;
        }

        boolean this_present_roomApproval = true && this.isSetRoomApproval();
        boolean that_present_roomApproval = true && that.isSetRoomApproval();
        if (this_present_roomApproval || that_present_roomApproval) {
            if (!(this_present_roomApproval && that_present_roomApproval))
                return false;
            if (!this.roomApproval.equals(that.roomApproval))
                return false;
        }

        boolean this_present_teamCreate = true && this.isSetTeamCreate();
        boolean that_present_teamCreate = true && that.isSetTeamCreate();
        if (this_present_teamCreate || that_present_teamCreate) {
            if (!(this_present_teamCreate && that_present_teamCreate))
                return false;
            if (!this.teamCreate.equals(that.teamCreate))
                return false;
        }

        boolean this_present_teamUpdate = true && this.isSetTeamUpdate();
        boolean that_present_teamUpdate = true && that.isSetTeamUpdate();
        if (this_present_teamUpdate || that_present_teamUpdate) {
            if (!(this_present_teamUpdate && that_present_teamUpdate))
                return false;
            if (!this.teamUpdate.equals(that.teamUpdate))
                return false;
        }

        boolean this_present_teamMemChange = true && this.isSetTeamMemChange();
        boolean that_present_teamMemChange = true && that.isSetTeamMemChange();
        if (this_present_teamMemChange || that_present_teamMemChange) {
            if (!(this_present_teamMemChange && that_present_teamMemChange))
                return false;
            if (!this.teamMemChange.equals(that.teamMemChange))
                return false;
        }

        boolean this_present_teamMemSetting = true && this.isSetTeamMemSetting();
        boolean that_present_teamMemSetting = true && that.isSetTeamMemSetting();
        if (this_present_teamMemSetting || that_present_teamMemSetting) {
            if (!(this_present_teamMemSetting && that_present_teamMemSetting))
                return false;
            if (!this.teamMemSetting.equals(that.teamMemSetting))
                return false;
        }

        // reserve holds a ReservedContent and is compared like every other field. Being set with
        // any content is enough to make it count toward the result.
        boolean this_present_reserve = true && this.isSetReserve();
        boolean that_present_reserve = true && that.isSetReserve();
        if (this_present_reserve || that_present_reserve) {
            if (!(this_present_reserve && that_present_reserve))
                return false;
            if (!this.reserve.equals(that.reserve))
                return false;
        }

        boolean this_present_composing = true && this.isSetComposing();
        boolean that_present_composing = true && that.isSetComposing();
        if (this_present_composing || that_present_composing) {
            if (!(this_present_composing && that_present_composing))
                return false;
            if (!this.composing.equals(that.composing))
                return false;
        }

        boolean this_present_adaptiveCard = true && this.isSetAdaptiveCard();
        boolean that_present_adaptiveCard = true && that.isSetAdaptiveCard();
        if (this_present_adaptiveCard || that_present_adaptiveCard) {
            if (!(this_present_adaptiveCard && that_present_adaptiveCard))
                return false;
            if (!this.adaptiveCard.equals(that.adaptiveCard))
                return false;
        }

        boolean this_present_welcome = true && this.isSetWelcome();
        boolean that_present_welcome = true && that.isSetWelcome();
        if (this_present_welcome || that_present_welcome) {
            if (!(this_present_welcome && that_present_welcome))
                return false;
            if (!this.welcome.equals(that.welcome))
                return false;
        }

        boolean this_present_clientUpdate = true && this.isSetClientUpdate();
        boolean that_present_clientUpdate = true && that.isSetClientUpdate();
        if (this_present_clientUpdate || that_present_clientUpdate) {
            if (!(this_present_clientUpdate && that_present_clientUpdate))
                return false;
            if (!this.clientUpdate.equals(that.clientUpdate))
                return false;
        }

        boolean this_present_completeInfo = true && this.isSetCompleteInfo();
        boolean that_present_completeInfo = true && that.isSetCompleteInfo();
        if (this_present_completeInfo || that_present_completeInfo) {
            if (!(this_present_completeInfo && that_present_completeInfo))
                return false;
            if (!this.completeInfo.equals(that.completeInfo))
                return false;
        }

        boolean this_present_pwdComplexUpdate = true && this.isSetPwdComplexUpdate();
        boolean that_present_pwdComplexUpdate = true && that.isSetPwdComplexUpdate();
        if (this_present_pwdComplexUpdate || that_present_pwdComplexUpdate) {
            if (!(this_present_pwdComplexUpdate && that_present_pwdComplexUpdate))
                return false;
            if (!this.pwdComplexUpdate.equals(that.pwdComplexUpdate))
                return false;
        }

        boolean this_present_pwdExpire = true && this.isSetPwdExpire();
        boolean that_present_pwdExpire = true && that.isSetPwdExpire();
        if (this_present_pwdExpire || that_present_pwdExpire) {
            if (!(this_present_pwdExpire && that_present_pwdExpire))
                return false;
            if (!this.pwdExpire.equals(that.pwdExpire))
                return false;
        }

        boolean this_present_pcGuide = true && this.isSetPcGuide();
        boolean that_present_pcGuide = true && that.isSetPcGuide();
        if (this_present_pcGuide || that_present_pcGuide) {
            if (!(this_present_pcGuide && that_present_pcGuide))
                return false;
            if (!this.pcGuide.equals(that.pcGuide))
                return false;
        }

        boolean this_present_mobileGuide = true && this.isSetMobileGuide();
        boolean that_present_mobileGuide = true && that.isSetMobileGuide();
        if (this_present_mobileGuide || that_present_mobileGuide) {
            if (!(this_present_mobileGuide && that_present_mobileGuide))
                return false;
            if (!this.mobileGuide.equals(that.mobileGuide))
                return false;
        }

        // pwdModify, pwdExpire and pwdComplexUpdate are three independent fields. Each one must
        // agree between the two bodies on its own.
        boolean this_present_pwdModify = true && this.isSetPwdModify();
        boolean that_present_pwdModify = true && that.isSetPwdModify();
        if (this_present_pwdModify || that_present_pwdModify) {
            if (!(this_present_pwdModify && that_present_pwdModify))
                return false;
            if (!this.pwdModify.equals(that.pwdModify))
                return false;
        }

        boolean this_present_tagDel = true && this.isSetTagDel();
        boolean that_present_tagDel = true && that.isSetTagDel();
        if (this_present_tagDel || that_present_tagDel) {
            if (!(this_present_tagDel && that_present_tagDel))
                return false;
            if (!this.tagDel.equals(that.tagDel))
                return false;
        }

        boolean this_present_remind = true && this.isSetRemind();
        boolean that_present_remind = true && that.isSetRemind();
        if (this_present_remind || that_present_remind) {
            if (!(this_present_remind && that_present_remind))
                return false;
            if (!this.remind.equals(that.remind))
                return false;
        }

        boolean this_present_deptUpdate = true && this.isSetDeptUpdate();
        boolean that_present_deptUpdate = true && that.isSetDeptUpdate();
        if (this_present_deptUpdate || that_present_deptUpdate) {
            if (!(this_present_deptUpdate && that_present_deptUpdate))
                return false;
            if (!this.deptUpdate.equals(that.deptUpdate))
                return false;
        }

        boolean this_present_deptTransfer = true && this.isSetDeptTransfer();
        boolean that_present_deptTransfer = true && that.isSetDeptTransfer();
        if (this_present_deptTransfer || that_present_deptTransfer) {
            if (!(this_present_deptTransfer && that_present_deptTransfer))
                return false;
            if (!this.deptTransfer.equals(that.deptTransfer))
                return false;
        }

        boolean this_present_positionUpdate = true && this.isSetPositionUpdate();
        boolean that_present_positionUpdate = true && that.isSetPositionUpdate();
        if (this_present_positionUpdate || that_present_positionUpdate) {
            if (!(this_present_positionUpdate && that_present_positionUpdate))
                return false;
            if (!this.positionUpdate.equals(that.positionUpdate))
                return false;
        }

        boolean this_present_employeeEntry = true && this.isSetEmployeeEntry();
        boolean that_present_employeeEntry = true && that.isSetEmployeeEntry();
        if (this_present_employeeEntry || that_present_employeeEntry) {
            if (!(this_present_employeeEntry && that_present_employeeEntry))
                return false;
            if (!this.employeeEntry.equals(that.employeeEntry))
                return false;
        }

        boolean this_present_employeeLeave = true && this.isSetEmployeeLeave();
        boolean that_present_employeeLeave = true && that.isSetEmployeeLeave();
        if (this_present_employeeLeave || that_present_employeeLeave) {
            if (!(this_present_employeeLeave && that_present_employeeLeave))
                return false;
            if (!this.employeeLeave.equals(that.employeeLeave))
                return false;
        }

        boolean this_present_employeeRights = true && this.isSetEmployeeRights();
        boolean that_present_employeeRights = true && that.isSetEmployeeRights();
        if (this_present_employeeRights || that_present_employeeRights) {
            if (!(this_present_employeeRights && that_present_employeeRights))
                return false;
            if (!this.employeeRights.equals(that.employeeRights))
                return false;
        }

        // The field name deprtParentChange and its accessor isSetDeprtParentChange are used
        // exactly as spelled. A rename has to change both, and every block that reads them.
        boolean this_present_deprtParentChange = true && this.isSetDeprtParentChange();
        boolean that_present_deprtParentChange = true && that.isSetDeprtParentChange();
        if (this_present_deprtParentChange || that_present_deprtParentChange) {
            if (!(this_present_deprtParentChange && that_present_deprtParentChange))
                return false;
            if (!this.deprtParentChange.equals(that.deprtParentChange))
                return false;
        }

        boolean this_present_companyJoin = true && this.isSetCompanyJoin();
        boolean that_present_companyJoin = true && that.isSetCompanyJoin();
        if (this_present_companyJoin || that_present_companyJoin) {
            if (!(this_present_companyJoin && that_present_companyJoin))
                return false;
            if (!this.companyJoin.equals(that.companyJoin))
                return false;
        }

        boolean this_present_deptDelete = true && this.isSetDeptDelete();
        boolean that_present_deptDelete = true && that.isSetDeptDelete();
        if (this_present_deptDelete || that_present_deptDelete) {
            if (!(this_present_deptDelete && that_present_deptDelete))
                return false;
            if (!this.deptDelete.equals(that.deptDelete))
                return false;
        }

        // entryConfirm, leaveConfirm and deptConfirm are checked apart from employeeEntry,
        // employeeLeave and deptTransfer above. Each confirm field has its own presence and value
        // test.
        boolean this_present_entryConfirm = true && this.isSetEntryConfirm();
        boolean that_present_entryConfirm = true && that.isSetEntryConfirm();
        if (this_present_entryConfirm || that_present_entryConfirm) {
            if (!(this_present_entryConfirm && that_present_entryConfirm))
                return false;
            if (!this.entryConfirm.equals(that.entryConfirm))
                return false;
        }

        boolean this_present_leaveConfirm = true && this.isSetLeaveConfirm();
        boolean that_present_leaveConfirm = true && that.isSetLeaveConfirm();
        if (this_present_leaveConfirm || that_present_leaveConfirm) {
            if (!(this_present_leaveConfirm && that_present_leaveConfirm))
                return false;
            if (!this.leaveConfirm.equals(that.leaveConfirm))
                return false;
        }

        boolean this_present_deptConfirm = true && this.isSetDeptConfirm();
        boolean that_present_deptConfirm = true && that.isSetDeptConfirm();
        if (this_present_deptConfirm || that_present_deptConfirm) {
            if (!(this_present_deptConfirm && that_present_deptConfirm))
                return false;
            if (!this.deptConfirm.equals(that.deptConfirm))
                return false;
        }

        // instantInvite and confInvite are distinct fields with distinct types. The same holds for
        // the receive and reject pairs that follow.
        boolean this_present_instantInvite = true && this.isSetInstantInvite();
        boolean that_present_instantInvite = true && that.isSetInstantInvite();
        if (this_present_instantInvite || that_present_instantInvite) {
            if (!(this_present_instantInvite && that_present_instantInvite))
                return false;
            if (!this.instantInvite.equals(that.instantInvite))
                return false;
        }

        boolean this_present_confInvite = true && this.isSetConfInvite();
        boolean that_present_confInvite = true && that.isSetConfInvite();
        if (this_present_confInvite || that_present_confInvite) {
            if (!(this_present_confInvite && that_present_confInvite))
                return false;
            if (!this.confInvite.equals(that.confInvite))
                return false;
        }

        boolean this_present_confReceive = true && this.isSetConfReceive();
        boolean that_present_confReceive = true && that.isSetConfReceive();
        if (this_present_confReceive || that_present_confReceive) {
            if (!(this_present_confReceive && that_present_confReceive))
                return false;
            if (!this.confReceive.equals(that.confReceive))
                return false;
        }

        boolean this_present_confReject = true && this.isSetConfReject();
        boolean that_present_confReject = true && that.isSetConfReject();
        if (this_present_confReject || that_present_confReject) {
            if (!(this_present_confReject && that_present_confReject))
                return false;
            if (!this.confReject.equals(that.confReject))
                return false;
        }

        boolean this_present_confCancel = true && this.isSetConfCancel();
        boolean that_present_confCancel = true && that.isSetConfCancel();
        if (this_present_confCancel || that_present_confCancel) {
            if (!(this_present_confCancel && that_present_confCancel))
                return false;
            if (!this.confCancel.equals(that.confCancel))
                return false;
        }

        boolean this_present_confAlert = true && this.isSetConfAlert();
        boolean that_present_confAlert = true && that.isSetConfAlert();
        if (this_present_confAlert || that_present_confAlert) {
            if (!(this_present_confAlert && that_present_confAlert))
                return false;
            if (!this.confAlert.equals(that.confAlert))
                return false;
        }

        boolean this_present_instantReceive = true && this.isSetInstantReceive();
        boolean that_present_instantReceive = true && that.isSetInstantReceive();
        if (this_present_instantReceive || that_present_instantReceive) {
            if (!(this_present_instantReceive && that_present_instantReceive))
                return false;
            if (!this.instantReceive.equals(that.instantReceive))
                return false;
        }

        // instantReject is compared only against instantReject, and confReject only against
        // confReject. Equal content held under different fields does not make two bodies equal.
        boolean this_present_instantReject = true && this.isSetInstantReject();
        boolean that_present_instantReject = true && that.isSetInstantReject();
        if (this_present_instantReject || that_present_instantReject) {
            if (!(this_present_instantReject && that_present_instantReject))
                return false;
            if (!this.instantReject.equals(that.instantReject))
                return false;
        }

        boolean this_present_confChat = true && this.isSetConfChat();
        boolean that_present_confChat = true && that.isSetConfChat();
        if (this_present_confChat || that_present_confChat) {
            if (!(this_present_confChat && that_present_confChat))
                return false;
            if (!this.confChat.equals(that.confChat))
                return false;
        }

        boolean this_present_confSummary = true && this.isSetConfSummary();
        boolean that_present_confSummary = true && that.isSetConfSummary();
        if (this_present_confSummary || that_present_confSummary) {
            if (!(this_present_confSummary && that_present_confSummary))
                return false;
            if (!this.confSummary.equals(that.confSummary))
                return false;
        }

        // callState holds a CallStateContent. It is separate from the audio and call fields
        // further down.
        boolean this_present_callState = true && this.isSetCallState();
        boolean that_present_callState = true && that.isSetCallState();
        if (this_present_callState || that_present_callState) {
            if (!(this_present_callState && that_present_callState))
                return false;
            if (!this.callState.equals(that.callState))
                return false;
        }

        boolean this_present_confUpload = true && this.isSetConfUpload();
        boolean that_present_confUpload = true && that.isSetConfUpload();
        if (this_present_confUpload || that_present_confUpload) {
            if (!(this_present_confUpload && that_present_confUpload))
                return false;
            if (!this.confUpload.equals(that.confUpload))
                return false;
        }

        boolean this_present_confDocDel = true && this.isSetConfDocDel();
        boolean that_present_confDocDel = true && that.isSetConfDocDel();
        if (this_present_confDocDel || that_present_confDocDel) {
            if (!(this_present_confDocDel && that_present_confDocDel))
                return false;
            if (!this.confDocDel.equals(that.confDocDel))
                return false;
        }

        boolean this_present_confRecordDel = true && this.isSetConfRecordDel();
        boolean that_present_confRecordDel = true && that.isSetConfRecordDel();
        if (this_present_confRecordDel || that_present_confRecordDel) {
            if (!(this_present_confRecordDel && that_present_confRecordDel))
                return false;
            if (!this.confRecordDel.equals(that.confRecordDel))
                return false;
        }

        boolean this_present_confReportDel = true && this.isSetConfReportDel();
        boolean that_present_confReportDel = true && that.isSetConfReportDel();
        if (this_present_confReportDel || that_present_confReportDel) {
            if (!(this_present_confReportDel && that_present_confReportDel))
                return false;
            if (!this.confReportDel.equals(that.confReportDel))
                return false;
        }

        boolean this_present_confState = true && this.isSetConfState();
        boolean that_present_confState = true && that.isSetConfState();
        if (this_present_confState || that_present_confState) {
            if (!(this_present_confState && that_present_confState))
                return false;
            if (!this.confState.equals(that.confState))
                return false;
        }

        boolean this_present_cardUpdate = true && this.isSetCardUpdate();
        boolean that_present_cardUpdate = true && that.isSetCardUpdate();
        if (this_present_cardUpdate || that_present_cardUpdate) {
            if (!(this_present_cardUpdate && that_present_cardUpdate))
                return false;
            if (!this.cardUpdate.equals(that.cardUpdate))
                return false;
        }

        boolean this_present_contacterAdd = true && this.isSetContacterAdd();
        boolean that_present_contacterAdd = true && that.isSetContacterAdd();
        if (this_present_contacterAdd || that_present_contacterAdd) {
            if (!(this_present_contacterAdd && that_present_contacterAdd))
                return false;
            if (!this.contacterAdd.equals(that.contacterAdd))
                return false;
        }

        boolean this_present_contacterDel = true && this.isSetContacterDel();
        boolean that_present_contacterDel = true && that.isSetContacterDel();
        if (this_present_contacterDel || that_present_contacterDel) {
            if (!(this_present_contacterDel && that_present_contacterDel))
                return false;
            if (!this.contacterDel.equals(that.contacterDel))
                return false;
        }

        boolean this_present_attentionCreate = true && this.isSetAttentionCreate();
        boolean that_present_attentionCreate = true && that.isSetAttentionCreate();
        if (this_present_attentionCreate || that_present_attentionCreate) {
            if (!(this_present_attentionCreate && that_present_attentionCreate))
                return false;
            if (!this.attentionCreate.equals(that.attentionCreate))
                return false;
        }

        boolean this_present_attentionCancel = true && this.isSetAttentionCancel();
        boolean that_present_attentionCancel = true && that.isSetAttentionCancel();
        if (this_present_attentionCancel || that_present_attentionCancel) {
            if (!(this_present_attentionCancel && that_present_attentionCancel))
                return false;
            if (!this.attentionCancel.equals(that.attentionCancel))
                return false;
        }

        // The four file-transmission fields, transInvite, transReceive, transReject and transStop,
        // each need agreement on their own.
        boolean this_present_transInvite = true && this.isSetTransInvite();
        boolean that_present_transInvite = true && that.isSetTransInvite();
        if (this_present_transInvite || that_present_transInvite) {
            if (!(this_present_transInvite && that_present_transInvite))
                return false;
            if (!this.transInvite.equals(that.transInvite))
                return false;
        }

        boolean this_present_transReceive = true && this.isSetTransReceive();
        boolean that_present_transReceive = true && that.isSetTransReceive();
        if (this_present_transReceive || that_present_transReceive) {
            if (!(this_present_transReceive && that_present_transReceive))
                return false;
            if (!this.transReceive.equals(that.transReceive))
                return false;
        }

        boolean this_present_transReject = true && this.isSetTransReject();
        boolean that_present_transReject = true && that.isSetTransReject();
        if (this_present_transReject || that_present_transReject) {
            if (!(this_present_transReject && that_present_transReject))
                return false;
            if (!this.transReject.equals(that.transReject))
                return false;
        }

        boolean this_present_transStop = true && this.isSetTransStop();
        boolean that_present_transStop = true && that.isSetTransStop();
        if (this_present_transStop || that_present_transStop) {
            if (!(this_present_transStop && that_present_transStop))
                return false;
            if (!this.transStop.equals(that.transStop))
                return false;
        }

        boolean this_present_audioInvite = true && this.isSetAudioInvite();
        boolean that_present_audioInvite = true && that.isSetAudioInvite();
        if (this_present_audioInvite || that_present_audioInvite) {
            if (!(this_present_audioInvite && that_present_audioInvite))
                return false;
            if (!this.audioInvite.equals(that.audioInvite))
                return false;
        }

        boolean this_present_audioReceive = true && this.isSetAudioReceive();
        boolean that_present_audioReceive = true && that.isSetAudioReceive();
        if (this_present_audioReceive || that_present_audioReceive) {
            if (!(this_present_audioReceive && that_present_audioReceive))
                return false;
            if (!this.audioReceive.equals(that.audioReceive))
                return false;
        }

        // audioReject and callReject below hold different types in different fields. Each is
        // matched only against its own counterpart on the other body.
        boolean this_present_audioReject = true && this.isSetAudioReject();
        boolean that_present_audioReject = true && that.isSetAudioReject();
        if (this_present_audioReject || that_present_audioReject) {
            if (!(this_present_audioReject && that_present_audioReject))
                return false;
            if (!this.audioReject.equals(that.audioReject))
                return false;
        }

        boolean this_present_audioStop = true && this.isSetAudioStop();
        boolean that_present_audioStop = true && that.isSetAudioStop();
        if (this_present_audioStop || that_present_audioStop) {
            if (!(this_present_audioStop && that_present_audioStop))
                return false;
            if (!this.audioStop.equals(that.audioStop))
                return false;
        }

        boolean this_present_callRecent = true && this.isSetCallRecent();
        boolean that_present_callRecent = true && that.isSetCallRecent();
        if (this_present_callRecent || that_present_callRecent) {
            if (!(this_present_callRecent && that_present_callRecent))
                return false;
            if (!this.callRecent.equals(that.callRecent))
                return false;
        }

        boolean this_present_callBlock = true && this.isSetCallBlock();
        boolean that_present_callBlock = true && that.isSetCallBlock();
        if (this_present_callBlock || that_present_callBlock) {
            if (!(this_present_callBlock && that_present_callBlock))
                return false;
            if (!this.callBlock.equals(that.callBlock))
                return false;
        }

        // callReject holds an AudioRejectCallContent and is independent of audioReject above. A
        // body with only one of the two never equals a body with only the other.
        boolean this_present_callReject = true && this.isSetCallReject();
        boolean that_present_callReject = true && that.isSetCallReject();
        if (this_present_callReject || that_present_callReject) {
            if (!(this_present_callReject && that_present_callReject))
                return false;
            if (!this.callReject.equals(that.callReject))
                return false;
        }

        boolean this_present_callCancel = true && this.isSetCallCancel();
        boolean that_present_callCancel = true && that.isSetCallCancel();
        if (this_present_callCancel || that_present_callCancel) {
            if (!(this_present_callCancel && that_present_callCancel))
                return false;
            if (!this.callCancel.equals(that.callCancel))
                return false;
        }

        boolean this_present_confShare = true && this.isSetConfShare();
        boolean that_present_confShare = true && that.isSetConfShare();
        if (this_present_confShare || that_present_confShare) {
            if (!(this_present_confShare && that_present_confShare))
                return false;
            if (!this.confShare.equals(that.confShare))
                return false;
        }

        // The field wbContent holds a WBMessageContent and is compared by that type's equals. It
        // is checked like every other field.
        boolean this_present_wbContent = true && this.isSetWbContent();
        boolean that_present_wbContent = true && that.isSetWbContent();
        if (this_present_wbContent || that_present_wbContent) {
            if (!(this_present_wbContent && that_present_wbContent))
                return false;
            if (!this.wbContent.equals(that.wbContent))
                return false;
        }

        // The five remoteAssistance fields are compared one at a time in this order. The first one
        // that is set on just one side ends the walk with false.
        boolean this_present_remoteAssistanceInvite = true && this.isSetRemoteAssistanceInvite();
        boolean that_present_remoteAssistanceInvite = true && that.isSetRemoteAssistanceInvite();
        if (this_present_remoteAssistanceInvite || that_present_remoteAssistanceInvite) {
            if (!(this_present_remoteAssistanceInvite && that_present_remoteAssistanceInvite))
                return false;
            if (!this.remoteAssistanceInvite.equals(that.remoteAssistanceInvite))
                return false;
        }

        boolean this_present_remoteAssistanceAccept = true && this.isSetRemoteAssistanceAccept();
        boolean that_present_remoteAssistanceAccept = true && that.isSetRemoteAssistanceAccept();
        if (this_present_remoteAssistanceAccept || that_present_remoteAssistanceAccept) {
            if (!(this_present_remoteAssistanceAccept && that_present_remoteAssistanceAccept))
                return false;
            if (!this.remoteAssistanceAccept.equals(that.remoteAssistanceAccept))
                return false;
        }

        boolean this_present_remoteAssistanceReject = true && this.isSetRemoteAssistanceReject();
        boolean that_present_remoteAssistanceReject = true && that.isSetRemoteAssistanceReject();
        if (this_present_remoteAssistanceReject || that_present_remoteAssistanceReject) {
            if (!(this_present_remoteAssistanceReject && that_present_remoteAssistanceReject))
                return false;
            if (!this.remoteAssistanceReject.equals(that.remoteAssistanceReject))
                return false;
        }

        boolean this_present_remoteAssistanceEnd = true && this.isSetRemoteAssistanceEnd();
        boolean that_present_remoteAssistanceEnd = true && that.isSetRemoteAssistanceEnd();
        if (this_present_remoteAssistanceEnd || that_present_remoteAssistanceEnd) {
            if (!(this_present_remoteAssistanceEnd && that_present_remoteAssistanceEnd))
                return false;
            if (!this.remoteAssistanceEnd.equals(that.remoteAssistanceEnd))
                return false;
        }

        boolean this_present_remoteAssistanceCancel = true && this.isSetRemoteAssistanceCancel();
        boolean that_present_remoteAssistanceCancel = true && that.isSetRemoteAssistanceCancel();
        if (this_present_remoteAssistanceCancel || that_present_remoteAssistanceCancel) {
            if (!(this_present_remoteAssistanceCancel && that_present_remoteAssistanceCancel))
                return false;
            if (!this.remoteAssistanceCancel.equals(that.remoteAssistanceCancel))
                return false;
        }

        // From here on, each block applies the same rule: the field is either absent on both
        // sides, or present on both with equal payloads.
        boolean this_present_wikiContent = true && this.isSetWikiContent();
        boolean that_present_wikiContent = true && that.isSetWikiContent();
        if (this_present_wikiContent || that_present_wikiContent) {
            if (!(this_present_wikiContent && that_present_wikiContent))
                return false;
            if (!this.wikiContent.equals(that.wikiContent))
                return false;
        }

        boolean this_present_todo = true && this.isSetTodo();
        boolean that_present_todo = true && that.isSetTodo();
        if (this_present_todo || that_present_todo) {
            if (!(this_present_todo && that_present_todo))
                return false;
            if (!this.todo.equals(that.todo))
                return false;
        }

        boolean this_present_agile = true && this.isSetAgile();
        boolean that_present_agile = true && that.isSetAgile();
        if (this_present_agile || that_present_agile) {
            if (!(this_present_agile && that_present_agile))
                return false;
            if (!this.agile.equals(that.agile))
                return false;
        }

        boolean this_present_market = true && this.isSetMarket();
        boolean that_present_market = true && that.isSetMarket();
        if (this_present_market || that_present_market) {
            if (!(this_present_market && that_present_market))
                return false;
            if (!this.market.equals(that.market))
                return false;
        }

        boolean this_present_sessionTop = true && this.isSetSessionTop();
        boolean that_present_sessionTop = true && that.isSetSessionTop();
        if (this_present_sessionTop || that_present_sessionTop) {
            if (!(this_present_sessionTop && that_present_sessionTop))
                return false;
            if (!this.sessionTop.equals(that.sessionTop))
                return false;
        }

        // atMessageReaded is separate from ackRead and batchAckRead near the top. Agreement on
        // those earlier fields says nothing about this one.
        boolean this_present_atMessageReaded = true && this.isSetAtMessageReaded();
        boolean that_present_atMessageReaded = true && that.isSetAtMessageReaded();
        if (this_present_atMessageReaded || that_present_atMessageReaded) {
            if (!(this_present_atMessageReaded && that_present_atMessageReaded))
                return false;
            if (!this.atMessageReaded.equals(that.atMessageReaded))
                return false;
        }

        boolean this_present_loginNotify = true && this.isSetLoginNotify();
        boolean that_present_loginNotify = true && that.isSetLoginNotify();
        if (this_present_loginNotify || that_present_loginNotify) {
            if (!(this_present_loginNotify && that_present_loginNotify))
                return false;
            if (!this.loginNotify.equals(that.loginNotify))
                return false;
        }

        boolean this_present_groupScopeNotify = true && this.isSetGroupScopeNotify();
        boolean that_present_groupScopeNotify = true && that.isSetGroupScopeNotify();
        if (this_present_groupScopeNotify || that_present_groupScopeNotify) {
            if (!(this_present_groupScopeNotify && that_present_groupScopeNotify))
                return false;
            if (!this.groupScopeNotify.equals(that.groupScopeNotify))
                return false;
        }

        boolean this_present_contactsRelationNotify = true && this.isSetContactsRelationNotify();
        boolean that_present_contactsRelationNotify = true && that.isSetContactsRelationNotify();
        if (this_present_contactsRelationNotify || that_present_contactsRelationNotify) {
            if (!(this_present_contactsRelationNotify && that_present_contactsRelationNotify))
                return false;
            if (!this.contactsRelationNotify.equals(that.contactsRelationNotify))
                return false;
        }

        boolean this_present_meetingAlertNotify = true && this.isSetMeetingAlertNotify();
        boolean that_present_meetingAlertNotify = true && that.isSetMeetingAlertNotify();
        if (this_present_meetingAlertNotify || that_present_meetingAlertNotify) {
            if (!(this_present_meetingAlertNotify && that_present_meetingAlertNotify))
                return false;
            if (!this.meetingAlertNotify.equals(that.meetingAlertNotify))
                return false;
        }

        boolean this_present_tripRemindNotify = true && this.isSetTripRemindNotify();
        boolean that_present_tripRemindNotify = true && that.isSetTripRemindNotify();
        if (this_present_tripRemindNotify || that_present_tripRemindNotify) {
            if (!(this_present_tripRemindNotify && that_present_tripRemindNotify))
                return false;
            if (!this.tripRemindNotify.equals(that.tripRemindNotify))
                return false;
        }

        boolean this_present_groupTagInfoUpdateNotify = true && this.isSetGroupTagInfoUpdateNotify();
        boolean that_present_groupTagInfoUpdateNotify = true && that.isSetGroupTagInfoUpdateNotify();
        if (this_present_groupTagInfoUpdateNotify || that_present_groupTagInfoUpdateNotify) {
            if (!(this_present_groupTagInfoUpdateNotify && that_present_groupTagInfoUpdateNotify))
                return false;
            if (!this.groupTagInfoUpdateNotify.equals(that.groupTagInfoUpdateNotify))
                return false;
        }

        boolean this_present_broadcastInfoNotify = true && this.isSetBroadcastInfoNotify();
        boolean that_present_broadcastInfoNotify = true && that.isSetBroadcastInfoNotify();
        if (this_present_broadcastInfoNotify || that_present_broadcastInfoNotify) {
            if (!(this_present_broadcastInfoNotify && that_present_broadcastInfoNotify))
                return false;
            if (!this.broadcastInfoNotify.equals(that.broadcastInfoNotify))
                return false;
        }

        boolean this_present_tomatoRemindNotify = true && this.isSetTomatoRemindNotify();
        boolean that_present_tomatoRemindNotify = true && that.isSetTomatoRemindNotify();
        if (this_present_tomatoRemindNotify || that_present_tomatoRemindNotify) {
            if (!(this_present_tomatoRemindNotify && that_present_tomatoRemindNotify))
                return false;
            if (!this.tomatoRemindNotify.equals(that.tomatoRemindNotify))
                return false;
        }

        boolean this_present_groupPropertiesNotify = true && this.isSetGroupPropertiesNotify();
        boolean that_present_groupPropertiesNotify = true && that.isSetGroupPropertiesNotify();
        if (this_present_groupPropertiesNotify || that_present_groupPropertiesNotify) {
            if (!(this_present_groupPropertiesNotify && that_present_groupPropertiesNotify))
                return false;
            if (!this.groupPropertiesNotify.equals(that.groupPropertiesNotify))
                return false;
        }

        boolean this_present_dnPushNotify = true && this.isSetDnPushNotify();
        boolean that_present_dnPushNotify = true && that.isSetDnPushNotify();
        if (this_present_dnPushNotify || that_present_dnPushNotify) {
            if (!(this_present_dnPushNotify && that_present_dnPushNotify))
                return false;
            if (!this.dnPushNotify.equals(that.dnPushNotify))
                return false;
        }

        boolean this_present_pcStatusNotify = true && this.isSetPcStatusNotify();
        boolean that_present_pcStatusNotify = true && that.isSetPcStatusNotify();
        if (this_present_pcStatusNotify || that_present_pcStatusNotify) {
            if (!(this_present_pcStatusNotify && that_present_pcStatusNotify))
                return false;
            if (!this.pcStatusNotify.equals(that.pcStatusNotify))
                return false;
        }

        boolean this_present_phoneContactNotify = true && this.isSetPhoneContactNotify();
        boolean that_present_phoneContactNotify = true && that.isSetPhoneContactNotify();
        if (this_present_phoneContactNotify || that_present_phoneContactNotify) {
            if (!(this_present_phoneContactNotify && that_present_phoneContactNotify))
                return false;
            if (!this.phoneContactNotify.equals(that.phoneContactNotify))
                return false;
        }

        boolean this_present_groupWatermarkNotify = true && this.isSetGroupWatermarkNotify();
        boolean that_present_groupWatermarkNotify = true && that.isSetGroupWatermarkNotify();
        if (this_present_groupWatermarkNotify || that_present_groupWatermarkNotify) {
            if (!(this_present_groupWatermarkNotify && that_present_groupWatermarkNotify))
                return false;
            if (!this.groupWatermarkNotify.equals(that.groupWatermarkNotify))
                return false;
        }

        boolean this_present_sharedMediaNotify = true && this.isSetSharedMediaNotify();
        boolean that_present_sharedMediaNotify = true && that.isSetSharedMediaNotify();
        if (this_present_sharedMediaNotify || that_present_sharedMediaNotify) {
            if (!(this_present_sharedMediaNotify && that_present_sharedMediaNotify))
                return false;
            if (!this.sharedMediaNotify.equals(that.sharedMediaNotify))
                return false;
        }

        // msgPin, msgStar, msgPraise and msgFollow are four independent fields. Each must match on
        // its own for the bodies to be equal.
        boolean this_present_msgPin = true && this.isSetMsgPin();
        boolean that_present_msgPin = true && that.isSetMsgPin();
        if (this_present_msgPin || that_present_msgPin) {
            if (!(this_present_msgPin && that_present_msgPin))
                return false;
            if (!this.msgPin.equals(that.msgPin))
                return false;
        }

        boolean this_present_msgStar = true && this.isSetMsgStar();
        boolean that_present_msgStar = true && that.isSetMsgStar();
        if (this_present_msgStar || that_present_msgStar) {
            if (!(this_present_msgStar && that_present_msgStar))
                return false;
            if (!this.msgStar.equals(that.msgStar))
                return false;
        }

        boolean this_present_msgPraise = true && this.isSetMsgPraise();
        boolean that_present_msgPraise = true && that.isSetMsgPraise();
        if (this_present_msgPraise || that_present_msgPraise) {
            if (!(this_present_msgPraise && that_present_msgPraise))
                return false;
            if (!this.msgPraise.equals(that.msgPraise))
                return false;
        }

        boolean this_present_msgFollow = true && this.isSetMsgFollow();
        boolean that_present_msgFollow = true && that.isSetMsgFollow();
        if (this_present_msgFollow || that_present_msgFollow) {
            if (!(this_present_msgFollow && that_present_msgFollow))
                return false;
            if (!this.msgFollow.equals(that.msgFollow))
                return false;
        }

        boolean this_present_allThreadRead = true && this.isSetAllThreadRead();
        boolean that_present_allThreadRead = true && that.isSetAllThreadRead();
        if (this_present_allThreadRead || that_present_allThreadRead) {
            if (!(this_present_allThreadRead && that_present_allThreadRead))
                return false;
            if (!this.allThreadRead.equals(that.allThreadRead))
                return false;
        }

        boolean this_present_threadUseGuide = true && this.isSetThreadUseGuide();
        boolean that_present_threadUseGuide = true && that.isSetThreadUseGuide();
        if (this_present_threadUseGuide || that_present_threadUseGuide) {
            if (!(this_present_threadUseGuide && that_present_threadUseGuide))
                return false;
            if (!this.threadUseGuide.equals(that.threadUseGuide))
                return false;
        }

        boolean this_present_autoUploadLog = true && this.isSetAutoUploadLog();
        boolean that_present_autoUploadLog = true && that.isSetAutoUploadLog();
        if (this_present_autoUploadLog || that_present_autoUploadLog) {
            if (!(this_present_autoUploadLog && that_present_autoUploadLog))
                return false;
            if (!this.autoUploadLog.equals(that.autoUploadLog))
                return false;
        }

        boolean this_present_threadEnd = true && this.isSetThreadEnd();
        boolean that_present_threadEnd = true && that.isSetThreadEnd();
        if (this_present_threadEnd || that_present_threadEnd) {
            if (!(this_present_threadEnd && that_present_threadEnd))
                return false;
            if (!this.threadEnd.equals(that.threadEnd))
                return false;
        }

        // The api fields are separate from their counterparts near the top; for example,
        // apiAckSent is not ackSent and apiText is not text. A body with only one of such a pair
        // never equals a body with only the other.
        boolean this_present_apiText = true && this.isSetApiText();
        boolean that_present_apiText = true && that.isSetApiText();
        if (this_present_apiText || that_present_apiText) {
            if (!(this_present_apiText && that_present_apiText))
                return false;
            if (!this.apiText.equals(that.apiText))
                return false;
        }

        boolean this_present_apiImage = true && this.isSetApiImage();
        boolean that_present_apiImage = true && that.isSetApiImage();
        if (this_present_apiImage || that_present_apiImage) {
            if (!(this_present_apiImage && that_present_apiImage))
                return false;
            if (!this.apiImage.equals(that.apiImage))
                return false;
        }

        boolean this_present_apiFile = true && this.isSetApiFile();
        boolean that_present_apiFile = true && that.isSetApiFile();
        if (this_present_apiFile || that_present_apiFile) {
            if (!(this_present_apiFile && that_present_apiFile))
                return false;
            if (!this.apiFile.equals(that.apiFile))
                return false;
        }

        boolean this_present_apiAckSent = true && this.isSetApiAckSent();
        boolean that_present_apiAckSent = true && that.isSetApiAckSent();
        if (this_present_apiAckSent || that_present_apiAckSent) {
            if (!(this_present_apiAckSent && that_present_apiAckSent))
                return false;
            if (!this.apiAckSent.equals(that.apiAckSent))
                return false;
        }

        boolean this_present_apiOA = true && this.isSetApiOA();
        boolean that_present_apiOA = true && that.isSetApiOA();
        if (this_present_apiOA || that_present_apiOA) {
            if (!(this_present_apiOA && that_present_apiOA))
                return false;
            if (!this.apiOA.equals(that.apiOA))
                return false;
        }

        boolean this_present_apiOAStatusChange = true && this.isSetApiOAStatusChange();
        boolean that_present_apiOAStatusChange = true && that.isSetApiOAStatusChange();
        if (this_present_apiOAStatusChange || that_present_apiOAStatusChange) {
            if (!(this_present_apiOAStatusChange && that_present_apiOAStatusChange))
                return false;
            if (!this.apiOAStatusChange.equals(that.apiOAStatusChange))
                return false;
        }

        boolean this_present_apiChangeNotify = true && this.isSetApiChangeNotify();
        boolean that_present_apiChangeNotify = true && that.isSetApiChangeNotify();
        if (this_present_apiChangeNotify || that_present_apiChangeNotify) {
            if (!(this_present_apiChangeNotify && that_present_apiChangeNotify))
                return false;
            if (!this.apiChangeNotify.equals(that.apiChangeNotify))
                return false;
        }

        boolean this_present_apiEventNotify = true && this.isSetApiEventNotify();
        boolean that_present_apiEventNotify = true && that.isSetApiEventNotify();
        if (this_present_apiEventNotify || that_present_apiEventNotify) {
            if (!(this_present_apiEventNotify && that_present_apiEventNotify))
                return false;
            if (!this.apiEventNotify.equals(that.apiEventNotify))
                return false;
        }

        // apiCustomized is the last field compared. If it differs, false comes back only after
        // every earlier field has already matched.
        boolean this_present_apiCustomized = true && this.isSetApiCustomized();
        boolean that_present_apiCustomized = true && that.isSetApiCustomized();
        if (this_present_apiCustomized || that_present_apiCustomized) {
            if (!(this_present_apiCustomized && that_present_apiCustomized))
                return false;
            if (!this.apiCustomized.equals(that.apiCustomized))
                return false;
        }

        // This line is reached only when every block found its field absent on both sides, or
        // present on both with equal payloads. As a result, two bodies with no field set compare
        // as equal.
        return true;
    }

}
