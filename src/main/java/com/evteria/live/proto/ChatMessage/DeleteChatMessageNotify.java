/*
 * Carries three unsigned 64-bit values, from, to and del_seq at tags 1 to 3, as an immutable Wire
 * protobuf message. ADAPTER decodes bytes into a Builder tag by tag and builds the message;
 * toByteArray and parseFrom go through it, and encode writes the fields in tag order followed by
 * any kept unknown fields. Unset fields stay null: the get methods then return 0 and the has
 * methods return false. newBuilder copies all three values and the unknown fields, which redact
 * relies on to keep the values while dropping the unknown bytes.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DeleteChatMessageNotify extends Message<DeleteChatMessageNotify, DeleteChatMessageNotify.Builder> {
    /**
     * Single adapter shared by every instance and handed to the base Message by the constructor.
     */
    public static final ProtoAdapter<DeleteChatMessageNotify> ADAPTER = new DeleteChatMessageNotifyAdapter();
    public static final Long DEFAULT_FROM = 0L;
    public static final Long DEFAULT_TO = 0L;
    /**
     * Value getDelSeq returns when del_seq is absent.
     */
    public static final Long DEFAULT_DEL_SEQ = 0L;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long from;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long to;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long del_seq;

    /**
     * Same as the four-argument form with no unknown fields.
     */
    public DeleteChatMessageNotify(Long from, Long to, Long del_seq) {
        this(from, to, del_seq, ByteString.EMPTY);
    }

    public DeleteChatMessageNotify(Long from, Long to, Long del_seq, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.to = to;
        this.del_seq = del_seq;
    }

    public DeleteChatMessageNotify.Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = from;
        builder.to = to;
        builder.del_seq = del_seq;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * All three values and the unknown bytes must match; a message with del_seq null is not equal
     * to one with del_seq 0, though getDelSeq gives 0 for both.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeleteChatMessageNotify)) return false;
        DeleteChatMessageNotify o = (DeleteChatMessageNotify) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(from, o.from)
                && Internal.equals(to, o.to)
                && Internal.equals(del_seq, o.del_seq);
    }

    public int hashCode() {
        int result = hashCode;
        // The cached hashCode from the base Message is 0 until computed, so a computed 0 is redone
        // on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (from != null ? from.hashCode() : 0);
            result = result * 37 + (to != null ? to.hashCode() : 0);
            result = result * 37 + (del_seq != null ? del_seq.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (from != null) builder.append(", from=").append(from);
        if (to != null) builder.append(", to=").append(to);
        if (del_seq != null) builder.append(", del_seq=").append(del_seq);
        // Null fields are skipped and the leading ", " replaced: from=1 and del_seq=4 with to
        // unset gives "DeleteChatMessageNotify{from=1, del_seq=4}"; with all three unset the
        // result is "DeleteChatMessageNotify{}".
        return builder.replace(0, 2, "DeleteChatMessageNotify{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final DeleteChatMessageNotify parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getFrom() {
        if (from == null) {
            return DEFAULT_FROM;
        }
        return from;
    }

    public Long getTo() {
        if (to == null) {
            return DEFAULT_TO;
        }
        return to;
    }

    /**
     * Returns 0 when del_seq is null; hasDelSeq separates that from an explicit 0.
     */
    public Long getDelSeq() {
        if (del_seq == null) {
            return DEFAULT_DEL_SEQ;
        }
        return del_seq;
    }

    public boolean hasFrom() {
        return from != null;
    }

    public boolean hasTo() {
        return to != null;
    }

    public boolean hasDelSeq() {
        return del_seq != null;
    }

    /**
     * build passes the fields in the constructor's from, to, del_seq order, so their declaration
     * order here has no effect.
     */
    public static final class Builder extends Message.Builder<DeleteChatMessageNotify, DeleteChatMessageNotify.Builder> {
        public Long del_seq;
        public Long from;
        public Long to;

        public DeleteChatMessageNotify.Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public DeleteChatMessageNotify.Builder setTo(Long to) {
            this.to = to;
            return this;
        }

        public DeleteChatMessageNotify.Builder setDelSeq(Long del_seq) {
            this.del_seq = del_seq;
            return this;
        }

        public DeleteChatMessageNotify build() {
            return new DeleteChatMessageNotify(from, to, del_seq, super.buildUnknownFields());
        }
    }

    private static final class DeleteChatMessageNotifyAdapter extends ProtoAdapter<DeleteChatMessageNotify> {
        public DeleteChatMessageNotifyAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteChatMessageNotify.class);
        }

        /**
         * Must agree byte for byte with encode: the same three fields under the same tags, plus
         * the raw size of the unknown fields.
         */
        public int encodedSize(DeleteChatMessageNotify value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.del_seq)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DeleteChatMessageNotify value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.del_seq);
            // Unknown fields follow the known ones, as the bytes kept at decode time.
            writer.writeBytes(value.unknownFields());
        }

        public DeleteChatMessageNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; a tag repeated on the wire overwrites,
            // so tag 3 read as 2 and then 8 leaves del_seq at 8.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTo(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setDelSeq(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // Other tags are read in their own wire encoding and kept on the builder, so
                    // re-encoding writes them back.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Ends the message begun by beginMessage; the token ties the two calls together.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps all three values and clears only the unknown fields.
         */
        public DeleteChatMessageNotify redact(DeleteChatMessageNotify value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
