/*
 * Holds a request message with one optional unsigned 64-bit uuid, and turns it to and from
 * protobuf bytes with the Wire library. Values come in through the constructors or the Builder.
 * They leave through toByteArray, which runs the nested adapter's encode, and come back through
 * parseFrom, whose decode fills a Builder tag by tag and then calls build. Tags the decoder does
 * not know stay in the unknown-field bytes that newBuilder, equals, hashCode and encode all carry
 * along.
 */
package com.evteria.live.proto.Gift;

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
 * Asks for the gifts that can be given to short videos.
 */
public final class GetVideoGiftListReq extends Message<GetVideoGiftListReq, GetVideoGiftListReq.Builder> {
    /**
     * Shared codec for this message; the constructors pass it to the Message superclass, and
     * toByteArray and parseFrom delegate to it.
     */
    public static final ProtoAdapter<GetVideoGiftListReq> ADAPTER = new ProtoAdapter_GetVideoGiftListReq();

    /**
     * Value getUuid hands out when the field is absent; it is never written to the wire.
     */
    public static final Long DEFAULT_UUID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 holds an unsigned 64-bit value in a signed Long, so wire values above Long.MAX_VALUE
     * read back negative; null means the field was absent.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    public GetVideoGiftListReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    /**
     * Keeps the given unknown-field bytes, so a message decoded from newer input re-encodes them
     * unchanged.
     */
    public GetVideoGiftListReq(Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
    }

    /**
     * Copies the field and the unknown bytes into a fresh Builder, so changing the Builder never
     * touches this immutable instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetVideoGiftListReq)) return false;
        GetVideoGiftListReq o = (GetVideoGiftListReq) other;
        // Unknown bytes take part in equality, so two requests with the same uuid but different
        // unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // With h as the unknown-field hash and uuid 5, the result is 37*h + 5; a result that
            // happens to be 0 is recomputed on every call.
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        // The builder starts with ", uuid=5", and replacing its first two characters gives
        // "GetVideoGiftListReq{uuid=5}"; with uuid null the builder is empty and the result is
        // "GetVideoGiftListReq{}".
        return builder.replace(0, 2, "GetVideoGiftListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetVideoGiftListReq.ADAPTER.encode(this);
    }

    public static final GetVideoGiftListReq parseFrom(byte[] data) throws IOException {
        return GetVideoGiftListReq.ADAPTER.decode(data);
    }

    /**
     * Reports 0 when unset; only hasUuid tells an absent uuid from an explicit 0.
     */
    public Long getUuid() {
        if (this.uuid == null) {
            return DEFAULT_UUID;
        }
        return this.uuid;
    }

    public boolean hasUuid() {
        return this.uuid != null;
    }

    public static final class Builder extends Message.Builder<GetVideoGiftListReq, Builder> {
        public Long uuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public GetVideoGiftListReq build() {
            return new GetVideoGiftListReq(uuid, super.buildUnknownFields());
        }
    }

    /**
     * Codec for the message as a length-delimited field; encodedSize and encode must list the same
     * tags so that the size given before writing matches the bytes written.
     */
    private static final class ProtoAdapter_GetVideoGiftListReq extends ProtoAdapter<GetVideoGiftListReq> {
        ProtoAdapter_GetVideoGiftListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetVideoGiftListReq.class);
        }

        @Override
        public int encodedSize(GetVideoGiftListReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetVideoGiftListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetVideoGiftListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage once nextTag returns -1,
            // which closes this message's bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps uuid and drops only the unknown bytes, since uuid carries no redaction mark.
         */
        @Override
        public GetVideoGiftListReq redact(GetVideoGiftListReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
