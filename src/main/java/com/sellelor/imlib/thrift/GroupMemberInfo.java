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
 * Thrift struct GroupMemberInfo of the IM protocol.
 */
public class GroupMemberInfo implements TBase<GroupMemberInfo, GroupMemberInfo._Fields>, java.io.Serializable, Cloneable, Comparable<GroupMemberInfo> {
  private static final TStruct STRUCT_DESC = new TStruct("GroupMemberInfo");
  private static final TField MEMBER_ID_FIELD_DESC = new TField("memberId", TType.I32, (short)1);
  private static final TField JOIN_TIME_FIELD_DESC = new TField("join_time", TType.I64, (short)2);
  private static final TField MEMBER_STATUS_FIELD_DESC = new TField("member_status", TType.I32, (short)3);
  private static final TField ROLE_FIELD_DESC = new TField("role", TType.BYTE, (short)4);

  public int memberId; // required
  public long join_time; // required
  public int member_status; // required
  public byte role; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    MEMBER_ID((short)1, "memberId"),
    JOIN_TIME((short)2, "join_time"),
    MEMBER_STATUS((short)3, "member_status"),
    ROLE((short)4, "role");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // MEMBER_ID
          return MEMBER_ID;
        case 2: // JOIN_TIME
          return JOIN_TIME;
        case 3: // MEMBER_STATUS
          return MEMBER_STATUS;
        case 4: // ROLE
          return ROLE;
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
  private static final int __MEMBERID_ISSET_ID = 0;
  private static final int __JOINTIME_ISSET_ID = 1;
  private static final int __MEMBERSTATUS_ISSET_ID = 2;
  private static final int __ROLE_ISSET_ID = 3;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MEMBER_ID, new FieldMetaData("memberId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.JOIN_TIME, new FieldMetaData("join_time", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MEMBER_STATUS, new FieldMetaData("member_status", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ROLE, new FieldMetaData("role", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.BYTE)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GroupMemberInfo.class, metaDataMap);
  }

  public GroupMemberInfo() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GroupMemberInfo(GroupMemberInfo other) {
    __isset_bitfield = other.__isset_bitfield;
    this.memberId = other.memberId;
    this.join_time = other.join_time;
    this.member_status = other.member_status;
    this.role = other.role;
  }

  public GroupMemberInfo deepCopy() {
    return new GroupMemberInfo(this);
  }

  @Override
  public void clear() {
    setMemberIdIsSet(false);
    this.memberId = 0;
    setJoin_timeIsSet(false);
    this.join_time = 0;
    setMember_statusIsSet(false);
    this.member_status = 0;
    setRoleIsSet(false);
    this.role = 0;
  }

  public int getMemberId() {
    return this.memberId;
  }

  public GroupMemberInfo setMemberId(int memberId) {
    this.memberId = memberId;
    setMemberIdIsSet(true);
    return this;
  }

