/*
 * Carries a paging request as a uint64 uuid and three uint32 fields, type, offset and limit, each
 * optional, encoded with the Square Wire library. A message is built through the constructors or
 * the Builder and never changes afterwards; newBuilder copies it back into a Builder for edits.
 * The nested adapter writes the fields in tag order 1 to 4 followed by kept unknown bytes, and
 * decode fills a fresh Builder tag by tag. No field is checked or bounded here, so values travel
 * exactly as set.
 */
package com.evteria.live.proto.shortvideos;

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
 * Asks for one page of the user's short video income, by date (type 1) or by votes (type 2).
 */
public final class GetVideoIncomeDetailReq extends Message<GetVideoIncomeDetailReq, GetVideoIncomeDetailReq.Builder> {
    /**
     * A single adapter shared by all instances. The constructor passes it to Message, and
     * toByteArray and parseFrom go through it.
     */
    public static final ProtoAdapter<GetVideoIncomeDetailReq> ADAPTER = new ProtoAdapter_GetVideoIncomeDetailReq();

    public static final Long DEFAULT_UUID = 0L;

    /**
     * The DEFAULT_ constants are only what the getters return for a null field; they are never
     * written into the message or onto the wire.
     */
    public static final Integer DEFAULT_TYPE = 0;

    public static final Integer DEFAULT_OFFSET = 0;

    public static final Integer DEFAULT_LIMIT = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer offset;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;

    public GetVideoIncomeDetailReq(Long uuid, Integer type, Integer offset, Integer limit) {
        // A message made this way has no unknown fields.
        this(uuid, type, offset, limit, ByteString.EMPTY);
    }

    public GetVideoIncomeDetailReq(Long uuid, Integer type, Integer offset, Integer limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.type = type;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.type = type;
        builder.offset = offset;
        builder.limit = limit;
        // Unknown fields are carried over too, so a message rebuilt from this builder keeps bytes
        // that decode did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetVideoIncomeDetailReq)) return false;
        GetVideoIncomeDetailReq o = (GetVideoIncomeDetailReq) other;
        // All four fields and the unknown bytes must match. A field that is null on one side and 0
        // on the other makes the two unequal, even though both getters give 0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(type, o.type)
                && Internal.equals(offset, o.offset)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0,
            // so the order of the fields shapes the result.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (offset != null ? offset.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (type != null) builder.append(", type=").append(type);
        if (offset != null) builder.append(", offset=").append(offset);
        if (limit != null) builder.append(", limit=").append(limit);
        // With only type 1 and limit 20 set, the builder holds ", type=1, limit=20", which replace
        // turns into GetVideoIncomeDetailReq{type=1, limit=20}. With no field set the result is
        // GetVideoIncomeDetailReq{}.
        return builder.replace(0, 2, "GetVideoIncomeDetailReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetVideoIncomeDetailReq.ADAPTER.encode(this);
    }

    public static final GetVideoIncomeDetailReq parseFrom(byte[] data) throws IOException {
        return GetVideoIncomeDetailReq.ADAPTER.decode(data);
    }

    /**
     * Each getter returns its default for an absent field. So getOffset gives 0 both when offset
     * was never set and when it was set to 0, and only hasOffset tells the two apart.
     */
    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        }
        return this.uuid;
    }

    public Integer getType() {
        if (this.type == null) {
            return DEFAULT_TYPE;
        }
        return this.type;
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

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasOffset() {
        return this.offset != null;
    }

    public boolean hasLimit() {
        return this.limit != null;
    }

    /**
     * Fields are public and unchecked. Each call to build makes a new message from the values held
     * at that moment.
     */
    public static final class Builder extends Message.Builder<GetVideoIncomeDetailReq, Builder> {
        public Long uuid;

        public Integer type;

        public Integer offset;

        public Integer limit;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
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
        public GetVideoIncomeDetailReq build() {
            return new GetVideoIncomeDetailReq(uuid, type, offset, limit, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetVideoIncomeDetailReq extends ProtoAdapter<GetVideoIncomeDetailReq> {
        ProtoAdapter_GetVideoIncomeDetailReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVideoIncomeDetailReq.class);
        }

        @Override
        public int encodedSize(GetVideoIncomeDetailReq value) {
            // This sums exactly what encode writes. With uuid 7, type 2, offset null and limit 20
            // it is 2 + 2 + 0 + 2 = 6 bytes. A field set to 0 still costs 2 bytes; only null costs
            // nothing.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.offset)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.limit)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetVideoIncomeDetailReq value) throws IOException {
            // Fields go out in tag order, then the unknown bytes; any change here has to be
            // matched in encodedSize.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.offset);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetVideoIncomeDetailReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order. A scalar tag that repeats overwrites the earlier value
            // in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // A UINT32 value lands in a signed Integer, so 4294967295 on the wire
                        // becomes -1 here.
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setOffset(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setLimit(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the span opened by beginMessage, using its token, so the reader's bounds
            // return to those of any enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetVideoIncomeDetailReq redact(GetVideoIncomeDetailReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; uuid, type, offset and limit stay as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
