/*
 * Carries one optional unsigned 64-bit remaining-time value as an immutable Wire protobuf message.
 * Instances come from the constructors or from Builder. The nested Adapter turns them into bytes
 * through toByteArray and back through parseFrom. It keeps unrecognised tags as unknown fields, so
 * they survive a decode then encode round trip. getRemainTime substitutes 0 for an absent value,
 * while hasRemainTime tells absence apart from an explicit 0.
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

public final class DiscountGiftInfo extends Message<DiscountGiftInfo, DiscountGiftInfo.Builder> {
    /**
     * Single codec instance shared by toByteArray, parseFrom and the base Message class, which
     * receives it through the constructor.
     */
    public static final ProtoAdapter<DiscountGiftInfo> ADAPTER = new Adapter();

    private static final long serialVersionUID = 0L;

    /**
     * Value that getRemainTime reports when the field was not set; encode reads the field itself,
     * so this default is not written to the wire.
     */
    public static final Long DEFAULT_REMAINTIME = 0L;

    /**
     * Tag 1 is read and written as an unsigned varint, and null means absent, so the field is left
     * out of encoded output. A wire value above Long.MAX_VALUE comes back as a negative Long.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long remainTime;

    public DiscountGiftInfo(Long remainTime) {
        this(remainTime, ByteString.EMPTY);
    }

    public DiscountGiftInfo(Long remainTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.remainTime = remainTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.remainTime = remainTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DiscountGiftInfo)) return false;
        DiscountGiftInfo o = (DiscountGiftInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(remainTime, o.remainTime);
    }

    @Override
    public int hashCode() {
        // hashCode is the base class's cache, and 0 means not yet computed, so a message whose
        // real hash is 0 is recomputed on every call; caching holds because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (remainTime != null ? remainTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (remainTime != null) builder.append(", remainTime=").append(remainTime);
        // Each present field is appended with a leading ", " and replacing the first two
        // characters swaps that separator for the class prefix. With remainTime null the buffer is
        // empty, replace clips to length 0, and the result is DiscountGiftInfo{}.
        return builder.replace(0, 2, "DiscountGiftInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final DiscountGiftInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getRemainTime() {
        // An absent value and an explicit 0 both return 0 here; hasRemainTime is the only way to
        // tell them apart.
        if (remainTime==null){
            return DEFAULT_REMAINTIME;
        }

        return remainTime;
    }

    public boolean hasRemainTime() {
        return remainTime!=null;
    }

    public static final class Builder extends Message.Builder<DiscountGiftInfo, Builder> {
        public 	Long remainTime;

        public Builder setRemainTime(Long remainTime) {
            this.remainTime=remainTime;
            return this;
        }

        @Override
        public DiscountGiftInfo build() {
            // No field is required, so build never rejects input; a null remainTime stays null.
            return new DiscountGiftInfo(remainTime, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<DiscountGiftInfo> {

        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DiscountGiftInfo.class);
        }

        @Override
        public int encodedSize(DiscountGiftInfo value) {
            return UINT64.encodedSizeWithTag(1, value.remainTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DiscountGiftInfo value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.remainTime);

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DiscountGiftInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage; if tag 1
            // repeats, the setter overwrites and the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRemainTime(UINT64.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded raw by its wire type and stored, so
                        // encode writes it back after the known field.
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
        public DiscountGiftInfo redact(DiscountGiftInfo value) {
            Builder builder = value.newBuilder();
            // Redaction keeps remainTime and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
