/*
 * Immutable Wire protobuf push with three optional unsigned 64-bit fields, from at tag 1, group_id
 * at tag 2 and del_seq at tag 3, plus unknown fields preserved from decoding. The nested adapter
 * in ADAPTER encodes and decodes it, toByteArray and parseFrom simply call that adapter, and
 * Builder collects values before build. A null field is absent: it adds no bytes, is left out of
 * toString, and its getter returns the matching DEFAULT constant. The has methods are the only way
 * to tell an absent field from one set to 0.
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

/**
 * Push telling that a group message was recalled: who recalled it, the group and the message's seq.
 */
public final class RecallGroupMessageNotify extends Message<RecallGroupMessageNotify, RecallGroupMessageNotify.Builder> {
    /**
     * Codec instance given to the base class by the constructor and used for all byte conversion.
     */
    public static final ProtoAdapter<RecallGroupMessageNotify> ADAPTER = new ProtoAdapter_RecallGroupMessageNotify();

    /**
     * Returned by getFrom when from is absent; never written on encode.
     */
    public static final Long DEFAULT_FROM = 0L;

    /**
     * getGroupId falls back to this when group_id is absent.
     */
    public static final Long DEFAULT_GROUP_ID = 0L;

    /**
     * getDelSeq falls back to this when del_seq is absent.
     */
    public static final Long DEFAULT_DEL_SEQ = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * UINT64 held in a signed Long, so values above Long.MAX_VALUE decode negative, e.g. 2^64 - 1
     * as -1L.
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

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long del_seq;

    public RecallGroupMessageNotify(Long from, Long group_id, Long del_seq) {
        // Starts with no unknown fields, as for any message made locally.
        this(from, group_id, del_seq, ByteString.EMPTY);
    }

    public RecallGroupMessageNotify(Long from, Long group_id, Long del_seq, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.group_id = group_id;
        this.del_seq = del_seq;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = from;
        builder.group_id = group_id;
        builder.del_seq = del_seq;
        // Unknown fields are copied, so a rebuilt message still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RecallGroupMessageNotify)) return false;
        RecallGroupMessageNotify o = (RecallGroupMessageNotify) other;
        // All three fields and the unknown bytes must match for two notifies to be equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(from, o.from)
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(del_seq, o.del_seq);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        // Computed once and kept in the base class field; a true result of 0 is computed again on
        // every call with the same value.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (from != null ? from.hashCode() : 0);
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            result = result * 37 + (del_seq != null ? del_seq.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (from != null) builder.append(", from=").append(from);
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (del_seq != null) builder.append(", del_seq=").append(del_seq);
        // With group_id 9 and del_seq 4 only, the text ", group_id=9, del_seq=4" becomes
        // RecallGroupMessageNotify{group_id=9, del_seq=4}; with no fields set the result is
        // RecallGroupMessageNotify{}.
        return builder.replace(0, 2, "RecallGroupMessageNotify{").append('}').toString();
    }

    public byte[] toByteArray() {
        return RecallGroupMessageNotify.ADAPTER.encode(this);
    }

    public static final RecallGroupMessageNotify parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed or truncated bytes; fields missing from the data stay
        // null.
        return RecallGroupMessageNotify.ADAPTER.decode(data);
    }

    public Long getFrom() {
        // For a notify carrying only group_id, getFrom gives 0 while hasFrom gives false.
        if (this.from == null) {
            return DEFAULT_FROM;
        }
        return this.from;
    }

    public Long getGroupId() {
        if (this.group_id == null) {
            return DEFAULT_GROUP_ID;
        }
        return this.group_id;
    }

    public Long getDelSeq() {
        // Absent del_seq also reads as 0, so use hasDelSeq before treating 0 as a real sequence
        // number.
        if (this.del_seq == null) {
            return DEFAULT_DEL_SEQ;
        }
        return this.del_seq;
    }

    public boolean hasFrom() {
        return this.from != null;
    }

    public boolean hasGroupId() {
        return this.group_id != null;
    }

    public boolean hasDelSeq() {
        return this.del_seq != null;
    }

    public static final class Builder extends Message.Builder<RecallGroupMessageNotify, Builder> {
        public Long from;

        public Long group_id;

        public Long del_seq;

        public Builder() {
        }

        public Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder setDelSeq(Long del_seq) {
            this.del_seq = del_seq;
            return this;
        }

        @Override
        public RecallGroupMessageNotify build() {
            // Passes on any unknown fields collected through the builder.
            return new RecallGroupMessageNotify(from, group_id, del_seq, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RecallGroupMessageNotify extends ProtoAdapter<RecallGroupMessageNotify> {
        ProtoAdapter_RecallGroupMessageNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, RecallGroupMessageNotify.class);
        }

        @Override
        public int encodedSize(RecallGroupMessageNotify value) {
            // Example: from 300 costs 3 bytes (a key byte plus a 2-byte varint, since 300 is at
            // least 128) and del_seq 5 costs 2, so that pair is 5 bytes plus any unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.del_seq)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RecallGroupMessageNotify value) throws IOException {
            // Fields are written in tag order and null ones are skipped; the unknown bytes follow
            // them.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.del_seq);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RecallGroupMessageNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's fields, and nextTag returns -1
            // when they run out.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Should a tag repeat, the last value decoded wins.
                        builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setDelSeq(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RecallGroupMessageNotify redact(RecallGroupMessageNotify value) {
            // Removes only the unknown fields; from, group_id and del_seq carry no redaction mark
            // and are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
