/*
 * Immutable protobuf message carrying five optional unsigned numbers, each null when absent:
 * from_user, to_user, read_msg_seq and cid as 64-bit values, and follow_type as a 32-bit value.
 * ChatMessageReadRequestAdapter encodes it for toByteArray and decodes bytes through
 * ADAPTER.decode, building the result with the nested Builder. newBuilder copies an instance back
 * into a Builder for editing. Fields read directly are null when absent, and no getter here
 * substitutes the DEFAULT_ values. Unrecognised tags are kept as unknown fields and written back
 * when the message is encoded again.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ChatMessageReadRequest extends com.squareup.wire.Message<ChatMessageReadRequest, ChatMessageReadRequest.Builder> {
    /**
     * Shared by the constructors, toByteArray and any decoding done through ADAPTER.decode.
     */
    public static final ProtoAdapter<ChatMessageReadRequest> ADAPTER = new ChatMessageReadRequestAdapter();

    public static final Long DEFAULT_FROM_USER = 0L;
    public static final Long DEFAULT_TO_USER = 0L;
    public static final Long DEFAULT_READ_MSG_SEQ = 0L;
    public static final Long DEFAULT_CID = 0L;
    public static final Integer DEFAULT_FOLLOW_TYPE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * The four UINT64 fields are held in signed Long, so a wire value above Long.MAX_VALUE reads
     * back as a negative number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long from_user;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long to_user;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long read_msg_seq;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long cid;
    /**
     * A UINT32 value held in a signed Integer, so wire values above Integer.MAX_VALUE appear
     * negative in Java.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer follow_type;

    /**
     * Starts with no unknown fields.
     */
    public ChatMessageReadRequest(Long from_user, Long to_user, Long read_msg_seq, Long cid, Integer follow_type) {
        this(from_user, to_user, read_msg_seq, cid, follow_type, ByteString.EMPTY);
    }

    /**
     * Takes the references as given; a null marks an absent field that encode skips.
     */
    public ChatMessageReadRequest(Long from_user, Long to_user, Long read_msg_seq, Long cid, Integer follow_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_user = from_user;
        this.to_user = to_user;
        this.read_msg_seq = read_msg_seq;
        this.cid = cid;
        this.follow_type = follow_type;
    }

    /**
     * Copies all five fields and the unknown-field bytes, so an unchanged builder builds an equal
     * message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from_user = this.from_user;
        builder.to_user = this.to_user;
        builder.read_msg_seq = this.read_msg_seq;
        builder.cid = this.cid;
        builder.follow_type = this.follow_type;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ChatMessageReadRequest)) {
            return false;
        } else {
            ChatMessageReadRequest o = (ChatMessageReadRequest) other;
            // True only when the unknown-field bytes and all five fields match, with two nulls
            // counted as equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.from_user, o.from_user) || !Internal.equals(this.to_user, o.to_user) || !Internal.equals(this.read_msg_seq, o.read_msg_seq) || !Internal.equals(this.cid, o.cid) || !Internal.equals(this.follow_type, o.follow_type) ? false : true;
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not computed. Each
        // field folds in as result * 37 plus its hash, or plus 0 when null, so a message whose
        // hash is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.from_user != null ? this.from_user.hashCode() : 0);
            result = result * 37 + (this.to_user != null ? this.to_user.hashCode() : 0);
            result = result * 37 + (this.read_msg_seq != null ? this.read_msg_seq.hashCode() : 0);
            result = result * 37 + (this.cid != null ? this.cid.hashCode() : 0);
            result = result * 37 + (this.follow_type != null ? this.follow_type.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.from_user != null) {
            builder.append(", from_user=");
            builder.append(this.from_user);
        }

        if (this.to_user != null) {
            builder.append(", to_user=");
            builder.append(this.to_user);
        }

        if (this.read_msg_seq != null) {
            builder.append(", read_msg_seq=");
            builder.append(this.read_msg_seq);
        }

        if (this.cid != null) {
            builder.append(", cid=");
            builder.append(this.cid);
        }

        if (this.follow_type != null) {
            builder.append(", follow_type=");
            builder.append(this.follow_type);
        }

        // Each part begins with ", ", and the first two characters are swapped for the class name.
        // With only cid set to 9, ", cid=9" becomes "ChatMessageReadRequest{cid=9}", and with
        // nothing set the result is "ChatMessageReadRequest{}".
        return builder.replace(0, 2, "ChatMessageReadRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ChatMessageReadRequestAdapter extends ProtoAdapter<ChatMessageReadRequest> {
        ChatMessageReadRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ChatMessageReadRequest.class);
        }

        /**
         * Must match encode: absent fields add 0 bytes, and unknown fields count at their raw byte
         * length.
         */
        public int encodedSize(ChatMessageReadRequest value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_user) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to_user) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.read_msg_seq) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.follow_type) + value.unknownFields().size();
        }

        /**
         * Known tags go out in order 1 to 5, followed by the unknown fields unchanged.
         */
        public void encode(ProtoWriter writer, ChatMessageReadRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_user);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to_user);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.read_msg_seq);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.follow_type);
            writer.writeBytes(value.unknownFields());
        }

        public ChatMessageReadRequest decode(ProtoReader reader) throws IOException {
            ChatMessageReadRequest.Builder builder = new ChatMessageReadRequest.Builder();
            // The token is handed back to endMessage when nextTag returns -1 at the end of this
            // message's bytes.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Repeated tags overwrite, so the last value wins.
                switch (tag) {
                    case 1:
                        builder.setFromUser(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setToUser(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setReadMsgSeq(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setFollowType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept, so a later encode writes it back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Keeps the five known fields and drops only the unknown fields.
         */
        public ChatMessageReadRequest redact(ChatMessageReadRequest value) {
            ChatMessageReadRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable; its fields start null and can be set directly or through the chaining setters.
     * decode creates one per message and calls build at the end.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ChatMessageReadRequest, Builder> {
        public Long from_user;
        public Long to_user;
        public Long read_msg_seq;
        public Long cid;
        public Integer follow_type;

        public Builder() {
        }

        public Builder setFromUser(Long from_user) {
            this.from_user = from_user;
            return this;
        }

        public Builder setToUser(Long to_user) {
            this.to_user = to_user;
            return this;
        }

        public Builder setReadMsgSeq(Long read_msg_seq) {
            this.read_msg_seq = read_msg_seq;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public Builder setFollowType(Integer follow_type) {
            this.follow_type = follow_type;
            return this;
        }

        public ChatMessageReadRequest build() {
            // Unset fields stay null, and buildUnknownFields supplies what addUnknownField or
            // addUnknownFields collected.
            return new ChatMessageReadRequest(this.from_user, this.to_user, this.read_msg_seq, this.cid, this.follow_type, super.buildUnknownFields());
        }
    }
}
