/*
 * Holds an immutable protobuf message with two optional nested MemberInfo values under tags 1 and
 * 2, and each of them is encoded and decoded through MemberInfo's own adapter. Builders collect
 * values, build() freezes them, and newBuilder() copies them back out for editing. Decoding reads
 * each tag into a Builder and keeps unrecognised tags as unknown fields. Encoding writes the two
 * nested values and then the unknown bytes. Redaction descends into each nested value that is set
 * and drops the unknown fields.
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

public final class TransferGroupOwnerSysMessage extends Message<TransferGroupOwnerSysMessage, TransferGroupOwnerSysMessage.Builder> {
    public static final ProtoAdapter<TransferGroupOwnerSysMessage> ADAPTER = new ProtoAdapter_TransferGroupOwnerSysMessage();
    private static final long serialVersionUID = 0;
    /**
     * Null when absent; encode then skips the tag, and getNewOwner hands back an empty MemberInfo
     * in its place.
     */
    @WireField(
            adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.MemberInfo#ADAPTER",
            tag = 1
    )
    public final MemberInfo newOwner;
    @WireField(
            adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.MemberInfo#ADAPTER",
            tag = 2
    )
    public final MemberInfo handler;

    /**
     * Builds a message with no unknown fields.
     */
    public TransferGroupOwnerSysMessage(MemberInfo newOwner, MemberInfo handler) {
        this(newOwner, handler, ByteString.EMPTY);
    }

    /**
     * The unknown bytes are stored by the base class and written back by encode after both nested
     * values.
     */
    public TransferGroupOwnerSysMessage(MemberInfo newOwner, MemberInfo handler, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.newOwner = newOwner;
        this.handler = handler;
    }

    /**
     * Copies the nested references rather than the nested messages themselves, plus the unknown
     * fields, into a new Builder.
     */
    public TransferGroupOwnerSysMessage.Builder newBuilder() {
        TransferGroupOwnerSysMessage.Builder builder = new TransferGroupOwnerSysMessage.Builder();
        builder.newOwner = this.newOwner;
        builder.handler = this.handler;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TransferGroupOwnerSysMessage)) {
            return false;
        } else {
            TransferGroupOwnerSysMessage o = (TransferGroupOwnerSysMessage) other;
            // Nested values compare through their own equals, and the unknown bytes must match as
            // well.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.newOwner, o.newOwner) || !Internal.equals(this.handler, o.handler) ? false : true;
        }
    }

    public int hashCode() {
        // Uses the cached value unless it is zero; a computed hash of zero is therefore worked out
        // again each time.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Folds in the fields as (u*37 + h1)*37 + h2, where u is the unknown-field hash and
            // h1, h2 are the nested hashes, or zero when a field is null.
            result = result * 37 + (this.newOwner != null ? this.newOwner.hashCode() : 0);
            result = result * 37 + (this.handler != null ? this.handler.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.newOwner != null) {
            builder.append(", newOwner=").append(this.newOwner);
        }

        if (this.handler != null) {
            builder.append(", handler=").append(this.handler);
        }

        // Strips the leading ", " of the first set field, for example
        // TransferGroupOwnerSysMessage{handler=...} when only handler is set.
        return builder.replace(0, 2, "TransferGroupOwnerSysMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a whole byte array through ADAPTER and lets its IOException through.
     */
    public static final TransferGroupOwnerSysMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * When unset, builds a new empty MemberInfo on every call, and that instance is never stored;
     * hasNewOwner tells whether the field is set.
     */
    public MemberInfo getNewOwner() {
        return this.newOwner == null ? (new MemberInfo.Builder()).build() : this.newOwner;
    }

    public MemberInfo getHandler() {
        return this.handler == null ? (new MemberInfo.Builder()).build() : this.handler;
    }

    /**
     * Only a null reference counts as absent.
     */
    public boolean hasNewOwner() {
        return this.newOwner != null;
    }

    public boolean hasHandler() {
        return this.handler != null;
    }

    private static final class ProtoAdapter_TransferGroupOwnerSysMessage extends ProtoAdapter<TransferGroupOwnerSysMessage> {
        public ProtoAdapter_TransferGroupOwnerSysMessage() {
            // The message is length-prefixed when it is written as a nested field.
            super(FieldEncoding.LENGTH_DELIMITED, TransferGroupOwnerSysMessage.class);
        }

        public int encodedSize(TransferGroupOwnerSysMessage value) {
            // Each nested size includes its tag and length prefix, and a null value adds zero; the
            // unknown bytes are added at their raw length.
            return MemberInfo.ADAPTER.encodedSizeWithTag(1, value.newOwner) + MemberInfo.ADAPTER.encodedSizeWithTag(2, value.handler) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TransferGroupOwnerSysMessage value) throws IOException {
            MemberInfo.ADAPTER.encodeWithTag(writer, 1, value.newOwner);
            MemberInfo.ADAPTER.encodeWithTag(writer, 2, value.handler);
            // The unknown fields are written unchanged after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        public TransferGroupOwnerSysMessage decode(ProtoReader reader) throws IOException {
            TransferGroupOwnerSysMessage.Builder builder = new TransferGroupOwnerSysMessage.Builder();
            // The token from beginMessage must be handed back to endMessage after the tag loop.
            long token = reader.beginMessage();

            while (true) {
                int tag;
                // Stops when nextTag returns -1 at the end of this message. A repeated tag
                // replaces the earlier nested value instead of merging with it.
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setNewOwner(MemberInfo.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.setHandler(MemberInfo.ADAPTER.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read according to their wire type and stored,
                            // so that a later encode writes them back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public TransferGroupOwnerSysMessage redact(TransferGroupOwnerSysMessage value) {
            TransferGroupOwnerSysMessage.Builder builder = value.newBuilder();
            // Redacts each nested value through MemberInfo's adapter only when it is set, so an
            // absent value stays null.
            if (builder.newOwner != null) {
                builder.newOwner = MemberInfo.ADAPTER.redact(builder.newOwner);
            }

            if (builder.handler != null) {
                builder.handler = MemberInfo.ADAPTER.redact(builder.handler);
            }

            // Unknown fields are dropped, because their contents cannot be inspected for
            // redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area; its fields are public, so the adapter's redact can replace the nested
     * values in place.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<TransferGroupOwnerSysMessage, TransferGroupOwnerSysMessage.Builder> {
        public MemberInfo newOwner;
        public MemberInfo handler;

        public Builder() {
        }

        public TransferGroupOwnerSysMessage.Builder setNewOwner(MemberInfo newOwner) {
            this.newOwner = newOwner;
            return this;
        }

        public TransferGroupOwnerSysMessage.Builder setHandler(MemberInfo handler) {
            this.handler = handler;
            return this;
        }

        public TransferGroupOwnerSysMessage build() {
            // Passes the unknown fields collected in the builder into the new message.
            return new TransferGroupOwnerSysMessage(this.newOwner, this.handler, super.buildUnknownFields());
        }
    }
}
