/*
 * Holds a two-field message, a long operator id and a required text content, and converts it to
 * and from Thrift protocols. Reading and writing go through a static table keyed by scheme class:
 * a tuple protocol gets a compact positional encoding, while other protocols get a field-tagged
 * encoding that checks required fields. Presence of the primitive id is tracked in a bit field;
 * presence of the content is simply whether it is non-null. Java serialization is routed through
 * the same Thrift writer and reader using the compact protocol.
 */
package com.sellelor.imlib.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TIOStreamTransport;

public class ConfCustomContent
  implements TBase<ConfCustomContent, ConfCustomContent._Fields>, Serializable, Cloneable, Comparable<ConfCustomContent>
{
  private static final TStruct STRUCT_DESC = new TStruct("ConfCustomContent");

  private static final TField OPERATOR_ID_FIELD_DESC = new TField("operatorId", (byte)10, (short)1);
  private static final TField CONTENT_FIELD_DESC = new TField("content", (byte)11, (short)2);
  /**
   * Primitive, so it cannot be null; whether it was ever assigned is recorded separately in bit 0
   * of __isset_bitfield.
   */
  public long operatorId;
  public String content;
  private static final int __OPERATORID_ISSET_ID = 0;
  /**
   * Only bit 0 is used. It is set by the setters and readers and cleared by unsetOperatorId, clear
   * and readObject.
   */
  private byte __isset_bitfield = 0;
  /**
   * Filled in the static block with one factory per scheme class; read and write look up the
   * factory with the protocol's getScheme() result.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

  public static final Map<_Fields, FieldMetaData> metaDataMap;

  public void read(TProtocol iprot)
    throws TException
  {
    // A fresh scheme object is obtained on each call, so no decoding state is kept between reads.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public ConfCustomContent()
  {
  }

  /**
   * Marks the id as present even when it is 0, so a struct built here passes the id check in the
   * standard reader.
   */
  public ConfCustomContent(long operatorId, String content)
  {
    this();
    this.operatorId = operatorId;
    setOperatorIdIsSet(true);
    this.content = content;
  }

  /**
   * The content reference is shared rather than copied, which is harmless because Java strings are
   * immutable.
   */
  public ConfCustomContent(ConfCustomContent other)
  {
    this.__isset_bitfield = other.__isset_bitfield;
    this.operatorId = other.operatorId;
    if (other.isSetContent()) {
      this.content = other.content;
    }
  }

  public ConfCustomContent deepCopy()
  {
    return new ConfCustomContent(this);
  }

  /**
   * Returns the struct to the state of the no-argument constructor: id 0 and unset, content null.
   */
  public void clear()
  {
    setOperatorIdIsSet(false);
    this.operatorId = 0L;
    this.content = null;
  }

  public long getOperatorId()
  {
    return this.operatorId;
  }

  public ConfCustomContent setOperatorId(long operatorId) {
    this.operatorId = operatorId;
    setOperatorIdIsSet(true);
    return this;
  }

  public void unsetOperatorId()
  {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
  }

  public boolean isSetOperatorId()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 0);
  }

  public void setOperatorIdIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
  }

  public String getContent()
  {
    return this.content;
  }

  public ConfCustomContent setContent(String content) {
    this.content = content;
    return this;
  }

  public void unsetContent()
  {
    this.content = null;
  }

  public boolean isSetContent()
  {
    return this.content != null;
  }

  public void setContentIsSet(boolean value)
  {
    // Passing true does nothing, because content presence is defined only by the field being
    // non-null.
    if (!value)
      this.content = null;
  }

  public void setFieldValue(_Fields field, Object value)
  {
    // A null value unsets the field; for OPERATOR_ID any non-null value must be a Long or the cast
    // throws ClassCastException.
    switch (field) { case OPERATOR_ID:
      if (value == null) unsetOperatorId(); else
        setOperatorId(((Long)value).longValue());
      break;
    case CONTENT:
      if (value == null) unsetContent(); else
        setContent((String)value);
      break; }
  }

  public Object getFieldValue(_Fields field)
  {
    switch (field) {
    case OPERATOR_ID:
      return Long.valueOf(getOperatorId());
    case CONTENT:
      return getContent();
    }
    // Only reachable if the switch misses a constant, since both enum values return above.
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field)
  {
    if (field == null) {
      // Only this method rejects a null field explicitly.
      throw new IllegalArgumentException();
    }
    switch (field) {
    case OPERATOR_ID:
      return isSetOperatorId();
    case CONTENT:
      return isSetContent();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof ConfCustomContent))
      return equals((ConfCustomContent)that);
    return false;
  }

  public boolean equals(ConfCustomContent that) {
    if (that == null) {
      return false;
    }
    // The ids are compared whether or not they are marked set, so an unset id of 0 equals a set id
    // of 0.
    if (this.operatorId != that.operatorId) {
      return false;
    }

    boolean this_present_content = isSetContent();
    boolean that_present_content = that.isSetContent();
    // Two absent contents count as equal; if only one side has content, the structs are unequal.
    if ((this_present_content) || (that_present_content)) {
      if ((!this_present_content) || (!that_present_content))
        return false;
      if (!this.content.equals(that.content)) {
        return false;
      }
    }
    return true;
  }

  public int hashCode() {
    List list = new ArrayList();

    // The constant TRUE marks the id as always hashed. For example, id 7 with null content hashes
    // the list [true, 7, false], and id 7 with content "a" hashes [true, 7, true, "a"].
    list.add(Boolean.TRUE);
    list.add(Long.valueOf(this.operatorId));
    boolean present_content = isSetContent();
    list.add(Boolean.valueOf(present_content));
    if (present_content) {
      list.add(this.content);
    }
    return list.hashCode();
  }

  public int compareTo(ConfCustomContent other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison;

    // An unset field sorts before a set one because false compares below true. For example, with
    // both ids set, 3 sorts before 5; if the ids are equal, null content sorts before any text,
    // and two texts then compare in string order.
    lastComparison = Boolean.valueOf(isSetOperatorId()).compareTo(Boolean.valueOf(other.isSetOperatorId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorId()) {
      lastComparison = TBaseHelper.compareTo(this.operatorId, other.operatorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContent()).compareTo(Boolean.valueOf(other.isSetContent()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContent()) {
      lastComparison = TBaseHelper.compareTo(this.content, other.content);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId)
  {
    // Returns null for an unknown id such as 3, as findByThriftId does.
    return _Fields.findByThriftId(fieldId);
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("ConfCustomContent(");

    sb.append("operatorId:");
    sb.append(this.operatorId);
    sb.append(", ");
    sb.append("content:");
    if (this.content == null)
      sb.append("null");
    else {
      sb.append(this.content);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate()
    throws TException
  {
    // Checks only the content; a missing id is caught by the standard reader before it calls this
    // method.
    if (this.content == null)
      throw new TProtocolException("Required field 'content' was not present! Struct: " + toString());
  }

  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      // The Thrift bytes are written straight into the object stream, so readObject must read them
      // back with the same compact protocol.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    try
    {
      // Clears the presence bit so that only a bit set while decoding counts as the id being
      // present.
      this.__isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  static
  {
    schemes.put(StandardScheme.class, new ConfCustomContentStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ConfCustomContentTupleSchemeFactory());

    Map tmpMap = new EnumMap(_Fields.class);
    // Level 1 marks both fields as required; the value types 10 and 11 match the readI64 and
    // readString calls used for the two fields.
    tmpMap.put(_Fields.OPERATOR_ID, new FieldMetaData("operatorId", (byte)1, new FieldValueMetaData((byte)10)));

    tmpMap.put(_Fields.CONTENT, new FieldMetaData("content", (byte)1, new FieldValueMetaData((byte)11)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map globally so Thrift utilities can look up the field layout by class.
    FieldMetaData.addStructMetaDataMap(ConfCustomContent.class, metaDataMap);
  }

  public static enum _Fields
    implements TFieldIdEnum
  {
    OPERATOR_ID((short)1, "operatorId"), 
    CONTENT((short)2, "content");

    /**
     * Maps "operatorId" and "content" to their constants; it is filled by the static block below
     * when the enum class loads.
     */
    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName)
    {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public static _Fields findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1:
        return OPERATOR_ID;
      case 2:
        return CONTENT;
      }
      return null;
    }

    public static _Fields findByThriftIdOrThrow(int fieldId)
    {
      _Fields fields = findByThriftId(fieldId);
      // Unlike findByThriftId, an unknown id here becomes an IllegalArgumentException that names
      // the id.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    public static _Fields findByName(String name)
    {
      return byName.get(name);
    }

    public short getThriftFieldId() {
      return this._thriftId;
    }

    public String getFieldName() {
      return this._fieldName;
    }

    static
    {
      Iterator localIterator = EnumSet.allOf(_Fields.class).iterator();

      while (localIterator.hasNext()) { _Fields field = (_Fields)localIterator.next();
        byName.put(field.getFieldName(), field); }
    }
  }

  /**
   * Writes the two fields in a fixed order with no field headers, so the reader must consume them
   * in the same order, id then content.
   */
  private static class ConfCustomContentTupleScheme extends TupleScheme<ConfCustomContent>
  {
    public void write(TProtocol prot, ConfCustomContent struct)
      throws TException
    {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      oprot.writeI64(struct.operatorId);
      oprot.writeString(struct.content);
    }

    public void read(TProtocol prot, ConfCustomContent struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      struct.operatorId = iprot.readI64();
      // Both fields are always present in this encoding, so both presence flags are set without
      // checking anything.
      struct.setOperatorIdIsSet(true);
      struct.content = iprot.readString();
      struct.setContentIsSet(true);
    }
  }

  private static class ConfCustomContentTupleSchemeFactory
    implements SchemeFactory
  {
    public ConfCustomContent.ConfCustomContentTupleScheme getScheme()
    {
      return new ConfCustomContent.ConfCustomContentTupleScheme();
    }
  }

  private static class ConfCustomContentStandardScheme extends StandardScheme<ConfCustomContent>
  {
    public void read(TProtocol iprot, ConfCustomContent struct)
      throws TException
    {
      iprot.readStructBegin();
      // Loops until a field with type 0, the stop marker, arrives; fields are accepted in any
      // order.
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
        case 1:
          // A field whose id is known but whose wire type differs is skipped rather than rejected,
          // leaving that field unset.
          if (schemeField.type == 10) {
            struct.operatorId = iprot.readI64();
            struct.setOperatorIdIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 11) {
            struct.content = iprot.readString();
            struct.setContentIsSet(true);
          }
          else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          // Unknown field ids are skipped, so data carrying extra fields still decodes.
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // After the whole struct has been read, a missing id throws and the content is then checked
      // by validate. For example, input holding only field 2 fails here even though the content
      // arrived.
      if (!struct.isSetOperatorId()) {
        throw new TProtocolException("Required field 'operatorId' was not found in serialized data! Struct: " + toString());
      }

      struct.validate();
    }

    public void write(TProtocol oprot, ConfCustomContent struct)
      throws TException
    {
      // Validation runs before anything is written, so a struct with null content throws without
      // emitting a partial struct.
      struct.validate();

      oprot.writeStructBegin(ConfCustomContent.STRUCT_DESC);
      oprot.writeFieldBegin(ConfCustomContent.OPERATOR_ID_FIELD_DESC);
      oprot.writeI64(struct.operatorId);
      oprot.writeFieldEnd();
      if (struct.content != null) {
        oprot.writeFieldBegin(ConfCustomContent.CONTENT_FIELD_DESC);
        oprot.writeString(struct.content);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the field list; it is the type-0 field that the reader's loop breaks
      // on.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class ConfCustomContentStandardSchemeFactory
    implements SchemeFactory
  {
    public ConfCustomContent.ConfCustomContentStandardScheme getScheme()
    {
      return new ConfCustomContent.ConfCustomContentStandardScheme();
    }
  }
}
