/*
 * Models a seven-field protobuf message (UINT64 from, to and cid, UINT32 msg_type, string
 * msg_body, bytes msg_ext and BOOL resend) as an immutable Wire Message, with a mutable Builder
 * for construction and a private adapter for the wire format. Callers set fields on a Builder,
 * call build(), then toByteArray(), which runs the adapter's encodedSize and encode. decode walks
 * the tags back into a fresh Builder. Unrecognised tags are kept as unknown fields, so they are
 * written back on re-encode and also count in equals and hashCode.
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

public final class SendChatMessageRequest extends Message<SendChatMessageRequest, SendChatMessageRequest.Builder> {
    /**
     * Created during class initialisation, before any instance exists, so both constructors can
     * pass it to Message's constructor. Every encode, decode and toByteArray call goes through
     * this one adapter.
     */
    public static final ProtoAdapter<SendChatMessageRequest> ADAPTER = new ProtoAdapter_SendChatMessageRequest();
    /**
     * Zero values for each field. The message leaves absent fields null, and none of its methods
     * substitute these constants.
     */
    public static final Long DEFAULT_CID = 0L;
    public static final ByteString DEFAULT_MSG_EXT = ByteString.EMPTY;
    public static final String DEFAULT_MSG_BODY = "";
    public static final Integer DEFAULT_MSG_TYPE = 0;
    public static final Boolean DEFAULT_RESEND = Boolean.valueOf(false);
    public static final Long DEFAULT_FROM = 0L;
    public static final Long DEFAULT_TO = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Declaration order differs from tag order: only the tag in each annotation matters on the
     * wire, and encode emits tags 1 to 7 in ascending order. A UINT64 is held in a signed Long, so
     * a value of 2^63 or more reads as negative in Java.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 6)
    public final Long cid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long from;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String msg_body;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 5)
    public final ByteString msg_ext;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer msg_type;
    /**
     * Null means the flag was absent, which equals, hashCode and toString treat differently from
     * an explicit false.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
    public final Boolean resend;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long to;

    public SendChatMessageRequest(Long from, Long to, Integer msg_type, String msg_body, ByteString msg_ext, Long cid, Boolean resend) {
        this(from, to, msg_type, msg_body, msg_ext, cid, resend, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with no null checks or validation, so any field may be null.
     */
    public SendChatMessageRequest(Long from, Long to, Integer msg_type, String msg_body, ByteString msg_ext, Long cid, Boolean resend, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.to = to;
        this.msg_type = msg_type;
        this.msg_body = msg_body;
        this.msg_ext = msg_ext;
        this.cid = cid;
        this.resend = resend;
    }

    /**
     * Copies every field and the unknown-field bytes into a new Builder, so editing and rebuilding
     * it leaves this immutable instance untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from = this.from;
        builder.to = this.to;
        builder.msg_type = this.msg_type;
        builder.msg_body = this.msg_body;
        builder.msg_ext = this.msg_ext;
        builder.cid = this.cid;
        builder.resend = this.resend;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SendChatMessageRequest)) {
            return false;
        }
        SendChatMessageRequest o = (SendChatMessageRequest) other;
        // All seven fields are compared null-safely through Internal.equals, and the unknown-field
        // bytes must match too. A copy decoded with an extra unrecognised tag is therefore unequal
        // even when every known field agrees.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.from, o.from) && Internal.equals(this.to, o.to) && Internal.equals(this.msg_type, o.msg_type) && Internal.equals(this.msg_body, o.msg_body) && Internal.equals(this.msg_ext, o.msg_ext) && Internal.equals(this.cid, o.cid))) {
            equal = false;
        } else if (!Internal.equals(this.resend, o.resend)) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        // The result is cached in the hashCode field inherited from Message, with 0 doubling as
        // "not computed". A message whose hash comes out as 0 is recomputed on each call.
        int hash = this.hashCode;
        if (hash == 0) {
            hash = 0;
            // Starts from the unknown-field hash and folds in the first six fields left to right.
            // Before each field's hash is added the running total is multiplied by 37, and a null
            // field adds 0.
            int result = (((((((((((unknownFields().hashCode() * 37) + (this.from != null ? this.from.hashCode() : 0)) * 37) + (this.to != null ? this.to.hashCode() : 0)) * 37) + (this.msg_type != null ? this.msg_type.hashCode() : 0)) * 37) + (this.msg_body != null ? this.msg_body.hashCode() : 0)) * 37) + (this.msg_ext != null ? this.msg_ext.hashCode() : 0)) * 37) + (this.cid != null ? this.cid.hashCode() : 0);
            // resend's hash is added to result without another multiply by 37. A null resend adds
            // 0, Boolean.TRUE adds 1231 and Boolean.FALSE adds 1237.
            if (this.resend != null) {
                hash = this.resend.hashCode();
            }
            hash = result + hash;
            this.hashCode = hash;
        }
        return hash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.from != null) {
            builder.append(", from=");
            builder.append(this.from);
        }
        if (this.to != null) {
            builder.append(", to=");
            builder.append(this.to);
        }
        if (this.msg_type != null) {
            builder.append(", msg_type=");
            builder.append(this.msg_type);
        }
        if (this.msg_body != null) {
            builder.append(", msg_body=");
            builder.append(this.msg_body);
        }
        if (this.msg_ext != null) {
            builder.append(", msg_ext=");
            builder.append(this.msg_ext);
        }
        if (this.cid != null) {
            builder.append(", cid=");
            builder.append(this.cid);
        }
        if (this.resend != null) {
            builder.append(", resend=");
            builder.append(this.resend);
        }
        // Each present field was appended with a leading ", ", and these two characters are
        // overwritten with the class name and brace. For example, from=5 alone gives ", from=5"
        // and then "SendChatMessageRequest{from=5}". With no fields set the buffer is empty, and
        // StringBuilder.replace clamps the end index to the length, giving
        // "SendChatMessageRequest{}".
        return builder.replace(0, 2, "SendChatMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable holder for the seven fields, where public fields and chainable setters write the
     * same slots. No field is required, so build() accepts an all-null Builder.
     */
    public static final class Builder extends Message.Builder<SendChatMessageRequest, Builder> {
        public Long cid;
        public Long from;
        public String msg_body;
        public ByteString msg_ext;
        public Integer msg_type;
        public Boolean resend;
        public Long to;

        public Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public Builder setTo(Long to) {
            this.to = to;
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

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public Builder setResend(Boolean resend) {
            this.resend = resend;
            return this;
        }

        /**
         * Combines the current field values with any unknown fields gathered through
         * addUnknownField or addUnknownFields.
         */
        public SendChatMessageRequest build() {
            return new SendChatMessageRequest(this.from, this.to, this.msg_type, this.msg_body, this.msg_ext, this.cid, this.resend, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED is the wire type used when this message is embedded in another, where it is
     * written as a length prefix followed by its bytes.
     */
    private static final class ProtoAdapter_SendChatMessageRequest extends ProtoAdapter<SendChatMessageRequest> {
        public ProtoAdapter_SendChatMessageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, SendChatMessageRequest.class);
        }

        public int encodedSize(SendChatMessageRequest value) {
            // Must equal exactly what encode writes. Each tagged term counts the tag key plus the
            // encoded value and is 0 for a null field, and then the raw unknown-field size is
            // added.
            return ((((((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.msg_type)) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg_body)) + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.msg_ext)) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.cid)) + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.resend)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SendChatMessageRequest value) throws IOException {
            // Known fields go out in ascending tag order and null ones are skipped. The unknown
            // fields are then appended unchanged, so they always follow tags 1 to 7, wherever they
            // appeared in the input.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.msg_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg_body);
            ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.msg_ext);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.cid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.resend);
            writer.writeBytes(value.unknownFields());
        }

        public SendChatMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The returned token must be handed to endMessage, which confirms that exactly this
            // message's bytes were consumed.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 once the message's bytes are used up, which ends the loop and
                // builds the result.
                if (nextTag != -1) {
                    FieldEncoding fieldEncoding;
                    switch (tag) {
                        case 1:
                            // If a tag repeats, its setter overwrites the earlier value, so the
                            // last occurrence wins.
                            builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setTo(ProtoAdapter.UINT64.decode(reader));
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
                            // For an unrecognised tag, the peeked wire type selects a raw adapter
                            // that reads the value. The tag, wire type and value are then stored
                            // so that encode can write them back.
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

        public SendChatMessageRequest redact(SendChatMessageRequest value) {
            // No field is treated as redacted, so all seven values are kept and only the unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
