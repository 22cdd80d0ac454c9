/*
 * Holds a three-field Thrift record (a required string mediaId, a required byte detailType and an
 * optional string mediaThumb) and converts it to and from Thrift protocols. read and write look up
 * a scheme by the protocol's scheme class. The standard scheme writes tagged fields and skips
 * unknown ones on read. The tuple scheme writes the fields by position, with a one-bit mask for
 * the thumbnail. The strings count as present when non-null, but detailType is a primitive, so its
 * presence lives in bit 0 of a private bitfield that the constructors, setters, clear and both
 * readers must keep in step; Java serialization is routed through the compact protocol.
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
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class APIImageContent implements TBase<APIImageContent, APIImageContent._Fields>, Serializable, Cloneable, Comparable<APIImageContent> {
  /**
   * Struct name the standard scheme writes with writeStructBegin before any field.
   */
  private static final TStruct STRUCT_DESC = new TStruct("APIImageContent");

  /**
   * The ids and wire types in these descriptors must agree with the _Fields constants and with the
   * case labels in the standard scheme's read, or a written field would be skipped when read back.
   */
  private static final TField MEDIA_ID_FIELD_DESC = new TField("mediaId", TType.STRING, (short)1);
  private static final TField DETAIL_TYPE_FIELD_DESC = new TField("detailType", TType.BYTE, (short)2);
  private static final TField MEDIA_THUMB_FIELD_DESC = new TField("mediaThumb", TType.STRING, (short)3);

  /**
   * Filled once in the static block below; read and write pick the entry keyed by the protocol's
   * getScheme() result, so one class serves both tagged and tuple encodings.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new APIImageContentStandardSchemeFactory());
    schemes.put(TupleScheme.class, new APIImageContentTupleSchemeFactory());
  }

  /**
   * Null means unset; no bit is kept for this field.
   */
  public String mediaId; // required
  /**
   * Any byte, 0 included, is a valid value, so presence cannot be read from the value and is
   * tracked in bit __DETAILTYPE_ISSET_ID of __isset_bitfield.
   */
  public byte detailType; // required
  public String mediaThumb; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    MEDIA_ID((short)1, "mediaId"),
    DETAIL_TYPE((short)2, "detailType"),
    MEDIA_THUMB((short)3, "mediaThumb");

    /**
     * Built from every constant in the static block below, keyed by the wire name that findByName
     * looks up.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Unknown ids return null rather than throwing, which lets fieldForId callers decide how to
      // treat fields this class does not define.
      switch(fieldId) {
        case 1: // MEDIA_ID
          return MEDIA_ID;
        case 2: // DETAIL_TYPE
          return DETAIL_TYPE;
        case 3: // MEDIA_THUMB
          return MEDIA_THUMB;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __DETAILTYPE_ISSET_ID = 0;
  /**
   * Only bit 0 is used, for detailType; the strings need no bit because null marks them unset.
   */
  private byte __isset_bitfield = 0;
  /**
   * Names the one optional field; it matches the single bit the tuple scheme writes for
   * mediaThumb.
   */
  private static final _Fields optionals[] = {_Fields.MEDIA_THUMB};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in declaration order, so the metadata lists fields as ids 1, 2, 3.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MEDIA_ID, new FieldMetaData("mediaId", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DETAIL_TYPE, new FieldMetaData("detailType", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.MEDIA_THUMB, new FieldMetaData("mediaThumb", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map so FieldMetaData lookups by class find this struct's field descriptions.
    FieldMetaData.addStructMetaDataMap(APIImageContent.class, metaDataMap);
  }

  public APIImageContent() {
  }

  /**
   * Assigning the primitive alone would leave its isset bit clear, so the bit is set explicitly;
   * mediaThumb stays null and therefore unset.
   */
  public APIImageContent(
    String mediaId,
    byte detailType)
  {
    this();
    this.mediaId = mediaId;
    this.detailType = detailType;
    setDetailTypeIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public APIImageContent(APIImageContent other) {
    // The bitfield is copied first so detailType's presence carries over; sharing the String
    // references is enough for a deep copy because Strings are immutable.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetMediaId()) {
      this.mediaId = other.mediaId;
    }
    this.detailType = other.detailType;
    if (other.isSetMediaThumb()) {
      this.mediaThumb = other.mediaThumb;
    }
  }

  @Override
  public APIImageContent deepCopy() {
    return new APIImageContent(this);
  }

  @Override
  public void clear() {
    // Resets to the state of the no-arg constructor: both strings null, bit 0 clear and the byte
    // 0.
    this.mediaId = null;
    setDetailTypeIsSet(false);
    this.detailType = 0;
    this.mediaThumb = null;
  }

  public String getMediaId() {
    return this.mediaId;
  }

  public APIImageContent setMediaId(String mediaId) {
    this.mediaId = mediaId;
    return this;
  }

  public void unsetMediaId() {
    this.mediaId = null;
  }

  /** Returns true if field mediaId is set (has been assigned a value) and false otherwise */
  public boolean isSetMediaId() {
    return this.mediaId != null;
  }

  /**
   * Passing true has no effect, because a string field only becomes present by holding a non-null
   * value.
   */
  public void setMediaIdIsSet(boolean value) {
    if (!value) {
      this.mediaId = null;
    }
  }

  public byte getDetailType() {
    return this.detailType;
  }

  public APIImageContent setDetailType(byte detailType) {
    this.detailType = detailType;
    setDetailTypeIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the old byte stays in detailType, and getDetailType, equals and hashCode
   * still see it.
   */
  public void unsetDetailType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DETAILTYPE_ISSET_ID);
  }

  /** Returns true if field detailType is set (has been assigned a value) and false otherwise */
  public boolean isSetDetailType() {
    return EncodingUtils.testBit(__isset_bitfield, __DETAILTYPE_ISSET_ID);
  }

  public void setDetailTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DETAILTYPE_ISSET_ID, value);
  }

  public String getMediaThumb() {
    return this.mediaThumb;
  }

  public APIImageContent setMediaThumb(String mediaThumb) {
    this.mediaThumb = mediaThumb;
    return this;
  }

  public void unsetMediaThumb() {
    this.mediaThumb = null;
  }

  /** Returns true if field mediaThumb is set (has been assigned a value) and false otherwise */
  public boolean isSetMediaThumb() {
    return this.mediaThumb != null;
  }

  public void setMediaThumbIsSet(boolean value) {
    if (!value) {
      this.mediaThumb = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MEDIA_ID:
      if (value == null) {
        unsetMediaId();
      } else {
        setMediaId((String)value);
      }
      break;

    case DETAIL_TYPE:
      if (value == null) {
        unsetDetailType();
      } else {
        setDetailType((Byte)value);
      }
      break;

    case MEDIA_THUMB:
      if (value == null) {
        unsetMediaThumb();
      } else {
        setMediaThumb((String)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MEDIA_ID:
      return getMediaId();

    case DETAIL_TYPE:
      // The byte is autoboxed to Byte, whether or not its isset bit is set.
      return getDetailType();

    case MEDIA_THUMB:
      return getMediaThumb();

    }
    // Reached only if a new constant is added to _Fields without a case here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MEDIA_ID:
      return isSetMediaId();
    case DETAIL_TYPE:
      return isSetDetailType();
    case MEDIA_THUMB:
      return isSetMediaThumb();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof APIImageContent)
      return this.equals((APIImageContent)that);
    return false;
  }

  public boolean equals(APIImageContent that) {
    if (that == null)
      return false;

    // Strings are compared only when both sides hold one; if exactly one side is null the structs
    // are unequal.
    boolean this_present_mediaId = true && this.isSetMediaId();
    boolean that_present_mediaId = true && that.isSetMediaId();
    if (this_present_mediaId || that_present_mediaId) {
      if (!(this_present_mediaId && that_present_mediaId))
        return false;
      if (!this.mediaId.equals(that.mediaId))
        return false;
    }

    // detailType is treated as always present, so bytes are compared by value and the isset bit is
    // ignored; two structs differing only in that bit are equal.
    boolean this_present_detailType = true;
    boolean that_present_detailType = true;
    if (this_present_detailType || that_present_detailType) {
      if (!(this_present_detailType && that_present_detailType))
        return false;
      if (this.detailType != that.detailType)
        return false;
    }

    boolean this_present_mediaThumb = true && this.isSetMediaThumb();
    boolean that_present_mediaThumb = true && that.isSetMediaThumb();
    if (this_present_mediaThumb || that_present_mediaThumb) {
      if (!(this_present_mediaThumb && that_present_mediaThumb))
        return false;
      if (!this.mediaThumb.equals(that.mediaThumb))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same presence flags and values that equals compares, so equal structs get equal
    // hashes. For mediaId "a", detailType 2 and no thumbnail, the list is [true, "a", true, 2,
    // false].
    List<Object> list = new ArrayList<Object>();

    boolean present_mediaId = true && (isSetMediaId());
    list.add(present_mediaId);
    if (present_mediaId)
      list.add(mediaId);

    boolean present_detailType = true;
    list.add(present_detailType);
    if (present_detailType)
      list.add(detailType);

    boolean present_mediaThumb = true && (isSetMediaThumb());
    list.add(present_mediaThumb);
    if (present_mediaThumb)
      list.add(mediaThumb);

    return list.hashCode();
  }

  @Override
  public int compareTo(APIImageContent other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so a struct with an unset field sorts before one
    // with it set; fields are compared in id order and the first difference decides.
    lastComparison = Boolean.valueOf(isSetMediaId()).compareTo(other.isSetMediaId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMediaId()) {
      lastComparison = TBaseHelper.compareTo(this.mediaId, other.mediaId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Here the isset bit counts, so an unset detailType orders before a set one even when the two
    // bytes match.
    lastComparison = Boolean.valueOf(isSetDetailType()).compareTo(other.isSetDetailType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDetailType()) {
      lastComparison = TBaseHelper.compareTo(this.detailType, other.detailType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMediaThumb()).compareTo(other.isSetMediaThumb());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMediaThumb()) {
      lastComparison = TBaseHelper.compareTo(this.mediaThumb, other.mediaThumb);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // The protocol's scheme class selects the standard or tuple reader; both fill this object in
    // place.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // mediaId and detailType are always printed, and mediaThumb only when set. For mediaId "a" and
    // detailType 2 with no thumbnail this gives "APIImageContent(mediaId:a, detailType:2)".
    StringBuilder sb = new StringBuilder("APIImageContent(");
    boolean first = true;

    sb.append("mediaId:");
    if (this.mediaId == null) {
      sb.append("null");
    } else {
      sb.append(this.mediaId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("detailType:");
    sb.append(this.detailType);
    first = false;
    if (isSetMediaThumb()) {
      if (!first) sb.append(", ");
      sb.append("mediaThumb:");
      if (this.mediaThumb == null) {
        sb.append("null");
      } else {
        sb.append(this.mediaThumb);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only mediaId can be checked here, since a primitive byte has no null state. The standard
   * scheme calls this before every write and after every read; the tuple scheme does not call it.
   */
  public void validate() throws TException {
    // check for required fields
    if (mediaId == null) {
      throw new TProtocolException("Required field 'mediaId' was not present! Struct: " + toString());
    }
    // 'detailType' is a primitive, so its presence is checked while reading
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Encodes the whole struct with the compact protocol onto the object stream; TException is
      // wrapped so the serialization contract of IOException holds.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // java serialization doesn't call the default constructor, so the isset bits are reset here.
      __isset_bitfield = 0;
      // Decodes through the compact protocol and so the standard scheme, which reapplies the
      // required-field checks.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class APIImageContentStandardSchemeFactory implements SchemeFactory {
    @Override
    public APIImageContentStandardScheme getScheme() {
      return new APIImageContentStandardScheme();
    }
  }

  private static class APIImageContentStandardScheme extends StandardScheme<APIImageContent> {

    @Override
    public void read(TProtocol iprot, APIImageContent struct) throws TException {
      // Reads tagged fields until a STOP marker. A known id with an unexpected wire type, or an
      // unknown id, is skipped instead of failing, so extra fields in the input are tolerated.
      TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // MEDIA_ID
            if (schemeField.type == TType.STRING) {
              struct.mediaId = iprot.readString();
              // This call does nothing for true; the non-null string read above is what marks
              // mediaId present.
              struct.setMediaIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DETAIL_TYPE
            if (schemeField.type == TType.BYTE) {
              struct.detailType = iprot.readByte();
              // Setting the bit here is the only record that field 2 was in the input; the check
              // after the loop depends on it.
              struct.setDetailTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // MEDIA_THUMB
            if (schemeField.type == TType.STRING) {
              struct.mediaThumb = iprot.readString();
              struct.setMediaThumbIsSet(true);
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
      if (!struct.isSetDetailType()) {
        throw new TProtocolException("Required field 'detailType' was not found in serialized data! Struct: " + toString());
      }
      // The bit check above covers detailType, and validate covers mediaId. For example, input
      // holding only field 2 passes the bit check but fails here.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, APIImageContent struct) throws TException {
      // Validation runs before anything is written, so a struct with a null mediaId is rejected
      // without emitting a partial struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.mediaId != null) {
        oprot.writeFieldBegin(MEDIA_ID_FIELD_DESC);
        oprot.writeString(struct.mediaId);
        oprot.writeFieldEnd();
      }
      // detailType is written unconditionally, even when its isset bit is clear, so the byte value
      // is always sent.
      oprot.writeFieldBegin(DETAIL_TYPE_FIELD_DESC);
      oprot.writeByte(struct.detailType);
      oprot.writeFieldEnd();
      // For a string field both tests amount to a non-null check; an unset thumbnail is simply
      // left out of the output.
      if (struct.mediaThumb != null) {
        if (struct.isSetMediaThumb()) {
          oprot.writeFieldBegin(MEDIA_THUMB_FIELD_DESC);
          oprot.writeString(struct.mediaThumb);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field list that the reader's loop waits for.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class APIImageContentTupleSchemeFactory implements SchemeFactory {
    @Override
    public APIImageContentTupleScheme getScheme() {
      return new APIImageContentTupleScheme();
    }
  }

  private static class APIImageContentTupleScheme extends TupleScheme<APIImageContent> {

    @Override
    public void write(TProtocol prot, APIImageContent struct) throws TException {
      // The cast requires a TTupleProtocol. Fields are written with no ids, in fixed order, with
      // the required ones first and unconditionally, so reader and writer must agree on the order
      // exactly.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeString(struct.mediaId);
      oprot.writeByte(struct.detailType);
      // One bit per optional field: with a thumbnail set, bit 0 is 1 and the thumbnail string
      // follows; otherwise only the mask is written.
      BitSet optionals = new BitSet();
      if (struct.isSetMediaThumb()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetMediaThumb()) {
        oprot.writeString(struct.mediaThumb);
      }
    }

    @Override
    public void read(TProtocol prot, APIImageContent struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads in the same order write used, and marks both required fields present, since the
      // tuple format always carries them.
      struct.mediaId = iprot.readString();
      struct.setMediaIdIsSet(true);
      struct.detailType = iprot.readByte();
      struct.setDetailTypeIsSet(true);
      // The width 1 must match the width passed to writeBitSet; bit 0 tells whether a thumbnail
      // string follows.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.mediaThumb = iprot.readString();
        struct.setMediaThumbIsSet(true);
      }
    }
  }

}
