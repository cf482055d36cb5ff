/*
 * Wraps a single unsigned return code in tag 1, with a Builder for construction and a nested
 * adapter that encodes that field plus any unknown fields and decodes them back. getRetCode and
 * hasRetCode let callers tell an absent code from an explicit 0.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class SetUserRecommendTagsInfoRsp extends Message<SetUserRecommendTagsInfoRsp, SetUserRecommendTagsInfoRsp.Builder> {
	public static final ProtoAdapter<SetUserRecommendTagsInfoRsp> ADAPTER = new ProtoAdapter_SetUserRecommendTagsInfoRsp();

	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_RETCODE = 0;

	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			label = WireField.Label.REQUIRED
	)
	public final Integer retCode;

	public SetUserRecommendTagsInfoRsp(Integer retCode) {
		this(retCode, ByteString.EMPTY);
	}

	public SetUserRecommendTagsInfoRsp(Integer retCode, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.retCode = retCode;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.retCode = retCode;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof SetUserRecommendTagsInfoRsp)) return false;
		SetUserRecommendTagsInfoRsp o = (SetUserRecommendTagsInfoRsp) other;
		// Unknown fields take part in equality alongside retCode.
		return unknownFields().equals(o.unknownFields())
				&& retCode.equals(o.retCode);
	}

	@Override
	public int hashCode() {
		// Cached in the inherited hashCode field, where 0 means not yet computed; the value is the
		// unknown-fields hash * 37 + the retCode hash.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + retCode.hashCode();
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The leading ", " is replaced by the class name, so a code of 0 prints as
		// SetUserRecommendTagsInfoRsp{retCode=0}.
		builder.append(", retCode=").append(retCode);
		return builder.replace(0, 2, "SetUserRecommendTagsInfoRsp{").append('}').toString();
	}

	public static final SetUserRecommendTagsInfoRsp parseFrom(byte[] data) throws IOException {
		// Decodes a whole byte array through ADAPTER, and malformed input surfaces as an
		// IOException.
		return ADAPTER.decode(data);
	}

	public Integer getRetCode() {
		// Gives 0 when the field is absent, so callers get a number without a null check;
		// hasRetCode tells an absent code from an explicit 0.
		return retCode == null ? DEFAULT_RETCODE : retCode;
	}

	public boolean hasRetCode() {
		return retCode != null;
	}

	public static final class Builder extends Message.Builder<SetUserRecommendTagsInfoRsp, Builder> {
		public Integer retCode;

		public Builder setRetCode(Integer retCode) {
			this.retCode = retCode;
			return this;
		}

		@Override
		public SetUserRecommendTagsInfoRsp build() {
			return new SetUserRecommendTagsInfoRsp(retCode, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_SetUserRecommendTagsInfoRsp extends ProtoAdapter<SetUserRecommendTagsInfoRsp> {
		public ProtoAdapter_SetUserRecommendTagsInfoRsp() {
			super(FieldEncoding.LENGTH_DELIMITED, SetUserRecommendTagsInfoRsp.class);
		}

		@Override
		public int encodedSize(SetUserRecommendTagsInfoRsp value) {
			// Counts tag 1 (0 bytes when retCode is null) plus the unknown bytes, and must match
			// what encode writes.
			return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, SetUserRecommendTagsInfoRsp value) throws IOException {
			ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public SetUserRecommendTagsInfoRsp decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// Reads until nextTag returns -1. A repeated tag 1 overwrites, so the last value wins,
			// and any other tag is kept as an unknown field.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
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
		public SetUserRecommendTagsInfoRsp redact(SetUserRecommendTagsInfoRsp value) {
			// Only unknown fields are removed; retCode is carried over.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
