/*
 * Holds an immutable protobuf message with two required fields, uuid as uint64 on tag 1 and appid
 * as a string on tag 2, together with its Builder and Wire adapter. A caller fills the Builder,
 * whose build() throws unless both fields are set, and then calls toByteArray to encode it through
 * the adapter. The adapter's decode reads tags into a Builder and ends with the same build(), so
 * input lacking either tag is rejected. Unrecognised tags survive as unknown fields and are
 * written after the known ones.
 */
package com.evteria.live.proto.YyAccount;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetAccessTokenC2sReq extends Message<GetAccessTokenC2sReq, GetAccessTokenC2sReq.Builder> {
    public static final ProtoAdapter<GetAccessTokenC2sReq> ADAPTER = new ProtoAdapter_GetAccessTokenC2sReq();
    
    private static final long serialVersionUID = 0L;
    
    /**
     * These defaults are not applied anywhere in this class; an unset field stays null until
     * build() rejects it.
     */
    public static final Long DEFAULT_UUID = 0L;
    
    public static final String DEFAULT_APPID = "";
    
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;
    
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String appid;
    
    /**
     * Performs no null checks; the required-field rule lives only in Builder.build().
     */
    public GetAccessTokenC2sReq(Long uuid, String appid) {
        this(uuid, appid, ByteString.EMPTY);
    }
    
    public GetAccessTokenC2sReq(Long uuid, String appid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.appid = appid;
    }
    
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.appid = appid;
        // Carrying the unknown fields over lets an unchanged builder rebuild a message equal to
        // this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetAccessTokenC2sReq)) return false;
        GetAccessTokenC2sReq o = (GetAccessTokenC2sReq) other;
        // Both fields use direct equals calls, relying on the non-null values that build()
        // guarantees; unknown fields must match too.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && appid.equals(o.appid);
    }
    
    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; final fields
        // keep the cached value valid.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + appid.hashCode();
            hashCode = result;
        }
        return result;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With uuid=7 and appid "ab" this produces "GetAccessTokenC2sReq{uuid=7, appid=ab}" once
        // the leading ", " is replaced.
        builder.append(", uuid=").append(uuid);
        builder.append(", appid=").append(appid);
        return builder.replace(0, 2, "GetAccessTokenC2sReq{").append('}').toString();
    }
    
    public byte[] toByteArray() {
        // Encodes uuid, then appid, then any unknown-field bytes.
        return ADAPTER.encode(this);
    }
    
    
    /**
     * Mutable, with public fields and chaining setters; validation waits for build().
     */
    public static final class Builder extends Message.Builder<GetAccessTokenC2sReq, Builder> {
        public Long uuid;
        
        public String appid;
        
        public Builder() {
        }
        
        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }
        
        public Builder setAppid(String appid) {
            this.appid = appid;
            return this;
        }
        
        @Override
        public GetAccessTokenC2sReq build() {
            // Either missing field makes build() throw, whether the builder was filled by a caller
            // or by decode.
            if (uuid == null
                    || appid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid",
                        appid, "appid");
            }
            // buildUnknownFields collects the fields added during decode or copied in by
            // newBuilder.
            return new GetAccessTokenC2sReq(uuid, appid, super.buildUnknownFields());
        }
    }
    
    private static final class ProtoAdapter_GetAccessTokenC2sReq extends ProtoAdapter<GetAccessTokenC2sReq> {
        public ProtoAdapter_GetAccessTokenC2sReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAccessTokenC2sReq.class);
        }
        
        @Override
        public int encodedSize(GetAccessTokenC2sReq value) {
            // Must equal the bytes encode writes. For uuid=7 (tag plus one varint byte = 2) and
            // appid "ab" (tag, length byte and 2 UTF-8 bytes = 4), the total is 6.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.appid)
                    + value.unknownFields().size();
        }
        
        @Override
        public void encode(ProtoWriter writer, GetAccessTokenC2sReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appid);
            // Unknown bytes are written last, so any unknown tags move after tags 1 and 2 on
            // re-encoding.
            writer.writeBytes(value.unknownFields());
        }
        
        @Override
        public GetAccessTokenC2sReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message; a repeated tag overwrites
            // the earlier value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setAppid(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded by the raw adapter for its wire type and
                        // kept, so it is not lost on re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 or tag 2 never appeared in the input.
            return builder.build();
        }
        
        @Override
        public GetAccessTokenC2sReq redact(GetAccessTokenC2sReq value) {
            // Returns a copy with unknown fields cleared; uuid and appid are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
