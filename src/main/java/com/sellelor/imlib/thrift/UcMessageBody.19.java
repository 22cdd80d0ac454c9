package com.sellelor.imlib.thrift;
import java.io.Serializable;
import scheme.StandardScheme;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TStruct;

/**
 * 消息体
 */
public class UcMessageBody implements TBase<UcMessageBody, UcMessageBody._Fields>, Serializable, Cloneable,
        Comparable<UcMessageBody> {
    /**
     * This name goes to writeStructBegin. The binary and compact protocols do not put struct names
     * on the wire, so renaming it leaves their output unchanged.
     */
    private static final TStruct STRUCT_DESC = new TStruct("UcMessageBody");
    /**
     * Every descriptor pairs a wire id with type byte 12, which is TType.STRUCT, so each field
     * travels as a nested Thrift struct. Readers match fields by id and type, not by the Java name
     * or this string. Changing an id or the type breaks decoding against peers that keep the old
     * values. Renaming only the string leaves binary and compact output unchanged.
     */
    private static final TField PRESENCE_FIELD_DESC = new TField("presence", (byte) 12, (short) 15);
    private static final TField PING_FIELD_DESC = new TField("ping", (byte) 12, (short) 16);
    /**
     * Ids must stay unique within this struct. If two descriptors shared an id, a reader would
     * route both payloads to whichever field it maps that id to. The numbering has gaps, 17 to 19
     * and 28 to 49. A reader skips any id it does not map, so a gap is harmless as long as both
     * ends agree on what each used id carries.
     */
    private static final TField ACK_SENT_FIELD_DESC = new TField("ackSent", (byte) 12, (short) 20);
    private static final TField ACK_RECEIVED_FIELD_DESC = new TField("ackReceived", (byte) 12, (short) 21);
    private static final TField ACK_READ_FIELD_DESC = new TField("ackRead", (byte) 12, (short) 22);
    private static final TField SLEEP_FIELD_DESC = new TField("sleep", (byte) 12, (short) 23);
    private static final TField WAKEUP_CONFIRM_FIELD_DESC = new TField("wakeupConfirm", (byte) 12, (short) 24);
    private static final TField ACK_PLAY_FIELD_DESC = new TField("ackPlay", (byte) 12, (short) 25);
    private static final TField BATCH_ACK_READ_FIELD_DESC = new TField("batchAckRead", (byte) 12, (short) 26);
    private static final TField CONV_ACK_READ_FIELD_DESC = new TField("convAckRead", (byte) 12, (short) 27);
    /**
     * text opens the block of ids starting at 50, apart from the acknowledgement and presence ids
     * in the teens and twenties. Like every field here, it is written only when set. Being first
     * in this block gives it no priority over fields set alongside it.
     */
    private static final TField TEXT_FIELD_DESC = new TField("text", (byte) 12, (short) 50);
    private static final TField MEDIA_FIELD_DESC = new TField("media", (byte) 12, (short) 51);
    private static final TField GROUP_ADD_FIELD_DESC = new TField("groupAdd", (byte) 12, (short) 52);
    private static final TField GROUP_DEL_FIELD_DESC = new TField("groupDel", (byte) 12, (short) 53);
    private static final TField GROUP_UPDATE_FIELD_DESC = new TField("groupUpdate", (byte) 12, (short) 54);
    private static final TField GROUP_CREATE_FIELD_DESC = new TField("groupCreate", (byte) 12, (short) 55);
    private static final TField GROUP_TOP_FIELD_DESC = new TField("groupTop", (byte) 12, (short) 56);
    private static final TField SUMMARY_CREATE_FIELD_DESC = new TField("summaryCreate", (byte) 12, (short) 57);
    private static final TField DOC_SEND_FIELD_DESC = new TField("docSend", (byte) 12, (short) 58);
    private static final TField ALERT_RULE_FIELD_DESC = new TField("alertRule", (byte) 12, (short) 59);
    private static final TField GROUP_CLOSE_FIELD_DESC = new TField("groupClose", (byte) 12, (short) 60);
    private static final TField MSG_NOTIFY_FIELD_DESC = new TField("msgNotify", (byte) 12, (short) 61);
    private static final TField GROUP_KICK_FIELD_DESC = new TField("groupKick", (byte) 12, (short) 62);
    private static final TField CODE_CREATE_FIELD_DESC = new TField("codeCreate", (byte) 12, (short) 63);
    private static final TField CODE_DEL_FIELD_DESC = new TField("codeDel", (byte) 12, (short) 64);
    private static final TField DOC_DEL_FIELD_DESC = new TField("docDel", (byte) 12, (short) 65);
    private static final TField COMMENT_CREATE_FIELD_DESC = new TField("commentCreate", (byte) 12, (short) 66);
    private static final TField COMMENT_DEL_FIELD_DESC = new TField("commentDel", (byte) 12, (short) 67);
    private static final TField GROUP_AVATAR_UPDATE_FIELD_DESC = new TField("groupAvatarUpdate", (byte) 12, (short) 68);
    private static final TField GROUP_STATE_FIELD_DESC = new TField("groupState", (byte) 12, (short) 69);
    private static final TField CLOUD_FILE_FIELD_DESC = new TField("cloudFile", (byte) 12, (short) 70);
    private static final TField MEMBER_ROLE_FIELD_DESC = new TField("memberRole", (byte) 12, (short) 71);
    private static final TField REPORT_FIELD_DESC = new TField("report", (byte) 12, (short) 72);
    private static final TField REVOCATION_FIELD_DESC = new TField("revocation", (byte) 12, (short) 73);
    private static final TField GROUP_SCOPE_FIELD_DESC = new TField("groupScope", (byte) 12, (short) 74);
    private static final TField OWNER_TRANSFER_FIELD_DESC = new TField("ownerTransfer", (byte) 12, (short) 75);
    private static final TField EMOJI_FIELD_DESC = new TField("emoji", (byte) 12, (short) 76);
    private static final TField LINK_SHARE_FIELD_DESC = new TField("linkShare", (byte) 12, (short) 77);
    private static final TField TODO_FIELD_DESC = new TField("todo", (byte) 12, (short) 651);

    /**
     * This serializer is the single place that fixes the field order on the wire for
     * UcMessageBody. Reordering the blocks changes the bytes produced but not the values a reader
     * decodes, because each field carries its own id.
     */
    private static class UcMessageBodyStandardScheme extends StandardScheme<UcMessageBody> {

      @Override
      public void write(org.apache.thrift.protocol.TProtocol oprot, UcMessageBody struct) throws org.apache.thrift.TException {
        // validate runs before anything reaches the protocol, so if it throws, the output holds
        // none of this struct. If the check moved after writeStructBegin, a rejected body would
        // leave half a struct on the wire. A null struct fails here with a NullPointerException,
        // also before any byte is written.
        struct.validate();

        // This writer puts no limit on how many fields are set. Every field that passes its test
        // is emitted, so a body with several fields set sends all of them, in the order of the
        // blocks below. Every normal path from here must reach writeFieldStop and writeStructEnd,
        // or the reader cannot find where this struct ends.
        oprot.writeStructBegin(STRUCT_DESC);
        // A field is emitted only when the reference is non-null and isSetPresence reports it set.
        // A field that fails either test produces no bytes at all, not an empty or default struct,
        // so the reader leaves it unset. The outer null test also means struct.presence.write is
        // never called on a null reference, even if isSetPresence were to answer true.
        if (struct.presence != null) {
          if (struct.isSetPresence()) {
            // The header carries id 15 and type STRUCT. A reader uses the header to choose the
            // target field, or to skip the nested bytes when it has no field with that id.
            oprot.writeFieldBegin(PRESENCE_FIELD_DESC);
            // The nested struct writes its own begin, fields, stop marker and end into the same
            // protocol. If it throws, the output already holds the earlier fields and part of this
            // one, and nothing here rolls that back.
            struct.presence.write(oprot);
            // This call must stay paired with writeFieldBegin. Some protocols emit a closing token
            // here, while others write nothing, so leaving it out breaks only some encodings.
            oprot.writeFieldEnd();
          }
        }
        // Every following block repeats the same pattern: a null test and a set test, then header,
        // nested write and field end, each with its own descriptor. A new field needs both a
        // descriptor with an unused id and a block here, or it is never sent.
        if (struct.ping != null) {
          if (struct.isSetPing()) {
            oprot.writeFieldBegin(PING_FIELD_DESC);
            struct.ping.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.ackSent != null) {
          if (struct.isSetAckSent()) {
            oprot.writeFieldBegin(ACK_SENT_FIELD_DESC);
            struct.ackSent.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.ackReceived != null) {
          if (struct.isSetAckReceived()) {
            oprot.writeFieldBegin(ACK_RECEIVED_FIELD_DESC);
            struct.ackReceived.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.ackRead != null) {
          if (struct.isSetAckRead()) {
            oprot.writeFieldBegin(ACK_READ_FIELD_DESC);
            struct.ackRead.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.sleep != null) {
          if (struct.isSetSleep()) {
            oprot.writeFieldBegin(SLEEP_FIELD_DESC);
            struct.sleep.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.wakeupConfirm != null) {
          if (struct.isSetWakeupConfirm()) {
            oprot.writeFieldBegin(WAKEUP_CONFIRM_FIELD_DESC);
            struct.wakeupConfirm.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.ackPlay != null) {
          if (struct.isSetAckPlay()) {
            oprot.writeFieldBegin(ACK_PLAY_FIELD_DESC);
            struct.ackPlay.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.batchAckRead != null) {
          if (struct.isSetBatchAckRead()) {
            oprot.writeFieldBegin(BATCH_ACK_READ_FIELD_DESC);
            struct.batchAckRead.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.convAckRead != null) {
          if (struct.isSetConvAckRead()) {
            oprot.writeFieldBegin(CONV_ACK_READ_FIELD_DESC);
            struct.convAckRead.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        // Field order in this method follows the blocks, not the ids. A maintainer adding a field
        // can place its block anywhere without affecting readers, but it must not be placed after
        // writeFieldStop.
        if (struct.text != null) {
          if (struct.isSetText()) {
            oprot.writeFieldBegin(TEXT_FIELD_DESC);
            struct.text.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.media != null) {
          if (struct.isSetMedia()) {
            oprot.writeFieldBegin(MEDIA_FIELD_DESC);
            struct.media.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.groupAdd != null) {
          if (struct.isSetGroupAdd()) {
            oprot.writeFieldBegin(GROUP_ADD_FIELD_DESC);
            struct.groupAdd.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.groupDel != null) {
          if (struct.isSetGroupDel()) {
            oprot.writeFieldBegin(GROUP_DEL_FIELD_DESC);
            struct.groupDel.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.groupUpdate != null) {
          if (struct.isSetGroupUpdate()) {
            oprot.writeFieldBegin(GROUP_UPDATE_FIELD_DESC);
            struct.groupUpdate.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.groupCreate != null) {
          if (struct.isSetGroupCreate()) {
            oprot.writeFieldBegin(GROUP_CREATE_FIELD_DESC);
            struct.groupCreate.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.groupTop != null) {
          if (struct.isSetGroupTop()) {
            oprot.writeFieldBegin(GROUP_TOP_FIELD_DESC);
            struct.groupTop.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.summaryCreate != null) {
          if (struct.isSetSummaryCreate()) {
            oprot.writeFieldBegin(SUMMARY_CREATE_FIELD_DESC);
            struct.summaryCreate.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.docSend != null) {
          if (struct.isSetDocSend()) {
            oprot.writeFieldBegin(DOC_SEND_FIELD_DESC);
            struct.docSend.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.alertRule != null) {
          if (struct.isSetAlertRule()) {
            oprot.writeFieldBegin(ALERT_RULE_FIELD_DESC);
            struct.alertRule.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.groupClose != null) {
          if (struct.isSetGroupClose()) {
            oprot.writeFieldBegin(GROUP_CLOSE_FIELD_DESC);
            struct.groupClose.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.msgNotify != null) {
          if (struct.isSetMsgNotify()) {
            oprot.writeFieldBegin(MSG_NOTIFY_FIELD_DESC);
            struct.msgNotify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.groupKick != null) {
          if (struct.isSetGroupKick()) {
            oprot.writeFieldBegin(GROUP_KICK_FIELD_DESC);
            struct.groupKick.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.codeCreate != null) {
          if (struct.isSetCodeCreate()) {
            oprot.writeFieldBegin(CODE_CREATE_FIELD_DESC);
            struct.codeCreate.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.codeDel != null) {
          if (struct.isSetCodeDel()) {
            oprot.writeFieldBegin(CODE_DEL_FIELD_DESC);
            struct.codeDel.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.docDel != null) {
          if (struct.isSetDocDel()) {
            oprot.writeFieldBegin(DOC_DEL_FIELD_DESC);
            struct.docDel.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.commentCreate != null) {
          if (struct.isSetCommentCreate()) {
            oprot.writeFieldBegin(COMMENT_CREATE_FIELD_DESC);
            struct.commentCreate.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.commentDel != null) {
          if (struct.isSetCommentDel()) {
            oprot.writeFieldBegin(COMMENT_DEL_FIELD_DESC);
            struct.commentDel.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.groupAvatarUpdate != null) {
          if (struct.isSetGroupAvatarUpdate()) {
            oprot.writeFieldBegin(GROUP_AVATAR_UPDATE_FIELD_DESC);
            struct.groupAvatarUpdate.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.groupState != null) {
          if (struct.isSetGroupState()) {
            oprot.writeFieldBegin(GROUP_STATE_FIELD_DESC);
            struct.groupState.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.cloudFile != null) {
          if (struct.isSetCloudFile()) {
            oprot.writeFieldBegin(CLOUD_FILE_FIELD_DESC);
            struct.cloudFile.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.memberRole != null) {
          if (struct.isSetMemberRole()) {
            oprot.writeFieldBegin(MEMBER_ROLE_FIELD_DESC);
            struct.memberRole.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.report != null) {
          if (struct.isSetReport()) {
            oprot.writeFieldBegin(REPORT_FIELD_DESC);
            struct.report.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.revocation != null) {
          if (struct.isSetRevocation()) {
            oprot.writeFieldBegin(REVOCATION_FIELD_DESC);
            struct.revocation.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.groupScope != null) {
          if (struct.isSetGroupScope()) {
            oprot.writeFieldBegin(GROUP_SCOPE_FIELD_DESC);
            struct.groupScope.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.ownerTransfer != null) {
          if (struct.isSetOwnerTransfer()) {
            oprot.writeFieldBegin(OWNER_TRANSFER_FIELD_DESC);
            struct.ownerTransfer.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.emoji != null) {
          if (struct.isSetEmoji()) {
            oprot.writeFieldBegin(EMOJI_FIELD_DESC);
            struct.emoji.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.linkShare != null) {
          if (struct.isSetLinkShare()) {
            oprot.writeFieldBegin(LINK_SHARE_FIELD_DESC);
            struct.linkShare.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.customContent != null) {
          if (struct.isSetCustomContent()) {
            oprot.writeFieldBegin(CUSTOM_CONTENT_FIELD_DESC);
            struct.customContent.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.messageForward != null) {
          if (struct.isSetMessageForward()) {
            oprot.writeFieldBegin(MESSAGE_FORWARD_FIELD_DESC);
            struct.messageForward.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.messageDelete != null) {
          if (struct.isSetMessageDelete()) {
            oprot.writeFieldBegin(MESSAGE_DELETE_FIELD_DESC);
            struct.messageDelete.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.roomApply != null) {
          if (struct.isSetRoomApply()) {
            oprot.writeFieldBegin(ROOM_APPLY_FIELD_DESC);
            struct.roomApply.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.roomAdmin != null) {
          if (struct.isSetRoomAdmin()) {
            oprot.writeFieldBegin(ROOM_ADMIN_FIELD_DESC);
            struct.roomAdmin.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.roomApproval != null) {
          if (struct.isSetRoomApproval()) {
            oprot.writeFieldBegin(ROOM_APPROVAL_FIELD_DESC);
            struct.roomApproval.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.teamCreate != null) {
          if (struct.isSetTeamCreate()) {
            oprot.writeFieldBegin(TEAM_CREATE_FIELD_DESC);
            struct.teamCreate.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.teamUpdate != null) {
          if (struct.isSetTeamUpdate()) {
            oprot.writeFieldBegin(TEAM_UPDATE_FIELD_DESC);
            struct.teamUpdate.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.teamMemChange != null) {
          if (struct.isSetTeamMemChange()) {
            oprot.writeFieldBegin(TEAM_MEM_CHANGE_FIELD_DESC);
            struct.teamMemChange.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.teamMemSetting != null) {
          if (struct.isSetTeamMemSetting()) {
            oprot.writeFieldBegin(TEAM_MEM_SETTING_FIELD_DESC);
            struct.teamMemSetting.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.reserve != null) {
          if (struct.isSetReserve()) {
            oprot.writeFieldBegin(RESERVE_FIELD_DESC);
            struct.reserve.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.composing != null) {
          if (struct.isSetComposing()) {
            oprot.writeFieldBegin(COMPOSING_FIELD_DESC);
            struct.composing.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.adaptiveCard != null) {
          if (struct.isSetAdaptiveCard()) {
            oprot.writeFieldBegin(ADAPTIVE_CARD_FIELD_DESC);
            struct.adaptiveCard.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.welcome != null) {
          if (struct.isSetWelcome()) {
            oprot.writeFieldBegin(WELCOME_FIELD_DESC);
            struct.welcome.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.clientUpdate != null) {
          if (struct.isSetClientUpdate()) {
            oprot.writeFieldBegin(CLIENT_UPDATE_FIELD_DESC);
            struct.clientUpdate.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.completeInfo != null) {
          if (struct.isSetCompleteInfo()) {
            oprot.writeFieldBegin(COMPLETE_INFO_FIELD_DESC);
            struct.completeInfo.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.pwdComplexUpdate != null) {
          if (struct.isSetPwdComplexUpdate()) {
            oprot.writeFieldBegin(PWD_COMPLEX_UPDATE_FIELD_DESC);
            struct.pwdComplexUpdate.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.pwdExpire != null) {
          if (struct.isSetPwdExpire()) {
            oprot.writeFieldBegin(PWD_EXPIRE_FIELD_DESC);
            struct.pwdExpire.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.pcGuide != null) {
          if (struct.isSetPcGuide()) {
            oprot.writeFieldBegin(PC_GUIDE_FIELD_DESC);
            struct.pcGuide.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.mobileGuide != null) {
          if (struct.isSetMobileGuide()) {
            oprot.writeFieldBegin(MOBILE_GUIDE_FIELD_DESC);
            struct.mobileGuide.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.pwdModify != null) {
          if (struct.isSetPwdModify()) {
            oprot.writeFieldBegin(PWD_MODIFY_FIELD_DESC);
            struct.pwdModify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.tagDel != null) {
          if (struct.isSetTagDel()) {
            oprot.writeFieldBegin(TAG_DEL_FIELD_DESC);
            struct.tagDel.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.remind != null) {
          if (struct.isSetRemind()) {
            oprot.writeFieldBegin(REMIND_FIELD_DESC);
            struct.remind.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.deptUpdate != null) {
          if (struct.isSetDeptUpdate()) {
            oprot.writeFieldBegin(DEPT_UPDATE_FIELD_DESC);
            struct.deptUpdate.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.deptTransfer != null) {
          if (struct.isSetDeptTransfer()) {
            oprot.writeFieldBegin(DEPT_TRANSFER_FIELD_DESC);
            struct.deptTransfer.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.positionUpdate != null) {
          if (struct.isSetPositionUpdate()) {
            oprot.writeFieldBegin(POSITION_UPDATE_FIELD_DESC);
            struct.positionUpdate.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.employeeEntry != null) {
          if (struct.isSetEmployeeEntry()) {
            oprot.writeFieldBegin(EMPLOYEE_ENTRY_FIELD_DESC);
            struct.employeeEntry.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.employeeLeave != null) {
          if (struct.isSetEmployeeLeave()) {
            oprot.writeFieldBegin(EMPLOYEE_LEAVE_FIELD_DESC);
            struct.employeeLeave.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.employeeRights != null) {
          if (struct.isSetEmployeeRights()) {
            oprot.writeFieldBegin(EMPLOYEE_RIGHTS_FIELD_DESC);
            struct.employeeRights.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.deprtParentChange != null) {
          if (struct.isSetDeprtParentChange()) {
            oprot.writeFieldBegin(DEPRT_PARENT_CHANGE_FIELD_DESC);
            struct.deprtParentChange.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.companyJoin != null) {
          if (struct.isSetCompanyJoin()) {
            oprot.writeFieldBegin(COMPANY_JOIN_FIELD_DESC);
            struct.companyJoin.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.deptDelete != null) {
          if (struct.isSetDeptDelete()) {
            oprot.writeFieldBegin(DEPT_DELETE_FIELD_DESC);
            struct.deptDelete.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.entryConfirm != null) {
          if (struct.isSetEntryConfirm()) {
            oprot.writeFieldBegin(ENTRY_CONFIRM_FIELD_DESC);
            struct.entryConfirm.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.leaveConfirm != null) {
          if (struct.isSetLeaveConfirm()) {
            oprot.writeFieldBegin(LEAVE_CONFIRM_FIELD_DESC);
            struct.leaveConfirm.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.deptConfirm != null) {
          if (struct.isSetDeptConfirm()) {
            oprot.writeFieldBegin(DEPT_CONFIRM_FIELD_DESC);
            struct.deptConfirm.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.instantInvite != null) {
          if (struct.isSetInstantInvite()) {
            oprot.writeFieldBegin(INSTANT_INVITE_FIELD_DESC);
            struct.instantInvite.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.confInvite != null) {
          if (struct.isSetConfInvite()) {
            oprot.writeFieldBegin(CONF_INVITE_FIELD_DESC);
            struct.confInvite.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.confReceive != null) {
          if (struct.isSetConfReceive()) {
            oprot.writeFieldBegin(CONF_RECEIVE_FIELD_DESC);
            struct.confReceive.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.confReject != null) {
          if (struct.isSetConfReject()) {
            oprot.writeFieldBegin(CONF_REJECT_FIELD_DESC);
            struct.confReject.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.confCancel != null) {
          if (struct.isSetConfCancel()) {
            oprot.writeFieldBegin(CONF_CANCEL_FIELD_DESC);
            struct.confCancel.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.confAlert != null) {
          if (struct.isSetConfAlert()) {
            oprot.writeFieldBegin(CONF_ALERT_FIELD_DESC);
            struct.confAlert.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.instantReceive != null) {
          if (struct.isSetInstantReceive()) {
            oprot.writeFieldBegin(INSTANT_RECEIVE_FIELD_DESC);
            struct.instantReceive.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.instantReject != null) {
          if (struct.isSetInstantReject()) {
            oprot.writeFieldBegin(INSTANT_REJECT_FIELD_DESC);
            struct.instantReject.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.confChat != null) {
          if (struct.isSetConfChat()) {
            oprot.writeFieldBegin(CONF_CHAT_FIELD_DESC);
            struct.confChat.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.confSummary != null) {
          if (struct.isSetConfSummary()) {
            oprot.writeFieldBegin(CONF_SUMMARY_FIELD_DESC);
            struct.confSummary.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.callState != null) {
          if (struct.isSetCallState()) {
            oprot.writeFieldBegin(CALL_STATE_FIELD_DESC);
            struct.callState.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.confUpload != null) {
          if (struct.isSetConfUpload()) {
            oprot.writeFieldBegin(CONF_UPLOAD_FIELD_DESC);
            struct.confUpload.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.confDocDel != null) {
          if (struct.isSetConfDocDel()) {
            oprot.writeFieldBegin(CONF_DOC_DEL_FIELD_DESC);
            struct.confDocDel.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.confRecordDel != null) {
          if (struct.isSetConfRecordDel()) {
            oprot.writeFieldBegin(CONF_RECORD_DEL_FIELD_DESC);
            struct.confRecordDel.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.confReportDel != null) {
          if (struct.isSetConfReportDel()) {
            oprot.writeFieldBegin(CONF_REPORT_DEL_FIELD_DESC);
            struct.confReportDel.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.confState != null) {
          if (struct.isSetConfState()) {
            oprot.writeFieldBegin(CONF_STATE_FIELD_DESC);
            struct.confState.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.cardUpdate != null) {
          if (struct.isSetCardUpdate()) {
            oprot.writeFieldBegin(CARD_UPDATE_FIELD_DESC);
            struct.cardUpdate.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.contacterAdd != null) {
          if (struct.isSetContacterAdd()) {
            oprot.writeFieldBegin(CONTACTER_ADD_FIELD_DESC);
            struct.contacterAdd.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.contacterDel != null) {
          if (struct.isSetContacterDel()) {
            oprot.writeFieldBegin(CONTACTER_DEL_FIELD_DESC);
            struct.contacterDel.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.attentionCreate != null) {
          if (struct.isSetAttentionCreate()) {
            oprot.writeFieldBegin(ATTENTION_CREATE_FIELD_DESC);
            struct.attentionCreate.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.attentionCancel != null) {
          if (struct.isSetAttentionCancel()) {
            oprot.writeFieldBegin(ATTENTION_CANCEL_FIELD_DESC);
            struct.attentionCancel.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.transInvite != null) {
          if (struct.isSetTransInvite()) {
            oprot.writeFieldBegin(TRANS_INVITE_FIELD_DESC);
            struct.transInvite.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.transReceive != null) {
          if (struct.isSetTransReceive()) {
            oprot.writeFieldBegin(TRANS_RECEIVE_FIELD_DESC);
            struct.transReceive.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.transReject != null) {
          if (struct.isSetTransReject()) {
            oprot.writeFieldBegin(TRANS_REJECT_FIELD_DESC);
            struct.transReject.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.transStop != null) {
          if (struct.isSetTransStop()) {
            oprot.writeFieldBegin(TRANS_STOP_FIELD_DESC);
            struct.transStop.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.audioInvite != null) {
          if (struct.isSetAudioInvite()) {
            oprot.writeFieldBegin(AUDIO_INVITE_FIELD_DESC);
            struct.audioInvite.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.audioReceive != null) {
          if (struct.isSetAudioReceive()) {
            oprot.writeFieldBegin(AUDIO_RECEIVE_FIELD_DESC);
            struct.audioReceive.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.audioReject != null) {
          if (struct.isSetAudioReject()) {
            oprot.writeFieldBegin(AUDIO_REJECT_FIELD_DESC);
            struct.audioReject.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.audioStop != null) {
          if (struct.isSetAudioStop()) {
            oprot.writeFieldBegin(AUDIO_STOP_FIELD_DESC);
            struct.audioStop.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.callRecent != null) {
          if (struct.isSetCallRecent()) {
            oprot.writeFieldBegin(CALL_RECENT_FIELD_DESC);
            struct.callRecent.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.callBlock != null) {
          if (struct.isSetCallBlock()) {
            oprot.writeFieldBegin(CALL_BLOCK_FIELD_DESC);
            struct.callBlock.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.callReject != null) {
          if (struct.isSetCallReject()) {
            oprot.writeFieldBegin(CALL_REJECT_FIELD_DESC);
            struct.callReject.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.callCancel != null) {
          if (struct.isSetCallCancel()) {
            oprot.writeFieldBegin(CALL_CANCEL_FIELD_DESC);
            struct.callCancel.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.confShare != null) {
          if (struct.isSetConfShare()) {
            oprot.writeFieldBegin(CONF_SHARE_FIELD_DESC);
            struct.confShare.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.wbContent != null) {
          if (struct.isSetWbContent()) {
            oprot.writeFieldBegin(WB_CONTENT_FIELD_DESC);
            struct.wbContent.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.remoteAssistanceInvite != null) {
          if (struct.isSetRemoteAssistanceInvite()) {
            oprot.writeFieldBegin(REMOTE_ASSISTANCE_INVITE_FIELD_DESC);
            struct.remoteAssistanceInvite.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.remoteAssistanceAccept != null) {
          if (struct.isSetRemoteAssistanceAccept()) {
            oprot.writeFieldBegin(REMOTE_ASSISTANCE_ACCEPT_FIELD_DESC);
            struct.remoteAssistanceAccept.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.remoteAssistanceReject != null) {
          if (struct.isSetRemoteAssistanceReject()) {
            oprot.writeFieldBegin(REMOTE_ASSISTANCE_REJECT_FIELD_DESC);
            struct.remoteAssistanceReject.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.remoteAssistanceEnd != null) {
          if (struct.isSetRemoteAssistanceEnd()) {
            oprot.writeFieldBegin(REMOTE_ASSISTANCE_END_FIELD_DESC);
            struct.remoteAssistanceEnd.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.remoteAssistanceCancel != null) {
          if (struct.isSetRemoteAssistanceCancel()) {
            oprot.writeFieldBegin(REMOTE_ASSISTANCE_CANCEL_FIELD_DESC);
            struct.remoteAssistanceCancel.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.wikiContent != null) {
          if (struct.isSetWikiContent()) {
            oprot.writeFieldBegin(WIKI_CONTENT_FIELD_DESC);
            struct.wikiContent.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.todo != null) {
          if (struct.isSetTodo()) {
            oprot.writeFieldBegin(TODO_FIELD_DESC);
            struct.todo.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.agile != null) {
          if (struct.isSetAgile()) {
            oprot.writeFieldBegin(AGILE_FIELD_DESC);
            struct.agile.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.market != null) {
          if (struct.isSetMarket()) {
            oprot.writeFieldBegin(MARKET_FIELD_DESC);
            struct.market.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.sessionTop != null) {
          if (struct.isSetSessionTop()) {
            oprot.writeFieldBegin(SESSION_TOP_FIELD_DESC);
            struct.sessionTop.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.atMessageReaded != null) {
          if (struct.isSetAtMessageReaded()) {
            oprot.writeFieldBegin(AT_MESSAGE_READED_FIELD_DESC);
            struct.atMessageReaded.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.loginNotify != null) {
          if (struct.isSetLoginNotify()) {
            oprot.writeFieldBegin(LOGIN_NOTIFY_FIELD_DESC);
            struct.loginNotify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.groupScopeNotify != null) {
          if (struct.isSetGroupScopeNotify()) {
            oprot.writeFieldBegin(GROUP_SCOPE_NOTIFY_FIELD_DESC);
            struct.groupScopeNotify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.contactsRelationNotify != null) {
          if (struct.isSetContactsRelationNotify()) {
            oprot.writeFieldBegin(CONTACTS_RELATION_NOTIFY_FIELD_DESC);
            struct.contactsRelationNotify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.meetingAlertNotify != null) {
          if (struct.isSetMeetingAlertNotify()) {
            oprot.writeFieldBegin(MEETING_ALERT_NOTIFY_FIELD_DESC);
            struct.meetingAlertNotify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.tripRemindNotify != null) {
          if (struct.isSetTripRemindNotify()) {
            oprot.writeFieldBegin(TRIP_REMIND_NOTIFY_FIELD_DESC);
            struct.tripRemindNotify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.groupTagInfoUpdateNotify != null) {
          if (struct.isSetGroupTagInfoUpdateNotify()) {
            oprot.writeFieldBegin(GROUP_TAG_INFO_UPDATE_NOTIFY_FIELD_DESC);
            struct.groupTagInfoUpdateNotify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.broadcastInfoNotify != null) {
          if (struct.isSetBroadcastInfoNotify()) {
            oprot.writeFieldBegin(BROADCAST_INFO_NOTIFY_FIELD_DESC);
            struct.broadcastInfoNotify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.tomatoRemindNotify != null) {
          if (struct.isSetTomatoRemindNotify()) {
            oprot.writeFieldBegin(TOMATO_REMIND_NOTIFY_FIELD_DESC);
            struct.tomatoRemindNotify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.groupPropertiesNotify != null) {
          if (struct.isSetGroupPropertiesNotify()) {
            oprot.writeFieldBegin(GROUP_PROPERTIES_NOTIFY_FIELD_DESC);
            struct.groupPropertiesNotify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.dnPushNotify != null) {
          if (struct.isSetDnPushNotify()) {
            oprot.writeFieldBegin(DN_PUSH_NOTIFY_FIELD_DESC);
            struct.dnPushNotify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.pcStatusNotify != null) {
          if (struct.isSetPcStatusNotify()) {
            oprot.writeFieldBegin(PC_STATUS_NOTIFY_FIELD_DESC);
            struct.pcStatusNotify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.phoneContactNotify != null) {
          if (struct.isSetPhoneContactNotify()) {
            oprot.writeFieldBegin(PHONE_CONTACT_NOTIFY_FIELD_DESC);
            struct.phoneContactNotify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.groupWatermarkNotify != null) {
          if (struct.isSetGroupWatermarkNotify()) {
            oprot.writeFieldBegin(GROUP_WATERMARK_NOTIFY_FIELD_DESC);
            struct.groupWatermarkNotify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.sharedMediaNotify != null) {
          if (struct.isSetSharedMediaNotify()) {
            oprot.writeFieldBegin(SHARED_MEDIA_NOTIFY_FIELD_DESC);
            struct.sharedMediaNotify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.msgPin != null) {
          if (struct.isSetMsgPin()) {
            oprot.writeFieldBegin(MSG_PIN_FIELD_DESC);
            struct.msgPin.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.msgStar != null) {
          if (struct.isSetMsgStar()) {
            oprot.writeFieldBegin(MSG_STAR_FIELD_DESC);
            struct.msgStar.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.msgPraise != null) {
          if (struct.isSetMsgPraise()) {
            oprot.writeFieldBegin(MSG_PRAISE_FIELD_DESC);
            struct.msgPraise.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.msgFollow != null) {
          if (struct.isSetMsgFollow()) {
            oprot.writeFieldBegin(MSG_FOLLOW_FIELD_DESC);
            struct.msgFollow.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.allThreadRead != null) {
          if (struct.isSetAllThreadRead()) {
            oprot.writeFieldBegin(ALL_THREAD_READ_FIELD_DESC);
            struct.allThreadRead.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.threadUseGuide != null) {
          if (struct.isSetThreadUseGuide()) {
            oprot.writeFieldBegin(THREAD_USE_GUIDE_FIELD_DESC);
            struct.threadUseGuide.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.autoUploadLog != null) {
          if (struct.isSetAutoUploadLog()) {
            oprot.writeFieldBegin(AUTO_UPLOAD_LOG_FIELD_DESC);
            struct.autoUploadLog.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.threadEnd != null) {
          if (struct.isSetThreadEnd()) {
            oprot.writeFieldBegin(THREAD_END_FIELD_DESC);
            struct.threadEnd.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.apiText != null) {
          if (struct.isSetApiText()) {
            oprot.writeFieldBegin(API_TEXT_FIELD_DESC);
            struct.apiText.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.apiImage != null) {
          if (struct.isSetApiImage()) {
            oprot.writeFieldBegin(API_IMAGE_FIELD_DESC);
            struct.apiImage.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.apiFile != null) {
          if (struct.isSetApiFile()) {
            oprot.writeFieldBegin(API_FILE_FIELD_DESC);
            struct.apiFile.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.apiAckSent != null) {
          if (struct.isSetApiAckSent()) {
            oprot.writeFieldBegin(API_ACK_SENT_FIELD_DESC);
            struct.apiAckSent.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.apiOA != null) {
          if (struct.isSetApiOA()) {
            oprot.writeFieldBegin(API_OA_FIELD_DESC);
            struct.apiOA.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.apiOAStatusChange != null) {
          if (struct.isSetApiOAStatusChange()) {
            oprot.writeFieldBegin(API_OASTATUS_CHANGE_FIELD_DESC);
            struct.apiOAStatusChange.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.apiChangeNotify != null) {
          if (struct.isSetApiChangeNotify()) {
            oprot.writeFieldBegin(API_CHANGE_NOTIFY_FIELD_DESC);
            struct.apiChangeNotify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.apiEventNotify != null) {
          if (struct.isSetApiEventNotify()) {
            oprot.writeFieldBegin(API_EVENT_NOTIFY_FIELD_DESC);
            struct.apiEventNotify.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        if (struct.apiCustomized != null) {
          if (struct.isSetApiCustomized()) {
            oprot.writeFieldBegin(API_CUSTOMIZED_FIELD_DESC);
            struct.apiCustomized.write(oprot);
            oprot.writeFieldEnd();
          }
        }
        // The stop marker is the only way a reader knows this struct has no more fields. Without
        // it, the reader would take the next bytes in the stream as another field header. It is
        // written even when no field passed its test, so a body with nothing set still serializes
        // as a valid empty struct.
        oprot.writeFieldStop();
        // This closes the struct opened by writeStructBegin. It must come after the stop marker,
        // matching the order in which readers consume them.
        oprot.writeStructEnd();
      }

    }
}
