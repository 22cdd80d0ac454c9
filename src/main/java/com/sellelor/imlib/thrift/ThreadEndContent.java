/*
 * Holds one Thrift struct: a required 64-bit seq, two required bytes (operation and sessionType)
 * and an optional byte noticeType, and converts it to and from Thrift protocols. The fields are
 * primitives, so a bit mask records which ones were assigned: setters set a bit, while unset
 * methods clear it and leave the stored value as it was. read and write look up a scheme by the
 * protocol's scheme class. The standard scheme writes tagged fields and rejects input that lacks a
 * required field. The tuple scheme writes the three required values in order, then a one-bit
 * presence mask, then noticeType if it is present. Java serialization goes through the compact
 * protocol.
 */
package com.sellelor.imlib.thrift;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.scheme.SchemeFactory;

public class ThreadEndContent implements TBase<ThreadEndContent, ThreadEndContent._Fields>, Serializable, Cloneable, Comparable<ThreadEndContent> {
    /**
     * Bit positions in __isset_bitfield; the accessor methods use the same positions as literals,
     * so 0 is seq, 1 is operation, 2 is sessionType and 3 is noticeType.
     */
    private static final int __NOTICETYPE_ISSET_ID = 3;
    private static final int __OPERATION_ISSET_ID = 1;
    private static final int __SEQ_ISSET_ID = 0;
    private static final int __SESSIONTYPE_ISSET_ID = 2;
    private static final TStruct STRUCT_DESC = new TStruct("ThreadEndContent");
    /**
     * Maps each scheme class to its factory; a protocol reporting any other scheme class gets null
     * here, and read or write then throws NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    private static final _Fields[] optionals = {_Fields.NOTICE_TYPE};
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Wire descriptors giving name, Thrift type code (10 is I64, 3 is BYTE) and field id 1 to 4;
     * the standard writer emits these before each value, and the standard reader switches on the
     * same ids.
     */
    private static final TField SEQ_FIELD_DESC = new TField("seq", (byte) 10, (short) 1);
    private static final TField OPERATION_FIELD_DESC = new TField("operation", (byte) 3, (short) 2);
    private static final TField SESSION_TYPE_FIELD_DESC = new TField("sessionType", (byte) 3, (short) 3);
    private static final TField NOTICE_TYPE_FIELD_DESC = new TField("noticeType", (byte) 3, (short) 4);
    // bit flags recording which primitive fields have been assigned
    private byte __isset_bitfield = 0;
    /**
     * Public fields can be assigned directly, but that leaves the matching isset bit unchanged, so
     * a direct assignment to noticeType is ignored by equals, toString and both writers until its
     * bit is set.
     */
    public long seq;
    public byte operation;
    public byte sessionType;
    public byte noticeType;

