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
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift struct MemberRoleUpdateContent of the IM protocol.
 */
public class MemberRoleUpdateContent implements TBase<MemberRoleUpdateContent, MemberRoleUpdateContent._Fields>, java.io.Serializable, Cloneable, Comparable<MemberRoleUpdateContent> {
  private static final TStruct STRUCT_DESC = new TStruct("MemberRoleUpdateContent");
  private static final TField ROLE_MAP_FIELD_DESC = new TField("roleMap", TType.MAP, (short)1);

  public Map<Integer,Byte> roleMap; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ROLE_MAP((short)1, "roleMap");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // ROLE_MAP
          return ROLE_MAP;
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
    tmpMap.put(_Fields.ROLE_MAP, new FieldMetaData("roleMap", TFieldRequirementType.OPTIONAL,
        new MapMetaData(TType.MAP, new FieldValueMetaData(TType.I32), new FieldValueMetaData(TType.BYTE))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(MemberRoleUpdateContent.class, metaDataMap);
  }

  public MemberRoleUpdateContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MemberRoleUpdateContent(MemberRoleUpdateContent other) {
    if (other.isSetRoleMap()) {
      this.roleMap = new HashMap<Integer,Byte>(other.roleMap);
    }
  }

  public MemberRoleUpdateContent deepCopy() {
    return new MemberRoleUpdateContent(this);
  }

  @Override
  public void clear() {
    this.roleMap = null;
  }

  public Map<Integer,Byte> getRoleMap() {
    return this.roleMap;
  }

  public MemberRoleUpdateContent setRoleMap(Map<Integer,Byte> roleMap) {
    this.roleMap = roleMap;
    return this;
  }

  public void unsetRoleMap() {
    this.roleMap = null;
  }

  /** Returns true if field roleMap is set (has been assigned a value) and false otherwise */
  public boolean isSetRoleMap() {
    return this.roleMap != null;
  }

  public void setRoleMapIsSet(boolean value) {
    if (!value) {
      this.roleMap = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ROLE_MAP:
      if (value == null) {
        unsetRoleMap();
      } else {
        setRoleMap((Map<Integer,Byte>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ROLE_MAP:
      return getRoleMap();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ROLE_MAP:
      return isSetRoleMap();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof MemberRoleUpdateContent)
      return this.equals((MemberRoleUpdateContent)that);
    return false;
  }

  public boolean equals(MemberRoleUpdateContent that) {
    if (that == null)
      return false;

    boolean this_present_roleMap = this.isSetRoleMap();
    boolean that_present_roleMap = that.isSetRoleMap();
    if (this_present_roleMap || that_present_roleMap) {
      if (!(this_present_roleMap && that_present_roleMap))
        return false;
      if (!this.roleMap.equals(that.roleMap))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_roleMap = isSetRoleMap();
    list.add(present_roleMap);
    if (present_roleMap)
      list.add(roleMap);

    return list.hashCode();
  }

  @Override
  public int compareTo(MemberRoleUpdateContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetRoleMap()).compareTo(other.isSetRoleMap());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoleMap()) {
      lastComparison = TBaseHelper.compareTo(this.roleMap, other.roleMap);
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
        case 1: // ROLE_MAP
          if (schemeField.type == TType.MAP) {
            {
              TMap this_roleMap_map = iprot.readMapBegin();
              this.roleMap = new HashMap<Integer,Byte>(2*this_roleMap_map.size);
              for (int _i = 0; _i < this_roleMap_map.size; ++_i) {
                int _key = iprot.readI32();
                byte _val = iprot.readByte();
                this.roleMap.put(_key, _val);
              }
              iprot.readMapEnd();
            }
            setRoleMapIsSet(true);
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
    if (isSetRoleMap()) {
      oprot.writeFieldBegin(ROLE_MAP_FIELD_DESC);
      oprot.writeMapBegin(new TMap(TType.I32, TType.BYTE, this.roleMap.size()));
      for (Map.Entry<Integer,Byte> this_roleMap_entry : this.roleMap.entrySet()) {
        oprot.writeI32(this_roleMap_entry.getKey());
        oprot.writeByte(this_roleMap_entry.getValue());
      }
      oprot.writeMapEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("MemberRoleUpdateContent(");
    boolean first = true;

    if (isSetRoleMap()) {
      if (!first) sb.append(", ");
      sb.append("roleMap:");
      sb.append(this.roleMap);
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
