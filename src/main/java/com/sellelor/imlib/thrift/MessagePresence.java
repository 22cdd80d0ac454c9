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
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift struct MessagePresence of the IM protocol.
 */
public class MessagePresence implements TBase<MessagePresence, MessagePresence._Fields>, java.io.Serializable, Cloneable, Comparable<MessagePresence> {
  private static final TStruct STRUCT_DESC = new TStruct("MessagePresence");
  private static final TField PRI_FIELD_DESC = new TField("pri", TType.BYTE, (short)1);
  private static final TField SHOW_FIELD_DESC = new TField("show", TType.STRING, (short)2);
  private static final TField STATUS_FIELD_DESC = new TField("status", TType.I32, (short)3);
  private static final TField DEVICE_TYPE_FIELD_DESC = new TField("deviceType", TType.I32, (short)4);

  public byte pri; // required
  public String show; // required
  public PresenceType status; // required
  public DeviceType deviceType; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    PRI((short)1, "pri"),
    SHOW((short)2, "show"),
    STATUS((short)3, "status"),
    DEVICE_TYPE((short)4, "deviceType");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // PRI
          return PRI;
        case 2: // SHOW
          return SHOW;
        case 3: // STATUS
          return STATUS;
        case 4: // DEVICE_TYPE
          return DEVICE_TYPE;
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
  private static final int __PRI_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PRI, new FieldMetaData("pri", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.SHOW, new FieldMetaData("show", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", TFieldRequirementType.OPTIONAL,
        new EnumMetaData(TType.ENUM, PresenceType.class)));
    tmpMap.put(_Fields.DEVICE_TYPE, new FieldMetaData("deviceType", TFieldRequirementType.OPTIONAL,
        new EnumMetaData(TType.ENUM, DeviceType.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(MessagePresence.class, metaDataMap);
  }

  public MessagePresence() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MessagePresence(MessagePresence other) {
    __isset_bitfield = other.__isset_bitfield;
    this.pri = other.pri;
    if (other.isSetShow()) {
      this.show = other.show;
    }
    if (other.isSetStatus()) {
      this.status = other.status;
    }
    if (other.isSetDeviceType()) {
      this.deviceType = other.deviceType;
    }
  }

  public MessagePresence deepCopy() {
    return new MessagePresence(this);
  }

  @Override
  public void clear() {
    setPriIsSet(false);
    this.pri = 0;
    this.show = null;
    this.status = null;
    this.deviceType = null;
  }

  public byte getPri() {
    return this.pri;
  }

  public MessagePresence setPri(byte pri) {
    this.pri = pri;
    setPriIsSet(true);
    return this;
  }

  public void unsetPri() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PRI_ISSET_ID);
  }

  /** Returns true if field pri is set (has been assigned a value) and false otherwise */
  public boolean isSetPri() {
    return EncodingUtils.testBit(__isset_bitfield, __PRI_ISSET_ID);
  }

