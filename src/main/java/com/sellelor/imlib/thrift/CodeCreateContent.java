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
 * Thrift struct CodeCreateContent of the IM protocol.
 */
public class CodeCreateContent implements TBase<CodeCreateContent, CodeCreateContent._Fields>, java.io.Serializable, Cloneable, Comparable<CodeCreateContent> {
  private static final TStruct STRUCT_DESC = new TStruct("CodeCreateContent");
  private static final TField OPERATORID_FIELD_DESC = new TField("operatorid", TType.I32, (short)1);
  private static final TField TITLE_FIELD_DESC = new TField("title", TType.STRING, (short)2);
  private static final TField DOWN_URL_FIELD_DESC = new TField("downUrl", TType.STRING, (short)3);
  private static final TField SIZE_FIELD_DESC = new TField("size", TType.I32, (short)4);
  private static final TField CONTENT_ID_FIELD_DESC = new TField("contentId", TType.I64, (short)5);
  private static final TField LANG_TYPE_FIELD_DESC = new TField("langType", TType.STRING, (short)6);
  private static final TField DESC_FIELD_DESC = new TField("desc", TType.STRING, (short)7);
  private static final TField CONTENT_HEAD_FIELD_DESC = new TField("contentHead", TType.STRING, (short)8);
  private static final TField CREATE_TIME_FIELD_DESC = new TField("createTime", TType.I64, (short)9);
  private static final TField TOTAL_LINES_FIELD_DESC = new TField("totalLines", TType.I32, (short)10);
  private static final TField OPERATOR_NAME_FIELD_DESC = new TField("operatorName", TType.STRING, (short)11);

