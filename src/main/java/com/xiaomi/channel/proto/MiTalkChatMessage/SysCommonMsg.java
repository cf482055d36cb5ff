/*
 * Defines an immutable Wire protobuf message that holds one optional string, text, under tag 1.
 * The nested adapter encodes and decodes it and keeps any other tags as unknown fields, which are
 * written back after text. The Builder gathers the field and build() creates the message, while
 * newBuilder() copies an instance back into a Builder.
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

public final class SysCommonMsg extends Message<SysCommonMsg, SysCommonMsg.Builder> {
    public static final ProtoAdapter<SysCommonMsg> ADAPTER = new ProtoAdapter_SysCommonMsg();
    public static final String DEFAULT_TEXT = "";
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String text;

    public SysCommonMsg(String text) {
        this(text, ByteString.EMPTY);
    }

    public SysCommonMsg(String text, ByteString unknownFields) {
        // Unknown fields go to the Message superclass, which exposes them through unknownFields().
        super(ADAPTER, unknownFields);
        this.text = text;
    }

    public SysCommonMsg.Builder newBuilder() {
        SysCommonMsg.Builder builder = new SysCommonMsg.Builder();
        builder.text = this.text;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SysCommonMsg)) {
            return false;
        } else {
            SysCommonMsg o = (SysCommonMsg) other;
            // Equal only when the unknown fields match and the text values are equal, with two
            // nulls counting as equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.text, o.text);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Computed once and cached in the inherited hashCode field, where zero means not yet
            // computed.
            result = this.unknownFields().hashCode() * 37 + (this.text != null ? this.text.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.text != null) {
            builder.append(", text=").append(this.text);
        }

        // Removes the leading ", " of the first appended field; when text is null the result is
        // just "SysCommonMsg{}".
        return builder.replace(0, 2, "SysCommonMsg{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER, writing tag 1 only when text is non-null, followed by the
        // unknown-field bytes.
        return ADAPTER.encode(this);
    }

    public static final SysCommonMsg parseFrom(byte[] databyte) throws IOException {
        return ADAPTER.decode(databyte);
    }

    public String getText() {
        // Absent text reads as the empty string; hasText() tells absent apart from an explicit
        // empty value.
        return this.text == null ? "" : this.text;
    }

    public boolean hasText() {
        return this.text != null;
    }

    private static final class ProtoAdapter_SysCommonMsg extends ProtoAdapter<SysCommonMsg> {
        public ProtoAdapter_SysCommonMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, SysCommonMsg.class);
        }

        public int encodedSize(SysCommonMsg value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SysCommonMsg value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            writer.writeBytes(value.unknownFields());
        }

        public SysCommonMsg decode(ProtoReader reader) throws IOException {
            SysCommonMsg.Builder builder = new SysCommonMsg.Builder();
            long token = reader.beginMessage();

            while (true) {
                while (true) {
                    int tag = reader.nextTag();
                    // nextTag returns -1 at the end of this message, and endMessage then closes
                    // the scope opened by beginMessage.
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    if (tag == 1) {
                        builder.setText(ProtoAdapter.STRING.decode(reader));
                    } else {
                        // Any tag other than 1 is read raw using its wire encoding and stored, so
                        // re-encoding reproduces it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public SysCommonMsg redact(SysCommonMsg value) {
            SysCommonMsg.Builder builder = value.newBuilder();
            // Redaction here only drops unknown fields and keeps text unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<SysCommonMsg, SysCommonMsg.Builder> {
        public String text;

        public Builder() {
        }

        public SysCommonMsg.Builder setText(String text) {
            this.text = text;
            return this;
        }

        public SysCommonMsg build() {
            return new SysCommonMsg(this.text, this.buildUnknownFields());
        }
    }
}
