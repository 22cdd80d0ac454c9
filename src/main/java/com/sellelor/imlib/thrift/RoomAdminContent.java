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
 * Thrift struct RoomAdminContent of the IM protocol.
 */
public class RoomAdminContent implements TBase<RoomAdminContent, RoomAdminContent._Fields>, java.io.Serializable, Cloneable, Comparable<RoomAdminContent> {
  private static final TStruct STRUCT_DESC = new TStruct("RoomAdminContent");
  private static final TField ADMIN_NAME_FIELD_DESC = new TField("adminName", TType.STRING, (short)1);

  public String adminName; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ADMIN_NAME((short)1, "adminName");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // ADMIN_NAME
          return ADMIN_NAME;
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
    tmpMap.put(_Fields.ADMIN_NAME, new FieldMetaData("adminName", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RoomAdminContent.class, metaDataMap);
  }

  public RoomAdminContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RoomAdminContent(RoomAdminContent other) {
    if (other.isSetAdminName()) {
      this.adminName = other.adminName;
    }
  }

  public RoomAdminContent deepCopy() {
    return new RoomAdminContent(this);
  }

  @Override
  public void clear() {
    this.adminName = null;
  }

  public String getAdminName() {
    return this.adminName;
  }

  public RoomAdminContent setAdminName(String adminName) {
    this.adminName = adminName;
    return this;
  }

  public void unsetAdminName() {
    this.adminName = null;
  }

  /** Returns true if field adminName is set (has been assigned a value) and false otherwise */
  public boolean isSetAdminName() {
    return this.adminName != null;
  }

  public void setAdminNameIsSet(boolean value) {
    if (!value) {
      this.adminName = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ADMIN_NAME:
      if (value == null) {
        unsetAdminName();
      } else {
        setAdminName((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ADMIN_NAME:
      return getAdminName();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ADMIN_NAME:
      return isSetAdminName();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof RoomAdminContent)
      return this.equals((RoomAdminContent)that);
    return false;
  }

  public boolean equals(RoomAdminContent that) {
    if (that == null)
      return false;

    boolean this_present_adminName = this.isSetAdminName();
    boolean that_present_adminName = that.isSetAdminName();
    if (this_present_adminName || that_present_adminName) {
      if (!(this_present_adminName && that_present_adminName))
        return false;
      if (!this.adminName.equals(that.adminName))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_adminName = isSetAdminName();
    list.add(present_adminName);
    if (present_adminName)
      list.add(adminName);

    return list.hashCode();
  }

  @Override
  public int compareTo(RoomAdminContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetAdminName()).compareTo(other.isSetAdminName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdminName()) {
      lastComparison = TBaseHelper.compareTo(this.adminName, other.adminName);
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
        case 1: // ADMIN_NAME
          if (schemeField.type == TType.STRING) {
            this.adminName = iprot.readString();
            setAdminNameIsSet(true);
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
    if (isSetAdminName()) {
      oprot.writeFieldBegin(ADMIN_NAME_FIELD_DESC);
      oprot.writeString(this.adminName);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("RoomAdminContent(");
    boolean first = true;

    if (isSetAdminName()) {
      if (!first) sb.append(", ");
      sb.append("adminName:");
      sb.append(this.adminName);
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
