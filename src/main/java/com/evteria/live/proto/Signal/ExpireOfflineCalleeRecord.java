/*
 * Immutable protobuf message carrying a caller's id and phone number, a callee timestamp, a mode,
 * a room type and a room id, with a Builder for construction and a private adapter that encodes
 * and decodes it in Wire's tagged format. Every field is a nullable boxed value where null means
 * absent: the has* methods test presence and the get* methods substitute defaults. Decoding fills
 * a Builder tag by tag and then calls build(), while newBuilder() copies a message back into a
 * Builder so that edits produce a new instance. Unrecognised tags and room-type numbers with no
 * constant are kept as unknown fields, so re-encoding preserves them.
 */
package com.evteria.live.proto.Signal;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ExpireOfflineCalleeRecord extends Message<ExpireOfflineCalleeRecord, ExpireOfflineCalleeRecord.Builder> {
	
	private static final long serialVersionUID = 0L;
	
	/**
	 * Shared codec passed to super by every constructor and used by toByteArray and parseFrom.
	 */
	public static final ProtoAdapter<ExpireOfflineCalleeRecord> ADAPTER = new ExpireOfflineCalleeRecordAdapter();
	
	/**
	 * The Long, String and Integer defaults are returned by the matching getters only when a field
	 * is null; none is stored in a field, so an unset field is still omitted on encoding.
	 */
	public static final Long DEFAULT_CALLERVUID = 0L;
	
	public static final String DEFAULT_CALLERPHONENUM = "";
	
	public static final Long DEFAULT_CALLEETIMESTAMP = 0L;
	
	public static final Integer DEFAULT_MODE = 0;
	
	public static final RoomType DEFAULT_ROOMTYPE = RoomType.P2P;
	
	public static final Long DEFAULT_ROOMID = 0L;
	
	/**
	 * Tag numbers here must match the adapter's encode order and decode switch; a UINT64 is held
	 * in a signed Long, so wire values of 2^63 or more read back negative.
	 */
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			tag = 1
	)
	public final Long callerVuid;
	
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			tag = 2
	)
	public final String callerPhonenum;
	
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			tag = 3
	)
	public final Long calleeTimestamp;
	
	/**
	 * UINT32 held in a signed Integer, so a wire value of 2^31 or more reads back negative.
	 */
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			tag = 4
	)
	public final Integer mode;
	
	@WireField(
			adapter = "com.evteria.live.proto.Signal.RoomType#ADAPTER",
			tag = 5
	)
	public final RoomType roomType;
	
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			tag = 6
	)
	public final Long roomId;
	
	/**
	 * For messages with no unknown fields.
	 */
	public ExpireOfflineCalleeRecord(Long callerVuid, String callerPhonenum, Long calleeTimestamp, Integer mode,
	                                 RoomType roomType, Long roomId) {
		this(callerVuid, callerPhonenum, calleeTimestamp, mode, roomType, roomId, ByteString.EMPTY);
	}
	
	/**
	 * Fields are stored exactly as given, nulls included, and null marks a field as absent.
	 */
	public ExpireOfflineCalleeRecord(Long callerVuid, String callerPhonenum, Long calleeTimestamp, Integer mode,
	                                 RoomType roomType, Long roomId, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.callerVuid = callerVuid;
		this.callerPhonenum = callerPhonenum;
		this.calleeTimestamp = calleeTimestamp;
		this.mode = mode;
		this.roomType = roomType;
		this.roomId = roomId;
	}
	
	/**
	 * Copies every field and the unknown-field bytes into a fresh Builder, so the result can be
	 * changed and rebuilt without touching this instance.
	 */
	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.callerVuid = callerVuid;
		builder.callerPhonenum = callerPhonenum;
		builder.calleeTimestamp = calleeTimestamp;
		builder.mode = mode;
		builder.roomType = roomType;
		builder.roomId = roomId;
		builder.addUnknownFields(unknownFields());
		return builder;
	}
	
	/**
	 * Equal only when all six fields and the unknown-field bytes match; Internal.equals treats two
	 * nulls as equal.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof ExpireOfflineCalleeRecord)) return false;
		ExpireOfflineCalleeRecord o = (ExpireOfflineCalleeRecord) other;
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(callerVuid, o.callerVuid)
				&& Internal.equals(callerPhonenum, o.callerPhonenum)
				&& Internal.equals(calleeTimestamp, o.calleeTimestamp)
				&& Internal.equals(mode, o.mode)
				&& Internal.equals(roomType, o.roomType)
				&& Internal.equals(roomId, o.roomId);
	}
	
	/**
	 * The hash is cached in the base class's hashCode field, where 0 means not yet computed, so a
	 * message whose hash is exactly 0 recomputes it on each call.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (callerVuid != null ? callerVuid.hashCode() : 0);
			result = result * 37 + (callerPhonenum != null ? callerPhonenum.hashCode() : 0);
			result = result * 37 + (calleeTimestamp != null ? calleeTimestamp.hashCode() : 0);
			result = result * 37 + (mode != null ? mode.hashCode() : 0);
			result = result * 37 + (roomType != null ? roomType.hashCode() : 0);
			result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	
	/**
	 * Null fields are skipped, each present field adds a leading ", ", and replace(0, 2, ...)
	 * swaps the first separator for the class name: callerVuid=7 and mode=1 give
	 * ExpireOfflineCalleeRecord{callerVuid=7, mode=1}, and with no fields set the result is
	 * ExpireOfflineCalleeRecord{}.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (callerVuid != null) builder.append(", callerVuid=").append(callerVuid);
		if (callerPhonenum != null) builder.append(", callerPhonenum=").append(callerPhonenum);
		if (calleeTimestamp != null) builder.append(", calleeTimestamp=").append(calleeTimestamp);
		if (mode != null) builder.append(", mode=").append(mode);
		if (roomType != null) builder.append(", roomType=").append(roomType);
		if (roomId != null) builder.append(", roomId=").append(roomId);
		return builder.replace(0, 2, "ExpireOfflineCalleeRecord{").append('}').toString();
	}
	
	public byte[] toByteArray() {
		return ADAPTER.encode(this);
	}
	
	/**
	 * Throws IOException when the bytes are not a well-formed encoding of this message.
	 */
	public static final ExpireOfflineCalleeRecord parseFrom(byte[] data) throws IOException {
		return ADAPTER.decode(data);
	}
	
	public Long getCallerVuid() {
		return this.callerVuid == null ? DEFAULT_CALLERVUID : this.callerVuid;
	}
	
	public String getCallerPhonenum() {
		return this.callerPhonenum == null ? DEFAULT_CALLERPHONENUM : this.callerPhonenum;
	}
	
	public Long getCalleeTimestamp() {
		return this.calleeTimestamp == null ? DEFAULT_CALLEETIMESTAMP : this.calleeTimestamp;
	}
	
	public Integer getMode() {
		return this.mode == null ? DEFAULT_MODE : this.mode;
	}
	
	/**
	 * When roomType is unset, returns the RoomType produced by an empty RoomType.Builder.
	 */
	public RoomType getRoomType() {
		return this.roomType == null ? new RoomType.Builder().build() : this.roomType;
	}
	
	public Long getRoomId() {
		return this.roomId == null ? DEFAULT_ROOMID : this.roomId;
	}
	
	/**
	 * The has* methods report presence only, so they return true even when the value equals its
	 * default, for example a callerVuid of 0.
	 */
	public boolean hasCallerVuid() {
		return this.callerVuid != null;
	}
	
	public boolean hasCallerPhonenum() {
		return this.callerPhonenum != null;
	}
	
	public boolean hasCalleeTimestamp() {
		return this.calleeTimestamp != null;
	}
	
	public boolean hasMode() {
		return this.mode != null;
	}
	
	public boolean hasRoomType() {
		return this.roomType != null;
	}
	
	public boolean hasRoomId() {
		return this.roomId != null;
	}
	
	/**
	 * Mutable holder whose setters return this for chaining; passing null clears a field.
	 */
	public static final class Builder extends Message.Builder<ExpireOfflineCalleeRecord, Builder> {
		public Long callerVuid;
		
		public String callerPhonenum;
		
		public Long calleeTimestamp;
		
		public Integer mode;
		
		public RoomType roomType;
		
		public Long roomId;
		
		public Builder() {
		
		}
		
		public Builder setCallerVuid(Long callerVuid) {
			this.callerVuid = callerVuid;
			return this;
		}
		
		public Builder setCallerPhonenum(String callerPhonenum) {
			this.callerPhonenum = callerPhonenum;
			return this;
		}
		
		public Builder setCalleeTimestamp(Long calleeTimestamp) {
			this.calleeTimestamp = calleeTimestamp;
			return this;
		}
		
		public Builder setMode(Integer mode) {
			this.mode = mode;
			return this;
		}
		
		public Builder setRoomType(RoomType roomType) {
			this.roomType = roomType;
			return this;
		}
		
		public Builder setRoomId(Long roomId) {
			this.roomId = roomId;
			return this;
		}
		
		/**
		 * Each call creates a new message from the current values and the accumulated unknown
		 * fields, leaving the Builder reusable.
		 */
		@Override
		public ExpireOfflineCalleeRecord build() {
			return new ExpireOfflineCalleeRecord(callerVuid, callerPhonenum, calleeTimestamp, mode, roomType, roomId,
					super.buildUnknownFields());
		}
	}
	
	/**
	 * LENGTH_DELIMITED encoding lets this message be nested as a field of another message.
	 */
	private static final class ExpireOfflineCalleeRecordAdapter extends ProtoAdapter<ExpireOfflineCalleeRecord> {
		ExpireOfflineCalleeRecordAdapter() {
			super(FieldEncoding.LENGTH_DELIMITED, ExpireOfflineCalleeRecord.class);
		}
		
		/**
		 * Must agree byte for byte with encode: null fields add 0 and unknown-field bytes count as
		 * they are. For example, only callerVuid=1 set gives one key byte plus one varint byte,
		 * which is 2 bytes.
		 */
		@Override
		public int encodedSize(ExpireOfflineCalleeRecord value) {
			return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.callerVuid)
					+ ProtoAdapter.STRING.encodedSizeWithTag(2, value.callerPhonenum)
					+ ProtoAdapter.UINT64.encodedSizeWithTag(3, value.calleeTimestamp)
					+ ProtoAdapter.UINT32.encodedSizeWithTag(4, value.mode)
					+ RoomType.ADAPTER.encodedSizeWithTag(5, value.roomType)
					+ ProtoAdapter.UINT64.encodedSizeWithTag(6, value.roomId)
					+ value.unknownFields().size();
		}
		
		/**
		 * Writes fields in tag order 1 to 6 with nothing written for a null field, then appends
		 * the stored unknown-field bytes unchanged.
		 */
		@Override
		public void encode(ProtoWriter writer, ExpireOfflineCalleeRecord value) throws IOException {
			ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.callerVuid);
			ProtoAdapter.STRING.encodeWithTag(writer, 2, value.callerPhonenum);
			ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.calleeTimestamp);
			ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.mode);
			RoomType.ADAPTER.encodeWithTag(writer, 5, value.roomType);
			ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.roomId);
			writer.writeBytes(value.unknownFields());
		}
		
		/**
		 * Reads tags until nextTag returns -1 at the message's end; because each case calls a
		 * setter, a tag seen twice keeps its last value.
		 */
		@Override
		public ExpireOfflineCalleeRecord decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				switch (tag) {
					case 1:
						builder.setCallerVuid(ProtoAdapter.UINT64.decode(reader));
						break;
					case 2:
						builder.setCallerPhonenum(ProtoAdapter.STRING.decode(reader));
						break;
					case 3:
						builder.setCalleeTimestamp(ProtoAdapter.UINT64.decode(reader));
						break;
					case 4:
						builder.setMode(ProtoAdapter.UINT32.decode(reader));
						break;
					case 5:
						// A room-type number with no RoomType constant is stored as a VARINT
						// unknown field under tag 5 instead of failing the decode, so roomType
						// keeps its prior value and re-encoding preserves the number.
						try {
							builder.setRoomType(RoomType.ADAPTER.decode(reader));
						} catch (ProtoAdapter.EnumConstantNotFoundException e) {
							builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
						}
						break;
					case 6:
						builder.setRoomId(ProtoAdapter.UINT64.decode(reader));
						break;
					// An unrecognised tag is read raw with its own wire encoding and stored as an
					// unknown field.
					default:
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
				}
			}
			// Closes the scope opened by beginMessage through its token; this must happen before
			// the builder is built.
			reader.endMessage(token);
			return builder.build();
		}
		
		/**
		 * Only the unknown fields are dropped; no field is marked redacted, so all six known
		 * values are kept.
		 */
		@Override
		public ExpireOfflineCalleeRecord redact(ExpireOfflineCalleeRecord value) {
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
