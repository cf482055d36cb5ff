/*
 * Wraps one optional unsigned 32-bit gift id as an immutable Wire protobuf message. Adapter.decode
 * reads tag 1 into a Builder and builds it. encode writes tag 1 followed by any unknown fields
 * kept from decoding. toByteArray and parseFrom run those two paths on whole byte arrays.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SpeedyGiftConfig extends Message<SpeedyGiftConfig, SpeedyGiftConfig.Builder> {
    public static final ProtoAdapter<SpeedyGiftConfig> ADAPTER = new Adapter();
    /**
     * Value that getGiftId reports when giftId is absent.
     */
    public static final Integer DEFAULT_GIFTID = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer giftId;

    public SpeedyGiftConfig(Integer giftId) {
        this(giftId, ByteString.EMPTY);
    }

    /**
     * Used by build; unknownFields holds the tags decode did not recognise.
     */
    public SpeedyGiftConfig(Integer giftId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.giftId = giftId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.giftId = giftId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SpeedyGiftConfig)) return false;
        SpeedyGiftConfig o = (SpeedyGiftConfig) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(giftId, o.giftId);
    }

    @Override
    public int hashCode() {
        // Cached in Message's hashCode field, where 0 means not computed. For unknown-field hash u
        // and giftId 7 the result is u*37+7; with no giftId it is u*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With a null giftId nothing is appended, yet replace(0, 2, ...) on the empty builder
        // still works because StringBuilder.replace accepts an end past the length, giving
        // SpeedyGiftConfig{}. With giftId 7 the text is SpeedyGiftConfig{giftId=7}.
        if (giftId != null) builder.append(", giftId=").append(giftId);
        return builder.replace(0, 2, "SpeedyGiftConfig{").append('}').toString();
    }

    /**
     * Serialises through the shared adapter, with unknown fields written after tag 1.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final SpeedyGiftConfig parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }


    public Integer getGiftId() {
        if (this.giftId == null) {
            return DEFAULT_GIFTID;
        }
        return this.giftId;
    }


    /**
     * False when tag 1 was absent, even though getGiftId then returns 0.
     */
    public boolean hasGiftId() {
        return this.giftId != null;
    }

    public static final class Builder extends Message.Builder<SpeedyGiftConfig, Builder> {
        public Integer giftId;

        public Builder() {
        }

        public Builder setGiftId(Integer giftId) {
            this.giftId = giftId;
            return this;
        }

        @Override
        public SpeedyGiftConfig build() {
            return new SpeedyGiftConfig(giftId, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<SpeedyGiftConfig> {


        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SpeedyGiftConfig.class);
        }

        @Override
        public int encodedSize(SpeedyGiftConfig value) {
            // Has to match encode: tag 1's size, which is zero for a null giftId, plus the length
            // of the unknown fields.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.giftId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SpeedyGiftConfig value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.giftId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SpeedyGiftConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loop ends when nextTag returns -1; a repeated tag 1 keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setGiftId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default: {
                        // Any other tag is decoded raw by its wire type and stored, so encode
                        // writes it back.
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
        public SpeedyGiftConfig redact(SpeedyGiftConfig value) {
            // giftId is left as it is; only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
