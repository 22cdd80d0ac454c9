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
 * Thrift struct RoomInfo of the IM protocol.
 */
public class RoomInfo implements TBase<RoomInfo, RoomInfo._Fields>, java.io.Serializable, Cloneable, Comparable<RoomInfo> {
  private static final TStruct STRUCT_DESC = new TStruct("RoomInfo");
  private static final TField APPLICANT_ID_FIELD_DESC = new TField("applicantId", TType.I32, (short)1);
  private static final TField ROOM_NAME_FIELD_DESC = new TField("roomName", TType.STRING, (short)2);

  public int applicantId; // required
  public String roomName; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    APPLICANT_ID((short)1, "applicantId"),
    ROOM_NAME((short)2, "roomName");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // APPLICANT_ID
          return APPLICANT_ID;
        case 2: // ROOM_NAME
          return ROOM_NAME;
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
  private static final int __APPLICANTID_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.APPLICANT_ID, new FieldMetaData("applicantId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ROOM_NAME, new FieldMetaData("roomName", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(RoomInfo.class, metaDataMap);
  }

  public RoomInfo() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RoomInfo(RoomInfo other) {
    __isset_bitfield = other.__isset_bitfield;
    this.applicantId = other.applicantId;
    if (other.isSetRoomName()) {
      this.roomName = other.roomName;
    }
  }

  public RoomInfo deepCopy() {
    return new RoomInfo(this);
  }

  @Override
  public void clear() {
    setApplicantIdIsSet(false);
    this.applicantId = 0;
    this.roomName = null;
  }

  public int getApplicantId() {
    return this.applicantId;
  }

  public RoomInfo setApplicantId(int applicantId) {
    this.applicantId = applicantId;
    setApplicantIdIsSet(true);
    return this;
  }

  public void unsetApplicantId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __APPLICANTID_ISSET_ID);
  }

  /** Returns true if field applicantId is set (has been assigned a value) and false otherwise */
  public boolean isSetApplicantId() {
    return EncodingUtils.testBit(__isset_bitfield, __APPLICANTID_ISSET_ID);
  }

  public void setApplicantIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __APPLICANTID_ISSET_ID, value);
  }

  public String getRoomName() {
    return this.roomName;
  }

  public RoomInfo setRoomName(String roomName) {
    this.roomName = roomName;
    return this;
  }

  public void unsetRoomName() {
    this.roomName = null;
  }

  /** Returns true if field roomName is set (has been assigned a value) and false otherwise */
  public boolean isSetRoomName() {
    return this.roomName != null;
  }

  public void setRoomNameIsSet(boolean value) {
    if (!value) {
      this.roomName = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case APPLICANT_ID:
      if (value == null) {
        unsetApplicantId();
      } else {
        setApplicantId((Integer)value);
      }
      break;

    case ROOM_NAME:
      if (value == null) {
        unsetRoomName();
      } else {
        setRoomName((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case APPLICANT_ID:
      return getApplicantId();

    case ROOM_NAME:
      return getRoomName();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case APPLICANT_ID:
      return isSetApplicantId();
    case ROOM_NAME:
      return isSetRoomName();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof RoomInfo)
      return this.equals((RoomInfo)that);
    return false;
  }

  public boolean equals(RoomInfo that) {
    if (that == null)
      return false;

    boolean this_present_applicantId = this.isSetApplicantId();
    boolean that_present_applicantId = that.isSetApplicantId();
    if (this_present_applicantId || that_present_applicantId) {
      if (!(this_present_applicantId && that_present_applicantId))
        return false;
      if (this.applicantId != that.applicantId)
        return false;
    }

    boolean this_present_roomName = this.isSetRoomName();
    boolean that_present_roomName = that.isSetRoomName();
    if (this_present_roomName || that_present_roomName) {
      if (!(this_present_roomName && that_present_roomName))
        return false;
      if (!this.roomName.equals(that.roomName))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_applicantId = isSetApplicantId();
    list.add(present_applicantId);
    if (present_applicantId)
      list.add(applicantId);

    boolean present_roomName = isSetRoomName();
    list.add(present_roomName);
    if (present_roomName)
      list.add(roomName);

    return list.hashCode();
  }

  @Override
  public int compareTo(RoomInfo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetApplicantId()).compareTo(other.isSetApplicantId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetApplicantId()) {
      lastComparison = TBaseHelper.compareTo(this.applicantId, other.applicantId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetRoomName()).compareTo(other.isSetRoomName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomName()) {
      lastComparison = TBaseHelper.compareTo(this.roomName, other.roomName);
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
        case 1: // APPLICANT_ID
          if (schemeField.type == TType.I32) {
            this.applicantId = iprot.readI32();
            setApplicantIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // ROOM_NAME
          if (schemeField.type == TType.STRING) {
            this.roomName = iprot.readString();
            setRoomNameIsSet(true);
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
      oprot.writeFieldBegin(APPLICANT_ID_FIELD_DESC);
      oprot.writeI32(this.applicantId);
      oprot.writeFieldEnd();
    }
    if (isSetRoomName()) {
      oprot.writeFieldBegin(ROOM_NAME_FIELD_DESC);
      oprot.writeString(this.roomName);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("RoomInfo(");
    boolean first = true;

    if (isSetApplicantId()) {
      if (!first) sb.append(", ");
      sb.append("applicantId:");
      sb.append(this.applicantId);
      first = false;
    }

    if (isSetRoomName()) {
      if (!first) sb.append(", ");
      sb.append("roomName:");
      sb.append(this.roomName);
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
