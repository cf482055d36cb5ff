/*
 * Wraps a single unsigned 64-bit zuid as a Wire protobuf message. It follows the same immutable
 * message, Builder and adapter pattern as the sibling messages. The adapter decodes tag 1 into a
 * Builder and keeps every other tag as an unknown field. It then encodes zuid followed by those
 * unknown bytes.
 */
package com.evteria.live.proto.LivePk;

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
 * Asks for the anchors that anchor zuid may be matched with.
 */
public final class GetPkMatchListReq extends Message<GetPkMatchListReq, GetPkMatchListReq.Builder> {
    /**
     * A shared adapter used by the constructor, toByteArray and parseFrom.
     */
    public static final ProtoAdapter<GetPkMatchListReq> ADAPTER = new ProtoAdapter_GetPkMatchListReq();

    /**
     * getZuid returns this value when zuid is null. It is never encoded by itself.
     */
    public static final Long DEFAULT_ZUID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * zuid is written as key byte 08, which is tag 1 shifted left three bits with wire type 0,
     * followed by an unsigned varint. For example, zuid 300 becomes 08 AC 02, three bytes in all.
     * Wire values above Long.MAX_VALUE read back as negative Longs.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    public GetPkMatchListReq(Long zuid) {
        this(zuid, ByteString.EMPTY);
    }

    public GetPkMatchListReq(Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetPkMatchListReq)) return false;
        GetPkMatchListReq o = (GetPkMatchListReq) other;
        // zuid is dereferenced directly here and in hashCode, so both rely on the required field
        // being set. Unknown fields also take part in the comparison.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the hashCode field inherited from Message, with 0 meaning not yet
        // computed. It mixes the unknown fields and then zuid with a factor of 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        // Replaces the leading ", " with the class name, so ", zuid=300" becomes
        // "GetPkMatchListReq{zuid=300}".
        return builder.replace(0, 2, "GetPkMatchListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetPkMatchListReq parseFrom(byte[] data) throws IOException {
        // If tag 1 is absent from the bytes, build does not reject the message. It comes back with
        // zuid null, which hasZuid reports.
        return ADAPTER.decode(data);
    }

    public Long getZuid() {
        // Maps an unset zuid to DEFAULT_ZUID, so callers cannot tell it from a real zuid of the
        // same value without hasZuid.
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    public boolean hasZuid() {
        return zuid != null;
    }

    public static final class Builder extends Message.Builder<GetPkMatchListReq, Builder> {
        public Long zuid;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        @Override
        public GetPkMatchListReq build() {
            // buildUnknownFields attaches any tags the decoder did not recognise, so they survive
            // into the new message.
            return new GetPkMatchListReq(zuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetPkMatchListReq extends ProtoAdapter<GetPkMatchListReq> {
        ProtoAdapter_GetPkMatchListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPkMatchListReq.class);
        }

        @Override
        public int encodedSize(GetPkMatchListReq value) {
            // This must match the bytes that encode writes, because it sets the length prefix when
            // this message is nested. The example zuid 300 gives 3, plus the unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPkMatchListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPkMatchListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1. If zuid appears more than once, the last value
            // wins, because setZuid simply overwrites it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unknown tag is decoded with the raw adapter for its wire type and
                        // kept, so it can be written back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetPkMatchListReq redact(GetPkMatchListReq value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped. zuid is kept, because its annotation does not
            // mark it for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
