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
 * Thrift struct CloudFileContent of the IM protocol.
 */
public class CloudFileContent implements TBase<CloudFileContent, CloudFileContent._Fields>, java.io.Serializable, Cloneable, Comparable<CloudFileContent> {
  private static final TStruct STRUCT_DESC = new TStruct("CloudFileContent");
  private static final TField CONTENT_ID_FIELD_DESC = new TField("contentId", TType.I64, (short)1);
  private static final TField FILE_NAME_FIELD_DESC = new TField("fileName", TType.STRING, (short)2);
  private static final TField SIZE_FIELD_DESC = new TField("size", TType.I64, (short)3);
  private static final TField CREATE_TIME_FIELD_DESC = new TField("createTime", TType.I64, (short)4);
  private static final TField OPERATOR_ID_FIELD_DESC = new TField("operatorId", TType.I32, (short)5);
  private static final TField OPERATOR_NAME_FIELD_DESC = new TField("operatorName", TType.STRING, (short)6);
  private static final TField CLOUD_TYPE_FIELD_DESC = new TField("cloudType", TType.I16, (short)7);
  private static final TField DETAIL_TYPE_FIELD_DESC = new TField("detailType", TType.BYTE, (short)8);
  private static final TField DETAIL_CONTENT_FIELD_DESC = new TField("detailContent", TType.STRING, (short)9);
  private static final TField IS_DIR_FIELD_DESC = new TField("isDir", TType.BYTE, (short)10);
  private static final TField FILE_COUNTS_FIELD_DESC = new TField("fileCounts", TType.I32, (short)11);

