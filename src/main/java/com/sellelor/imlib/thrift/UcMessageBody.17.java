package com.sellelor.imlib.thrift;

import java.io.Serializable;
import java.util.BitSet;
import ki.b_2;
import ki.d_2;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

/**
 * A message body with one public field per kind of content, from presence and acknowledgements
 * through group, conference, call and file-transfer events. In the tuple encoding below, each
 * field's position fixes its bit in the presence mask and its slot in the payload sequence.
 */
public class UcMessageBody implements TBase<UcMessageBody, UcMessageBody._Fields>, Serializable, Cloneable, Comparable<UcMessageBody> {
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
     * Tuple-protocol writer for UcMessageBody. It writes no field ids, no type tags and no stop
     * marker. The output is a fixed-width presence mask followed by the set fields' own encodings,
     * so the reading side must use the same field list in the same order.
     */
    private static class UcMessageBodyTupleScheme extends d_2<UcMessageBody> {

        @Override
        public void write(TProtocol prot, UcMessageBody struct) throws TException {
            // The tuple encoding needs TTupleProtocol's bit-set writing, so passing any other
            // protocol fails here with a ClassCastException before anything is written.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // one bit per optional field, in field order
            BitSet optionals = new BitSet();
            // Bit indices count from 0 in field order: presence is bit 0, ping is bit 1, and so on
            // up to bit 149. Reordering these blocks or renumbering a bit changes the wire format,
            // even if the payload pass below is reordered to match.
            if (struct.isSetPresence()) {
                optionals.set(0);
            }
            if (struct.isSetPing()) {
                optionals.set(1);
            }
            if (struct.isSetAckSent()) {
                optionals.set(2);
            }
            if (struct.isSetAckReceived()) {
                optionals.set(3);
            }
            if (struct.isSetAckRead()) {
                optionals.set(4);
            }
            if (struct.isSetSleep()) {
                optionals.set(5);
            }
            if (struct.isSetWakeupConfirm()) {
                optionals.set(6);
            }
            if (struct.isSetAckPlay()) {
                optionals.set(7);
            }
            // Bit 8 starts the second byte of the mask. Byte boundaries have no meaning of their
            // own, because the whole mask is written as one fixed-width block.
            if (struct.isSetBatchAckRead()) {
                optionals.set(8);
            }
            if (struct.isSetConvAckRead()) {
                optionals.set(9);
            }
            if (struct.isSetText()) {
                optionals.set(10);
            }
            if (struct.isSetMedia()) {
                optionals.set(11);
            }
            if (struct.isSetGroupAdd()) {
                optionals.set(12);
            }
            if (struct.isSetGroupDel()) {
                optionals.set(13);
            }
            if (struct.isSetGroupUpdate()) {
                optionals.set(14);
            }
            if (struct.isSetGroupCreate()) {
                optionals.set(15);
            }
            if (struct.isSetGroupTop()) {
                optionals.set(16);
            }
            if (struct.isSetSummaryCreate()) {
                optionals.set(17);
            }
            if (struct.isSetDocSend()) {
                optionals.set(18);
            }
            if (struct.isSetAlertRule()) {
                optionals.set(19);
            }
            if (struct.isSetGroupClose()) {
                optionals.set(20);
            }
            if (struct.isSetMsgNotify()) {
                optionals.set(21);
            }
            if (struct.isSetGroupKick()) {
                optionals.set(22);
            }
            if (struct.isSetCodeCreate()) {
                optionals.set(23);
            }
            if (struct.isSetCodeDel()) {
                optionals.set(24);
            }
            if (struct.isSetDocDel()) {
                optionals.set(25);
            }
            if (struct.isSetCommentCreate()) {
                optionals.set(26);
            }
            if (struct.isSetCommentDel()) {
                optionals.set(27);
            }
            if (struct.isSetGroupAvatarUpdate()) {
                optionals.set(28);
            }
            if (struct.isSetGroupState()) {
                optionals.set(29);
            }
            if (struct.isSetCloudFile()) {
                optionals.set(30);
            }
            if (struct.isSetMemberRole()) {
                optionals.set(31);
            }
            if (struct.isSetReport()) {
                optionals.set(32);
            }
            if (struct.isSetRevocation()) {
                optionals.set(33);
            }
            if (struct.isSetGroupScope()) {
                optionals.set(34);
            }
            if (struct.isSetOwnerTransfer()) {
                optionals.set(35);
            }
            if (struct.isSetEmoji()) {
                optionals.set(36);
            }
            if (struct.isSetLinkShare()) {
                optionals.set(37);
            }
            if (struct.isSetCustomContent()) {
                optionals.set(38);
            }
            if (struct.isSetMessageForward()) {
                optionals.set(39);
            }
            if (struct.isSetMessageDelete()) {
                optionals.set(40);
            }
            if (struct.isSetRoomApply()) {
                optionals.set(41);
            }
            if (struct.isSetRoomAdmin()) {
                optionals.set(42);
            }
            if (struct.isSetRoomApproval()) {
                optionals.set(43);
            }
            if (struct.isSetTeamCreate()) {
                optionals.set(44);
            }
            if (struct.isSetTeamUpdate()) {
                optionals.set(45);
            }
            if (struct.isSetTeamMemChange()) {
                optionals.set(46);
            }
            if (struct.isSetTeamMemSetting()) {
                optionals.set(47);
            }
            if (struct.isSetReserve()) {
                optionals.set(48);
            }
            if (struct.isSetComposing()) {
                optionals.set(49);
            }
            if (struct.isSetAdaptiveCard()) {
                optionals.set(50);
            }
            if (struct.isSetWelcome()) {
                optionals.set(51);
            }
            if (struct.isSetClientUpdate()) {
                optionals.set(52);
            }
            if (struct.isSetCompleteInfo()) {
                optionals.set(53);
            }
            if (struct.isSetPwdComplexUpdate()) {
                optionals.set(54);
            }
            if (struct.isSetPwdExpire()) {
                optionals.set(55);
            }
            if (struct.isSetPcGuide()) {
                optionals.set(56);
            }
            if (struct.isSetMobileGuide()) {
                optionals.set(57);
            }
            if (struct.isSetPwdModify()) {
                optionals.set(58);
            }
            if (struct.isSetTagDel()) {
                optionals.set(59);
            }
            if (struct.isSetRemind()) {
                optionals.set(60);
            }
            if (struct.isSetDeptUpdate()) {
                optionals.set(61);
            }
            if (struct.isSetDeptTransfer()) {
                optionals.set(62);
            }
            if (struct.isSetPositionUpdate()) {
                optionals.set(63);
            }
            if (struct.isSetEmployeeEntry()) {
                // Bit 64 is the first index past a single 64-bit word. BitSet grows on its own, so
                // nothing changes in how indices from here on are set.
                optionals.set(64);
            }
            if (struct.isSetEmployeeLeave()) {
                optionals.set(65);
            }
            if (struct.isSetEmployeeRights()) {
                optionals.set(66);
            }
            if (struct.isSetDeprtParentChange()) {
                optionals.set(67);
            }
            if (struct.isSetCompanyJoin()) {
                optionals.set(68);
            }
            if (struct.isSetDeptDelete()) {
                optionals.set(69);
            }
            if (struct.isSetEntryConfirm()) {
                optionals.set(70);
            }
            if (struct.isSetLeaveConfirm()) {
                optionals.set(71);
            }
            if (struct.isSetDeptConfirm()) {
                optionals.set(72);
            }
            if (struct.isSetInstantInvite()) {
                optionals.set(73);
            }
            if (struct.isSetConfInvite()) {
                optionals.set(74);
            }
            if (struct.isSetConfReceive()) {
                optionals.set(75);
            }
            if (struct.isSetConfReject()) {
                optionals.set(76);
            }
            if (struct.isSetConfCancel()) {
                optionals.set(77);
            }
            if (struct.isSetConfAlert()) {
                optionals.set(78);
            }
            if (struct.isSetInstantReceive()) {
                optionals.set(79);
            }
            if (struct.isSetInstantReject()) {
                optionals.set(80);
            }
            if (struct.isSetConfChat()) {
                optionals.set(81);
            }
            if (struct.isSetConfSummary()) {
                optionals.set(82);
            }
            if (struct.isSetCallState()) {
                optionals.set(83);
            }
            if (struct.isSetConfUpload()) {
                optionals.set(84);
            }
            if (struct.isSetConfDocDel()) {
                optionals.set(85);
            }
            if (struct.isSetConfRecordDel()) {
                optionals.set(86);
            }
            if (struct.isSetConfReportDel()) {
                optionals.set(87);
            }
            if (struct.isSetConfState()) {
                optionals.set(88);
            }
            if (struct.isSetCardUpdate()) {
                optionals.set(89);
            }
            if (struct.isSetContacterAdd()) {
                optionals.set(90);
            }
            if (struct.isSetContacterDel()) {
                optionals.set(91);
            }
            if (struct.isSetAttentionCreate()) {
                optionals.set(92);
            }
            if (struct.isSetAttentionCancel()) {
                optionals.set(93);
            }
            if (struct.isSetTransInvite()) {
                optionals.set(94);
            }
            if (struct.isSetTransReceive()) {
                optionals.set(95);
            }
            if (struct.isSetTransReject()) {
                optionals.set(96);
            }
            if (struct.isSetTransStop()) {
                optionals.set(97);
            }
            if (struct.isSetAudioInvite()) {
                optionals.set(98);
            }
            if (struct.isSetAudioReceive()) {
                optionals.set(99);
            }
            if (struct.isSetAudioReject()) {
                optionals.set(100);
            }
            if (struct.isSetAudioStop()) {
                optionals.set(101);
            }
            if (struct.isSetCallRecent()) {
                optionals.set(102);
            }
            if (struct.isSetCallBlock()) {
                optionals.set(103);
            }
            if (struct.isSetCallReject()) {
                optionals.set(104);
            }
            if (struct.isSetCallCancel()) {
                optionals.set(105);
            }
            if (struct.isSetConfShare()) {
                optionals.set(106);
            }
            if (struct.isSetWbContent()) {
                optionals.set(107);
            }
            if (struct.isSetRemoteAssistanceInvite()) {
                optionals.set(108);
            }
            if (struct.isSetRemoteAssistanceAccept()) {
                optionals.set(109);
            }
            if (struct.isSetRemoteAssistanceReject()) {
                optionals.set(110);
            }
            if (struct.isSetRemoteAssistanceEnd()) {
                optionals.set(111);
            }
            if (struct.isSetRemoteAssistanceCancel()) {
                optionals.set(112);
            }
            // From bit 113 onward the same pattern continues. Each isSet check still maps one
            // field to exactly one bit index, and no index is used twice.
            if (struct.isSetWikiContent()) {
                optionals.set(113);
            }
            if (struct.isSetTodo()) {
                optionals.set(114);
            }
            if (struct.isSetAgile()) {
                optionals.set(115);
            }
            if (struct.isSetMarket()) {
                optionals.set(116);
            }
            if (struct.isSetSessionTop()) {
                optionals.set(117);
            }
            if (struct.isSetAtMessageReaded()) {
                optionals.set(118);
            }
            if (struct.isSetLoginNotify()) {
                optionals.set(119);
            }
            if (struct.isSetGroupScopeNotify()) {
                optionals.set(120);
            }
            if (struct.isSetContactsRelationNotify()) {
                optionals.set(121);
            }
            if (struct.isSetMeetingAlertNotify()) {
                optionals.set(122);
            }
            if (struct.isSetTripRemindNotify()) {
                optionals.set(123);
            }
            if (struct.isSetGroupTagInfoUpdateNotify()) {
                optionals.set(124);
            }
            if (struct.isSetBroadcastInfoNotify()) {
                optionals.set(125);
            }
            if (struct.isSetTomatoRemindNotify()) {
                optionals.set(126);
            }
            if (struct.isSetGroupPropertiesNotify()) {
                optionals.set(127);
            }
            // Bit 128 and above only widen the mask. The width passed to writeBitSet is what
            // decides how many bytes go on the wire, not the highest bit that happens to be set.
            if (struct.isSetDnPushNotify()) {
                optionals.set(128);
            }
            if (struct.isSetPcStatusNotify()) {
                optionals.set(129);
            }
            if (struct.isSetPhoneContactNotify()) {
                optionals.set(130);
            }
            if (struct.isSetGroupWatermarkNotify()) {
                optionals.set(131);
            }
            if (struct.isSetSharedMediaNotify()) {
                optionals.set(132);
            }
            if (struct.isSetMsgPin()) {
                optionals.set(133);
            }
            if (struct.isSetMsgStar()) {
                optionals.set(134);
            }
            if (struct.isSetMsgPraise()) {
                optionals.set(135);
            }
            if (struct.isSetMsgFollow()) {
                optionals.set(136);
            }
            if (struct.isSetAllThreadRead()) {
                optionals.set(137);
            }
            if (struct.isSetThreadUseGuide()) {
                optionals.set(138);
            }
            if (struct.isSetAutoUploadLog()) {
                optionals.set(139);
            }
            if (struct.isSetThreadEnd()) {
                optionals.set(140);
            }
            if (struct.isSetApiText()) {
                optionals.set(141);
            }
            if (struct.isSetApiImage()) {
                optionals.set(142);
            }
            if (struct.isSetApiFile()) {
                optionals.set(143);
            }
            if (struct.isSetApiAckSent()) {
                optionals.set(144);
            }
            if (struct.isSetApiOA()) {
                optionals.set(145);
            }
            if (struct.isSetApiOAStatusChange()) {
                optionals.set(146);
            }
            if (struct.isSetApiChangeNotify()) {
                optionals.set(147);
            }
            if (struct.isSetApiEventNotify()) {
                optionals.set(148);
            }
            if (struct.isSetApiCustomized()) {
                // Bit 149 is the highest index. A new field takes the next free index, 150, and
                // must also be added at the end of the payload pass and reflected in the width
                // below.
                optionals.set(149);
            }
            // Width 150 is the highest bit index plus one. Thrift writes the mask as ceil(150 / 8)
            // = 19 bytes whatever the set bits are, so a message with no field set is exactly 19
            // zero bytes and nothing more. The reading side must pass the same width, or it
            // consumes the wrong number of bytes and every field after the mask is misread.
            oprot.writeBitSet(optionals, 150);
            // The payloads follow in the same order as the mask bits, with nothing between them to
            // say which field a struct belongs to. The reader learns what comes next only by
            // walking the mask from bit 0 upward. Writing a set field out of order, or skipping
            // one whose bit is set, shifts every later field onto the wrong type.
            if (struct.isSetPresence()) {
                // A field's encoding is written only when its bit was set above. The isSet check
                // here must stay identical to the one that set the bit, so the mask and the
                // payload describe the same fields.
                struct.presence.write(oprot);
            }
            if (struct.isSetPing()) {
                struct.ping.write(oprot);
            }
            if (struct.isSetAckSent()) {
                struct.ackSent.write(oprot);
            }
            if (struct.isSetAckReceived()) {
                struct.ackReceived.write(oprot);
            }
            if (struct.isSetAckRead()) {
                struct.ackRead.write(oprot);
            }
            if (struct.isSetSleep()) {
                struct.sleep.write(oprot);
            }
            if (struct.isSetWakeupConfirm()) {
                struct.wakeupConfirm.write(oprot);
            }
            if (struct.isSetAckPlay()) {
                struct.ackPlay.write(oprot);
            }
            if (struct.isSetBatchAckRead()) {
                struct.batchAckRead.write(oprot);
            }
            if (struct.isSetConvAckRead()) {
                struct.convAckRead.write(oprot);
            }
            // Text content is bit 10 and is written after the ten acknowledgement and
            // presence-related fields when they are set. Several set fields simply follow one
            // another in this order.
            if (struct.isSetText()) {
                struct.text.write(oprot);
            }
            if (struct.isSetMedia()) {
                struct.media.write(oprot);
            }
            if (struct.isSetGroupAdd()) {
                struct.groupAdd.write(oprot);
            }
            if (struct.isSetGroupDel()) {
                struct.groupDel.write(oprot);
            }
            if (struct.isSetGroupUpdate()) {
                struct.groupUpdate.write(oprot);
            }
            if (struct.isSetGroupCreate()) {
                struct.groupCreate.write(oprot);
            }
            if (struct.isSetGroupTop()) {
                struct.groupTop.write(oprot);
            }
            if (struct.isSetSummaryCreate()) {
                struct.summaryCreate.write(oprot);
            }
            if (struct.isSetDocSend()) {
                struct.docSend.write(oprot);
            }
            if (struct.isSetAlertRule()) {
                struct.alertRule.write(oprot);
            }
            if (struct.isSetGroupClose()) {
                struct.groupClose.write(oprot);
            }
            if (struct.isSetMsgNotify()) {
                struct.msgNotify.write(oprot);
            }
            if (struct.isSetGroupKick()) {
                struct.groupKick.write(oprot);
            }
            if (struct.isSetCodeCreate()) {
                struct.codeCreate.write(oprot);
            }
            if (struct.isSetCodeDel()) {
                struct.codeDel.write(oprot);
            }
            if (struct.isSetDocDel()) {
                struct.docDel.write(oprot);
            }
            if (struct.isSetCommentCreate()) {
                struct.commentCreate.write(oprot);
            }
            if (struct.isSetCommentDel()) {
                struct.commentDel.write(oprot);
            }
            if (struct.isSetGroupAvatarUpdate()) {
                struct.groupAvatarUpdate.write(oprot);
            }
            if (struct.isSetGroupState()) {
                struct.groupState.write(oprot);
            }
            if (struct.isSetCloudFile()) {
                struct.cloudFile.write(oprot);
            }
            if (struct.isSetMemberRole()) {
                struct.memberRole.write(oprot);
            }
            if (struct.isSetReport()) {
                struct.report.write(oprot);
            }
            if (struct.isSetRevocation()) {
                struct.revocation.write(oprot);
            }
            if (struct.isSetGroupScope()) {
                struct.groupScope.write(oprot);
            }
            if (struct.isSetOwnerTransfer()) {
                struct.ownerTransfer.write(oprot);
            }
            if (struct.isSetEmoji()) {
                struct.emoji.write(oprot);
            }
            if (struct.isSetLinkShare()) {
                struct.linkShare.write(oprot);
            }
            if (struct.isSetCustomContent()) {
                struct.customContent.write(oprot);
            }
            if (struct.isSetMessageForward()) {
                struct.messageForward.write(oprot);
            }
            if (struct.isSetMessageDelete()) {
                struct.messageDelete.write(oprot);
            }
            if (struct.isSetRoomApply()) {
                struct.roomApply.write(oprot);
            }
            if (struct.isSetRoomAdmin()) {
                struct.roomAdmin.write(oprot);
            }
            if (struct.isSetRoomApproval()) {
                struct.roomApproval.write(oprot);
            }
            if (struct.isSetTeamCreate()) {
                struct.teamCreate.write(oprot);
            }
            if (struct.isSetTeamUpdate()) {
                struct.teamUpdate.write(oprot);
            }
            if (struct.isSetTeamMemChange()) {
                struct.teamMemChange.write(oprot);
            }
            if (struct.isSetTeamMemSetting()) {
                struct.teamMemSetting.write(oprot);
            }
            if (struct.isSetReserve()) {
                struct.reserve.write(oprot);
            }
            if (struct.isSetComposing()) {
                struct.composing.write(oprot);
            }
            if (struct.isSetAdaptiveCard()) {
                struct.adaptiveCard.write(oprot);
            }
            if (struct.isSetWelcome()) {
                struct.welcome.write(oprot);
            }
            if (struct.isSetClientUpdate()) {
                struct.clientUpdate.write(oprot);
            }
            if (struct.isSetCompleteInfo()) {
                struct.completeInfo.write(oprot);
            }
            if (struct.isSetPwdComplexUpdate()) {
                struct.pwdComplexUpdate.write(oprot);
            }
            if (struct.isSetPwdExpire()) {
                struct.pwdExpire.write(oprot);
            }
            if (struct.isSetPcGuide()) {
                struct.pcGuide.write(oprot);
            }
            if (struct.isSetMobileGuide()) {
                struct.mobileGuide.write(oprot);
            }
            if (struct.isSetPwdModify()) {
                struct.pwdModify.write(oprot);
            }
            if (struct.isSetTagDel()) {
                struct.tagDel.write(oprot);
            }
            if (struct.isSetRemind()) {
                struct.remind.write(oprot);
            }
            if (struct.isSetDeptUpdate()) {
                struct.deptUpdate.write(oprot);
            }
            if (struct.isSetDeptTransfer()) {
                struct.deptTransfer.write(oprot);
            }
            if (struct.isSetPositionUpdate()) {
                struct.positionUpdate.write(oprot);
            }
            if (struct.isSetEmployeeEntry()) {
                struct.employeeEntry.write(oprot);
            }
            if (struct.isSetEmployeeLeave()) {
                struct.employeeLeave.write(oprot);
            }
            if (struct.isSetEmployeeRights()) {
                struct.employeeRights.write(oprot);
            }
            if (struct.isSetDeprtParentChange()) {
                struct.deprtParentChange.write(oprot);
            }
            if (struct.isSetCompanyJoin()) {
                struct.companyJoin.write(oprot);
            }
            if (struct.isSetDeptDelete()) {
                struct.deptDelete.write(oprot);
            }
            if (struct.isSetEntryConfirm()) {
                struct.entryConfirm.write(oprot);
            }
            if (struct.isSetLeaveConfirm()) {
                struct.leaveConfirm.write(oprot);
            }
            if (struct.isSetDeptConfirm()) {
                struct.deptConfirm.write(oprot);
            }
            // The conference and instant-invite group runs from bit 73 to bit 88. Their payloads
            // appear here in the same contiguous order as their bits.
            if (struct.isSetInstantInvite()) {
                struct.instantInvite.write(oprot);
            }
            if (struct.isSetConfInvite()) {
                struct.confInvite.write(oprot);
            }
            if (struct.isSetConfReceive()) {
                struct.confReceive.write(oprot);
            }
            if (struct.isSetConfReject()) {
                struct.confReject.write(oprot);
            }
            if (struct.isSetConfCancel()) {
                struct.confCancel.write(oprot);
            }
            if (struct.isSetConfAlert()) {
                struct.confAlert.write(oprot);
            }
            if (struct.isSetInstantReceive()) {
                struct.instantReceive.write(oprot);
            }
            if (struct.isSetInstantReject()) {
                struct.instantReject.write(oprot);
            }
            if (struct.isSetConfChat()) {
                struct.confChat.write(oprot);
            }
            if (struct.isSetConfSummary()) {
                struct.confSummary.write(oprot);
            }
            if (struct.isSetCallState()) {
                struct.callState.write(oprot);
            }
            if (struct.isSetConfUpload()) {
                struct.confUpload.write(oprot);
            }
            if (struct.isSetConfDocDel()) {
                struct.confDocDel.write(oprot);
            }
            if (struct.isSetConfRecordDel()) {
                struct.confRecordDel.write(oprot);
            }
            if (struct.isSetConfReportDel()) {
                struct.confReportDel.write(oprot);
            }
            if (struct.isSetConfState()) {
                struct.confState.write(oprot);
            }
            if (struct.isSetCardUpdate()) {
                struct.cardUpdate.write(oprot);
            }
            if (struct.isSetContacterAdd()) {
                struct.contacterAdd.write(oprot);
            }
            if (struct.isSetContacterDel()) {
                struct.contacterDel.write(oprot);
            }
            if (struct.isSetAttentionCreate()) {
                struct.attentionCreate.write(oprot);
            }
            if (struct.isSetAttentionCancel()) {
                struct.attentionCancel.write(oprot);
            }
            if (struct.isSetTransInvite()) {
                struct.transInvite.write(oprot);
            }
            if (struct.isSetTransReceive()) {
                struct.transReceive.write(oprot);
            }
            if (struct.isSetTransReject()) {
                struct.transReject.write(oprot);
            }
            if (struct.isSetTransStop()) {
                struct.transStop.write(oprot);
            }
            if (struct.isSetAudioInvite()) {
                struct.audioInvite.write(oprot);
            }
            if (struct.isSetAudioReceive()) {
                struct.audioReceive.write(oprot);
            }
            if (struct.isSetAudioReject()) {
                struct.audioReject.write(oprot);
            }
            if (struct.isSetAudioStop()) {
                struct.audioStop.write(oprot);
            }
            if (struct.isSetCallRecent()) {
                struct.callRecent.write(oprot);
            }
            if (struct.isSetCallBlock()) {
                struct.callBlock.write(oprot);
            }
            if (struct.isSetCallReject()) {
                struct.callReject.write(oprot);
            }
            if (struct.isSetCallCancel()) {
                struct.callCancel.write(oprot);
            }
            if (struct.isSetConfShare()) {
                struct.confShare.write(oprot);
            }
            if (struct.isSetWbContent()) {
                struct.wbContent.write(oprot);
            }
            if (struct.isSetRemoteAssistanceInvite()) {
                struct.remoteAssistanceInvite.write(oprot);
            }
            if (struct.isSetRemoteAssistanceAccept()) {
                struct.remoteAssistanceAccept.write(oprot);
            }
            if (struct.isSetRemoteAssistanceReject()) {
                struct.remoteAssistanceReject.write(oprot);
            }
            if (struct.isSetRemoteAssistanceEnd()) {
                struct.remoteAssistanceEnd.write(oprot);
            }
            if (struct.isSetRemoteAssistanceCancel()) {
                struct.remoteAssistanceCancel.write(oprot);
            }
            // From bit 113 onward the payload order continues to follow the mask order one for
            // one. A new field's write must go after the last one here, matching its new bit.
            if (struct.isSetWikiContent()) {
                struct.wikiContent.write(oprot);
            }
            if (struct.isSetTodo()) {
                struct.todo.write(oprot);
            }
            if (struct.isSetAgile()) {
                struct.agile.write(oprot);
            }
            if (struct.isSetMarket()) {
                struct.market.write(oprot);
            }
            if (struct.isSetSessionTop()) {
                struct.sessionTop.write(oprot);
            }
            if (struct.isSetAtMessageReaded()) {
                struct.atMessageReaded.write(oprot);
            }
            if (struct.isSetLoginNotify()) {
                struct.loginNotify.write(oprot);
            }
            if (struct.isSetGroupScopeNotify()) {
                struct.groupScopeNotify.write(oprot);
            }
            if (struct.isSetContactsRelationNotify()) {
                struct.contactsRelationNotify.write(oprot);
            }
            if (struct.isSetMeetingAlertNotify()) {
                struct.meetingAlertNotify.write(oprot);
            }
            if (struct.isSetTripRemindNotify()) {
                struct.tripRemindNotify.write(oprot);
            }
            if (struct.isSetGroupTagInfoUpdateNotify()) {
                struct.groupTagInfoUpdateNotify.write(oprot);
            }
            if (struct.isSetBroadcastInfoNotify()) {
                struct.broadcastInfoNotify.write(oprot);
            }
            if (struct.isSetTomatoRemindNotify()) {
                struct.tomatoRemindNotify.write(oprot);
            }
            if (struct.isSetGroupPropertiesNotify()) {
                struct.groupPropertiesNotify.write(oprot);
            }
            if (struct.isSetDnPushNotify()) {
                struct.dnPushNotify.write(oprot);
            }
            if (struct.isSetPcStatusNotify()) {
                struct.pcStatusNotify.write(oprot);
            }
            if (struct.isSetPhoneContactNotify()) {
                struct.phoneContactNotify.write(oprot);
            }
            if (struct.isSetGroupWatermarkNotify()) {
                struct.groupWatermarkNotify.write(oprot);
            }
            if (struct.isSetSharedMediaNotify()) {
                struct.sharedMediaNotify.write(oprot);
            }
            if (struct.isSetMsgPin()) {
                struct.msgPin.write(oprot);
            }
            if (struct.isSetMsgStar()) {
                struct.msgStar.write(oprot);
            }
            if (struct.isSetMsgPraise()) {
                struct.msgPraise.write(oprot);
            }
            if (struct.isSetMsgFollow()) {
                struct.msgFollow.write(oprot);
            }
            if (struct.isSetAllThreadRead()) {
                struct.allThreadRead.write(oprot);
            }
            if (struct.isSetThreadUseGuide()) {
                struct.threadUseGuide.write(oprot);
            }
            if (struct.isSetAutoUploadLog()) {
                struct.autoUploadLog.write(oprot);
            }
            if (struct.isSetThreadEnd()) {
                struct.threadEnd.write(oprot);
            }
            if (struct.isSetApiText()) {
                struct.apiText.write(oprot);
            }
            if (struct.isSetApiImage()) {
                struct.apiImage.write(oprot);
            }
            if (struct.isSetApiFile()) {
                struct.apiFile.write(oprot);
            }
            if (struct.isSetApiAckSent()) {
                struct.apiAckSent.write(oprot);
            }
            if (struct.isSetApiOA()) {
                struct.apiOA.write(oprot);
            }
            if (struct.isSetApiOAStatusChange()) {
                struct.apiOAStatusChange.write(oprot);
            }
            if (struct.isSetApiChangeNotify()) {
                struct.apiChangeNotify.write(oprot);
            }
            if (struct.isSetApiEventNotify()) {
                struct.apiEventNotify.write(oprot);
            }
            // This is the last payload and matches bit 149. Nothing is written after it, so the
            // message ends when the last set field's encoding ends.
            if (struct.isSetApiCustomized()) {
                struct.apiCustomized.write(oprot);
            }
        }

    }

    /**
     * Supplies the tuple-scheme writer for UcMessageBody.
     */
    private static class UcMessageBodyTupleSchemeFactory implements b_2 {
        @Override
        public UcMessageBodyTupleScheme getScheme() {
            // Returns a new scheme on every call. The writer keeps no fields of its own, so each
            // instance behaves the same, and nothing is shared between calls.
            return new UcMessageBodyTupleScheme();
        }
    }

}
