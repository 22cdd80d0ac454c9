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
 * Thrift struct DnPushPCOnlineSettingNotifyContent of the IM protocol.
 */
public class DnPushPCOnlineSettingNotifyContent implements TBase<DnPushPCOnlineSettingNotifyContent, DnPushPCOnlineSettingNotifyContent._Fields>, java.io.Serializable, Cloneable, Comparable<DnPushPCOnlineSettingNotifyContent> {
  private static final TStruct STRUCT_DESC = new TStruct("DnPushPCOnlineSettingNotifyContent");
  private static final TField DN_PUSH_FLAG_FIELD_DESC = new TField("dnPushFlag", TType.I32, (short)1);

  public int dnPushFlag; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    DN_PUSH_FLAG((short)1, "dnPushFlag");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // DN_PUSH_FLAG
          return DN_PUSH_FLAG;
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
  private static final int __DNPUSHFLAG_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DN_PUSH_FLAG, new FieldMetaData("dnPushFlag", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(DnPushPCOnlineSettingNotifyContent.class, metaDataMap);
  }

  public DnPushPCOnlineSettingNotifyContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DnPushPCOnlineSettingNotifyContent(DnPushPCOnlineSettingNotifyContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.dnPushFlag = other.dnPushFlag;
  }

  public DnPushPCOnlineSettingNotifyContent deepCopy() {
    return new DnPushPCOnlineSettingNotifyContent(this);
  }

  @Override
  public void clear() {
    setDnPushFlagIsSet(false);
    this.dnPushFlag = 0;
  }

  public int getDnPushFlag() {
    return this.dnPushFlag;
  }

  public DnPushPCOnlineSettingNotifyContent setDnPushFlag(int dnPushFlag) {
    this.dnPushFlag = dnPushFlag;
    setDnPushFlagIsSet(true);
    return this;
  }

  public void unsetDnPushFlag() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DNPUSHFLAG_ISSET_ID);
  }

  /** Returns true if field dnPushFlag is set (has been assigned a value) and false otherwise */
  public boolean isSetDnPushFlag() {
    return EncodingUtils.testBit(__isset_bitfield, __DNPUSHFLAG_ISSET_ID);
  }

  public void setDnPushFlagIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DNPUSHFLAG_ISSET_ID, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DN_PUSH_FLAG:
      if (value == null) {
        unsetDnPushFlag();
      } else {
        setDnPushFlag((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DN_PUSH_FLAG:
      return getDnPushFlag();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DN_PUSH_FLAG:
      return isSetDnPushFlag();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DnPushPCOnlineSettingNotifyContent)
      return this.equals((DnPushPCOnlineSettingNotifyContent)that);
    return false;
  }

  public boolean equals(DnPushPCOnlineSettingNotifyContent that) {
    if (that == null)
      return false;

    boolean this_present_dnPushFlag = this.isSetDnPushFlag();
    boolean that_present_dnPushFlag = that.isSetDnPushFlag();
    if (this_present_dnPushFlag || that_present_dnPushFlag) {
      if (!(this_present_dnPushFlag && that_present_dnPushFlag))
        return false;
      if (this.dnPushFlag != that.dnPushFlag)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_dnPushFlag = isSetDnPushFlag();
    list.add(present_dnPushFlag);
    if (present_dnPushFlag)
      list.add(dnPushFlag);

    return list.hashCode();
  }

  @Override
  public int compareTo(DnPushPCOnlineSettingNotifyContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetDnPushFlag()).compareTo(other.isSetDnPushFlag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDnPushFlag()) {
      lastComparison = TBaseHelper.compareTo(this.dnPushFlag, other.dnPushFlag);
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
        case 1: // DN_PUSH_FLAG
          if (schemeField.type == TType.I32) {
            this.dnPushFlag = iprot.readI32();
            setDnPushFlagIsSet(true);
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
      oprot.writeFieldBegin(DN_PUSH_FLAG_FIELD_DESC);
      oprot.writeI32(this.dnPushFlag);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("DnPushPCOnlineSettingNotifyContent(");
    boolean first = true;

    if (isSetDnPushFlag()) {
      if (!first) sb.append(", ");
      sb.append("dnPushFlag:");
      sb.append(this.dnPushFlag);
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
