/*
 * Immutable protobuf message holding a single optional boolean flag, with a Builder for
 * construction and a private adapter in ADAPTER for the wire format. toByteArray and parseFrom
 * call the adapter directly. Decoding collects fields into a Builder and keeps unknown tags so
 * that encode can write them back.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PKBrief extends Message<PKBrief, PKBrief.Builder> {
    public static final ProtoAdapter<PKBrief> ADAPTER = new PKBriefAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Used only by getIsPk as a fallback; an absent flag stays null and nothing is written for it.
     */
    public static final Boolean DEFAULT_IS_PK = false;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_pk;

    public PKBrief(Boolean is_pk) {
        this(is_pk, ByteString.EMPTY);
    }

    public PKBrief(Boolean is_pk, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.is_pk = is_pk;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.is_pk = is_pk;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown field bytes take part in equality, so two messages with the same is_pk but different
     * retained unknown fields are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PKBrief)) return false;
        PKBrief o = (PKBrief) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(is_pk, o.is_pk);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (is_pk != null ? is_pk.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (is_pk != null) builder.append(", is_pk=").append(is_pk);
        return builder.replace(0, 2, "PKBrief{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PKBrief parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns false both when the flag was sent as false and when it was absent; hasIsPk tells the
     * two apart, because an explicit false is still encoded.
     */
    public Boolean getIsPk() {
        if (is_pk == null) {
            return DEFAULT_IS_PK;
        }
        return is_pk;
    }

    public boolean hasIsPk() {
        return is_pk != null;
    }

    public static final class Builder extends Message.Builder<PKBrief, Builder> {
        public Boolean is_pk;

        public Builder() {
        }

        public Builder setIsPk(Boolean is_pk) {
            this.is_pk = is_pk;
            return this;
        }

        @Override
        public PKBrief build() {
            return new PKBrief(is_pk, super.buildUnknownFields());
        }
    }

    private static final class PKBriefAdapter extends ProtoAdapter<PKBrief> {
        public PKBriefAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, PKBrief.class);
        }

        /**
         * Example: is_pk = true costs one key byte for field 1 as a varint (0x08) plus one value
         * byte 0x01, 2 bytes in all, plus any unknown bytes; a null flag costs 0.
         */
        @Override
        public int encodedSize(PKBrief value) {
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_pk)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKBrief value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_pk);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKBrief decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setIsPk(ProtoAdapter.BOOL.decode(reader)); break;
                    // An unrecognised tag is read with the raw adapter for its wire type and
                    // stored on the builder, and encode writes it back verbatim after field 1.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must receive the token from beginMessage so the reader restores the enclosing
            // message's read limit.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field is marked for redaction, so this only drops the unknown fields and keeps is_pk.
         */
        @Override
        public PKBrief redact(PKBrief value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
