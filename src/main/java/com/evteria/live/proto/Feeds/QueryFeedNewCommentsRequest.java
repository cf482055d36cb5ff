/*
 * Holds the parameters of a request for new comments on one feed and converts them to and from the
 * protobuf wire format with Wire. Callers fill a Builder, whose build() demands feed_id, ts and
 * limit and leaves the seven other fields nullable. The resulting immutable message encodes
 * through ADAPTER, which writes tags 1 to 10 in order and then any unknown fields kept from
 * decoding. Decoding walks the tags back into a fresh Builder, so input missing a required field
 * fails at build(). equals, hashCode and toString treat the three required fields as non-null and
 * skip null optional ones.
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

public final class QueryFeedNewCommentsRequest extends Message<QueryFeedNewCommentsRequest, QueryFeedNewCommentsRequest.Builder> {
    /**
     * A single adapter instance serves every message of this type and holds no per-message state,
     * so it can be shared freely.
     */
    public static final ProtoAdapter<QueryFeedNewCommentsRequest> ADAPTER = new ProtoAdapter_QueryFeedNewCommentsRequest();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are the zero or false of each field, except DEFAULT_IS_ADD_SGC, which is
     * true; fields that were never set stay null rather than taking these values.
     */
    public static final String DEFAULT_FEED_ID = "";

    public static final Long DEFAULT_TS = 0L;

    public static final Integer DEFAULT_LIMIT = 0;

    public static final Boolean DEFAULT_IS_ONLY_FOCUS = false;

    public static final Boolean DEFAULT_IS_ASC = false;

    public static final Integer DEFAULT_TYPE = 0;

    public static final Boolean DEFAULT_IS_ADD_SGC = true;

    public static final Long DEFAULT_COMMENT_ID = 0L;

    public static final Integer DEFAULT_COMMENT_ORDER_TYPE = 0;

    public static final Integer DEFAULT_FLOOR = 0;

    /**
     * 具体 Feed Id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String feed_id;

    /**
     * 获取最新评论的时间戳
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long ts;

    /**
     * 拉取最新评论的限制条数
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer limit;

    /**
     * 是否只拉关注的评论
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_only_focus;

    /**
     * 评论时间戳从小到大 true  false:表示从大到小
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_asc;

    /**
     * Tag 6 is read as an unsigned 32-bit varint into a signed Integer, so values of 2^31 and
     * above come back negative. Like every field from tag 4 on, it is optional and may be null.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    /**
     * Although its declared default is true, a null here is left out when encoding rather than
     * written as true.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_add_sgc;

    /**
     * 评论 id
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long comment_id;

    /**
     * 评论顺序
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer comment_order_type;

    /**
     * 楼层
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer floor;

    /**
     * Convenience constructor for messages with no unknown fields; unlike Builder.build(), it
     * performs no required-field check.
     */
    public QueryFeedNewCommentsRequest(String feed_id, Long ts, Integer limit, Boolean is_only_focus, Boolean is_asc, Integer type, Boolean is_add_sgc, Long comment_id, Integer comment_order_type, Integer floor) {
        this(feed_id, ts, limit, is_only_focus, is_asc, type, is_add_sgc, comment_id, comment_order_type, floor, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build() and therefore by decode; it carries the
     * unknown-field bytes so that encode can write them back unchanged.
     */
    public QueryFeedNewCommentsRequest(String feed_id, Long ts, Integer limit, Boolean is_only_focus, Boolean is_asc, Integer type, Boolean is_add_sgc, Long comment_id, Integer comment_order_type, Integer floor, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.feed_id = feed_id;
        this.ts = ts;
        this.limit = limit;
        this.is_only_focus = is_only_focus;
        this.is_asc = is_asc;
        this.type = type;
        this.is_add_sgc = is_add_sgc;
        this.comment_id = comment_id;
        this.comment_order_type = comment_order_type;
        this.floor = floor;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field reference and the unknown fields into a new Builder, so a changed
        // copy can be built while this instance stays as it is.
        Builder builder = new Builder();
        builder.feed_id = feed_id;
        builder.ts = ts;
        builder.limit = limit;
        builder.is_only_focus = is_only_focus;
        builder.is_asc = is_asc;
        builder.type = type;
        builder.is_add_sgc = is_add_sgc;
        builder.comment_id = comment_id;
        builder.comment_order_type = comment_order_type;
        builder.floor = floor;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields are compared first, then the required fields with plain equals, since
        // build() guarantees they are non-null, and last the optional fields null-safely through
        // Internal.equals.
        if (other == this) return true;
        if (!(other instanceof QueryFeedNewCommentsRequest)) return false;
        QueryFeedNewCommentsRequest o = (QueryFeedNewCommentsRequest) other;
        return unknownFields().equals(o.unknownFields())
                && feed_id.equals(o.feed_id)
                && ts.equals(o.ts)
                && limit.equals(o.limit)
                && Internal.equals(is_only_focus, o.is_only_focus)
                && Internal.equals(is_asc, o.is_asc)
                && Internal.equals(type, o.type)
                && Internal.equals(is_add_sgc, o.is_add_sgc)
                && Internal.equals(comment_id, o.comment_id)
                && Internal.equals(comment_order_type, o.comment_order_type)
                && Internal.equals(floor, o.floor);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the Message superclass field, with 0 meaning not yet computed;
        // because every field is final, the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field, so the order of fields changes
            // the result. An absent optional field adds 0; with only the required fields set, the
            // last seven steps are plain multiplications by 37.
            result = result * 37 + feed_id.hashCode();
            result = result * 37 + ts.hashCode();
            result = result * 37 + limit.hashCode();
            result = result * 37 + (is_only_focus != null ? is_only_focus.hashCode() : 0);
            result = result * 37 + (is_asc != null ? is_asc.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (is_add_sgc != null ? is_add_sgc.hashCode() : 0);
            result = result * 37 + (comment_id != null ? comment_id.hashCode() : 0);
            result = result * 37 + (comment_order_type != null ? comment_order_type.hashCode() : 0);
            result = result * 37 + (floor != null ? floor.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", feed_id=").append(feed_id);
        builder.append(", ts=").append(ts);
        builder.append(", limit=").append(limit);
        // Optional fields are printed only when non-null, so an explicit false appears but an
        // unset flag does not.
        if (is_only_focus != null) builder.append(", is_only_focus=").append(is_only_focus);
        if (is_asc != null) builder.append(", is_asc=").append(is_asc);
        if (type != null) builder.append(", type=").append(type);
        if (is_add_sgc != null) builder.append(", is_add_sgc=").append(is_add_sgc);
        if (comment_id != null) builder.append(", comment_id=").append(comment_id);
        if (comment_order_type != null) builder.append(", comment_order_type=").append(comment_order_type);
        if (floor != null) builder.append(", floor=").append(floor);
        // Every part starts with ", ", and the replace swaps the first two characters for the
        // class name and brace. For example, feed_id "a", ts 5 and limit 20 alone give
        // QueryFeedNewCommentsRequest{feed_id=a, ts=5, limit=20}.
        return builder.replace(0, 2, "QueryFeedNewCommentsRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes every non-null field plus the retained unknown bytes; passing the result to
        // ADAPTER.decode restores the same field values.
        return ADAPTER.encode(this);
    }

    /**
     * Mutable, unsynchronized holder used both by callers and by decode. The public fields and the
     * chained setters can be used interchangeably, and nothing is checked until build().
     */
    public static final class Builder extends Message.Builder<QueryFeedNewCommentsRequest, Builder> {
        public String feed_id;

        public Long ts;

        public Integer limit;

        public Boolean is_only_focus;

        public Boolean is_asc;

        public Integer type;

        public Boolean is_add_sgc;

        public Long comment_id;

        public Integer comment_order_type;

        public Integer floor;

        public Builder() {
        }

        /**
         * 具体 Feed Id
         */
        public Builder setFeedId(String feed_id) {
            // Setters store the value as given, null included; for this required field, a null
            // makes build() fail.
            this.feed_id = feed_id;
            return this;
        }

        /**
         * 获取最新评论的时间戳
         */
        public Builder setTs(Long ts) {
            // A decoded uint64 above Long.MAX_VALUE arrives here as a negative Long, and it is
            // encoded again as the same 64 bits.
            this.ts = ts;
            return this;
        }

        /**
         * 拉取最新评论的限制条数
         */
        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        /**
         * 是否只拉关注的评论
         */
        public Builder setIsOnlyFocus(Boolean is_only_focus) {
            this.is_only_focus = is_only_focus;
            return this;
        }

        /**
         * 评论时间戳从小到大 true  false:表示从大到小
         */
        public Builder setIsAsc(Boolean is_asc) {
            this.is_asc = is_asc;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setIsAddSgc(Boolean is_add_sgc) {
            this.is_add_sgc = is_add_sgc;
            return this;
        }

        /**
         * 评论 id
         */
        public Builder setCommentId(Long comment_id) {
            this.comment_id = comment_id;
            return this;
        }

        /**
         * 评论顺序
         */
        public Builder setCommentOrderType(Integer comment_order_type) {
            this.comment_order_type = comment_order_type;
            return this;
        }

        /**
         * 楼层
         */
        public Builder setFloor(Integer floor) {
            this.floor = floor;
            return this;
        }

        @Override
        public QueryFeedNewCommentsRequest build() {
            // Only the three REQUIRED fields are checked. Internal.missingRequiredFields names
            // each one that is null in the exception it builds; a builder with only feed_id set
            // reports ts and limit.
            if (feed_id == null || ts == null || limit == null) {
                throw Internal.missingRequiredFields(feed_id, "feed_id", ts, "ts", limit, "limit");
            }
            // buildUnknownFields() turns the fields gathered by addUnknownField during decode, or
            // copied by newBuilder, into the bytes the message keeps.
            return new QueryFeedNewCommentsRequest(feed_id, ts, limit, is_only_focus, is_asc, type, is_add_sgc, comment_id, comment_order_type, floor, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QueryFeedNewCommentsRequest extends ProtoAdapter<QueryFeedNewCommentsRequest> {
        ProtoAdapter_QueryFeedNewCommentsRequest() {
            // LENGTH_DELIMITED means the message is written behind a length prefix when nested.
            // That prefix comes from encodedSize, so encodedSize and encode must agree field by
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, QueryFeedNewCommentsRequest.class);
        }

        @Override
        public int encodedSize(QueryFeedNewCommentsRequest value) {
            // Null optional fields add nothing, because encodedSizeWithTag returns 0 for null; the
            // unknown-field bytes count as they are, because they are written back raw.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.feed_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.ts)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.limit)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_only_focus)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_asc)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.type)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_add_sgc)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.comment_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.comment_order_type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.floor)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryFeedNewCommentsRequest value) throws IOException {
            // Fields go out in tag order 1 to 10, followed by the retained unknown bytes; this
            // must list the same tags and adapters as encodedSize.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feed_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.ts);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.limit);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_only_focus);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_asc);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.type);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_add_sgc);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.comment_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.comment_order_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.floor);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryFeedNewCommentsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1
            // once those bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag seen twice overwrites the earlier value in the builder, so the last
                    // occurrence wins.
                    case 1: builder.setFeedId(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setTs(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setLimit(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.setIsOnlyFocus(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.setIsAsc(ProtoAdapter.BOOL.decode(reader)); break;
                    case 6: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.setIsAddSgc(ProtoAdapter.BOOL.decode(reader)); break;
                    case 8: builder.setCommentId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 9: builder.setCommentOrderType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 10: builder.setFloor(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // kept, so they survive being encoded again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() applies the required-field check, so input lacking tag 1, 2 or 3 fails here
            // instead of yielding a partial message.
            return builder.build();
        }

        @Override
        public QueryFeedNewCommentsRequest redact(QueryFeedNewCommentsRequest value) {
            // No declared field is marked for redaction, so every value is kept and only the
            // unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
