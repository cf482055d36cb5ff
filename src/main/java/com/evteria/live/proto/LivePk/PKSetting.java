/*
 * Holds one PK configuration as three optional nested messages, content, duration and punishment,
 * and converts it to and from protobuf bytes through the Wire runtime. The static ADAPTER does the
 * byte work: toByteArray and parseFrom delegate to it, and it calls the ADAPTER of each nested
 * type for tags 1 to 3. Instances are immutable, so changes go through newBuilder, which copies
 * the fields and unknown fields into a mutable Builder whose build makes a new instance. Tags
 * other than 1 to 3 read from the wire are kept as unknown fields and written back out on encode.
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

/**
 * The content, duration and punishment chosen for a PK.
 */
public final class PKSetting extends Message<PKSetting, PKSetting.Builder> {
    /**
     * Created when the class initialises and handed to the Message superclass by every
     * constructor, so encode, decode, size and redact for this type all run through this one
     * instance.
     */
    public static final ProtoAdapter<PKSetting> ADAPTER = new ProtoAdapter_PKSetting();

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.evteria.live.proto.LivePk.PKSettingContent#ADAPTER"
    )
    public final PKSettingContent content;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LivePk.PKSettingDuration#ADAPTER"
    )
    public final PKSettingDuration duration;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LivePk.PKSettingPunish#ADAPTER"
    )
    public final PKSettingPunish punish;

    /**
     * For instances built in code, which carry no unknown fields.
     */
    public PKSetting(PKSettingContent content, PKSettingDuration duration, PKSettingPunish punish) {
        this(content, duration, punish, ByteString.EMPTY);
    }

    public PKSetting(PKSettingContent content, PKSettingDuration duration, PKSettingPunish punish, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.content = content;
        this.duration = duration;
        this.punish = punish;
    }

    @Override
    public Builder newBuilder() {
        // The builder receives the same nested message objects rather than copies, which is
        // harmless because their fields are final as well.
        Builder builder = new Builder();
        builder.content = content;
        builder.duration = duration;
        builder.punish = punish;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PKSetting)) return false;
        PKSetting o = (PKSetting) other;
        // Unknown fields take part in equality, so two settings with the same three fields but
        // different preserved unknown tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(content, o.content)
                && Internal.equals(duration, o.duration)
                && Internal.equals(punish, o.punish);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached field from the Message superclass, where 0 means not yet
        // computed, so a message whose hash really is 0 recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Multiplying by 37 before each field makes field order matter, and a null field adds
            // 0.
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (duration != null ? duration.hashCode() : 0);
            result = result * 37 + (punish != null ? punish.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is prefixed with ", " and the replace swaps the first two characters
        // for the type name; with no fields set the builder is empty, replace clamps its end to
        // length 0, and the result is "PKSetting{}".
        StringBuilder builder = new StringBuilder();
        if (content != null) builder.append(", content=").append(content);
        if (duration != null) builder.append(", duration=").append(duration);
        if (punish != null) builder.append(", punish=").append(punish);
        return builder.replace(0, 2, "PKSetting{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PKSetting parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public PKSettingContent getContent() {
        // Never returns null: an absent field yields a new empty PKSettingContent on each call, so
        // absence and an empty message look alike here and hasContent is the way to tell them
        // apart.
        return content == null ? new PKSettingContent.Builder().build() : content;
    }

    public PKSettingDuration getDuration() {
        return duration == null ? new PKSettingDuration.Builder().build() : duration;
    }

    public PKSettingPunish getPunish() {
        return punish == null ? new PKSettingPunish.Builder().build() : punish;
    }

    public boolean hasContent() {
        return content != null;
    }

    public boolean hasDuration() {
        return duration != null;
    }

    public boolean hasPunish() {
        return punish != null;
    }

    /**
     * Mutable counterpart used by decode, newBuilder and redact; its public fields may be assigned
     * directly, and a field left null stays absent in the built message.
     */
    public static final class Builder extends Message.Builder<PKSetting, Builder> {
        public PKSettingContent content;

        public PKSettingDuration duration;

        public PKSettingPunish punish;

        public Builder() {
        }

        public Builder setContent(PKSettingContent content) {
            this.content = content;
            return this;
        }

        public Builder setDuration(PKSettingDuration duration) {
            this.duration = duration;
            return this;
        }

        public Builder setPunish(PKSettingPunish punish) {
            this.punish = punish;
            return this;
        }

        @Override
        public PKSetting build() {
            // buildUnknownFields turns whatever addUnknownField collected during decode into the
            // byte string kept on the message.
            return new PKSetting(content, duration, punish, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PKSetting extends ProtoAdapter<PKSetting> {
        ProtoAdapter_PKSetting() {
            // LENGTH_DELIMITED means that when this message is nested in another it is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PKSetting.class);
        }

        @Override
        public int encodedSize(PKSetting value) {
            // A null field adds 0 bytes because Wire skips null values when sizing; a present
            // nested message costs its tag byte, a length varint and its own encoded size.
            return PKSettingContent.ADAPTER.encodedSizeWithTag(1, value.content)
                    + PKSettingDuration.ADAPTER.encodedSizeWithTag(2, value.duration)
                    + PKSettingPunish.ADAPTER.encodedSizeWithTag(3, value.punish)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PKSetting value) throws IOException {
            // Fields go out in tag order with unknown bytes last, and the total must match
            // encodedSize because Wire uses that figure for the length prefix when this message is
            // nested.
            PKSettingContent.ADAPTER.encodeWithTag(writer, 1, value.content);
            PKSettingDuration.ADAPTER.encodeWithTag(writer, 2, value.duration);
            PKSettingPunish.ADAPTER.encodeWithTag(writer, 3, value.punish);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PKSetting decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage must get back; between them nextTag
            // returns -1 once this message's bytes are used up, which ends the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, the later value replaces the earlier
                        // one.
                        builder.setContent(PKSettingContent.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.setDuration(PKSettingDuration.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setPunish(PKSettingPunish.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // kept, so extra fields from a sender survive a decode followed by an
                        // encode.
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
        public PKSetting redact(PKSetting value) {
            // Redaction recurses into each present nested message and drops all unknown fields,
            // whose contents cannot be inspected.
            Builder builder = value.newBuilder();
            if (builder.content != null) builder.content = PKSettingContent.ADAPTER.redact(builder.content);
            if (builder.duration != null) builder.duration = PKSettingDuration.ADAPTER.redact(builder.duration);
            if (builder.punish != null) builder.punish = PKSettingPunish.ADAPTER.redact(builder.punish);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
