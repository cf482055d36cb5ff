/*
 * Defines an immutable protobuf message that pairs a numeric type code with an opaque byte payload
 * and is encoded and decoded through Wire. Values come from the constructors or from
 * Builder.build, and newBuilder copies a message back into a Builder. The nested adapter writes
 * tag 1 and then tag 2, followed by any unknown bytes, and its decode collects fields into a
 * Builder so unknown tags are kept.
 */
package com.evteria.live.proto.LivePk;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PKSysMsg extends Message<PKSysMsg, PKSysMsg.Builder> {
    public static final ProtoAdapter<PKSysMsg> ADAPTER = new ProtoAdapter_PKSysMsg();

    public static final Integer DEFAULT_TYPE = 0;

    public static final ByteString DEFAULT_EXT_MSG = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString ext_msg;

    public PKSysMsg(Integer type, ByteString ext_msg) {
        this(type, ext_msg, ByteString.EMPTY);
    }

    /**
     * Both fields are stored as given, with null meaning absent; the unknown bytes are passed to
     * Message and re-emitted on encode.
     */
    public PKSysMsg(Integer type, ByteString ext_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.ext_msg = ext_msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.ext_msg = ext_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PKSysMsg)) return false;
        PKSysMsg o = (PKSysMsg) other;
        // Preserved unknown bytes count toward equality, and the null-safe comparison treats two
        // absent fields as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(ext_msg, o.ext_msg);
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the inherited field; each field folds in as result*37 plus
        // its hash, and a null field adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (ext_msg != null ? ext_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) builder.append(", type=").append(type);
        if (ext_msg != null) builder.append(", ext_msg=").append(ext_msg);
        // For example, type=3 with no payload gives ", type=3", whose leading ", " is replaced to
        // give "PKSysMsg{type=3}".
        return builder.replace(0, 2, "PKSysMsg{").append('}').toString();
    }

    public byte[] toByteArray() {
        return PKSysMsg.ADAPTER.encode(this);
    }

    public static final PKSysMsg parseFrom(byte[] data) throws IOException {
        return PKSysMsg.ADAPTER.decode(data);
    }

    public Integer getType() {
        if (this.type == null) {
            return DEFAULT_TYPE;
        }
        return type;
    }

    /**
     * Returns a new empty ByteString when the payload is absent, so callers never get null;
     * hasExtMsg tells this apart from a payload that was set.
     */
    public ByteString getExtMsg() {
        if (this.ext_msg == null) {
            return ByteString.of();
        }
        return ext_msg;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasExtMsg() {
        return this.ext_msg != null;
    }

    private static final class ProtoAdapter_PKSysMsg extends ProtoAdapter<PKSysMsg> {
        ProtoAdapter_PKSysMsg() {
            super(FieldEncoding.LENGTH_DELIMITED, PKSysMsg.class);
        }

        @Override
        public int encodedSize(PKSysMsg value) {
            // Null fields add nothing, so a message with neither field set sizes to its unknown
            // bytes alone.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.ext_msg)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKSysMsg value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.ext_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKSysMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags 1 and 2 go through the setters, so if a tag repeats, the last value read wins;
            // any other tag is kept as an unknown field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setExtMsg(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public PKSysMsg redact(PKSysMsg value) {
            // Only the unknown bytes are cleared; the type code and the payload pass through
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PKSysMsg, Builder> {
        public Integer type;

        public ByteString ext_msg;

        /**
         * Both fields start as null, so building without calling a setter yields a message in
         * which both fields are absent.
         */
        public Builder() {
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setExtMsg(ByteString ext_msg) {
            this.ext_msg = ext_msg;
            return this;
        }

        @Override
        public PKSysMsg build() {
            return new PKSysMsg(type, ext_msg, super.buildUnknownFields());
        }
    }
}
