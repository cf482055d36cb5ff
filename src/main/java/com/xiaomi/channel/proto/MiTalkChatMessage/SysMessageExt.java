/*
 * Defines an immutable Wire protobuf message that pairs a uint32 type (tag 1) with an opaque byte
 * payload, msg_ext (tag 2). Messages come from the Builder's build() or from the nested adapter's
 * decode. Decode reads tags until the end of the message, routes the known tags to the Builder
 * setters and stores everything else as unknown fields. Encoding writes type, then msg_ext, then
 * those unknown bytes, so unrecognised data survives a round trip. The getters substitute defaults
 * for absent fields, while the has methods report presence.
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

public final class SysMessageExt extends Message<SysMessageExt, SysMessageExt.Builder> {
    public static final ProtoAdapter<SysMessageExt> ADAPTER = new ProtoAdapter_SysMessageExt();
    /**
     * The default for an absent payload is an empty ByteString, not null.
     */
    public static final ByteString DEFAULT_MSG_EXT = ByteString.EMPTY;
    public static final Integer DEFAULT_TYPE = 0;
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 2
    )
    public final ByteString msg_ext;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer type;

    public SysMessageExt(Integer type, ByteString msg_ext) {
        this(type, msg_ext, ByteString.EMPTY);
    }

    public SysMessageExt(Integer type, ByteString msg_ext, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        // okio ByteString is immutable, so the stored payload cannot change after construction.
        this.msg_ext = msg_ext;
    }

    public SysMessageExt.Builder newBuilder() {
        SysMessageExt.Builder builder = new SysMessageExt.Builder();
        builder.type = this.type;
        builder.msg_ext = this.msg_ext;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SysMessageExt)) {
            return false;
        } else {
            SysMessageExt o = (SysMessageExt) other;
            // Compares unknown fields, then type, then the payload; ByteString equality compares
            // content, not identity.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.type, o.type) ? false : Internal.equals(this.msg_ext, o.msg_ext));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Cached in the inherited hashCode field, where zero means not yet computed; unknown
            // fields, type and msg_ext are folded in that order with multiplier 37.
            result = this.unknownFields().hashCode() * 37 + (this.type != null ? this.type.hashCode() : 0);
            result = result * 37 + (this.msg_ext != null ? this.msg_ext.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }

        if (this.msg_ext != null) {
            builder.append(", msg_ext=").append(this.msg_ext);
        }

        // Drops the ", " before the first present field; for example, type=3 alone gives
        // "SysMessageExt{type=3}".
        return builder.replace(0, 2, "SysMessageExt{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final SysMessageExt parseFrom(byte[] databyte) throws IOException {
        return ADAPTER.decode(databyte);
    }

    public Integer getType() {
        return this.type == null ? DEFAULT_TYPE : this.type;
    }

    public ByteString getMsgExt() {
        // An absent payload comes back as a new empty ByteString instead of null.
        return this.msg_ext == null ? ByteString.of() : this.msg_ext;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasMsgExt() {
        return this.msg_ext != null;
    }

    private static final class ProtoAdapter_SysMessageExt extends ProtoAdapter<SysMessageExt> {
        public ProtoAdapter_SysMessageExt() {
            super(FieldEncoding.LENGTH_DELIMITED, SysMessageExt.class);
        }

        public int encodedSize(SysMessageExt value) {
            // Null fields add no bytes, so a message with only type=1 costs one key byte plus one
            // varint byte, 2 in all, plus any unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.msg_ext) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SysMessageExt value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.msg_ext);
            writer.writeBytes(value.unknownFields());
        }

        public SysMessageExt decode(ProtoReader reader) throws IOException {
            SysMessageExt.Builder builder = new SysMessageExt.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    // -1 signals the end of this message, and endMessage(token) must close the
                    // scope opened by beginMessage.
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            builder.setType(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            // A repeated tag 2 overwrites the earlier payload, so the last
                            // occurrence wins.
                            builder.setMsgExt(ProtoAdapter.BYTES.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unknown tags are decoded raw by their wire encoding and kept for
                            // re-encoding.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public SysMessageExt redact(SysMessageExt value) {
            SysMessageExt.Builder builder = value.newBuilder();
            // Only unknown fields are removed; type and msg_ext pass through redaction unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SysMessageExt, SysMessageExt.Builder> {
        public ByteString msg_ext;
        public Integer type;

        public Builder() {
        }

        public SysMessageExt.Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public SysMessageExt.Builder setMsgExt(ByteString msg_ext) {
            this.msg_ext = msg_ext;
            return this;
        }

        public SysMessageExt build() {
            return new SysMessageExt(this.type, this.msg_ext, this.buildUnknownFields());
        }
    }
}
