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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift struct GroupMemberAddContent of the IM protocol.
 */
public class GroupMemberAddContent implements TBase<GroupMemberAddContent, GroupMemberAddContent._Fields>, java.io.Serializable, Cloneable, Comparable<GroupMemberAddContent> {
  private static final TStruct STRUCT_DESC = new TStruct("GroupMemberAddContent");
  private static final TField OPERATORID_FIELD_DESC = new TField("operatorid", TType.I32, (short)1);
  private static final TField MEMBER_LIST_FIELD_DESC = new TField("memberList", TType.LIST, (short)2);
  private static final TField IS_SYSTEM_ALERT_FIELD_DESC = new TField("is_system_alert", TType.I32, (short)3);
  private static final TField GROUPID_FIELD_DESC = new TField("groupid", TType.I32, (short)4);
  private static final TField GROUP_NAME_FIELD_DESC = new TField("group_name", TType.STRING, (short)5);
  private static final TField AVATAR_FIELD_DESC = new TField("avatar", TType.STRING, (short)6);
  private static final TField GROUP_CHAT_LOGO_FIELD_DESC = new TField("group_chat_logo", TType.STRING, (short)7);
  private static final TField NAME_PINYIN_FIELD_DESC = new TField("name_pinyin", TType.STRING, (short)8);

