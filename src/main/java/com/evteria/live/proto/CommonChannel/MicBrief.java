/*
 * Carries a message with no declared fields, so all of its content is the unknown-field data
 * inherited from Message. The adapter's decode stores every tag it reads as an unknown field, and
 * encode writes those stored fields back. encodedSize is just their byte length, so a parseFrom
 * then toByteArray round trip keeps the input's fields. Equality and hashing depend only on that
 * data, and redact drops it.
 */
package com.evteria.live.proto.CommonChannel;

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
 * Mic-link state of a room in a channel list; no field of it is used here.
 */
public final class MicBrief extends Message<MicBrief, MicBrief.Builder> {
    public static final ProtoAdapter<MicBrief> ADAPTER = new ProtoAdapter_MicBrief();

    private static final long serialVersionUID = 0L;

    public MicBrief() {
        this(ByteString.EMPTY);
    }

    public MicBrief(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MicBrief)) return false;
        return unknownFields().equals(((MicBrief) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that really is 0 is recomputed on each call and gives the same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace(0, 2, ...) clamps its end to length 0 and only inserts
        // the prefix, giving MicBrief{} for every instance.
        return builder.replace(0, 2, "MicBrief{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MicBrief parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<MicBrief, Builder> {
        public Builder() {
        }

        @Override
        public MicBrief build() {
            return new MicBrief(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MicBrief extends ProtoAdapter<MicBrief> {
        ProtoAdapter_MicBrief() {
            super(FieldEncoding.LENGTH_DELIMITED, MicBrief.class);
        }

        @Override
        public int encodedSize(MicBrief value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MicBrief value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MicBrief decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up, and endMessage takes the
            // token from beginMessage to close this nested read.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    default: {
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
        public MicBrief redact(MicBrief value) {
            Builder builder = value.newBuilder();
            // With no declared fields, clearing unknown fields leaves an empty message, so the
            // result equals new MicBrief().
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
