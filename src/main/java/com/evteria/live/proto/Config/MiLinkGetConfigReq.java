/*
 * Carries a single optional 64-bit timestamp as an immutable Wire protobuf request message. The
 * Builder sets the timestamp, and build() combines it with any unknown fields; newBuilder() copies
 * an instance back into a Builder. The nested adapter writes tag 1, then the saved unknown bytes.
 * Its decode reads tags until the message ends and keeps every tag other than 1 as an unknown
 * field, which is emitted again on the next encode.
 */
package com.evteria.live.proto.Config;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MiLinkGetConfigReq extends Message<MiLinkGetConfigReq, MiLinkGetConfigReq.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared codec handed to every instance through super(ADAPTER, ...) and used by toByteArray.
     */
    public static final ProtoAdapter<MiLinkGetConfigReq> ADAPTER = new MiLinkGetConfigReqAdapter();

    /**
     * Zero fallback for an absent timestamp; the adapter never writes it, so a null timeStamp
     * produces no tag 1 at all.
     */
    public static final Long DEFAULT_TIMESTAMP = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timeStamp;

    /**
     * Null is allowed and means the timestamp is absent; no unknown fields are attached.
     */
    public MiLinkGetConfigReq(Long timeStamp) {
        this(timeStamp, ByteString.EMPTY);
    }

    public MiLinkGetConfigReq(Long timeStamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.timeStamp = timeStamp;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.timeStamp = timeStamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MiLinkGetConfigReq)) return false;
        MiLinkGetConfigReq o = (MiLinkGetConfigReq) other;
        // Equality also compares unknown fields, so two requests with the same timestamp but
        // different extra tags differ.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(timeStamp, o.timeStamp);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field; 0 means not yet computed, so a hash
        // of exactly 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (timeStamp != null ? timeStamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (timeStamp != null) builder.append(", timeStamp=").append(timeStamp);
        // The first two characters, the ", " prefix, are swapped for the class name: timeStamp 5
        // gives "MiLinkGetConfigReq{timeStamp=5}", and a null timestamp gives
        // "MiLinkGetConfigReq{}".
        return builder.replace(0, 2, "MiLinkGetConfigReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // With a null timeStamp and no unknown fields the encoded array is empty.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<MiLinkGetConfigReq, Builder> {
        public Long timeStamp;

        public Builder setTimeStamp(Long timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        @Override
        public MiLinkGetConfigReq build() {
            return new MiLinkGetConfigReq(timeStamp, super.buildUnknownFields());
        }
    }

    private static final class MiLinkGetConfigReqAdapter extends ProtoAdapter<MiLinkGetConfigReq> {
        public MiLinkGetConfigReqAdapter() {
            // LENGTH_DELIMITED tells enclosing writers to frame this message as a length followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, MiLinkGetConfigReq.class);
        }

        @Override
        public int encodedSize(MiLinkGetConfigReq value) {
            // A null timestamp contributes 0 bytes, matching encode, which skips null; this size
            // must agree with encode.
            return UINT64.encodedSizeWithTag(1, value.timeStamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MiLinkGetConfigReq value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.timeStamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MiLinkGetConfigReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be passed to endMessage so the reader checks and leaves this
            // message's bounds correctly.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 appears more than once, the last value wins.
                    case 1: builder.setTimeStamp(UINT64.decode(reader)); break;
                    default: {
                        // Unrecognised tags are decoded by wire type and stored as unknown fields
                        // rather than dropped.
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
        public MiLinkGetConfigReq redact(MiLinkGetConfigReq value) {
            // Only the unknown fields are removed; the timestamp is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
