package com.sellelor.imlib.thrift;

import java.io.Serializable;
import java.util.BitSet;
import ki.d_2;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TProtocol;

/**
 * Thrift struct with one optional slot per kind of message content. Every slot is a public,
 * nullable reference. The tuple read below fills each slot on its own, so a decoded body may have
 * more than one slot set. Code that dispatches on content type must choose which slot wins rather
 * than assume only one is non-null.
 */
public class UcMessageBody implements TBase<UcMessageBody, UcMessageBody._Fields>, Serializable, Cloneable, Comparable<UcMessageBody> {
	/**
	 * Bit positions in the tuple presence mask come from the order of the blocks in the scheme's
	 * read, not from the order of these declarations. For example, presence is bit 0, ping is bit
	 * 1 and text is bit 10, although they are declared far apart here.
	 */
	public AckPlay ackPlay;
	public AckRead ackRead;
	public AckReceived ackReceived;
	public AckSent ackSent;
	public AdaptiveCardContent adaptiveCard;
	public AlertRuleContent alertRule;
	public AttentionCreateContent attentionCreate;
	public AttentionCancelContent attentionCancel;
	public AudioBlockCallContent callBlock;
	public AudioRecentCallContent callRecent;
	public AudioRejectCallContent callReject;
	public AudioCancelCallContent callCancel;
	public AudioInviteContent audioInvite;
	public AudioReceiveContent audioReceive;
	public AudioRejectContent audioReject;
	public AudioStopContent audioStop;
	public BatchAckRead batchAckRead;
	public CallStateContent callState;
	public CardUpdateContent cardUpdate;
	public CloudFileContent cloudFile;
	public CodeCreateContent codeCreate;
	public CodeDelContent codeDel;
	public CommentCreateContent commentCreate;
	public CommentDelContent commentDel;
	public CompanyJoinContent companyJoin;
	public CompleteInfoContent completeInfo;
	public ComposingContent composing;
	public ConfAlertContent confAlert;
	public ConfCancelContent confCancel;
	public ConfChatContent confChat;
	public ConfDelDocContent confDocDel;
	public ConfRecordDelContent confRecordDel;
	public ConfReportDelContent confReportDel;
	public ConfShareContent confShare;
	public ConfStateContent confState;
	public ConfSummaryContent confSummary;
	public ConfUploadContent confUpload;
	public ContacterAddContent contacterAdd;
	public ContacterDelContent contacterDel;
	public ConvBatchAckRead convAckRead;
	public ClientUpdateContent clientUpdate;
	public CustomContent customContent;
	public DeptDeleteContent deptDelete;
	public DeptParentChangeContent deprtParentChange;
	public DeptTransferConfirmContent deptConfirm;
	public DeptTransferContent deptTransfer;
	public DeptUpdateContent deptUpdate;
	public DiscussionClose groupClose;
	public DocumentContent docSend;
	public DocumentDelContent docDel;
	public EmojiContent emoji;
	public EmployeeEntryConfirmContent entryConfirm;
	public EmployeeEntryContent employeeEntry;
	public EmployeeLeaveConfirmContent leaveConfirm;
	public EmployeeLeaveContent employeeLeave;
	public EmployeeRightsChangeContent employeeRights;
	public FileTransmissionInviteContent transInvite;
	public FileTransmissionReceiveContent transReceive;
	public FileTransmissionRejectContent transReject;
	public FileTransmissionStopContent transStop;
	public GroupAvatarUpdateContent groupAvatarUpdate;
	public GroupCreateContent groupCreate;
	public GroupMemberAddContent groupAdd;
	public GroupMemberDelContent groupDel;
	public GroupMemberKickContent groupKick;
	public GroupNameUpdateContent groupUpdate;
	public GroupOwnerTransferContent ownerTransfer;
	public GroupRemindContent remind;
	public GroupScopeContent groupScope;
	public GroupStateUpdateContent groupState;
	public GroupTopContent groupTop;
	public InstantIQInviteContent instantInvite;
	public IQInviteContent confInvite;
	public InstantIQReceiveContent instantReceive;
	public IQReceiveContent confReceive;
	public InstantIQRejectContent instantReject;
	public IQRejectContent confReject;
	public LinkShareContent linkShare;
	public MediaContent media;
	public MemberRoleUpdateContent memberRole;
	public MessageDeleteContent messageDelete;
	public MessageForwardContent messageForward;
	public MessagePing ping;
	public MessagePresence presence;
	public MsgNotifyContent msgNotify;
	public MobileClientGuide mobileGuide;
	public PasswordModifyContent pwdModify;
	public PCClientGuide pcGuide;
	public PositionUpdateContent positionUpdate;
	public PwdComplexUpdateContent pwdComplexUpdate;
	public PwdExpireContent pwdExpire;
	public RemoteAssistanceInviteContent remoteAssistanceInvite;
	public RemoteAssistanceAcceptContent remoteAssistanceAccept;
	public RemoteAssistanceRejectContent remoteAssistanceReject;
	public RemoteAssistanceEndContent remoteAssistanceEnd;
	public RemoteAssistanceCancelContent remoteAssistanceCancel;
	public ReportContent report;
	public RevocationContent revocation;
	public ReservedContent reserve;
	public RoomAdminContent roomAdmin;
	public RoomApplyContent roomApply;
	public RoomApprovalContent roomApproval;
	public SleepSet sleep;
	public SummaryCreateContent summaryCreate;
	public SystemWelcomeContent welcome;
	public TagDelContent tagDel;
	public TeamCreateContent teamCreate;
	public TeamMemChangeContent teamMemChange;
	public TeamMemSettingContent teamMemSetting;
	public TeamUpdateContent teamUpdate;
	public TextContent text;
	public WakeupResult wakeupConfirm;
	public WBMessageContent wbContent;

