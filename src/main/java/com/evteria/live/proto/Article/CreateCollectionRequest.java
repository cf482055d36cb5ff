/*
 * Defines an immutable Wire protobuf message that pairs a numeric uid (tag 1) with a feed_id
 * string (tag 2). Both fields are marked required, and both the Builder and decode enforce that in
 * build(). The private adapter encodes the two fields in tag order, keeps unrecognised tags as
 * unknown fields, and rebuilds messages through the Builder. equals, hashCode and toString read
 * the fields without null checks, so they rely on instances coming from build().
 */
package com.evteria.live.proto.Article;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CreateCollectionRequest extends Message<CreateCollectionRequest, CreateCollectionRequest.Builder> {
	public static final ProtoAdapter<CreateCollectionRequest> ADAPTER = new CreateCollectionRequestAdapter();

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_FEED_ID = "";

	public static final Long DEFAULT_UID = 0L;

	/**
	 * Tag order here is uid then feed_id, the reverse of their order in CollectionInfo, so encoded
	 * bytes of the two messages are not interchangeable.
	 */
	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#UINT64",
			label = WireField.Label.REQUIRED
	)
	public final Long uid;

	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			label = WireField.Label.REQUIRED
	)
	public final String feed_id;

	public CreateCollectionRequest(Long uid, String feed_id) {
		// Convenience form for messages created in code, with no unknown fields to carry.
		this(uid, feed_id, ByteString.EMPTY);
	}

	public CreateCollectionRequest(Long uid, String feed_id, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.uid = uid;
		this.feed_id = feed_id;
	}


	public byte[] toByteArray() {
		return ADAPTER.encode(this);
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<CreateCollectionRequest, Builder> {
		public Long uid;

		public String feed_id;

		public Builder setUid(Long uid) {
			this.uid = uid;
			return this;
		}

		public Builder setFeedId(String feed_id) {
			this.feed_id = feed_id;
			return this;
		}

		@Override
		public CreateCollectionRequest build() {
			// Internal.missingRequiredFields throws an IllegalStateException naming each null
			// field; with both missing, the message lists uid and feed_id.
			if (uid == null || feed_id == null) {
				throw Internal.missingRequiredFields(uid, "uid",
						feed_id, "feed_id");
			}
			return new CreateCollectionRequest(uid, feed_id, super.buildUnknownFields());
		}
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.uid = uid;
		builder.feed_id = feed_id;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof CreateCollectionRequest)) return false;
		CreateCollectionRequest o = (CreateCollectionRequest) other;
		// Compares with plain equals, so both messages must hold non-null uid and feed_id, as
		// build() ensures.
		return unknownFields().equals(o.unknownFields())
				&& uid.equals(o.uid)
				&& feed_id.equals(o.feed_id);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited field, using 0 as the "not computed" marker; it is
		// seeded with the unknown fields to agree with equals.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + uid.hashCode();
			result = result * 37 + feed_id.hashCode();
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(", uid=").append(uid);
		builder.append(", feed_id=").append(feed_id);
		// For uid 5 and feed_id "ab", ", uid=5, feed_id=ab" becomes
		// "CreateCollectionRequest{uid=5, feed_id=ab}" once the leading ", " is replaced.
		return builder.replace(0, 2, "CreateCollectionRequest{").append('}').toString();
	}

	private static final class CreateCollectionRequestAdapter extends ProtoAdapter<CreateCollectionRequest> {
		CreateCollectionRequestAdapter() {
			super(FieldEncoding.LENGTH_DELIMITED, CreateCollectionRequest.class);
		}

		@Override
		public int encodedSize(CreateCollectionRequest value) {
			// For uid 5 and feed_id "ab", the size is 2 + 4 = 6 bytes plus any unknown fields.
			return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
					+ ProtoAdapter.STRING.encodedSizeWithTag(2, value.feed_id)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, CreateCollectionRequest value) throws IOException {
			ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
			ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feed_id);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public CreateCollectionRequest decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// Reads until nextTag returns -1. A repeated tag overwrites the earlier value, and any
			// other tag is stored raw as an unknown field.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: builder.setUid(ProtoAdapter.UINT64.decode(reader)); break;
					case 2: builder.setFeedId(ProtoAdapter.STRING.decode(reader)); break;
					default: {
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
					}
				}
			}
			reader.endMessage(token);
			// Input that lacks tag 1 or tag 2 makes build() throw here, so such bytes never
			// decode.
			return builder.build();
		}

		@Override
		public CreateCollectionRequest redact(CreateCollectionRequest value) {
			// Keeps uid and feed_id and drops only the unknown fields. The rebuild cannot fail,
			// because the source message already passed the required-field check.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
