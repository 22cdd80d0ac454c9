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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift struct GroupRemindContent of the IM protocol.
 */
public class GroupRemindContent implements TBase<GroupRemindContent, GroupRemindContent._Fields>, java.io.Serializable, Cloneable, Comparable<GroupRemindContent> {
  private static final TStruct STRUCT_DESC = new TStruct("GroupRemindContent");
  private static final TField ID_LIST_FIELD_DESC = new TField("idList", TType.LIST, (short)1);

  public List<Integer> idList; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    ID_LIST((short)1, "idList");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // ID_LIST
          return ID_LIST;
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
    tmpMap.put(_Fields.ID_LIST, new FieldMetaData("idList", TFieldRequirementType.OPTIONAL,
        new ListMetaData(TType.LIST, new FieldValueMetaData(TType.I32))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GroupRemindContent.class, metaDataMap);
  }

  public GroupRemindContent() {
  }

  public GroupRemindContent(
    List<Integer> idList)
  {
    this();
    this.idList = idList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GroupRemindContent(GroupRemindContent other) {
    if (other.isSetIdList()) {
      this.idList = new ArrayList<Integer>(other.idList);
    }
  }

  public GroupRemindContent deepCopy() {
    return new GroupRemindContent(this);
  }

  @Override
  public void clear() {
    this.idList = null;
  }

  public List<Integer> getIdList() {
    return this.idList;
  }

  public GroupRemindContent setIdList(List<Integer> idList) {
    this.idList = idList;
    return this;
  }

  public void unsetIdList() {
    this.idList = null;
  }

  /** Returns true if field idList is set (has been assigned a value) and false otherwise */
  public boolean isSetIdList() {
    return this.idList != null;
  }

  public void setIdListIsSet(boolean value) {
    if (!value) {
      this.idList = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID_LIST:
      if (value == null) {
        unsetIdList();
      } else {
        setIdList((List<Integer>)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID_LIST:
      return getIdList();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID_LIST:
      return isSetIdList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GroupRemindContent)
      return this.equals((GroupRemindContent)that);
    return false;
  }

  public boolean equals(GroupRemindContent that) {
    if (that == null)
      return false;

    boolean this_present_idList = this.isSetIdList();
    boolean that_present_idList = that.isSetIdList();
    if (this_present_idList || that_present_idList) {
      if (!(this_present_idList && that_present_idList))
        return false;
      if (!this.idList.equals(that.idList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_idList = isSetIdList();
    list.add(present_idList);
    if (present_idList)
      list.add(idList);

    return list.hashCode();
  }

  @Override
  public int compareTo(GroupRemindContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetIdList()).compareTo(other.isSetIdList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIdList()) {
      lastComparison = TBaseHelper.compareTo(this.idList, other.idList);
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
        case 1: // ID_LIST
          if (schemeField.type == TType.LIST) {
            {
              TList this_idList_list = iprot.readListBegin();
              this.idList = new ArrayList<Integer>(this_idList_list.size);
              for (int _i = 0; _i < this_idList_list.size; ++_i) {
                int this_idList_elem;
                this_idList_elem = iprot.readI32();
                this.idList.add(this_idList_elem);
              }
              iprot.readListEnd();
            }
            setIdListIsSet(true);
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
    if (isSetIdList()) {
      oprot.writeFieldBegin(ID_LIST_FIELD_DESC);
      oprot.writeListBegin(new TList(TType.I32, this.idList.size()));
      for (Integer this_idList_iter : this.idList) {
        oprot.writeI32(this_idList_iter);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("GroupRemindContent(");
    boolean first = true;

    if (isSetIdList()) {
      if (!first) sb.append(", ");
      sb.append("idList:");
      sb.append(this.idList);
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
