/*
 * Holds one group-message send request as an immutable Wire protobuf message with seven optional
 * fields, each null when unset. Callers fill a Builder through its chained setters and call build,
 * or use newBuilder to copy an existing request and change some fields. toByteArray hands the
 * object to the nested adapter, which writes tags 1 to 7 and then any unknown fields kept from
 * decoding. Decoding runs the other way: the adapter reads tags into a fresh Builder, keeps
 * unrecognised tags as unknown fields and builds the result, so a decode and re-encode round trip
 * preserves fields this class does not declare.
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
 * Instances are immutable, and equality, hashing and encoding all include the unknown fields
 * alongside the seven declared ones.
 */
public final class SendGroupMessageRequest extends Message<SendGroupMessageRequest, SendGroupMessageRequest.Builder> {
    /**
     * Single shared adapter: the constructors pass it to the Message base class, and toByteArray
     * encodes through it.
     */
    public static final ProtoAdapter<SendGroupMessageRequest> ADAPTER = new ProtoAdapter_SendGroupMessageRequest();
    /**
     * These defaults are never applied by the Builder or by decode, so an absent field stays null
     * and readers must substitute a default themselves.
     */
    public static final Long DEFAULT_FROM = 0L;
    public static final Long DEFAULT_GROUP_ID = 0L;
    public static final Integer DEFAULT_MSG_TYPE = 0;
    public static final String DEFAULT_MSG_BODY = "";
    public static final ByteString DEFAULT_MSG_EXT = ByteString.EMPTY;
    public static final Long DEFAULT_CID = 0L;
    public static final Boolean DEFAULT_RESEND = false;
    private static final long serialVersionUID = 0;
    /**
     * Carried as protobuf uint64 in a signed Long, so values at or above 2^63 appear negative in
     * Java; for example uint64 2^63 is seen as Long.MIN_VALUE.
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
    /**
     * A uint32 carried in a signed Integer, so wire values above Integer.MAX_VALUE come back
     * negative.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer msg_type;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg_body;
    /**
     * Opaque extra bytes that nothing in this class interprets.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString msg_ext;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long cid;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean resend;

    /**
     * Builds a request from scratch with no unknown fields attached.
     */
    public SendGroupMessageRequest(Long from, Long group_id, Integer msg_type, String msg_body, ByteString msg_ext, Long cid, Boolean resend) {
        this(from, group_id, msg_type, msg_body, msg_ext, cid, resend, ByteString.EMPTY);
    }

    public SendGroupMessageRequest(Long from, Long group_id, Integer msg_type, String msg_body, ByteString msg_ext, Long cid, Boolean resend, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown fields; the field values are stored as
        // given, with no null checks and no defaults.
        super(ADAPTER, unknownFields);
        this.from = from;
        this.group_id = group_id;
        this.msg_type = msg_type;
        this.msg_body = msg_body;
        this.msg_ext = msg_ext;
        this.cid = cid;
        this.resend = resend;
    }

