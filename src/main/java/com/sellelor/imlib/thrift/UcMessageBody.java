package com.sellelor.imlib.thrift;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.TBase;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TStruct;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import java.util.ArrayList;
import java.util.List;
import org.apache.thrift.protocol.TProtocol;
import java.util.BitSet;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;
import java.util.EnumSet;
import java.util.EnumMap;
import java.util.Collections;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.scheme.SchemeFactory;

/**
 * Thrift struct for a message body. Each member holds one nested struct and is written under its
 * own numeric field id. Peers decode by that id, so a field's id and type are part of the wire
 * contract.
 */
public class UcMessageBody implements TBase<UcMessageBody, UcMessageBody._Fields>, Serializable, Cloneable, Comparable<UcMessageBody> {
  /**
   * The struct name passes to writeStructBegin. The binary and compact protocols write no bytes
   * for it, so renaming it does not change their output.
   */
  private static final TStruct STRUCT_DESC = new TStruct("UcMessageBody");

  /**
   * Type code 12 is Thrift's STRUCT type, which every field here uses. Changing a field's id or
   * type code breaks peers that still use the old pair.
   */
  private static final TField PRESENCE_FIELD_DESC = new TField("presence", (byte)12, (short)15);
  private static final TField PING_FIELD_DESC = new TField("ping", (byte)12, (short)16);
  private static final TField ACK_SENT_FIELD_DESC = new TField("ackSent", (byte)12, (short)20);
  private static final TField ACK_RECEIVED_FIELD_DESC = new TField("ackReceived", (byte)12, (short)21);
  private static final TField ACK_READ_FIELD_DESC = new TField("ackRead", (byte)12, (short)22);
  private static final TField SLEEP_FIELD_DESC = new TField("sleep", (byte)12, (short)23);
  private static final TField WAKEUP_CONFIRM_FIELD_DESC = new TField("wakeupConfirm", (byte)12, (short)24);
  private static final TField ACK_PLAY_FIELD_DESC = new TField("ackPlay", (byte)12, (short)25);
  private static final TField BATCH_ACK_READ_FIELD_DESC = new TField("batchAckRead", (byte)12, (short)26);
  private static final TField CONV_ACK_READ_FIELD_DESC = new TField("convAckRead", (byte)12, (short)27);
  /**
   * Field ids need not be contiguous; this one jumps from 27 to 50. A reader skips any id it does
   * not know, so a new field needs an id no peer uses for something else.
   */
  private static final TField TEXT_FIELD_DESC = new TField("text", (byte)12, (short)50);
  private static final TField MEDIA_FIELD_DESC = new TField("media", (byte)12, (short)51);
  private static final TField GROUP_ADD_FIELD_DESC = new TField("groupAdd", (byte)12, (short)52);
  private static final TField GROUP_DEL_FIELD_DESC = new TField("groupDel", (byte)12, (short)53);
  private static final TField GROUP_UPDATE_FIELD_DESC = new TField("groupUpdate", (byte)12, (short)54);
  private static final TField GROUP_CREATE_FIELD_DESC = new TField("groupCreate", (byte)12, (short)55);
  private static final TField GROUP_TOP_FIELD_DESC = new TField("groupTop", (byte)12, (short)56);
  private static final TField SUMMARY_CREATE_FIELD_DESC = new TField("summaryCreate", (byte)12, (short)57);
  private static final TField DOC_SEND_FIELD_DESC = new TField("docSend", (byte)12, (short)58);
  private static final TField ALERT_RULE_FIELD_DESC = new TField("alertRule", (byte)12, (short)59);
  private static final TField GROUP_CLOSE_FIELD_DESC = new TField("groupClose", (byte)12, (short)60);
  private static final TField MSG_NOTIFY_FIELD_DESC = new TField("msgNotify", (byte)12, (short)61);
  private static final TField GROUP_KICK_FIELD_DESC = new TField("groupKick", (byte)12, (short)62);
  private static final TField CODE_CREATE_FIELD_DESC = new TField("codeCreate", (byte)12, (short)63);
  private static final TField CODE_DEL_FIELD_DESC = new TField("codeDel", (byte)12, (short)64);
  private static final TField DOC_DEL_FIELD_DESC = new TField("docDel", (byte)12, (short)65);
  private static final TField COMMENT_CREATE_FIELD_DESC = new TField("commentCreate", (byte)12, (short)66);
  private static final TField COMMENT_DEL_FIELD_DESC = new TField("commentDel", (byte)12, (short)67);
  private static final TField GROUP_AVATAR_UPDATE_FIELD_DESC = new TField("groupAvatarUpdate", (byte)12, (short)68);
  private static final TField GROUP_STATE_FIELD_DESC = new TField("groupState", (byte)12, (short)69);
  private static final TField CLOUD_FILE_FIELD_DESC = new TField("cloudFile", (byte)12, (short)70);
  private static final TField MEMBER_ROLE_FIELD_DESC = new TField("memberRole", (byte)12, (short)71);
  private static final TField REPORT_FIELD_DESC = new TField("report", (byte)12, (short)72);
  private static final TField REVOCATION_FIELD_DESC = new TField("revocation", (byte)12, (short)73);
  private static final TField GROUP_SCOPE_FIELD_DESC = new TField("groupScope", (byte)12, (short)74);
  private static final TField OWNER_TRANSFER_FIELD_DESC = new TField("ownerTransfer", (byte)12, (short)75);
  private static final TField EMOJI_FIELD_DESC = new TField("emoji", (byte)12, (short)76);
  private static final TField LINK_SHARE_FIELD_DESC = new TField("linkShare", (byte)12, (short)77);
  private static final TField CUSTOM_CONTENT_FIELD_DESC = new TField("customContent", (byte)12, (short)78);
  private static final TField MESSAGE_FORWARD_FIELD_DESC = new TField("messageForward", (byte)12, (short)79);
  private static final TField MESSAGE_DELETE_FIELD_DESC = new TField("messageDelete", (byte)12, (short)80);
  private static final TField ROOM_APPLY_FIELD_DESC = new TField("roomApply", (byte)12, (short)81);
  private static final TField ROOM_ADMIN_FIELD_DESC = new TField("roomAdmin", (byte)12, (short)82);
  private static final TField ROOM_APPROVAL_FIELD_DESC = new TField("roomApproval", (byte)12, (short)83);
  private static final TField TEAM_CREATE_FIELD_DESC = new TField("teamCreate", (byte)12, (short)84);
  private static final TField TEAM_UPDATE_FIELD_DESC = new TField("teamUpdate", (byte)12, (short)85);
  private static final TField TEAM_MEM_CHANGE_FIELD_DESC = new TField("teamMemChange", (byte)12, (short)86);
  private static final TField TEAM_MEM_SETTING_FIELD_DESC = new TField("teamMemSetting", (byte)12, (short)87);
  private static final TField RESERVE_FIELD_DESC = new TField("reserve", (byte)12, (short)88);
  private static final TField COMPOSING_FIELD_DESC = new TField("composing", (byte)12, (short)89);
  private static final TField ADAPTIVE_CARD_FIELD_DESC = new TField("adaptiveCard", (byte)12, (short)90);
  /**
   * From here ids are grouped in blocks of fifty or a hundred. The blocks are only a numbering
   * habit; the protocol attaches no meaning to them.
   */
  private static final TField WELCOME_FIELD_DESC = new TField("welcome", (byte)12, (short)100);
  private static final TField CLIENT_UPDATE_FIELD_DESC = new TField("clientUpdate", (byte)12, (short)101);
  private static final TField COMPLETE_INFO_FIELD_DESC = new TField("completeInfo", (byte)12, (short)102);
  private static final TField PWD_COMPLEX_UPDATE_FIELD_DESC = new TField("pwdComplexUpdate", (byte)12, (short)103);
  private static final TField PWD_EXPIRE_FIELD_DESC = new TField("pwdExpire", (byte)12, (short)104);
  private static final TField PC_GUIDE_FIELD_DESC = new TField("pcGuide", (byte)12, (short)105);
  private static final TField MOBILE_GUIDE_FIELD_DESC = new TField("mobileGuide", (byte)12, (short)106);
  private static final TField PWD_MODIFY_FIELD_DESC = new TField("pwdModify", (byte)12, (short)107);
  private static final TField TAG_DEL_FIELD_DESC = new TField("tagDel", (byte)12, (short)108);
  private static final TField REMIND_FIELD_DESC = new TField("remind", (byte)12, (short)109);
  private static final TField DEPT_UPDATE_FIELD_DESC = new TField("deptUpdate", (byte)12, (short)150);
  private static final TField DEPT_TRANSFER_FIELD_DESC = new TField("deptTransfer", (byte)12, (short)151);
  private static final TField POSITION_UPDATE_FIELD_DESC = new TField("positionUpdate", (byte)12, (short)152);
  private static final TField EMPLOYEE_ENTRY_FIELD_DESC = new TField("employeeEntry", (byte)12, (short)153);
  private static final TField EMPLOYEE_LEAVE_FIELD_DESC = new TField("employeeLeave", (byte)12, (short)154);
  private static final TField EMPLOYEE_RIGHTS_FIELD_DESC = new TField("employeeRights", (byte)12, (short)155);
  private static final TField DEPRT_PARENT_CHANGE_FIELD_DESC = new TField("deprtParentChange", (byte)12, (short)156);
  private static final TField COMPANY_JOIN_FIELD_DESC = new TField("companyJoin", (byte)12, (short)157);
  private static final TField DEPT_DELETE_FIELD_DESC = new TField("deptDelete", (byte)12, (short)158);
  private static final TField ENTRY_CONFIRM_FIELD_DESC = new TField("entryConfirm", (byte)12, (short)159);
  private static final TField LEAVE_CONFIRM_FIELD_DESC = new TField("leaveConfirm", (byte)12, (short)160);
  private static final TField DEPT_CONFIRM_FIELD_DESC = new TField("deptConfirm", (byte)12, (short)161);
  private static final TField INSTANT_INVITE_FIELD_DESC = new TField("instantInvite", (byte)12, (short)200);
  private static final TField CONF_INVITE_FIELD_DESC = new TField("confInvite", (byte)12, (short)201);
  private static final TField CONF_RECEIVE_FIELD_DESC = new TField("confReceive", (byte)12, (short)202);
  private static final TField CONF_REJECT_FIELD_DESC = new TField("confReject", (byte)12, (short)203);
  private static final TField CONF_CANCEL_FIELD_DESC = new TField("confCancel", (byte)12, (short)204);
  private static final TField CONF_ALERT_FIELD_DESC = new TField("confAlert", (byte)12, (short)205);
  /**
   * No field here uses id 206. If one arrives, it is skipped like any other unknown id.
   */
  private static final TField INSTANT_RECEIVE_FIELD_DESC = new TField("instantReceive", (byte)12, (short)207);
  private static final TField INSTANT_REJECT_FIELD_DESC = new TField("instantReject", (byte)12, (short)208);
  private static final TField CONF_CHAT_FIELD_DESC = new TField("confChat", (byte)12, (short)209);
  private static final TField CONF_SUMMARY_FIELD_DESC = new TField("confSummary", (byte)12, (short)210);
  private static final TField CALL_STATE_FIELD_DESC = new TField("callState", (byte)12, (short)211);
  private static final TField CONF_UPLOAD_FIELD_DESC = new TField("confUpload", (byte)12, (short)212);
  private static final TField CONF_DOC_DEL_FIELD_DESC = new TField("confDocDel", (byte)12, (short)213);
  private static final TField CONF_RECORD_DEL_FIELD_DESC = new TField("confRecordDel", (byte)12, (short)214);
  private static final TField CONF_REPORT_DEL_FIELD_DESC = new TField("confReportDel", (byte)12, (short)215);
  private static final TField CONF_STATE_FIELD_DESC = new TField("confState", (byte)12, (short)216);
  private static final TField CARD_UPDATE_FIELD_DESC = new TField("cardUpdate", (byte)12, (short)250);
  private static final TField CONTACTER_ADD_FIELD_DESC = new TField("contacterAdd", (byte)12, (short)251);
  private static final TField CONTACTER_DEL_FIELD_DESC = new TField("contacterDel", (byte)12, (short)252);
  private static final TField ATTENTION_CREATE_FIELD_DESC = new TField("attentionCreate", (byte)12, (short)253);
  private static final TField ATTENTION_CANCEL_FIELD_DESC = new TField("attentionCancel", (byte)12, (short)254);
  private static final TField TRANS_INVITE_FIELD_DESC = new TField("transInvite", (byte)12, (short)300);
  private static final TField TRANS_RECEIVE_FIELD_DESC = new TField("transReceive", (byte)12, (short)301);
  private static final TField TRANS_REJECT_FIELD_DESC = new TField("transReject", (byte)12, (short)302);
  private static final TField TRANS_STOP_FIELD_DESC = new TField("transStop", (byte)12, (short)303);
  private static final TField AUDIO_INVITE_FIELD_DESC = new TField("audioInvite", (byte)12, (short)350);
  private static final TField AUDIO_RECEIVE_FIELD_DESC = new TField("audioReceive", (byte)12, (short)351);
  private static final TField AUDIO_REJECT_FIELD_DESC = new TField("audioReject", (byte)12, (short)352);
  private static final TField AUDIO_STOP_FIELD_DESC = new TField("audioStop", (byte)12, (short)353);
  private static final TField CALL_RECENT_FIELD_DESC = new TField("callRecent", (byte)12, (short)354);
  private static final TField CALL_BLOCK_FIELD_DESC = new TField("callBlock", (byte)12, (short)355);
  private static final TField CALL_REJECT_FIELD_DESC = new TField("callReject", (byte)12, (short)356);
  private static final TField CALL_CANCEL_FIELD_DESC = new TField("callCancel", (byte)12, (short)357);
  private static final TField CONF_SHARE_FIELD_DESC = new TField("confShare", (byte)12, (short)400);
  private static final TField WB_CONTENT_FIELD_DESC = new TField("wbContent", (byte)12, (short)450);
  private static final TField REMOTE_ASSISTANCE_INVITE_FIELD_DESC = new TField("remoteAssistanceInvite", (byte)12, (short)601);
  private static final TField REMOTE_ASSISTANCE_ACCEPT_FIELD_DESC = new TField("remoteAssistanceAccept", (byte)12, (short)602);
  private static final TField REMOTE_ASSISTANCE_REJECT_FIELD_DESC = new TField("remoteAssistanceReject", (byte)12, (short)603);
  private static final TField REMOTE_ASSISTANCE_END_FIELD_DESC = new TField("remoteAssistanceEnd", (byte)12, (short)604);
  private static final TField REMOTE_ASSISTANCE_CANCEL_FIELD_DESC = new TField("remoteAssistanceCancel", (byte)12, (short)605);
  private static final TField WIKI_CONTENT_FIELD_DESC = new TField("wikiContent", (byte)12, (short)621);
  private static final TField TODO_FIELD_DESC = new TField("todo", (byte)12, (short)651);
  private static final TField AGILE_FIELD_DESC = new TField("agile", (byte)12, (short)681);
  private static final TField MARKET_FIELD_DESC = new TField("market", (byte)12, (short)701);
  private static final TField SESSION_TOP_FIELD_DESC = new TField("sessionTop", (byte)12, (short)800);
  private static final TField AT_MESSAGE_READED_FIELD_DESC = new TField("atMessageReaded", (byte)12, (short)801);
  private static final TField LOGIN_NOTIFY_FIELD_DESC = new TField("loginNotify", (byte)12, (short)802);
  private static final TField GROUP_SCOPE_NOTIFY_FIELD_DESC = new TField("groupScopeNotify", (byte)12, (short)803);
  private static final TField CONTACTS_RELATION_NOTIFY_FIELD_DESC = new TField("contactsRelationNotify", (byte)12, (short)804);
  private static final TField MEETING_ALERT_NOTIFY_FIELD_DESC = new TField("meetingAlertNotify", (byte)12, (short)805);
  private static final TField TRIP_REMIND_NOTIFY_FIELD_DESC = new TField("tripRemindNotify", (byte)12, (short)806);
  private static final TField GROUP_TAG_INFO_UPDATE_NOTIFY_FIELD_DESC = new TField("groupTagInfoUpdateNotify", (byte)12, (short)807);
  private static final TField BROADCAST_INFO_NOTIFY_FIELD_DESC = new TField("broadcastInfoNotify", (byte)12, (short)808);
  private static final TField TOMATO_REMIND_NOTIFY_FIELD_DESC = new TField("tomatoRemindNotify", (byte)12, (short)809);
  private static final TField GROUP_PROPERTIES_NOTIFY_FIELD_DESC = new TField("groupPropertiesNotify", (byte)12, (short)810);
  private static final TField DN_PUSH_NOTIFY_FIELD_DESC = new TField("dnPushNotify", (byte)12, (short)811);
  private static final TField PC_STATUS_NOTIFY_FIELD_DESC = new TField("pcStatusNotify", (byte)12, (short)812);
  private static final TField PHONE_CONTACT_NOTIFY_FIELD_DESC = new TField("phoneContactNotify", (byte)12, (short)813);
  private static final TField GROUP_WATERMARK_NOTIFY_FIELD_DESC = new TField("groupWatermarkNotify", (byte)12, (short)814);
  private static final TField SHARED_MEDIA_NOTIFY_FIELD_DESC = new TField("sharedMediaNotify", (byte)12, (short)815);
  private static final TField MSG_PIN_FIELD_DESC = new TField("msgPin", (byte)12, (short)816);
  private static final TField MSG_STAR_FIELD_DESC = new TField("msgStar", (byte)12, (short)817);
  private static final TField MSG_PRAISE_FIELD_DESC = new TField("msgPraise", (byte)12, (short)818);
  private static final TField MSG_FOLLOW_FIELD_DESC = new TField("msgFollow", (byte)12, (short)819);
  private static final TField ALL_THREAD_READ_FIELD_DESC = new TField("allThreadRead", (byte)12, (short)820);
  private static final TField THREAD_USE_GUIDE_FIELD_DESC = new TField("threadUseGuide", (byte)12, (short)821);
  private static final TField AUTO_UPLOAD_LOG_FIELD_DESC = new TField("autoUploadLog", (byte)12, (short)822);
  private static final TField THREAD_END_FIELD_DESC = new TField("threadEnd", (byte)12, (short)823);
  /**
   * Field ids are Java shorts, so 10000 fits but no id can go above 32767. A larger literal would
   * need the cast, and the cast would wrap it to a negative id.
   */
  private static final TField API_TEXT_FIELD_DESC = new TField("apiText", (byte)12, (short)10000);
  private static final TField API_IMAGE_FIELD_DESC = new TField("apiImage", (byte)12, (short)10001);
  private static final TField API_FILE_FIELD_DESC = new TField("apiFile", (byte)12, (short)10002);
  private static final TField API_ACK_SENT_FIELD_DESC = new TField("apiAckSent", (byte)12, (short)10003);
  private static final TField API_OA_FIELD_DESC = new TField("apiOA", (byte)12, (short)10004);
  private static final TField API_OASTATUS_CHANGE_FIELD_DESC = new TField("apiOAStatusChange", (byte)12, (short)10005);
  private static final TField API_CHANGE_NOTIFY_FIELD_DESC = new TField("apiChangeNotify", (byte)12, (short)10006);
  private static final TField API_EVENT_NOTIFY_FIELD_DESC = new TField("apiEventNotify", (byte)12, (short)10007);
  private static final TField API_CUSTOMIZED_FIELD_DESC = new TField("apiCustomized", (byte)12, (short)10008);

  /**
   * Maps a scheme class to the factory that builds its serializer. It is static, so every instance
   * shares one table. HashMap has no locking, so it must not be changed while other threads read
   * it.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

  /**
   * A blank static final array must be assigned exactly once in a static initializer, or the class
   * does not compile. It lists which _Fields entries are optional.
   */
  private static final _Fields optionals[];

