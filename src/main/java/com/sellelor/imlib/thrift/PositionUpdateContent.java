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
 * Thrift struct PositionUpdateContent of the IM protocol.
 */
public class PositionUpdateContent implements TBase<PositionUpdateContent, PositionUpdateContent._Fields>, java.io.Serializable, Cloneable, Comparable<PositionUpdateContent> {
  private static final TStruct STRUCT_DESC = new TStruct("PositionUpdateContent");
  private static final TField DEPT_NAME_FIELD_DESC = new TField("dept_name", TType.STRING, (short)1);
  private static final TField NEW_POSITION_FIELD_DESC = new TField("new_position", TType.STRING, (short)2);

  public String dept_name; // required
  public String new_position; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    DEPT_NAME((short)1, "dept_name"),
    NEW_POSITION((short)2, "new_position");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // DEPT_NAME
          return DEPT_NAME;
        case 2: // NEW_POSITION
          return NEW_POSITION;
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
    tmpMap.put(_Fields.DEPT_NAME, new FieldMetaData("dept_name", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.NEW_POSITION, new FieldMetaData("new_position", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PositionUpdateContent.class, metaDataMap);
  }

  public PositionUpdateContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PositionUpdateContent(PositionUpdateContent other) {
    if (other.isSetDept_name()) {
      this.dept_name = other.dept_name;
    }
    if (other.isSetNew_position()) {
      this.new_position = other.new_position;
    }
  }

  public PositionUpdateContent deepCopy() {
    return new PositionUpdateContent(this);
  }

  @Override
  public void clear() {
    this.dept_name = null;
    this.new_position = null;
  }

  public String getDept_name() {
    return this.dept_name;
  }

  public PositionUpdateContent setDept_name(String dept_name) {
    this.dept_name = dept_name;
    return this;
  }

  public void unsetDept_name() {
    this.dept_name = null;
  }

  /** Returns true if field dept_name is set (has been assigned a value) and false otherwise */
  public boolean isSetDept_name() {
    return this.dept_name != null;
  }

  public void setDept_nameIsSet(boolean value) {
    if (!value) {
      this.dept_name = null;
    }
  }

  public String getNew_position() {
    return this.new_position;
  }

  public PositionUpdateContent setNew_position(String new_position) {
    this.new_position = new_position;
    return this;
  }

  public void unsetNew_position() {
    this.new_position = null;
  }

  /** Returns true if field new_position is set (has been assigned a value) and false otherwise */
  public boolean isSetNew_position() {
    return this.new_position != null;
  }

  public void setNew_positionIsSet(boolean value) {
    if (!value) {
      this.new_position = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DEPT_NAME:
      if (value == null) {
        unsetDept_name();
      } else {
        setDept_name((String)value);
      }
      break;

    case NEW_POSITION:
      if (value == null) {
        unsetNew_position();
      } else {
        setNew_position((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DEPT_NAME:
      return getDept_name();

    case NEW_POSITION:
      return getNew_position();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DEPT_NAME:
      return isSetDept_name();
    case NEW_POSITION:
      return isSetNew_position();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PositionUpdateContent)
      return this.equals((PositionUpdateContent)that);
    return false;
  }

  public boolean equals(PositionUpdateContent that) {
    if (that == null)
      return false;

    boolean this_present_dept_name = this.isSetDept_name();
    boolean that_present_dept_name = that.isSetDept_name();
    if (this_present_dept_name || that_present_dept_name) {
      if (!(this_present_dept_name && that_present_dept_name))
        return false;
      if (!this.dept_name.equals(that.dept_name))
        return false;
    }

    boolean this_present_new_position = this.isSetNew_position();
    boolean that_present_new_position = that.isSetNew_position();
    if (this_present_new_position || that_present_new_position) {
      if (!(this_present_new_position && that_present_new_position))
        return false;
      if (!this.new_position.equals(that.new_position))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_dept_name = isSetDept_name();
    list.add(present_dept_name);
    if (present_dept_name)
      list.add(dept_name);

    boolean present_new_position = isSetNew_position();
    list.add(present_new_position);
    if (present_new_position)
      list.add(new_position);

    return list.hashCode();
  }

  @Override
  public int compareTo(PositionUpdateContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetDept_name()).compareTo(other.isSetDept_name());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDept_name()) {
      lastComparison = TBaseHelper.compareTo(this.dept_name, other.dept_name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetNew_position()).compareTo(other.isSetNew_position());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNew_position()) {
      lastComparison = TBaseHelper.compareTo(this.new_position, other.new_position);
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
        case 1: // DEPT_NAME
          if (schemeField.type == TType.STRING) {
            this.dept_name = iprot.readString();
            setDept_nameIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // NEW_POSITION
          if (schemeField.type == TType.STRING) {
            this.new_position = iprot.readString();
            setNew_positionIsSet(true);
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
    if (isSetDept_name()) {
      oprot.writeFieldBegin(DEPT_NAME_FIELD_DESC);
      oprot.writeString(this.dept_name);
      oprot.writeFieldEnd();
    }
    if (isSetNew_position()) {
      oprot.writeFieldBegin(NEW_POSITION_FIELD_DESC);
      oprot.writeString(this.new_position);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PositionUpdateContent(");
    boolean first = true;

    if (isSetDept_name()) {
      if (!first) sb.append(", ");
      sb.append("dept_name:");
      sb.append(this.dept_name);
      first = false;
    }

    if (isSetNew_position()) {
      if (!first) sb.append(", ");
      sb.append("new_position:");
      sb.append(this.new_position);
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
