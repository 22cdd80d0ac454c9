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
  private static final TField SHARE_USER_ID_FIELD_DESC = new TField("shareUserID", (byte)TType.I32, (short)1);
  private static final TField HOST_ID_FIELD_DESC = new TField("hostId", (byte)TType.I32, (short)2);

  public int shareUserID; // required
  public int hostId; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SHARE_USER_ID((short)1, "shareUserID"),
    HOST_ID((short)2, "hostId");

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
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SHARE_USER_ID, new FieldMetaData("shareUserID", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.HOST_ID, new FieldMetaData("hostId", TFieldRequirementType.OPTIONAL,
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

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SHARE_USER_ID:
      return getShareUserID();

    case HOST_ID:
      return getHostId();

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
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
    // check for sub-struct validity
  }

}
