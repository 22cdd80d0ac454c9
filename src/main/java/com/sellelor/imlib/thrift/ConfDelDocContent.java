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
 * Thrift struct ConfDelDocContent of the IM protocol.
 */
public class ConfDelDocContent implements TBase<ConfDelDocContent, ConfDelDocContent._Fields>, java.io.Serializable, Cloneable, Comparable<ConfDelDocContent> {
  private static final TStruct STRUCT_DESC = new TStruct("ConfDelDocContent");
  private static final TField EVENT_ID_FIELD_DESC = new TField("eventId", TType.I64, (short)1);
  private static final TField OPERATORID_FIELD_DESC = new TField("operatorid", TType.I32, (short)2);
  private static final TField DOC_NAME_FIELD_DESC = new TField("doc_name", TType.STRING, (short)3);
  private static final TField CONTENT_ID_FIELD_DESC = new TField("contentId", TType.I64, (short)4);

  public long eventId; // required
  public int operatorid; // required
  public String doc_name; // required
  public long contentId; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    EVENT_ID((short)1, "eventId"),
    OPERATORID((short)2, "operatorid"),
    DOC_NAME((short)3, "doc_name"),
    CONTENT_ID((short)4, "contentId");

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
        case 2: // OPERATORID
          return OPERATORID;
        case 3: // DOC_NAME
          return DOC_NAME;
        case 4: // CONTENT_ID
          return CONTENT_ID;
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
  private static final int __OPERATORID_ISSET_ID = 1;
  private static final int __CONTENTID_ISSET_ID = 2;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.EVENT_ID, new FieldMetaData("eventId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.OPERATORID, new FieldMetaData("operatorid", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DOC_NAME, new FieldMetaData("doc_name", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CONTENT_ID, new FieldMetaData("contentId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ConfDelDocContent.class, metaDataMap);
  }

  public ConfDelDocContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ConfDelDocContent(ConfDelDocContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.eventId = other.eventId;
    this.operatorid = other.operatorid;
    if (other.isSetDoc_name()) {
      this.doc_name = other.doc_name;
    }
    this.contentId = other.contentId;
  }

  public ConfDelDocContent deepCopy() {
    return new ConfDelDocContent(this);
  }

  @Override
  public void clear() {
    setEventIdIsSet(false);
    this.eventId = 0;
    setOperatoridIsSet(false);
    this.operatorid = 0;
    this.doc_name = null;
    setContentIdIsSet(false);
    this.contentId = 0;
  }

  public long getEventId() {
    return this.eventId;
  }

  public ConfDelDocContent setEventId(long eventId) {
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

  public int getOperatorid() {
    return this.operatorid;
  }

  public ConfDelDocContent setOperatorid(int operatorid) {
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

  public String getDoc_name() {
    return this.doc_name;
  }

  public ConfDelDocContent setDoc_name(String doc_name) {
    this.doc_name = doc_name;
    return this;
  }

  public void unsetDoc_name() {
    this.doc_name = null;
  }

  /** Returns true if field doc_name is set (has been assigned a value) and false otherwise */
  public boolean isSetDoc_name() {
    return this.doc_name != null;
  }

  public void setDoc_nameIsSet(boolean value) {
    if (!value) {
      this.doc_name = null;
    }
  }

  public long getContentId() {
    return this.contentId;
  }

  public ConfDelDocContent setContentId(long contentId) {
    this.contentId = contentId;
    setContentIdIsSet(true);
    return this;
  }

  public void unsetContentId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CONTENTID_ISSET_ID);
  }

  /** Returns true if field contentId is set (has been assigned a value) and false otherwise */
  public boolean isSetContentId() {
    return EncodingUtils.testBit(__isset_bitfield, __CONTENTID_ISSET_ID);
  }

  public void setContentIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CONTENTID_ISSET_ID, value);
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

    case OPERATORID:
      if (value == null) {
        unsetOperatorid();
      } else {
        setOperatorid((Integer)value);
      }
      break;

    case DOC_NAME:
      if (value == null) {
        unsetDoc_name();
      } else {
        setDoc_name((String)value);
      }
      break;

    case CONTENT_ID:
      if (value == null) {
        unsetContentId();
      } else {
        setContentId((Long)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case EVENT_ID:
      return getEventId();

    case OPERATORID:
      return getOperatorid();

    case DOC_NAME:
      return getDoc_name();

    case CONTENT_ID:
      return getContentId();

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
    case OPERATORID:
      return isSetOperatorid();
    case DOC_NAME:
      return isSetDoc_name();
    case CONTENT_ID:
      return isSetContentId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ConfDelDocContent)
      return this.equals((ConfDelDocContent)that);
    return false;
  }

  public boolean equals(ConfDelDocContent that) {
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

    boolean this_present_operatorid = this.isSetOperatorid();
    boolean that_present_operatorid = that.isSetOperatorid();
    if (this_present_operatorid || that_present_operatorid) {
      if (!(this_present_operatorid && that_present_operatorid))
        return false;
      if (this.operatorid != that.operatorid)
        return false;
    }

    boolean this_present_doc_name = this.isSetDoc_name();
    boolean that_present_doc_name = that.isSetDoc_name();
    if (this_present_doc_name || that_present_doc_name) {
      if (!(this_present_doc_name && that_present_doc_name))
        return false;
      if (!this.doc_name.equals(that.doc_name))
        return false;
    }

    boolean this_present_contentId = this.isSetContentId();
    boolean that_present_contentId = that.isSetContentId();
    if (this_present_contentId || that_present_contentId) {
      if (!(this_present_contentId && that_present_contentId))
        return false;
      if (this.contentId != that.contentId)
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

    boolean present_operatorid = isSetOperatorid();
    list.add(present_operatorid);
    if (present_operatorid)
      list.add(operatorid);

    boolean present_doc_name = isSetDoc_name();
    list.add(present_doc_name);
    if (present_doc_name)
      list.add(doc_name);

    boolean present_contentId = isSetContentId();
    list.add(present_contentId);
    if (present_contentId)
      list.add(contentId);

    return list.hashCode();
  }

  @Override
  public int compareTo(ConfDelDocContent other) {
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

    lastComparison = Boolean.valueOf(isSetDoc_name()).compareTo(other.isSetDoc_name());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoc_name()) {
      lastComparison = TBaseHelper.compareTo(this.doc_name, other.doc_name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetContentId()).compareTo(other.isSetContentId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContentId()) {
      lastComparison = TBaseHelper.compareTo(this.contentId, other.contentId);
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
        case 2: // OPERATORID
          if (schemeField.type == TType.I32) {
            this.operatorid = iprot.readI32();
            setOperatoridIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // DOC_NAME
          if (schemeField.type == TType.STRING) {
            this.doc_name = iprot.readString();
            setDoc_nameIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // CONTENT_ID
          if (schemeField.type == TType.I64) {
            this.contentId = iprot.readI64();
            setContentIdIsSet(true);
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
      oprot.writeFieldBegin(OPERATORID_FIELD_DESC);
      oprot.writeI32(this.operatorid);
      oprot.writeFieldEnd();
    }
    if (isSetDoc_name()) {
      oprot.writeFieldBegin(DOC_NAME_FIELD_DESC);
      oprot.writeString(this.doc_name);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(CONTENT_ID_FIELD_DESC);
      oprot.writeI64(this.contentId);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ConfDelDocContent(");
    boolean first = true;

    if (isSetEventId()) {
      if (!first) sb.append(", ");
      sb.append("eventId:");
      sb.append(this.eventId);
      first = false;
    }

    if (isSetOperatorid()) {
      if (!first) sb.append(", ");
      sb.append("operatorid:");
      sb.append(this.operatorid);
      first = false;
    }

    if (isSetDoc_name()) {
      if (!first) sb.append(", ");
      sb.append("doc_name:");
      sb.append(this.doc_name);
      first = false;
    }

    if (isSetContentId()) {
      if (!first) sb.append(", ");
      sb.append("contentId:");
      sb.append(this.contentId);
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
