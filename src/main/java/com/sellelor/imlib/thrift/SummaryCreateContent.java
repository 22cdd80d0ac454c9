/*
 * Holds one record with two required fields (an int operatorid and a string summary_name) and
 * three optional ones (a string down_url, an int size and a long contentId), and turns it to and
 * from Thrift wire formats. Strings count as present when non-null, while the three primitives
 * have their presence tracked in a one-byte bitfield that setters, unsetters, readers and writers
 * must keep in step. read and write look up a scheme by the protocol's scheme class: a
 * field-tagged standard scheme or a positional tuple scheme. Java serialization reuses the same
 * path through the compact protocol, and validate enforces the required string before standard
 * writes and after standard reads.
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
 * Thrift struct whose equals, hashCode and compareTo all look only at fields that count as
 * present, except operatorid, which equals and hashCode compare by value whatever its flag says.
 */
public class SummaryCreateContent
        implements TBase<SummaryCreateContent, SummaryCreateContent._Fields>, Serializable, Cloneable, Comparable<SummaryCreateContent> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme.
     */
    private static final TStruct STRUCT_DESC = new TStruct("SummaryCreateContent");
    /**
     * Field descriptors pair a name with a Thrift type code (8 is i32, 11 is string, 10 is i64)
     * and a field id. The ids 1 to 5 must match the case labels in the standard reader and the
     * _Fields constants.
     */
    private static final TField OPERATORID_FIELD_DESC = new TField("operatorid", (byte) 8, (short) 1);
    private static final TField SUMMARY_NAME_FIELD_DESC = new TField("summary_name", (byte) 11, (short) 2);
    private static final TField DOWN_URL_FIELD_DESC = new TField("down_url", (byte) 11, (short) 3);
    private static final TField SIZE_FIELD_DESC = new TField("size", (byte) 8, (short) 4);
    private static final TField CONTENT_ID_FIELD_DESC = new TField("contentId", (byte) 10, (short) 5);
    /**
     * Keyed by the scheme class a protocol reports, so read and write can pick the standard or
     * tuple implementation. Only the two classes registered in the static block are found here.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Lists the optional fields in the same order as bits 0, 1 and 2 of the tuple scheme's
     * presence bitset.
     */
    private static final _Fields[] optionals;
    /**
     * Bit positions inside __isset_bitfield. The accessors below use the literals 0, 1 and 2
     * directly, so any change here must be made there as well.
     */
    private static final int __CONTENTID_ISSET_ID = 2;
    private static final int __OPERATORID_ISSET_ID = 0;
    private static final int __SIZE_ISSET_ID = 1;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Public fields: assigning one directly does not touch its isset bit, so a primitive written
     * this way stays "unset" and the schemes will not send it unless the matching
     * set...IsSet(true) is also called.
     */
    public long contentId;
    public String down_url;
    public int operatorid;
    public int size;
    public String summary_name;
    // Tracks which primitive fields have been assigned
    private byte __isset_bitfield = 0;

    static {
        // Registers one factory per scheme class; read and write fail to find a scheme for any
        // other protocol scheme.
        schemes.put(StandardScheme.class, new SummaryCreateContentStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SummaryCreateContentTupleSchemeFactory());
        // Requirement codes in the metadata below follow Thrift's convention: 1 marks a required
        // field and 2 an optional one.
        _Fields[] optionalFields = new _Fields[3];
        optionalFields[0] = _Fields.DOWN_URL;
        optionalFields[1] = _Fields.SIZE;
        optionalFields[2] = _Fields.CONTENT_ID;
        optionals = optionalFields;
        // Per-field metadata, wrapped read-only and registered globally so Thrift utilities can
        // inspect this struct by class.
        Map map = new EnumMap(_Fields.class);
        map.put(_Fields.OPERATORID, new FieldMetaData("operatorid", (byte) 1,
                new FieldValueMetaData((byte) 8)));
        map.put(_Fields.SUMMARY_NAME, new FieldMetaData("summary_name", (byte) 1,
                new FieldValueMetaData((byte) 11)));
        map.put(_Fields.DOWN_URL, new FieldMetaData("down_url", (byte) 2,
                new FieldValueMetaData((byte) 11)));
        map.put(_Fields.SIZE, new FieldMetaData("size", (byte) 2,
                new FieldValueMetaData((byte) 8)));
        map.put(_Fields.CONTENT_ID, new FieldMetaData("contentId", (byte) 2,
                new FieldValueMetaData((byte) 10)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(SummaryCreateContent.class, metaDataMap);
    }

    /**
     * Leaves every field absent: both strings null and all three isset bits cleared.
     */
    public SummaryCreateContent() {
    }

    /**
     * Sets both required fields and marks operatorid present. Passing a null summary_name leaves
     * it absent, and validate will then reject the object.
     */
    public SummaryCreateContent(int operatorid, String summary_name) {
        this();
        this.operatorid = operatorid;
        this.setOperatoridIsSet(true);
        this.summary_name = summary_name;
    }

    /**
     * Copying the bitfield first carries over the presence of all three primitives in one step.
     * The strings are shared references, which is enough because String is immutable. size and
     * contentId are copied even when unset, so a later set...IsSet(true) exposes the same stale
     * value in both objects.
     */
    public SummaryCreateContent(SummaryCreateContent other) {
        this.__isset_bitfield = other.__isset_bitfield;
        this.operatorid = other.operatorid;
        if (other.isSetSummary_name()) {
            this.summary_name = other.summary_name;
        }

        if (other.isSetDown_url()) {
            this.down_url = other.down_url;
        }

        this.size = other.size;
        this.contentId = other.contentId;
    }

    /**
     * Java deserialization restores this object from a compact-protocol stream rather than field
     * by field. The bitfield is cleared first so that only flags raised by the read count, and
     * TException is wrapped so callers see the IOException the stream contract expects.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bitfield = 0;
            this.read(new TCompactProtocol(new TIOStreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Must use the same protocol as readObject, or objects written here cannot be read back.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(stream)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Resets the object to the same state as the no-arg constructor, zeroing the primitive values
     * as well as clearing their bits.
     */
    public void clear() {
        this.setOperatoridIsSet(false);
        this.operatorid = 0;
        this.summary_name = null;
        this.down_url = null;
        this.setSizeIsSet(false);
        this.size = 0;
        this.setContentIdIsSet(false);
        this.contentId = 0L;
    }

    /**
     * Orders field by field in id order, and the first difference decides. For each field,
     * presence is compared first using Boolean order, so an absent field sorts before a present
     * one. For example, if this has no size and the other has size 5, the result is
     * false.compareTo(true), which is negative, before any values are looked at. Values are
     * compared only when both sides have the field. Objects of different runtime classes are
     * ordered by class name instead.
     */
    public int compareTo(SummaryCreateContent other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.isSetOperatorid()).compareTo(other.isSetOperatorid());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetOperatorid()) {
                    lastComparison = TBaseHelper.compareTo(this.operatorid, other.operatorid);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetSummary_name()).compareTo(other.isSetSummary_name());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetSummary_name()) {
                        lastComparison = TBaseHelper.compareTo(this.summary_name, other.summary_name);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetDown_url()).compareTo(other.isSetDown_url());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetDown_url()) {
                            lastComparison = TBaseHelper.compareTo(this.down_url, other.down_url);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetSize()).compareTo(other.isSetSize());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetSize()) {
                                lastComparison = TBaseHelper.compareTo(this.size, other.size);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetContentId()).compareTo(other.isSetContentId());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.isSetContentId()) {
                                    lastComparison = TBaseHelper.compareTo(this.contentId, other.contentId);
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
    }

    /**
     * Relies on the copy constructor, so strings are shared and primitive values are copied
     * together with their flags.
     */
    public SummaryCreateContent deepCopy() {
        return new SummaryCreateContent(this);
    }

    /**
     * Null and objects of other types are never equal; everything else goes to the typed overload.
     */
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof SummaryCreateContent) {
            return this.equals((SummaryCreateContent) other);
        }
        return false;
    }

    /**
     * operatorid is compared by value without checking its flag. The other four fields must agree
     * on presence and, when both are present, on value. Unset primitives are ignored: two objects
     * with size unset but stored sizes 3 and 9 are equal.
     */
    public boolean equals(SummaryCreateContent other) {
        if (other == null) {
            return false;
        }
        if (this.operatorid != other.operatorid) {
            return false;
        }

        boolean thisHasSummaryName = this.isSetSummary_name();
        boolean otherHasSummaryName = other.isSetSummary_name();
        if (thisHasSummaryName || otherHasSummaryName) {
            if (!thisHasSummaryName || !otherHasSummaryName) {
                return false;
            }
            if (!this.summary_name.equals(other.summary_name)) {
                return false;
            }
        }

        boolean thisHasDownUrl = this.isSetDown_url();
        boolean otherHasDownUrl = other.isSetDown_url();
        if (thisHasDownUrl || otherHasDownUrl) {
            if (!thisHasDownUrl || !otherHasDownUrl) {
                return false;
            }
            if (!this.down_url.equals(other.down_url)) {
                return false;
            }
        }

        boolean thisHasSize = this.isSetSize();
        boolean otherHasSize = other.isSetSize();
        if (thisHasSize || otherHasSize) {
            if (!thisHasSize || !otherHasSize) {
                return false;
            }
            if (this.size != other.size) {
                return false;
            }
        }

        boolean thisHasContentId = this.isSetContentId();
        boolean otherHasContentId = other.isSetContentId();
        if (thisHasContentId || otherHasContentId) {
            if (!thisHasContentId || !otherHasContentId) {
                return false;
            }
            if (this.contentId != other.contentId) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the boxed current value even when the field is unset, so an unset size comes back as
     * its stored int, such as 0. Callers that need presence should call isSet.
     */
    public Object getFieldValue(SummaryCreateContent._Fields field) {
        switch(field) {
            case OPERATORID:
                return this.getOperatorid();
            case SUMMARY_NAME:
                return this.getSummary_name();
            case DOWN_URL:
                return this.getDown_url();
            case SIZE:
                return this.getSize();
            case CONTENT_ID:
                return this.getContentId();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Returns null for an id outside 1 to 5 rather than throwing.
     */
    public SummaryCreateContent._Fields fieldForId(int fieldId) {
        return SummaryCreateContent._Fields.findByThriftId(fieldId);
    }

    public long getContentId() {
        return this.contentId;
    }

    public String getDown_url() {
        return this.down_url;
    }

    public int getOperatorid() {
        return this.operatorid;
    }

    public int getSize() {
        return this.size;
    }

    public String getSummary_name() {
        return this.summary_name;
    }

    /**
     * Builds the hash from the same facts equals checks, which keeps the two consistent.
     * operatorid always goes in, behind a constant true marker. Each other field adds its presence
     * flag and, only when present, its value. So an unset size contributes only false, whatever
     * number is stored.
     */
    public int hashCode() {
        ArrayList list = new ArrayList();
        list.add(true);
        list.add(this.operatorid);
        boolean present = this.isSetSummary_name();
        list.add(present);
        if (present) {
            list.add(this.summary_name);
        }

        present = this.isSetDown_url();
        list.add(present);
        if (present) {
            list.add(this.down_url);
        }

        present = this.isSetSize();
        list.add(present);
        if (present) {
            list.add(this.size);
        }

        present = this.isSetContentId();
        list.add(present);
        if (present) {
            list.add(this.contentId);
        }

        return list.hashCode();
    }

    /**
     * A null field throws IllegalArgumentException; each of the five constants is routed to its
     * own presence check.
     */
    public boolean isSet(SummaryCreateContent._Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case OPERATORID:
                    return this.isSetOperatorid();
                case SUMMARY_NAME:
                    return this.isSetSummary_name();
                case DOWN_URL:
                    return this.isSetDown_url();
                case SIZE:
                    return this.isSetSize();
                case CONTENT_ID:
                    return this.isSetContentId();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Presence of contentId is bit 2 of the bitfield, not anything about the value, so a present
     * contentId of 0 is still distinct from an absent one.
     */
    public boolean isSetContentId() {
        return EncodingUtils.testBit(this.__isset_bitfield, 2);
    }

    /**
     * Strings have no isset bit: presence is exactly "reference is non-null".
     */
    public boolean isSetDown_url() {
        return this.down_url != null;
    }

    public boolean isSetOperatorid() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public boolean isSetSize() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public boolean isSetSummary_name() {
        return this.summary_name != null;
    }

    /**
     * Delegates to whichever scheme matches the protocol; a new scheme object is made by its
     * factory on every call.
     */
    public void read(TProtocol protocol) throws TException {
        schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
    }

    /**
     * Stores the value and raises bit 2, returning this so calls can be chained.
     */
    public SummaryCreateContent setContentId(long contentId) {
        this.contentId = contentId;
        this.setContentIdIsSet(true);
        return this;
    }

    public void setContentIdIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, value);
    }

    /**
     * A null argument makes down_url absent, because presence is just non-null.
     */
    public SummaryCreateContent setDown_url(String down_url) {
        this.down_url = down_url;
        return this;
    }

    /**
     * Passing true has no effect: presence comes only from a non-null value, so the readers call
     * this after assigning the string. Passing false drops the string.
     */
    public void setDown_urlIsSet(boolean value) {
        if (!value) {
            this.down_url = null;
        }

    }

    /**
     * Raises bit 0, which the standard reader requires before it will accept a struct.
     */
    public SummaryCreateContent setOperatorid(int operatorid) {
        this.operatorid = operatorid;
        this.setOperatoridIsSet(true);
        return this;
    }

    public void setOperatoridIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    /**
     * Stores the value and raises bit 1, so the schemes will now send size.
     */
    public SummaryCreateContent setSize(int size) {
        this.size = size;
        this.setSizeIsSet(true);
        return this;
    }

    public void setSizeIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
    }

    /**
     * Setting null here makes the required field absent, which validate then rejects on the next
     * standard write.
     */
    public SummaryCreateContent setSummary_name(String summary_name) {
        this.summary_name = summary_name;
        return this;
    }

    /**
     * Like setDown_urlIsSet: true does nothing, and false nulls the required summary_name.
     */
    public void setSummary_nameIsSet(boolean value) {
        if (!value) {
            this.summary_name = null;
        }

    }

    /**
     * A null value unsets the field; otherwise the value is cast to the field's boxed type.
     * CONTENT_ID needs a Long, so passing an Integer throws ClassCastException, as does passing a
     * Long for OPERATORID or SIZE.
     */
    public void setFieldValue(SummaryCreateContent._Fields field, Object value) {
        switch(field) {
            case OPERATORID:
                if (value == null) {
                    this.unsetOperatorid();
                } else {
                    this.setOperatorid(((Integer)value).intValue());
                }
                break;
            case SUMMARY_NAME:
                if (value == null) {
                    this.unsetSummary_name();
                } else {
                    this.setSummary_name((String)value);
                }
                break;
            case DOWN_URL:
                if (value == null) {
                    this.unsetDown_url();
                } else {
                    this.setDown_url((String)value);
                }
                break;
            case SIZE:
                if (value == null) {
                    this.unsetSize();
                } else {
                    this.setSize(((Integer)value).intValue());
                }
                break;
            case CONTENT_ID:
                if (value == null) {
                    this.unsetContentId();
                } else {
                    this.setContentId(((Long)value).longValue());
                }
        }
    }

    /**
     * Always prints both required fields, showing a missing summary_name as "null". Optional
     * fields appear only when present. For example, operatorid 7, name "a" and size 3 gives
     * "SummaryCreateContent(operatorid:7, summary_name:a, size:3)".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("SummaryCreateContent(");
        builder.append("operatorid:");
        builder.append(this.operatorid);
        builder.append(", ");
        builder.append("summary_name:");
        if (this.summary_name == null) {
            builder.append("null");
        } else {
            builder.append(this.summary_name);
        }

        if (this.isSetDown_url()) {
            builder.append(", ");
            builder.append("down_url:");
            if (this.down_url == null) {
                builder.append("null");
            } else {
                builder.append(this.down_url);
            }
        }

        if (this.isSetSize()) {
            builder.append(", ");
            builder.append("size:");
            builder.append(this.size);
        }

        if (this.isSetContentId()) {
            builder.append(", ");
            builder.append("contentId:");
            builder.append(this.contentId);
        }

        builder.append(")");
        return builder.toString();
    }

    /**
     * Clears only the flag; the stored long remains and would reappear if the flag were raised
     * again.
     */
    public void unsetContentId() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 2);
    }

    /**
     * For strings, unsetting and nulling are the same operation.
     */
    public void unsetDown_url() {
        this.down_url = null;
    }

    /**
     * After this the standard reader would treat the struct as invalid, and equals still compares
     * the stored operatorid value.
     */
    public void unsetOperatorid() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
    }

    public void unsetSize() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
    }

    public void unsetSummary_name() {
        this.summary_name = null;
    }

    /**
     * Checks only summary_name; the standard reader checks operatorid itself. Because the standard
     * writer calls this first, a struct without summary_name fails before any bytes reach the
     * protocol.
     */
    public void validate() throws TException {
        if (this.summary_name == null) {
            throw new TProtocolException("Required field 'summary_name' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Uses the same scheme lookup as read, so reading and writing must use matching protocol
     * kinds.
     */
    public void write(TProtocol protocol) throws TException {
        schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
    }

    /**
     * Self-describing encoding: each field is sent with its type and id, so fields may arrive in
     * any order and unknown ones can be skipped.
     */
    private static class SummaryCreateContentStandardScheme extends StandardScheme<SummaryCreateContent> {
        private SummaryCreateContentStandardScheme() {
        }

        /**
         * Loops over field headers until the stop marker arrives, then requires operatorid to have
         * been seen and runs validate for summary_name. Missing either one throws
         * TProtocolException after the whole struct has been consumed.
         */
        public void read(TProtocol protocol, SummaryCreateContent struct) throws TException {
            protocol.readStructBegin();

            while(true) {
                TField field = protocol.readFieldBegin();
                // Type 0 is Thrift's stop marker, written by the writer's writeFieldStop.
                if (field.type == 0) {
                    protocol.readStructEnd();
                    if (struct.isSetOperatorid()) {
                        struct.validate();
                        return;
                    }

                    throw new TProtocolException("Required field 'operatorid' was not found in serialized data! Struct: " + this.toString());
                }

                // A known id arriving with an unexpected type, or an unknown id, is skipped rather
                // than rejected. This lets peers add fields or change a type without breaking
                // older readers.
                switch(field.id) {
                    case 1:
                        // Each value is assigned straight to the field, so the matching presence
                        // bit must be raised explicitly right after.
                        if (field.type == 8) {
                            struct.operatorid = protocol.readI32();
                            struct.setOperatoridIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == 11) {
                            struct.summary_name = protocol.readString();
                            struct.setSummary_nameIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 3:
                        if (field.type == 11) {
                            struct.down_url = protocol.readString();
                            struct.setDown_urlIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 4:
                        if (field.type == 8) {
                            struct.size = protocol.readI32();
                            struct.setSizeIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    case 5:
                        if (field.type == 10) {
                            struct.contentId = protocol.readI64();
                            struct.setContentIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(protocol, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(protocol, field.type);
                }

                // Closes each field before the next header is read, whether or not the field was
                // skipped.
                protocol.readFieldEnd();
            }
        }

        /**
         * Writes fields in id order. operatorid is written unconditionally, even when its flag is
         * clear, so an unset operatorid goes out as its stored value, 0 by default, and reads back
         * as present. Optional fields are written only when present.
         */
        public void write(TProtocol protocol, SummaryCreateContent struct) throws TException {
            struct.validate();
            protocol.writeStructBegin(SummaryCreateContent.STRUCT_DESC);
            protocol.writeFieldBegin(SummaryCreateContent.OPERATORID_FIELD_DESC);
            protocol.writeI32(struct.operatorid);
            protocol.writeFieldEnd();
            if (struct.summary_name != null) {
                protocol.writeFieldBegin(SummaryCreateContent.SUMMARY_NAME_FIELD_DESC);
                protocol.writeString(struct.summary_name);
                protocol.writeFieldEnd();
            }

            // Both checks test the same thing, since presence of down_url is defined as non-null.
            if (struct.down_url != null && struct.isSetDown_url()) {
                protocol.writeFieldBegin(SummaryCreateContent.DOWN_URL_FIELD_DESC);
                protocol.writeString(struct.down_url);
                protocol.writeFieldEnd();
            }

            if (struct.isSetSize()) {
                protocol.writeFieldBegin(SummaryCreateContent.SIZE_FIELD_DESC);
                protocol.writeI32(struct.size);
                protocol.writeFieldEnd();
            }

            if (struct.isSetContentId()) {
                protocol.writeFieldBegin(SummaryCreateContent.CONTENT_ID_FIELD_DESC);
                protocol.writeI64(struct.contentId);
                protocol.writeFieldEnd();
            }

            // Terminates the field list so the reader's loop ends.
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
    }

    /**
     * Hands out a fresh standard scheme on every getScheme call.
     */
    private static class SummaryCreateContentStandardSchemeFactory implements SchemeFactory {
        private SummaryCreateContentStandardSchemeFactory() {
        }

        public SummaryCreateContent.SummaryCreateContentStandardScheme getScheme() {
            return new SummaryCreateContent.SummaryCreateContentStandardScheme();
        }
    }

    /**
     * Compact positional encoding with no field headers. The two required fields come first, then
     * a 3-bit presence mask, then only the present optionals in bit order. For example, with only
     * size set the mask is {1} and one i32 follows. Reader and writer must agree exactly on this
     * layout, because nothing can be skipped.
     */
    private static class SummaryCreateContentTupleScheme extends TupleScheme<SummaryCreateContent> {
        private SummaryCreateContentTupleScheme() {
        }

        /**
         * Reads the required fields unconditionally and marks them present without calling
         * validate. Each optional field is then read only if its mask bit is set, in the same
         * order the writer used.
         */
        public void read(TProtocol protocol, SummaryCreateContent struct) throws TException {
            TTupleProtocol tuple = (TTupleProtocol)protocol;
            struct.operatorid = tuple.readI32();
            struct.setOperatoridIsSet(true);
            struct.summary_name = tuple.readString();
            struct.setSummary_nameIsSet(true);
            // Width 3 must equal the width passed to writeBitSet by the writer.
            BitSet incoming = tuple.readBitSet(3);
            if (incoming.get(0)) {
                struct.down_url = tuple.readString();
                struct.setDown_urlIsSet(true);
            }

            if (incoming.get(1)) {
                struct.size = tuple.readI32();
                struct.setSizeIsSet(true);
            }

            if (incoming.get(2)) {
                struct.contentId = tuple.readI64();
                struct.setContentIdIsSet(true);
            }

        }

        /**
         * Unlike the standard writer, no validate call comes first here. operatorid and
         * summary_name are written positionally with no presence information.
         */
        public void write(TProtocol protocol, SummaryCreateContent struct) throws TException {
            TTupleProtocol tuple = (TTupleProtocol)protocol;
            tuple.writeI32(struct.operatorid);
            tuple.writeString(struct.summary_name);
            // Bit 0 is down_url, bit 1 is size and bit 2 is contentId, matching the reader's
            // incoming.get checks.
            BitSet optionalsSet = new BitSet();
            if (struct.isSetDown_url()) {
                optionalsSet.set(0);
            }

            if (struct.isSetSize()) {
                optionalsSet.set(1);
            }

            if (struct.isSetContentId()) {
                optionalsSet.set(2);
            }

            tuple.writeBitSet(optionalsSet, 3);
            // The values must follow in the same bit order as the mask, or the reader will decode
            // them into the wrong fields.
            if (struct.isSetDown_url()) {
                tuple.writeString(struct.down_url);
            }

            if (struct.isSetSize()) {
                tuple.writeI32(struct.size);
            }

            if (struct.isSetContentId()) {
                tuple.writeI64(struct.contentId);
            }

        }
    }

    /**
     * Hands out a fresh tuple scheme on every getScheme call.
     */
    private static class SummaryCreateContentTupleSchemeFactory implements SchemeFactory {
        private SummaryCreateContentTupleSchemeFactory() {
        }

        public SummaryCreateContent.SummaryCreateContentTupleScheme getScheme() {
            return new SummaryCreateContent.SummaryCreateContentTupleScheme();
        }
    }

    /**
     * Maps each field between its Thrift id and its wire name, for metadata, reflection-style
     * access and the schemes.
     */
    public static enum _Fields implements TFieldIdEnum {
        OPERATORID((short)1, "operatorid"),
        SUMMARY_NAME((short)2, "summary_name"),
        DOWN_URL((short)3, "down_url"),
        SIZE((short)4, "size"),
        CONTENT_ID((short)5, "contentId");

        /**
         * Name lookup table, filled once when the enum class initialises.
         */
        private static final Map<String, SummaryCreateContent._Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        static {
            // Registers every constant under its wire name, so findByName works for all five
            // fields.
            Iterator iterator = EnumSet.allOf(SummaryCreateContent._Fields.class).iterator();

            while(iterator.hasNext()) {
                SummaryCreateContent._Fields field = (SummaryCreateContent._Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Exact, case-sensitive match on the wire name; returns null when no field has that name.
         */
        public static SummaryCreateContent._Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Returns null for any id outside 1 to 5, which callers must handle.
         */
        public static SummaryCreateContent._Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1:
                    return OPERATORID;
                case 2:
                    return SUMMARY_NAME;
                case 3:
                    return DOWN_URL;
                case 4:
                    return SIZE;
                case 5:
                    return CONTENT_ID;
                default:
                    return null;
            }
        }

        /**
         * Use this variant when an unknown id should be treated as an error; for example, id 6
         * throws "Field 6 doesn't exist!".
         */
        public static SummaryCreateContent._Fields findByThriftIdOrThrow(int fieldId) {
            SummaryCreateContent._Fields field = findByThriftId(fieldId);
            if (field == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return field;
            }
        }

        public String getFieldName() {
            return this._fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }
    }
}
