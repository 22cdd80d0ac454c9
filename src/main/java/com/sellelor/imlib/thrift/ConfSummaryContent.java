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
 * Thrift struct ConfSummaryContent of the IM protocol.
 */
public class ConfSummaryContent implements TBase<ConfSummaryContent, ConfSummaryContent._Fields>, java.io.Serializable, Cloneable, Comparable<ConfSummaryContent> {
  private static final TStruct STRUCT_DESC = new TStruct("ConfSummaryContent");
  private static final TField EVENT_ID_FIELD_DESC = new TField("eventId", TType.I64, (short)1);
  private static final TField START_TIME_FIELD_DESC = new TField("startTime", TType.I32, (short)2);
  private static final TField OPERATORID_FIELD_DESC = new TField("operatorid", TType.I32, (short)3);
  private static final TField CONF_ID_FIELD_DESC = new TField("confId", TType.I32, (short)4);
  private static final TField SUMMARY_ID_FIELD_DESC = new TField("summary_id", TType.I32, (short)5);
  private static final TField UPDATE_TIME_FIELD_DESC = new TField("updateTime", TType.I64, (short)6);
  private static final TField STATE_FIELD_DESC = new TField("state", TType.I32, (short)7);
  private static final TField CONF_NAME_FIELD_DESC = new TField("confName", TType.STRING, (short)8);

