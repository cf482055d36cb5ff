/*
 * Holds an ad target addition as an immutable Wire protobuf message: a required unsigned 32-bit
 * type (tag 1), optional SDK dot and other-type dot argument messages (tags 2 and 3), and
 * unrecognised fields kept as raw bytes. Edits flow through newBuilder, which copies all fields
 * and unknown bytes, and Builder.build, which creates a fresh instance. The private adapter
 * serialises tags 1 to 3 in order followed by the unknown bytes, and parses them back into a
 * Builder. Getters fill in defaults for absent fields, and the has methods report presence.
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

public final class AdTargetAddition extends Message<AdTargetAddition, AdTargetAddition.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<AdTargetAddition> ADAPTER = new ProtoAdapter_AdTargetAddition();

    /**
     * getType hands back this value when no type was set, so only hasType separates a missing type
     * from an explicit 0.
     */
    public static final Integer DEFAULT_TYPE = 0;

    /**
     * The uint32 wire value lives in a signed Integer, so values at or above 2^31 appear negative
     * in Java.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer type;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.CommonChannel.AdSdkDotArgs#ADAPTER"
    )
    public final AdSdkDotArgs sdkDotArgs;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.CommonChannel.AdOtherTypeDotArgs#ADAPTER"
    )
    public final AdOtherTypeDotArgs otherTypeDotArgs;

    public AdTargetAddition(Integer type, AdSdkDotArgs sdkDotArgs, AdOtherTypeDotArgs otherTypeDotArgs) {
        this(type, sdkDotArgs, otherTypeDotArgs, ByteString.EMPTY);
    }

    public AdTargetAddition(Integer type, AdSdkDotArgs sdkDotArgs, AdOtherTypeDotArgs otherTypeDotArgs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.sdkDotArgs = sdkDotArgs;
        this.otherTypeDotArgs = otherTypeDotArgs;
    }

    @Override
    public Builder newBuilder() {
        // The new builder starts with this instance's field references and unknown bytes; the
        // nested messages are shared rather than rebuilt.
        Builder builder = new Builder();
        builder.type = type;
        builder.sdkDotArgs = sdkDotArgs;
        builder.otherTypeDotArgs = otherTypeDotArgs;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AdTargetAddition)) return false;
        AdTargetAddition o = (AdTargetAddition) other;
        // Unknown bytes are compared first, then type through its own equals, so type must be
        // non-null before equals is called; the two nested fields are compared null-safely.
        return unknownFields().equals(o.unknownFields())
                && type.equals(o.type)
                && Internal.equals(sdkDotArgs, o.sdkDotArgs)
                && Internal.equals(otherTypeDotArgs, o.otherTypeDotArgs);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // type.hashCode is called directly, so type must be set here too.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + type.hashCode();
            result = result * 37 + (sdkDotArgs != null ? sdkDotArgs.hashCode() : 0);
            result = result * 37 + (otherTypeDotArgs != null ? otherTypeDotArgs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", type=").append(type);
        if (sdkDotArgs != null) builder.append(", sdkDotArgs=").append(sdkDotArgs);
        if (otherTypeDotArgs != null) builder.append(", otherTypeDotArgs=").append(otherTypeDotArgs);
        // Fields are appended with a leading ", " that the replace call turns into the class
        // prefix: type 2 and only sdkDotArgs absent gives "AdTargetAddition{type=2,
        // otherTypeDotArgs=...}".
        return builder.replace(0, 2, "AdTargetAddition{").append('}').toString();
    }

    /**
     * @return this message, encoded to a byte array.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final AdTargetAddition parseFrom(byte[] data)
            throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends Message.Builder<AdTargetAddition, Builder> {
        public Integer type;

        public AdSdkDotArgs sdkDotArgs;

        public AdOtherTypeDotArgs otherTypeDotArgs;

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setSdkDotArgs(AdSdkDotArgs sdkDotArgs) {
            this.sdkDotArgs = sdkDotArgs;
            return this;
        }

        public Builder setOtherTypeDotArgs(AdOtherTypeDotArgs otherTypeDotArgs) {
            this.otherTypeDotArgs = otherTypeDotArgs;
            return this;
        }

        @Override
        public AdTargetAddition build() {
            return new AdTargetAddition(type, sdkDotArgs, otherTypeDotArgs, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AdTargetAddition extends ProtoAdapter<AdTargetAddition> {
        ProtoAdapter_AdTargetAddition() {
            // Length-delimited encoding lets this message be nested inside another as a
            // length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, AdTargetAddition.class);
        }

        @Override
        public int encodedSize(AdTargetAddition value) {
            // Null fields contribute 0 bytes through Wire's sized-with-tag helpers; the unknown
            // bytes are counted at their raw length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
                    + AdSdkDotArgs.ADAPTER.encodedSizeWithTag(2, value.sdkDotArgs)
                    + AdOtherTypeDotArgs.ADAPTER.encodedSizeWithTag(3, value.otherTypeDotArgs)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AdTargetAddition value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            AdSdkDotArgs.ADAPTER.encodeWithTag(writer, 2, value.sdkDotArgs);
            AdOtherTypeDotArgs.ADAPTER.encodeWithTag(writer, 3, value.otherTypeDotArgs);
            // Writing the preserved unknown bytes last means a parsed message re-encodes with tags
            // this class does not handle still present.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AdTargetAddition decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag reports -1 for the end of this message; a repeated tag
            // simply overwrites the earlier value through its setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setSdkDotArgs(AdSdkDotArgs.ADAPTER.decode(reader)); break;
                    case 3: builder.setOtherTypeDotArgs(AdOtherTypeDotArgs.ADAPTER.decode(reader)); break;
                    default: {
                        // The field's wire encoding picks a raw adapter, so an unknown tag is read
                        // correctly and kept on the builder.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build does not require tag 1, so bytes without a type yield an instance whose type
            // is null.
            return builder.build();
        }

        @Override
        public AdTargetAddition redact(AdTargetAddition value) {
            // The copy keeps type as is, redacts each present nested message through its own
            // adapter, and then drops all unknown fields.
            Builder builder = value.newBuilder();
            if (builder.sdkDotArgs != null) builder.sdkDotArgs = AdSdkDotArgs.ADAPTER.redact(builder.sdkDotArgs);
            if (builder.otherTypeDotArgs != null) builder.otherTypeDotArgs = AdOtherTypeDotArgs.ADAPTER.redact(builder.otherTypeDotArgs);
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

    public AdSdkDotArgs getSdkDotArgs() {
        if (this.sdkDotArgs == null) {
            // A missing field returns a newly built empty message each time, never cached, so
            // hasSdkDotArgs is the way to detect absence.
            return new AdSdkDotArgs.Builder().build();
        } else {
            return this.sdkDotArgs;
        }
    }

    public AdOtherTypeDotArgs getOtherTypeDotArgs() {
        if (this.otherTypeDotArgs == null) {
            return new AdOtherTypeDotArgs.Builder().build();
        } else {
            return this.otherTypeDotArgs;
        }
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasSdkDotArgs() {
        return this.sdkDotArgs != null;
    }

    public boolean hasOtherTypeDotArgs() {
        return this.otherTypeDotArgs != null;
    }
}
