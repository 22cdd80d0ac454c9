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
 * Thrift struct PwdExpireContent of the IM protocol.
 */
public class PwdExpireContent implements TBase<PwdExpireContent, PwdExpireContent._Fields>, java.io.Serializable, Cloneable, Comparable<PwdExpireContent> {
  private static final TStruct STRUCT_DESC = new TStruct("PwdExpireContent");
  private static final TField DUE_DAYS_FIELD_DESC = new TField("dueDays", TType.I32, (short)1);

  public int dueDays; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    DUE_DAYS((short)1, "dueDays");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // DUE_DAYS
          return DUE_DAYS;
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
  private static final int __DUEDAYS_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DUE_DAYS, new FieldMetaData("dueDays", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PwdExpireContent.class, metaDataMap);
  }

  public PwdExpireContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PwdExpireContent(PwdExpireContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.dueDays = other.dueDays;
  }

  public PwdExpireContent deepCopy() {
    return new PwdExpireContent(this);
  }

  @Override
  public void clear() {
    setDueDaysIsSet(false);
    this.dueDays = 0;
  }

  public int getDueDays() {
    return this.dueDays;
  }

  public PwdExpireContent setDueDays(int dueDays) {
    this.dueDays = dueDays;
    setDueDaysIsSet(true);
    return this;
  }

  public void unsetDueDays() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DUEDAYS_ISSET_ID);
  }

  /** Returns true if field dueDays is set (has been assigned a value) and false otherwise */
  public boolean isSetDueDays() {
    return EncodingUtils.testBit(__isset_bitfield, __DUEDAYS_ISSET_ID);
  }

  public void setDueDaysIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DUEDAYS_ISSET_ID, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DUE_DAYS:
      if (value == null) {
        unsetDueDays();
      } else {
        setDueDays((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DUE_DAYS:
      return getDueDays();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DUE_DAYS:
      return isSetDueDays();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PwdExpireContent)
      return this.equals((PwdExpireContent)that);
    return false;
  }

  public boolean equals(PwdExpireContent that) {
    if (that == null)
      return false;

    boolean this_present_dueDays = this.isSetDueDays();
    boolean that_present_dueDays = that.isSetDueDays();
    if (this_present_dueDays || that_present_dueDays) {
      if (!(this_present_dueDays && that_present_dueDays))
        return false;
      if (this.dueDays != that.dueDays)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_dueDays = isSetDueDays();
    list.add(present_dueDays);
    if (present_dueDays)
      list.add(dueDays);

    return list.hashCode();
  }

  @Override
  public int compareTo(PwdExpireContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetDueDays()).compareTo(other.isSetDueDays());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDueDays()) {
      lastComparison = TBaseHelper.compareTo(this.dueDays, other.dueDays);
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
        case 1: // DUE_DAYS
          if (schemeField.type == TType.I32) {
            this.dueDays = iprot.readI32();
            setDueDaysIsSet(true);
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
      oprot.writeFieldBegin(DUE_DAYS_FIELD_DESC);
      oprot.writeI32(this.dueDays);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PwdExpireContent(");
    boolean first = true;

    if (isSetDueDays()) {
      if (!first) sb.append(", ");
      sb.append("dueDays:");
      sb.append(this.dueDays);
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
