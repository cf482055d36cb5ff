/*
 * Defines an immutable protobuf message that pairs a group id (tag 1) with a maximum sequence
 * number (tag 2), both uint64, along with a Builder and a private Wire adapter. toByteArray and
 * parseFrom both go through the shared ADAPTER. Its encode writes tag 1, then tag 2, then any
 * unknown fields, and its decode fills a Builder until the message ends. Absent fields stay null;
 * the getters fall back to 0L and the has methods report presence.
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

public final class SeqInfo extends Message<SeqInfo, SeqInfo.Builder> {
    public static final ProtoAdapter<SeqInfo> ADAPTER = new ProtoAdapter_SeqInfo();
    public static final Long DEFAULT_GROUP_ID = 0L;
    public static final Long DEFAULT_MAX_SEQ = 0L;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long group_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long max_seq;

    public SeqInfo(Long group_id2, Long max_seq2) {
        this(group_id2, max_seq2, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags that were not recognised during decoding; the
     * two-argument constructor passes ByteString.EMPTY to mean there are none.
     */
    public SeqInfo(Long group_id2, Long max_seq2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.group_id = group_id2;
        this.max_seq = max_seq2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_id = this.group_id;
        builder.max_seq = this.max_seq;
        // Carrying unknown fields over lets a copied and modified message keep them when it is
        // re-encoded.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SeqInfo)) {
            return false;
        }
        SeqInfo o = (SeqInfo) other;
        // Equal only when unknown fields, group_id and max_seq all match; Internal.equals counts
        // two nulls as equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.group_id, o.group_id) || !Internal.equals(this.max_seq, o.max_seq)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // A null field adds 0 before the next multiply by 37, so null and an explicit value whose
        // hash is 0 hash alike.
        int result2 = ((((unknownFields().hashCode() * 37) + (this.group_id != null ? this.group_id.hashCode() : 0)) * 37) + (this.max_seq != null ? this.max_seq.hashCode() : 0));
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.group_id != null) {
            builder.append(", group_id=");
            builder.append(this.group_id);
        }
        if (this.max_seq != null) {
            builder.append(", max_seq=");
            builder.append(this.max_seq);
        }
        // Strips the leading ", " of the first appended field; group_id 7 and max_seq 12 print as
        // "SeqInfo{group_id=7, max_seq=12}".
        return builder.replace(0, 2, "SeqInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final SeqInfo parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * Returns 0L for an absent group id, so a caller that must tell absent from zero has to check
     * hasGroupId.
     */
    public Long getGroupId() {
        return this.group_id == null ? DEFAULT_GROUP_ID : this.group_id;
    }

    public Long getMaxSeq() {
        return this.max_seq == null ? DEFAULT_MAX_SEQ : this.max_seq;
    }

    public boolean hasGroupId() {
        return this.group_id != null;
    }

    public boolean hasMaxSeq() {
        return this.max_seq != null;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SeqInfo, Builder> {
        public Long group_id;
        public Long max_seq;

        public Builder setGroupId(Long group_id2) {
            this.group_id = group_id2;
            return this;
        }

        public Builder setMaxSeq(Long max_seq2) {
            this.max_seq = max_seq2;
            return this;
        }

        public SeqInfo build() {
            // build() performs no validation, so a SeqInfo with both fields null is legal and
            // encodes to nothing but its unknown fields.
            return new SeqInfo(this.group_id, this.max_seq, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SeqInfo extends ProtoAdapter<SeqInfo> {
        public ProtoAdapter_SeqInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, SeqInfo.class);
        }

        public int encodedSize(SeqInfo value) {
            // Each present field costs one tag byte plus its varint length; group_id 7 and max_seq
            // 300 measure 2 + 3 = 5 bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.group_id) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.max_seq) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SeqInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.group_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.max_seq);
            writer.writeBytes(value.unknownFields());
        }

        public SeqInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // -1 marks the end of this message's bytes; endMessage must receive the token from
                // beginMessage before the builder is built.
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setMaxSeq(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            // Unknown tags are decoded raw by their wire encoding and stored on
                            // the builder rather than skipped, so re-encoding writes them back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public SeqInfo redact(SeqInfo value) {
            // Keeps group_id and max_seq and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