  public long contentId; // required
  public String fileName; // required
  public long size; // required
  public long createTime; // required
  public int operatorId; // required
  public String operatorName; // required
  public short cloudType; // required
  public byte detailType; // required
  public String detailContent; // required
  public byte isDir; // required
  public int fileCounts; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CONTENT_ID((short)1, "contentId"),
    FILE_NAME((short)2, "fileName"),
    SIZE((short)3, "size"),
    CREATE_TIME((short)4, "createTime"),
    OPERATOR_ID((short)5, "operatorId"),
    OPERATOR_NAME((short)6, "operatorName"),
    CLOUD_TYPE((short)7, "cloudType"),
    DETAIL_TYPE((short)8, "detailType"),
    DETAIL_CONTENT((short)9, "detailContent"),
    IS_DIR((short)10, "isDir"),
    FILE_COUNTS((short)11, "fileCounts");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // CONTENT_ID
          return CONTENT_ID;
        case 2: // FILE_NAME
          return FILE_NAME;
        case 3: // SIZE
          return SIZE;
        case 4: // CREATE_TIME
          return CREATE_TIME;
        case 5: // OPERATOR_ID
          return OPERATOR_ID;
        case 6: // OPERATOR_NAME
          return OPERATOR_NAME;
        case 7: // CLOUD_TYPE
          return CLOUD_TYPE;
        case 8: // DETAIL_TYPE
          return DETAIL_TYPE;
        case 9: // DETAIL_CONTENT
          return DETAIL_CONTENT;
        case 10: // IS_DIR
          return IS_DIR;
        case 11: // FILE_COUNTS
          return FILE_COUNTS;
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
  private static final int __CONTENTID_ISSET_ID = 0;
  private static final int __SIZE_ISSET_ID = 1;
  private static final int __CREATETIME_ISSET_ID = 2;
  private static final int __OPERATORID_ISSET_ID = 3;
  private static final int __CLOUDTYPE_ISSET_ID = 4;
  private static final int __DETAILTYPE_ISSET_ID = 5;
  private static final int __ISDIR_ISSET_ID = 6;
  private static final int __FILECOUNTS_ISSET_ID = 7;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CONTENT_ID, new FieldMetaData("contentId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.FILE_NAME, new FieldMetaData("fileName", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SIZE, new FieldMetaData("size", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.CREATE_TIME, new FieldMetaData("createTime", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.OPERATOR_ID, new FieldMetaData("operatorId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.OPERATOR_NAME, new FieldMetaData("operatorName", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CLOUD_TYPE, new FieldMetaData("cloudType", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(_Fields.DETAIL_TYPE, new FieldMetaData("detailType", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.DETAIL_CONTENT, new FieldMetaData("detailContent", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.IS_DIR, new FieldMetaData("isDir", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.FILE_COUNTS, new FieldMetaData("fileCounts", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CloudFileContent.class, metaDataMap);
  }

  public CloudFileContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CloudFileContent(CloudFileContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.contentId = other.contentId;
    if (other.isSetFileName()) {
      this.fileName = other.fileName;
    }
    this.size = other.size;
    this.createTime = other.createTime;
    this.operatorId = other.operatorId;
    if (other.isSetOperatorName()) {
      this.operatorName = other.operatorName;
    }
    this.cloudType = other.cloudType;
    this.detailType = other.detailType;
    if (other.isSetDetailContent()) {
      this.detailContent = other.detailContent;
    }
    this.isDir = other.isDir;
    this.fileCounts = other.fileCounts;
  }

  public CloudFileContent deepCopy() {
    return new CloudFileContent(this);
  }

  @Override
  public void clear() {
    setContentIdIsSet(false);
    this.contentId = 0;
    this.fileName = null;
    setSizeIsSet(false);
    this.size = 0;
    setCreateTimeIsSet(false);
    this.createTime = 0;
    setOperatorIdIsSet(false);
    this.operatorId = 0;
    this.operatorName = null;
    setCloudTypeIsSet(false);
    this.cloudType = 0;
    setDetailTypeIsSet(false);
    this.detailType = 0;
    this.detailContent = null;
    setIsDirIsSet(false);
    this.isDir = 0;
    setFileCountsIsSet(false);
    this.fileCounts = 0;
  }

  public long getContentId() {
    return this.contentId;
  }

  public CloudFileContent setContentId(long contentId) {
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

  public String getFileName() {
    return this.fileName;
  }

  public CloudFileContent setFileName(String fileName) {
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

  public long getSize() {
    return this.size;
  }

  public CloudFileContent setSize(long size) {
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

  public long getCreateTime() {
    return this.createTime;
  }

  public CloudFileContent setCreateTime(long createTime) {
    this.createTime = createTime;
    setCreateTimeIsSet(true);
    return this;
  }

  public void unsetCreateTime() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CREATETIME_ISSET_ID);
  }

  /** Returns true if field createTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCreateTime() {
    return EncodingUtils.testBit(__isset_bitfield, __CREATETIME_ISSET_ID);
  }

  public void setCreateTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CREATETIME_ISSET_ID, value);
  }

  public int getOperatorId() {
    return this.operatorId;
  }

  public CloudFileContent setOperatorId(int operatorId) {
    this.operatorId = operatorId;
    setOperatorIdIsSet(true);
    return this;
  }

  public void unsetOperatorId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __OPERATORID_ISSET_ID);
  }

  /** Returns true if field operatorId is set (has been assigned a value) and false otherwise */
  public boolean isSetOperatorId() {
    return EncodingUtils.testBit(__isset_bitfield, __OPERATORID_ISSET_ID);
  }

  public void setOperatorIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __OPERATORID_ISSET_ID, value);
  }

  public String getOperatorName() {
    return this.operatorName;
  }

  public CloudFileContent setOperatorName(String operatorName) {
    this.operatorName = operatorName;
    return this;
  }

  public void unsetOperatorName() {
    this.operatorName = null;
  }

  /** Returns true if field operatorName is set (has been assigned a value) and false otherwise */
  public boolean isSetOperatorName() {
    return this.operatorName != null;
  }

  public void setOperatorNameIsSet(boolean value) {
    if (!value) {
      this.operatorName = null;
    }
  }

  public short getCloudType() {
    return this.cloudType;
  }

  public CloudFileContent setCloudType(short cloudType) {
    this.cloudType = cloudType;
    setCloudTypeIsSet(true);
    return this;
  }

  public void unsetCloudType() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CLOUDTYPE_ISSET_ID);
  }

  /** Returns true if field cloudType is set (has been assigned a value) and false otherwise */
  public boolean isSetCloudType() {
    return EncodingUtils.testBit(__isset_bitfield, __CLOUDTYPE_ISSET_ID);
  }

  public void setCloudTypeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CLOUDTYPE_ISSET_ID, value);
  }

  public byte getDetailType() {
    return this.detailType;
  }

  public CloudFileContent setDetailType(byte detailType) {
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

  public String getDetailContent() {
    return this.detailContent;
  }

  public CloudFileContent setDetailContent(String detailContent) {
    this.detailContent = detailContent;
    return this;
  }

  public void unsetDetailContent() {
    this.detailContent = null;
  }

  /** Returns true if field detailContent is set (has been assigned a value) and false otherwise */
  public boolean isSetDetailContent() {
    return this.detailContent != null;
  }

  public void setDetailContentIsSet(boolean value) {
    if (!value) {
      this.detailContent = null;
    }
  }

  public byte getIsDir() {
    return this.isDir;
  }

  public CloudFileContent setIsDir(byte isDir) {
    this.isDir = isDir;
    setIsDirIsSet(true);
    return this;
  }

  public void unsetIsDir() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISDIR_ISSET_ID);
  }

