/*
 * Holds a system message made of an unsigned 32-bit sub type and an opaque byte payload, and
 * converts it to and from protobuf bytes. Values flow from the builder or a constructor into an
 * instance with final fields; the adapter writes tag 1, then tag 2, then any unknown fields, and
 * decoding fills a builder tag by tag, keeping unrecognized tags. Both fields are optional: null
 * means absent, has* methods report it and get* methods substitute 0 or an empty byte string.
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

public final class PPLSystemMsg extends Message<PPLSystemMsg, PPLSystemMsg.Builder> {
    public static final ProtoAdapter<PPLSystemMsg> ADAPTER = new ProtoAdapter_PPLSystemMsg();
    /**
     * msg_ext is carried as raw bytes; nothing here parses its contents.
     */
    public static final ByteString DEFAULT_MSG_EXT = ByteString.EMPTY;
    public static final Integer DEFAULT_SUB_TYPE = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
    public final ByteString msg_ext;
    /**
     * Unsigned 32-bit on the wire but held in a signed Integer, so values at or above 2^31 read
     * back as negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer sub_type;

    public static final class Builder extends com.squareup.wire.Message.Builder<PPLSystemMsg, Builder> {
        public ByteString msg_ext;
        public Integer sub_type;

        public Builder setSubType(Integer sub_type) {
            this.sub_type = sub_type;
            return this;
        }

        public Builder setMsgExt(ByteString msg_ext) {
            this.msg_ext = msg_ext;
            return this;
        }

        public PPLSystemMsg build() {
            // Fields are passed through unchecked, and either may be null.
            return new PPLSystemMsg(this.sub_type, this.msg_ext, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PPLSystemMsg extends ProtoAdapter<PPLSystemMsg> {
        public ProtoAdapter_PPLSystemMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, PPLSystemMsg.class);
        }

        public int encodedSize(PPLSystemMsg value) {
            // Example: sub_type 5, msg_ext null and no unknown fields give 2 bytes, one key byte
            // and one varint byte; a null msg_ext adds nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sub_type) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.msg_ext) + value.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, PPLSystemMsg value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, value.sub_type);
            ProtoAdapter.BYTES.encodeWithTag(protoWriter, 2, value.msg_ext);
            protoWriter.writeBytes(value.unknownFields());
        }

        public PPLSystemMsg decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 ends the message; endMessage(token) closes the scope opened by beginMessage,
                // and the builder is built only then.
                if (nextTag == -1) {
                    protoReader.endMessage(token);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.setSubType(ProtoAdapter.UINT32.decode(protoReader));
                } else if (nextTag != 2) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.setMsgExt(ProtoAdapter.BYTES.decode(protoReader));
                }
            }
        }

        /**
         * Removes only unknown fields; msg_ext and sub_type are kept.
         */
        public PPLSystemMsg redact(PPLSystemMsg value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public PPLSystemMsg(Integer sub_type, ByteString msg_ext) {
        this(sub_type, msg_ext, ByteString.EMPTY);
    }

    public PPLSystemMsg(Integer sub_type, ByteString msg_ext, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.sub_type = sub_type;
        this.msg_ext = msg_ext;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.sub_type = this.sub_type;
        builder.msg_ext = this.msg_ext;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PPLSystemMsg)) {
            return false;
        }
        PPLSystemMsg o = (PPLSystemMsg) obj;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.sub_type, o.sub_type) && Internal.equals(this.msg_ext, o.msg_ext)) {
            return equal;
        }
        equal = false;
        return equal;
    }

    public int hashCode() {
        int cached = this.hashCode;
        // A stored 0 counts as not computed, so a message whose hash works out to 0 recomputes it
        // each time.
        if (cached != 0) {
            return cached;
        }
        int msgExtHash = 0;
        // Example: unknown fields hashing to h, sub_type 2 and msg_ext null give (h*37+2)*37.
        int withSubType = ((unknownFields().hashCode() * 37) + (this.sub_type != null ? this.sub_type.hashCode() : 0)) * 37;
        if (this.msg_ext != null) {
            msgExtHash = this.msg_ext.hashCode();
        }
        int result = withSubType + msgExtHash;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.sub_type != null) {
            sb.append(", sub_type=");
            sb.append(this.sub_type);
        }
        if (this.msg_ext != null) {
            sb.append(", msg_ext=");
            sb.append(this.msg_ext);
        }
        // Only present fields are appended, each led by ", ", and replacing the first two
        // characters turns that lead into the prefix; with both fields null the builder is empty,
        // replace clamps its end to length 0, and the result is PPLSystemMsg{}.
        sb.replace(0, 2, "PPLSystemMsg{");
        sb.append('}');
        return sb.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PPLSystemMsg parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getSubType() {
        if (this.sub_type == null) {
            return DEFAULT_SUB_TYPE;
        }
        return this.sub_type;
    }

    /**
     * Returns a new empty ByteString when absent, equal in content to DEFAULT_MSG_EXT; hasMsgExt
     * tells absent from an empty payload.
     */
    public ByteString getMsgExt() {
        if (this.msg_ext == null) {
            return ByteString.of(new byte[0]);
        }
        return this.msg_ext;
    }

    public boolean hasSubType() {
        return this.sub_type != null;
    }

    public boolean hasMsgExt() {
        return this.msg_ext != null;
    }
}
