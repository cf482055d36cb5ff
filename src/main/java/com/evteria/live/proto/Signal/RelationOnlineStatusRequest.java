/*
 * Immutable protobuf message holding one requesting id and a list of ids, with a Builder and a
 * private adapter for Wire encoding. fromVuid is nullable like any scalar field, while vuids is
 * held as an immutable list that is empty when nothing was sent. Decoding appends each tag-2 value
 * to the Builder's list in wire order, and build() then passes that list to the constructor.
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
import java.util.List;

import okio.ByteString;

public final class RelationOnlineStatusRequest extends Message<RelationOnlineStatusRequest, RelationOnlineStatusRequest.Builder> {
	
	private static final long serialVersionUID = 0L;
	
	public static final ProtoAdapter<RelationOnlineStatusRequest> ADAPTER = new RelationOnlineStatusRequestAdapter();
	
	public static final Long DEFAULT_FROMVUID = 0L;
	
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			tag = 1
	)
	public final Long fromVuid;
	
	/**
	 * Encoded through asRepeated with one tag-2 entry per element, so element order and duplicates
	 * are kept.
	 */
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			tag = 2,
			label = WireField.Label.REPEATED
	)
	public final List<Long> vuids;
	
	public RelationOnlineStatusRequest(Long fromVuid, List<Long> vuids) {
		this(fromVuid, vuids, ByteString.EMPTY);
	}
	
	/**
	 * The incoming list passes through Internal.immutableCopyOf under the name vuids, so the
	 * message's list is read-only.
	 */
	public RelationOnlineStatusRequest(Long fromVuid, List<Long> vuids, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.fromVuid = fromVuid;
		this.vuids = Internal.immutableCopyOf("vuids", vuids);
	}
	
	/**
	 * Gives the Builder a mutable list through Internal.copyOf, so appending to builder.vuids
	 * leaves this message unchanged.
	 */
	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.fromVuid = fromVuid;
		builder.vuids = Internal.copyOf("vuids", vuids);
		builder.addUnknownFields(unknownFields());
		return builder;
	}
	
	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof RelationOnlineStatusRequest)) return false;
		RelationOnlineStatusRequest o = (RelationOnlineStatusRequest) other;
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(fromVuid, o.fromVuid)
				&& vuids.equals(o.vuids);
	}
	
	/**
	 * List hashCode and equals depend on element order, so [1, 2] and [2, 1] hash and compare
	 * differently.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (fromVuid != null ? fromVuid.hashCode() : 0);
			result = result * 37 + vuids.hashCode();
			hashCode = result;
		}
		return result;
	}
	
	/**
	 * An empty vuids list is left out just like a null field, so fromVuid=9 with no ids gives
	 * RelationOnlineStatusRequest{fromVuid=9}.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (fromVuid != null) builder.append(", fromVuid=").append(fromVuid);
		if (!vuids.isEmpty()) builder.append(", vuids=").append(vuids);
		return builder.replace(0, 2, "RelationOnlineStatusRequest{").append('}').toString();
	}
	
	public byte[] toByteArray() {
		return ADAPTER.encode(this);
	}
	
	public static final class Builder extends Message.Builder<RelationOnlineStatusRequest, Builder> {
		public Long fromVuid;
		
		public List<Long> vuids;
		
		/**
		 * Starts with an empty mutable list, so decode can append to vuids directly.
		 */
		public Builder() {
			vuids = Internal.newMutableList();
		}
		
		public Builder setFromVuid(Long fromVuid) {
			this.fromVuid = fromVuid;
			return this;
		}
		
		/**
		 * Replaces the Builder's list rather than appending to it: after
		 * Internal.checkElementsNotNull checks the elements, the Builder holds the caller's list
		 * object itself.
		 */
		public Builder addAllVuids(List<Long> vuids) {
			Internal.checkElementsNotNull(vuids);
			this.vuids = vuids;
			return this;
		}
		
		@Override
		public RelationOnlineStatusRequest build() {
			return new RelationOnlineStatusRequest(fromVuid, vuids, super.buildUnknownFields());
		}
	}
	
	private static final class RelationOnlineStatusRequestAdapter extends ProtoAdapter<RelationOnlineStatusRequest> {
		RelationOnlineStatusRequestAdapter() {
			super(FieldEncoding.LENGTH_DELIMITED, RelationOnlineStatusRequest.class);
		}
		
		/**
		 * An empty list adds 0 bytes, and each element costs a key byte plus its varint, so vuids
		 * [1, 2] adds 4 bytes.
		 */
		@Override
		public int encodedSize(RelationOnlineStatusRequest value) {
			return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fromVuid)
					+ ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.vuids)
					+ value.unknownFields().size();
		}
		
		@Override
		public void encode(ProtoWriter writer, RelationOnlineStatusRequest value) throws IOException {
			ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fromVuid);
			ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.vuids);
			writer.writeBytes(value.unknownFields());
		}
		
		/**
		 * Each tag-2 occurrence appends one value, so the list follows wire order and keeps
		 * duplicates; this relies on the Builder's list starting empty.
		 */
		@Override
		public RelationOnlineStatusRequest decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				switch (tag) {
					case 1:
						builder.setFromVuid(ProtoAdapter.UINT64.decode(reader));
						break;
					case 2:
						builder.vuids.add(ProtoAdapter.UINT64.decode(reader));
						break;
					default:
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
				}
			}
			reader.endMessage(token);
			return builder.build();
		}
		
		/**
		 * Strips the unknown fields only, keeping fromVuid and vuids.
		 */
		@Override
		public RelationOnlineStatusRequest redact(RelationOnlineStatusRequest value) {
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
