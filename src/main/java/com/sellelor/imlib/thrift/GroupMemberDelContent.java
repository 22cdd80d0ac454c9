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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift struct GroupMemberDelContent of the IM protocol.
 */
public class GroupMemberDelContent implements TBase<GroupMemberDelContent, GroupMemberDelContent._Fields>, java.io.Serializable, Cloneable, Comparable<GroupMemberDelContent> {
  private static final TStruct STRUCT_DESC = new TStruct("GroupMemberDelContent");
  private static final TField MEMBER_ID_FIELD_DESC = new TField("memberId", TType.I32, (short)1);
  private static final TField GROUPID_FIELD_DESC = new TField("groupid", TType.I32, (short)2);
  private static final TField MEMBER_ID2_FIELD_DESC = new TField("memberId2", TType.I32, (short)7);
  private static final TField GROUP_NAME_FIELD_DESC = new TField("group_name", TType.STRING, (short)3);
  private static final TField AVATAR_FIELD_DESC = new TField("avatar", TType.STRING, (short)4);
  private static final TField GROUP_CHAT_LOGO_FIELD_DESC = new TField("group_chat_logo", TType.STRING, (short)5);
  private static final TField NAME_PINYIN_FIELD_DESC = new TField("name_pinyin", TType.STRING, (short)6);

  public int memberId; // required
  public int groupid; // required
  public int memberId2; // required
  public String group_name; // optional
  public String avatar; // optional
  public String group_chat_logo; // optional
  public String name_pinyin; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    MEMBER_ID((short)1, "memberId"),
    GROUPID((short)2, "groupid"),
    MEMBER_ID2((short)7, "memberId2"),
    GROUP_NAME((short)3, "group_name"),
    AVATAR((short)4, "avatar"),
    GROUP_CHAT_LOGO((short)5, "group_chat_logo"),
    NAME_PINYIN((short)6, "name_pinyin");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // MEMBER_ID
          return MEMBER_ID;
        case 2: // GROUPID
          return GROUPID;
        case 7: // MEMBER_ID2
          return MEMBER_ID2;
        case 3: // GROUP_NAME
          return GROUP_NAME;
        case 4: // AVATAR
          return AVATAR;
        case 5: // GROUP_CHAT_LOGO
          return GROUP_CHAT_LOGO;
        case 6: // NAME_PINYIN
          return NAME_PINYIN;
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
  private static final int __MEMBERID_ISSET_ID = 0;
  private static final int __GROUPID_ISSET_ID = 1;
  private static final int __MEMBERID2_ISSET_ID = 2;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MEMBER_ID, new FieldMetaData("memberId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.GROUPID, new FieldMetaData("groupid", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.MEMBER_ID2, new FieldMetaData("memberId2", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.GROUP_NAME, new FieldMetaData("group_name", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.AVATAR, new FieldMetaData("avatar", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.GROUP_CHAT_LOGO, new FieldMetaData("group_chat_logo", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.NAME_PINYIN, new FieldMetaData("name_pinyin", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GroupMemberDelContent.class, metaDataMap);
  }

  public GroupMemberDelContent() {
  }

