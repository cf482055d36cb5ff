/*
 * Defines an immutable Wire protobuf message holding two optional uint32 amounts, wxpay_amount
 * (tag 1) and miwallet_amount (tag 2). Instances come from the Builder, from parseFrom, or from
 * ADAPTER.decode, which collects tags into a Builder. ADAPTER.encode writes the set fields in tag
 * order, then any retained unknown fields. Null marks a field as absent: the has methods test for
 * it, and the get methods turn it into 0.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RechargeDayAmount extends Message<RechargeDayAmount, RechargeDayAmount.Builder> {
    public static final ProtoAdapter<RechargeDayAmount> ADAPTER = new RechargeDayAmountAdapter();

    public static final Integer DEFAULT_WXPAY_AMOUNT = Integer.valueOf(0);

    public static final Integer DEFAULT_MIWALLET_AMOUNT = Integer.valueOf(0);

    private static final long serialVersionUID = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer wxpay_amount;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer miwallet_amount;

    public RechargeDayAmount(Integer wxpay_amount, Integer miwallet_amount) {
        this(wxpay_amount, miwallet_amount, ByteString.EMPTY);
    }

    public RechargeDayAmount(Integer wxpay_amount, Integer miwallet_amount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.wxpay_amount = wxpay_amount;
        this.miwallet_amount = miwallet_amount;
    }

    /**
     * Decodes one whole serialized message through ADAPTER; an empty array yields an instance with
     * both amounts null.
     */
    public static final RechargeDayAmount parseFrom(byte[] bytes)
            throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * Copies both fields and the unknown bytes, so building the result unchanged yields an equal
     * instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.wxpay_amount = this.wxpay_amount;
        builder.miwallet_amount = this.miwallet_amount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RechargeDayAmount)) {
            return false;
        }
        other = (RechargeDayAmount) other;
        // Both fields are optional, so each comparison is null-aware; two instances with both
        // amounts unset and no unknown bytes are equal.
        if (!(unknownFields().equals(((RechargeDayAmount) other).unknownFields()))
                || !Internal.equals(this.wxpay_amount, ((RechargeDayAmount) other).wxpay_amount)
                || !Internal.equals(this.miwallet_amount, ((RechargeDayAmount) other).miwallet_amount)) {
            return false;
        }
        return true;
    }

    /**
     * Substitutes 0 for an unset amount, so only hasMiwalletAmount tells an absent value from a
     * sent 0; getWxpayAmount behaves the same way.
     */
    public Integer getMiwalletAmount() {
        if (this.miwallet_amount == null) {
            return DEFAULT_MIWALLET_AMOUNT;
        }
        return this.miwallet_amount;
    }

    public Integer getWxpayAmount() {
        if (this.wxpay_amount == null) {
            return DEFAULT_WXPAY_AMOUNT;
        }
        return this.wxpay_amount;
    }

    public boolean hasMiwalletAmount() {
        return this.miwallet_amount != null;
    }

    public boolean hasWxpayAmount() {
        return this.wxpay_amount != null;
    }

    /**
     * Cached in the inherited hashCode field, where 0 means not yet computed. The value is
     * (unknown*37 + wxpay)*37 + miwallet, with null counting as 0, so an unknown-field hash of 1,
     * wxpay 5 and no miwallet give (37 + 5)*37 = 1554.
     */
    public int hashCode() {
        int j = 0;
        int i = this.hashCode;
        if (i == 0) {
            int k = unknownFields().hashCode();
            if (this.wxpay_amount != null) {
                i = this.wxpay_amount.hashCode();
            } else {
                i = 0;
            }
            i = (k * 37 + i) * 37;
            if (this.miwallet_amount != null) {
                j = this.miwallet_amount.hashCode();
            }
            j += i;
            this.hashCode = j;
            i = j;
        }
        return i;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.wxpay_amount != null) {
            stringBuilder.append(", wxpay_amount=");
            stringBuilder.append(this.wxpay_amount);
        }
        if (this.miwallet_amount != null) {
            stringBuilder.append(", miwallet_amount=");
            stringBuilder.append(this.miwallet_amount);
        }
        // Each present field adds a leading ", ", and replace swaps those two characters for the
        // class name. With both fields null the builder is empty, StringBuilder.replace clamps the
        // end to the length, and the result is RechargeDayAmount{}.
        stringBuilder.replace(0, 2, "RechargeDayAmount{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<RechargeDayAmount, Builder> {
        public Integer miwallet_amount;

        public Integer wxpay_amount;

        public Builder setMiwalletAmount(Integer miwallet_amount) {
            this.miwallet_amount = miwallet_amount;
            return this;
        }

        public Builder setWxpayAmount(Integer wxpay_amount) {
            this.wxpay_amount = wxpay_amount;
            return this;
        }

        /**
         * There are no required fields, so build() never throws, and an empty Builder gives an
         * instance with both amounts null.
         */
        public RechargeDayAmount build() {
            return new RechargeDayAmount(this.wxpay_amount, this.miwallet_amount, super.buildUnknownFields());
        }
    }

    private static final class RechargeDayAmountAdapter extends ProtoAdapter<RechargeDayAmount> {
        public RechargeDayAmountAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RechargeDayAmount.class);
        }

        public RechargeDayAmount decode(ProtoReader reader)
                throws IOException {
            RechargeDayAmount.Builder builder = new RechargeDayAmount.Builder();
            long l = reader.beginMessage();
            while (true) {
                // -1 means the reader reached the end set by beginMessage, so the loop stops
                // there.
                int i = reader.nextTag();
                if (i == -1) {
                    break;
                }
                switch (i) {
                    // Keeps tags other than 1 and 2 as unknown fields, so encode writes them back
                    // after the known ones.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(i, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setWxpayAmount(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setMiwalletAmount(UINT32.decode(reader));
                    }
            }
            reader.endMessage(l);
            return builder.build();
        }

        public void encode(ProtoWriter writer, RechargeDayAmount amount)
                throws IOException {
            // encodeWithTag writes nothing for a null amount, so an unset field takes no bytes on
            // the wire.
            UINT32.encodeWithTag(writer, 1, amount.wxpay_amount);
            UINT32.encodeWithTag(writer, 2, amount.miwallet_amount);
            writer.writeBytes(amount.unknownFields());
        }

        public int encodedSize(RechargeDayAmount amount) {
            // This is the sum of the same three parts that encode writes; it must stay in step
            // with encode because Wire uses it for the length prefix when the message is written
            // with a tag.
            return UINT32.encodedSizeWithTag(1, amount.wxpay_amount) + UINT32.encodedSizeWithTag(2, amount.miwallet_amount) + amount.unknownFields().size();
        }

        public RechargeDayAmount redact(RechargeDayAmount amount) {
            // Only the unknown fields are cleared, since neither amount is marked for redaction.
            RechargeDayAmount.Builder builder = amount.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