  /**
   * Blank static final, so it too is assigned once during class initialization and is shared by
   * all instances. It maps each _Fields constant to its FieldMetaData.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    schemes.put(StandardScheme.class, new UcMessageBodyStandardSchemeFactory());
    schemes.put(TupleScheme.class, new UcMessageBodyTupleSchemeFactory());
    optionals = new _Fields[] {_Fields.PRESENCE,_Fields.PING,_Fields.ACK_SENT,_Fields.ACK_RECEIVED,_Fields.ACK_READ,_Fields.SLEEP,_Fields.WAKEUP_CONFIRM,_Fields.ACK_PLAY,_Fields.BATCH_ACK_READ,_Fields.CONV_ACK_READ,_Fields.TEXT,_Fields.MEDIA,_Fields.GROUP_ADD,_Fields.GROUP_DEL,_Fields.GROUP_UPDATE,_Fields.GROUP_CREATE,_Fields.GROUP_TOP,_Fields.SUMMARY_CREATE,_Fields.DOC_SEND,_Fields.ALERT_RULE,_Fields.GROUP_CLOSE,_Fields.MSG_NOTIFY,_Fields.GROUP_KICK,_Fields.CODE_CREATE,_Fields.CODE_DEL,_Fields.DOC_DEL,_Fields.COMMENT_CREATE,_Fields.COMMENT_DEL,_Fields.GROUP_AVATAR_UPDATE,_Fields.GROUP_STATE,_Fields.CLOUD_FILE,_Fields.MEMBER_ROLE,_Fields.REPORT,_Fields.REVOCATION,_Fields.GROUP_SCOPE,_Fields.OWNER_TRANSFER,_Fields.EMOJI,_Fields.LINK_SHARE,_Fields.CUSTOM_CONTENT,_Fields.MESSAGE_FORWARD,_Fields.MESSAGE_DELETE,_Fields.ROOM_APPLY,_Fields.ROOM_ADMIN,_Fields.ROOM_APPROVAL,_Fields.TEAM_CREATE,_Fields.TEAM_UPDATE,_Fields.TEAM_MEM_CHANGE,_Fields.TEAM_MEM_SETTING,_Fields.RESERVE,_Fields.COMPOSING,_Fields.ADAPTIVE_CARD,_Fields.WELCOME,_Fields.CLIENT_UPDATE,_Fields.COMPLETE_INFO,_Fields.PWD_COMPLEX_UPDATE,_Fields.PWD_EXPIRE,_Fields.PC_GUIDE,_Fields.MOBILE_GUIDE,_Fields.PWD_MODIFY,_Fields.TAG_DEL,_Fields.REMIND,_Fields.DEPT_UPDATE,_Fields.DEPT_TRANSFER,_Fields.POSITION_UPDATE,_Fields.EMPLOYEE_ENTRY,_Fields.EMPLOYEE_LEAVE,_Fields.EMPLOYEE_RIGHTS,_Fields.DEPRT_PARENT_CHANGE,_Fields.COMPANY_JOIN,_Fields.DEPT_DELETE,_Fields.ENTRY_CONFIRM,_Fields.LEAVE_CONFIRM,_Fields.DEPT_CONFIRM,_Fields.INSTANT_INVITE,_Fields.CONF_INVITE,_Fields.CONF_RECEIVE,_Fields.CONF_REJECT,_Fields.CONF_CANCEL,_Fields.CONF_ALERT,_Fields.INSTANT_RECEIVE,_Fields.INSTANT_REJECT,_Fields.CONF_CHAT,_Fields.CONF_SUMMARY,_Fields.CALL_STATE,_Fields.CONF_UPLOAD,_Fields.CONF_DOC_DEL,_Fields.CONF_RECORD_DEL,_Fields.CONF_REPORT_DEL,_Fields.CONF_STATE,_Fields.CARD_UPDATE,_Fields.CONTACTER_ADD,_Fields.CONTACTER_DEL,_Fields.ATTENTION_CREATE,_Fields.ATTENTION_CANCEL,_Fields.TRANS_INVITE,_Fields.TRANS_RECEIVE,_Fields.TRANS_REJECT,_Fields.TRANS_STOP,_Fields.AUDIO_INVITE,_Fields.AUDIO_RECEIVE,_Fields.AUDIO_REJECT,_Fields.AUDIO_STOP,_Fields.CALL_RECENT,_Fields.CALL_BLOCK,_Fields.CALL_REJECT,_Fields.CALL_CANCEL,_Fields.CONF_SHARE,_Fields.WB_CONTENT,_Fields.REMOTE_ASSISTANCE_INVITE,_Fields.REMOTE_ASSISTANCE_ACCEPT,_Fields.REMOTE_ASSISTANCE_REJECT,_Fields.REMOTE_ASSISTANCE_END,_Fields.REMOTE_ASSISTANCE_CANCEL,_Fields.WIKI_CONTENT,_Fields.TODO,_Fields.AGILE,_Fields.MARKET,_Fields.SESSION_TOP,_Fields.AT_MESSAGE_READED,_Fields.LOGIN_NOTIFY,_Fields.GROUP_SCOPE_NOTIFY,_Fields.CONTACTS_RELATION_NOTIFY,_Fields.MEETING_ALERT_NOTIFY,_Fields.TRIP_REMIND_NOTIFY,_Fields.GROUP_TAG_INFO_UPDATE_NOTIFY,_Fields.BROADCAST_INFO_NOTIFY,_Fields.TOMATO_REMIND_NOTIFY,_Fields.GROUP_PROPERTIES_NOTIFY,_Fields.DN_PUSH_NOTIFY,_Fields.PC_STATUS_NOTIFY,_Fields.PHONE_CONTACT_NOTIFY,_Fields.GROUP_WATERMARK_NOTIFY,_Fields.SHARED_MEDIA_NOTIFY,_Fields.MSG_PIN,_Fields.MSG_STAR,_Fields.MSG_PRAISE,_Fields.MSG_FOLLOW,_Fields.ALL_THREAD_READ,_Fields.THREAD_USE_GUIDE,_Fields.AUTO_UPLOAD_LOG,_Fields.THREAD_END,_Fields.API_TEXT,_Fields.API_IMAGE,_Fields.API_FILE,_Fields.API_ACK_SENT,_Fields.API_OA,_Fields.API_OASTATUS_CHANGE,_Fields.API_CHANGE_NOTIFY,_Fields.API_EVENT_NOTIFY,_Fields.API_CUSTOMIZED};
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PRESENCE, new FieldMetaData("presence", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, MessagePresence.class)));
    tmpMap.put(_Fields.PING, new FieldMetaData("ping", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, MessagePing.class)));
    tmpMap.put(_Fields.ACK_SENT, new FieldMetaData("ackSent", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AckSent.class)));
    tmpMap.put(_Fields.ACK_RECEIVED, new FieldMetaData("ackReceived", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AckReceived.class)));
    tmpMap.put(_Fields.ACK_READ, new FieldMetaData("ackRead", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AckRead.class)));
    tmpMap.put(_Fields.SLEEP, new FieldMetaData("sleep", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, SleepSet.class)));
    tmpMap.put(_Fields.WAKEUP_CONFIRM, new FieldMetaData("wakeupConfirm", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, WakeupResult.class)));
    tmpMap.put(_Fields.ACK_PLAY, new FieldMetaData("ackPlay", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AckPlay.class)));
    tmpMap.put(_Fields.BATCH_ACK_READ, new FieldMetaData("batchAckRead", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, BatchAckRead.class)));
    tmpMap.put(_Fields.CONV_ACK_READ, new FieldMetaData("convAckRead", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ConvBatchAckRead.class)));
    tmpMap.put(_Fields.TEXT, new FieldMetaData("text", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, TextContent.class)));
    tmpMap.put(_Fields.MEDIA, new FieldMetaData("media", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, MediaContent.class)));
    tmpMap.put(_Fields.GROUP_ADD, new FieldMetaData("groupAdd", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, GroupMemberAddContent.class)));
    tmpMap.put(_Fields.GROUP_DEL, new FieldMetaData("groupDel", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, GroupMemberDelContent.class)));
    tmpMap.put(_Fields.GROUP_UPDATE, new FieldMetaData("groupUpdate", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, GroupNameUpdateContent.class)));
    tmpMap.put(_Fields.GROUP_CREATE, new FieldMetaData("groupCreate", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, GroupCreateContent.class)));
    tmpMap.put(_Fields.GROUP_TOP, new FieldMetaData("groupTop", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, GroupTopContent.class)));
    tmpMap.put(_Fields.SUMMARY_CREATE, new FieldMetaData("summaryCreate", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, SummaryCreateContent.class)));
    tmpMap.put(_Fields.DOC_SEND, new FieldMetaData("docSend", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, DocumentContent.class)));
    tmpMap.put(_Fields.ALERT_RULE, new FieldMetaData("alertRule", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AlertRuleContent.class)));
    tmpMap.put(_Fields.GROUP_CLOSE, new FieldMetaData("groupClose", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, DiscussionClose.class)));
    tmpMap.put(_Fields.MSG_NOTIFY, new FieldMetaData("msgNotify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, MsgNotifyContent.class)));
    tmpMap.put(_Fields.GROUP_KICK, new FieldMetaData("groupKick", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, GroupMemberKickContent.class)));
    tmpMap.put(_Fields.CODE_CREATE, new FieldMetaData("codeCreate", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, CodeCreateContent.class)));
    tmpMap.put(_Fields.CODE_DEL, new FieldMetaData("codeDel", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, CodeDelContent.class)));
    tmpMap.put(_Fields.DOC_DEL, new FieldMetaData("docDel", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, DocumentDelContent.class)));
    tmpMap.put(_Fields.COMMENT_CREATE, new FieldMetaData("commentCreate", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, CommentCreateContent.class)));
    tmpMap.put(_Fields.COMMENT_DEL, new FieldMetaData("commentDel", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, CommentDelContent.class)));
    tmpMap.put(_Fields.GROUP_AVATAR_UPDATE, new FieldMetaData("groupAvatarUpdate", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, GroupAvatarUpdateContent.class)));
    tmpMap.put(_Fields.GROUP_STATE, new FieldMetaData("groupState", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, GroupStateUpdateContent.class)));
    tmpMap.put(_Fields.CLOUD_FILE, new FieldMetaData("cloudFile", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, CloudFileContent.class)));
    tmpMap.put(_Fields.MEMBER_ROLE, new FieldMetaData("memberRole", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, MemberRoleUpdateContent.class)));
    tmpMap.put(_Fields.REPORT, new FieldMetaData("report", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ReportContent.class)));
    tmpMap.put(_Fields.REVOCATION, new FieldMetaData("revocation", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, RevocationContent.class)));
    tmpMap.put(_Fields.GROUP_SCOPE, new FieldMetaData("groupScope", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, GroupScopeContent.class)));
    tmpMap.put(_Fields.OWNER_TRANSFER, new FieldMetaData("ownerTransfer", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, GroupOwnerTransferContent.class)));
    tmpMap.put(_Fields.EMOJI, new FieldMetaData("emoji", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, EmojiContent.class)));
    tmpMap.put(_Fields.LINK_SHARE, new FieldMetaData("linkShare", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, LinkShareContent.class)));
    tmpMap.put(_Fields.CUSTOM_CONTENT, new FieldMetaData("customContent", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, CustomContent.class)));
    tmpMap.put(_Fields.MESSAGE_FORWARD, new FieldMetaData("messageForward", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, MessageForwardContent.class)));
    tmpMap.put(_Fields.MESSAGE_DELETE, new FieldMetaData("messageDelete", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, MessageDeleteContent.class)));
    tmpMap.put(_Fields.ROOM_APPLY, new FieldMetaData("roomApply", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, RoomApplyContent.class)));
    tmpMap.put(_Fields.ROOM_ADMIN, new FieldMetaData("roomAdmin", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, RoomAdminContent.class)));
    tmpMap.put(_Fields.ROOM_APPROVAL, new FieldMetaData("roomApproval", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, RoomApprovalContent.class)));
    tmpMap.put(_Fields.TEAM_CREATE, new FieldMetaData("teamCreate", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, TeamCreateContent.class)));
    tmpMap.put(_Fields.TEAM_UPDATE, new FieldMetaData("teamUpdate", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, TeamUpdateContent.class)));
    tmpMap.put(_Fields.TEAM_MEM_CHANGE, new FieldMetaData("teamMemChange", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, TeamMemChangeContent.class)));
    tmpMap.put(_Fields.TEAM_MEM_SETTING, new FieldMetaData("teamMemSetting", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, TeamMemSettingContent.class)));
    tmpMap.put(_Fields.RESERVE, new FieldMetaData("reserve", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ReservedContent.class)));
    tmpMap.put(_Fields.COMPOSING, new FieldMetaData("composing", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ComposingContent.class)));
    tmpMap.put(_Fields.ADAPTIVE_CARD, new FieldMetaData("adaptiveCard", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AdaptiveCardContent.class)));
    tmpMap.put(_Fields.WELCOME, new FieldMetaData("welcome", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, SystemWelcomeContent.class)));
    tmpMap.put(_Fields.CLIENT_UPDATE, new FieldMetaData("clientUpdate", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ClientUpdateContent.class)));
    tmpMap.put(_Fields.COMPLETE_INFO, new FieldMetaData("completeInfo", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, CompleteInfoContent.class)));
    tmpMap.put(_Fields.PWD_COMPLEX_UPDATE, new FieldMetaData("pwdComplexUpdate", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, PwdComplexUpdateContent.class)));
    tmpMap.put(_Fields.PWD_EXPIRE, new FieldMetaData("pwdExpire", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, PwdExpireContent.class)));
    tmpMap.put(_Fields.PC_GUIDE, new FieldMetaData("pcGuide", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, PCClientGuide.class)));
    tmpMap.put(_Fields.MOBILE_GUIDE, new FieldMetaData("mobileGuide", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, MobileClientGuide.class)));
    tmpMap.put(_Fields.PWD_MODIFY, new FieldMetaData("pwdModify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, PasswordModifyContent.class)));
    tmpMap.put(_Fields.TAG_DEL, new FieldMetaData("tagDel", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, TagDelContent.class)));
    tmpMap.put(_Fields.REMIND, new FieldMetaData("remind", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, GroupRemindContent.class)));
    tmpMap.put(_Fields.DEPT_UPDATE, new FieldMetaData("deptUpdate", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, DeptUpdateContent.class)));
    tmpMap.put(_Fields.DEPT_TRANSFER, new FieldMetaData("deptTransfer", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, DeptTransferContent.class)));
    tmpMap.put(_Fields.POSITION_UPDATE, new FieldMetaData("positionUpdate", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, PositionUpdateContent.class)));
    tmpMap.put(_Fields.EMPLOYEE_ENTRY, new FieldMetaData("employeeEntry", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, EmployeeEntryContent.class)));
    tmpMap.put(_Fields.EMPLOYEE_LEAVE, new FieldMetaData("employeeLeave", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, EmployeeLeaveContent.class)));
    tmpMap.put(_Fields.EMPLOYEE_RIGHTS, new FieldMetaData("employeeRights", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, EmployeeRightsChangeContent.class)));
    tmpMap.put(_Fields.DEPRT_PARENT_CHANGE, new FieldMetaData("deprtParentChange", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, DeptParentChangeContent.class)));
    tmpMap.put(_Fields.COMPANY_JOIN, new FieldMetaData("companyJoin", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, CompanyJoinContent.class)));
    tmpMap.put(_Fields.DEPT_DELETE, new FieldMetaData("deptDelete", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, DeptDeleteContent.class)));
    tmpMap.put(_Fields.ENTRY_CONFIRM, new FieldMetaData("entryConfirm", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, EmployeeEntryConfirmContent.class)));
    tmpMap.put(_Fields.LEAVE_CONFIRM, new FieldMetaData("leaveConfirm", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, EmployeeLeaveConfirmContent.class)));
    tmpMap.put(_Fields.DEPT_CONFIRM, new FieldMetaData("deptConfirm", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, DeptTransferConfirmContent.class)));
    tmpMap.put(_Fields.INSTANT_INVITE, new FieldMetaData("instantInvite", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, InstantIQInviteContent.class)));
    tmpMap.put(_Fields.CONF_INVITE, new FieldMetaData("confInvite", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, IQInviteContent.class)));
    tmpMap.put(_Fields.CONF_RECEIVE, new FieldMetaData("confReceive", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, IQReceiveContent.class)));
    tmpMap.put(_Fields.CONF_REJECT, new FieldMetaData("confReject", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, IQRejectContent.class)));
    tmpMap.put(_Fields.CONF_CANCEL, new FieldMetaData("confCancel", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ConfCancelContent.class)));
    tmpMap.put(_Fields.CONF_ALERT, new FieldMetaData("confAlert", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ConfAlertContent.class)));
    tmpMap.put(_Fields.INSTANT_RECEIVE, new FieldMetaData("instantReceive", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, InstantIQReceiveContent.class)));
    tmpMap.put(_Fields.INSTANT_REJECT, new FieldMetaData("instantReject", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, InstantIQRejectContent.class)));
    tmpMap.put(_Fields.CONF_CHAT, new FieldMetaData("confChat", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ConfChatContent.class)));
    tmpMap.put(_Fields.CONF_SUMMARY, new FieldMetaData("confSummary", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ConfSummaryContent.class)));
    tmpMap.put(_Fields.CALL_STATE, new FieldMetaData("callState", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, CallStateContent.class)));
    tmpMap.put(_Fields.CONF_UPLOAD, new FieldMetaData("confUpload", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ConfUploadContent.class)));
    tmpMap.put(_Fields.CONF_DOC_DEL, new FieldMetaData("confDocDel", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ConfDelDocContent.class)));
    tmpMap.put(_Fields.CONF_RECORD_DEL, new FieldMetaData("confRecordDel", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ConfRecordDelContent.class)));
    tmpMap.put(_Fields.CONF_REPORT_DEL, new FieldMetaData("confReportDel", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ConfReportDelContent.class)));
    tmpMap.put(_Fields.CONF_STATE, new FieldMetaData("confState", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ConfStateContent.class)));
    tmpMap.put(_Fields.CARD_UPDATE, new FieldMetaData("cardUpdate", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, CardUpdateContent.class)));
    tmpMap.put(_Fields.CONTACTER_ADD, new FieldMetaData("contacterAdd", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ContacterAddContent.class)));
    tmpMap.put(_Fields.CONTACTER_DEL, new FieldMetaData("contacterDel", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ContacterDelContent.class)));
    tmpMap.put(_Fields.ATTENTION_CREATE, new FieldMetaData("attentionCreate", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AttentionCreateContent.class)));
    tmpMap.put(_Fields.ATTENTION_CANCEL, new FieldMetaData("attentionCancel", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AttentionCancelContent.class)));
    tmpMap.put(_Fields.TRANS_INVITE, new FieldMetaData("transInvite", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, FileTransmissionInviteContent.class)));
    tmpMap.put(_Fields.TRANS_RECEIVE, new FieldMetaData("transReceive", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, FileTransmissionReceiveContent.class)));
    tmpMap.put(_Fields.TRANS_REJECT, new FieldMetaData("transReject", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, FileTransmissionRejectContent.class)));
    tmpMap.put(_Fields.TRANS_STOP, new FieldMetaData("transStop", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, FileTransmissionStopContent.class)));
    tmpMap.put(_Fields.AUDIO_INVITE, new FieldMetaData("audioInvite", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AudioInviteContent.class)));
    tmpMap.put(_Fields.AUDIO_RECEIVE, new FieldMetaData("audioReceive", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AudioReceiveContent.class)));
    tmpMap.put(_Fields.AUDIO_REJECT, new FieldMetaData("audioReject", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AudioRejectContent.class)));
    tmpMap.put(_Fields.AUDIO_STOP, new FieldMetaData("audioStop", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AudioStopContent.class)));
    tmpMap.put(_Fields.CALL_RECENT, new FieldMetaData("callRecent", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AudioRecentCallContent.class)));
    tmpMap.put(_Fields.CALL_BLOCK, new FieldMetaData("callBlock", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AudioBlockCallContent.class)));
    tmpMap.put(_Fields.CALL_REJECT, new FieldMetaData("callReject", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AudioRejectCallContent.class)));
    tmpMap.put(_Fields.CALL_CANCEL, new FieldMetaData("callCancel", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AudioCancelCallContent.class)));
    tmpMap.put(_Fields.CONF_SHARE, new FieldMetaData("confShare", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ConfShareContent.class)));
    tmpMap.put(_Fields.WB_CONTENT, new FieldMetaData("wbContent", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, WBMessageContent.class)));
    tmpMap.put(_Fields.REMOTE_ASSISTANCE_INVITE, new FieldMetaData("remoteAssistanceInvite", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, RemoteAssistanceInviteContent.class)));
    tmpMap.put(_Fields.REMOTE_ASSISTANCE_ACCEPT, new FieldMetaData("remoteAssistanceAccept", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, RemoteAssistanceAcceptContent.class)));
    tmpMap.put(_Fields.REMOTE_ASSISTANCE_REJECT, new FieldMetaData("remoteAssistanceReject", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, RemoteAssistanceRejectContent.class)));
    tmpMap.put(_Fields.REMOTE_ASSISTANCE_END, new FieldMetaData("remoteAssistanceEnd", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, RemoteAssistanceEndContent.class)));
    tmpMap.put(_Fields.REMOTE_ASSISTANCE_CANCEL, new FieldMetaData("remoteAssistanceCancel", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, RemoteAssistanceCancelContent.class)));
    tmpMap.put(_Fields.WIKI_CONTENT, new FieldMetaData("wikiContent", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, WikiContent.class)));
    tmpMap.put(_Fields.TODO, new FieldMetaData("todo", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, TodoContent.class)));
    tmpMap.put(_Fields.AGILE, new FieldMetaData("agile", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AgileContent.class)));
    tmpMap.put(_Fields.MARKET, new FieldMetaData("market", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, MarketContent.class)));
    tmpMap.put(_Fields.SESSION_TOP, new FieldMetaData("sessionTop", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, SessionTopContent.class)));
    tmpMap.put(_Fields.AT_MESSAGE_READED, new FieldMetaData("atMessageReaded", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AtMessageReadedContent.class)));
    tmpMap.put(_Fields.LOGIN_NOTIFY, new FieldMetaData("loginNotify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, UserLoginNotifyContent.class)));
    tmpMap.put(_Fields.GROUP_SCOPE_NOTIFY, new FieldMetaData("groupScopeNotify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, GroupScopeNotifyContent.class)));
    tmpMap.put(_Fields.CONTACTS_RELATION_NOTIFY, new FieldMetaData("contactsRelationNotify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ContactsRelationNotifyContent.class)));
    tmpMap.put(_Fields.MEETING_ALERT_NOTIFY, new FieldMetaData("meetingAlertNotify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, MeetingAlertSettingNotifyContent.class)));
    tmpMap.put(_Fields.TRIP_REMIND_NOTIFY, new FieldMetaData("tripRemindNotify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, TripRemindContent.class)));
    tmpMap.put(_Fields.GROUP_TAG_INFO_UPDATE_NOTIFY, new FieldMetaData("groupTagInfoUpdateNotify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, GroupTagInfoUpdateContent.class)));
    tmpMap.put(_Fields.BROADCAST_INFO_NOTIFY, new FieldMetaData("broadcastInfoNotify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, BroadcastInfoContent.class)));
    tmpMap.put(_Fields.TOMATO_REMIND_NOTIFY, new FieldMetaData("tomatoRemindNotify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, TomatoRemindContent.class)));
    tmpMap.put(_Fields.GROUP_PROPERTIES_NOTIFY, new FieldMetaData("groupPropertiesNotify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, GroupPropertiesContent.class)));
    tmpMap.put(_Fields.DN_PUSH_NOTIFY, new FieldMetaData("dnPushNotify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, DnPushPCOnlineSettingNotifyContent.class)));
    tmpMap.put(_Fields.PC_STATUS_NOTIFY, new FieldMetaData("pcStatusNotify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, PCStatusNotifyContent.class)));
    tmpMap.put(_Fields.PHONE_CONTACT_NOTIFY, new FieldMetaData("phoneContactNotify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, PhoneContactNotifyContent.class)));
    tmpMap.put(_Fields.GROUP_WATERMARK_NOTIFY, new FieldMetaData("groupWatermarkNotify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, GroupWatermarkNotifyContent.class)));
    tmpMap.put(_Fields.SHARED_MEDIA_NOTIFY, new FieldMetaData("sharedMediaNotify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, SharedMediaNotifyContent.class)));
    tmpMap.put(_Fields.MSG_PIN, new FieldMetaData("msgPin", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, PinMessageContent.class)));
    tmpMap.put(_Fields.MSG_STAR, new FieldMetaData("msgStar", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, StarMessageContent.class)));
    tmpMap.put(_Fields.MSG_PRAISE, new FieldMetaData("msgPraise", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, PraiseMessageContent.class)));
    tmpMap.put(_Fields.MSG_FOLLOW, new FieldMetaData("msgFollow", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, FollowMessageContent.class)));
    tmpMap.put(_Fields.ALL_THREAD_READ, new FieldMetaData("allThreadRead", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AllThreadReadContent.class)));
    tmpMap.put(_Fields.THREAD_USE_GUIDE, new FieldMetaData("threadUseGuide", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ThreadUseGuideContent.class)));
    tmpMap.put(_Fields.AUTO_UPLOAD_LOG, new FieldMetaData("autoUploadLog", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, AutoUploadLogContent.class)));
    tmpMap.put(_Fields.THREAD_END, new FieldMetaData("threadEnd", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ThreadEndContent.class)));
    tmpMap.put(_Fields.API_TEXT, new FieldMetaData("apiText", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, APITextContent.class)));
    tmpMap.put(_Fields.API_IMAGE, new FieldMetaData("apiImage", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, APIImageContent.class)));
    tmpMap.put(_Fields.API_FILE, new FieldMetaData("apiFile", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, APIFileContent.class)));
    tmpMap.put(_Fields.API_ACK_SENT, new FieldMetaData("apiAckSent", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, APIAckSentContent.class)));
    tmpMap.put(_Fields.API_OA, new FieldMetaData("apiOA", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, APIOAContent.class)));
    tmpMap.put(_Fields.API_OASTATUS_CHANGE, new FieldMetaData("apiOAStatusChange", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, APIOAStatusChangeContent.class)));
    tmpMap.put(_Fields.API_CHANGE_NOTIFY, new FieldMetaData("apiChangeNotify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, APIAppChangeNotifyContent.class)));
    tmpMap.put(_Fields.API_EVENT_NOTIFY, new FieldMetaData("apiEventNotify", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, APIAppEventChangeNotify.class)));
    tmpMap.put(_Fields.API_CUSTOMIZED, new FieldMetaData("apiCustomized", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, APICustomizedContent.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(UcMessageBody.class, metaDataMap);
  }
  /**
   * The fields below are public and mutable with no copying, so a caller that keeps a reference
   * sees later changes. For object fields like these, a null reference marks the field as unset.
   */
  public MessagePresence presence;
  public MessagePing ping;
  public AckSent ackSent;
  public AckReceived ackReceived;
  public AckRead ackRead;
  /**
   * The Java field names differ from their types, e.g. sleep holds a SleepSet. The binary and
   * compact protocols carry only id and type, so renaming a Java field leaves their encoded bytes
   * unchanged.
   */
  public SleepSet sleep;
  public WakeupResult wakeupConfirm;
  public AckPlay ackPlay;
  public BatchAckRead batchAckRead;
  /**
   * The wire name in the descriptor is convAckRead, matching this field.
   */
  public ConvBatchAckRead convAckRead;
  /**
   * Content fields start at id 50.
   */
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
  /**
   * The member name groupClose stays the same as its wire name even though its type is
   * DiscussionClose.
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
  /**
   * Each member here is an independent field. Nothing shown limits how many may be set at once.
   */
  public CloudFileContent cloudFile;
  public MemberRoleUpdateContent memberRole;
  public ReportContent report;
  public RevocationContent revocation;
  public GroupScopeContent groupScope;
  public GroupOwnerTransferContent ownerTransfer;
  public EmojiContent emoji;
  public LinkShareContent linkShare;
  /**
   * customContent has id 78, as the descriptor above declares. Give a new member a new descriptor
   * with a fresh id rather than reuse this one.
   */
  public CustomContent customContent;
  public MessageForwardContent messageForward;
  public MessageDeleteContent messageDelete;
  /**
   * roomApply pairs with ROOM_APPLY_FIELD_DESC, id 81. The fields with ids 82 and up have
   * descriptors but no member declared here.
   */
  public RoomApplyContent roomApply;

  /**
   * Every field here is a public reference, so a new instance starts with all of them null, and
   * callers can assign them directly. Field names often differ from their type names, so look
   * fields up by type rather than guessing the name.
   */
  public com.sellelor.imlib.thrift.RoomAdminContent roomAdmin;
  public com.sellelor.imlib.thrift.RoomApprovalContent roomApproval;
  public com.sellelor.imlib.thrift.TeamCreateContent teamCreate;
  public com.sellelor.imlib.thrift.TeamUpdateContent teamUpdate;
  public com.sellelor.imlib.thrift.TeamMemChangeContent teamMemChange;
  public com.sellelor.imlib.thrift.TeamMemSettingContent teamMemSetting;
  public com.sellelor.imlib.thrift.ReservedContent reserve;
  public com.sellelor.imlib.thrift.ComposingContent composing;
  public com.sellelor.imlib.thrift.AdaptiveCardContent adaptiveCard;
  /**
   * The name welcome holds a SystemWelcomeContent.
   */
  public com.sellelor.imlib.thrift.SystemWelcomeContent welcome;
  public com.sellelor.imlib.thrift.ClientUpdateContent clientUpdate;
  public com.sellelor.imlib.thrift.CompleteInfoContent completeInfo;
  public com.sellelor.imlib.thrift.PwdComplexUpdateContent pwdComplexUpdate;
  public com.sellelor.imlib.thrift.PwdExpireContent pwdExpire;
  public com.sellelor.imlib.thrift.PCClientGuide pcGuide;
  public com.sellelor.imlib.thrift.MobileClientGuide mobileGuide;
  public com.sellelor.imlib.thrift.PasswordModifyContent pwdModify;
  public com.sellelor.imlib.thrift.TagDelContent tagDel;
  public com.sellelor.imlib.thrift.GroupRemindContent remind;
  public com.sellelor.imlib.thrift.DeptUpdateContent deptUpdate;
  public com.sellelor.imlib.thrift.DeptTransferContent deptTransfer;
  public com.sellelor.imlib.thrift.PositionUpdateContent positionUpdate;
  public com.sellelor.imlib.thrift.EmployeeEntryContent employeeEntry;
  public com.sellelor.imlib.thrift.EmployeeLeaveContent employeeLeave;
  public com.sellelor.imlib.thrift.EmployeeRightsChangeContent employeeRights;
  public com.sellelor.imlib.thrift.DeptParentChangeContent deprtParentChange;
  public com.sellelor.imlib.thrift.CompanyJoinContent companyJoin;
  public com.sellelor.imlib.thrift.DeptDeleteContent deptDelete;
  public com.sellelor.imlib.thrift.EmployeeEntryConfirmContent entryConfirm;
  public com.sellelor.imlib.thrift.EmployeeLeaveConfirmContent leaveConfirm;
  public com.sellelor.imlib.thrift.DeptTransferConfirmContent deptConfirm;
  /**
   * The instant* fields use the InstantIQ* types, while the conf* fields that follow use the plain
   * IQ* types. The two families are distinct and not interchangeable.
   */
  public com.sellelor.imlib.thrift.InstantIQInviteContent instantInvite;
  /**
   * The names confInvite, confReceive and confReject hold IQInviteContent, IQReceiveContent and
   * IQRejectContent.
   */
  public com.sellelor.imlib.thrift.IQInviteContent confInvite;
  public com.sellelor.imlib.thrift.IQReceiveContent confReceive;
  public com.sellelor.imlib.thrift.IQRejectContent confReject;
  public com.sellelor.imlib.thrift.ConfCancelContent confCancel;
  public com.sellelor.imlib.thrift.ConfAlertContent confAlert;
  public com.sellelor.imlib.thrift.InstantIQReceiveContent instantReceive;
  public com.sellelor.imlib.thrift.InstantIQRejectContent instantReject;
  public com.sellelor.imlib.thrift.ConfChatContent confChat;
  public com.sellelor.imlib.thrift.ConfSummaryContent confSummary;
  public com.sellelor.imlib.thrift.CallStateContent callState;
  public com.sellelor.imlib.thrift.ConfUploadContent confUpload;
  public com.sellelor.imlib.thrift.ConfDelDocContent confDocDel;
  public com.sellelor.imlib.thrift.ConfRecordDelContent confRecordDel;
  public com.sellelor.imlib.thrift.ConfReportDelContent confReportDel;
  public com.sellelor.imlib.thrift.ConfStateContent confState;
  public com.sellelor.imlib.thrift.CardUpdateContent cardUpdate;
  public com.sellelor.imlib.thrift.ContacterAddContent contacterAdd;
  public com.sellelor.imlib.thrift.ContacterDelContent contacterDel;
  public com.sellelor.imlib.thrift.AttentionCreateContent attentionCreate;
  public com.sellelor.imlib.thrift.AttentionCancelContent attentionCancel;
  public com.sellelor.imlib.thrift.FileTransmissionInviteContent transInvite;
  public com.sellelor.imlib.thrift.FileTransmissionReceiveContent transReceive;
  public com.sellelor.imlib.thrift.FileTransmissionRejectContent transReject;
  public com.sellelor.imlib.thrift.FileTransmissionStopContent transStop;
  public com.sellelor.imlib.thrift.AudioInviteContent audioInvite;
  public com.sellelor.imlib.thrift.AudioReceiveContent audioReceive;
  public com.sellelor.imlib.thrift.AudioRejectContent audioReject;
  public com.sellelor.imlib.thrift.AudioStopContent audioStop;
  /**
   * The call* fields hold the Audio*CallContent types, separate from the audio* fields above,
   * which hold the Audio*Content types.
   */
  public com.sellelor.imlib.thrift.AudioRecentCallContent callRecent;
  public com.sellelor.imlib.thrift.AudioBlockCallContent callBlock;
  public com.sellelor.imlib.thrift.AudioRejectCallContent callReject;
  public com.sellelor.imlib.thrift.AudioCancelCallContent callCancel;
  public com.sellelor.imlib.thrift.ConfShareContent confShare;
  public com.sellelor.imlib.thrift.WBMessageContent wbContent;
  public com.sellelor.imlib.thrift.RemoteAssistanceInviteContent remoteAssistanceInvite;
  public com.sellelor.imlib.thrift.RemoteAssistanceAcceptContent remoteAssistanceAccept;
  public com.sellelor.imlib.thrift.RemoteAssistanceRejectContent remoteAssistanceReject;
  public com.sellelor.imlib.thrift.RemoteAssistanceEndContent remoteAssistanceEnd;
  public com.sellelor.imlib.thrift.RemoteAssistanceCancelContent remoteAssistanceCancel;
  public com.sellelor.imlib.thrift.WikiContent wikiContent;
  public com.sellelor.imlib.thrift.TodoContent todo;
  public com.sellelor.imlib.thrift.AgileContent agile;
  public com.sellelor.imlib.thrift.MarketContent market;
  public com.sellelor.imlib.thrift.SessionTopContent sessionTop;
  public com.sellelor.imlib.thrift.AtMessageReadedContent atMessageReaded;
  public com.sellelor.imlib.thrift.UserLoginNotifyContent loginNotify;
  public com.sellelor.imlib.thrift.GroupScopeNotifyContent groupScopeNotify;
  public com.sellelor.imlib.thrift.ContactsRelationNotifyContent contactsRelationNotify;
  public com.sellelor.imlib.thrift.MeetingAlertSettingNotifyContent meetingAlertNotify;
  public com.sellelor.imlib.thrift.TripRemindContent tripRemindNotify;
  public com.sellelor.imlib.thrift.GroupTagInfoUpdateContent groupTagInfoUpdateNotify;
  public com.sellelor.imlib.thrift.BroadcastInfoContent broadcastInfoNotify;
  public com.sellelor.imlib.thrift.TomatoRemindContent tomatoRemindNotify;
  public com.sellelor.imlib.thrift.GroupPropertiesContent groupPropertiesNotify;
  public com.sellelor.imlib.thrift.DnPushPCOnlineSettingNotifyContent dnPushNotify;
  public com.sellelor.imlib.thrift.PCStatusNotifyContent pcStatusNotify;
  public com.sellelor.imlib.thrift.PhoneContactNotifyContent phoneContactNotify;
  public com.sellelor.imlib.thrift.GroupWatermarkNotifyContent groupWatermarkNotify;
  public com.sellelor.imlib.thrift.SharedMediaNotifyContent sharedMediaNotify;
  public com.sellelor.imlib.thrift.PinMessageContent msgPin;
  public com.sellelor.imlib.thrift.StarMessageContent msgStar;
  public com.sellelor.imlib.thrift.PraiseMessageContent msgPraise;
  public com.sellelor.imlib.thrift.FollowMessageContent msgFollow;
  public com.sellelor.imlib.thrift.AllThreadReadContent allThreadRead;
  public com.sellelor.imlib.thrift.ThreadUseGuideContent threadUseGuide;
  public com.sellelor.imlib.thrift.AutoUploadLogContent autoUploadLog;
  public com.sellelor.imlib.thrift.ThreadEndContent threadEnd;
  public com.sellelor.imlib.thrift.APITextContent apiText;
  public com.sellelor.imlib.thrift.APIImageContent apiImage;
  public com.sellelor.imlib.thrift.APIFileContent apiFile;
  public com.sellelor.imlib.thrift.APIAckSentContent apiAckSent;
  public com.sellelor.imlib.thrift.APIOAContent apiOA;
  public com.sellelor.imlib.thrift.APIOAStatusChangeContent apiOAStatusChange;
  public com.sellelor.imlib.thrift.APIAppChangeNotifyContent apiChangeNotify;
  /**
   * Unlike its neighbours, this type name has no Content suffix.
   */
  public com.sellelor.imlib.thrift.APIAppEventChangeNotify apiEventNotify;
  public com.sellelor.imlib.thrift.APICustomizedContent apiCustomized;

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

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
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

  /**
   * Whether loginNotify counts as set depends only on whether the reference is non-null. Passing
   * false drops the reference. Passing true changes nothing, so this call can never mark the field
   * present; assign a value for that. Calling it with false on a field that is already null is
   * harmless.
   */
  public void setLoginNotifyIsSet(boolean value) {
    if (!value) {
      this.loginNotify = null;
    }
  }

  /**
   * Stores the given reference as-is, without copying, so later changes the caller makes to that
   * MarketContent show up through this body. Returns this so calls can be chained. For example,
   * body.setMarket(m).setText(t) leaves both market and text non-null. Passing null is allowed and
   * leaves market unset, the same state setMarketIsSet(false) produces.
   */
  public UcMessageBody setMarket(MarketContent market) {
    this.market = market;
    return this;
  }

  /**
   * Only the false branch acts. Passing true leaves market as it was, whether null or not. Every
   * other setXxxIsSet method in this class follows the same rule.
   */
  public void setMarketIsSet(boolean value) {
    if (!value) {
      this.market = null;
    }
  }

  /**
   * Like every fluent setter here, this replaces only media, and the other content fields keep
   * what they held. To switch a reused body from one kind of content to another, clear the old
   * field as well.
   */
  public UcMessageBody setMedia(MediaContent media) {
    this.media = media;
    return this;
  }

  /**
   * Once media is cleared, the previous reference is gone from this object. A later call with true
   * cannot bring it back.
   */
  public void setMediaIsSet(boolean value) {
    if (!value) {
      this.media = null;
    }
  }

  /**
   * 会议通知
   */
  public UcMessageBody setMeetingAlertNotify(MeetingAlertSettingNotifyContent meetingAlertNotify) {
    this.meetingAlertNotify = meetingAlertNotify;
    return this;
  }

  public void setMeetingAlertNotifyIsSet(boolean value) {
    if (!value) {
      this.meetingAlertNotify = null;
    }
  }

  public UcMessageBody setMemberRole(MemberRoleUpdateContent memberRole) {
    this.memberRole = memberRole;
    return this;
  }

  public void setMemberRoleIsSet(boolean value) {
    if (!value) {
      this.memberRole = null;
    }
  }

  public UcMessageBody setMessageDelete(MessageDeleteContent messageDelete) {
    this.messageDelete = messageDelete;
    return this;
  }

  public void setMessageDeleteIsSet(boolean value) {
    if (!value) {
      this.messageDelete = null;
    }
  }

  public UcMessageBody setMessageForward(MessageForwardContent messageForward) {
    this.messageForward = messageForward;
    return this;
  }

  public void setMessageForwardIsSet(boolean value) {
    if (!value) {
      this.messageForward = null;
    }
  }

  public UcMessageBody setMobileGuide(MobileClientGuide mobileGuide) {
    this.mobileGuide = mobileGuide;
    return this;
  }

  public void setMobileGuideIsSet(boolean value) {
    if (!value) {
      this.mobileGuide = null;
    }
  }

  public UcMessageBody setMsgFollow(FollowMessageContent msgFollow) {
    this.msgFollow = msgFollow;
    return this;
  }

  public void setMsgFollowIsSet(boolean value) {
    if (!value) {
      this.msgFollow = null;
    }
  }

  public UcMessageBody setMsgNotify(MsgNotifyContent msgNotify) {
    this.msgNotify = msgNotify;
    return this;
  }

  public void setMsgNotifyIsSet(boolean value) {
    if (!value) {
      this.msgNotify = null;
    }
  }

  public UcMessageBody setMsgPin(PinMessageContent msgPin) {
    this.msgPin = msgPin;
    return this;
  }

  public void setMsgPinIsSet(boolean value) {
    if (!value) {
      this.msgPin = null;
    }
  }

  public UcMessageBody setMsgPraise(PraiseMessageContent msgPraise) {
    this.msgPraise = msgPraise;
    return this;
  }

  public void setMsgPraiseIsSet(boolean value) {
    if (!value) {
      this.msgPraise = null;
    }
  }

  public UcMessageBody setMsgStar(StarMessageContent msgStar) {
    this.msgStar = msgStar;
    return this;
  }

  public void setMsgStarIsSet(boolean value) {
    if (!value) {
      this.msgStar = null;
    }
  }

  public UcMessageBody setOwnerTransfer(GroupOwnerTransferContent ownerTransfer) {
    this.ownerTransfer = ownerTransfer;
    return this;
  }

  public void setOwnerTransferIsSet(boolean value) {
    if (!value) {
      this.ownerTransfer = null;
    }
  }

  public UcMessageBody setPcGuide(PCClientGuide pcGuide) {
    this.pcGuide = pcGuide;
    return this;
  }

  public void setPcGuideIsSet(boolean value) {
    if (!value) {
      this.pcGuide = null;
    }
  }

  public UcMessageBody setPcStatusNotify(PCStatusNotifyContent pcStatusNotify) {
    this.pcStatusNotify = pcStatusNotify;
    return this;
  }

  public void setPcStatusNotifyIsSet(boolean value) {
    if (!value) {
      this.pcStatusNotify = null;
    }
  }

