/*
 * Holds a request made of a required unsigned 64-bit uuid (tag 1) and a required Platform (tag 2),
 * and converts it to and from the protobuf wire format through the Wire library. The nested
 * adapter does the encoding and decoding, and the nested Builder gathers fields before a message
 * is made. Decoding fills a Builder tag by tag and then calls build(). build() throws when either
 * required field is still null, so a message missing uuid or platform is rejected.
 */
package com.evteria.live.proto.MibiTicket;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Pay.Platform;

import java.io.IOException;

import okio.ByteString;

public final class GetGameTicketExchangeRequest extends Message<GetGameTicketExchangeRequest, GetGameTicketExchangeRequest.Builder> {
    /**
     * One shared adapter instance is used by toByteArray() and is also passed to every instance
     * through the superclass constructor.
     */
    public static final ProtoAdapter<GetGameTicketExchangeRequest> ADAPTER = new RequestAdapter();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final Platform DEFAULT_PLATFORM = Platform.IOS;

    /**
     * Marked REQUIRED, so Builder.build() refuses to make a message while this is null. Tag 1 must
     * stay in step with the adapter's encode and decode cases.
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

    /**
     * Makes a message with no unknown fields, as when building a fresh request in code.
     */
    public GetGameTicketExchangeRequest(Long uuid, Platform platform) {
        this(uuid, platform, ByteString.EMPTY);
    }

    /**
     * Stores the values as given and does no null check. Only Builder.build() enforces the
     * required fields.
     */
    public GetGameTicketExchangeRequest(Long uuid, Platform platform, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.platform = platform;
    }

    /**
     * Copies both fields and the unknown fields into a new Builder, so a message decoded with
     * unrecognised tags keeps them when it is edited and rebuilt.
     */
    @Override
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
        if (!(other instanceof GetGameTicketExchangeRequest)) return false;
        GetGameTicketExchangeRequest o = (GetGameTicketExchangeRequest) other;
        // Unknown fields take part in equality, so two requests with the same uuid and platform
        // but different unrecognised data are not equal.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && platform.equals(o.platform);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that really comes out as 0 is therefore recomputed on every call.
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
        // Every field is prefixed with ", ", and the first two characters are then replaced by the
        // class name and a brace. For example, uuid 5 gives "GetGameTicketExchangeRequest{uuid=5,
        // platform=...}".
        return builder.replace(0, 2, "GetGameTicketExchangeRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class RequestAdapter extends ProtoAdapter<GetGameTicketExchangeRequest> {
        public RequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGameTicketExchangeRequest.class);
        }

        @Override
        public int encodedSize(GetGameTicketExchangeRequest value) {
            // This must add up the same tags and unknown bytes that encode() writes, because the
            // length prefix of an enclosing message relies on this size.
            return UINT64.encodedSizeWithTag(1, value.uuid)
                    + Platform.ADAPTER.encodedSizeWithTag(2, value.platform)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGameTicketExchangeRequest value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.uuid);
            Platform.ADAPTER.encodeWithTag(writer, 2, value.platform);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGameTicketExchangeRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after nextTag()
            // returns -1, which marks the end of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUuid(UINT64.decode(reader)); break;
                    case 2: {
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A platform number with no matching constant is kept as a raw varint
                            // unknown field. The platform field stays null, so build() below then
                            // throws for a missing platform.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is read in its raw wire form and kept, so it is written
                        // out again by encode().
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
        public GetGameTicketExchangeRequest redact(GetGameTicketExchangeRequest value) {
            Builder builder = value.newBuilder();
            // Redaction drops only the unknown fields, while uuid and platform are kept unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetGameTicketExchangeRequest, Builder> {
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
        public GetGameTicketExchangeRequest build() {
            // Both required fields are checked together, so the thrown error names every field
            // that is missing, not just the first one.
            if (uuid == null
                    || platform == null) {
                throw Internal.missingRequiredFields(uuid, "uuid",
                        platform, "platform");
            }
            return new GetGameTicketExchangeRequest(uuid, platform, super.buildUnknownFields());
        }
    }
}
