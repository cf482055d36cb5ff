/*
 * Carries one widget interaction as a protobuf message: a numeric widgetID under tag 1 and an
 * optional counterValue string under tag 2. It is built directly or through the Builder, and the
 * nested adapter turns it into and out of wire bytes, with toByteArray and parseFrom as thin
 * wrappers. Decoding fills a Builder tag by tag and keeps unrecognized tags as unknown fields,
 * which encode writes back after the two known fields.
 */
package com.evteria.live.proto.LiveMessage;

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
 * widgetID is required, but nothing checks this when building: the UINT32 encoding reads it,
 * while equals and hashCode treat a null widgetID as an unset value.
 */
public final class WidgetClickMessage extends Message<WidgetClickMessage, WidgetClickMessage.Builder> {
    /**
     * Shared adapter passed to Message by every constructor; toByteArray and parseFrom delegate to
     * it.
     */
    public static final ProtoAdapter<WidgetClickMessage> ADAPTER = new ProtoAdapter_WidgetClickMessage();

    private static final long serialVersionUID = 0L;

    /**
     * Returned by getWidgetID when no ID is set, so reading 0 does not prove an ID was present;
     * hasWidgetID does.
     */
    public static final Integer DEFAULT_WIDGETID = 0;

    public static final String DEFAULT_COUNTERVALUE = "";

    /**
     * widget的ID
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer widgetID;

    /**
     * widget输入的交互字段
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String counterValue;

    public WidgetClickMessage(Integer widgetID, String counterValue) {
        // Starts with no unknown fields, so a message built this way encodes only tags 1 and 2.
        this(widgetID, counterValue, ByteString.EMPTY);
    }

    public WidgetClickMessage(Integer widgetID, String counterValue, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.widgetID = widgetID;
        this.counterValue = counterValue;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.widgetID = widgetID;
        builder.counterValue = counterValue;
        // Carrying unknown fields over makes build() on an unchanged builder equal to this
        // message, since equals compares them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WidgetClickMessage)) return false;
        WidgetClickMessage o = (WidgetClickMessage) other;
        // widgetID is compared null-safely, so a message without a widgetID can still be compared.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(widgetID, o.widgetID)
                && Internal.equals(counterValue, o.counterValue);
    }

    @Override
    public int hashCode() {
        // Uses the hash cached in Message; 0 marks it as not yet computed, so a message whose real
        // hash is 0 recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null widgetID is guarded, like counterValue.
            result = result * 37 + (widgetID != null ? widgetID.hashCode() : 0);
            result = result * 37 + (counterValue != null ? counterValue.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // widgetID is appended even when unset, so the string always starts with ", widgetID=" and
        // the replace below always has a separator to swap out. For example, widgetID 5 with
        // counterValue "x" gives "WidgetClickMessage{widgetID=5, counterValue=x}", and an unset ID
        // alone gives "WidgetClickMessage{widgetID=null}".
        builder.append(", widgetID=").append(widgetID);
        if (counterValue != null) builder.append(", counterValue=").append(counterValue);
        return builder.replace(0, 2, "WidgetClickMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return WidgetClickMessage.ADAPTER.encode(this);
    }

    public static final WidgetClickMessage parseFrom(byte[] data) throws IOException {
        return WidgetClickMessage.ADAPTER.decode(data);
    }

    /**
     * widget的ID
     *
     */
    public Integer getWidgetID() {
        if (this.widgetID == null)
            return DEFAULT_WIDGETID;
        return this.widgetID;
    }

    /**
     * widget输入的交互字段
     *
     */
    public String getCounterValue() {
        // An unset counterValue reads as the empty string, which only hasCounterValue tells apart
        // from an empty string that was actually sent.
        if (this.counterValue == null)
            return DEFAULT_COUNTERVALUE;
        return this.counterValue;
    }

    /**
     * widget的ID
     *
     */
    public boolean hasWidgetID() {
        return this.widgetID != null;
    }

    /**
     * widget输入的交互字段
     *
     */
    public boolean hasCounterValue() {
        return this.counterValue != null;
    }

    public static final class Builder extends Message.Builder<WidgetClickMessage, Builder> {
        public Integer widgetID;

        public String counterValue;

        public Builder() {
        }

        /**
         * widget的ID
         *
         */
        public Builder setWidgetID(Integer widgetID) {
            this.widgetID = widgetID;
            return this;
        }

        /**
         * widget输入的交互字段
         *
         */
        public Builder setCounterValue(String counterValue) {
            this.counterValue = counterValue;
            return this;
        }

        @Override
        public WidgetClickMessage build() {
            // Unknown fields gathered during decoding or copied by newBuilder become this
            // message's unknown-field bytes.
            return new WidgetClickMessage(widgetID, counterValue, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_WidgetClickMessage extends ProtoAdapter<WidgetClickMessage> {
        public ProtoAdapter_WidgetClickMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, WidgetClickMessage.class);
        }

        @Override
        public int encodedSize(WidgetClickMessage value) {
            // Must equal the byte count that encode produces; unknown fields add their raw size
            // because encode writes them verbatim.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.widgetID)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.counterValue)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, WidgetClickMessage value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.widgetID);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.counterValue);
            // Unknown fields go last, so tags other than 1 and 2 survive a decode-and-encode round
            // trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public WidgetClickMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes; nextTag returns -1 at the
            // end, which stops the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag 1 or tag 2 overwrites the earlier value, so the last
                    // occurrence in the bytes wins.
                    case 1: builder.setWidgetID(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setCounterValue(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // The field's wire encoding is peeked so the raw adapter reads exactly
                        // that field's bytes; the value is then kept under its original tag and
                        // encoding.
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
        public WidgetClickMessage redact(WidgetClickMessage value) {
            WidgetClickMessage.Builder builder = value.newBuilder();
            // Redaction only strips unknown fields; widgetID and counterValue stay as they were.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
