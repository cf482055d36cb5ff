/*
 * Protobuf request naming one feed by feed_id, with ts and limit, plus optional is_only_focus,
 * is_asc, type and is_add_sgc. Builder.build throws when feed_id, ts or limit is null, and the
 * adapter's decode ends in build, so bytes missing any of those three fail to decode. encode
 * writes tags 1 to 7 in order, skipping null fields, and then any unknown fields kept from
 * decoding. equals, hashCode and toString read the three required fields without null checks. They
 * depend on those fields having been set through build or the constructors.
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

public final class QueryFeedCommentsRequest extends Message<QueryFeedCommentsRequest, QueryFeedCommentsRequest.Builder> {
    public static final ProtoAdapter<QueryFeedCommentsRequest> ADAPTER = new QueryFeedCommentsRequestAdapter();
    /**
     * None of these defaults is applied by build or encode; a null optional field, is_add_sgc
     * included even though its default is true, is just omitted from the bytes.
     */
    public static final Long DEFAULT_TS = 0L;
    public static final Integer DEFAULT_LIMIT = 0;
    public static final Boolean DEFAULT_IS_ONLY_FOCUS = false;
    public static final Boolean DEFAULT_IS_ASC = false;
    public static final Integer DEFAULT_TYPE = 0;
    public static final Boolean DEFAULT_IS_ADD_SGC = true;
    public static final String DEFAULT_FEED_ID = "";
    private static final long serialVersionUID = 0L;
    /**
     * Required, like ts and limit; the Builder refuses to build without it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String feed_id;
    /**
     * 最后拉到的feed的服务器时间戳
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long ts;
    /**
     * 拉取条数
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer limit;
    /**
     * Optional; null means absent, and it is then not written and is shown nowhere in toString.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_only_focus;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_asc;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;
    /**
     * The only boolean here whose declared default is true.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_add_sgc;

    /**
     * Neither constructor checks required fields; callers must pass non-null feed_id, ts and
     * limit, because equals and hashCode call methods on them.
     */
    public QueryFeedCommentsRequest(String feed_id, Long ts, Integer limit, Boolean is_only_focus, Boolean is_asc, Integer type, Boolean is_add_sgc) {
        this(feed_id, ts, limit, is_only_focus, is_asc, type, is_add_sgc, ByteString.EMPTY);
    }

    public QueryFeedCommentsRequest(String feed_id, Long ts, Integer limit, Boolean is_only_focus, Boolean is_asc, Integer type, Boolean is_add_sgc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.feed_id = feed_id;
        this.ts = ts;
        this.limit = limit;
        this.is_only_focus = is_only_focus;
        this.is_asc = is_asc;
        this.type = type;
        this.is_add_sgc = is_add_sgc;
    }

    @Override
    public QueryFeedCommentsRequest.Builder newBuilder() {
        QueryFeedCommentsRequest.Builder builder = new QueryFeedCommentsRequest.Builder();
        builder.feed_id = feed_id;
        builder.ts = ts;
        builder.limit = limit;
        builder.is_only_focus = is_only_focus;
        builder.is_asc = is_asc;
        builder.type = type;
        builder.is_add_sgc = is_add_sgc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryFeedCommentsRequest)) return false;
        QueryFeedCommentsRequest o = (QueryFeedCommentsRequest) other;
        // The required fields use plain equals and the optional ones use Internal.equals, so
        // is_asc null and is_asc false make two requests unequal.
        return unknownFields().equals(o.unknownFields())
                && feed_id.equals(o.feed_id)
                && ts.equals(o.ts)
                && limit.equals(o.limit)
                && Internal.equals(is_only_focus, o.is_only_focus)
                && Internal.equals(is_asc, o.is_asc)
                && Internal.equals(type, o.type)
                && Internal.equals(is_add_sgc, o.is_add_sgc);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field with 0 meaning not yet computed; a real hash of 0
        // is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + feed_id.hashCode();
            result = result * 37 + ts.hashCode();
            result = result * 37 + limit.hashCode();
            result = result * 37 + (is_only_focus != null ? is_only_focus.hashCode() : 0);
            result = result * 37 + (is_asc != null ? is_asc.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (is_add_sgc != null ? is_add_sgc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The required fields are always printed; feed_id "f", ts 10, limit 20 and no optional
        // fields give "QueryFeedCommentsRequest{feed_id=f, ts=10, limit=20}".
        builder.append(", feed_id=").append(feed_id);
        builder.append(", ts=").append(ts);
        builder.append(", limit=").append(limit);
        if (is_only_focus != null) builder.append(", is_only_focus=").append(is_only_focus);
        if (is_asc != null) builder.append(", is_asc=").append(is_asc);
        if (type != null) builder.append(", type=").append(type);
        if (is_add_sgc != null) builder.append(", is_add_sgc=").append(is_add_sgc);
        return builder.replace(0, 2, "QueryFeedCommentsRequest{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER; this class has no parseFrom, so decoding goes through
     * ADAPTER.decode.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Fields are public and setters return the same Builder so they can be chained; nothing is
     * checked until build.
     */
    public static final class Builder extends Message.Builder<QueryFeedCommentsRequest, QueryFeedCommentsRequest.Builder> {
        public String feed_id;

        public Long ts;

        public Integer limit;

        public Boolean is_only_focus;

        public Boolean is_asc;

        public Integer type;

        public Boolean is_add_sgc;

        public QueryFeedCommentsRequest.Builder setFeedId(String feed_id) {
            this.feed_id = feed_id;
            return this;
        }

        /**
         * 最后拉到的feed的服务器时间戳
         */
        public QueryFeedCommentsRequest.Builder setTs(Long ts) {
            this.ts = ts;
            return this;
        }

        /**
         * 拉取条数
         */
        public QueryFeedCommentsRequest.Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public QueryFeedCommentsRequest.Builder setIsOnlyFocus(Boolean is_only_focus) {
            this.is_only_focus = is_only_focus;
            return this;
        }

        public QueryFeedCommentsRequest.Builder setIsAsc(Boolean is_asc) {
            this.is_asc = is_asc;
            return this;
        }

        public QueryFeedCommentsRequest.Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public QueryFeedCommentsRequest.Builder setIsAddSgc(Boolean is_add_sgc) {
            this.is_add_sgc = is_add_sgc;
            return this;
        }

        @Override
        public QueryFeedCommentsRequest build() {
            // Any null among the three required fields aborts the build; with only ts set, the
            // thrown exception names feed_id and limit.
            if (feed_id == null
                    || ts == null
                    || limit == null) {
                throw Internal.missingRequiredFields(feed_id, "feed_id", ts, "ts", limit, "limit");
            }
            return new QueryFeedCommentsRequest(feed_id, ts, limit, is_only_focus, is_asc, type, is_add_sgc, super.buildUnknownFields());
        }
    }

    private static final class QueryFeedCommentsRequestAdapter extends ProtoAdapter<QueryFeedCommentsRequest> {
        public QueryFeedCommentsRequestAdapter() {
            // LENGTH_DELIMITED makes the message carry a length prefix when nested in another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, QueryFeedCommentsRequest.class);
        }

        @Override
        public int encodedSize(QueryFeedCommentsRequest value) {
            // Has to match encode byte for byte, unknown fields included, so a new field must be
            // added in both places.
            return STRING.encodedSizeWithTag(1, value.feed_id)
                    + UINT64.encodedSizeWithTag(2, value.ts)
                    + UINT32.encodedSizeWithTag(3, value.limit)
                    + BOOL.encodedSizeWithTag(4, value.is_only_focus)
                    + BOOL.encodedSizeWithTag(5, value.is_asc)
                    + UINT32.encodedSizeWithTag(6, value.type)
                    + BOOL.encodedSizeWithTag(7, value.is_add_sgc)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryFeedCommentsRequest value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.feed_id);
            // ts goes out as a UINT64 varint and limit as UINT32; in Java they are a signed Long
            // and Integer, so an unsigned value above the signed maximum reads back as negative.
            UINT64.encodeWithTag(writer, 2, value.ts);
            UINT32.encodeWithTag(writer, 3, value.limit);
            BOOL.encodeWithTag(writer, 4, value.is_only_focus);
            BOOL.encodeWithTag(writer, 5, value.is_asc);
            UINT32.encodeWithTag(writer, 6, value.type);
            BOOL.encodeWithTag(writer, 7, value.is_add_sgc);
            // Unknown fields go after every known field.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryFeedCommentsRequest decode(ProtoReader reader) throws IOException {
            QueryFeedCommentsRequest.Builder builder = new QueryFeedCommentsRequest.Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; a repeated tag overwrites the earlier
            // value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setFeedId(STRING.decode(reader)); break;
                    case 2: builder.setTs(UINT64.decode(reader)); break;
                    case 3: builder.setLimit(UINT32.decode(reader)); break;
                    case 4: builder.setIsOnlyFocus(BOOL.decode(reader)); break;
                    case 5: builder.setIsAsc(BOOL.decode(reader)); break;
                    case 6: builder.setType(UINT32.decode(reader)); break;
                    case 7: builder.setIsAddSgc(BOOL.decode(reader)); break;
                    // Tags beyond 7 are kept as unknown fields with their wire type so encode can
                    // write them back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws instead of returning when the bytes omitted feed_id, ts or limit.
            return builder.build();
        }

        @Override
        public QueryFeedCommentsRequest redact(QueryFeedCommentsRequest value) {
            QueryFeedCommentsRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
