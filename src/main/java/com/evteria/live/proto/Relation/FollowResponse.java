/*
 * Defines an immutable Wire protobuf message holding a numeric code and an optional both-way flag,
 * the reply shape for a follow action. A Builder assembles instances and a private adapter encodes
 * and decodes them, keeping unknown tags as raw bytes. The get methods return proto defaults for
 * fields that are absent, and the has methods tell absent apart from an explicit default.
 */
package com.evteria.live.proto.Relation;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class FollowResponse extends Message<FollowResponse, FollowResponse.Builder> {
    public static final ProtoAdapter<FollowResponse> ADAPTER = new ProtoAdapter_FollowResponse();
    /**
     * Fallback values returned by getCode and getIsBothway when the field is null; they are never
     * stored in the fields themselves.
     */
    public static final Integer DEFAULT_CODE = 0;
    public static final Boolean DEFAULT_ISBOTHWAY = false;
    private static final long serialVersionUID = 0;
    /**
     * The annotation says REQUIRED, but only the label is declared here: this class's
     * Builder.build does not reject a null code.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean isBothway;

    public FollowResponse(Integer code, Boolean isBothway) {
        this(code, isBothway, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given; unknownFields holds raw bytes for tags this class does not
     * declare.
     */
    public FollowResponse(Integer code, Boolean isBothway, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.code = code;
        this.isBothway = isBothway;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.code = this.code;
        builder.isBothway = this.isBothway;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FollowResponse)) {
            return false;
        } else {
            FollowResponse response = (FollowResponse) other;
            // code is compared with plain equals, so it is expected to be non-null here; isBothway
            // goes through Internal.equals, which treats two nulls as equal. Unknown fields must
            // match too.
            return !this.unknownFields().equals(response.unknownFields()) || !this.code.equals(response.code) || !Internal
                    .equals(this.isBothway, response.isBothway) ? false : true;
        }
    }

    public int hashCode() {
        // Caches the hash in the inherited hashCode field; a computed hash of 0 is
        // indistinguishable from not yet computed and is recomputed.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.code.hashCode();
            result = result * 37 + (this.isBothway != null ? this.isBothway.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // code is printed even when null ("code=null"); the replace call turns the leading ", "
        // into the prefix, giving for example "FollowResponse{code=0, isBothway=true}".
        builder.append(", code=");
        builder.append(this.code);
        if (this.isBothway != null) {
            builder.append(", isBothway=");
            builder.append(this.isBothway);
        }

        StringBuilder result = builder.replace(0, 2, "FollowResponse{");
        result.append('}');
        return result.toString();
    }

    /**
     * Decodes a whole byte array through ADAPTER; malformed bytes make it throw IOException.
     */
    public static final FollowResponse parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public Integer getCode() {
        // A missing code reads as 0 here, so callers that must tell absent from zero should check
        // hasCode first.
        return this.code == null ? DEFAULT_CODE : this.code;
    }

    public Boolean getIsBothway() {
        return this.isBothway == null ? DEFAULT_ISBOTHWAY : this.isBothway;
    }

    public boolean hasCode() {
        // True only when the code field was set, whether by the builder or by tag 1 during
        // decoding.
        return this.code != null;
    }

    public boolean hasIsBothway() {
        return this.isBothway != null;
    }

    private static final class ProtoAdapter_FollowResponse extends ProtoAdapter<FollowResponse> {
        public ProtoAdapter_FollowResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, FollowResponse.class);
        }

        public int encodedSize(FollowResponse response) {
            // Null fields add 0 bytes; for example, code 0 costs 2 bytes (1 key byte plus 1 varint
            // byte) and isBothway true costs 2 more.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, response.code) + ProtoAdapter.BOOL.encodedSizeWithTag(2,
                    response.isBothway) + response.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FollowResponse response) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, response.code);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, response.isBothway);
            writer.writeBytes(response.unknownFields());
        }

        public FollowResponse decode(ProtoReader reader) throws IOException {
            FollowResponse.Builder builder = new FollowResponse.Builder();
            // The loop below runs until nextTag reports -1, and unknown tags are kept so they can
            // be re-emitted by encode.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setIsBothway(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Drops unknown fields only; code and isBothway are kept as they are.
         */
        public FollowResponse redact(FollowResponse response) {
            FollowResponse.Builder builder = response.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<FollowResponse, Builder> {
        public Integer code;
        public Boolean isBothway;

        public Builder() {
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public Builder setIsBothway(Boolean isBothway) {
            this.isBothway = isBothway;
            return this;
        }

        /**
         * No required-field check: a response built or decoded without tag 1 gets a null code,
         * which getCode reports as 0.
         */
        public FollowResponse build() {
            return new FollowResponse(this.code, this.isBothway, this.buildUnknownFields());
        }
    }
}
