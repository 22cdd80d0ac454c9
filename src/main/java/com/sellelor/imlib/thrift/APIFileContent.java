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
 * Thrift struct APIFileContent of the IM protocol.
 */
public class APIFileContent implements TBase<APIFileContent, APIFileContent._Fields>, java.io.Serializable, Cloneable, Comparable<APIFileContent> {
  private static final TStruct STRUCT_DESC = new TStruct("APIFileContent");
  private static final TField FILE_SIZE_FIELD_DESC = new TField("fileSize", TType.I32, (short)1);
  private static final TField DETAIL_TYPE_FIELD_DESC = new TField("detailType", TType.I16, (short)2);
  private static final TField FILE_NAME_FIELD_DESC = new TField("fileName", TType.STRING, (short)3);
  private static final TField MEDIA_ID_FIELD_DESC = new TField("mediaId", TType.STRING, (short)4);

  public int fileSize; // required
  public short detailType; // required
  public String fileName; // required
  public String mediaId; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    FILE_SIZE((short)1, "fileSize"),
    DETAIL_TYPE((short)2, "detailType"),
    FILE_NAME((short)3, "fileName"),
    MEDIA_ID((short)4, "mediaId");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // FILE_SIZE
          return FILE_SIZE;
        case 2: // DETAIL_TYPE
          return DETAIL_TYPE;
        case 3: // FILE_NAME
          return FILE_NAME;
        case 4: // MEDIA_ID
          return MEDIA_ID;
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
  private static final int __FILESIZE_ISSET_ID = 0;
  private static final int __DETAILTYPE_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.FILE_SIZE, new FieldMetaData("fileSize", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DETAIL_TYPE, new FieldMetaData("detailType", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.FILE_NAME, new FieldMetaData("fileName", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MEDIA_ID, new FieldMetaData("mediaId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(APIFileContent.class, metaDataMap);
  }

  public APIFileContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public APIFileContent(APIFileContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.fileSize = other.fileSize;
    this.detailType = other.detailType;
    if (other.isSetFileName()) {
      this.fileName = other.fileName;
    }
    if (other.isSetMediaId()) {
      this.mediaId = other.mediaId;
    }
  }

  public APIFileContent deepCopy() {
    return new APIFileContent(this);
  }

  @Override
  public void clear() {
    setFileSizeIsSet(false);
    this.fileSize = 0;
    setDetailTypeIsSet(false);
    this.detailType = 0;
    this.fileName = null;
    this.mediaId = null;
  }

  public int getFileSize() {
    return this.fileSize;
  }

  public APIFileContent setFileSize(int fileSize) {
    this.fileSize = fileSize;
    setFileSizeIsSet(true);
    return this;
  }

  public void unsetFileSize() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FILESIZE_ISSET_ID);
  }

  /** Returns true if field fileSize is set (has been assigned a value) and false otherwise */
  public boolean isSetFileSize() {
    return EncodingUtils.testBit(__isset_bitfield, __FILESIZE_ISSET_ID);
  }

  public void setFileSizeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FILESIZE_ISSET_ID, value);
  }

  public short getDetailType() {
    return this.detailType;
  }

  public APIFileContent setDetailType(short detailType) {
    this.detailType = detailType;
    setDetailTypeIsSet(true);
    return this;
  }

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

  public String getFileName() {
    return this.fileName;
  }

  public APIFileContent setFileName(String fileName) {
    this.fileName = fileName;
    return this;
  }

  public void unsetFileName() {
    this.fileName = null;
  }

  /** Returns true if field fileName is set (has been assigned a value) and false otherwise */
  public boolean isSetFileName() {
    return this.fileName != null;
  }

  public void setFileNameIsSet(boolean value) {
    if (!value) {
      this.fileName = null;
    }
  }

  public String getMediaId() {
    return this.mediaId;
  }

  public APIFileContent setMediaId(String mediaId) {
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

  public void setMediaIdIsSet(boolean value) {
    if (!value) {
      this.mediaId = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case FILE_SIZE:
      if (value == null) {
        unsetFileSize();
      } else {
        setFileSize((Integer)value);
      }
      break;

    case DETAIL_TYPE:
      if (value == null) {
        unsetDetailType();
      } else {
        setDetailType((Short)value);
      }
      break;

    case FILE_NAME:
      if (value == null) {
        unsetFileName();
      } else {
        setFileName((String)value);
      }
      break;

    case MEDIA_ID:
      if (value == null) {
        unsetMediaId();
      } else {
        setMediaId((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case FILE_SIZE:
      return getFileSize();

    case DETAIL_TYPE:
      return getDetailType();

    case FILE_NAME:
      return getFileName();

    case MEDIA_ID:
      return getMediaId();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FILE_SIZE:
      return isSetFileSize();
    case DETAIL_TYPE:
      return isSetDetailType();
    case FILE_NAME:
      return isSetFileName();
    case MEDIA_ID:
      return isSetMediaId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof APIFileContent)
      return this.equals((APIFileContent)that);
    return false;
  }

  public boolean equals(APIFileContent that) {
    if (that == null)
      return false;

    boolean this_present_fileSize = this.isSetFileSize();
    boolean that_present_fileSize = that.isSetFileSize();
    if (this_present_fileSize || that_present_fileSize) {
      if (!(this_present_fileSize && that_present_fileSize))
        return false;
      if (this.fileSize != that.fileSize)
        return false;
    }

    boolean this_present_detailType = this.isSetDetailType();
    boolean that_present_detailType = that.isSetDetailType();
    if (this_present_detailType || that_present_detailType) {
      if (!(this_present_detailType && that_present_detailType))
        return false;
      if (this.detailType != that.detailType)
        return false;
    }

    boolean this_present_fileName = this.isSetFileName();
    boolean that_present_fileName = that.isSetFileName();
    if (this_present_fileName || that_present_fileName) {
      if (!(this_present_fileName && that_present_fileName))
        return false;
      if (!this.fileName.equals(that.fileName))
        return false;
    }

    boolean this_present_mediaId = this.isSetMediaId();
    boolean that_present_mediaId = that.isSetMediaId();
    if (this_present_mediaId || that_present_mediaId) {
      if (!(this_present_mediaId && that_present_mediaId))
        return false;
      if (!this.mediaId.equals(that.mediaId))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_fileSize = isSetFileSize();
    list.add(present_fileSize);
    if (present_fileSize)
      list.add(fileSize);

    boolean present_detailType = isSetDetailType();
    list.add(present_detailType);
    if (present_detailType)
      list.add(detailType);

    boolean present_fileName = isSetFileName();
    list.add(present_fileName);
    if (present_fileName)
      list.add(fileName);

    boolean present_mediaId = isSetMediaId();
    list.add(present_mediaId);
    if (present_mediaId)
      list.add(mediaId);

    return list.hashCode();
  }

  @Override
  public int compareTo(APIFileContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetFileSize()).compareTo(other.isSetFileSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFileSize()) {
      lastComparison = TBaseHelper.compareTo(this.fileSize, other.fileSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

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

    lastComparison = Boolean.valueOf(isSetFileName()).compareTo(other.isSetFileName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFileName()) {
      lastComparison = TBaseHelper.compareTo(this.fileName, other.fileName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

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
        case 1: // FILE_SIZE
          if (schemeField.type == TType.I32) {
            this.fileSize = iprot.readI32();
            setFileSizeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // DETAIL_TYPE
          if (schemeField.type == TType.I16) {
            this.detailType = iprot.readI16();
            setDetailTypeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // FILE_NAME
          if (schemeField.type == TType.STRING) {
            this.fileName = iprot.readString();
            setFileNameIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // MEDIA_ID
          if (schemeField.type == TType.STRING) {
            this.mediaId = iprot.readString();
            setMediaIdIsSet(true);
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
      oprot.writeFieldBegin(FILE_SIZE_FIELD_DESC);
      oprot.writeI32(this.fileSize);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(DETAIL_TYPE_FIELD_DESC);
      oprot.writeI16(this.detailType);
      oprot.writeFieldEnd();
    }
    if (isSetFileName()) {
      oprot.writeFieldBegin(FILE_NAME_FIELD_DESC);
      oprot.writeString(this.fileName);
      oprot.writeFieldEnd();
    }
    if (isSetMediaId()) {
      oprot.writeFieldBegin(MEDIA_ID_FIELD_DESC);
      oprot.writeString(this.mediaId);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("APIFileContent(");
    boolean first = true;

    if (isSetFileSize()) {
      if (!first) sb.append(", ");
      sb.append("fileSize:");
      sb.append(this.fileSize);
      first = false;
    }

    if (isSetDetailType()) {
      if (!first) sb.append(", ");
      sb.append("detailType:");
      sb.append(this.detailType);
      first = false;
    }

    if (isSetFileName()) {
      if (!first) sb.append(", ");
      sb.append("fileName:");
      sb.append(this.fileName);
      first = false;
    }

    if (isSetMediaId()) {
      if (!first) sb.append(", ");
      sb.append("mediaId:");
      sb.append(this.mediaId);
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
