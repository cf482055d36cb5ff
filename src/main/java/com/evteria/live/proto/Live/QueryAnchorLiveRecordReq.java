/*
 * Immutable Wire message carrying a single UINT64 id at tag 1. toByteArray runs it through the
 * shared ADAPTER, whose encode writes zuid when present and then any preserved unknown bytes.
 * decode reads bytes back into a Builder and builds the message.
 */
package com.evteria.live.proto.Live;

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
 * 	请求查询直播次数
 */
public final class QueryAnchorLiveRecordReq extends Message<QueryAnchorLiveRecordReq, QueryAnchorLiveRecordReq.Builder> {
	
	private static final long serialVersionUID = 0L;

	public static final ProtoAdapter<QueryAnchorLiveRecordReq> ADAPTER = new QueryAnchorLiveRecordReqAdapter();
	
	/**
	 * Default kept alongside the field; no method in this class reads it, and absent zuid stays
	 * null.
	 */
	public static final Long DEFAULT_ZUID = 0L;
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			tag = 1
	)
	public final Long zuid;
	public QueryAnchorLiveRecordReq(Long zuid) {
		this(zuid, ByteString.EMPTY);
	}
	public QueryAnchorLiveRecordReq(Long zuid, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.zuid = zuid;
	}
	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.zuid = zuid;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof QueryAnchorLiveRecordReq)) return false;
		QueryAnchorLiveRecordReq o = (QueryAnchorLiveRecordReq)other;
		// Unknown fields count toward equality, so identical zuid values with different
		// unrecognised tags compare unequal.
		return Internal.equals(unknownFields(), o.unknownFields())
		&& Internal.equals(zuid, o.zuid);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (zuid != null ? zuid.hashCode() : 0);

			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// With zuid=7 the builder holds ", zuid=7", and the replace turns it into
		// QueryAnchorLiveRecordReq{zuid=7}; with zuid null the result is
		// QueryAnchorLiveRecordReq{}.
		if (zuid != null) builder.append(", zuid=").append(zuid);

		return builder.replace(0, 2, "QueryAnchorLiveRecordReq{").append('}').toString();
	}

	public byte[] toByteArray() {
		return ADAPTER.encode(this);
	}

	public static final class Builder extends Message.Builder<QueryAnchorLiveRecordReq, Builder> {

		public Long zuid;

		public Builder() {
		}

		public final Builder setZuid(Long zuid) {
			this.zuid = zuid;
			return this;
		}

		@Override
		public QueryAnchorLiveRecordReq build() {
			return new QueryAnchorLiveRecordReq(zuid, super.buildUnknownFields());
		}
	}

	private static final class QueryAnchorLiveRecordReqAdapter extends ProtoAdapter<QueryAnchorLiveRecordReq> {
		public QueryAnchorLiveRecordReqAdapter() {
			super(FieldEncoding.LENGTH_DELIMITED, QueryAnchorLiveRecordReq.class);
		}

		@Override
		public int encodedSize(QueryAnchorLiveRecordReq value) {
			// A null zuid adds 0 bytes. zuid=1 adds 2 bytes: one key byte for tag 1 with varint
			// wire type plus one varint byte; zuid=300 needs a two-byte varint, so it adds 3.
			return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, QueryAnchorLiveRecordReq value) throws IOException {
			ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public QueryAnchorLiveRecordReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// nextTag returns -1 at the end of this message's bounds, which ends the loop; a
			// repeated tag 1 leaves the last value in the builder.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
				default: {
					FieldEncoding fieldEncoding = reader.peekFieldEncoding();
					// Any other tag is read raw according to its wire type and stored, so encode
					// can write it back unchanged.
					builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
				}
				}
			}
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public QueryAnchorLiveRecordReq redact(QueryAnchorLiveRecordReq value) {
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
