/*
 * Immutable protobuf message holding two unsigned 64-bit ids, from and group_id, plus a Wire
 * adapter that sizes, writes and reads it. Instances come from the constructors or from Builder,
 * whose build() also passes on the unknown fields it has buffered; newBuilder() copies an instance
 * back into a Builder. ADAPTER is shared by the Message base class, toByteArray and decoding, so
 * all three use tags 1 and 2 the same way and keep unrecognized tags as raw unknown fields.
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

public final class DeleteGroupThreadRequest
        extends Message<DeleteGroupThreadRequest, DeleteGroupThreadRequest.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * One adapter instance, handed to the superclass by every constructor and also used by
     * toByteArray.
     */
    public static final ProtoAdapter<DeleteGroupThreadRequest> ADAPTER = new ProtoAdapter_DeleteGroupThreadRequest();

    public static final Long DEFAULT_FROM = 0L;

    public static final Long DEFAULT_GROUP_ID = 0L;

    /**
     * Nullable: null means the field is absent, and the adapter then writes no bytes for tag 1. A
     * uint64 lands in a signed Java long, so wire values of 2^63 and above read back as negative
     * numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long from;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long group_id;

    public DeleteGroupThreadRequest(Long from, Long group_id) {
        // Unknown fields default to the empty byte string, so this instance equals one decoded
        // from bytes that held only tags 1 and 2 with the same values.
        this(from, group_id, ByteString.EMPTY);
    }

    public DeleteGroupThreadRequest(Long from, Long group_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.group_id = group_id;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = from;
        builder.group_id = group_id;
        // Unrecognized fields are carried over too, so editing through the builder and re-encoding
        // keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeleteGroupThreadRequest)) return false;
        DeleteGroupThreadRequest o = (DeleteGroupThreadRequest) other;
        // Unknown fields take part in equality: equal ids with different unrecognized bytes
        // compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(from, o.from)
                && Internal.equals(group_id, o.group_id);
    }

    public int hashCode() {
        // The cache lives in the Message base class and 0 means "not computed yet", so a hash that
        // really works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (from != null ? from.hashCode() : 0);
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (from != null) builder.append(", from=").append(from);
        if (group_id != null) builder.append(", group_id=").append(group_id);
        // Each present field adds a leading ", ", and replacing the first two characters swaps
        // that separator for the class name. With only from=5, ", from=5" becomes
        // "DeleteGroupThreadRequest{from=5}"; with nothing set the empty builder gives
        // "DeleteGroupThreadRequest{}".
        return builder.replace(0, 2, "DeleteGroupThreadRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_DeleteGroupThreadRequest extends ProtoAdapter<DeleteGroupThreadRequest> {
        public ProtoAdapter_DeleteGroupThreadRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteGroupThreadRequest.class);
        }

        public int encodedSize(DeleteGroupThreadRequest value) {
            // A null field adds 0 bytes here, matching encode, which skips it; the unknown bytes
            // are counted at their stored length.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DeleteGroupThreadRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
            // Unknown fields go last, after tags 1 and 2, written back in the raw form they were
            // read.
            writer.writeBytes(value.unknownFields());
        }

        public DeleteGroupThreadRequest decode(ProtoReader reader) throws IOException {
            DeleteGroupThreadRequest.Builder builder = new DeleteGroupThreadRequest.Builder();
            // The token from beginMessage must go back to endMessage once nextTag reports the end,
            // so the reader knows where this message's bytes stop.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                switch (tag) {
                    // -1 means no more fields; any field missing from the input stays null in the
                    // built message.
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        // If tag 1 appears more than once, each occurrence overwrites the last, so
                        // the final one wins.
                        builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Any other tag is read in its raw wire form and stored, so fields from a
                        // newer schema survive decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public DeleteGroupThreadRequest redact(DeleteGroupThreadRequest value) {
            DeleteGroupThreadRequest.Builder builder = value.newBuilder();
            // Only unknown fields are removed; from and group_id are kept unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable and unchecked: build() accepts null for either field, and the public fields can be
     * set directly instead of through the setters.
     */
    public static final class Builder extends Message.Builder<DeleteGroupThreadRequest, Builder> {
        public Long from;

        public Long group_id;

        public Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        public DeleteGroupThreadRequest build() {
            return new DeleteGroupThreadRequest(from, group_id, super.buildUnknownFields());
        }
    }
}
