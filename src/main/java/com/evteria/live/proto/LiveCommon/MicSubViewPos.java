/*
 * Holds four nullable Float values, topXScale, topYScale, widthScale and heightScale, and converts
 * them to and from protobuf bytes through the nested adapter. Callers build an instance with
 * Builder or a constructor. toByteArray hands it to ADAPTER.encode, and parseFrom runs
 * ADAPTER.decode, which fills a fresh Builder tag by tag and then calls build. An instance never
 * changes after construction except for its cached hash. Tags the decoder does not recognize are
 * carried as unknownFields and written back out on encode. Fields labelled REQUIRED may still be
 * null, so the get methods substitute 0 while the has methods report whether a value was present.
 */
package com.evteria.live.proto.LiveCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MicSubViewPos extends Message<MicSubViewPos, MicSubViewPos.Builder> {
    /**
     * The codec behind toByteArray, parseFrom and the super call in the constructor; it is created
     * during class initialization, so it exists before any instance is built.
     */
    public static final ProtoAdapter<MicSubViewPos> ADAPTER = new MicSubViewPosAdapter();

    /**
     * These are returned by the get methods in place of an unset field; they are never stored in a
     * message or builder, and never written to the wire.
     */
    public static final Float DEFAULT_TOPXSCALE = 0F;
    public static final Float DEFAULT_TOPYSCALE = 0F;
    public static final Float DEFAULT_WIDTHSCALE = 0F;
    public static final Float DEFAULT_HEIGHTSCALE = 0F;
    private static final long serialVersionUID = 0L;
    /**
     * Tags 1 to 4 fix the wire layout and must match encode, encodedSize and the switch in decode;
     * nothing in this class enforces the REQUIRED label.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.REQUIRED
    )
    public final Float topXScale;
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.REQUIRED
    )
    public final Float topYScale;
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.REQUIRED
    )
    public final Float widthScale;
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.REQUIRED
    )
    public final Float heightScale;

    public MicSubViewPos(Float topXScale, Float topYScale, Float widthScale, Float heightScale) {
        // Starts with no unknown fields, so a message made here encodes only the four floats.
        this(topXScale, topYScale, widthScale, heightScale, ByteString.EMPTY);
    }

    public MicSubViewPos(Float topXScale, Float topYScale, Float widthScale, Float heightScale,
                         ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.topXScale = topXScale;
        this.topYScale = topYScale;
        this.widthScale = widthScale;
        this.heightScale = heightScale;
    }

    /**
     * Copies all four fields and the unknown fields into a new Builder, so changing one value and
     * calling build gives an altered copy while this instance stays as it was.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.topXScale = this.topXScale;
        builder.topYScale = this.topYScale;
        builder.widthScale = this.widthScale;
        builder.heightScale = this.heightScale;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MicSubViewPos)) {
            return false;
        } else {
            MicSubViewPos o = (MicSubViewPos) other;
            // Compares each field with Internal.equals, so two null fields are equal and a null field
            // never equals a set one.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.topXScale, o.topXScale) ? false : (!Internal.equals(this.topYScale, o.topYScale) ? false : (!Internal.equals(this.widthScale, o.widthScale) ? false : Internal.equals(this.heightScale, o.heightScale))));
        }
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed; a message
        // whose hash really works out to 0 is recomputed on each call but gives the same value,
        // because every field is final.
        int result = this.hashCode;
        if (result == 0) {
            // An unset field contributes 0 to the hash.
            result = ((this.unknownFields().hashCode() * 37 + (this.topXScale != null ? this.topXScale.hashCode() : 0)) * 37 + (this.topYScale != null ? this.topYScale.hashCode() : 0)) * 37 + (this.widthScale != null ? this.widthScale.hashCode() : 0);
            result = result * 37 + (this.heightScale != null ? this.heightScale.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // All four fields are printed even when null, shown as "null". Each entry starts with a
        // comma, and the final replace swaps the first two characters for the prefix, so ",
        // topXScale=0.5, ..." becomes "MicSubViewPos{topXScale=0.5, ...}".
        builder.append(", topXScale=").append(this.topXScale);
        builder.append(", topYScale=").append(this.topYScale);
        builder.append(", widthScale=").append(this.widthScale);
        builder.append(", heightScale=").append(this.heightScale);
        return builder.replace(0, 2, "MicSubViewPos{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final MicSubViewPos parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Float getTopXScale() {
        // The four get methods return 0 for an unset field, so a missing value and an explicit 0
        // look the same here; the has methods tell them apart.
        return this.topXScale == null ? DEFAULT_TOPXSCALE : this.topXScale;
    }

    public Float getTopYScale() {
        return this.topYScale == null ? DEFAULT_TOPYSCALE : this.topYScale;
    }

    public Float getWidthScale() {
        return this.widthScale == null ? DEFAULT_WIDTHSCALE : this.widthScale;
    }

    public Float getHeightScale() {
        return this.heightScale == null ? DEFAULT_HEIGHTSCALE : this.heightScale;
    }

    public boolean hasTopXScale() {
        return this.topXScale != null;
    }

    public boolean hasTopYScale() {
        return this.topYScale != null;
    }

    public boolean hasWidthScale() {
        return this.widthScale != null;
    }

    public boolean hasHeightScale() {
        return this.heightScale != null;
    }

    private static final class MicSubViewPosAdapter extends ProtoAdapter<MicSubViewPos> {
        public MicSubViewPosAdapter() {
            // LENGTH_DELIMITED means that when this message is nested inside another, it is
            // written as a length prefix followed by its fields.
            super(FieldEncoding.LENGTH_DELIMITED, MicSubViewPos.class);
        }

        public int encodedSize(MicSubViewPos value) {
            // Each set float costs 5 bytes: a one-byte key for tags 1 to 4 plus a fixed 32-bit
            // value. A null field adds 0, so a message with all four set and no unknown fields is
            // 20 bytes. The sum must agree with what encode writes, since it supplies the length
            // prefix when this message is nested.
            return ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.topXScale) + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.topYScale) + ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.widthScale) + ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.heightScale) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, MicSubViewPos value) throws IOException {
            // Fields are written in tag order, a null field is skipped by encodeWithTag, and
            // unknown fields go last as their raw bytes.
            ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.topXScale);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.topYScale);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.widthScale);
            ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.heightScale);
            writer.writeBytes(value.unknownFields());
        }

        public MicSubViewPos decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and the endMessage call with its token limit the loop to this message's
            // bytes, which matters when it is nested in a larger message.
            long token = reader.beginMessage();

            while (true) {
                // nextTag returns -1 once the message's bytes are used up; any of the four tags
                // never seen leaves its builder field null.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setTopXScale(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 2:
                        builder.setTopYScale(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 3:
                        builder.setWidthScale(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    case 4:
                        builder.setHeightScale(ProtoAdapter.FLOAT.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read by their own wire type and stored raw in the
                        // builder, so encode writes them back and a round trip keeps them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public MicSubViewPos redact(MicSubViewPos value) {
            // Keeps all four floats and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MicSubViewPos, Builder> {
        /**
         * These are null until set, and decode fills them only through the setters.
         */
        public Float topXScale;
        public Float topYScale;
        public Float widthScale;
        public Float heightScale;

        public Builder() {
        }

        public Builder setTopXScale(Float topXScale) {
            this.topXScale = topXScale;
            return this;
        }

        public Builder setTopYScale(Float topYScale) {
            this.topYScale = topYScale;
            return this;
        }

        public Builder setWidthScale(Float widthScale) {
            this.widthScale = widthScale;
            return this;
        }

        public Builder setHeightScale(Float heightScale) {
            this.heightScale = heightScale;
            return this;
        }

        /**
         * Does not check that the REQUIRED fields are set, so a built message may hold nulls.
         */
        public MicSubViewPos build() {
            return new MicSubViewPos(this.topXScale, this.topYScale, this.widthScale, this.heightScale, super.buildUnknownFields());
        }
    }
}
