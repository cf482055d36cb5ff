/*
 * Defines an immutable protobuf message with eleven optional scalar fields plus any unrecognized
 * fields, converted to and from wire bytes by the nested Wire adapter and assembled through the
 * nested Builder. Decoding reads tagged fields into a Builder and then calls build, which passes
 * the builder's values and retained unknown bytes to the full constructor. newBuilder goes the
 * other way, so a copy can be changed and rebuilt. Encoding writes fields in tag order 1 to 11 and
 * then the retained unknown bytes, and encodedSize must add up exactly the same pieces. A null
 * field means absent: it is skipped on the wire, reported by the has methods, and replaced by a
 * default in the get methods.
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

public final class ChatMessage extends Message<ChatMessage, ChatMessage.Builder> {
    /**
     * Single shared adapter: the constructors hand it to the base Message, and toByteArray and
     * parseFrom delegate to it.
     */
    public static final ProtoAdapter<ChatMessage> ADAPTER = new ProtoAdapter_ChatMessage();
    /**
     * Values the get methods return when a field is null; encoding never applies them, so an
     * absent field stays absent on the wire.
     */
    public static final Long DEFAULT_CID = 0L;
    public static final Boolean DEFAULT_IS_OLD = false;
    public static final Long DEFAULT_FROM = 0L;
    public static final ByteString DEFAULT_MSG_EXT = ByteString.EMPTY;
    public static final String DEFAULT_MSG_BODY = "";
    public static final Integer DEFAULT_MSG_STATUS = 0;
    public static final Integer DEFAULT_MSG_TYPE = 0;
    public static final String DEFAULT_NOT_USED = "";
    public static final Long DEFAULT_SEQ = 0L;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final Long DEFAULT_TO = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared alphabetically, but the tag numbers fix the wire order; uint64 is held
     * in a signed Long, so a wire value above Long.MAX_VALUE reads back as a negative number.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long cid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long from;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 11)
    public final Boolean is_old;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String msg_body;
    /**
     * Raw bytes carried as a length-delimited field and never interpreted by this class.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 8)
    public final ByteString msg_ext;
    /**
     * uint32 is held in a signed Integer, so wire values of 2^31 and above read back as negative
     * numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 9)
    public final Integer msg_status;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public final Integer msg_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String not_used;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long seq;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long timestamp;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long to;

    /**
     * Creates a message with no unknown fields; arguments follow tag order, not declaration order,
     * so swapping two Long arguments still compiles but moves the values to other tags.
     */
    public ChatMessage(Long from, Long to, Long seq, Long timestamp, Long cid, Integer msg_type, String msg_body, ByteString msg_ext, Integer msg_status, String not_used, Boolean is_old) {
        this(from, to, seq, timestamp, cid, msg_type, msg_body, msg_ext, msg_status, not_used, is_old, ByteString.EMPTY);
    }

    /**
     * Stores the references as given, without copying or checking, and null marks a field as
     * absent; unknownFields is written out verbatim again by encode.
     */
    public ChatMessage(Long from, Long to, Long seq, Long timestamp, Long cid, Integer msg_type, String msg_body, ByteString msg_ext, Integer msg_status, String not_used, Boolean is_old, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.to = to;
        this.seq = seq;
        this.timestamp = timestamp;
        this.cid = cid;
        this.msg_type = msg_type;
        this.msg_body = msg_body;
        this.msg_ext = msg_ext;
        this.msg_status = msg_status;
        this.not_used = not_used;
        this.is_old = is_old;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so a caller can change some
     * fields and build a new message while this instance stays unchanged; redact relies on it.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = this.from;
        builder.to = this.to;
        builder.seq = this.seq;
        builder.timestamp = this.timestamp;
        builder.cid = this.cid;
        builder.msg_type = this.msg_type;
        builder.msg_body = this.msg_body;
        builder.msg_ext = this.msg_ext;
        builder.msg_status = this.msg_status;
        builder.not_used = this.not_used;
        builder.is_old = this.is_old;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only when the unknown bytes and all eleven fields match; Internal.equals treats two
     * nulls as equal, so an absent field differs from one set to its default, e.g. seq null versus
     * seq 0.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ChatMessage)) {
            return false;
        }
        ChatMessage o = (ChatMessage) other;
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.from, o.from) && Internal.equals(this.to, o.to) && Internal.equals(this.seq, o.seq) && Internal.equals(this.timestamp, o.timestamp) && Internal.equals(this.cid, o.cid) && Internal.equals(this.msg_type, o.msg_type) && Internal.equals(this.msg_body, o.msg_body) && Internal.equals(this.msg_ext, o.msg_ext) && Internal.equals(this.msg_status, o.msg_status) && Internal.equals(this.not_used, o.not_used) && Internal.equals(this.is_old, o.is_old);
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed; a message
     * whose hash really is 0 is recomputed on every call, which gives the same answer because the
     * fields never change.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds the unknown bytes and then the fields in tag order with multiplier 37, counting
        // null as 0, and int overflow just wraps; the last field, is_old, is added below.
        int hashCode = ((((((((((((((((((((unknownFields().hashCode() * 37) + (this.from != null ? this.from.hashCode() : 0)) * 37) + (this.to != null ? this.to.hashCode() : 0)) * 37) + (this.seq != null ? this.seq.hashCode() : 0)) * 37) + (this.timestamp != null ? this.timestamp.hashCode() : 0)) * 37) + (this.cid != null ? this.cid.hashCode() : 0)) * 37) + (this.msg_type != null ? this.msg_type.hashCode() : 0)) * 37) + (this.msg_body != null ? this.msg_body.hashCode() : 0)) * 37) + (this.msg_ext != null ? this.msg_ext.hashCode() : 0)) * 37) + (this.msg_status != null ? this.msg_status.hashCode() : 0)) * 37) + (this.not_used != null ? this.not_used.hashCode() : 0)) * 37;
        int i = 0;
        if (this.is_old != null) {
            i = this.is_old.hashCode();
        }
        int result2 = hashCode + i;
        this.hashCode = result2;
        return result2;
    }

    /**
     * Lists only non-null fields, each prefixed with a comma and a space, and the final replace
     * swaps the first two characters for the type name. Example: from=5, to=7 builds ", from=5,
     * to=7" and then becomes ChatMessage{from=5, to=7}. With every field null the buffer is empty,
     * replace just inserts, and the result is ChatMessage{}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.from != null) {
            builder.append(", from=").append(this.from);
        }
        if (this.to != null) {
            builder.append(", to=").append(this.to);
        }
        if (this.seq != null) {
            builder.append(", seq=").append(this.seq);
        }
        if (this.timestamp != null) {
            builder.append(", timestamp=").append(this.timestamp);
        }
        if (this.cid != null) {
            builder.append(", cid=").append(this.cid);
        }
        if (this.msg_type != null) {
            builder.append(", msg_type=").append(this.msg_type);
        }
        if (this.msg_body != null) {
            builder.append(", msg_body=").append(this.msg_body);
        }
        if (this.msg_ext != null) {
            builder.append(", msg_ext=").append(this.msg_ext);
        }
        if (this.msg_status != null) {
            builder.append(", msg_status=").append(this.msg_status);
        }
        if (this.not_used != null) {
            builder.append(", not_used=").append(this.not_used);
        }
        if (this.is_old != null) {
            builder.append(", is_old=").append(this.is_old);
        }
        return builder.replace(0, 2, "ChatMessage{").append('}').toString();
    }

    /**
     * Output holds the known fields in tag order followed by the retained unknown bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Inverse of toByteArray; an IOException from the adapter propagates to the caller.
     */
    public static final ChatMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each getter substitutes the matching default for a missing field, so a message decoded
     * without tag 1 yields 0 here while hasFrom returns false.
     */
    public Long getFrom() {
        if (this.from == null) {
            return DEFAULT_FROM;
        }
        return this.from;
    }

    public Long getTo() {
        if (this.to == null) {
            return DEFAULT_TO;
        }
        return this.to;
    }

    public Long getSeq() {
        if (this.seq == null) {
            return DEFAULT_SEQ;
        }
        return this.seq;
    }

    public Long getTimestamp() {
        if (this.timestamp == null) {
            return DEFAULT_TIMESTAMP;
        }
        return this.timestamp;
    }

    public Long getCid() {
        if (this.cid == null) {
            return DEFAULT_CID;
        }
        return this.cid;
    }

    public Integer getMsgType() {
        if (this.msg_type == null) {
            return DEFAULT_MSG_TYPE;
        }
        return this.msg_type;
    }

    public String getMsgBody() {
        if (this.msg_body == null) {
            return "";
        }
        return this.msg_body;
    }

    /**
     * Yields an empty ByteString rather than null when the field is absent.
     */
    public ByteString getMsgExt() {
        if (this.msg_ext == null) {
            return ByteString.of();
        }
        return this.msg_ext;
    }

    public Integer getMsgStatus() {
        if (this.msg_status == null) {
            return DEFAULT_MSG_STATUS;
        }
        return this.msg_status;
    }

    public String getNotUsed() {
        if (this.not_used == null) {
            return "";
        }
        return this.not_used;
    }

    public Boolean getIsOld() {
        if (this.is_old == null) {
            return DEFAULT_IS_OLD;
        }
        return this.is_old;
    }

    /**
     * The has methods expose the presence that the getters hide; use them to tell an absent field
     * from one set to its default.
     */
    public boolean hasFrom() {
        return this.from != null;
    }

    public boolean hasTo() {
        return this.to != null;
    }

    public boolean hasSeq() {
        return this.seq != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public boolean hasCid() {
        return this.cid != null;
    }

    public boolean hasMsgType() {
        return this.msg_type != null;
    }

    public boolean hasMsgBody() {
        return this.msg_body != null;
    }

    public boolean hasMsgExt() {
        return this.msg_ext != null;
    }

    public boolean hasMsgStatus() {
        return this.msg_status != null;
    }

    public boolean hasNotUsed() {
        return this.not_used != null;
    }

    public boolean hasIsOld() {
        return this.is_old != null;
    }

    /**
     * Length-delimited adapter between ChatMessage and wire bytes; encodedSize and encode must
     * visit the same fields with the same tags and adapters, or the length prefix written for an
     * enclosing message would not match the body.
     */
    private static final class ProtoAdapter_ChatMessage extends ProtoAdapter<ChatMessage> {
        public ProtoAdapter_ChatMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, ChatMessage.class);
        }

        public int encodedSize(ChatMessage value) {
            // Null fields add 0. Example: from=300 and nothing else gives 3 bytes: one key byte
            // (tag 1, varint type) plus two varint bytes for 300. The retained unknown bytes add
            // their raw length.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.seq) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.timestamp) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.cid) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.msg_type) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.msg_body) + ProtoAdapter.BYTES.encodedSizeWithTag(8, value.msg_ext) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.msg_status) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.not_used) + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.is_old) + value.unknownFields().size();
        }

        /**
         * Writes in ascending tag order; encodeWithTag skips null values, so only present fields
         * reach the output.
         */
        public void encode(ProtoWriter writer, ChatMessage value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.seq);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.timestamp);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.cid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.msg_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.msg_body);
            ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.msg_ext);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.msg_status);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.not_used);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.is_old);
            // Unknown fields were captured as already-encoded bytes, so they are copied raw after
            // the known fields.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads fields until nextTag returns -1 at the end of this message, storing each one into
         * a Builder; a repeated tag overwrites the earlier value, so the last occurrence wins.
         */
        public ChatMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read, so a nested message stops at its own
            // length limit.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setTo(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setSeq(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 5:
                            builder.setCid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 6:
                            builder.setMsgType(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 7:
                            builder.setMsgBody(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.setMsgExt(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 9:
                            builder.setMsgStatus(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 10:
                            builder.setNotUsed(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 11:
                            builder.setIsOld(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            // Tags outside 1 to 11 are kept with their wire encoding instead of
                            // being dropped, so a decode followed by an encode preserves fields
                            // this class does not know.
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

        /**
         * Keeps every known field, since none is marked for redaction, and drops only the unknown
         * bytes.
         */
        public ChatMessage redact(ChatMessage value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart of ChatMessage: newBuilder sets its public fields directly, and callers
     * can use the chainable setters. Nothing is validated, and build may be called repeatedly,
     * each call making a new message from the current values.
     */
    public static final class Builder extends Message.Builder<ChatMessage, Builder> {
        public Long cid;
        public Long from;
        public Boolean is_old;
        public String msg_body;
        public ByteString msg_ext;
        public Integer msg_status;
        public Integer msg_type;
        public String not_used;
        public Long seq;
        public Long timestamp;
        public Long to;

        /**
         * Setters accept null to mark the field absent and return this for chaining.
         */
        public Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public Builder setTo(Long to) {
            this.to = to;
            return this;
        }

        public Builder setSeq(Long seq) {
            this.seq = seq;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public Builder setMsgType(Integer msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public Builder setMsgBody(String msg_body) {
            this.msg_body = msg_body;
            return this;
        }

        public Builder setMsgExt(ByteString msg_ext) {
            this.msg_ext = msg_ext;
            return this;
        }

        public Builder setMsgStatus(Integer msg_status) {
            this.msg_status = msg_status;
            return this;
        }

        public Builder setNotUsed(String not_used) {
            this.not_used = not_used;
            return this;
        }

        public Builder setIsOld(Boolean is_old) {
            this.is_old = is_old;
            return this;
        }

        /**
         * Passes the fields in tag argument order, together with the unknown fields the builder
         * has collected.
         */
        public ChatMessage build() {
            ChatMessage chatMessage = new ChatMessage(this.from, this.to, this.seq, this.timestamp, this.cid, this.msg_type, this.msg_body, this.msg_ext, this.msg_status, this.not_used, this.is_old, super.buildUnknownFields());
            return chatMessage;
        }
    }
}
