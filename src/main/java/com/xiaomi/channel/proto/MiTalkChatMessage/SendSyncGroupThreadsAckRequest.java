/*
 * Models a request with a from value, a timestamp and a repeated list of SeqInfo entries, as an
 * immutable Wire protobuf message. The Builder gathers the list, and build() hands it to the
 * constructor, which stores an immutable copy. toByteArray encodes through ADAPTER, writing one
 * tag-2 record per SeqInfo via SeqInfo.ADAPTER, and decoding appends each tag-2 record to the
 * builder's list in arrival order. equals, hashCode and toString use seq_info without a null
 * check, so an absent list is represented as an empty one.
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
import java.util.List;

import okio.ByteString;

public final class SendSyncGroupThreadsAckRequest extends Message<SendSyncGroupThreadsAckRequest, SendSyncGroupThreadsAckRequest.Builder> {
    public static final ProtoAdapter<SendSyncGroupThreadsAckRequest> ADAPTER = new ProtoAdapter_SendSyncGroupThreadsAckRequest();
    public static final Long DEFAULT_FROM = 0L;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    private static final long serialVersionUID = 0;
    /**
     * UINT64 held in a signed Long, so values above 2^63-1 read back as negative; the same holds
     * for timestamp.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long from;
    /**
     * Repeated field with tag 2, encoded between from and timestamp, with each element as a
     * separate tag-2 record.
     */
    @WireField(adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.SeqInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<SeqInfo> seq_info;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long timestamp;

    public SendSyncGroupThreadsAckRequest(Long from2, List<SeqInfo> seq_info2, Long timestamp2) {
        this(from2, seq_info2, timestamp2, ByteString.EMPTY);
    }

    public SendSyncGroupThreadsAckRequest(Long from2, List<SeqInfo> seq_info2, Long timestamp2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from2;
        // Stores an unmodifiable copy, so later changes to the caller's or the builder's list do
        // not reach the message.
        this.seq_info = Internal.immutableCopyOf("seq_info", seq_info2);
        this.timestamp = timestamp2;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = this.from;
        // Gives the builder a mutable copy, so edits through the builder leave this message's list
        // intact; redact depends on that.
        builder.seq_info = Internal.copyOf("seq_info", this.seq_info);
        builder.timestamp = this.timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object, com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SendSyncGroupThreadsAckRequest)) {
            return false;
        }
        SendSyncGroupThreadsAckRequest o = (SendSyncGroupThreadsAckRequest) other;
        // Lists compare element by element in order, so the same SeqInfo entries in a different
        // order make the messages unequal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.from, o.from) || !this.seq_info.equals(o.seq_info) || !Internal.equals(this.timestamp, o.timestamp)) {
            return false;
        }
        return true;
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // Cached in the inherited hashCode slot, with 0 meaning not yet computed.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The list's hash enters directly, with no null branch, between from and timestamp, and
        // each running total is scaled by 37 before the next term is added.
        int result = (((((unknownFields().hashCode() * 37) + (this.from != null ? this.from.hashCode() : 0)) * 37) + this.seq_info.hashCode()) * 37) + (this.timestamp != null ? this.timestamp.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.from != null) {
            builder.append(", from=");
            builder.append(this.from);
        }
        // An empty list is left out of the text, just like a null scalar.
        if (!this.seq_info.isEmpty()) {
            builder.append(", seq_info=");
            builder.append(this.seq_info);
        }
        if (this.timestamp != null) {
            builder.append(", timestamp=");
            builder.append(this.timestamp);
        }
        // Replaces the leading ", ": from=7 with one SeqInfo gives
        // "SendSyncGroupThreadsAckRequest{from=7, seq_info=[...]}", with the list in its own
        // toString form, and no present fields gives "SendSyncGroupThreadsAckRequest{}".
        StringBuilder replace = builder.replace(0, 2, "SendSyncGroupThreadsAckRequest{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<SendSyncGroupThreadsAckRequest, Builder> {
        public Long from;
        /**
         * Starts as an empty mutable list so decode can append elements one at a time.
         */
        public List<SeqInfo> seq_info = Internal.newMutableList();
        public Long timestamp;

        public Builder setFrom(Long from2) {
            this.from = from2;
            return this;
        }

        /**
         * Checks the list and its elements for null, then keeps the given list itself as the
         * builder's list, and build() copies it. Entries that were already in the builder's
         * previous list are no longer part of it.
         */
        public Builder addAllSeqInfo(List<SeqInfo> seq_info2) {
            Internal.checkElementsNotNull(seq_info2);
            this.seq_info = seq_info2;
            return this;
        }

        public Builder setTimestamp(Long timestamp2) {
            this.timestamp = timestamp2;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public SendSyncGroupThreadsAckRequest build() {
            return new SendSyncGroupThreadsAckRequest(this.from, this.seq_info, this.timestamp, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendSyncGroupThreadsAckRequest extends ProtoAdapter<SendSyncGroupThreadsAckRequest> {
        public ProtoAdapter_SendSyncGroupThreadsAckRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SendSyncGroupThreadsAckRequest.class);
        }

        public int encodedSize(SendSyncGroupThreadsAckRequest value) {
            // The repeated adapter sums each element's tagged size, so an empty list contributes 0
            // bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from) + SeqInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.seq_info) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SendSyncGroupThreadsAckRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            // Writes one tag-2 length-delimited record per element, in list order.
            SeqInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.seq_info);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SendSyncGroupThreadsAckRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 ends this message's bytes; endMessage consumes the token from beginMessage
                // before the build.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                } else if (nextTag == 2) {
                    // Each tag-2 record holds one SeqInfo, so repeated tags add to the list in
                    // order instead of overwriting it.
                    builder.seq_info.add(SeqInfo.ADAPTER.decode(reader));
                } else if (nextTag != 3) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        @Override // com.squareup.wire.ProtoAdapter
        public SendSyncGroupThreadsAckRequest redact(SendSyncGroupThreadsAckRequest value) {
            Builder builder = value.newBuilder();
            // Redacts each SeqInfo with its own adapter inside the builder's copy, then drops
            // unknown fields; from and timestamp are kept.
            Internal.redactElements(builder.seq_info, SeqInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
