/*
 * Holds one effect entry as an immutable protobuf message with five optional fields, and converts
 * it to and from the wire format through the nested adapter. Decoding runs the adapter's read
 * loop, which fills a Builder tag by tag and then calls build(). Encoding writes each non-null
 * field in tag order, followed by any unknown fields kept from decoding. newBuilder() copies an
 * instance back into a Builder, so a change produces a new object rather than altering this one.
 * The get methods substitute defaults for absent fields, while the has methods tell absence apart
 * from a value equal to the default.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class EffectInfo extends Message<EffectInfo, EffectInfo.Builder> {
	/**
	 * A single shared adapter is handed to the superclass, so toByteArray, parseFrom and the
	 * library's own encoding of this type all go through it.
	 */
	public static final ProtoAdapter<EffectInfo> ADAPTER = new ProtoAdapter_EffectInfo();
	private static final long serialVersionUID = 0L;
	/**
	 * These defaults are only what the getters return when a field is null; encode never writes
	 * them on the wire.
	 */
	public static final Integer DEFAULT_EFFECTID = 0;
	public static final Long DEFAULT_EXPIRETS = 0L;
	public static final Integer DEFAULT_ISUSE = 0;
	public static final String DEFAULT_EFFECTTITLE = "";
	/**
	 * Unlike the zero defaults above, an absent canChoose reads as true.
	 */
	public static final Boolean DEFAULT_CANCHOOSE = true;
	/**
	 * UINT32 carries an unsigned value in a Java Integer, so a wire value above 2147483647 shows
	 * up here as a negative number.
	 */
	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32"
	)
	public final Integer effectId;
	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64"
	)
	public final Long expireTs;
	@WireField(
			tag = 3,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32"
	)
	public final Integer isUse;
	@WireField(
			tag = 4,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String effectTitle;
	@WireField(
			tag = 5,
			adapter = "com.squareup.wire.ProtoAdapter#BOOL"
	)
	public final Boolean canChoose;

	public EffectInfo(Integer effectId, Long expireTs, Integer isUse, String effectTitle, Boolean canChoose) {
		this(effectId, expireTs, isUse, effectTitle, canChoose, ByteString.EMPTY);
	}

	/**
	 * Every construction path ends here; unknownFields holds the bytes of tags this class does not
	 * know, so they survive a decode followed by a re-encode.
	 */
	public EffectInfo(Integer effectId, Long expireTs, Integer isUse, String effectTitle, Boolean canChoose,
			ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.effectId = effectId;
		this.expireTs = expireTs;
		this.isUse = isUse;
		this.effectTitle = effectTitle;
		this.canChoose = canChoose;
	}

	/**
	 * Copies all five fields and the unknown bytes, so calling build() on an unchanged builder
	 * yields an equal message.
	 */
	public EffectInfo.Builder newBuilder() {
		EffectInfo.Builder builder = new EffectInfo.Builder();
		builder.effectId = this.effectId;
		builder.expireTs = this.expireTs;
		builder.isUse = this.isUse;
		builder.effectTitle = this.effectTitle;
		builder.canChoose = this.canChoose;
		builder.addUnknownFields(this.unknownFields());
		return builder;
	}

	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof EffectInfo)) {
			return false;
		} else {
			EffectInfo o = (EffectInfo) other;
			// Unknown fields take part, so two messages with the same five fields but different
			// extra tags are unequal; Internal.equals treats two nulls as equal.
			return unknownFields().equals(o.unknownFields()) && Internal.equals(this.effectId, o.effectId) && Internal
					.equals(this.expireTs, o.expireTs) && Internal.equals(this.isUse, o.isUse) && Internal
					.equals(this.effectTitle, o.effectTitle) && Internal.equals(this.canChoose, o.canChoose);
		}
	}

	public int hashCode() {
		int result = this.hashCode;
		// A cached value of 0 means not yet computed; a message whose hash really comes out as 0
		// is recomputed on each call, with the same result.
		if (result == 0) {
			result = this.unknownFields().hashCode();
			result = result * 37 + (this.effectId != null ? this.effectId.hashCode() : 0);
			result = result * 37 + (this.expireTs != null ? this.expireTs.hashCode() : 0);
			result = result * 37 + (this.isUse != null ? this.isUse.hashCode() : 0);
			result = result * 37 + (this.effectTitle != null ? this.effectTitle.hashCode() : 0);
			result = result * 37 + (this.canChoose != null ? this.canChoose.hashCode() : 0);
			this.hashCode = result;
		}

		return result;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (this.effectId != null) {
			builder.append(", effectId=").append(this.effectId);
		}

		if (this.expireTs != null) {
			builder.append(", expireTs=").append(this.expireTs);
		}

		if (this.isUse != null) {
			builder.append(", isUse=").append(this.isUse);
		}

		if (this.effectTitle != null) {
			builder.append(", effectTitle=").append(this.effectTitle);
		}

		if (this.canChoose != null) {
			builder.append(", canChoose=").append(this.canChoose);
		}

		// Each present field adds a leading ", ", and replacing the first two characters swaps
		// that for the class name and brace. With only effectId=7 this gives
		// "EffectInfo{effectId=7}"; with no fields set, the empty buffer becomes "EffectInfo{}".
		return builder.replace(0, 2, "EffectInfo{").append('}').toString();
	}

	public byte[] toByteArray() {
		return ADAPTER.encode(this);
	}

	/**
	 * Throws IOException on malformed input; a byte array with no fields decodes to a message with
	 * all five fields null.
	 */
	public static final EffectInfo parseFrom(byte[] data) throws IOException {
		return ADAPTER.decode(data);
	}

	public Integer getEffectId() {
		return this.effectId == null ? DEFAULT_EFFECTID : this.effectId;
	}

	public Long getExpireTs() {
		return this.expireTs == null ? DEFAULT_EXPIRETS : this.expireTs;
	}

	public Integer getIsUse() {
		return this.isUse == null ? DEFAULT_ISUSE : this.isUse;
	}

	public String getEffectTitle() {
		return this.effectTitle == null ? "" : this.effectTitle;
	}

	/**
	 * Example: bytes without tag 5 give hasCanChoose() false, yet getCanChoose() returns true.
	 */
	public Boolean getCanChoose() {
		return this.canChoose == null ? DEFAULT_CANCHOOSE : this.canChoose;
	}

	public boolean hasEffectId() {
		return this.effectId != null;
	}

	public boolean hasExpireTs() {
		return this.expireTs != null;
	}

	public boolean hasIsUse() {
		return this.isUse != null;
	}

	public boolean hasEffectTitle() {
		return this.effectTitle != null;
	}

	public boolean hasCanChoose() {
		return this.canChoose != null;
	}

	private static final class ProtoAdapter_EffectInfo extends ProtoAdapter<EffectInfo> {
		ProtoAdapter_EffectInfo() {
			super(FieldEncoding.LENGTH_DELIMITED, EffectInfo.class);
		}

		/**
		 * Null fields add 0. A present field costs one key byte for tags 1–5 plus its payload,
		 * e.g. effectId=300 takes 1 + 2 varint bytes = 3.
		 */
		public int encodedSize(EffectInfo value) {
			return UINT32.encodedSizeWithTag(1, value.effectId) + UINT64.encodedSizeWithTag(2, value.expireTs)
					+ UINT32.encodedSizeWithTag(3, value.isUse) + STRING
					.encodedSizeWithTag(4, value.effectTitle) + BOOL.encodedSizeWithTag(5, value.canChoose) + value
					.unknownFields().size();
		}

		/**
		 * encodedSize must count exactly the bytes written here, since it supplies the length
		 * prefix when this message is nested in another.
		 */
		public void encode(ProtoWriter writer, EffectInfo value) throws IOException {
			UINT32.encodeWithTag(writer, 1, value.effectId);
			UINT64.encodeWithTag(writer, 2, value.expireTs);
			UINT32.encodeWithTag(writer, 3, value.isUse);
			STRING.encodeWithTag(writer, 4, value.effectTitle);
			BOOL.encodeWithTag(writer, 5, value.canChoose);
			// Unknown bytes go after tags 1 to 5, so re-encoding a decoded message keeps fields
			// this class does not model.
			writer.writeBytes(value.unknownFields());
		}

		public EffectInfo decode(ProtoReader reader) throws IOException {
			EffectInfo.Builder builder = new EffectInfo.Builder();
			long token = reader.beginMessage();

			while (true) {
				int tag = reader.nextTag();
				// nextTag returns -1 at the end of this message's bytes, and endMessage must
				// receive the token from beginMessage before build runs.
				if (tag == -1) {
					reader.endMessage(token);
					return builder.build();
				}

				// A repeated tag calls its setter again, so the last value read wins.
				switch (tag) {
					case 1:
						builder.setEffectId(UINT32.decode(reader));
						break;
					case 2:
						builder.setExpireTs(UINT64.decode(reader));
						break;
					case 3:
						builder.setIsUse(UINT32.decode(reader));
						break;
					case 4:
						builder.setEffectTitle(STRING.decode(reader));
						break;
					case 5:
						builder.setCanChoose(BOOL.decode(reader));
						break;
					// Unrecognised tags are read with the raw adapter for their wire type and kept
					// as unknown fields rather than dropped.
					default:
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
				}
			}
		}

		/**
		 * Keeps all five known fields and strips only the unknown fields.
		 */
		public EffectInfo redact(EffectInfo value) {
			EffectInfo.Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	/**
	 * The mutable counterpart used by decode and newBuilder; its fields are public and may stay
	 * null, and build() accepts any combination.
	 */
	public static final class Builder extends Message.Builder<EffectInfo, EffectInfo.Builder> {
		public Integer effectId;
		public Long expireTs;
		public Integer isUse;
		public String effectTitle;
		public Boolean canChoose;

		public Builder() {
		}

		public EffectInfo.Builder setEffectId(Integer effectId) {
			this.effectId = effectId;
			return this;
		}

		public EffectInfo.Builder setExpireTs(Long expireTs) {
			this.expireTs = expireTs;
			return this;
		}

		public EffectInfo.Builder setIsUse(Integer isUse) {
			this.isUse = isUse;
			return this;
		}

		public EffectInfo.Builder setEffectTitle(String effectTitle) {
			this.effectTitle = effectTitle;
			return this;
		}

		public EffectInfo.Builder setCanChoose(Boolean canChoose) {
			this.canChoose = canChoose;
			return this;
		}

		public EffectInfo build() {
			return new EffectInfo(this.effectId, this.expireTs, this.isUse, this.effectTitle, this.canChoose, super
					.buildUnknownFields());
		}
	}
}
