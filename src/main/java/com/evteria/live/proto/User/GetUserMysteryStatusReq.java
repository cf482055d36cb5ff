/*
 * Holds a protobuf request carrying a single required uint64 uuid (tag 1) and converts it to and
 * from bytes through the Wire ProtoAdapter in ADAPTER. The Builder refuses to build without a
 * uuid, and decode ends by calling build, so messages built or parsed here hold one; encoding,
 * equality and hashing then use uuid without null checks. toByteArray is the encoding entry point.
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

public final class GetUserMysteryStatusReq extends Message<GetUserMysteryStatusReq, GetUserMysteryStatusReq.Builder> {
    public static final ProtoAdapter<GetUserMysteryStatusReq> ADAPTER = new GetUserMysteryStatusReqAdapter();
    public static final Long DEFAULT_UUID = Long.valueOf(0L);
    private static final long serialVersionUID = 0;
    /**
     * Callers of the public constructors must pass a non-null uuid, because encodedSize, encode,
     * equals and hashCode dereference it directly.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;

    public static final class Builder extends com.squareup.wire.Message.Builder<GetUserMysteryStatusReq, Builder> {
        public Long uuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetUserMysteryStatusReq build() {
            if (this.uuid != null) {
                return new GetUserMysteryStatusReq(this.uuid, super.buildUnknownFields());
            }
            // A missing uuid makes build throw the exception produced by
            // Internal.missingRequiredFields, naming the uuid field.
            throw Internal.missingRequiredFields(this.uuid, "uuid");
        }
    }

    private static final class GetUserMysteryStatusReqAdapter extends ProtoAdapter<GetUserMysteryStatusReq> {
        public GetUserMysteryStatusReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserMysteryStatusReq.class);
        }

        @Override
        public int encodedSize(GetUserMysteryStatusReq value) {
            // No null check here: a uuid of 300 takes 3 bytes, one key byte plus a two-byte
            // varint, before the unknown-field bytes are added.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserMysteryStatusReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            // Unknown fields kept from decoding are written after uuid.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserMysteryStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up; endMessage then needs
                // the token from beginMessage.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are kept raw so re-encoding reproduces them.
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // If the input carried no tag 1, this build throws, so parsing fails for bytes without
            // a uuid.
            return builder.build();
        }

        @Override
        public GetUserMysteryStatusReq redact(GetUserMysteryStatusReq value) {
            com.evteria.live.proto.User.GetUserMysteryStatusReq.Builder builder = value.newBuilder();
            // Only unknown fields are dropped; uuid is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public GetUserMysteryStatusReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    public GetUserMysteryStatusReq(Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetUserMysteryStatusReq)) {
            return false;
        }
        GetUserMysteryStatusReq o = (GetUserMysteryStatusReq) other;
        if (unknownFields().equals(o.unknownFields()) && this.uuid.equals(o.uuid)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0 marks the cached hash as not yet computed.
        int result = this.hashCode;
        if (result == 0) {
            result = (unknownFields().hashCode() * 37) + this.uuid.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A uuid of 42 renders as GetUserMysteryStatusReq{uuid=42} once the leading ", " is
        // replaced.
        builder.append(", uuid=").append(this.uuid);
        builder.replace(0, 2, "GetUserMysteryStatusReq{");
        builder.append('}');
        return builder.toString();
    }

    public byte[] toByteArray() {
        // Returns the encoded bytes: tag 1 with uuid, followed by any unknown fields.
        return ADAPTER.encode(this);
    }
}
