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
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift struct TripRemindContent of the IM protocol.
 */
public class TripRemindContent implements TBase<TripRemindContent, TripRemindContent._Fields>, java.io.Serializable, Cloneable, Comparable<TripRemindContent> {
  private static final TStruct STRUCT_DESC = new TStruct("TripRemindContent");
  private static final TField EVENT_ID_FIELD_DESC = new TField("eventId", TType.I64, (short)1);
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short)2);
  private static final TField ORIGIN_FIELD_DESC = new TField("origin", TType.STRUCT, (short)3);
  private static final TField DEST_FIELD_DESC = new TField("dest", TType.STRUCT, (short)4);
  private static final TField DURATION_FIELD_DESC = new TField("duration", TType.I32, (short)5);
  private static final TField CURRENT_TIME_FIELD_DESC = new TField("currentTime", TType.I64, (short)6);
  private static final TField EVENT_NAME_FIELD_DESC = new TField("eventName", TType.STRING, (short)7);

  public long eventId; // required
  public int type; // required
  public TripPoint origin; // required
  public TripPoint dest; // required
  public int duration; // required
  public long currentTime; // required
  public String eventName; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    EVENT_ID((short)1, "eventId"),
    TYPE((short)2, "type"),
    ORIGIN((short)3, "origin"),
    DEST((short)4, "dest"),
    DURATION((short)5, "duration"),
    CURRENT_TIME((short)6, "currentTime"),
    EVENT_NAME((short)7, "eventName");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // EVENT_ID
          return EVENT_ID;
        case 2: // TYPE
          return TYPE;
        case 3: // ORIGIN
          return ORIGIN;
        case 4: // DEST
          return DEST;
        case 5: // DURATION
          return DURATION;
        case 6: // CURRENT_TIME
          return CURRENT_TIME;
        case 7: // EVENT_NAME
          return EVENT_NAME;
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
  private static final int __EVENTID_ISSET_ID = 0;
  private static final int __TYPE_ISSET_ID = 1;
  private static final int __DURATION_ISSET_ID = 2;
  private static final int __CURRENTTIME_ISSET_ID = 3;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.EVENT_ID, new FieldMetaData("eventId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ORIGIN, new FieldMetaData("origin", TFieldRequirementType.OPTIONAL,
        new StructMetaData(TType.STRUCT, TripPoint.class)));
    tmpMap.put(_Fields.DEST, new FieldMetaData("dest", TFieldRequirementType.OPTIONAL,
        new StructMetaData(TType.STRUCT, TripPoint.class)));
    tmpMap.put(_Fields.DURATION, new FieldMetaData("duration", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CURRENT_TIME, new FieldMetaData("currentTime", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.EVENT_NAME, new FieldMetaData("eventName", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TripRemindContent.class, metaDataMap);
  }

  public TripRemindContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TripRemindContent(TripRemindContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.eventId = other.eventId;
    this.type = other.type;
    if (other.isSetOrigin()) {
      this.origin = new TripPoint(other.origin);
    }
    if (other.isSetDest()) {
      this.dest = new TripPoint(other.dest);
    }
    this.duration = other.duration;
    this.currentTime = other.currentTime;
    if (other.isSetEventName()) {
      this.eventName = other.eventName;
    }
  }

  public TripRemindContent deepCopy() {
    return new TripRemindContent(this);
  }

  @Override
  public void clear() {
    setEventIdIsSet(false);
    this.eventId = 0;
    setTypeIsSet(false);
    this.type = 0;
    this.origin = null;
    this.dest = null;
    setDurationIsSet(false);
    this.duration = 0;
    setCurrentTimeIsSet(false);
    this.currentTime = 0;
    this.eventName = null;
  }

  public long getEventId() {
    return this.eventId;
  }

  public TripRemindContent setEventId(long eventId) {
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

  public int getType() {
    return this.type;
  }

  public TripRemindContent setType(int type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return EncodingUtils.testBit(__isset_bitfield, __TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TYPE_ISSET_ID, value);
  }

  public TripPoint getOrigin() {
    return this.origin;
  }

  public TripRemindContent setOrigin(TripPoint origin) {
    this.origin = origin;
    return this;
  }

  public void unsetOrigin() {
    this.origin = null;
  }

  /** Returns true if field origin is set (has been assigned a value) and false otherwise */
  public boolean isSetOrigin() {
    return this.origin != null;
  }

  public void setOriginIsSet(boolean value) {
    if (!value) {
      this.origin = null;
    }
  }

  public TripPoint getDest() {
    return this.dest;
  }

  public TripRemindContent setDest(TripPoint dest) {
    this.dest = dest;
    return this;
  }

  public void unsetDest() {
    this.dest = null;
  }

  /** Returns true if field dest is set (has been assigned a value) and false otherwise */
  public boolean isSetDest() {
    return this.dest != null;
  }

  public void setDestIsSet(boolean value) {
    if (!value) {
      this.dest = null;
    }
  }

  public int getDuration() {
    return this.duration;
  }

  public TripRemindContent setDuration(int duration) {
    this.duration = duration;
    setDurationIsSet(true);
    return this;
  }

  public void unsetDuration() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DURATION_ISSET_ID);
  }

  /** Returns true if field duration is set (has been assigned a value) and false otherwise */
  public boolean isSetDuration() {
    return EncodingUtils.testBit(__isset_bitfield, __DURATION_ISSET_ID);
  }

  public void setDurationIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DURATION_ISSET_ID, value);
  }

  public long getCurrentTime() {
    return this.currentTime;
  }

  public TripRemindContent setCurrentTime(long currentTime) {
    this.currentTime = currentTime;
    setCurrentTimeIsSet(true);
    return this;
  }

  public void unsetCurrentTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CURRENTTIME_ISSET_ID);
  }

  /** Returns true if field currentTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrentTime() {
    return EncodingUtils.testBit(__isset_bitfield, __CURRENTTIME_ISSET_ID);
  }

  public void setCurrentTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CURRENTTIME_ISSET_ID, value);
  }

  public String getEventName() {
    return this.eventName;
  }

  public TripRemindContent setEventName(String eventName) {
    this.eventName = eventName;
    return this;
  }

  public void unsetEventName() {
    this.eventName = null;
  }

  /** Returns true if field eventName is set (has been assigned a value) and false otherwise */
  public boolean isSetEventName() {
    return this.eventName != null;
  }

  public void setEventNameIsSet(boolean value) {
    if (!value) {
      this.eventName = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case EVENT_ID:
      if (value == null) {
        unsetEventId();
      } else {
        setEventId((Long)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Integer)value);
      }
      break;

    case ORIGIN:
      if (value == null) {
        unsetOrigin();
      } else {
        setOrigin((TripPoint)value);
      }
      break;

    case DEST:
      if (value == null) {
        unsetDest();
      } else {
        setDest((TripPoint)value);
      }
      break;

    case DURATION:
      if (value == null) {
        unsetDuration();
      } else {
        setDuration((Integer)value);
      }
      break;

    case CURRENT_TIME:
      if (value == null) {
        unsetCurrentTime();
      } else {
        setCurrentTime((Long)value);
      }
      break;

    case EVENT_NAME:
      if (value == null) {
        unsetEventName();
      } else {
        setEventName((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case EVENT_ID:
      return getEventId();

    case TYPE:
      return getType();

    case ORIGIN:
      return getOrigin();

    case DEST:
      return getDest();

    case DURATION:
      return getDuration();

    case CURRENT_TIME:
      return getCurrentTime();

    case EVENT_NAME:
      return getEventName();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case EVENT_ID:
      return isSetEventId();
    case TYPE:
      return isSetType();
    case ORIGIN:
      return isSetOrigin();
    case DEST:
      return isSetDest();
    case DURATION:
      return isSetDuration();
    case CURRENT_TIME:
      return isSetCurrentTime();
    case EVENT_NAME:
      return isSetEventName();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TripRemindContent)
      return this.equals((TripRemindContent)that);
    return false;
  }

  public boolean equals(TripRemindContent that) {
    if (that == null)
      return false;

    boolean this_present_eventId = this.isSetEventId();
    boolean that_present_eventId = that.isSetEventId();
    if (this_present_eventId || that_present_eventId) {
      if (!(this_present_eventId && that_present_eventId))
        return false;
      if (this.eventId != that.eventId)
        return false;
    }

    boolean this_present_type = this.isSetType();
    boolean that_present_type = that.isSetType();
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_origin = this.isSetOrigin();
    boolean that_present_origin = that.isSetOrigin();
    if (this_present_origin || that_present_origin) {
      if (!(this_present_origin && that_present_origin))
        return false;
      if (!this.origin.equals(that.origin))
        return false;
    }

    boolean this_present_dest = this.isSetDest();
    boolean that_present_dest = that.isSetDest();
    if (this_present_dest || that_present_dest) {
      if (!(this_present_dest && that_present_dest))
        return false;
      if (!this.dest.equals(that.dest))
        return false;
    }

    boolean this_present_duration = this.isSetDuration();
    boolean that_present_duration = that.isSetDuration();
    if (this_present_duration || that_present_duration) {
      if (!(this_present_duration && that_present_duration))
        return false;
      if (this.duration != that.duration)
        return false;
    }

    boolean this_present_currentTime = this.isSetCurrentTime();
    boolean that_present_currentTime = that.isSetCurrentTime();
    if (this_present_currentTime || that_present_currentTime) {
      if (!(this_present_currentTime && that_present_currentTime))
        return false;
      if (this.currentTime != that.currentTime)
        return false;
    }

    boolean this_present_eventName = this.isSetEventName();
    boolean that_present_eventName = that.isSetEventName();
    if (this_present_eventName || that_present_eventName) {
      if (!(this_present_eventName && that_present_eventName))
        return false;
      if (!this.eventName.equals(that.eventName))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_eventId = isSetEventId();
    list.add(present_eventId);
    if (present_eventId)
      list.add(eventId);

    boolean present_type = isSetType();
    list.add(present_type);
    if (present_type)
      list.add(type);

    boolean present_origin = isSetOrigin();
    list.add(present_origin);
    if (present_origin)
      list.add(origin);

    boolean present_dest = isSetDest();
    list.add(present_dest);
    if (present_dest)
      list.add(dest);

    boolean present_duration = isSetDuration();
    list.add(present_duration);
    if (present_duration)
      list.add(duration);

    boolean present_currentTime = isSetCurrentTime();
    list.add(present_currentTime);
    if (present_currentTime)
      list.add(currentTime);

    boolean present_eventName = isSetEventName();
    list.add(present_eventName);
    if (present_eventName)
      list.add(eventName);

    return list.hashCode();
  }

  @Override
  public int compareTo(TripRemindContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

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

    lastComparison = Boolean.valueOf(isSetOrigin()).compareTo(other.isSetOrigin());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrigin()) {
      lastComparison = TBaseHelper.compareTo(this.origin, other.origin);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetDest()).compareTo(other.isSetDest());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDest()) {
      lastComparison = TBaseHelper.compareTo(this.dest, other.dest);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetDuration()).compareTo(other.isSetDuration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDuration()) {
      lastComparison = TBaseHelper.compareTo(this.duration, other.duration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetCurrentTime()).compareTo(other.isSetCurrentTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrentTime()) {
      lastComparison = TBaseHelper.compareTo(this.currentTime, other.currentTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetEventName()).compareTo(other.isSetEventName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEventName()) {
      lastComparison = TBaseHelper.compareTo(this.eventName, other.eventName);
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
        case 1: // EVENT_ID
          if (schemeField.type == TType.I64) {
            this.eventId = iprot.readI64();
            setEventIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // TYPE
          if (schemeField.type == TType.I32) {
            this.type = iprot.readI32();
            setTypeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // ORIGIN
          if (schemeField.type == TType.STRUCT) {
            this.origin = new TripPoint();
            this.origin.read(iprot);
            setOriginIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // DEST
          if (schemeField.type == TType.STRUCT) {
            this.dest = new TripPoint();
            this.dest.read(iprot);
            setDestIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // DURATION
          if (schemeField.type == TType.I32) {
            this.duration = iprot.readI32();
            setDurationIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6: // CURRENT_TIME
          if (schemeField.type == TType.I64) {
            this.currentTime = iprot.readI64();
            setCurrentTimeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7: // EVENT_NAME
          if (schemeField.type == TType.STRING) {
            this.eventName = iprot.readString();
            setEventNameIsSet(true);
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
      oprot.writeFieldBegin(EVENT_ID_FIELD_DESC);
      oprot.writeI64(this.eventId);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeI32(this.type);
      oprot.writeFieldEnd();
    }
    if (isSetOrigin()) {
      oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
      this.origin.write(oprot);
      oprot.writeFieldEnd();
    }
    if (isSetDest()) {
      oprot.writeFieldBegin(DEST_FIELD_DESC);
      this.dest.write(oprot);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(DURATION_FIELD_DESC);
      oprot.writeI32(this.duration);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(CURRENT_TIME_FIELD_DESC);
      oprot.writeI64(this.currentTime);
      oprot.writeFieldEnd();
    }
    if (isSetEventName()) {
      oprot.writeFieldBegin(EVENT_NAME_FIELD_DESC);
      oprot.writeString(this.eventName);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TripRemindContent(");
    boolean first = true;

    if (isSetEventId()) {
      if (!first) sb.append(", ");
      sb.append("eventId:");
      sb.append(this.eventId);
      first = false;
    }

    if (isSetType()) {
      if (!first) sb.append(", ");
      sb.append("type:");
      sb.append(this.type);
      first = false;
    }

    if (isSetOrigin()) {
      if (!first) sb.append(", ");
      sb.append("origin:");
      sb.append(this.origin);
      first = false;
    }

    if (isSetDest()) {
      if (!first) sb.append(", ");
      sb.append("dest:");
      sb.append(this.dest);
      first = false;
    }

    if (isSetDuration()) {
      if (!first) sb.append(", ");
      sb.append("duration:");
      sb.append(this.duration);
      first = false;
    }

    if (isSetCurrentTime()) {
      if (!first) sb.append(", ");
      sb.append("currentTime:");
      sb.append(this.currentTime);
      first = false;
    }

    if (isSetEventName()) {
      if (!first) sb.append(", ");
      sb.append("eventName:");
      sb.append(this.eventName);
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
