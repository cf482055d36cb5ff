/*
 * Holds an ad target as an immutable Wire protobuf message: a required unsigned 32-bit type (tag
 * 1), optional jump and invoke argument messages (tags 2 and 3), and any unrecognised fields kept
 * as raw bytes. Changes go through newBuilder, which copies every field and the unknown bytes, and
 * build, which makes a new instance. The nested adapter writes tags 1, 2 and 3 in order, then the
 * unknown bytes, and decodes them back through a Builder. The get methods substitute a default for
 * an absent field, while the has methods report whether it was actually set.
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

public final class AdTarget extends Message<AdTarget, AdTarget.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<AdTarget> ADAPTER = new ProtoAdapter_AdTarget();

    /**
     * getType returns this when tag 1 was never set, so an absent type and an explicit 0 read the
     * same and only hasType tells them apart.
     */
    public static final Integer DEFAULT_TYPE = 0;

    /**
     * Tag 1 carries an unsigned 32-bit value in a signed Integer, so values above
     * Integer.MAX_VALUE read back as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer type;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.CommonChannel.AdJumpArgs#ADAPTER"
    )
    public final AdJumpArgs jumpArgs;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.CommonChannel.AdInvokeArgs#ADAPTER"
    )
    public final AdInvokeArgs invokeArgs;

    public AdTarget(Integer type, AdJumpArgs jumpArgs, AdInvokeArgs invokeArgs) {
        this(type, jumpArgs, invokeArgs, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, with no null check on the required type.
     */
    public AdTarget(Integer type, AdJumpArgs jumpArgs, AdInvokeArgs invokeArgs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.jumpArgs = jumpArgs;
        this.invokeArgs = invokeArgs;
    }

    @Override
    public Builder newBuilder() {
        // Field references and unknown bytes are copied into the builder, so editing the builder
        // never alters this instance; the nested messages themselves are shared, not rebuilt.
        Builder builder = new Builder();
        builder.type = type;
        builder.jumpArgs = jumpArgs;
        builder.invokeArgs = invokeArgs;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AdTarget)) return false;
        AdTarget o = (AdTarget) other;
        // type is compared null-safely, so an instance whose type is null compares without
        // throwing.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(type, o.type)
                && Internal.equals(jumpArgs, o.jumpArgs)
                && Internal.equals(invokeArgs, o.invokeArgs);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a
        // combination that happens to hash to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (jumpArgs != null ? jumpArgs.hashCode() : 0);
            result = result * 37 + (invokeArgs != null ? invokeArgs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", type=").append(type);
        if (jumpArgs != null) builder.append(", jumpArgs=").append(jumpArgs);
        if (invokeArgs != null) builder.append(", invokeArgs=").append(invokeArgs);
        // Each field is appended with a leading comma and space, then the first two characters are
        // replaced by the class prefix: type 5 with no nested fields gives ", type=5" and then
        // "AdTarget{type=5}".
        return builder.replace(0, 2, "AdTarget{").append('}').toString();
    }

    /**
     * @return this message, encoded to a byte array.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final AdTarget parseFrom(byte[] data)
            throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<AdTarget, Builder> {
        public Integer type;

        public AdJumpArgs jumpArgs;

        public AdInvokeArgs invokeArgs;

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setJumpArgs(AdJumpArgs jumpArgs) {
            this.jumpArgs = jumpArgs;
            return this;
        }

        public Builder setInvokeArgs(AdInvokeArgs invokeArgs) {
            this.invokeArgs = invokeArgs;
            return this;
        }

        @Override
        public AdTarget build() {
            return new AdTarget(type, jumpArgs, invokeArgs, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AdTarget extends ProtoAdapter<AdTarget> {
        ProtoAdapter_AdTarget() {
            // Length-delimited encoding lets a parent message embed this one as a length-prefixed
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, AdTarget.class);
        }

        @Override
        public int encodedSize(AdTarget value) {
            // Wire's sized-with-tag helpers count 0 for a null value, so absent nested messages
            // add nothing; a type of 5 adds one tag byte plus one varint byte.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
                    + AdJumpArgs.ADAPTER.encodedSizeWithTag(2, value.jumpArgs)
                    + AdInvokeArgs.ADAPTER.encodedSizeWithTag(3, value.invokeArgs)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AdTarget value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            AdJumpArgs.ADAPTER.encodeWithTag(writer, 2, value.jumpArgs);
            AdInvokeArgs.ADAPTER.encodeWithTag(writer, 3, value.invokeArgs);
            // Unknown bytes go after the known fields, so a decode-then-encode round trip keeps
            // tags this class does not recognise.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AdTarget decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a tag seen twice is decoded
            // twice, and the later value replaces the earlier one through the setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setJumpArgs(AdJumpArgs.ADAPTER.decode(reader)); break;
                    case 3: builder.setInvokeArgs(AdInvokeArgs.ADAPTER.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read by its wire encoding and stored on the
                        // builder so it survives re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Nothing here checks for tag 1, so input lacking it yields a null type, which getType
            // then reports as DEFAULT_TYPE.
            return builder.build();
        }

        @Override
        public AdTarget redact(AdTarget value) {
            // Starts from a full copy, swaps each present nested message for its own redacted
            // form, and leaves type unchanged.
            Builder builder = value.newBuilder();
            if (builder.jumpArgs != null) builder.jumpArgs = AdJumpArgs.ADAPTER.redact(builder.jumpArgs);
            if (builder.invokeArgs != null) builder.invokeArgs = AdInvokeArgs.ADAPTER.redact(builder.invokeArgs);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public Integer getType() {
        if (this.type == null) {
            return DEFAULT_TYPE;
        } else {
            return this.type;
        }
    }

    public AdJumpArgs getJumpArgs() {
        if (this.jumpArgs == null) {
            // An absent field yields a new empty instance built on every call and never stored
            // back, so use hasJumpArgs to tell absence from an empty message.
            return new AdJumpArgs.Builder().build();
        } else {
            return this.jumpArgs;
        }
    }

    public AdInvokeArgs getInvokeArgs() {
        if (this.invokeArgs == null) {
            return new AdInvokeArgs.Builder().build();
        } else {
            return this.invokeArgs;
        }
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasJumpArgs() {
        return this.jumpArgs != null;
    }

    public boolean hasInvokeArgs() {
        return this.invokeArgs != null;
    }
}
