/*
 * Immutable Wire protobuf message carrying a required unsigned 64-bit uuid (tag 1) and two
 * optional 32-bit values, start (tag 2) and limit (tag 3). Callers fill a Builder and call
 * build(), or use a constructor directly; toByteArray and parseFrom pass the byte work to the
 * shared ADAPTER. The adapter's encode, encodedSize and decode must agree on the same tags and
 * types. Decoding walks the tags into a fresh Builder and keeps unrecognised tags as unknown
 * fields, so a re-encoded message still carries them. Getters substitute the DEFAULT_ constants
 * for absent fields, while the has methods report whether a field was actually present.
 */
package com.evteria.live.proto.VFans;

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
 * Asks for a page of the fan groups a user owns or belongs to.
 */
public final class GetGroupListReq extends Message<GetGroupListReq, GetGroupListReq.Builder> {
    /**
     * One adapter is shared by every instance and is handed to the superclass in the constructor,
     * so all encoding of this type goes through it.
     */
    public static final ProtoAdapter<GetGroupListReq> ADAPTER = new ProtoAdapter_GetGroupListReq();

    /**
     * getUuid returns this when uuid is absent; hasUuid is the only way to tell an absent uuid
     * from an explicit 0.
     */
    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_START = 0;

    public static final Integer DEFAULT_LIMIT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * build() accepts a null uuid, but equals and hashCode dereference it, so uuid must be set
     * before an instance is compared or hashed.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer start;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer limit;

    public GetGroupListReq(Long uuid, Integer start, Integer limit) {
        // ByteString.EMPTY means the message carries no unknown fields.
        this(uuid, start, limit, ByteString.EMPTY);
    }

    public GetGroupListReq(Long uuid, Integer start, Integer limit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.start = start;
        this.limit = limit;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.start = start;
        builder.limit = limit;
        // Copying the unknown fields into the builder lets build() reproduce a message equal to
        // this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGroupListReq)) return false;
        GetGroupListReq o = (GetGroupListReq) other;
        // Unknown fields take part in equality, so two messages with the same uuid, start and
        // limit but different unrecognised tags are not equal; start and limit go through
        // Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(start, o.start)
                && Internal.equals(limit, o.limit);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the Message base, and 0 means not yet computed, so a message whose
        // hash really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            // An absent field adds 0, so uuid 5, start unset and limit 10 give
            // ((h*37+5)*37+0)*37+10, where h is the hash of the unknown fields.
            result = result * 37 + (start != null ? start.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        if (start != null) builder.append(", start=").append(start);
        if (limit != null) builder.append(", limit=").append(limit);
        // Every part starts with ", ", and replacing the first two characters turns that leading
        // separator into the type name, so uuid 5 and limit 10 print as "GetGroupListReq{uuid=5,
        // limit=10}".
        return builder.replace(0, 2, "GetGroupListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetGroupListReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public Integer getStart() {
        return start == null ? DEFAULT_START : start;
    }

    public Integer getLimit() {
        return limit == null ? DEFAULT_LIMIT : limit;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasStart() {
        return start != null;
    }

    public boolean hasLimit() {
        return limit != null;
    }

    public static final class Builder extends Message.Builder<GetGroupListReq, Builder> {
        public Long uuid;

        public Integer start;

        public Integer limit;

        public Builder() {
        }

        /**
         * Setters return the builder so that calls can be chained, and they store values
         * unchecked.
         */
        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setStart(Integer start) {
            this.start = start;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public GetGroupListReq build() {
            return new GetGroupListReq(uuid, start, limit, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetGroupListReq extends ProtoAdapter<GetGroupListReq> {
        ProtoAdapter_GetGroupListReq() {
            // LENGTH_DELIMITED makes Wire write this message with a length prefix when it appears
            // as a field of another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupListReq.class);
        }

        @Override
        public int encodedSize(GetGroupListReq value) {
            // This sum must cover the same fields as encode, because the length prefix is taken
            // from it; a null field adds 0, and uuid 300 costs 3 bytes (1 key byte plus a 2-byte
            // varint).
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.start)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.limit)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGroupListReq value) throws IOException {
            // Fields are written in tag order and a null value is skipped, so an unset start
            // leaves no bytes; a negative start takes 10 varint bytes as int32.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.start);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.limit);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGroupListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop; nextTag
            // returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag repeats in the input, the last value wins, because each setter
                        // overwrites the previous one.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setStart(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 3:
                        builder.setLimit(ProtoAdapter.INT32.decode(reader));
                        break;
                    default: {
                        // An unrecognised tag is read by its wire encoding and kept rather than
                        // dropped, and encode writes it back through writeBytes.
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
        public GetGroupListReq redact(GetGroupListReq value) {
            Builder builder = value.newBuilder();
            // Redaction only strips unknown fields; uuid, start and limit are all kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
