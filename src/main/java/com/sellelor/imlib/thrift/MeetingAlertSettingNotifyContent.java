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
 * Thrift struct MeetingAlertSettingNotifyContent of the IM protocol.
 */
public class MeetingAlertSettingNotifyContent implements TBase<MeetingAlertSettingNotifyContent, MeetingAlertSettingNotifyContent._Fields>, java.io.Serializable, Cloneable, Comparable<MeetingAlertSettingNotifyContent> {
  private static final TStruct STRUCT_DESC = new TStruct("MeetingAlertSettingNotifyContent");
  private static final TField ALERT_TIME_FIELD_DESC = new TField("alertTime", TType.I64, (short)1);
  private static final TField MEETING_DURATION_FIELD_DESC = new TField("meetingDuration", TType.I32, (short)2);

  public long alertTime; // required
  public int meetingDuration; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ALERT_TIME((short)1, "alertTime"),
    MEETING_DURATION((short)2, "meetingDuration");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // ALERT_TIME
          return ALERT_TIME;
        case 2: // MEETING_DURATION
          return MEETING_DURATION;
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
  private static final int __ALERTTIME_ISSET_ID = 0;
  private static final int __MEETINGDURATION_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ALERT_TIME, new FieldMetaData("alertTime", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MEETING_DURATION, new FieldMetaData("meetingDuration", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(MeetingAlertSettingNotifyContent.class, metaDataMap);
  }

  public MeetingAlertSettingNotifyContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MeetingAlertSettingNotifyContent(MeetingAlertSettingNotifyContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.alertTime = other.alertTime;
    this.meetingDuration = other.meetingDuration;
  }

  public MeetingAlertSettingNotifyContent deepCopy() {
    return new MeetingAlertSettingNotifyContent(this);
  }

  @Override
  public void clear() {
    setAlertTimeIsSet(false);
    this.alertTime = 0;
    setMeetingDurationIsSet(false);
    this.meetingDuration = 0;
  }

  public long getAlertTime() {
    return this.alertTime;
  }

  public MeetingAlertSettingNotifyContent setAlertTime(long alertTime) {
    this.alertTime = alertTime;
    setAlertTimeIsSet(true);
    return this;
  }

  public void unsetAlertTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ALERTTIME_ISSET_ID);
  }

  /** Returns true if field alertTime is set (has been assigned a value) and false otherwise */
  public boolean isSetAlertTime() {
    return EncodingUtils.testBit(__isset_bitfield, __ALERTTIME_ISSET_ID);
  }

  public void setAlertTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ALERTTIME_ISSET_ID, value);
  }

  public int getMeetingDuration() {
    return this.meetingDuration;
  }

  public MeetingAlertSettingNotifyContent setMeetingDuration(int meetingDuration) {
    this.meetingDuration = meetingDuration;
    setMeetingDurationIsSet(true);
    return this;
  }

  public void unsetMeetingDuration() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MEETINGDURATION_ISSET_ID);
  }

  /** Returns true if field meetingDuration is set (has been assigned a value) and false otherwise */
  public boolean isSetMeetingDuration() {
    return EncodingUtils.testBit(__isset_bitfield, __MEETINGDURATION_ISSET_ID);
  }

  public void setMeetingDurationIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MEETINGDURATION_ISSET_ID, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ALERT_TIME:
      if (value == null) {
        unsetAlertTime();
      } else {
        setAlertTime((Long)value);
      }
      break;

    case MEETING_DURATION:
      if (value == null) {
        unsetMeetingDuration();
      } else {
        setMeetingDuration((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ALERT_TIME:
      return getAlertTime();

    case MEETING_DURATION:
      return getMeetingDuration();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ALERT_TIME:
      return isSetAlertTime();
    case MEETING_DURATION:
      return isSetMeetingDuration();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof MeetingAlertSettingNotifyContent)
      return this.equals((MeetingAlertSettingNotifyContent)that);
    return false;
  }

  public boolean equals(MeetingAlertSettingNotifyContent that) {
    if (that == null)
      return false;

    boolean this_present_alertTime = this.isSetAlertTime();
    boolean that_present_alertTime = that.isSetAlertTime();
    if (this_present_alertTime || that_present_alertTime) {
      if (!(this_present_alertTime && that_present_alertTime))
        return false;
      if (this.alertTime != that.alertTime)
        return false;
    }

    boolean this_present_meetingDuration = this.isSetMeetingDuration();
    boolean that_present_meetingDuration = that.isSetMeetingDuration();
    if (this_present_meetingDuration || that_present_meetingDuration) {
      if (!(this_present_meetingDuration && that_present_meetingDuration))
        return false;
      if (this.meetingDuration != that.meetingDuration)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_alertTime = isSetAlertTime();
    list.add(present_alertTime);
    if (present_alertTime)
      list.add(alertTime);

    boolean present_meetingDuration = isSetMeetingDuration();
    list.add(present_meetingDuration);
    if (present_meetingDuration)
      list.add(meetingDuration);

    return list.hashCode();
  }

  @Override
  public int compareTo(MeetingAlertSettingNotifyContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetAlertTime()).compareTo(other.isSetAlertTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAlertTime()) {
      lastComparison = TBaseHelper.compareTo(this.alertTime, other.alertTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetMeetingDuration()).compareTo(other.isSetMeetingDuration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeetingDuration()) {
      lastComparison = TBaseHelper.compareTo(this.meetingDuration, other.meetingDuration);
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
        case 1: // ALERT_TIME
          if (schemeField.type == TType.I64) {
            this.alertTime = iprot.readI64();
            setAlertTimeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // MEETING_DURATION
          if (schemeField.type == TType.I32) {
            this.meetingDuration = iprot.readI32();
            setMeetingDurationIsSet(true);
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
      oprot.writeFieldBegin(ALERT_TIME_FIELD_DESC);
      oprot.writeI64(this.alertTime);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(MEETING_DURATION_FIELD_DESC);
      oprot.writeI32(this.meetingDuration);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("MeetingAlertSettingNotifyContent(");
    boolean first = true;

    if (isSetAlertTime()) {
      if (!first) sb.append(", ");
      sb.append("alertTime:");
      sb.append(this.alertTime);
      first = false;
    }

    if (isSetMeetingDuration()) {
      if (!first) sb.append(", ");
      sb.append("meetingDuration:");
      sb.append(this.meetingDuration);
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
