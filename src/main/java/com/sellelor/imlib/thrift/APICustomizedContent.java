package com.sellelor.imlib.thrift;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
 * Thrift struct APICustomizedContent of the IM protocol.
 */
public class APICustomizedContent implements TBase<APICustomizedContent, APICustomizedContent._Fields>, java.io.Serializable, Cloneable, Comparable<APICustomizedContent> {
  private static final TStruct STRUCT_DESC = new TStruct("APICustomizedContent");
  private static final TField DATA3_FIELD_DESC = new TField("data3", TType.STRING, (short)1);

  public String data3; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    DATA3((short)1, "data3");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // DATA3
          return DATA3;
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
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DATA3, new FieldMetaData("data3", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(APICustomizedContent.class, metaDataMap);
  }

  public APICustomizedContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public APICustomizedContent(APICustomizedContent other) {
    if (other.isSetData3()) {
      this.data3 = other.data3;
    }
  }

  public APICustomizedContent deepCopy() {
    return new APICustomizedContent(this);
  }

  @Override
  public void clear() {
    this.data3 = null;
  }

  public String getData3() {
    return this.data3;
  }

  public APICustomizedContent setData3(String data3) {
    this.data3 = data3;
    return this;
  }

  public void unsetData3() {
    this.data3 = null;
  }

  /** Returns true if field data3 is set (has been assigned a value) and false otherwise */
  public boolean isSetData3() {
    return this.data3 != null;
  }

  public void setData3IsSet(boolean value) {
    if (!value) {
      this.data3 = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DATA3:
      if (value == null) {
        unsetData3();
      } else {
        setData3((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DATA3:
      return getData3();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DATA3:
      return isSetData3();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof APICustomizedContent)
      return this.equals((APICustomizedContent)that);
    return false;
  }

  public boolean equals(APICustomizedContent that) {
    if (that == null)
      return false;

    boolean this_present_data3 = this.isSetData3();
    boolean that_present_data3 = that.isSetData3();
    if (this_present_data3 || that_present_data3) {
      if (!(this_present_data3 && that_present_data3))
        return false;
      if (!this.data3.equals(that.data3))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_data3 = isSetData3();
    list.add(present_data3);
    if (present_data3)
      list.add(data3);

    return list.hashCode();
  }

  @Override
  public int compareTo(APICustomizedContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetData3()).compareTo(other.isSetData3());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetData3()) {
      lastComparison = TBaseHelper.compareTo(this.data3, other.data3);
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
        case 1: // DATA3
          if (schemeField.type == TType.STRING) {
            this.data3 = iprot.readString();
            setData3IsSet(true);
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
    if (isSetData3()) {
      oprot.writeFieldBegin(DATA3_FIELD_DESC);
      oprot.writeString(this.data3);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("APICustomizedContent(");
    boolean first = true;

    if (isSetData3()) {
      if (!first) sb.append(", ");
      sb.append("data3:");
      sb.append(this.data3);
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
