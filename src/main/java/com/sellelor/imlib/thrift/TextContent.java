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
 * Thrift struct TextContent of the IM protocol.
 */
public class TextContent implements TBase<TextContent, TextContent._Fields>, java.io.Serializable, Cloneable, Comparable<TextContent> {
  private static final TStruct STRUCT_DESC = new TStruct("TextContent");
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.BYTE, (short)1);
  private static final TField TEXT_FIELD_DESC = new TField("text", TType.STRING, (short)2);
  private static final TField AUTO_RESP_FIELD_DESC = new TField("auto_resp", TType.BYTE, (short)3);

  public byte type; // required
  public String text; // required
  public byte auto_resp; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    TYPE((short)1, "type"),
    TEXT((short)2, "text"),
    AUTO_RESP((short)3, "auto_resp");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // TYPE
          return TYPE;
        case 2: // TEXT
          return TEXT;
        case 3: // AUTO_RESP
          return AUTO_RESP;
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
  private static final int __TYPE_ISSET_ID = 0;
  private static final int __AUTORESP_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.TEXT, new FieldMetaData("text", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.AUTO_RESP, new FieldMetaData("auto_resp", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.BYTE)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(TextContent.class, metaDataMap);
  }

  public TextContent() {
  }

  public TextContent(
    byte type,
    String text)
  {
    this();
    this.type = type;
    setTypeIsSet(true);
    this.text = text;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public TextContent(TextContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.type = other.type;
    if (other.isSetText()) {
      this.text = other.text;
    }
    this.auto_resp = other.auto_resp;
  }

  public TextContent deepCopy() {
    return new TextContent(this);
  }

  @Override
  public void clear() {
    setTypeIsSet(false);
    this.type = 0;
    this.text = null;
    setAuto_respIsSet(false);
    this.auto_resp = 0;
  }

  public byte getType() {
    return this.type;
  }

  public TextContent setType(byte type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TYPE_ISSET_ID);
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return EncodingUtils.testBit(__isset_bitfield, __TYPE_ISSET_ID);
  }

  public void setTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TYPE_ISSET_ID, value);
  }

  public String getText() {
    return this.text;
  }

  public TextContent setText(String text) {
    this.text = text;
    return this;
  }

  public void unsetText() {
    this.text = null;
  }

  /** Returns true if field text is set (has been assigned a value) and false otherwise */
  public boolean isSetText() {
    return this.text != null;
  }

  public void setTextIsSet(boolean value) {
    if (!value) {
      this.text = null;
    }
  }

  public byte getAuto_resp() {
    return this.auto_resp;
  }

  public TextContent setAuto_resp(byte auto_resp) {
    this.auto_resp = auto_resp;
    setAuto_respIsSet(true);
    return this;
  }

  public void unsetAuto_resp() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __AUTORESP_ISSET_ID);
  }

  /** Returns true if field auto_resp is set (has been assigned a value) and false otherwise */
  public boolean isSetAuto_resp() {
    return EncodingUtils.testBit(__isset_bitfield, __AUTORESP_ISSET_ID);
  }

  public void setAuto_respIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __AUTORESP_ISSET_ID, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((Byte)value);
      }
      break;

    case TEXT:
      if (value == null) {
        unsetText();
      } else {
        setText((String)value);
      }
      break;

    case AUTO_RESP:
      if (value == null) {
        unsetAuto_resp();
      } else {
        setAuto_resp((Byte)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TYPE:
      return getType();

    case TEXT:
      return getText();

    case AUTO_RESP:
      return getAuto_resp();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TYPE:
      return isSetType();
    case TEXT:
      return isSetText();
    case AUTO_RESP:
      return isSetAuto_resp();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof TextContent)
      return this.equals((TextContent)that);
    return false;
  }

  public boolean equals(TextContent that) {
    if (that == null)
      return false;

    boolean this_present_type = this.isSetType();
    boolean that_present_type = that.isSetType();
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (this.type != that.type)
        return false;
    }

    boolean this_present_text = this.isSetText();
    boolean that_present_text = that.isSetText();
    if (this_present_text || that_present_text) {
      if (!(this_present_text && that_present_text))
        return false;
      if (!this.text.equals(that.text))
        return false;
    }

    boolean this_present_auto_resp = this.isSetAuto_resp();
    boolean that_present_auto_resp = that.isSetAuto_resp();
    if (this_present_auto_resp || that_present_auto_resp) {
      if (!(this_present_auto_resp && that_present_auto_resp))
        return false;
      if (this.auto_resp != that.auto_resp)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_type = isSetType();
    list.add(present_type);
    if (present_type)
      list.add(type);

    boolean present_text = isSetText();
    list.add(present_text);
    if (present_text)
      list.add(text);

    boolean present_auto_resp = isSetAuto_resp();
    list.add(present_auto_resp);
    if (present_auto_resp)
      list.add(auto_resp);

    return list.hashCode();
  }

  @Override
  public int compareTo(TextContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetText()).compareTo(other.isSetText());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetText()) {
      lastComparison = TBaseHelper.compareTo(this.text, other.text);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetAuto_resp()).compareTo(other.isSetAuto_resp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAuto_resp()) {
      lastComparison = TBaseHelper.compareTo(this.auto_resp, other.auto_resp);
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
        case 1: // TYPE
          if (schemeField.type == TType.BYTE) {
            this.type = iprot.readByte();
            setTypeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // TEXT
          if (schemeField.type == TType.STRING) {
            this.text = iprot.readString();
            setTextIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // AUTO_RESP
          if (schemeField.type == TType.BYTE) {
            this.auto_resp = iprot.readByte();
            setAuto_respIsSet(true);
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
      oprot.writeFieldBegin(TYPE_FIELD_DESC);
      oprot.writeByte(this.type);
      oprot.writeFieldEnd();
    }
    if (isSetText()) {
      oprot.writeFieldBegin(TEXT_FIELD_DESC);
      oprot.writeString(this.text);
      oprot.writeFieldEnd();
    }
    if (isSetAuto_resp()) {
      oprot.writeFieldBegin(AUTO_RESP_FIELD_DESC);
      oprot.writeByte(this.auto_resp);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TextContent(");
    boolean first = true;

    if (isSetType()) {
      if (!first) sb.append(", ");
      sb.append("type:");
      sb.append(this.type);
      first = false;
    }

    if (isSetText()) {
      if (!first) sb.append(", ");
      sb.append("text:");
      sb.append(this.text);
      first = false;
    }

    if (isSetAuto_resp()) {
      if (!first) sb.append(", ");
      sb.append("auto_resp:");
      sb.append(this.auto_resp);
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
