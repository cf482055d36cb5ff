/*
 * Holds an immutable protobuf message with three optional strings under tags 1 to 3, and Wire's
 * ProtoAdapter does the wire-format work. A Builder collects values, build() freezes them into a
 * SystemMessage, and newBuilder() copies them back out for editing. The adapter's decode fills a
 * Builder tag by tag and keeps unrecognised tags as unknown fields. Encode writes those unknown
 * fields back after the known ones, so a decode and re-encode round trip keeps them. Equality,
 * hashing and toString all read the same three fields, and equality and hashing also read the
 * unknown-field bytes.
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

public final class SystemMessage extends Message<SystemMessage, SystemMessage.Builder> {
    /**
     * Shared codec, handed to the Message base class by the constructor and used by toByteArray
     * and parseFrom.
     */
    public static final ProtoAdapter<SystemMessage> ADAPTER = new ProtoAdapter_SystemMessage();
    private static final long serialVersionUID = 0;
    /**
     * Declared defaults; the getters below return an empty string literal for null instead of
     * reading these constants.
     */
    public static final String DEFAULT_SYS_ID = "";
    public static final String DEFAULT_SYS_NICK = "";
    public static final String DEFAULT_SYS_TIP = "";
    /**
     * Null means the tag was absent on the wire or never set; encode then writes nothing for it.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String sys_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String sys_nick;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String sys_tip;

    /**
     * For messages built in code, which carry no unknown fields.
     */
    public SystemMessage(String sys_id, String sys_nick, String sys_tip) {
        this(sys_id, sys_nick, sys_tip, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not know; the base class keeps
     * them so encode can append them unchanged.
     */
    public SystemMessage(String sys_id, String sys_nick, String sys_tip, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sys_id = sys_id;
        this.sys_nick = sys_nick;
        this.sys_tip = sys_tip;
    }

    /**
     * Copies the field references and unknown fields into a fresh Builder, so edits to the builder
     * leave this instance as it is.
     */
    public SystemMessage.Builder newBuilder() {
        SystemMessage.Builder builder = new SystemMessage.Builder();
        builder.sys_id = this.sys_id;
        builder.sys_nick = this.sys_nick;
        builder.sys_tip = this.sys_tip;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SystemMessage)) {
            return false;
        } else {
            SystemMessage o = (SystemMessage) other;
            // Unknown fields take part, so two messages with equal strings but different unknown
            // bytes are not equal.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.sys_id, o.sys_id) || !Internal.equals(this.sys_nick, o.sys_nick) || !Internal.equals(this.sys_tip, o.sys_tip) ? false : true;
        }
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, and zero means not yet computed, so a
        // hash that works out to zero is computed again on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each field folds in as result*37 plus its hash, with null counting as zero:
            // ((u*37+a)*37+b)*37+c for unknown-field hash u and field hashes a, b, c.
            result = result * 37 + (this.sys_id != null ? this.sys_id.hashCode() : 0);
            result = result * 37 + (this.sys_nick != null ? this.sys_nick.hashCode() : 0);
            result = result * 37 + (this.sys_tip != null ? this.sys_tip.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.sys_id != null) {
            builder.append(", sys_id=").append(this.sys_id);
        }

        if (this.sys_nick != null) {
            builder.append(", sys_nick=").append(this.sys_nick);
        }

        if (this.sys_tip != null) {
            builder.append(", sys_tip=").append(this.sys_tip);
        }

        // Each set field adds a leading ", ", and replace swaps the first two characters for the
        // class name. With only sys_id "a" set this gives SystemMessage{sys_id=a}, and with
        // nothing set it gives SystemMessage{}.
        return builder.replace(0, 2, "SystemMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a complete byte array; malformed input surfaces as the IOException thrown by the
     * adapter.
     */
    public static final SystemMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Unset reads as an empty string; use hasSysId to tell an unset field from one set to an empty
     * value.
     */
    public String getSysId() {
        return this.sys_id == null ? "" : this.sys_id;
    }

    public String getSysNick() {
        return this.sys_nick == null ? "" : this.sys_nick;
    }

    public String getSysTip() {
        return this.sys_tip == null ? "" : this.sys_tip;
    }

    /**
     * Only null counts as absent, so an explicitly empty string still reports true.
     */
    public boolean hasSysId() {
        return this.sys_id != null;
    }

    public boolean hasSysNick() {
        return this.sys_nick != null;
    }

    public boolean hasSysTip() {
        return this.sys_tip != null;
    }

    private static final class ProtoAdapter_SystemMessage extends ProtoAdapter<SystemMessage> {
        public ProtoAdapter_SystemMessage() {
            // LENGTH_DELIMITED makes this message length-prefixed when it is nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, SystemMessage.class);
        }

        public int encodedSize(SystemMessage value) {
            // encodedSizeWithTag gives zero for a null field, which matches encode writing nothing
            // for nulls; the unknown bytes are counted at their raw length.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sys_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sys_nick) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.sys_tip) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SystemMessage value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sys_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sys_nick);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sys_tip);
            // Unknown fields always go last, after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        public SystemMessage decode(ProtoReader reader) throws IOException {
            SystemMessage.Builder builder = new SystemMessage.Builder();
            // The token from beginMessage has to be passed to endMessage to close this message's
            // bounds in the reader.
            long token = reader.beginMessage();

            while (true) {
                int tag;
                // nextTag returns -1 at the end of this message. A tag that appears twice keeps
                // the later value, because the setter overwrites.
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setSysId(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setSysNick(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setSysTip(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // For an unrecognised tag, read the value with the raw adapter for its
                            // wire type and keep it, so that re-encoding preserves it.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Keeps all three strings and drops only the unknown fields.
         */
        public SystemMessage redact(SystemMessage value) {
            SystemMessage.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder for the fields. The fields are public so that newBuilder and the adapter can
     * assign them directly.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SystemMessage, SystemMessage.Builder> {
        public String sys_id;
        public String sys_nick;
        public String sys_tip;

        public Builder() {
        }

        public SystemMessage.Builder setSysId(String sys_id) {
            this.sys_id = sys_id;
            return this;
        }

        public SystemMessage.Builder setSysNick(String sys_nick) {
            this.sys_nick = sys_nick;
            return this;
        }

        public SystemMessage.Builder setSysTip(String sys_tip) {
            this.sys_tip = sys_tip;
            return this;
        }

        public SystemMessage build() {
            // Passes the unknown fields gathered through addUnknownField(s) into the new immutable
            // message.
            return new SystemMessage(this.sys_id, this.sys_nick, this.sys_tip, super.buildUnknownFields());
        }
    }
}
