/*
 * Defines an immutable protobuf message, with its Builder and Wire adapter, that pairs a group_id
 * (tag 1) with a seq (tag 2); both are optional unsigned 64-bit values. parseFrom turns bytes into
 * an instance by running BatchUpdateSeqAdapter.decode into a Builder, and toByteArray turns an
 * instance back into bytes. getGroupId and getSeq fall back to 0 when a field is absent, and
 * hasGroupId and hasSeq tell an absent field apart from an explicit 0. Tags other than 1 and 2 are
 * carried along as unknown fields.
 */
package com.evteria.live.proto.GroupMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BatchUpdateSeq extends Message<BatchUpdateSeq, BatchUpdateSeq.Builder> {
    /**
     * One shared adapter, also given to the Message superclass so the base class can encode this
     * type.
     */
    public static final ProtoAdapter<BatchUpdateSeq> ADAPTER = new BatchUpdateSeqAdapter();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_GROUP_ID = 0L;

    public static final Long DEFAULT_SEQ = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long group_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long seq;

    public BatchUpdateSeq(Long group_id, Long seq) {
        this(group_id, seq, ByteString.EMPTY);
    }

    /**
     * Unknown fields passed in here are written out again whenever this message is encoded.
     */
    public BatchUpdateSeq(Long group_id, Long seq, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.group_id = group_id;
        this.seq = seq;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_id = group_id;
        builder.seq = seq;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchUpdateSeq)) return false;
        BatchUpdateSeq o = (BatchUpdateSeq) other;
        // Unknown fields count toward equality along with group_id and seq.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(seq, o.seq);
    }

    @Override
    public int hashCode() {
        // The cached hash uses 0 to mean not yet computed, so a real hash of 0 is recomputed on
        // every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            result = result * 37 + (seq != null ? seq.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (seq != null) builder.append(", seq=").append(seq);
        // With group_id=7 and seq=42 this gives "BatchUpdateSeq{group_id=7, seq=42}"; replace
        // overwrites the ", " that the first present field added.
        return builder.replace(0, 2, "BatchUpdateSeq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes the whole array as one message; read errors propagate as IOException.
     */
    public static final BatchUpdateSeq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getGroupId() {
        // Example: bytes holding only tag 2 with value 9 decode with group_id null, so this
        // returns 0 while getSeq() returns 9.
        if (group_id == null) return DEFAULT_GROUP_ID;
        return group_id;
    }

    public Long getSeq() {
        if (seq == null) return DEFAULT_SEQ;
        return seq;
    }

    /**
     * False only when tag 1 was absent or was never set; an explicit 0 counts as present.
     */
    public boolean hasGroupId() {
        return group_id != null;
    }

    public boolean hasSeq() {
        return seq != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BatchUpdateSeq, Builder> {
        public Long group_id;

        public Long seq;

        public Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder setSeq(Long seq) {
            this.seq = seq;
            return this;
        }

        @Override
        public BatchUpdateSeq build() {
            return new BatchUpdateSeq(group_id, seq, super.buildUnknownFields());
        }
    }

    private static final class BatchUpdateSeqAdapter extends ProtoAdapter<BatchUpdateSeq> {
        public BatchUpdateSeqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchUpdateSeq.class);
        }

        @Override
        public int encodedSize(BatchUpdateSeq value) {
            // Must match encode byte for byte because the size serves as the length prefix when
            // nested; null fields add 0.
            return UINT64.encodedSizeWithTag(1, value.group_id)
                    + UINT64.encodedSizeWithTag(2, value.seq)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchUpdateSeq value) throws IOException {
            // Null fields are skipped while 0L is written, which is what keeps hasSeq meaningful
            // after a round trip.
            UINT64.encodeWithTag(writer, 1, value.group_id);
            UINT64.encodeWithTag(writer, 2, value.seq);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchUpdateSeq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at the end of this message. A repeated tag
            // leaves its last value, because each setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setGroupId(UINT64.decode(reader)); break;
                    case 2: builder.setSeq(UINT64.decode(reader)); break;
                    default: {
                        // The unknown tag's wire type decides how its value is read, so the value
                        // is kept rather than causing a failure.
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
        public BatchUpdateSeq redact(BatchUpdateSeq value) {
            // Redaction only removes unknown fields; group_id and seq pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
