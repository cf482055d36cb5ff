/*
 * Represents a deletion request of three optional fields (a numeric id, a feed identifier string
 * and an integer type) and converts it to and from protobuf bytes through the Wire library. A
 * caller sets fields on a Builder, calls build() for the immutable request and toByteArray to get
 * the bytes, which ADAPTER writes as tags 1, 2 and 3 followed by any unknown fields. parseFrom
 * runs the reverse path: ADAPTER.decode reads tags into a Builder until the message ends. The
 * getters return the DEFAULT_ constants for absent fields, and the has methods report real
 * presence.
 */
package com.evteria.live.proto.Feeds;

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
 * Deletes one of the user's feeds (zhibo.feeds.delete); id is the owner, type 1 marks a replay.
 */
public final class DeleteFeedsRequest extends Message<DeleteFeedsRequest, DeleteFeedsRequest.Builder> {
    /**
     * The single codec every instance passes to Message; encoding and decoding of this request
     * both go through it.
     */
    public static final ProtoAdapter<DeleteFeedsRequest> ADAPTER = new ProtoAdapter_DeleteFeedsRequest();

    /**
     * These defaults are substituted only by the getters and never stored, so an encoded request
     * without a field stays without it.
     */
    public static final Long DEFAULT_ID = 0L;

    public static final String DEFAULT_FEED_ID = "";

    public static final Integer DEFAULT_TYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * A signed varint of up to ten bytes; a negative id always takes the full ten.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String feed_id;

    /**
     * A signed varint: types 0 to 127 fit in one byte after the tag, while negative types take
     * ten.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer type;

    /**
     * No unknown fields are attached, so only tags 1 to 3 are ever encoded from an instance made
     * here.
     */
    public DeleteFeedsRequest(Long id, String feed_id, Integer type) {
        this(id, feed_id, type, ByteString.EMPTY);
    }

    public DeleteFeedsRequest(Long id, String feed_id, Integer type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.feed_id = feed_id;
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.feed_id = feed_id;
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeleteFeedsRequest)) return false;
        DeleteFeedsRequest o = (DeleteFeedsRequest) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(feed_id, o.feed_id)
                && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in after multiplying the running total by 37, so the same values in
            // another field order give a different hash; null adds 0.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (feed_id != null ? feed_id.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only present fields are printed. For example, id 7 and type 1 give
        // DeleteFeedsRequest{id=7, type=1}, because replace(0, 2, ...) overwrites the leading ", "
        // of the first field.
        if (id != null) builder.append(", id=").append(id);
        if (feed_id != null) builder.append(", feed_id=").append(feed_id);
        if (type != null) builder.append(", type=").append(type);
        return builder.replace(0, 2, "DeleteFeedsRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return DeleteFeedsRequest.ADAPTER.encode(this);
    }

    public static final DeleteFeedsRequest parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes are not a well-formed message.
        return DeleteFeedsRequest.ADAPTER.decode(data);
    }

    public Long getId() {
        if (this.id == null) {
            return DEFAULT_ID;
        }
        return this.id;
    }

    public String getFeedId() {
        if (this.feed_id == null) {
            return DEFAULT_FEED_ID;
        }
        return this.feed_id;
    }

    /**
     * An absent type reads as 0 here, the same as an explicit 0; hasType is the only way to tell
     * them apart.
     */
    public Integer getType() {
        if (this.type == null) {
            return DEFAULT_TYPE;
        }
        return this.type;
    }

    /**
     * True for any value that was set or decoded, including 0.
     */
    public boolean hasId() {
        return this.id != null;
    }

    public boolean hasFeedId() {
        return this.feed_id != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    /**
     * Holds values until build(); the setters return the builder so calls can be chained, and any
     * field may be left null.
     */
    public static final class Builder extends Message.Builder<DeleteFeedsRequest, Builder> {
        public Long id;

        public String feed_id;

        public Integer type;

        public Builder() {
        }

        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setFeedId(String feed_id) {
            this.feed_id = feed_id;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        @Override
        public DeleteFeedsRequest build() {
            return new DeleteFeedsRequest(id, feed_id, type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DeleteFeedsRequest extends ProtoAdapter<DeleteFeedsRequest> {
        ProtoAdapter_DeleteFeedsRequest() {
            // The LENGTH_DELIMITED encoding lets this request sit inside another message as a
            // length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, DeleteFeedsRequest.class);
        }

        @Override
        public int encodedSize(DeleteFeedsRequest value) {
            // Must stay in step with encode: same tags, same adapters, and unknown bytes counted
            // last, or a parent's length prefix would be wrong.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.feed_id)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DeleteFeedsRequest value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feed_id);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.type);
            // Unknown fields are written after the known tags, so their original position in the
            // input is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DeleteFeedsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties beginMessage to endMessage, which ensures decoding stops exactly at
            // the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setType(ProtoAdapter.INT32.decode(reader));
                        break;
                    // Unknown fields are kept as raw values, so a newer sender's extra tags pass
                    // through a decode-and-encode round trip.
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DeleteFeedsRequest redact(DeleteFeedsRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
