/*
 * Holds the reply to a medal update as an immutable Wire protobuf message: a numeric result code
 * and an optional error text. Incoming bytes pass through parseFrom(), the nested adapter and the
 * Builder. The getters turn a null field into its default, and the has methods tell whether a
 * field was set. Builder.build() performs no required-field check, so a reply without tag 1
 * decodes with retCode null, which getRetCode() reports as 0.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateUserMedalRsp extends Message<UpdateUserMedalRsp, UpdateUserMedalRsp.Builder> {
    /**
     * Shared codec used by parseFrom() and passed to the superclass.
     */
    public static final ProtoAdapter<UpdateUserMedalRsp> ADAPTER = new ProtoAdapter_UpdateUserMedalRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getRetCode() and getErrMsg() in place of a null field.
     */
    public static final Integer DEFAULT_RETCODE = 0;
    public static final String DEFAULT_ERRMSG = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errMsg;

    /**
     * Creates a reply with no unknown fields.
     */
    public UpdateUserMedalRsp(Integer retCode, String errMsg) {
        this(retCode, errMsg, ByteString.EMPTY);
    }

    public UpdateUserMedalRsp(Integer retCode, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.errMsg = errMsg;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown fields, so a changed copy can be built without
        // touching this message.
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.errMsg = errMsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdateUserMedalRsp)) return false;
        UpdateUserMedalRsp o = (UpdateUserMedalRsp) other;
        // retCode may be null, so it is compared null-safely. hashCode handles it the same way.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(errMsg, o.errMsg);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field, with 0 meaning not yet computed; a null field adds 0
        // after the multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The final replace(0, 2, ...) overwrites the leading separator; retCode 0 and errMsg ok
        // give UpdateUserMedalRsp{retCode=0, errMsg=ok}.
        builder.append(", retCode=").append(retCode);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        return builder.replace(0, 2, "UpdateUserMedalRsp{").append('}').toString();
    }

    public static final UpdateUserMedalRsp parseFrom(byte[] data) throws IOException {
        // Decodes the whole array as one reply; input that cannot be read raises IOException.
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // A null retCode reads as 0, so callers that need to tell an absent code from a real 0
        // should check hasRetCode().
        if (retCode == null) {
            return DEFAULT_RETCODE;
        }
        return retCode;
    }

    public String getErrMsg() {
        // Returns an empty string rather than null when no error text was sent.
        if (errMsg == null) {
            return DEFAULT_ERRMSG;
        }
        return errMsg;
    }

    /**
     * @return true if retCode is not null.
     */
    public boolean hasRetCode() {
        return retCode != null;
    }

    /**
     * @return true if errMsg is not null.
     */
    public boolean hasErrMsg() {
        return errMsg != null;
    }

    public static final class Builder extends Message.Builder<UpdateUserMedalRsp, Builder> {
        public Integer retCode;

        public String errMsg;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        @Override
        public UpdateUserMedalRsp build() {
            // No field is required here; both may stay null.
            return new UpdateUserMedalRsp(retCode, errMsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdateUserMedalRsp extends ProtoAdapter<UpdateUserMedalRsp> {
        public ProtoAdapter_UpdateUserMedalRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateUserMedalRsp.class);
        }

        @Override
        public int encodedSize(UpdateUserMedalRsp value) {
            // Has to match what encode() writes byte for byte; null fields count 0 because they
            // are not written.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateUserMedalRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateUserMedalRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag() returns -1 at the end of this message; a repeated tag
            // keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setErrMsg(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded raw by wire type and stored, so encode() writes
                        // them back after the known fields.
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
        public UpdateUserMedalRsp redact(UpdateUserMedalRsp value) {
            // Redaction only strips unknown fields; retCode and errMsg are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
