/*
 * Defines a protobuf request message that carries one required 64-bit uid, together with its wire
 * adapter and builder. ProtoAdapter_Req decodes by filling a Builder tag by tag and then calling
 * build(), which throws if uid is missing. Encoding writes tag 1 and then any unknown fields kept
 * from decoding, so fields this class does not know survive a decode-encode round trip. Instances
 * are immutable, and newBuilder() copies one back into a Builder for changes.
 */
package com.evteria.live.proto.LiveMall;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserOrderInfoReq extends Message<UserOrderInfoReq, UserOrderInfoReq.Builder> {
	public static final ProtoAdapter<UserOrderInfoReq> ADAPTER = new ProtoAdapter_Req();
	public static final Long DEFAULT_UID = Long.valueOf(0L);
	private static final long serialVersionUID = 0L;
	/**
	 * 用户uid
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REQUIRED, tag = 1)
	public final Long uid;

	public UserOrderInfoReq(Long uid) {
		this(uid, ByteString.EMPTY);
	}

	public UserOrderInfoReq(Long uid, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.uid = uid;
	}

	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof UserOrderInfoReq)) {
			return false;
		}
		UserOrderInfoReq o = (UserOrderInfoReq) other;
		return !unknownFields().equals(o.unknownFields())
				|| !this.uid.equals(o.uid) ? false : true;
	}

	public int hashCode() {
		// The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
		// hash that works out to 0 is recomputed on every call.
		int i = this.hashCode;
		if (i == 0) {
			i = this.uid.hashCode()
					+ unknownFields().hashCode() * 37;
			this.hashCode = i;
		}
		return i;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(", uid=").append(this.uid);
		// The text starts with ", uid=", so replacing its first two characters gives, for uid 42,
		// UserOrderInfoReq{uid=42}.
		return builder.replace(0, 2, "UserOrderInfoReq{")
				.append('}').toString();
	}

	public final byte[] toByteArray() {
		return ADAPTER.encode(this);
	}

	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.uid = this.uid;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	private static final class ProtoAdapter_Req extends ProtoAdapter<UserOrderInfoReq> {
		public ProtoAdapter_Req() {
			super(FieldEncoding.LENGTH_DELIMITED, UserOrderInfoReq.class);
		}

		public int encodedSize(UserOrderInfoReq value) {
			return ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid) +
					value.unknownFields().size();
		}

		public void encode(ProtoWriter writer, UserOrderInfoReq value)
				throws IOException {
			ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid);
			writer.writeBytes(value.unknownFields());
		}

		public UserOrderInfoReq decode(ProtoReader reader)
				throws IOException {
			UserOrderInfoReq.Builder builder = new UserOrderInfoReq.Builder();
			long token = reader.beginMessage();
			while (true) {
				// nextTag returns -1 once this message's bytes are used up, which ends the loop.
				int fieldProch = reader.nextTag();
				if (fieldProch == -1) {
					break;
				}
				switch (fieldProch) {
				case 1:
					builder.setUid(ProtoAdapter.INT64.decode(reader));
					break;
				// Any tag other than 1 is read in its own wire encoding and kept as an unknown
				// field, so encode can write it back.
				default:
					FieldEncoding fieldEncoding = reader.peekFieldEncoding();
					builder.addUnknownField(fieldProch,
							fieldEncoding,
							fieldEncoding.rawProtoAdapter().decode(reader));
				}
			}
			reader.endMessage(token);
			return builder.build();
		}

		/**
		 * Redaction only drops unknown fields and keeps uid.
		 */
		public UserOrderInfoReq redact(UserOrderInfoReq value) {
			UserOrderInfoReq.Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final class Builder extends Message.Builder<UserOrderInfoReq, Builder> {
		/**
		 * 用户uid
		 */
		public Long uid;

		public Builder setUid(Long uid) {
			this.uid = uid;
			return this;
		}

		public UserOrderInfoReq build() {
			// uid is required, so decoding bytes without tag 1, or building without setUid, fails
			// here rather than yielding a message with a null uid.
			if (this.uid == null) {
				throw Internal.missingRequiredFields(this.uid, "uid");
			}
			return new UserOrderInfoReq(this.uid, super.buildUnknownFields());
		}
	}
}
