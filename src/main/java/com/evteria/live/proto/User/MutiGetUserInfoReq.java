/*
 * Holds a protobuf request message with one repeated unsigned 64-bit field, zuid, under tag 1,
 * along with its Builder and its Wire adapter. A message is made either through the constructor or
 * by filling a Builder and calling build, and either way the constructor stores the list in an
 * unmodifiable form. toByteArray passes the message to ADAPTER.encode. ADAPTER's decode reads tags
 * back into a Builder and finishes with build, so both directions share the one static adapter.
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
import java.util.List;

import okio.ByteString;

public final class MutiGetUserInfoReq extends Message<MutiGetUserInfoReq, MutiGetUserInfoReq.Builder> {
    public static final ProtoAdapter<MutiGetUserInfoReq> ADAPTER = new ProtoAdapter_MutiGetUserInfoReq();

    private static final long serialVersionUID = 0L;

    /**
     * Written unpacked: each element goes out as its own tag-1 varint, and decode appends one
     * element for each tag-1 entry, keeping wire order.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> zuid;

    public MutiGetUserInfoReq(List<Long> zuid) {
        // Messages built in code start with no unknown fields; only decode or newBuilder carries
        // them in.
        this(zuid, ByteString.EMPTY);
    }

    public MutiGetUserInfoReq(List<Long> zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Wire's immutableCopyOf stores an unmodifiable copy, so later changes to the caller's
        // list do not reach this message.
        this.zuid = Internal.immutableCopyOf("zuid", zuid);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = Internal.copyOf("zuid", zuid);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MutiGetUserInfoReq)) return false;
        MutiGetUserInfoReq o = (MutiGetUserInfoReq) other;
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and 0 means "not yet computed", so a
        // message whose hash really is 0 is recomputed on every call.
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
        if (!zuid.isEmpty()) builder.append(", zuid=").append(zuid);
        // replace(0, 2, ...) swaps the leading ", " for the class prefix, so zuid [5, 7] prints as
        // MutiGetUserInfoReq{zuid=[5, 7]}. With an empty list, replace clamps its end to the empty
        // length and gives MutiGetUserInfoReq{}.
        return builder.replace(0, 2, "MutiGetUserInfoReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<MutiGetUserInfoReq, Builder> {
        public List<Long> zuid;

        public Builder() {
            zuid = Internal.newMutableList();
        }

        public Builder addAllZuid(List<Long> zuid) {
            Internal.checkElementsNotNull(zuid);
            // This replaces rather than appends. Ids added earlier are dropped, and the caller's
            // own list object is held until build copies it, so edits to it before build still
            // count.
            this.zuid = zuid;
            return this;
        }

        @Override
        public MutiGetUserInfoReq build() {
            return new MutiGetUserInfoReq(zuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MutiGetUserInfoReq extends ProtoAdapter<MutiGetUserInfoReq> {
        public ProtoAdapter_MutiGetUserInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, MutiGetUserInfoReq.class);
        }

        @Override
        public int encodedSize(MutiGetUserInfoReq value) {
            // For zuid [5, 300] this is 2 bytes for 5 (key plus one varint byte) and 3 bytes for
            // 300 (key plus two varint bytes), 5 in total, plus the unknown bytes.
            return ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(1, value.zuid)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MutiGetUserInfoReq value) throws IOException {
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 1, value.zuid);
            // Unknown bytes are written after the known field, so re-encoding keeps fields this
            // class does not model.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MutiGetUserInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed to endMessage after the loop, and nextTag returns -1 once
            // this message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // uint64 values above Long.MAX_VALUE come back as negative longs holding the
                    // same bits.
                    case 1: builder.zuid.add(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Any other tag is read using its own wire encoding and kept as an unknown
                        // field instead of being dropped.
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
        public MutiGetUserInfoReq redact(MutiGetUserInfoReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; the zuid values pass through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
