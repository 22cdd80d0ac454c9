/*
 * Holds a Thrift struct with a long seq and three byte fields, and converts it to and from the
 * wire. It can use the field-tagged standard scheme or the positional tuple scheme. read and write
 * choose a scheme factory by the protocol's scheme class, and the chosen scheme fills or emits the
 * public fields while keeping a four-bit isset mask in step. seq, operation and sessionType are
 * required: the standard read fails without them. noticeType is optional and is written, printed,
 * hashed and compared only when its bit is set. Java serialization goes through the same write and
 * read path over a compact protocol.
 */
package com.sellelor.imlib.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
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

/**
 * The field ids 1-4 and wire types on the TField descriptors below must match both schemes and
 * _Fields; changing one without the others breaks compatibility with existing peers.
 */
public class PraiseMessageContent implements TBase<PraiseMessageContent, PraiseMessageContent._Fields>, Serializable, Cloneable, Comparable<PraiseMessageContent> {
    private static final TStruct STRUCT_DESC = new TStruct("PraiseMessageContent");
    /**
     * Type byte 10 is Thrift's I64 and 3 is BYTE; the id is the tag the standard scheme writes
     * before each value.
     */
    private static final TField SEQ_FIELD_DESC = new TField("seq", (byte)10, (short)1);
    private static final TField OPERATION_FIELD_DESC = new TField("operation", (byte)3, (short)2);
    private static final TField SESSION_TYPE_FIELD_DESC = new TField("sessionType", (byte)3, (short)3);
    private static final TField NOTICE_TYPE_FIELD_DESC = new TField("noticeType", (byte)3, (short)4);

    /**
     * Keyed by scheme class and filled once in the static block; read and write look up
     * protocol.getScheme(), so a protocol reporting any other scheme class finds null here and
     * fails with NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    /**
     * The public fields can be assigned directly, but that does not set the matching isset bit;
     * use the setters when the flag matters, since for noticeType it decides whether the value is
     * written at all.
     */
    public long seq;
    public byte operation;
    public byte sessionType;
    public byte noticeType;
    private static final int __SEQ_ISSET_ID = 0;
    private static final int __OPERATION_ISSET_ID = 1;
    private static final int __SESSIONTYPE_ISSET_ID = 2;
    private static final int __NOTICETYPE_ISSET_ID = 3;
    /**
     * Bit 0 is seq, 1 operation, 2 sessionType, 3 noticeType, matching the __*_ISSET_ID constants;
     * the accessors below use those bit numbers as literals.
     */
    private byte __isset_bitfield = 0;
    /**
     * Holds NOTICE_TYPE alone, the only field that may be left out on the wire.
     */
    private static final PraiseMessageContent._Fields[] optionals;
    public static final Map<PraiseMessageContent._Fields, FieldMetaData> metaDataMap;

    public PraiseMessageContent() {
    }

    /**
     * Sets the three required fields and their bits; noticeType stays 0 and unset, so it is not
     * serialized until setNoticeType is called.
     */
    public PraiseMessageContent(long seq, byte operation, byte sessionType) {
        this();
        this.seq = seq;
        this.setSeqIsSet(true);
        this.operation = operation;
        this.setOperationIsSet(true);
        this.sessionType = sessionType;
        this.setSessionTypeIsSet(true);
    }

    /**
     * Copies the isset mask along with the values so the copy serializes exactly like the source;
     * every field is a primitive, so the copy shares no state with it.
     */
    public PraiseMessageContent(PraiseMessageContent other) {
        this.__isset_bitfield = other.__isset_bitfield;
        this.seq = other.seq;
        this.operation = other.operation;
        this.sessionType = other.sessionType;
        this.noticeType = other.noticeType;
    }

    @Override
    public PraiseMessageContent deepCopy() {
        return new PraiseMessageContent(this);
    }

