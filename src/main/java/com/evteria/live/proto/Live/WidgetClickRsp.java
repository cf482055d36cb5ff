/*
 * Models a response that carries a required result code plus an optional counter text, an unsigned
 * 64-bit timestamp and a gift id, decoded from protobuf bytes with Wire. parseFrom passes the
 * bytes to the nested adapter, whose decode loop sets each known tag on a Builder and stores
 * unknown ones. build then assembles the immutable message. Encoding writes tags 1 to 4 in order
 * and the saved unknown bytes last, and encodedSize mirrors that sum. Each getter returns the
 * matching DEFAULT_ constant when its field is absent, and the paired has method tells an absent
 * field from one explicitly set to the default.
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

public final class WidgetClickRsp extends Message<WidgetClickRsp, WidgetClickRsp.Builder> {
    public static final ProtoAdapter<WidgetClickRsp> ADAPTER = new ProtoAdapter_WidgetClickRsp();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are what the getters return for an absent field; they are never stored in the
     * message itself.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_COUNTERTEXT = "";

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final Integer DEFAULT_GIFTID = 0;

    /**
     * Tag 1 is an unsigned varint held in an Integer, so a code above Integer.MAX_VALUE appears
     * negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Integer retCode;

    /**
     * Optional tag 2 is a length-delimited string, and null means it was not on the wire.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String counterText;

    /**
     * Optional tag 3 is unsigned 64-bit, and a Long shows values above Long.MAX_VALUE as negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long timestamp;

    /**
     * Optional tag 4 is an unsigned 32-bit value held in an Integer.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4
    )
    public final Integer giftId;

    public WidgetClickRsp(Integer retCode, String counterText, Long timestamp, Integer giftId) {
        this(retCode, counterText, timestamp, giftId, ByteString.EMPTY);
    }

    public WidgetClickRsp(Integer retCode, String counterText, Long timestamp, Integer giftId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.counterText = counterText;
        this.timestamp = timestamp;
        this.giftId = giftId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.counterText = counterText;
        builder.timestamp = timestamp;
        builder.giftId = giftId;
        // Unknown fields are copied too, so a message rebuilt from this builder re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof WidgetClickRsp)) return false;
        WidgetClickRsp o = (WidgetClickRsp) other;
        // retCode is compared with equals directly, while the optional fields use the
        // null-tolerant Internal.equals, so two absent values count as equal.
        return unknownFields().equals(o.unknownFields())
                && retCode.equals(o.retCode)
                && Internal.equals(counterText, o.counterText)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(giftId, o.giftId);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, and 0 marks it as not yet
        // computed, so a true hash of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + retCode.hashCode();
            result = result * 37 + (counterText != null ? counterText.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            // Folding in order, with hashes u, r, c, t and g the result is (((u*37 + r)*37 + c)*37
            // + t)*37 + g, and each null field counts as 0.
            result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", retCode=").append(retCode);
        if (counterText != null) builder.append(", counterText=").append(counterText);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (giftId != null) builder.append(", giftId=").append(giftId);
        // The leading ", " is replaced by the class name, so retCode 0 with only timestamp 12 set
        // prints WidgetClickRsp{retCode=0, timestamp=12}.
        return builder.replace(0, 2, "WidgetClickRsp{").append('}').toString();
    }

    public static final WidgetClickRsp parseFrom(byte[] data) throws IOException {
        // Wire raises an IOException here when the bytes do not form a well-formed message.
        return ADAPTER.decode(data);
    }

    private static final class ProtoAdapter_WidgetClickRsp extends ProtoAdapter<WidgetClickRsp> {
        public ProtoAdapter_WidgetClickRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, WidgetClickRsp.class);
        }

        @Override
        public int encodedSize(WidgetClickRsp value) {
            // Absent optional fields size to 0 and encode skips them, which keeps this sum equal
            // to the bytes actually written.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.counterText)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.giftId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, WidgetClickRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.counterText);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.giftId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public WidgetClickRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the end of this message's bytes.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setCounterText(ProtoAdapter.STRING.decode(reader)); break;
                    // A repeated tag overwrites the earlier value through its setter, so the last
                    // occurrence wins.
                    case 3: builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setGiftId(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // peekFieldEncoding gives the wire type of the unknown tag, which lets the
                        // raw adapter consume exactly its bytes before the loop moves on.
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
        public WidgetClickRsp redact(WidgetClickRsp value) {
            Builder builder = value.newBuilder();
            // No field here is redactable, so the copy differs from the original only by losing
            // its unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<WidgetClickRsp, Builder> {
        public Integer retCode;

        public String counterText;

        public Long timestamp;

        public Integer giftId;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setCounterText(String counterText) {
            this.counterText = counterText;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setGiftId(Integer giftId) {
            this.giftId = giftId;
            return this;
        }

        @Override
        public WidgetClickRsp build() {
            // The builder's values go straight to the constructor, together with the unknown
            // fields gathered during decode.
            return new WidgetClickRsp(retCode, counterText, timestamp, giftId, super.buildUnknownFields());
        }
    }

    public Integer getRetCode() {
        // hasRetCode separates a response that omitted the code from one that sent 0.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public String getCounterText() {
        // An absent counter text reads as the empty string, the same as one sent empty;
        // hasCounterText tells the two apart.
        return this.counterText == null ? DEFAULT_COUNTERTEXT : this.counterText;
    }

    public boolean hasCounterText() {
        return this.counterText != null;
    }

    public Long getTimestamp() {
        // A missing timestamp reads as 0L, the same as one sent as 0, so check hasTimestamp to
        // tell them apart.
        return this.timestamp == null ? DEFAULT_TIMESTAMP : this.timestamp;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public Integer getGiftId() {
        // An absent gift id reads as 0, so only hasGiftId shows whether one was sent.
        return this.giftId == null ? DEFAULT_GIFTID : this.giftId;
    }

    public boolean hasGiftId() {
        return this.giftId != null;
    }
}
