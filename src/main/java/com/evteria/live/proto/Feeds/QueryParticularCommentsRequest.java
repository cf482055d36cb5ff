/*
 * Defines an immutable protobuf message that carries a required feed id and comment id plus two
 * optional unsigned counts. It also has a Builder to assemble the message and a private adapter
 * that moves it to and from the wire. Decoding reads tags into a fresh Builder, whose build
 * rejects input lacking either required field. Encoding writes tags 1 to 4 in order and then
 * appends any unknown fields that decoding kept. equals, hashCode and toString take every field
 * and the unknown bytes into account.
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

public final class QueryParticularCommentsRequest extends Message<QueryParticularCommentsRequest, QueryParticularCommentsRequest.Builder> {
    /**
     * One shared adapter instance; the constructor hands it to the base Message, and toByteArray
     * encodes through it.
     */
    public static final ProtoAdapter<QueryParticularCommentsRequest> ADAPTER = new RequestAdapter();
    public static final Long DEFAULT_COMMENT_ID = 0L;
    public static final String DEFAULT_FEED_ID = "";
    public static final Integer DEFAULT_DOWN_NUM = 0;
    public static final Integer DEFAULT_UP_NUM = 0;
    private static final long serialVersionUID = 0;

    /**
     * 动态feedid
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String feed_id;

    /**
     * 评论id
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long comment_id;

    /**
     * Optional fields use null to mean the tag was absent, and null values are skipped on encode;
     * as UINT32 held in a Java Integer, wire values above 2147483647 read back as negative
     * numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer up_num;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer down_num;

    public QueryParticularCommentsRequest(String feed_id, Long comment_id, Integer up_num, Integer down_num) {
        this(feed_id, comment_id, up_num, down_num, ByteString.EMPTY);
    }

    /**
     * Nothing here checks for null, so direct callers must pass non-null feed_id and comment_id,
     * because equals and hashCode dereference both of them.
     */
    public QueryParticularCommentsRequest(String feed_id, Long comment_id, Integer up_num, Integer down_num, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.feed_id = feed_id;
        this.comment_id = comment_id;
        this.up_num = up_num;
        this.down_num = down_num;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.feed_id = feed_id;
        builder.comment_id = comment_id;
        builder.up_num = up_num;
        builder.down_num = down_num;
        // Carrying the unknown fields over means newBuilder().build() produces a message equal to
        // this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryParticularCommentsRequest)) return false;
        QueryParticularCommentsRequest o = (QueryParticularCommentsRequest) other;
        // The required fields are compared with plain equals, while the optional ones go through
        // the null-safe Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && feed_id.equals(o.feed_id)
                && comment_id.equals(o.comment_id)
                && Internal.equals(up_num, o.up_num)
                && Internal.equals(down_num, o.down_num);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the cached hash as not yet computed, so a hash that really comes out as 0 is
        // recomputed on every call; the fields are final, so the result never changes.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + feed_id.hashCode();
            result = result * 37 + comment_id.hashCode();
            result = result * 37 + (up_num != null ? up_num.hashCode() : 0);
            result = result * 37 + (down_num != null ? down_num.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", feed_id=").append(feed_id);
        builder.append(", comment_id=").append(comment_id);
        if (up_num != null) builder.append(", up_num=").append(up_num);
        if (down_num != null) builder.append(", down_num=").append(down_num);
        // Each part starts with ", ", and the first two characters are then swapped for the class
        // prefix, so feed_id "a" with comment_id 5 prints
        // QueryParticularCommentsRequest{feed_id=a, comment_id=5}.
        return builder.replace(0, 2, "QueryParticularCommentsRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<QueryParticularCommentsRequest, Builder> {
        public Long comment_id;

        public String feed_id;

        public Integer down_num;

        public Integer up_num;

        public Builder() {
        }

        /**
         * 动态feedid
         */
        public Builder setFeedId(String feed_id) {
            this.feed_id = feed_id;
            return this;
        }

        /**
         * 评论id
         */
        public Builder setCommentId(Long comment_id) {
            this.comment_id = comment_id;
            return this;
        }

        public Builder setUpNum(Integer up_num) {
            this.up_num = up_num;
            return this;
        }

        public Builder setDownNum(Integer down_num) {
            this.down_num = down_num;
            return this;
        }

        @Override
        public QueryParticularCommentsRequest build() {
            // Both required tags must have been set, whether through the setters or through
            // decode; otherwise build throws and names whichever of feed_id and comment_id is
            // null.
            if (feed_id == null || comment_id == null) {
                throw Internal.missingRequiredFields(feed_id, "feed_id",
                        comment_id, "comment_id");
            }
            return new QueryParticularCommentsRequest(feed_id, comment_id, up_num, down_num, super.buildUnknownFields());
        }
    }

    private static final class RequestAdapter extends ProtoAdapter<QueryParticularCommentsRequest> {
        public RequestAdapter() {
            // LENGTH_DELIMITED means that when this message is nested inside another, it is
            // written as a length-prefixed byte run.
            super(FieldEncoding.LENGTH_DELIMITED, QueryParticularCommentsRequest.class);
        }

        @Override
        public int encodedSize(QueryParticularCommentsRequest value) {
            // Must add up to the same bytes that encode writes; each null optional field
            // contributes 0, and unknown fields are counted at their raw size.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.feed_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.comment_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.up_num)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.down_num)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryParticularCommentsRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feed_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.comment_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.up_num);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.down_num);
            // Unknown fields go last, as raw bytes, so data from newer schemas survives a decode
            // and re-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryParticularCommentsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the current message's bytes are used up, which ends the
                // loop.
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        // When a scalar tag appears more than once, each setter call overwrites
                        // the previous value, so the last occurrence wins.
                        builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setCommentId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setUpNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setDownNum(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Tags this class does not know are read by their wire type and stored in
                        // the builder instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage must be paired with the token from beginMessage so the reader returns to
            // the enclosing scope.
            reader.endMessage(token);
            // Throws if tag 1 or tag 2 never appeared in the input.
            return builder.build();
        }

        @Override
        public QueryParticularCommentsRequest redact(QueryParticularCommentsRequest value) {
            Builder builder = value.newBuilder();
            // No field here is marked for redaction, so redaction only drops the unknown fields;
            // the required fields remain, and build still succeeds.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
