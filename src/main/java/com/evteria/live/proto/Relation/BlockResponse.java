/*
 * Wraps one unsigned 32-bit code as a protobuf message. parseFrom feeds bytes to the shared
 * ADAPTER, whose decode fills a Builder tag by tag and ends with build(). Encoding writes tag 1
 * and then any unknown fields kept from decoding. equals and hashCode compare the unknown fields
 * as well as code, and redact keeps code while dropping those unknown fields.
 */
package com.evteria.live.proto.Relation;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

/**
 * Response carrying a single code field. It is marked REQUIRED, yet build() does not check for
 * null here, so code may be absent.
 */
public final class BlockResponse extends Message<BlockResponse, BlockResponse.Builder> {
    public static final ProtoAdapter<BlockResponse> ADAPTER = new ProtoAdapter_BlockResponse();
    public static final Integer DEFAULT_CODE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is unsigned: a wire value above Integer.MAX_VALUE decodes to a negative Integer.
     */
    @WireField( tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32",
                label = WireField.Label.REQUIRED )
    public final Integer code;

    public BlockResponse(Integer code) {
        this(code, ByteString.EMPTY);
    }

    public BlockResponse(Integer code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = this.code;
        // Unknown fields travel with the copy, so build() on an unchanged builder returns an equal
        // message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BlockResponse)) {
            return false;
        }
        BlockResponse blockResponse = (BlockResponse) obj;
        // Both the unknown bytes and code must match, so a response that differs only in an
        // unrecognized tag is not equal.
        if (unknownFields().equals(blockResponse.unknownFields()) && this.code
                .equals(blockResponse.code)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // Hash is unknownFields*37 plus code's hash, cached with the same 0 sentinel. Like
            // equals, it throws when code is null.
            hashCode = ((this.unknownFields().hashCode() * 37) + this.code.hashCode());
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The leading ", " is replaced by the "BlockResponse{" prefix below.
        sb.append(", code=");
        sb.append(this.code);
        StringBuilder replace = sb.replace(0, 2, "BlockResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Decodes the whole array as one message, and reading errors surface as IOException.
     */
    public static final BlockResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Falls back to DEFAULT_CODE (0) when absent. Use hasCode() to tell "absent" apart from an
     * actual 0.
     */
    public Integer getCode() {
        if (this.code == null) {
            return DEFAULT_CODE;
        }
        return this.code;
    }

    public boolean hasCode() {
        return this.code != null;
    }

    public static final class Builder extends Message
            .Builder<BlockResponse, Builder> {
        public Integer code;

        public BlockResponse build() {
            // With code unset, the message encodes to just its unknown fields, since a null field
            // contributes no bytes.
            return new BlockResponse(this.code, super.buildUnknownFields());
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }
    }

    private static final class ProtoAdapter_BlockResponse extends ProtoAdapter<BlockResponse> {
        public ProtoAdapter_BlockResponse() {
            super( FieldEncoding.LENGTH_DELIMITED, BlockResponse.class );
        }

        @Override
        public BlockResponse decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 means this message's bytes are exhausted, and endMessage must run before the
                // built message is returned.
                if (nextTag == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding
                            .rawProtoAdapter().decode(protoReader));
                } else {
                    // A repeated tag 1 overwrites the earlier code, so the last one wins.
                    builder.setCode(ProtoAdapter.UINT32.decode(protoReader));
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, BlockResponse blockResponse) throws
                IOException {
            // code 5 writes 2 bytes (tag, then value) and code 200 writes 3, and encodedSize must
            // count the same bytes.
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, blockResponse.code);
            protoWriter.writeBytes(blockResponse.unknownFields());
        }

        @Override
        public int encodedSize(BlockResponse blockResponse) {
            // The size must include unknown fields, because encode writes them after code.
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, blockResponse
                    .code)) + blockResponse.unknownFields().size();
        }

        @Override
        public BlockResponse redact(BlockResponse blockResponse) {
            // Keeps code and drops only the unknown fields.
            Builder builder = blockResponse.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

}
