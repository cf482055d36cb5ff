/*
 * Holds an immutable protobuf message with an optional string under tag 1 and an optional nested
 * MemberInfo under tag 2. The string goes through Wire's built-in STRING adapter and the nested
 * value through MemberInfo's own adapter. A Builder gathers the values, build() freezes them, and
 * newBuilder() copies them back out. Decoding fills a Builder and keeps unrecognised tags as
 * unknown fields, which encoding appends after the known tags. Redaction keeps msg, redacts the
 * nested handler and drops the unknown fields.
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

public final class UpdateGroupInfoSysMessage extends Message<UpdateGroupInfoSysMessage, UpdateGroupInfoSysMessage.Builder> {
    public static final ProtoAdapter<UpdateGroupInfoSysMessage> ADAPTER = new ProtoAdapter_UpdateGroupInfoSysMessage();
    private static final long serialVersionUID = 0;
    /**
     * Declared default; getMsg returns an empty string literal for null instead of reading this
     * constant.
     */
    public static final String DEFAULT_MSG = "";
    /**
     * Null when the tag was absent or never set, and encode writes nothing for it.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String msg;
    @WireField(
            adapter = "com.xiaomi.channel.proto.MiTalkChatMessage.MemberInfo#ADAPTER",
            tag = 2
    )
    public final MemberInfo handler;

    /**
     * Builds a message with no unknown fields.
     */
    public UpdateGroupInfoSysMessage(String msg, MemberInfo handler) {
        this(msg, handler, ByteString.EMPTY);
    }

    /**
     * Stores the raw unknown-field bytes through the base class so that encode can append them.
     */
    public UpdateGroupInfoSysMessage(String msg, MemberInfo handler, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msg = msg;
        this.handler = handler;
    }

    /**
     * The Builder receives the same references and the same unknown fields, so this instance stays
     * unchanged while the builder is edited.
     */
    public UpdateGroupInfoSysMessage.Builder newBuilder() {
        UpdateGroupInfoSysMessage.Builder builder = new UpdateGroupInfoSysMessage.Builder();
        builder.msg = this.msg;
        builder.handler = this.handler;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UpdateGroupInfoSysMessage)) {
            return false;
        } else {
            UpdateGroupInfoSysMessage o = (UpdateGroupInfoSysMessage) other;
            // Both fields and the unknown bytes must match; handler is compared through
            // MemberInfo's equals.
            return !this.unknownFields().equals(o.unknownFields()) || !Internal.equals(this.msg, o.msg) || !Internal.equals(this.handler, o.handler) ? false : true;
        }
    }

    public int hashCode() {
        // A cached value of zero counts as not computed, so a hash of exactly zero is worked out
        // again on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Gives (u*37 + m)*37 + h, where u is the unknown-field hash and m and h are the field
            // hashes, with null counting as zero.
            result = result * 37 + (this.msg != null ? this.msg.hashCode() : 0);
            result = result * 37 + (this.handler != null ? this.handler.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.msg != null) {
            builder.append(", msg=").append(this.msg);
        }

        if (this.handler != null) {
            builder.append(", handler=").append(this.handler);
        }

        // Strips the leading ", " of the first set field; when only msg "x" is set, the result is
        // UpdateGroupInfoSysMessage{msg=x}.
        return builder.replace(0, 2, "UpdateGroupInfoSysMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a complete byte array and passes on the IOException raised for malformed data.
     */
    public static final UpdateGroupInfoSysMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Unset reads as an empty string; hasMsg tells an unset field from one that is set to an empty
     * value.
     */
    public String getMsg() {
        return this.msg == null ? "" : this.msg;
    }

    /**
     * When unset, returns a newly built empty MemberInfo on every call, and that instance is not
     * stored on the message.
     */
    public MemberInfo getHandler() {
        return this.handler == null ? (new MemberInfo.Builder()).build() : this.handler;
    }

    public boolean hasMsg() {
        return this.msg != null;
    }

    public boolean hasHandler() {
        return this.handler != null;
    }

    private static final class ProtoAdapter_UpdateGroupInfoSysMessage extends ProtoAdapter<UpdateGroupInfoSysMessage> {
        public ProtoAdapter_UpdateGroupInfoSysMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateGroupInfoSysMessage.class);
        }

        public int encodedSize(UpdateGroupInfoSysMessage value) {
            // A null field adds zero to the size, which keeps the size in step with encode
            // skipping nulls.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.msg) + MemberInfo.ADAPTER.encodedSizeWithTag(2, value.handler) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UpdateGroupInfoSysMessage value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.msg);
            MemberInfo.ADAPTER.encodeWithTag(writer, 2, value.handler);
            // The unknown bytes follow the known tags.
            writer.writeBytes(value.unknownFields());
        }

        public UpdateGroupInfoSysMessage decode(ProtoReader reader) throws IOException {
            UpdateGroupInfoSysMessage.Builder builder = new UpdateGroupInfoSysMessage.Builder();
            // The token from beginMessage has to be passed to endMessage once the tag loop
            // finishes.
            long token = reader.beginMessage();

            while (true) {
                int tag;
                // nextTag returns -1 at the end of this message; if a tag repeats, the later value
                // replaces the earlier one.
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setHandler(MemberInfo.ADAPTER.decode(reader));
                            break;
                        default:
                            // Reads an unrecognised value by its wire type and stores it, so
                            // re-encoding keeps it.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        public UpdateGroupInfoSysMessage redact(UpdateGroupInfoSysMessage value) {
            UpdateGroupInfoSysMessage.Builder builder = value.newBuilder();
            // Only a set handler is redacted through MemberInfo's adapter; msg passes through
            // unchanged.
            if (builder.handler != null) {
                builder.handler = MemberInfo.ADAPTER.redact(builder.handler);
            }

            // Unknown fields are always dropped during redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object whose public fields are set by newBuilder, by the setters during
     * decode and by redact.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UpdateGroupInfoSysMessage, UpdateGroupInfoSysMessage.Builder> {
        public String msg;
        public MemberInfo handler;

        public Builder() {
        }

        public UpdateGroupInfoSysMessage.Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public UpdateGroupInfoSysMessage.Builder setHandler(MemberInfo handler) {
            this.handler = handler;
            return this;
        }

        public UpdateGroupInfoSysMessage build() {
            // Passes the unknown fields collected in the builder into the new immutable message.
            return new UpdateGroupInfoSysMessage(this.msg, this.handler, super.buildUnknownFields());
        }
    }
}
