/*
 * Wraps a single required unsigned 64-bit uId as a Wire protobuf request and converts it to and
 * from bytes. The nested Adapter writes tag 1 plus any unknown fields, and its decode collects
 * tags into a Builder whose build refuses a missing uId. toByteArray is the entry point for
 * serializing through that adapter.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetConcBackReq extends Message<GetConcBackReq, GetConcBackReq.Builder> {
    public static final ProtoAdapter<GetConcBackReq> ADAPTER = new Adapter();
    public static final Long DEFAULT_UID = 0L;
    private static final long serialVersionUID = 0;

    /**
     * Unsigned 64-bit varint held in a signed Long, so values above 9223372036854775807 read back
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uId;

    public GetConcBackReq(Long uId) {
        this(uId, ByteString.EMPTY);
    }

    public GetConcBackReq(Long uId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uId = uId;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uId = this.uId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetConcBackReq)) {
            return false;
        }
        GetConcBackReq o = (GetConcBackReq) other;
        // uId is compared with equals directly, together with the unknown field bytes.
        if (unknownFields().equals(o.unknownFields()) && this.uId.equals(o.uId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A cached nonzero hash is returned at once; 0 means not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With an unknown field hash h and uId 5, the result is h * 37 + 5, since a Long's hash
        // equals its value when that value fits in 32 bits.
        result = (unknownFields().hashCode() * 37) + this.uId.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uId=");
        builder.append(this.uId);
        // The leading ", " is replaced by the class name, so uId 42 prints as
        // "GetConcBackReq{uId=42}".
        return builder.replace(0, 2, "GetConcBackReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // uId 300 encodes as the tag byte 0x08 followed by the two varint bytes 0xAC 0x02, three
        // bytes in all, matching encodedSize.
        return ADAPTER.encode(this);
    }

    private static final class Adapter extends ProtoAdapter<GetConcBackReq> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetConcBackReq.class);
        }

        public int encodedSize(GetConcBackReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetConcBackReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uId);
            writer.writeBytes(value.unknownFields());
        }

        public GetConcBackReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // Tag -1 marks the end of input; only then is the message built, so input without
                // tag 1 fails in build.
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.setUId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unrecognized tags are stored raw and written back out by encode.
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        /**
         * uId is not marked for redaction, so redaction only drops unknown fields.
         */
        public GetConcBackReq redact(GetConcBackReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetConcBackReq, Builder> {
        public Long uId;

        public Builder setUId(Long uId) {
            this.uId = uId;
            return this;
        }

        public GetConcBackReq build() {
            // Enforces the required uId; without it, the error from Internal.missingRequiredFields
            // is thrown and no message is made.
            if (this.uId != null) {
                return new GetConcBackReq(this.uId, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.uId, "uId");
        }
    }
}