  public GroupMemberDelContent(
    int memberId,
    int groupid,
    int memberId2)
  {
    this();
    this.memberId = memberId;
    setMemberIdIsSet(true);
    this.groupid = groupid;
    setGroupidIsSet(true);
    this.memberId2 = memberId2;
    setMemberId2IsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GroupMemberDelContent(GroupMemberDelContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.memberId = other.memberId;
    this.groupid = other.groupid;
    this.memberId2 = other.memberId2;
    if (other.isSetGroup_name()) {
      this.group_name = other.group_name;
    }
    if (other.isSetAvatar()) {
      this.avatar = other.avatar;
    }
    if (other.isSetGroup_chat_logo()) {
      this.group_chat_logo = other.group_chat_logo;
    }
    if (other.isSetName_pinyin()) {
      this.name_pinyin = other.name_pinyin;
    }
  }

  public GroupMemberDelContent deepCopy() {
    return new GroupMemberDelContent(this);
  }

  @Override
  public void clear() {
    setMemberIdIsSet(false);
    this.memberId = 0;
    setGroupidIsSet(false);
    this.groupid = 0;
    setMemberId2IsSet(false);
    this.memberId2 = 0;
    this.group_name = null;
    this.avatar = null;
    this.group_chat_logo = null;
    this.name_pinyin = null;
  }

  public int getMemberId() {
    return this.memberId;
  }

  public GroupMemberDelContent setMemberId(int memberId) {
    this.memberId = memberId;
    setMemberIdIsSet(true);
    return this;
  }

  public void unsetMemberId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MEMBERID_ISSET_ID);
  }

  /** Returns true if field memberId is set (has been assigned a value) and false otherwise */
  public boolean isSetMemberId() {
    return EncodingUtils.testBit(__isset_bitfield, __MEMBERID_ISSET_ID);
  }

  public void setMemberIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MEMBERID_ISSET_ID, value);
  }

  public int getGroupid() {
    return this.groupid;
  }

  public GroupMemberDelContent setGroupid(int groupid) {
    this.groupid = groupid;
    setGroupidIsSet(true);
    return this;
  }

  public void unsetGroupid() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __GROUPID_ISSET_ID);
  }

  /** Returns true if field groupid is set (has been assigned a value) and false otherwise */
  public boolean isSetGroupid() {
    return EncodingUtils.testBit(__isset_bitfield, __GROUPID_ISSET_ID);
  }

  public void setGroupidIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __GROUPID_ISSET_ID, value);
  }

  public int getMemberId2() {
    return this.memberId2;
  }

  public GroupMemberDelContent setMemberId2(int memberId2) {
    this.memberId2 = memberId2;
    setMemberId2IsSet(true);
    return this;
  }

  public void unsetMemberId2() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MEMBERID2_ISSET_ID);
  }

  /** Returns true if field memberId2 is set (has been assigned a value) and false otherwise */
  public boolean isSetMemberId2() {
    return EncodingUtils.testBit(__isset_bitfield, __MEMBERID2_ISSET_ID);
  }

  public void setMemberId2IsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MEMBERID2_ISSET_ID, value);
  }

  public String getGroup_name() {
    return this.group_name;
  }

  public GroupMemberDelContent setGroup_name(String group_name) {
    this.group_name = group_name;
    return this;
  }

  public void unsetGroup_name() {
    this.group_name = null;
  }

  /** Returns true if field group_name is set (has been assigned a value) and false otherwise */
  public boolean isSetGroup_name() {
    return this.group_name != null;
  }

  public void setGroup_nameIsSet(boolean value) {
    if (!value) {
      this.group_name = null;
    }
  }

  public String getAvatar() {
    return this.avatar;
  }

  public GroupMemberDelContent setAvatar(String avatar) {
    this.avatar = avatar;
    return this;
  }

  public void unsetAvatar() {
    this.avatar = null;
  }

  /** Returns true if field avatar is set (has been assigned a value) and false otherwise */
  public boolean isSetAvatar() {
    return this.avatar != null;
  }

  public void setAvatarIsSet(boolean value) {
    if (!value) {
      this.avatar = null;
    }
  }

  public String getGroup_chat_logo() {
    return this.group_chat_logo;
  }

  public GroupMemberDelContent setGroup_chat_logo(String group_chat_logo) {
    this.group_chat_logo = group_chat_logo;
    return this;
  }

  public void unsetGroup_chat_logo() {
    this.group_chat_logo = null;
  }

  /** Returns true if field group_chat_logo is set (has been assigned a value) and false otherwise */
  public boolean isSetGroup_chat_logo() {
    return this.group_chat_logo != null;
  }

  public void setGroup_chat_logoIsSet(boolean value) {
    if (!value) {
      this.group_chat_logo = null;
    }
  }

  public String getName_pinyin() {
    return this.name_pinyin;
  }

  public GroupMemberDelContent setName_pinyin(String name_pinyin) {
    this.name_pinyin = name_pinyin;
    return this;
  }

  public void unsetName_pinyin() {
    this.name_pinyin = null;
  }

  /** Returns true if field name_pinyin is set (has been assigned a value) and false otherwise */
  public boolean isSetName_pinyin() {
    return this.name_pinyin != null;
  }

  public void setName_pinyinIsSet(boolean value) {
    if (!value) {
      this.name_pinyin = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MEMBER_ID:
      if (value == null) {
        unsetMemberId();
      } else {
        setMemberId((Integer)value);
      }
      break;

    case GROUPID:
      if (value == null) {
        unsetGroupid();
      } else {
        setGroupid((Integer)value);
      }
      break;

    case MEMBER_ID2:
      if (value == null) {
        unsetMemberId2();
      } else {
        setMemberId2((Integer)value);
      }
      break;

    case GROUP_NAME:
      if (value == null) {
        unsetGroup_name();
      } else {
        setGroup_name((String)value);
      }
      break;

    case AVATAR:
      if (value == null) {
        unsetAvatar();
      } else {
        setAvatar((String)value);
      }
      break;

    case GROUP_CHAT_LOGO:
      if (value == null) {
        unsetGroup_chat_logo();
      } else {
        setGroup_chat_logo((String)value);
      }
      break;

    case NAME_PINYIN:
      if (value == null) {
        unsetName_pinyin();
      } else {
        setName_pinyin((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MEMBER_ID:
      return getMemberId();

    case GROUPID:
      return getGroupid();

    case MEMBER_ID2:
      return getMemberId2();

    case GROUP_NAME:
      return getGroup_name();

    case AVATAR:
      return getAvatar();

    case GROUP_CHAT_LOGO:
      return getGroup_chat_logo();

    case NAME_PINYIN:
      return getName_pinyin();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MEMBER_ID:
      return isSetMemberId();
    case GROUPID:
      return isSetGroupid();
    case MEMBER_ID2:
      return isSetMemberId2();
    case GROUP_NAME:
      return isSetGroup_name();
    case AVATAR:
      return isSetAvatar();
    case GROUP_CHAT_LOGO:
      return isSetGroup_chat_logo();
    case NAME_PINYIN:
      return isSetName_pinyin();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GroupMemberDelContent)
      return this.equals((GroupMemberDelContent)that);
    return false;
  }

  public boolean equals(GroupMemberDelContent that) {
    if (that == null)
      return false;

    boolean this_present_memberId = this.isSetMemberId();
    boolean that_present_memberId = that.isSetMemberId();
    if (this_present_memberId || that_present_memberId) {
      if (!(this_present_memberId && that_present_memberId))
        return false;
      if (this.memberId != that.memberId)
        return false;
    }

    boolean this_present_groupid = this.isSetGroupid();
    boolean that_present_groupid = that.isSetGroupid();
    if (this_present_groupid || that_present_groupid) {
      if (!(this_present_groupid && that_present_groupid))
        return false;
      if (this.groupid != that.groupid)
        return false;
    }

    boolean this_present_memberId2 = this.isSetMemberId2();
    boolean that_present_memberId2 = that.isSetMemberId2();
    if (this_present_memberId2 || that_present_memberId2) {
      if (!(this_present_memberId2 && that_present_memberId2))
        return false;
      if (this.memberId2 != that.memberId2)
        return false;
    }

    boolean this_present_group_name = this.isSetGroup_name();
    boolean that_present_group_name = that.isSetGroup_name();
    if (this_present_group_name || that_present_group_name) {
      if (!(this_present_group_name && that_present_group_name))
        return false;
      if (!this.group_name.equals(that.group_name))
        return false;
    }

    boolean this_present_avatar = this.isSetAvatar();
    boolean that_present_avatar = that.isSetAvatar();
    if (this_present_avatar || that_present_avatar) {
      if (!(this_present_avatar && that_present_avatar))
        return false;
      if (!this.avatar.equals(that.avatar))
        return false;
    }

    boolean this_present_group_chat_logo = this.isSetGroup_chat_logo();
    boolean that_present_group_chat_logo = that.isSetGroup_chat_logo();
    if (this_present_group_chat_logo || that_present_group_chat_logo) {
      if (!(this_present_group_chat_logo && that_present_group_chat_logo))
        return false;
      if (!this.group_chat_logo.equals(that.group_chat_logo))
        return false;
    }

    boolean this_present_name_pinyin = this.isSetName_pinyin();
    boolean that_present_name_pinyin = that.isSetName_pinyin();
    if (this_present_name_pinyin || that_present_name_pinyin) {
      if (!(this_present_name_pinyin && that_present_name_pinyin))
        return false;
      if (!this.name_pinyin.equals(that.name_pinyin))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_memberId = isSetMemberId();
    list.add(present_memberId);
    if (present_memberId)
      list.add(memberId);

    boolean present_groupid = isSetGroupid();
    list.add(present_groupid);
    if (present_groupid)
      list.add(groupid);

    boolean present_memberId2 = isSetMemberId2();
    list.add(present_memberId2);
    if (present_memberId2)
      list.add(memberId2);

    boolean present_group_name = isSetGroup_name();
    list.add(present_group_name);
    if (present_group_name)
      list.add(group_name);

    boolean present_avatar = isSetAvatar();
    list.add(present_avatar);
    if (present_avatar)
      list.add(avatar);

    boolean present_group_chat_logo = isSetGroup_chat_logo();
    list.add(present_group_chat_logo);
    if (present_group_chat_logo)
      list.add(group_chat_logo);

    boolean present_name_pinyin = isSetName_pinyin();
    list.add(present_name_pinyin);
    if (present_name_pinyin)
      list.add(name_pinyin);

    return list.hashCode();
  }

  @Override
  public int compareTo(GroupMemberDelContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetMemberId()).compareTo(other.isSetMemberId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemberId()) {
      lastComparison = TBaseHelper.compareTo(this.memberId, other.memberId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetGroupid()).compareTo(other.isSetGroupid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupid()) {
      lastComparison = TBaseHelper.compareTo(this.groupid, other.groupid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetMemberId2()).compareTo(other.isSetMemberId2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemberId2()) {
      lastComparison = TBaseHelper.compareTo(this.memberId2, other.memberId2);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetGroup_name()).compareTo(other.isSetGroup_name());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroup_name()) {
      lastComparison = TBaseHelper.compareTo(this.group_name, other.group_name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetAvatar()).compareTo(other.isSetAvatar());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAvatar()) {
      lastComparison = TBaseHelper.compareTo(this.avatar, other.avatar);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetGroup_chat_logo()).compareTo(other.isSetGroup_chat_logo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroup_chat_logo()) {
      lastComparison = TBaseHelper.compareTo(this.group_chat_logo, other.group_chat_logo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetName_pinyin()).compareTo(other.isSetName_pinyin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName_pinyin()) {
      lastComparison = TBaseHelper.compareTo(this.name_pinyin, other.name_pinyin);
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
        case 1: // MEMBER_ID
          if (schemeField.type == TType.I32) {
            this.memberId = iprot.readI32();
            setMemberIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // GROUPID
          if (schemeField.type == TType.I32) {
            this.groupid = iprot.readI32();
            setGroupidIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7: // MEMBER_ID2
          if (schemeField.type == TType.I32) {
            this.memberId2 = iprot.readI32();
            setMemberId2IsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // GROUP_NAME
          if (schemeField.type == TType.STRING) {
            this.group_name = iprot.readString();
            setGroup_nameIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // AVATAR
          if (schemeField.type == TType.STRING) {
            this.avatar = iprot.readString();
            setAvatarIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // GROUP_CHAT_LOGO
          if (schemeField.type == TType.STRING) {
            this.group_chat_logo = iprot.readString();
            setGroup_chat_logoIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6: // NAME_PINYIN
          if (schemeField.type == TType.STRING) {
            this.name_pinyin = iprot.readString();
            setName_pinyinIsSet(true);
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
      oprot.writeFieldBegin(MEMBER_ID_FIELD_DESC);
      oprot.writeI32(this.memberId);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(GROUPID_FIELD_DESC);
      oprot.writeI32(this.groupid);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(MEMBER_ID2_FIELD_DESC);
      oprot.writeI32(this.memberId2);
      oprot.writeFieldEnd();
    }
    if (isSetGroup_name()) {
      oprot.writeFieldBegin(GROUP_NAME_FIELD_DESC);
      oprot.writeString(this.group_name);
      oprot.writeFieldEnd();
    }
    if (isSetAvatar()) {
      oprot.writeFieldBegin(AVATAR_FIELD_DESC);
      oprot.writeString(this.avatar);
      oprot.writeFieldEnd();
    }
    if (isSetGroup_chat_logo()) {
      oprot.writeFieldBegin(GROUP_CHAT_LOGO_FIELD_DESC);
      oprot.writeString(this.group_chat_logo);
      oprot.writeFieldEnd();
    }
    if (isSetName_pinyin()) {
      oprot.writeFieldBegin(NAME_PINYIN_FIELD_DESC);
      oprot.writeString(this.name_pinyin);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GroupMemberDelContent(");
    boolean first = true;

    if (isSetMemberId()) {
      if (!first) sb.append(", ");
      sb.append("memberId:");
      sb.append(this.memberId);
      first = false;
    }

    if (isSetGroupid()) {
      if (!first) sb.append(", ");
      sb.append("groupid:");
      sb.append(this.groupid);
      first = false;
    }

    if (isSetMemberId2()) {
      if (!first) sb.append(", ");
      sb.append("memberId2:");
      sb.append(this.memberId2);
      first = false;
    }

    if (isSetGroup_name()) {
      if (!first) sb.append(", ");
      sb.append("group_name:");
      sb.append(this.group_name);
      first = false;
    }

    if (isSetAvatar()) {
      if (!first) sb.append(", ");
      sb.append("avatar:");
      sb.append(this.avatar);
      first = false;
    }

    if (isSetGroup_chat_logo()) {
      if (!first) sb.append(", ");
      sb.append("group_chat_logo:");
      sb.append(this.group_chat_logo);
      first = false;
    }

    if (isSetName_pinyin()) {
      if (!first) sb.append(", ");
      sb.append("name_pinyin:");
      sb.append(this.name_pinyin);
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
