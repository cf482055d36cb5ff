/*
 * Holds an immutable protobuf message with one optional text id under tag 1. The nested adapter
 * encodes the id, when present, followed by any bytes kept from unrecognised tags, and its decode
 * loop fills a Builder until the reader reports the end of the message. getId turns an absent id
 * into an empty string, and hasId tells the two apart.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SmileyMessage extends Message<SmileyMessage, SmileyMessage.Builder> {
    /**
     * Codec shared by toByteArray, parseFrom and the base class.
     */
    public static final ProtoAdapter<SmileyMessage> ADAPTER = new ProtoAdapter_SmileyMessage();
    public static final String DEFAULT_ID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String id;

    public SmileyMessage(String id) {
        this(id, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the bytes of tags other than 1 so they are written back when the message
     * is encoded again.
     */
    public SmileyMessage(String id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SmileyMessage)) {
            return false;
        }
        SmileyMessage o = (SmileyMessage) other;
        // Equal only when both the id, compared null-safely, and the unrecognised bytes match.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.id, o.id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Cached in a base-class field where zero means not yet computed, so a true hash of zero
        // is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Computes 37*h(unknown) + h(id), using 0 for a null id.
        int hashCode = (unknownFields().hashCode() * 37) + (this.id != null ? this.id.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.id != null) {
            builder.append(", id=").append(this.id);
        }
        // The leading comma and space of the id part is replaced by the class name; with no id the
        // empty buffer becomes SmileyMessage{}.
        return builder.replace(0, 2, "SmileyMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final SmileyMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getId() {
        return this.id == null ? "" : this.id;
    }

    public boolean hasId() {
        return this.id != null;
    }

    private static final class ProtoAdapter_SmileyMessage extends ProtoAdapter<SmileyMessage> {
        public ProtoAdapter_SmileyMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, SmileyMessage.class);
        }

        /**
         * Has to equal what encode writes, the id with its tag plus the unknown bytes, because it
         * is used as the length prefix when this message is nested.
         */
        public int encodedSize(SmileyMessage value) {
            int result;
            if (value.id != null) {
                result = ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
            } else {
                result = 0;
            }
            return result + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SmileyMessage value) throws IOException {
            if (value.id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
            }
            writer.writeBytes(value.unknownFields());
        }

        public SmileyMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // endMessage runs after the loop ends on -1 and uses the token to confirm that the
            // reader stopped at this message's boundary.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                } else if (tag != 1) {
                    // Any tag other than 1 is stored with its raw wire type, so unrecognised data
                    // is kept rather than dropped.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last id read is kept.
                    builder.setId(ProtoAdapter.STRING.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Returns a copy of the id without the unknown bytes.
         */
        public SmileyMessage redact(SmileyMessage value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * build applies no checks, so an unset id stays null and the message has no id.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SmileyMessage, Builder> {
        public String id;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public SmileyMessage build() {
            return new SmileyMessage(this.id, super.buildUnknownFields());
        }
    }
}
