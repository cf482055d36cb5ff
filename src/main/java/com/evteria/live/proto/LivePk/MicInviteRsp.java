/*
 * Models a one-field protobuf response with the Wire runtime: an unsigned 32-bit ret_code under
 * tag 1. Bytes enter through parseFrom, which hands them to the nested adapter. The adapter reads
 * tags into a Builder, and build() produces the immutable message. Tags other than 1 are kept as
 * unknown fields, so encode writes them back after ret_code. getRetCode and hasRetCode let callers
 * tell an absent code, reported as 0, from an explicit one.
 */
package com.evteria.live.proto.LivePk;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class MicInviteRsp extends Message<MicInviteRsp, MicInviteRsp.Builder> {
    /**
     * Shared adapter passed to each instance's superclass constructor; parseFrom also decodes
     * through it.
     */
    public static final ProtoAdapter<MicInviteRsp> ADAPTER = new MicInviteRspAdapter();
    public static final Integer DEFAULT_RET_CODE = 0;
    private static final long serialVersionUID = 0L;

    /**
     * ret_code stays null when tag 1 never appears in decoded bytes or the builder was never given
     * a value; getRetCode reports that case as 0.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer ret_code;

    public MicInviteRsp(Integer ret_code) {
        this(ret_code, ByteString.EMPTY);
    }

    public MicInviteRsp(Integer ret_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MicInviteRsp)) {
            return false;
        }
        MicInviteRsp o = (MicInviteRsp) other;
        // ret_code may be null, so it is compared null-safely.
        return unknownFields().equals(o.unknownFields())
                && (this.ret_code == null ? o.ret_code == null : this.ret_code.equals(o.ret_code));
    }

    public int hashCode() {
        // The superclass keeps the hash here, with 0 meaning not yet computed; a message whose
        // hash really is 0 is recomputed on every call and gets the same answer.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // As in equals, a null ret_code is allowed; it contributes 0 to the hash.
        result = ((unknownFields().hashCode() * 37) + (this.ret_code != null ? this.ret_code.hashCode() : 0));
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", ret_code=").append(this.ret_code);
        // The part starts with ", ", so replacing the first two characters turns ", ret_code=5"
        // into "MicInviteRsp{ret_code=5}"; a null code prints as ret_code=null.
        return builder.replace(0, 2, "MicInviteRsp{").append('}').toString();
    }

    public static final MicInviteRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        if (this.ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return this.ret_code;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    private static final class MicInviteRspAdapter extends ProtoAdapter<MicInviteRsp> {
        MicInviteRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MicInviteRsp.class);
        }

        public int encodedSize(MicInviteRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MicInviteRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            writer.writeBytes(value.unknownFields());
        }

        public MicInviteRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up; endMessage then closes
                // the scope opened by beginMessage, so the two calls must stay paired.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored on the builder, so re-encoding keeps them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only unknown fields are dropped; ret_code is kept as is.
         */
        public MicInviteRsp redact(MicInviteRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MicInviteRsp, Builder> {
        public Integer ret_code;

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public MicInviteRsp build() {
            return new MicInviteRsp(this.ret_code, super.buildUnknownFields());
        }
    }
}
