/*
 * A request message on the Wire runtime carrying a required 64-bit host_id and an optional 32-bit
 * settle_type. Values reach a message through Builder, whose build refuses a missing host_id, so
 * decoding bytes that lack tag 1 fails instead of producing a message. The nested adapter sizes,
 * encodes and decodes the two tags, and keeps any other tags as unknown fields for a round trip.
 * equals and hashCode rely on host_id being non-null.
 */
package com.evteria.live.proto.LiveMall;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SalesInfoReq extends Message<SalesInfoReq, SalesInfoReq.Builder> {
    
    public static final ProtoAdapter<SalesInfoReq> ADAPTER = new SalesInfoReqAdapter();
    
    private static final long serialVersionUID = 0L;
    
    public static final Long DEFAULT_HOST_ID = Long.valueOf(0L);
    
    public static final Integer DEFAULT_SETTLE_TYPE = Integer.valueOf(0);
    
    /**
     * Required field: build throws when it is null, and equals and hashCode call methods on it
     * without a null check.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long host_id;
    
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer settle_type;
    
    public SalesInfoReq(Long host_id, Integer settle_type) {
        this(host_id, settle_type, ByteString.EMPTY);
    }
    
    /**
     * Does not check host_id itself; only Builder.build enforces that it is present.
     */
    public SalesInfoReq(Long host_id, Integer settle_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.host_id = host_id;
        this.settle_type = settle_type;
    }
    
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.host_id = host_id;
        builder.settle_type = settle_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SalesInfoReq)) return false;
        SalesInfoReq o = (SalesInfoReq) other;
        // Unknown fields take part in equality, so two messages with the same host_id and
        // settle_type still differ if only one kept extra tags from decoding.
        return unknownFields().equals(o.unknownFields())
                && host_id.equals(o.host_id)
                && Internal.equals(settle_type, o.settle_type);
    }
    
    @Override
    public int hashCode() {
        // Lazily cached in the inherited field, where 0 marks a hash not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + host_id.hashCode();
            result = result * 37 + (settle_type != null ? settle_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // host_id is always written, which guarantees the leading ", " that replace turns into the
        // class name; host_id 7 alone prints SalesInfoReq{host_id=7}.
        builder.append(", host_id=").append(host_id);
        if (settle_type != null) builder.append(", settle_type=").append(settle_type);
        return builder.replace(0, 2, "SalesInfoReq{").append('}').toString();
    }
    
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
    
    public static final class Builder extends Message.Builder<SalesInfoReq, Builder> {
        
        public Long host_id;
        
        public Integer settle_type;
        
        public Builder() {
        }
        
        public Builder setHostId(Long host_id) {
            this.host_id = host_id;
            return this;
        }
        
        public Builder setSettleType(Integer settle_type) {
            this.settle_type = settle_type;
            return this;
        }
        
        @Override
        public SalesInfoReq build() {
            // Throws an exception naming host_id, so a request without a host can be neither built
            // nor decoded.
            if (host_id == null) {
                throw Internal.missingRequiredFields(host_id, "host_id");
            }
            return new SalesInfoReq(host_id, settle_type, super.buildUnknownFields());
        }
    }
    
    private static final class SalesInfoReqAdapter extends ProtoAdapter<SalesInfoReq> {
        public SalesInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SalesInfoReq.class);
        }
        
        @Override
        public int encodedSize(SalesInfoReq value) {
            // Sizes the same fields that encode writes; an absent settle_type adds zero bytes.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.host_id)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.settle_type)
                    + value.unknownFields().size();
        }
        
        @Override
        public void encode(ProtoWriter writer, SalesInfoReq value) throws IOException {
            // host_id goes first under tag 1, then settle_type under tag 2 when it is set, then
            // any kept unknown bytes.
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.host_id);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.settle_type);
            writer.writeBytes(value.unknownFields());
        }
        
        @Override
        public SalesInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag 1 or 2 overwrites the earlier value, so the last one read
                    // wins.
                    case 1: builder.setHostId(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.setSettleType(ProtoAdapter.INT32.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded by their wire type and stored as unknown
                        // fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build runs the host_id check, so a missing tag 1 comes out of decode as an
            // exception.
            return builder.build();
        }
        
        @Override
        public SalesInfoReq redact(SalesInfoReq value) {
            // Neither field is redacted; only the unknown fields are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