  public int operatorid; // required
  public List<GroupMemberInfo> memberList; // required
  public int is_system_alert; // required
  public int groupid; // required
  public String group_name; // required
  public String avatar; // required
  public String group_chat_logo; // required
  public String name_pinyin; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    OPERATORID((short)1, "operatorid"),
    MEMBER_LIST((short)2, "memberList"),
    IS_SYSTEM_ALERT((short)3, "is_system_alert"),
    GROUPID((short)4, "groupid"),
    GROUP_NAME((short)5, "group_name"),
    AVATAR((short)6, "avatar"),
    GROUP_CHAT_LOGO((short)7, "group_chat_logo"),
    NAME_PINYIN((short)8, "name_pinyin");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // OPERATORID
          return OPERATORID;
        case 2: // MEMBER_LIST
          return MEMBER_LIST;
        case 3: // IS_SYSTEM_ALERT
          return IS_SYSTEM_ALERT;
        case 4: // GROUPID
          return GROUPID;
        case 5: // GROUP_NAME
          return GROUP_NAME;
        case 6: // AVATAR
          return AVATAR;
        case 7: // GROUP_CHAT_LOGO
          return GROUP_CHAT_LOGO;
        case 8: // NAME_PINYIN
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
  private static final int __OPERATORID_ISSET_ID = 0;
  private static final int __ISSYSTEMALERT_ISSET_ID = 1;
  private static final int __GROUPID_ISSET_ID = 2;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.OPERATORID, new FieldMetaData("operatorid", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.MEMBER_LIST, new FieldMetaData("memberList", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, GroupMemberInfo.class))));
    tmpMap.put(_Fields.IS_SYSTEM_ALERT, new FieldMetaData("is_system_alert", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.GROUPID, new FieldMetaData("groupid", TFieldRequirementType.OPTIONAL,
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
    FieldMetaData.addStructMetaDataMap(GroupMemberAddContent.class, metaDataMap);
  }

  public GroupMemberAddContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GroupMemberAddContent(GroupMemberAddContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.operatorid = other.operatorid;
    if (other.isSetMemberList()) {
      List<GroupMemberInfo> __this__memberList = new ArrayList<GroupMemberInfo>(other.memberList.size());
      for (GroupMemberInfo other_element : other.memberList) {
        __this__memberList.add(new GroupMemberInfo(other_element));
      }
      this.memberList = __this__memberList;
    }
    this.is_system_alert = other.is_system_alert;
    this.groupid = other.groupid;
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

  public GroupMemberAddContent deepCopy() {
    return new GroupMemberAddContent(this);
  }

  @Override
  public void clear() {
    setOperatoridIsSet(false);
    this.operatorid = 0;
    this.memberList = null;
    setIs_system_alertIsSet(false);
    this.is_system_alert = 0;
    setGroupidIsSet(false);
    this.groupid = 0;
    this.group_name = null;
    this.avatar = null;
    this.group_chat_logo = null;
    this.name_pinyin = null;
  }

  public int getOperatorid() {
    return this.operatorid;
  }

  public GroupMemberAddContent setOperatorid(int operatorid) {
    this.operatorid = operatorid;
    setOperatoridIsSet(true);
    return this;
  }

  public void unsetOperatorid() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __OPERATORID_ISSET_ID);
  }

  /** Returns true if field operatorid is set (has been assigned a value) and false otherwise */
  public boolean isSetOperatorid() {
    return EncodingUtils.testBit(__isset_bitfield, __OPERATORID_ISSET_ID);
  }

  public void setOperatoridIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __OPERATORID_ISSET_ID, value);
  }

  public List<GroupMemberInfo> getMemberList() {
    return this.memberList;
  }

  public GroupMemberAddContent setMemberList(List<GroupMemberInfo> memberList) {
    this.memberList = memberList;
    return this;
  }

  public void unsetMemberList() {
    this.memberList = null;
  }

  /** Returns true if field memberList is set (has been assigned a value) and false otherwise */
  public boolean isSetMemberList() {
    return this.memberList != null;
  }

  public void setMemberListIsSet(boolean value) {
    if (!value) {
      this.memberList = null;
    }
  }

  public int getIs_system_alert() {
    return this.is_system_alert;
  }

  public GroupMemberAddContent setIs_system_alert(int is_system_alert) {
    this.is_system_alert = is_system_alert;
    setIs_system_alertIsSet(true);
    return this;
  }

  public void unsetIs_system_alert() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISSYSTEMALERT_ISSET_ID);
  }

  /** Returns true if field is_system_alert is set (has been assigned a value) and false otherwise */
  public boolean isSetIs_system_alert() {
    return EncodingUtils.testBit(__isset_bitfield, __ISSYSTEMALERT_ISSET_ID);
  }

  public void setIs_system_alertIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISSYSTEMALERT_ISSET_ID, value);
  }

  public int getGroupid() {
    return this.groupid;
  }

  public GroupMemberAddContent setGroupid(int groupid) {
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

  public String getGroup_name() {
    return this.group_name;
  }

  public GroupMemberAddContent setGroup_name(String group_name) {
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

  public GroupMemberAddContent setAvatar(String avatar) {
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

  public GroupMemberAddContent setGroup_chat_logo(String group_chat_logo) {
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

  public GroupMemberAddContent setName_pinyin(String name_pinyin) {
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
    case OPERATORID:
      if (value == null) {
        unsetOperatorid();
      } else {
        setOperatorid((Integer)value);
      }
      break;

    case MEMBER_LIST:
      if (value == null) {
        unsetMemberList();
      } else {
        setMemberList((List<GroupMemberInfo>)value);
      }
      break;

    case IS_SYSTEM_ALERT:
      if (value == null) {
        unsetIs_system_alert();
      } else {
        setIs_system_alert((Integer)value);
      }
      break;

    case GROUPID:
      if (value == null) {
        unsetGroupid();
      } else {
        setGroupid((Integer)value);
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
    case OPERATORID:
      return getOperatorid();

    case MEMBER_LIST:
      return getMemberList();

    case IS_SYSTEM_ALERT:
      return getIs_system_alert();

    case GROUPID:
      return getGroupid();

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
    case OPERATORID:
      return isSetOperatorid();
    case MEMBER_LIST:
      return isSetMemberList();
    case IS_SYSTEM_ALERT:
      return isSetIs_system_alert();
    case GROUPID:
      return isSetGroupid();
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
    if (that instanceof GroupMemberAddContent)
      return this.equals((GroupMemberAddContent)that);
    return false;
  }

  public boolean equals(GroupMemberAddContent that) {
    if (that == null)
      return false;

    boolean this_present_operatorid = this.isSetOperatorid();
    boolean that_present_operatorid = that.isSetOperatorid();
    if (this_present_operatorid || that_present_operatorid) {
      if (!(this_present_operatorid && that_present_operatorid))
        return false;
      if (this.operatorid != that.operatorid)
        return false;
    }

    boolean this_present_memberList = this.isSetMemberList();
    boolean that_present_memberList = that.isSetMemberList();
    if (this_present_memberList || that_present_memberList) {
      if (!(this_present_memberList && that_present_memberList))
        return false;
      if (!this.memberList.equals(that.memberList))
        return false;
    }

    boolean this_present_is_system_alert = this.isSetIs_system_alert();
    boolean that_present_is_system_alert = that.isSetIs_system_alert();
    if (this_present_is_system_alert || that_present_is_system_alert) {
      if (!(this_present_is_system_alert && that_present_is_system_alert))
        return false;
      if (this.is_system_alert != that.is_system_alert)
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

    boolean present_operatorid = isSetOperatorid();
    list.add(present_operatorid);
    if (present_operatorid)
      list.add(operatorid);

    boolean present_memberList = isSetMemberList();
    list.add(present_memberList);
    if (present_memberList)
      list.add(memberList);

    boolean present_is_system_alert = isSetIs_system_alert();
    list.add(present_is_system_alert);
    if (present_is_system_alert)
      list.add(is_system_alert);

    boolean present_groupid = isSetGroupid();
    list.add(present_groupid);
    if (present_groupid)
      list.add(groupid);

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
  public int compareTo(GroupMemberAddContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetOperatorid()).compareTo(other.isSetOperatorid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorid()) {
      lastComparison = TBaseHelper.compareTo(this.operatorid, other.operatorid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetMemberList()).compareTo(other.isSetMemberList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemberList()) {
      lastComparison = TBaseHelper.compareTo(this.memberList, other.memberList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetIs_system_alert()).compareTo(other.isSetIs_system_alert());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIs_system_alert()) {
      lastComparison = TBaseHelper.compareTo(this.is_system_alert, other.is_system_alert);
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
        case 1: // OPERATORID
          if (schemeField.type == TType.I32) {
            this.operatorid = iprot.readI32();
            setOperatoridIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // MEMBER_LIST
          if (schemeField.type == TType.LIST) {
            {
              TList this_memberList_list = iprot.readListBegin();
              this.memberList = new ArrayList<GroupMemberInfo>(this_memberList_list.size);
              for (int _i = 0; _i < this_memberList_list.size; ++_i) {
                GroupMemberInfo this_memberList_elem;
                this_memberList_elem = new GroupMemberInfo();
                this_memberList_elem.read(iprot);
                this.memberList.add(this_memberList_elem);
              }
              iprot.readListEnd();
            }
            setMemberListIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // IS_SYSTEM_ALERT
          if (schemeField.type == TType.I32) {
            this.is_system_alert = iprot.readI32();
            setIs_system_alertIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // GROUPID
          if (schemeField.type == TType.I32) {
            this.groupid = iprot.readI32();
            setGroupidIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // GROUP_NAME
          if (schemeField.type == TType.STRING) {
            this.group_name = iprot.readString();
            setGroup_nameIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6: // AVATAR
          if (schemeField.type == TType.STRING) {
            this.avatar = iprot.readString();
            setAvatarIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7: // GROUP_CHAT_LOGO
          if (schemeField.type == TType.STRING) {
            this.group_chat_logo = iprot.readString();
            setGroup_chat_logoIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 8: // NAME_PINYIN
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
      oprot.writeFieldBegin(OPERATORID_FIELD_DESC);
      oprot.writeI32(this.operatorid);
      oprot.writeFieldEnd();
    }
    if (isSetMemberList()) {
      oprot.writeFieldBegin(MEMBER_LIST_FIELD_DESC);
      oprot.writeListBegin(new TList(TType.STRUCT, this.memberList.size()));
      for (GroupMemberInfo this_memberList_iter : this.memberList) {
        this_memberList_iter.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(IS_SYSTEM_ALERT_FIELD_DESC);
      oprot.writeI32(this.is_system_alert);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(GROUPID_FIELD_DESC);
      oprot.writeI32(this.groupid);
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
    StringBuilder sb = new StringBuilder("GroupMemberAddContent(");
    boolean first = true;

    if (isSetOperatorid()) {
      if (!first) sb.append(", ");
      sb.append("operatorid:");
      sb.append(this.operatorid);
      first = false;
    }

    if (isSetMemberList()) {
      if (!first) sb.append(", ");
      sb.append("memberList:");
      sb.append(this.memberList);
      first = false;
    }

    if (isSetIs_system_alert()) {
      if (!first) sb.append(", ");
      sb.append("is_system_alert:");
      sb.append(this.is_system_alert);
      first = false;
    }

    if (isSetGroupid()) {
      if (!first) sb.append(", ");
      sb.append("groupid:");
      sb.append(this.groupid);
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