    /**
     * Zeroes every value and clears every bit, giving the same state as the no-arg constructor.
     */
    @Override
    public void clear() {
        this.setSeqIsSet(false);
        this.seq = 0L;
        this.setOperationIsSet(false);
        this.operation = 0;
        this.setSessionTypeIsSet(false);
        this.sessionType = 0;
        this.setNoticeTypeIsSet(false);
        this.noticeType = 0;
    }

    public long getSeq() {
        return this.seq;
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * PraiseMessageContent().setSeq(5L).setOperation((byte)1).
     */
    public PraiseMessageContent setSeq(long seq) {
        this.seq = seq;
        this.setSeqIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared; seq keeps its old value, which the standard write still emits
     * because it writes seq without checking the bit.
     */
    public void unsetSeq() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
    }

    public boolean isSetSeq() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    /**
     * EncodingUtils returns a new byte instead of changing the field, so the assignment is what
     * keeps the change.
     */
    public void setSeqIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public byte getOperation() {
        return this.operation;
    }

    public PraiseMessageContent setOperation(byte operation) {
        this.operation = operation;
        this.setOperationIsSet(true);
        return this;
    }

    public void unsetOperation() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
    }

    public boolean isSetOperation() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public void setOperationIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
    }

    public byte getSessionType() {
        return this.sessionType;
    }

    public PraiseMessageContent setSessionType(byte sessionType) {
        this.sessionType = sessionType;
        this.setSessionTypeIsSet(true);
        return this;
    }

    public void unsetSessionType() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 2);
    }

    public boolean isSetSessionType() {
        return EncodingUtils.testBit(this.__isset_bitfield, 2);
    }

    public void setSessionTypeIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, value);
    }

    public byte getNoticeType() {
        return this.noticeType;
    }

    /**
     * Setting noticeType is what makes it appear on the wire, in toString and in equals and
     * hashCode.
     */
    public PraiseMessageContent setNoticeType(byte noticeType) {
        this.noticeType = noticeType;
        this.setNoticeTypeIsSet(true);
        return this;
    }

    /**
     * Clearing the bit drops noticeType from serialization, equality and hashing, although the
     * byte value stays in the field.
     */
    public void unsetNoticeType() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 3);
    }

    public boolean isSetNoticeType() {
        return EncodingUtils.testBit(this.__isset_bitfield, 3);
    }

    public void setNoticeTypeIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 3, value);
    }

    @Override
    public PraiseMessageContent._Fields fieldForId(int fieldId) {
        return PraiseMessageContent._Fields.findByThriftId(fieldId);
    }

    @Override
    public Object getFieldValue(PraiseMessageContent._Fields field) {
        switch(field) {
            case SEQ:
                return this.getSeq();
            case OPERATION:
                return this.getOperation();
            case SESSION_TYPE:
                return this.getSessionType();
            case NOTICE_TYPE:
                return this.getNoticeType();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void setFieldValue(PraiseMessageContent._Fields field, Object value) {
        switch(field) {
            case SEQ:
                if (value == null) {
                    this.unsetSeq();
                } else {
                    this.setSeq((Long)value);
                }
                break;
            case OPERATION:
                if (value == null) {
                    this.unsetOperation();
                } else {
                    this.setOperation((Byte)value);
                }
                break;
            case SESSION_TYPE:
                if (value == null) {
                    this.unsetSessionType();
                } else {
                    this.setSessionType((Byte)value);
                }
                break;
            case NOTICE_TYPE:
                if (value == null) {
                    this.unsetNoticeType();
                } else {
                    this.setNoticeType((Byte)value);
                }
        }

    }

    @Override
    public boolean isSet(PraiseMessageContent._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case SEQ:
                    return this.isSetSeq();
                case OPERATION:
                    return this.isSetOperation();
                case SESSION_TYPE:
                    return this.isSetSessionType();
                case NOTICE_TYPE:
                    return this.isSetNoticeType();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public boolean equals(Object that) {
        // Null and objects of other types are never equal; anything else goes to the typed
        // overload.
        return that == null ? false : (that instanceof PraiseMessageContent ? this.equals((PraiseMessageContent)that) : false);
    }

    /**
     * The three required fields are compared by value alone, ignoring their isset bits; noticeType
     * must be set on both with equal values, or unset on both. Example: two objects with equal
     * required fields, one with noticeType 2 set and one with it unset, are not equal.
     */
    public boolean equals(PraiseMessageContent that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_seq = true;
            boolean that_present_seq = true;
            if (this_present_seq || that_present_seq) {
                if (!this_present_seq || !that_present_seq) {
                    return false;
                }

                if (this.seq != that.seq) {
                    return false;
                }
            }

            boolean this_present_operation = true;
            boolean that_present_operation = true;
            if (this_present_operation || that_present_operation) {
                if (!this_present_operation || !that_present_operation) {
                    return false;
                }

                if (this.operation != that.operation) {
                    return false;
                }
            }

            boolean this_present_sessionType = true;
            boolean that_present_sessionType = true;
            if (this_present_sessionType || that_present_sessionType) {
                if (!this_present_sessionType || !that_present_sessionType) {
                    return false;
                }

                if (this.sessionType != that.sessionType) {
                    return false;
                }
            }

            boolean this_present_noticeType = this.isSetNoticeType();
            boolean that_present_noticeType = that.isSetNoticeType();
            if (this_present_noticeType || that_present_noticeType) {
                if (!this_present_noticeType || !that_present_noticeType) {
                    return false;
                }

                if (this.noticeType != that.noticeType) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Adds presence flags and values in the same field order equals uses, so equal objects hash
     * alike; an unset noticeType contributes only false.
     */
    @Override
    public int hashCode() {
        List<Object> list = new ArrayList();
        boolean present_seq = true;
        list.add(present_seq);
        if (present_seq) {
            list.add(this.seq);
        }

        boolean present_operation = true;
        list.add(present_operation);
        if (present_operation) {
            list.add(this.operation);
        }

        boolean present_sessionType = true;
        list.add(present_sessionType);
        if (present_sessionType) {
            list.add(this.sessionType);
        }

        boolean present_noticeType = this.isSetNoticeType();
        list.add(present_noticeType);
        if (present_noticeType) {
            list.add(this.noticeType);
        }

        return list.hashCode();
    }

    /**
     * Each field is ordered first by its isset bit, with unset before set because false sorts
     * below true, and then by value. For example, an object with seq unset sorts before one with
     * seq set, whatever the two seq values are.
     */
    @Override
    public int compareTo(PraiseMessageContent other) {
        // Objects of different runtime classes are ordered by class name.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetSeq()).compareTo(other.isSetSeq());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetSeq()) {
                    lastComparison = TBaseHelper.compareTo(this.seq, other.seq);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetOperation()).compareTo(other.isSetOperation());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetOperation()) {
                        lastComparison = TBaseHelper.compareTo(this.operation, other.operation);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetSessionType()).compareTo(other.isSetSessionType());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetSessionType()) {
                            lastComparison = TBaseHelper.compareTo(this.sessionType, other.sessionType);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetNoticeType()).compareTo(other.isSetNoticeType());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetNoticeType()) {
                                lastComparison = TBaseHelper.compareTo(this.noticeType, other.noticeType);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            return 0;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // A new scheme instance is made for each call, so schemes keep no state between reads or
        // writes.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * The required fields are always printed, set or not; noticeType appears only when set, e.g.
     * PraiseMessageContent(seq:7, operation:1, sessionType:2, noticeType:3).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PraiseMessageContent(");
        boolean first = true;
        sb.append("seq:");
        sb.append(this.seq);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("operation:");
        sb.append(this.operation);
        first = false;
        if (!first) {
            sb.append(", ");
        }

        sb.append("sessionType:");
        sb.append(this.sessionType);
        first = false;
        if (this.isSetNoticeType()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("noticeType:");
            sb.append(this.noticeType);
            first = false;
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Makes no checks; the required fields are checked in the standard read instead.
     */
    public void validate() throws TException {
    }

    /**
     * TCompactProtocol reports StandardScheme, so Java serialization uses the field-tagged path;
     * Thrift errors are rewrapped as IOException because this serialization hook may only throw
     * that.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Clears the flags before decoding so only fields found in the stream count as set; a
            // stream missing a required field then fails the read.
            this.__isset_bitfield = 0;
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    static {
        // One factory per scheme is registered here, and the map is only read afterwards.
        schemes.put(StandardScheme.class, new PraiseMessageContentStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PraiseMessageContentTupleSchemeFactory());
        PraiseMessageContent._Fields[] optionalFields = new PraiseMessageContent._Fields[]{_Fields.NOTICE_TYPE};
        optionals = optionalFields;
        Map<PraiseMessageContent._Fields, FieldMetaData> tmpMap = new EnumMap(PraiseMessageContent._Fields.class);
        tmpMap.put(_Fields.SEQ, new FieldMetaData("seq", (byte)1, new FieldValueMetaData((byte)10)));
        tmpMap.put(_Fields.OPERATION, new FieldMetaData("operation", (byte)1, new FieldValueMetaData((byte)3)));
        tmpMap.put(_Fields.SESSION_TYPE, new FieldMetaData("sessionType", (byte)1, new FieldValueMetaData((byte)3)));
        // Requirement byte 2 marks noticeType optional and 1 marks the other three required,
        // matching the optionals array and the checks in the standard read.
        tmpMap.put(_Fields.NOTICE_TYPE, new FieldMetaData("noticeType", (byte)2, new FieldValueMetaData((byte)3)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes this metadata in Thrift's global registry under this class.
        FieldMetaData.addStructMetaDataMap(PraiseMessageContent.class, metaDataMap);
    }

    /**
     * Maps each field to its wire id and name; these ids must agree with the TField descriptors
     * above.
     */
    public static enum _Fields implements TFieldIdEnum {
        SEQ((short)1, "seq"),
        OPERATION((short)2, "operation"),
        SESSION_TYPE((short)3, "sessionType"),
        NOTICE_TYPE((short)4, "noticeType");

        private static final Map<String, PraiseMessageContent._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for an unknown id, so fieldForId can return null; findByThriftIdOrThrow
         * below is the strict variant.
         */
        public static PraiseMessageContent._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return SEQ;
                case 2:
                    return OPERATION;
                case 3:
                    return SESSION_TYPE;
                case 4:
                    return NOTICE_TYPE;
                default:
                    return null;
            }
        }

        public static PraiseMessageContent._Fields findByThriftIdOrThrow(int fieldId) {
            PraiseMessageContent._Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Looks up by wire name, e.g. "sessionType"; an unknown name gives null.
         */
        public static PraiseMessageContent._Fields findByName(String name) {
            return byName.get(name);
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            // Filled once per constant while the enum class initializes, so findByName always sees
            // the full map.
            Iterator iterator = EnumSet.allOf(PraiseMessageContent._Fields.class).iterator();

            while(iterator.hasNext()) {
                PraiseMessageContent._Fields field = (PraiseMessageContent._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
    }

    private static class PraiseMessageContentTupleSchemeFactory implements SchemeFactory {
        private PraiseMessageContentTupleSchemeFactory() {
        }

        @Override
        public PraiseMessageContent.PraiseMessageContentTupleScheme getScheme() {
            return new PraiseMessageContent.PraiseMessageContentTupleScheme();
        }
    }

    private static class PraiseMessageContentStandardSchemeFactory implements SchemeFactory {
        private PraiseMessageContentStandardSchemeFactory() {
        }

        @Override
        public PraiseMessageContent.PraiseMessageContentStandardScheme getScheme() {
            return new PraiseMessageContent.PraiseMessageContentStandardScheme();
        }
    }

    /**
     * Positional encoding: the three required fields go out with no ids or type tags in a fixed
     * order, then a one-bit set tells whether noticeType follows. Reader and writer must keep this
     * exact order.
     */
    private static class PraiseMessageContentTupleScheme extends TupleScheme<PraiseMessageContent> {
        private PraiseMessageContentTupleScheme() {
        }

        @Override
        public void write(TProtocol prot, PraiseMessageContent struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            oprot.writeI64(struct.seq);
            oprot.writeByte(struct.operation);
            oprot.writeByte(struct.sessionType);
            BitSet optionals = new BitSet();
            if (struct.isSetNoticeType()) {
                optionals.set(0);
            }

            // Example: with noticeType set, the bit set is {0} and one more byte follows; with it
            // unset, nothing follows the bit set.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetNoticeType()) {
                oprot.writeByte(struct.noticeType);
            }

        }

        @Override
        public void read(TProtocol prot, PraiseMessageContent struct) throws TException {
            // The cast has no check, so this scheme works only with a TTupleProtocol.
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Required fields are read and marked set without checks because the tuple format
            // always carries them.
            struct.seq = iprot.readI64();
            struct.setSeqIsSet(true);
            struct.operation = iprot.readByte();
            struct.setOperationIsSet(true);
            struct.sessionType = iprot.readByte();
            struct.setSessionTypeIsSet(true);
            // Reads exactly one bit, the same width the tuple write uses.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.noticeType = iprot.readByte();
                struct.setNoticeTypeIsSet(true);
            }

        }
    }

    /**
     * Field-tagged encoding: each field carries its id and type, so a reader can skip fields it
     * does not know or whose type does not match.
     */
    private static class PraiseMessageContentStandardScheme extends StandardScheme<PraiseMessageContent> {
        private PraiseMessageContentStandardScheme() {
        }

        @Override
        public void read(TProtocol iprot, PraiseMessageContent struct) throws TException {
            iprot.readStructBegin();

            // Reads fields until the STOP marker, type 0. Field order on the wire does not matter,
            // and a repeated id overwrites the earlier value.
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    iprot.readStructEnd();
                    // The required bits are checked only after the whole struct is consumed; a
                    // stream lacking seq, operation or sessionType raises TProtocolException.
                    if (!struct.isSetSeq()) {
                        throw new TProtocolException("Required field 'seq' was not found in serialized data! Struct: " + this.toString());
                    }

                    if (!struct.isSetOperation()) {
                        throw new TProtocolException("Required field 'operation' was not found in serialized data! Struct: " + this.toString());
                    }

                    if (!struct.isSetSessionType()) {
                        throw new TProtocolException("Required field 'sessionType' was not found in serialized data! Struct: " + this.toString());
                    }

                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                    case 1:
                        // A known id with an unexpected type is skipped rather than failing, which
                        // leaves that field unset; for fields 1-3 the required check then rejects
                        // the stream.
                        if (schemeField.type == 10) {
                            struct.seq = iprot.readI64();
                            struct.setSeqIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 3) {
                            struct.operation = iprot.readByte();
                            struct.setOperationIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 3) {
                            struct.sessionType = iprot.readByte();
                            struct.setSessionTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == 3) {
                            struct.noticeType = iprot.readByte();
                            struct.setNoticeTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Any id other than 1-4 is skipped, along with its value.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                iprot.readFieldEnd();
            }
        }

        @Override
        public void write(TProtocol oprot, PraiseMessageContent struct) throws TException {
            // Writes seq, operation and sessionType without checking their bits, so an unset
            // required field goes out as its current value, 0 after clear.
            struct.validate();
            oprot.writeStructBegin(PraiseMessageContent.STRUCT_DESC);
            oprot.writeFieldBegin(PraiseMessageContent.SEQ_FIELD_DESC);
            oprot.writeI64(struct.seq);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PraiseMessageContent.OPERATION_FIELD_DESC);
            oprot.writeByte(struct.operation);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PraiseMessageContent.SESSION_TYPE_FIELD_DESC);
            oprot.writeByte(struct.sessionType);
            oprot.writeFieldEnd();
            if (struct.isSetNoticeType()) {
                oprot.writeFieldBegin(PraiseMessageContent.NOTICE_TYPE_FIELD_DESC);
                oprot.writeByte(struct.noticeType);
                oprot.writeFieldEnd();
            }

            // The STOP marker is what ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
