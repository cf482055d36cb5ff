/*
 * Carries a single optional md5 string as tag 1 of a request, with a Builder for assembly and a
 * private adapter that sizes, encodes, decodes and redacts it. toByteArray serialises through that
 * adapter. decode rebuilds the message through the Builder and keeps unrecognised tags as unknown
 * fields so they survive re-encoding. Equality and hashing cover md5 together with those unknown
 * fields.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetThunderURLRequest extends Message<GetThunderURLRequest, GetThunderURLRequest.Builder> {
    public static final ProtoAdapter<GetThunderURLRequest> ADAPTER = new ProtoAdapter_GetThunderURLRequest();
    /**
     * Empty default for md5; an unset field remains null rather than taking this value.
     */
    public static final String DEFAULT_MD5 = "";
    private static final long serialVersionUID = 0;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String md5;

    public GetThunderURLRequest(String md5) {
        this(md5, ByteString.EMPTY);
    }

    /**
     * The unknown fields passed here are what encode writes after md5 and what equals and hashCode
     * compare.
     */
    public GetThunderURLRequest(String md5, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.md5 = md5;
    }

    /**
     * Copies md5 and the unknown fields into a new Builder, so editing the builder leaves this
     * message untouched.
     */
    public GetThunderURLRequest.Builder newBuilder() {
        GetThunderURLRequest.Builder builder = new GetThunderURLRequest.Builder();
        builder.md5 = this.md5;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GetThunderURLRequest)) {
            return false;
        } else {
            GetThunderURLRequest o = (GetThunderURLRequest)other;
            // Unknown fields are compared first, so equal md5 values with differing unrecognised
            // tags are not equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.md5, o.md5);
        }
    }

    public int hashCode() {
        // The hash is computed lazily and cached; a result of exactly 0 is recomputed on each call
        // because 0 marks it as not yet computed.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.md5 != null?this.md5.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.md5 != null) {
            builder.append(", md5=").append(this.md5);
        }

        // With md5 null the builder is empty and replace clamps, giving GetThunderURLRequest{};
        // with md5 "x" the leading ", " is replaced, giving GetThunderURLRequest{md5=x}.
        return builder.replace(0, 2, "GetThunderURLRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // A null md5 is omitted, so a request with no md5 and no unknown fields encodes to zero
        // bytes.
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_GetThunderURLRequest extends ProtoAdapter<GetThunderURLRequest> {
        public ProtoAdapter_GetThunderURLRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetThunderURLRequest.class);
        }

        public int encodedSize(GetThunderURLRequest value) {
            // Must agree with encode: a null md5 contributes 0, otherwise the tag, the length
            // prefix and the UTF-8 bytes are counted.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.md5) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetThunderURLRequest value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.md5);
            writer.writeBytes(value.unknownFields());
        }

        public GetThunderURLRequest decode(ProtoReader reader) throws IOException {
            GetThunderURLRequest.Builder builder = new GetThunderURLRequest.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    // Tag 1 is the only known field; if it occurs more than once, the last value
                    // wins.
                    if(tag == 1) {
                        builder.setMd5(ProtoAdapter.STRING.decode(reader));
                    } else {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Only unknown fields are removed; md5 passes through unchanged.
         */
        public GetThunderURLRequest redact(GetThunderURLRequest value) {
            GetThunderURLRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetThunderURLRequest, GetThunderURLRequest.Builder> {
        public String md5;

        public Builder() {
        }

        public GetThunderURLRequest.Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        /**
         * Combines md5 with the unknown fields gathered by the builder; md5 stays null if setMd5
         * was never called.
         */
        public GetThunderURLRequest build() {
            return new GetThunderURLRequest(this.md5, super.buildUnknownFields());
        }
    }
}
