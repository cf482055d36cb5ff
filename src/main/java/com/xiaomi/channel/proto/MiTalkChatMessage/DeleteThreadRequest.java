/*
 * Immutable protobuf message carrying two unsigned 64-bit ids, uid and peer, together with the
 * Wire adapter that serializes it. toByteArray runs ADAPTER.encode, which writes tag 1, then tag
 * 2, then any stored unknown bytes; decode goes the other way, filling a Builder until the reader
 * signals the end. newBuilder and Builder.build let a caller copy an instance, change fields and
 * get a new immutable message.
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

public final class DeleteThreadRequest extends Message<DeleteThreadRequest, DeleteThreadRequest.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Shared adapter given to the superclass in each constructor and used by toByteArray.
     */
    public static final ProtoAdapter<DeleteThreadRequest> ADAPTER = new ProtoAdapter_DeleteThreadRequest();

    public static final Long DEFAULT_UID = 0L;

    public static final Long DEFAULT_PEER = 0L;

    /**
     * Null means absent and nothing is written for tag 1. Stored in a signed long, so uint64
     * values at or above 2^63 come back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long peer;

    public DeleteThreadRequest(Long uid, Long peer) {
        // With ByteString.EMPTY for unknown fields, this equals a decoded message that carried
        // only uid and peer with the same values.
        this(uid, peer, ByteString.EMPTY);
    }

    public DeleteThreadRequest(Long uid, Long peer, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.peer = peer;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.peer = peer;
        // Unknown fields are copied so they survive a builder round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeleteThreadRequest)) return false;
        DeleteThreadRequest o = (DeleteThreadRequest) other;
        // Different unknown bytes make two messages unequal even when uid and peer match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(peer, o.peer);
    }

    public int hashCode() {
        int result = hashCode;
        // Zero stands for "not cached", so an actual hash of 0 is computed again on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (peer != null ? peer.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (peer != null) builder.append(", peer=").append(peer);
        // The leading ", " from the first present field is swapped for the class name: uid=7 and
        // peer=9 give "DeleteThreadRequest{uid=7, peer=9}", and no fields give
        // "DeleteThreadRequest{}".
        return builder.replace(0, 2, "DeleteThreadRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_DeleteThreadRequest extends ProtoAdapter<DeleteThreadRequest> {
        public ProtoAdapter_DeleteThreadRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteThreadRequest.class);
        }

        public int encodedSize(DeleteThreadRequest value) {
            // Null fields count as 0 bytes, consistent with encode skipping them.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.peer)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DeleteThreadRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.peer);
            // Unknown bytes are written after the known fields, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public DeleteThreadRequest decode(ProtoReader reader) throws IOException {
            DeleteThreadRequest.Builder builder = new DeleteThreadRequest.Builder();
            // The reader needs this token back in endMessage to finish the nested message
            // correctly.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                switch (tag) {
                    // End of input; fields never seen stay null.
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        // A repeated tag overwrites, so the last value read wins.
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setPeer(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are decoded in raw wire form and kept as unknown
                        // fields rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public DeleteThreadRequest redact(DeleteThreadRequest value) {
            DeleteThreadRequest.Builder builder = value.newBuilder();
            // Keeps uid and peer and removes only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * No validation: either field may be left null when build() is called.
     */
    public static final class Builder extends Message.Builder<DeleteThreadRequest, Builder> {
        public Long uid;

        public Long peer;

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setPeer(Long peer) {
            this.peer = peer;
            return this;
        }

        public DeleteThreadRequest build() {
            return new DeleteThreadRequest(uid, peer, super.buildUnknownFields());
        }
    }
}
