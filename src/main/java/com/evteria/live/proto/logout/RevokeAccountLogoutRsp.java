/*
 * Holds the reply to an account-revoke logout request as an immutable Wire protobuf message with
 * two optional fields: a uint32 result code (tag 1) and a string error message (tag 2). The nested
 * adapter builds an instance from bytes through the Builder and writes it back out. Tags it does
 * not recognise are carried along as unknown-field bytes, so a decode followed by an encode keeps
 * them. Callers read the reply through parseFrom and the get/has accessors, and make modified
 * copies with newBuilder and the Builder.
 */
package com.evteria.live.proto.logout;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RevokeAccountLogoutRsp extends Message<RevokeAccountLogoutRsp, RevokeAccountLogoutRsp.Builder> {
    public static final String DEFAULT_ERRMSG = "";
    private static final long serialVersionUID = 0;
    /**
     * Shared codec passed to the Message superclass by every constructor, so every instance
     * encodes through this adapter.
     */
    public static final ProtoAdapter<RevokeAccountLogoutRsp> ADAPTER = new RevokeAccountLogoutRspAdapter();
    public static final Integer DEFAULT_RETCODE = 0;

    private static final class RevokeAccountLogoutRspAdapter extends ProtoAdapter<RevokeAccountLogoutRsp> {
        RevokeAccountLogoutRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RevokeAccountLogoutRsp.class);
        }

        @Override
        public int encodedSize(RevokeAccountLogoutRsp value) {
            // The tagged size of each field plus the raw unknown bytes, where a null field adds
            // nothing. This must match what encode writes byte for byte, because it becomes the
            // length prefix when the message is nested.
            return (UINT32.encodedSizeWithTag(1, value.retCode) + STRING.encodedSizeWithTag(2, value.errMsg)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RevokeAccountLogoutRsp value) throws IOException {
            // Known fields are written first, in tag order, and the saved unknown bytes follow
            // verbatim; a null field writes no tag.
            UINT32.encodeWithTag(writer, 1, value.retCode);
            STRING.encodeWithTag(writer, 2, value.errMsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RevokeAccountLogoutRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop; a
                // tag seen twice overwrites the earlier value in the builder.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // UINT32 yields a Java int, so wire values above 2147483647 arrive
                        // negative; for example, 4294967295 decodes as -1.
                        builder.setRetCode(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored in the builder, so encode can write it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // Closes the bounds opened by beginMessage using its token; this must happen before
            // the builder is turned into a message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RevokeAccountLogoutRsp redact(RevokeAccountLogoutRsp value) {
            // Keeps both declared fields and clears only the unknown bytes, since neither field is
            // marked redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer retCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String errMsg;

    /**
     * Creates a message with no unknown fields.
     */
    public RevokeAccountLogoutRsp(Integer retCode, String errMsg) {
        this(retCode, errMsg, ByteString.EMPTY);
    }

    public RevokeAccountLogoutRsp(Integer retCode, String errMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.errMsg = errMsg;
    }

    /**
     * Copies both fields and the unknown bytes, so calling build() on an untouched builder yields
     * an equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.errMsg = this.errMsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RevokeAccountLogoutRsp)) {
            return false;
        }
        RevokeAccountLogoutRsp o = (RevokeAccountLogoutRsp) other;
        // Unknown bytes count toward equality: two replies with the same retCode and errMsg differ
        // if only one of them carried an extra tag.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.retCode, o.retCode) && Internal.equals(this.errMsg, o.errMsg)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash is not yet computed, so a message whose hash really
        // is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        int hashCode = unknownFields().hashCode() * 37;
        if (this.retCode != null) {
            i = this.retCode.hashCode();
        } else {
            i = 0;
        }
        hashCode = (hashCode + i) * 37;
        if (this.errMsg != null) {
            i = this.errMsg.hashCode();
        } else {
            i = 0;
        }
        // The result is (U*37 + r)*37 + e, where U is the unknown-bytes hash and r and e are the
        // field hashes (0 when null); for example, retCode 5 with no errMsg gives 1369U + 185.
        result = hashCode + i;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.retCode != null) {
            builder.append(", retCode=");
            builder.append(this.retCode);
        }
        if (this.errMsg != null) {
            builder.append(", errMsg=");
            builder.append(this.errMsg);
        }
        // Each present field adds a leading comma-space, and replacing the first two characters
        // swaps that for the class name. With no fields set, the builder is empty and the result
        // is just the name and braces.
        return builder.replace(0, 2, "RevokeAccountLogoutRsp{").append('}').toString();
    }

    public static final RevokeAccountLogoutRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // An absent code reads as 0, the same as an explicit 0; hasRetCode tells the two apart.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public String getErrMsg() {
        return this.errMsg == null ? "" : this.errMsg;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasErrMsg() {
        return this.errMsg != null;
    }

    /**
     * Mutable staging area filled by decode and newBuilder. Its fields are public, so the setters
     * are optional, and build() checks nothing.
     */
    public static final class Builder extends Message.Builder<RevokeAccountLogoutRsp, Builder> {
        public String errMsg;
        public Integer retCode;

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        @Override
        public RevokeAccountLogoutRsp build() {
            // buildUnknownFields gathers the tags added through addUnknownField or
            // addUnknownFields into the bytes the new message keeps.
            return new RevokeAccountLogoutRsp(this.retCode, this.errMsg, super.buildUnknownFields());
        }
    }
}
