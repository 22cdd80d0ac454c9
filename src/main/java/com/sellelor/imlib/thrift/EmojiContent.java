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
 * Thrift struct EmojiContent of the IM protocol.
 */
public class EmojiContent implements TBase<EmojiContent, EmojiContent._Fields>, java.io.Serializable, Cloneable, Comparable<EmojiContent> {
  private static final TStruct STRUCT_DESC = new TStruct("EmojiContent");
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.BYTE, (short)1);
  private static final TField PACKAGE_ID_FIELD_DESC = new TField("packageId", TType.STRING, (short)2);
  private static final TField EM_INDEX_FIELD_DESC = new TField("emIndex", TType.STRING, (short)3);
  private static final TField DOWNLOAD_URL_FIELD_DESC = new TField("downloadUrl", TType.STRING, (short)4);

  public byte type; // required
  public String packageId; // required
  public String emIndex; // required
  public String downloadUrl; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    TYPE((short)1, "type"),
    PACKAGE_ID((short)2, "packageId"),
    EM_INDEX((short)3, "emIndex"),
    DOWNLOAD_URL((short)4, "downloadUrl");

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
        case 2: // PACKAGE_ID
          return PACKAGE_ID;
        case 3: // EM_INDEX
          return EM_INDEX;
        case 4: // DOWNLOAD_URL
          return DOWNLOAD_URL;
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
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.PACKAGE_ID, new FieldMetaData("packageId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.EM_INDEX, new FieldMetaData("emIndex", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DOWNLOAD_URL, new FieldMetaData("downloadUrl", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(EmojiContent.class, metaDataMap);
  }

  public EmojiContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public EmojiContent(EmojiContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.type = other.type;
    if (other.isSetPackageId()) {
      this.packageId = other.packageId;
    }
    if (other.isSetEmIndex()) {
      this.emIndex = other.emIndex;
    }
    if (other.isSetDownloadUrl()) {
      this.downloadUrl = other.downloadUrl;
    }
  }

  public EmojiContent deepCopy() {
    return new EmojiContent(this);
  }

  @Override
  public void clear() {
    setTypeIsSet(false);
    this.type = 0;
    this.packageId = null;
    this.emIndex = null;
    this.downloadUrl = null;
  }

  public byte getType() {
    return this.type;
  }

  public EmojiContent setType(byte type) {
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

  public String getPackageId() {
    return this.packageId;
  }

  public EmojiContent setPackageId(String packageId) {
    this.packageId = packageId;
    return this;
  }

  public void unsetPackageId() {
    this.packageId = null;
  }

  /** Returns true if field packageId is set (has been assigned a value) and false otherwise */
  public boolean isSetPackageId() {
    return this.packageId != null;
  }

  public void setPackageIdIsSet(boolean value) {
    if (!value) {
      this.packageId = null;
    }
  }

  public String getEmIndex() {
    return this.emIndex;
  }

  public EmojiContent setEmIndex(String emIndex) {
    this.emIndex = emIndex;
    return this;
  }

  public void unsetEmIndex() {
    this.emIndex = null;
  }

  /** Returns true if field emIndex is set (has been assigned a value) and false otherwise */
  public boolean isSetEmIndex() {
    return this.emIndex != null;
  }

  public void setEmIndexIsSet(boolean value) {
    if (!value) {
      this.emIndex = null;
    }
  }

  public String getDownloadUrl() {
    return this.downloadUrl;
  }

  public EmojiContent setDownloadUrl(String downloadUrl) {
    this.downloadUrl = downloadUrl;
    return this;
  }

  public void unsetDownloadUrl() {
    this.downloadUrl = null;
  }

  /** Returns true if field downloadUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetDownloadUrl() {
    return this.downloadUrl != null;
  }

  public void setDownloadUrlIsSet(boolean value) {
    if (!value) {
      this.downloadUrl = null;
    }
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

    case PACKAGE_ID:
      if (value == null) {
        unsetPackageId();
      } else {
        setPackageId((String)value);
      }
      break;

    case EM_INDEX:
      if (value == null) {
        unsetEmIndex();
      } else {
        setEmIndex((String)value);
      }
      break;

    case DOWNLOAD_URL:
      if (value == null) {
        unsetDownloadUrl();
      } else {
        setDownloadUrl((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TYPE:
      return getType();

    case PACKAGE_ID:
      return getPackageId();

    case EM_INDEX:
      return getEmIndex();

    case DOWNLOAD_URL:
      return getDownloadUrl();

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
    case PACKAGE_ID:
      return isSetPackageId();
    case EM_INDEX:
      return isSetEmIndex();
    case DOWNLOAD_URL:
      return isSetDownloadUrl();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof EmojiContent)
      return this.equals((EmojiContent)that);
    return false;
  }

  public boolean equals(EmojiContent that) {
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

    boolean this_present_packageId = this.isSetPackageId();
    boolean that_present_packageId = that.isSetPackageId();
    if (this_present_packageId || that_present_packageId) {
      if (!(this_present_packageId && that_present_packageId))
        return false;
      if (!this.packageId.equals(that.packageId))
        return false;
    }

    boolean this_present_emIndex = this.isSetEmIndex();
    boolean that_present_emIndex = that.isSetEmIndex();
    if (this_present_emIndex || that_present_emIndex) {
      if (!(this_present_emIndex && that_present_emIndex))
        return false;
      if (!this.emIndex.equals(that.emIndex))
        return false;
    }

    boolean this_present_downloadUrl = this.isSetDownloadUrl();
    boolean that_present_downloadUrl = that.isSetDownloadUrl();
    if (this_present_downloadUrl || that_present_downloadUrl) {
      if (!(this_present_downloadUrl && that_present_downloadUrl))
        return false;
      if (!this.downloadUrl.equals(that.downloadUrl))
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

    boolean present_packageId = isSetPackageId();
    list.add(present_packageId);
    if (present_packageId)
      list.add(packageId);

    boolean present_emIndex = isSetEmIndex();
    list.add(present_emIndex);
    if (present_emIndex)
      list.add(emIndex);

    boolean present_downloadUrl = isSetDownloadUrl();
    list.add(present_downloadUrl);
    if (present_downloadUrl)
      list.add(downloadUrl);

    return list.hashCode();
  }

  @Override
  public int compareTo(EmojiContent other) {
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

    lastComparison = Boolean.valueOf(isSetPackageId()).compareTo(other.isSetPackageId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPackageId()) {
      lastComparison = TBaseHelper.compareTo(this.packageId, other.packageId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetEmIndex()).compareTo(other.isSetEmIndex());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmIndex()) {
      lastComparison = TBaseHelper.compareTo(this.emIndex, other.emIndex);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetDownloadUrl()).compareTo(other.isSetDownloadUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDownloadUrl()) {
      lastComparison = TBaseHelper.compareTo(this.downloadUrl, other.downloadUrl);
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
        case 2: // PACKAGE_ID
          if (schemeField.type == TType.STRING) {
            this.packageId = iprot.readString();
            setPackageIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // EM_INDEX
          if (schemeField.type == TType.STRING) {
            this.emIndex = iprot.readString();
            setEmIndexIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // DOWNLOAD_URL
          if (schemeField.type == TType.STRING) {
            this.downloadUrl = iprot.readString();
            setDownloadUrlIsSet(true);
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
    if (isSetPackageId()) {
      oprot.writeFieldBegin(PACKAGE_ID_FIELD_DESC);
      oprot.writeString(this.packageId);
      oprot.writeFieldEnd();
    }
    if (isSetEmIndex()) {
      oprot.writeFieldBegin(EM_INDEX_FIELD_DESC);
      oprot.writeString(this.emIndex);
      oprot.writeFieldEnd();
    }
    if (isSetDownloadUrl()) {
      oprot.writeFieldBegin(DOWNLOAD_URL_FIELD_DESC);
      oprot.writeString(this.downloadUrl);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("EmojiContent(");
    boolean first = true;

    if (isSetType()) {
      if (!first) sb.append(", ");
      sb.append("type:");
      sb.append(this.type);
      first = false;
    }

    if (isSetPackageId()) {
      if (!first) sb.append(", ");
      sb.append("packageId:");
      sb.append(this.packageId);
      first = false;
    }

    if (isSetEmIndex()) {
      if (!first) sb.append(", ");
      sb.append("emIndex:");
      sb.append(this.emIndex);
      first = false;
    }

    if (isSetDownloadUrl()) {
      if (!first) sb.append(", ");
      sb.append("downloadUrl:");
      sb.append(this.downloadUrl);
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
