/*
 * Defines a Thrift struct with no fields, so every non-null instance is equal to every other and
 * carries no data. read and write look up a scheme factory in the static schemes map by the
 * protocol's scheme class. The standard scheme writes an empty struct and, on input, skips every
 * field it meets. The tuple scheme reads and writes nothing. Java serialization goes through the
 * same path by wrapping the object streams in a compact protocol. Comparison, hashing and toString
 * give constant results because there is no state to inspect.
 */
package com.sellelor.imlib.thrift;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class ContacterDelContent implements
    org.apache.thrift.TBase<ContacterDelContent, ContacterDelContent._Fields>, java.io.Serializable,
    Cloneable, Comparable<ContacterDelContent> {
  /**
   * Struct name that the standard scheme's write emits at struct begin; the tuple scheme never
   * uses it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct(
      "ContacterDelContent");

  /**
   * Keyed by scheme class (StandardScheme or TupleScheme); read and write fetch the factory
   * matching the protocol's getScheme() and build a fresh scheme on every call, and a protocol
   * reporting any other scheme class finds no entry.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();

  static {
    ContacterDelContent.schemes.put(StandardScheme.class,
        new ContacterDelContentStandardSchemeFactory());
    ContacterDelContent.schemes.put(TupleScheme.class,
        new ContacterDelContentTupleSchemeFactory());
  }

  /**
   * Assigned in the static block at the end as an unmodifiable empty map, because _Fields has no
   * constants.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

  public ContacterDelContent() {
  }

  /**
   * Read the object from Java serialization.
   */
  private void readObject(final java.io.ObjectInputStream in)
      throws java.io.IOException, ClassNotFoundException {
    // Java deserialization is delegated to the Thrift read path over a compact protocol that wraps
    // the object stream.
    try {
      final org.apache.thrift.protocol.TCompactProtocol protocol = new org.apache.thrift.protocol.TCompactProtocol(
          new org.apache.thrift.transport.TIOStreamTransport(in));
      read(protocol);
    } catch (final TException te) {
      // TException is rewrapped because readObject may only throw IOException or
      // ClassNotFoundException.
      throw new java.io.IOException(te);
    }
  }

  /**
   * Write the object to Java serialization.
   */
  private void writeObject(final java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Mirror of readObject: the Thrift write path over a compact protocol produces the bytes
      // placed in the object stream.
      final org.apache.thrift.protocol.TCompactProtocol protocol = new org.apache.thrift.protocol.TCompactProtocol(
          new org.apache.thrift.transport.TIOStreamTransport(out));
      write(protocol);
    } catch (final TException te) {
      throw new java.io.IOException(te);
    }
  }

  public void clear() {
  }

  @Override
  public int compareTo(final ContacterDelContent other) {
    // Instances of different runtime classes are ordered by class name; same-class instances
    // always compare as 0 since there are no fields.
    if (!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    }

    return 0;
  }

  public ContacterDelContent deepCopy() {
    return new ContacterDelContent(this);
  }

  public boolean equals(final ContacterDelContent that) {
    if (that == null) {
      return false;
    }

    // Any non-null instance is equal, which matches hashCode returning the same value for every
    // instance.
    return true;
  }

  @Override
  public boolean equals(final Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof ContacterDelContent) {
      return this.equals((ContacterDelContent) that);
    }
    return false;
  }

  @Override
  public _Fields fieldForId(final int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public Object getFieldValue(final _Fields field) {
    switch (field) {
    }
    // _Fields has no constants, so any non-null field reaches this throw; a null field fails
    // earlier, when the switch dereferences it.
    throw new IllegalStateException();
  }

  @Override
  public int hashCode() {
    final List<Object> list = new ArrayList<Object>();

    // Hash of an empty list, which by the List hashCode contract is 1 for every instance.
    return list.hashCode();
  }

  @Override
  public boolean isSet(final _Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    }
    throw new IllegalStateException();
  }

  @Override
  public void read(final org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Dispatches to the standard or tuple scheme based on the protocol's scheme class.
    ContacterDelContent.schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void setFieldValue(final _Fields field, final Object value) {
    // With no constants to match, a non-null field falls through and nothing is stored.
    switch (field) {
    }
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("ContacterDelContent(");

    sb.append(")");
    return sb.toString();
  }

  public void validate() throws org.apache.thrift.TException {
  }

  @Override
  public void write(final org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    ContacterDelContent.schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public static enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * No constants: byName stays empty, so findByName and findByThriftId always return null and
     * findByThriftIdOrThrow always throws.
     */
    ;

    private final static Map<String, _Fields> byName = new HashMap();

    static {
      for (final _Fields field : EnumSet.allOf(_Fields.class)) {
        _Fields.byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByName(final String name) {
      return _Fields.byName.get(name);
    }

    public static _Fields findByThriftId(final int fieldId) {
      switch (fieldId) {
      default:
        return null;
      }
    }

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
   * Nothing to copy, as there is no state; deepCopy builds its result through this constructor.
   */
  public ContacterDelContent(final com.sellelor.imlib.thrift.ContacterDelContent other) {
  }

  private static class ContacterDelContentStandardScheme extends StandardScheme<ContacterDelContent> {

    @Override
    public void read(final org.apache.thrift.protocol.TProtocol iprot, final ContacterDelContent struct)
        throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Consumes fields until the STOP marker, skipping each one by its declared type, so input
      // from a struct that does carry fields still parses and is discarded.
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
        default:
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    @Override
    public void write(final org.apache.thrift.protocol.TProtocol oprot, final ContacterDelContent struct)
        throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(ContacterDelContent.STRUCT_DESC);
      // Only the stop marker is written, so the encoded struct is empty.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ContacterDelContentStandardSchemeFactory implements SchemeFactory {
    @Override
    public ContacterDelContentStandardScheme getScheme() {
      return new ContacterDelContentStandardScheme();
    }
  }

  private static class ContacterDelContentTupleScheme extends TupleScheme<ContacterDelContent> {

    @Override
    public void read(final org.apache.thrift.protocol.TProtocol prot, final ContacterDelContent struct)
        throws org.apache.thrift.TException {
      // The tuple encoding of this struct is zero bytes; neither read nor write touches the
      // protocol.
      final org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    }

    @Override
    public void write(final org.apache.thrift.protocol.TProtocol prot, final ContacterDelContent struct)
        throws org.apache.thrift.TException {
      final org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
    }
  }

  private static class ContacterDelContentTupleSchemeFactory implements SchemeFactory {
    @Override
    public ContacterDelContentTupleScheme getScheme() {
      return new ContacterDelContentTupleScheme();
    }
  }

  static {
    // Registered with Thrift's struct metadata registry even though empty, so lookups for this
    // class find an entry.
    metaDataMap = Collections
        .unmodifiableMap(new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class));
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(ContacterDelContent.class,
        ContacterDelContent.metaDataMap);
  }
}
