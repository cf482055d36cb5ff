/*
 * Holds a group-message send request as a seven-field protobuf message: user_id, group_id, cid and
 * ts as uint64, type as uint32, body as a string and ext as bytes. Fields are declared out of tag
 * order, but the nested adapter writes them strictly by tag number 1 to 7. Messages are immutable:
 * newBuilder() copies every field into the Builder, the setters change that copy, and build()
 * creates a new instance. Any tag outside 1 to 7 is kept as an unknown field on decode and
 * appended again on encode, so it survives a round trip.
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

public final class SendGroupMessageRequest extends Message<SendGroupMessageRequest, SendGroupMessageRequest.Builder> {
    /**
     * The adapter is created during class initialisation and handed to each instance's superclass
     * constructor; toByteArray() encodes through it.
     */
    public static final ProtoAdapter<SendGroupMessageRequest> ADAPTER = new SendGroupMessageRequestAdapter();
    /**
     * These are the zero or empty values for each field. The fields themselves stay null when
     * unset, so callers wanting these values must apply them.
     */
    public static final String DEFAULT_BODY = "";
    public static final Long DEFAULT_CID = Long.valueOf(0);
    public static final ByteString DEFAULT_EXT = ByteString.EMPTY;
    public static final Long DEFAULT_GROUP_ID = Long.valueOf(0);
    public static final Long DEFAULT_TS = Long.valueOf(0);
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);
    public static final Long DEFAULT_USER_ID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Each field is null when absent; the annotation's tag, not the declaration order, fixes its
     * position on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long cid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String body;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 7)
    public final ByteString ext;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long group_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long ts;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long user_id;

    /**
     * The adapter uses LENGTH_DELIMITED encoding, so when the request is nested in another message
     * it is written as a length prefix followed by the encoded fields.
     */
    private static final class SendGroupMessageRequestAdapter extends ProtoAdapter<SendGroupMessageRequest> {
        public SendGroupMessageRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SendGroupMessageRequest.class);
        }

        /**
         * The size is the sum of each present field's tag-plus-value size and the raw
         * unknown-field bytes; null fields add 0. Any field added to encode() must be added here
         * too, or the length prefix will not match the bytes written.
         */
        public int encodedSize(SendGroupMessageRequest value) {
            return ((((((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.group_id)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.cid)) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.ts)) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.type)) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.body)) + ProtoAdapter.BYTES.encodedSizeWithTag(7, value.ext)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SendGroupMessageRequest value) throws IOException {
            // Fields are written in ascending tag order, and a null field writes nothing.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.group_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.cid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.ts);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.body);
            ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.ext);
            // Unknown fields collected at decode time are appended last, unchanged.
            writer.writeBytes(value.unknownFields());
        }

        public SendGroupMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs with endMessage(token) below, which closes this message's bounds in
            // the reader.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A value of -1 from nextTag() means the message's bytes are exhausted, so the
                // collected values are built.
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // If a tag repeats, the later value replaces the earlier one through
                            // the setter.
                            builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setCid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            builder.setTs(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 5:
                            builder.setType(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 6:
                            builder.setBody(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.setExt(ProtoAdapter.BYTES.decode(reader));
                            break;
                        // Unrecognised tags are read by their wire type and stored, not rejected,
                        // so build() can reattach them.
                        default:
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
         * Only unknown fields are dropped; all seven known fields pass through unchanged.
         */
        public SendGroupMessageRequest redact(SendGroupMessageRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The builder is a mutable staging area. Its fields are public so newBuilder() can fill them
     * directly, and each setter returns the builder for chaining.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SendGroupMessageRequest, Builder> {
        public String body;
        public Long cid;
        public ByteString ext;
        public Long group_id;
        public Long ts;
        public Integer type;
        public Long user_id;

        public Builder setUserId(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public Builder setTs(Long ts) {
            this.ts = ts;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setExt(ByteString ext) {
            this.ext = ext;
            return this;
        }

        /**
         * The seven values are passed in tag order, user_id, group_id, cid, ts, type, body, ext.
         * No field is checked, so any of them may be null.
         */
        public SendGroupMessageRequest build() {
            return new SendGroupMessageRequest(this.user_id, this.group_id, this.cid, this.ts, this.type, this.body, this.ext, super.buildUnknownFields());
        }
    }

    /**
     * Use this form for requests built in code, without unknown fields.
     */
    public SendGroupMessageRequest(Long user_id, Long group_id, Long cid, Long ts, Integer type, String body, ByteString ext) {
        this(user_id, group_id, cid, ts, type, body, ext, ByteString.EMPTY);
    }

    /**
     * The arguments follow tag order, not field declaration order. Swapping two Long arguments
     * still compiles but puts the values under the wrong tags.
     */
    public SendGroupMessageRequest(Long user_id, Long group_id, Long cid, Long ts, Integer type, String body, ByteString ext, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.group_id = group_id;
        this.cid = cid;
        this.ts = ts;
        this.type = type;
        this.body = body;
        this.ext = ext;
    }

    /**
     * Unknown fields are carried over too, so a rebuilt request still re-encodes them.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = this.user_id;
        builder.group_id = this.group_id;
        builder.cid = this.cid;
        builder.ts = this.ts;
        builder.type = this.type;
        builder.body = this.body;
        builder.ext = this.ext;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SendGroupMessageRequest)) {
            return false;
        }
        SendGroupMessageRequest o = (SendGroupMessageRequest) other;
        // All seven fields and the unknown fields must match; through Internal.equals, null equals
        // only null.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.user_id, o.user_id) && Internal.equals(this.group_id, o.group_id) && Internal.equals(this.cid, o.cid) && Internal.equals(this.ts, o.ts) && Internal.equals(this.type, o.type) && Internal.equals(this.body, o.body) && Internal.equals(this.ext, o.ext)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        // A nonzero value means the hash is already cached in the inherited hashCode field. A
        // computed value of 0 is recomputed on later calls, which only costs time, since every
        // field is final.
        if (result != 0) {
            return result;
        }
        // The fields are folded with multiplier 37, starting from the unknown fields, with null
        // fields counting as 0. For unknown-field hash u and field hashes h1 to h7 this gives
        // (...((u*37+h1)*37+h2)...)*37+h7, so the order of the terms changes the result, and int
        // overflow simply wraps.
        int result2 = ((((((((((((((unknownFields().hashCode() * 37) + (this.user_id != null ? this.user_id.hashCode() : 0)) * 37) + (this.group_id != null ? this.group_id.hashCode() : 0)) * 37) + (this.cid != null ? this.cid.hashCode() : 0)) * 37) + (this.ts != null ? this.ts.hashCode() : 0)) * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.body != null ? this.body.hashCode() : 0)) * 37) + (this.ext != null ? this.ext.hashCode() : 0));
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.user_id != null) {
            builder.append(", user_id=");
            builder.append(this.user_id);
        }
        if (this.group_id != null) {
            builder.append(", group_id=");
            builder.append(this.group_id);
        }
        if (this.cid != null) {
            builder.append(", cid=");
            builder.append(this.cid);
        }
        if (this.ts != null) {
            builder.append(", ts=");
            builder.append(this.ts);
        }
        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }
        if (this.body != null) {
            builder.append(", body=");
            builder.append(this.body);
        }
        if (this.ext != null) {
            builder.append(", ext=");
            builder.append(this.ext);
        }
        // This swaps the leading ", " of the first present field for the prefix. With every field
        // null the buffer is empty, and the result is "SendGroupMessageRequest{}"; ext is printed
        // through ByteString.toString().
        StringBuilder replace = builder.replace(0, 2, "SendGroupMessageRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * The request is encoded through ADAPTER in tag order, with null fields omitted.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
}
