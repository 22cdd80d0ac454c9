/*
 * Thrift struct that carries one required string, downUrl, as field id 1. read and write look up a
 * scheme factory in the static schemes map, using the protocol's scheme class as the key. The
 * standard scheme writes a tagged field followed by a stop marker, and on reading it skips unknown
 * or mistyped fields. The tuple scheme writes only the bare string. Whether the field is set
 * depends only on whether downUrl is null, so every presence check, equals, hashCode and compareTo
 * follow from that null test. Java serialization goes through the compact protocol.
 */
package com.sellelor.imlib.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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

public class PCClientGuide implements TBase<PCClientGuide, PCClientGuide._Fields>, Serializable, Cloneable, Comparable<PCClientGuide> {
    private static final TStruct STRUCT_DESC = new TStruct("PCClientGuide");
    private static final TField DOWN_URL_FIELD_DESC = new TField("downUrl", (byte) 11, (short) 1);
    /**
     * Filled once in the static block with one factory for each scheme. read and write call get on
     * this map, so a protocol whose scheme class is not a key gets null back and the call fails.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Unmodifiable after the static block, and also registered with FieldMetaData so generic
     * Thrift code can find this struct's fields.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    public String downUrl;

    public static enum _Fields implements TFieldIdEnum {
        DOWN_URL((short) 1, "downUrl");
        
        /**
         * Built once from every constant, which lets findByName resolve a field name to its
         * constant in one lookup; an unknown name gives null.
         */
        private static final Map<String, _Fields> byName;
        private final String _fieldName;
        private final short _thriftId;

