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
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift struct ReportContent of the IM protocol.
 */
public class ReportContent implements TBase<ReportContent, ReportContent._Fields>, java.io.Serializable, Cloneable, Comparable<ReportContent> {
  private static final TStruct STRUCT_DESC = new TStruct("ReportContent");
  private static final TField EVENT_ID_FIELD_DESC = new TField("eventId", TType.I64, (short)1);
  private static final TField REPORT_URL_FIELD_DESC = new TField("reportUrl", TType.STRING, (short)2);
  private static final TField REPORT_TITLE_FIELD_DESC = new TField("reportTitle", TType.STRING, (short)3);

  public long eventId; // required
  public String reportUrl; // required
  public String reportTitle; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    EVENT_ID((short)1, "eventId"),
    REPORT_URL((short)2, "reportUrl"),
    REPORT_TITLE((short)3, "reportTitle");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // EVENT_ID
          return EVENT_ID;
        case 2: // REPORT_URL
          return REPORT_URL;
        case 3: // REPORT_TITLE
          return REPORT_TITLE;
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
  private static final int __EVENTID_ISSET_ID = 0;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.EVENT_ID, new FieldMetaData("eventId", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.REPORT_URL, new FieldMetaData("reportUrl", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.REPORT_TITLE, new FieldMetaData("reportTitle", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ReportContent.class, metaDataMap);
  }

  public ReportContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ReportContent(ReportContent other) {
    __isset_bitfield = other.__isset_bitfield;
    this.eventId = other.eventId;
    if (other.isSetReportUrl()) {
      this.reportUrl = other.reportUrl;
    }
    if (other.isSetReportTitle()) {
      this.reportTitle = other.reportTitle;
    }
  }

  public ReportContent deepCopy() {
    return new ReportContent(this);
  }

  @Override
  public void clear() {
    setEventIdIsSet(false);
    this.eventId = 0;
    this.reportUrl = null;
    this.reportTitle = null;
  }

  public long getEventId() {
    return this.eventId;
  }

  public ReportContent setEventId(long eventId) {
    this.eventId = eventId;
    setEventIdIsSet(true);
    return this;
  }

  public void unsetEventId() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __EVENTID_ISSET_ID);
  }

  /** Returns true if field eventId is set (has been assigned a value) and false otherwise */
  public boolean isSetEventId() {
    return EncodingUtils.testBit(__isset_bitfield, __EVENTID_ISSET_ID);
  }

  public void setEventIdIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __EVENTID_ISSET_ID, value);
  }

  public String getReportUrl() {
    return this.reportUrl;
  }

  public ReportContent setReportUrl(String reportUrl) {
    this.reportUrl = reportUrl;
    return this;
  }

  public void unsetReportUrl() {
    this.reportUrl = null;
  }

  /** Returns true if field reportUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetReportUrl() {
    return this.reportUrl != null;
  }

  public void setReportUrlIsSet(boolean value) {
    if (!value) {
      this.reportUrl = null;
    }
  }

  public String getReportTitle() {
    return this.reportTitle;
  }

  public ReportContent setReportTitle(String reportTitle) {
    this.reportTitle = reportTitle;
    return this;
  }

  public void unsetReportTitle() {
    this.reportTitle = null;
  }

  /** Returns true if field reportTitle is set (has been assigned a value) and false otherwise */
  public boolean isSetReportTitle() {
    return this.reportTitle != null;
  }

  public void setReportTitleIsSet(boolean value) {
    if (!value) {
      this.reportTitle = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case EVENT_ID:
      if (value == null) {
        unsetEventId();
      } else {
        setEventId((Long)value);
      }
      break;

    case REPORT_URL:
      if (value == null) {
        unsetReportUrl();
      } else {
        setReportUrl((String)value);
      }
      break;

    case REPORT_TITLE:
      if (value == null) {
        unsetReportTitle();
      } else {
        setReportTitle((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case EVENT_ID:
      return getEventId();

    case REPORT_URL:
      return getReportUrl();

    case REPORT_TITLE:
      return getReportTitle();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case EVENT_ID:
      return isSetEventId();
    case REPORT_URL:
      return isSetReportUrl();
    case REPORT_TITLE:
      return isSetReportTitle();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ReportContent)
      return this.equals((ReportContent)that);
    return false;
  }

  public boolean equals(ReportContent that) {
    if (that == null)
      return false;

    boolean this_present_eventId = this.isSetEventId();
    boolean that_present_eventId = that.isSetEventId();
    if (this_present_eventId || that_present_eventId) {
      if (!(this_present_eventId && that_present_eventId))
        return false;
      if (this.eventId != that.eventId)
        return false;
    }

    boolean this_present_reportUrl = this.isSetReportUrl();
    boolean that_present_reportUrl = that.isSetReportUrl();
    if (this_present_reportUrl || that_present_reportUrl) {
      if (!(this_present_reportUrl && that_present_reportUrl))
        return false;
      if (!this.reportUrl.equals(that.reportUrl))
        return false;
    }

    boolean this_present_reportTitle = this.isSetReportTitle();
    boolean that_present_reportTitle = that.isSetReportTitle();
    if (this_present_reportTitle || that_present_reportTitle) {
      if (!(this_present_reportTitle && that_present_reportTitle))
        return false;
      if (!this.reportTitle.equals(that.reportTitle))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_eventId = isSetEventId();
    list.add(present_eventId);
    if (present_eventId)
      list.add(eventId);

    boolean present_reportUrl = isSetReportUrl();
    list.add(present_reportUrl);
    if (present_reportUrl)
      list.add(reportUrl);

    boolean present_reportTitle = isSetReportTitle();
    list.add(present_reportTitle);
    if (present_reportTitle)
      list.add(reportTitle);

    return list.hashCode();
  }

  @Override
  public int compareTo(ReportContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetEventId()).compareTo(other.isSetEventId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEventId()) {
      lastComparison = TBaseHelper.compareTo(this.eventId, other.eventId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetReportUrl()).compareTo(other.isSetReportUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReportUrl()) {
      lastComparison = TBaseHelper.compareTo(this.reportUrl, other.reportUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetReportTitle()).compareTo(other.isSetReportTitle());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReportTitle()) {
      lastComparison = TBaseHelper.compareTo(this.reportTitle, other.reportTitle);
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
        case 1: // EVENT_ID
          if (schemeField.type == TType.I64) {
            this.eventId = iprot.readI64();
            setEventIdIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // REPORT_URL
          if (schemeField.type == TType.STRING) {
            this.reportUrl = iprot.readString();
            setReportUrlIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // REPORT_TITLE
          if (schemeField.type == TType.STRING) {
            this.reportTitle = iprot.readString();
            setReportTitleIsSet(true);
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
      oprot.writeFieldBegin(EVENT_ID_FIELD_DESC);
      oprot.writeI64(this.eventId);
      oprot.writeFieldEnd();
    }
    if (isSetReportUrl()) {
      oprot.writeFieldBegin(REPORT_URL_FIELD_DESC);
      oprot.writeString(this.reportUrl);
      oprot.writeFieldEnd();
    }
    if (isSetReportTitle()) {
      oprot.writeFieldBegin(REPORT_TITLE_FIELD_DESC);
      oprot.writeString(this.reportTitle);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ReportContent(");
    boolean first = true;

    if (isSetEventId()) {
      if (!first) sb.append(", ");
      sb.append("eventId:");
      sb.append(this.eventId);
      first = false;
    }

    if (isSetReportUrl()) {
      if (!first) sb.append(", ");
      sb.append("reportUrl:");
      sb.append(this.reportUrl);
      first = false;
    }

    if (isSetReportTitle()) {
      if (!first) sb.append(", ");
      sb.append("reportTitle:");
      sb.append(this.reportTitle);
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
