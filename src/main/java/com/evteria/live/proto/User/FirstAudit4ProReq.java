/*
 * Carries a request holding a required unsigned 64-bit zuid and two optional strings, encoded and
 * decoded through the nested adapter. The Builder is where zuid is checked: build() refuses a null
 * zuid. The adapter's decode also ends in build(), so bytes lacking tag 1 fail to decode. equals,
 * hashCode and toString read zuid directly, relying on the non-null value that build() guarantees.
 * Unknown tags found while decoding are kept and written back after the known fields.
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

public final class FirstAudit4ProReq extends Message<FirstAudit4ProReq, FirstAudit4ProReq.Builder> {
	public static final ProtoAdapter<FirstAudit4ProReq> ADAPTER = new ProtoAdapter_FirstAudit4ProReq();
	private static final long serialVersionUID = 0L;
	public static final Long DEFAULT_ZUID = 0L;
	public static final String DEFAULT_HEADURL = "";
	public static final String DEFAULT_NICKNAME = "";
	/**
	 * UINT64 stores the unsigned value in a Long, so wire values above Long.MAX_VALUE read as
	 * negative.
	 */
	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			label = WireField.Label.REQUIRED
	)
	public final Long zuid;
	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String headurl;
	@WireField(
			tag = 3,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String nickname;

	public FirstAudit4ProReq(Long zuid, String headurl, String nickname) {
		this(zuid, headurl, nickname, ByteString.EMPTY);
	}

	/**
	 * unknownFields carries the raw bytes of tags beyond 3, so a decode and re-encode keeps them.
	 */
	public FirstAudit4ProReq(Long zuid, String headurl, String nickname, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.zuid = zuid;
		this.headurl = headurl;
		this.nickname = nickname;
	}

	/**
	 * Copies the three fields and the unknown bytes, so build() on the returned builder gives an
	 * equal message.
	 */
	public FirstAudit4ProReq.Builder newBuilder() {
		FirstAudit4ProReq.Builder builder = new FirstAudit4ProReq.Builder();
		builder.zuid = this.zuid;
		builder.headurl = this.headurl;
		builder.nickname = this.nickname;
		builder.addUnknownFields(this.unknownFields());
		return builder;
	}

	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof FirstAudit4ProReq)) {
			return false;
		} else {
			FirstAudit4ProReq o = (FirstAudit4ProReq) other;
			// Two requests are equal only when zuid, both strings and the unknown bytes all match;
			// each string may be null on both sides.
			return unknownFields().equals(o.unknownFields()) && this.zuid.equals(o.zuid) && Internal
					.equals(this.headurl, o.headurl) && Internal.equals(this.nickname, o.nickname);
		}
	}

	public int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			result = this.unknownFields().hashCode();
			// zuid is hashed without a null guard, unlike the two strings below.
			result = result * 37 + this.zuid.hashCode();
			result = result * 37 + (this.headurl != null ? this.headurl.hashCode() : 0);
			result = result * 37 + (this.nickname != null ? this.nickname.hashCode() : 0);
			this.hashCode = result;
		}

		return result;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		// zuid is printed unconditionally, so a message with only zuid=9 reads
		// "FirstAudit4ProReq{zuid=9}" once the replace removes the leading ", ".
		builder.append(", zuid=").append(this.zuid);
		if (this.headurl != null) {
			builder.append(", headurl=").append(this.headurl);
		}

		if (this.nickname != null) {
			builder.append(", nickname=").append(this.nickname);
		}

		return builder.replace(0, 2, "FirstAudit4ProReq{").append('}').toString();
	}

	public byte[] toByteArray() {
		return ADAPTER.encode(this);
	}

	private static final class ProtoAdapter_FirstAudit4ProReq extends ProtoAdapter<FirstAudit4ProReq> {
		ProtoAdapter_FirstAudit4ProReq() {
			super(FieldEncoding.LENGTH_DELIMITED, FirstAudit4ProReq.class);
		}

		/**
		 * Example: zuid=1 with both strings null sizes to one key byte plus one varint byte, 2 in
		 * all; a null string adds nothing.
		 */
		public int encodedSize(FirstAudit4ProReq value) {
			return UINT64.encodedSizeWithTag(1, value.zuid) + STRING.encodedSizeWithTag(2, value.headurl) + STRING
					.encodedSizeWithTag(3, value.nickname) + value.unknownFields().size();
		}

		/**
		 * Writes tags 1, 2 and 3 in order, skipping null strings, then appends the unknown bytes.
		 */
		public void encode(ProtoWriter writer, FirstAudit4ProReq value) throws IOException {
			UINT64.encodeWithTag(writer, 1, value.zuid);
			STRING.encodeWithTag(writer, 2, value.headurl);
			STRING.encodeWithTag(writer, 3, value.nickname);
			writer.writeBytes(value.unknownFields());
		}

		/**
		 * Loops until nextTag returns -1, calling one setter per tag; a duplicate tag overwrites
		 * the earlier value, and the final build() throws if tag 1 never arrived.
		 */
		public FirstAudit4ProReq decode(ProtoReader reader) throws IOException {
			FirstAudit4ProReq.Builder builder = new FirstAudit4ProReq.Builder();
			long token = reader.beginMessage();

			while (true) {
				int tag = reader.nextTag();
				if (tag == -1) {
					reader.endMessage(token);
					return builder.build();
				}

				switch (tag) {
					case 1:
						builder.setZuid(UINT64.decode(reader));
						break;
					case 2:
						builder.setHeadurl(STRING.decode(reader));
						break;
					case 3:
						builder.setNickname(STRING.decode(reader));
						break;
					default:
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
				}
			}
		}

		/**
		 * Keeps zuid, headurl and nickname and drops only the unknown fields.
		 */
		public FirstAudit4ProReq redact(FirstAudit4ProReq value) {
			FirstAudit4ProReq.Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<FirstAudit4ProReq, FirstAudit4ProReq.Builder> {
		public Long zuid;
		public String headurl;
		public String nickname;

		public Builder() {
		}

		public FirstAudit4ProReq.Builder setZuid(Long zuid) {
			this.zuid = zuid;
			return this;
		}

		public FirstAudit4ProReq.Builder setHeadurl(String headurl) {
			this.headurl = headurl;
			return this;
		}

		public FirstAudit4ProReq.Builder setNickname(String nickname) {
			this.nickname = nickname;
			return this;
		}

		public FirstAudit4ProReq build() {
			// The exception built by Internal.missingRequiredFields names zuid and is thrown here,
			// so no instance with a null zuid comes out of a builder.
			if (this.zuid == null) {
				throw Internal.missingRequiredFields(this.zuid, "zuid");
			} else {
				return new FirstAudit4ProReq(this.zuid, this.headurl, this.nickname, super.buildUnknownFields());
			}
		}
	}
}
