/*
 * Defines an immutable Wire protobuf message pairing a gift id with a gear value, both unsigned
 * 32-bit and both nullable to mark absence. The static ADAPTER encodes tags 1 and 2 followed by
 * any preserved unknown bytes, and it decodes by filling a Builder tag by tag. Getters substitute
 * 0 for absent values, while the has methods report presence. newBuilder copies the values and the
 * unknown fields, so a changed copy keeps any extra tags.
 */
package com.evteria.live.proto.Gift;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class VideoGiftItem extends Message<VideoGiftItem, VideoGiftItem.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * Every instance hands this adapter to the superclass, and toByteArray and parseFrom both
     * delegate to it.
     */
    public static final ProtoAdapter<VideoGiftItem> ADAPTER = new VideoGiftItemAdapter();
    public static final Integer DEFAULT_GIFTID = 0;
    public static final Integer DEFAULT_GEAR = 0;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer giftId;

    /**
     * Read through UINT32 into an Integer, so values over 2147483647 appear negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer gear;

    public VideoGiftItem(Integer giftId, Integer gear) {
        // With empty unknown fields, encoding writes only tags 1 and 2.
        this(giftId,gear, ByteString.EMPTY);
    }

    public VideoGiftItem(Integer giftId, Integer gear, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.giftId = giftId;
        this.gear = gear;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.giftId = giftId;
        builder.gear = gear;
        // Copying the unknown bytes means a rebuilt item still re-encodes any tags it did not
        // recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VideoGiftItem)) return false;
        VideoGiftItem o = (VideoGiftItem) other;
        // Compares unknown bytes first and then both fields with the null-aware Internal.equals,
        // so a null giftId matches only another null giftId.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(giftId, o.giftId)
                && Internal.equals(gear, o.gear);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field after the first call, except when it computes
        // to exactly 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
            result = result * 37 + (gear != null ? gear.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // For example, giftId=7 and gear=2 produce ", giftId=7, gear=2", which the replace turns
        // into "VideoGiftItem{giftId=7, gear=2}".
        if (giftId != null) builder.append(", giftId=").append(giftId);
        if (gear != null) builder.append(", gear=").append(gear);
        return builder.replace(0, 2, "VideoGiftItem{").append('}').toString();
    }

    public byte[] toByteArray() {
         return ADAPTER.encode(this);
    }

    public static final VideoGiftItem parseFrom(byte[] data) throws IOException {
         return ADAPTER.decode(data);
    }

    public Integer getGiftId() {
        // An absent giftId and an explicit 0 both return 0 here; only hasGiftId separates them.
        return this.giftId == null?DEFAULT_GIFTID:this.giftId;
    }

    public Integer getGear() {
        return this.gear == null?DEFAULT_GEAR:this.gear;
    }

    public boolean hasGiftId() {
        return this.giftId != null;
    }

    public boolean hasGear() {
        return this.gear != null;
    }

    public static final class Builder extends Message.Builder<VideoGiftItem, VideoGiftItem.Builder> {
        public Integer giftId;
        public Integer gear;

        public Builder() {
        }

        public Builder setGiftId(Integer giftId) {
            this.giftId = giftId;
            return this;
        }

        public Builder setGear(Integer gear) {
            this.gear = gear;
            return this;
        }

        @Override
        public VideoGiftItem build() {
            // No validation takes place, so an item with both fields null is valid and encodes to
            // just its unknown bytes.
            return new VideoGiftItem(this.giftId, this.gear, super.buildUnknownFields());
        }
    }

    private static final class VideoGiftItemAdapter extends ProtoAdapter<VideoGiftItem> {
        VideoGiftItemAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoGiftItem.class);
        }

        @Override
        public int encodedSize(VideoGiftItem value) {
            // Null fields contribute 0 bytes, keeping this total equal to what encode emits.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.giftId) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.gear) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VideoGiftItem value) throws IOException {
            // The field order is fixed as tag 1, tag 2, then the unknown bytes; encodedSize must
            // change together with any change here.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.giftId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.gear);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VideoGiftItem decode(ProtoReader reader) throws IOException {
            VideoGiftItem.Builder builder = new VideoGiftItem.Builder();
            // Pairs with endMessage below, which checks that the reader stopped exactly at this
            // message's end.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                // Runs until nextTag reports -1 at the message boundary; a later duplicate tag
                // replaces an earlier value.
                while((tag = reader.nextTag()) != -1) {
                    switch(tag) {
                        case 1:
                            builder.setGiftId(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.setGear(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Extra tags are kept with their wire encoding so they round-trip
                            // through newBuilder and encode.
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
        public VideoGiftItem redact(VideoGiftItem value) {
            // Strips only unknown fields; giftId and gear are returned unchanged.
            VideoGiftItem.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
