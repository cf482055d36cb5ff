/*
 * Immutable protobuf message carrying a uint32 code ret and a string error_msg, with a Wire
 * adapter for sizing, encoding and decoding. parseFrom hands bytes to ADAPTER, whose decode loop
 * fills a Builder field by field and builds the result, keeping tags other than 1 and 2 as unknown
 * fields. Fields absent on the wire stay null. getRet and getErrorMsg substitute 0 or the empty
 * string for a null field, while hasRet and hasErrorMsg report whether the field is actually
 * present.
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

public final class DeleteThreadResponse
        extends Message<DeleteThreadResponse, DeleteThreadResponse.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<DeleteThreadResponse> ADAPTER = new ProtoAdapter_DeleteThreadResponse();

    /**
     * Returned by getRet in place of a null ret.
     */
    public static final Integer DEFAULT_RET = 0;

    /**
     * Returned by getErrorMsg in place of a null error_msg.
     */
    public static final String DEFAULT_ERROR_MSG = "";

    /**
     * Nullable; because uint32 is held in a signed Integer, wire values of 2^31 and up appear
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ret;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;

    public DeleteThreadResponse(Integer ret, String error_msg) {
        // No unknown fields, so this compares equal to a decoded message that held only these two
        // fields.
        this(ret, error_msg, ByteString.EMPTY);
    }

    public DeleteThreadResponse(Integer ret, String error_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret = ret;
        this.error_msg = error_msg;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret = ret;
        builder.error_msg = error_msg;
        // Copying the unknown fields lets a modified copy still re-encode them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeleteThreadResponse)) return false;
        DeleteThreadResponse o = (DeleteThreadResponse) other;
        // Unknown fields are compared before ret and error_msg; nulls match only nulls.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret, o.ret)
                && Internal.equals(error_msg, o.error_msg);
    }

    public int hashCode() {
        int result = hashCode;
        // A cached 0 is indistinguishable from "not computed", so a genuine 0 hash is recomputed
        // each time.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (ret != null ? ret.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret != null) builder.append(", ret=").append(ret);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        // For ret=3 alone, ", ret=3" becomes "DeleteThreadResponse{ret=3}"; error_msg is inserted
        // raw, without quotes.
        return builder.replace(0, 2, "DeleteThreadResponse{").append('}').toString();
    }

    public static final DeleteThreadResponse parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed bytes; absent fields remain null and only the getters
        // apply defaults.
        return ADAPTER.decode(data);
    }

    public Integer getRet() {
        // Absent ret and an explicit 0 both yield 0 here; hasRet is what distinguishes them.
        if (this.ret == null) {
            return DEFAULT_RET;
        }
        return this.ret;
    }

    public String getErrorMsg() {
        if (this.error_msg == null) {
            return DEFAULT_ERROR_MSG;
        }
        return this.error_msg;
    }

    public boolean hasRet() {
        return this.ret != null;
    }

    public boolean hasErrorMsg() {
        // Presence test: true for an explicitly empty string, false only when error_msg is null.
        return this.error_msg != null;
    }

    private static final class ProtoAdapter_DeleteThreadResponse extends ProtoAdapter<DeleteThreadResponse> {
        public ProtoAdapter_DeleteThreadResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteThreadResponse.class);
        }

        public int encodedSize(DeleteThreadResponse value) {
            // Null fields add no bytes, so this equals the length encode produces, plus stored
            // unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DeleteThreadResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            // Unknown fields are written last, in the raw form they were read.
            writer.writeBytes(value.unknownFields());
        }

        public DeleteThreadResponse decode(ProtoReader reader) throws IOException {
            DeleteThreadResponse.Builder builder = new DeleteThreadResponse.Builder();
            // This token must reach endMessage once nextTag returns -1, which marks the end of
            // this message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        // If tag 1 appears twice the second value replaces the first.
                        builder.setRet(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrorMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are kept raw, so fields unknown to this schema
                        // round-trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public DeleteThreadResponse redact(DeleteThreadResponse value) {
            DeleteThreadResponse.Builder builder = value.newBuilder();
            // Redaction strips unknown fields only; ret and error_msg are preserved.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public, mutable fields passed to the constructor unchanged; nulls are allowed and setters
     * chain.
     */
    public static final class Builder extends Message.Builder<DeleteThreadResponse, Builder> {
        public Integer ret;

        public String error_msg;

        public Builder setRet(Integer ret) {
            this.ret = ret;
            return this;
        }

        public Builder setErrorMsg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public DeleteThreadResponse build() {
            return new DeleteThreadResponse(ret, error_msg, super.buildUnknownFields());
        }
    }
}