  public void unsetMemberId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MEMBERID_ISSET_ID);
  }

  /** Returns true if field memberId is set (has been assigned a value) and false otherwise */
  public boolean isSetMemberId() {
    return EncodingUtils.testBit(__isset_bitfield, __MEMBERID_ISSET_ID);
  }

  public void setMemberIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MEMBERID_ISSET_ID, value);
  }

  public long getJoin_time() {
    return this.join_time;
  }

  public GroupMemberInfo setJoin_time(long join_time) {
    this.join_time = join_time;
    setJoin_timeIsSet(true);
    return this;
  }

  public void unsetJoin_time() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __JOINTIME_ISSET_ID);
  }

  /** Returns true if field join_time is set (has been assigned a value) and false otherwise */
  public boolean isSetJoin_time() {
    return EncodingUtils.testBit(__isset_bitfield, __JOINTIME_ISSET_ID);
  }

  public void setJoin_timeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __JOINTIME_ISSET_ID, value);
  }

  public int getMember_status() {
    return this.member_status;
  }

  public GroupMemberInfo setMember_status(int member_status) {
    this.member_status = member_status;
    setMember_statusIsSet(true);
    return this;
  }

  public void unsetMember_status() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MEMBERSTATUS_ISSET_ID);
  }

  /** Returns true if field member_status is set (has been assigned a value) and false otherwise */
  public boolean isSetMember_status() {
    return EncodingUtils.testBit(__isset_bitfield, __MEMBERSTATUS_ISSET_ID);
  }

  public void setMember_statusIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MEMBERSTATUS_ISSET_ID, value);
  }

  public byte getRole() {
    return this.role;
  }

  public GroupMemberInfo setRole(byte role) {
    this.role = role;
    setRoleIsSet(true);
    return this;
  }

  public void unsetRole() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ROLE_ISSET_ID);
  }

  /** Returns true if field role is set (has been assigned a value) and false otherwise */
  public boolean isSetRole() {
    return EncodingUtils.testBit(__isset_bitfield, __ROLE_ISSET_ID);
  }

  public void setRoleIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ROLE_ISSET_ID, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MEMBER_ID:
      if (value == null) {
        unsetMemberId();
      } else {
        setMemberId((Integer)value);
      }
      break;

    case JOIN_TIME:
      if (value == null) {
        unsetJoin_time();
      } else {
        setJoin_time((Long)value);
      }
      break;

    case MEMBER_STATUS:
      if (value == null) {
        unsetMember_status();
      } else {
        setMember_status((Integer)value);
      }
      break;

    case ROLE:
      if (value == null) {
        unsetRole();
      } else {
        setRole((Byte)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MEMBER_ID:
      return getMemberId();

    case JOIN_TIME:
      return getJoin_time();

    case MEMBER_STATUS:
      return getMember_status();

    case ROLE:
      return getRole();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MEMBER_ID:
      return isSetMemberId();
    case JOIN_TIME:
      return isSetJoin_time();
    case MEMBER_STATUS:
      return isSetMember_status();
    case ROLE:
      return isSetRole();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GroupMemberInfo)
      return this.equals((GroupMemberInfo)that);
    return false;
  }

  public boolean equals(GroupMemberInfo that) {
    if (that == null)
      return false;

    boolean this_present_memberId = this.isSetMemberId();
    boolean that_present_memberId = that.isSetMemberId();
    if (this_present_memberId || that_present_memberId) {
      if (!(this_present_memberId && that_present_memberId))
        return false;
      if (this.memberId != that.memberId)
        return false;
    }

    boolean this_present_join_time = this.isSetJoin_time();
    boolean that_present_join_time = that.isSetJoin_time();
    if (this_present_join_time || that_present_join_time) {
      if (!(this_present_join_time && that_present_join_time))
        return false;
      if (this.join_time != that.join_time)
        return false;
    }

    boolean this_present_member_status = this.isSetMember_status();
    boolean that_present_member_status = that.isSetMember_status();
    if (this_present_member_status || that_present_member_status) {
      if (!(this_present_member_status && that_present_member_status))
        return false;
      if (this.member_status != that.member_status)
        return false;
    }

    boolean this_present_role = this.isSetRole();
    boolean that_present_role = that.isSetRole();
    if (this_present_role || that_present_role) {
      if (!(this_present_role && that_present_role))
        return false;
      if (this.role != that.role)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_memberId = isSetMemberId();
    list.add(present_memberId);
    if (present_memberId)
      list.add(memberId);

    boolean present_join_time = isSetJoin_time();
    list.add(present_join_time);
    if (present_join_time)
      list.add(join_time);

    boolean present_member_status = isSetMember_status();
    list.add(present_member_status);
    if (present_member_status)
      list.add(member_status);

    boolean present_role = isSetRole();
    list.add(present_role);
    if (present_role)
      list.add(role);

    return list.hashCode();
  }

  @Override
  public int compareTo(GroupMemberInfo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetMemberId()).compareTo(other.isSetMemberId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemberId()) {
      lastComparison = TBaseHelper.compareTo(this.memberId, other.memberId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetJoin_time()).compareTo(other.isSetJoin_time());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJoin_time()) {
      lastComparison = TBaseHelper.compareTo(this.join_time, other.join_time);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetMember_status()).compareTo(other.isSetMember_status());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMember_status()) {
      lastComparison = TBaseHelper.compareTo(this.member_status, other.member_status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetRole()).compareTo(other.isSetRole());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRole()) {
      lastComparison = TBaseHelper.compareTo(this.role, other.role);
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
        case 1: // MEMBER_ID
          if (schemeField.type == TType.I32) {
            this.memberId = iprot.readI32();
            setMemberIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // JOIN_TIME
          if (schemeField.type == TType.I64) {
            this.join_time = iprot.readI64();
            setJoin_timeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // MEMBER_STATUS
          if (schemeField.type == TType.I32) {
            this.member_status = iprot.readI32();
            setMember_statusIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // ROLE
          if (schemeField.type == TType.BYTE) {
            this.role = iprot.readByte();
            setRoleIsSet(true);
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
      oprot.writeFieldBegin(MEMBER_ID_FIELD_DESC);
      oprot.writeI32(this.memberId);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(JOIN_TIME_FIELD_DESC);
      oprot.writeI64(this.join_time);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(MEMBER_STATUS_FIELD_DESC);
      oprot.writeI32(this.member_status);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(ROLE_FIELD_DESC);
      oprot.writeByte(this.role);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GroupMemberInfo(");
    boolean first = true;

    if (isSetMemberId()) {
      if (!first) sb.append(", ");
      sb.append("memberId:");
      sb.append(this.memberId);
      first = false;
    }

    if (isSetJoin_time()) {
      if (!first) sb.append(", ");
      sb.append("join_time:");
      sb.append(this.join_time);
      first = false;
    }

    if (isSetMember_status()) {
      if (!first) sb.append(", ");
      sb.append("member_status:");
      sb.append(this.member_status);
      first = false;
    }

    if (isSetRole()) {
      if (!first) sb.append(", ");
      sb.append("role:");
      sb.append(this.role);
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
