/*
 * Wraps three optional UINT64 values, uid, peer and read_seq, in an immutable Wire message.
 * Callers fill a Builder, call build(), then toByteArray(), which sizes and writes the bytes
 * through the private adapter. The adapter's decode reads tags 1 to 3 back into a Builder and
 * keeps any other tag as unknown fields. Those fields are written back on encode and count in
 * equals and hashCode.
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

public final class SendChatReadMessageRequest extends Message<SendChatReadMessageRequest, SendChatReadMessageRequest.Builder> {
    /**
     * Shared adapter that every instance passes to Message's constructor.
     */
    public static final ProtoAdapter<SendChatReadMessageRequest> ADAPTER = new ProtoAdapter_SendChatReadMessageRequest();
    /**
     * Zero values for the three fields. Absent fields stay null, and nothing in this class
     * substitutes these constants.
     */
    public static final Long DEFAULT_PEER = 0L;
    public static final Long DEFAULT_READ_SEQ = 0L;
    public static final Long DEFAULT_UID = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Each field is a UINT64 held in a signed Long, so values of 2^63 or more appear negative in
     * Java.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long peer;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long read_seq;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uid;

    public SendChatReadMessageRequest(Long uid, Long peer, Long read_seq) {
        this(uid, peer, read_seq, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, where null marks a field as absent.
     */
    public SendChatReadMessageRequest(Long uid, Long peer, Long read_seq, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.peer = peer;
        this.read_seq = read_seq;
    }

    /**
     * Copies the fields and unknown fields into a fresh Builder, so a modified copy can be built
     * without touching this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = this.uid;
        builder.peer = this.peer;
        builder.read_seq = this.read_seq;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SendChatReadMessageRequest)) {
            return false;
        }
        SendChatReadMessageRequest o = (SendChatReadMessageRequest) other;
        // Two messages differ if their unknown-field bytes differ, even when uid, peer and
        // read_seq all match.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.uid, o.uid) && Internal.equals(this.peer, o.peer))) {
            equal = false;
        } else if (!Internal.equals(this.read_seq, o.read_seq)) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        int hash = this.hashCode;
        // 0 means the hash has not been cached yet, so a hash that truly computes to 0 is
        // recalculated on every call.
        if (hash == 0) {
            // Starts from the unknown-field hash, then for uid, peer and read_seq in turn
            // multiplies by 37 and adds the field's hash, or 0 when it is null.
            hash = (((((unknownFields().hashCode() * 37) + (this.uid != null ? this.uid.hashCode() : 0)) * 37) + (this.peer != null ? this.peer.hashCode() : 0)) * 37) + (this.read_seq != null ? this.read_seq.hashCode() : 0);
            this.hashCode = hash;
        }
        return hash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uid != null) {
            builder.append(", uid=");
            builder.append(this.uid);
        }
        if (this.peer != null) {
            builder.append(", peer=");
            builder.append(this.peer);
        }
        if (this.read_seq != null) {
            builder.append(", read_seq=");
            builder.append(this.read_seq);
        }
        // Replaces the leading ", " of the first present field. For example, uid=7 and read_seq=9
        // give "SendChatReadMessageRequest{uid=7, read_seq=9}", and with no fields set the result
        // is "SendChatReadMessageRequest{}".
        return builder.replace(0, 2, "SendChatReadMessageRequest{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER, so the array holds tags 1 to 3 for the non-null fields, followed by
     * any unknown fields.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable staging area whose setters chain; no field is required before build().
     */
    public static final class Builder extends Message.Builder<SendChatReadMessageRequest, Builder> {
        public Long peer;
        public Long read_seq;
        public Long uid;

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setPeer(Long peer) {
            this.peer = peer;
            return this;
        }

        public Builder setReadSeq(Long read_seq) {
            this.read_seq = read_seq;
            return this;
        }

        public SendChatReadMessageRequest build() {
            return new SendChatReadMessageRequest(this.uid, this.peer, this.read_seq, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendChatReadMessageRequest extends ProtoAdapter<SendChatReadMessageRequest> {
        public ProtoAdapter_SendChatReadMessageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SendChatReadMessageRequest.class);
        }

        public int encodedSize(SendChatReadMessageRequest value) {
            // Sums the tag-plus-value sizes of the non-null fields and adds the unknown-field
            // size. The total must match what encode writes.
            return ((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.peer)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.read_seq)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SendChatReadMessageRequest value) throws IOException {
            // Writes fields in ascending tag order, then appends the unknown fields unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.peer);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.read_seq);
            writer.writeBytes(value.unknownFields());
        }

        public SendChatReadMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token ties beginMessage to endMessage, which checks that this message's bytes
            // were consumed exactly.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 from nextTag ends the message. A repeated tag overwrites the earlier value.
                if (nextTag != -1) {
                    FieldEncoding fieldEncoding;
                    switch (tag) {
                        case 1:
                            builder.setUid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setPeer(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setReadSeq(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Unknown tags are decoded with the raw adapter for their peeked wire
                            // type and stored for re-encoding.
                            fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public SendChatReadMessageRequest redact(SendChatReadMessageRequest value) {
            // Keeps uid, peer and read_seq, and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
