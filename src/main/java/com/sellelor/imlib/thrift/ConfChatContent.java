package com.sellelor.imlib.thrift;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift struct ConfChatContent of the IM protocol.
 */
public class ConfChatContent implements TBase<ConfChatContent, ConfChatContent._Fields>, java.io.Serializable, Cloneable, Comparable<ConfChatContent> {
  private static final TStruct STRUCT_DESC = new TStruct("ConfChatContent");
  private static final TField CONF_ID_FIELD_DESC = new TField("confId", TType.I32, (short)16);
  private static final TField TEXT_FIELD_DESC = new TField("text", TType.STRUCT, (short)1);
  private static final TField MEDIA_FIELD_DESC = new TField("media", TType.STRUCT, (short)2);
  private static final TField REVOCATION_FIELD_DESC = new TField("revocation", TType.STRUCT, (short)3);
  private static final TField EMOJI_FIELD_DESC = new TField("emoji", TType.STRUCT, (short)4);
  private static final TField CLOUD_FILE_CONTENT_FIELD_DESC = new TField("cloudFileContent", TType.STRUCT, (short)5);
  private static final TField LINK_SHARE_FIELD_DESC = new TField("linkShare", TType.STRUCT, (short)6);
  private static final TField SYSTEM_NOTIFY_FIELD_DESC = new TField("systemNotify", TType.STRING, (short)7);
  private static final TField MESSAGE_FORWARD_FIELD_DESC = new TField("messageForward", TType.STRUCT, (short)8);
  private static final TField ROOM_APPROVAL_FIELD_DESC = new TField("roomApproval", TType.STRUCT, (short)9);
  private static final TField SHARED_MEDIA_NOTIFY_FIELD_DESC = new TField("sharedMediaNotify", TType.STRUCT, (short)10);
  private static final TField WIKI_SHARE_FIELD_DESC = new TField("wikiShare", TType.STRING, (short)11);
  private static final TField WIKI_ALERT_FIELD_DESC = new TField("wikiAlert", TType.STRING, (short)12);
  private static final TField ROOM_RESERVE_FIELD_DESC = new TField("roomReserve", TType.STRING, (short)13);
  private static final TField CONF_CUSTOM_FIELD_DESC = new TField("confCustom", TType.STRUCT, (short)14);
  private static final TField EVENT_ID_FIELD_DESC = new TField("eventId", TType.I32, (short)15);
  private static final TField START_TIME_FIELD_DESC = new TField("startTime", TType.I64, (short)17);

