/*
 * An immutable protobuf message carrying two optional strings under field tags 1 and 2. Instances
 * come from the constructors, from Builder.build, or from decoding bytes through the shared
 * ADAPTER, and newBuilder copies values back into a mutable Builder. The adapter writes the fields
 * in tag order and then any retained unknown fields, and it decodes by looping over tags.
 * Unrecognized tags are kept, so they survive a decode-encode round trip. A null field means
 * absent: it is skipped on encode, reported false by hasText1 or hasText2, and read as an empty
 * string by the getters.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MiddleInfo extends Message<MiddleInfo, MiddleInfo.Builder> {
    public static final ProtoAdapter<MiddleInfo> ADAPTER = new ProtoAdapter_MiddleInfo();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_TEXT1 = "";

    public static final String DEFAULT_TEXT2 = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String text1;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String text2;

    public MiddleInfo(String text1, String text2) {
        this(text1, text2, ByteString.EMPTY);
    }

    public MiddleInfo(String text1, String text2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.text1 = text1;
        builder.text2 = text2;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MiddleInfo)) return false;
        MiddleInfo o = (MiddleInfo) other;
        // Unknown fields count toward equality, so two messages with equal text but different
        // retained unknown data are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(text1, o.text1)
                && Internal.equals(text2, o.text2);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with zero meaning not yet computed;
        // a message whose real hash is zero is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (text1 != null ? text1.hashCode() : 0);
            result = result * 37 + (text2 != null ? text2.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (text1 != null) builder.append(", text1=").append(text1);
        if (text2 != null) builder.append(", text2=").append(text2);
        // Each present field adds a leading ", ", and replacing the first two characters turns ",
        // text1=a" into "MiddleInfo{text1=a}". With both fields null the buffer is empty, the end
        // index is clamped, and the result is "MiddleInfo{}".
        return builder.replace(0, 2, "MiddleInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MiddleInfo, Builder> {
        public String text1;

        public String text2;

        public Builder() {
        }

        public Builder setText1(String text1) {
            this.text1 = text1;
            return this;
        }

        public Builder setText2(String text2) {
            this.text2 = text2;
            return this;
        }

        @Override
        public MiddleInfo build() {
            // buildUnknownFields gathers the unknown fields added during decode or copied in by
            // newBuilder.
            return new MiddleInfo(text1, text2, super.buildUnknownFields());
        }
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MiddleInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getText1() {
        return text1 == null ? DEFAULT_TEXT1 : text1;
    }

    public String getText2() {
        return text2 == null ? DEFAULT_TEXT2 : text2;
    }

    public boolean hasText1() {
        return text1 != null;
    }

    public boolean hasText2() {
        return text2 != null;
    }

    private static final class ProtoAdapter_MiddleInfo extends ProtoAdapter<MiddleInfo> {
        ProtoAdapter_MiddleInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MiddleInfo.class);
        }

        @Override
        public int encodedSize(MiddleInfo value) {
            // A null field contributes zero size, so only present fields and retained unknown
            // bytes are counted.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text1)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text2)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MiddleInfo value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text1);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text2);
            // Unknown fields are written after the known ones, so their original position among
            // known fields is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MiddleInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the message opened by beginMessage is exhausted.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setText1(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.setText2(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // The wire type of an unknown tag is read so its value can be consumed and
                        // stored raw instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be passed back here to close this message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public MiddleInfo redact(MiddleInfo value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are dropped, and both strings are kept unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
