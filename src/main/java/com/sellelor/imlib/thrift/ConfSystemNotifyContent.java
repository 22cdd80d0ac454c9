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
 * Thrift struct ConfSystemNotifyContent of the IM protocol.
 */
public class ConfSystemNotifyContent implements TBase<ConfSystemNotifyContent, ConfSystemNotifyContent._Fields>, java.io.Serializable, Cloneable, Comparable<ConfSystemNotifyContent> {
  private static final TStruct STRUCT_DESC = new TStruct("ConfSystemNotifyContent");
  private static final TField DELETED_ROOM_FIELD_DESC = new TField("deletedRoom", TType.STRING, (short)1);
  private static final TField DISABLED_ROOM_FIELD_DESC = new TField("disabledRoom", TType.STRING, (short)2);
  private static final TField DELETED_EQUIP_FIELD_DESC = new TField("deletedEquip", TType.STRING, (short)3);
  private static final TField DISABLED_EQUIP_FIELD_DESC = new TField("disabledEquip", TType.STRING, (short)4);

  public String deletedRoom; // required
  public String disabledRoom; // required
  public String deletedEquip; // required
  public String disabledEquip; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    DELETED_ROOM((short)1, "deletedRoom"),
    DISABLED_ROOM((short)2, "disabledRoom"),
    DELETED_EQUIP((short)3, "deletedEquip"),
    DISABLED_EQUIP((short)4, "disabledEquip");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : _Fields.values()) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // DELETED_ROOM
          return DELETED_ROOM;
        case 2: // DISABLED_ROOM
          return DISABLED_ROOM;
        case 3: // DELETED_EQUIP
          return DELETED_EQUIP;
        case 4: // DISABLED_EQUIP
          return DISABLED_EQUIP;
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
    tmpMap.put(_Fields.DELETED_ROOM, new FieldMetaData("deletedRoom", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DISABLED_ROOM, new FieldMetaData("disabledRoom", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DELETED_EQUIP, new FieldMetaData("deletedEquip", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DISABLED_EQUIP, new FieldMetaData("disabledEquip", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ConfSystemNotifyContent.class, metaDataMap);
  }

  public ConfSystemNotifyContent() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ConfSystemNotifyContent(ConfSystemNotifyContent other) {
    if (other.isSetDeletedRoom()) {
      this.deletedRoom = other.deletedRoom;
    }
    if (other.isSetDisabledRoom()) {
      this.disabledRoom = other.disabledRoom;
    }
    if (other.isSetDeletedEquip()) {
      this.deletedEquip = other.deletedEquip;
    }
    if (other.isSetDisabledEquip()) {
      this.disabledEquip = other.disabledEquip;
    }
  }

  public ConfSystemNotifyContent deepCopy() {
    return new ConfSystemNotifyContent(this);
  }

  @Override
  public void clear() {
    this.deletedRoom = null;
    this.disabledRoom = null;
    this.deletedEquip = null;
    this.disabledEquip = null;
  }

  public String getDeletedRoom() {
    return this.deletedRoom;
  }

  public ConfSystemNotifyContent setDeletedRoom(String deletedRoom) {
    this.deletedRoom = deletedRoom;
    return this;
  }

  public void unsetDeletedRoom() {
    this.deletedRoom = null;
  }

  /** Returns true if field deletedRoom is set (has been assigned a value) and false otherwise */
  public boolean isSetDeletedRoom() {
    return this.deletedRoom != null;
  }

  public void setDeletedRoomIsSet(boolean value) {
    if (!value) {
      this.deletedRoom = null;
    }
  }

  public String getDisabledRoom() {
    return this.disabledRoom;
  }

  public ConfSystemNotifyContent setDisabledRoom(String disabledRoom) {
    this.disabledRoom = disabledRoom;
    return this;
  }

  public void unsetDisabledRoom() {
    this.disabledRoom = null;
  }

  /** Returns true if field disabledRoom is set (has been assigned a value) and false otherwise */
  public boolean isSetDisabledRoom() {
    return this.disabledRoom != null;
  }

  public void setDisabledRoomIsSet(boolean value) {
    if (!value) {
      this.disabledRoom = null;
    }
  }

  public String getDeletedEquip() {
    return this.deletedEquip;
  }

  public ConfSystemNotifyContent setDeletedEquip(String deletedEquip) {
    this.deletedEquip = deletedEquip;
    return this;
  }

  public void unsetDeletedEquip() {
    this.deletedEquip = null;
  }

  /** Returns true if field deletedEquip is set (has been assigned a value) and false otherwise */
  public boolean isSetDeletedEquip() {
    return this.deletedEquip != null;
  }

  public void setDeletedEquipIsSet(boolean value) {
    if (!value) {
      this.deletedEquip = null;
    }
  }

  public String getDisabledEquip() {
    return this.disabledEquip;
  }

  public ConfSystemNotifyContent setDisabledEquip(String disabledEquip) {
    this.disabledEquip = disabledEquip;
    return this;
  }

  public void unsetDisabledEquip() {
    this.disabledEquip = null;
  }

  /** Returns true if field disabledEquip is set (has been assigned a value) and false otherwise */
  public boolean isSetDisabledEquip() {
    return this.disabledEquip != null;
  }

  public void setDisabledEquipIsSet(boolean value) {
    if (!value) {
      this.disabledEquip = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DELETED_ROOM:
      if (value == null) {
        unsetDeletedRoom();
      } else {
        setDeletedRoom((String)value);
      }
      break;

    case DISABLED_ROOM:
      if (value == null) {
        unsetDisabledRoom();
      } else {
        setDisabledRoom((String)value);
      }
      break;

    case DELETED_EQUIP:
      if (value == null) {
        unsetDeletedEquip();
      } else {
        setDeletedEquip((String)value);
      }
      break;

    case DISABLED_EQUIP:
      if (value == null) {
        unsetDisabledEquip();
      } else {
        setDisabledEquip((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DELETED_ROOM:
      return getDeletedRoom();

    case DISABLED_ROOM:
      return getDisabledRoom();

    case DELETED_EQUIP:
      return getDeletedEquip();

    case DISABLED_EQUIP:
      return getDisabledEquip();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DELETED_ROOM:
      return isSetDeletedRoom();
    case DISABLED_ROOM:
      return isSetDisabledRoom();
    case DELETED_EQUIP:
      return isSetDeletedEquip();
    case DISABLED_EQUIP:
      return isSetDisabledEquip();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ConfSystemNotifyContent)
      return this.equals((ConfSystemNotifyContent)that);
    return false;
  }

  public boolean equals(ConfSystemNotifyContent that) {
    if (that == null)
      return false;

    boolean this_present_deletedRoom = this.isSetDeletedRoom();
    boolean that_present_deletedRoom = that.isSetDeletedRoom();
    if (this_present_deletedRoom || that_present_deletedRoom) {
      if (!(this_present_deletedRoom && that_present_deletedRoom))
        return false;
      if (!this.deletedRoom.equals(that.deletedRoom))
        return false;
    }

    boolean this_present_disabledRoom = this.isSetDisabledRoom();
    boolean that_present_disabledRoom = that.isSetDisabledRoom();
    if (this_present_disabledRoom || that_present_disabledRoom) {
      if (!(this_present_disabledRoom && that_present_disabledRoom))
        return false;
      if (!this.disabledRoom.equals(that.disabledRoom))
        return false;
    }

    boolean this_present_deletedEquip = this.isSetDeletedEquip();
    boolean that_present_deletedEquip = that.isSetDeletedEquip();
    if (this_present_deletedEquip || that_present_deletedEquip) {
      if (!(this_present_deletedEquip && that_present_deletedEquip))
        return false;
      if (!this.deletedEquip.equals(that.deletedEquip))
        return false;
    }

    boolean this_present_disabledEquip = this.isSetDisabledEquip();
    boolean that_present_disabledEquip = that.isSetDisabledEquip();
    if (this_present_disabledEquip || that_present_disabledEquip) {
      if (!(this_present_disabledEquip && that_present_disabledEquip))
        return false;
      if (!this.disabledEquip.equals(that.disabledEquip))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_deletedRoom = isSetDeletedRoom();
    list.add(present_deletedRoom);
    if (present_deletedRoom)
      list.add(deletedRoom);

    boolean present_disabledRoom = isSetDisabledRoom();
    list.add(present_disabledRoom);
    if (present_disabledRoom)
      list.add(disabledRoom);

    boolean present_deletedEquip = isSetDeletedEquip();
    list.add(present_deletedEquip);
    if (present_deletedEquip)
      list.add(deletedEquip);

    boolean present_disabledEquip = isSetDisabledEquip();
    list.add(present_disabledEquip);
    if (present_disabledEquip)
      list.add(disabledEquip);

    return list.hashCode();
  }

  @Override
  public int compareTo(ConfSystemNotifyContent other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetDeletedRoom()).compareTo(other.isSetDeletedRoom());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeletedRoom()) {
      lastComparison = TBaseHelper.compareTo(this.deletedRoom, other.deletedRoom);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetDisabledRoom()).compareTo(other.isSetDisabledRoom());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisabledRoom()) {
      lastComparison = TBaseHelper.compareTo(this.disabledRoom, other.disabledRoom);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetDeletedEquip()).compareTo(other.isSetDeletedEquip());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeletedEquip()) {
      lastComparison = TBaseHelper.compareTo(this.deletedEquip, other.deletedEquip);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = Boolean.valueOf(isSetDisabledEquip()).compareTo(other.isSetDisabledEquip());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisabledEquip()) {
      lastComparison = TBaseHelper.compareTo(this.disabledEquip, other.disabledEquip);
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
        case 1: // DELETED_ROOM
          if (schemeField.type == TType.STRING) {
            this.deletedRoom = iprot.readString();
            setDeletedRoomIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // DISABLED_ROOM
          if (schemeField.type == TType.STRING) {
            this.disabledRoom = iprot.readString();
            setDisabledRoomIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // DELETED_EQUIP
          if (schemeField.type == TType.STRING) {
            this.deletedEquip = iprot.readString();
            setDeletedEquipIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // DISABLED_EQUIP
          if (schemeField.type == TType.STRING) {
            this.disabledEquip = iprot.readString();
            setDisabledEquipIsSet(true);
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
    if (isSetDeletedRoom()) {
      oprot.writeFieldBegin(DELETED_ROOM_FIELD_DESC);
      oprot.writeString(this.deletedRoom);
      oprot.writeFieldEnd();
    }
    if (isSetDisabledRoom()) {
      oprot.writeFieldBegin(DISABLED_ROOM_FIELD_DESC);
      oprot.writeString(this.disabledRoom);
      oprot.writeFieldEnd();
    }
    if (isSetDeletedEquip()) {
      oprot.writeFieldBegin(DELETED_EQUIP_FIELD_DESC);
      oprot.writeString(this.deletedEquip);
      oprot.writeFieldEnd();
    }
    if (isSetDisabledEquip()) {
      oprot.writeFieldBegin(DISABLED_EQUIP_FIELD_DESC);
      oprot.writeString(this.disabledEquip);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ConfSystemNotifyContent(");
    boolean first = true;

    if (isSetDeletedRoom()) {
      if (!first) sb.append(", ");
      sb.append("deletedRoom:");
      sb.append(this.deletedRoom);
      first = false;
    }

    if (isSetDisabledRoom()) {
      if (!first) sb.append(", ");
      sb.append("disabledRoom:");
      sb.append(this.disabledRoom);
      first = false;
    }

    if (isSetDeletedEquip()) {
      if (!first) sb.append(", ");
      sb.append("deletedEquip:");
      sb.append(this.deletedEquip);
      first = false;
    }

    if (isSetDisabledEquip()) {
      if (!first) sb.append(", ");
      sb.append("disabledEquip:");
      sb.append(this.disabledEquip);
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