  public UcMessageBody setPhoneContactNotify(PhoneContactNotifyContent phoneContactNotify) {
    this.phoneContactNotify = phoneContactNotify;
    return this;
  }

  public void setPhoneContactNotifyIsSet(boolean value) {
    if (!value) {
      this.phoneContactNotify = null;
    }
  }

  /**
   * ping follows the same rule as the other fields: a non-null value marks it present. The setter
   * does not check its argument, so null is accepted and simply makes ping absent.
   */
  public UcMessageBody setPing(MessagePing ping) {
    this.ping = ping;
    return this;
  }

  public void setPingIsSet(boolean value) {
    if (!value) {
      this.ping = null;
    }
  }

  public UcMessageBody setPositionUpdate(PositionUpdateContent positionUpdate) {
    this.positionUpdate = positionUpdate;
    return this;
  }

  public void setPositionUpdateIsSet(boolean value) {
    if (!value) {
      this.positionUpdate = null;
    }
  }

  public UcMessageBody setPresence(MessagePresence presence) {
    this.presence = presence;
    return this;
  }

  /**
   * Calling setPresence(null) and calling this with false leave presence in the same state. Either
   * can be used before the body is filled with different content.
   */
  public void setPresenceIsSet(boolean value) {
    if (!value) {
      this.presence = null;
    }
  }

  public UcMessageBody setPwdComplexUpdate(PwdComplexUpdateContent pwdComplexUpdate) {
    this.pwdComplexUpdate = pwdComplexUpdate;
    return this;
  }

  public void setPwdComplexUpdateIsSet(boolean value) {
    if (!value) {
      this.pwdComplexUpdate = null;
    }
  }

  public UcMessageBody setPwdExpire(PwdExpireContent pwdExpire) {
    this.pwdExpire = pwdExpire;
    return this;
  }

  public void setPwdExpireIsSet(boolean value) {
    if (!value) {
      this.pwdExpire = null;
    }
  }

  public UcMessageBody setPwdModify(PasswordModifyContent pwdModify) {
    this.pwdModify = pwdModify;
    return this;
  }

  public void setPwdModifyIsSet(boolean value) {
    if (!value) {
      this.pwdModify = null;
    }
  }

  public UcMessageBody setRemind(GroupRemindContent remind) {
    this.remind = remind;
    return this;
  }

  public void setRemindIsSet(boolean value) {
    if (!value) {
      this.remind = null;
    }
  }

  public UcMessageBody setRemoteAssistanceAccept(RemoteAssistanceAcceptContent remoteAssistanceAccept) {
    this.remoteAssistanceAccept = remoteAssistanceAccept;
    return this;
  }

  public void setRemoteAssistanceAcceptIsSet(boolean value) {
    if (!value) {
      this.remoteAssistanceAccept = null;
    }
  }

  public UcMessageBody setRemoteAssistanceCancel(RemoteAssistanceCancelContent remoteAssistanceCancel) {
    this.remoteAssistanceCancel = remoteAssistanceCancel;
    return this;
  }

  public void setRemoteAssistanceCancelIsSet(boolean value) {
    if (!value) {
      this.remoteAssistanceCancel = null;
    }
  }

  public UcMessageBody setRemoteAssistanceEnd(RemoteAssistanceEndContent remoteAssistanceEnd) {
    this.remoteAssistanceEnd = remoteAssistanceEnd;
    return this;
  }

  public void setRemoteAssistanceEndIsSet(boolean value) {
    if (!value) {
      this.remoteAssistanceEnd = null;
    }
  }

  public UcMessageBody setRemoteAssistanceInvite(RemoteAssistanceInviteContent remoteAssistanceInvite) {
    this.remoteAssistanceInvite = remoteAssistanceInvite;
    return this;
  }

  public void setRemoteAssistanceInviteIsSet(boolean value) {
    if (!value) {
      this.remoteAssistanceInvite = null;
    }
  }

  public UcMessageBody setRemoteAssistanceReject(RemoteAssistanceRejectContent remoteAssistanceReject) {
    this.remoteAssistanceReject = remoteAssistanceReject;
    return this;
  }

  public void setRemoteAssistanceRejectIsSet(boolean value) {
    if (!value) {
      this.remoteAssistanceReject = null;
    }
  }

  public UcMessageBody setReport(ReportContent report) {
    this.report = report;
    return this;
  }

  public void setReportIsSet(boolean value) {
    if (!value) {
      this.report = null;
    }
  }

  public UcMessageBody setReserve(ReservedContent reserve) {
    this.reserve = reserve;
    return this;
  }

  public void setReserveIsSet(boolean value) {
    if (!value) {
      this.reserve = null;
    }
  }

  public UcMessageBody setRevocation(RevocationContent revocation) {
    this.revocation = revocation;
    return this;
  }

  public void setRevocationIsSet(boolean value) {
    if (!value) {
      this.revocation = null;
    }
  }

  public UcMessageBody setRoomAdmin(RoomAdminContent roomAdmin) {
    this.roomAdmin = roomAdmin;
    return this;
  }

  public void setRoomAdminIsSet(boolean value) {
    if (!value) {
      this.roomAdmin = null;
    }
  }

  public UcMessageBody setRoomApply(RoomApplyContent roomApply) {
    this.roomApply = roomApply;
    return this;
  }

  public void setRoomApplyIsSet(boolean value) {
    if (!value) {
      this.roomApply = null;
    }
  }

  public UcMessageBody setRoomApproval(RoomApprovalContent roomApproval) {
    this.roomApproval = roomApproval;
    return this;
  }

  public void setRoomApprovalIsSet(boolean value) {
    if (!value) {
      this.roomApproval = null;
    }
  }

  public UcMessageBody setSessionTop(SessionTopContent sessionTop) {
    this.sessionTop = sessionTop;
    return this;
  }

  public void setSessionTopIsSet(boolean value) {
    if (!value) {
      this.sessionTop = null;
    }
  }

  public UcMessageBody setSharedMediaNotify(SharedMediaNotifyContent sharedMediaNotify) {
    this.sharedMediaNotify = sharedMediaNotify;
    return this;
  }

  public void setSharedMediaNotifyIsSet(boolean value) {
    if (!value) {
      this.sharedMediaNotify = null;
    }
  }

  public UcMessageBody setSleep(SleepSet sleep) {
    this.sleep = sleep;
    return this;
  }

  public void setSleepIsSet(boolean value) {
    if (!value) {
      this.sleep = null;
    }
  }

  public UcMessageBody setSummaryCreate(SummaryCreateContent summaryCreate) {
    this.summaryCreate = summaryCreate;
    return this;
  }

  public void setSummaryCreateIsSet(boolean value) {
    if (!value) {
      this.summaryCreate = null;
    }
  }

  public UcMessageBody setTagDel(TagDelContent tagDel) {
    this.tagDel = tagDel;
    return this;
  }

  public void setTagDelIsSet(boolean value) {
    if (!value) {
      this.tagDel = null;
    }
  }

  public UcMessageBody setTeamCreate(TeamCreateContent teamCreate) {
    this.teamCreate = teamCreate;
    return this;
  }

  public void setTeamCreateIsSet(boolean value) {
    if (!value) {
      this.teamCreate = null;
    }
  }

  public UcMessageBody setTeamMemChange(TeamMemChangeContent teamMemChange) {
    this.teamMemChange = teamMemChange;
    return this;
  }

  public void setTeamMemChangeIsSet(boolean value) {
    if (!value) {
      this.teamMemChange = null;
    }
  }

  public UcMessageBody setTeamMemSetting(TeamMemSettingContent teamMemSetting) {
    this.teamMemSetting = teamMemSetting;
    return this;
  }

  public void setTeamMemSettingIsSet(boolean value) {
    if (!value) {
      this.teamMemSetting = null;
    }
  }

  public UcMessageBody setTeamUpdate(TeamUpdateContent teamUpdate) {
    this.teamUpdate = teamUpdate;
    return this;
  }

  public void setTeamUpdateIsSet(boolean value) {
    if (!value) {
      this.teamUpdate = null;
    }
  }

  /**
   * Because setText returns this, it can start or continue a chain of setters. Each call in such a
   * chain writes only its own field, so earlier values stay in place unless a later call targets
   * the same field.
   */
  public UcMessageBody setText(TextContent text) {
    this.text = text;
    return this;
  }

  /**
   * setText(null) and setTextIsSet(false) both leave text null, and nothing else changes. A true
   * argument has no effect even when text is already null.
   */
  public void setTextIsSet(boolean value) {
    if (!value) {
      this.text = null;
    }
  }

  public UcMessageBody setThreadEnd(ThreadEndContent threadEnd) {
    this.threadEnd = threadEnd;
    return this;
  }

  public void setThreadEndIsSet(boolean value) {
    if (!value) {
      this.threadEnd = null;
    }
  }

  public UcMessageBody setThreadUseGuide(ThreadUseGuideContent threadUseGuide) {
    this.threadUseGuide = threadUseGuide;
    return this;
  }

  public void setThreadUseGuideIsSet(boolean value) {
    if (!value) {
      this.threadUseGuide = null;
    }
  }

  public UcMessageBody setTodo(TodoContent todo) {
    this.todo = todo;
    return this;
  }

  public void setTodoIsSet(boolean value) {
    if (!value) {
      this.todo = null;
    }
  }

  public UcMessageBody setTomatoRemindNotify(TomatoRemindContent tomatoRemindNotify) {
    this.tomatoRemindNotify = tomatoRemindNotify;
    return this;
  }

  public void setTomatoRemindNotifyIsSet(boolean value) {
    if (!value) {
      this.tomatoRemindNotify = null;
    }
  }

  /**
   * 文件互传邀请通知
   */
  public UcMessageBody setTransInvite(FileTransmissionInviteContent transInvite) {
    // The invite content is kept by reference, so the caller should not reuse the same
    // FileTransmissionInviteContent for another message while this body still holds it.
    this.transInvite = transInvite;
    return this;
  }

  /**
   * Clearing transInvite does not touch transReceive, transReject or transStop. Each of those
   * fields has to be cleared on its own.
   */
  public void setTransInviteIsSet(boolean value) {
    if (!value) {
      this.transInvite = null;
    }
  }

  public UcMessageBody setTransReceive(FileTransmissionReceiveContent transReceive) {
    this.transReceive = transReceive;
    return this;
  }

  public void setTransReceiveIsSet(boolean value) {
    if (!value) {
      this.transReceive = null;
    }
  }

  public UcMessageBody setTransReject(FileTransmissionRejectContent transReject) {
    this.transReject = transReject;
    return this;
  }

  public void setTransRejectIsSet(boolean value) {
    if (!value) {
      this.transReject = null;
    }
  }

  /**
   * 文件互传停止通知
   */
  public UcMessageBody setTransStop(FileTransmissionStopContent transStop) {
    // As with the invite field, only transStop is replaced here. Any other file-transfer field
    // already set on this body stays non-null alongside it.
    this.transStop = transStop;
    return this;
  }

  public void setTransStopIsSet(boolean value) {
    if (!value) {
      this.transStop = null;
    }
  }

  public UcMessageBody setTripRemindNotify(TripRemindContent tripRemindNotify) {
    this.tripRemindNotify = tripRemindNotify;
    return this;
  }

  public void setTripRemindNotifyIsSet(boolean value) {
    if (!value) {
      this.tripRemindNotify = null;
    }
  }

  public UcMessageBody setWakeupConfirm(WakeupResult wakeupConfirm) {
    this.wakeupConfirm = wakeupConfirm;
    return this;
  }

  public void setWakeupConfirmIsSet(boolean value) {
    if (!value) {
      this.wakeupConfirm = null;
    }
  }

  public UcMessageBody setWbContent(WBMessageContent wbContent) {
    this.wbContent = wbContent;
    return this;
  }

  public void setWbContentIsSet(boolean value) {
    if (!value) {
      this.wbContent = null;
    }
  }

  public UcMessageBody setWelcome(SystemWelcomeContent welcome) {
    this.welcome = welcome;
    return this;
  }

  public void setWelcomeIsSet(boolean value) {
    if (!value) {
      this.welcome = null;
    }
  }

  /**
   * The field name and the setter name are the same here, so body.setWikiContent(w) assigns
   * wikiContent directly and returns this for chaining.
   */
  public UcMessageBody setWikiContent(WikiContent wikiContent) {
    this.wikiContent = wikiContent;
    return this;
  }

  /**
   * Passing false is the only way, other than setWikiContent(null) or a direct assignment, to make
   * wikiContent absent again. A true argument leaves it unchanged.
   */
  public void setWikiContentIsSet(boolean value) {
    if (!value) {
      this.wikiContent = null;
    }
  }