    /**
     * Copies every field and the unknown fields into a new Builder, so a caller can change a few
     * fields and build a new request while this one stays unchanged.
     */
    public SendGroupMessageRequest.Builder newBuilder() {
        SendGroupMessageRequest.Builder builder = new SendGroupMessageRequest.Builder();
        builder.from = this.from;
        builder.group_id = this.group_id;
        builder.msg_type = this.msg_type;
        builder.msg_body = this.msg_body;
        builder.msg_ext = this.msg_ext;
        builder.cid = this.cid;
        builder.resend = this.resend;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SendGroupMessageRequest)) {
            return false;
        } else {
            SendGroupMessageRequest o = (SendGroupMessageRequest)other;
            // Unknown fields are compared first, so two requests with identical declared fields
            // still differ if one carries extra unrecognised tags; Internal.equals treats two
            // nulls as equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.from, o.from) ? false : (!Internal.equals(this.group_id, o.group_id) ? false : (!Internal.equals(this.msg_type, o.msg_type) ? false : (!Internal.equals(this.msg_body, o.msg_body) ? false : (!Internal.equals(this.msg_ext, o.msg_ext) ? false : (!Internal.equals(this.cid, o.cid) ? false : Internal.equals(this.resend, o.resend)))))));
        }
    }

    public int hashCode() {
        // The hash is cached in the base class's hashCode field, with 0 meaning not yet computed;
        // a message whose hash really is 0 is recomputed on every call and still returns the same
        // value.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 before adding the next field, so equal values in
            // different fields give different hashes; a null field adds 0.
            result = result * 37 + (this.from != null ? this.from.hashCode() : 0);
            result = result * 37 + (this.group_id != null ? this.group_id.hashCode() : 0);
            result = result * 37 + (this.msg_type != null ? this.msg_type.hashCode() : 0);
            result = result * 37 + (this.msg_body != null ? this.msg_body.hashCode() : 0);
            result = result * 37 + (this.msg_ext != null ? this.msg_ext.hashCode() : 0);
            result = result * 37 + (this.cid != null ? this.cid.hashCode() : 0);
            result = result * 37 + (this.resend != null ? this.resend.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading separator, and unset fields are left out
        // entirely.
        if (this.from != null) {
            builder.append(", from=").append(this.from);
        }

        if (this.group_id != null) {
            builder.append(", group_id=").append(this.group_id);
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

        if (this.cid != null) {
            builder.append(", cid=").append(this.cid);
        }

        if (this.resend != null) {
            builder.append(", resend=").append(this.resend);
        }

        // Replaces the first two characters (the leading separator) with the class name and
        // opening brace. With no fields set the buffer is empty, replace clamps its end to the
        // length, and the result is just the class name with empty braces.
        return builder.replace(0, 2, "SendGroupMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Returns the protobuf bytes that the shared adapter's encode method produces.
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_SendGroupMessageRequest extends ProtoAdapter<SendGroupMessageRequest> {
        public ProtoAdapter_SendGroupMessageRequest() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a length-prefixed blob.
            super(FieldEncoding.LENGTH_DELIMITED, SendGroupMessageRequest.class);
        }

        /**
         * Must agree byte for byte with encode, because it supplies the length prefix when this
         * message is embedded. A null field adds nothing. For example, from=5 costs 2 bytes (one
         * key byte for tag 1, one varint byte), msg_body "hi" costs 4 (key, length, two UTF-8
         * bytes) and resend=true costs 2, for 8 in total with no unknown fields.
         */
        public int encodedSize(SendGroupMessageRequest value) {
            int result = 0;
            result += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from);
            result += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id);
            result += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.msg_type);
            result += ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg_body);
            result += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.msg_ext);
            result += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.cid);
            result += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.resend);
            result += value.unknownFields().size();
            return result;
        }

        public void encode(ProtoWriter writer, SendGroupMessageRequest value) throws IOException {
            // Fields are written in tag order and skipped when null. The unknown-field bytes kept
            // from decoding are appended raw at the end, so they follow all known fields even if
            // they first appeared between them.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.msg_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg_body);
            ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.msg_ext);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.cid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.resend);
            writer.writeBytes(value.unknownFields());
        }

        public SendGroupMessageRequest decode(ProtoReader reader) throws IOException {
            SendGroupMessageRequest.Builder builder = new SendGroupMessageRequest.Builder();
            // The token from beginMessage must be handed back to endMessage once the reader
            // reports the end of this message's bytes.
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    // -1 means no tags remain inside this message.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    // A tag repeated on the wire simply overwrites the earlier value, so the last
                    // occurrence wins.
                    switch (tag) {
                        case 1:
                            builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setMsgType(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.setMsgBody(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.setMsgExt(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 6:
                            builder.setCid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 7:
                            builder.setResend(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read with the raw adapter for its wire type
                            // and stored on the builder, which preserves it for equals, hashCode
                            // and re-encoding.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        /**
         * Only the unknown fields are dropped; all seven declared fields, msg_body and msg_ext
         * included, are kept because none is marked as redacted.
         */
        public SendGroupMessageRequest redact(SendGroupMessageRequest value) {
            SendGroupMessageRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable accumulator whose public fields can be set directly or through the chained
     * setters; each build call makes a new immutable request from the current state.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SendGroupMessageRequest, SendGroupMessageRequest.Builder> {
        public Long from;
        public Long group_id;
        public Integer msg_type;
        public String msg_body;
        public ByteString msg_ext;
        public Long cid;
        public Boolean resend;

        public Builder() {
        }

        public SendGroupMessageRequest.Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public SendGroupMessageRequest.Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        public SendGroupMessageRequest.Builder setMsgType(Integer msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public SendGroupMessageRequest.Builder setMsgBody(String msg_body) {
            this.msg_body = msg_body;
            return this;
        }

        public SendGroupMessageRequest.Builder setMsgExt(ByteString msg_ext) {
            this.msg_ext = msg_ext;
            return this;
        }

        public SendGroupMessageRequest.Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public SendGroupMessageRequest.Builder setResend(Boolean resend) {
            this.resend = resend;
            return this;
        }

        public SendGroupMessageRequest build() {
            // Nothing is validated, so a request can be built with every field null;
            // buildUnknownFields supplies whatever unknown fields were added to this builder.
            return new SendGroupMessageRequest(this.from, this.group_id, this.msg_type, this.msg_body, this.msg_ext, this.cid, this.resend, super.buildUnknownFields());
        }
    }
}