  public int operatorid; // required
  public String title; // required
  public String downUrl; // required
  public int size; // required
  public long contentId; // required
  public String langType; // required
  public String desc; // required
  public String contentHead; // required
  public long createTime; // required
  public int totalLines; // required
  public String operatorName; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    OPERATORID((short)1, "operatorid"),
    TITLE((short)2, "title"),
    DOWN_URL((short)3, "downUrl"),
    SIZE((short)4, "size"),
    CONTENT_ID((short)5, "contentId"),
    LANG_TYPE((short)6, "langType"),
    DESC((short)7, "desc"),
    CONTENT_HEAD((short)8, "contentHead"),
    CREATE_TIME((short)9, "createTime"),
    TOTAL_LINES((short)10, "totalLines"),
    OPERATOR_NAME((short)11, "operatorName");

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
        case 2: // TITLE
          return TITLE;
        case 3: // DOWN_URL
          return DOWN_URL;
        case 4: // SIZE
          return SIZE;
        case 5: // CONTENT_ID
          return CONTENT_ID;
        case 6: // LANG_TYPE
          return LANG_TYPE;
        case 7: // DESC
          return DESC;
        case 8: // CONTENT_HEAD
          return CONTENT_HEAD;
        case 9: // CREATE_TIME
          return CREATE_TIME;
        case 10: // TOTAL_LINES
          return TOTAL_LINES;
        case 11: // OPERATOR_NAME
          return OPERATOR_NAME;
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
  private static final int __CREATETIME_ISSET_ID = 3;
  private static final int __TOTALLINES_ISSET_ID = 4;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.OPERATORID, new FieldMetaData("operatorid", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.TITLE, new FieldMetaData("title", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DOWN_URL, new FieldMetaData("downUrl", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SIZE, new FieldMetaData("size", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CONTENT_ID, new FieldMetaData("contentId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.LANG_TYPE, new FieldMetaData("langType", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DESC, new FieldMetaData("desc", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CONTENT_HEAD, new FieldMetaData("contentHead", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CREATE_TIME, new FieldMetaData("createTime", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TOTAL_LINES, new FieldMetaData("totalLines", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.OPERATOR_NAME, new FieldMetaData("operatorName", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CodeCreateContent.class, metaDataMap);
  }

  public CodeCreateContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CodeCreateContent(CodeCreateContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.operatorid = other.operatorid;
    if (other.isSetTitle()) {
      this.title = other.title;
    }
    if (other.isSetDownUrl()) {
      this.downUrl = other.downUrl;
    }
    this.size = other.size;
    this.contentId = other.contentId;
    if (other.isSetLangType()) {
      this.langType = other.langType;
    }
    if (other.isSetDesc()) {
      this.desc = other.desc;
    }
    if (other.isSetContentHead()) {
      this.contentHead = other.contentHead;
    }
    this.createTime = other.createTime;
    this.totalLines = other.totalLines;
    if (other.isSetOperatorName()) {
      this.operatorName = other.operatorName;
    }
  }

  public CodeCreateContent deepCopy() {
    return new CodeCreateContent(this);
  }

  @Override
  public void clear() {
    setOperatoridIsSet(false);
    this.operatorid = 0;
    this.title = null;
    this.downUrl = null;
    setSizeIsSet(false);
    this.size = 0;
    setContentIdIsSet(false);
    this.contentId = 0;
    this.langType = null;
    this.desc = null;
    this.contentHead = null;
    setCreateTimeIsSet(false);
    this.createTime = 0;
    setTotalLinesIsSet(false);
    this.totalLines = 0;
    this.operatorName = null;
  }

  public int getOperatorid() {
    return this.operatorid;
  }

  public CodeCreateContent setOperatorid(int operatorid) {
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

  public String getTitle() {
    return this.title;
  }

  public CodeCreateContent setTitle(String title) {
    this.title = title;
    return this;
  }

  public void unsetTitle() {
    this.title = null;
  }

  /** Returns true if field title is set (has been assigned a value) and false otherwise */
  public boolean isSetTitle() {
    return this.title != null;
  }

  public void setTitleIsSet(boolean value) {
    if (!value) {
      this.title = null;
    }
  }

  public String getDownUrl() {
    return this.downUrl;
  }

  public CodeCreateContent setDownUrl(String downUrl) {
    this.downUrl = downUrl;
    return this;
  }

  public void unsetDownUrl() {
    this.downUrl = null;
  }

  /** Returns true if field downUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetDownUrl() {
    return this.downUrl != null;
  }

  public void setDownUrlIsSet(boolean value) {
    if (!value) {
      this.downUrl = null;
    }
  }

  public int getSize() {
    return this.size;
  }

  public CodeCreateContent setSize(int size) {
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

  public CodeCreateContent setContentId(long contentId) {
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

  public String getLangType() {
    return this.langType;
  }

  public CodeCreateContent setLangType(String langType) {
    this.langType = langType;
    return this;
  }

  public void unsetLangType() {
    this.langType = null;
  }

  /** Returns true if field langType is set (has been assigned a value) and false otherwise */
  public boolean isSetLangType() {
    return this.langType != null;
  }

  public void setLangTypeIsSet(boolean value) {
    if (!value) {
      this.langType = null;
    }
  }

  public String getDesc() {
    return this.desc;
  }

  public CodeCreateContent setDesc(String desc) {
    this.desc = desc;
    return this;
  }

  public void unsetDesc() {
    this.desc = null;
  }

  /** Returns true if field desc is set (has been assigned a value) and false otherwise */
  public boolean isSetDesc() {
    return this.desc != null;
  }

  public void setDescIsSet(boolean value) {
    if (!value) {
      this.desc = null;
    }
  }

  public String getContentHead() {
    return this.contentHead;
  }

  public CodeCreateContent setContentHead(String contentHead) {
    this.contentHead = contentHead;
    return this;
  }

  public void unsetContentHead() {
    this.contentHead = null;
  }

  /** Returns true if field contentHead is set (has been assigned a value) and false otherwise */
  public boolean isSetContentHead() {
    return this.contentHead != null;
  }

  public void setContentHeadIsSet(boolean value) {
    if (!value) {
      this.contentHead = null;
    }
  }

  public long getCreateTime() {
    return this.createTime;
  }

  public CodeCreateContent setCreateTime(long createTime) {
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

  public int getTotalLines() {
    return this.totalLines;
  }

  public CodeCreateContent setTotalLines(int totalLines) {
    this.totalLines = totalLines;
    setTotalLinesIsSet(true);
    return this;
  }

  public void unsetTotalLines() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TOTALLINES_ISSET_ID);
  }

  /** Returns true if field totalLines is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalLines() {
    return EncodingUtils.testBit(__isset_bitfield, __TOTALLINES_ISSET_ID);
  }

  public void setTotalLinesIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TOTALLINES_ISSET_ID, value);
  }

  public String getOperatorName() {
    return this.operatorName;
  }

  public CodeCreateContent setOperatorName(String operatorName) {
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

    case TITLE:
      if (value == null) {
        unsetTitle();
      } else {
        setTitle((String)value);
      }
      break;

    case DOWN_URL:
      if (value == null) {
        unsetDownUrl();
      } else {
        setDownUrl((String)value);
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

    case LANG_TYPE:
      if (value == null) {
        unsetLangType();
      } else {
        setLangType((String)value);
      }
      break;

    case DESC:
      if (value == null) {
        unsetDesc();
      } else {
        setDesc((String)value);
      }
      break;

    case CONTENT_HEAD:
      if (value == null) {
        unsetContentHead();
      } else {
        setContentHead((String)value);
      }
      break;

    case CREATE_TIME:
      if (value == null) {
        unsetCreateTime();
      } else {
        setCreateTime((Long)value);
      }
      break;

    case TOTAL_LINES:
      if (value == null) {
        unsetTotalLines();
      } else {
        setTotalLines((Integer)value);
      }
      break;

    case OPERATOR_NAME:
      if (value == null) {
        unsetOperatorName();
      } else {
        setOperatorName((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case OPERATORID:
      return getOperatorid();

    case TITLE:
      return getTitle();

    case DOWN_URL:
      return getDownUrl();

    case SIZE:
      return getSize();

    case CONTENT_ID:
      return getContentId();

    case LANG_TYPE:
      return getLangType();

    case DESC:
      return getDesc();

    case CONTENT_HEAD:
      return getContentHead();

    case CREATE_TIME:
      return getCreateTime();

    case TOTAL_LINES:
      return getTotalLines();

    case OPERATOR_NAME:
      return getOperatorName();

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
    case TITLE:
      return isSetTitle();
    case DOWN_URL:
      return isSetDownUrl();
    case SIZE:
      return isSetSize();
    case CONTENT_ID:
      return isSetContentId();
    case LANG_TYPE:
      return isSetLangType();
    case DESC:
      return isSetDesc();
    case CONTENT_HEAD:
      return isSetContentHead();
    case CREATE_TIME:
      return isSetCreateTime();
    case TOTAL_LINES:
      return isSetTotalLines();
    case OPERATOR_NAME:
      return isSetOperatorName();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CodeCreateContent)
      return this.equals((CodeCreateContent)that);
    return false;
  }

  public boolean equals(CodeCreateContent that) {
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

    boolean this_present_title = this.isSetTitle();
    boolean that_present_title = that.isSetTitle();
    if (this_present_title || that_present_title) {
      if (!(this_present_title && that_present_title))
        return false;
      if (!this.title.equals(that.title))
        return false;
    }

    boolean this_present_downUrl = this.isSetDownUrl();
    boolean that_present_downUrl = that.isSetDownUrl();
    if (this_present_downUrl || that_present_downUrl) {
      if (!(this_present_downUrl && that_present_downUrl))
        return false;
      if (!this.downUrl.equals(that.downUrl))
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

    boolean this_present_langType = this.isSetLangType();
    boolean that_present_langType = that.isSetLangType();
    if (this_present_langType || that_present_langType) {
      if (!(this_present_langType && that_present_langType))
        return false;
      if (!this.langType.equals(that.langType))
        return false;
    }

    boolean this_present_desc = this.isSetDesc();
    boolean that_present_desc = that.isSetDesc();
    if (this_present_desc || that_present_desc) {
      if (!(this_present_desc && that_present_desc))
        return false;
      if (!this.desc.equals(that.desc))
        return false;
    }

    boolean this_present_contentHead = this.isSetContentHead();
    boolean that_present_contentHead = that.isSetContentHead();
    if (this_present_contentHead || that_present_contentHead) {
      if (!(this_present_contentHead && that_present_contentHead))
        return false;
      if (!this.contentHead.equals(that.contentHead))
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

    boolean this_present_totalLines = this.isSetTotalLines();
    boolean that_present_totalLines = that.isSetTotalLines();
    if (this_present_totalLines || that_present_totalLines) {
      if (!(this_present_totalLines && that_present_totalLines))
        return false;
      if (this.totalLines != that.totalLines)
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

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_operatorid = isSetOperatorid();
    list.add(present_operatorid);
    if (present_operatorid)
      list.add(operatorid);

    boolean present_title = isSetTitle();
    list.add(present_title);
    if (present_title)
      list.add(title);

    boolean present_downUrl = isSetDownUrl();
    list.add(present_downUrl);
    if (present_downUrl)
      list.add(downUrl);

    boolean present_size = isSetSize();
    list.add(present_size);
    if (present_size)
      list.add(size);

    boolean present_contentId = isSetContentId();
    list.add(present_contentId);
    if (present_contentId)
      list.add(contentId);

    boolean present_langType = isSetLangType();
    list.add(present_langType);
    if (present_langType)
      list.add(langType);

    boolean present_desc = isSetDesc();
    list.add(present_desc);
    if (present_desc)
      list.add(desc);

    boolean present_contentHead = isSetContentHead();
    list.add(present_contentHead);
    if (present_contentHead)
      list.add(contentHead);

    boolean present_createTime = isSetCreateTime();
    list.add(present_createTime);
    if (present_createTime)
      list.add(createTime);

    boolean present_totalLines = isSetTotalLines();
    list.add(present_totalLines);
    if (present_totalLines)
      list.add(totalLines);

    boolean present_operatorName = isSetOperatorName();
    list.add(present_operatorName);
    if (present_operatorName)
      list.add(operatorName);

    return list.hashCode();
  }

  @Override
  public int compareTo(CodeCreateContent other) {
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

    lastComparison = Boolean.valueOf(isSetTitle()).compareTo(other.isSetTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTitle()) {
      lastComparison = TBaseHelper.compareTo(this.title, other.title);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetDownUrl()).compareTo(other.isSetDownUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDownUrl()) {
      lastComparison = TBaseHelper.compareTo(this.downUrl, other.downUrl);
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

    lastComparison = Boolean.valueOf(isSetLangType()).compareTo(other.isSetLangType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLangType()) {
      lastComparison = TBaseHelper.compareTo(this.langType, other.langType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetDesc()).compareTo(other.isSetDesc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDesc()) {
      lastComparison = TBaseHelper.compareTo(this.desc, other.desc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetContentHead()).compareTo(other.isSetContentHead());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContentHead()) {
      lastComparison = TBaseHelper.compareTo(this.contentHead, other.contentHead);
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

    lastComparison = Boolean.valueOf(isSetTotalLines()).compareTo(other.isSetTotalLines());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalLines()) {
      lastComparison = TBaseHelper.compareTo(this.totalLines, other.totalLines);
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
        case 2: // TITLE
          if (schemeField.type == TType.STRING) {
            this.title = iprot.readString();
            setTitleIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // DOWN_URL
          if (schemeField.type == TType.STRING) {
            this.downUrl = iprot.readString();
            setDownUrlIsSet(true);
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
        case 6: // LANG_TYPE
          if (schemeField.type == TType.STRING) {
            this.langType = iprot.readString();
            setLangTypeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7: // DESC
          if (schemeField.type == TType.STRING) {
            this.desc = iprot.readString();
            setDescIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 8: // CONTENT_HEAD
          if (schemeField.type == TType.STRING) {
            this.contentHead = iprot.readString();
            setContentHeadIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 9: // CREATE_TIME
          if (schemeField.type == TType.I64) {
            this.createTime = iprot.readI64();
            setCreateTimeIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 10: // TOTAL_LINES
          if (schemeField.type == TType.I32) {
            this.totalLines = iprot.readI32();
            setTotalLinesIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 11: // OPERATOR_NAME
          if (schemeField.type == TType.STRING) {
            this.operatorName = iprot.readString();
            setOperatorNameIsSet(true);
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
    if (isSetTitle()) {
      oprot.writeFieldBegin(TITLE_FIELD_DESC);
      oprot.writeString(this.title);
      oprot.writeFieldEnd();
    }
    if (isSetDownUrl()) {
      oprot.writeFieldBegin(DOWN_URL_FIELD_DESC);
      oprot.writeString(this.downUrl);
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
    if (isSetLangType()) {
      oprot.writeFieldBegin(LANG_TYPE_FIELD_DESC);
      oprot.writeString(this.langType);
      oprot.writeFieldEnd();
    }
    if (isSetDesc()) {
      oprot.writeFieldBegin(DESC_FIELD_DESC);
      oprot.writeString(this.desc);
      oprot.writeFieldEnd();
    }
    if (isSetContentHead()) {
      oprot.writeFieldBegin(CONTENT_HEAD_FIELD_DESC);
      oprot.writeString(this.contentHead);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(CREATE_TIME_FIELD_DESC);
      oprot.writeI64(this.createTime);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(TOTAL_LINES_FIELD_DESC);
      oprot.writeI32(this.totalLines);
      oprot.writeFieldEnd();
    }
    if (isSetOperatorName()) {
      oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
      oprot.writeString(this.operatorName);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CodeCreateContent(");
    boolean first = true;

    if (isSetOperatorid()) {
      if (!first) sb.append(", ");
      sb.append("operatorid:");
      sb.append(this.operatorid);
      first = false;
    }

    if (isSetTitle()) {
      if (!first) sb.append(", ");
      sb.append("title:");
      sb.append(this.title);
      first = false;
    }

    if (isSetDownUrl()) {
      if (!first) sb.append(", ");
      sb.append("downUrl:");
      sb.append(this.downUrl);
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

    if (isSetLangType()) {
      if (!first) sb.append(", ");
      sb.append("langType:");
      sb.append(this.langType);
      first = false;
    }

    if (isSetDesc()) {
      if (!first) sb.append(", ");
      sb.append("desc:");
      sb.append(this.desc);
      first = false;
    }

    if (isSetContentHead()) {
      if (!first) sb.append(", ");
      sb.append("contentHead:");
      sb.append(this.contentHead);
      first = false;
    }

    if (isSetCreateTime()) {
      if (!first) sb.append(", ");
      sb.append("createTime:");
      sb.append(this.createTime);
      first = false;
    }

    if (isSetTotalLines()) {
      if (!first) sb.append(", ");
      sb.append("totalLines:");
      sb.append(this.totalLines);
      first = false;
    }

    if (isSetOperatorName()) {
      if (!first) sb.append(", ");
      sb.append("operatorName:");
      sb.append(this.operatorName);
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
