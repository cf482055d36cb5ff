/*
 * Defines an immutable Wire protobuf message with a signed 32-bit return code at tag 1, declared
 * required, and an optional boolean at tag 2. The Builder accepts both fields as null, and the
 * getters substitute defaults of 0 and false. The has methods report whether each field was really
 * set. The adapter writes only the fields that are present, then any unknown-field bytes, and
 * decodes back through the Builder.
 */
package com.evteria.live.proto.Fornotice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CheckFornoticeResponse extends Message<CheckFornoticeResponse, CheckFornoticeResponse.Builder> {
    public static final ProtoAdapter<CheckFornoticeResponse> ADAPTER = new ProtoAdapter_CheckFornoticeResponse();
    private static final long serialVersionUID = 0L;
    /**
     * Returned by getRetCode when ret_code is null.
     */
    public static final Integer DEFAULT_RET_CODE = 0;
    /**
     * Returned by getHasPreviledge when the flag is null, so absent and false look the same
     * through the getter.
     */
    public static final Boolean DEFAULT_HAS_PREVILEDGE = false;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;
    /**
     * Optional, so when null it is left out of the encoded bytes rather than written as false.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean has_previledge;

    public CheckFornoticeResponse(Integer ret_code, Boolean has_previledge) {
        this(ret_code, has_previledge, ByteString.EMPTY);
    }

    public CheckFornoticeResponse(Integer ret_code, Boolean has_previledge, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.has_previledge = has_previledge;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.has_previledge = this.has_previledge;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CheckFornoticeResponse)) {
            return false;
        } else {
            CheckFornoticeResponse o = (CheckFornoticeResponse)other;
            // has_previledge may be null, so it is compared with the null-safe Internal.equals.
            // ret_code may also be null and is compared the same way.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret_code, o.ret_code) && Internal.equals(this.has_previledge, o.has_previledge);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each null field adds 0, keeping the hash consistent with the null-safe equals.
            result = result * 37 + (this.ret_code != null?this.ret_code.hashCode():0);
            result = result * 37 + (this.has_previledge != null?this.has_previledge.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=").append(this.ret_code);
        // The flag appears only when set, while ret_code always appears, showing "null" when
        // absent.
        if (this.has_previledge != null) {
            builder.append(", has_previledge=").append(this.has_previledge);
        }

        return builder.replace(0, 2, "CheckFornoticeResponse{").append('}').toString();
    }

    public static final CheckFornoticeResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // An absent code and an explicit zero both return 0; hasRetCode is the way to tell them
        // apart.
        return this.ret_code == null?DEFAULT_RET_CODE:this.ret_code;
    }

    public Boolean getHasPreviledge() {
        return this.has_previledge == null?DEFAULT_HAS_PREVILEDGE:this.has_previledge;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    /**
     * True only when tag 2 was set, even if its value is false.
     */
    public boolean hasHasPreviledge() {
        return this.has_previledge != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CheckFornoticeResponse, Builder> {
        public Integer ret_code;
        public Boolean has_previledge;

        public Builder() {
        }

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setHasPreviledge(Boolean has_previledge) {
            this.has_previledge = has_previledge;
            return this;
        }

        /**
         * No required-field check is made, so a decoded message without tag 1 still builds, with a
         * null ret_code.
         */
        public CheckFornoticeResponse build() {
            return new CheckFornoticeResponse(this.ret_code, this.has_previledge, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CheckFornoticeResponse extends ProtoAdapter<CheckFornoticeResponse> {
        ProtoAdapter_CheckFornoticeResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckFornoticeResponse.class);
        }

        public int encodedSize(CheckFornoticeResponse value) {
            // For example, ret_code 0 with the flag true gives 2 bytes for tag 1 and 2 bytes for
            // tag 2, 4 in all; each null field adds nothing.
            return com.squareup.wire.ProtoAdapter.INT32.encodedSizeWithTag(1, value.ret_code) + com.squareup.wire.ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_previledge) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CheckFornoticeResponse value) throws IOException {
            com.squareup.wire.ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ret_code);
            // The flag is written after the code and before the unknown bytes, keeping tags in
            // ascending order.
            com.squareup.wire.ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_previledge);
            writer.writeBytes(value.unknownFields());
        }

        public CheckFornoticeResponse decode(ProtoReader reader) throws IOException {
            CheckFornoticeResponse.Builder builder = new CheckFornoticeResponse.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // The end marker -1 is the only exit from the loop; the message is closed with its
                // token before building.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.setRetCode(com.squareup.wire.ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        // A repeated tag 2 overwrites the earlier flag.
                        builder.setHasPreviledge(com.squareup.wire.ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Tags other than 1 and 2 are decoded raw by their wire type and kept for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public CheckFornoticeResponse redact(CheckFornoticeResponse value) {
            CheckFornoticeResponse.Builder builder = value.newBuilder();
            // Both known fields are kept; only the preserved unknown fields are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
