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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift struct SharedMediaNotifyContent of the IM protocol.
 */
public class SharedMediaNotifyContent implements TBase<SharedMediaNotifyContent, SharedMediaNotifyContent._Fields>, java.io.Serializable, Cloneable, Comparable<SharedMediaNotifyContent> {
  private static final TStruct STRUCT_DESC = new TStruct("SharedMediaNotifyContent");
  private static final TField MEDIA_INFOS_FIELD_DESC = new TField("mediaInfos", TType.LIST, (short)1);

  public List<SharedMediaInfo> mediaInfos; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    MEDIA_INFOS((short)1, "mediaInfos");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // MEDIA_INFOS
          return MEDIA_INFOS;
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
    tmpMap.put(_Fields.MEDIA_INFOS, new FieldMetaData("mediaInfos", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, SharedMediaInfo.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SharedMediaNotifyContent.class, metaDataMap);
  }

  public SharedMediaNotifyContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SharedMediaNotifyContent(SharedMediaNotifyContent other) {
    if (other.isSetMediaInfos()) {
      List<SharedMediaInfo> __this__mediaInfos = new ArrayList<SharedMediaInfo>(other.mediaInfos.size());
      for (SharedMediaInfo other_element : other.mediaInfos) {
        __this__mediaInfos.add(new SharedMediaInfo(other_element));
      }
      this.mediaInfos = __this__mediaInfos;
    }
  }

  public SharedMediaNotifyContent deepCopy() {
    return new SharedMediaNotifyContent(this);
  }

  @Override
  public void clear() {
    this.mediaInfos = null;
  }

  public List<SharedMediaInfo> getMediaInfos() {
    return this.mediaInfos;
  }

  public SharedMediaNotifyContent setMediaInfos(List<SharedMediaInfo> mediaInfos) {
    this.mediaInfos = mediaInfos;
    return this;
  }

  public void unsetMediaInfos() {
    this.mediaInfos = null;
  }

  /** Returns true if field mediaInfos is set (has been assigned a value) and false otherwise */
  public boolean isSetMediaInfos() {
    return this.mediaInfos != null;
  }

  public void setMediaInfosIsSet(boolean value) {
    if (!value) {
      this.mediaInfos = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MEDIA_INFOS:
      if (value == null) {
        unsetMediaInfos();
      } else {
        setMediaInfos((List<SharedMediaInfo>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MEDIA_INFOS:
      return getMediaInfos();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MEDIA_INFOS:
      return isSetMediaInfos();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SharedMediaNotifyContent)
      return this.equals((SharedMediaNotifyContent)that);
    return false;
  }

  public boolean equals(SharedMediaNotifyContent that) {
    if (that == null)
      return false;

    boolean this_present_mediaInfos = this.isSetMediaInfos();
    boolean that_present_mediaInfos = that.isSetMediaInfos();
    if (this_present_mediaInfos || that_present_mediaInfos) {
      if (!(this_present_mediaInfos && that_present_mediaInfos))
        return false;
      if (!this.mediaInfos.equals(that.mediaInfos))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_mediaInfos = isSetMediaInfos();
    list.add(present_mediaInfos);
    if (present_mediaInfos)
      list.add(mediaInfos);

    return list.hashCode();
  }

  @Override
  public int compareTo(SharedMediaNotifyContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetMediaInfos()).compareTo(other.isSetMediaInfos());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMediaInfos()) {
      lastComparison = TBaseHelper.compareTo(this.mediaInfos, other.mediaInfos);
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
        case 1: // MEDIA_INFOS
          if (schemeField.type == TType.LIST) {
            {
              TList this_mediaInfos_list = iprot.readListBegin();
              this.mediaInfos = new ArrayList<SharedMediaInfo>(this_mediaInfos_list.size);
              for (int _i = 0; _i < this_mediaInfos_list.size; ++_i) {
                SharedMediaInfo this_mediaInfos_elem;
                this_mediaInfos_elem = new SharedMediaInfo();
                this_mediaInfos_elem.read(iprot);
                this.mediaInfos.add(this_mediaInfos_elem);
              }
              iprot.readListEnd();
            }
            setMediaInfosIsSet(true);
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
    if (isSetMediaInfos()) {
      oprot.writeFieldBegin(MEDIA_INFOS_FIELD_DESC);
      oprot.writeListBegin(new TList(TType.STRUCT, this.mediaInfos.size()));
      for (SharedMediaInfo this_mediaInfos_iter : this.mediaInfos) {
        this_mediaInfos_iter.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SharedMediaNotifyContent(");
    boolean first = true;

    if (isSetMediaInfos()) {
      if (!first) sb.append(", ");
      sb.append("mediaInfos:");
      sb.append(this.mediaInfos);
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
