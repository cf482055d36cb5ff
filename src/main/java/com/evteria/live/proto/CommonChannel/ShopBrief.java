/*
 * Holds an optional boolean at tag 1 and an optional unsigned 32-bit count at tag 2 as an
 * immutable protobuf message for the Wire runtime. Values arrive in one of two ways:
 * Builder.build() passes the fields and any gathered unknown fields to the constructor, or
 * ADAPTER.decode fills a Builder tag by tag. Encoding goes back through ADAPTER, which writes the
 * known tags first and then the kept unknown bytes, so fields this class does not declare survive
 * a decode-encode round trip. A null field means unset; the getters fall back to the DEFAULT_
 * constants, and the has methods test for null.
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

public final class ShopBrief extends Message<ShopBrief, ShopBrief.Builder> {
    /**
     * The one codec for this type. It is handed to the superclass and used by toByteArray and
     * parseFrom.
     */
    public static final ProtoAdapter<ShopBrief> ADAPTER = new ProtoAdapter_ShopBrief();

    private static final long serialVersionUID = 0L;

    /**
     * Only the getter returns this value. The field itself stays null when unset, so hasHideGoods
     * can still tell an unset field from an explicit false.
     */
    public static final Boolean DEFAULT_HIDEGOODS = false;

    public static final Integer DEFAULT_DESIREDCNT = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hideGoods;

    /**
     * 期望展示数量
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer desiredCnt;

    public ShopBrief(Boolean hideGoods, Integer desiredCnt) {
        this(hideGoods, desiredCnt, ByteString.EMPTY);
    }

    /**
     * Keeps the unknown-field bytes as given. The two-argument form passes ByteString.EMPTY, so a
     * message built in code carries none.
     */
    public ShopBrief(Boolean hideGoods, Integer desiredCnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.hideGoods = hideGoods;
        this.desiredCnt = desiredCnt;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.hideGoods = hideGoods;
        builder.desiredCnt = desiredCnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ShopBrief)) return false;
        ShopBrief o = (ShopBrief) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(hideGoods, o.hideGoods)
                && Internal.equals(desiredCnt, o.desiredCnt);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a
        // message whose hash works out to 0 is recomputed on each call. Starting from the
        // unknown-fields hash h, hideGoods true (1231) and desiredCnt null give (h*37 + 1231)*37 +
        // 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (hideGoods != null ? hideGoods.hashCode() : 0);
            result = result * 37 + (desiredCnt != null ? desiredCnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (hideGoods != null) builder.append(", hideGoods=").append(hideGoods);
        if (desiredCnt != null) builder.append(", desiredCnt=").append(desiredCnt);
        // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for
        // the class prefix. For example, ", hideGoods=true, desiredCnt=3" becomes
        // "ShopBrief{hideGoods=true, desiredCnt=3}". With nothing set, the empty builder gives
        // "ShopBrief{}", because replace clamps its end to the length.
        return builder.replace(0, 2, "ShopBrief{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ShopBrief parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Boolean getHideGoods() {
        if (hideGoods == null) {
            return DEFAULT_HIDEGOODS;
        }
        return hideGoods;
    }

    public Integer getDesiredCnt() {
        if (desiredCnt == null) {
            return DEFAULT_DESIREDCNT;
        }
        return desiredCnt;
    }

    /**
     * Returns true if the field {@code hideGoods} is set.
     */
    public boolean hasHideGoods() {
        return hideGoods != null;
    }

    /**
     * Returns true if the field {@code desiredCnt} is set.
     */
    public boolean hasDesiredCnt() {
        return desiredCnt != null;
    }

    public static final class Builder extends Message.Builder<ShopBrief, Builder> {
        public Boolean hideGoods;

        public Integer desiredCnt;

        public Builder() {
        }

        public Builder setHideGoods(Boolean hideGoods) {
            this.hideGoods = hideGoods;
            return this;
        }

        /**
         * 期望展示数量
         */
        public Builder setDesiredCnt(Integer desiredCnt) {
            this.desiredCnt = desiredCnt;
            return this;
        }

        @Override
        public ShopBrief build() {
            return new ShopBrief(hideGoods, desiredCnt, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ShopBrief extends ProtoAdapter<ShopBrief> {
        ProtoAdapter_ShopBrief() {
            super(FieldEncoding.LENGTH_DELIMITED, ShopBrief.class);
        }

        @Override
        public int encodedSize(ShopBrief value) {
            // Null fields add 0. For hideGoods true and desiredCnt 300 the size is 1 tag + 1 value
            // byte plus 1 tag + 2 varint bytes, which is 5, plus the unknown bytes. When this
            // message is nested, its length prefix comes from this sum, so it must match what
            // encode writes.
            return BOOL.encodedSizeWithTag(1, value.hideGoods)
                    + UINT32.encodedSizeWithTag(2, value.desiredCnt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ShopBrief value) throws IOException {
            BOOL.encodeWithTag(writer, 1, value.hideGoods);
            UINT32.encodeWithTag(writer, 2, value.desiredCnt);
            // Unknown fields go after the declared tags, unchanged, so data read from a newer
            // sender is passed on.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ShopBrief decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message ends inside the input. nextTag returns -1 at that
            // boundary, and endMessage must get the same token back.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag occurs more than once, the setter keeps only the last value.
                    case 1: builder.setHideGoods(BOOL.decode(reader)); break;
                    // The unsigned value is held in a signed Integer, so 4294967295 on the wire
                    // reads back as -1.
                    case 2: builder.setDesiredCnt(UINT32.decode(reader)); break;
                    default: {
                        // An undeclared tag is read with the raw adapter for its wire type and
                        // stored, so encode can write it out again.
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
        public ShopBrief redact(ShopBrief value) {
            // Only the unknown fields are dropped. Both declared fields are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
