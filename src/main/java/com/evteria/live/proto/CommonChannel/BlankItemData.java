/*
 * Wire protobuf message with an optional description string and two unsigned 32-bit numbers,
 * height and width, each null when absent. Fields are immutable, and changes go through newBuilder
 * and then build. A nested adapter whose readMessage and writeMessage back parseFrom and
 * toByteArray does the encoding and decoding, carrying unknown tags through as raw bytes. Getters
 * replace a missing value with "" or 0, while the has methods report whether a value is really
 * present.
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

public final class BlankItemData extends Message<BlankItemData, BlankItemData.Builder> {
    /**
     * Shared codec assigned in the static block; decoding, encoding and the Message base class all
     * use it.
     */
    public static final ProtoAdapter<BlankItemData> ADAPTER;

    public static final String DEFAULT_DESC = "";

    /**
     * Boxed zero returned by getHeight when height is absent, created in the static block together
     * with DEFAULT_WIDTH.
     */
    public static final Integer DEFAULT_HEIGHT;

    public static final Integer DEFAULT_WIDTH;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer height;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer width;

    /**
     * Parameter order is desc, height, width, matching tags 1 to 3; height and width are both
     * Integer, so swapping them compiles but transposes the values.
     */
    public BlankItemData(String desc, Integer height, Integer width, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.desc = desc;
        this.height = height;
        this.width = width;
    }

    public BlankItemData(String desc, Integer height, Integer width) {
        this(desc, height, width, ByteString.EMPTY);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.desc = this.desc;
        builder.height = this.height;
        builder.width = this.width;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof BlankItemData))
            return false;
        BlankItemData data = (BlankItemData) other;
        // Unknown-field bytes count toward equality alongside the three known fields.
        return (unknownFields().equals(data.unknownFields()) && Internal.equals(this.desc, data.desc) && Internal.equals(this.height, data.height) && Internal.equals(this.width, data.width));
    }

    public int hashCode() {
        int j;
        int m;
        int n;
        // Cached in the base class's field, with 0 meaning not yet computed; caching holds because
        // all fields are final.
        int i = this.hashCode;
        if (i != 0)
            return i;
        int k = unknownFields().hashCode();
        String str = this.desc;
        if (str != null) {
            j = str.hashCode();
        } else {
            j = 0;
        }
        Integer integer = this.height;
        if (integer != null) {
            m = integer.hashCode();
        } else {
            m = 0;
        }
        integer = this.width;
        if (integer != null) {
            n = integer.hashCode();
        } else {
            n = 0;
        }
        // Folds the unknown-field hash, then desc, height and width, with multiplier 37; a null
        // field contributes 0.
        int result = ((k * 37 + j) * 37 + m) * 37 + n;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.desc != null) {
            stringBuilder.append(", desc=");
            stringBuilder.append(this.desc);
        }
        if (this.height != null) {
            stringBuilder.append(", height=");
            stringBuilder.append(this.height);
        }
        if (this.width != null) {
            stringBuilder.append(", width=");
            stringBuilder.append(this.width);
        }
        // Turns the leading ", " into the class prefix; for example, height 10 and width 20 give
        // ", height=10, width=20" and then "BlankItemData{height=10, width=20}".
        stringBuilder.replace(0, 2, "BlankItemData{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    static {
        ADAPTER = new BlankItemDataAdapter();
        DEFAULT_HEIGHT = Integer.valueOf(0);
        DEFAULT_WIDTH = Integer.valueOf(0);
    }

    public static final BlankItemData parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    public String getDesc() {
        if (this.desc == null)
            return "";
        return this.desc;
    }

    /**
     * An absent height reads as 0; only hasHeight separates that from an encoded 0.
     */
    public Integer getHeight() {
        if (this.height == null)
            return DEFAULT_HEIGHT;
        return this.height;
    }

    public Integer getWidth() {
        if (this.width == null)
            return DEFAULT_WIDTH;
        return this.width;
    }

    public boolean hasDesc() {
        boolean bool;
        if (this.desc != null) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public boolean hasHeight() {
        boolean bool;
        if (this.height != null) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    public boolean hasWidth() {
        boolean bool;
        if (this.width != null) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }

    private static final class BlankItemDataAdapter extends ProtoAdapter<BlankItemData> {
        public BlankItemDataAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BlankItemData.class);
        }

        @Override
        public int encodedSize(BlankItemData data) {
            return computeSize(data);
        }

        @Override
        public BlankItemData redact(BlankItemData data) {
            return copyWithoutUnknownFields(data);
        }

        /**
         * Must add up exactly what writeMessage writes, unknown bytes included, since this size
         * becomes the length prefix when the message is nested.
         */
        public int computeSize(BlankItemData data) {
            int i = ProtoAdapter.STRING.encodedSizeWithTag(1, data.desc);
            int j = ProtoAdapter.UINT32.encodedSizeWithTag(2, data.height);
            return i + j + ProtoAdapter.UINT32.encodedSizeWithTag(3, data.width) + data.unknownFields().size();
        }

        /**
         * Goes through newBuilder and clears only the unknown part, so redact keeps desc, height
         * and width.
         */
        public BlankItemData copyWithoutUnknownFields(BlankItemData data) {
            BlankItemData.Builder builder = data.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public BlankItemData decode(ProtoReader reader) throws IOException {
            return readMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, BlankItemData data) throws IOException {
            writeMessage(writer, data);
        }

        /**
         * Reads tagged fields until nextTag returns -1. Each known tag overwrites its builder
         * field, so a repeated tag keeps its last value, while other tags are stored as unknown
         * fields in wire order.
         */
        public BlankItemData readMessage(ProtoReader reader) throws IOException {
            BlankItemData.Builder builder = new BlankItemData.Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                        case 3:
                            builder.setWidth(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setHeight(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 1:
                            builder.setDesc(ProtoAdapter.STRING.decode(reader));
                            break;
                    }
                    continue;
                }
                break;
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Emits tags 1 to 3 in order, then the unknown bytes unchanged, so a decoded message
         * re-encodes with its unrecognised data kept.
         */
        public void writeMessage(ProtoWriter writer, BlankItemData data) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, data.desc);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, data.height);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, data.width);
            writer.writeBytes(data.unknownFields());
        }
    }

    /**
     * Mutable builder with public fields; build copies them and the accumulated unknown fields
     * into a new message.
     */
    public static final class Builder extends Message.Builder<BlankItemData, Builder> {
        public String desc;

        public Integer height;

        public Integer width;

        public BlankItemData build() {
            return new BlankItemData(this.desc, this.height, this.width, super.buildUnknownFields());
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        public Builder setWidth(Integer width) {
            this.width = width;
            return this;
        }
    }
}
