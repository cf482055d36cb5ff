/*
 * Describes one page request for a ranking: a 64-bit id plus four 32-bit values that are all
 * optional, turned into protobuf bytes and back with Wire. Callers set whichever fields they need
 * on a Builder and build a fixed message. The nested adapter writes the fields that are present,
 * under tags 1 to 5 in order, and then any unknown bytes it kept. Decoding reads the tags back
 * into a fresh Builder. A field that is left null is left out of the bytes, while a field set to 0
 * is still written. The getters return a DEFAULT_ constant of 0 for absent fields, and the has
 * methods show which fields were really present.
 */
package com.evteria.live.proto.AnchorRankList;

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
 * Asks for one page of a ranking (zhibo.ranklist.query).
 */
public final class RankListReq extends Message<RankListReq, RankListReq.Builder> {
    public static final ProtoAdapter<RankListReq> ADAPTER = new ProtoAdapter_RankListReq();

    /**
     * Every DEFAULT_ constant below is 0 and is used only by the matching getter when that field
     * is null.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    public static final Integer DEFAULT_SUB_TYPE = 0;

    public static final Integer DEFAULT_OFFSET = 0;

    public static final Integer DEFAULT_LIMIT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Unsigned 64-bit varint under tag 1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long zuid;

    /**
     * The four Integer fields are sent as unsigned 32-bit varints under tags 2 to 5.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer sub_type;

    /**
     * offset and limit are sent as given; nothing in this class limits their range.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer offset;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;

    public RankListReq(Long zuid, Integer type, Integer sub_type, Integer offset, Integer limit) {
        this(zuid, type, sub_type, offset, limit, ByteString.EMPTY);
    }

    /**
     * All five fields may be null; only the unknown bytes are given to Message.
     */
    public RankListReq(Long zuid, Integer type, Integer sub_type, Integer offset, Integer limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.type = type;
        this.sub_type = sub_type;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public Builder newBuilder() {
        // Copies all five fields and the unknown bytes into a new Builder, so one value such as
        // offset can be changed for the next page without rebuilding the rest.
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.type = type;
        builder.sub_type = sub_type;
        builder.offset = offset;
        builder.limit = limit;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RankListReq)) return false;
        RankListReq o = (RankListReq) other;
        // Each field is compared null-safely, so two messages that both lack a field still match
        // on it, but null and 0 do not.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(type, o.type)
                && Internal.equals(sub_type, o.sub_type)
                && Internal.equals(offset, o.offset)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Null fields add 0, the same as a field whose hash is 0, so null and 0 affect the
            // hash the same way even though equals tells them apart.
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (sub_type != null ? sub_type.hashCode() : 0);
            result = result * 37 + (offset != null ? offset.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only set fields are printed; for example, type 2 and limit 20 give ", type=2, limit=20",
        // which the replace below turns into "RankListReq{type=2, limit=20}".
        StringBuilder builder = new StringBuilder();
        if (zuid != null) builder.append(", zuid=").append(zuid);
        if (type != null) builder.append(", type=").append(type);
        if (sub_type != null) builder.append(", sub_type=").append(sub_type);
        if (offset != null) builder.append(", offset=").append(offset);
        if (limit != null) builder.append(", limit=").append(limit);
        return builder.replace(0, 2, "RankListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return RankListReq.ADAPTER.encode(this);
    }

    public static final RankListReq parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed bytes; fields not present in the bytes come back null.
        return RankListReq.ADAPTER.decode(data);
    }

    public Long getZuid() {
        if (this.zuid == null) {
            return DEFAULT_ZUID;
        }
        return this.zuid;
    }

    public Integer getType() {
        if (this.type == null) {
            return DEFAULT_TYPE;
        }
        return this.type;
    }

    /**
     * Method names use camel case (getSubType, setSubType) while the field keeps its underscore
     * name sub_type.
     */
    public Integer getSubType() {
        if (this.sub_type == null) {
            return DEFAULT_SUB_TYPE;
        }
        return this.sub_type;
    }

    public Integer getOffset() {
        if (this.offset == null) {
            return DEFAULT_OFFSET;
        }
        return this.offset;
    }

    public Integer getLimit() {
        if (this.limit == null) {
            return DEFAULT_LIMIT;
        }
        return this.limit;
    }

    public boolean hasZuid() {
        // Reports whether zuid was set or decoded; a decoded 0 still counts as present.
        return this.zuid != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasSubType() {
        return this.sub_type != null;
    }

    public boolean hasOffset() {
        return this.offset != null;
    }

    public boolean hasLimit() {
        return this.limit != null;
    }

    /**
     * Editable holder for the five values; each setter returns the builder so calls can be
     * chained, and build can be called again after more changes.
     */
    public static final class Builder extends Message.Builder<RankListReq, Builder> {
        public Long zuid;

        public Integer type;

        public Integer sub_type;

        public Integer offset;

        public Integer limit;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setSubType(Integer sub_type) {
            this.sub_type = sub_type;
            return this;
        }

        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public RankListReq build() {
            // buildUnknownFields passes on the bytes gathered by addUnknownField during decode.
            return new RankListReq(zuid, type, sub_type, offset, limit, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RankListReq extends ProtoAdapter<RankListReq> {
        ProtoAdapter_RankListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RankListReq.class);
        }

        @Override
        public int encodedSize(RankListReq value) {
            // Each field set here costs a one-byte key plus its varint. For example, type 1 alone
            // gives 2 bytes in total, offset 0 also gives 2, and a null field gives 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.sub_type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.offset)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.limit)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RankListReq value) throws IOException {
            // Written in ascending tag order, and null fields produce no bytes; this must stay in
            // step with encodedSize.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.sub_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.offset);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RankListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must wrap the loop so that the reader can check and
            // close this message's bounds.
            long token = reader.beginMessage();
            // nextTag yields -1 at the end of the message; a tag that appears twice overwrites the
            // earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setSubType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setOffset(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setLimit(ProtoAdapter.UINT32.decode(reader));
                        break;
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

        /**
         * Keeps all five values and removes only the unknown fields.
         */
        @Override
        public RankListReq redact(RankListReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