  /**
   * Builds "UcMessageBody(" plus a comma-separated list of "name:value" entries for each field
   * whose isSet check passes, then ")". With only ping and text set, the output is
   * "UcMessageBody(ping:<ping>, text:<text>)". With nothing set, it is "UcMessageBody()". Entries
   * always come out in the fixed order of the blocks below, never in the order the fields were
   * assigned.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("UcMessageBody(");
    // Stays true until the first entry is written. It decides whether ", " goes in front of the
    // next entry, so a separator only ever appears between two entries, never before the first or
    // after the last.
    boolean first = true;
    // This block has no separator guard because no entry can come before it. If another block is
    // moved above it, this one needs the same "if (!first)" guard, or two entries will run
    // together with no comma.
    if (isSetPresence()) {
      sb.append("presence:");
      // When the check passes but the reference is null, the entry still appears, with the literal
      // text null. The label is never dropped once the check has passed.
      if (this.presence == null) {
        sb.append("null");
      } else {
        // StringBuilder.append(Object) goes through String.valueOf, so the nested body appears in
        // its own toString form. A long nested body makes this whole string long too.
        sb.append(this.presence);
      }
      // Records that an entry has been written, so every later entry gets its ", " prefix. Each
      // block except the last must end with this assignment.
      first = false;
    }
    if (isSetPing()) {
      // From this block on, each entry first checks whether anything came before it. For example,
      // if presence is unset and ping is set, ping prints with no leading comma.
      if (!first) sb.append(", ");
      sb.append("ping:");
      if (this.ping == null) {
        sb.append("null");
      } else {
        sb.append(this.ping);
      }
      first = false;
    }
    if (isSetAckSent()) {
      if (!first) sb.append(", ");
      sb.append("ackSent:");
      if (this.ackSent == null) {
        sb.append("null");
      } else {
        sb.append(this.ackSent);
      }
      first = false;
    }
    if (isSetAckReceived()) {
      if (!first) sb.append(", ");
      sb.append("ackReceived:");
      if (this.ackReceived == null) {
        sb.append("null");
      } else {
        sb.append(this.ackReceived);
      }
      first = false;
    }
    if (isSetAckRead()) {
      if (!first) sb.append(", ");
      sb.append("ackRead:");
      if (this.ackRead == null) {
        sb.append("null");
      } else {
        sb.append(this.ackRead);
      }
      first = false;
    }
    if (isSetSleep()) {
      if (!first) sb.append(", ");
      sb.append("sleep:");
      if (this.sleep == null) {
        sb.append("null");
      } else {
        sb.append(this.sleep);
      }
      first = false;
    }
    if (isSetWakeupConfirm()) {
      if (!first) sb.append(", ");
      sb.append("wakeupConfirm:");
      if (this.wakeupConfirm == null) {
        sb.append("null");
      } else {
        sb.append(this.wakeupConfirm);
      }
      first = false;
    }
    if (isSetAckPlay()) {
      if (!first) sb.append(", ");
      sb.append("ackPlay:");
      if (this.ackPlay == null) {
        sb.append("null");
      } else {
        sb.append(this.ackPlay);
      }
      first = false;
    }
    if (isSetBatchAckRead()) {
      if (!first) sb.append(", ");
      sb.append("batchAckRead:");
      if (this.batchAckRead == null) {
        sb.append("null");
      } else {
        sb.append(this.batchAckRead);
      }
      first = false;
    }
    if (isSetConvAckRead()) {
      if (!first) sb.append(", ");
      sb.append("convAckRead:");
      if (this.convAckRead == null) {
        sb.append("null");
      } else {
        sb.append(this.convAckRead);
      }
      first = false;
    }
    // Same pattern as above: the guard adds the separator, a null reference prints as null, and
    // the flag is cleared afterwards.
    if (isSetText()) {
      if (!first) sb.append(", ");
      sb.append("text:");
      if (this.text == null) {
        sb.append("null");
      } else {
        sb.append(this.text);
      }
      first = false;
    }
    if (isSetMedia()) {
      if (!first) sb.append(", ");
      sb.append("media:");
      if (this.media == null) {
        sb.append("null");
      } else {
        sb.append(this.media);
      }
      first = false;
    }
    if (isSetGroupAdd()) {
      if (!first) sb.append(", ");
      sb.append("groupAdd:");
      if (this.groupAdd == null) {
        sb.append("null");
      } else {
        sb.append(this.groupAdd);
      }
      first = false;
    }
    if (isSetGroupDel()) {
      if (!first) sb.append(", ");
      sb.append("groupDel:");
      if (this.groupDel == null) {
        sb.append("null");
      } else {
        sb.append(this.groupDel);
      }
      first = false;
    }
    if (isSetGroupUpdate()) {
      if (!first) sb.append(", ");
      sb.append("groupUpdate:");
      if (this.groupUpdate == null) {
        sb.append("null");
      } else {
        sb.append(this.groupUpdate);
      }
      first = false;
    }
    if (isSetGroupCreate()) {
      if (!first) sb.append(", ");
      sb.append("groupCreate:");
      if (this.groupCreate == null) {
        sb.append("null");
      } else {
        sb.append(this.groupCreate);
      }
      first = false;
    }
    if (isSetGroupTop()) {
      if (!first) sb.append(", ");
      sb.append("groupTop:");
      if (this.groupTop == null) {
        sb.append("null");
      } else {
        sb.append(this.groupTop);
      }
      first = false;
    }
    if (isSetSummaryCreate()) {
      if (!first) sb.append(", ");
      sb.append("summaryCreate:");
      if (this.summaryCreate == null) {
        sb.append("null");
      } else {
        sb.append(this.summaryCreate);
      }
      first = false;
    }
    if (isSetDocSend()) {
      if (!first) sb.append(", ");
      sb.append("docSend:");
      if (this.docSend == null) {
        sb.append("null");
      } else {
        sb.append(this.docSend);
      }
      first = false;
    }
    if (isSetAlertRule()) {
      if (!first) sb.append(", ");
      sb.append("alertRule:");
      if (this.alertRule == null) {
        sb.append("null");
      } else {
        sb.append(this.alertRule);
      }
      first = false;
    }
    if (isSetGroupClose()) {
      if (!first) sb.append(", ");
      sb.append("groupClose:");
      if (this.groupClose == null) {
        sb.append("null");
      } else {
        sb.append(this.groupClose);
      }
      first = false;
    }
    if (isSetMsgNotify()) {
      if (!first) sb.append(", ");
      sb.append("msgNotify:");
      if (this.msgNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.msgNotify);
      }
      first = false;
    }
    if (isSetGroupKick()) {
      if (!first) sb.append(", ");
      sb.append("groupKick:");
      if (this.groupKick == null) {
        sb.append("null");
      } else {
        sb.append(this.groupKick);
      }
      first = false;
    }
    if (isSetCodeCreate()) {
      if (!first) sb.append(", ");
      sb.append("codeCreate:");
      if (this.codeCreate == null) {
        sb.append("null");
      } else {
        sb.append(this.codeCreate);
      }
      first = false;
    }
    if (isSetCodeDel()) {
      if (!first) sb.append(", ");
      sb.append("codeDel:");
      if (this.codeDel == null) {
        sb.append("null");
      } else {
        sb.append(this.codeDel);
      }
      first = false;
    }
    if (isSetDocDel()) {
      if (!first) sb.append(", ");
      sb.append("docDel:");
      if (this.docDel == null) {
        sb.append("null");
      } else {
        sb.append(this.docDel);
      }
      first = false;
    }
    if (isSetCommentCreate()) {
      if (!first) sb.append(", ");
      sb.append("commentCreate:");
      if (this.commentCreate == null) {
        sb.append("null");
      } else {
        sb.append(this.commentCreate);
      }
      first = false;
    }
    if (isSetCommentDel()) {
      if (!first) sb.append(", ");
      sb.append("commentDel:");
      if (this.commentDel == null) {
        sb.append("null");
      } else {
        sb.append(this.commentDel);
      }
      first = false;
    }
    if (isSetGroupAvatarUpdate()) {
      if (!first) sb.append(", ");
      sb.append("groupAvatarUpdate:");
      if (this.groupAvatarUpdate == null) {
        sb.append("null");
      } else {
        sb.append(this.groupAvatarUpdate);
      }
      first = false;
    }
    if (isSetGroupState()) {
      if (!first) sb.append(", ");
      sb.append("groupState:");
      if (this.groupState == null) {
        sb.append("null");
      } else {
        sb.append(this.groupState);
      }
      first = false;
    }
    if (isSetCloudFile()) {
      if (!first) sb.append(", ");
      sb.append("cloudFile:");
      if (this.cloudFile == null) {
        sb.append("null");
      } else {
        sb.append(this.cloudFile);
      }
      first = false;
    }
    if (isSetMemberRole()) {
      if (!first) sb.append(", ");
      sb.append("memberRole:");
      if (this.memberRole == null) {
        sb.append("null");
      } else {
        sb.append(this.memberRole);
      }
      first = false;
    }
    if (isSetReport()) {
      if (!first) sb.append(", ");
      sb.append("report:");
      if (this.report == null) {
        sb.append("null");
      } else {
        sb.append(this.report);
      }
      first = false;
    }
    if (isSetRevocation()) {
      if (!first) sb.append(", ");
      sb.append("revocation:");
      if (this.revocation == null) {
        sb.append("null");
      } else {
        sb.append(this.revocation);
      }
      first = false;
    }
    if (isSetGroupScope()) {
      if (!first) sb.append(", ");
      sb.append("groupScope:");
      if (this.groupScope == null) {
        sb.append("null");
      } else {
        sb.append(this.groupScope);
      }
      first = false;
    }
    if (isSetOwnerTransfer()) {
      if (!first) sb.append(", ");
      sb.append("ownerTransfer:");
      if (this.ownerTransfer == null) {
        sb.append("null");
      } else {
        sb.append(this.ownerTransfer);
      }
      first = false;
    }
    if (isSetEmoji()) {
      if (!first) sb.append(", ");
      sb.append("emoji:");
      if (this.emoji == null) {
        sb.append("null");
      } else {
        sb.append(this.emoji);
      }
      first = false;
    }
    if (isSetLinkShare()) {
      if (!first) sb.append(", ");
      sb.append("linkShare:");
      if (this.linkShare == null) {
        sb.append("null");
      } else {
        sb.append(this.linkShare);
      }
      first = false;
    }
    if (isSetCustomContent()) {
      if (!first) sb.append(", ");
      sb.append("customContent:");
      if (this.customContent == null) {
        sb.append("null");
      } else {
        sb.append(this.customContent);
      }
      first = false;
    }
    if (isSetMessageForward()) {
      if (!first) sb.append(", ");
      sb.append("messageForward:");
      if (this.messageForward == null) {
        sb.append("null");
      } else {
        sb.append(this.messageForward);
      }
      first = false;
    }
    if (isSetMessageDelete()) {
      if (!first) sb.append(", ");
      sb.append("messageDelete:");
      if (this.messageDelete == null) {
        sb.append("null");
      } else {
        sb.append(this.messageDelete);
      }
      first = false;
    }
    if (isSetRoomApply()) {
      if (!first) sb.append(", ");
      sb.append("roomApply:");
      if (this.roomApply == null) {
        sb.append("null");
      } else {
        sb.append(this.roomApply);
      }
      first = false;
    }
    if (isSetRoomAdmin()) {
      if (!first) sb.append(", ");
      sb.append("roomAdmin:");
      if (this.roomAdmin == null) {
        sb.append("null");
      } else {
        sb.append(this.roomAdmin);
      }
      first = false;
    }
    if (isSetRoomApproval()) {
      if (!first) sb.append(", ");
      sb.append("roomApproval:");
      if (this.roomApproval == null) {
        sb.append("null");
      } else {
        sb.append(this.roomApproval);
      }
      first = false;
    }
    if (isSetTeamCreate()) {
      if (!first) sb.append(", ");
      sb.append("teamCreate:");
      if (this.teamCreate == null) {
        sb.append("null");
      } else {
        sb.append(this.teamCreate);
      }
      first = false;
    }
    if (isSetTeamUpdate()) {
      if (!first) sb.append(", ");
      sb.append("teamUpdate:");
      if (this.teamUpdate == null) {
        sb.append("null");
      } else {
        sb.append(this.teamUpdate);
      }
      first = false;
    }
    if (isSetTeamMemChange()) {
      if (!first) sb.append(", ");
      sb.append("teamMemChange:");
      if (this.teamMemChange == null) {
        sb.append("null");
      } else {
        sb.append(this.teamMemChange);
      }
      first = false;
    }
    if (isSetTeamMemSetting()) {
      if (!first) sb.append(", ");
      sb.append("teamMemSetting:");
      if (this.teamMemSetting == null) {
        sb.append("null");
      } else {
        sb.append(this.teamMemSetting);
      }
      first = false;
    }
    if (isSetReserve()) {
      if (!first) sb.append(", ");
      sb.append("reserve:");
      if (this.reserve == null) {
        sb.append("null");
      } else {
        sb.append(this.reserve);
      }
      first = false;
    }
    if (isSetComposing()) {
      if (!first) sb.append(", ");
      sb.append("composing:");
      if (this.composing == null) {
        sb.append("null");
      } else {
        sb.append(this.composing);
      }
      first = false;
    }
    if (isSetAdaptiveCard()) {
      if (!first) sb.append(", ");
      sb.append("adaptiveCard:");
      if (this.adaptiveCard == null) {
        sb.append("null");
      } else {
        sb.append(this.adaptiveCard);
      }
      first = false;
    }
    if (isSetWelcome()) {
      if (!first) sb.append(", ");
      sb.append("welcome:");
      if (this.welcome == null) {
        sb.append("null");
      } else {
        sb.append(this.welcome);
      }
      first = false;
    }
    if (isSetClientUpdate()) {
      if (!first) sb.append(", ");
      sb.append("clientUpdate:");
      if (this.clientUpdate == null) {
        sb.append("null");
      } else {
        sb.append(this.clientUpdate);
      }
      first = false;
    }
    if (isSetCompleteInfo()) {
      if (!first) sb.append(", ");
      sb.append("completeInfo:");
      if (this.completeInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.completeInfo);
      }
      first = false;
    }
    if (isSetPwdComplexUpdate()) {
      if (!first) sb.append(", ");
      sb.append("pwdComplexUpdate:");
      if (this.pwdComplexUpdate == null) {
        sb.append("null");
      } else {
        sb.append(this.pwdComplexUpdate);
      }
      first = false;
    }
    if (isSetPwdExpire()) {
      if (!first) sb.append(", ");
      sb.append("pwdExpire:");
      if (this.pwdExpire == null) {
        sb.append("null");
      } else {
        sb.append(this.pwdExpire);
      }
      first = false;
    }
    if (isSetPcGuide()) {
      if (!first) sb.append(", ");
      sb.append("pcGuide:");
      if (this.pcGuide == null) {
        sb.append("null");
      } else {
        sb.append(this.pcGuide);
      }
      first = false;
    }
    if (isSetMobileGuide()) {
      if (!first) sb.append(", ");
      sb.append("mobileGuide:");
      if (this.mobileGuide == null) {
        sb.append("null");
      } else {
        sb.append(this.mobileGuide);
      }
      first = false;
    }
    if (isSetPwdModify()) {
      if (!first) sb.append(", ");
      sb.append("pwdModify:");
      if (this.pwdModify == null) {
        sb.append("null");
      } else {
        sb.append(this.pwdModify);
      }
      first = false;
    }
    if (isSetTagDel()) {
      if (!first) sb.append(", ");
      sb.append("tagDel:");
      if (this.tagDel == null) {
        sb.append("null");
      } else {
        sb.append(this.tagDel);
      }
      first = false;
    }
    if (isSetRemind()) {
      if (!first) sb.append(", ");
      sb.append("remind:");
      if (this.remind == null) {
        sb.append("null");
      } else {
        sb.append(this.remind);
      }
      first = false;
    }
    if (isSetDeptUpdate()) {
      if (!first) sb.append(", ");
      sb.append("deptUpdate:");
      if (this.deptUpdate == null) {
        sb.append("null");
      } else {
        sb.append(this.deptUpdate);
      }
      first = false;
    }
    if (isSetDeptTransfer()) {
      if (!first) sb.append(", ");
      sb.append("deptTransfer:");
      if (this.deptTransfer == null) {
        sb.append("null");
      } else {
        sb.append(this.deptTransfer);
      }
      first = false;
    }
    if (isSetPositionUpdate()) {
      if (!first) sb.append(", ");
      sb.append("positionUpdate:");
      if (this.positionUpdate == null) {
        sb.append("null");
      } else {
        sb.append(this.positionUpdate);
      }
      first = false;
    }
    if (isSetEmployeeEntry()) {
      if (!first) sb.append(", ");
      sb.append("employeeEntry:");
      if (this.employeeEntry == null) {
        sb.append("null");
      } else {
        sb.append(this.employeeEntry);
      }
      first = false;
    }
    if (isSetEmployeeLeave()) {
      if (!first) sb.append(", ");
      sb.append("employeeLeave:");
      if (this.employeeLeave == null) {
        sb.append("null");
      } else {
        sb.append(this.employeeLeave);
      }
      first = false;
    }
    if (isSetEmployeeRights()) {
      if (!first) sb.append(", ");
      sb.append("employeeRights:");
      if (this.employeeRights == null) {
        sb.append("null");
      } else {
        sb.append(this.employeeRights);
      }
      first = false;
    }
    if (isSetDeprtParentChange()) {
      if (!first) sb.append(", ");
      sb.append("deprtParentChange:");
      if (this.deprtParentChange == null) {
        sb.append("null");
      } else {
        sb.append(this.deprtParentChange);
      }
      first = false;
    }
    if (isSetCompanyJoin()) {
      if (!first) sb.append(", ");
      sb.append("companyJoin:");
      if (this.companyJoin == null) {
        sb.append("null");
      } else {
        sb.append(this.companyJoin);
      }
      first = false;
    }
    if (isSetDeptDelete()) {
      if (!first) sb.append(", ");
      sb.append("deptDelete:");
      if (this.deptDelete == null) {
        sb.append("null");
      } else {
        sb.append(this.deptDelete);
      }
      first = false;
    }
    if (isSetEntryConfirm()) {
      if (!first) sb.append(", ");
      sb.append("entryConfirm:");
      if (this.entryConfirm == null) {
        sb.append("null");
      } else {
        sb.append(this.entryConfirm);
      }
      first = false;
    }
    if (isSetLeaveConfirm()) {
      if (!first) sb.append(", ");
      sb.append("leaveConfirm:");
      if (this.leaveConfirm == null) {
        sb.append("null");
      } else {
        sb.append(this.leaveConfirm);
      }
      first = false;
    }
    if (isSetDeptConfirm()) {
      if (!first) sb.append(", ");
      sb.append("deptConfirm:");
      if (this.deptConfirm == null) {
        sb.append("null");
      } else {
        sb.append(this.deptConfirm);
      }
      first = false;
    }
    if (isSetInstantInvite()) {
      if (!first) sb.append(", ");
      sb.append("instantInvite:");
      if (this.instantInvite == null) {
        sb.append("null");
      } else {
        sb.append(this.instantInvite);
      }
      first = false;
    }
    if (isSetConfInvite()) {
      if (!first) sb.append(", ");
      sb.append("confInvite:");
      if (this.confInvite == null) {
        sb.append("null");
      } else {
        sb.append(this.confInvite);
      }
      first = false;
    }
    if (isSetConfReceive()) {
      if (!first) sb.append(", ");
      sb.append("confReceive:");
      if (this.confReceive == null) {
        sb.append("null");
      } else {
        sb.append(this.confReceive);
      }
      first = false;
    }
    if (isSetConfReject()) {
      if (!first) sb.append(", ");
      sb.append("confReject:");
      if (this.confReject == null) {
        sb.append("null");
      } else {
        sb.append(this.confReject);
      }
      first = false;
    }
    if (isSetConfCancel()) {
      if (!first) sb.append(", ");
      sb.append("confCancel:");
      if (this.confCancel == null) {
        sb.append("null");
      } else {
        sb.append(this.confCancel);
      }
      first = false;
    }
    if (isSetConfAlert()) {
      if (!first) sb.append(", ");
      sb.append("confAlert:");
      if (this.confAlert == null) {
        sb.append("null");
      } else {
        sb.append(this.confAlert);
      }
      first = false;
    }
    if (isSetInstantReceive()) {
      if (!first) sb.append(", ");
      sb.append("instantReceive:");
      if (this.instantReceive == null) {
        sb.append("null");
      } else {
        sb.append(this.instantReceive);
      }
      first = false;
    }
    if (isSetInstantReject()) {
      if (!first) sb.append(", ");
      sb.append("instantReject:");
      if (this.instantReject == null) {
        sb.append("null");
      } else {
        sb.append(this.instantReject);
      }
      first = false;
    }
    if (isSetConfChat()) {
      if (!first) sb.append(", ");
      sb.append("confChat:");
      if (this.confChat == null) {
        sb.append("null");
      } else {
        sb.append(this.confChat);
      }
      first = false;
    }
    if (isSetConfSummary()) {
      if (!first) sb.append(", ");
      sb.append("confSummary:");
      if (this.confSummary == null) {
        sb.append("null");
      } else {
        sb.append(this.confSummary);
      }
      first = false;
    }
    if (isSetCallState()) {
      if (!first) sb.append(", ");
      sb.append("callState:");
      if (this.callState == null) {
        sb.append("null");
      } else {
        sb.append(this.callState);
      }
      first = false;
    }
    if (isSetConfUpload()) {
      if (!first) sb.append(", ");
      sb.append("confUpload:");
      if (this.confUpload == null) {
        sb.append("null");
      } else {
        sb.append(this.confUpload);
      }
      first = false;
    }
    if (isSetConfDocDel()) {
      if (!first) sb.append(", ");
      sb.append("confDocDel:");
      if (this.confDocDel == null) {
        sb.append("null");
      } else {
        sb.append(this.confDocDel);
      }
      first = false;
    }
    if (isSetConfRecordDel()) {
      if (!first) sb.append(", ");
      sb.append("confRecordDel:");
      if (this.confRecordDel == null) {
        sb.append("null");
      } else {
        sb.append(this.confRecordDel);
      }
      first = false;
    }
    if (isSetConfReportDel()) {
      if (!first) sb.append(", ");
      sb.append("confReportDel:");
      if (this.confReportDel == null) {
        sb.append("null");
      } else {
        sb.append(this.confReportDel);
      }
      first = false;
    }
    if (isSetConfState()) {
      if (!first) sb.append(", ");
      sb.append("confState:");
      if (this.confState == null) {
        sb.append("null");
      } else {
        sb.append(this.confState);
      }
      first = false;
    }
    if (isSetCardUpdate()) {
      if (!first) sb.append(", ");
      sb.append("cardUpdate:");
      if (this.cardUpdate == null) {
        sb.append("null");
      } else {
        sb.append(this.cardUpdate);
      }
      first = false;
    }
    if (isSetContacterAdd()) {
      if (!first) sb.append(", ");
      sb.append("contacterAdd:");
      if (this.contacterAdd == null) {
        sb.append("null");
      } else {
        sb.append(this.contacterAdd);
      }
      first = false;
    }
    if (isSetContacterDel()) {
      if (!first) sb.append(", ");
      sb.append("contacterDel:");
      if (this.contacterDel == null) {
        sb.append("null");
      } else {
        sb.append(this.contacterDel);
      }
      first = false;
    }
    if (isSetAttentionCreate()) {
      if (!first) sb.append(", ");
      sb.append("attentionCreate:");
      if (this.attentionCreate == null) {
        sb.append("null");
      } else {
        sb.append(this.attentionCreate);
      }
      first = false;
    }
    if (isSetAttentionCancel()) {
      if (!first) sb.append(", ");
      sb.append("attentionCancel:");
      if (this.attentionCancel == null) {
        sb.append("null");
      } else {
        sb.append(this.attentionCancel);
      }
      first = false;
    }
    if (isSetTransInvite()) {
      if (!first) sb.append(", ");
      sb.append("transInvite:");
      if (this.transInvite == null) {
        sb.append("null");
      } else {
        sb.append(this.transInvite);
      }
      first = false;
    }
    if (isSetTransReceive()) {
      if (!first) sb.append(", ");
      sb.append("transReceive:");
      if (this.transReceive == null) {
        sb.append("null");
      } else {
        sb.append(this.transReceive);
      }
      first = false;
    }
    if (isSetTransReject()) {
      if (!first) sb.append(", ");
      sb.append("transReject:");
      if (this.transReject == null) {
        sb.append("null");
      } else {
        sb.append(this.transReject);
      }
      first = false;
    }
    if (isSetTransStop()) {
      if (!first) sb.append(", ");
      sb.append("transStop:");
      if (this.transStop == null) {
        sb.append("null");
      } else {
        sb.append(this.transStop);
      }
      first = false;
    }
    if (isSetAudioInvite()) {
      if (!first) sb.append(", ");
      sb.append("audioInvite:");
      if (this.audioInvite == null) {
        sb.append("null");
      } else {
        sb.append(this.audioInvite);
      }
      first = false;
    }
    if (isSetAudioReceive()) {
      if (!first) sb.append(", ");
      sb.append("audioReceive:");
      if (this.audioReceive == null) {
        sb.append("null");
      } else {
        sb.append(this.audioReceive);
      }
      first = false;
    }
    if (isSetAudioReject()) {
      if (!first) sb.append(", ");
      sb.append("audioReject:");
      if (this.audioReject == null) {
        sb.append("null");
      } else {
        sb.append(this.audioReject);
      }
      first = false;
    }
    if (isSetAudioStop()) {
      if (!first) sb.append(", ");
      sb.append("audioStop:");
      if (this.audioStop == null) {
        sb.append("null");
      } else {
        sb.append(this.audioStop);
      }
      first = false;
    }
    if (isSetCallRecent()) {
      if (!first) sb.append(", ");
      sb.append("callRecent:");
      if (this.callRecent == null) {
        sb.append("null");
      } else {
        sb.append(this.callRecent);
      }
      first = false;
    }
    if (isSetCallBlock()) {
      if (!first) sb.append(", ");
      sb.append("callBlock:");
      if (this.callBlock == null) {
        sb.append("null");
      } else {
        sb.append(this.callBlock);
      }
      first = false;
    }
    if (isSetCallReject()) {
      if (!first) sb.append(", ");
      sb.append("callReject:");
      if (this.callReject == null) {
        sb.append("null");
      } else {
        sb.append(this.callReject);
      }
      first = false;
    }
    if (isSetCallCancel()) {
      if (!first) sb.append(", ");
      sb.append("callCancel:");
      if (this.callCancel == null) {
        sb.append("null");
      } else {
        sb.append(this.callCancel);
      }
      first = false;
    }
    if (isSetConfShare()) {
      if (!first) sb.append(", ");
      sb.append("confShare:");
      if (this.confShare == null) {
        sb.append("null");
      } else {
        sb.append(this.confShare);
      }
      first = false;
    }
    if (isSetWbContent()) {
      if (!first) sb.append(", ");
      sb.append("wbContent:");
      if (this.wbContent == null) {
        sb.append("null");
      } else {
        sb.append(this.wbContent);
      }
      first = false;
    }
    if (isSetRemoteAssistanceInvite()) {
      if (!first) sb.append(", ");
      sb.append("remoteAssistanceInvite:");
      if (this.remoteAssistanceInvite == null) {
        sb.append("null");
      } else {
        sb.append(this.remoteAssistanceInvite);
      }
      first = false;
    }
    if (isSetRemoteAssistanceAccept()) {
      if (!first) sb.append(", ");
      sb.append("remoteAssistanceAccept:");
      if (this.remoteAssistanceAccept == null) {
        sb.append("null");
      } else {
        sb.append(this.remoteAssistanceAccept);
      }
      first = false;
    }
    if (isSetRemoteAssistanceReject()) {
      if (!first) sb.append(", ");
      sb.append("remoteAssistanceReject:");
      if (this.remoteAssistanceReject == null) {
        sb.append("null");
      } else {
        sb.append(this.remoteAssistanceReject);
      }
      first = false;
    }
    if (isSetRemoteAssistanceEnd()) {
      if (!first) sb.append(", ");
      sb.append("remoteAssistanceEnd:");
      if (this.remoteAssistanceEnd == null) {
        sb.append("null");
      } else {
        sb.append(this.remoteAssistanceEnd);
      }
      first = false;
    }
    if (isSetRemoteAssistanceCancel()) {
      if (!first) sb.append(", ");
      sb.append("remoteAssistanceCancel:");
      if (this.remoteAssistanceCancel == null) {
        sb.append("null");
      } else {
        sb.append(this.remoteAssistanceCancel);
      }
      first = false;
    }
    // The blocks from here on follow the same guard, label, null and flag pattern. Their labels
    // must match the field names exactly, since the text is written out by hand rather than taken
    // from the field.
    if (isSetWikiContent()) {
      if (!first) sb.append(", ");
      sb.append("wikiContent:");
      if (this.wikiContent == null) {
        sb.append("null");
      } else {
        sb.append(this.wikiContent);
      }
      first = false;
    }
    if (isSetTodo()) {
      if (!first) sb.append(", ");
      sb.append("todo:");
      if (this.todo == null) {
        sb.append("null");
      } else {
        sb.append(this.todo);
      }
      first = false;
    }
    if (isSetAgile()) {
      if (!first) sb.append(", ");
      sb.append("agile:");
      if (this.agile == null) {
        sb.append("null");
      } else {
        sb.append(this.agile);
      }
      first = false;
    }
    if (isSetMarket()) {
      if (!first) sb.append(", ");
      sb.append("market:");
      if (this.market == null) {
        sb.append("null");
      } else {
        sb.append(this.market);
      }
      first = false;
    }
    if (isSetSessionTop()) {
      if (!first) sb.append(", ");
      sb.append("sessionTop:");
      if (this.sessionTop == null) {
        sb.append("null");
      } else {
        sb.append(this.sessionTop);
      }
      first = false;
    }
    if (isSetAtMessageReaded()) {
      if (!first) sb.append(", ");
      sb.append("atMessageReaded:");
      if (this.atMessageReaded == null) {
        sb.append("null");
      } else {
        sb.append(this.atMessageReaded);
      }
      first = false;
    }
    if (isSetLoginNotify()) {
      if (!first) sb.append(", ");
      sb.append("loginNotify:");
      if (this.loginNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.loginNotify);
      }
      first = false;
    }
    if (isSetGroupScopeNotify()) {
      if (!first) sb.append(", ");
      sb.append("groupScopeNotify:");
      if (this.groupScopeNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.groupScopeNotify);
      }
      first = false;
    }
    if (isSetContactsRelationNotify()) {
      if (!first) sb.append(", ");
      sb.append("contactsRelationNotify:");
      if (this.contactsRelationNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.contactsRelationNotify);
      }
      first = false;
    }
    if (isSetMeetingAlertNotify()) {
      if (!first) sb.append(", ");
      sb.append("meetingAlertNotify:");
      if (this.meetingAlertNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.meetingAlertNotify);
      }
      first = false;
    }
    if (isSetTripRemindNotify()) {
      if (!first) sb.append(", ");
      sb.append("tripRemindNotify:");
      if (this.tripRemindNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.tripRemindNotify);
      }
      first = false;
    }
    if (isSetGroupTagInfoUpdateNotify()) {
      if (!first) sb.append(", ");
      sb.append("groupTagInfoUpdateNotify:");
      if (this.groupTagInfoUpdateNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.groupTagInfoUpdateNotify);
      }
      first = false;
    }
    if (isSetBroadcastInfoNotify()) {
      if (!first) sb.append(", ");
      sb.append("broadcastInfoNotify:");
      if (this.broadcastInfoNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.broadcastInfoNotify);
      }
      first = false;
    }
    if (isSetTomatoRemindNotify()) {
      if (!first) sb.append(", ");
      sb.append("tomatoRemindNotify:");
      if (this.tomatoRemindNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.tomatoRemindNotify);
      }
      first = false;
    }
    if (isSetGroupPropertiesNotify()) {
      if (!first) sb.append(", ");
      sb.append("groupPropertiesNotify:");
      if (this.groupPropertiesNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.groupPropertiesNotify);
      }
      first = false;
    }
    if (isSetDnPushNotify()) {
      if (!first) sb.append(", ");
      sb.append("dnPushNotify:");
      if (this.dnPushNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.dnPushNotify);
      }
      first = false;
    }
    if (isSetPcStatusNotify()) {
      if (!first) sb.append(", ");
      sb.append("pcStatusNotify:");
      if (this.pcStatusNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.pcStatusNotify);
      }
      first = false;
    }
    if (isSetPhoneContactNotify()) {
      if (!first) sb.append(", ");
      sb.append("phoneContactNotify:");
      if (this.phoneContactNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.phoneContactNotify);
      }
      first = false;
    }
    if (isSetGroupWatermarkNotify()) {
      if (!first) sb.append(", ");
      sb.append("groupWatermarkNotify:");
      if (this.groupWatermarkNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.groupWatermarkNotify);
      }
      first = false;
    }
    if (isSetSharedMediaNotify()) {
      if (!first) sb.append(", ");
      sb.append("sharedMediaNotify:");
      if (this.sharedMediaNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.sharedMediaNotify);
      }
      first = false;
    }
    if (isSetMsgPin()) {
      if (!first) sb.append(", ");
      sb.append("msgPin:");
      if (this.msgPin == null) {
        sb.append("null");
      } else {
        sb.append(this.msgPin);
      }
      first = false;
    }
    if (isSetMsgStar()) {
      if (!first) sb.append(", ");
      sb.append("msgStar:");
      if (this.msgStar == null) {
        sb.append("null");
      } else {
        sb.append(this.msgStar);
      }
      first = false;
    }
    if (isSetMsgPraise()) {
      if (!first) sb.append(", ");
      sb.append("msgPraise:");
      if (this.msgPraise == null) {
        sb.append("null");
      } else {
        sb.append(this.msgPraise);
      }
      first = false;
    }
    if (isSetMsgFollow()) {
      if (!first) sb.append(", ");
      sb.append("msgFollow:");
      if (this.msgFollow == null) {
        sb.append("null");
      } else {
        sb.append(this.msgFollow);
      }
      first = false;
    }
    if (isSetAllThreadRead()) {
      if (!first) sb.append(", ");
      sb.append("allThreadRead:");
      if (this.allThreadRead == null) {
        sb.append("null");
      } else {
        sb.append(this.allThreadRead);
      }
      first = false;
    }
    if (isSetThreadUseGuide()) {
      if (!first) sb.append(", ");
      sb.append("threadUseGuide:");
      if (this.threadUseGuide == null) {
        sb.append("null");
      } else {
        sb.append(this.threadUseGuide);
      }
      first = false;
    }
    if (isSetAutoUploadLog()) {
      if (!first) sb.append(", ");
      sb.append("autoUploadLog:");
      if (this.autoUploadLog == null) {
        sb.append("null");
      } else {
        sb.append(this.autoUploadLog);
      }
      first = false;
    }
    if (isSetThreadEnd()) {
      if (!first) sb.append(", ");
      sb.append("threadEnd:");
      if (this.threadEnd == null) {
        sb.append("null");
      } else {
        sb.append(this.threadEnd);
      }
      first = false;
    }
    if (isSetApiText()) {
      if (!first) sb.append(", ");
      sb.append("apiText:");
      if (this.apiText == null) {
        sb.append("null");
      } else {
        sb.append(this.apiText);
      }
      first = false;
    }
    if (isSetApiImage()) {
      if (!first) sb.append(", ");
      sb.append("apiImage:");
      if (this.apiImage == null) {
        sb.append("null");
      } else {
        sb.append(this.apiImage);
      }
      first = false;
    }
    if (isSetApiFile()) {
      if (!first) sb.append(", ");
      sb.append("apiFile:");
      if (this.apiFile == null) {
        sb.append("null");
      } else {
        sb.append(this.apiFile);
      }
      first = false;
    }
    if (isSetApiAckSent()) {
      if (!first) sb.append(", ");
      sb.append("apiAckSent:");
      if (this.apiAckSent == null) {
        sb.append("null");
      } else {
        sb.append(this.apiAckSent);
      }
      first = false;
    }
    if (isSetApiOA()) {
      if (!first) sb.append(", ");
      sb.append("apiOA:");
      if (this.apiOA == null) {
        sb.append("null");
      } else {
        sb.append(this.apiOA);
      }
      first = false;
    }
    if (isSetApiOAStatusChange()) {
      if (!first) sb.append(", ");
      sb.append("apiOAStatusChange:");
      if (this.apiOAStatusChange == null) {
        sb.append("null");
      } else {
        sb.append(this.apiOAStatusChange);
      }
      first = false;
    }
    if (isSetApiChangeNotify()) {
      if (!first) sb.append(", ");
      sb.append("apiChangeNotify:");
      if (this.apiChangeNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.apiChangeNotify);
      }
      first = false;
    }
    if (isSetApiEventNotify()) {
      if (!first) sb.append(", ");
      sb.append("apiEventNotify:");
      if (this.apiEventNotify == null) {
        sb.append("null");
      } else {
        sb.append(this.apiEventNotify);
      }
      first = false;
    }
    // The last block leaves first unchanged because nothing is printed after it. If a new block is
    // added after this one, this block must gain "first = false", or the new entry will print
    // without its ", " separator.
    if (isSetApiCustomized()) {
      if (!first) sb.append(", ");
      sb.append("apiCustomized:");
      if (this.apiCustomized == null) {
        sb.append("null");
      } else {
        sb.append(this.apiCustomized);
      }
    }
    // Always closes the parenthesis, so the output is balanced even when no field is set and the
    // list inside is empty.
    sb.append(")");
    return sb.toString();
  }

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

  /**
   * Validates only the sub-structs that are present, by delegating to each one's own validate().
   * No field is required at this level, so a body whose fields are all null passes without error.
   * The checks run in field declaration order, and the first sub-struct that throws ends the
   * method. Its TException reaches the caller unchanged, so a body with two invalid parts reports
   * only the earlier one. When a content field is added, its check must also be added here.
   * Otherwise the new part's own rules are never applied when the whole body is validated.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (presence != null) {
      // The null guard comes before every call. Without it, an absent field would fail with a
      // NullPointerException instead of being skipped, and that is not the TException the
      // signature declares.
      presence.validate();
    }
    if (ping != null) {
      ping.validate();
    }
    if (ackSent != null) {
      ackSent.validate();
    }
    if (ackReceived != null) {
      ackReceived.validate();
    }
    if (ackRead != null) {
      ackRead.validate();
    }
    if (sleep != null) {
      sleep.validate();
    }
    if (wakeupConfirm != null) {
      wakeupConfirm.validate();
    }
    if (ackPlay != null) {
      ackPlay.validate();
    }
    if (batchAckRead != null) {
      batchAckRead.validate();
    }
    if (convAckRead != null) {
      convAckRead.validate();
    }
    // Text and media are checked the same way as the control and acknowledgement parts above.
    // Being a common message kind gives no extra rule here.
    if (text != null) {
      text.validate();
    }
    if (media != null) {
      media.validate();
    }
    if (groupAdd != null) {
      groupAdd.validate();
    }
    if (groupDel != null) {
      groupDel.validate();
    }
    if (groupUpdate != null) {
      groupUpdate.validate();
    }
    if (groupCreate != null) {
      groupCreate.validate();
    }
    if (groupTop != null) {
      groupTop.validate();
    }
    if (summaryCreate != null) {
      summaryCreate.validate();
    }
    if (docSend != null) {
      docSend.validate();
    }
    if (alertRule != null) {
      alertRule.validate();
    }
    if (groupClose != null) {
      groupClose.validate();
    }
    if (msgNotify != null) {
      msgNotify.validate();
    }
    if (groupKick != null) {
      groupKick.validate();
    }
    if (codeCreate != null) {
      codeCreate.validate();
    }
    if (codeDel != null) {
      codeDel.validate();
    }
    if (docDel != null) {
      docDel.validate();
    }
    if (commentCreate != null) {
      commentCreate.validate();
    }
    if (commentDel != null) {
      commentDel.validate();
    }
    if (groupAvatarUpdate != null) {
      groupAvatarUpdate.validate();
    }
    if (groupState != null) {
      groupState.validate();
    }
    if (cloudFile != null) {
      cloudFile.validate();
    }
    if (memberRole != null) {
      memberRole.validate();
    }
    if (report != null) {
      report.validate();
    }
    if (revocation != null) {
      revocation.validate();
    }
    if (groupScope != null) {
      groupScope.validate();
    }
    if (ownerTransfer != null) {
      ownerTransfer.validate();
    }
    if (emoji != null) {
      emoji.validate();
    }
    if (linkShare != null) {
      linkShare.validate();
    }
    if (customContent != null) {
      customContent.validate();
    }
    if (messageForward != null) {
      messageForward.validate();
    }
    if (messageDelete != null) {
      messageDelete.validate();
    }
    if (roomApply != null) {
      roomApply.validate();
    }
    if (roomAdmin != null) {
      roomAdmin.validate();
    }
    if (roomApproval != null) {
      roomApproval.validate();
    }
    if (teamCreate != null) {
      teamCreate.validate();
    }
    if (teamUpdate != null) {
      teamUpdate.validate();
    }
    if (teamMemChange != null) {
      teamMemChange.validate();
    }
    if (teamMemSetting != null) {
      teamMemSetting.validate();
    }
    if (reserve != null) {
      reserve.validate();
    }
    if (composing != null) {
      composing.validate();
    }
    if (adaptiveCard != null) {
      adaptiveCard.validate();
    }
    if (welcome != null) {
      welcome.validate();
    }
    if (clientUpdate != null) {
      clientUpdate.validate();
    }
    if (completeInfo != null) {
      completeInfo.validate();
    }
    if (pwdComplexUpdate != null) {
      pwdComplexUpdate.validate();
    }
    if (pwdExpire != null) {
      pwdExpire.validate();
    }
    if (pcGuide != null) {
      pcGuide.validate();
    }
    if (mobileGuide != null) {
      mobileGuide.validate();
    }
    if (pwdModify != null) {
      pwdModify.validate();
    }
    if (tagDel != null) {
      tagDel.validate();
    }
    if (remind != null) {
      remind.validate();
    }
    if (deptUpdate != null) {
      deptUpdate.validate();
    }
    if (deptTransfer != null) {
      deptTransfer.validate();
    }
    if (positionUpdate != null) {
      positionUpdate.validate();
    }
    if (employeeEntry != null) {
      employeeEntry.validate();
    }
    if (employeeLeave != null) {
      employeeLeave.validate();
    }
    if (employeeRights != null) {
      employeeRights.validate();
    }
    if (deprtParentChange != null) {
      deprtParentChange.validate();
    }
    if (companyJoin != null) {
      companyJoin.validate();
    }
    if (deptDelete != null) {
      deptDelete.validate();
    }
    if (entryConfirm != null) {
      entryConfirm.validate();
    }
    if (leaveConfirm != null) {
      leaveConfirm.validate();
    }
    if (deptConfirm != null) {
      deptConfirm.validate();
    }
    // The conference and call groups that follow each get their own check. Setting one of them
    // does not cause any related field to be checked or required.
    if (instantInvite != null) {
      instantInvite.validate();
    }
    if (confInvite != null) {
      confInvite.validate();
    }
    if (confReceive != null) {
      confReceive.validate();
    }
    if (confReject != null) {
      confReject.validate();
    }
    if (confCancel != null) {
      confCancel.validate();
    }
    if (confAlert != null) {
      confAlert.validate();
    }
    if (instantReceive != null) {
      instantReceive.validate();
    }
    if (instantReject != null) {
      instantReject.validate();
    }
    if (confChat != null) {
      confChat.validate();
    }
    if (confSummary != null) {
      confSummary.validate();
    }
    if (callState != null) {
      callState.validate();
    }
    if (confUpload != null) {
      confUpload.validate();
    }
    if (confDocDel != null) {
      confDocDel.validate();
    }
    if (confRecordDel != null) {
      confRecordDel.validate();
    }
    if (confReportDel != null) {
      confReportDel.validate();
    }
    if (confState != null) {
      confState.validate();
    }
    if (cardUpdate != null) {
      cardUpdate.validate();
    }
    if (contacterAdd != null) {
      contacterAdd.validate();
    }
    if (contacterDel != null) {
      contacterDel.validate();
    }
    if (attentionCreate != null) {
      attentionCreate.validate();
    }
    if (attentionCancel != null) {
      attentionCancel.validate();
    }
    if (transInvite != null) {
      transInvite.validate();
    }
    if (transReceive != null) {
      transReceive.validate();
    }
    if (transReject != null) {
      transReject.validate();
    }
    if (transStop != null) {
      transStop.validate();
    }
    if (audioInvite != null) {
      audioInvite.validate();
    }
    if (audioReceive != null) {
      audioReceive.validate();
    }
    if (audioReject != null) {
      audioReject.validate();
    }
    if (audioStop != null) {
      audioStop.validate();
    }
    if (callRecent != null) {
      callRecent.validate();
    }
    if (callBlock != null) {
      callBlock.validate();
    }
    if (callReject != null) {
      callReject.validate();
    }
    if (callCancel != null) {
      callCancel.validate();
    }
    if (confShare != null) {
      confShare.validate();
    }
    if (wbContent != null) {
      wbContent.validate();
    }
    // The remote-assistance parts are checked one by one, like every other field. Nothing here
    // enforces that an invite comes before an accept, reject, end or cancel within the same body.
    if (remoteAssistanceInvite != null) {
      remoteAssistanceInvite.validate();
    }
    if (remoteAssistanceAccept != null) {
      remoteAssistanceAccept.validate();
    }
    if (remoteAssistanceReject != null) {
      remoteAssistanceReject.validate();
    }
    if (remoteAssistanceEnd != null) {
      remoteAssistanceEnd.validate();
    }
    if (remoteAssistanceCancel != null) {
      remoteAssistanceCancel.validate();
    }
    if (wikiContent != null) {
      wikiContent.validate();
    }
    if (todo != null) {
      todo.validate();
    }
    if (agile != null) {
      agile.validate();
    }
    if (market != null) {
      market.validate();
    }
    if (sessionTop != null) {
      sessionTop.validate();
    }
    if (atMessageReaded != null) {
      atMessageReaded.validate();
    }
    if (loginNotify != null) {
      loginNotify.validate();
    }
    if (groupScopeNotify != null) {
      groupScopeNotify.validate();
    }
    if (contactsRelationNotify != null) {
      contactsRelationNotify.validate();
    }
    if (meetingAlertNotify != null) {
      meetingAlertNotify.validate();
    }
    if (tripRemindNotify != null) {
      tripRemindNotify.validate();
    }
    if (groupTagInfoUpdateNotify != null) {
      groupTagInfoUpdateNotify.validate();
    }
    if (broadcastInfoNotify != null) {
      broadcastInfoNotify.validate();
    }
    if (tomatoRemindNotify != null) {
      tomatoRemindNotify.validate();
    }
    if (groupPropertiesNotify != null) {
      groupPropertiesNotify.validate();
    }
    if (dnPushNotify != null) {
      dnPushNotify.validate();
    }
    if (pcStatusNotify != null) {
      pcStatusNotify.validate();
    }
    if (phoneContactNotify != null) {
      phoneContactNotify.validate();
    }
    if (groupWatermarkNotify != null) {
      groupWatermarkNotify.validate();
    }
    if (sharedMediaNotify != null) {
      sharedMediaNotify.validate();
    }
    if (msgPin != null) {
      msgPin.validate();
    }
    if (msgStar != null) {
      msgStar.validate();
    }
    if (msgPraise != null) {
      msgPraise.validate();
    }
    if (msgFollow != null) {
      msgFollow.validate();
    }
    if (allThreadRead != null) {
      allThreadRead.validate();
    }
    if (threadUseGuide != null) {
      threadUseGuide.validate();
    }
    if (autoUploadLog != null) {
      autoUploadLog.validate();
    }
    if (threadEnd != null) {
      threadEnd.validate();
    }
    if (apiText != null) {
      apiText.validate();
    }
    if (apiImage != null) {
      apiImage.validate();
    }
    if (apiFile != null) {
      apiFile.validate();
    }
    if (apiAckSent != null) {
      apiAckSent.validate();
    }
    if (apiOA != null) {
      apiOA.validate();
    }
    if (apiOAStatusChange != null) {
      apiOAStatusChange.validate();
    }
    if (apiChangeNotify != null) {
      apiChangeNotify.validate();
    }
    if (apiEventNotify != null) {
      apiEventNotify.validate();
    }
    if (apiCustomized != null) {
      // This is the last check. If every present sub-struct passes, the method returns normally
      // and leaves all fields untouched.
      apiCustomized.validate();
    }
  }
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

  // Orders by each field's set state first, then by its value, field by field in declaration order.
  @Override
  public int compareTo(UcMessageBody other) {
    // Bodies of different runtime classes never have their fields compared; they are ordered by
    // fully qualified class name alone. If other is null, other.getClass() throws
    // NullPointerException here before any field is read. A null can therefore never be sorted
    // together with these bodies.
    if (!getClass().equals(other.getClass())) {
      // Class names compare as plain strings: with names "x.A" and "x.B" the result is negative
      // and the x.A instance sorts first. Two classes loaded by different class loaders can share
      // one name. They fail the equals test above, yet their names compare to 0, so the result is
      // 0 for two bodies whose fields were never examined.
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // The starting 0 is overwritten before it is first read; the variable only carries the latest
    // step's result. No lock is taken anywhere in this walk. If another thread changes fields of
    // either body while it runs, the result can mix old and new state, and a sort can then see an
    // ordering that is not transitive.
    int lastComparison = 0;

    // Boolean ordering puts false before true. Worked example: if this body has presence unset and
    // other has it set, false.compareTo(true) is -1 and this body sorts first. Whenever the set
    // states of a field differ, the body that lacks the field sorts ahead, and no later field is
    // looked at.
    lastComparison = Boolean.valueOf(isSetPresence()).compareTo(other.isSetPresence());
    // A difference in set state ends the walk at once. Fields after this one are never read, and
    // neither are the two values of this field.
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Reaching this test means the set states just compared equal, so checking only this side is
    // enough. When it is true, other.presence is set as well. When both are unset, the values are
    // skipped and the next field decides.
    if (isSetPresence()) { 
      // This delegates to the field's own ordering, so the sign can come back as any negative or
      // positive int, not only -1 or 1. Callers must test only the sign. An exception thrown by
      // the nested comparison ends this comparison with that exception.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.presence, other.presence);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Each field gets the same two steps in this order, and the order is the priority. Ping only
    // matters once presence matched in both set state and value. Moving a pair of steps changes
    // how already-stored bodies are ordered. A sorted collection built under the old order is then
    // out of order under the new one.
    lastComparison = Boolean.valueOf(isSetPing()).compareTo(other.isSetPing());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPing()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ping, other.ping);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // With ackSent, ackReceived and ackRead in this sequence, consider two bodies that both have
    // ackSent set with unequal values. They are ordered by ackSent alone, whatever their
    // ackReceived or ackRead hold.
    lastComparison = Boolean.valueOf(isSetAckSent()).compareTo(other.isSetAckSent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAckSent()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ackSent, other.ackSent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAckReceived()).compareTo(other.isSetAckReceived());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAckReceived()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ackReceived, other.ackReceived);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAckRead()).compareTo(other.isSetAckRead());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAckRead()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ackRead, other.ackRead);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The set-state check uses the field name, not the type name: sleep is tested through
    // isSetSleep although its type is SleepSet. Renaming a field means renaming its check and its
    // value read in this step too.
    lastComparison = Boolean.valueOf(isSetSleep()).compareTo(other.isSetSleep());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSleep()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sleep, other.sleep);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // wakeupConfirm is typed WakeupResult but is tested through isSetWakeupConfirm, following the
    // field name as above.
    lastComparison = Boolean.valueOf(isSetWakeupConfirm()).compareTo(other.isSetWakeupConfirm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWakeupConfirm()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wakeupConfirm, other.wakeupConfirm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAckPlay()).compareTo(other.isSetAckPlay());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAckPlay()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ackPlay, other.ackPlay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBatchAckRead()).compareTo(other.isSetBatchAckRead());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBatchAckRead()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.batchAckRead, other.batchAckRead);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // convAckRead holds a ConvBatchAckRead, and batchAckRead holds a BatchAckRead just before it.
    // Each is compared only against the same field on the other body, never across the two fields.
    lastComparison = Boolean.valueOf(isSetConvAckRead()).compareTo(other.isSetConvAckRead());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConvAckRead()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.convAckRead, other.convAckRead);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Worked example: body A has only text set and body B has only presence set. At the presence
    // step A gives false and B gives true, so the result is -1 and A sorts before B. Among bodies
    // holding one field each, the one whose field comes later in this sequence sorts first.
    lastComparison = Boolean.valueOf(isSetText()).compareTo(other.isSetText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetText()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.text, other.text);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Example with two fields: body A has text and media set, and body B has only text set. If the
    // text values differ, they alone decide. Only when they compare equal does this step run, and
    // then B, lacking media, sorts before A.
    lastComparison = Boolean.valueOf(isSetMedia()).compareTo(other.isSetMedia());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.media, other.media);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupAdd()).compareTo(other.isSetGroupAdd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupAdd()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupAdd, other.groupAdd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupDel()).compareTo(other.isSetGroupDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupDel, other.groupDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupUpdate()).compareTo(other.isSetGroupUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupUpdate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupUpdate, other.groupUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupCreate()).compareTo(other.isSetGroupCreate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupCreate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupCreate, other.groupCreate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupTop()).compareTo(other.isSetGroupTop());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupTop()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupTop, other.groupTop);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSummaryCreate()).compareTo(other.isSetSummaryCreate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSummaryCreate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.summaryCreate, other.summaryCreate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDocSend()).compareTo(other.isSetDocSend());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocSend()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.docSend, other.docSend);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAlertRule()).compareTo(other.isSetAlertRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAlertRule()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.alertRule, other.alertRule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // groupClose is typed DiscussionClose. Like every field it compares only with the same field
    // on the other body.
    lastComparison = Boolean.valueOf(isSetGroupClose()).compareTo(other.isSetGroupClose());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupClose()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupClose, other.groupClose);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsgNotify()).compareTo(other.isSetMsgNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsgNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.msgNotify, other.msgNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupKick()).compareTo(other.isSetGroupKick());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupKick()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupKick, other.groupKick);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCodeCreate()).compareTo(other.isSetCodeCreate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCodeCreate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.codeCreate, other.codeCreate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCodeDel()).compareTo(other.isSetCodeDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCodeDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.codeDel, other.codeDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDocDel()).compareTo(other.isSetDocDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.docDel, other.docDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommentCreate()).compareTo(other.isSetCommentCreate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommentCreate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.commentCreate, other.commentCreate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCommentDel()).compareTo(other.isSetCommentDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommentDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.commentDel, other.commentDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupAvatarUpdate()).compareTo(other.isSetGroupAvatarUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupAvatarUpdate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupAvatarUpdate, other.groupAvatarUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupState()).compareTo(other.isSetGroupState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupState()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupState, other.groupState);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCloudFile()).compareTo(other.isSetCloudFile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCloudFile()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cloudFile, other.cloudFile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMemberRole()).compareTo(other.isSetMemberRole());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemberRole()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.memberRole, other.memberRole);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Fields from report onward decide only when everything above matched. So two bodies with
    // unequal text but equal report are ordered by their text, never by report.
    lastComparison = Boolean.valueOf(isSetReport()).compareTo(other.isSetReport());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReport()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.report, other.report);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRevocation()).compareTo(other.isSetRevocation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRevocation()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.revocation, other.revocation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupScope()).compareTo(other.isSetGroupScope());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupScope()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupScope, other.groupScope);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOwnerTransfer()).compareTo(other.isSetOwnerTransfer());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOwnerTransfer()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ownerTransfer, other.ownerTransfer);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmoji()).compareTo(other.isSetEmoji());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmoji()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.emoji, other.emoji);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLinkShare()).compareTo(other.isSetLinkShare());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLinkShare()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.linkShare, other.linkShare);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCustomContent()).compareTo(other.isSetCustomContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCustomContent()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.customContent, other.customContent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMessageForward()).compareTo(other.isSetMessageForward());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMessageForward()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.messageForward, other.messageForward);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMessageDelete()).compareTo(other.isSetMessageDelete());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMessageDelete()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.messageDelete, other.messageDelete);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomApply()).compareTo(other.isSetRoomApply());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomApply()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.roomApply, other.roomApply);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomAdmin()).compareTo(other.isSetRoomAdmin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomAdmin()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.roomAdmin, other.roomAdmin);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomApproval()).compareTo(other.isSetRoomApproval());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomApproval()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.roomApproval, other.roomApproval);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTeamCreate()).compareTo(other.isSetTeamCreate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTeamCreate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.teamCreate, other.teamCreate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTeamUpdate()).compareTo(other.isSetTeamUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTeamUpdate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.teamUpdate, other.teamUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTeamMemChange()).compareTo(other.isSetTeamMemChange());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTeamMemChange()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.teamMemChange, other.teamMemChange);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTeamMemSetting()).compareTo(other.isSetTeamMemSetting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTeamMemSetting()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.teamMemSetting, other.teamMemSetting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // reserve is compared like any other field. A set reserve on one side and an unset one on the
    // other decides the order just as for any content field.
    lastComparison = Boolean.valueOf(isSetReserve()).compareTo(other.isSetReserve());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReserve()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reserve, other.reserve);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComposing()).compareTo(other.isSetComposing());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComposing()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.composing, other.composing);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAdaptiveCard()).compareTo(other.isSetAdaptiveCard());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdaptiveCard()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.adaptiveCard, other.adaptiveCard);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWelcome()).compareTo(other.isSetWelcome());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWelcome()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.welcome, other.welcome);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClientUpdate()).compareTo(other.isSetClientUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClientUpdate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.clientUpdate, other.clientUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCompleteInfo()).compareTo(other.isSetCompleteInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCompleteInfo()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.completeInfo, other.completeInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPwdComplexUpdate()).compareTo(other.isSetPwdComplexUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPwdComplexUpdate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pwdComplexUpdate, other.pwdComplexUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPwdExpire()).compareTo(other.isSetPwdExpire());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPwdExpire()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pwdExpire, other.pwdExpire);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPcGuide()).compareTo(other.isSetPcGuide());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPcGuide()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pcGuide, other.pcGuide);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMobileGuide()).compareTo(other.isSetMobileGuide());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMobileGuide()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mobileGuide, other.mobileGuide);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPwdModify()).compareTo(other.isSetPwdModify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPwdModify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pwdModify, other.pwdModify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTagDel()).compareTo(other.isSetTagDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTagDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tagDel, other.tagDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemind()).compareTo(other.isSetRemind());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemind()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remind, other.remind);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeptUpdate()).compareTo(other.isSetDeptUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeptUpdate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deptUpdate, other.deptUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeptTransfer()).compareTo(other.isSetDeptTransfer());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeptTransfer()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deptTransfer, other.deptTransfer);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPositionUpdate()).compareTo(other.isSetPositionUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPositionUpdate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.positionUpdate, other.positionUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmployeeEntry()).compareTo(other.isSetEmployeeEntry());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmployeeEntry()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.employeeEntry, other.employeeEntry);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmployeeLeave()).compareTo(other.isSetEmployeeLeave());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmployeeLeave()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.employeeLeave, other.employeeLeave);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmployeeRights()).compareTo(other.isSetEmployeeRights());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmployeeRights()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.employeeRights, other.employeeRights);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The check and the field access use the name deprtParentChange exactly as the field is
    // declared. Both must change together if the field is renamed.
    lastComparison = Boolean.valueOf(isSetDeprtParentChange()).compareTo(other.isSetDeprtParentChange());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeprtParentChange()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deprtParentChange, other.deprtParentChange);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCompanyJoin()).compareTo(other.isSetCompanyJoin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCompanyJoin()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.companyJoin, other.companyJoin);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeptDelete()).compareTo(other.isSetDeptDelete());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeptDelete()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deptDelete, other.deptDelete);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEntryConfirm()).compareTo(other.isSetEntryConfirm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEntryConfirm()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.entryConfirm, other.entryConfirm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLeaveConfirm()).compareTo(other.isSetLeaveConfirm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLeaveConfirm()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.leaveConfirm, other.leaveConfirm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeptConfirm()).compareTo(other.isSetDeptConfirm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeptConfirm()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deptConfirm, other.deptConfirm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The instant and conference invitation fields, instantInvite and confInvite, are separate
    // steps. A body with instantInvite set sorts by it before confInvite is ever considered.
    lastComparison = Boolean.valueOf(isSetInstantInvite()).compareTo(other.isSetInstantInvite());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInstantInvite()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.instantInvite, other.instantInvite);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfInvite()).compareTo(other.isSetConfInvite());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfInvite()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confInvite, other.confInvite);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfReceive()).compareTo(other.isSetConfReceive());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfReceive()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confReceive, other.confReceive);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfReject()).compareTo(other.isSetConfReject());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfReject()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confReject, other.confReject);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfCancel()).compareTo(other.isSetConfCancel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfCancel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confCancel, other.confCancel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfAlert()).compareTo(other.isSetConfAlert());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfAlert()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confAlert, other.confAlert);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInstantReceive()).compareTo(other.isSetInstantReceive());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInstantReceive()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.instantReceive, other.instantReceive);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInstantReject()).compareTo(other.isSetInstantReject());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInstantReject()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.instantReject, other.instantReject);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfChat()).compareTo(other.isSetConfChat());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfChat()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confChat, other.confChat);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfSummary()).compareTo(other.isSetConfSummary());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfSummary()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confSummary, other.confSummary);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCallState()).compareTo(other.isSetCallState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCallState()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callState, other.callState);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfUpload()).compareTo(other.isSetConfUpload());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfUpload()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confUpload, other.confUpload);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfDocDel()).compareTo(other.isSetConfDocDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfDocDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confDocDel, other.confDocDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfRecordDel()).compareTo(other.isSetConfRecordDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfRecordDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confRecordDel, other.confRecordDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfReportDel()).compareTo(other.isSetConfReportDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfReportDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confReportDel, other.confReportDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfState()).compareTo(other.isSetConfState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfState()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confState, other.confState);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCardUpdate()).compareTo(other.isSetCardUpdate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCardUpdate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cardUpdate, other.cardUpdate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContacterAdd()).compareTo(other.isSetContacterAdd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContacterAdd()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.contacterAdd, other.contacterAdd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContacterDel()).compareTo(other.isSetContacterDel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContacterDel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.contacterDel, other.contacterDel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAttentionCreate()).compareTo(other.isSetAttentionCreate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttentionCreate()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.attentionCreate, other.attentionCreate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAttentionCancel()).compareTo(other.isSetAttentionCancel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttentionCancel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.attentionCancel, other.attentionCancel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The transfer fields transInvite, transReceive, transReject and transStop are compared in
    // that order. Two bodies that both carry transInvite with equal values fall through to the set
    // state of transReceive.
    lastComparison = Boolean.valueOf(isSetTransInvite()).compareTo(other.isSetTransInvite());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransInvite()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.transInvite, other.transInvite);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTransReceive()).compareTo(other.isSetTransReceive());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransReceive()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.transReceive, other.transReceive);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTransReject()).compareTo(other.isSetTransReject());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransReject()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.transReject, other.transReject);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTransStop()).compareTo(other.isSetTransStop());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransStop()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.transStop, other.transStop);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The audio fields follow the same rule. A body with only audioStop set sorts before one with
    // only audioInvite set, because audioInvite is tested first and the body lacking it wins.
    lastComparison = Boolean.valueOf(isSetAudioInvite()).compareTo(other.isSetAudioInvite());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAudioInvite()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.audioInvite, other.audioInvite);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAudioReceive()).compareTo(other.isSetAudioReceive());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAudioReceive()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.audioReceive, other.audioReceive);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAudioReject()).compareTo(other.isSetAudioReject());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAudioReject()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.audioReject, other.audioReject);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAudioStop()).compareTo(other.isSetAudioStop());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAudioStop()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.audioStop, other.audioStop);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCallRecent()).compareTo(other.isSetCallRecent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCallRecent()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callRecent, other.callRecent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCallBlock()).compareTo(other.isSetCallBlock());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCallBlock()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callBlock, other.callBlock);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCallReject()).compareTo(other.isSetCallReject());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCallReject()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callReject, other.callReject);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCallCancel()).compareTo(other.isSetCallCancel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCallCancel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.callCancel, other.callCancel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConfShare()).compareTo(other.isSetConfShare());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfShare()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.confShare, other.confShare);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWbContent()).compareTo(other.isSetWbContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWbContent()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wbContent, other.wbContent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The remoteAssistance fields run in the order Invite, Accept, Reject, End, Cancel. Inserting
    // a new remoteAssistance field anywhere but the end of this run shifts the priority of the
    // ones after it.
    lastComparison = Boolean.valueOf(isSetRemoteAssistanceInvite()).compareTo(other.isSetRemoteAssistanceInvite());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemoteAssistanceInvite()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remoteAssistanceInvite, other.remoteAssistanceInvite);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemoteAssistanceAccept()).compareTo(other.isSetRemoteAssistanceAccept());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemoteAssistanceAccept()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remoteAssistanceAccept, other.remoteAssistanceAccept);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemoteAssistanceReject()).compareTo(other.isSetRemoteAssistanceReject());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemoteAssistanceReject()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remoteAssistanceReject, other.remoteAssistanceReject);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemoteAssistanceEnd()).compareTo(other.isSetRemoteAssistanceEnd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemoteAssistanceEnd()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remoteAssistanceEnd, other.remoteAssistanceEnd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemoteAssistanceCancel()).compareTo(other.isSetRemoteAssistanceCancel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemoteAssistanceCancel()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remoteAssistanceCancel, other.remoteAssistanceCancel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The steps continue past the fields declared at the top of this listing in the same two-step
    // form. The ordering rules above apply unchanged to every field compared from here on.
    lastComparison = Boolean.valueOf(isSetWikiContent()).compareTo(other.isSetWikiContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWikiContent()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wikiContent, other.wikiContent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTodo()).compareTo(other.isSetTodo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTodo()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.todo, other.todo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAgile()).compareTo(other.isSetAgile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAgile()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.agile, other.agile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMarket()).compareTo(other.isSetMarket());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMarket()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.market, other.market);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSessionTop()).compareTo(other.isSetSessionTop());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionTop()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sessionTop, other.sessionTop);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAtMessageReaded()).compareTo(other.isSetAtMessageReaded());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAtMessageReaded()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.atMessageReaded, other.atMessageReaded);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLoginNotify()).compareTo(other.isSetLoginNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLoginNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.loginNotify, other.loginNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupScopeNotify()).compareTo(other.isSetGroupScopeNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupScopeNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupScopeNotify, other.groupScopeNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContactsRelationNotify()).compareTo(other.isSetContactsRelationNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContactsRelationNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.contactsRelationNotify, other.contactsRelationNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMeetingAlertNotify()).compareTo(other.isSetMeetingAlertNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeetingAlertNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.meetingAlertNotify, other.meetingAlertNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTripRemindNotify()).compareTo(other.isSetTripRemindNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTripRemindNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tripRemindNotify, other.tripRemindNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupTagInfoUpdateNotify()).compareTo(other.isSetGroupTagInfoUpdateNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupTagInfoUpdateNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupTagInfoUpdateNotify, other.groupTagInfoUpdateNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBroadcastInfoNotify()).compareTo(other.isSetBroadcastInfoNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBroadcastInfoNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.broadcastInfoNotify, other.broadcastInfoNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTomatoRemindNotify()).compareTo(other.isSetTomatoRemindNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTomatoRemindNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.tomatoRemindNotify, other.tomatoRemindNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupPropertiesNotify()).compareTo(other.isSetGroupPropertiesNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupPropertiesNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupPropertiesNotify, other.groupPropertiesNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDnPushNotify()).compareTo(other.isSetDnPushNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDnPushNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dnPushNotify, other.dnPushNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPcStatusNotify()).compareTo(other.isSetPcStatusNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPcStatusNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pcStatusNotify, other.pcStatusNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPhoneContactNotify()).compareTo(other.isSetPhoneContactNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPhoneContactNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.phoneContactNotify, other.phoneContactNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupWatermarkNotify()).compareTo(other.isSetGroupWatermarkNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupWatermarkNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupWatermarkNotify, other.groupWatermarkNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSharedMediaNotify()).compareTo(other.isSetSharedMediaNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSharedMediaNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sharedMediaNotify, other.sharedMediaNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // msgPin, msgStar, msgPraise and msgFollow are compared in that order. A pinned body without a
    // star and a starred body without a pin are ordered at the msgPin step: the one without msgPin
    // comes first.
    lastComparison = Boolean.valueOf(isSetMsgPin()).compareTo(other.isSetMsgPin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsgPin()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.msgPin, other.msgPin);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsgStar()).compareTo(other.isSetMsgStar());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsgStar()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.msgStar, other.msgStar);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsgPraise()).compareTo(other.isSetMsgPraise());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsgPraise()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.msgPraise, other.msgPraise);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMsgFollow()).compareTo(other.isSetMsgFollow());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMsgFollow()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.msgFollow, other.msgFollow);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAllThreadRead()).compareTo(other.isSetAllThreadRead());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAllThreadRead()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.allThreadRead, other.allThreadRead);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetThreadUseGuide()).compareTo(other.isSetThreadUseGuide());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThreadUseGuide()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.threadUseGuide, other.threadUseGuide);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAutoUploadLog()).compareTo(other.isSetAutoUploadLog());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoUploadLog()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.autoUploadLog, other.autoUploadLog);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetThreadEnd()).compareTo(other.isSetThreadEnd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThreadEnd()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.threadEnd, other.threadEnd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The api fields are the last group. They influence the order only when every earlier field
    // has the same set state on both bodies and every set pair compared equal.
    lastComparison = Boolean.valueOf(isSetApiText()).compareTo(other.isSetApiText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiText()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiText, other.apiText);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiImage()).compareTo(other.isSetApiImage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiImage()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiImage, other.apiImage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiFile()).compareTo(other.isSetApiFile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiFile()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiFile, other.apiFile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiAckSent()).compareTo(other.isSetApiAckSent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiAckSent()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiAckSent, other.apiAckSent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiOA()).compareTo(other.isSetApiOA());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiOA()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiOA, other.apiOA);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiOAStatusChange()).compareTo(other.isSetApiOAStatusChange());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiOAStatusChange()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiOAStatusChange, other.apiOAStatusChange);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiChangeNotify()).compareTo(other.isSetApiChangeNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiChangeNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiChangeNotify, other.apiChangeNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetApiEventNotify()).compareTo(other.isSetApiEventNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiEventNotify()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiEventNotify, other.apiEventNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // A field added to the class needs its own pair of steps here, placed at its intended
    // priority. Without them, two bodies that differ only in that field compare as 0. A TreeSet or
    // TreeMap then keeps only one of them, silently dropping the other.
    lastComparison = Boolean.valueOf(isSetApiCustomized()).compareTo(other.isSetApiCustomized());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApiCustomized()) { 
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.apiCustomized, other.apiCustomized);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reaching here means all 150 fields had matching set states and every set pair compared
    // equal. In that worst case every step ran, with two set-state checks per field and one nested
    // comparison for each field set on both sides. Two bodies with nothing set at all return 0
    // after only the set-state checks.
    return 0;
  }

  /**
   * Returns a new instance built by the copy constructor from this one. How far nested values are
   * duplicated is left to that constructor, so callers needing independent nested objects should
   * check it there.
   */
  @Override
  public UcMessageBody deepCopy() {
    return new UcMessageBody(this);
  }

