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
 * Thrift struct IQRejectContent of the IM protocol.
 */
public class IQRejectContent implements TBase<IQRejectContent, IQRejectContent._Fields>, java.io.Serializable, Cloneable, Comparable<IQRejectContent> {
  private static final TStruct STRUCT_DESC = new TStruct("IQRejectContent");
  private static final TField SHARE_USER_ID_FIELD_DESC = new TField("shareUserID", TType.I32, (short)1);
  private static final TField HOST_ID_FIELD_DESC = new TField("hostId", TType.I32, (short)2);
  private static final TField EVENT_ID_FIELD_DESC = new TField("eventId", TType.I64, (short)3);
  private static final TField START_TIME_FIELD_DESC = new TField("startTime", TType.I64, (short)4);
  private static final TField ICALENDAR_FIELD_DESC = new TField("icalendar", TType.STRING, (short)5);
  private static final TField FORWARD_USER_ID_FIELD_DESC = new TField("forwardUserID", TType.I32, (short)6);

  public int shareUserID; // required
  public int hostId; // required
  public long eventId; // required
  public long startTime; // required
  public String icalendar; // required
  public int forwardUserID; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SHARE_USER_ID((short)1, "shareUserID"),
    HOST_ID((short)2, "hostId"),
    EVENT_ID((short)3, "eventId"),
    START_TIME((short)4, "startTime"),
    ICALENDAR((short)5, "icalendar"),
    FORWARD_USER_ID((short)6, "forwardUserID");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // SHARE_USER_ID
          return SHARE_USER_ID;
        case 2: // HOST_ID
          return HOST_ID;
        case 3: // EVENT_ID
          return EVENT_ID;
        case 4: // START_TIME
          return START_TIME;
        case 5: // ICALENDAR
          return ICALENDAR;
        case 6: // FORWARD_USER_ID
          return FORWARD_USER_ID;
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
  private static final int __SHAREUSERID_ISSET_ID = 0;
  private static final int __HOSTID_ISSET_ID = 1;
  private static final int __EVENTID_ISSET_ID = 2;
  private static final int __STARTTIME_ISSET_ID = 3;
  private static final int __FORWARDUSERID_ISSET_ID = 4;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SHARE_USER_ID, new FieldMetaData("shareUserID", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.HOST_ID, new FieldMetaData("hostId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.EVENT_ID, new FieldMetaData("eventId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.START_TIME, new FieldMetaData("startTime", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ICALENDAR, new FieldMetaData("icalendar", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FORWARD_USER_ID, new FieldMetaData("forwardUserID", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(IQRejectContent.class, metaDataMap);
  }

  public IQRejectContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public IQRejectContent(IQRejectContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.shareUserID = other.shareUserID;
    this.hostId = other.hostId;
    this.eventId = other.eventId;
    this.startTime = other.startTime;
    if (other.isSetIcalendar()) {
      this.icalendar = other.icalendar;
    }
    this.forwardUserID = other.forwardUserID;
  }

  public IQRejectContent deepCopy() {
    return new IQRejectContent(this);
  }

  @Override
  public void clear() {
    setShareUserIDIsSet(false);
    this.shareUserID = 0;
    setHostIdIsSet(false);
    this.hostId = 0;
    setEventIdIsSet(false);
    this.eventId = 0;
    setStartTimeIsSet(false);
    this.startTime = 0;
    this.icalendar = null;
    setForwardUserIDIsSet(false);
    this.forwardUserID = 0;
  }

  public int getShareUserID() {
    return this.shareUserID;
  }

  public IQRejectContent setShareUserID(int shareUserID) {
    this.shareUserID = shareUserID;
    setShareUserIDIsSet(true);
    return this;
  }

  public void unsetShareUserID() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SHAREUSERID_ISSET_ID);
  }

  /** Returns true if field shareUserID is set (has been assigned a value) and false otherwise */
  public boolean isSetShareUserID() {
    return EncodingUtils.testBit(__isset_bitfield, __SHAREUSERID_ISSET_ID);
  }

  public void setShareUserIDIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SHAREUSERID_ISSET_ID, value);
  }

  public int getHostId() {
    return this.hostId;
  }

  public IQRejectContent setHostId(int hostId) {
    this.hostId = hostId;
    setHostIdIsSet(true);
    return this;
  }

