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
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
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
 * Thrift struct RoomApprovalContent of the IM protocol.
 */
public class RoomApprovalContent implements TBase<RoomApprovalContent, RoomApprovalContent._Fields>, java.io.Serializable, Cloneable, Comparable<RoomApprovalContent> {
  private static final TStruct STRUCT_DESC = new TStruct("RoomApprovalContent");
  private static final TField ROOM_INFO_LIST_FIELD_DESC = new TField("roomInfoList", TType.LIST, (short)1);
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short)2);

  public List<RoomInfo> roomInfoList; // required
  public RoomApprovalType type; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ROOM_INFO_LIST((short)1, "roomInfoList"),
    TYPE((short)2, "type");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // ROOM_INFO_LIST
          return ROOM_INFO_LIST;
        case 2: // TYPE
          return TYPE;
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
    tmpMap.put(_Fields.ROOM_INFO_LIST, new FieldMetaData("roomInfoList", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, RoomInfo.class))));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.OPTIONAL,
        new EnumMetaData(TType.ENUM, RoomApprovalType.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RoomApprovalContent.class, metaDataMap);
  }

  public RoomApprovalContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RoomApprovalContent(RoomApprovalContent other) {
    if (other.isSetRoomInfoList()) {
      List<RoomInfo> __this__roomInfoList = new ArrayList<RoomInfo>(other.roomInfoList.size());
      for (RoomInfo other_element : other.roomInfoList) {
        __this__roomInfoList.add(new RoomInfo(other_element));
      }
      this.roomInfoList = __this__roomInfoList;
    }
    if (other.isSetType()) {
      this.type = other.type;
    }
  }

  public RoomApprovalContent deepCopy() {
    return new RoomApprovalContent(this);
  }

  @Override
  public void clear() {
    this.roomInfoList = null;
    this.type = null;
  }

  public List<RoomInfo> getRoomInfoList() {
    return this.roomInfoList;
  }

  public RoomApprovalContent setRoomInfoList(List<RoomInfo> roomInfoList) {
    this.roomInfoList = roomInfoList;
    return this;
  }

  public void unsetRoomInfoList() {
    this.roomInfoList = null;
  }

  /** Returns true if field roomInfoList is set (has been assigned a value) and false otherwise */
  public boolean isSetRoomInfoList() {
    return this.roomInfoList != null;
  }

  public void setRoomInfoListIsSet(boolean value) {
    if (!value) {
      this.roomInfoList = null;
    }
  }

  public RoomApprovalType getType() {
    return this.type;
  }

  public RoomApprovalContent setType(RoomApprovalType type) {
    this.type = type;
    return this;
  }

  public void unsetType() {
    this.type = null;
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return this.type != null;
  }

  public void setTypeIsSet(boolean value) {
    if (!value) {
      this.type = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ROOM_INFO_LIST:
      if (value == null) {
        unsetRoomInfoList();
      } else {
        setRoomInfoList((List<RoomInfo>)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((RoomApprovalType)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ROOM_INFO_LIST:
      return getRoomInfoList();

    case TYPE:
      return getType();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ROOM_INFO_LIST:
      return isSetRoomInfoList();
    case TYPE:
      return isSetType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof RoomApprovalContent)
      return this.equals((RoomApprovalContent)that);
    return false;
  }

  public boolean equals(RoomApprovalContent that) {
    if (that == null)
      return false;

    boolean this_present_roomInfoList = this.isSetRoomInfoList();
    boolean that_present_roomInfoList = that.isSetRoomInfoList();
    if (this_present_roomInfoList || that_present_roomInfoList) {
      if (!(this_present_roomInfoList && that_present_roomInfoList))
        return false;
      if (!this.roomInfoList.equals(that.roomInfoList))
        return false;
    }

    boolean this_present_type = this.isSetType();
    boolean that_present_type = that.isSetType();
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (!this.type.equals(that.type))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_roomInfoList = isSetRoomInfoList();
    list.add(present_roomInfoList);
    if (present_roomInfoList)
      list.add(roomInfoList);

    boolean present_type = isSetType();
    list.add(present_type);
    if (present_type)
      list.add(type.getValue());

    return list.hashCode();
  }

  @Override
  public int compareTo(RoomApprovalContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetRoomInfoList()).compareTo(other.isSetRoomInfoList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomInfoList()) {
      lastComparison = TBaseHelper.compareTo(this.roomInfoList, other.roomInfoList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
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
        case 1: // ROOM_INFO_LIST
          if (schemeField.type == TType.LIST) {
            {
              TList this_roomInfoList_list = iprot.readListBegin();
              this.roomInfoList = new ArrayList<RoomInfo>(this_roomInfoList_list.size);
              for (int _i = 0; _i < this_roomInfoList_list.size; ++_i) {
                RoomInfo this_roomInfoList_elem;
                this_roomInfoList_elem = new RoomInfo();
                this_roomInfoList_elem.read(iprot);
                this.roomInfoList.add(this_roomInfoList_elem);
              }
              iprot.readListEnd();
            }
            setRoomInfoListIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // TYPE
          if (schemeField.type == TType.I32) {
            this.type = RoomApprovalType.findByValue(iprot.readI32());
            setTypeIsSet(true);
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
    if (isSetRoomInfoList()) {
      oprot.writeFieldBegin(ROOM_INFO_LIST_FIELD_DESC);
      oprot.writeListBegin(new TList(TType.STRUCT, this.roomInfoList.size()));
      for (RoomInfo this_roomInfoList_iter : this.roomInfoList) {
        this_roomInfoList_iter.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (isSetType()) {
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(this.type.getValue());
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("RoomApprovalContent(");
    boolean first = true;

    if (isSetRoomInfoList()) {
      if (!first) sb.append(", ");
      sb.append("roomInfoList:");
      sb.append(this.roomInfoList);
      first = false;
    }

    if (isSetType()) {
      if (!first) sb.append(", ");
      sb.append("type:");
      sb.append(this.type);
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
