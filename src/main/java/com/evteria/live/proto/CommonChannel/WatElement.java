/*
 * Defines a Wire protobuf message that pairs a UINT32 data_type with an opaque byte payload, both
 * marked REQUIRED. ProtoAdapter_WatElement writes tag 1, then tag 2, then any unknown fields. Its
 * decode reads tags in any order into a Builder and keeps unrecognised ones as unknown fields.
 * newBuilder and Builder.build move values between the immutable message and its mutable builder,
 * and redact uses that path to drop unknown fields. The payload bytes are not interpreted here.
 */
package com.evteria.live.proto.CommonChannel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class WatElement extends Message<WatElement, WatElement.Builder> {
    public static final ProtoAdapter<WatElement> ADAPTER = new ProtoAdapter_WatElement();
    private static final long serialVersionUID = 0;
    /**
     * Defaults for the getters when a field is absent. getData builds its own empty ByteString
     * rather than returning DEFAULT_DATA.
     */
    public static final Integer DEFAULT_DATA_TYPE = 0;
    public static final ByteString DEFAULT_DATA = ByteString.EMPTY;
    /**
     * UINT32 values land in a signed Integer, so wire values of 2^31 and above read as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer data_type;
    /**
     * The payload is held as an okio ByteString and passed through as-is by encode and decode.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REQUIRED
    )
    public final ByteString data;

    public WatElement(Integer dataType, ByteString data) {
        this(dataType, data, ByteString.EMPTY);
    }

    public WatElement(Integer dataType, ByteString data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.data_type = dataType;
        this.data = data;
    }

    /**
     * Copies both fields and the unknown fields, so building the unchanged builder gives an equal
     * message.
     */
    public WatElement.Builder newBuilder() {
        WatElement.Builder builder = new WatElement.Builder();
        builder.data_type = this.data_type;
        builder.data = this.data;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof WatElement)) {
            return false;
        } else {
            WatElement o = (WatElement)other;
            // Compares unknown fields, then data_type, then data, calling equals on each field
            // directly rather than through a helper that accepts nulls.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.data_type.equals(o.data_type) ? false : this.data.equals(o.data));
        }
    }

    public int hashCode() {
        // Cached in the inherited hashCode field, where 0 means not yet computed, so a true hash
        // of 0 is recomputed each time. Both fields are hashed without null checks.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.data_type.hashCode();
            result = result * 37 + this.data.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both fields are appended unconditionally, so a null field prints as null. The leading ",
        // " is then replaced by the type name, so data_type 3 yields text starting
        // WatElement{data_type=3, data=.
        builder.append(", data_type=").append(this.data_type);
        builder.append(", data=").append(this.data);
        return builder.replace(0, 2, "WatElement{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final WatElement parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getDataType() {
        return this.data_type == null ? DEFAULT_DATA_TYPE : this.data_type;
    }

    public boolean hasDataType() {
        return this.data_type != null;
    }

    public ByteString getData() {
        // When data is absent, returns a new empty ByteString. hasData tells that case apart from
        // a payload that is present but empty.
        return this.data == null ? ByteString.of(new byte[0]) : this.data;
    }

    public boolean hasData() {
        return this.data != null;
    }

    private static final class ProtoAdapter_WatElement extends ProtoAdapter<com.evteria.live.proto.CommonChannel.WatElement> {
        ProtoAdapter_WatElement() {
            super(FieldEncoding.LENGTH_DELIMITED, WatElement.class);
        }

        public int encodedSize(com.evteria.live.proto.CommonChannel.WatElement value) {
            // Must equal what encode writes: each tagged field's size, 0 for a null one, plus the
            // raw unknown-field bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.data_type) + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.data) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, com.evteria.live.proto.CommonChannel.WatElement value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.data_type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data);
            writer.writeBytes(value.unknownFields());
        }

        public com.evteria.live.proto.CommonChannel.WatElement decode(ProtoReader reader) throws IOException {
            WatElement.Builder builder = new WatElement.Builder();
            long token = reader.beginMessage();

            while(true) {
                // -1 marks the end of this message's bytes. A repeated tag overwrites the earlier
                // value, so the last occurrence wins.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.setDataType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setData(ProtoAdapter.BYTES.decode(reader));
                        break;
                    default:
                        // Unknown tags keep their wire encoding so encode can write them back
                        // unchanged after tags 1 and 2.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Keeps data_type and data unchanged and drops only the unknown fields.
         */
        public com.evteria.live.proto.CommonChannel.WatElement redact(com.evteria.live.proto.CommonChannel.WatElement value) {
            WatElement.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder whose public fields newBuilder fills directly. Setters return the builder
     * for chaining, and build passes along any unknown fields collected by decode.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<WatElement, WatElement.Builder> {
        public Integer data_type;
        public ByteString data;

        public Builder() {
        }

        public WatElement.Builder setDataType(Integer dataType) {
            this.data_type = dataType;
            return this;
        }

        public WatElement.Builder setData(ByteString data) {
            this.data = data;
            return this;
        }

        public WatElement build() {
            return new WatElement(this.data_type, this.data, this.buildUnknownFields());
        }
    }
}