    static {
        // Both factories must be registered before any read or write looks them up, which the
        // static initializer guarantees.
        schemes.put(StandardScheme.class, new ThreadEndContentStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ThreadEndContentTupleSchemeFactory());
        // Metadata records each field's name, requirement (Thrift codes 1 for required, 2 for
        // optional) and value type; the map is wrapped unmodifiable and registered globally
        // against this class.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.SEQ, new FieldMetaData("seq", (byte) 1, new FieldValueMetaData((byte) 10)));
        tmpMap.put(_Fields.OPERATION, new FieldMetaData("operation", (byte) 1, new FieldValueMetaData((byte) 3)));
        tmpMap.put(_Fields.SESSION_TYPE, new FieldMetaData("sessionType", (byte) 1, new FieldValueMetaData((byte) 3)));
        tmpMap.put(_Fields.NOTICE_TYPE, new FieldMetaData("noticeType", (byte) 2, new FieldValueMetaData((byte) 3)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(ThreadEndContent.class, metaDataMap);
    }

    /**
     * Leaves every field zero and every isset bit clear.
     */
    public ThreadEndContent() {
    }

    /**
     * Sets the three required fields and marks each one as set; noticeType stays unset, so both
     * writers omit it.
     */
    public ThreadEndContent(long seq, byte operation, byte sessionType) {
        this();
        this.seq = seq;
        setSeqIsSet(true);
        this.operation = operation;
        setOperationIsSet(true);
        this.sessionType = sessionType;
        setSessionTypeIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ThreadEndContent(ThreadEndContent other) {
        // Copying the mask together with the values keeps presence state identical; every field is
        // a primitive, so a field-by-field copy is already independent of the source.
        __isset_bitfield = other.__isset_bitfield;
        this.seq = other.seq;
        this.operation = other.operation;
        this.sessionType = other.sessionType;
        this.noticeType = other.noticeType;
    }

    @Override
    public ThreadEndContent deepCopy() {
        return new ThreadEndContent(this);
    }

    /**
     * Java deserialization hook that reads the compact-protocol form produced by writeObject; the
     * mask is cleared first so only fields found in the stream count as set, and a TException is
     * rethrown inside an IOException.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            __isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Replaces default Java field serialization with Thrift compact encoding of the struct,
     * written through the object stream.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new java.io.IOException(te);
        }
    }

    /**
     * Resets every field to zero and clears all four isset bits, giving the same state as the
     * no-argument constructor.
     */
    @Override
    public void clear() {
        setSeqIsSet(false);
        this.seq = 0;
        setOperationIsSet(false);
        this.operation = 0;
        setSessionTypeIsSet(false);
        this.sessionType = 0;
        setNoticeTypeIsSet(false);
        this.noticeType = 0;
    }

    /**
     * Returns the stored byte even when unset; it is zero unless a value was assigned before
     * unsetNoticeType was called.
     */
    public byte getNoticeType() {
        return this.noticeType;
    }

    /**
     * Setters return this so calls can chain, e.g. new
     * ThreadEndContent().setSeq(7).setOperation((byte) 1).
     */
    public ThreadEndContent setNoticeType(byte noticeType) {
        this.noticeType = noticeType;
        setNoticeTypeIsSet(true);
        return this;
    }

    /**
     * Clears only bit 3; the byte keeps its old value, but equals, hashCode, compareTo, toString
     * and both writers then ignore it.
     */
    public void unsetNoticeType() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 3);
    }

    /**
     * Returns true if field NoticeType is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetNoticeType() {
        return EncodingUtils.testBit(this.__isset_bitfield, 3);
    }

    /**
     * Sets or clears bit 3; for example, with value true a mask of 0b0111 becomes 0b1111.
     */
    public void setNoticeTypeIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 3, value);
    }

    public byte getOperation() {
        return this.operation;
    }

    public ThreadEndContent setOperation(byte operation) {
        this.operation = operation;
        setOperationIsSet(true);
        return this;
    }

    /**
     * Clearing bit 1 does not stop operation being written, because both schemes write the
     * required fields unconditionally.
     */
    public void unsetOperation() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
    }

    /**
     * Returns true if field Operation is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetOperation() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public void setOperationIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
    }

    public long getSeq() {
        return this.seq;
    }

    /**
     * Marks bit 0 so that isSet and compareTo treat seq as present.
     */
    public ThreadEndContent setSeq(long seq) {
        this.seq = seq;
        setSeqIsSet(true);
        return this;
    }

    /**
     * Clears bit 0 only; both schemes still write seq, while compareTo orders an object with seq
     * unset before one with it set.
     */
    public void unsetSeq() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
    }

    /**
     * Returns true if field Seq is set (has been assigned a value) and false
     * otherwise
     */
    public boolean isSetSeq() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public void setSeqIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public byte getSessionType() {
        return this.sessionType;
    }

    public ThreadEndContent setSessionType(byte sessionType) {
        this.sessionType = sessionType;
        setSessionTypeIsSet(true);
        return this;
    }

    /**
     * Clears bit 2; sessionType is still written by both schemes from its stored value.
     */
    public void unsetSessionType() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 2);
    }

    /**
     * Returns true if field SessionType is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetSessionType() {
        return EncodingUtils.testBit(this.__isset_bitfield, 2);
    }

    public void setSessionTypeIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, value);
    }

    /**
     * Generic setter reached through TBase: null unsets the field, otherwise the value is unboxed
     * by a cast, so a wrongly boxed value such as an Integer for OPERATION throws
     * ClassCastException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case SEQ:
                if (value == null) {
                    unsetSeq();
                } else {
                    setSeq((Long) value);
                }
                break;

            case OPERATION:
                if (value == null) {
                    unsetOperation();
                } else {
                    setOperation((Byte) value);
                }
                break;

            case SESSION_TYPE:
                if (value == null) {
                    unsetSessionType();
                } else {
                    setSessionType((Byte) value);
                }
                break;

            case NOTICE_TYPE:
                if (value == null) {
                    unsetNoticeType();
                } else {
                    setNoticeType((Byte) value);
                }
                break;

        }
    }

    /**
     * Returns the boxed value whether or not the field is set; every current constant has a case,
     * so the trailing exception is reached only by a constant without one.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case SEQ:
                return getSeq();

            case OPERATION:
                return getOperation();

            case SESSION_TYPE:
                return getSessionType();

            case NOTICE_TYPE:
                return getNoticeType();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a
     * value) and false otherwise
     */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected with IllegalArgumentException before the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SEQ:
                return isSetSeq();
            case OPERATION:
                return isSetOperation();
            case SESSION_TYPE:
                return isSetSessionType();
            case NOTICE_TYPE:
                return isSetNoticeType();
        }
        throw new IllegalStateException();
    }

    /**
     * Only ThreadEndContent instances can be equal; anything else, including null, is unequal.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ThreadEndContent)
            return this.equals((ThreadEndContent) that);
        return false;
    }

    /**
     * Required fields are compared by value regardless of their isset bits, while noticeType
     * counts only when set: two objects with noticeType unset are equal even if their stored bytes
     * differ, and set versus unset is always unequal.
     */
    public boolean equals(ThreadEndContent that) {
        if (that == null)
            return false;

        if (this.seq != that.seq)
            return false;

        if (this.operation != that.operation)
            return false;

        if (this.sessionType != that.sessionType)
            return false;

        boolean this_present_noticeType = this.isSetNoticeType();
        boolean that_present_noticeType = that.isSetNoticeType();
        if (this_present_noticeType || that_present_noticeType) {
            if (!(this_present_noticeType && that_present_noticeType))
                return false;
            if (this.noticeType != that.noticeType)
                return false;
        }

        return true;
    }

    /**
     * Mirrors equals by adding a presence flag and then the value for each field; the required
     * fields' flags are always true, and noticeType's value is added only when set, so equal
     * objects hash alike.
     */
    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();

        list.add(true);
        list.add(seq);

        list.add(true);
        list.add(operation);

        list.add(true);
        list.add(sessionType);

        boolean present_noticeType = isSetNoticeType();
        list.add(present_noticeType);
        if (present_noticeType)
            list.add(noticeType);

        return list.hashCode();
    }

    /**
     * Orders by class name first, then field by field in id order; for each field an unset value
     * sorts before a set one, and set values compare numerically, e.g. seq 3 sorts before seq 9
     * whatever the later fields hold.
     */
    @Override
    public int compareTo(ThreadEndContent other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetSeq()).compareTo(other.isSetSeq());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSeq()) {
            lastComparison = TBaseHelper.compareTo(this.seq, other.seq);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetOperation()).compareTo(other.isSetOperation());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOperation()) {
            lastComparison = TBaseHelper.compareTo(this.operation, other.operation);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSessionType()).compareTo(other.isSetSessionType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSessionType()) {
            lastComparison = TBaseHelper.compareTo(this.sessionType, other.sessionType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetNoticeType()).compareTo(other.isSetNoticeType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNoticeType()) {
            lastComparison = TBaseHelper.compareTo(this.noticeType, other.noticeType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Maps a numeric field id to its constant, giving null for ids other than 1 to 4.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Dispatches to the standard or tuple scheme by the protocol's scheme class; each call gets a
     * new scheme object from the factory.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same dispatch as read; for Java serialization the compact protocol resolves to the
     * standard scheme.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Prints the three required fields always and noticeType only when set, e.g.
     * ThreadEndContent(seq:5, operation:1, sessionType:2).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ThreadEndContent(");

        sb.append("seq:");
        sb.append(this.seq);
        sb.append(", ");
        sb.append("operation:");
        sb.append(this.operation);
        sb.append(", ");
        sb.append("sessionType:");
        sb.append(this.sessionType);
        if (isSetNoticeType()) {
            sb.append(", ");
            sb.append("noticeType:");
            sb.append(this.noticeType);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called at the end of the standard read and at the start of the standard write; the
     * required-field checks themselves sit in the standard read.
     */
    public void validate() throws TException {
    }

    /**
     * Pairs each Thrift field id with its field name; ids drive findByThriftId and names drive
     * findByName.
     */
    public enum _Fields implements TFieldIdEnum {
        SEQ((short) 1, "seq"),
        OPERATION((short) 2, "operation"),
        SESSION_TYPE((short) 3, "sessionType"),
        NOTICE_TYPE((short) 4, "noticeType");
        /**
         * Filled once when the enum initializes and keyed by field name, such as "sessionType";
         * unknown names return null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Any id outside 1 to 4 falls to the default case and returns null instead of throwing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // SEQ
                    return SEQ;
                case 2: // OPERATION
                    return OPERATION;
                case 3: // SESSION_TYPE
                    return SESSION_TYPE;
                case 4: // NOTICE_TYPE
                    return NOTICE_TYPE;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns the null case into an exception, e.g. id 7 gives "Field 7 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    /**
     * Each getScheme call returns a new standard scheme.
     */
    private static class ThreadEndContentStandardSchemeFactory implements SchemeFactory {
        @Override
        public ThreadEndContentStandardScheme getScheme() {
            return new ThreadEndContentStandardScheme();
        }
    }

    /**
     * Field-tagged encoding: every field carries its id and type, so a reader can skip fields it
     * does not know or whose type does not match.
     */
    private static class ThreadEndContentStandardScheme extends StandardScheme<ThreadEndContent> {

        @Override
        public void read(TProtocol iprot, ThreadEndContent struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads fields in whatever order they arrive until the STOP marker; if an id repeats,
            // the later value overwrites the earlier one.
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) { // STOP
                    break;
                }
                switch (schemeField.id) {
                    case 1: // SEQ
                        // A known id with an unexpected type is skipped rather than failing, which
                        // leaves that field unset; for a required field, the checks after the loop
                        // then throw.
                        if (schemeField.type == 10) { // I64
                            struct.seq = iprot.readI64();
                            struct.setSeqIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // OPERATION
                        if (schemeField.type == 3) { // BYTE
                            struct.operation = iprot.readByte();
                            struct.setOperationIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // SESSION_TYPE
                        if (schemeField.type == 3) { // BYTE
                            struct.sessionType = iprot.readByte();
                            struct.setSessionTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // NOTICE_TYPE
                        if (schemeField.type == 3) { // BYTE
                            struct.noticeType = iprot.readByte();
                            struct.setNoticeTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped, so input with extra fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // check for required fields
            if (!struct.isSetSeq()) {
                // A missing required field aborts the read only after the whole struct has been
                // consumed, and fields already read stay assigned in struct.
                throw new TProtocolException("Required field 'seq' was not found in serialized data! Struct: " + toString());
            }

            if (!struct.isSetOperation()) {
                throw new TProtocolException("Required field 'operation' was not found in serialized data! Struct: " + toString());
            }

            if (!struct.isSetSessionType()) {
                throw new TProtocolException("Required field 'sessionType' was not found in serialized data! Struct: " + toString());
            }

            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, ThreadEndContent struct) throws TException {
            struct.validate();

            // Required fields are written from their stored values even if their isset bits are
            // clear; noticeType is written only when bit 3 is set.
            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(SEQ_FIELD_DESC);
            oprot.writeI64(struct.seq);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(OPERATION_FIELD_DESC);
            oprot.writeByte(struct.operation);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SESSION_TYPE_FIELD_DESC);
            oprot.writeByte(struct.sessionType);
            oprot.writeFieldEnd();
            if (struct.isSetNoticeType()) {
                oprot.writeFieldBegin(NOTICE_TYPE_FIELD_DESC);
                oprot.writeByte(struct.noticeType);
                oprot.writeFieldEnd();
            }
            // The STOP field ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Each getScheme call returns a new tuple scheme.
     */
    private static class ThreadEndContentTupleSchemeFactory implements SchemeFactory {
        @Override
        public ThreadEndContentTupleScheme getScheme() {
            return new ThreadEndContentTupleScheme();
        }
    }

    /**
     * Positional encoding with no field ids, so reader and writer must agree on the field order
     * and change together.
     */
    private static class ThreadEndContentTupleScheme extends TupleScheme<ThreadEndContent> {

        @Override
        public void write(TProtocol prot, ThreadEndContent struct) throws TException {
            // The cast requires a TTupleProtocol; read and write pick this scheme only for
            // protocols that report the tuple scheme class.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI64(struct.seq);
            oprot.writeByte(struct.operation);
            oprot.writeByte(struct.sessionType);
            // One presence bit per optional field, here only noticeType at index 0, written one
            // bit wide; a set noticeType gives bit 0 = 1, followed by its byte.
            BitSet optionals = new BitSet();
            if (struct.isSetNoticeType()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetNoticeType()) {
                oprot.writeByte(struct.noticeType);
            }
        }

        @Override
        public void read(TProtocol prot, ThreadEndContent struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Values are read in the exact order written: seq, operation, sessionType, then the
            // bitset; the required fields are marked set without any check, since their position
            // implies presence.
            struct.seq = iprot.readI64();
            struct.setSeqIsSet(true);
            struct.operation = iprot.readByte();
            struct.setOperationIsSet(true);
            struct.sessionType = iprot.readByte();
            struct.setSessionTypeIsSet(true);
            BitSet incoming = iprot.readBitSet(1);
            // noticeType's byte is read only when its presence bit is on; otherwise its previous
            // value and bit are left as they were.
            if (incoming.get(0)) {
                struct.noticeType = iprot.readByte();
                struct.setNoticeTypeIsSet(true);
            }
        }
    }
}
