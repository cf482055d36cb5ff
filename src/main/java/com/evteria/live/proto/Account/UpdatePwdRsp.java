/*
 * Carries the result of a password change, as a numeric code and an optional message, and turns it
 * into protobuf bytes and back with Wire. Values move from a Builder or a constructor into a fixed
 * message. The nested adapter writes retCode under tag 1 and errMsg under tag 2, then any unknown
 * bytes it kept. Decoding runs the other way: it reads tags into a fresh Builder and builds the
 * result. The getters replace a null field with its DEFAULT_ constant.
 */
package com.evteria.live.proto.Account;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Response to a password change.
 */
public final class UpdatePwdRsp extends Message<UpdatePwdRsp, UpdatePwdRsp.Builder> {
    /**
     * Shared codec used by the constructors, toByteArray and parseFrom.
     */
    public static final ProtoAdapter<UpdatePwdRsp> ADAPTER = new ProtoAdapter_UpdatePwdRsp();

    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_ERRMSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * Sent as an unsigned varint; equals and hashCode call methods on retCode directly, so it must
     * be non-null there.
     */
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

    public UpdatePwdRsp(Integer retCode, String errMsg) {
        this(retCode, errMsg, ByteString.EMPTY);
    }

    /**
     * The unknown bytes passed in here are later written back unchanged after the known fields.
     */
    public UpdatePwdRsp(Integer retCode, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.errMsg = errMsg;
    }

    @Override
    public Builder newBuilder() {
        // Produces an editable copy that holds the same values and the same unknown bytes.
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.errMsg = errMsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UpdatePwdRsp)) return false;
        UpdatePwdRsp o = (UpdatePwdRsp) other;
        // The unknown bytes take part in equality; errMsg is compared null-safely, and retCode by
        // its own equals.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(errMsg, o.errMsg);
    }

    @Override
    public int hashCode() {
        // Computed once and kept in the inherited hashCode field, with 0 standing for not yet
        // computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (errMsg != null ? errMsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // retCode is always printed, even as "null", while errMsg is printed only when set; for
        // example, retCode 0 with no errMsg prints "UpdatePwdRsp{retCode=0}".
        builder.append(", retCode=").append(retCode);
        if (errMsg != null) builder.append(", errMsg=").append(errMsg);
        return builder.replace(0, 2, "UpdatePwdRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final UpdatePwdRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Falls back to DEFAULT_RETCODE, so a caller cannot tell an absent code from 0 without
        // hasRetCode.
        return retCode == null ? DEFAULT_RETCODE : retCode;
    }

    public String getErrMsg() {
        return errMsg == null ? DEFAULT_ERRMSG : errMsg;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasErrMsg() {
        return errMsg != null;
    }

    /**
     * Collects values before build, with unknown bytes held by Message.Builder until
     * buildUnknownFields hands them on.
     */
    public static final class Builder extends Message.Builder<UpdatePwdRsp, Builder> {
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
        public UpdatePwdRsp build() {
            return new UpdatePwdRsp(retCode, errMsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UpdatePwdRsp extends ProtoAdapter<UpdatePwdRsp> {
        ProtoAdapter_UpdatePwdRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdatePwdRsp.class);
        }

        @Override
        public int encodedSize(UpdatePwdRsp value) {
            // Null fields add nothing, which keeps this sum equal to the bytes encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.errMsg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdatePwdRsp value) throws IOException {
            // Tag order 1 then 2, with the kept unknown bytes last.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errMsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdatePwdRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the message end; if a tag repeats, the last
            // value read wins through the setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Any other tag is read by its wire type and kept as an unknown field.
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
        public UpdatePwdRsp redact(UpdatePwdRsp value) {
            // Keeps retCode and errMsg and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
