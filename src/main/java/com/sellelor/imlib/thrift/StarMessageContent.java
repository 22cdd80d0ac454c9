/*
 * Defines a Thrift struct for a message record with a 64-bit `seq` and three byte fields; `seq`,
 * `operation` and `sessionType` are required, and `noticeType` is optional. Whether each field has
 * been assigned is tracked as bits in one shared byte, and the setters, readers and unset methods
 * all update those bits. `read` and `write` pick a codec by looking up the protocol's scheme
 * class: the standard scheme writes tagged fields that any reader can skip, and the tuple scheme
 * writes bare values in a fixed order. Java serialization goes through the same path using the
 * compact protocol. `equals`, `hashCode`, `toString` and both encoders include `noticeType` only
 * when its bit is set.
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
import java.util.List;
import java.util.Map;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

public class StarMessageContent implements TBase<StarMessageContent, StarMessageContent._Fields>, Serializable, Cloneable, Comparable<StarMessageContent> {
	private static final TStruct STRUCT_DESC = new TStruct("StarMessageContent");

	/**
	 * The type code 10 is Thrift's i64 type and the field id is 1; the standard reader checks both
	 * the id and the type before it accepts a value.
	 */
	private static final TField SEQ_FIELD_DESC = new TField("seq", (byte) 10,
			(short) 1);
	/**
	 * Each of the three byte fields uses type code 3, Thrift's byte type. The ids 2, 3 and 4 must
	 * match the cases in `_Fields.findByThriftId` and in the standard reader.
	 */
	private static final TField OPERATION_FIELD_DESC = new TField("operation",
			(byte) 3, (short) 2);
	private static final TField SESSION_TYPE_FIELD_DESC = new TField("sessionType",
			(byte) 3, (short) 3);
	private static final TField NOTICE_TYPE_FIELD_DESC = new TField("noticeType",
			(byte) 3, (short) 4);

	/**
	 * Maps a protocol's scheme class to the factory for its codec. `read` and `write` look up this
	 * map on every call, so it must hold one entry for each scheme that a protocol may report.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
	static {
		schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
		schemes.put(StandardScheme.class, new StarMessageContentStandardSchemeFactory());
		schemes.put(TupleScheme.class, new StarMessageContentTupleSchemeFactory());
	}

	public long seq;
	public byte operation;
	public byte sessionType;
	public byte noticeType;

	/**
	 * Bit positions in `__isset_bitfield`. The accessors below pass the literals 0 to 3, which
	 * must stay equal to these constants.
	 */
	private static final int __SEQ_ISSET_ID = 0;
	private static final int __OPERATION_ISSET_ID = 1;
	private static final int __SESSIONTYPE_ISSET_ID = 2;
	private static final int __NOTICETYPE_ISSET_ID = 3;
	/**
	 * Four flags packed into one byte. Bit 0 means `seq` is set, bit 1 `operation`, bit 2
	 * `sessionType` and bit 3 `noticeType`. A new instance starts with no field marked set.
	 */
	private byte __isset_bitfield = 0;

	public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        SEQ((short)1, "seq"),
        OPERATION((short)2, "operation"),
        SESSION_TYPE((short)3, "sessionType"),
        NOTICE_TYPE((short)4, "noticeType");
        /**
         * Built once when the enum class loads, by iterating every constant, so `findByName` needs
         * no switch and returns null for unknown names.
         */
        private static final Map<String, StarMessageContent._Fields> byName = new HashMap<String, StarMessageContent._Fields>();
        static {
            for (final StarMessageContent._Fields field : EnumSet.allOf(StarMessageContent._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
        private final short _thriftId;
        private final String _fieldName;
        
        /**
         * Find the _Fields constant that matches fieldId, or null if its not
         * found.
         */
        public static StarMessageContent._Fields findByThriftId(final int fieldId) {
            // The case numbers are the wire field ids. Any other id, such as 5, returns null, and
            // `fieldForId` passes that null to the caller.
            switch (fieldId) {
            case 1: {
                return StarMessageContent._Fields.SEQ;
            }
            case 2: {
                return StarMessageContent._Fields.OPERATION;
            }
            case 3: {
                return StarMessageContent._Fields.SESSION_TYPE;
            }
            case 4: {
                return StarMessageContent._Fields.NOTICE_TYPE;
            }
            default: {
                return null;
            }
            }
        }
        
        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static StarMessageContent._Fields findByThriftIdOrThrow(final int fieldId) {
            final StarMessageContent._Fields fields = StarMessageContent._Fields.findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }
        
        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static StarMessageContent._Fields findByName(final String name) {
            return byName.get(name);
        }
        
        private _Fields(final short thriftId, final String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }
        
        @Override
        public short getThriftFieldId() {
            return this._thriftId;
        }
        
        @Override
        public String getFieldName() {
            return this._fieldName;
        }
    }

	public static final Map<StarMessageContent._Fields, FieldMetaData> metaDataMap;
	/**
	 * Lists the fields whose requirement is optional. Only `NOTICE_TYPE` is listed, which matches
	 * the requirement code 2 in its metadata below; the other three fields use code 1, required.
	 */
	private static final _Fields optionals[];
	static {
		optionals = new _Fields[] { 
				_Fields.NOTICE_TYPE, 
		};
		final Map<StarMessageContent._Fields, FieldMetaData> tmpMap = new EnumMap<StarMessageContent._Fields, FieldMetaData>(
				StarMessageContent._Fields.class);
		tmpMap.put(StarMessageContent._Fields.SEQ,
				new FieldMetaData("seq", (byte) 1, new FieldValueMetaData(
						(byte) 10)));
		tmpMap.put(StarMessageContent._Fields.OPERATION,
				new FieldMetaData("operation", (byte) 1,
						new FieldValueMetaData((byte) 3)));
		tmpMap.put(StarMessageContent._Fields.SESSION_TYPE,
				new FieldMetaData("sessionType", (byte) 1,
						new FieldValueMetaData((byte) 3)));
		tmpMap.put(
				StarMessageContent._Fields.NOTICE_TYPE,
				new FieldMetaData("noticeType", (byte) 2,
						new FieldValueMetaData((byte) 3)));
		// The map is made read-only before it is registered globally with `FieldMetaData`, so
		// callers cannot change the field descriptions after class initialization.
		metaDataMap = Collections
				.unmodifiableMap(tmpMap);
		FieldMetaData.addStructMetaDataMap(StarMessageContent.class,
				metaDataMap);
	}

	public StarMessageContent() {
	}

	/**
	 * Sets the three required fields and marks each as set. `noticeType` stays unset, so neither
	 * encoder writes it until `setNoticeType` is called.
	 */
	public StarMessageContent(final long seq, final byte operation, final byte sessionType) {
		this();
		this.seq = seq;
		this.setSeqIsSet(true);
		this.operation = operation;
		this.setOperationIsSet(true);
		this.sessionType = sessionType;
		this.setSessionTypeIsSet(true);
	}

	public StarMessageContent(final StarMessageContent other) {
		// Copies the whole bitfield, so the copy keeps the original's set and unset state,
		// including an unset `noticeType`.
		this.__isset_bitfield = other.__isset_bitfield;
		this.seq = other.seq;
		this.operation = other.operation;
		this.sessionType = other.sessionType;
		this.noticeType = other.noticeType;
	}

	@Override
	public StarMessageContent deepCopy() {
		return new StarMessageContent(this);
	}

	/**
	 * Resets every value to zero and clears every flag. A cleared instance fails the
	 * required-field checks if it is read back after being written with the standard scheme.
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

	public StarMessageContent setSeq(final long seq) {
		this.seq = seq;
		this.setSeqIsSet(true);
		return this;
	}

	/**
	 * Clears only the flag and leaves `seq` unchanged. `equals` and `hashCode` still compare the
	 * stale value, because they ignore the flags of the required fields.
	 */
	public void unsetSeq() {
		this.__isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(
				this.__isset_bitfield, 0);
	}

	public boolean isSetSeq() {
		return org.apache.thrift.EncodingUtils.testBit(
				this.__isset_bitfield, 0);
	}

	/**
	 * Lets a caller mark the field as set or unset without touching the stored value. The readers
	 * call this right after they assign the value.
	 */
	public void setSeqIsSet(final boolean value) {
		this.__isset_bitfield = org.apache.thrift.EncodingUtils.setBit(
				this.__isset_bitfield, 0, value);
	}

	public byte getOperation() {
		return this.operation;
	}

	public StarMessageContent setOperation(final byte operation) {
		this.operation = operation;
		this.setOperationIsSet(true);
		return this;
	}

	public void unsetOperation() {
		this.__isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(
				this.__isset_bitfield, 1);
	}

	public boolean isSetOperation() {
		return org.apache.thrift.EncodingUtils.testBit(
				this.__isset_bitfield, 1);
	}

	public void setOperationIsSet(final boolean value) {
		this.__isset_bitfield = org.apache.thrift.EncodingUtils.setBit(
				this.__isset_bitfield, 1, value);
	}

	public byte getSessionType() {
		return this.sessionType;
	}

	public StarMessageContent setSessionType(final byte sessionType) {
		this.sessionType = sessionType;
		this.setSessionTypeIsSet(true);
		return this;
	}

	public void unsetSessionType() {
		this.__isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(
				this.__isset_bitfield, 2);
	}

	public boolean isSetSessionType() {
		return org.apache.thrift.EncodingUtils.testBit(
				this.__isset_bitfield, 2);
	}

	public void setSessionTypeIsSet(final boolean value) {
		this.__isset_bitfield = org.apache.thrift.EncodingUtils.setBit(
				this.__isset_bitfield, 2, value);
	}

	public byte getNoticeType() {
		return this.noticeType;
	}

	public StarMessageContent setNoticeType(final byte noticeType) {
		this.noticeType = noticeType;
		this.setNoticeTypeIsSet(true);
		return this;
	}

	public void unsetNoticeType() {
		this.__isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(
				this.__isset_bitfield, 3);
	}

	public boolean isSetNoticeType() {
		return org.apache.thrift.EncodingUtils.testBit(
				this.__isset_bitfield, 3);
	}

	public void setNoticeTypeIsSet(final boolean value) {
		this.__isset_bitfield = org.apache.thrift.EncodingUtils.setBit(
				this.__isset_bitfield, 3, value);
	}

	/**
	 * A null value unsets the field. Any other value is unboxed by a cast, so a value of the wrong
	 * box type, such as an Integer for `OPERATION`, throws ClassCastException.
	 */
	@Override
	public void setFieldValue(final StarMessageContent._Fields field, final Object value) {
		switch (field) {
		case SEQ: {
			if (value == null) {
				this.unsetSeq();
				break;
			}
			this.setSeq((Long) value);
			break;
		}
		case OPERATION: {
			if (value == null) {
				this.unsetOperation();
				break;
			}
			this.setOperation((Byte) value);
			break;
		}
		case SESSION_TYPE: {
			if (value == null) {
				this.unsetSessionType();
				break;
			}
			this.setSessionType((Byte) value);
			break;
		}
		case NOTICE_TYPE: {
			if (value == null) {
				this.unsetNoticeType();
				break;
			}
			this.setNoticeType((Byte) value);
			break;
		}
		}
	}

	/**
	 * Returns the boxed current value whether or not the field is set. An unset field therefore
	 * comes back as 0, not null.
	 */
	@Override
	public Object getFieldValue(final StarMessageContent._Fields field) {
		switch (field) {
		case SEQ:
			return this.getSeq();
		case OPERATION:
			return this.getOperation();
		case SESSION_TYPE:
			return this.getSessionType();
		case NOTICE_TYPE:
			return this.getNoticeType();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean isSet(final StarMessageContent._Fields field) {
		// A null field is rejected explicitly here, because the switch below would otherwise throw
		// NullPointerException.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case SEQ:
			return this.isSetSeq();
		case OPERATION:
			return this.isSetOperation();
		case SESSION_TYPE:
			return this.isSetSessionType();
		case NOTICE_TYPE:
			return this.isSetNoticeType();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(final Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof StarMessageContent) {
			return this.equals((StarMessageContent) that);
		}
		return false;
	}

	/**
	 * The three required fields are compared by value, whatever their flags say. `noticeType` is
	 * compared only when at least one side has it set. Two instances with `noticeType` unset are
	 * equal even if one stores 5 and the other 0, but if only one side has it set they are
	 * unequal.
	 */
	public boolean equals(final StarMessageContent that) {
		if (that == null) {
			return false;
		}

		if (this.seq != that.seq) {
			return false;
		}

		if (this.operation != that.operation) {
			return false;
		}

		if (this.sessionType != that.sessionType) {
			return false;
		}

		final boolean this_present_noticeType = this
				.isSetNoticeType();
		final boolean that_present_noticeType = that
				.isSetNoticeType();
		if (this_present_noticeType || that_present_noticeType) {
			if (!(this_present_noticeType && that_present_noticeType)) {
				return false;
			}
			if (this.noticeType != that.noticeType) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		final List<Object> list = new ArrayList<Object>();

		// The presence flag of each required field is the constant true, so its value is always
		// hashed. This matches `equals`, which compares those values without checking flags.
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

		// The optional field adds its flag, and adds its value only when the flag is set.
		// Instances that `equals` treats as equal therefore produce the same hash code.
		final boolean present_noticeType = this
				.isSetNoticeType();
		list.add(present_noticeType);
		if (present_noticeType) {
			list.add(this.noticeType);
		}

		return list.hashCode();
	}

	@Override
	public int compareTo(final StarMessageContent other) {
		// Instances of different runtime classes are ordered by class name. A null `other` throws
		// NullPointerException here.
		if (!this.getClass().equals(other.getClass())) {
			return this.getClass().getName()
					.compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Fields are compared in id order. For each field the flags are compared first, and since
		// false sorts before true, an instance with the field unset comes first. Values are
		// compared only when both sides have the field set. For example, two instances with `seq`
		// 3 and 7, both set, return a negative result before `operation` is examined.
		lastComparison = Boolean.valueOf(this.isSetSeq())
				.compareTo(other.isSetSeq());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isSetSeq()) {
			lastComparison = TBaseHelper.compareTo(
					this.seq, other.seq);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(
				this.isSetOperation()).compareTo(other.isSetOperation());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isSetOperation()) {
			lastComparison = TBaseHelper.compareTo(
					this.operation, other.operation);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(
				this.isSetSessionType()).compareTo(other.isSetSessionType());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isSetSessionType()) {
			lastComparison = TBaseHelper.compareTo(
					this.sessionType, other.sessionType);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(
				this.isSetNoticeType()).compareTo(other.isSetNoticeType());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.isSetNoticeType()) {
			lastComparison = TBaseHelper.compareTo(
					this.noticeType, other.noticeType);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public _Fields fieldForId(final int fieldId) {
		return StarMessageContent._Fields
				.findByThriftId(fieldId);
	}

	@Override
	public void read(final TProtocol iprot)
			throws TException {
		// The protocol reports its scheme class, and the matching factory builds a new codec for
		// this call. A plain binary or compact protocol uses the standard codec, and a
		// TTupleProtocol uses the tuple codec.
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	@Override
	public void write(final TProtocol oprot)
			throws TException {
		schemes.get(oprot.getScheme()).getScheme()
				.write(oprot, this);
	}

	/**
	 * The required fields are always printed, even when unset. `noticeType` is printed only when
	 * set, so output looks like `StarMessageContent(seq:7, operation:1, sessionType:2)`.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("StarMessageContent(");
		sb.append("seq:");
		sb.append(this.seq);
		sb.append(", ");
		sb.append("operation:");
		sb.append(this.operation);
		sb.append(", ");
		sb.append("sessionType:");
		sb.append(this.sessionType);
		if (this.isSetNoticeType()) {
			sb.append(", ");
			sb.append("noticeType:");
			sb.append(this.noticeType);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Performs no checks. It is called before the standard write and after the standard read, but
	 * not by the tuple codec, so any check added here affects only the standard path.
	 */
	public void validate()
			throws TException {
	}

	/**
	 * Java serialization writes the struct as Thrift compact bytes into the object stream. A
	 * TException is wrapped in an IOException to fit the serialization contract.
	 */
	private void writeObject(final ObjectOutputStream out) throws IOException {
		try {
			this.write(new TCompactProtocol(
					new org.apache.thrift.transport.TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private void readObject(final ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		try {
			// The flags are reset before decoding so that afterwards they reflect only the fields
			// found in the stream; the standard reader then rejects data that lacks a required
			// field.
			this.__isset_bitfield = 0;
			this.read(new TCompactProtocol(
					new org.apache.thrift.transport.TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	private static class StarMessageContentStandardSchemeFactory implements SchemeFactory {
		@Override
		public StarMessageContentStandardScheme getScheme() {
			return new StarMessageContentStandardScheme();
		}
	}

	private static class StarMessageContentStandardScheme
			extends
                StandardScheme<StarMessageContent> {

		@Override
		public void read(final TProtocol iprot,
				final StarMessageContent struct)
				throws TException {
			iprot.readStructBegin();
			// Reads field headers until the STOP marker, whose type is 0. Fields may arrive in any
			// order, and an unknown id or an unexpected type is skipped instead of failing, so
			// data that has extra fields or that uses other field types can still be read.
			while (true) {
				final TField schemeField = iprot.readFieldBegin();
				if (schemeField.type == 0) {
					break;
				}
				switch (schemeField.id) {
				case 1:
					// A value is assigned and flagged only when the wire type matches. A `seq`
					// sent as some other type is skipped, and the required check below then fails.
					if (schemeField.type == 10) {
						struct.seq = iprot.readI64();
						struct.setSeqIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 2:
					if (schemeField.type == 3) {
						struct.operation = iprot
								.readByte();
						struct.setOperationIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 3:
					if (schemeField.type == 3) {
						struct.sessionType = iprot
								.readByte();
						struct.setSessionTypeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				case 4:
					if (schemeField.type == 3) {
						struct.noticeType = iprot
								.readByte();
						struct.setNoticeTypeIsSet(true);
					} else {
						TProtocolUtil.skip(iprot,
								schemeField.type);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
				}
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			// The required fields are checked only after the whole struct has been consumed,
			// because the loop above may meet them in any order. A missing field throws
			// TProtocolException.
			if (!struct.isSetSeq()) {
				throw new TProtocolException(
						"Required field 'seq' was not found in serialized data! Struct: "
								+ this.toString());
			}

			if (!struct.isSetOperation()) {
				throw new TProtocolException(
						"Required field 'operation' was not found in serialized data! Struct: "
								+ this.toString());
			}

			if (!struct.isSetSessionType()) {
				throw new TProtocolException(
						"Required field 'sessionType' was not found in serialized data! Struct: "
								+ this.toString());
			}

			struct.validate();
		}

		@Override
		public void write(final TProtocol oprot,
				final StarMessageContent struct)
				throws TException {
			// Every required field is written unconditionally, so an instance whose required flags
			// are clear is still encoded, with the stored values (0 after `clear`).
			struct.validate();

			oprot.writeStructBegin(StarMessageContent.STRUCT_DESC);
			oprot.writeFieldBegin(StarMessageContent.SEQ_FIELD_DESC);
			oprot.writeI64(struct.seq);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(StarMessageContent.OPERATION_FIELD_DESC);
			oprot.writeByte(struct.operation);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(StarMessageContent.SESSION_TYPE_FIELD_DESC);
			oprot.writeByte(struct.sessionType);
			oprot.writeFieldEnd();
			// The optional field is written only when set. Readers of this format then leave its
			// flag clear and its value at whatever the target instance already held.
			if (struct.isSetNoticeType()) {
				oprot.writeFieldBegin(StarMessageContent.NOTICE_TYPE_FIELD_DESC);
				oprot.writeByte(struct.noticeType);
				oprot.writeFieldEnd();
			}
			// The STOP marker ends the reader's loop, so it must follow the last field written.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	private static class StarMessageContentTupleSchemeFactory implements SchemeFactory {
		@Override
		public StarMessageContentTupleScheme getScheme() {
			return new StarMessageContentTupleScheme();
		}
	}

	private static class StarMessageContentTupleScheme
			extends
                TupleScheme<StarMessageContent> {

		/**
		 * Writes bare values with no field ids or types. The reader must consume them in exactly
		 * this order: `seq`, `operation`, `sessionType`, a one-bit presence set, and then
		 * `noticeType` if that bit is set.
		 */
		@Override
		public void write(final TProtocol prot,
				final StarMessageContent struct)
				throws TException {
			final TTupleProtocol oprot = (TTupleProtocol) prot;
			oprot.writeI64(struct.seq);
			oprot.writeByte(struct.operation);
			oprot.writeByte(struct.sessionType);
			// Bit 0 of this set stands for `noticeType`, which is the only entry in `optionals`.
			// When `noticeType` is set, the set holds bit 0 and one extra byte follows; otherwise
			// nothing follows the set.
			final BitSet optionals = new BitSet();
			if (struct.isSetNoticeType()) {
				optionals.set(0);
			}
			oprot.writeBitSet(optionals, 1);
			if (struct.isSetNoticeType()) {
				oprot.writeByte(struct.noticeType);
			}
		}

		/**
		 * Mirrors the tuple writer. The three required values are read and flagged without any
		 * presence check, because the format always carries them, so a change to the field order
		 * on either side breaks decoding.
		 */
		@Override
		public void read(final TProtocol prot,
				final StarMessageContent struct)
				throws TException {
			final TTupleProtocol iprot = (TTupleProtocol) prot;
			struct.seq = iprot.readI64();
			struct.setSeqIsSet(true);
			struct.operation = iprot.readByte();
			struct.setOperationIsSet(true);
			struct.sessionType = iprot.readByte();
			struct.setSessionTypeIsSet(true);
			// The width of 1 must match the width the writer passes to `writeBitSet`, or the
			// optional byte would be read from the wrong position.
			final BitSet incoming = iprot.readBitSet(1);
			if (incoming.get(0)) {
				struct.noticeType = iprot.readByte();
				struct.setNoticeTypeIsSet(true);
			}
		}

	}

}