  /** Returns true if field isDir is set (has been assigned a value) and false otherwise */
  public boolean isSetIsDir() {
    return EncodingUtils.testBit(__isset_bitfield, __ISDIR_ISSET_ID);
  }

  public void setIsDirIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISDIR_ISSET_ID, value);
  }

  public int getFileCounts() {
    return this.fileCounts;
  }

  public CloudFileContent setFileCounts(int fileCounts) {
    this.fileCounts = fileCounts;
    setFileCountsIsSet(true);
    return this;
  }

  public void unsetFileCounts() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FILECOUNTS_ISSET_ID);
  }

  /** Returns true if field fileCounts is set (has been assigned a value) and false otherwise */
  public boolean isSetFileCounts() {
    return EncodingUtils.testBit(__isset_bitfield, __FILECOUNTS_ISSET_ID);
  }

  public void setFileCountsIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FILECOUNTS_ISSET_ID, value);
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CONTENT_ID:
      if (value == null) {
        unsetContentId();
      } else {
        setContentId((Long)value);
      }
      break;

    case FILE_NAME:
      if (value == null) {
        unsetFileName();
      } else {
        setFileName((String)value);
      }
      break;

    case SIZE:
      if (value == null) {
        unsetSize();
      } else {
        setSize((Long)value);
      }
      break;

    case CREATE_TIME:
      if (value == null) {
        unsetCreateTime();
      } else {
        setCreateTime((Long)value);
      }
      break;

    case OPERATOR_ID:
      if (value == null) {
        unsetOperatorId();
      } else {
        setOperatorId((Integer)value);
      }
      break;

    case OPERATOR_NAME:
      if (value == null) {
        unsetOperatorName();
      } else {
        setOperatorName((String)value);
      }
      break;

    case CLOUD_TYPE:
      if (value == null) {
        unsetCloudType();
      } else {
        setCloudType((Short)value);
      }
      break;

    case DETAIL_TYPE:
      if (value == null) {
        unsetDetailType();
      } else {
        setDetailType((Byte)value);
      }
      break;

    case DETAIL_CONTENT:
      if (value == null) {
        unsetDetailContent();
      } else {
        setDetailContent((String)value);
      }
      break;

    case IS_DIR:
      if (value == null) {
        unsetIsDir();
      } else {
        setIsDir((Byte)value);
      }
      break;

    case FILE_COUNTS:
      if (value == null) {
        unsetFileCounts();
      } else {
        setFileCounts((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CONTENT_ID:
      return getContentId();

    case FILE_NAME:
      return getFileName();

    case SIZE:
      return getSize();

    case CREATE_TIME:
      return getCreateTime();

    case OPERATOR_ID:
      return getOperatorId();

    case OPERATOR_NAME:
      return getOperatorName();

    case CLOUD_TYPE:
      return getCloudType();

    case DETAIL_TYPE:
      return getDetailType();

    case DETAIL_CONTENT:
      return getDetailContent();

    case IS_DIR:
      return getIsDir();

    case FILE_COUNTS:
      return getFileCounts();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CONTENT_ID:
      return isSetContentId();
    case FILE_NAME:
      return isSetFileName();
    case SIZE:
      return isSetSize();
    case CREATE_TIME:
      return isSetCreateTime();
    case OPERATOR_ID:
      return isSetOperatorId();
    case OPERATOR_NAME:
      return isSetOperatorName();
    case CLOUD_TYPE:
      return isSetCloudType();
    case DETAIL_TYPE:
      return isSetDetailType();
    case DETAIL_CONTENT:
      return isSetDetailContent();
    case IS_DIR:
      return isSetIsDir();
    case FILE_COUNTS:
      return isSetFileCounts();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CloudFileContent)
      return this.equals((CloudFileContent)that);
    return false;
  }

  public boolean equals(CloudFileContent that) {
    if (that == null)
      return false;

    boolean this_present_contentId = this.isSetContentId();
    boolean that_present_contentId = that.isSetContentId();
    if (this_present_contentId || that_present_contentId) {
      if (!(this_present_contentId && that_present_contentId))
        return false;
      if (this.contentId != that.contentId)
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

    boolean this_present_size = this.isSetSize();
    boolean that_present_size = that.isSetSize();
    if (this_present_size || that_present_size) {
      if (!(this_present_size && that_present_size))
        return false;
      if (this.size != that.size)
        return false;
    }

    boolean this_present_createTime = this.isSetCreateTime();
    boolean that_present_createTime = that.isSetCreateTime();
    if (this_present_createTime || that_present_createTime) {
      if (!(this_present_createTime && that_present_createTime))
        return false;
      if (this.createTime != that.createTime)
        return false;
    }

    boolean this_present_operatorId = this.isSetOperatorId();
    boolean that_present_operatorId = that.isSetOperatorId();
    if (this_present_operatorId || that_present_operatorId) {
      if (!(this_present_operatorId && that_present_operatorId))
        return false;
      if (this.operatorId != that.operatorId)
        return false;
    }

    boolean this_present_operatorName = this.isSetOperatorName();
    boolean that_present_operatorName = that.isSetOperatorName();
    if (this_present_operatorName || that_present_operatorName) {
      if (!(this_present_operatorName && that_present_operatorName))
        return false;
      if (!this.operatorName.equals(that.operatorName))
        return false;
    }

    boolean this_present_cloudType = this.isSetCloudType();
    boolean that_present_cloudType = that.isSetCloudType();
    if (this_present_cloudType || that_present_cloudType) {
      if (!(this_present_cloudType && that_present_cloudType))
        return false;
      if (this.cloudType != that.cloudType)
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

    boolean this_present_detailContent = this.isSetDetailContent();
    boolean that_present_detailContent = that.isSetDetailContent();
    if (this_present_detailContent || that_present_detailContent) {
      if (!(this_present_detailContent && that_present_detailContent))
        return false;
      if (!this.detailContent.equals(that.detailContent))
        return false;
    }

    boolean this_present_isDir = this.isSetIsDir();
    boolean that_present_isDir = that.isSetIsDir();
    if (this_present_isDir || that_present_isDir) {
      if (!(this_present_isDir && that_present_isDir))
        return false;
      if (this.isDir != that.isDir)
        return false;
    }

    boolean this_present_fileCounts = this.isSetFileCounts();
    boolean that_present_fileCounts = that.isSetFileCounts();
    if (this_present_fileCounts || that_present_fileCounts) {
      if (!(this_present_fileCounts && that_present_fileCounts))
        return false;
      if (this.fileCounts != that.fileCounts)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_contentId = isSetContentId();
    list.add(present_contentId);
    if (present_contentId)
      list.add(contentId);

    boolean present_fileName = isSetFileName();
    list.add(present_fileName);
    if (present_fileName)
      list.add(fileName);

    boolean present_size = isSetSize();
    list.add(present_size);
    if (present_size)
      list.add(size);

    boolean present_createTime = isSetCreateTime();
    list.add(present_createTime);
    if (present_createTime)
      list.add(createTime);

    boolean present_operatorId = isSetOperatorId();
    list.add(present_operatorId);
    if (present_operatorId)
      list.add(operatorId);

    boolean present_operatorName = isSetOperatorName();
    list.add(present_operatorName);
    if (present_operatorName)
      list.add(operatorName);

    boolean present_cloudType = isSetCloudType();
    list.add(present_cloudType);
    if (present_cloudType)
      list.add(cloudType);

    boolean present_detailType = isSetDetailType();
    list.add(present_detailType);
    if (present_detailType)
      list.add(detailType);

    boolean present_detailContent = isSetDetailContent();
    list.add(present_detailContent);
    if (present_detailContent)
      list.add(detailContent);

    boolean present_isDir = isSetIsDir();
    list.add(present_isDir);
    if (present_isDir)
      list.add(isDir);

    boolean present_fileCounts = isSetFileCounts();
    list.add(present_fileCounts);
    if (present_fileCounts)
      list.add(fileCounts);

    return list.hashCode();
  }

  @Override
  public int compareTo(CloudFileContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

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

    lastComparison = Boolean.valueOf(isSetCreateTime()).compareTo(other.isSetCreateTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreateTime()) {
      lastComparison = TBaseHelper.compareTo(this.createTime, other.createTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetOperatorId()).compareTo(other.isSetOperatorId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorId()) {
      lastComparison = TBaseHelper.compareTo(this.operatorId, other.operatorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetOperatorName()).compareTo(other.isSetOperatorName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperatorName()) {
      lastComparison = TBaseHelper.compareTo(this.operatorName, other.operatorName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetCloudType()).compareTo(other.isSetCloudType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCloudType()) {
      lastComparison = TBaseHelper.compareTo(this.cloudType, other.cloudType);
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

    lastComparison = Boolean.valueOf(isSetDetailContent()).compareTo(other.isSetDetailContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDetailContent()) {
      lastComparison = TBaseHelper.compareTo(this.detailContent, other.detailContent);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetIsDir()).compareTo(other.isSetIsDir());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsDir()) {
      lastComparison = TBaseHelper.compareTo(this.isDir, other.isDir);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetFileCounts()).compareTo(other.isSetFileCounts());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFileCounts()) {
      lastComparison = TBaseHelper.compareTo(this.fileCounts, other.fileCounts);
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
        case 1: // CONTENT_ID
          if (schemeField.type == TType.I64) {
            this.contentId = iprot.readI64();
            setContentIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // FILE_NAME
          if (schemeField.type == TType.STRING) {
            this.fileName = iprot.readString();
            setFileNameIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // SIZE
          if (schemeField.type == TType.I64) {
            this.size = iprot.readI64();
            setSizeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // CREATE_TIME
          if (schemeField.type == TType.I64) {
            this.createTime = iprot.readI64();
            setCreateTimeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // OPERATOR_ID
          if (schemeField.type == TType.I32) {
            this.operatorId = iprot.readI32();
            setOperatorIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6: // OPERATOR_NAME
          if (schemeField.type == TType.STRING) {
            this.operatorName = iprot.readString();
            setOperatorNameIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7: // CLOUD_TYPE
          if (schemeField.type == TType.I16) {
            this.cloudType = iprot.readI16();
            setCloudTypeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 8: // DETAIL_TYPE
          if (schemeField.type == TType.BYTE) {
            this.detailType = iprot.readByte();
            setDetailTypeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 9: // DETAIL_CONTENT
          if (schemeField.type == TType.STRING) {
            this.detailContent = iprot.readString();
            setDetailContentIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 10: // IS_DIR
          if (schemeField.type == TType.BYTE) {
            this.isDir = iprot.readByte();
            setIsDirIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 11: // FILE_COUNTS
          if (schemeField.type == TType.I32) {
            this.fileCounts = iprot.readI32();
            setFileCountsIsSet(true);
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
      oprot.writeFieldBegin(CONTENT_ID_FIELD_DESC);
      oprot.writeI64(this.contentId);
      oprot.writeFieldEnd();
    }
    if (isSetFileName()) {
      oprot.writeFieldBegin(FILE_NAME_FIELD_DESC);
      oprot.writeString(this.fileName);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(SIZE_FIELD_DESC);
      oprot.writeI64(this.size);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(CREATE_TIME_FIELD_DESC);
      oprot.writeI64(this.createTime);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(OPERATOR_ID_FIELD_DESC);
      oprot.writeI32(this.operatorId);
      oprot.writeFieldEnd();
    }
    if (isSetOperatorName()) {
      oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
      oprot.writeString(this.operatorName);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(CLOUD_TYPE_FIELD_DESC);
      oprot.writeI16(this.cloudType);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(DETAIL_TYPE_FIELD_DESC);
      oprot.writeByte(this.detailType);
      oprot.writeFieldEnd();
    }
    if (isSetDetailContent()) {
      oprot.writeFieldBegin(DETAIL_CONTENT_FIELD_DESC);
      oprot.writeString(this.detailContent);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(IS_DIR_FIELD_DESC);
      oprot.writeByte(this.isDir);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(FILE_COUNTS_FIELD_DESC);
      oprot.writeI32(this.fileCounts);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CloudFileContent(");
    boolean first = true;

    if (isSetContentId()) {
      if (!first) sb.append(", ");
      sb.append("contentId:");
      sb.append(this.contentId);
      first = false;
    }

    if (isSetFileName()) {
      if (!first) sb.append(", ");
      sb.append("fileName:");
      sb.append(this.fileName);
      first = false;
    }

    if (isSetSize()) {
      if (!first) sb.append(", ");
      sb.append("size:");
      sb.append(this.size);
      first = false;
    }

    if (isSetCreateTime()) {
      if (!first) sb.append(", ");
      sb.append("createTime:");
      sb.append(this.createTime);
      first = false;
    }

    if (isSetOperatorId()) {
      if (!first) sb.append(", ");
      sb.append("operatorId:");
      sb.append(this.operatorId);
      first = false;
    }

    if (isSetOperatorName()) {
      if (!first) sb.append(", ");
      sb.append("operatorName:");
      sb.append(this.operatorName);
      first = false;
    }

    if (isSetCloudType()) {
      if (!first) sb.append(", ");
      sb.append("cloudType:");
      sb.append(this.cloudType);
      first = false;
    }

    if (isSetDetailType()) {
      if (!first) sb.append(", ");
      sb.append("detailType:");
      sb.append(this.detailType);
      first = false;
    }

    if (isSetDetailContent()) {
      if (!first) sb.append(", ");
      sb.append("detailContent:");
      sb.append(this.detailContent);
      first = false;
    }

    if (isSetIsDir()) {
      if (!first) sb.append(", ");
      sb.append("isDir:");
      sb.append(this.isDir);
      first = false;
    }

    if (isSetFileCounts()) {
      if (!first) sb.append(", ");
      sb.append("fileCounts:");
      sb.append(this.fileCounts);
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
