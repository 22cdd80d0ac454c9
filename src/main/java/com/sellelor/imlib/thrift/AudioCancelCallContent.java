/*
 * Holds one optional string, phoneNum, and encodes and decodes it with Apache Thrift. Read and
 * write look up the protocol's scheme and hand off to one of two nested codecs. The standard codec
 * writes a tagged field with id 1 and type 11 (string), and skips unknown fields when reading. The
 * tuple codec writes a one-bit presence mask followed by the string. The field counts as set
 * exactly when it is non-null, so clearing, unsetting and assigning null all have the same effect.
 * Java serialization goes through the same Thrift path using the compact protocol.
 */
package com.sellelor.imlib.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TIOStreamTransport;

public class AudioCancelCallContent
  implements TBase<AudioCancelCallContent, AudioCancelCallContent._Fields>, Serializable, Cloneable, Comparable<AudioCancelCallContent>
{
  /**
   * Describes the single field with requirement type 2 and value type 11, and is registered
   * globally in the static block so that Thrift's reflective helpers can find this struct's fields
   * by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  /**
   * Null means unset; there is no separate isset flag, so assigning this public field directly
   * also changes what isSetPhoneNum reports.
   */
  public String phoneNum;
  private static final TStruct STRUCT_DESC = new TStruct("AudioCancelCallContent");
  private static final TField PHONE_NUM_FIELD_DESC = new TField("phoneNum", (byte)11, (short)1);
  /**
   * Keyed by scheme class; read and write look up protocol.getScheme() here, so a protocol
   * reporting any other scheme gets null back and fails with a NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  private static final _Fields[] optionals = { _Fields.PHONE_NUM };

  static
  {
    schemes.put(StandardScheme.class, new AudioCancelCallContentStandardSchemeFactory());
    schemes.put(TupleScheme.class, new AudioCancelCallContentTupleSchemeFactory());
    EnumMap<_Fields, FieldMetaData> map = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    map.put(_Fields.PHONE_NUM, new FieldMetaData("phoneNum", (byte)2, new FieldValueMetaData((byte)11)));
    metaDataMap = Collections.unmodifiableMap(map);
    FieldMetaData.addStructMetaDataMap(AudioCancelCallContent.class, metaDataMap);
  }

  public AudioCancelCallContent()
  {
  }

  /**
   * Copies the String reference, which is sufficient for deepCopy because Java strings are
   * immutable.
   */
  public AudioCancelCallContent(AudioCancelCallContent other)
  {
    if (other.isSetPhoneNum())
      this.phoneNum = other.phoneNum;
  }

  /**
   * Java deserialization decodes the stream as Thrift compact-protocol bytes instead of using
   * default field serialization; TException is wrapped because readObject may only throw
   * IOException or ClassNotFoundException.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    try
    {
      read(new TCompactProtocol(new TIOStreamTransport(stream)));
      return;
    }
    catch (TException e)
    {
      throw new IOException(e);
    }
  }

  /**
   * Mirrors readObject, so the stream holds compact-protocol bytes that only readObject
   * understands.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(stream)));
      return;
    }
    catch (TException e)
    {
      throw new IOException(e);
    }
  }

  @Override
  public void clear()
  {
    this.phoneNum = null;
  }

  /**
   * Orders by class name when the classes differ, then unset before set (Boolean false sorts below
   * true), then by string order; for example, an unset instance compared with one holding "123"
   * returns a negative value at the presence step.
   */
  @Override
  public int compareTo(AudioCancelCallContent other)
  {
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName());
    int result = Boolean.valueOf(isSetPhoneNum()).compareTo(Boolean.valueOf(other.isSetPhoneNum()));
    if (result != 0)
      return result;
    if (isSetPhoneNum())
    {
      result = TBaseHelper.compareTo(this.phoneNum, other.phoneNum);
      if (result != 0)
        return result;
    }
    return 0;
  }

  @Override
  public AudioCancelCallContent deepCopy()
  {
    return new AudioCancelCallContent(this);
  }

  /**
   * Two unset instances are equal; if exactly one is set they differ; otherwise the strings are
   * compared.
   */
  public boolean equals(AudioCancelCallContent other)
  {
    if (other == null)
      return false;
    boolean thisSet = isSetPhoneNum();
    boolean otherSet = other.isSetPhoneNum();
    if ((thisSet) || (otherSet))
    {
      if ((!thisSet) || (!otherSet))
        return false;
      if (!this.phoneNum.equals(other.phoneNum))
        return false;
    }
    return true;
  }

  @Override
  public boolean equals(Object other)
  {
    if (other == null)
      return false;
    if (other instanceof AudioCancelCallContent)
      return equals((AudioCancelCallContent)other);
    return false;
  }

  @Override
  public _Fields fieldForId(int fieldId)
  {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The PHONE_NUM case is empty and falls through to the return below; any other constant reaches
   * default and throws.
   */
  @Override
  public Object getFieldValue(_Fields field)
  {
    switch (field)
    {
    default:
      throw new IllegalStateException();
    case PHONE_NUM:
    }
    return getPhoneNum();
  }

  public String getPhoneNum()
  {
    return this.phoneNum;
  }

  /**
   * Hashes a list of the presence flag plus the value when set, which keeps it consistent with
   * equals: all unset instances hash alike.
   */
  @Override
  public int hashCode()
  {
    ArrayList list = new ArrayList();
    boolean setPhoneNum = isSetPhoneNum();
    list.add(Boolean.valueOf(setPhoneNum));
    if (setPhoneNum)
      list.add(this.phoneNum);
    return list.hashCode();
  }

  @Override
  public boolean isSet(_Fields field)
  {
    if (field == null)
      throw new IllegalArgumentException();
    switch (field)
    {
    default:
      throw new IllegalStateException();
    case PHONE_NUM:
    }
    return isSetPhoneNum();
  }

  public boolean isSetPhoneNum()
  {
    return this.phoneNum != null;
  }

  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
  }

  public AudioCancelCallContent setPhoneNum(String phoneNum)
  {
    this.phoneNum = phoneNum;
    return this;
  }

  /**
   * A null value unsets the field, while a non-String value fails the cast with
   * ClassCastException.
   */
  @Override
  public void setFieldValue(_Fields field, Object value)
  {
    switch (field)
    {
    default:
      return;
    case PHONE_NUM:
    }
    if (value == null)
    {
      unsetPhoneNum();
      return;
    }
    setPhoneNum((String)value);
  }

  /**
   * Passing true does nothing, because presence follows from the field being non-null; readers
   * call this only after they have assigned the string.
   */
  public void setPhoneNumIsSet(boolean isSet)
  {
    if (!isSet)
      this.phoneNum = null;
  }

  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("AudioCancelCallContent(");
    if (isSetPhoneNum())
    {
      builder.append("phoneNum:");
      if (this.phoneNum == null)
        builder.append("null");
      else
        builder.append(this.phoneNum);
    }
    builder.append(")");
    return builder.toString();
  }

  public void unsetPhoneNum()
  {
    this.phoneNum = null;
  }

  /**
   * The only field is optional, so there is nothing to check; both codecs still call this before
   * writing and after reading.
   */
  public void validate()
    throws TException
  {
  }

  @Override
  public void write(TProtocol protocol)
    throws TException
  {
    schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
  }

  private static class AudioCancelCallContentStandardScheme extends StandardScheme<AudioCancelCallContent>
  {
    @Override
    public void read(TProtocol protocol, AudioCancelCallContent content)
      throws TException
    {
      // Reads fields until the STOP marker (type 0). Field 1 arriving with a non-string type, and
      // any unknown id, are skipped, so such payloads still decode without error.
      protocol.readStructBegin();
      while (true)
      {
        TField field = protocol.readFieldBegin();
        if (field.type == 0)
        {
          protocol.readStructEnd();
          content.validate();
          return;
        }
        switch (field.id)
        {
        case 1:
          if (field.type == 11)
          {
            content.phoneNum = protocol.readString();
            content.setPhoneNumIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(protocol, field.type);
        }
        protocol.readFieldEnd();
      }
    }

    @Override
    public void write(TProtocol protocol, AudioCancelCallContent content)
      throws TException
    {
      content.validate();
      protocol.writeStructBegin(AudioCancelCallContent.STRUCT_DESC);
      // An unset phone number is omitted entirely, leaving only the STOP marker inside the struct.
      if ((content.phoneNum != null) && (content.isSetPhoneNum()))
      {
        protocol.writeFieldBegin(AudioCancelCallContent.PHONE_NUM_FIELD_DESC);
        protocol.writeString(content.phoneNum);
        protocol.writeFieldEnd();
      }
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }

  private static class AudioCancelCallContentStandardSchemeFactory
    implements SchemeFactory
  {
    @Override
    public AudioCancelCallContent.AudioCancelCallContentStandardScheme getScheme()
    {
      return new AudioCancelCallContent.AudioCancelCallContentStandardScheme();
    }
  }

  private static class AudioCancelCallContentTupleScheme extends TupleScheme<AudioCancelCallContent>
  {
    @Override
    public void read(TProtocol protocol, AudioCancelCallContent content)
      throws TException
    {
      TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
      // Reads the one-bit mask that the tuple writer emits first; bit 0 set means a string
      // follows. Tuple encoding carries no field ids, so this order must match write exactly.
      if (tupleProtocol.readBitSet(1).get(0))
      {
        content.phoneNum = tupleProtocol.readString();
        content.setPhoneNumIsSet(true);
      }
    }

    @Override
    public void write(TProtocol protocol, AudioCancelCallContent content)
      throws TException
    {
      TTupleProtocol tupleProtocol = (TTupleProtocol)protocol;
      // Bit 0 stands for phoneNum. The mask goes out before the value so the reader knows whether
      // to read a string.
      BitSet bitSet = new BitSet();
      if (content.isSetPhoneNum())
        bitSet.set(0);
      tupleProtocol.writeBitSet(bitSet, 1);
      if (content.isSetPhoneNum())
        tupleProtocol.writeString(content.phoneNum);
    }
  }

  private static class AudioCancelCallContentTupleSchemeFactory
    implements SchemeFactory
  {
    @Override
    public AudioCancelCallContent.AudioCancelCallContentTupleScheme getScheme()
    {
      return new AudioCancelCallContent.AudioCancelCallContentTupleScheme();
    }
  }

  /**
   * Maps Thrift field id 1 and the name "phoneNum" to the one field constant, for lookup by id or
   * by name.
   */
  public static enum _Fields
    implements TFieldIdEnum
  {
    PHONE_NUM((short)1, "phoneNum");

    private static final Map<String, _Fields> byName;
    private final String _fieldName;
    private final short _thriftId;

    /**
     * Filled from every constant at enum initialization, so findByName needs no further setup.
     */
    static
    {
      byName = new HashMap();
      Iterator<_Fields> iterator = EnumSet.allOf(_Fields.class).iterator();
      while (iterator.hasNext())
      {
        _Fields field = iterator.next();
        byName.put(field.getFieldName(), field);
      }
    }

    private _Fields(short thriftId, String fieldName)
    {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public static _Fields findByName(String name)
    {
      return byName.get(name);
    }

    /**
     * Case 1 falls through to return PHONE_NUM, and every other id yields null. For example, id 2
     * gives null here, and findByThriftIdOrThrow turns that into an IllegalArgumentException with
     * the message "Field 2 doesn't exist!".
     */
    public static _Fields findByThriftId(int fieldId)
    {
      switch (fieldId)
      {
      default:
        return null;
      case 1:
      }
      return PHONE_NUM;
    }

    public static _Fields findByThriftIdOrThrow(int fieldId)
    {
      _Fields field = findByThriftId(fieldId);
      if (field == null)
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }

    public String getFieldName()
    {
      return this._fieldName;
    }

    @Override
    public short getThriftFieldId()
    {
      return this._thriftId;
    }
  }
}
