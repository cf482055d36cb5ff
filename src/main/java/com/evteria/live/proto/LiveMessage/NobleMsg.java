/*
 * Carries an unsigned msg_type number, a msg_content string and a nested NobleUserInfo as an
 * immutable Wire protobuf message in which every field is optional. The Builder gathers the fields
 * before construction. The private adapter in ADAPTER serialises instances as tags 1 to 3 followed
 * by the preserved unknown fields, and parses bytes back through a Builder. Getters return the
 * DEFAULT_ constants, or an empty NobleUserInfo, for absent fields, so presence has to be checked
 * with the has methods.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class NobleMsg extends Message<NobleMsg, NobleMsg.Builder> {
    public static final ProtoAdapter<NobleMsg> ADAPTER = new ProtoAdapter_NobleMsg();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_MSG_TYPE = 0;

    public static final String DEFAULT_MSG_CONTENT = "";

    /**
     * A UINT32 stored in a signed Integer, so wire values above Integer.MAX_VALUE read back as
     * negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer msg_type;

    /**
     * Written as length-delimited UTF-8 under tag 2. Null means absent, while an empty string is
     * still encoded as a zero-length field.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg_content;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LiveMessage.NobleUserInfo#ADAPTER"
    )
    public final NobleUserInfo noble_user_info;

    /**
     * Convenience form for messages without unknown fields; build and decode use the four-argument
     * form so that unknown fields survive.
     */
    public NobleMsg(Integer msg_type, String msg_content, NobleUserInfo noble_user_info) {
        this(msg_type, msg_content, noble_user_info, ByteString.EMPTY);
    }

    public NobleMsg(Integer msg_type, String msg_content, NobleUserInfo noble_user_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msg_type = msg_type;
        this.msg_content = msg_content;
        this.noble_user_info = noble_user_info;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.msg_type = msg_type;
        builder.msg_content = msg_content;
        builder.noble_user_info = noble_user_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NobleMsg)) return false;
        NobleMsg o = (NobleMsg) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(msg_type, o.msg_type)
                && Internal.equals(msg_content, o.msg_content)
                && Internal.equals(noble_user_info, o.noble_user_info);
    }

    @Override
    public int hashCode() {
        // Uses the inherited cache field, where 0 means not yet computed; the fields are folded
        // with multiplier 37 in the same order that equals compares them.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
            result = result * 37 + (msg_content != null ? msg_content.hashCode() : 0);
            result = result * 37 + (noble_user_info != null ? noble_user_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields appear: msg_type=2 alone gives NobleMsg{msg_type=2}. msg_content is
        // printed raw, without quotes, and an empty message prints NobleMsg{}.
        if (msg_type != null) builder.append(", msg_type=").append(msg_type);
        if (msg_content != null) builder.append(", msg_content=").append(msg_content);
        if (noble_user_info != null) builder.append(", noble_user_info=").append(noble_user_info);
        return builder.replace(0, 2, "NobleMsg{").append('}').toString();
    }

    public byte[] toByteArray() {
        return com.evteria.live.proto.LiveMessage.NobleMsg.ADAPTER.encode(this);
    }

    public static final NobleMsg parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getMsgType() {
        if (msg_type == null) {
            return DEFAULT_MSG_TYPE;
        }
        return msg_type;
    }

    public String getMsgContent() {
        if (msg_content == null) {
            return DEFAULT_MSG_CONTENT;
        }
        return msg_content;
    }

    /**
     * When the field is absent, a new empty NobleUserInfo is built on each call and is not stored
     * back into this message.
     */
    public NobleUserInfo getNobleUserInfo() {
        if (noble_user_info == null) {
            return new NobleUserInfo.Builder().build();
        }
        return noble_user_info;
    }

    /**
     * These presence checks separate an unset field from one explicitly set to its default, for
     * example msg_type 0 or an empty msg_content.
     */
    public boolean hasMsgType() {
        return msg_type != null ? true : false;
    }

    public boolean hasMsgContent() {
        return msg_content != null ? true : false;
    }

    public boolean hasNobleUserInfo() {
        return noble_user_info != null ? true : false;
    }

    public static final class Builder extends Message.Builder<NobleMsg, Builder> {
        public Integer msg_type;

        public String msg_content;

        public NobleUserInfo noble_user_info;

        public Builder() {
        }

        /**
         * Each setter stores the value as given, null included, and returns the builder so that
         * calls can be chained.
         */
        public Builder setMsgType(Integer msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public Builder setMsgContent(String msg_content) {
            this.msg_content = msg_content;
            return this;
        }

        public Builder setNobleUserInfo(NobleUserInfo noble_user_info) {
            this.noble_user_info = noble_user_info;
            return this;
        }

        @Override
        public NobleMsg build() {
            return new NobleMsg(msg_type, msg_content, noble_user_info, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_NobleMsg extends ProtoAdapter<NobleMsg> {
        public ProtoAdapter_NobleMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, NobleMsg.class);
        }

        @Override
        public int encodedSize(NobleMsg value) {
            // Has to sum the same pieces that encode writes, since the total is used as the length
            // prefix when this message is nested; a null field contributes zero bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.msg_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg_content)
                    + NobleUserInfo.ADAPTER.encodedSizeWithTag(3, value.noble_user_info)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, NobleMsg value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.msg_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg_content);
            NobleUserInfo.ADAPTER.encodeWithTag(writer, 3, value.noble_user_info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NobleMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the message end. A repeated tag makes the later
            // value replace the earlier one, so a second tag 3 discards the first NobleUserInfo
            // rather than merging it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setMsgType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setMsgContent(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setNobleUserInfo(NobleUserInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // A tag outside 1 to 3 is read with the raw adapter for its wire type and
                        // recorded, so that encode writes it back after the known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public NobleMsg redact(NobleMsg value) {
            Builder builder = value.newBuilder();
            // The null check keeps an absent nested message absent, while a present one is
            // redacted by NobleUserInfo's adapter. msg_type and msg_content pass through, and only
            // the unknown fields are cleared.
            if (builder.noble_user_info != null) builder.noble_user_info = NobleUserInfo.ADAPTER.redact(builder.noble_user_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
