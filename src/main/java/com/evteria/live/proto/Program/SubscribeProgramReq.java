/*
 * Holds a request made of a user id, a channel id, a program id, an anchor id and a begin time as
 * an immutable protobuf message encoded with the Wire library. Callers fill a Builder and call
 * build(), or use a constructor, and toByteArray hands the instance to ADAPTER for encoding.
 * ADAPTER's decode sends each known tag to a Builder setter and keeps any other tag as an unknown
 * field, which encode writes back after the five known fields, so a decode and re-encode keeps it.
 * newBuilder copies a message back into a Builder so a changed copy can be built.
 */
package com.evteria.live.proto.Program;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SubscribeProgramReq extends Message<SubscribeProgramReq, SubscribeProgramReq.Builder> {
    /**
     * Shared codec for this type; the constructor passes it to the Message superclass, and
     * toByteArray encodes through it.
     */
    public static final ProtoAdapter<SubscribeProgramReq> ADAPTER = new ProtoAdapter_SubscribeProgramReq();

    private static final long serialVersionUID = 0L;

    /**
     * Defaults for the five fields; the constructors never apply them, so a field left unset stays
     * null and is left out when encoded.
     */
    public static final Long DEFAULT_UID = 0L;

    public static final String DEFAULT_CHANNEL_ID = "";

    public static final String DEFAULT_PROGRAM_ID = "";

    public static final Long DEFAULT_ANCHOR_ID = 0L;

    public static final Long DEFAULT_BEGIN_TIME = 0L;

    /**
     * 订阅用户id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    /**
     * 房间号
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String channel_id;

    /**
     * 节目id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String program_id;

    /**
     * 主播id
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long anchor_id;

    /**
     * 开始时间
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long begin_time;

    /**
     * Builds a message with no unknown fields; any argument may be null, meaning that field is
     * absent on the wire.
     */
    public SubscribeProgramReq(Long uid, String channel_id, String program_id, Long anchor_id, Long begin_time) {
        this(uid, channel_id, program_id, anchor_id, begin_time, ByteString.EMPTY);
    }

    public SubscribeProgramReq(Long uid, String channel_id, String program_id, Long anchor_id, Long begin_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.channel_id = channel_id;
        this.program_id = program_id;
        this.anchor_id = anchor_id;
        this.begin_time = begin_time;
    }

    /**
     * Copies all five fields and the unknown fields into a fresh Builder, so setters change only
     * the copy and build() returns a new message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.channel_id = channel_id;
        builder.program_id = program_id;
        builder.anchor_id = anchor_id;
        builder.begin_time = begin_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields are compared first, then each field through Internal.equals, where two nulls
     * are equal; messages with the same known fields but different unknown tags are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SubscribeProgramReq)) return false;
        SubscribeProgramReq o = (SubscribeProgramReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(channel_id, o.channel_id)
                && Internal.equals(program_id, o.program_id)
                && Internal.equals(anchor_id, o.anchor_id)
                && Internal.equals(begin_time, o.begin_time);
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
     * message whose hash works out to 0 recomputes it on every call; each field is folded in as
     * result * 37 plus its hash, with null counting as 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
            result = result * 37 + (program_id != null ? program_id.hashCode() : 0);
            result = result * 37 + (anchor_id != null ? anchor_id.hashCode() : 0);
            result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", " and replace(0, 2, ...) swaps the first
     * separator for the type name: with only uid=7 set the result is SubscribeProgramReq{uid=7},
     * and with no field set the replace on the empty builder still gives SubscribeProgramReq{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (channel_id != null) builder.append(", channel_id=").append(channel_id);
        if (program_id != null) builder.append(", program_id=").append(program_id);
        if (anchor_id != null) builder.append(", anchor_id=").append(anchor_id);
        if (begin_time != null) builder.append(", begin_time=").append(begin_time);
        return builder.replace(0, 2, "SubscribeProgramReq{").append('}').toString();
    }

    /**
     * Null fields add no bytes; the unknown field bytes are appended as stored.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable staging area whose public fields may be assigned directly or through the chained
     * setters; nothing is checked, so build() accepts every field null.
     */
    public static final class Builder extends Message.Builder<SubscribeProgramReq, Builder> {
        public Long uid;

        public String channel_id;

        public String program_id;

        public Long anchor_id;

        public Long begin_time;

        public Builder() {
        }

        /**
         * 订阅用户id
         */
        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        /**
         * 房间号
         */
        public Builder setChannelId(String channel_id) {
            this.channel_id = channel_id;
            return this;
        }

        /**
         * 节目id
         */
        public Builder setProgramId(String program_id) {
            this.program_id = program_id;
            return this;
        }

        /**
         * 主播id
         */
        public Builder setAnchorId(Long anchor_id) {
            this.anchor_id = anchor_id;
            return this;
        }

        /**
         * 开始时间
         */
        public Builder setBeginTime(Long begin_time) {
            this.begin_time = begin_time;
            return this;
        }

        @Override
        public SubscribeProgramReq build() {
            return new SubscribeProgramReq(uid, channel_id, program_id, anchor_id, begin_time, buildUnknownFields());
        }
    }

    /**
     * Reads and writes the message as a length-delimited record; encodedSize and encode must list
     * the same tags with the same adapters, or the size reported to an enclosing writer will not
     * match the bytes written.
     */
    private static final class ProtoAdapter_SubscribeProgramReq extends ProtoAdapter<SubscribeProgramReq> {
        ProtoAdapter_SubscribeProgramReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SubscribeProgramReq.class);
        }

        @Override
        public int encodedSize(SubscribeProgramReq value) {
            // A null field counts 0 bytes, so the size is just the present fields plus the raw
            // unknown field bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.channel_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.program_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.anchor_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.begin_time)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SubscribeProgramReq value) throws IOException {
            // Fields go out in tag order, then the unknown bytes verbatim, since they already
            // carry the tags recorded during decode.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.channel_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.program_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.anchor_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.begin_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SubscribeProgramReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage limits reading to this message, nextTag returns -1 at its end, and
            // endMessage(token) closes that limit; a repeated tag overwrites the earlier value
            // because each setter only assigns.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // UINT64 fills a signed Long, so a value of 2^63 or more reads back negative.
                    case 1: builder.setUid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setChannelId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setProgramId(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setAnchorId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.setBeginTime(ProtoAdapter.UINT64.decode(reader)); break;
                    // An unlisted tag is read with the raw adapter for its wire encoding and
                    // stored on the Builder, so fields this class does not know survive decoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field is marked for redaction, so all five are kept and only the unknown fields are
         * dropped.
         */
        @Override
        public SubscribeProgramReq redact(SubscribeProgramReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