	/**
	 * Compact tuple encoding: a fixed-width presence mask comes first, then the bodies of the
	 * present fields, with no field ids or type tags. Reader and writer must agree exactly on the
	 * bit count and on the field order. The stream carries nothing a mismatched reader could use
	 * to get back in step.
	 */
	private static class UcMessageBodyTupleScheme extends d_2<UcMessageBody> {

		// Reads every optional field whose bit is set in the 150-bit presence mask.
		@Override
		public void read(TProtocol iprot, UcMessageBody struct) throws TException {
			// The cast throws ClassCastException for any protocol other than TTupleProtocol. This
			// scheme only works with that protocol, because readBitSet belongs to it.
			TTupleProtocol iprot2 = (TTupleProtocol) iprot;
			// The 150 bits are packed into ceil(150 / 8) = 19 bytes, so this call always consumes
			// 19 bytes before any field body, even when only bit 0 is set. The count must equal
			// the writer's. With 144 instead, only 18 bytes would be read, and every following
			// body would be parsed one byte early.
			BitSet incoming = iprot2.readBitSet(150);
			// Bits are tested in ascending order, and each present body is read straight from the
			// stream, so the order of these blocks is the wire order. Moving or swapping a block
			// makes each read consume bytes that belong to another field. A clear bit leaves the
			// field exactly as it was on entry. Nothing is reset to null, so a reused struct keeps
			// values from an earlier read.
			if(incoming.get(0)) {
				// A fresh instance is created for every present field. Its read must consume the
				// whole body, because the next block continues from wherever that read stops.
				struct.presence = new MessagePresence();
				struct.presence.read(iprot2);
				// This marks the field present. If the nested read above throws, this line is
				// never reached. The exception then propagates with earlier fields already
				// populated, and with this field assigned but not marked.
				struct.setPresenceIsSet(true);
			}
			if(incoming.get(1)) {
				struct.ping = new MessagePing();
				struct.ping.read(iprot2);
				struct.setPingIsSet(true);
			}
			if(incoming.get(2)) {
				struct.ackSent = new AckSent();
				struct.ackSent.read(iprot2);
				struct.setAckSentIsSet(true);
			}
			if(incoming.get(3)) {
				struct.ackReceived = new AckReceived();
				struct.ackReceived.read(iprot2);
				struct.setAckReceivedIsSet(true);
			}
			if(incoming.get(4)) {
				struct.ackRead = new AckRead();
				struct.ackRead.read(iprot2);
				struct.setAckReadIsSet(true);
			}
			if(incoming.get(5)) {
				struct.sleep = new SleepSet();
				struct.sleep.read(iprot2);
				struct.setSleepIsSet(true);
			}
			if(incoming.get(6)) {
				struct.wakeupConfirm = new WakeupResult();
				struct.wakeupConfirm.read(iprot2);
				struct.setWakeupConfirmIsSet(true);
			}
			if(incoming.get(7)) {
				struct.ackPlay = new AckPlay();
				struct.ackPlay.read(iprot2);
				struct.setAckPlayIsSet(true);
			}
			if(incoming.get(8)) {
				struct.batchAckRead = new BatchAckRead();
				struct.batchAckRead.read(iprot2);
				struct.setBatchAckReadIsSet(true);
			}
			if(incoming.get(9)) {
				struct.convAckRead = new ConvBatchAckRead();
				struct.convAckRead.read(iprot2);
				struct.setConvAckReadIsSet(true);
			}
			if(incoming.get(10)) {
				struct.text = new TextContent();
				struct.text.read(iprot2);
				struct.setTextIsSet(true);
			}
			if(incoming.get(11)) {
				struct.media = new MediaContent();
				struct.media.read(iprot2);
				struct.setMediaIsSet(true);
			}
			if(incoming.get(12)) {
				struct.groupAdd = new GroupMemberAddContent();
				struct.groupAdd.read(iprot2);
				struct.setGroupAddIsSet(true);
			}
			if(incoming.get(13)) {
				struct.groupDel = new GroupMemberDelContent();
				struct.groupDel.read(iprot2);
				struct.setGroupDelIsSet(true);
			}
			if(incoming.get(14)) {
				struct.groupUpdate = new GroupNameUpdateContent();
				struct.groupUpdate.read(iprot2);
				struct.setGroupUpdateIsSet(true);
			}
			if(incoming.get(15)) {
				struct.groupCreate = new GroupCreateContent();
				struct.groupCreate.read(iprot2);
				struct.setGroupCreateIsSet(true);
			}
			if(incoming.get(16)) {
				struct.groupTop = new GroupTopContent();
				struct.groupTop.read(iprot2);
				struct.setGroupTopIsSet(true);
			}
			if(incoming.get(17)) {
				struct.summaryCreate = new SummaryCreateContent();
				struct.summaryCreate.read(iprot2);
				struct.setSummaryCreateIsSet(true);
			}
			if(incoming.get(18)) {
				struct.docSend = new DocumentContent();
				struct.docSend.read(iprot2);
				struct.setDocSendIsSet(true);
			}
			if(incoming.get(19)) {
				struct.alertRule = new AlertRuleContent();
				struct.alertRule.read(iprot2);
				struct.setAlertRuleIsSet(true);
			}
			if(incoming.get(20)) {
				struct.groupClose = new DiscussionClose();
				struct.groupClose.read(iprot2);
				struct.setGroupCloseIsSet(true);
			}
			if(incoming.get(21)) {
				struct.msgNotify = new MsgNotifyContent();
				struct.msgNotify.read(iprot2);
				struct.setMsgNotifyIsSet(true);
			}
			if(incoming.get(22)) {
				struct.groupKick = new GroupMemberKickContent();
				struct.groupKick.read(iprot2);
				struct.setGroupKickIsSet(true);
			}
			if(incoming.get(23)) {
				struct.codeCreate = new CodeCreateContent();
				struct.codeCreate.read(iprot2);
				struct.setCodeCreateIsSet(true);
			}
			if(incoming.get(24)) {
				struct.codeDel = new CodeDelContent();
				struct.codeDel.read(iprot2);
				struct.setCodeDelIsSet(true);
			}
			if(incoming.get(25)) {
				struct.docDel = new DocumentDelContent();
				struct.docDel.read(iprot2);
				struct.setDocDelIsSet(true);
			}
			if(incoming.get(26)) {
				struct.commentCreate = new CommentCreateContent();
				struct.commentCreate.read(iprot2);
				struct.setCommentCreateIsSet(true);
			}
			if(incoming.get(27)) {
				struct.commentDel = new CommentDelContent();
				struct.commentDel.read(iprot2);
				struct.setCommentDelIsSet(true);
			}
			if(incoming.get(28)) {
				struct.groupAvatarUpdate = new GroupAvatarUpdateContent();
				struct.groupAvatarUpdate.read(iprot2);
				struct.setGroupAvatarUpdateIsSet(true);
			}
			if(incoming.get(29)) {
				struct.groupState = new GroupStateUpdateContent();
				struct.groupState.read(iprot2);
				struct.setGroupStateIsSet(true);
			}
			if(incoming.get(30)) {
				struct.cloudFile = new CloudFileContent();
				struct.cloudFile.read(iprot2);
				struct.setCloudFileIsSet(true);
			}
			if(incoming.get(31)) {
				struct.memberRole = new MemberRoleUpdateContent();
				struct.memberRole.read(iprot2);
				struct.setMemberRoleIsSet(true);
			}
			if(incoming.get(32)) {
				struct.report = new ReportContent();
				struct.report.read(iprot2);
				struct.setReportIsSet(true);
			}
			if(incoming.get(33)) {
				struct.revocation = new RevocationContent();
				struct.revocation.read(iprot2);
				struct.setRevocationIsSet(true);
			}
			if(incoming.get(34)) {
				struct.groupScope = new GroupScopeContent();
				struct.groupScope.read(iprot2);
				struct.setGroupScopeIsSet(true);
			}
			if(incoming.get(35)) {
				struct.ownerTransfer = new GroupOwnerTransferContent();
				struct.ownerTransfer.read(iprot2);
				struct.setOwnerTransferIsSet(true);
			}
			if(incoming.get(36)) {
				struct.emoji = new EmojiContent();
				struct.emoji.read(iprot2);
				struct.setEmojiIsSet(true);
			}
			if(incoming.get(37)) {
				struct.linkShare = new LinkShareContent();
				struct.linkShare.read(iprot2);
				struct.setLinkShareIsSet(true);
			}
			if(incoming.get(38)) {
				struct.customContent = new CustomContent();
				struct.customContent.read(iprot2);
				struct.setCustomContentIsSet(true);
			}
			if(incoming.get(39)) {
				struct.messageForward = new MessageForwardContent();
				struct.messageForward.read(iprot2);
				struct.setMessageForwardIsSet(true);
			}
			if(incoming.get(40)) {
				struct.messageDelete = new MessageDeleteContent();
				struct.messageDelete.read(iprot2);
				struct.setMessageDeleteIsSet(true);
			}
			if(incoming.get(41)) {
				struct.roomApply = new RoomApplyContent();
				struct.roomApply.read(iprot2);
				struct.setRoomApplyIsSet(true);
			}
			if(incoming.get(42)) {
				struct.roomAdmin = new RoomAdminContent();
				struct.roomAdmin.read(iprot2);
				struct.setRoomAdminIsSet(true);
			}
			if(incoming.get(43)) {
				struct.roomApproval = new RoomApprovalContent();
				struct.roomApproval.read(iprot2);
				struct.setRoomApprovalIsSet(true);
			}
			if(incoming.get(44)) {
				struct.teamCreate = new TeamCreateContent();
				struct.teamCreate.read(iprot2);
				struct.setTeamCreateIsSet(true);
			}
			if(incoming.get(45)) {
				struct.teamUpdate = new TeamUpdateContent();
				struct.teamUpdate.read(iprot2);
				struct.setTeamUpdateIsSet(true);
			}
			if(incoming.get(46)) {
				struct.teamMemChange = new TeamMemChangeContent();
				struct.teamMemChange.read(iprot2);
				struct.setTeamMemChangeIsSet(true);
			}
			if(incoming.get(47)) {
				struct.teamMemSetting = new TeamMemSettingContent();
				struct.teamMemSetting.read(iprot2);
				struct.setTeamMemSettingIsSet(true);
			}
			if(incoming.get(48)) {
				struct.reserve = new ReservedContent();
				struct.reserve.read(iprot2);
				struct.setReserveIsSet(true);
			}
			if(incoming.get(49)) {
				struct.composing = new ComposingContent();
				struct.composing.read(iprot2);
				struct.setComposingIsSet(true);
			}
			if(incoming.get(50)) {
				struct.adaptiveCard = new AdaptiveCardContent();
				struct.adaptiveCard.read(iprot2);
				struct.setAdaptiveCardIsSet(true);
			}
			if(incoming.get(51)) {
				struct.welcome = new SystemWelcomeContent();
				struct.welcome.read(iprot2);
				struct.setWelcomeIsSet(true);
			}
			if(incoming.get(52)) {
				struct.clientUpdate = new ClientUpdateContent();
				struct.clientUpdate.read(iprot2);
				struct.setClientUpdateIsSet(true);
			}
			if(incoming.get(53)) {
				struct.completeInfo = new CompleteInfoContent();
				struct.completeInfo.read(iprot2);
				struct.setCompleteInfoIsSet(true);
			}
			if(incoming.get(54)) {
				struct.pwdComplexUpdate = new PwdComplexUpdateContent();
				struct.pwdComplexUpdate.read(iprot2);
				struct.setPwdComplexUpdateIsSet(true);
			}
			if(incoming.get(55)) {
				struct.pwdExpire = new PwdExpireContent();
				struct.pwdExpire.read(iprot2);
				struct.setPwdExpireIsSet(true);
			}
			if(incoming.get(56)) {
				struct.pcGuide = new PCClientGuide();
				struct.pcGuide.read(iprot2);
				struct.setPcGuideIsSet(true);
			}
			if(incoming.get(57)) {
				struct.mobileGuide = new MobileClientGuide();
				struct.mobileGuide.read(iprot2);
				struct.setMobileGuideIsSet(true);
			}
			if(incoming.get(58)) {
				struct.pwdModify = new PasswordModifyContent();
				struct.pwdModify.read(iprot2);
				struct.setPwdModifyIsSet(true);
			}
			if(incoming.get(59)) {
				struct.tagDel = new TagDelContent();
				struct.tagDel.read(iprot2);
				struct.setTagDelIsSet(true);
			}
			if(incoming.get(60)) {
				struct.remind = new GroupRemindContent();
				struct.remind.read(iprot2);
				struct.setRemindIsSet(true);
			}
			if(incoming.get(61)) {
				struct.deptUpdate = new DeptUpdateContent();
				struct.deptUpdate.read(iprot2);
				struct.setDeptUpdateIsSet(true);
			}
			if(incoming.get(62)) {
				struct.deptTransfer = new DeptTransferContent();
				struct.deptTransfer.read(iprot2);
				struct.setDeptTransferIsSet(true);
			}
			if(incoming.get(63)) {
				struct.positionUpdate = new PositionUpdateContent();
				struct.positionUpdate.read(iprot2);
				struct.setPositionUpdateIsSet(true);
			}
			if(incoming.get(64)) {
				struct.employeeEntry = new EmployeeEntryContent();
				struct.employeeEntry.read(iprot2);
				struct.setEmployeeEntryIsSet(true);
			}
			if(incoming.get(65)) {
				struct.employeeLeave = new EmployeeLeaveContent();
				struct.employeeLeave.read(iprot2);
				struct.setEmployeeLeaveIsSet(true);
			}
			if(incoming.get(66)) {
				struct.employeeRights = new EmployeeRightsChangeContent();
				struct.employeeRights.read(iprot2);
				struct.setEmployeeRightsIsSet(true);
			}
			if(incoming.get(67)) {
				struct.deprtParentChange = new DeptParentChangeContent();
				struct.deprtParentChange.read(iprot2);
				struct.setDeprtParentChangeIsSet(true);
			}
			if(incoming.get(68)) {
				struct.companyJoin = new CompanyJoinContent();
				struct.companyJoin.read(iprot2);
				struct.setCompanyJoinIsSet(true);
			}
			if(incoming.get(69)) {
				struct.deptDelete = new DeptDeleteContent();
				struct.deptDelete.read(iprot2);
				struct.setDeptDeleteIsSet(true);
			}
			if(incoming.get(70)) {
				struct.entryConfirm = new EmployeeEntryConfirmContent();
				struct.entryConfirm.read(iprot2);
				struct.setEntryConfirmIsSet(true);
			}
			if(incoming.get(71)) {
				struct.leaveConfirm = new EmployeeLeaveConfirmContent();
				struct.leaveConfirm.read(iprot2);
				struct.setLeaveConfirmIsSet(true);
			}
			if(incoming.get(72)) {
				struct.deptConfirm = new DeptTransferConfirmContent();
				struct.deptConfirm.read(iprot2);
				struct.setDeptConfirmIsSet(true);
			}
			if(incoming.get(73)) {
				struct.instantInvite = new InstantIQInviteContent();
				struct.instantInvite.read(iprot2);
				struct.setInstantInviteIsSet(true);
			}
			if(incoming.get(74)) {
				struct.confInvite = new IQInviteContent();
				struct.confInvite.read(iprot2);
				struct.setConfInviteIsSet(true);
			}
			if(incoming.get(75)) {
				struct.confReceive = new IQReceiveContent();
				struct.confReceive.read(iprot2);
				struct.setConfReceiveIsSet(true);
			}
			if(incoming.get(76)) {
				struct.confReject = new IQRejectContent();
				struct.confReject.read(iprot2);
				struct.setConfRejectIsSet(true);
			}
			if(incoming.get(77)) {
				struct.confCancel = new ConfCancelContent();
				struct.confCancel.read(iprot2);
				struct.setConfCancelIsSet(true);
			}
			if(incoming.get(78)) {
				struct.confAlert = new ConfAlertContent();
				struct.confAlert.read(iprot2);
				struct.setConfAlertIsSet(true);
			}
			if(incoming.get(79)) {
				struct.instantReceive = new InstantIQReceiveContent();
				struct.instantReceive.read(iprot2);
				struct.setInstantReceiveIsSet(true);
			}
			if(incoming.get(80)) {
				struct.instantReject = new InstantIQRejectContent();
				struct.instantReject.read(iprot2);
				struct.setInstantRejectIsSet(true);
			}
			if(incoming.get(81)) {
				struct.confChat = new ConfChatContent();
				struct.confChat.read(iprot2);
				struct.setConfChatIsSet(true);
			}
			if(incoming.get(82)) {
				struct.confSummary = new ConfSummaryContent();
				struct.confSummary.read(iprot2);
				struct.setConfSummaryIsSet(true);
			}
			if(incoming.get(83)) {
				struct.callState = new CallStateContent();
				struct.callState.read(iprot2);
				struct.setCallStateIsSet(true);
			}
			if(incoming.get(84)) {
				struct.confUpload = new ConfUploadContent();
				struct.confUpload.read(iprot2);
				struct.setConfUploadIsSet(true);
			}
			if(incoming.get(85)) {
				struct.confDocDel = new ConfDelDocContent();
				struct.confDocDel.read(iprot2);
				struct.setConfDocDelIsSet(true);
			}
			if(incoming.get(86)) {
				struct.confRecordDel = new ConfRecordDelContent();
				struct.confRecordDel.read(iprot2);
				struct.setConfRecordDelIsSet(true);
			}
			if(incoming.get(87)) {
				struct.confReportDel = new ConfReportDelContent();
				struct.confReportDel.read(iprot2);
				struct.setConfReportDelIsSet(true);
			}
			if(incoming.get(88)) {
				struct.confState = new ConfStateContent();
				struct.confState.read(iprot2);
				struct.setConfStateIsSet(true);
			}
			if(incoming.get(89)) {
				struct.cardUpdate = new CardUpdateContent();
				struct.cardUpdate.read(iprot2);
				struct.setCardUpdateIsSet(true);
			}
			if(incoming.get(90)) {
				struct.contacterAdd = new ContacterAddContent();
				struct.contacterAdd.read(iprot2);
				struct.setContacterAddIsSet(true);
			}
			if(incoming.get(91)) {
				struct.contacterDel = new ContacterDelContent();
				struct.contacterDel.read(iprot2);
				struct.setContacterDelIsSet(true);
			}
			if(incoming.get(92)) {
				struct.attentionCreate = new AttentionCreateContent();
				struct.attentionCreate.read(iprot2);
				struct.setAttentionCreateIsSet(true);
			}
			if(incoming.get(93)) {
				struct.attentionCancel = new AttentionCancelContent();
				struct.attentionCancel.read(iprot2);
				struct.setAttentionCancelIsSet(true);
			}
			if(incoming.get(94)) {
				struct.transInvite = new FileTransmissionInviteContent();
				struct.transInvite.read(iprot2);
				struct.setTransInviteIsSet(true);
			}
			if(incoming.get(95)) {
				struct.transReceive = new FileTransmissionReceiveContent();
				struct.transReceive.read(iprot2);
				struct.setTransReceiveIsSet(true);
			}
			if(incoming.get(96)) {
				struct.transReject = new FileTransmissionRejectContent();
				struct.transReject.read(iprot2);
				struct.setTransRejectIsSet(true);
			}
			if(incoming.get(97)) {
				struct.transStop = new FileTransmissionStopContent();
				struct.transStop.read(iprot2);
				struct.setTransStopIsSet(true);
			}
			if(incoming.get(98)) {
				struct.audioInvite = new AudioInviteContent();
				struct.audioInvite.read(iprot2);
				struct.setAudioInviteIsSet(true);
			}
			if(incoming.get(99)) {
				struct.audioReceive = new AudioReceiveContent();
				struct.audioReceive.read(iprot2);
				struct.setAudioReceiveIsSet(true);
			}
			if(incoming.get(100)) {
				struct.audioReject = new AudioRejectContent();
				struct.audioReject.read(iprot2);
				struct.setAudioRejectIsSet(true);
			}
			if(incoming.get(101)) {
				struct.audioStop = new AudioStopContent();
				struct.audioStop.read(iprot2);
				struct.setAudioStopIsSet(true);
			}
			if(incoming.get(102)) {
				struct.callRecent = new AudioRecentCallContent();
				struct.callRecent.read(iprot2);
				struct.setCallRecentIsSet(true);
			}
			if(incoming.get(103)) {
				struct.callBlock = new AudioBlockCallContent();
				struct.callBlock.read(iprot2);
				struct.setCallBlockIsSet(true);
			}
			if(incoming.get(104)) {
				struct.callReject = new AudioRejectCallContent();
				struct.callReject.read(iprot2);
				struct.setCallRejectIsSet(true);
			}
			if(incoming.get(105)) {
				struct.callCancel = new AudioCancelCallContent();
				struct.callCancel.read(iprot2);
				struct.setCallCancelIsSet(true);
			}
			if(incoming.get(106)) {
				struct.confShare = new ConfShareContent();
				struct.confShare.read(iprot2);
				struct.setConfShareIsSet(true);
			}
			if(incoming.get(107)) {
				struct.wbContent = new WBMessageContent();
				struct.wbContent.read(iprot2);
				struct.setWbContentIsSet(true);
			}
			if(incoming.get(108)) {
				struct.remoteAssistanceInvite = new RemoteAssistanceInviteContent();
				struct.remoteAssistanceInvite.read(iprot2);
				struct.setRemoteAssistanceInviteIsSet(true);
			}
			if(incoming.get(109)) {
				struct.remoteAssistanceAccept = new RemoteAssistanceAcceptContent();
				struct.remoteAssistanceAccept.read(iprot2);
				struct.setRemoteAssistanceAcceptIsSet(true);
			}
			if(incoming.get(110)) {
				struct.remoteAssistanceReject = new RemoteAssistanceRejectContent();
				struct.remoteAssistanceReject.read(iprot2);
				struct.setRemoteAssistanceRejectIsSet(true);
			}
			if(incoming.get(111)) {
				struct.remoteAssistanceEnd = new RemoteAssistanceEndContent();
				struct.remoteAssistanceEnd.read(iprot2);
				struct.setRemoteAssistanceEndIsSet(true);
			}
			if(incoming.get(112)) {
				struct.remoteAssistanceCancel = new RemoteAssistanceCancelContent();
				struct.remoteAssistanceCancel.read(iprot2);
				struct.setRemoteAssistanceCancelIsSet(true);
			}
			if(incoming.get(113)) {
				struct.wikiContent = new WikiContent();
				struct.wikiContent.read(iprot2);
				struct.setWikiContentIsSet(true);
			}
			if(incoming.get(114)) {
				struct.todo = new TodoContent();
				struct.todo.read(iprot2);
				struct.setTodoIsSet(true);
			}
			if(incoming.get(115)) {
				struct.agile = new AgileContent();
				struct.agile.read(iprot2);
				struct.setAgileIsSet(true);
			}
			if(incoming.get(116)) {
				struct.market = new MarketContent();
				struct.market.read(iprot2);
				struct.setMarketIsSet(true);
			}
			if(incoming.get(117)) {
				struct.sessionTop = new SessionTopContent();
				struct.sessionTop.read(iprot2);
				struct.setSessionTopIsSet(true);
			}
			if(incoming.get(118)) {
				struct.atMessageReaded = new AtMessageReadedContent();
				struct.atMessageReaded.read(iprot2);
				struct.setAtMessageReadedIsSet(true);
			}
			if(incoming.get(119)) {
				struct.loginNotify = new UserLoginNotifyContent();
				struct.loginNotify.read(iprot2);
				struct.setLoginNotifyIsSet(true);
			}
			if(incoming.get(120)) {
				struct.groupScopeNotify = new GroupScopeNotifyContent();
				struct.groupScopeNotify.read(iprot2);
				struct.setGroupScopeNotifyIsSet(true);
			}
			if(incoming.get(121)) {
				struct.contactsRelationNotify = new ContactsRelationNotifyContent();
				struct.contactsRelationNotify.read(iprot2);
				struct.setContactsRelationNotifyIsSet(true);
			}
			if(incoming.get(122)) {
				struct.meetingAlertNotify = new MeetingAlertSettingNotifyContent();
				struct.meetingAlertNotify.read(iprot2);
				struct.setMeetingAlertNotifyIsSet(true);
			}
			if(incoming.get(123)) {
				struct.tripRemindNotify = new TripRemindContent();
				struct.tripRemindNotify.read(iprot2);
				struct.setTripRemindNotifyIsSet(true);
			}
			if(incoming.get(124)) {
				struct.groupTagInfoUpdateNotify = new GroupTagInfoUpdateContent();
				struct.groupTagInfoUpdateNotify.read(iprot2);
				struct.setGroupTagInfoUpdateNotifyIsSet(true);
			}
			if(incoming.get(125)) {
				struct.broadcastInfoNotify = new BroadcastInfoContent();
				struct.broadcastInfoNotify.read(iprot2);
				struct.setBroadcastInfoNotifyIsSet(true);
			}
			if(incoming.get(126)) {
				struct.tomatoRemindNotify = new TomatoRemindContent();
				struct.tomatoRemindNotify.read(iprot2);
				struct.setTomatoRemindNotifyIsSet(true);
			}
			if(incoming.get(127)) {
				struct.groupPropertiesNotify = new GroupPropertiesContent();
				struct.groupPropertiesNotify.read(iprot2);
				struct.setGroupPropertiesNotifyIsSet(true);
			}
			if(incoming.get(128)) {
				struct.dnPushNotify = new DnPushPCOnlineSettingNotifyContent();
				struct.dnPushNotify.read(iprot2);
				struct.setDnPushNotifyIsSet(true);
			}
			if(incoming.get(129)) {
				struct.pcStatusNotify = new PCStatusNotifyContent();
				struct.pcStatusNotify.read(iprot2);
				struct.setPcStatusNotifyIsSet(true);
			}
			if(incoming.get(130)) {
				struct.phoneContactNotify = new PhoneContactNotifyContent();
				struct.phoneContactNotify.read(iprot2);
				struct.setPhoneContactNotifyIsSet(true);
			}
			if(incoming.get(131)) {
				struct.groupWatermarkNotify = new GroupWatermarkNotifyContent();
				struct.groupWatermarkNotify.read(iprot2);
				struct.setGroupWatermarkNotifyIsSet(true);
			}
			if(incoming.get(132)) {
				struct.sharedMediaNotify = new SharedMediaNotifyContent();
				struct.sharedMediaNotify.read(iprot2);
				struct.setSharedMediaNotifyIsSet(true);
			}
			if(incoming.get(133)) {
				struct.msgPin = new PinMessageContent();
				struct.msgPin.read(iprot2);
				struct.setMsgPinIsSet(true);
			}
			if(incoming.get(134)) {
				struct.msgStar = new StarMessageContent();
				struct.msgStar.read(iprot2);
				struct.setMsgStarIsSet(true);
			}
			if(incoming.get(135)) {
				struct.msgPraise = new PraiseMessageContent();
				struct.msgPraise.read(iprot2);
				struct.setMsgPraiseIsSet(true);
			}
			if(incoming.get(136)) {
				struct.msgFollow = new FollowMessageContent();
				struct.msgFollow.read(iprot2);
				struct.setMsgFollowIsSet(true);
			}
			if(incoming.get(137)) {
				struct.allThreadRead = new AllThreadReadContent();
				struct.allThreadRead.read(iprot2);
				struct.setAllThreadReadIsSet(true);
			}
			if(incoming.get(138)) {
				struct.threadUseGuide = new ThreadUseGuideContent();
				struct.threadUseGuide.read(iprot2);
				struct.setThreadUseGuideIsSet(true);
			}
			if(incoming.get(139)) {
				struct.autoUploadLog = new AutoUploadLogContent();
				struct.autoUploadLog.read(iprot2);
				struct.setAutoUploadLogIsSet(true);
			}
			if(incoming.get(140)) {
				struct.threadEnd = new ThreadEndContent();
				struct.threadEnd.read(iprot2);
				struct.setThreadEndIsSet(true);
			}
			if(incoming.get(141)) {
				struct.apiText = new APITextContent();
				struct.apiText.read(iprot2);
				struct.setApiTextIsSet(true);
			}
			if(incoming.get(142)) {
				struct.apiImage = new APIImageContent();
				struct.apiImage.read(iprot2);
				struct.setApiImageIsSet(true);
			}
			if(incoming.get(143)) {
				struct.apiFile = new APIFileContent();
				struct.apiFile.read(iprot2);
				struct.setApiFileIsSet(true);
			}
			if(incoming.get(144)) {
				struct.apiAckSent = new APIAckSentContent();
				struct.apiAckSent.read(iprot2);
				struct.setApiAckSentIsSet(true);
			}
			if(incoming.get(145)) {
				struct.apiOA = new APIOAContent();
				struct.apiOA.read(iprot2);
				struct.setApiOAIsSet(true);
			}
			if(incoming.get(146)) {
				struct.apiOAStatusChange = new APIOAStatusChangeContent();
				struct.apiOAStatusChange.read(iprot2);
				struct.setApiOAStatusChangeIsSet(true);
			}
			if(incoming.get(147)) {
				struct.apiChangeNotify = new APIAppChangeNotifyContent();
				struct.apiChangeNotify.read(iprot2);
				struct.setApiChangeNotifyIsSet(true);
			}
			if(incoming.get(148)) {
				struct.apiEventNotify = new APIAppEventChangeNotify();
				struct.apiEventNotify.read(iprot2);
				struct.setApiEventNotifyIsSet(true);
			}
			// Bit 149 is the last position a 150-bit mask can hold. A new field needs two changes:
			// the count passed to readBitSet raised together with the writer's, and its block
			// appended after this one. Appending keeps every existing bit position meaning the
			// same field.
			if(incoming.get(149)) {
				struct.apiCustomized = new APICustomizedContent();
				struct.apiCustomized.read(iprot2);
				struct.setApiCustomizedIsSet(true);
			}
		}
	}

}
