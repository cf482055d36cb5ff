/*
 * Models a response carrying an unsigned 32-bit code, a repeated list of StickerInfo messages, an
 * unsigned 64-bit value and a flag, and converts it to and from protobuf bytes with Wire.
 * parseFrom hands bytes to the shared ADAPTER, whose decode fills a Builder tag by tag, appending
 * each tag-2 element through StickerInfo.ADAPTER, then builds the immutable message. Readers use
 * the get methods, which substitute the DEFAULT constants for absent scalars, and the has methods
 * to tell absent from zero. encode and encodedSize walk the four tags in order, then append
 * unknown bytes.
 */
package com.evteria.live.proto.Sticker;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public final class GetStickerListRsp extends Message<GetStickerListRsp, GetStickerListRsp.Builder> {
    public static final ProtoAdapter<GetStickerListRsp> ADAPTER = new GetStickerListRspAdapter();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RETCODE = 0;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    public static final Boolean DEFAULT_UPDATE = false;

    /**
     * Declared uint32 but held in an Integer, so values of 2^31 and above read back negative; for
     * example 4294967295 comes out as -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer retCode;

    /**
     * Each element is its own tag-2 record on the wire; an empty list writes nothing.
     */
    @WireField(
            adapter = "com.evteria.live.proto.Sticker.StickerInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<StickerInfo> sticker;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long timestamp;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 4
    )
    public final Boolean update;

    public GetStickerListRsp(Integer retCode, List<StickerInfo> sticker, Long timestamp, Boolean update) {
        this(retCode, sticker, timestamp, update, ByteString.EMPTY);
    }

    public GetStickerListRsp(Integer retCode, List<StickerInfo> sticker, Long timestamp, Boolean update, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        // Wire's immutableCopyOf stores an unmodifiable copy, so later edits to the caller's or
        // builder's list do not reach the message, and a null list throws NullPointerException
        // naming sticker.
        this.sticker = Internal.immutableCopyOf("sticker", sticker);
        this.timestamp = timestamp;
        this.update = update;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = retCode;
        // The builder gets its own mutable list because redact replaces elements of
        // builder.sticker in place, which must not touch this message.
        builder.sticker = Internal.copyOf("sticker", sticker);
        builder.timestamp = timestamp;
        builder.update = update;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) return true;
        if(!(other instanceof GetStickerListRsp)) return false;
        GetStickerListRsp o = (GetStickerListRsp) other;
        // List equality is element by element in order, so the same stickers in a different order
        // make two responses unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && sticker.equals(o.sticker)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(update, o.update);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if(result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            // No null check is needed here because the constructor never leaves sticker null.
            result = result * 37 + sticker.hashCode();
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (update != null ? update.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(retCode != null) builder.append(", retCode=").append(retCode);
        // An empty list is left out of the text, just as it is left out of the encoded bytes.
        if(!sticker.isEmpty()) builder.append(", sticker=").append(sticker);
        if(timestamp != null) builder.append(", timestamp=").append(timestamp);
        if(update != null) builder.append(", update=").append(update);
        return builder.replace(0, 2, "GetStickerListRsp{").append('}').toString();
    }

    /**
     * Throws IOException when the bytes do not form a well-formed message.
     */
    public static final GetStickerListRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // Returns DEFAULT_RETCODE (0) when absent; hasRetCode tells a sent 0 apart from no value.
        if(retCode == null) return DEFAULT_RETCODE;
        return retCode;
    }

    public List<StickerInfo> getStickerList() {
        if(sticker == null) return new ArrayList<StickerInfo>();
        return sticker;
    }

    public Long getTimestamp() {
        if(timestamp == null) return DEFAULT_TIMESTAMP;
        return timestamp;
    }

    public Boolean getUpdate() {
        if(update == null) return DEFAULT_UPDATE;
        return update;
    }

    public boolean hasRetCode() {
        return retCode != null;
    }

    public boolean hasStickerList() {
        return sticker != null;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    public boolean hasUpdate() {
        return update != null;
    }

    public static final class Builder extends Message.Builder<GetStickerListRsp, Builder> {
        public Integer retCode;

        public List<StickerInfo> sticker;

        public Long timestamp;

        public Boolean update;

        public Builder() {
            // decode appends straight to builder.sticker, so the list must start non-null and
            // mutable.
            sticker = Internal.newMutableList();
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        /**
         * Rejects null elements, then replaces the builder's list with the given one rather than
         * appending; the builder holds the caller's list until build copies it.
         */
        public Builder addAllSticker(List<StickerInfo> sticker) {
            Internal.checkElementsNotNull(sticker);
            this.sticker = sticker;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setUpdate(Boolean update) {
            this.update = update;
            return this;
        }

        @Override
        public GetStickerListRsp build() {
            return new GetStickerListRsp(retCode, sticker, timestamp, update, super.buildUnknownFields());
        }
    }

    private static final class GetStickerListRspAdapter extends ProtoAdapter<GetStickerListRsp> {
        GetStickerListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetStickerListRsp.class);
        }

        @Override
        public int encodedSize(GetStickerListRsp value) {
            // Example: retCode=0, no stickers, timestamp null and update=true give 2 + 0 + 0 + 2 =
            // 4 bytes; each sticker adds 1 tag byte, its length prefix and its own encodedSize.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + StickerInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.sticker)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.update)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetStickerListRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            StickerInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.sticker);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.update);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetStickerListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for(int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Scalar tags overwrite, so the last occurrence of each wins.
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag-2 record adds one element, so elements keep wire order even when
                    // they are interleaved with other tags.
                    case 2: builder.sticker.add(StickerInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.setTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setUpdate(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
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
        public GetStickerListRsp redact(GetStickerListRsp value) {
            Builder builder = value.newBuilder();
            // Each sticker is replaced in the builder's copied list by StickerInfo.ADAPTER.redact,
            // which drops that element's unknown bytes.
            Internal.redactElements(builder.sticker, StickerInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
