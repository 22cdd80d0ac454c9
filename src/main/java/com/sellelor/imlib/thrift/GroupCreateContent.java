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
 * Thrift struct GroupCreateContent of the IM protocol.
 */
public class GroupCreateContent implements TBase<GroupCreateContent, GroupCreateContent._Fields>, java.io.Serializable, Cloneable, Comparable<GroupCreateContent> {
  private static final TStruct STRUCT_DESC = new TStruct("GroupCreateContent");
  private static final TField OPERATORID_FIELD_DESC = new TField("operatorid", TType.I32, (short)1);
  private static final TField MEMBER_LIST_FIELD_DESC = new TField("memberList", TType.LIST, (short)2);
  private static final TField GROUP_NAME_FIELD_DESC = new TField("group_name", TType.STRING, (short)3);
  private static final TField GROUPID_FIELD_DESC = new TField("groupid", TType.I32, (short)4);

  public int operatorid; // required
  public List<GroupMemberInfo> memberList; // required
  public String group_name; // required
  public int groupid; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    OPERATORID((short)1, "operatorid"),
    MEMBER_LIST((short)2, "memberList"),
    GROUP_NAME((short)3, "group_name"),
    GROUPID((short)4, "groupid");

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
        case 3: // GROUP_NAME
          return GROUP_NAME;
        case 4: // GROUPID
          return GROUPID;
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
  private static final int __GROUPID_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.OPERATORID, new FieldMetaData("operatorid", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.MEMBER_LIST, new FieldMetaData("memberList", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, GroupMemberInfo.class))));
    tmpMap.put(_Fields.GROUP_NAME, new FieldMetaData("group_name", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.GROUPID, new FieldMetaData("groupid", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GroupCreateContent.class, metaDataMap);
  }

  public GroupCreateContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GroupCreateContent(GroupCreateContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.operatorid = other.operatorid;
    if (other.isSetMemberList()) {
      List<GroupMemberInfo> __this__memberList = new ArrayList<GroupMemberInfo>(other.memberList.size());
      for (GroupMemberInfo other_element : other.memberList) {
        __this__memberList.add(new GroupMemberInfo(other_element));
      }
      this.memberList = __this__memberList;
    }
    if (other.isSetGroup_name()) {
      this.group_name = other.group_name;
    }
    this.groupid = other.groupid;
  }

  public GroupCreateContent deepCopy() {
    return new GroupCreateContent(this);
  }

  @Override
  public void clear() {
    setOperatoridIsSet(false);
    this.operatorid = 0;
    this.memberList = null;
    this.group_name = null;
    setGroupidIsSet(false);
    this.groupid = 0;
  }

  public int getOperatorid() {
    return this.operatorid;
  }

  public GroupCreateContent setOperatorid(int operatorid) {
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

  public GroupCreateContent setMemberList(List<GroupMemberInfo> memberList) {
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

  public String getGroup_name() {
    return this.group_name;
  }

  public GroupCreateContent setGroup_name(String group_name) {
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

  public int getGroupid() {
    return this.groupid;
  }

  public GroupCreateContent setGroupid(int groupid) {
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

    case GROUP_NAME:
      if (value == null) {
        unsetGroup_name();
      } else {
        setGroup_name((String)value);
      }
      break;

    case GROUPID:
      if (value == null) {
        unsetGroupid();
      } else {
        setGroupid((Integer)value);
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

    case GROUP_NAME:
      return getGroup_name();

    case GROUPID:
      return getGroupid();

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
    case GROUP_NAME:
      return isSetGroup_name();
    case GROUPID:
      return isSetGroupid();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GroupCreateContent)
      return this.equals((GroupCreateContent)that);
    return false;
  }

  public boolean equals(GroupCreateContent that) {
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

    boolean this_present_group_name = this.isSetGroup_name();
    boolean that_present_group_name = that.isSetGroup_name();
    if (this_present_group_name || that_present_group_name) {
      if (!(this_present_group_name && that_present_group_name))
        return false;
      if (!this.group_name.equals(that.group_name))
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

    boolean present_group_name = isSetGroup_name();
    list.add(present_group_name);
    if (present_group_name)
      list.add(group_name);

    boolean present_groupid = isSetGroupid();
    list.add(present_groupid);
    if (present_groupid)
      list.add(groupid);

    return list.hashCode();
  }

  @Override
  public int compareTo(GroupCreateContent other) {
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
        case 3: // GROUP_NAME
          if (schemeField.type == TType.STRING) {
            this.group_name = iprot.readString();
            setGroup_nameIsSet(true);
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
    if (isSetGroup_name()) {
      oprot.writeFieldBegin(GROUP_NAME_FIELD_DESC);
      oprot.writeString(this.group_name);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(GROUPID_FIELD_DESC);
      oprot.writeI32(this.groupid);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GroupCreateContent(");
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

    if (isSetGroup_name()) {
      if (!first) sb.append(", ");
      sb.append("group_name:");
      sb.append(this.group_name);
      first = false;
    }

    if (isSetGroupid()) {
      if (!first) sb.append(", ");
      sb.append("groupid:");
      sb.append(this.groupid);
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
