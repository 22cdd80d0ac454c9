package com.sellelor.imlib.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Thrift struct with one slot per kind of message content. Each slot is a public reference that is
 * null when unset, so callers test for null to find out what a body carries. Besides Thrift
 * read/write, it can travel through Java serialization, which the two private hooks below route
 * through the same Thrift encoding.
 */
public class UcMessageBody
        implements TBase<UcMessageBody, UcMessageBody._Fields>, Serializable, Cloneable, Comparable<UcMessageBody> {
    /**
     * Fields are public and are assigned directly with no check. A body with several slots set at
     * once, or with none set, can be built this way, and code reading a body has to cope with
     * both.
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
     * Leaves every slot null. This is also the state a body is in just before deserialization
     * fills it, and right after clear().
     */
    public UcMessageBody() {}

    // Java serialization goes through the Thrift compact protocol
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Java serialization does not run this class's constructor, so every field starts as null
        // before read fills them in. Only the TException path is caught here; the declared
        // ClassNotFoundException is never raised by this body itself.
        try {
            // The compact Thrift encoding is the entire serialized form of this object. No
            // defaultReadObject call is made, so Java's own field-by-field format is never read.
            // Whatever writeObject puts on the stream must be read back here with the same
            // protocol. If either side switches to another Thrift protocol, bytes written earlier
            // can no longer be read.
            read(new TCompactProtocol(new TIOStreamTransport(stream)));
            return;
        } catch (TException e) {
            // readObject may only throw IOException or ClassNotFoundException, so a Thrift
            // decoding failure is wrapped, with the TException kept as the cause. A failure
            // partway can leave some fields already set. The exception still propagates out of the
            // surrounding ObjectInputStream.readObject, so that half-filled object is not handed
            // back to its caller.
            throw new IOException(e);
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            // TIOStreamTransport writes straight into the ObjectOutputStream. The Thrift bytes
            // therefore sit inline with the surrounding serialization data, and readObject must
            // consume exactly what is written here or the rest of the stream goes out of step.
            write(new TCompactProtocol(new TIOStreamTransport(stream)));
            return;
        } catch (TException e) {
            // writeObject's signature allows only IOException, so the TException is wrapped with
            // its cause preserved. When this is thrown, part of the struct may already have been
            // written to the stream.
            throw new IOException(e);
        }
    }

    /**
     * Returns the body to the all-null state that the no-argument constructor produces. Only the
     * references held here are dropped; the payload objects themselves are left untouched and stay
     * valid for anyone else holding them. Any content field added to the class must also be nulled
     * here, or clear() will leave that content in place.
     */
    @Override
    public void clear() {
        this.presence = null;
        this.ping = null;
        this.ackSent = null;
        this.ackReceived = null;
        this.ackRead = null;
        this.sleep = null;
        this.wakeupConfirm = null;
        this.ackPlay = null;
        this.batchAckRead = null;
        this.convAckRead = null;
        this.text = null;
        this.media = null;
        this.groupAdd = null;
        this.groupDel = null;
        this.groupUpdate = null;
        this.groupCreate = null;
        this.groupTop = null;
        this.summaryCreate = null;
        this.docSend = null;
        this.alertRule = null;
        this.groupClose = null;
        this.msgNotify = null;
        this.groupKick = null;
        this.codeCreate = null;
        this.codeDel = null;
        this.docDel = null;
        this.commentCreate = null;
        this.commentDel = null;
        this.groupAvatarUpdate = null;
        this.groupState = null;
        this.cloudFile = null;
        this.memberRole = null;
        this.report = null;
        this.revocation = null;
        this.groupScope = null;
        this.ownerTransfer = null;
        this.emoji = null;
        this.linkShare = null;
        this.customContent = null;
        this.messageForward = null;
        this.messageDelete = null;
        this.roomApply = null;
        this.roomAdmin = null;
        this.roomApproval = null;
        this.teamCreate = null;
        this.teamUpdate = null;
        this.teamMemChange = null;
        this.teamMemSetting = null;
        this.reserve = null;
        this.composing = null;
        this.adaptiveCard = null;
        this.welcome = null;
        this.clientUpdate = null;
        this.completeInfo = null;
        this.pwdComplexUpdate = null;
        this.pwdExpire = null;
        this.pcGuide = null;
        this.mobileGuide = null;
        this.pwdModify = null;
        this.tagDel = null;
        this.remind = null;
        this.deptUpdate = null;
        this.deptTransfer = null;
        this.positionUpdate = null;
        this.employeeEntry = null;
        this.employeeLeave = null;
        this.employeeRights = null;
        this.deprtParentChange = null;
        this.companyJoin = null;
        this.deptDelete = null;
        this.entryConfirm = null;
        this.leaveConfirm = null;
        this.deptConfirm = null;
        this.instantInvite = null;
        this.confInvite = null;
        this.confReceive = null;
        this.confReject = null;
        this.confCancel = null;
        this.confAlert = null;
        this.instantReceive = null;
        this.instantReject = null;
        this.confChat = null;
        this.confSummary = null;
        this.callState = null;
        this.confUpload = null;
        this.confDocDel = null;
        this.confRecordDel = null;
        this.confReportDel = null;
        this.confState = null;
        this.cardUpdate = null;
        this.contacterAdd = null;
        this.contacterDel = null;
        this.attentionCreate = null;
        this.attentionCancel = null;
        this.transInvite = null;
        this.transReceive = null;
        this.transReject = null;
        this.transStop = null;
        this.audioInvite = null;
        this.audioReceive = null;
        this.audioReject = null;
        this.audioStop = null;
        this.callRecent = null;
        this.callBlock = null;
        this.callReject = null;
        this.callCancel = null;
        this.confShare = null;
        this.wbContent = null;
        this.remoteAssistanceInvite = null;
        this.remoteAssistanceAccept = null;
        this.remoteAssistanceReject = null;
        this.remoteAssistanceEnd = null;
        this.remoteAssistanceCancel = null;
        this.wikiContent = null;
        this.todo = null;
        this.agile = null;
        this.market = null;
        this.sessionTop = null;
        this.atMessageReaded = null;
        this.loginNotify = null;
        this.groupScopeNotify = null;
        this.contactsRelationNotify = null;
        this.meetingAlertNotify = null;
        this.tripRemindNotify = null;
        this.groupTagInfoUpdateNotify = null;
        this.broadcastInfoNotify = null;
        this.tomatoRemindNotify = null;
        this.groupPropertiesNotify = null;
        this.dnPushNotify = null;
        this.pcStatusNotify = null;
        this.phoneContactNotify = null;
        this.groupWatermarkNotify = null;
        this.sharedMediaNotify = null;
        this.msgPin = null;
        this.msgStar = null;
        this.msgPraise = null;
        this.msgFollow = null;
        this.allThreadRead = null;
        this.threadUseGuide = null;
        this.autoUploadLog = null;
        this.threadEnd = null;
        this.apiText = null;
        this.apiImage = null;
        this.apiFile = null;
        this.apiAckSent = null;
        this.apiOA = null;
        this.apiOAStatusChange = null;
        this.apiChangeNotify = null;
        this.apiEventNotify = null;
        this.apiCustomized = null;
    }

    /**
     * Returns false for null and for any object that is not a UcMessageBody; otherwise it hands
     * off to the overload that takes a UcMessageBody. A subclass instance passes the instanceof
     * test, so comparisons against subclasses are also decided by that overload.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof UcMessageBody) {
            return equals((UcMessageBody) o);
        }
        return false;
    }

    /**
     * Getters return the stored reference itself, not a copy. Changing the returned object changes
     * this body, and a null return means that slot is unset.
     */
    public AckPlay getAckPlay() {
        return this.ackPlay;
    }

    public AckRead getAckRead() {
        return this.ackRead;
    }

    public AckReceived getAckReceived() {
        return this.ackReceived;
    }

    public AckSent getAckSent() {
        return this.ackSent;
    }

    public AdaptiveCardContent getAdaptiveCard() {
        return this.adaptiveCard;
    }

    public AgileContent getAgile() {
        return this.agile;
    }

    public AlertRuleContent getAlertRule() {
        return this.alertRule;
    }

    public AllThreadReadContent getAllThreadRead() {
        return this.allThreadRead;
    }

    public APIAckSentContent getApiAckSent() {
        return this.apiAckSent;
    }

    public APIAppChangeNotifyContent getApiChangeNotify() {
        return this.apiChangeNotify;
    }

    public APICustomizedContent getApiCustomized() {
        return this.apiCustomized;
    }

    public APIAppEventChangeNotify getApiEventNotify() {
        return this.apiEventNotify;
    }

    public APIFileContent getApiFile() {
        return this.apiFile;
    }

    public APIImageContent getApiImage() {
        return this.apiImage;
    }

    public APIOAContent getApiOA() {
        return this.apiOA;
    }

    public APIOAStatusChangeContent getApiOAStatusChange() {
        return this.apiOAStatusChange;
    }

    public APITextContent getApiText() {
        return this.apiText;
    }

    public AtMessageReadedContent getAtMessageReaded() {
        return this.atMessageReaded;
    }

    public AttentionCancelContent getAttentionCancel() {
        return this.attentionCancel;
    }

    public AttentionCreateContent getAttentionCreate() {
        return this.attentionCreate;
    }

    public AudioInviteContent getAudioInvite() {
        return this.audioInvite;
    }

    public AudioReceiveContent getAudioReceive() {
        return this.audioReceive;
    }

    public AudioRejectContent getAudioReject() {
        return this.audioReject;
    }

    public AudioStopContent getAudioStop() {
        return this.audioStop;
    }

    public AutoUploadLogContent getAutoUploadLog() {
        return this.autoUploadLog;
    }

    public BatchAckRead getBatchAckRead() {
        return this.batchAckRead;
    }

    public BroadcastInfoContent getBroadcastInfoNotify() {
        return this.broadcastInfoNotify;
    }

    public AudioBlockCallContent getCallBlock() {
        return this.callBlock;
    }

    public AudioCancelCallContent getCallCancel() {
        return this.callCancel;
    }

    public AudioRecentCallContent getCallRecent() {
        return this.callRecent;
    }

    public AudioRejectCallContent getCallReject() {
        return this.callReject;
    }

    public CallStateContent getCallState() {
        return this.callState;
    }

    public CardUpdateContent getCardUpdate() {
        return this.cardUpdate;
    }

    public ClientUpdateContent getClientUpdate() {
        return this.clientUpdate;
    }

    public CloudFileContent getCloudFile() {
        return this.cloudFile;
    }

    public CodeCreateContent getCodeCreate() {
        return this.codeCreate;
    }

    public CodeDelContent getCodeDel() {
        return this.codeDel;
    }

    public CommentCreateContent getCommentCreate() {
        return this.commentCreate;
    }

    public CommentDelContent getCommentDel() {
        return this.commentDel;
    }

    public CompanyJoinContent getCompanyJoin() {
        return this.companyJoin;
    }

    public CompleteInfoContent getCompleteInfo() {
        return this.completeInfo;
    }

    public ComposingContent getComposing() {
        return this.composing;
    }

    public ConfAlertContent getConfAlert() {
        return this.confAlert;
    }

    public ConfCancelContent getConfCancel() {
        return this.confCancel;
    }

    public ConfChatContent getConfChat() {
        return this.confChat;
    }

    public ConfDelDocContent getConfDocDel() {
        return this.confDocDel;
    }

    public IQInviteContent getConfInvite() {
        return this.confInvite;
    }

    public IQReceiveContent getConfReceive() {
        return this.confReceive;
    }

    public ConfRecordDelContent getConfRecordDel() {
        return this.confRecordDel;
    }

    public IQRejectContent getConfReject() {
        return this.confReject;
    }

    public ConfReportDelContent getConfReportDel() {
        return this.confReportDel;
    }

    public ConfShareContent getConfShare() {
        return this.confShare;
    }

    public ConfStateContent getConfState() {
        return this.confState;
    }

    public ConfSummaryContent getConfSummary() {
        return this.confSummary;
    }

    public ConfUploadContent getConfUpload() {
        return this.confUpload;
    }

    public ContacterAddContent getContacterAdd() {
        return this.contacterAdd;
    }

    public ContacterDelContent getContacterDel() {
        return this.contacterDel;
    }

    public ContactsRelationNotifyContent getContactsRelationNotify() {
        return this.contactsRelationNotify;
    }

    public ConvBatchAckRead getConvAckRead() {
        return this.convAckRead;
    }

    public CustomContent getCustomContent() {
        return this.customContent;
    }

    public DeptParentChangeContent getDeprtParentChange() {
        return this.deprtParentChange;
    }

    public DeptTransferConfirmContent getDeptConfirm() {
        return this.deptConfirm;
    }

    public DeptDeleteContent getDeptDelete() {
        return this.deptDelete;
    }

    public DeptTransferContent getDeptTransfer() {
        return this.deptTransfer;
    }

    public DeptUpdateContent getDeptUpdate() {
        return this.deptUpdate;
    }

    public DnPushPCOnlineSettingNotifyContent getDnPushNotify() {
        return this.dnPushNotify;
    }

    public DocumentDelContent getDocDel() {
        return this.docDel;
    }

    public DocumentContent getDocSend() {
        return this.docSend;
    }

    public EmojiContent getEmoji() {
        return this.emoji;
    }

    public EmployeeEntryContent getEmployeeEntry() {
        return this.employeeEntry;
    }

    public EmployeeLeaveContent getEmployeeLeave() {
        return this.employeeLeave;
    }

    public EmployeeRightsChangeContent getEmployeeRights() {
        return this.employeeRights;
    }

    public EmployeeEntryConfirmContent getEntryConfirm() {
        return this.entryConfirm;
    }

    public GroupMemberAddContent getGroupAdd() {
        return this.groupAdd;
    }

    public GroupAvatarUpdateContent getGroupAvatarUpdate() {
        return this.groupAvatarUpdate;
    }

    public DiscussionClose getGroupClose() {
        return this.groupClose;
    }

    public GroupCreateContent getGroupCreate() {
        return this.groupCreate;
    }

    public GroupMemberDelContent getGroupDel() {
        return this.groupDel;
    }

    public GroupMemberKickContent getGroupKick() {
        return this.groupKick;
    }

    public GroupPropertiesContent getGroupPropertiesNotify() {
        return this.groupPropertiesNotify;
    }

    public GroupScopeContent getGroupScope() {
        return this.groupScope;
    }

    public GroupScopeNotifyContent getGroupScopeNotify() {
        return this.groupScopeNotify;
    }

    public GroupStateUpdateContent getGroupState() {
        return this.groupState;
    }

    public GroupTagInfoUpdateContent getGroupTagInfoUpdateNotify() {
        return this.groupTagInfoUpdateNotify;
    }

    public GroupTopContent getGroupTop() {
        return this.groupTop;
    }

    public GroupNameUpdateContent getGroupUpdate() {
        return this.groupUpdate;
    }

    public GroupWatermarkNotifyContent getGroupWatermarkNotify() {
        return this.groupWatermarkNotify;
    }

    public InstantIQInviteContent getInstantInvite() {
        return this.instantInvite;
    }

    public InstantIQReceiveContent getInstantReceive() {
        return this.instantReceive;
    }

    public InstantIQRejectContent getInstantReject() {
        return this.instantReject;
    }

    public EmployeeLeaveConfirmContent getLeaveConfirm() {
        return this.leaveConfirm;
    }

    public LinkShareContent getLinkShare() {
        return this.linkShare;
    }

    public UserLoginNotifyContent getLoginNotify() {
        return this.loginNotify;
    }

    public MarketContent getMarket() {
        return this.market;
    }

    public MediaContent getMedia() {
        return this.media;
    }

    public MeetingAlertSettingNotifyContent getMeetingAlertNotify() {
        return this.meetingAlertNotify;
    }

    public MemberRoleUpdateContent getMemberRole() {
        return this.memberRole;
    }

    public MessageDeleteContent getMessageDelete() {
        return this.messageDelete;
    }

    public MessageForwardContent getMessageForward() {
        return this.messageForward;
    }

    public MobileClientGuide getMobileGuide() {
        return this.mobileGuide;
    }

    public FollowMessageContent getMsgFollow() {
        return this.msgFollow;
    }

    public MsgNotifyContent getMsgNotify() {
        return this.msgNotify;
    }

    public PinMessageContent getMsgPin() {
        return this.msgPin;
    }

    public PraiseMessageContent getMsgPraise() {
        return this.msgPraise;
    }

    public StarMessageContent getMsgStar() {
        return this.msgStar;
    }

    public GroupOwnerTransferContent getOwnerTransfer() {
        return this.ownerTransfer;
    }

    public PCClientGuide getPcGuide() {
        return this.pcGuide;
    }

    public PCStatusNotifyContent getPcStatusNotify() {
        return this.pcStatusNotify;
    }

    public PhoneContactNotifyContent getPhoneContactNotify() {
        return this.phoneContactNotify;
    }

    public MessagePing getPing() {
        return this.ping;
    }

    public PositionUpdateContent getPositionUpdate() {
        return this.positionUpdate;
    }

    public MessagePresence getPresence() {
        return this.presence;
    }

    public PwdComplexUpdateContent getPwdComplexUpdate() {
        return this.pwdComplexUpdate;
    }

    public PwdExpireContent getPwdExpire() {
        return this.pwdExpire;
    }

    public PasswordModifyContent getPwdModify() {
        return this.pwdModify;
    }

    public GroupRemindContent getRemind() {
        return this.remind;
    }

    public RemoteAssistanceAcceptContent getRemoteAssistanceAccept() {
        return this.remoteAssistanceAccept;
    }

    public RemoteAssistanceCancelContent getRemoteAssistanceCancel() {
        return this.remoteAssistanceCancel;
    }

    public RemoteAssistanceEndContent getRemoteAssistanceEnd() {
        return this.remoteAssistanceEnd;
    }

    public RemoteAssistanceInviteContent getRemoteAssistanceInvite() {
        return this.remoteAssistanceInvite;
    }

    public RemoteAssistanceRejectContent getRemoteAssistanceReject() {
        return this.remoteAssistanceReject;
    }

    public ReportContent getReport() {
        return this.report;
    }

    public ReservedContent getReserve() {
        return this.reserve;
    }

    public RevocationContent getRevocation() {
        return this.revocation;
    }

    public RoomAdminContent getRoomAdmin() {
        return this.roomAdmin;
    }

    public RoomApplyContent getRoomApply() {
        return this.roomApply;
    }

    public RoomApprovalContent getRoomApproval() {
        return this.roomApproval;
    }

    public SessionTopContent getSessionTop() {
        return this.sessionTop;
    }

    public SharedMediaNotifyContent getSharedMediaNotify() {
        return this.sharedMediaNotify;
    }

    public SleepSet getSleep() {
        return this.sleep;
    }

    public SummaryCreateContent getSummaryCreate() {
        return this.summaryCreate;
    }

    public TagDelContent getTagDel() {
        return this.tagDel;
    }

    public TeamCreateContent getTeamCreate() {
        return this.teamCreate;
    }

    public TeamMemChangeContent getTeamMemChange() {
        return this.teamMemChange;
    }

    public TeamMemSettingContent getTeamMemSetting() {
        return this.teamMemSetting;
    }

    public TeamUpdateContent getTeamUpdate() {
        return this.teamUpdate;
    }

    public TextContent getText() {
        return this.text;
    }

    public ThreadEndContent getThreadEnd() {
        return this.threadEnd;
    }

    public ThreadUseGuideContent getThreadUseGuide() {
        return this.threadUseGuide;
    }

    public TodoContent getTodo() {
        return this.todo;
    }

    public TomatoRemindContent getTomatoRemindNotify() {
        return this.tomatoRemindNotify;
    }

    public FileTransmissionInviteContent getTransInvite() {
        return this.transInvite;
    }

    public FileTransmissionReceiveContent getTransReceive() {
        return this.transReceive;
    }

    public FileTransmissionRejectContent getTransReject() {
        return this.transReject;
    }

    public FileTransmissionStopContent getTransStop() {
        return this.transStop;
    }

    public TripRemindContent getTripRemindNotify() {
        return this.tripRemindNotify;
    }

    public WakeupResult getWakeupConfirm() {
        return this.wakeupConfirm;
    }

    public WBMessageContent getWbContent() {
        return this.wbContent;
    }

    public SystemWelcomeContent getWelcome() {
        return this.welcome;
    }

    public WikiContent getWikiContent() {
        return wikiContent;
    }
}
