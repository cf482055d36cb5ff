/*
 * Holds a request of three optional fields (a 64-bit uuid, a Platform value and a 32-bit
 * extra_types) and converts it to and from protobuf bytes through the Wire library. RequestAdapter
 * writes the fields in tag order, followed by any unknown fields, and decode reads them into a
 * Builder whose build() makes the immutable message. newBuilder copies a message back into a
 * Builder for edits, and redact returns a copy without unknown fields.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QueryBalanceDetailRequest extends Message<QueryBalanceDetailRequest, QueryBalanceDetailRequest.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<QueryBalanceDetailRequest> ADAPTER = new RequestAdapter();

    public static final Long DEFAULT_UUID = 0L;

    public static final Platform DEFAULT_PLATFORM = Platform.IOS;

    public static final Integer DEFAULT_EXTRA_TYPES = 0;

    /**
     * uuid
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long uuid;

    /**
     * 请求平台
     */
    @WireField(tag = 2, adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER")
    public final Platform platform;

    /**
     * 需要获取的额外数据类型
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer extra_types;

    public QueryBalanceDetailRequest(Long uuid, Platform platform, Integer extra_types) {
        this(uuid, platform, extra_types, ByteString.EMPTY);
    }

    public QueryBalanceDetailRequest(Long uuid, Platform platform, Integer extra_types, ByteString unknownFields) {
        // Message keeps the adapter and the unknown-field bytes, and encode writes those bytes
        // back after the known fields.
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.platform = platform;
        this.extra_types = extra_types;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.platform = platform;
        builder.extra_types = extra_types;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryBalanceDetailRequest)) return false;
        QueryBalanceDetailRequest o = (QueryBalanceDetailRequest) other;
        // Unknown fields count here, so two requests with equal uuid, platform and extra_types but
        // different unknown bytes are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(platform, o.platform)
                && Internal.equals(extra_types, o.extra_types);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache in Message where 0 means not yet computed. Nulls count as 0, so with
        // only uuid=2 set and an unknown-field hash of h the result is (h*37+2)*37*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            result = result * 37 + (extra_types != null ? extra_types.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (platform != null) builder.append(", platform=").append(platform);
        if (extra_types != null) builder.append(", extra_types=").append(extra_types);
        // Every part starts with ", " and replace swaps those first two characters for the class
        // name. For example, uuid=5 alone gives "QueryBalanceDetailRequest{uuid=5}", and nothing
        // set gives "QueryBalanceDetailRequest{}".
        return builder.replace(0, 2, "QueryBalanceDetailRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class RequestAdapter extends ProtoAdapter<QueryBalanceDetailRequest> {
        public RequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryBalanceDetailRequest.class);
        }

        @Override
        public int encodedSize(QueryBalanceDetailRequest value) {
            // Must equal what encode writes, because it becomes the length prefix when this
            // message is nested. Null fields add 0 bytes; uuid=1 adds 2 bytes (key 8, value 1),
            // and extra_types=300 adds 3 (key 24, then two varint bytes).
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + Platform.ADAPTER.encodedSizeWithTag(2, value.platform)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.extra_types)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryBalanceDetailRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            Platform.ADAPTER.encodeWithTag(writer, 2, value.platform);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.extra_types);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryBalanceDetailRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // nextTag returns -1 once this message's bytes are used up. A repeated tag 1 or 3
            // overwrites the earlier value, so the last value wins.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // UINT64 lands in a signed Long, so values from 2^63 up read back negative;
                    // UINT32 extra_types likewise goes negative above 2^31-1.
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: {
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number that Platform lacks is kept as a varint unknown field
                            // under tag 2 instead of failing, which leaves platform null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: builder.setExtraTypes(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public QueryBalanceDetailRequest redact(QueryBalanceDetailRequest value) {
            // No field is marked redacted, so redaction only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<QueryBalanceDetailRequest, Builder> {
        public Long uuid;

        public Platform platform;

        public Integer extra_types;

        public Builder() {
        }

        /**
         * uuid
         */
        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * 请求平台
         */
        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        /**
         * 需要获取的额外数据类型
         */
        public Builder setExtraTypes(Integer extra_types) {
            this.extra_types = extra_types;
            return this;
        }

        @Override
        public QueryBalanceDetailRequest build() {
            // buildUnknownFields returns the bytes gathered by addUnknownField, or an empty value
            // if there are none.
            return new QueryBalanceDetailRequest(uuid, platform, extra_types, super.buildUnknownFields());
        }
    }
}
