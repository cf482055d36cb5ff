/*
 * Holds a small shopping summary: an optional flag for hiding goods and an optional desired count.
 * Getters substitute false and 0 for absent fields, and the has-methods report presence. The
 * nested adapter writes tags 1 and 2 followed by unknown fields, and decode fills a Builder,
 * keeping any unrecognised tags.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 购物精简信息
 */
public final class ShopBrief extends Message<ShopBrief, ShopBrief.Builder> {
	public static final ProtoAdapter<ShopBrief> ADAPTER = new ProtoAdapter_ShopBrief();

	private static final long serialVersionUID = 0L;

	/**
	 * Returned by getHideGoods when the field is absent, so callers get false rather than null.
	 */
	public static final Boolean DEFAULT_HIDEGOODS = false;

	public static final Integer DEFAULT_DESIREDCNT = 0;

	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#BOOL"
	)
	public final Boolean hideGoods;

	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32"
	)
	public final Integer desiredCnt;

	public ShopBrief(Boolean hideGoods, Integer desiredCnt) {
		this(hideGoods, desiredCnt, ByteString.EMPTY);
	}

	public ShopBrief(Boolean hideGoods, Integer desiredCnt, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.hideGoods = hideGoods;
		this.desiredCnt = desiredCnt;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.hideGoods = hideGoods;
		builder.desiredCnt = desiredCnt;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof ShopBrief)) return false;
		ShopBrief o = (ShopBrief) other;
		// Both fields may be null, and Internal.equals treats two nulls as equal; unknown fields
		// must match too.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(hideGoods, o.hideGoods)
				&& Internal.equals(desiredCnt, o.desiredCnt);
	}

	@Override
	public int hashCode() {
		// Cached in the inherited hashCode field, where 0 means not yet computed; absent fields
		// add 0 to the result * 37 chain.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (hideGoods != null ? hideGoods.hashCode() : 0);
			result = result * 37 + (desiredCnt != null ? desiredCnt.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// With neither field set the buffer is empty, and replace clamps its end to the length, so
		// the result is ShopBrief{} rather than an error. With both set it prints as, for example,
		// ShopBrief{hideGoods=true, desiredCnt=3}.
		if (hideGoods != null) builder.append(", hideGoods=").append(hideGoods);
		if (desiredCnt != null) builder.append(", desiredCnt=").append(desiredCnt);
		return builder.replace(0, 2, "ShopBrief{").append('}').toString();
	}

	public byte[] toByteArray() {
		return ADAPTER.encode(this);
	}

	public static final ShopBrief parseFrom(byte[] data) throws IOException {
		// Decodes a whole byte array through ADAPTER, and malformed input surfaces as an
		// IOException.
		return ADAPTER.decode(data);
	}

	public Boolean getHideGoods() {
		return hideGoods == null ? DEFAULT_HIDEGOODS : hideGoods;
	}

	public Integer getDesiredCnt() {
		return desiredCnt == null ? DEFAULT_DESIREDCNT : desiredCnt;
	}

	/**
	 * Tells a field that was never set from one set to its default, which the getters cannot do.
	 */
	public boolean hasHideGoods() {
		return hideGoods != null;
	}

	public boolean hasDesiredCnt() {
		return desiredCnt != null;
	}

	public static final class Builder extends Message.Builder<ShopBrief, Builder> {
		public Boolean hideGoods;

		public Integer desiredCnt;

		public Builder setHideGoods(Boolean hideGoods) {
			this.hideGoods = hideGoods;
			return this;
		}

		public Builder setDesiredCnt(Integer desiredCnt) {
			this.desiredCnt = desiredCnt;
			return this;
		}

		@Override
		public ShopBrief build() {
			// No field is required, so build always succeeds, and null fields stay null rather
			// than taking their defaults.
			return new ShopBrief(hideGoods, desiredCnt, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_ShopBrief extends ProtoAdapter<ShopBrief> {
		public ProtoAdapter_ShopBrief() {
			super(FieldEncoding.LENGTH_DELIMITED, ShopBrief.class);
		}

		@Override
		public int encodedSize(ShopBrief value) {
			// A null field adds 0 bytes. For example hideGoods=true costs 2 bytes: 1 for the tag
			// and 1 for the varint value.
			return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.hideGoods)
					+ ProtoAdapter.UINT32.encodedSizeWithTag(2, value.desiredCnt)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, ShopBrief value) throws IOException {
			ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hideGoods);
			ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.desiredCnt);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public ShopBrief decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// Loops until nextTag returns -1. A repeated tag overwrites, so the last value wins,
			// and other tags are kept as unknown fields.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.setHideGoods(ProtoAdapter.BOOL.decode(reader)); break;
					case 2: builder.setDesiredCnt(ProtoAdapter.UINT32.decode(reader)); break;
					default: {
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value); break;
					}
				}
			}
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public ShopBrief redact(ShopBrief value) {
			// Only unknown fields are removed; hideGoods and desiredCnt are carried over.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
