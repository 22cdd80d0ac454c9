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
 * Thrift struct CommentCreateContent of the IM protocol.
 */
public class CommentCreateContent implements TBase<CommentCreateContent, CommentCreateContent._Fields>, java.io.Serializable, Cloneable, Comparable<CommentCreateContent> {
  private static final TStruct STRUCT_DESC = new TStruct("CommentCreateContent");
  private static final TField CONTENT_NAME_FIELD_DESC = new TField("contentName", TType.STRING, (short)1);
  private static final TField OPERATORID_FIELD_DESC = new TField("operatorid", TType.I32, (short)2);
  private static final TField CONTENT_ID_FIELD_DESC = new TField("contentId", TType.I64, (short)3);
  private static final TField COMMENT_ID_FIELD_DESC = new TField("commentId", TType.I32, (short)4);
  private static final TField OPERATOR_NAME_FIELD_DESC = new TField("operatorName", TType.STRING, (short)5);
  private static final TField COMMENT_DESC_FIELD_DESC = new TField("commentDesc", TType.STRING, (short)6);
  private static final TField CREATE_TIME_FIELD_DESC = new TField("createTime", TType.I64, (short)7);

  public String contentName; // required
  public int operatorid; // required
  public long contentId; // required
  public int commentId; // required
  public String operatorName; // required
  public String commentDesc; // required
  public long createTime; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CONTENT_NAME((short)1, "contentName"),
    OPERATORID((short)2, "operatorid"),
    CONTENT_ID((short)3, "contentId"),
    COMMENT_ID((short)4, "commentId"),
    OPERATOR_NAME((short)5, "operatorName"),
    COMMENT_DESC((short)6, "commentDesc"),
    CREATE_TIME((short)7, "createTime");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // CONTENT_NAME
          return CONTENT_NAME;
        case 2: // OPERATORID
          return OPERATORID;
        case 3: // CONTENT_ID
          return CONTENT_ID;
        case 4: // COMMENT_ID
          return COMMENT_ID;
        case 5: // OPERATOR_NAME
          return OPERATOR_NAME;
        case 6: // COMMENT_DESC
          return COMMENT_DESC;
        case 7: // CREATE_TIME
          return CREATE_TIME;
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
  private static final int __CONTENTID_ISSET_ID = 1;
  private static final int __COMMENTID_ISSET_ID = 2;
  private static final int __CREATETIME_ISSET_ID = 3;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CONTENT_NAME, new FieldMetaData("contentName", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.OPERATORID, new FieldMetaData("operatorid", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.CONTENT_ID, new FieldMetaData("contentId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.COMMENT_ID, new FieldMetaData("commentId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.OPERATOR_NAME, new FieldMetaData("operatorName", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COMMENT_DESC, new FieldMetaData("commentDesc", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CREATE_TIME, new FieldMetaData("createTime", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CommentCreateContent.class, metaDataMap);
  }

  public CommentCreateContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CommentCreateContent(CommentCreateContent other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetContentName()) {
      this.contentName = other.contentName;
    }
    this.operatorid = other.operatorid;
    this.contentId = other.contentId;
    this.commentId = other.commentId;
    if (other.isSetOperatorName()) {
      this.operatorName = other.operatorName;
    }
    if (other.isSetCommentDesc()) {
      this.commentDesc = other.commentDesc;
    }
    this.createTime = other.createTime;
  }

  public CommentCreateContent deepCopy() {
    return new CommentCreateContent(this);
  }

  @Override
  public void clear() {
    this.contentName = null;
    setOperatoridIsSet(false);
    this.operatorid = 0;
    setContentIdIsSet(false);
    this.contentId = 0;
    setCommentIdIsSet(false);
    this.commentId = 0;
    this.operatorName = null;
    this.commentDesc = null;
    setCreateTimeIsSet(false);
    this.createTime = 0;
  }

  public String getContentName() {
    return this.contentName;
  }

  public CommentCreateContent setContentName(String contentName) {
    this.contentName = contentName;
    return this;
  }

  public void unsetContentName() {
    this.contentName = null;
  }

  /** Returns true if field contentName is set (has been assigned a value) and false otherwise */
  public boolean isSetContentName() {
    return this.contentName != null;
  }

  public void setContentNameIsSet(boolean value) {
    if (!value) {
      this.contentName = null;
    }
  }

  public int getOperatorid() {
    return this.operatorid;
  }

  public CommentCreateContent setOperatorid(int operatorid) {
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

  public long getContentId() {
    return this.contentId;
  }

  public CommentCreateContent setContentId(long contentId) {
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

  public int getCommentId() {
    return this.commentId;
  }

  public CommentCreateContent setCommentId(int commentId) {
    this.commentId = commentId;
    setCommentIdIsSet(true);
    return this;
  }

  public void unsetCommentId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COMMENTID_ISSET_ID);
  }

  /** Returns true if field commentId is set (has been assigned a value) and false otherwise */
  public boolean isSetCommentId() {
    return EncodingUtils.testBit(__isset_bitfield, __COMMENTID_ISSET_ID);
  }

  public void setCommentIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COMMENTID_ISSET_ID, value);
  }

  public String getOperatorName() {
    return this.operatorName;
  }

  public CommentCreateContent setOperatorName(String operatorName) {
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

  public String getCommentDesc() {
    return this.commentDesc;
  }

  public CommentCreateContent setCommentDesc(String commentDesc) {
    this.commentDesc = commentDesc;
    return this;
  }

  public void unsetCommentDesc() {
    this.commentDesc = null;
  }

  /** Returns true if field commentDesc is set (has been assigned a value) and false otherwise */
  public boolean isSetCommentDesc() {
    return this.commentDesc != null;
  }

  public void setCommentDescIsSet(boolean value) {
    if (!value) {
      this.commentDesc = null;
    }
  }

  public long getCreateTime() {
    return this.createTime;
  }

  public CommentCreateContent setCreateTime(long createTime) {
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

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CONTENT_NAME:
      if (value == null) {
        unsetContentName();
      } else {
        setContentName((String)value);
      }
      break;

    case OPERATORID:
      if (value == null) {
        unsetOperatorid();
      } else {
        setOperatorid((Integer)value);
      }
      break;

    case CONTENT_ID:
      if (value == null) {
        unsetContentId();
      } else {
        setContentId((Long)value);
      }
      break;

    case COMMENT_ID:
      if (value == null) {
        unsetCommentId();
      } else {
        setCommentId((Integer)value);
      }
      break;

    case OPERATOR_NAME:
      if (value == null) {
        unsetOperatorName();
      } else {
        setOperatorName((String)value);
      }
      break;

    case COMMENT_DESC:
      if (value == null) {
        unsetCommentDesc();
      } else {
        setCommentDesc((String)value);
      }
      break;

    case CREATE_TIME:
      if (value == null) {
        unsetCreateTime();
      } else {
        setCreateTime((Long)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CONTENT_NAME:
      return getContentName();

    case OPERATORID:
      return getOperatorid();

    case CONTENT_ID:
      return getContentId();

    case COMMENT_ID:
      return getCommentId();

    case OPERATOR_NAME:
      return getOperatorName();

    case COMMENT_DESC:
      return getCommentDesc();

    case CREATE_TIME:
      return getCreateTime();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CONTENT_NAME:
      return isSetContentName();
    case OPERATORID:
      return isSetOperatorid();
    case CONTENT_ID:
      return isSetContentId();
    case COMMENT_ID:
      return isSetCommentId();
    case OPERATOR_NAME:
      return isSetOperatorName();
    case COMMENT_DESC:
      return isSetCommentDesc();
    case CREATE_TIME:
      return isSetCreateTime();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CommentCreateContent)
      return this.equals((CommentCreateContent)that);
    return false;
  }

  public boolean equals(CommentCreateContent that) {
    if (that == null)
      return false;

    boolean this_present_contentName = this.isSetContentName();
    boolean that_present_contentName = that.isSetContentName();
    if (this_present_contentName || that_present_contentName) {
      if (!(this_present_contentName && that_present_contentName))
        return false;
      if (!this.contentName.equals(that.contentName))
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

    boolean this_present_contentId = this.isSetContentId();
    boolean that_present_contentId = that.isSetContentId();
    if (this_present_contentId || that_present_contentId) {
      if (!(this_present_contentId && that_present_contentId))
        return false;
      if (this.contentId != that.contentId)
        return false;
    }

    boolean this_present_commentId = this.isSetCommentId();
    boolean that_present_commentId = that.isSetCommentId();
    if (this_present_commentId || that_present_commentId) {
      if (!(this_present_commentId && that_present_commentId))
        return false;
      if (this.commentId != that.commentId)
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

    boolean this_present_commentDesc = this.isSetCommentDesc();
    boolean that_present_commentDesc = that.isSetCommentDesc();
    if (this_present_commentDesc || that_present_commentDesc) {
      if (!(this_present_commentDesc && that_present_commentDesc))
        return false;
      if (!this.commentDesc.equals(that.commentDesc))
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

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_contentName = isSetContentName();
    list.add(present_contentName);
    if (present_contentName)
      list.add(contentName);

    boolean present_operatorid = isSetOperatorid();
    list.add(present_operatorid);
    if (present_operatorid)
      list.add(operatorid);

    boolean present_contentId = isSetContentId();
    list.add(present_contentId);
    if (present_contentId)
      list.add(contentId);

    boolean present_commentId = isSetCommentId();
    list.add(present_commentId);
    if (present_commentId)
      list.add(commentId);

    boolean present_operatorName = isSetOperatorName();
    list.add(present_operatorName);
    if (present_operatorName)
      list.add(operatorName);

    boolean present_commentDesc = isSetCommentDesc();
    list.add(present_commentDesc);
    if (present_commentDesc)
      list.add(commentDesc);

    boolean present_createTime = isSetCreateTime();
    list.add(present_createTime);
    if (present_createTime)
      list.add(createTime);

    return list.hashCode();
  }

  @Override
  public int compareTo(CommentCreateContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetContentName()).compareTo(other.isSetContentName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContentName()) {
      lastComparison = TBaseHelper.compareTo(this.contentName, other.contentName);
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

    lastComparison = Boolean.valueOf(isSetCommentId()).compareTo(other.isSetCommentId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommentId()) {
      lastComparison = TBaseHelper.compareTo(this.commentId, other.commentId);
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

    lastComparison = Boolean.valueOf(isSetCommentDesc()).compareTo(other.isSetCommentDesc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommentDesc()) {
      lastComparison = TBaseHelper.compareTo(this.commentDesc, other.commentDesc);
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
        case 1: // CONTENT_NAME
          if (schemeField.type == TType.STRING) {
            this.contentName = iprot.readString();
            setContentNameIsSet(true);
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
        case 3: // CONTENT_ID
          if (schemeField.type == TType.I64) {
            this.contentId = iprot.readI64();
            setContentIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // COMMENT_ID
          if (schemeField.type == TType.I32) {
            this.commentId = iprot.readI32();
            setCommentIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // OPERATOR_NAME
          if (schemeField.type == TType.STRING) {
            this.operatorName = iprot.readString();
            setOperatorNameIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6: // COMMENT_DESC
          if (schemeField.type == TType.STRING) {
            this.commentDesc = iprot.readString();
            setCommentDescIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7: // CREATE_TIME
          if (schemeField.type == TType.I64) {
            this.createTime = iprot.readI64();
            setCreateTimeIsSet(true);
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
    if (isSetContentName()) {
      oprot.writeFieldBegin(CONTENT_NAME_FIELD_DESC);
      oprot.writeString(this.contentName);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(OPERATORID_FIELD_DESC);
      oprot.writeI32(this.operatorid);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(CONTENT_ID_FIELD_DESC);
      oprot.writeI64(this.contentId);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(COMMENT_ID_FIELD_DESC);
      oprot.writeI32(this.commentId);
      oprot.writeFieldEnd();
    }
    if (isSetOperatorName()) {
      oprot.writeFieldBegin(OPERATOR_NAME_FIELD_DESC);
      oprot.writeString(this.operatorName);
      oprot.writeFieldEnd();
    }
    if (isSetCommentDesc()) {
      oprot.writeFieldBegin(COMMENT_DESC_FIELD_DESC);
      oprot.writeString(this.commentDesc);
      oprot.writeFieldEnd();
    }
    {
      oprot.writeFieldBegin(CREATE_TIME_FIELD_DESC);
      oprot.writeI64(this.createTime);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CommentCreateContent(");
    boolean first = true;

    if (isSetContentName()) {
      if (!first) sb.append(", ");
      sb.append("contentName:");
      sb.append(this.contentName);
      first = false;
    }

    if (isSetOperatorid()) {
      if (!first) sb.append(", ");
      sb.append("operatorid:");
      sb.append(this.operatorid);
      first = false;
    }

    if (isSetContentId()) {
      if (!first) sb.append(", ");
      sb.append("contentId:");
      sb.append(this.contentId);
      first = false;
    }

    if (isSetCommentId()) {
      if (!first) sb.append(", ");
      sb.append("commentId:");
      sb.append(this.commentId);
      first = false;
    }

    if (isSetOperatorName()) {
      if (!first) sb.append(", ");
      sb.append("operatorName:");
      sb.append(this.operatorName);
      first = false;
    }

    if (isSetCommentDesc()) {
      if (!first) sb.append(", ");
      sb.append("commentDesc:");
      sb.append(this.commentDesc);
      first = false;
    }

    if (isSetCreateTime()) {
      if (!first) sb.append(", ");
      sb.append("createTime:");
      sb.append(this.createTime);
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
