/*
 * Defines an immutable protobuf message holding a single uint32 retCode, with a Builder and a
 * private Wire ProtoAdapter for byte conversion. parseFrom runs raw bytes through the adapter's
 * decode, which fills a Builder and keeps unrecognized tags as unknown fields. retCode is declared
 * REQUIRED, yet build() accepts null. getRetCode and hasRetCode therefore let callers tell a
 * missing code from an explicit zero.
 */
package com.evteria.live.proto.Noble;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class NobleRecommendC2sRsp extends Message<NobleRecommendC2sRsp, NobleRecommendC2sRsp.Builder> {
    public static final ProtoAdapter<NobleRecommendC2sRsp> ADAPTER = new NobleRecommendC2sRspAdapter();
    public static final Integer DEFAULT_RETCODE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * May be null in a built or decoded message, so every reader below checks for null.
     */
    @WireField(label = WireField.Label.REQUIRED, tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer retCode;

    public NobleRecommendC2sRsp(Integer retCode) {
        this(retCode, ByteString.EMPTY);
    }

    public NobleRecommendC2sRsp(Integer retCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
    }

    /**
     * Decodes a complete byte array with ADAPTER and throws IOException when the bytes cannot be
     * parsed.
     */
    public static final NobleRecommendC2sRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Copies retCode and the unknown fields, so an unchanged rebuild equals this message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof NobleRecommendC2sRsp)) {
            return false;
        } else {
            NobleRecommendC2sRsp o = (NobleRecommendC2sRsp)other;
            // Unlike the request, build() does not reject null, so a decoded message without
            // tag 1 has a null retCode; equals and hashCode treat it null-safely.
            return !this.unknownFields().equals(o.unknownFields())?false:(this.retCode == null?o.retCode == null:this.retCode.equals(o.retCode));
        }
    }

    /**
     * Cached in the inherited field with 0 meaning not yet computed. A null retCode adds 0 to the
     * unknown-fields hash.
     */
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.retCode != null?this.retCode.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Appended even when null, so an absent code prints as NobleRecommendC2sRsp{retCode=null}.
        builder.append(", retCode=").append(this.retCode);
        return builder.replace(0, 2, "NobleRecommendC2sRsp{").append('}').toString();
    }

    /**
     * Falls back to DEFAULT_RETCODE, which is 0, when the code is absent, so callers that need to
     * tell the two apart must use hasRetCode.
     */
    public Integer getRetCode() {
        return this.retCode == null?DEFAULT_RETCODE:this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<NobleRecommendC2sRsp, Builder> {
        public Integer retCode;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Performs no required-field check, so a missing retCode stays null instead of throwing.
         */
        public NobleRecommendC2sRsp build() {
            return new NobleRecommendC2sRsp(this.retCode, this.buildUnknownFields());
        }
    }

    private static final class NobleRecommendC2sRspAdapter extends ProtoAdapter<NobleRecommendC2sRsp> {
        public NobleRecommendC2sRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, NobleRecommendC2sRsp.class);
        }

        /**
         * Sum of the tag-1 size and the unknown-field bytes, matching what encode writes.
         */
        public int encodedSize(NobleRecommendC2sRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, NobleRecommendC2sRsp value) throws IOException {
            // Unknown fields are written after tag 1 so that they keep the bytes they were read
            // with.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag returns -1 and closes the message with the token from beginMessage
         * before building.
         */
        public NobleRecommendC2sRsp decode(ProtoReader reader) throws IOException {
            NobleRecommendC2sRsp.Builder builder = new NobleRecommendC2sRsp.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Any tag other than 1 is read by its peeked wire type and kept as an unknown
                // field. A repeated tag 1 overwrites the previous value.
                if(tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                } else {
                    builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                }
            }
        }

        /**
         * Clears the unknown fields and keeps retCode, which is not marked as redacted.
         */
        public NobleRecommendC2sRsp redact(NobleRecommendC2sRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