  /**
   * Translates a numeric Thrift field id into its _Fields constant by delegating to
   * _Fields.findByThriftId. What an id with no matching constant yields is decided there, so
   * callers should not assume an exception for unknown ids.
   */
  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Generic read of one field by its _Fields constant, dispatching to the typed getter. The result
   * is whatever that getter returns, so it is not evidence that the field is set; use isSet for
   * that.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    // There is no null check here, unlike isSet. A null field makes the switch itself throw
    // NullPointerException, because Java unboxes the enum's ordinal before dispatch. Callers get a
    // different exception type from the two methods for the same bad argument.
    switch (field) {
    case PRESENCE:
      return getPresence();

    case PING:
      return getPing();

    case ACK_SENT:
      return getAckSent();

    case ACK_RECEIVED:
      return getAckReceived();

    case ACK_READ:
      return getAckRead();

    case SLEEP:
      return getSleep();

    case WAKEUP_CONFIRM:
      return getWakeupConfirm();

    case ACK_PLAY:
      return getAckPlay();

    case BATCH_ACK_READ:
      return getBatchAckRead();

    case CONV_ACK_READ:
      return getConvAckRead();

    case TEXT:
      return getText();

    case MEDIA:
      return getMedia();

    case GROUP_ADD:
      return getGroupAdd();

    case GROUP_DEL:
      return getGroupDel();

    case GROUP_UPDATE:
      return getGroupUpdate();

    case GROUP_CREATE:
      return getGroupCreate();

    case GROUP_TOP:
      return getGroupTop();

    case SUMMARY_CREATE:
      return getSummaryCreate();

    case DOC_SEND:
      return getDocSend();

    case ALERT_RULE:
      return getAlertRule();

    case GROUP_CLOSE:
      return getGroupClose();

    case MSG_NOTIFY:
      return getMsgNotify();

    case GROUP_KICK:
      return getGroupKick();

    case CODE_CREATE:
      return getCodeCreate();

    case CODE_DEL:
      return getCodeDel();

    case DOC_DEL:
      return getDocDel();

    case COMMENT_CREATE:
      return getCommentCreate();

    case COMMENT_DEL:
      return getCommentDel();

    case GROUP_AVATAR_UPDATE:
      return getGroupAvatarUpdate();

    case GROUP_STATE:
      return getGroupState();

    case CLOUD_FILE:
      return getCloudFile();

    case MEMBER_ROLE:
      return getMemberRole();

    case REPORT:
      return getReport();

    case REVOCATION:
      return getRevocation();

    case GROUP_SCOPE:
      return getGroupScope();

    case OWNER_TRANSFER:
      return getOwnerTransfer();

    case EMOJI:
      return getEmoji();

    case LINK_SHARE:
      return getLinkShare();

    case CUSTOM_CONTENT:
      return getCustomContent();

    case MESSAGE_FORWARD:
      return getMessageForward();

    case MESSAGE_DELETE:
      return getMessageDelete();

    case ROOM_APPLY:
      return getRoomApply();

    case ROOM_ADMIN:
      return getRoomAdmin();

    case ROOM_APPROVAL:
      return getRoomApproval();

    case TEAM_CREATE:
      return getTeamCreate();

    case TEAM_UPDATE:
      return getTeamUpdate();

    case TEAM_MEM_CHANGE:
      return getTeamMemChange();

    case TEAM_MEM_SETTING:
      return getTeamMemSetting();

    case RESERVE:
      return getReserve();

    case COMPOSING:
      return getComposing();

    case ADAPTIVE_CARD:
      return getAdaptiveCard();

    case WELCOME:
      return getWelcome();

    case CLIENT_UPDATE:
      return getClientUpdate();

    case COMPLETE_INFO:
      return getCompleteInfo();

    case PWD_COMPLEX_UPDATE:
      return getPwdComplexUpdate();

    case PWD_EXPIRE:
      return getPwdExpire();

    case PC_GUIDE:
      return getPcGuide();

    case MOBILE_GUIDE:
      return getMobileGuide();

    case PWD_MODIFY:
      return getPwdModify();

    case TAG_DEL:
      return getTagDel();

    case REMIND:
      return getRemind();

    case DEPT_UPDATE:
      return getDeptUpdate();

    case DEPT_TRANSFER:
      return getDeptTransfer();

    case POSITION_UPDATE:
      return getPositionUpdate();

    case EMPLOYEE_ENTRY:
      return getEmployeeEntry();

    case EMPLOYEE_LEAVE:
      return getEmployeeLeave();

    case EMPLOYEE_RIGHTS:
      return getEmployeeRights();

    case DEPRT_PARENT_CHANGE:
      return getDeprtParentChange();

    case COMPANY_JOIN:
      return getCompanyJoin();

    case DEPT_DELETE:
      return getDeptDelete();

    case ENTRY_CONFIRM:
      return getEntryConfirm();

    case LEAVE_CONFIRM:
      return getLeaveConfirm();

    case DEPT_CONFIRM:
      return getDeptConfirm();

    case INSTANT_INVITE:
      return getInstantInvite();

    case CONF_INVITE:
      return getConfInvite();

    case CONF_RECEIVE:
      return getConfReceive();

    case CONF_REJECT:
      return getConfReject();

    case CONF_CANCEL:
      return getConfCancel();

    case CONF_ALERT:
      return getConfAlert();

    case INSTANT_RECEIVE:
      return getInstantReceive();

    case INSTANT_REJECT:
      return getInstantReject();

    case CONF_CHAT:
      return getConfChat();

    case CONF_SUMMARY:
      return getConfSummary();

    case CALL_STATE:
      return getCallState();

    case CONF_UPLOAD:
      return getConfUpload();

    case CONF_DOC_DEL:
      return getConfDocDel();

    case CONF_RECORD_DEL:
      return getConfRecordDel();

    case CONF_REPORT_DEL:
      return getConfReportDel();

    case CONF_STATE:
      return getConfState();

    case CARD_UPDATE:
      return getCardUpdate();

    case CONTACTER_ADD:
      return getContacterAdd();

    case CONTACTER_DEL:
      return getContacterDel();

    case ATTENTION_CREATE:
      return getAttentionCreate();

    case ATTENTION_CANCEL:
      return getAttentionCancel();

    case TRANS_INVITE:
      return getTransInvite();

    case TRANS_RECEIVE:
      return getTransReceive();

    case TRANS_REJECT:
      return getTransReject();

    case TRANS_STOP:
      return getTransStop();

    case AUDIO_INVITE:
      return getAudioInvite();

    case AUDIO_RECEIVE:
      return getAudioReceive();

    case AUDIO_REJECT:
      return getAudioReject();

    case AUDIO_STOP:
      return getAudioStop();

    case CALL_RECENT:
      return getCallRecent();

    case CALL_BLOCK:
      return getCallBlock();

    case CALL_REJECT:
      return getCallReject();

    case CALL_CANCEL:
      return getCallCancel();

    case CONF_SHARE:
      return getConfShare();

    case WB_CONTENT:
      return getWbContent();

    case REMOTE_ASSISTANCE_INVITE:
      return getRemoteAssistanceInvite();

    case REMOTE_ASSISTANCE_ACCEPT:
      return getRemoteAssistanceAccept();

    case REMOTE_ASSISTANCE_REJECT:
      return getRemoteAssistanceReject();

    case REMOTE_ASSISTANCE_END:
      return getRemoteAssistanceEnd();

    case REMOTE_ASSISTANCE_CANCEL:
      return getRemoteAssistanceCancel();

    case WIKI_CONTENT:
      return getWikiContent();

    case TODO:
      return getTodo();

    case AGILE:
      return getAgile();

    case MARKET:
      return getMarket();

    case SESSION_TOP:
      return getSessionTop();

    case AT_MESSAGE_READED:
      return getAtMessageReaded();

    case LOGIN_NOTIFY:
      return getLoginNotify();

    case GROUP_SCOPE_NOTIFY:
      return getGroupScopeNotify();

    case CONTACTS_RELATION_NOTIFY:
      return getContactsRelationNotify();

    case MEETING_ALERT_NOTIFY:
      return getMeetingAlertNotify();

    case TRIP_REMIND_NOTIFY:
      return getTripRemindNotify();

    case GROUP_TAG_INFO_UPDATE_NOTIFY:
      return getGroupTagInfoUpdateNotify();

    case BROADCAST_INFO_NOTIFY:
      return getBroadcastInfoNotify();

    case TOMATO_REMIND_NOTIFY:
      return getTomatoRemindNotify();

    case GROUP_PROPERTIES_NOTIFY:
      return getGroupPropertiesNotify();

    case DN_PUSH_NOTIFY:
      return getDnPushNotify();

    case PC_STATUS_NOTIFY:
      return getPcStatusNotify();

    case PHONE_CONTACT_NOTIFY:
      return getPhoneContactNotify();

    case GROUP_WATERMARK_NOTIFY:
      return getGroupWatermarkNotify();

    case SHARED_MEDIA_NOTIFY:
      return getSharedMediaNotify();

    case MSG_PIN:
      return getMsgPin();

    case MSG_STAR:
      return getMsgStar();

    case MSG_PRAISE:
      return getMsgPraise();

    case MSG_FOLLOW:
      return getMsgFollow();

    case ALL_THREAD_READ:
      return getAllThreadRead();

    case THREAD_USE_GUIDE:
      return getThreadUseGuide();

    case AUTO_UPLOAD_LOG:
      return getAutoUploadLog();

    case THREAD_END:
      return getThreadEnd();

    case API_TEXT:
      return getApiText();

    case API_IMAGE:
      return getApiImage();

    case API_FILE:
      return getApiFile();

    case API_ACK_SENT:
      return getApiAckSent();

    // The constant is API_OA, but the accessors keep the uppercase OA (getApiOA, isSetApiOA,
    // getApiOAStatusChange). Accessor names here cannot be derived mechanically from the constant
    // names.
    case API_OA:
      return getApiOA();

    case API_OASTATUS_CHANGE:
      return getApiOAStatusChange();

    case API_CHANGE_NOTIFY:
      return getApiChangeNotify();

    case API_EVENT_NOTIFY:
      return getApiEventNotify();

    case API_CUSTOMIZED:
      return getApiCustomized();

    }
    // Reached only when a _Fields constant has no case above. Because the switch has no default,
    // Java also needs a terminating statement here to compile. An IllegalStateException from this
    // line means a field was added to _Fields without a case in this switch.
    throw new IllegalStateException();
  }

  /** Returns true if the given field is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // The null check must stay ahead of the switch. Switching on a null enum throws
    // NullPointerException, so this check is what turns a null argument into
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // The cases mirror getFieldValue one for one. Each returns the matching isSet accessor, so
    // whether a field counts as set is decided entirely by those accessors.
    switch (field) {
    case PRESENCE:
      return isSetPresence();
    case PING:
      return isSetPing();
    case ACK_SENT:
      return isSetAckSent();
    case ACK_RECEIVED:
      return isSetAckReceived();
    case ACK_READ:
      return isSetAckRead();
    case SLEEP:
      return isSetSleep();
    case WAKEUP_CONFIRM:
      return isSetWakeupConfirm();
    case ACK_PLAY:
      return isSetAckPlay();
    case BATCH_ACK_READ:
      return isSetBatchAckRead();
    case CONV_ACK_READ:
      return isSetConvAckRead();
    case TEXT:
      return isSetText();
    case MEDIA:
      return isSetMedia();
    case GROUP_ADD:
      return isSetGroupAdd();
    case GROUP_DEL:
      return isSetGroupDel();
    case GROUP_UPDATE:
      return isSetGroupUpdate();
    case GROUP_CREATE:
      return isSetGroupCreate();
    case GROUP_TOP:
      return isSetGroupTop();
    case SUMMARY_CREATE:
      return isSetSummaryCreate();
    case DOC_SEND:
      return isSetDocSend();
    case ALERT_RULE:
      return isSetAlertRule();
    case GROUP_CLOSE:
      return isSetGroupClose();
    case MSG_NOTIFY:
      return isSetMsgNotify();
    case GROUP_KICK:
      return isSetGroupKick();
    case CODE_CREATE:
      return isSetCodeCreate();
    case CODE_DEL:
      return isSetCodeDel();
    case DOC_DEL:
      return isSetDocDel();
    case COMMENT_CREATE:
      return isSetCommentCreate();
    case COMMENT_DEL:
      return isSetCommentDel();
    case GROUP_AVATAR_UPDATE:
      return isSetGroupAvatarUpdate();
    case GROUP_STATE:
      return isSetGroupState();
    case CLOUD_FILE:
      return isSetCloudFile();
    case MEMBER_ROLE:
      return isSetMemberRole();
    case REPORT:
      return isSetReport();
    case REVOCATION:
      return isSetRevocation();
    case GROUP_SCOPE:
      return isSetGroupScope();
    case OWNER_TRANSFER:
      return isSetOwnerTransfer();
    case EMOJI:
      return isSetEmoji();
    case LINK_SHARE:
      return isSetLinkShare();
    case CUSTOM_CONTENT:
      return isSetCustomContent();
    case MESSAGE_FORWARD:
      return isSetMessageForward();
    case MESSAGE_DELETE:
      return isSetMessageDelete();
    case ROOM_APPLY:
      return isSetRoomApply();
    case ROOM_ADMIN:
      return isSetRoomAdmin();
    case ROOM_APPROVAL:
      return isSetRoomApproval();
    case TEAM_CREATE:
      return isSetTeamCreate();
    case TEAM_UPDATE:
      return isSetTeamUpdate();
    case TEAM_MEM_CHANGE:
      return isSetTeamMemChange();
    case TEAM_MEM_SETTING:
      return isSetTeamMemSetting();
    case RESERVE:
      return isSetReserve();
    case COMPOSING:
      return isSetComposing();
    case ADAPTIVE_CARD:
      return isSetAdaptiveCard();
    case WELCOME:
      return isSetWelcome();
    case CLIENT_UPDATE:
      return isSetClientUpdate();
    case COMPLETE_INFO:
      return isSetCompleteInfo();
    case PWD_COMPLEX_UPDATE:
      return isSetPwdComplexUpdate();
    case PWD_EXPIRE:
      return isSetPwdExpire();
    case PC_GUIDE:
      return isSetPcGuide();
    case MOBILE_GUIDE:
      return isSetMobileGuide();
    case PWD_MODIFY:
      return isSetPwdModify();
    case TAG_DEL:
      return isSetTagDel();
    case REMIND:
      return isSetRemind();
    case DEPT_UPDATE:
      return isSetDeptUpdate();
    case DEPT_TRANSFER:
      return isSetDeptTransfer();
    case POSITION_UPDATE:
      return isSetPositionUpdate();
    case EMPLOYEE_ENTRY:
      return isSetEmployeeEntry();
    case EMPLOYEE_LEAVE:
      return isSetEmployeeLeave();
    case EMPLOYEE_RIGHTS:
      return isSetEmployeeRights();
    case DEPRT_PARENT_CHANGE:
      return isSetDeprtParentChange();
    case COMPANY_JOIN:
      return isSetCompanyJoin();
    case DEPT_DELETE:
      return isSetDeptDelete();
    case ENTRY_CONFIRM:
      return isSetEntryConfirm();
    case LEAVE_CONFIRM:
      return isSetLeaveConfirm();
    case DEPT_CONFIRM:
      return isSetDeptConfirm();
    case INSTANT_INVITE:
      return isSetInstantInvite();
    case CONF_INVITE:
      return isSetConfInvite();
    case CONF_RECEIVE:
      return isSetConfReceive();
    case CONF_REJECT:
      return isSetConfReject();
    case CONF_CANCEL:
      return isSetConfCancel();
    case CONF_ALERT:
      return isSetConfAlert();
    case INSTANT_RECEIVE:
      return isSetInstantReceive();
    case INSTANT_REJECT:
      return isSetInstantReject();
    case CONF_CHAT:
      return isSetConfChat();
    case CONF_SUMMARY:
      return isSetConfSummary();
    case CALL_STATE:
      return isSetCallState();
    case CONF_UPLOAD:
      return isSetConfUpload();
    case CONF_DOC_DEL:
      return isSetConfDocDel();
    case CONF_RECORD_DEL:
      return isSetConfRecordDel();
    case CONF_REPORT_DEL:
      return isSetConfReportDel();
    case CONF_STATE:
      return isSetConfState();
    case CARD_UPDATE:
      return isSetCardUpdate();
    case CONTACTER_ADD:
      return isSetContacterAdd();
    case CONTACTER_DEL:
      return isSetContacterDel();
    case ATTENTION_CREATE:
      return isSetAttentionCreate();
    case ATTENTION_CANCEL:
      return isSetAttentionCancel();
    case TRANS_INVITE:
      return isSetTransInvite();
    case TRANS_RECEIVE:
      return isSetTransReceive();
    case TRANS_REJECT:
      return isSetTransReject();
    case TRANS_STOP:
      return isSetTransStop();
    case AUDIO_INVITE:
      return isSetAudioInvite();
    case AUDIO_RECEIVE:
      return isSetAudioReceive();
    case AUDIO_REJECT:
      return isSetAudioReject();
    case AUDIO_STOP:
      return isSetAudioStop();
    case CALL_RECENT:
      return isSetCallRecent();
    case CALL_BLOCK:
      return isSetCallBlock();
    case CALL_REJECT:
      return isSetCallReject();
    case CALL_CANCEL:
      return isSetCallCancel();
    case CONF_SHARE:
      return isSetConfShare();
    case WB_CONTENT:
      return isSetWbContent();
    case REMOTE_ASSISTANCE_INVITE:
      return isSetRemoteAssistanceInvite();
    case REMOTE_ASSISTANCE_ACCEPT:
      return isSetRemoteAssistanceAccept();
    case REMOTE_ASSISTANCE_REJECT:
      return isSetRemoteAssistanceReject();
    case REMOTE_ASSISTANCE_END:
      return isSetRemoteAssistanceEnd();
    case REMOTE_ASSISTANCE_CANCEL:
      return isSetRemoteAssistanceCancel();
    case WIKI_CONTENT:
      return isSetWikiContent();
    case TODO:
      return isSetTodo();
    case AGILE:
      return isSetAgile();
    case MARKET:
      return isSetMarket();
    case SESSION_TOP:
      return isSetSessionTop();
    case AT_MESSAGE_READED:
      return isSetAtMessageReaded();
    case LOGIN_NOTIFY:
      return isSetLoginNotify();
    case GROUP_SCOPE_NOTIFY:
      return isSetGroupScopeNotify();
    case CONTACTS_RELATION_NOTIFY:
      return isSetContactsRelationNotify();
    case MEETING_ALERT_NOTIFY:
      return isSetMeetingAlertNotify();
    case TRIP_REMIND_NOTIFY:
      return isSetTripRemindNotify();
    case GROUP_TAG_INFO_UPDATE_NOTIFY:
      return isSetGroupTagInfoUpdateNotify();
    case BROADCAST_INFO_NOTIFY:
      return isSetBroadcastInfoNotify();
    case TOMATO_REMIND_NOTIFY:
      return isSetTomatoRemindNotify();
    case GROUP_PROPERTIES_NOTIFY:
      return isSetGroupPropertiesNotify();
    case DN_PUSH_NOTIFY:
      return isSetDnPushNotify();
    case PC_STATUS_NOTIFY:
      return isSetPcStatusNotify();
    case PHONE_CONTACT_NOTIFY:
      return isSetPhoneContactNotify();
    case GROUP_WATERMARK_NOTIFY:
      return isSetGroupWatermarkNotify();
    case SHARED_MEDIA_NOTIFY:
      return isSetSharedMediaNotify();
    case MSG_PIN:
      return isSetMsgPin();
    case MSG_STAR:
      return isSetMsgStar();
    case MSG_PRAISE:
      return isSetMsgPraise();
    case MSG_FOLLOW:
      return isSetMsgFollow();
    case ALL_THREAD_READ:
      return isSetAllThreadRead();
    case THREAD_USE_GUIDE:
      return isSetThreadUseGuide();
    case AUTO_UPLOAD_LOG:
      return isSetAutoUploadLog();
    case THREAD_END:
      return isSetThreadEnd();
    case API_TEXT:
      return isSetApiText();
    case API_IMAGE:
      return isSetApiImage();
    case API_FILE:
      return isSetApiFile();
    case API_ACK_SENT:
      return isSetApiAckSent();
    case API_OA:
      return isSetApiOA();
    case API_OASTATUS_CHANGE:
      return isSetApiOAStatusChange();
    case API_CHANGE_NOTIFY:
      return isSetApiChangeNotify();
    case API_EVENT_NOTIFY:
      return isSetApiEventNotify();
    case API_CUSTOMIZED:
      return isSetApiCustomized();
    }
    // Reached only when a _Fields constant lacks a case above, the same rule as in getFieldValue.
    // A field added to _Fields but missed here makes isSet throw for it, even though getFieldValue
    // may handle it.
    throw new IllegalStateException();
  }

    /**
     * Generic setter that takes a field key and an untyped value and forwards to the typed setter
     * or unsetter for that field. A null value clears the field, and any other value must be an
     * instance of the type cast to in that field's case. When a field is added to the enum, it
     * also needs a case here. Otherwise values set through this method for it fall into the
     * default branch and are dropped without any error.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        // Switching on an enum reference dereferences it, so a null field key throws
        // NullPointerException before any case runs and before any state changes.
        switch (field) {
            // Every case has the same shape: a null value goes to the unset method, and anything
            // else is cast to the field's type and passed to the set method. Keep new cases in
            // this shape so that null means "clear" for every field alike.
            case PRESENCE:
                // Null is checked before the cast, so this path never hands null to a typed
                // setter. Clearing always goes through the matching unset method instead.
                if (value == null) {
                    unsetPresence();
                } else {
                    // The cast is evaluated as the argument, before setPresence is entered. A
                    // value of the wrong type therefore throws ClassCastException and leaves this
                    // object as it was. An instance of a subclass of the declared type passes the
                    // cast.
                    setPresence((MessagePresence)value);
                }
                // Without this break, control would fall into the next case and apply the same
                // value to a second field. That would either fail that field's cast or silently
                // set a second field.
                break;

            case PING:
                if (value == null) {
                    unsetPing();
                } else {
                    setPing((MessagePing)value);
                }
                break;

            // The three acknowledgement cases each take a distinct type: AckSent, AckReceived and
            // AckRead. A value built for one is rejected by the others' casts.
            case ACK_SENT:
                if (value == null) {
                    unsetAckSent();
                } else {
                    setAckSent((AckSent)value);
                }
                break;

            case ACK_RECEIVED:
                if (value == null) {
                    unsetAckReceived();
                } else {
                    setAckReceived((AckReceived)value);
                }
                break;

            case ACK_READ:
                if (value == null) {
                    unsetAckRead();
                } else {
                    setAckRead((AckRead)value);
                }
                break;

            // Here the cast type is SleepSet rather than a name built from the constant. The
            // key-to-type pairing is recorded only in these casts and in the setter signatures, so
            // a renamed or retyped field has to be changed in both places.
            case SLEEP:
                if (value == null) {
                    unsetSleep();
                } else {
                    setSleep((SleepSet)value);
                }
                break;

            // WAKEUP_CONFIRM takes a WakeupResult. The type name does not follow from the
            // constant.
            case WAKEUP_CONFIRM:
                if (value == null) {
                    unsetWakeupConfirm();
                } else {
                    setWakeupConfirm((WakeupResult)value);
                }
                break;

            case ACK_PLAY:
                if (value == null) {
                    unsetAckPlay();
                } else {
                    setAckPlay((AckPlay)value);
                }
                break;

            // BATCH_ACK_READ takes BatchAckRead, but CONV_ACK_READ below takes the separate type
            // ConvBatchAckRead. Passing one where the other is expected throws ClassCastException.
            case BATCH_ACK_READ:
                if (value == null) {
                    unsetBatchAckRead();
                } else {
                    setBatchAckRead((BatchAckRead)value);
                }
                break;

            case CONV_ACK_READ:
                if (value == null) {
                    unsetConvAckRead();
                } else {
                    setConvAckRead((ConvBatchAckRead)value);
                }
                break;

            case TEXT:
                if (value == null) {
                    unsetText();
                } else {
                    setText((TextContent)value);
                }
                break;

            case MEDIA:
                if (value == null) {
                    unsetMedia();
                } else {
                    setMedia((MediaContent)value);
                }
                break;

            case GROUP_ADD:
                if (value == null) {
                    unsetGroupAdd();
                } else {
                    setGroupAdd((GroupMemberAddContent)value);
                }
                break;

            case GROUP_DEL:
                if (value == null) {
                    unsetGroupDel();
                } else {
                    setGroupDel((GroupMemberDelContent)value);
                }
                break;

            case GROUP_UPDATE:
                if (value == null) {
                    unsetGroupUpdate();
                } else {
                    setGroupUpdate((GroupNameUpdateContent)value);
                }
                break;

            case GROUP_CREATE:
                if (value == null) {
                    unsetGroupCreate();
                } else {
                    setGroupCreate((GroupCreateContent)value);
                }
                break;

            case GROUP_TOP:
                if (value == null) {
                    unsetGroupTop();
                } else {
                    setGroupTop((GroupTopContent)value);
                }
                break;

            case SUMMARY_CREATE:
                if (value == null) {
                    unsetSummaryCreate();
                } else {
                    setSummaryCreate((SummaryCreateContent)value);
                }
                break;

            case DOC_SEND:
                if (value == null) {
                    unsetDocSend();
                } else {
                    setDocSend((DocumentContent)value);
                }
                break;

            case ALERT_RULE:
                if (value == null) {
                    unsetAlertRule();
                } else {
                    setAlertRule((AlertRuleContent)value);
                }
                break;

            // GROUP_CLOSE takes a DiscussionClose, not a Group-prefixed content type like the
            // neighbouring group cases. Searching for a Group type name will not find this key.
            case GROUP_CLOSE:
                if (value == null) {
                    unsetGroupClose();
                } else {
                    setGroupClose((DiscussionClose)value);
                }
                break;

            case MSG_NOTIFY:
                if (value == null) {
                    unsetMsgNotify();
                } else {
                    setMsgNotify((MsgNotifyContent)value);
                }
                break;

            case GROUP_KICK:
                if (value == null) {
                    unsetGroupKick();
                } else {
                    setGroupKick((GroupMemberKickContent)value);
                }
                break;

            case CODE_CREATE:
                if (value == null) {
                    unsetCodeCreate();
                } else {
                    setCodeCreate((CodeCreateContent)value);
                }
                break;

            case CODE_DEL:
                if (value == null) {
                    unsetCodeDel();
                } else {
                    setCodeDel((CodeDelContent)value);
                }
                break;

            case DOC_DEL:
                if (value == null) {
                    unsetDocDel();
                } else {
                    setDocDel((DocumentDelContent)value);
                }
                break;

            case COMMENT_CREATE:
                if (value == null) {
                    unsetCommentCreate();
                } else {
                    setCommentCreate((CommentCreateContent)value);
                }
                break;

            case COMMENT_DEL:
                if (value == null) {
                    unsetCommentDel();
                } else {
                    setCommentDel((CommentDelContent)value);
                }
                break;

            case GROUP_AVATAR_UPDATE:
                if (value == null) {
                    unsetGroupAvatarUpdate();
                } else {
                    setGroupAvatarUpdate((GroupAvatarUpdateContent)value);
                }
                break;

            case GROUP_STATE:
                if (value == null) {
                    unsetGroupState();
                } else {
                    setGroupState((GroupStateUpdateContent)value);
                }
                break;

            case CLOUD_FILE:
                if (value == null) {
                    unsetCloudFile();
                } else {
                    setCloudFile((CloudFileContent)value);
                }
                break;

            case MEMBER_ROLE:
                if (value == null) {
                    unsetMemberRole();
                } else {
                    setMemberRole((MemberRoleUpdateContent)value);
                }
                break;

            case REPORT:
                if (value == null) {
                    unsetReport();
                } else {
                    setReport((ReportContent)value);
                }
                break;

            case REVOCATION:
                if (value == null) {
                    unsetRevocation();
                } else {
                    setRevocation((RevocationContent)value);
                }
                break;

            case GROUP_SCOPE:
                if (value == null) {
                    unsetGroupScope();
                } else {
                    setGroupScope((GroupScopeContent)value);
                }
                break;

            case OWNER_TRANSFER:
                if (value == null) {
                    unsetOwnerTransfer();
                } else {
                    setOwnerTransfer((GroupOwnerTransferContent)value);
                }
                break;

            case EMOJI:
                if (value == null) {
                    unsetEmoji();
                } else {
                    setEmoji((EmojiContent)value);
                }
                break;

            case LINK_SHARE:
                if (value == null) {
                    unsetLinkShare();
                } else {
                    setLinkShare((LinkShareContent)value);
                }
                break;

            case CUSTOM_CONTENT:
                if (value == null) {
                    unsetCustomContent();
                } else {
                    setCustomContent((CustomContent)value);
                }
                break;

            case MESSAGE_FORWARD:
                if (value == null) {
                    unsetMessageForward();
                } else {
                    setMessageForward((MessageForwardContent)value);
                }
                break;

            case MESSAGE_DELETE:
                if (value == null) {
                    unsetMessageDelete();
                } else {
                    setMessageDelete((MessageDeleteContent)value);
                }
                break;

            case ROOM_APPLY:
                if (value == null) {
                    unsetRoomApply();
                } else {
                    setRoomApply((RoomApplyContent)value);
                }
                break;

            case ROOM_ADMIN:
                if (value == null) {
                    unsetRoomAdmin();
                } else {
                    setRoomAdmin((RoomAdminContent)value);
                }
                break;

            case ROOM_APPROVAL:
                if (value == null) {
                    unsetRoomApproval();
                } else {
                    setRoomApproval((RoomApprovalContent)value);
                }
                break;

            case TEAM_CREATE:
                if (value == null) {
                    unsetTeamCreate();
                } else {
                    setTeamCreate((TeamCreateContent)value);
                }
                break;

            case TEAM_UPDATE:
                if (value == null) {
                    unsetTeamUpdate();
                } else {
                    setTeamUpdate((TeamUpdateContent)value);
                }
                break;

            case TEAM_MEM_CHANGE:
                if (value == null) {
                    unsetTeamMemChange();
                } else {
                    setTeamMemChange((TeamMemChangeContent)value);
                }
                break;

            case TEAM_MEM_SETTING:
                if (value == null) {
                    unsetTeamMemSetting();
                } else {
                    setTeamMemSetting((TeamMemSettingContent)value);
                }
                break;

            // RESERVE takes a ReservedContent. As with the other cases, a null value clears the
            // field rather than storing null.
            case RESERVE:
                if (value == null) {
                    unsetReserve();
                } else {
                    setReserve((ReservedContent)value);
                }
                break;

            case COMPOSING:
                if (value == null) {
                    unsetComposing();
                } else {
                    setComposing((ComposingContent)value);
                }
                break;

            case ADAPTIVE_CARD:
                if (value == null) {
                    unsetAdaptiveCard();
                } else {
                    setAdaptiveCard((AdaptiveCardContent)value);
                }
                break;

            // WELCOME takes SystemWelcomeContent, so the cast type carries a prefix that the
            // constant does not.
            case WELCOME:
                if (value == null) {
                    unsetWelcome();
                } else {
                    setWelcome((SystemWelcomeContent)value);
                }
                break;

            case CLIENT_UPDATE:
                if (value == null) {
                    unsetClientUpdate();
                } else {
                    setClientUpdate((ClientUpdateContent)value);
                }
                break;

            case COMPLETE_INFO:
                if (value == null) {
                    unsetCompleteInfo();
                } else {
                    setCompleteInfo((CompleteInfoContent)value);
                }
                break;

            case PWD_COMPLEX_UPDATE:
                if (value == null) {
                    unsetPwdComplexUpdate();
                } else {
                    setPwdComplexUpdate((PwdComplexUpdateContent)value);
                }
                break;

            case PWD_EXPIRE:
                if (value == null) {
                    unsetPwdExpire();
                } else {
                    setPwdExpire((PwdExpireContent)value);
                }
                break;

            // PC_GUIDE and MOBILE_GUIDE take PCClientGuide and MobileClientGuide, which have no
            // Content suffix, unlike most types in this switch.
            case PC_GUIDE:
                if (value == null) {
                    unsetPcGuide();
                } else {
                    setPcGuide((PCClientGuide)value);
                }
                break;

            case MOBILE_GUIDE:
                if (value == null) {
                    unsetMobileGuide();
                } else {
                    setMobileGuide((MobileClientGuide)value);
                }
                break;

            case PWD_MODIFY:
                if (value == null) {
                    unsetPwdModify();
                } else {
                    setPwdModify((PasswordModifyContent)value);
                }
                break;

            case TAG_DEL:
                if (value == null) {
                    unsetTagDel();
                } else {
                    setTagDel((TagDelContent)value);
                }
                break;

            // REMIND takes GroupRemindContent, while TRIP_REMIND_NOTIFY and TOMATO_REMIND_NOTIFY
            // further down take their own remind types. The three are not interchangeable.
            case REMIND:
                if (value == null) {
                    unsetRemind();
                } else {
                    setRemind((GroupRemindContent)value);
                }
                break;

            case DEPT_UPDATE:
                if (value == null) {
                    unsetDeptUpdate();
                } else {
                    setDeptUpdate((DeptUpdateContent)value);
                }
                break;

            case DEPT_TRANSFER:
                if (value == null) {
                    unsetDeptTransfer();
                } else {
                    setDeptTransfer((DeptTransferContent)value);
                }
                break;

            case POSITION_UPDATE:
                if (value == null) {
                    unsetPositionUpdate();
                } else {
                    setPositionUpdate((PositionUpdateContent)value);
                }
                break;

            case EMPLOYEE_ENTRY:
                if (value == null) {
                    unsetEmployeeEntry();
                } else {
                    setEmployeeEntry((EmployeeEntryContent)value);
                }
                break;

            case EMPLOYEE_LEAVE:
                if (value == null) {
                    unsetEmployeeLeave();
                } else {
                    setEmployeeLeave((EmployeeLeaveContent)value);
                }
                break;

            case EMPLOYEE_RIGHTS:
                if (value == null) {
                    unsetEmployeeRights();
                } else {
                    setEmployeeRights((EmployeeRightsChangeContent)value);
                }
                break;

            // DEPRT_PARENT_CHANGE pairs with setDeprtParentChange and unsetDeprtParentChange but
            // casts to DeptParentChangeContent. The constant and accessors share one spelling and
            // the type another, so keep each as it stands when searching or renaming.
            case DEPRT_PARENT_CHANGE:
                if (value == null) {
                    unsetDeprtParentChange();
                } else {
                    setDeprtParentChange((DeptParentChangeContent)value);
                }
                break;

            case COMPANY_JOIN:
                if (value == null) {
                    unsetCompanyJoin();
                } else {
                    setCompanyJoin((CompanyJoinContent)value);
                }
                break;

            case DEPT_DELETE:
                if (value == null) {
                    unsetDeptDelete();
                } else {
                    setDeptDelete((DeptDeleteContent)value);
                }
                break;

            // The three confirm cases each take their own confirm type:
            // EmployeeEntryConfirmContent, EmployeeLeaveConfirmContent and
            // DeptTransferConfirmContent. None of these is the same as the entry, leave or
            // transfer type used earlier.
            case ENTRY_CONFIRM:
                if (value == null) {
                    unsetEntryConfirm();
                } else {
                    setEntryConfirm((EmployeeEntryConfirmContent)value);
                }
                break;

            case LEAVE_CONFIRM:
                if (value == null) {
                    unsetLeaveConfirm();
                } else {
                    setLeaveConfirm((EmployeeLeaveConfirmContent)value);
                }
                break;

            case DEPT_CONFIRM:
                if (value == null) {
                    unsetDeptConfirm();
                } else {
                    setDeptConfirm((DeptTransferConfirmContent)value);
                }
                break;

            // INSTANT_INVITE takes InstantIQInviteContent, while CONF_INVITE below takes
            // IQInviteContent. The same split holds for the receive and reject cases, so the
            // instant and conf families use separate types.
            case INSTANT_INVITE:
                if (value == null) {
                    unsetInstantInvite();
                } else {
                    setInstantInvite((InstantIQInviteContent)value);
                }
                break;

            // CONF_INVITE, CONF_RECEIVE and CONF_REJECT cast to IQ-prefixed types, whereas the
            // other CONF_ cases below cast to Conf-prefixed types.
            case CONF_INVITE:
                if (value == null) {
                    unsetConfInvite();
                } else {
                    setConfInvite((IQInviteContent)value);
                }
                break;

            case CONF_RECEIVE:
                if (value == null) {
                    unsetConfReceive();
                } else {
                    setConfReceive((IQReceiveContent)value);
                }
                break;

            case CONF_REJECT:
                if (value == null) {
                    unsetConfReject();
                } else {
                    setConfReject((IQRejectContent)value);
                }
                break;

            case CONF_CANCEL:
                if (value == null) {
                    unsetConfCancel();
                } else {
                    setConfCancel((ConfCancelContent)value);
                }
                break;

            case CONF_ALERT:
                if (value == null) {
                    unsetConfAlert();
                } else {
                    setConfAlert((ConfAlertContent)value);
                }
                break;

            case INSTANT_RECEIVE:
                if (value == null) {
                    unsetInstantReceive();
                } else {
                    setInstantReceive((InstantIQReceiveContent)value);
                }
                break;

            case INSTANT_REJECT:
                if (value == null) {
                    unsetInstantReject();
                } else {
                    setInstantReject((InstantIQRejectContent)value);
                }
                break;

            case CONF_CHAT:
                if (value == null) {
                    unsetConfChat();
                } else {
                    setConfChat((ConfChatContent)value);
                }
                break;

            case CONF_SUMMARY:
                if (value == null) {
                    unsetConfSummary();
                } else {
                    setConfSummary((ConfSummaryContent)value);
                }
                break;

            case CALL_STATE:
                if (value == null) {
                    unsetCallState();
                } else {
                    setCallState((CallStateContent)value);
                }
                break;

            case CONF_UPLOAD:
                if (value == null) {
                    unsetConfUpload();
                } else {
                    setConfUpload((ConfUploadContent)value);
                }
                break;

            // CONF_DOC_DEL takes ConfDelDocContent. The word order in the type name differs from
            // the constant.
            case CONF_DOC_DEL:
                if (value == null) {
                    unsetConfDocDel();
                } else {
                    setConfDocDel((ConfDelDocContent)value);
                }
                break;

            case CONF_RECORD_DEL:
                if (value == null) {
                    unsetConfRecordDel();
                } else {
                    setConfRecordDel((ConfRecordDelContent)value);
                }
                break;

            case CONF_REPORT_DEL:
                if (value == null) {
                    unsetConfReportDel();
                } else {
                    setConfReportDel((ConfReportDelContent)value);
                }
                break;

            case CONF_STATE:
                if (value == null) {
                    unsetConfState();
                } else {
                    setConfState((ConfStateContent)value);
                }
                break;

            case CARD_UPDATE:
                if (value == null) {
                    unsetCardUpdate();
                } else {
                    setCardUpdate((CardUpdateContent)value);
                }
                break;

            case CONTACTER_ADD:
                if (value == null) {
                    unsetContacterAdd();
                } else {
                    setContacterAdd((ContacterAddContent)value);
                }
                break;

            case CONTACTER_DEL:
                if (value == null) {
                    unsetContacterDel();
                } else {
                    setContacterDel((ContacterDelContent)value);
                }
                break;

            case ATTENTION_CREATE:
                if (value == null) {
                    unsetAttentionCreate();
                } else {
                    setAttentionCreate((AttentionCreateContent)value);
                }
                break;

            case ATTENTION_CANCEL:
                if (value == null) {
                    unsetAttentionCancel();
                } else {
                    setAttentionCancel((AttentionCancelContent)value);
                }
                break;

            // The TRANS_ cases cast to FileTransmission-prefixed types, so the type name is longer
            // than the constant.
            case TRANS_INVITE:
                if (value == null) {
                    unsetTransInvite();
                } else {
                    setTransInvite((FileTransmissionInviteContent)value);
                }
                break;

            case TRANS_RECEIVE:
                if (value == null) {
                    unsetTransReceive();
                } else {
                    setTransReceive((FileTransmissionReceiveContent)value);
                }
                break;

            case TRANS_REJECT:
                if (value == null) {
                    unsetTransReject();
                } else {
                    setTransReject((FileTransmissionRejectContent)value);
                }
                break;

            case TRANS_STOP:
                if (value == null) {
                    unsetTransStop();
                } else {
                    setTransStop((FileTransmissionStopContent)value);
                }
                break;

            case AUDIO_INVITE:
                if (value == null) {
                    unsetAudioInvite();
                } else {
                    setAudioInvite((AudioInviteContent)value);
                }
                break;

            case AUDIO_RECEIVE:
                if (value == null) {
                    unsetAudioReceive();
                } else {
                    setAudioReceive((AudioReceiveContent)value);
                }
                break;

            // AUDIO_REJECT takes AudioRejectContent, while CALL_REJECT below takes
            // AudioRejectCallContent. These are distinct types despite the shared prefix.
            case AUDIO_REJECT:
                if (value == null) {
                    unsetAudioReject();
                } else {
                    setAudioReject((AudioRejectContent)value);
                }
                break;

            case AUDIO_STOP:
                if (value == null) {
                    unsetAudioStop();
                } else {
                    setAudioStop((AudioStopContent)value);
                }
                break;

            // The CALL_ cases, except CALL_STATE, cast to Audio-prefixed types such as
            // AudioRecentCallContent. The type name does not follow from the constant.
            case CALL_RECENT:
                if (value == null) {
                    unsetCallRecent();
                } else {
                    setCallRecent((AudioRecentCallContent)value);
                }
                break;

            case CALL_BLOCK:
                if (value == null) {
                    unsetCallBlock();
                } else {
                    setCallBlock((AudioBlockCallContent)value);
                }
                break;

            case CALL_REJECT:
                if (value == null) {
                    unsetCallReject();
                } else {
                    setCallReject((AudioRejectCallContent)value);
                }
                break;

            case CALL_CANCEL:
                if (value == null) {
                    unsetCallCancel();
                } else {
                    setCallCancel((AudioCancelCallContent)value);
                }
                break;

            case CONF_SHARE:
                if (value == null) {
                    unsetConfShare();
                } else {
                    setConfShare((ConfShareContent)value);
                }
                break;

            // WB_CONTENT takes WBMessageContent and pairs with setWbContent. The accessor and type
            // use different capitalisation of the same prefix.
            case WB_CONTENT:
                if (value == null) {
                    unsetWbContent();
                } else {
                    setWbContent((WBMessageContent)value);
                }
                break;

            case REMOTE_ASSISTANCE_INVITE:
                if (value == null) {
                    unsetRemoteAssistanceInvite();
                } else {
                    setRemoteAssistanceInvite((RemoteAssistanceInviteContent)value);
                }
                break;

            case REMOTE_ASSISTANCE_ACCEPT:
                if (value == null) {
                    unsetRemoteAssistanceAccept();
                } else {
                    setRemoteAssistanceAccept((RemoteAssistanceAcceptContent)value);
                }
                break;

            case REMOTE_ASSISTANCE_REJECT:
                if (value == null) {
                    unsetRemoteAssistanceReject();
                } else {
                    setRemoteAssistanceReject((RemoteAssistanceRejectContent)value);
                }
                break;

            case REMOTE_ASSISTANCE_END:
                if (value == null) {
                    unsetRemoteAssistanceEnd();
                } else {
                    setRemoteAssistanceEnd((RemoteAssistanceEndContent)value);
                }
                break;

            case REMOTE_ASSISTANCE_CANCEL:
                if (value == null) {
                    unsetRemoteAssistanceCancel();
                } else {
                    setRemoteAssistanceCancel((RemoteAssistanceCancelContent)value);
                }
                break;

            case WIKI_CONTENT:
                if (value == null) {
                    unsetWikiContent();
                } else {
                    setWikiContent((WikiContent)value);
                }
                break;

            case TODO:
                if (value == null) {
                    unsetTodo();
                } else {
                    setTodo((TodoContent)value);
                }
                break;

            case AGILE:
                if (value == null) {
                    unsetAgile();
                } else {
                    setAgile((AgileContent)value);
                }
                break;

            case MARKET:
                if (value == null) {
                    unsetMarket();
                } else {
                    setMarket((MarketContent)value);
                }
                break;

            case SESSION_TOP:
                if (value == null) {
                    unsetSessionTop();
                } else {
                    setSessionTop((SessionTopContent)value);
                }
                break;

            case AT_MESSAGE_READED:
                if (value == null) {
                    unsetAtMessageReaded();
                } else {
                    setAtMessageReaded((AtMessageReadedContent)value);
                }
                break;

            case LOGIN_NOTIFY:
                if (value == null) {
                    unsetLoginNotify();
                } else {
                    setLoginNotify((UserLoginNotifyContent)value);
                }
                break;

            case GROUP_SCOPE_NOTIFY:
                if (value == null) {
                    unsetGroupScopeNotify();
                } else {
                    setGroupScopeNotify((GroupScopeNotifyContent)value);
                }
                break;

            case CONTACTS_RELATION_NOTIFY:
                if (value == null) {
                    unsetContactsRelationNotify();
                } else {
                    setContactsRelationNotify((ContactsRelationNotifyContent)value);
                }
                break;

            // MEETING_ALERT_NOTIFY takes MeetingAlertSettingNotifyContent, which carries a word
            // the constant lacks.
            case MEETING_ALERT_NOTIFY:
                if (value == null) {
                    unsetMeetingAlertNotify();
                } else {
                    setMeetingAlertNotify((MeetingAlertSettingNotifyContent)value);
                }
                break;

            case TRIP_REMIND_NOTIFY:
                if (value == null) {
                    unsetTripRemindNotify();
                } else {
                    setTripRemindNotify((TripRemindContent)value);
                }
                break;

            case GROUP_TAG_INFO_UPDATE_NOTIFY:
                if (value == null) {
                    unsetGroupTagInfoUpdateNotify();
                } else {
                    setGroupTagInfoUpdateNotify((GroupTagInfoUpdateContent)value);
                }
                break;

            case BROADCAST_INFO_NOTIFY:
                if (value == null) {
                    unsetBroadcastInfoNotify();
                } else {
                    setBroadcastInfoNotify((BroadcastInfoContent)value);
                }
                break;

            case TOMATO_REMIND_NOTIFY:
                if (value == null) {
                    unsetTomatoRemindNotify();
                } else {
                    setTomatoRemindNotify((TomatoRemindContent)value);
                }
                break;

            case GROUP_PROPERTIES_NOTIFY:
                if (value == null) {
                    unsetGroupPropertiesNotify();
                } else {
                    setGroupPropertiesNotify((GroupPropertiesContent)value);
                }
                break;

            // DN_PUSH_NOTIFY takes DnPushPCOnlineSettingNotifyContent. The type name is much
            // longer than the constant, so search by the setter name rather than the type.
            case DN_PUSH_NOTIFY:
                if (value == null) {
                    unsetDnPushNotify();
                } else {
                    setDnPushNotify((DnPushPCOnlineSettingNotifyContent)value);
                }
                break;

            case PC_STATUS_NOTIFY:
                if (value == null) {
                    unsetPcStatusNotify();
                } else {
                    setPcStatusNotify((PCStatusNotifyContent)value);
                }
                break;

            case PHONE_CONTACT_NOTIFY:
                if (value == null) {
                    unsetPhoneContactNotify();
                } else {
                    setPhoneContactNotify((PhoneContactNotifyContent)value);
                }
                break;

            case GROUP_WATERMARK_NOTIFY:
                if (value == null) {
                    unsetGroupWatermarkNotify();
                } else {
                    setGroupWatermarkNotify((GroupWatermarkNotifyContent)value);
                }
                break;

            case SHARED_MEDIA_NOTIFY:
                if (value == null) {
                    unsetSharedMediaNotify();
                } else {
                    setSharedMediaNotify((SharedMediaNotifyContent)value);
                }
                break;

            case MSG_PIN:
                if (value == null) {
                    unsetMsgPin();
                } else {
                    setMsgPin((PinMessageContent)value);
                }
                break;

            case MSG_STAR:
                if (value == null) {
                    unsetMsgStar();
                } else {
                    setMsgStar((StarMessageContent)value);
                }
                break;

            case MSG_PRAISE:
                if (value == null) {
                    unsetMsgPraise();
                } else {
                    setMsgPraise((PraiseMessageContent)value);
                }
                break;

            case MSG_FOLLOW:
                if (value == null) {
                    unsetMsgFollow();
                } else {
                    setMsgFollow((FollowMessageContent)value);
                }
                break;

            case ALL_THREAD_READ:
                if (value == null) {
                    unsetAllThreadRead();
                } else {
                    setAllThreadRead((AllThreadReadContent)value);
                }
                break;

            case THREAD_USE_GUIDE:
                if (value == null) {
                    unsetThreadUseGuide();
                } else {
                    setThreadUseGuide((ThreadUseGuideContent)value);
                }
                break;

            case AUTO_UPLOAD_LOG:
                if (value == null) {
                    unsetAutoUploadLog();
                } else {
                    setAutoUploadLog((AutoUploadLogContent)value);
                }
                break;

            case THREAD_END:
                if (value == null) {
                    unsetThreadEnd();
                } else {
                    setThreadEnd((ThreadEndContent)value);
                }
                break;

            case API_TEXT:
                if (value == null) {
                    unsetApiText();
                } else {
                    setApiText((APITextContent)value);
                }
                break;

            case API_IMAGE:
                if (value == null) {
                    unsetApiImage();
                } else {
                    setApiImage((APIImageContent)value);
                }
                break;

            case API_FILE:
                if (value == null) {
                    unsetApiFile();
                } else {
                    setApiFile((APIFileContent)value);
                }
                break;

            case API_ACK_SENT:
                if (value == null) {
                    unsetApiAckSent();
                } else {
                    setApiAckSent((APIAckSentContent)value);
                }
                break;

            // API_OA and API_OASTATUS_CHANGE pair with setApiOA and setApiOAStatusChange. These
            // accessors keep OA in capitals, unlike the other Api accessors.
            case API_OA:
                if (value == null) {
                    unsetApiOA();
                } else {
                    setApiOA((APIOAContent)value);
                }
                break;

            case API_OASTATUS_CHANGE:
                if (value == null) {
                    unsetApiOAStatusChange();
                } else {
                    setApiOAStatusChange((APIOAStatusChangeContent)value);
                }
                break;

            case API_CHANGE_NOTIFY:
                if (value == null) {
                    unsetApiChangeNotify();
                } else {
                    setApiChangeNotify((APIAppChangeNotifyContent)value);
                }
                break;

            // API_EVENT_NOTIFY takes APIAppEventChangeNotify, which has no Content suffix.
            // API_CHANGE_NOTIFY above takes APIAppChangeNotifyContent instead.
            case API_EVENT_NOTIFY:
                if (value == null) {
                    unsetApiEventNotify();
                } else {
                    setApiEventNotify((APIAppEventChangeNotify)value);
                }
                break;

            case API_CUSTOMIZED:
                if (value == null) {
                    unsetApiCustomized();
                } else {
                    setApiCustomized((APICustomizedContent)value);
                }
                break;

            // A key with no case above lands here and is ignored: nothing is thrown and nothing
            // changes, whether the value is null or not. This branch cannot report a key that has
            // no case.
            default:
                break;
        }
    }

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

	/**
	 * Compact tuple encoding: a fixed-width presence mask comes first, then the bodies of the
	 * present fields, with no field ids or type tags. Reader and writer must agree exactly on the
	 * bit count and on the field order. The stream carries nothing a mismatched reader could use
	 * to get back in step.
	 */
	private static class UcMessageBodyTupleScheme extends TupleScheme<UcMessageBody> {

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
    private static class UcMessageBodyTupleSchemeFactory implements SchemeFactory {
        @Override
        public UcMessageBodyTupleScheme getScheme() {
            // Returns a new scheme on every call. The writer keeps no fields of its own, so each
            // instance behaves the same, and nothing is shared between calls.
            return new UcMessageBodyTupleScheme();
        }
    }

  /**
   * Reads the body field by field. Every known field id carries a nested struct;
   * unknown ids and unexpected wire types are skipped.
   */
  private static class UcMessageBodyStandardScheme extends StandardScheme<UcMessageBody> {
    @Override
    public void read(TProtocol protocol, UcMessageBody body) throws TException {
      // This begin call is paired with readStructEnd only on the stop path. An exception from a
      // nested read or from skip leaves the struct open on the protocol.
      protocol.readStructBegin();
      // Fields may arrive in any order, and any number of them may be present in one body. The
      // loop does not stop after the first content field, and nothing here limits a body to a
      // single set field, so callers that expect only one must check for that themselves.
      while (true) {
        TField field = protocol.readFieldBegin();
        // The type is read once and used for both the struct check and the skip, so a wrong type
        // is never read as a struct.
        byte type = field.type;
        // The stop marker carries no id and no value, so it must end the loop here. It must not
        // reach the switch or the readFieldEnd call below. It is also the only way out of the loop
        // apart from an exception thrown by the protocol or a nested read.
        if (type == TType.STOP) {
          protocol.readStructEnd();
          // validate runs only after readStructEnd, so any check it makes sees every field the
          // stream carried, in whatever order they arrived. If it throws, the body passed in
          // already holds every field read up to that point, and the caller still holds that
          // partly filled object through its own reference.
          body.validate();
          return;
        }
        // The case labels are the field ids on the wire, not positions in the Java class. Renaming
        // or reordering the Java fields changes nothing on the wire, but changing a label sends
        // data for the old id to the default branch, where it is dropped. field.id is a short, so
        // every label must fit in 32767; the largest here is 10008.
        switch (field.id) {
          case 15:
            // The wire type is checked before reading. A known id that arrives with any type other
            // than STRUCT is skipped, and its field stays as it was instead of failing the whole
            // read.
            if (type == TType.STRUCT) {
              // A fresh instance is made for every occurrence of the id, so if a stream repeats id
              // 15 the later struct replaces the earlier one rather than being merged into it. The
              // field is assigned before its nested read runs, so if that read throws, the field
              // is left non-null while the set call below is never reached. Every case in this
              // switch has the same ordering.
              body.presence = new MessagePresence();
              body.presence.read(protocol);
              // Presence is recorded only after the nested read has returned normally.
              body.setPresenceIsSet(true);
            } else {
              // skip consumes the entire value of the given type, including any nested structs or
              // containers, so the next readFieldBegin starts at the following field header.
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 16:
            // Id 16 follows the same check, read and mark steps as id 15. The same is true for
            // every other case in this switch.
            if (type == TType.STRUCT) {
              body.ping = new MessagePing();
              body.ping.read(protocol);
              body.setPingIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 17 to 19 have no case, so a field with any of them is skipped by the default
          // branch.
          case 20:
            if (type == TType.STRUCT) {
              body.ackSent = new AckSent();
              body.ackSent.read(protocol);
              body.setAckSentIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 21:
            if (type == TType.STRUCT) {
              body.ackReceived = new AckReceived();
              body.ackReceived.read(protocol);
              body.setAckReceivedIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 22:
            if (type == TType.STRUCT) {
              body.ackRead = new AckRead();
              body.ackRead.read(protocol);
              body.setAckReadIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 23:
            if (type == TType.STRUCT) {
              body.sleep = new SleepSet();
              body.sleep.read(protocol);
              body.setSleepIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 24:
            if (type == TType.STRUCT) {
              body.wakeupConfirm = new WakeupResult();
              body.wakeupConfirm.read(protocol);
              body.setWakeupConfirmIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 25:
            if (type == TType.STRUCT) {
              body.ackPlay = new AckPlay();
              body.ackPlay.read(protocol);
              body.setAckPlayIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 26:
            if (type == TType.STRUCT) {
              body.batchAckRead = new BatchAckRead();
              body.batchAckRead.read(protocol);
              body.setBatchAckReadIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 27:
            if (type == TType.STRUCT) {
              body.convAckRead = new ConvBatchAckRead();
              body.convAckRead.read(protocol);
              body.setConvAckReadIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 28 to 49 have no case. From here through 90, every id has its own case with no
          // gaps.
          case 50:
            if (type == TType.STRUCT) {
              body.text = new TextContent();
              body.text.read(protocol);
              body.setTextIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 51:
            if (type == TType.STRUCT) {
              body.media = new MediaContent();
              body.media.read(protocol);
              body.setMediaIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 52:
            if (type == TType.STRUCT) {
              body.groupAdd = new GroupMemberAddContent();
              body.groupAdd.read(protocol);
              body.setGroupAddIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 53:
            if (type == TType.STRUCT) {
              body.groupDel = new GroupMemberDelContent();
              body.groupDel.read(protocol);
              body.setGroupDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 54:
            if (type == TType.STRUCT) {
              body.groupUpdate = new GroupNameUpdateContent();
              body.groupUpdate.read(protocol);
              body.setGroupUpdateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 55:
            if (type == TType.STRUCT) {
              body.groupCreate = new GroupCreateContent();
              body.groupCreate.read(protocol);
              body.setGroupCreateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 56:
            if (type == TType.STRUCT) {
              body.groupTop = new GroupTopContent();
              body.groupTop.read(protocol);
              body.setGroupTopIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 57:
            if (type == TType.STRUCT) {
              body.summaryCreate = new SummaryCreateContent();
              body.summaryCreate.read(protocol);
              body.setSummaryCreateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 58:
            if (type == TType.STRUCT) {
              body.docSend = new DocumentContent();
              body.docSend.read(protocol);
              body.setDocSendIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 59:
            if (type == TType.STRUCT) {
              body.alertRule = new AlertRuleContent();
              body.alertRule.read(protocol);
              body.setAlertRuleIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 60:
            if (type == TType.STRUCT) {
              body.groupClose = new DiscussionClose();
              body.groupClose.read(protocol);
              body.setGroupCloseIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 61:
            if (type == TType.STRUCT) {
              body.msgNotify = new MsgNotifyContent();
              body.msgNotify.read(protocol);
              body.setMsgNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 62:
            if (type == TType.STRUCT) {
              body.groupKick = new GroupMemberKickContent();
              body.groupKick.read(protocol);
              body.setGroupKickIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 63:
            if (type == TType.STRUCT) {
              body.codeCreate = new CodeCreateContent();
              body.codeCreate.read(protocol);
              body.setCodeCreateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 64:
            if (type == TType.STRUCT) {
              body.codeDel = new CodeDelContent();
              body.codeDel.read(protocol);
              body.setCodeDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 65:
            if (type == TType.STRUCT) {
              body.docDel = new DocumentDelContent();
              body.docDel.read(protocol);
              body.setDocDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 66:
            if (type == TType.STRUCT) {
              body.commentCreate = new CommentCreateContent();
              body.commentCreate.read(protocol);
              body.setCommentCreateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 67:
            if (type == TType.STRUCT) {
              body.commentDel = new CommentDelContent();
              body.commentDel.read(protocol);
              body.setCommentDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 68:
            if (type == TType.STRUCT) {
              body.groupAvatarUpdate = new GroupAvatarUpdateContent();
              body.groupAvatarUpdate.read(protocol);
              body.setGroupAvatarUpdateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 69:
            if (type == TType.STRUCT) {
              body.groupState = new GroupStateUpdateContent();
              body.groupState.read(protocol);
              body.setGroupStateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 70:
            if (type == TType.STRUCT) {
              body.cloudFile = new CloudFileContent();
              body.cloudFile.read(protocol);
              body.setCloudFileIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 71:
            if (type == TType.STRUCT) {
              body.memberRole = new MemberRoleUpdateContent();
              body.memberRole.read(protocol);
              body.setMemberRoleIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 72:
            if (type == TType.STRUCT) {
              body.report = new ReportContent();
              body.report.read(protocol);
              body.setReportIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 73:
            if (type == TType.STRUCT) {
              body.revocation = new RevocationContent();
              body.revocation.read(protocol);
              body.setRevocationIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 74:
            if (type == TType.STRUCT) {
              body.groupScope = new GroupScopeContent();
              body.groupScope.read(protocol);
              body.setGroupScopeIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 75:
            if (type == TType.STRUCT) {
              body.ownerTransfer = new GroupOwnerTransferContent();
              body.ownerTransfer.read(protocol);
              body.setOwnerTransferIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 76:
            if (type == TType.STRUCT) {
              body.emoji = new EmojiContent();
              body.emoji.read(protocol);
              body.setEmojiIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 77:
            if (type == TType.STRUCT) {
              body.linkShare = new LinkShareContent();
              body.linkShare.read(protocol);
              body.setLinkShareIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 78:
            if (type == TType.STRUCT) {
              body.customContent = new CustomContent();
              body.customContent.read(protocol);
              body.setCustomContentIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 79:
            if (type == TType.STRUCT) {
              body.messageForward = new MessageForwardContent();
              body.messageForward.read(protocol);
              body.setMessageForwardIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 80:
            if (type == TType.STRUCT) {
              body.messageDelete = new MessageDeleteContent();
              body.messageDelete.read(protocol);
              body.setMessageDeleteIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 81:
            if (type == TType.STRUCT) {
              body.roomApply = new RoomApplyContent();
              body.roomApply.read(protocol);
              body.setRoomApplyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 82:
            if (type == TType.STRUCT) {
              body.roomAdmin = new RoomAdminContent();
              body.roomAdmin.read(protocol);
              body.setRoomAdminIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 83:
            if (type == TType.STRUCT) {
              body.roomApproval = new RoomApprovalContent();
              body.roomApproval.read(protocol);
              body.setRoomApprovalIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 84:
            if (type == TType.STRUCT) {
              body.teamCreate = new TeamCreateContent();
              body.teamCreate.read(protocol);
              body.setTeamCreateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 85:
            if (type == TType.STRUCT) {
              body.teamUpdate = new TeamUpdateContent();
              body.teamUpdate.read(protocol);
              body.setTeamUpdateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 86:
            if (type == TType.STRUCT) {
              body.teamMemChange = new TeamMemChangeContent();
              body.teamMemChange.read(protocol);
              body.setTeamMemChangeIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 87:
            if (type == TType.STRUCT) {
              body.teamMemSetting = new TeamMemSettingContent();
              body.teamMemSetting.read(protocol);
              body.setTeamMemSettingIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 88:
            if (type == TType.STRUCT) {
              body.reserve = new ReservedContent();
              body.reserve.read(protocol);
              body.setReserveIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 89:
            if (type == TType.STRUCT) {
              body.composing = new ComposingContent();
              body.composing.read(protocol);
              body.setComposingIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 90:
            if (type == TType.STRUCT) {
              body.adaptiveCard = new AdaptiveCardContent();
              body.adaptiveCard.read(protocol);
              body.setAdaptiveCardIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 91 to 99 have no case. This run covers 100 to 109 with no gaps.
          case 100:
            if (type == TType.STRUCT) {
              body.welcome = new SystemWelcomeContent();
              body.welcome.read(protocol);
              body.setWelcomeIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 101:
            if (type == TType.STRUCT) {
              body.clientUpdate = new ClientUpdateContent();
              body.clientUpdate.read(protocol);
              body.setClientUpdateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 102:
            if (type == TType.STRUCT) {
              body.completeInfo = new CompleteInfoContent();
              body.completeInfo.read(protocol);
              body.setCompleteInfoIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 103:
            if (type == TType.STRUCT) {
              body.pwdComplexUpdate = new PwdComplexUpdateContent();
              body.pwdComplexUpdate.read(protocol);
              body.setPwdComplexUpdateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 104:
            if (type == TType.STRUCT) {
              body.pwdExpire = new PwdExpireContent();
              body.pwdExpire.read(protocol);
              body.setPwdExpireIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 105:
            if (type == TType.STRUCT) {
              body.pcGuide = new PCClientGuide();
              body.pcGuide.read(protocol);
              body.setPcGuideIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 106:
            if (type == TType.STRUCT) {
              body.mobileGuide = new MobileClientGuide();
              body.mobileGuide.read(protocol);
              body.setMobileGuideIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 107:
            if (type == TType.STRUCT) {
              body.pwdModify = new PasswordModifyContent();
              body.pwdModify.read(protocol);
              body.setPwdModifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 108:
            if (type == TType.STRUCT) {
              body.tagDel = new TagDelContent();
              body.tagDel.read(protocol);
              body.setTagDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 109:
            if (type == TType.STRUCT) {
              body.remind = new GroupRemindContent();
              body.remind.read(protocol);
              body.setRemindIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 110 to 149 have no case. This run covers 150 to 161 with no gaps.
          case 150:
            if (type == TType.STRUCT) {
              body.deptUpdate = new DeptUpdateContent();
              body.deptUpdate.read(protocol);
              body.setDeptUpdateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 151:
            if (type == TType.STRUCT) {
              body.deptTransfer = new DeptTransferContent();
              body.deptTransfer.read(protocol);
              body.setDeptTransferIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 152:
            if (type == TType.STRUCT) {
              body.positionUpdate = new PositionUpdateContent();
              body.positionUpdate.read(protocol);
              body.setPositionUpdateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 153:
            if (type == TType.STRUCT) {
              body.employeeEntry = new EmployeeEntryContent();
              body.employeeEntry.read(protocol);
              body.setEmployeeEntryIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 154:
            if (type == TType.STRUCT) {
              body.employeeLeave = new EmployeeLeaveContent();
              body.employeeLeave.read(protocol);
              body.setEmployeeLeaveIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 155:
            if (type == TType.STRUCT) {
              body.employeeRights = new EmployeeRightsChangeContent();
              body.employeeRights.read(protocol);
              body.setEmployeeRightsIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 156:
            if (type == TType.STRUCT) {
              body.deprtParentChange = new DeptParentChangeContent();
              body.deprtParentChange.read(protocol);
              body.setDeprtParentChangeIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 157:
            if (type == TType.STRUCT) {
              body.companyJoin = new CompanyJoinContent();
              body.companyJoin.read(protocol);
              body.setCompanyJoinIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 158:
            if (type == TType.STRUCT) {
              body.deptDelete = new DeptDeleteContent();
              body.deptDelete.read(protocol);
              body.setDeptDeleteIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 159:
            if (type == TType.STRUCT) {
              body.entryConfirm = new EmployeeEntryConfirmContent();
              body.entryConfirm.read(protocol);
              body.setEntryConfirmIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 160:
            if (type == TType.STRUCT) {
              body.leaveConfirm = new EmployeeLeaveConfirmContent();
              body.leaveConfirm.read(protocol);
              body.setLeaveConfirmIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 161:
            if (type == TType.STRUCT) {
              body.deptConfirm = new DeptTransferConfirmContent();
              body.deptConfirm.read(protocol);
              body.setDeptConfirmIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 162 to 199 have no case. This run starts at 200.
          case 200:
            if (type == TType.STRUCT) {
              body.instantInvite = new InstantIQInviteContent();
              body.instantInvite.read(protocol);
              body.setInstantInviteIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 201:
            if (type == TType.STRUCT) {
              body.confInvite = new IQInviteContent();
              body.confInvite.read(protocol);
              body.setConfInviteIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 202:
            if (type == TType.STRUCT) {
              body.confReceive = new IQReceiveContent();
              body.confReceive.read(protocol);
              body.setConfReceiveIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 203:
            if (type == TType.STRUCT) {
              body.confReject = new IQRejectContent();
              body.confReject.read(protocol);
              body.setConfRejectIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 204:
            if (type == TType.STRUCT) {
              body.confCancel = new ConfCancelContent();
              body.confCancel.read(protocol);
              body.setConfCancelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 205:
            if (type == TType.STRUCT) {
              body.confAlert = new ConfAlertContent();
              body.confAlert.read(protocol);
              body.setConfAlertIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // There is no case for 206. A field with that id goes to the default branch and is
          // dropped, even if it carries a struct.
          case 207:
            if (type == TType.STRUCT) {
              body.instantReceive = new InstantIQReceiveContent();
              body.instantReceive.read(protocol);
              body.setInstantReceiveIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 208:
            if (type == TType.STRUCT) {
              body.instantReject = new InstantIQRejectContent();
              body.instantReject.read(protocol);
              body.setInstantRejectIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 209:
            if (type == TType.STRUCT) {
              body.confChat = new ConfChatContent();
              body.confChat.read(protocol);
              body.setConfChatIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 210:
            if (type == TType.STRUCT) {
              body.confSummary = new ConfSummaryContent();
              body.confSummary.read(protocol);
              body.setConfSummaryIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 211:
            if (type == TType.STRUCT) {
              body.callState = new CallStateContent();
              body.callState.read(protocol);
              body.setCallStateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 212:
            if (type == TType.STRUCT) {
              body.confUpload = new ConfUploadContent();
              body.confUpload.read(protocol);
              body.setConfUploadIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 213:
            if (type == TType.STRUCT) {
              body.confDocDel = new ConfDelDocContent();
              body.confDocDel.read(protocol);
              body.setConfDocDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 214:
            if (type == TType.STRUCT) {
              body.confRecordDel = new ConfRecordDelContent();
              body.confRecordDel.read(protocol);
              body.setConfRecordDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 215:
            if (type == TType.STRUCT) {
              body.confReportDel = new ConfReportDelContent();
              body.confReportDel.read(protocol);
              body.setConfReportDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 216:
            if (type == TType.STRUCT) {
              body.confState = new ConfStateContent();
              body.confState.read(protocol);
              body.setConfStateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 217 to 249 have no case. This run covers 250 to 254.
          case 250:
            if (type == TType.STRUCT) {
              body.cardUpdate = new CardUpdateContent();
              body.cardUpdate.read(protocol);
              body.setCardUpdateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 251:
            if (type == TType.STRUCT) {
              body.contacterAdd = new ContacterAddContent();
              body.contacterAdd.read(protocol);
              body.setContacterAddIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 252:
            if (type == TType.STRUCT) {
              body.contacterDel = new ContacterDelContent();
              body.contacterDel.read(protocol);
              body.setContacterDelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 253:
            if (type == TType.STRUCT) {
              body.attentionCreate = new AttentionCreateContent();
              body.attentionCreate.read(protocol);
              body.setAttentionCreateIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 254:
            if (type == TType.STRUCT) {
              body.attentionCancel = new AttentionCancelContent();
              body.attentionCancel.read(protocol);
              body.setAttentionCancelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 255 to 299 have no case. This run covers 300 to 303.
          case 300:
            if (type == TType.STRUCT) {
              body.transInvite = new FileTransmissionInviteContent();
              body.transInvite.read(protocol);
              body.setTransInviteIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 301:
            if (type == TType.STRUCT) {
              body.transReceive = new FileTransmissionReceiveContent();
              body.transReceive.read(protocol);
              body.setTransReceiveIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 302:
            if (type == TType.STRUCT) {
              body.transReject = new FileTransmissionRejectContent();
              body.transReject.read(protocol);
              body.setTransRejectIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 303:
            if (type == TType.STRUCT) {
              body.transStop = new FileTransmissionStopContent();
              body.transStop.read(protocol);
              body.setTransStopIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 304 to 349 have no case. This run covers 350 to 357.
          case 350:
            if (type == TType.STRUCT) {
              body.audioInvite = new AudioInviteContent();
              body.audioInvite.read(protocol);
              body.setAudioInviteIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 351:
            if (type == TType.STRUCT) {
              body.audioReceive = new AudioReceiveContent();
              body.audioReceive.read(protocol);
              body.setAudioReceiveIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 352:
            if (type == TType.STRUCT) {
              body.audioReject = new AudioRejectContent();
              body.audioReject.read(protocol);
              body.setAudioRejectIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 353:
            if (type == TType.STRUCT) {
              body.audioStop = new AudioStopContent();
              body.audioStop.read(protocol);
              body.setAudioStopIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 354:
            if (type == TType.STRUCT) {
              body.callRecent = new AudioRecentCallContent();
              body.callRecent.read(protocol);
              body.setCallRecentIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 355:
            if (type == TType.STRUCT) {
              body.callBlock = new AudioBlockCallContent();
              body.callBlock.read(protocol);
              body.setCallBlockIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 356:
            if (type == TType.STRUCT) {
              body.callReject = new AudioRejectCallContent();
              body.callReject.read(protocol);
              body.setCallRejectIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 357:
            if (type == TType.STRUCT) {
              body.callCancel = new AudioCancelCallContent();
              body.callCancel.read(protocol);
              body.setCallCancelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 400 and 450 each stand alone. Every id between them, and every id from 358 up to
          // 399, is skipped.
          case 400:
            if (type == TType.STRUCT) {
              body.confShare = new ConfShareContent();
              body.confShare.read(protocol);
              body.setConfShareIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Filled from id 450 into wbContent.
          case 450:
            if (type == TType.STRUCT) {
              body.wbContent = new WBMessageContent();
              body.wbContent.read(protocol);
              body.setWbContentIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // This run covers 601 to 605. Id 600 and every id from 451 up to it have no case.
          case 601:
            if (type == TType.STRUCT) {
              body.remoteAssistanceInvite = new RemoteAssistanceInviteContent();
              body.remoteAssistanceInvite.read(protocol);
              body.setRemoteAssistanceInviteIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 602:
            if (type == TType.STRUCT) {
              body.remoteAssistanceAccept = new RemoteAssistanceAcceptContent();
              body.remoteAssistanceAccept.read(protocol);
              body.setRemoteAssistanceAcceptIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 603:
            if (type == TType.STRUCT) {
              body.remoteAssistanceReject = new RemoteAssistanceRejectContent();
              body.remoteAssistanceReject.read(protocol);
              body.setRemoteAssistanceRejectIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 604:
            if (type == TType.STRUCT) {
              body.remoteAssistanceEnd = new RemoteAssistanceEndContent();
              body.remoteAssistanceEnd.read(protocol);
              body.setRemoteAssistanceEndIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 605:
            if (type == TType.STRUCT) {
              body.remoteAssistanceCancel = new RemoteAssistanceCancelContent();
              body.remoteAssistanceCancel.read(protocol);
              body.setRemoteAssistanceCancelIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // Ids 621, 651, 681 and 701 each stand alone. Every id between them is skipped.
          case 621:
            if (type == TType.STRUCT) {
              // Id 621 follows the same check, read and mark steps as the cases above it. A
              // non-struct value for this id is skipped.
              body.wikiContent = new WikiContent();
              body.wikiContent.read(protocol);
              body.setWikiContentIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 651:
            if (type == TType.STRUCT) {
              // Id 651 follows the same pattern: the struct is read and marked only when the wire
              // type is STRUCT.
              body.todo = new TodoContent();
              body.todo.read(protocol);
              body.setTodoIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 681:
            if (type == TType.STRUCT) {
              // Id 681 follows the same pattern. A repeated id replaces the earlier struct.
              body.agile = new AgileContent();
              body.agile.read(protocol);
              body.setAgileIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 701:
            if (type == TType.STRUCT) {
              // Id 701 follows the same pattern as the other single-id cases.
              body.market = new MarketContent();
              body.market.read(protocol);
              body.setMarketIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // This run covers 800 to 823 with no gaps. Ids from 702 up to 799 have no case.
          case 800:
            if (type == TType.STRUCT) {
              // From id 800 on, each case still builds a new struct on every occurrence, so a
              // repeated id keeps only its last value.
              body.sessionTop = new SessionTopContent();
              body.sessionTop.read(protocol);
              body.setSessionTopIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 801:
            if (type == TType.STRUCT) {
              body.atMessageReaded = new AtMessageReadedContent();
              body.atMessageReaded.read(protocol);
              body.setAtMessageReadedIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 802:
            if (type == TType.STRUCT) {
              body.loginNotify = new UserLoginNotifyContent();
              body.loginNotify.read(protocol);
              body.setLoginNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 803:
            if (type == TType.STRUCT) {
              body.groupScopeNotify = new GroupScopeNotifyContent();
              body.groupScopeNotify.read(protocol);
              body.setGroupScopeNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 804:
            if (type == TType.STRUCT) {
              body.contactsRelationNotify = new ContactsRelationNotifyContent();
              body.contactsRelationNotify.read(protocol);
              body.setContactsRelationNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 805:
            if (type == TType.STRUCT) {
              body.meetingAlertNotify = new MeetingAlertSettingNotifyContent();
              body.meetingAlertNotify.read(protocol);
              body.setMeetingAlertNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 806:
            if (type == TType.STRUCT) {
              body.tripRemindNotify = new TripRemindContent();
              body.tripRemindNotify.read(protocol);
              body.setTripRemindNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 807:
            if (type == TType.STRUCT) {
              body.groupTagInfoUpdateNotify = new GroupTagInfoUpdateContent();
              body.groupTagInfoUpdateNotify.read(protocol);
              body.setGroupTagInfoUpdateNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 808:
            if (type == TType.STRUCT) {
              body.broadcastInfoNotify = new BroadcastInfoContent();
              body.broadcastInfoNotify.read(protocol);
              body.setBroadcastInfoNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 809:
            if (type == TType.STRUCT) {
              body.tomatoRemindNotify = new TomatoRemindContent();
              body.tomatoRemindNotify.read(protocol);
              body.setTomatoRemindNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 810:
            if (type == TType.STRUCT) {
              body.groupPropertiesNotify = new GroupPropertiesContent();
              body.groupPropertiesNotify.read(protocol);
              body.setGroupPropertiesNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 811:
            if (type == TType.STRUCT) {
              body.dnPushNotify = new DnPushPCOnlineSettingNotifyContent();
              body.dnPushNotify.read(protocol);
              body.setDnPushNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 812:
            if (type == TType.STRUCT) {
              body.pcStatusNotify = new PCStatusNotifyContent();
              body.pcStatusNotify.read(protocol);
              body.setPcStatusNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 813:
            if (type == TType.STRUCT) {
              body.phoneContactNotify = new PhoneContactNotifyContent();
              body.phoneContactNotify.read(protocol);
              body.setPhoneContactNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 814:
            if (type == TType.STRUCT) {
              body.groupWatermarkNotify = new GroupWatermarkNotifyContent();
              body.groupWatermarkNotify.read(protocol);
              body.setGroupWatermarkNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 815:
            if (type == TType.STRUCT) {
              body.sharedMediaNotify = new SharedMediaNotifyContent();
              body.sharedMediaNotify.read(protocol);
              body.setSharedMediaNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 816:
            if (type == TType.STRUCT) {
              body.msgPin = new PinMessageContent();
              body.msgPin.read(protocol);
              body.setMsgPinIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 817:
            if (type == TType.STRUCT) {
              body.msgStar = new StarMessageContent();
              body.msgStar.read(protocol);
              body.setMsgStarIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 818:
            if (type == TType.STRUCT) {
              body.msgPraise = new PraiseMessageContent();
              body.msgPraise.read(protocol);
              body.setMsgPraiseIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 819:
            if (type == TType.STRUCT) {
              body.msgFollow = new FollowMessageContent();
              body.msgFollow.read(protocol);
              body.setMsgFollowIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 820:
            if (type == TType.STRUCT) {
              body.allThreadRead = new AllThreadReadContent();
              body.allThreadRead.read(protocol);
              body.setAllThreadReadIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 821:
            if (type == TType.STRUCT) {
              body.threadUseGuide = new ThreadUseGuideContent();
              body.threadUseGuide.read(protocol);
              body.setThreadUseGuideIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 822:
            if (type == TType.STRUCT) {
              body.autoUploadLog = new AutoUploadLogContent();
              body.autoUploadLog.read(protocol);
              body.setAutoUploadLogIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 823:
            if (type == TType.STRUCT) {
              body.threadEnd = new ThreadEndContent();
              body.threadEnd.read(protocol);
              body.setThreadEndIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // This last run covers 10000 to 10008. Ids from 824 up to 9999 have no case and are
          // skipped, as is any id above 10008.
          case 10000:
            if (type == TType.STRUCT) {
              // Id 10000 follows the same pattern. The large id makes no difference to how the
              // field is read.
              body.apiText = new APITextContent();
              body.apiText.read(protocol);
              body.setApiTextIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 10001:
            if (type == TType.STRUCT) {
              body.apiImage = new APIImageContent();
              body.apiImage.read(protocol);
              body.setApiImageIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 10002:
            if (type == TType.STRUCT) {
              body.apiFile = new APIFileContent();
              body.apiFile.read(protocol);
              body.setApiFileIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 10003:
            if (type == TType.STRUCT) {
              body.apiAckSent = new APIAckSentContent();
              body.apiAckSent.read(protocol);
              body.setApiAckSentIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 10004:
            if (type == TType.STRUCT) {
              body.apiOA = new APIOAContent();
              body.apiOA.read(protocol);
              body.setApiOAIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 10005:
            if (type == TType.STRUCT) {
              body.apiOAStatusChange = new APIOAStatusChangeContent();
              body.apiOAStatusChange.read(protocol);
              body.setApiOAStatusChangeIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 10006:
            if (type == TType.STRUCT) {
              body.apiChangeNotify = new APIAppChangeNotifyContent();
              body.apiChangeNotify.read(protocol);
              body.setApiChangeNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 10007:
            if (type == TType.STRUCT) {
              body.apiEventNotify = new APIAppEventChangeNotify();
              body.apiEventNotify.read(protocol);
              body.setApiEventNotifyIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          case 10008:
            if (type == TType.STRUCT) {
              // Id 10008 is the highest id this reader knows. Anything larger goes to the default
              // branch.
              body.apiCustomized = new APICustomizedContent();
              body.apiCustomized.read(protocol);
              body.setApiCustomizedIsSet(true);
            } else {
              TProtocolUtil.skip(protocol, type);
            }
            break;
          // An unknown id is skipped whole, whatever its wire type, so a sender that knows more
          // ids than this reader does not break parsing. The skipped value is not kept anywhere,
          // so writing this body back out loses it.
          default:
            // The value is skipped by its own wire type, so the stream stays aligned even when the
            // type is STRUCT, LIST, MAP or SET.
            TProtocolUtil.skip(protocol, type);
            break;
        }
        // readFieldEnd runs after every field, whether it was read, skipped for a wrong type, or
        // unknown. This keeps each readFieldBegin paired with its end call. The stop marker
        // returns earlier and never reaches this line.
        protocol.readFieldEnd();
      }
    }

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

  /**
   * Hands out a new UcMessageBodyStandardScheme on every call, so no scheme instance is shared
   * between callers.
   */
  private static class UcMessageBodyStandardSchemeFactory implements SchemeFactory {
    @Override
    public UcMessageBodyStandardScheme getScheme() {
      return new UcMessageBodyStandardScheme();
    }
  }

  /**
   * Each constant pairs a Thrift field id with a field name. Ids and names must each be unique,
   * and every id must also appear in the switch in findByThriftId.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {

    //以下命令字用得到
    /**
     * 以下命令字用
     */
    PRESENCE((short)15, "presence"),
    PING((short)16, "ping"),
    ACK_SENT((short)20, "ackSent"),
    ACK_RECEIVED((short)21, "ackReceived"),
    ACK_READ((short)22, "ackRead"),
    SLEEP((short)23,"sleep"),
    WAKEUP_CONFIRM((short)24,"wakeupConfirm"),
    ACK_PLAY((short) 25,"ackPlay"),
    BATCH_ACK_READ((short)26, "batchAckRead"),
    CONV_ACK_READ((short)27, "convAckRead"),
    /****
     * 其他命令字
     */
    //聊天消息
    TEXT((short)50, "text"),
    MEDIA((short)51, "media"),
    //热点群成员添加
    GROUP_ADD((short)52, "groupAdd"),
    GROUP_DEL((short)53, "groupDel"),
    GROUP_UPDATE((short)54, "groupUpdate"),
    //群创建
    GROUP_CREATE((short)55, "groupCreate"),
    //热点群置顶
    GROUP_TOP((short)56, "groupTop"),
    //摘要创建通知
    SUMMARY_CREATE((short)57, "summaryCreate"),
    //文档发送/讨论
    DOC_SEND((short)58, "docSend"),
    //提醒规则设置
    ALERT_RULE((short)59, "alertRule"),
    //群关闭
    GROUP_CLOSE((short)60, "groupClose"),
    MSG_NOTIFY((short)61, "msgNotify"),
    GROUP_KICK((short)62, "groupKick"),
    //代码创建（发送）
    CODE_CREATE((short)63, "codeCreate"),
    //代码删除
    CODE_DEL((short)64, "codeDel"),
    //文档删除
    DOC_DEL((short)65, "docDel"),
    //源码评论创建（发送）
    COMMENT_CREATE((short)66, "commentCreate"),
    //源码评论删除
    COMMENT_DEL((short)67, "commentDel"),
    //群头像更新通知
    GROUP_AVATAR_UPDATE((short)68, "groupAvatarUpdate"),
    GROUP_STATE((short)69, "groupState"),
    //云文档分享通知
    CLOUD_FILE((short)70, "cloudFile"),
    //群管理员设置
    MEMBER_ROLE((short)71, "memberRole"),
    //举报消息
    REPORT((short)72, "report"),
    //撤回消息
    REVOCATION((short)73, "revocation"),
    //隐私群成员扩散开关
    GROUP_SCOPE((short)74, "groupScope"),
    //群主变更
    OWNER_TRANSFER((short)75, "ownerTransfer"),
    //表情消息
    EMOJI((short) 76, "emoji"),
    //分享消息
    LINK_SHARE((short) 77, "linkShare"),
    //自定义消息
    CUSTOM_CONTENT((short) 78, "customContent"),
    //转发消息
    MESSAGE_FORWARD((short) 79, "messageForward"),
    //删除消息
    MESSAGE_DELETE((short) 80, "messageDelete"),
    //聊天室邀请申请
    ROOM_APPLY((short) 81, "roomApply"),
    //聊天室邀请管理
    ROOM_ADMIN((short) 82, "roomAdmin"),
    //聊天室邀请审批
    ROOM_APPROVAL((short) 83, "roomApproval"),

    TEAM_CREATE((short) 84, "teamCreate"),
    TEAM_UPDATE((short) 85, "teamUpdate"),
    TEAM_MEM_CHANGE((short)86, "teamMemChange"),
    TEAM_MEM_SETTING((short)87, "teamMemSetting"),

    RESERVE((short)88,"reserve"),//转发消息的内容命令字
    COMPOSING((short)89,"composing"),   //“正在输入”消息
    ADAPTIVE_CARD((short) 90, "adaptiveCard"),
    /*瞬时*/
    //欢迎消息
    WELCOME((short)100, "welcome"),
    //最新版本更新提示
    CLIENT_UPDATE((short)101, "clientUpdate"),
    //完善资料提示
    COMPLETE_INFO((short)102, "completeInfo"),
    //密码复杂度提示
    PWD_COMPLEX_UPDATE((short)103, "pwdComplexUpdate"),
    //密码过期提示
    PWD_EXPIRE((short)104, "pwdExpire"),

    PC_GUIDE((short)105, "pcGuide"),

    MOBILE_GUIDE((short)106, "mobileGuide"),

    PWD_MODIFY((short)107, "pwdModify"),

    //标签删除
    TAG_DEL((short)108, "tagDel"),
    //提醒消息
    REMIND((short)109, "remind"),
    /**
     * 组织架构
     */
    //部门变更
    DEPT_UPDATE((short)150, "deptUpdate"),
    //部门转岗
    DEPT_TRANSFER((short)151, "deptTransfer"),
    //职位变更
    POSITION_UPDATE((short)152, "positionUpdate"),
    //员工入职
    EMPLOYEE_ENTRY((short)153, "employeeEntry"),
    //员工离职
    EMPLOYEE_LEAVE((short)154, "employeeLeave"),
    //员工权限变更
    EMPLOYEE_RIGHTS((short)155, "employeeRights"),

    DEPRT_PARENT_CHANGE((short)156,"deprtParentChange"),

    COMPANY_JOIN((short)157,"companyJoin"),
    DEPT_DELETE((short)158,"deptDelete"),

    ENTRY_CONFIRM((short)159,"entryConfirm"),
    LEAVE_CONFIRM((short)160,"leaveConfirm"),
    DEPT_CONFIRM((short)161,"deptConfirm"),
    /**
     * 会议命令字
     */
    //会议实时邀请消息
    INSTANT_INVITE((short)200, "instantInvite"),
    //预约会议邀请消息
    CONF_INVITE((short)201, "confInvite"),
    //接收会议申请
    CONF_RECEIVE((short)202, "confReceive"),
    //拒绝会议申请
    CONF_REJECT((short)203, "confReject"),
    //取消/结束会议
    CONF_CANCEL((short)204, "confCancel"),
    //会议提醒
    CONF_ALERT((short)205, "confAlert"),
    //接收实时会议申请
    INSTANT_RECEIVE((short)207, "instantReceive"),
    //拒绝实时会议申请
    INSTANT_REJECT((short)208, "instantReject"),
     // 会议聊天消息
    CONF_CHAT((short)209, "confChat"),
    //会议摘要通知
    CONF_SUMMARY((short)210, "confSummary"),
    //启动接收/结束呼叫 PC内
    CALL_STATE((short)211, "callState"),
    //移动端接收静默上传后，接收会议资料上传
    CONF_UPLOAD((short)212, "confUpload"),
    CONF_DOC_DEL((short)213, "confDocDel"),
    CONF_RECORD_DEL((short)214, "confRecordDel"),

    CONF_REPORT_DEL((short)215, "confReportDel"),
    CONF_STATE((short)216,"confState"),

    //名片切换提醒
    CARD_UPDATE((short)250, "cardUpdate"),
    CONTACTER_ADD((short)251, "contacterAdd"),
    CONTACTER_DEL((short)252, "contacterDel"),
    //创建关注
    ATTENTION_CREATE((short)253, "attentionCreate"),
    //取消关注
    ATTENTION_CANCEL((short)254, "attentionCancel"),

    /**
     * UC vision
     */
    //vision transfer邀请
    TRANS_INVITE((short)300, "transInvite"),
    TRANS_RECEIVE((short)301, "transReceive"),
    TRANS_REJECT((short)302, "transReject"),
    TRANS_STOP((short)303, "transStop"),
    /**
     * 语音通话
     */
    AUDIO_INVITE((short) 350, "audioInvite"),
    AUDIO_RECEIVE((short) 351, "audioReceive"),
    AUDIO_REJECT((short) 352, "audioReject"),
    AUDIO_STOP((short) 353, "audioStop"),
    CALL_RECENT((short) 354, "callRecent"),
    // 呼叫拉黑
    CALL_BLOCK((short) 355, "callBlock"),
    // 拒绝响铃
    CALL_REJECT((short) 356, "callReject"),
    // 停止响铃
    CALL_CANCEL((short) 357, "callCancel"),
    CONF_SHARE((short)400, "confShare"),
    WB_CONTENT((short)450, "wbContent"),
    //远程协助
    REMOTE_ASSISTANCE_INVITE((short)601, "remoteAssistanceInvite"),
    REMOTE_ASSISTANCE_ACCEPT((short)602, "remoteAssistanceAccept"),
    REMOTE_ASSISTANCE_REJECT((short)603, "remoteAssistanceReject"),
    REMOTE_ASSISTANCE_END((short)604, "remoteAssistanceEnd"),
    REMOTE_ASSISTANCE_CANCEL((short)605, "remoteAssistanceCancel"),
    WIKI_CONTENT((short)621, "wikiContent"),
    //agile
    TODO((short)651, "todo"),
    AGILE((short)681, "agile"),
    /**
     * 应用市场
     */
    MARKET((short)701,"market"),

    /**
     * 数据同步同步
     */
    SESSION_TOP((short)800,"sessionTop"),
    AT_MESSAGE_READED((short)801,"atMessageReaded"),
    LOGIN_NOTIFY((short)802,"loginNotify"),
    GROUP_SCOPE_NOTIFY((short)803,"groupScopeNotify"),
    CONTACTS_RELATION_NOTIFY((short)804,"contactsRelationNotify"),
    MEETING_ALERT_NOTIFY((short)805,"meetingAlertNotify"),
    TRIP_REMIND_NOTIFY((short)806,"tripRemindNotify"),
    GROUP_TAG_INFO_UPDATE_NOTIFY((short)807,"groupTagInfoUpdateNotify"),
    BROADCAST_INFO_NOTIFY((short)808,"broadcastInfoNotify"),
    TOMATO_REMIND_NOTIFY((short)809,"tomatoRemindNotify"),
    GROUP_PROPERTIES_NOTIFY((short)810,"groupPropertiesNotify"),
    DN_PUSH_NOTIFY((short)811,"dnPushNotify"),
    PC_STATUS_NOTIFY((short)812, "pcStatusNotify"),
    PHONE_CONTACT_NOTIFY((short)813, "phoneContactNotify"),
    GROUP_WATERMARK_NOTIFY((short)814, "groupWatermarkNotify"),
    SHARED_MEDIA_NOTIFY((short)815, "sharedMediaNotify"),

    /**
     * 耗时操作由服务端完成的通知
     */
    MSG_PIN((short)816, "msgPin"), // 消息置顶
    MSG_STAR((short)817, "msgStar"), // 消息表态
    MSG_PRAISE((short)818, "msgPraise"), // 消息点赞
    MSG_FOLLOW((short)819, "msgFollow"), // 消息关注
    ALL_THREAD_READ((short) 820, "allThreadRead"),

    //流程软件的
    THREAD_USE_GUIDE((short)821, "threadUseGuide"),
    AUTO_UPLOAD_LOG((short)822, "autoUploadLog"),
    THREAD_END((short)823,"threadEnd"),

    /**
     * The API_ ids start at 10000. Any new id must stay at or below 32767, because ids are stored
     * as short and the cast wraps larger literals to negative numbers. For example, (short)40000
     * becomes -25536.
     */
    API_TEXT((short)10000, "apiText"),
    API_IMAGE((short)10001, "apiImage"),
    API_FILE((short)10002, "apiFile"),
    API_ACK_SENT((short)10003, "apiAckSent"),
    API_OA((short)10004, "apiOA"),
    API_OASTATUS_CHANGE((short)10005, "apiOAStatusChange"),
    API_CHANGE_NOTIFY((short)10006, "apiChangeNotify"),
    API_EVENT_NOTIFY((short)10007, "apiEventNotify"),
    API_CUSTOMIZED((short)10008, "apiCustomized");



    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // This runs only after all constants have been built, so every constant ends up in the map.
      // byName is declared after the constants, so the enum constructor must not touch it: it is
      // still null while the constants are being constructed.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        // Field names must stay unique. A repeated name would silently replace the earlier
        // constant in the map, and findByName would return only the later one.
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Every constant in the enum needs a matching case here. The switch is kept by hand, so a
      // constant added above without a case is still found by findByName, but findByThriftId
      // returns null for its id. Cases may appear in any order.
      switch(fieldId) {
        case 15: // PRESENCE
          return PRESENCE;
        case 16: // PING
          return PING;
        case 20: // ACK_SENT
          return ACK_SENT;
        case 21: // ACK_RECEIVED
          return ACK_RECEIVED;
        case 22: // ACK_READ
          return ACK_READ;
        case 23: // SLEEP
          return SLEEP;
        case 24: // WAKEUP_CONFIRM
          return WAKEUP_CONFIRM;
        case 25: // ACK_PLAY
            return ACK_PLAY;
        case 26: // BATCH_ACK_READ
          return BATCH_ACK_READ;
        case 27: // CONV_ACK_READ
          return CONV_ACK_READ;
        case 50: // TEXT
          return TEXT;
        case 51: // MEDIA
          return MEDIA;
        case 52: // GROUP_ADD
          return GROUP_ADD;
        case 53: // GROUP_DEL
          return GROUP_DEL;
        case 54: // GROUP_UPDATE
          return GROUP_UPDATE;
        case 55: // GROUP_CREATE
          return GROUP_CREATE;
        case 56: // GROUP_TOP
          return GROUP_TOP;
        case 57: // SUMMARY_CREATE
          return SUMMARY_CREATE;
        case 58: // DOC_SEND
          return DOC_SEND;
        case 59: // ALERT_RULE
          return ALERT_RULE;
        case 60: // GROUP_CLOSE
          return GROUP_CLOSE;
        case 61: // MSG_NOTIFY
          return MSG_NOTIFY;
        case 62: // GROUP_KICK
          return GROUP_KICK;
        case 63: // CODE_CREATE
          return CODE_CREATE;
        case 64: // CODE_DEL
          return CODE_DEL;
        case 65: // DOC_DEL
          return DOC_DEL;
        case 66: // COMMENT_CREATE
          return COMMENT_CREATE;
        case 67: // COMMENT_DEL
          return COMMENT_DEL;
        case 68: // GROUP_AVATAR_UPDATE
          return GROUP_AVATAR_UPDATE;
        case 69:// GROUP_STATE
          return GROUP_STATE;
        case 70:// CLOUD_FILE
          return CLOUD_FILE;
        case 71://MEMBER_ROLE
          return MEMBER_ROLE;
        case 72://REPORT
          return REPORT;
        case 73 ://REVOCATION
          return REVOCATION;
        case 74 ://GROUP_SCOPE
          return GROUP_SCOPE;
        case 75:// OWNER_TRANSFER
          return OWNER_TRANSFER;
        case 76:
          return EMOJI;
        case 77:
          return LINK_SHARE;
        case 78:
          return CUSTOM_CONTENT;
        case 79:
          return MESSAGE_FORWARD;
        case 80:
          return MESSAGE_DELETE;
        case 81:
          return ROOM_APPLY;
        case 82:
          return ROOM_ADMIN;
        case 83:
          return ROOM_APPROVAL;
        case 84:
          return TEAM_CREATE;
        case 85:
          return TEAM_UPDATE;
        case 86:
          return TEAM_MEM_CHANGE;
        case 87:
          return TEAM_MEM_SETTING;
        case 88:
          return RESERVE;
        case 89:
          return COMPOSING;
        case 90:
          return ADAPTIVE_CARD;

        case 100: // WELCOME
          return WELCOME;
        case 101: // CLIENT_UPDATE
          return CLIENT_UPDATE;
        case 102: // COMPLETE_INFO
          return COMPLETE_INFO;
        case 103: // PWD_COMPLEX_UPDATE
          return PWD_COMPLEX_UPDATE;
        case 104: // PWD_EXPIRE
          return PWD_EXPIRE;
        case 105:// PC_GUIDE
          return PC_GUIDE;
        case 106:// MOBILE_GUIDE
          return MOBILE_GUIDE;
        case 107:// PWD_MODIFY
          return PWD_MODIFY;
        case 108:
          return TAG_DEL;
        case 109: // REMIND
          return REMIND;
        case 150:
          return DEPT_UPDATE;
        case 151:
          return DEPT_TRANSFER;
        case 152:
          return POSITION_UPDATE;
        case 153:
          return EMPLOYEE_ENTRY;
        case 154:
          return EMPLOYEE_LEAVE;
        case 155:
          return EMPLOYEE_RIGHTS;
        case 156:
          return DEPRT_PARENT_CHANGE;
        case 157:
          return COMPANY_JOIN;
        case 158:
          return DEPT_DELETE;
        case 159:
          return ENTRY_CONFIRM;
        case 160:
          return LEAVE_CONFIRM;
        case 161:
          return DEPT_CONFIRM;
        case 200: //INSTANT_INVITE
          return INSTANT_INVITE;
        case 201://CONF_INVITE
          return CONF_INVITE;
        case 202://CONF_RECEIVE
          return CONF_RECEIVE;
        case 203://CONF_REJECT
          return CONF_REJECT;
        case 204://CONF_CANCEL
          return CONF_CANCEL;
        case 205://CONF_ALERT
          return CONF_ALERT;
        // There is no constant for 206, so that id reaches the default branch and yields null.
        case 207://INSTANT_RECEIVE
          return INSTANT_RECEIVE;
        case 208://INSTANT_REJECT
          return INSTANT_REJECT;
        case 209: //CONF_CHAT
          return CONF_CHAT;
        case 210:
          return CONF_SUMMARY;
        case 211:
          return CALL_STATE;
        case 212:
          return CONF_UPLOAD;
        case 213:
          return CONF_DOC_DEL;
        case 214:
          return CONF_RECORD_DEL;
        case 215:
          return CONF_REPORT_DEL;
        case 216:
          return CONF_STATE;
        case 250://CARD_UPDATE
          return CARD_UPDATE;
        case 251://CONTACTER_ADD
          return CONTACTER_ADD;
        case 252://CONTACTER_DEL
          return CONTACTER_DEL;
        case 253://ATTENTION CREATE
          return ATTENTION_CREATE;
        case 254://ATTENTION CANCEL
          return ATTENTION_CANCEL;
        case 300://TRANS_INVITE
          return TRANS_INVITE;
        case 301://TRANS_RECEIVE
          return TRANS_RECEIVE;
        case 302://TRANS_REJECT
          return TRANS_REJECT;
        case 303://TRANS_STOP
          return TRANS_STOP;
        case 350: //AUDIO_INVITE
          return AUDIO_INVITE;
        case 351://AUDIO_RECEIVE
          return AUDIO_RECEIVE;
        case 352://AUDIO_REJECT
          return AUDIO_REJECT;
        case 353://AUDIO_STOP
          return AUDIO_STOP;
        case 354://CALL_RECENT
          return CALL_RECENT;
        case 355:
          return CALL_BLOCK;
        case 356:
          return CALL_REJECT;
        case 357:
          return CALL_CANCEL;
        case 400 ://CONF_SHARE
          return CONF_SHARE;
        case 450:
          return WB_CONTENT;
        case 601:
          return REMOTE_ASSISTANCE_INVITE;
          // 605 is listed before 604 here; order inside a switch does not change the result.
          case 602:
              return REMOTE_ASSISTANCE_ACCEPT;
          case 603:
              return REMOTE_ASSISTANCE_REJECT;
          case 605:
              return REMOTE_ASSISTANCE_CANCEL;
          case 604:
              return REMOTE_ASSISTANCE_END;

        case 621: //WIKI_CONTENT
          return WIKI_CONTENT;

        case 651: //TODO
          return TODO;
        case 681: //AGILE
          return AGILE;

        case 701:
          return MARKET;
        // Likewise, 802 comes before 800 and 801; each id still maps to exactly one constant.
        case 802:
          return LOGIN_NOTIFY;
        case 800:
          return SESSION_TOP;
        case 801:
          return AT_MESSAGE_READED;
        case 803:
          return GROUP_SCOPE_NOTIFY;
        case 804:
          return CONTACTS_RELATION_NOTIFY;
        case 805:
          return MEETING_ALERT_NOTIFY;
        case 806:
          return TRIP_REMIND_NOTIFY;
        case 807:
          return GROUP_TAG_INFO_UPDATE_NOTIFY;
        case 808:
          return BROADCAST_INFO_NOTIFY;
        case 809:
          return TOMATO_REMIND_NOTIFY;
        case 810:
          return GROUP_PROPERTIES_NOTIFY;
        case 811:
          return DN_PUSH_NOTIFY;
        case 812:
          return PC_STATUS_NOTIFY;
        case 813:
          return PHONE_CONTACT_NOTIFY;
        case 814:
          return GROUP_WATERMARK_NOTIFY;
        case 815:
          return SHARED_MEDIA_NOTIFY;
        case 816:
          return MSG_PIN;
        case 817:
          return MSG_STAR;
        case 818:
          return MSG_PRAISE;
        case 819:
          return MSG_FOLLOW;
        case 820:
            return ALL_THREAD_READ;
        case 821:
            return THREAD_USE_GUIDE;
        case 822:
          return AUTO_UPLOAD_LOG;
        case 823:
          return THREAD_END;
        // The int parameter is compared against these case labels directly. Ids above 32767 can
        // never match, since no constant can hold them as a short.
        case 10000:
          return API_TEXT;
        case 10001:
          return API_IMAGE;
        case 10002:
          return API_FILE;
        case 10003:
          return API_ACK_SENT;
        case 10004:
          return API_OA;
        case 10005:
          return API_OASTATUS_CHANGE;
        case 10006:
          return API_CHANGE_NOTIFY;
        case 10007:
          return API_EVENT_NOTIFY;
        case 10008:
          return API_CUSTOMIZED;
        // Ids with no constant fall through to here, including the gaps 17 to 19 and 206. The
        // method returns null rather than throwing; use findByThriftIdOrThrow where an unknown id
        // must stop processing.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // The message carries the numeric id, e.g. "Field 206 doesn't exist!" for the unassigned
      // 206.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // The lookup uses the exact, case-sensitive field name, such as "ackSent", not the constant
      // name ACK_SENT. A null or unknown name returns null.
      return byName.get(name);
    }

    /**
     * This is set once per constant and never changed, so a constant's id is fixed by its
     * declaration above.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }
}
