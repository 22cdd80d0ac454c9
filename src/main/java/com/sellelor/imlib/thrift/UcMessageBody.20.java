package com.sellelor.imlib.thrift;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.scheme.SchemeFactory;

/**
 * This is a Thrift struct whose possible fields are the message kinds listed in _Fields. Each kind
 * is identified both by a numeric Thrift field id and by a string field name.
 */
public class UcMessageBody implements org.apache.thrift.TBase<UcMessageBody, UcMessageBody._Fields>, java.io.Serializable, Cloneable, Comparable<UcMessageBody> {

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