  public void unsetHostId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HOSTID_ISSET_ID);
  }

  /** Returns true if field hostId is set (has been assigned a value) and false otherwise */
  public boolean isSetHostId() {
    return EncodingUtils.testBit(__isset_bitfield, __HOSTID_ISSET_ID);
  }

  public void setHostIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HOSTID_ISSET_ID, value);
  }

  public long getEventId() {
    return this.eventId;
  }

  public IQRejectContent setEventId(long eventId) {
    this.eventId = eventId;
    setEventIdIsSet(true);
    return this;
  }

  public void unsetEventId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __EVENTID_ISSET_ID);
  }

  /** Returns true if field eventId is set (has been assigned a value) and false otherwise */
  public boolean isSetEventId() {
    return EncodingUtils.testBit(__isset_bitfield, __EVENTID_ISSET_ID);
  }

  public void setEventIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __EVENTID_ISSET_ID, value);
  }

  public long getStartTime() {
    return this.startTime;
  }

  public IQRejectContent setStartTime(long startTime) {
    this.startTime = startTime;
    setStartTimeIsSet(true);
    return this;
  }

  public void unsetStartTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STARTTIME_ISSET_ID);
  }

  /** Returns true if field startTime is set (has been assigned a value) and false otherwise */
  public boolean isSetStartTime() {
    return EncodingUtils.testBit(__isset_bitfield, __STARTTIME_ISSET_ID);
  }

  public void setStartTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STARTTIME_ISSET_ID, value);
  }

  public String getIcalendar() {
    return this.icalendar;
  }

  public IQRejectContent setIcalendar(String icalendar) {
    this.icalendar = icalendar;
    return this;
  }

  public void unsetIcalendar() {
    this.icalendar = null;
  }

  /** Returns true if field icalendar is set (has been assigned a value) and false otherwise */
  public boolean isSetIcalendar() {
    return this.icalendar != null;
  }

  public void setIcalendarIsSet(boolean value) {
    if (!value) {
      this.icalendar = null;
    }
  }

  public int getForwardUserID() {
    return this.forwardUserID;
  }

  public IQRejectContent setForwardUserID(int forwardUserID) {
    this.forwardUserID = forwardUserID;
    setForwardUserIDIsSet(true);
    return this;
  }

  public void unsetForwardUserID() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FORWARDUSERID_ISSET_ID);
  }

  /** Returns true if field forwardUserID is set (has been assigned a value) and false otherwise */
  public boolean isSetForwardUserID() {
    return EncodingUtils.testBit(__isset_bitfield, __FORWARDUSERID_ISSET_ID);
  }

  public void setForwardUserIDIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FORWARDUSERID_ISSET_ID, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SHARE_USER_ID:
      if (value == null) {
        unsetShareUserID();
      } else {
        setShareUserID((Integer)value);
      }
      break;

    case HOST_ID:
      if (value == null) {
        unsetHostId();
      } else {
        setHostId((Integer)value);
      }
      break;

    case EVENT_ID:
      if (value == null) {
        unsetEventId();
      } else {
        setEventId((Long)value);
      }
      break;

    case START_TIME:
      if (value == null) {
        unsetStartTime();
      } else {
        setStartTime((Long)value);
      }
      break;

    case ICALENDAR:
      if (value == null) {
        unsetIcalendar();
      } else {
        setIcalendar((String)value);
      }
      break;

    case FORWARD_USER_ID:
      if (value == null) {
        unsetForwardUserID();
      } else {
        setForwardUserID((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SHARE_USER_ID:
      return getShareUserID();

    case HOST_ID:
      return getHostId();

    case EVENT_ID:
      return getEventId();

    case START_TIME:
      return getStartTime();

    case ICALENDAR:
      return getIcalendar();

    case FORWARD_USER_ID:
      return getForwardUserID();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SHARE_USER_ID:
      return isSetShareUserID();
    case HOST_ID:
      return isSetHostId();
    case EVENT_ID:
      return isSetEventId();
    case START_TIME:
      return isSetStartTime();
    case ICALENDAR:
      return isSetIcalendar();
    case FORWARD_USER_ID:
      return isSetForwardUserID();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof IQRejectContent)
      return this.equals((IQRejectContent)that);
    return false;
  }

  public boolean equals(IQRejectContent that) {
    if (that == null)
      return false;

    boolean this_present_shareUserID = this.isSetShareUserID();
    boolean that_present_shareUserID = that.isSetShareUserID();
    if (this_present_shareUserID || that_present_shareUserID) {
      if (!(this_present_shareUserID && that_present_shareUserID))
        return false;
      if (this.shareUserID != that.shareUserID)
        return false;
    }

    boolean this_present_hostId = this.isSetHostId();
    boolean that_present_hostId = that.isSetHostId();
    if (this_present_hostId || that_present_hostId) {
      if (!(this_present_hostId && that_present_hostId))
        return false;
      if (this.hostId != that.hostId)
        return false;
    }

    boolean this_present_eventId = this.isSetEventId();
    boolean that_present_eventId = that.isSetEventId();
    if (this_present_eventId || that_present_eventId) {
      if (!(this_present_eventId && that_present_eventId))
        return false;
      if (this.eventId != that.eventId)
        return false;
    }

    boolean this_present_startTime = this.isSetStartTime();
    boolean that_present_startTime = that.isSetStartTime();
    if (this_present_startTime || that_present_startTime) {
      if (!(this_present_startTime && that_present_startTime))
        return false;
      if (this.startTime != that.startTime)
        return false;
    }

    boolean this_present_icalendar = this.isSetIcalendar();
    boolean that_present_icalendar = that.isSetIcalendar();
    if (this_present_icalendar || that_present_icalendar) {
      if (!(this_present_icalendar && that_present_icalendar))
        return false;
      if (!this.icalendar.equals(that.icalendar))
        return false;
    }

    boolean this_present_forwardUserID = this.isSetForwardUserID();
    boolean that_present_forwardUserID = that.isSetForwardUserID();
    if (this_present_forwardUserID || that_present_forwardUserID) {
      if (!(this_present_forwardUserID && that_present_forwardUserID))
        return false;
      if (this.forwardUserID != that.forwardUserID)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_shareUserID = isSetShareUserID();
    list.add(present_shareUserID);
    if (present_shareUserID)
      list.add(shareUserID);

    boolean present_hostId = isSetHostId();
    list.add(present_hostId);
    if (present_hostId)
      list.add(hostId);

    boolean present_eventId = isSetEventId();
    list.add(present_eventId);
    if (present_eventId)
      list.add(eventId);

    boolean present_startTime = isSetStartTime();
    list.add(present_startTime);
    if (present_startTime)
      list.add(startTime);

    boolean present_icalendar = isSetIcalendar();
    list.add(present_icalendar);
    if (present_icalendar)
      list.add(icalendar);

    boolean present_forwardUserID = isSetForwardUserID();
    list.add(present_forwardUserID);
    if (present_forwardUserID)
      list.add(forwardUserID);

    return list.hashCode();
  }

  @Override
  public int compareTo(IQRejectContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetShareUserID()).compareTo(other.isSetShareUserID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShareUserID()) {
      lastComparison = TBaseHelper.compareTo(this.shareUserID, other.shareUserID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetHostId()).compareTo(other.isSetHostId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHostId()) {
      lastComparison = TBaseHelper.compareTo(this.hostId, other.hostId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetEventId()).compareTo(other.isSetEventId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEventId()) {
      lastComparison = TBaseHelper.compareTo(this.eventId, other.eventId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetStartTime()).compareTo(other.isSetStartTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartTime()) {
      lastComparison = TBaseHelper.compareTo(this.startTime, other.startTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetIcalendar()).compareTo(other.isSetIcalendar());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIcalendar()) {
      lastComparison = TBaseHelper.compareTo(this.icalendar, other.icalendar);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetForwardUserID()).compareTo(other.isSetForwardUserID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForwardUserID()) {
      lastComparison = TBaseHelper.compareTo(this.forwardUserID, other.forwardUserID);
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
        case 1: // SHARE_USER_ID
          if (schemeField.type == TType.I32) {
            this.shareUserID = iprot.readI32();
            setShareUserIDIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // HOST_ID
          if (schemeField.type == TType.I32) {
            this.hostId = iprot.readI32();
            setHostIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // EVENT_ID
          if (schemeField.type == TType.I64) {
            this.eventId = iprot.readI64();
            setEventIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // START_TIME
          if (schemeField.type == TType.I64) {
            this.startTime = iprot.readI64();
            setStartTimeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // ICALENDAR
          if (schemeField.type == TType.STRING) {
            this.icalendar = iprot.readString();
            setIcalendarIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6: // FORWARD_USER_ID
          if (schemeField.type == TType.I32) {
            this.forwardUserID = iprot.readI32();
            setForwardUserIDIsSet(true);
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
      oprot.writeFieldBegin(SHARE_USER_ID_FIELD_DESC);
      oprot.writeI32(this.shareUserID);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(HOST_ID_FIELD_DESC);
      oprot.writeI32(this.hostId);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(EVENT_ID_FIELD_DESC);
      oprot.writeI64(this.eventId);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(START_TIME_FIELD_DESC);
      oprot.writeI64(this.startTime);
      oprot.writeFieldEnd();
    }
    if (isSetIcalendar()) {
      oprot.writeFieldBegin(ICALENDAR_FIELD_DESC);
      oprot.writeString(this.icalendar);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(FORWARD_USER_ID_FIELD_DESC);
      oprot.writeI32(this.forwardUserID);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("IQRejectContent(");
    boolean first = true;

    if (isSetShareUserID()) {
      if (!first) sb.append(", ");
      sb.append("shareUserID:");
      sb.append(this.shareUserID);
      first = false;
    }

    if (isSetHostId()) {
      if (!first) sb.append(", ");
      sb.append("hostId:");
      sb.append(this.hostId);
      first = false;
    }

    if (isSetEventId()) {
      if (!first) sb.append(", ");
      sb.append("eventId:");
      sb.append(this.eventId);
      first = false;
    }

    if (isSetStartTime()) {
      if (!first) sb.append(", ");
      sb.append("startTime:");
      sb.append(this.startTime);
      first = false;
    }

    if (isSetIcalendar()) {
      if (!first) sb.append(", ");
      sb.append("icalendar:");
      sb.append(this.icalendar);
      first = false;
    }

    if (isSetForwardUserID()) {
      if (!first) sb.append(", ");
      sb.append("forwardUserID:");
      sb.append(this.forwardUserID);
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