  public int confId; // required
  public TextContent text; // optional
  public MediaContent media; // optional
  public RevocationContent revocation; // optional
  public EmojiContent emoji; // optional
  public CloudFileContent cloudFileContent; // optional
  public LinkShareContent linkShare; // optional
  public String systemNotify; // optional
  public MessageForwardContent messageForward; // optional
  public RoomApprovalContent roomApproval; // optional
  public SharedMediaNotifyContent sharedMediaNotify; // optional
  public String wikiShare; // optional
  public String wikiAlert; // optional
  public String roomReserve; // optional
  public ConfCustomContent confCustom; // optional
  public int eventId; // optional
  public long startTime; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CONF_ID((short)16, "confId"),
    TEXT((short)1, "text"),
    MEDIA((short)2, "media"),
    REVOCATION((short)3, "revocation"),
    EMOJI((short)4, "emoji"),
    CLOUD_FILE_CONTENT((short)5, "cloudFileContent"),
    LINK_SHARE((short)6, "linkShare"),
    SYSTEM_NOTIFY((short)7, "systemNotify"),
    MESSAGE_FORWARD((short)8, "messageForward"),
    ROOM_APPROVAL((short)9, "roomApproval"),
    SHARED_MEDIA_NOTIFY((short)10, "sharedMediaNotify"),
    WIKI_SHARE((short)11, "wikiShare"),
    WIKI_ALERT((short)12, "wikiAlert"),
    ROOM_RESERVE((short)13, "roomReserve"),
    CONF_CUSTOM((short)14, "confCustom"),
    EVENT_ID((short)15, "eventId"),
    START_TIME((short)17, "startTime");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 16: // CONF_ID
          return CONF_ID;
        case 1: // TEXT
          return TEXT;
        case 2: // MEDIA
          return MEDIA;
        case 3: // REVOCATION
          return REVOCATION;
        case 4: // EMOJI
          return EMOJI;
        case 5: // CLOUD_FILE_CONTENT
          return CLOUD_FILE_CONTENT;
        case 6: // LINK_SHARE
          return LINK_SHARE;
        case 7: // SYSTEM_NOTIFY
          return SYSTEM_NOTIFY;
        case 8: // MESSAGE_FORWARD
          return MESSAGE_FORWARD;
        case 9: // ROOM_APPROVAL
          return ROOM_APPROVAL;
        case 10: // SHARED_MEDIA_NOTIFY
          return SHARED_MEDIA_NOTIFY;
        case 11: // WIKI_SHARE
          return WIKI_SHARE;
        case 12: // WIKI_ALERT
          return WIKI_ALERT;
        case 13: // ROOM_RESERVE
          return ROOM_RESERVE;
        case 14: // CONF_CUSTOM
          return CONF_CUSTOM;
        case 15: // EVENT_ID
          return EVENT_ID;
        case 17: // START_TIME
          return START_TIME;
        default:
          return null;
      }
    }

    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __CONFID_ISSET_ID = 0;
  private static final int __EVENTID_ISSET_ID = 1;
  private static final int __STARTTIME_ISSET_ID = 2;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CONF_ID, new FieldMetaData("confId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TEXT, new FieldMetaData("text", TFieldRequirementType.OPTIONAL,
        new StructMetaData(TType.STRUCT, TextContent.class)));
    tmpMap.put(_Fields.MEDIA, new FieldMetaData("media", TFieldRequirementType.OPTIONAL,
        new StructMetaData(TType.STRUCT, MediaContent.class)));
    tmpMap.put(_Fields.REVOCATION, new FieldMetaData("revocation", TFieldRequirementType.OPTIONAL,
        new StructMetaData(TType.STRUCT, RevocationContent.class)));
    tmpMap.put(_Fields.EMOJI, new FieldMetaData("emoji", TFieldRequirementType.OPTIONAL,
        new StructMetaData(TType.STRUCT, EmojiContent.class)));
    tmpMap.put(_Fields.CLOUD_FILE_CONTENT, new FieldMetaData("cloudFileContent", TFieldRequirementType.OPTIONAL,
        new StructMetaData(TType.STRUCT, CloudFileContent.class)));
    tmpMap.put(_Fields.LINK_SHARE, new FieldMetaData("linkShare", TFieldRequirementType.OPTIONAL,
        new StructMetaData(TType.STRUCT, LinkShareContent.class)));
    tmpMap.put(_Fields.SYSTEM_NOTIFY, new FieldMetaData("systemNotify", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MESSAGE_FORWARD, new FieldMetaData("messageForward", TFieldRequirementType.OPTIONAL,
        new StructMetaData(TType.STRUCT, MessageForwardContent.class)));
    tmpMap.put(_Fields.ROOM_APPROVAL, new FieldMetaData("roomApproval", TFieldRequirementType.OPTIONAL,
        new StructMetaData(TType.STRUCT, RoomApprovalContent.class)));
    tmpMap.put(_Fields.SHARED_MEDIA_NOTIFY, new FieldMetaData("sharedMediaNotify", TFieldRequirementType.OPTIONAL,
        new StructMetaData(TType.STRUCT, SharedMediaNotifyContent.class)));
    tmpMap.put(_Fields.WIKI_SHARE, new FieldMetaData("wikiShare", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.WIKI_ALERT, new FieldMetaData("wikiAlert", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ROOM_RESERVE, new FieldMetaData("roomReserve", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CONF_CUSTOM, new FieldMetaData("confCustom", TFieldRequirementType.OPTIONAL,
        new StructMetaData(TType.STRUCT, ConfCustomContent.class)));
    tmpMap.put(_Fields.EVENT_ID, new FieldMetaData("eventId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.START_TIME, new FieldMetaData("startTime", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ConfChatContent.class, metaDataMap);
  }

  public ConfChatContent() {
  }

  public ConfChatContent(
    int confId)
  {
    this();
    this.confId = confId;
    setConfIdIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ConfChatContent(ConfChatContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.confId = other.confId;
    if (other.isSetText()) {
      this.text = new TextContent(other.text);
    }
    if (other.isSetMedia()) {
      this.media = new MediaContent(other.media);
    }
    if (other.isSetRevocation()) {
      this.revocation = new RevocationContent(other.revocation);
    }
    if (other.isSetEmoji()) {
      this.emoji = new EmojiContent(other.emoji);
    }
    if (other.isSetCloudFileContent()) {
      this.cloudFileContent = new CloudFileContent(other.cloudFileContent);
    }
    if (other.isSetLinkShare()) {
      this.linkShare = new LinkShareContent(other.linkShare);
    }
    if (other.isSetSystemNotify()) {
      this.systemNotify = other.systemNotify;
    }
    if (other.isSetMessageForward()) {
      this.messageForward = new MessageForwardContent(other.messageForward);
    }
    if (other.isSetRoomApproval()) {
      this.roomApproval = new RoomApprovalContent(other.roomApproval);
    }
    if (other.isSetSharedMediaNotify()) {
      this.sharedMediaNotify = new SharedMediaNotifyContent(other.sharedMediaNotify);
    }
    if (other.isSetWikiShare()) {
      this.wikiShare = other.wikiShare;
    }
    if (other.isSetWikiAlert()) {
      this.wikiAlert = other.wikiAlert;
    }
    if (other.isSetRoomReserve()) {
      this.roomReserve = other.roomReserve;
    }
    if (other.isSetConfCustom()) {
      this.confCustom = new ConfCustomContent(other.confCustom);
    }
    this.eventId = other.eventId;
    this.startTime = other.startTime;
  }

  public ConfChatContent deepCopy() {
    return new ConfChatContent(this);
  }

  @Override
  public void clear() {
    setConfIdIsSet(false);
    this.confId = 0;
    this.text = null;
    this.media = null;
    this.revocation = null;
    this.emoji = null;
    this.cloudFileContent = null;
    this.linkShare = null;
    this.systemNotify = null;
    this.messageForward = null;
    this.roomApproval = null;
    this.sharedMediaNotify = null;
    this.wikiShare = null;
    this.wikiAlert = null;
    this.roomReserve = null;
    this.confCustom = null;
    setEventIdIsSet(false);
    this.eventId = 0;
    setStartTimeIsSet(false);
    this.startTime = 0;
  }

  public int getConfId() {
    return this.confId;
  }

  public ConfChatContent setConfId(int confId) {
    this.confId = confId;
    setConfIdIsSet(true);
    return this;
  }

  public void unsetConfId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CONFID_ISSET_ID);
  }

  /** Returns true if field confId is set (has been assigned a value) and false otherwise */
  public boolean isSetConfId() {
    return EncodingUtils.testBit(__isset_bitfield, __CONFID_ISSET_ID);
  }

  public void setConfIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CONFID_ISSET_ID, value);
  }

  public TextContent getText() {
    return this.text;
  }

  public ConfChatContent setText(TextContent text) {
    this.text = text;
    return this;
  }

  public void unsetText() {
    this.text = null;
  }

  /** Returns true if field text is set (has been assigned a value) and false otherwise */
  public boolean isSetText() {
    return this.text != null;
  }

  public void setTextIsSet(boolean value) {
    if (!value) {
      this.text = null;
    }
  }

  public MediaContent getMedia() {
    return this.media;
  }

  public ConfChatContent setMedia(MediaContent media) {
    this.media = media;
    return this;
  }

  public void unsetMedia() {
    this.media = null;
  }

  /** Returns true if field media is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia() {
    return this.media != null;
  }

  public void setMediaIsSet(boolean value) {
    if (!value) {
      this.media = null;
    }
  }

  public RevocationContent getRevocation() {
    return this.revocation;
  }

  public ConfChatContent setRevocation(RevocationContent revocation) {
    this.revocation = revocation;
    return this;
  }

  public void unsetRevocation() {
    this.revocation = null;
  }

  /** Returns true if field revocation is set (has been assigned a value) and false otherwise */
  public boolean isSetRevocation() {
    return this.revocation != null;
  }

  public void setRevocationIsSet(boolean value) {
    if (!value) {
      this.revocation = null;
    }
  }

  public EmojiContent getEmoji() {
    return this.emoji;
  }

  public ConfChatContent setEmoji(EmojiContent emoji) {
    this.emoji = emoji;
    return this;
  }

  public void unsetEmoji() {
    this.emoji = null;
  }

  /** Returns true if field emoji is set (has been assigned a value) and false otherwise */
  public boolean isSetEmoji() {
    return this.emoji != null;
  }

  public void setEmojiIsSet(boolean value) {
    if (!value) {
      this.emoji = null;
    }
  }

  public CloudFileContent getCloudFileContent() {
    return this.cloudFileContent;
  }

  public ConfChatContent setCloudFileContent(CloudFileContent cloudFileContent) {
    this.cloudFileContent = cloudFileContent;
    return this;
  }

  public void unsetCloudFileContent() {
    this.cloudFileContent = null;
  }

  /** Returns true if field cloudFileContent is set (has been assigned a value) and false otherwise */
  public boolean isSetCloudFileContent() {
    return this.cloudFileContent != null;
  }

  public void setCloudFileContentIsSet(boolean value) {
    if (!value) {
      this.cloudFileContent = null;
    }
  }

  public LinkShareContent getLinkShare() {
    return this.linkShare;
  }

  public ConfChatContent setLinkShare(LinkShareContent linkShare) {
    this.linkShare = linkShare;
    return this;
  }

  public void unsetLinkShare() {
    this.linkShare = null;
  }

  /** Returns true if field linkShare is set (has been assigned a value) and false otherwise */
  public boolean isSetLinkShare() {
    return this.linkShare != null;
  }

  public void setLinkShareIsSet(boolean value) {
    if (!value) {
      this.linkShare = null;
    }
  }

  public String getSystemNotify() {
    return this.systemNotify;
  }

  public ConfChatContent setSystemNotify(String systemNotify) {
    this.systemNotify = systemNotify;
    return this;
  }

  public void unsetSystemNotify() {
    this.systemNotify = null;
  }

  /** Returns true if field systemNotify is set (has been assigned a value) and false otherwise */
  public boolean isSetSystemNotify() {
    return this.systemNotify != null;
  }

  public void setSystemNotifyIsSet(boolean value) {
    if (!value) {
      this.systemNotify = null;
    }
  }

  public MessageForwardContent getMessageForward() {
    return this.messageForward;
  }

  public ConfChatContent setMessageForward(MessageForwardContent messageForward) {
    this.messageForward = messageForward;
    return this;
  }

  public void unsetMessageForward() {
    this.messageForward = null;
  }

  /** Returns true if field messageForward is set (has been assigned a value) and false otherwise */
  public boolean isSetMessageForward() {
    return this.messageForward != null;
  }

  public void setMessageForwardIsSet(boolean value) {
    if (!value) {
      this.messageForward = null;
    }
  }

  public RoomApprovalContent getRoomApproval() {
    return this.roomApproval;
  }

  public ConfChatContent setRoomApproval(RoomApprovalContent roomApproval) {
    this.roomApproval = roomApproval;
    return this;
  }

  public void unsetRoomApproval() {
    this.roomApproval = null;
  }

  /** Returns true if field roomApproval is set (has been assigned a value) and false otherwise */
  public boolean isSetRoomApproval() {
    return this.roomApproval != null;
  }

  public void setRoomApprovalIsSet(boolean value) {
    if (!value) {
      this.roomApproval = null;
    }
  }

  public SharedMediaNotifyContent getSharedMediaNotify() {
    return this.sharedMediaNotify;
  }

  public ConfChatContent setSharedMediaNotify(SharedMediaNotifyContent sharedMediaNotify) {
    this.sharedMediaNotify = sharedMediaNotify;
    return this;
  }

  public void unsetSharedMediaNotify() {
    this.sharedMediaNotify = null;
  }

  /** Returns true if field sharedMediaNotify is set (has been assigned a value) and false otherwise */
  public boolean isSetSharedMediaNotify() {
    return this.sharedMediaNotify != null;
  }

  public void setSharedMediaNotifyIsSet(boolean value) {
    if (!value) {
      this.sharedMediaNotify = null;
    }
  }

  public String getWikiShare() {
    return this.wikiShare;
  }

  public ConfChatContent setWikiShare(String wikiShare) {
    this.wikiShare = wikiShare;
    return this;
  }

  public void unsetWikiShare() {
    this.wikiShare = null;
  }

  /** Returns true if field wikiShare is set (has been assigned a value) and false otherwise */
  public boolean isSetWikiShare() {
    return this.wikiShare != null;
  }

  public void setWikiShareIsSet(boolean value) {
    if (!value) {
      this.wikiShare = null;
    }
  }

  public String getWikiAlert() {
    return this.wikiAlert;
  }

  public ConfChatContent setWikiAlert(String wikiAlert) {
    this.wikiAlert = wikiAlert;
    return this;
  }

  public void unsetWikiAlert() {
    this.wikiAlert = null;
  }

  /** Returns true if field wikiAlert is set (has been assigned a value) and false otherwise */
  public boolean isSetWikiAlert() {
    return this.wikiAlert != null;
  }

  public void setWikiAlertIsSet(boolean value) {
    if (!value) {
      this.wikiAlert = null;
    }
  }

  public String getRoomReserve() {
    return this.roomReserve;
  }

  public ConfChatContent setRoomReserve(String roomReserve) {
    this.roomReserve = roomReserve;
    return this;
  }

  public void unsetRoomReserve() {
    this.roomReserve = null;
  }

  /** Returns true if field roomReserve is set (has been assigned a value) and false otherwise */
  public boolean isSetRoomReserve() {
    return this.roomReserve != null;
  }

  public void setRoomReserveIsSet(boolean value) {
    if (!value) {
      this.roomReserve = null;
    }
  }

  public ConfCustomContent getConfCustom() {
    return this.confCustom;
  }

  public ConfChatContent setConfCustom(ConfCustomContent confCustom) {
    this.confCustom = confCustom;
    return this;
  }

  public void unsetConfCustom() {
    this.confCustom = null;
  }

  /** Returns true if field confCustom is set (has been assigned a value) and false otherwise */
  public boolean isSetConfCustom() {
    return this.confCustom != null;
  }

  public void setConfCustomIsSet(boolean value) {
    if (!value) {
      this.confCustom = null;
    }
  }

  public int getEventId() {
    return this.eventId;
  }

  public ConfChatContent setEventId(int eventId) {
    this.eventId = eventId;
    setEventIdIsSet(true);
    return this;
  }

  public void unsetEventId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __EVENTID_ISSET_ID);
  }

  /** Returns true if field eventId is set (has been assigned a value) and false otherwise */
  public boolean isSetEventId() {
    return EncodingUtils.testBit(__isset_bitfield, __EVENTID_ISSET_ID);
  }

  public void setEventIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __EVENTID_ISSET_ID, value);
  }

  public long getStartTime() {
    return this.startTime;
  }

  public ConfChatContent setStartTime(long startTime) {
    this.startTime = startTime;
    setStartTimeIsSet(true);
    return this;
  }

  public void unsetStartTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STARTTIME_ISSET_ID);
  }

  /** Returns true if field startTime is set (has been assigned a value) and false otherwise */
  public boolean isSetStartTime() {
    return EncodingUtils.testBit(__isset_bitfield, __STARTTIME_ISSET_ID);
  }

  public void setStartTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STARTTIME_ISSET_ID, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CONF_ID:
      if (value == null) {
        unsetConfId();
      } else {
        setConfId((Integer)value);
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

    case REVOCATION:
      if (value == null) {
        unsetRevocation();
      } else {
        setRevocation((RevocationContent)value);
      }
      break;

    case EMOJI:
      if (value == null) {
        unsetEmoji();
      } else {
        setEmoji((EmojiContent)value);
      }
      break;

    case CLOUD_FILE_CONTENT:
      if (value == null) {
        unsetCloudFileContent();
      } else {
        setCloudFileContent((CloudFileContent)value);
      }
      break;

    case LINK_SHARE:
      if (value == null) {
        unsetLinkShare();
      } else {
        setLinkShare((LinkShareContent)value);
      }
      break;

    case SYSTEM_NOTIFY:
      if (value == null) {
        unsetSystemNotify();
      } else {
        setSystemNotify((String)value);
      }
      break;

    case MESSAGE_FORWARD:
      if (value == null) {
        unsetMessageForward();
      } else {
        setMessageForward((MessageForwardContent)value);
      }
      break;

    case ROOM_APPROVAL:
      if (value == null) {
        unsetRoomApproval();
      } else {
        setRoomApproval((RoomApprovalContent)value);
      }
      break;

    case SHARED_MEDIA_NOTIFY:
      if (value == null) {
        unsetSharedMediaNotify();
      } else {
        setSharedMediaNotify((SharedMediaNotifyContent)value);
      }
      break;

    case WIKI_SHARE:
      if (value == null) {
        unsetWikiShare();
      } else {
        setWikiShare((String)value);
      }
      break;

    case WIKI_ALERT:
      if (value == null) {
        unsetWikiAlert();
      } else {
        setWikiAlert((String)value);
      }
      break;

    case ROOM_RESERVE:
      if (value == null) {
        unsetRoomReserve();
      } else {
        setRoomReserve((String)value);
      }
      break;

    case CONF_CUSTOM:
      if (value == null) {
        unsetConfCustom();
      } else {
        setConfCustom((ConfCustomContent)value);
      }
      break;

    case EVENT_ID:
      if (value == null) {
        unsetEventId();
      } else {
        setEventId((Integer)value);
      }
      break;

    case START_TIME:
      if (value == null) {
        unsetStartTime();
      } else {
        setStartTime((Long)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CONF_ID:
      return getConfId();

    case TEXT:
      return getText();

    case MEDIA:
      return getMedia();

    case REVOCATION:
      return getRevocation();

    case EMOJI:
      return getEmoji();

    case CLOUD_FILE_CONTENT:
      return getCloudFileContent();

    case LINK_SHARE:
      return getLinkShare();

    case SYSTEM_NOTIFY:
      return getSystemNotify();

    case MESSAGE_FORWARD:
      return getMessageForward();

    case ROOM_APPROVAL:
      return getRoomApproval();

    case SHARED_MEDIA_NOTIFY:
      return getSharedMediaNotify();

    case WIKI_SHARE:
      return getWikiShare();

    case WIKI_ALERT:
      return getWikiAlert();

    case ROOM_RESERVE:
      return getRoomReserve();

    case CONF_CUSTOM:
      return getConfCustom();

    case EVENT_ID:
      return getEventId();

    case START_TIME:
      return getStartTime();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CONF_ID:
      return isSetConfId();
    case TEXT:
      return isSetText();
    case MEDIA:
      return isSetMedia();
    case REVOCATION:
      return isSetRevocation();
    case EMOJI:
      return isSetEmoji();
    case CLOUD_FILE_CONTENT:
      return isSetCloudFileContent();
    case LINK_SHARE:
      return isSetLinkShare();
    case SYSTEM_NOTIFY:
      return isSetSystemNotify();
    case MESSAGE_FORWARD:
      return isSetMessageForward();
    case ROOM_APPROVAL:
      return isSetRoomApproval();
    case SHARED_MEDIA_NOTIFY:
      return isSetSharedMediaNotify();
    case WIKI_SHARE:
      return isSetWikiShare();
    case WIKI_ALERT:
      return isSetWikiAlert();
    case ROOM_RESERVE:
      return isSetRoomReserve();
    case CONF_CUSTOM:
      return isSetConfCustom();
    case EVENT_ID:
      return isSetEventId();
    case START_TIME:
      return isSetStartTime();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ConfChatContent)
      return this.equals((ConfChatContent)that);
    return false;
  }

  public boolean equals(ConfChatContent that) {
    if (that == null)
      return false;

    boolean this_present_confId = this.isSetConfId();
    boolean that_present_confId = that.isSetConfId();
    if (this_present_confId || that_present_confId) {
      if (!(this_present_confId && that_present_confId))
        return false;
      if (this.confId != that.confId)
        return false;
    }

    boolean this_present_text = this.isSetText();
    boolean that_present_text = that.isSetText();
    if (this_present_text || that_present_text) {
      if (!(this_present_text && that_present_text))
        return false;
      if (!this.text.equals(that.text))
        return false;
    }

    boolean this_present_media = this.isSetMedia();
    boolean that_present_media = that.isSetMedia();
    if (this_present_media || that_present_media) {
      if (!(this_present_media && that_present_media))
        return false;
      if (!this.media.equals(that.media))
        return false;
    }

    boolean this_present_revocation = this.isSetRevocation();
    boolean that_present_revocation = that.isSetRevocation();
    if (this_present_revocation || that_present_revocation) {
      if (!(this_present_revocation && that_present_revocation))
        return false;
      if (!this.revocation.equals(that.revocation))
        return false;
    }

    boolean this_present_emoji = this.isSetEmoji();
    boolean that_present_emoji = that.isSetEmoji();
    if (this_present_emoji || that_present_emoji) {
      if (!(this_present_emoji && that_present_emoji))
        return false;
      if (!this.emoji.equals(that.emoji))
        return false;
    }

    boolean this_present_cloudFileContent = this.isSetCloudFileContent();
    boolean that_present_cloudFileContent = that.isSetCloudFileContent();
    if (this_present_cloudFileContent || that_present_cloudFileContent) {
      if (!(this_present_cloudFileContent && that_present_cloudFileContent))
        return false;
      if (!this.cloudFileContent.equals(that.cloudFileContent))
        return false;
    }

    boolean this_present_linkShare = this.isSetLinkShare();
    boolean that_present_linkShare = that.isSetLinkShare();
    if (this_present_linkShare || that_present_linkShare) {
      if (!(this_present_linkShare && that_present_linkShare))
        return false;
      if (!this.linkShare.equals(that.linkShare))
        return false;
    }

    boolean this_present_systemNotify = this.isSetSystemNotify();
    boolean that_present_systemNotify = that.isSetSystemNotify();
    if (this_present_systemNotify || that_present_systemNotify) {
      if (!(this_present_systemNotify && that_present_systemNotify))
        return false;
      if (!this.systemNotify.equals(that.systemNotify))
        return false;
    }

    boolean this_present_messageForward = this.isSetMessageForward();
    boolean that_present_messageForward = that.isSetMessageForward();
    if (this_present_messageForward || that_present_messageForward) {
      if (!(this_present_messageForward && that_present_messageForward))
        return false;
      if (!this.messageForward.equals(that.messageForward))
        return false;
    }

    boolean this_present_roomApproval = this.isSetRoomApproval();
    boolean that_present_roomApproval = that.isSetRoomApproval();
    if (this_present_roomApproval || that_present_roomApproval) {
      if (!(this_present_roomApproval && that_present_roomApproval))
        return false;
      if (!this.roomApproval.equals(that.roomApproval))
        return false;
    }

    boolean this_present_sharedMediaNotify = this.isSetSharedMediaNotify();
    boolean that_present_sharedMediaNotify = that.isSetSharedMediaNotify();
    if (this_present_sharedMediaNotify || that_present_sharedMediaNotify) {
      if (!(this_present_sharedMediaNotify && that_present_sharedMediaNotify))
        return false;
      if (!this.sharedMediaNotify.equals(that.sharedMediaNotify))
        return false;
    }

    boolean this_present_wikiShare = this.isSetWikiShare();
    boolean that_present_wikiShare = that.isSetWikiShare();
    if (this_present_wikiShare || that_present_wikiShare) {
      if (!(this_present_wikiShare && that_present_wikiShare))
        return false;
      if (!this.wikiShare.equals(that.wikiShare))
        return false;
    }

    boolean this_present_wikiAlert = this.isSetWikiAlert();
    boolean that_present_wikiAlert = that.isSetWikiAlert();
    if (this_present_wikiAlert || that_present_wikiAlert) {
      if (!(this_present_wikiAlert && that_present_wikiAlert))
        return false;
      if (!this.wikiAlert.equals(that.wikiAlert))
        return false;
    }

    boolean this_present_roomReserve = this.isSetRoomReserve();
    boolean that_present_roomReserve = that.isSetRoomReserve();
    if (this_present_roomReserve || that_present_roomReserve) {
      if (!(this_present_roomReserve && that_present_roomReserve))
        return false;
      if (!this.roomReserve.equals(that.roomReserve))
        return false;
    }

    boolean this_present_confCustom = this.isSetConfCustom();
    boolean that_present_confCustom = that.isSetConfCustom();
    if (this_present_confCustom || that_present_confCustom) {
      if (!(this_present_confCustom && that_present_confCustom))
        return false;
      if (!this.confCustom.equals(that.confCustom))
        return false;
    }

    boolean this_present_eventId = this.isSetEventId();
    boolean that_present_eventId = that.isSetEventId();
    if (this_present_eventId || that_present_eventId) {
      if (!(this_present_eventId && that_present_eventId))
        return false;
      if (this.eventId != that.eventId)
        return false;
    }

    boolean this_present_startTime = this.isSetStartTime();
    boolean that_present_startTime = that.isSetStartTime();
    if (this_present_startTime || that_present_startTime) {
      if (!(this_present_startTime && that_present_startTime))
        return false;
      if (this.startTime != that.startTime)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_confId = isSetConfId();
    list.add(present_confId);
    if (present_confId)
      list.add(confId);

    boolean present_text = isSetText();
    list.add(present_text);
    if (present_text)
      list.add(text);

    boolean present_media = isSetMedia();
    list.add(present_media);
    if (present_media)
      list.add(media);

    boolean present_revocation = isSetRevocation();
    list.add(present_revocation);
    if (present_revocation)
      list.add(revocation);

    boolean present_emoji = isSetEmoji();
    list.add(present_emoji);
    if (present_emoji)
      list.add(emoji);

    boolean present_cloudFileContent = isSetCloudFileContent();
    list.add(present_cloudFileContent);
    if (present_cloudFileContent)
      list.add(cloudFileContent);

    boolean present_linkShare = isSetLinkShare();
    list.add(present_linkShare);
    if (present_linkShare)
      list.add(linkShare);

    boolean present_systemNotify = isSetSystemNotify();
    list.add(present_systemNotify);
    if (present_systemNotify)
      list.add(systemNotify);

    boolean present_messageForward = isSetMessageForward();
    list.add(present_messageForward);
    if (present_messageForward)
      list.add(messageForward);

    boolean present_roomApproval = isSetRoomApproval();
    list.add(present_roomApproval);
    if (present_roomApproval)
      list.add(roomApproval);

    boolean present_sharedMediaNotify = isSetSharedMediaNotify();
    list.add(present_sharedMediaNotify);
    if (present_sharedMediaNotify)
      list.add(sharedMediaNotify);

    boolean present_wikiShare = isSetWikiShare();
    list.add(present_wikiShare);
    if (present_wikiShare)
      list.add(wikiShare);

    boolean present_wikiAlert = isSetWikiAlert();
    list.add(present_wikiAlert);
    if (present_wikiAlert)
      list.add(wikiAlert);

    boolean present_roomReserve = isSetRoomReserve();
    list.add(present_roomReserve);
    if (present_roomReserve)
      list.add(roomReserve);

    boolean present_confCustom = isSetConfCustom();
    list.add(present_confCustom);
    if (present_confCustom)
      list.add(confCustom);

    boolean present_eventId = isSetEventId();
    list.add(present_eventId);
    if (present_eventId)
      list.add(eventId);

    boolean present_startTime = isSetStartTime();
    list.add(present_startTime);
    if (present_startTime)
      list.add(startTime);

    return list.hashCode();
  }

  @Override
  public int compareTo(ConfChatContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetConfId()).compareTo(other.isSetConfId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfId()) {
      lastComparison = TBaseHelper.compareTo(this.confId, other.confId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetText()).compareTo(other.isSetText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetText()) {
      lastComparison = TBaseHelper.compareTo(this.text, other.text);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetMedia()).compareTo(other.isSetMedia());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia()) {
      lastComparison = TBaseHelper.compareTo(this.media, other.media);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetRevocation()).compareTo(other.isSetRevocation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRevocation()) {
      lastComparison = TBaseHelper.compareTo(this.revocation, other.revocation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetEmoji()).compareTo(other.isSetEmoji());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmoji()) {
      lastComparison = TBaseHelper.compareTo(this.emoji, other.emoji);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetCloudFileContent()).compareTo(other.isSetCloudFileContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCloudFileContent()) {
      lastComparison = TBaseHelper.compareTo(this.cloudFileContent, other.cloudFileContent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetLinkShare()).compareTo(other.isSetLinkShare());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLinkShare()) {
      lastComparison = TBaseHelper.compareTo(this.linkShare, other.linkShare);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetSystemNotify()).compareTo(other.isSetSystemNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSystemNotify()) {
      lastComparison = TBaseHelper.compareTo(this.systemNotify, other.systemNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetMessageForward()).compareTo(other.isSetMessageForward());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMessageForward()) {
      lastComparison = TBaseHelper.compareTo(this.messageForward, other.messageForward);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetRoomApproval()).compareTo(other.isSetRoomApproval());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomApproval()) {
      lastComparison = TBaseHelper.compareTo(this.roomApproval, other.roomApproval);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetSharedMediaNotify()).compareTo(other.isSetSharedMediaNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSharedMediaNotify()) {
      lastComparison = TBaseHelper.compareTo(this.sharedMediaNotify, other.sharedMediaNotify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetWikiShare()).compareTo(other.isSetWikiShare());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWikiShare()) {
      lastComparison = TBaseHelper.compareTo(this.wikiShare, other.wikiShare);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetWikiAlert()).compareTo(other.isSetWikiAlert());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWikiAlert()) {
      lastComparison = TBaseHelper.compareTo(this.wikiAlert, other.wikiAlert);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetRoomReserve()).compareTo(other.isSetRoomReserve());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomReserve()) {
      lastComparison = TBaseHelper.compareTo(this.roomReserve, other.roomReserve);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetConfCustom()).compareTo(other.isSetConfCustom());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfCustom()) {
      lastComparison = TBaseHelper.compareTo(this.confCustom, other.confCustom);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetEventId()).compareTo(other.isSetEventId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEventId()) {
      lastComparison = TBaseHelper.compareTo(this.eventId, other.eventId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetStartTime()).compareTo(other.isSetStartTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartTime()) {
      lastComparison = TBaseHelper.compareTo(this.startTime, other.startTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    TField schemeField;
    iprot.readStructBegin();
    while (true)
    {
      schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) { 
        break;
      }
      switch (schemeField.id) {
        case 16: // CONF_ID
          if (schemeField.type == TType.I32) {
            this.confId = iprot.readI32();
            setConfIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 1: // TEXT
          if (schemeField.type == TType.STRUCT) {
            this.text = new TextContent();
            this.text.read(iprot);
            setTextIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // MEDIA
          if (schemeField.type == TType.STRUCT) {
            this.media = new MediaContent();
            this.media.read(iprot);
            setMediaIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // REVOCATION
          if (schemeField.type == TType.STRUCT) {
            this.revocation = new RevocationContent();
            this.revocation.read(iprot);
            setRevocationIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // EMOJI
          if (schemeField.type == TType.STRUCT) {
            this.emoji = new EmojiContent();
            this.emoji.read(iprot);
            setEmojiIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // CLOUD_FILE_CONTENT
          if (schemeField.type == TType.STRUCT) {
            this.cloudFileContent = new CloudFileContent();
            this.cloudFileContent.read(iprot);
            setCloudFileContentIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6: // LINK_SHARE
          if (schemeField.type == TType.STRUCT) {
            this.linkShare = new LinkShareContent();
            this.linkShare.read(iprot);
            setLinkShareIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7: // SYSTEM_NOTIFY
          if (schemeField.type == TType.STRING) {
            this.systemNotify = iprot.readString();
            setSystemNotifyIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 8: // MESSAGE_FORWARD
          if (schemeField.type == TType.STRUCT) {
            this.messageForward = new MessageForwardContent();
            this.messageForward.read(iprot);
            setMessageForwardIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 9: // ROOM_APPROVAL
          if (schemeField.type == TType.STRUCT) {
            this.roomApproval = new RoomApprovalContent();
            this.roomApproval.read(iprot);
            setRoomApprovalIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 10: // SHARED_MEDIA_NOTIFY
          if (schemeField.type == TType.STRUCT) {
            this.sharedMediaNotify = new SharedMediaNotifyContent();
            this.sharedMediaNotify.read(iprot);
            setSharedMediaNotifyIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 11: // WIKI_SHARE
          if (schemeField.type == TType.STRING) {
            this.wikiShare = iprot.readString();
            setWikiShareIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 12: // WIKI_ALERT
          if (schemeField.type == TType.STRING) {
            this.wikiAlert = iprot.readString();
            setWikiAlertIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 13: // ROOM_RESERVE
          if (schemeField.type == TType.STRING) {
            this.roomReserve = iprot.readString();
            setRoomReserveIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 14: // CONF_CUSTOM
          if (schemeField.type == TType.STRUCT) {
            this.confCustom = new ConfCustomContent();
            this.confCustom.read(iprot);
            setConfCustomIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 15: // EVENT_ID
          if (schemeField.type == TType.I32) {
            this.eventId = iprot.readI32();
            setEventIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 17: // START_TIME
          if (schemeField.type == TType.I64) {
            this.startTime = iprot.readI64();
            setStartTimeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // check for required fields of primitive type, which can't be checked in the validate method
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    {
      oprot.writeFieldBegin(CONF_ID_FIELD_DESC);
      oprot.writeI32(this.confId);
      oprot.writeFieldEnd();
    }
    if (isSetText()) {
      oprot.writeFieldBegin(TEXT_FIELD_DESC);
      this.text.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetMedia()) {
      oprot.writeFieldBegin(MEDIA_FIELD_DESC);
      this.media.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetRevocation()) {
      oprot.writeFieldBegin(REVOCATION_FIELD_DESC);
      this.revocation.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetEmoji()) {
      oprot.writeFieldBegin(EMOJI_FIELD_DESC);
      this.emoji.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetCloudFileContent()) {
      oprot.writeFieldBegin(CLOUD_FILE_CONTENT_FIELD_DESC);
      this.cloudFileContent.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetLinkShare()) {
      oprot.writeFieldBegin(LINK_SHARE_FIELD_DESC);
      this.linkShare.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetSystemNotify()) {
      oprot.writeFieldBegin(SYSTEM_NOTIFY_FIELD_DESC);
      oprot.writeString(this.systemNotify);
      oprot.writeFieldEnd();
    }
    if (isSetMessageForward()) {
      oprot.writeFieldBegin(MESSAGE_FORWARD_FIELD_DESC);
      this.messageForward.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetRoomApproval()) {
      oprot.writeFieldBegin(ROOM_APPROVAL_FIELD_DESC);
      this.roomApproval.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetSharedMediaNotify()) {
      oprot.writeFieldBegin(SHARED_MEDIA_NOTIFY_FIELD_DESC);
      this.sharedMediaNotify.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetWikiShare()) {
      oprot.writeFieldBegin(WIKI_SHARE_FIELD_DESC);
      oprot.writeString(this.wikiShare);
      oprot.writeFieldEnd();
    }
    if (isSetWikiAlert()) {
      oprot.writeFieldBegin(WIKI_ALERT_FIELD_DESC);
      oprot.writeString(this.wikiAlert);
      oprot.writeFieldEnd();
    }
    if (isSetRoomReserve()) {
      oprot.writeFieldBegin(ROOM_RESERVE_FIELD_DESC);
      oprot.writeString(this.roomReserve);
      oprot.writeFieldEnd();
    }
    if (isSetConfCustom()) {
      oprot.writeFieldBegin(CONF_CUSTOM_FIELD_DESC);
      this.confCustom.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetEventId()) {
      oprot.writeFieldBegin(EVENT_ID_FIELD_DESC);
      oprot.writeI32(this.eventId);
      oprot.writeFieldEnd();
    }
    if (isSetStartTime()) {
      oprot.writeFieldBegin(START_TIME_FIELD_DESC);
      oprot.writeI64(this.startTime);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ConfChatContent(");
    boolean first = true;

    if (isSetConfId()) {
      if (!first) sb.append(", ");
      sb.append("confId:");
      sb.append(this.confId);
      first = false;
    }

    if (isSetText()) {
      if (!first) sb.append(", ");
      sb.append("text:");
      sb.append(this.text);
      first = false;
    }

    if (isSetMedia()) {
      if (!first) sb.append(", ");
      sb.append("media:");
      sb.append(this.media);
      first = false;
    }

    if (isSetRevocation()) {
      if (!first) sb.append(", ");
      sb.append("revocation:");
      sb.append(this.revocation);
      first = false;
    }

    if (isSetEmoji()) {
      if (!first) sb.append(", ");
      sb.append("emoji:");
      sb.append(this.emoji);
      first = false;
    }

    if (isSetCloudFileContent()) {
      if (!first) sb.append(", ");
      sb.append("cloudFileContent:");
      sb.append(this.cloudFileContent);
      first = false;
    }

    if (isSetLinkShare()) {
      if (!first) sb.append(", ");
      sb.append("linkShare:");
      sb.append(this.linkShare);
      first = false;
    }

    if (isSetSystemNotify()) {
      if (!first) sb.append(", ");
      sb.append("systemNotify:");
      sb.append(this.systemNotify);
      first = false;
    }

    if (isSetMessageForward()) {
      if (!first) sb.append(", ");
      sb.append("messageForward:");
      sb.append(this.messageForward);
      first = false;
    }

    if (isSetRoomApproval()) {
      if (!first) sb.append(", ");
      sb.append("roomApproval:");
      sb.append(this.roomApproval);
      first = false;
    }

    if (isSetSharedMediaNotify()) {
      if (!first) sb.append(", ");
      sb.append("sharedMediaNotify:");
      sb.append(this.sharedMediaNotify);
      first = false;
    }

    if (isSetWikiShare()) {
      if (!first) sb.append(", ");
      sb.append("wikiShare:");
      sb.append(this.wikiShare);
      first = false;
    }

    if (isSetWikiAlert()) {
      if (!first) sb.append(", ");
      sb.append("wikiAlert:");
      sb.append(this.wikiAlert);
      first = false;
    }

    if (isSetRoomReserve()) {
      if (!first) sb.append(", ");
      sb.append("roomReserve:");
      sb.append(this.roomReserve);
      first = false;
    }

    if (isSetConfCustom()) {
      if (!first) sb.append(", ");
      sb.append("confCustom:");
      sb.append(this.confCustom);
      first = false;
    }

    if (isSetEventId()) {
      if (!first) sb.append(", ");
      sb.append("eventId:");
      sb.append(this.eventId);
      first = false;
    }

    if (isSetStartTime()) {
      if (!first) sb.append(", ");
      sb.append("startTime:");
      sb.append(this.startTime);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
    // check for sub-struct validity
  }

}
