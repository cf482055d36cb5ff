/*
 * Wire protobuf message holding a single optional unsigned 32-bit value under tag 1, with the same
 * layout as GiftEffect: static adapter, immutable fields, a getter that falls back to a default
 * and a has* check. Decoding keeps unknown tags and encoding writes them back after tag 1.
 */
package com.evteria.live.proto.Effect;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GiftObj extends Message<GiftObj, GiftObj.Builder> {
    /**
     * Shared codec used by the constructor, toByteArray and parseFrom.
     */
    public static final ProtoAdapter<GiftObj> ADAPTER = new GiftObjAdapter();
    public static final Integer DEFAULT_GIFT_ID = 0;
    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer gift_id;

    public GiftObj(Integer giftId) {
        this(giftId, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build; unknownFields holds raw bytes of any tag other than
     * 1.
     */
    public GiftObj(Integer gift_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.gift_id = gift_id;
    }

    public GiftObj.Builder newBuilder() {
        GiftObj.Builder builder = new GiftObj.Builder();
        builder.gift_id = this.gift_id;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof GiftObj)) {
            return false;
        } else {
            GiftObj o = (GiftObj)other;
            // Equal only when both the unknown-field bytes and gift_id match; Internal.equals
            // treats two null ids as equal.
            return !this.unknownFields().equals(o.unknownFields())?false:Internal.equals(this.gift_id, o.gift_id);
        }
    }

    /**
     * Cached in the inherited hashCode field, with 0 meaning not yet computed; a null gift_id adds
     * 0.
     */
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.gift_id != null?this.gift_id.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.gift_id != null) {
            builder.append(", gift_id=");
            builder.append(this.gift_id);
        }

        // Drops the leading ", "; with gift_id 5 the result is GiftObj{gift_id=5}, and with
        // gift_id null the builder is empty, replace clamps its end to length 0, and the result is
        // GiftObj{}.
        return builder.replace(0, 2, "GiftObj{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GiftObj parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 when gift_id is null; use hasGiftId to tell absent from a real 0.
     */
    public Integer getGiftId() {
        if (null == gift_id) {
            return DEFAULT_GIFT_ID;
        } else {
            return gift_id;
        }
    }

    public boolean hasGiftId() {
        return null != gift_id;
    }

    private static final class GiftObjAdapter extends ProtoAdapter<GiftObj> {
        public GiftObjAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftObj.class);
        }

        @Override
        public int encodedSize(GiftObj value) {
            // Tag 1 with value 5 costs 2 bytes, and a null gift_id costs 0, plus the raw
            // unknown-field length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.gift_id) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftObj value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.gift_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftObj decode(ProtoReader reader) throws IOException {
            GiftObj.Builder builder = new GiftObj.Builder();
            long token = reader.beginMessage();

            // Runs once: the inner loop reads tags until nextTag returns -1, then the scope opened
            // by beginMessage is closed and the builder is built.
            while(true) {
                int tag;
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                    case 1:
                        builder.setGiftId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Tags other than 1 are read with the raw adapter for their wire type and kept
                    // for re-encoding.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public GiftObj redact(GiftObj value) {
            GiftObj.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GiftObj, GiftObj.Builder> {
        public Integer gift_id;

        public Builder() {
        }

        public GiftObj.Builder setGiftId(Integer giftId) {
            this.gift_id = giftId;
            return this;
        }

        /**
         * Builds with the current gift_id, which may be null, and the collected unknown fields.
         */
        public GiftObj build() {
            return new GiftObj(this.gift_id, this.buildUnknownFields());
        }
    }
}
