/*
 * Wraps a single required unsigned 64-bit uuid on tag 1 as an immutable Wire protobuf message.
 * Encoding and decoding both go through the static ADAPTER: encode writes the uuid and then any
 * unknown-field bytes, and decode fills a Builder until the reader runs out of tags. getUuid turns
 * an absent uuid into 0L, while hasUuid reports whether one was actually set.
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
 * Asks whether the guide should be shown to a user.
 */
public final class GetGuideFlagReq extends Message<GetGuideFlagReq, GetGuideFlagReq.Builder> {
    public static final ProtoAdapter<GetGuideFlagReq> ADAPTER = new ProtoAdapter_GetGuideFlagReq();

    public static final Long DEFAULT_UUID = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    public GetGuideFlagReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    public GetGuideFlagReq(Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copies uuid and the unknown fields, so calling build on an untouched copy gives a
        // message equal to this one.
        builder.uuid = uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGuideFlagReq)) return false;
        GetGuideFlagReq o = (GetGuideFlagReq) other;
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // With uuid 5 and an unknown-field hash h, the result is h*37 + 5, since
            // Long.hashCode(5) is 5. That value is cached in the inherited field unless it comes
            // to 0.
            result = result * 37 + uuid.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        // The leading ", " is swapped for the class prefix, so uuid 5 prints as
        // GetGuideFlagReq{uuid=5}.
        return builder.replace(0, 2, "GetGuideFlagReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetGuideFlagReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public static final class Builder extends Message.Builder<GetGuideFlagReq, Builder> {
        public Long uuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetGuideFlagReq build() {
            return new GetGuideFlagReq(uuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetGuideFlagReq extends ProtoAdapter<GetGuideFlagReq> {
        ProtoAdapter_GetGuideFlagReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGuideFlagReq.class);
        }

        @Override
        public int encodedSize(GetGuideFlagReq value) {
            // A null uuid contributes 0 bytes here, matching encode, which skips it. This size has
            // to agree with encode because Wire uses it as the length prefix when the message is
            // nested in another.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGuideFlagReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGuideFlagReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs to close exactly this message's
            // bytes, so the two calls must pair up around the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        // peekFieldEncoding tells how to read a tag this class does not name, so
                        // its value can be kept on the builder instead of ending the read.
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
        public GetGuideFlagReq redact(GetGuideFlagReq value) {
            // Keeps uuid and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
