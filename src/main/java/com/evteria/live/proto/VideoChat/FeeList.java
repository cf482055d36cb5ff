/*
 * Holds a list of fee options plus one unsigned 32-bit number as an immutable Wire protobuf
 * message. parseFrom runs the nested adapter, which decodes each tag-2 record through
 * FeeInfo.ADAPTER, so reading one FeeList also decodes every FeeInfo inside it. Encoding walks the
 * same path in reverse. Tags other than 1 and 2 are kept as unknown fields and re-emitted after
 * the known ones. The get and has methods treat absent values the way FeeInfo's do.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * 收费列表
 */
public final class FeeList extends Message<FeeList, FeeList.Builder> {
	private static final long serialVersionUID = 0L;

	public static final Integer DEFAULT_MAXFEEID = 0;

	/**
	 * 最大的feeId
	 */
	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			label = WireField.Label.REQUIRED
	)
	public final Integer maxFeeId;

	/**
	 * Tag 2 nests whole FeeInfo messages, and each occurrence on the wire becomes one element, in
	 * order.
	 */
	@WireField(
			tag = 2,
			adapter = "com.evteria.live.proto.VideoChat.FeeInfo#ADAPTER",
			label = WireField.Label.REPEATED
	)
	public final List<FeeInfo> feeInfos;

	public FeeList(Integer maxFeeId, List<FeeInfo> feeInfos) {
		this(maxFeeId, feeInfos, ByteString.EMPTY);
	}

	public FeeList(Integer maxFeeId, List<FeeInfo> feeInfos, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.maxFeeId = maxFeeId;
		// The list is stored as an immutable copy, so the builder's list can change afterwards
		// without affecting this message.
		this.feeInfos = Internal.immutableCopyOf("feeInfos", feeInfos);
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.maxFeeId = maxFeeId;
		// Gives the builder a mutable copy, so adding to it leaves this message's list untouched.
		builder.feeInfos = Internal.copyOf("feeInfos", feeInfos);
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof FeeList)) return false;
		FeeList o = (FeeList) other;
		// maxFeeId is required but not enforced, so a message without it equals only another
		// message without it.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(maxFeeId, o.maxFeeId)
				&& feeInfos.equals(o.feeInfos);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			// Same 37-multiplier scheme as FeeInfo: with unknown-field hash h and maxFeeId 3, the
			// result is h*37+3, then times 37 plus the list's hash.
			result = result * 37 + (maxFeeId != null ? maxFeeId.hashCode() : 0);
			result = result * 37 + feeInfos.hashCode();
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(", maxFeeId=").append(maxFeeId);
		if (!feeInfos.isEmpty()) builder.append(", feeInfos=").append(feeInfos);
		// Produces, for example, FeeList{maxFeeId=3, feeInfos=[...]}; maxFeeId prints as null when
		// absent, and an empty list is omitted.
		return builder.replace(0, 2, "FeeList{").append('}').toString();
	}

	public byte[] toByteArray() {
		return FeeList.ADAPTER.encode(this);
	}

	public static final FeeList parseFrom(byte[] data) throws IOException {
		return FeeList.ADAPTER.decode(data);
	}

	public Integer getMaxFeeId() {
		// Falls back to 0 when maxFeeId was never set; hasMaxFeeId separates that case from an
		// explicit 0.
		if (maxFeeId == null) {
			return DEFAULT_MAXFEEID;
		} else {
			return maxFeeId;
		}
	}

	public List<FeeInfo> getFeeInfosList() {
		if (feeInfos == null) {
			return new ArrayList<>();
		} else {
			return feeInfos;
		}
	}

	public boolean hasMaxFeeId() {
		return this.maxFeeId != null;
	}

	public boolean hasFeeInfosList() {
		return this.feeInfos != null;
	}

	public static final class Builder extends Message.Builder<FeeList, Builder> {
		public Integer maxFeeId;
		public List<FeeInfo> feeInfos;

		public Builder() {
			// Starts empty so decode can append each tag-2 entry directly.
			feeInfos = Internal.newMutableList();
		}

		public Builder setMaxFeeId(Integer maxFeeId) {
			this.maxFeeId = maxFeeId;
			return this;
		}

		public Builder addAllFeeInfos(List<FeeInfo> feeInfos) {
			Internal.checkElementsNotNull(feeInfos);
			this.feeInfos = feeInfos;
			return this;
		}

		@Override
		public FeeList build() {
			return new FeeList(maxFeeId, feeInfos, super.buildUnknownFields());
		}
	}

	private static final class FeeListAdapter extends ProtoAdapter<FeeList> {
		public FeeListAdapter() {
			super(FieldEncoding.LENGTH_DELIMITED, FeeList.class);
		}

		@Override
		public int encodedSize(FeeList value) {
			// The repeated adapter sums the length of every FeeInfo record under tag 2, including
			// each record's own tag and length prefix.
			return UINT32.encodedSizeWithTag(1, value.maxFeeId)
					+ FeeInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.feeInfos)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, FeeList value) throws IOException {
			UINT32.encodeWithTag(writer, 1, value.maxFeeId);
			FeeInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.feeInfos);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public FeeList decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			// Brackets this message's length, so the loop stops at its end even when the FeeList
			// is itself nested.
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				switch (tag) {
					case 1: builder.setMaxFeeId(UINT32.decode(reader)); break;
					// Each call consumes one length-delimited FeeInfo; an IOException inside it
					// propagates and aborts decoding of the whole list.
					case 2: builder.feeInfos.add(FeeInfo.ADAPTER.decode(reader)); break;
					default: {
						// Unrecognized tags are read by wire type and kept, so re-encoding
						// preserves them.
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
					}
				}
			}
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public FeeList redact(FeeList value) {
			Builder builder = value.newBuilder();
			// Each FeeInfo is redacted through its own adapter before unknown fields are dropped;
			// maxFeeId is kept.
			Internal.redactElements(builder.feeInfos, FeeInfo.ADAPTER);
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	/**
	 * Shared adapter passed to every constructed FeeList and used by toByteArray and parseFrom.
	 */
	public static final ProtoAdapter<FeeList> ADAPTER = new FeeListAdapter();
}
