/*
 * Request message carrying a user uuid and an invite code as a protobuf payload through the Wire
 * library. Callers fill the public Builder, call build and send the bytes from toByteArray.
 * ADAPTER can also decode incoming bytes back into an instance. Either field may be null to mean
 * absent, and absent fields are left out of the encoding. Readers use the public final fields
 * directly and must check them for null. Unrecognised tags read during decode are kept in
 * unknownFields and written back on encode.
 */
package com.evteria.live.proto.LiveSummit;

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
 * 提交邀请码
 */
public final class SetContestInviteCodeReq extends Message<SetContestInviteCodeReq, SetContestInviteCodeReq.Builder> {
    public static final ProtoAdapter<SetContestInviteCodeReq> ADAPTER = new ProtoAdapter_SetContestInviteCodeReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_INVITECODE = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long uuid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String inviteCode;

    public SetContestInviteCodeReq(Long uuid, String inviteCode) {
        // ByteString.EMPTY gives a request with no unknown fields, so only tags 1 and 2 are
        // encoded.
        this(uuid, inviteCode, ByteString.EMPTY);
    }

    public SetContestInviteCodeReq(Long uuid, String inviteCode, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.inviteCode = inviteCode;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.inviteCode = inviteCode;
        // The unknown fields are copied too, so a request rebuilt from this builder still carries
        // any tags it did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetContestInviteCodeReq)) return false;
        SetContestInviteCodeReq o = (SetContestInviteCodeReq) other;
        // Equality requires the same uuid, the same invite code and identical unknown-field bytes.
        // Two null fields count as equal through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(inviteCode, o.inviteCode);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and a computed 0 is recomputed on
        // each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (inviteCode != null ? inviteCode.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // For uuid=42 and inviteCode="AB12" the leading ", " is replaced to give
        // "SetContestInviteCodeReq{uuid=42, inviteCode=AB12}". With both fields null the result is
        // "SetContestInviteCodeReq{}".
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (inviteCode != null) builder.append(", inviteCode=").append(inviteCode);
        return builder.replace(0, 2, "SetContestInviteCodeReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // With both fields null and no unknown fields, encodedSize is 0, so the result is an empty
        // byte array.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<SetContestInviteCodeReq, Builder> {
        public Long uuid;

        public String inviteCode;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
            return this;
        }

        @Override
        public SetContestInviteCodeReq build() {
            // No field is checked here, so a request with a null uuid or a null invite code builds
            // without error.
            return new SetContestInviteCodeReq(uuid, inviteCode, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SetContestInviteCodeReq extends ProtoAdapter<SetContestInviteCodeReq> {
        ProtoAdapter_SetContestInviteCodeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SetContestInviteCodeReq.class);
        }

        @Override
        public int encodedSize(SetContestInviteCodeReq value) {
            // Each term must match a write in encode, because this size is used as the length
            // prefix whenever the request is nested.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.inviteCode)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetContestInviteCodeReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.inviteCode);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetContestInviteCodeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reading stops when nextTag returns -1. A repeated tag overwrites the earlier value
            // through the setter, and endMessage must get the token from beginMessage.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setInviteCode(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read by wire type and stored, so re-encoding
                        // writes them back.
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
        public SetContestInviteCodeReq redact(SetContestInviteCodeReq value) {
            // Both known fields are kept as they are; only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
