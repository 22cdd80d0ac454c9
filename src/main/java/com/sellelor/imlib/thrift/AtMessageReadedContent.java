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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift struct AtMessageReadedContent of the IM protocol.
 */
public class AtMessageReadedContent implements TBase<AtMessageReadedContent, AtMessageReadedContent._Fields>, java.io.Serializable, Cloneable, Comparable<AtMessageReadedContent> {
  private static final TStruct STRUCT_DESC = new TStruct("AtMessageReadedContent");
  private static final TField SEQ_LIST_FIELD_DESC = new TField("seqList", TType.LIST, (short)1);
  private static final TField TO_FIELD_DESC = new TField("to", TType.STRUCT, (short)2);
  private static final TField SESSION_TYPE_FIELD_DESC = new TField("sessionType", TType.I32, (short)3);

  public List<Long> seqList; // required
  public JID to; // required
  public int sessionType; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    SEQ_LIST((short)1, "seqList"),
    TO((short)2, "to"),
    SESSION_TYPE((short)3, "sessionType");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // SEQ_LIST
          return SEQ_LIST;
        case 2: // TO
          return TO;
        case 3: // SESSION_TYPE
          return SESSION_TYPE;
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
  private static final int __SESSIONTYPE_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SEQ_LIST, new FieldMetaData("seqList", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I64))));
    tmpMap.put(_Fields.TO, new FieldMetaData("to", TFieldRequirementType.OPTIONAL,
        new StructMetaData(TType.STRUCT, JID.class)));
    tmpMap.put(_Fields.SESSION_TYPE, new FieldMetaData("sessionType", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(AtMessageReadedContent.class, metaDataMap);
  }

  public AtMessageReadedContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AtMessageReadedContent(AtMessageReadedContent other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetSeqList()) {
      this.seqList = new ArrayList<Long>(other.seqList);
    }
    if (other.isSetTo()) {
      this.to = new JID(other.to);
    }
    this.sessionType = other.sessionType;
  }

  public AtMessageReadedContent deepCopy() {
    return new AtMessageReadedContent(this);
  }

  @Override
  public void clear() {
    this.seqList = null;
    this.to = null;
    setSessionTypeIsSet(false);
    this.sessionType = 0;
  }

  public List<Long> getSeqList() {
    return this.seqList;
  }

  public AtMessageReadedContent setSeqList(List<Long> seqList) {
    this.seqList = seqList;
    return this;
  }

  public void unsetSeqList() {
    this.seqList = null;
  }

  /** Returns true if field seqList is set (has been assigned a value) and false otherwise */
  public boolean isSetSeqList() {
    return this.seqList != null;
  }

  public void setSeqListIsSet(boolean value) {
    if (!value) {
      this.seqList = null;
    }
  }

  public JID getTo() {
    return this.to;
  }

  public AtMessageReadedContent setTo(JID to) {
    this.to = to;
    return this;
  }

  public void unsetTo() {
    this.to = null;
  }

  /** Returns true if field to is set (has been assigned a value) and false otherwise */
  public boolean isSetTo() {
    return this.to != null;
  }

  public void setToIsSet(boolean value) {
    if (!value) {
      this.to = null;
    }
  }

  public int getSessionType() {
    return this.sessionType;
  }

  public AtMessageReadedContent setSessionType(int sessionType) {
    this.sessionType = sessionType;
    setSessionTypeIsSet(true);
    return this;
  }

  public void unsetSessionType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SESSIONTYPE_ISSET_ID);
  }

  /** Returns true if field sessionType is set (has been assigned a value) and false otherwise */
  public boolean isSetSessionType() {
    return EncodingUtils.testBit(__isset_bitfield, __SESSIONTYPE_ISSET_ID);
  }

  public void setSessionTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SESSIONTYPE_ISSET_ID, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SEQ_LIST:
      if (value == null) {
        unsetSeqList();
      } else {
        setSeqList((List<Long>)value);
      }
      break;

    case TO:
      if (value == null) {
        unsetTo();
      } else {
        setTo((JID)value);
      }
      break;

    case SESSION_TYPE:
      if (value == null) {
        unsetSessionType();
      } else {
        setSessionType((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SEQ_LIST:
      return getSeqList();

    case TO:
      return getTo();

    case SESSION_TYPE:
      return getSessionType();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SEQ_LIST:
      return isSetSeqList();
    case TO:
      return isSetTo();
    case SESSION_TYPE:
      return isSetSessionType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof AtMessageReadedContent)
      return this.equals((AtMessageReadedContent)that);
    return false;
  }

  public boolean equals(AtMessageReadedContent that) {
    if (that == null)
      return false;

    boolean this_present_seqList = this.isSetSeqList();
    boolean that_present_seqList = that.isSetSeqList();
    if (this_present_seqList || that_present_seqList) {
      if (!(this_present_seqList && that_present_seqList))
        return false;
      if (!this.seqList.equals(that.seqList))
        return false;
    }

    boolean this_present_to = this.isSetTo();
    boolean that_present_to = that.isSetTo();
    if (this_present_to || that_present_to) {
      if (!(this_present_to && that_present_to))
        return false;
      if (!this.to.equals(that.to))
        return false;
    }

    boolean this_present_sessionType = this.isSetSessionType();
    boolean that_present_sessionType = that.isSetSessionType();
    if (this_present_sessionType || that_present_sessionType) {
      if (!(this_present_sessionType && that_present_sessionType))
        return false;
      if (this.sessionType != that.sessionType)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_seqList = isSetSeqList();
    list.add(present_seqList);
    if (present_seqList)
      list.add(seqList);

    boolean present_to = isSetTo();
    list.add(present_to);
    if (present_to)
      list.add(to);

    boolean present_sessionType = isSetSessionType();
    list.add(present_sessionType);
    if (present_sessionType)
      list.add(sessionType);

    return list.hashCode();
  }

  @Override
  public int compareTo(AtMessageReadedContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetSeqList()).compareTo(other.isSetSeqList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSeqList()) {
      lastComparison = TBaseHelper.compareTo(this.seqList, other.seqList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetTo()).compareTo(other.isSetTo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTo()) {
      lastComparison = TBaseHelper.compareTo(this.to, other.to);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetSessionType()).compareTo(other.isSetSessionType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSessionType()) {
      lastComparison = TBaseHelper.compareTo(this.sessionType, other.sessionType);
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
        case 1: // SEQ_LIST
          if (schemeField.type == TType.LIST) {
            {
              TList this_seqList_list = iprot.readListBegin();
              this.seqList = new ArrayList<Long>(this_seqList_list.size);
              for (int _i = 0; _i < this_seqList_list.size; ++_i) {
                long this_seqList_elem;
                this_seqList_elem = iprot.readI64();
                this.seqList.add(this_seqList_elem);
              }
              iprot.readListEnd();
            }
            setSeqListIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // TO
          if (schemeField.type == TType.STRUCT) {
            this.to = new JID();
            this.to.read(iprot);
            setToIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // SESSION_TYPE
          if (schemeField.type == TType.I32) {
            this.sessionType = iprot.readI32();
            setSessionTypeIsSet(true);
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
    if (isSetSeqList()) {
      oprot.writeFieldBegin(SEQ_LIST_FIELD_DESC);
      oprot.writeListBegin(new TList(TType.I64, this.seqList.size()));
      for (Long this_seqList_iter : this.seqList) {
        oprot.writeI64(this_seqList_iter);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (isSetTo()) {
      oprot.writeFieldBegin(TO_FIELD_DESC);
      this.to.write(oprot);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(SESSION_TYPE_FIELD_DESC);
      oprot.writeI32(this.sessionType);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("AtMessageReadedContent(");
    boolean first = true;

    if (isSetSeqList()) {
      if (!first) sb.append(", ");
      sb.append("seqList:");
      sb.append(this.seqList);
      first = false;
    }

    if (isSetTo()) {
      if (!first) sb.append(", ");
      sb.append("to:");
      sb.append(this.to);
      first = false;
    }

    if (isSetSessionType()) {
      if (!first) sb.append(", ");
      sb.append("sessionType:");
      sb.append(this.sessionType);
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
