/*
 * Holds two required 32-bit integers, contacts and operation, and moves them over Thrift protocols
 * and Java serialization. Each field has a bit in __isset_bitfield. Setters, the value constructor
 * and both readers turn these bits on, while clear and the unset methods turn them off. compareTo
 * and isSet consult the bits, whereas equals, hashCode, toString and both writers use only the
 * values. read and write pick a scheme from the static schemes map by the protocol's scheme class.
 * The standard scheme writes tagged fields with ids 1 and 2 and, on input, throws if either is
 * absent. The tuple scheme writes the two ints back to back with no tags.
 */
package com.sellelor.imlib.thrift;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class ContactsRelationNotifyContent
    implements
    org.apache.thrift.TBase<ContactsRelationNotifyContent, ContactsRelationNotifyContent._Fields>,
    java.io.Serializable, Cloneable, Comparable<ContactsRelationNotifyContent> {
  /**
   * Public and directly assignable; a plain assignment leaves the isset bit as it was, so
   * setContacts is the way to keep value and flag in step. The same holds for operation.
   */
  public int contacts;
  public int operation;

  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
      "ContactsRelationNotifyContent");

  /**
   * Wire descriptors used by the standard writer; ids 1 and 2 must stay in step with _Fields and
   * the cases in the standard reader.
   */
  private static final org.apache.thrift.protocol.TField CONTACTS_FIELD_DESC = new org.apache.thrift.protocol.TField(
      "contacts", org.apache.thrift.protocol.TType.I32, (short) 1);
  private static final org.apache.thrift.protocol.TField OPERATION_FIELD_DESC = new org.apache.thrift.protocol.TField(
      "operation", org.apache.thrift.protocol.TType.I32, (short) 2);
  /**
   * Keyed by scheme class; read and write build a new scheme from the matching factory on each
   * call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

  static {
    ContactsRelationNotifyContent.schemes.put(StandardScheme.class,
        new ContactsRelationNotifyContentStandardSchemeFactory());
    ContactsRelationNotifyContent.schemes.put(TupleScheme.class,
        new ContactsRelationNotifyContentTupleSchemeFactory());
  }

  /**
   * Bit 0 tracks contacts and bit 1 tracks operation; for example 3 means both set and 1 means
   * only contacts. Higher bits are never touched.
   */
  private byte __isset_bitfield = 0;
  private static final int __CONTACTS_ISSET_ID = 0;
  private static final int __OPERATION_ISSET_ID = 1;
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

  public ContactsRelationNotifyContent() {
  }

  /**
   * Sets both values and both flags, leaving __isset_bitfield at 3.
   */
  public ContactsRelationNotifyContent(final int contacts, final int operation) {
    this();
    this.contacts = contacts;
    setContactsIsSet(true);
    this.operation = operation;
    setOperationIsSet(true);
  }

  /**
   * Read the object from Java serialization.
   */
  private void readObject(final java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java serialization does not call the default constructor.
      this.__isset_bitfield = 0;
      // The compact protocol reports the standard scheme, so the bytes inside the object stream
      // use the tagged layout and the required-field check applies on the way back in.
      final org.apache.thrift.protocol.TCompactProtocol protocol = new org.apache.thrift.protocol.TCompactProtocol(
          new org.apache.thrift.transport.TIOStreamTransport(in));
      read(protocol);
    } catch (final org.apache.thrift.TException te) {
      // Rewrapped because readObject may only throw IOException or ClassNotFoundException.
      throw new java.io.IOException(te);
    }
  }

  private void writeObject(final java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      final org.apache.thrift.protocol.TCompactProtocol protocol = new org.apache.thrift.protocol.TCompactProtocol(
          new org.apache.thrift.transport.TIOStreamTransport(out));
      // Same compact-protocol route as readObject, so the two must stay paired.
      write(protocol);
    } catch (final org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Resets both values to 0 and clears both bits, so isSet reports false until a setter runs
   * again.
   */
  public void clear() {
    setContactsIsSet(false);
    this.contacts = 0;
    setOperationIsSet(false);
    this.operation = 0;
  }

  @Override
  public int compareTo(final ContactsRelationNotifyContent other) {
    // Different runtime classes are ordered by class name before any field is examined.
    if (!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, an unset field sorts before a set one because false < true, and
    // values are compared only when both sides have that field set. For example, with contacts 5
    // on both sides and operation 1 versus 2, the result is negative.
    lastComparison = Boolean.valueOf(isSetContacts()).compareTo(other.isSetContacts());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContacts()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.contacts, other.contacts);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOperation()).compareTo(other.isSetOperation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOperation()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.operation, other.operation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public ContactsRelationNotifyContent deepCopy() {
    return new ContactsRelationNotifyContent(this);
  }

  /**
   * Compares only the two int values; set flags take no part, unlike in compareTo.
   */
  public boolean equals(final ContactsRelationNotifyContent that) {
    if (that == null) {
      return false;
    }

    if (this.contacts != that.contacts) {
      return false;
    }

    if (this.operation != that.operation) {
      return false;
    }

    return true;
  }

  @Override
  public boolean equals(final Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof ContactsRelationNotifyContent) {
      return this.equals((ContactsRelationNotifyContent) that);
    }
    return false;
  }

  public int getContacts() {
    return this.contacts;
  }

  @Override
  public _Fields fieldForId(final int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public Object getFieldValue(final _Fields field) {
    // Boxes the current value, which is returned even when that field's bit is clear.
    switch (field) {
    case CONTACTS:
      return Integer.valueOf(getContacts());

    case OPERATION:
      return Integer.valueOf(getOperation());

    }
    throw new IllegalStateException();
  }

  public int getOperation() {
    return this.operation;
  }

  @Override
  public int hashCode() {
    // A constant true precedes each value, so the hash depends only on contacts and operation, the
    // same inputs equals uses.
    final List<Object> list = new ArrayList<Object>();

    list.add(true);
    list.add(this.contacts);

    list.add(true);
    list.add(this.operation);

    return list.hashCode();
  }

  @Override
  public boolean isSet(final _Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CONTACTS:
      return isSetContacts();
    case OPERATION:
      return isSetOperation();
    }
    throw new IllegalStateException();
  }

  /**
   * Returns true if field contacts is set (has been assigned a value) and false
   * otherwise
   */
  public boolean isSetContacts() {
    return org.apache.thrift.EncodingUtils.testBit(this.__isset_bitfield, ContactsRelationNotifyContent.__CONTACTS_ISSET_ID);
  }

  /**
   * Returns true if field operation is set (has been assigned a value) and false
   * otherwise
   */
  public boolean isSetOperation() {
    return org.apache.thrift.EncodingUtils.testBit(this.__isset_bitfield, ContactsRelationNotifyContent.__OPERATION_ISSET_ID);
  }

  @Override
  public void read(final org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    ContactsRelationNotifyContent.schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Returns this so calls chain, for example new
   * ContactsRelationNotifyContent().setContacts(3).setOperation(1), which leaves both bits set.
   */
  public ContactsRelationNotifyContent setContacts(final int contacts) {
    this.contacts = contacts;
    setContactsIsSet(true);
    return this;
  }

  /**
   * Flips only bit 0 without touching the value; for example, passing true when the bitfield is 2
   * gives 3.
   */
  public void setContactsIsSet(final boolean value) {
    this.__isset_bitfield = org.apache.thrift.EncodingUtils.setBit(this.__isset_bitfield, ContactsRelationNotifyContent.__CONTACTS_ISSET_ID, value);
  }

  @Override
  public void setFieldValue(final _Fields field, final Object value) {
    switch (field) {
    case CONTACTS:
      // A null value only clears the flag and keeps the old int. A non-null value must be an
      // Integer, otherwise the cast throws ClassCastException.
      if (value == null) {
        unsetContacts();
      } else {
        setContacts((Integer) value);
      }
      break;
    case OPERATION:
      if (value == null) {
        unsetOperation();
      } else {
        setOperation((Integer) value);
      }
      break;
    }
  }

  public ContactsRelationNotifyContent setOperation(final int operation) {
    this.operation = operation;
    setOperationIsSet(true);
    return this;
  }

  public void setOperationIsSet(final boolean value) {
    this.__isset_bitfield = org.apache.thrift.EncodingUtils.setBit(this.__isset_bitfield, ContactsRelationNotifyContent.__OPERATION_ISSET_ID, value);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("ContactsRelationNotifyContent(");

    sb.append("contacts:");
    sb.append(this.contacts);
    sb.append(", ");
    sb.append("operation:");
    sb.append(this.operation);
    sb.append(")");
    return sb.toString();
  }

  /**
   * Clears bit 0 only; contacts keeps its previous value, which equals, hashCode, toString and
   * both writers still use.
   */
  public void unsetContacts() {
    this.__isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(this.__isset_bitfield, ContactsRelationNotifyContent.__CONTACTS_ISSET_ID);
  }

  public void unsetOperation() {
    this.__isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(this.__isset_bitfield, ContactsRelationNotifyContent.__OPERATION_ISSET_ID);
  }

  /**
   * Makes no checks; the required-field check on input is in the standard scheme's read.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  @Override
  public void write(final org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    ContactsRelationNotifyContent.schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Maps each field to its wire id and name; findByThriftId, the field descriptors and the reader
   * switch all rely on ids 1 and 2.
   */
  public static enum _Fields implements org.apache.thrift.TFieldIdEnum {
    CONTACTS((short) 1, "contacts"),
    OPERATION((short) 2, "operation");

    /**
     * Filled from every constant's field name in the static block below, so findByName matches
     * exact names such as "contacts".
     */
    private final static Map<String, _Fields> byName = new HashMap();

    static {
      for (final _Fields field : EnumSet.allOf(_Fields.class)) {
        _Fields.byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(final String name) {
      return _Fields.byName.get(name);
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(final int fieldId) {
      switch (fieldId) {
      case 1: // CONTACTS
        return CONTACTS;
      case 2: // OPERATION
        return OPERATION;
      default:
        return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if it
     * is not found.
     */
    public static _Fields findByThriftIdOrThrow(final int fieldId) {
      final _Fields fields = _Fields.findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(final short thriftId, final String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    @Override
    public String getFieldName() {
      return this._fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return this._thriftId;
    }
  }

  /**
   * Copies the bitfield along with both values, so deepCopy keeps each field's set or unset
   * status.
   */
  public ContactsRelationNotifyContent(final com.sellelor.imlib.thrift.ContactsRelationNotifyContent other) {
    this.__isset_bitfield = other.__isset_bitfield;
    this.contacts = other.contacts;
    this.operation = other.operation;
  }

  private static class ContactsRelationNotifyContentStandardScheme
      extends StandardScheme<ContactsRelationNotifyContent> {

    @Override
    public void read(final org.apache.thrift.protocol.TProtocol iprot, final ContactsRelationNotifyContent struct)
        throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        // A known id arriving with a type other than I32 is skipped instead of failing; the field
        // then stays unset, and the required-field check below rejects the struct.
        switch (schemeField.id) {
        case 1: // CONTACTS
          if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
            struct.contacts = iprot.readI32();
            struct.setContactsIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // OPERATION
          if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
            struct.operation = iprot.readI32();
            struct.setOperationIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown ids are skipped by their declared type, so input that carries extra fields still
        // parses.
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Both fields are required. If either was absent or skipped, reading fails with
      // TProtocolException only after the whole struct, up to its end marker, has been consumed.
      if (!struct.isSetContacts()) {
        throw new org.apache.thrift.protocol.TProtocolException(
            "Required field 'contacts' was not found in serialized data! Struct: " + toString());
      }
      if (!struct.isSetOperation()) {
        throw new org.apache.thrift.protocol.TProtocolException(
            "Required field 'operation' was not found in serialized data! Struct: " + toString());
      }
      struct.validate();
    }

    @Override
    public void write(final org.apache.thrift.protocol.TProtocol oprot, final ContactsRelationNotifyContent struct)
        throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(ContactsRelationNotifyContent.STRUCT_DESC);
      // Both fields are written whatever their set bits, so an unset field goes out as its current
      // value, which is 0 after clear.
      oprot.writeFieldBegin(ContactsRelationNotifyContent.CONTACTS_FIELD_DESC);
      oprot.writeI32(struct.contacts);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ContactsRelationNotifyContent.OPERATION_FIELD_DESC);
      oprot.writeI32(struct.operation);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ContactsRelationNotifyContentStandardSchemeFactory
      implements SchemeFactory {
    @Override
    public ContactsRelationNotifyContentStandardScheme getScheme() {
      return new ContactsRelationNotifyContentStandardScheme();
    }
  }

  private static class ContactsRelationNotifyContentTupleScheme
      extends TupleScheme<ContactsRelationNotifyContent> {

    @Override
    public void read(final org.apache.thrift.protocol.TProtocol prot, final ContactsRelationNotifyContent struct)
        throws org.apache.thrift.TException {
      final org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // The tuple layout has no ids, types or stop marker: there are two I32s in fixed order,
      // contacts then operation. Reader and writer must agree on that order, and both bits are set
      // without any presence check.
      struct.contacts = iprot.readI32();
      struct.setContactsIsSet(true);
      struct.operation = iprot.readI32();
      struct.setOperationIsSet(true);
    }

    @Override
    public void write(final org.apache.thrift.protocol.TProtocol prot, final ContactsRelationNotifyContent struct)
        throws org.apache.thrift.TException {
      final org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // The set bits are not written, so an unset field arrives as set on the reading side.
      oprot.writeI32(struct.contacts);
      oprot.writeI32(struct.operation);
    }
  }

  private static class ContactsRelationNotifyContentTupleSchemeFactory
      implements SchemeFactory {
    @Override
    public ContactsRelationNotifyContentTupleScheme getScheme() {
      return new ContactsRelationNotifyContentTupleScheme();
    }
  }

  static {
    // Declares both fields REQUIRED with I32 values. The map is then made unmodifiable and
    // registered with Thrift's struct metadata registry.
    final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.CONTACTS, new org.apache.thrift.meta_data.FieldMetaData("contacts",
        org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.OPERATION, new org.apache.thrift.meta_data.FieldMetaData("operation",
        org.apache.thrift.TFieldRequirementType.REQUIRED,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ContactsRelationNotifyContent.class,
        ContactsRelationNotifyContent.metaDataMap);
  }
}
