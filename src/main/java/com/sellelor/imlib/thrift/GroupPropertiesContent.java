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
 * Thrift struct GroupPropertiesContent of the IM protocol.
 */
public class GroupPropertiesContent implements TBase<GroupPropertiesContent, GroupPropertiesContent._Fields>, java.io.Serializable, Cloneable, Comparable<GroupPropertiesContent> {
  private static final TStruct STRUCT_DESC = new TStruct("GroupPropertiesContent");
  private static final TField REACH_COUNT_LIMIT_FIELD_DESC = new TField("reachCountLimit", TType.I32, (short)1);
  private static final TField GROUPID_FIELD_DESC = new TField("groupid", TType.I32, (short)2);
  private static final TField ONLY_ADMININVITE_FIELD_DESC = new TField("onlyAdmininvite", TType.I32, (short)3);

  public int reachCountLimit; // required
  public int groupid; // required
  public int onlyAdmininvite; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    REACH_COUNT_LIMIT((short)1, "reachCountLimit"),
    GROUPID((short)2, "groupid"),
    ONLY_ADMININVITE((short)3, "onlyAdmininvite");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // REACH_COUNT_LIMIT
          return REACH_COUNT_LIMIT;
        case 2: // GROUPID
          return GROUPID;
        case 3: // ONLY_ADMININVITE
          return ONLY_ADMININVITE;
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
  private static final int __REACHCOUNTLIMIT_ISSET_ID = 0;
  private static final int __GROUPID_ISSET_ID = 1;
  private static final int __ONLYADMININVITE_ISSET_ID = 2;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.REACH_COUNT_LIMIT, new FieldMetaData("reachCountLimit", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.GROUPID, new FieldMetaData("groupid", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ONLY_ADMININVITE, new FieldMetaData("onlyAdmininvite", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GroupPropertiesContent.class, metaDataMap);
  }

  public GroupPropertiesContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GroupPropertiesContent(GroupPropertiesContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.reachCountLimit = other.reachCountLimit;
    this.groupid = other.groupid;
    this.onlyAdmininvite = other.onlyAdmininvite;
  }

  public GroupPropertiesContent deepCopy() {
    return new GroupPropertiesContent(this);
  }

  @Override
  public void clear() {
    setReachCountLimitIsSet(false);
    this.reachCountLimit = 0;
    setGroupidIsSet(false);
    this.groupid = 0;
    setOnlyAdmininviteIsSet(false);
    this.onlyAdmininvite = 0;
  }

  public int getReachCountLimit() {
    return this.reachCountLimit;
  }

  public GroupPropertiesContent setReachCountLimit(int reachCountLimit) {
    this.reachCountLimit = reachCountLimit;
    setReachCountLimitIsSet(true);
    return this;
  }

  public void unsetReachCountLimit() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REACHCOUNTLIMIT_ISSET_ID);
  }

  /** Returns true if field reachCountLimit is set (has been assigned a value) and false otherwise */
  public boolean isSetReachCountLimit() {
    return EncodingUtils.testBit(__isset_bitfield, __REACHCOUNTLIMIT_ISSET_ID);
  }

  public void setReachCountLimitIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REACHCOUNTLIMIT_ISSET_ID, value);
  }

  public int getGroupid() {
    return this.groupid;
  }

  public GroupPropertiesContent setGroupid(int groupid) {
    this.groupid = groupid;
    setGroupidIsSet(true);
    return this;
  }

  public void unsetGroupid() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __GROUPID_ISSET_ID);
  }

  /** Returns true if field groupid is set (has been assigned a value) and false otherwise */
  public boolean isSetGroupid() {
    return EncodingUtils.testBit(__isset_bitfield, __GROUPID_ISSET_ID);
  }

  public void setGroupidIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __GROUPID_ISSET_ID, value);
  }

  public int getOnlyAdmininvite() {
    return this.onlyAdmininvite;
  }

  public GroupPropertiesContent setOnlyAdmininvite(int onlyAdmininvite) {
    this.onlyAdmininvite = onlyAdmininvite;
    setOnlyAdmininviteIsSet(true);
    return this;
  }

  public void unsetOnlyAdmininvite() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ONLYADMININVITE_ISSET_ID);
  }

  /** Returns true if field onlyAdmininvite is set (has been assigned a value) and false otherwise */
  public boolean isSetOnlyAdmininvite() {
    return EncodingUtils.testBit(__isset_bitfield, __ONLYADMININVITE_ISSET_ID);
  }

  public void setOnlyAdmininviteIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ONLYADMININVITE_ISSET_ID, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case REACH_COUNT_LIMIT:
      if (value == null) {
        unsetReachCountLimit();
      } else {
        setReachCountLimit((Integer)value);
      }
      break;

    case GROUPID:
      if (value == null) {
        unsetGroupid();
      } else {
        setGroupid((Integer)value);
      }
      break;

    case ONLY_ADMININVITE:
      if (value == null) {
        unsetOnlyAdmininvite();
      } else {
        setOnlyAdmininvite((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case REACH_COUNT_LIMIT:
      return getReachCountLimit();

    case GROUPID:
      return getGroupid();

    case ONLY_ADMININVITE:
      return getOnlyAdmininvite();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case REACH_COUNT_LIMIT:
      return isSetReachCountLimit();
    case GROUPID:
      return isSetGroupid();
    case ONLY_ADMININVITE:
      return isSetOnlyAdmininvite();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GroupPropertiesContent)
      return this.equals((GroupPropertiesContent)that);
    return false;
  }

  public boolean equals(GroupPropertiesContent that) {
    if (that == null)
      return false;

    boolean this_present_reachCountLimit = this.isSetReachCountLimit();
    boolean that_present_reachCountLimit = that.isSetReachCountLimit();
    if (this_present_reachCountLimit || that_present_reachCountLimit) {
      if (!(this_present_reachCountLimit && that_present_reachCountLimit))
        return false;
      if (this.reachCountLimit != that.reachCountLimit)
        return false;
    }

    boolean this_present_groupid = this.isSetGroupid();
    boolean that_present_groupid = that.isSetGroupid();
    if (this_present_groupid || that_present_groupid) {
      if (!(this_present_groupid && that_present_groupid))
        return false;
      if (this.groupid != that.groupid)
        return false;
    }

    boolean this_present_onlyAdmininvite = this.isSetOnlyAdmininvite();
    boolean that_present_onlyAdmininvite = that.isSetOnlyAdmininvite();
    if (this_present_onlyAdmininvite || that_present_onlyAdmininvite) {
      if (!(this_present_onlyAdmininvite && that_present_onlyAdmininvite))
        return false;
      if (this.onlyAdmininvite != that.onlyAdmininvite)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_reachCountLimit = isSetReachCountLimit();
    list.add(present_reachCountLimit);
    if (present_reachCountLimit)
      list.add(reachCountLimit);

    boolean present_groupid = isSetGroupid();
    list.add(present_groupid);
    if (present_groupid)
      list.add(groupid);

    boolean present_onlyAdmininvite = isSetOnlyAdmininvite();
    list.add(present_onlyAdmininvite);
    if (present_onlyAdmininvite)
      list.add(onlyAdmininvite);

    return list.hashCode();
  }

  @Override
  public int compareTo(GroupPropertiesContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetReachCountLimit()).compareTo(other.isSetReachCountLimit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReachCountLimit()) {
      lastComparison = TBaseHelper.compareTo(this.reachCountLimit, other.reachCountLimit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetGroupid()).compareTo(other.isSetGroupid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupid()) {
      lastComparison = TBaseHelper.compareTo(this.groupid, other.groupid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetOnlyAdmininvite()).compareTo(other.isSetOnlyAdmininvite());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlyAdmininvite()) {
      lastComparison = TBaseHelper.compareTo(this.onlyAdmininvite, other.onlyAdmininvite);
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
        case 1: // REACH_COUNT_LIMIT
          if (schemeField.type == TType.I32) {
            this.reachCountLimit = iprot.readI32();
            setReachCountLimitIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // GROUPID
          if (schemeField.type == TType.I32) {
            this.groupid = iprot.readI32();
            setGroupidIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // ONLY_ADMININVITE
          if (schemeField.type == TType.I32) {
            this.onlyAdmininvite = iprot.readI32();
            setOnlyAdmininviteIsSet(true);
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
      oprot.writeFieldBegin(REACH_COUNT_LIMIT_FIELD_DESC);
      oprot.writeI32(this.reachCountLimit);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(GROUPID_FIELD_DESC);
      oprot.writeI32(this.groupid);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(ONLY_ADMININVITE_FIELD_DESC);
      oprot.writeI32(this.onlyAdmininvite);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GroupPropertiesContent(");
    boolean first = true;

    if (isSetReachCountLimit()) {
      if (!first) sb.append(", ");
      sb.append("reachCountLimit:");
      sb.append(this.reachCountLimit);
      first = false;
    }

    if (isSetGroupid()) {
      if (!first) sb.append(", ");
      sb.append("groupid:");
      sb.append(this.groupid);
      first = false;
    }

    if (isSetOnlyAdmininvite()) {
      if (!first) sb.append(", ");
      sb.append("onlyAdmininvite:");
      sb.append(this.onlyAdmininvite);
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
