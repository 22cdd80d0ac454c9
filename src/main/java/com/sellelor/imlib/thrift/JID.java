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
 * Thrift struct JID of the IM protocol.
 */
public class JID implements TBase<JID, JID._Fields>, java.io.Serializable, Cloneable, Comparable<JID> {
  private static final TStruct STRUCT_DESC = new TStruct("JID");
  private static final TField USER_ID_FIELD_DESC = new TField("userID", TType.I32, (short)1);
  private static final TField SITE_ID_FIELD_DESC = new TField("siteID", TType.I32, (short)2);
  private static final TField RES_ID_FIELD_DESC = new TField("resID", TType.I32, (short)3);

  public int userID; // required
  public int siteID; // required
  public int resID; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    USER_ID((short)1, "userID"),
    SITE_ID((short)2, "siteID"),
    RES_ID((short)3, "resID");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // USER_ID
          return USER_ID;
        case 2: // SITE_ID
          return SITE_ID;
        case 3: // RES_ID
          return RES_ID;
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
  private static final int __USERID_ISSET_ID = 0;
  private static final int __SITEID_ISSET_ID = 1;
  private static final int __RESID_ISSET_ID = 2;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.USER_ID, new FieldMetaData("userID", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SITE_ID, new FieldMetaData("siteID", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.RES_ID, new FieldMetaData("resID", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(JID.class, metaDataMap);
  }

  public JID() {
  }

  public JID(
    int userID,
    int siteID,
    int resID)
  {
    this();
    this.userID = userID;
    setUserIDIsSet(true);
    this.siteID = siteID;
    setSiteIDIsSet(true);
    this.resID = resID;
    setResIDIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public JID(JID other) {
    __isset_bitfield = other.__isset_bitfield;
    this.userID = other.userID;
    this.siteID = other.siteID;
    this.resID = other.resID;
  }

  public JID deepCopy() {
    return new JID(this);
  }

  @Override
  public void clear() {
    setUserIDIsSet(false);
    this.userID = 0;
    setSiteIDIsSet(false);
    this.siteID = 0;
    setResIDIsSet(false);
    this.resID = 0;
  }

  public int getUserID() {
    return this.userID;
  }

  public JID setUserID(int userID) {
    this.userID = userID;
    setUserIDIsSet(true);
    return this;
  }

  public void unsetUserID() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __USERID_ISSET_ID);
  }

  /** Returns true if field userID is set (has been assigned a value) and false otherwise */
  public boolean isSetUserID() {
    return EncodingUtils.testBit(__isset_bitfield, __USERID_ISSET_ID);
  }

  public void setUserIDIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USERID_ISSET_ID, value);
  }

  public int getSiteID() {
    return this.siteID;
  }

  public JID setSiteID(int siteID) {
    this.siteID = siteID;
    setSiteIDIsSet(true);
    return this;
  }

  public void unsetSiteID() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SITEID_ISSET_ID);
  }

  /** Returns true if field siteID is set (has been assigned a value) and false otherwise */
  public boolean isSetSiteID() {
    return EncodingUtils.testBit(__isset_bitfield, __SITEID_ISSET_ID);
  }

  public void setSiteIDIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SITEID_ISSET_ID, value);
  }

  public int getResID() {
    return this.resID;
  }

  public JID setResID(int resID) {
    this.resID = resID;
    setResIDIsSet(true);
    return this;
  }

  public void unsetResID() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __RESID_ISSET_ID);
  }

  /** Returns true if field resID is set (has been assigned a value) and false otherwise */
  public boolean isSetResID() {
    return EncodingUtils.testBit(__isset_bitfield, __RESID_ISSET_ID);
  }

  public void setResIDIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __RESID_ISSET_ID, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case USER_ID:
      if (value == null) {
        unsetUserID();
      } else {
        setUserID((Integer)value);
      }
      break;

    case SITE_ID:
      if (value == null) {
        unsetSiteID();
      } else {
        setSiteID((Integer)value);
      }
      break;

    case RES_ID:
      if (value == null) {
        unsetResID();
      } else {
        setResID((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case USER_ID:
      return getUserID();

    case SITE_ID:
      return getSiteID();

    case RES_ID:
      return getResID();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case USER_ID:
      return isSetUserID();
    case SITE_ID:
      return isSetSiteID();
    case RES_ID:
      return isSetResID();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof JID)
      return this.equals((JID)that);
    return false;
  }

  public boolean equals(JID that) {
    if (that == null)
      return false;

    boolean this_present_userID = this.isSetUserID();
    boolean that_present_userID = that.isSetUserID();
    if (this_present_userID || that_present_userID) {
      if (!(this_present_userID && that_present_userID))
        return false;
      if (this.userID != that.userID)
        return false;
    }

    boolean this_present_siteID = this.isSetSiteID();
    boolean that_present_siteID = that.isSetSiteID();
    if (this_present_siteID || that_present_siteID) {
      if (!(this_present_siteID && that_present_siteID))
        return false;
      if (this.siteID != that.siteID)
        return false;
    }

    boolean this_present_resID = this.isSetResID();
    boolean that_present_resID = that.isSetResID();
    if (this_present_resID || that_present_resID) {
      if (!(this_present_resID && that_present_resID))
        return false;
      if (this.resID != that.resID)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_userID = isSetUserID();
    list.add(present_userID);
    if (present_userID)
      list.add(userID);

    boolean present_siteID = isSetSiteID();
    list.add(present_siteID);
    if (present_siteID)
      list.add(siteID);

    boolean present_resID = isSetResID();
    list.add(present_resID);
    if (present_resID)
      list.add(resID);

    return list.hashCode();
  }

  @Override
  public int compareTo(JID other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetUserID()).compareTo(other.isSetUserID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserID()) {
      lastComparison = TBaseHelper.compareTo(this.userID, other.userID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetSiteID()).compareTo(other.isSetSiteID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSiteID()) {
      lastComparison = TBaseHelper.compareTo(this.siteID, other.siteID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetResID()).compareTo(other.isSetResID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResID()) {
      lastComparison = TBaseHelper.compareTo(this.resID, other.resID);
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
        case 1: // USER_ID
          if (schemeField.type == TType.I32) {
            this.userID = iprot.readI32();
            setUserIDIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // SITE_ID
          if (schemeField.type == TType.I32) {
            this.siteID = iprot.readI32();
            setSiteIDIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // RES_ID
          if (schemeField.type == TType.I32) {
            this.resID = iprot.readI32();
            setResIDIsSet(true);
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
      oprot.writeFieldBegin(USER_ID_FIELD_DESC);
      oprot.writeI32(this.userID);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(SITE_ID_FIELD_DESC);
      oprot.writeI32(this.siteID);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(RES_ID_FIELD_DESC);
      oprot.writeI32(this.resID);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("JID(");
    boolean first = true;

    if (isSetUserID()) {
      if (!first) sb.append(", ");
      sb.append("userID:");
      sb.append(this.userID);
      first = false;
    }

    if (isSetSiteID()) {
      if (!first) sb.append(", ");
      sb.append("siteID:");
      sb.append(this.siteID);
      first = false;
    }

    if (isSetResID()) {
      if (!first) sb.append(", ");
      sb.append("resID:");
      sb.append(this.resID);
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