  public long eventId; // required
  public int startTime; // required
  public int operatorid; // required
  public int confId; // required
  public int summary_id; // required
  public long updateTime; // required
  public int state; // required
  public String confName; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    EVENT_ID((short)1, "eventId"),
    START_TIME((short)2, "startTime"),
    OPERATORID((short)3, "operatorid"),
    CONF_ID((short)4, "confId"),
    SUMMARY_ID((short)5, "summary_id"),
    UPDATE_TIME((short)6, "updateTime"),
    STATE((short)7, "state"),
    CONF_NAME((short)8, "confName");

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
        case 2: // START_TIME
          return START_TIME;
        case 3: // OPERATORID
          return OPERATORID;
        case 4: // CONF_ID
          return CONF_ID;
        case 5: // SUMMARY_ID
          return SUMMARY_ID;
        case 6: // UPDATE_TIME
          return UPDATE_TIME;
        case 7: // STATE
          return STATE;
        case 8: // CONF_NAME
          return CONF_NAME;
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
  private static final int __STARTTIME_ISSET_ID = 1;
  private static final int __OPERATORID_ISSET_ID = 2;
  private static final int __CONFID_ISSET_ID = 3;
  private static final int __SUMMARYID_ISSET_ID = 4;
  private static final int __UPDATETIME_ISSET_ID = 5;
  private static final int __STATE_ISSET_ID = 6;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.EVENT_ID, new FieldMetaData("eventId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.START_TIME, new FieldMetaData("startTime", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.OPERATORID, new FieldMetaData("operatorid", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CONF_ID, new FieldMetaData("confId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SUMMARY_ID, new FieldMetaData("summary_id", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.UPDATE_TIME, new FieldMetaData("updateTime", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.STATE, new FieldMetaData("state", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CONF_NAME, new FieldMetaData("confName", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ConfSummaryContent.class, metaDataMap);
  }

  public ConfSummaryContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ConfSummaryContent(ConfSummaryContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.eventId = other.eventId;
    this.startTime = other.startTime;
    this.operatorid = other.operatorid;
    this.confId = other.confId;
    this.summary_id = other.summary_id;
    this.updateTime = other.updateTime;
    this.state = other.state;
    if (other.isSetConfName()) {
      this.confName = other.confName;
    }
  }

  public ConfSummaryContent deepCopy() {
    return new ConfSummaryContent(this);
  }

  @Override
  public void clear() {
    setEventIdIsSet(false);
    this.eventId = 0;
    setStartTimeIsSet(false);
    this.startTime = 0;
    setOperatoridIsSet(false);
    this.operatorid = 0;
    setConfIdIsSet(false);
    this.confId = 0;
    setSummary_idIsSet(false);
    this.summary_id = 0;
    setUpdateTimeIsSet(false);
    this.updateTime = 0;
    setStateIsSet(false);
    this.state = 0;
    this.confName = null;
  }

  public long getEventId() {
    return this.eventId;
  }

  public ConfSummaryContent setEventId(long eventId) {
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

  public int getStartTime() {
    return this.startTime;
  }

  public ConfSummaryContent setStartTime(int startTime) {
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

  public int getOperatorid() {
    return this.operatorid;
  }

  public ConfSummaryContent setOperatorid(int operatorid) {
    this.operatorid = operatorid;
    setOperatoridIsSet(true);
    return this;
  }

  public void unsetOperatorid() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __OPERATORID_ISSET_ID);
  }

  /** Returns true if field operatorid is set (has been assigned a value) and false otherwise */
  public boolean isSetOperatorid() {
    return EncodingUtils.testBit(__isset_bitfield, __OPERATORID_ISSET_ID);
  }

  public void setOperatoridIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __OPERATORID_ISSET_ID, value);
  }

  public int getConfId() {
    return this.confId;
  }

  public ConfSummaryContent setConfId(int confId) {
    this.confId = confId;
    setConfIdIsSet(true);
    return this;
  }

  public void unsetConfId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CONFID_ISSET_ID);
  }

  /** Returns true if field confId is set (has been assigned a value) and false otherwise */
  public boolean isSetConfId() {
    return EncodingUtils.testBit(__isset_bitfield, __CONFID_ISSET_ID);
  }

  public void setConfIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CONFID_ISSET_ID, value);
  }

  public int getSummary_id() {
    return this.summary_id;
  }

  public ConfSummaryContent setSummary_id(int summary_id) {
    this.summary_id = summary_id;
    setSummary_idIsSet(true);
    return this;
  }

  public void unsetSummary_id() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SUMMARYID_ISSET_ID);
  }

  /** Returns true if field summary_id is set (has been assigned a value) and false otherwise */
  public boolean isSetSummary_id() {
    return EncodingUtils.testBit(__isset_bitfield, __SUMMARYID_ISSET_ID);
  }

  public void setSummary_idIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SUMMARYID_ISSET_ID, value);
  }

  public long getUpdateTime() {
    return this.updateTime;
  }

  public ConfSummaryContent setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
    setUpdateTimeIsSet(true);
    return this;
  }

  public void unsetUpdateTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __UPDATETIME_ISSET_ID);
  }

  /** Returns true if field updateTime is set (has been assigned a value) and false otherwise */
  public boolean isSetUpdateTime() {
    return EncodingUtils.testBit(__isset_bitfield, __UPDATETIME_ISSET_ID);
  }

  public void setUpdateTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __UPDATETIME_ISSET_ID, value);
  }

  public int getState() {
    return this.state;
  }

  public ConfSummaryContent setState(int state) {
    this.state = state;
    setStateIsSet(true);
    return this;
  }

  public void unsetState() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STATE_ISSET_ID);
  }

  /** Returns true if field state is set (has been assigned a value) and false otherwise */
  public boolean isSetState() {
    return EncodingUtils.testBit(__isset_bitfield, __STATE_ISSET_ID);
  }

  public void setStateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STATE_ISSET_ID, value);
  }

  public String getConfName() {
    return this.confName;
  }

  public ConfSummaryContent setConfName(String confName) {
    this.confName = confName;
    return this;
  }

  public void unsetConfName() {
    this.confName = null;
  }

  /** Returns true if field confName is set (has been assigned a value) and false otherwise */
  public boolean isSetConfName() {
    return this.confName != null;
  }

  public void setConfNameIsSet(boolean value) {
    if (!value) {
      this.confName = null;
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

    case START_TIME:
      if (value == null) {
        unsetStartTime();
      } else {
        setStartTime((Integer)value);
      }
      break;

    case OPERATORID:
      if (value == null) {
        unsetOperatorid();
      } else {
        setOperatorid((Integer)value);
      }
      break;

    case CONF_ID:
      if (value == null) {
        unsetConfId();
      } else {
        setConfId((Integer)value);
      }
      break;

    case SUMMARY_ID:
      if (value == null) {
        unsetSummary_id();
      } else {
        setSummary_id((Integer)value);
      }
      break;

    case UPDATE_TIME:
      if (value == null) {
        unsetUpdateTime();
      } else {
        setUpdateTime((Long)value);
      }
      break;

    case STATE:
      if (value == null) {
        unsetState();
      } else {
        setState((Integer)value);
      }
      break;

    case CONF_NAME:
      if (value == null) {
        unsetConfName();
      } else {
        setConfName((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case EVENT_ID:
      return getEventId();

    case START_TIME:
      return getStartTime();

    case OPERATORID:
      return getOperatorid();

    case CONF_ID:
      return getConfId();

    case SUMMARY_ID:
      return getSummary_id();

    case UPDATE_TIME:
      return getUpdateTime();

    case STATE:
      return getState();

    case CONF_NAME:
      return getConfName();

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
    case START_TIME:
      return isSetStartTime();
    case OPERATORID:
      return isSetOperatorid();
    case CONF_ID:
      return isSetConfId();
    case SUMMARY_ID:
      return isSetSummary_id();
    case UPDATE_TIME:
      return isSetUpdateTime();
    case STATE:
      return isSetState();
    case CONF_NAME:
      return isSetConfName();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ConfSummaryContent)
      return this.equals((ConfSummaryContent)that);
    return false;
  }

  public boolean equals(ConfSummaryContent that) {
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

    boolean this_present_startTime = this.isSetStartTime();
    boolean that_present_startTime = that.isSetStartTime();
    if (this_present_startTime || that_present_startTime) {
      if (!(this_present_startTime && that_present_startTime))
        return false;
      if (this.startTime != that.startTime)
        return false;
    }

    boolean this_present_operatorid = this.isSetOperatorid();
    boolean that_present_operatorid = that.isSetOperatorid();
    if (this_present_operatorid || that_present_operatorid) {
      if (!(this_present_operatorid && that_present_operatorid))
        return false;
      if (this.operatorid != that.operatorid)
        return false;
    }

    boolean this_present_confId = this.isSetConfId();
    boolean that_present_confId = that.isSetConfId();
    if (this_present_confId || that_present_confId) {
      if (!(this_present_confId && that_present_confId))
        return false;
      if (this.confId != that.confId)
        return false;
    }

    boolean this_present_summary_id = this.isSetSummary_id();
    boolean that_present_summary_id = that.isSetSummary_id();
    if (this_present_summary_id || that_present_summary_id) {
      if (!(this_present_summary_id && that_present_summary_id))
        return false;
      if (this.summary_id != that.summary_id)
        return false;
    }

    boolean this_present_updateTime = this.isSetUpdateTime();
    boolean that_present_updateTime = that.isSetUpdateTime();
    if (this_present_updateTime || that_present_updateTime) {
      if (!(this_present_updateTime && that_present_updateTime))
        return false;
      if (this.updateTime != that.updateTime)
        return false;
    }

    boolean this_present_state = this.isSetState();
    boolean that_present_state = that.isSetState();
    if (this_present_state || that_present_state) {
      if (!(this_present_state && that_present_state))
        return false;
      if (this.state != that.state)
        return false;
    }

    boolean this_present_confName = this.isSetConfName();
    boolean that_present_confName = that.isSetConfName();
    if (this_present_confName || that_present_confName) {
      if (!(this_present_confName && that_present_confName))
        return false;
      if (!this.confName.equals(that.confName))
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

    boolean present_startTime = isSetStartTime();
    list.add(present_startTime);
    if (present_startTime)
      list.add(startTime);

    boolean present_operatorid = isSetOperatorid();
    list.add(present_operatorid);
    if (present_operatorid)
      list.add(operatorid);

    boolean present_confId = isSetConfId();
    list.add(present_confId);
    if (present_confId)
      list.add(confId);

    boolean present_summary_id = isSetSummary_id();
    list.add(present_summary_id);
    if (present_summary_id)
      list.add(summary_id);

    boolean present_updateTime = isSetUpdateTime();
    list.add(present_updateTime);
    if (present_updateTime)
      list.add(updateTime);

    boolean present_state = isSetState();
    list.add(present_state);
    if (present_state)
      list.add(state);

    boolean present_confName = isSetConfName();
    list.add(present_confName);
    if (present_confName)
      list.add(confName);

    return list.hashCode();
  }

  @Override
  public int compareTo(ConfSummaryContent other) {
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

    lastComparison = Boolean.valueOf(isSetOperatorid()).compareTo(other.isSetOperatorid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorid()) {
      lastComparison = TBaseHelper.compareTo(this.operatorid, other.operatorid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetConfId()).compareTo(other.isSetConfId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfId()) {
      lastComparison = TBaseHelper.compareTo(this.confId, other.confId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetSummary_id()).compareTo(other.isSetSummary_id());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSummary_id()) {
      lastComparison = TBaseHelper.compareTo(this.summary_id, other.summary_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetUpdateTime()).compareTo(other.isSetUpdateTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUpdateTime()) {
      lastComparison = TBaseHelper.compareTo(this.updateTime, other.updateTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetState()).compareTo(other.isSetState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetState()) {
      lastComparison = TBaseHelper.compareTo(this.state, other.state);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetConfName()).compareTo(other.isSetConfName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfName()) {
      lastComparison = TBaseHelper.compareTo(this.confName, other.confName);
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
        case 2: // START_TIME
          if (schemeField.type == TType.I32) {
            this.startTime = iprot.readI32();
            setStartTimeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // OPERATORID
          if (schemeField.type == TType.I32) {
            this.operatorid = iprot.readI32();
            setOperatoridIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // CONF_ID
          if (schemeField.type == TType.I32) {
            this.confId = iprot.readI32();
            setConfIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // SUMMARY_ID
          if (schemeField.type == TType.I32) {
            this.summary_id = iprot.readI32();
            setSummary_idIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6: // UPDATE_TIME
          if (schemeField.type == TType.I64) {
            this.updateTime = iprot.readI64();
            setUpdateTimeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7: // STATE
          if (schemeField.type == TType.I32) {
            this.state = iprot.readI32();
            setStateIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 8: // CONF_NAME
          if (schemeField.type == TType.STRING) {
            this.confName = iprot.readString();
            setConfNameIsSet(true);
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
      oprot.writeFieldBegin(START_TIME_FIELD_DESC);
      oprot.writeI32(this.startTime);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(OPERATORID_FIELD_DESC);
      oprot.writeI32(this.operatorid);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(CONF_ID_FIELD_DESC);
      oprot.writeI32(this.confId);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(SUMMARY_ID_FIELD_DESC);
      oprot.writeI32(this.summary_id);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(UPDATE_TIME_FIELD_DESC);
      oprot.writeI64(this.updateTime);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(STATE_FIELD_DESC);
      oprot.writeI32(this.state);
      oprot.writeFieldEnd();
    }
    if (isSetConfName()) {
      oprot.writeFieldBegin(CONF_NAME_FIELD_DESC);
      oprot.writeString(this.confName);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ConfSummaryContent(");
    boolean first = true;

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

    if (isSetOperatorid()) {
      if (!first) sb.append(", ");
      sb.append("operatorid:");
      sb.append(this.operatorid);
      first = false;
    }

    if (isSetConfId()) {
      if (!first) sb.append(", ");
      sb.append("confId:");
      sb.append(this.confId);
      first = false;
    }

    if (isSetSummary_id()) {
      if (!first) sb.append(", ");
      sb.append("summary_id:");
      sb.append(this.summary_id);
      first = false;
    }

    if (isSetUpdateTime()) {
      if (!first) sb.append(", ");
      sb.append("updateTime:");
      sb.append(this.updateTime);
      first = false;
    }

    if (isSetState()) {
      if (!first) sb.append(", ");
      sb.append("state:");
      sb.append(this.state);
      first = false;
    }

    if (isSetConfName()) {
      if (!first) sb.append(", ");
      sb.append("confName:");
      sb.append(this.confName);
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
