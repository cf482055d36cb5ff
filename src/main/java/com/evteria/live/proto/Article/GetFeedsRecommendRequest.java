/*
 * Defines the request message for fetching feed recommendations and converts it to and from the
 * protobuf wire format with the Wire library. The message carries the current user's uid and the
 * current article's feed_id and title. The Builder collects the three fields and will not build
 * until all are set. The nested adapter decodes bytes through that same Builder, so decoded
 * messages follow the same rule. Encoding writes the known fields and then any unknown fields kept
 * from decoding, so fields this class does not declare survive a decode-encode round trip.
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

public final class GetFeedsRecommendRequest extends Message<GetFeedsRecommendRequest, GetFeedsRecommendRequest.Builder> {
    /**
     * Shared codec for this message; it is assigned in the static block at the end of the class
     * and passed to Message by the four-argument constructor, which the other one delegates to.
     */
    public static final ProtoAdapter<GetFeedsRecommendRequest> ADAPTER;

    public static final String DEFAULT_FEED_ID = "";

    public static final String DEFAULT_TITLE = "";

    public static final Long DEFAULT_UID = 0L;

    /**
     * 当前文章的feed_id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String feed_id;

    /**
     * 当前用户uid
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uid;

    /**
     * 当前文章的title
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String title;

    private static final long serialVersionUID = 0L;

    /**
     * Builds a message with no unknown fields; unlike Builder.build(), this path does not check
     * the fields for null.
     */
    public GetFeedsRecommendRequest(String feed_id, Long uid, String title) {
        this(feed_id, uid, title, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags not declared here, and the adapter's encode writes
     * them back after the known fields.
     */
    public GetFeedsRecommendRequest(String feed_id, Long uid, String title, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.feed_id = feed_id;
        this.uid = uid;
        this.title = title;
    }

    /**
     * Returns a Builder preset with this message's values and unknown fields, so a caller can
     * change one field and rebuild; build() will again require all three fields.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.feed_id = feed_id;
        builder.uid = uid;
        builder.title = title;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFeedsRecommendRequest)) return false;
        GetFeedsRecommendRequest o = (GetFeedsRecommendRequest) other;
        // The fields are dereferenced without null checks, relying on them being set as
        // Builder.build() ensures; two messages with the same fields but different unknown bytes
        // are not equal.
        return unknownFields().equals(o.unknownFields())
                && feed_id.equals(o.feed_id)
                && uid.equals(o.uid)
                && title.equals(o.title);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached value kept by Message, and 0 means not yet computed, so a message
        // whose real hash is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next hash: if the unknown bytes, feed_id,
            // uid and title hashed to 1, 2, 3 and 4, the result would be ((1*37+2)*37+3)*37+4 =
            // 53506.
            result = result * 37 + feed_id.hashCode();
            result = result * 37 + uid.hashCode();
            result = result * 37 + title.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every field gets a leading ", " and the first two characters are then replaced by the
        // class name, giving for example GetFeedsRecommendRequest{feed_id=a1, uid=7, title=Hi}.
        builder.append(", feed_id=").append(feed_id);
        builder.append(", uid=").append(uid);
        builder.append(", title=").append(title);
        return builder.replace(0, 2, "GetFeedsRecommendRequest{").append('}').toString();
    }

    public static final class Builder
            extends Message.Builder<GetFeedsRecommendRequest, Builder> {
        /**
         * Builder fields are public and start null; a null value marks the field as still missing
         * for build().
         */
        public String feed_id;

        public Long uid;

        public String title;

        public Builder() {
        }

        /**
         * 当前文章的feed_id
         */
        public Builder setFeedId(String feed_id) {
            this.feed_id = feed_id;
            return this;
        }

        /**
         * 当前用户uid
         */
        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        /**
         * 当前文章的title
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public GetFeedsRecommendRequest build() {
            // All three fields are labelled required, so a null in any of them makes build() throw
            // an exception that names the missing fields; decode reaches the same check when input
            // lacks one of the tags.
            if (feed_id == null
                    || uid == null
                    || title == null) {
                throw Internal.missingRequiredFields(feed_id, "feed_id",
                        uid, "uid",
                        title, "title");
            }
            return new GetFeedsRecommendRequest(feed_id, uid, title, super.buildUnknownFields());
        }
    }

    /**
     * Encodes the message with ADAPTER into a new byte array of tagged fields followed by any
     * unknown fields.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class GetFeedsRecommendRequestAdapter extends ProtoAdapter<GetFeedsRecommendRequest> {
        GetFeedsRecommendRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFeedsRecommendRequest.class);
        }

        @Override
        public int encodedSize(GetFeedsRecommendRequest value) {
            // Must add up to exactly what encode writes, because this size is used when the
            // message is written as a length-delimited field inside another message.
            return ProtoAdapter.STRING.encodedSizeWithTag(2, value.feed_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFeedsRecommendRequest value) throws IOException {
            // Fields are written in the order 2, 1, 3 rather than by tag number; decode accepts
            // tags in any order, so this does not affect reading.
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feed_id);
            // uid goes out as an unsigned 64-bit varint while Java holds it in a signed Long, so a
            // wire value above Long.MAX_VALUE decodes back as a negative Long.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFeedsRecommendRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read, so nextTag returns -1 at the end of
            // this message's bytes rather than at the end of the whole input.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Tags other than 1 to 3 are read with the raw adapter for their wire type
                        // and kept on the builder, so encode writes them back instead of losing
                        // them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if any of the three required tags was absent from the input.
            return builder.build();
        }

        @Override
        public GetFeedsRecommendRequest redact(GetFeedsRecommendRequest value) {
            // None of the fields is marked redacted in its WireField annotation, so redaction
            // keeps all three and only strips unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        // Runs when the class initializes, before any constructor can hand ADAPTER to Message.
        ADAPTER = new GetFeedsRecommendRequestAdapter();
    }
}