  public void setPriIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PRI_ISSET_ID, value);
  }

  public String getShow() {
    return this.show;
  }

  public MessagePresence setShow(String show) {
    this.show = show;
    return this;
  }

  public void unsetShow() {
    this.show = null;
  }

  /** Returns true if field show is set (has been assigned a value) and false otherwise */
  public boolean isSetShow() {
    return this.show != null;
  }

  public void setShowIsSet(boolean value) {
    if (!value) {
      this.show = null;
    }
  }

  public PresenceType getStatus() {
    return this.status;
  }

  public MessagePresence setStatus(PresenceType status) {
    this.status = status;
    return this;
  }

  public void unsetStatus() {
    this.status = null;
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return this.status != null;
  }

  public void setStatusIsSet(boolean value) {
    if (!value) {
      this.status = null;
    }
  }

  public DeviceType getDeviceType() {
    return this.deviceType;
  }

  public MessagePresence setDeviceType(DeviceType deviceType) {
    this.deviceType = deviceType;
    return this;
  }

  public void unsetDeviceType() {
    this.deviceType = null;
  }

  /** Returns true if field deviceType is set (has been assigned a value) and false otherwise */
  public boolean isSetDeviceType() {
    return this.deviceType != null;
  }

  public void setDeviceTypeIsSet(boolean value) {
    if (!value) {
      this.deviceType = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PRI:
      if (value == null) {
        unsetPri();
      } else {
        setPri((Byte)value);
      }
      break;

    case SHOW:
      if (value == null) {
        unsetShow();
      } else {
        setShow((String)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((PresenceType)value);
      }
      break;

    case DEVICE_TYPE:
      if (value == null) {
        unsetDeviceType();
      } else {
        setDeviceType((DeviceType)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PRI:
      return getPri();

    case SHOW:
      return getShow();

    case STATUS:
      return getStatus();

    case DEVICE_TYPE:
      return getDeviceType();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PRI:
      return isSetPri();
    case SHOW:
      return isSetShow();
    case STATUS:
      return isSetStatus();
    case DEVICE_TYPE:
      return isSetDeviceType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof MessagePresence)
      return this.equals((MessagePresence)that);
    return false;
  }

  public boolean equals(MessagePresence that) {
    if (that == null)
      return false;

    boolean this_present_pri = this.isSetPri();
    boolean that_present_pri = that.isSetPri();
    if (this_present_pri || that_present_pri) {
      if (!(this_present_pri && that_present_pri))
        return false;
      if (this.pri != that.pri)
        return false;
    }

    boolean this_present_show = this.isSetShow();
    boolean that_present_show = that.isSetShow();
    if (this_present_show || that_present_show) {
      if (!(this_present_show && that_present_show))
        return false;
      if (!this.show.equals(that.show))
        return false;
    }

    boolean this_present_status = this.isSetStatus();
    boolean that_present_status = that.isSetStatus();
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (!this.status.equals(that.status))
        return false;
    }

    boolean this_present_deviceType = this.isSetDeviceType();
    boolean that_present_deviceType = that.isSetDeviceType();
    if (this_present_deviceType || that_present_deviceType) {
      if (!(this_present_deviceType && that_present_deviceType))
        return false;
      if (!this.deviceType.equals(that.deviceType))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_pri = isSetPri();
    list.add(present_pri);
    if (present_pri)
      list.add(pri);

    boolean present_show = isSetShow();
    list.add(present_show);
    if (present_show)
      list.add(show);

    boolean present_status = isSetStatus();
    list.add(present_status);
    if (present_status)
      list.add(status.getValue());

    boolean present_deviceType = isSetDeviceType();
    list.add(present_deviceType);
    if (present_deviceType)
      list.add(deviceType.getValue());

    return list.hashCode();
  }

  @Override
  public int compareTo(MessagePresence other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetPri()).compareTo(other.isSetPri());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPri()) {
      lastComparison = TBaseHelper.compareTo(this.pri, other.pri);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetShow()).compareTo(other.isSetShow());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShow()) {
      lastComparison = TBaseHelper.compareTo(this.show, other.show);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetDeviceType()).compareTo(other.isSetDeviceType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceType()) {
      lastComparison = TBaseHelper.compareTo(this.deviceType, other.deviceType);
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
        case 1: // PRI
          if (schemeField.type == TType.BYTE) {
            this.pri = iprot.readByte();
            setPriIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // SHOW
          if (schemeField.type == TType.STRING) {
            this.show = iprot.readString();
            setShowIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // STATUS
          if (schemeField.type == TType.I32) {
            this.status = PresenceType.findByValue(iprot.readI32());
            setStatusIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // DEVICE_TYPE
          if (schemeField.type == TType.I32) {
            this.deviceType = DeviceType.findByValue(iprot.readI32());
            setDeviceTypeIsSet(true);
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
      oprot.writeFieldBegin(PRI_FIELD_DESC);
      oprot.writeByte(this.pri);
      oprot.writeFieldEnd();
    }
    if (isSetShow()) {
      oprot.writeFieldBegin(SHOW_FIELD_DESC);
      oprot.writeString(this.show);
      oprot.writeFieldEnd();
    }
    if (isSetStatus()) {
      oprot.writeFieldBegin(STATUS_FIELD_DESC);
      oprot.writeI32(this.status.getValue());
      oprot.writeFieldEnd();
    }
    if (isSetDeviceType()) {
      oprot.writeFieldBegin(DEVICE_TYPE_FIELD_DESC);
      oprot.writeI32(this.deviceType.getValue());
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("MessagePresence(");
    boolean first = true;

    if (isSetPri()) {
      if (!first) sb.append(", ");
      sb.append("pri:");
      sb.append(this.pri);
      first = false;
    }

    if (isSetShow()) {
      if (!first) sb.append(", ");
      sb.append("show:");
      sb.append(this.show);
      first = false;
    }

    if (isSetStatus()) {
      if (!first) sb.append(", ");
      sb.append("status:");
      sb.append(this.status);
      first = false;
    }

    if (isSetDeviceType()) {
      if (!first) sb.append(", ");
      sb.append("deviceType:");
      sb.append(this.deviceType);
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