        static {
            byName = new HashMap();
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public static _Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Unknown ids give null. findByThriftIdOrThrow turns that null into an
         * IllegalArgumentException.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return DOWN_URL;
                default:
                    return null;
            }
        }

        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields != null) {
                return fields;
            }
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }

        public String getFieldName() {
            return this._fieldName;
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }
    }

    private static class PCClientGuideStandardSchemeFactory implements SchemeFactory {

        private PCClientGuideStandardSchemeFactory() {
        }

        public PCClientGuideStandardScheme getScheme() {
            return new PCClientGuideStandardScheme();
        }
    }

    private static class PCClientGuideStandardScheme extends StandardScheme<PCClientGuide> {

        private PCClientGuideStandardScheme() {
        }

        /**
         * Reads fields until the stop marker, which has type 0. Field 1 is accepted only with type
         * 11 (string); with any other type it is skipped, like unknown ids, so the reader stays
         * aligned with the stream. Once the stop marker is reached, validate throws if no downUrl
         * was read.
         */
        public void read(TProtocol iprot, PCClientGuide struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == (byte) 0) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type != (byte) 11) {
                            TProtocolUtil.skip(iprot, schemeField.type);
                            break;
                        } else {
                            struct.downUrl = iprot.readString();
                            // Has no effect, because being set means being non-null and the
                            // assignment above already did that.
                            struct.setDownUrlIsSet(true);
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, PCClientGuide struct) throws TException {
            // Validating first makes a null downUrl throw before anything is written, so the
            // output never holds a partial struct.
            struct.validate();
            oprot.writeStructBegin(PCClientGuide.STRUCT_DESC);
            if (struct.downUrl != null) {
                oprot.writeFieldBegin(PCClientGuide.DOWN_URL_FIELD_DESC);
                oprot.writeString(struct.downUrl);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    private static class PCClientGuideTupleSchemeFactory implements SchemeFactory {

        private PCClientGuideTupleSchemeFactory() {
        }

        public PCClientGuideTupleScheme getScheme() {
            return new PCClientGuideTupleScheme();
        }
    }

    private static class PCClientGuideTupleScheme extends TupleScheme<PCClientGuide> {

        private PCClientGuideTupleScheme() {
        }

        /**
         * Writes no field header, no stop marker and no validate call. The reader must expect
         * exactly one string, and a null downUrl is not checked here.
         */
        public void write(TProtocol prot, PCClientGuide struct) throws TException {
            ((TTupleProtocol) prot).writeString(struct.downUrl);
        }

        public void read(TProtocol prot, PCClientGuide struct) throws TException {
            // Always reads one string, with no presence flag, which mirrors write above.
            struct.downUrl = ((TTupleProtocol) prot).readString();
            struct.setDownUrlIsSet(true);
        }
    }

    static {
        // Registers a factory for both schemes. The metadata marks downUrl with requirement type
        // 1, which is required, matching what validate enforces.
        schemes.put(StandardScheme.class, new PCClientGuideStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PCClientGuideTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.DOWN_URL, new FieldMetaData("downUrl", (byte) 1, new FieldValueMetaData((byte) 11)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(PCClientGuide.class, metaDataMap);
    }

    public PCClientGuide(String downUrl) {
        this();
        this.downUrl = downUrl;
    }

    public String getDownUrl() {
        return this.downUrl;
    }

    public PCClientGuide setDownUrl(String downUrl) {
        this.downUrl = downUrl;
        return this;
    }

    public void unsetDownUrl() {
        this.downUrl = null;
    }

    public boolean isSetDownUrl() {
        return this.downUrl != null;
    }

    /**
     * Passing false clears the field. Passing true does nothing, since only a non-null value can
     * mark the field as set.
     */
    public void setDownUrlIsSet(boolean b) {
        if (!b) {
            this.downUrl = null;
        }
    }

    /**
     * A null value unsets the field. Any other value is cast to String, so a non-String value
     * throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DOWN_URL:
                if (value == null) {
                    unsetDownUrl();
                    return;
                } else {
                    setDownUrl((String) value);
                    return;
                }
            default:
                return;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DOWN_URL:
                return getDownUrl();
            default:
                // DOWN_URL is the only constant, so this branch is reached only with a null field,
                // which fails when the switch runs.
                throw new IllegalStateException();
        }
    }

    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case DOWN_URL:
                return isSetDownUrl();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof PCClientGuide) {
            return equals((PCClientGuide) that);
        }
        return false;
    }

    /**
     * Two unset structs are equal. If only one is set they are unequal. If both are set, the
     * strings are compared with equals.
     */
    public boolean equals(PCClientGuide that) {
        if (that == null) {
            return false;
        }
        boolean this_present_downUrl = isSetDownUrl();
        boolean that_present_downUrl = that.isSetDownUrl();
        if (this_present_downUrl || that_present_downUrl) {
            if (!this_present_downUrl || !that_present_downUrl || !this.downUrl.equals(that.downUrl)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Hashes the list [present] or [present, downUrl], so a set and an unset struct hash
     * differently. Structs that equals calls equal produce the same list.
     */
    public int hashCode() {
        List<Object> list = new ArrayList();
        boolean present_downUrl = isSetDownUrl();
        list.add(Boolean.valueOf(present_downUrl));
        if (present_downUrl) {
            list.add(this.downUrl);
        }
        return list.hashCode();
    }

    /**
     * Different classes are ordered by class name. Otherwise presence comes first: Boolean false
     * is less than true, so an unset struct sorts before a set one (result -1). Two unset structs
     * return 0. Two set values are then compared as strings by TBaseHelper.compareTo.
     */
    public int compareTo(PCClientGuide other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison = Boolean.valueOf(isSetDownUrl()).compareTo(Boolean.valueOf(other.isSetDownUrl()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (!isSetDownUrl()) {
                return 0;
            }
            lastComparison = TBaseHelper.compareTo(this.downUrl, other.downUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
            return 0;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PCClientGuide(");
        sb.append("downUrl:");
        if (this.downUrl == null) {
            sb.append("null");
        } else {
            sb.append(this.downUrl);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called by the standard scheme on read and on write, and therefore also by Java
     * serialization.
     */
    public void validate() throws TException {
        if (this.downUrl == null) {
            throw new TProtocolException("Required field 'downUrl' was not present! Struct: " + toString());
        }
    }

    /**
     * Java serialization writes the struct with the compact protocol over the object stream and
     * wraps any TException in an IOException. An unset downUrl therefore stops serialization
     * through validate.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    public PCClientGuide() {
    }

    /**
     * Copying the reference is enough because String is immutable. An unset source leaves the copy
     * unset as well.
     */
    public PCClientGuide(PCClientGuide other) {
        if (other.isSetDownUrl()) {
            this.downUrl = other.downUrl;
        }
    }

    public PCClientGuide deepCopy() {
        return new PCClientGuide(this);
    }

    /**
     * Resets the only field to null, which leaves the struct unset and failing validate until
     * downUrl is set again.
     */
    public void clear() {
        this.downUrl = null;
    }
}
