/*
 * Holds one protobuf record of two unsigned 64-bit numbers and a string, and turns it into bytes
 * and back through the shared ADAPTER. Instances never change. Edits go through newBuilder(), the
 * Builder setters and build(), which makes a new message. Decoding fills a fresh Builder tag by
 * tag and builds once the message ends. Encoding writes tags 1 to 3 and then the unknown-field
 * bytes kept from decoding, so fields this class does not declare pass through a decode and
 * re-encode.
 */
package com.evteria.live.proto.Barrage;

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
 * One barrage line of a video: the sender, its offset in the video and the text.
 */
public final class FeedMessage extends Message<FeedMessage, FeedMessage.Builder> {
    /**
     * Created during class initialisation, and both constructors hand it to the superclass.
     * toByteArray, parseFrom and the nested-list code in GetFeedMessageResponse all go through it.
     */
    public static final ProtoAdapter<FeedMessage> ADAPTER = new ProtoAdapter_FeedMessage();

    /**
     * Only the getters fall back to these defaults. An unset field stays null in the message and
     * is not written, so hasUid() is the only way to tell an absent uid from 0.
     */
    public static final Long DEFAULT_UID = 0L;

    public static final Long DEFAULT_OFFSET_TIME = 0L;

    public static final String DEFAULT_MSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * Written as an unsigned varint, but Java's Long is signed, so a wire value above
     * Long.MAX_VALUE is read back as a negative Long.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long offset_time;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg;

    public FeedMessage(Long uid, Long offset_time, String msg) {
        this(uid, offset_time, msg, ByteString.EMPTY);
    }

    public FeedMessage(Long uid, Long offset_time, String msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.offset_time = offset_time;
        this.msg = msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.offset_time = offset_time;
        builder.msg = msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FeedMessage)) return false;
        FeedMessage o = (FeedMessage) other;
        // Unknown fields count here. Two messages with the same three fields but different
        // unrecognised bytes are unequal, and a null uid differs from 0L even though getUid()
        // returns 0 for both.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(offset_time, o.offset_time)
                && Internal.equals(msg, o.msg);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example: with unknown-field hash h, uid=1, offset_time=2 and msg=null give
            // ((h*37+1)*37+2)*37+0. A message whose hash really is 0 is recomputed on each call.
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (offset_time != null ? offset_time.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (offset_time != null) builder.append(", offset_time=").append(offset_time);
        if (msg != null) builder.append(", msg=").append(msg);
        // Replaces the leading ", " with the prefix, so ", uid=5, msg=hi" becomes
        // "FeedMessage{uid=5, msg=hi}". With every field null the empty buffer gives
        // "FeedMessage{}". The msg text is not quoted or escaped.
        return builder.replace(0, 2, "FeedMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return FeedMessage.ADAPTER.encode(this);
    }

    public static final FeedMessage parseFrom(byte[] data) throws IOException {
        return FeedMessage.ADAPTER.decode(data);
    }

    public Long getUid() {
        if (this.uid == null) {
            return DEFAULT_UID;
        }
        return this.uid;
    }

    public Long getOffsetTime() {
        if (this.offset_time == null) {
            return DEFAULT_OFFSET_TIME;
        }
        return this.offset_time;
    }

    public String getMsg() {
        if (this.msg == null) {
            return DEFAULT_MSG;
        }
        return this.msg;
    }

    public boolean hasUid() {
        return this.uid != null;
    }

    public boolean hasOffsetTime() {
        return this.offset_time != null;
    }

    public boolean hasMsg() {
        return this.msg != null;
    }

    public static final class Builder extends Message.Builder<FeedMessage, Builder> {
        public Long uid;

        public Long offset_time;

        public String msg;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setOffsetTime(Long offset_time) {
            this.offset_time = offset_time;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        @Override
        public FeedMessage build() {
            // There are no required fields to check, so even an empty builder yields a message.
            return new FeedMessage(uid, offset_time, msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FeedMessage extends ProtoAdapter<FeedMessage> {
        ProtoAdapter_FeedMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedMessage.class);
        }

        @Override
        public int encodedSize(FeedMessage value) {
            // Must match encode() byte for byte. A null field adds nothing because the WithTag
            // methods skip nulls, the same rule encode() follows.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.offset_time)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FeedMessage value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.offset_time);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FeedMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // nextTag() returns -1 at the end of this message's own bytes. That is why
            // beginMessage() and endMessage(token) must bracket the loop, and why the same code
            // works for an entry nested inside a response.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // The setters overwrite, so if a tag appears twice the last value wins.
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setOffsetTime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setMsg(ProtoAdapter.STRING.decode(reader));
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
        public FeedMessage redact(FeedMessage value) {
            Builder builder = value.newBuilder();
            // Keeps all three declared fields and strips only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
