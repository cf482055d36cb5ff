/*
 * Immutable two-field protobuf message that pairs an unsigned 64-bit id with an unsigned 32-bit
 * score, built through its Builder and encoded or decoded by the private adapter. A null field
 * means absent: the getters then return 0 and the has* methods report presence. Decoding fills a
 * Builder per tag and keeps unknown tags as raw unknown fields, so they survive re-encoding.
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

public final class RelationOnlineStatus extends Message<RelationOnlineStatus, RelationOnlineStatus.Builder> {
	
	private static final long serialVersionUID = 0L;
	
	public static final ProtoAdapter<RelationOnlineStatus> ADAPTER = new RelationOnlineStatusAdapter();
	
	/**
	 * Returned by the getters for null fields only and never stored, so an unset field is still
	 * omitted when encoded.
	 */
	public static final Long DEFAULT_VUID = 0L;
	
	public static final Integer DEFAULT_SCORE = 0;
	
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			tag = 1
	)
	public final Long vuid;
	
	/**
	 * An Integer holds this UINT32, so wire values of 2^31 and above come back negative.
	 */
	@WireField(
			adapter = "com.squareup.wire.ProtoAdapter#UINT32",
			tag = 2
	)
	public final Integer score;
	
	public RelationOnlineStatus(Long vuid, Integer score) {
		this(vuid, score, ByteString.EMPTY);
	}
	
	/**
	 * Stores both fields as given, with null marking an absent field.
	 */
	public RelationOnlineStatus(Long vuid, Integer score, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.vuid = vuid;
		this.score = score;
	}
	
	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.vuid = vuid;
		builder.score = score;
		builder.addUnknownFields(unknownFields());
		return builder;
	}
	
	/**
	 * Equal only when vuid, score and the unknown-field bytes all match.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof RelationOnlineStatus)) return false;
		RelationOnlineStatus o = (RelationOnlineStatus) other;
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(vuid, o.vuid)
				&& Internal.equals(score, o.score);
	}
	
	/**
	 * Cached in the base class's field after the first computation; a computed hash of 0 is
	 * recomputed on every call.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
			result = result * 37 + (score != null ? score.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
	
	/**
	 * Skips null fields and turns the leading ", " into the class name, so vuid=5 and score=3 give
	 * RelationOnlineStatus{vuid=5, score=3}.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (vuid != null) builder.append(", vuid=").append(vuid);
		if (score != null) builder.append(", score=").append(score);
		return builder.replace(0, 2, "RelationOnlineStatus{").append('}').toString();
	}
	
	public byte[] toByteArray() {
		return ADAPTER.encode(this);
	}
	
	public static final RelationOnlineStatus parseFrom(byte[] data) throws IOException {
		return ADAPTER.decode(data);
	}
	
	public Long getVuid() {
		return this.vuid == null ? DEFAULT_VUID : this.vuid;
	}
	
	public Integer getScore() {
		return this.score == null ? DEFAULT_SCORE : this.score;
	}
	
	public boolean hasVuid() {
		return this.vuid != null;
	}
	
	public boolean hasScore() {
		return this.score != null;
	}
	
	public static final class Builder extends Message.Builder<RelationOnlineStatus, Builder> {
		public Long vuid;
		
		public Integer score;
		
		public Builder() {
		
		}
		
		public Builder setVuid(Long vuid) {
			this.vuid = vuid;
			return this;
		}
		
		public Builder setScore(Integer score) {
			this.score = score;
			return this;
		}
		
		@Override
		public RelationOnlineStatus build() {
			return new RelationOnlineStatus(vuid, score, super.buildUnknownFields());
		}
	}
	
	private static final class RelationOnlineStatusAdapter extends ProtoAdapter<RelationOnlineStatus> {
		RelationOnlineStatusAdapter() {
			super(FieldEncoding.LENGTH_DELIMITED, RelationOnlineStatus.class);
		}
		
		/**
		 * Null fields add 0 bytes. For example, vuid=1 with score unset gives 2 bytes (one key
		 * byte and one varint byte) plus the unknown-field size.
		 */
		@Override
		public int encodedSize(RelationOnlineStatus value) {
			return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.vuid)
					+ ProtoAdapter.UINT32.encodedSizeWithTag(2, value.score)
					+ value.unknownFields().size();
		}
		
		@Override
		public void encode(ProtoWriter writer, RelationOnlineStatus value) throws IOException {
			ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.vuid);
			ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.score);
			writer.writeBytes(value.unknownFields());
		}
		
		/**
		 * Loops until nextTag returns -1; if a tag appears twice, its last value wins.
		 */
		@Override
		public RelationOnlineStatus decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				switch (tag) {
					case 1:
						builder.setVuid(ProtoAdapter.UINT64.decode(reader));
						break;
					case 2:
						builder.setScore(ProtoAdapter.UINT32.decode(reader));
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
		 * Drops only the unknown fields and keeps vuid and score.
		 */
		@Override
		public RelationOnlineStatus redact(RelationOnlineStatus value) {
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
