/*
 * Models a request carrying four optional unsigned 64-bit numbers (from, group_id, read_seq and
 * cid) as an immutable Wire protobuf message. Callers fill a Builder, call build(), and serialize
 * with toByteArray(), which passes the instance to the shared ADAPTER. The adapter's decode runs
 * the reverse path, reading tags into a fresh Builder. Fields left null are omitted from the
 * encoding. Tags the adapter does not recognize are kept as unknown fields and written back on
 * encode, so they survive a decode and encode round trip.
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

public final class SendGroupReadMessageRequest extends Message<SendGroupReadMessageRequest, SendGroupReadMessageRequest.Builder> {
    /**
     * Single shared codec for this type: the constructors pass it to Message, and both toByteArray
     * and decoding go through it.
     */
    public static final ProtoAdapter<SendGroupReadMessageRequest> ADAPTER = new ProtoAdapter_SendGroupReadMessageRequest();
    public static final Long DEFAULT_CID = 0L;
    public static final Long DEFAULT_FROM = 0L;
    public static final Long DEFAULT_GROUP_ID = 0L;
    public static final Long DEFAULT_READ_SEQ = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Tag 4 even though it is declared first, so the adapter, which writes tags 1 to 4 in order,
     * encodes cid last. UINT64 values are held in a signed Long, so wire values above 2^63-1 read
     * back as negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long cid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long from;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long group_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long read_seq;

    /**
     * Convenience constructor for messages built in code; it attaches no unknown fields.
     */
    public SendGroupReadMessageRequest(Long from2, Long group_id2, Long read_seq2, Long cid2) {
        this(from2, group_id2, read_seq2, cid2, ByteString.EMPTY);
    }

    /**
     * Stores the values as given without null checks; any field may be null, which means absent.
     */
    public SendGroupReadMessageRequest(Long from2, Long group_id2, Long read_seq2, Long cid2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from2;
        this.group_id = group_id2;
        this.read_seq = read_seq2;
        this.cid = cid2;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = this.from;
        builder.group_id = this.group_id;
        builder.read_seq = this.read_seq;
        builder.cid = this.cid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object, com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SendGroupReadMessageRequest)) {
            return false;
        }
        SendGroupReadMessageRequest o = (SendGroupReadMessageRequest) other;
        // Unknown fields take part in equality, so two messages with the same four values but
        // different unrecognized bytes are not equal; Internal.equals treats two nulls as equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.from, o.from) || !Internal.equals(this.group_id, o.group_id) || !Internal.equals(this.read_seq, o.read_seq) || !Internal.equals(this.cid, o.cid)) {
            return false;
        }
        return true;
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // Uses the hashCode slot inherited from Message as a cache, with 0 meaning not yet
        // computed, so a message whose hash really is 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds unknown fields, then from, group_id, read_seq and cid, using multiplier 37 and
        // counting null as 0. Because Long.hashCode of a small non-negative value is the value
        // itself, raising cid by 1 raises the result by 1, while raising from by 1 raises it by
        // 37^3 = 50653, modulo int overflow.
        int result = (((((((unknownFields().hashCode() * 37) + (this.from != null ? this.from.hashCode() : 0)) * 37) + (this.group_id != null ? this.group_id.hashCode() : 0)) * 37) + (this.read_seq != null ? this.read_seq.hashCode() : 0)) * 37) + (this.cid != null ? this.cid.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", " separator, which is trimmed off
        // below.
        if (this.from != null) {
            builder.append(", from=");
            builder.append(this.from);
        }
        if (this.group_id != null) {
            builder.append(", group_id=");
            builder.append(this.group_id);
        }
        if (this.read_seq != null) {
            builder.append(", read_seq=");
            builder.append(this.read_seq);
        }
        if (this.cid != null) {
            builder.append(", cid=");
            builder.append(this.cid);
        }
        // Overwrites the first two characters, the leading ", ", with the class prefix; only
        // from=5 gives "SendGroupReadMessageRequest{from=5}". With every field null the buffer is
        // empty, replace clamps its end to 0, and the result is "SendGroupReadMessageRequest{}".
        StringBuilder replace = builder.replace(0, 2, "SendGroupReadMessageRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Serializes through ADAPTER: tags 1 to 4 in order with null fields skipped, followed by the
     * unknown-field bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable staging area whose setters return this for chaining; no setter rejects null, so
     * build() accepts any combination of absent fields.
     */
    public static final class Builder extends Message.Builder<SendGroupReadMessageRequest, Builder> {
        public Long cid;
        public Long from;
        public Long group_id;
        public Long read_seq;

        public Builder setFrom(Long from2) {
            this.from = from2;
            return this;
        }

        public Builder setGroupId(Long group_id2) {
            this.group_id = group_id2;
            return this;
        }

        public Builder setReadSeq(Long read_seq2) {
            this.read_seq = read_seq2;
            return this;
        }

        public Builder setCid(Long cid2) {
            this.cid = cid2;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public SendGroupReadMessageRequest build() {
            // Also packs any unknown fields gathered by addUnknownField during decode into the
            // message.
            return new SendGroupReadMessageRequest(this.from, this.group_id, this.read_seq, this.cid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendGroupReadMessageRequest extends ProtoAdapter<SendGroupReadMessageRequest> {
        public ProtoAdapter_SendGroupReadMessageRequest() {
            // Declares the message length-delimited, which is how it is framed when nested as a
            // field of another message.
            super(FieldEncoding.LENGTH_DELIMITED, SendGroupReadMessageRequest.class);
        }

        public int encodedSize(SendGroupReadMessageRequest value) {
            // Must agree byte for byte with encode: a null field contributes 0, and the unknown
            // fields count at their raw size.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.read_seq) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SendGroupReadMessageRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.read_seq);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
            // Appends unrecognized fields verbatim after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SendGroupReadMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // nextTag returns -1 at the end of this message's bytes; endMessage(token) closes
                // the scope opened by beginMessage before the builder becomes the message.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag == 2) {
                    builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag == 3) {
                    builder.setReadSeq(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag != 4) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.setCid(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SendGroupReadMessageRequest redact(SendGroupReadMessageRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
