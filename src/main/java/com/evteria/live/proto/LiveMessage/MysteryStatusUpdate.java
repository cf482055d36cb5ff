/*
 * Holds one optional boolean, mystery, as an immutable Wire protobuf message and converts it to
 * and from wire bytes. Instances come from the nested Builder. The private adapter kept in ADAPTER
 * encodes them, and it also decodes bytes by filling a fresh Builder tag by tag and then calling
 * build. Tags other than 1 that are met while decoding are stored as unknown fields and written
 * back after field 1, so a decode-then-encode round trip keeps them.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MysteryStatusUpdate extends Message<MysteryStatusUpdate, MysteryStatusUpdate.Builder> {
    public static final ProtoAdapter<MysteryStatusUpdate> ADAPTER = new ProtoAdapter_MysteryStatusUpdate();

    private static final long serialVersionUID = 0L;

    /**
     * Value that getMystery reports when the field is null; it is never written to the wire by
     * itself.
     */
    public static final Boolean DEFAULT_MYSTERY = false;

    /**
     * Null means the field was not set or was absent from the decoded bytes; an explicit false
     * stays distinct and is still encoded under tag 1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean mystery;

    public MysteryStatusUpdate(Boolean mystery) {
        this(mystery, ByteString.EMPTY);
    }

    public MysteryStatusUpdate(Boolean mystery, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.mystery = mystery;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.mystery = mystery;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MysteryStatusUpdate)) return false;
        MysteryStatusUpdate o = (MysteryStatusUpdate) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(mystery, o.mystery);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field is a cache in which 0 means not yet computed; a result that
        // happens to equal 0 is just recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (mystery != null ? mystery.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (mystery != null) builder.append(", mystery=").append(mystery);
        // Each present field is prefixed with ", " and replace(0, 2, ...) swaps the first prefix
        // for the header: mystery=true gives MysteryStatusUpdate{mystery=true}. With no field set
        // the builder is empty, the end index is clamped, and the result is MysteryStatusUpdate{}.
        return builder.replace(0, 2, "MysteryStatusUpdate{").append('}').toString();
    }

    public byte[] toByteArray() {
        return com.evteria.live.proto.LiveMessage.MysteryStatusUpdate.ADAPTER.encode(this);
    }

    public static final MysteryStatusUpdate parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns false instead of null when the field is absent; only hasMystery can tell an absent
     * field from an explicit false.
     */
    public Boolean getMystery() {
        if (mystery == null) {
            return DEFAULT_MYSTERY;
        }
        return mystery;
    }

    public boolean hasMystery() {
        return mystery != null ? true : false;
    }

    public static final class Builder extends Message.Builder<MysteryStatusUpdate, Builder> {
        public Boolean mystery;

        public Builder() {
        }

        public Builder setMystery(Boolean mystery) {
            this.mystery = mystery;
            return this;
        }

        @Override
        public MysteryStatusUpdate build() {
            return new MysteryStatusUpdate(mystery, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MysteryStatusUpdate extends ProtoAdapter<MysteryStatusUpdate> {
        public ProtoAdapter_MysteryStatusUpdate() {
            super(FieldEncoding.LENGTH_DELIMITED, MysteryStatusUpdate.class);
        }

        @Override
        public int encodedSize(MysteryStatusUpdate value) {
            // Must count exactly what encode writes: the tagged boolean, which takes zero bytes
            // when mystery is null, plus the raw unknown-field bytes.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.mystery)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MysteryStatusUpdate value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.mystery);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MysteryStatusUpdate decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage; if tag 1 occurs
            // twice, the later value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setMystery(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // kept, so that encode can emit it again unchanged.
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
        public MysteryStatusUpdate redact(MysteryStatusUpdate value) {
            Builder builder = value.newBuilder();
            // Redaction here only strips unknown fields; the mystery value itself passes through.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
