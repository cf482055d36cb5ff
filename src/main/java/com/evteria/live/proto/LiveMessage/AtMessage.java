/*
 * Holds one optional unsigned 64-bit value, at_user at tag 1, in an immutable Wire protobuf
 * message. parseFrom decodes bytes through the nested adapter into a Builder, and toByteArray
 * encodes the field followed by any unknown fields kept from decoding. newBuilder copies both into
 * a new Builder, whose build returns a separate instance. A null at_user marks the field absent,
 * and getAtUser maps that to 0.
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

public final class AtMessage extends Message<AtMessage, AtMessage.Builder> {
    public static final ProtoAdapter<AtMessage> ADAPTER = new ProtoAdapter_AtMessage();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_AT_USER = 0L;

    /**
     * Because Java lacks an unsigned long, wire values above Long.MAX_VALUE appear as negative
     * Longs; null means unset, and hasAtUser distinguishes that from 0.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long at_user;

    public AtMessage(Long at_user) {
        this(at_user, ByteString.EMPTY);
    }

    public AtMessage(Long at_user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.at_user = at_user;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.at_user = at_user;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AtMessage)) return false;
        AtMessage o = (AtMessage) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(at_user, o.at_user);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // at_user 7 hashes as unknownFields().hashCode() * 37 + 7. The value is stored in the
            // inherited cache, where 0 means not yet computed, so a 0 total is rebuilt on each
            // call.
            result = result * 37 + (at_user != null ? at_user.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (at_user != null) builder.append(", at_user=").append(at_user);
        // The leading ", " of the appended field is replaced by the prefix: at_user 7 gives
        // AtMessage{at_user=7}, and an unset field gives AtMessage{}.
        return builder.replace(0, 2, "AtMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final AtMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getAtUser() {
        return this.at_user == null ? DEFAULT_AT_USER : this.at_user;
    }

    public boolean hasAtUser() {
        return this.at_user != null;
    }

    public static final class Builder extends Message.Builder<AtMessage, Builder> {
        public Long at_user;

        public Builder() {
        }

        /**
         * The setter name differs from the field name, at_user, but it assigns that same field.
         */
        public Builder setAtUser(Long at_user) {
            this.at_user = at_user;
            return this;
        }

        @Override
        public AtMessage build() {
            return new AtMessage(at_user, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AtMessage extends ProtoAdapter<AtMessage> {
        ProtoAdapter_AtMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, AtMessage.class);
        }

        @Override
        public int encodedSize(AtMessage value) {
            // A null at_user contributes no bytes. The value 1 needs one key byte and one varint
            // byte, 2 in total, and larger values grow by one byte per seven bits.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.at_user)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AtMessage value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.at_user);
            // Writing the unknown bytes last keeps undeclared tags intact when a decoded message
            // is re-encoded.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AtMessage decode(ProtoReader reader) throws IOException {
            AtMessage.Builder builder = new AtMessage.Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    // Each occurrence of tag 1 overwrites the builder's value, so the last one on
                    // the wire is kept.
                    case 1: builder.setAtUser(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter for the peeked wire type consumes exactly one
                        // unrecognised field, which the builder then stores.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AtMessage redact(AtMessage value) {
            Builder builder = value.newBuilder();
            // at_user survives redaction, while the unknown bytes are cleared before build.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
