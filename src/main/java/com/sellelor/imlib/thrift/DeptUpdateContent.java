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
 * Thrift struct DeptUpdateContent of the IM protocol.
 */
public class DeptUpdateContent implements TBase<DeptUpdateContent, DeptUpdateContent._Fields>, java.io.Serializable, Cloneable, Comparable<DeptUpdateContent> {
  private static final TStruct STRUCT_DESC = new TStruct("DeptUpdateContent");
  private static final TField NEW_DEPT_NAME_FIELD_DESC = new TField("new_dept_name", TType.STRING, (short)1);

  public String new_dept_name; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    NEW_DEPT_NAME((short)1, "new_dept_name");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // NEW_DEPT_NAME
          return NEW_DEPT_NAME;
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
    tmpMap.put(_Fields.NEW_DEPT_NAME, new FieldMetaData("new_dept_name", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(DeptUpdateContent.class, metaDataMap);
  }

  public DeptUpdateContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DeptUpdateContent(DeptUpdateContent other) {
    if (other.isSetNew_dept_name()) {
      this.new_dept_name = other.new_dept_name;
    }
  }

  public DeptUpdateContent deepCopy() {
    return new DeptUpdateContent(this);
  }

  @Override
  public void clear() {
    this.new_dept_name = null;
  }

  public String getNew_dept_name() {
    return this.new_dept_name;
  }

  public DeptUpdateContent setNew_dept_name(String new_dept_name) {
    this.new_dept_name = new_dept_name;
    return this;
  }

  public void unsetNew_dept_name() {
    this.new_dept_name = null;
  }

  /** Returns true if field new_dept_name is set (has been assigned a value) and false otherwise */
  public boolean isSetNew_dept_name() {
    return this.new_dept_name != null;
  }

  public void setNew_dept_nameIsSet(boolean value) {
    if (!value) {
      this.new_dept_name = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case NEW_DEPT_NAME:
      if (value == null) {
        unsetNew_dept_name();
      } else {
        setNew_dept_name((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case NEW_DEPT_NAME:
      return getNew_dept_name();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case NEW_DEPT_NAME:
      return isSetNew_dept_name();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DeptUpdateContent)
      return this.equals((DeptUpdateContent)that);
    return false;
  }

  public boolean equals(DeptUpdateContent that) {
    if (that == null)
      return false;

    boolean this_present_new_dept_name = this.isSetNew_dept_name();
    boolean that_present_new_dept_name = that.isSetNew_dept_name();
    if (this_present_new_dept_name || that_present_new_dept_name) {
      if (!(this_present_new_dept_name && that_present_new_dept_name))
        return false;
      if (!this.new_dept_name.equals(that.new_dept_name))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_new_dept_name = isSetNew_dept_name();
    list.add(present_new_dept_name);
    if (present_new_dept_name)
      list.add(new_dept_name);

    return list.hashCode();
  }

  @Override
  public int compareTo(DeptUpdateContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetNew_dept_name()).compareTo(other.isSetNew_dept_name());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNew_dept_name()) {
      lastComparison = TBaseHelper.compareTo(this.new_dept_name, other.new_dept_name);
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
        case 1: // NEW_DEPT_NAME
          if (schemeField.type == TType.STRING) {
            this.new_dept_name = iprot.readString();
            setNew_dept_nameIsSet(true);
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
    if (isSetNew_dept_name()) {
      oprot.writeFieldBegin(NEW_DEPT_NAME_FIELD_DESC);
      oprot.writeString(this.new_dept_name);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("DeptUpdateContent(");
    boolean first = true;

    if (isSetNew_dept_name()) {
      if (!first) sb.append(", ");
      sb.append("new_dept_name:");
      sb.append(this.new_dept_name);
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
