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
 * Thrift struct ConfUploadContent of the IM protocol.
 */
public class ConfUploadContent implements TBase<ConfUploadContent, ConfUploadContent._Fields>, java.io.Serializable, Cloneable, Comparable<ConfUploadContent> {
  private static final TStruct STRUCT_DESC = new TStruct("ConfUploadContent");
  private static final TField OPERATORID_FIELD_DESC = new TField("operatorid", TType.I32, (short)1);
  private static final TField DOC_NAME_FIELD_DESC = new TField("doc_name", TType.STRING, (short)2);
  private static final TField DOWN_URL_FIELD_DESC = new TField("down_url", TType.STRING, (short)3);
  private static final TField SIZE_FIELD_DESC = new TField("size", TType.I32, (short)4);
  private static final TField CONTENT_ID_FIELD_DESC = new TField("contentId", TType.I64, (short)5);
  private static final TField EVENT_ID_FIELD_DESC = new TField("eventId", TType.I64, (short)6);

  public int operatorid; // required
  public String doc_name; // required
  public String down_url; // required
  public int size; // required
  public long contentId; // required
  public long eventId; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    OPERATORID((short)1, "operatorid"),
    DOC_NAME((short)2, "doc_name"),
    DOWN_URL((short)3, "down_url"),
    SIZE((short)4, "size"),
    CONTENT_ID((short)5, "contentId"),
    EVENT_ID((short)6, "eventId");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // OPERATORID
          return OPERATORID;
        case 2: // DOC_NAME
          return DOC_NAME;
        case 3: // DOWN_URL
          return DOWN_URL;
        case 4: // SIZE
          return SIZE;
        case 5: // CONTENT_ID
          return CONTENT_ID;
        case 6: // EVENT_ID
          return EVENT_ID;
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
  private static final int __OPERATORID_ISSET_ID = 0;
  private static final int __SIZE_ISSET_ID = 1;
  private static final int __CONTENTID_ISSET_ID = 2;
  private static final int __EVENTID_ISSET_ID = 3;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.OPERATORID, new FieldMetaData("operatorid", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DOC_NAME, new FieldMetaData("doc_name", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DOWN_URL, new FieldMetaData("down_url", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SIZE, new FieldMetaData("size", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CONTENT_ID, new FieldMetaData("contentId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.EVENT_ID, new FieldMetaData("eventId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ConfUploadContent.class, metaDataMap);
  }

  public ConfUploadContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ConfUploadContent(ConfUploadContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.operatorid = other.operatorid;
    if (other.isSetDoc_name()) {
      this.doc_name = other.doc_name;
    }
    if (other.isSetDown_url()) {
      this.down_url = other.down_url;
    }
    this.size = other.size;
    this.contentId = other.contentId;
    this.eventId = other.eventId;
  }

  public ConfUploadContent deepCopy() {
    return new ConfUploadContent(this);
  }

  @Override
  public void clear() {
    setOperatoridIsSet(false);
    this.operatorid = 0;
    this.doc_name = null;
    this.down_url = null;
    setSizeIsSet(false);
    this.size = 0;
    setContentIdIsSet(false);
    this.contentId = 0;
    setEventIdIsSet(false);
    this.eventId = 0;
  }

  public int getOperatorid() {
    return this.operatorid;
  }

  public ConfUploadContent setOperatorid(int operatorid) {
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

  public ConfUploadContent setDoc_name(String doc_name) {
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

  public String getDown_url() {
    return this.down_url;
  }

  public ConfUploadContent setDown_url(String down_url) {
    this.down_url = down_url;
    return this;
  }

  public void unsetDown_url() {
    this.down_url = null;
  }

  /** Returns true if field down_url is set (has been assigned a value) and false otherwise */
  public boolean isSetDown_url() {
    return this.down_url != null;
  }

  public void setDown_urlIsSet(boolean value) {
    if (!value) {
      this.down_url = null;
    }
  }

  public int getSize() {
    return this.size;
  }

  public ConfUploadContent setSize(int size) {
    this.size = size;
    setSizeIsSet(true);
    return this;
  }

  public void unsetSize() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SIZE_ISSET_ID);
  }

  /** Returns true if field size is set (has been assigned a value) and false otherwise */
  public boolean isSetSize() {
    return EncodingUtils.testBit(__isset_bitfield, __SIZE_ISSET_ID);
  }

  public void setSizeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SIZE_ISSET_ID, value);
  }

  public long getContentId() {
    return this.contentId;
  }

  public ConfUploadContent setContentId(long contentId) {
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

  public long getEventId() {
    return this.eventId;
  }

  public ConfUploadContent setEventId(long eventId) {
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

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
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

    case DOWN_URL:
      if (value == null) {
        unsetDown_url();
      } else {
        setDown_url((String)value);
      }
      break;

    case SIZE:
      if (value == null) {
        unsetSize();
      } else {
        setSize((Integer)value);
      }
      break;

    case CONTENT_ID:
      if (value == null) {
        unsetContentId();
      } else {
        setContentId((Long)value);
      }
      break;

    case EVENT_ID:
      if (value == null) {
        unsetEventId();
      } else {
        setEventId((Long)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case OPERATORID:
      return getOperatorid();

    case DOC_NAME:
      return getDoc_name();

    case DOWN_URL:
      return getDown_url();

    case SIZE:
      return getSize();

    case CONTENT_ID:
      return getContentId();

    case EVENT_ID:
      return getEventId();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case OPERATORID:
      return isSetOperatorid();
    case DOC_NAME:
      return isSetDoc_name();
    case DOWN_URL:
      return isSetDown_url();
    case SIZE:
      return isSetSize();
    case CONTENT_ID:
      return isSetContentId();
    case EVENT_ID:
      return isSetEventId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ConfUploadContent)
      return this.equals((ConfUploadContent)that);
    return false;
  }

  public boolean equals(ConfUploadContent that) {
    if (that == null)
      return false;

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

    boolean this_present_down_url = this.isSetDown_url();
    boolean that_present_down_url = that.isSetDown_url();
    if (this_present_down_url || that_present_down_url) {
      if (!(this_present_down_url && that_present_down_url))
        return false;
      if (!this.down_url.equals(that.down_url))
        return false;
    }

    boolean this_present_size = this.isSetSize();
    boolean that_present_size = that.isSetSize();
    if (this_present_size || that_present_size) {
      if (!(this_present_size && that_present_size))
        return false;
      if (this.size != that.size)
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

    boolean this_present_eventId = this.isSetEventId();
    boolean that_present_eventId = that.isSetEventId();
    if (this_present_eventId || that_present_eventId) {
      if (!(this_present_eventId && that_present_eventId))
        return false;
      if (this.eventId != that.eventId)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_operatorid = isSetOperatorid();
    list.add(present_operatorid);
    if (present_operatorid)
      list.add(operatorid);

    boolean present_doc_name = isSetDoc_name();
    list.add(present_doc_name);
    if (present_doc_name)
      list.add(doc_name);

    boolean present_down_url = isSetDown_url();
    list.add(present_down_url);
    if (present_down_url)
      list.add(down_url);

    boolean present_size = isSetSize();
    list.add(present_size);
    if (present_size)
      list.add(size);

    boolean present_contentId = isSetContentId();
    list.add(present_contentId);
    if (present_contentId)
      list.add(contentId);

    boolean present_eventId = isSetEventId();
    list.add(present_eventId);
    if (present_eventId)
      list.add(eventId);

    return list.hashCode();
  }

  @Override
  public int compareTo(ConfUploadContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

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

    lastComparison = Boolean.valueOf(isSetDown_url()).compareTo(other.isSetDown_url());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDown_url()) {
      lastComparison = TBaseHelper.compareTo(this.down_url, other.down_url);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetSize()).compareTo(other.isSetSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSize()) {
      lastComparison = TBaseHelper.compareTo(this.size, other.size);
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
        case 1: // OPERATORID
          if (schemeField.type == TType.I32) {
            this.operatorid = iprot.readI32();
            setOperatoridIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // DOC_NAME
          if (schemeField.type == TType.STRING) {
            this.doc_name = iprot.readString();
            setDoc_nameIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // DOWN_URL
          if (schemeField.type == TType.STRING) {
            this.down_url = iprot.readString();
            setDown_urlIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // SIZE
          if (schemeField.type == TType.I32) {
            this.size = iprot.readI32();
            setSizeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // CONTENT_ID
          if (schemeField.type == TType.I64) {
            this.contentId = iprot.readI64();
            setContentIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6: // EVENT_ID
          if (schemeField.type == TType.I64) {
            this.eventId = iprot.readI64();
            setEventIdIsSet(true);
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
      oprot.writeFieldBegin(OPERATORID_FIELD_DESC);
      oprot.writeI32(this.operatorid);
      oprot.writeFieldEnd();
    }
    if (isSetDoc_name()) {
      oprot.writeFieldBegin(DOC_NAME_FIELD_DESC);
      oprot.writeString(this.doc_name);
      oprot.writeFieldEnd();
    }
    if (isSetDown_url()) {
      oprot.writeFieldBegin(DOWN_URL_FIELD_DESC);
      oprot.writeString(this.down_url);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(SIZE_FIELD_DESC);
      oprot.writeI32(this.size);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(CONTENT_ID_FIELD_DESC);
      oprot.writeI64(this.contentId);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(EVENT_ID_FIELD_DESC);
      oprot.writeI64(this.eventId);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ConfUploadContent(");
    boolean first = true;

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

    if (isSetDown_url()) {
      if (!first) sb.append(", ");
      sb.append("down_url:");
      sb.append(this.down_url);
      first = false;
    }

    if (isSetSize()) {
      if (!first) sb.append(", ");
      sb.append("size:");
      sb.append(this.size);
      first = false;
    }

    if (isSetContentId()) {
      if (!first) sb.append(", ");
      sb.append("contentId:");
      sb.append(this.contentId);
      first = false;
    }

    if (isSetEventId()) {
      if (!first) sb.append(", ");
      sb.append("eventId:");
      sb.append(this.eventId);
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
