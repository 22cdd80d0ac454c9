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
 * Thrift struct GroupTopContent of the IM protocol.
 */
public class GroupTopContent implements TBase<GroupTopContent, GroupTopContent._Fields>, java.io.Serializable, Cloneable, Comparable<GroupTopContent> {
  private static final TStruct STRUCT_DESC = new TStruct("GroupTopContent");
  private static final TField GROUPID_FIELD_DESC = new TField("groupid", TType.I32, (short)1);
  private static final TField IS_TOP_FIELD_DESC = new TField("isTop", TType.I32, (short)2);

  public int groupid; // required
  public int isTop; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    GROUPID((short)1, "groupid"),
    IS_TOP((short)2, "isTop");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // GROUPID
          return GROUPID;
        case 2: // IS_TOP
          return IS_TOP;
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
  private static final int __ISTOP_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.GROUPID, new FieldMetaData("groupid", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.IS_TOP, new FieldMetaData("isTop", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GroupTopContent.class, metaDataMap);
  }

  public GroupTopContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GroupTopContent(GroupTopContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.groupid = other.groupid;
    this.isTop = other.isTop;
  }

  public GroupTopContent deepCopy() {
    return new GroupTopContent(this);
  }

  @Override
  public void clear() {
    setGroupidIsSet(false);
    this.groupid = 0;
    setIsTopIsSet(false);
    this.isTop = 0;
  }

  public int getGroupid() {
    return this.groupid;
  }

  public GroupTopContent setGroupid(int groupid) {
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

  public int getIsTop() {
    return this.isTop;
  }

  public GroupTopContent setIsTop(int isTop) {
    this.isTop = isTop;
    setIsTopIsSet(true);
    return this;
  }

  public void unsetIsTop() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISTOP_ISSET_ID);
  }

  /** Returns true if field isTop is set (has been assigned a value) and false otherwise */
  public boolean isSetIsTop() {
    return EncodingUtils.testBit(__isset_bitfield, __ISTOP_ISSET_ID);
  }

  public void setIsTopIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISTOP_ISSET_ID, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case GROUPID:
      if (value == null) {
        unsetGroupid();
      } else {
        setGroupid((Integer)value);
      }
      break;

    case IS_TOP:
      if (value == null) {
        unsetIsTop();
      } else {
        setIsTop((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case GROUPID:
      return getGroupid();

    case IS_TOP:
      return getIsTop();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case GROUPID:
      return isSetGroupid();
    case IS_TOP:
      return isSetIsTop();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GroupTopContent)
      return this.equals((GroupTopContent)that);
    return false;
  }

  public boolean equals(GroupTopContent that) {
    if (that == null)
      return false;

    boolean this_present_groupid = this.isSetGroupid();
    boolean that_present_groupid = that.isSetGroupid();
    if (this_present_groupid || that_present_groupid) {
      if (!(this_present_groupid && that_present_groupid))
        return false;
      if (this.groupid != that.groupid)
        return false;
    }

    boolean this_present_isTop = this.isSetIsTop();
    boolean that_present_isTop = that.isSetIsTop();
    if (this_present_isTop || that_present_isTop) {
      if (!(this_present_isTop && that_present_isTop))
        return false;
      if (this.isTop != that.isTop)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_groupid = isSetGroupid();
    list.add(present_groupid);
    if (present_groupid)
      list.add(groupid);

    boolean present_isTop = isSetIsTop();
    list.add(present_isTop);
    if (present_isTop)
      list.add(isTop);

    return list.hashCode();
  }

  @Override
  public int compareTo(GroupTopContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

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

    lastComparison = Boolean.valueOf(isSetIsTop()).compareTo(other.isSetIsTop());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsTop()) {
      lastComparison = TBaseHelper.compareTo(this.isTop, other.isTop);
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
        case 1: // GROUPID
          if (schemeField.type == TType.I32) {
            this.groupid = iprot.readI32();
            setGroupidIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // IS_TOP
          if (schemeField.type == TType.I32) {
            this.isTop = iprot.readI32();
            setIsTopIsSet(true);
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
      oprot.writeFieldBegin(GROUPID_FIELD_DESC);
      oprot.writeI32(this.groupid);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(IS_TOP_FIELD_DESC);
      oprot.writeI32(this.isTop);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GroupTopContent(");
    boolean first = true;

    if (isSetGroupid()) {
      if (!first) sb.append(", ");
      sb.append("groupid:");
      sb.append(this.groupid);
      first = false;
    }

    if (isSetIsTop()) {
      if (!first) sb.append(", ");
      sb.append("isTop:");
      sb.append(this.isTop);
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
