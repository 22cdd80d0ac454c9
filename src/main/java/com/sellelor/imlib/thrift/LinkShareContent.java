package com.sellelor.imlib.thrift;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
 * Thrift struct LinkShareContent of the IM protocol.
 */
public class LinkShareContent implements TBase<LinkShareContent, LinkShareContent._Fields>, java.io.Serializable, Cloneable, Comparable<LinkShareContent> {
  private static final TStruct STRUCT_DESC = new TStruct("LinkShareContent");
  private static final TField LINK_TITLE_FIELD_DESC = new TField("linkTitle", TType.STRING, (short)1);
  private static final TField LINK_URL_FIELD_DESC = new TField("linkUrl", TType.STRING, (short)2);

  public String linkTitle; // required
  public String linkUrl; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    LINK_TITLE((short)1, "linkTitle"),
    LINK_URL((short)2, "linkUrl");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // LINK_TITLE
          return LINK_TITLE;
        case 2: // LINK_URL
          return LINK_URL;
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
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.LINK_TITLE, new FieldMetaData("linkTitle", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LINK_URL, new FieldMetaData("linkUrl", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(LinkShareContent.class, metaDataMap);
  }

  public LinkShareContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public LinkShareContent(LinkShareContent other) {
    if (other.isSetLinkTitle()) {
      this.linkTitle = other.linkTitle;
    }
    if (other.isSetLinkUrl()) {
      this.linkUrl = other.linkUrl;
    }
  }

  public LinkShareContent deepCopy() {
    return new LinkShareContent(this);
  }

  @Override
  public void clear() {
    this.linkTitle = null;
    this.linkUrl = null;
  }

  public String getLinkTitle() {
    return this.linkTitle;
  }

  public LinkShareContent setLinkTitle(String linkTitle) {
    this.linkTitle = linkTitle;
    return this;
  }

  public void unsetLinkTitle() {
    this.linkTitle = null;
  }

  /** Returns true if field linkTitle is set (has been assigned a value) and false otherwise */
  public boolean isSetLinkTitle() {
    return this.linkTitle != null;
  }

  public void setLinkTitleIsSet(boolean value) {
    if (!value) {
      this.linkTitle = null;
    }
  }

  public String getLinkUrl() {
    return this.linkUrl;
  }

  public LinkShareContent setLinkUrl(String linkUrl) {
    this.linkUrl = linkUrl;
    return this;
  }

  public void unsetLinkUrl() {
    this.linkUrl = null;
  }

  /** Returns true if field linkUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetLinkUrl() {
    return this.linkUrl != null;
  }

  public void setLinkUrlIsSet(boolean value) {
    if (!value) {
      this.linkUrl = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case LINK_TITLE:
      if (value == null) {
        unsetLinkTitle();
      } else {
        setLinkTitle((String)value);
      }
      break;

    case LINK_URL:
      if (value == null) {
        unsetLinkUrl();
      } else {
        setLinkUrl((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case LINK_TITLE:
      return getLinkTitle();

    case LINK_URL:
      return getLinkUrl();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case LINK_TITLE:
      return isSetLinkTitle();
    case LINK_URL:
      return isSetLinkUrl();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof LinkShareContent)
      return this.equals((LinkShareContent)that);
    return false;
  }

  public boolean equals(LinkShareContent that) {
    if (that == null)
      return false;

    boolean this_present_linkTitle = this.isSetLinkTitle();
    boolean that_present_linkTitle = that.isSetLinkTitle();
    if (this_present_linkTitle || that_present_linkTitle) {
      if (!(this_present_linkTitle && that_present_linkTitle))
        return false;
      if (!this.linkTitle.equals(that.linkTitle))
        return false;
    }

    boolean this_present_linkUrl = this.isSetLinkUrl();
    boolean that_present_linkUrl = that.isSetLinkUrl();
    if (this_present_linkUrl || that_present_linkUrl) {
      if (!(this_present_linkUrl && that_present_linkUrl))
        return false;
      if (!this.linkUrl.equals(that.linkUrl))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_linkTitle = isSetLinkTitle();
    list.add(present_linkTitle);
    if (present_linkTitle)
      list.add(linkTitle);

    boolean present_linkUrl = isSetLinkUrl();
    list.add(present_linkUrl);
    if (present_linkUrl)
      list.add(linkUrl);

    return list.hashCode();
  }

  @Override
  public int compareTo(LinkShareContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetLinkTitle()).compareTo(other.isSetLinkTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLinkTitle()) {
      lastComparison = TBaseHelper.compareTo(this.linkTitle, other.linkTitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetLinkUrl()).compareTo(other.isSetLinkUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLinkUrl()) {
      lastComparison = TBaseHelper.compareTo(this.linkUrl, other.linkUrl);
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
        case 1: // LINK_TITLE
          if (schemeField.type == TType.STRING) {
            this.linkTitle = iprot.readString();
            setLinkTitleIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // LINK_URL
          if (schemeField.type == TType.STRING) {
            this.linkUrl = iprot.readString();
            setLinkUrlIsSet(true);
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
    if (isSetLinkTitle()) {
      oprot.writeFieldBegin(LINK_TITLE_FIELD_DESC);
      oprot.writeString(this.linkTitle);
      oprot.writeFieldEnd();
    }
    if (isSetLinkUrl()) {
      oprot.writeFieldBegin(LINK_URL_FIELD_DESC);
      oprot.writeString(this.linkUrl);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LinkShareContent(");
    boolean first = true;

    if (isSetLinkTitle()) {
      if (!first) sb.append(", ");
      sb.append("linkTitle:");
      sb.append(this.linkTitle);
      first = false;
    }

    if (isSetLinkUrl()) {
      if (!first) sb.append(", ");
      sb.append("linkUrl:");
      sb.append(this.linkUrl);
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
