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
 * Thrift struct GroupNameUpdateContent of the IM protocol.
 */
public class GroupNameUpdateContent implements TBase<GroupNameUpdateContent, GroupNameUpdateContent._Fields>, java.io.Serializable, Cloneable, Comparable<GroupNameUpdateContent> {
  private static final TStruct STRUCT_DESC = new TStruct("GroupNameUpdateContent");
  private static final TField GROUP_NAME_FIELD_DESC = new TField("group_name", TType.STRING, (short)1);
  private static final TField GROUPID_FIELD_DESC = new TField("groupid", TType.I32, (short)2);
  private static final TField NAME_PINYIN_FIELD_DESC = new TField("name_pinyin", TType.STRING, (short)3);

  public String group_name; // required
  public int groupid; // required
  public String name_pinyin; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    GROUP_NAME((short)1, "group_name"),
    GROUPID((short)2, "groupid"),
    NAME_PINYIN((short)3, "name_pinyin");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // GROUP_NAME
          return GROUP_NAME;
        case 2: // GROUPID
          return GROUPID;
        case 3: // NAME_PINYIN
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
  private static final int __GROUPID_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.GROUP_NAME, new FieldMetaData("group_name", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.GROUPID, new FieldMetaData("groupid", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.NAME_PINYIN, new FieldMetaData("name_pinyin", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GroupNameUpdateContent.class, metaDataMap);
  }

  public GroupNameUpdateContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GroupNameUpdateContent(GroupNameUpdateContent other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetGroup_name()) {
      this.group_name = other.group_name;
    }
    this.groupid = other.groupid;
    if (other.isSetName_pinyin()) {
      this.name_pinyin = other.name_pinyin;
    }
  }

  public GroupNameUpdateContent deepCopy() {
    return new GroupNameUpdateContent(this);
  }

  @Override
  public void clear() {
    this.group_name = null;
    setGroupidIsSet(false);
    this.groupid = 0;
    this.name_pinyin = null;
  }

  public String getGroup_name() {
    return this.group_name;
  }

  public GroupNameUpdateContent setGroup_name(String group_name) {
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

  public GroupNameUpdateContent setGroupid(int groupid) {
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

  public String getName_pinyin() {
    return this.name_pinyin;
  }

  public GroupNameUpdateContent setName_pinyin(String name_pinyin) {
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
    case GROUP_NAME:
      return getGroup_name();

    case GROUPID:
      return getGroupid();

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
    case GROUP_NAME:
      return isSetGroup_name();
    case GROUPID:
      return isSetGroupid();
    case NAME_PINYIN:
      return isSetName_pinyin();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GroupNameUpdateContent)
      return this.equals((GroupNameUpdateContent)that);
    return false;
  }

  public boolean equals(GroupNameUpdateContent that) {
    if (that == null)
      return false;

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

    boolean present_group_name = isSetGroup_name();
    list.add(present_group_name);
    if (present_group_name)
      list.add(group_name);

    boolean present_groupid = isSetGroupid();
    list.add(present_groupid);
    if (present_groupid)
      list.add(groupid);

    boolean present_name_pinyin = isSetName_pinyin();
    list.add(present_name_pinyin);
    if (present_name_pinyin)
      list.add(name_pinyin);

    return list.hashCode();
  }

  @Override
  public int compareTo(GroupNameUpdateContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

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
        case 1: // GROUP_NAME
          if (schemeField.type == TType.STRING) {
            this.group_name = iprot.readString();
            setGroup_nameIsSet(true);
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
        case 3: // NAME_PINYIN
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
    StringBuilder sb = new StringBuilder("GroupNameUpdateContent(");
    boolean first = true;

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
