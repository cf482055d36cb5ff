/*
 * Models an account query as a protobuf message with a required unsigned 64-bit uuid and a
 * required Platform, encoded through Wire. Callers fill the nested Builder, whose build refuses to
 * run unless both fields are set. The nested adapter writes the fields under tags 1 and 2 and
 * reads them back through a Builder. Tags it does not recognize are kept as unknown fields and
 * written again after the known ones, so they survive a decode and re-encode. hashCode is computed
 * on first use and cached in a field inherited from Message.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QueryAccountRequest extends Message<QueryAccountRequest, QueryAccountRequest.Builder> {
    /**
     * Shared codec for this type; every constructor hands it to the superclass, and toByteArray
     * encodes through it.
     */
    public static final ProtoAdapter<QueryAccountRequest> ADAPTER = new ProtoAdapter_QueryAccountRequest();

    /**
     * Default values for the two fields; nothing in this class puts them in place of null, since
     * both fields are required.
     */
    public static final Long DEFAULT_UUID = 0L;
    public static final Platform DEFAULT_PLATFORM = Platform.IOS;
    private static final long serialVersionUID = 0L;
    /**
     * Written as an unsigned 64-bit varint, so a negative Long such as -1 is sent as
     * 18446744073709551615 and takes the full 10 bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final Platform platform;

    public QueryAccountRequest(Long uuid, Platform platform) {
        this(uuid, platform, ByteString.EMPTY);
    }

    public QueryAccountRequest(Long uuid, Platform platform, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.platform = platform;
    }

    /**
     * Copies both fields and the unknown bytes into a fresh Builder, so a caller can change one
     * field and rebuild without losing round-tripped data.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.platform = platform;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryAccountRequest)) return false;
        QueryAccountRequest o = (QueryAccountRequest) other;
        // Calls equals on uuid and platform directly, which relies on both being non-null, as
        // Builder.build ensures.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && platform.equals(o.platform);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means the hash has not been computed yet, so a message whose hash
        // really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + platform.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        builder.append(", platform=").append(platform);
        // Each part starts with ", ", and the first two characters are swapped for the class name,
        // giving for uuid 5 "QueryAccountRequest{uuid=5, platform=...}".
        return builder.replace(0, 2, "QueryAccountRequest{").append('}').toString();
    }

    public final byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<QueryAccountRequest, Builder> {
        public Long uuid;
        public Platform platform;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        @Override
        public QueryAccountRequest build() {
            // A missing field makes the library throw an exception that names every field still
            // unset, so a builder with only uuid set fails on platform.
            if (uuid == null || platform == null) {
                throw Internal.missingRequiredFields(uuid, "uuid",
                        platform, "platform");
            }
            return new QueryAccountRequest(uuid, platform, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QueryAccountRequest extends ProtoAdapter<QueryAccountRequest> {
        public ProtoAdapter_QueryAccountRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryAccountRequest.class);
        }

        @Override
        public int encodedSize(QueryAccountRequest value) {
            // Example: uuid 300 costs one tag byte plus a two-byte varint, 3 bytes, before the
            // platform tag and the raw length of the unknown fields are added.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + Platform.ADAPTER.encodedSizeWithTag(2, value.platform)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryAccountRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            Platform.ADAPTER.encodeWithTag(writer, 2, value.platform);
            // Unknown fields go last, after tags 1 and 2, in the same order encodedSize counts
            // them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryAccountRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage once the tag loop reaches -1,
            // which marks the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, each read overwrites the last, so the
                        // final value wins.
                        builder.uuid = ProtoAdapter.UINT64.decode(reader);
                        break;
                    case 2:
                        try {
                            builder.platform = Platform.ADAPTER.decode(reader);
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number outside Platform is kept as a varint unknown field,
                            // which leaves platform null, so build then throws unless a later tag
                            // 2 carries a known value.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognized tags are read raw, using the wire type peeked from the
                        // stream, and stored so that encode writes them back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public QueryAccountRequest redact(QueryAccountRequest value) {
            // Keeps uuid and platform and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
