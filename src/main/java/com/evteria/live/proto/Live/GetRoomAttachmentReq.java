/*
 * Represents a request with a required unsigned 64-bit zuid and a required string liveid, plus
 * seven optional flags and a roomType, and converts it to and from protobuf wire bytes. Instances
 * are immutable. A Builder collects values, and its build() enforces the two required fields;
 * newBuilder() copies an instance back into a Builder. The nested adapter writes fields in tag
 * order 1 to 9, then any retained unknown bytes. It decodes by feeding each tag into a fresh
 * Builder before calling build(), so decoding fails whenever zuid or liveid is absent from the
 * input.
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

public final class GetRoomAttachmentReq extends Message<GetRoomAttachmentReq, GetRoomAttachmentReq.Builder> {
    /**
     * Single shared codec for this type: every constructor hands it to the Message base class, and
     * toByteArray uses it.
     */
    public static final ProtoAdapter<GetRoomAttachmentReq> ADAPTER = new ProtoAdapter_GetRoomAttachmentReq();

    private static final long serialVersionUID = 0L;

    /**
     * These are the protobuf default values for each field, but no code here substitutes them. An
     * absent optional field therefore stays null in both the message and its Builder.
     */
    public static final Long DEFAULT_ZUID = 0L;
    public static final Boolean DEFAULT_ISGETWIDGET = false;
    public static final String DEFAULT_LIVEID = "";
    public static final Boolean DEFAULT_ISGETANIMATION = false;
    public static final Boolean DEFAULT_ISGETSHOPTYPE = false;
    public static final Integer DEFAULT_ROOMTYPE = 0;
    public static final Boolean DEFAULT_ISGETICONCONFIG = false;
    public static final Boolean DEFAULT_ISGETROOMEXTRACTRL = false;
    public static final Boolean DEFAULT_ISGETTURNTABLE = false;

    /**
     * Marked REQUIRED, so Builder.build() rejects a null zuid, and equals, hashCode and toString
     * use it without a null check. UINT64 means a negative Long is written as its unsigned 64-bit
     * bit pattern; for example, -1L takes ten varint bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isGetWidget;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String liveid;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isGetAnimation;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isGetShopType;

    /**
     * Encoded as UINT32, so a negative Integer is written as its unsigned 32-bit bit pattern and
     * decodes back to the same Integer here.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer roomType;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isGetIconConfig;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isGetRoomExtraCtrl;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isGetTurntable;

    /**
     * Convenience form for callers with no unknown fields to carry. It passes ByteString.EMPTY, so
     * the message re-encodes only the nine known tags.
     */
    public GetRoomAttachmentReq(Long zuid, Boolean isGetWidget, String liveid, Boolean isGetAnimation, Boolean isGetShopType, Integer roomType, Boolean isGetIconConfig, Boolean isGetRoomExtraCtrl, Boolean isGetTurntable) {
        this(zuid, isGetWidget, liveid, isGetAnimation, isGetShopType, roomType, isGetIconConfig, isGetRoomExtraCtrl, isGetTurntable, ByteString.EMPTY);
    }

    /**
     * Stores the values as given without checking required fields; only Builder.build() enforces
     * that zuid and liveid are non-null.
     */
    public GetRoomAttachmentReq(Long zuid, Boolean isGetWidget, String liveid, Boolean isGetAnimation, Boolean isGetShopType, Integer roomType, Boolean isGetIconConfig, Boolean isGetRoomExtraCtrl, Boolean isGetTurntable, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.isGetWidget = isGetWidget;
        this.liveid = liveid;
        this.isGetAnimation = isGetAnimation;
        this.isGetShopType = isGetShopType;
        this.roomType = roomType;
        this.isGetIconConfig = isGetIconConfig;
        this.isGetRoomExtraCtrl = isGetRoomExtraCtrl;
        this.isGetTurntable = isGetTurntable;
    }

    /**
     * Copies every field and the retained unknown bytes into a new Builder. A caller can change
     * one value and rebuild without losing data the adapter did not recognise.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.isGetWidget = isGetWidget;
        builder.liveid = liveid;
        builder.isGetAnimation = isGetAnimation;
        builder.isGetShopType = isGetShopType;
        builder.roomType = roomType;
        builder.isGetIconConfig = isGetIconConfig;
        builder.isGetRoomExtraCtrl = isGetRoomExtraCtrl;
        builder.isGetTurntable = isGetTurntable;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equality covers unknown fields too, so two messages with the same known values differ if one
     * kept extra tags from decoding. Optional fields go through Internal.equals, which treats two
     * nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoomAttachmentReq)) return false;
        GetRoomAttachmentReq o = (GetRoomAttachmentReq) other;
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && Internal.equals(isGetWidget, o.isGetWidget)
                && liveid.equals(o.liveid)
                && Internal.equals(isGetAnimation, o.isGetAnimation)
                && Internal.equals(isGetShopType, o.isGetShopType)
                && Internal.equals(roomType, o.roomType)
                && Internal.equals(isGetIconConfig, o.isGetIconConfig)
                && Internal.equals(isGetRoomExtraCtrl, o.isGetRoomExtraCtrl)
                && Internal.equals(isGetTurntable, o.isGetTurntable);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // field set whose hash happens to be 0 is recomputed on each call, which still yields the
        // same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            // Each absent optional field contributes 0 before the next multiply by 37. Boolean
            // hashes are non-zero, so null and false still produce different results.
            result = result * 37 + (isGetWidget != null ? isGetWidget.hashCode() : 0);
            result = result * 37 + liveid.hashCode();
            result = result * 37 + (isGetAnimation != null ? isGetAnimation.hashCode() : 0);
            result = result * 37 + (isGetShopType != null ? isGetShopType.hashCode() : 0);
            result = result * 37 + (roomType != null ? roomType.hashCode() : 0);
            result = result * 37 + (isGetIconConfig != null ? isGetIconConfig.hashCode() : 0);
            result = result * 37 + (isGetRoomExtraCtrl != null ? isGetRoomExtraCtrl.hashCode() : 0);
            result = result * 37 + (isGetTurntable != null ? isGetTurntable.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", ", and the final step swaps those first two
     * characters for the class prefix. For zuid=5 and liveid=a with nothing else set, ", zuid=5,
     * liveid=a" becomes "GetRoomAttachmentReq{zuid=5, liveid=a}". Null optional fields are left
     * out, while zuid and liveid are always printed.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        if (isGetWidget != null) builder.append(", isGetWidget=").append(isGetWidget);
        builder.append(", liveid=").append(liveid);
        if (isGetAnimation != null) builder.append(", isGetAnimation=").append(isGetAnimation);
        if (isGetShopType != null) builder.append(", isGetShopType=").append(isGetShopType);
        if (roomType != null) builder.append(", roomType=").append(roomType);
        if (isGetIconConfig != null) builder.append(", isGetIconConfig=").append(isGetIconConfig);
        if (isGetRoomExtraCtrl != null) builder.append(", isGetRoomExtraCtrl=").append(isGetRoomExtraCtrl);
        if (isGetTurntable != null) builder.append(", isGetTurntable=").append(isGetTurntable);
        return builder.replace(0, 2, "GetRoomAttachmentReq{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER into a byte array whose length equals ADAPTER.encodedSize(this).
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable collector whose fields are public and may be assigned directly or through the
     * chaining setters. Passing null to a setter clears that field.
     */
    public static final class Builder extends Message.Builder<GetRoomAttachmentReq, Builder> {
        public Long zuid;

        public Boolean isGetWidget;

        public String liveid;

        public Boolean isGetAnimation;

        public Boolean isGetShopType;

        public Integer roomType;

        public Boolean isGetIconConfig;

        public Boolean isGetRoomExtraCtrl;

        public Boolean isGetTurntable;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setIsGetWidget(Boolean isGetWidget) {
            this.isGetWidget = isGetWidget;
            return this;
        }

        public Builder setLiveid(String liveid) {
            this.liveid = liveid;
            return this;
        }

        public Builder setIsGetAnimation(Boolean isGetAnimation) {
            this.isGetAnimation = isGetAnimation;
            return this;
        }

        public Builder setIsGetShopType(Boolean isGetShopType) {
            this.isGetShopType = isGetShopType;
            return this;
        }

        public Builder setRoomType(Integer roomType) {
            this.roomType = roomType;
            return this;
        }

        public Builder setIsGetIconConfig(Boolean isGetIconConfig) {
            this.isGetIconConfig = isGetIconConfig;
            return this;
        }

        public Builder setIsGetRoomExtraCtrl(Boolean isGetRoomExtraCtrl) {
            this.isGetRoomExtraCtrl = isGetRoomExtraCtrl;
            return this;
        }

        public Builder setIsGetTurntable(Boolean isGetTurntable) {
            this.isGetTurntable = isGetTurntable;
            return this;
        }

        /**
         * If zuid or liveid is null, Internal.missingRequiredFields throws and names whichever is
         * missing. Otherwise the unknown fields collected so far pass into the new instance.
         */
        @Override
        public GetRoomAttachmentReq build() {
            if (zuid == null || liveid == null) {
                throw Internal.missingRequiredFields(zuid, "zuid", liveid, "liveid");
            }
            return new GetRoomAttachmentReq(zuid, isGetWidget, liveid, isGetAnimation, isGetShopType, roomType, isGetIconConfig, isGetRoomExtraCtrl, isGetTurntable, super.buildUnknownFields());
        }
    }

    /**
     * Length-delimited codec for the message. encodedSize and encode must visit the same fields
     * with the same adapters, so the length computed for this message matches the bytes actually
     * written.
     */
    private static final class ProtoAdapter_GetRoomAttachmentReq extends ProtoAdapter<GetRoomAttachmentReq> {
        public ProtoAdapter_GetRoomAttachmentReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomAttachmentReq.class);
        }

        @Override
        public int encodedSize(GetRoomAttachmentReq value) {
            // Null fields add 0 bytes. For zuid=1 and liveid="abc" with nothing else set, tag 1's
            // key plus one varint byte is 2 and tag 3's key plus a length byte plus three
            // characters is 5. The total is 7, plus the unknown-field byte count.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isGetWidget)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.liveid)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isGetAnimation)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isGetShopType)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.roomType)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isGetIconConfig)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isGetRoomExtraCtrl)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.isGetTurntable)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoomAttachmentReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isGetWidget);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.liveid);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isGetAnimation);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isGetShopType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.roomType);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isGetIconConfig);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isGetRoomExtraCtrl);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.isGetTurntable);
            // Unknown bytes are appended after all known tags. Tags this class does not know
            // therefore survive a decode and re-encode, though their position in the output may
            // change.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoomAttachmentReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop so reading stops at this message's end,
            // where nextTag returns -1. A tag that occurs more than once is set again, so the last
            // value read wins.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setIsGetWidget(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.setLiveid(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setIsGetAnimation(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.setIsGetShopType(ProtoAdapter.BOOL.decode(reader)); break;
                    case 6: builder.setRoomType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.setIsGetIconConfig(ProtoAdapter.BOOL.decode(reader)); break;
                    case 8: builder.setIsGetRoomExtraCtrl(ProtoAdapter.BOOL.decode(reader)); break;
                    case 9: builder.setIsGetTurntable(ProtoAdapter.BOOL.decode(reader)); break;
                    // Tags other than 1 to 9 are read with the raw adapter for their peeked wire
                    // encoding and kept in the Builder, so they reach unknownFields of the result.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() throws when the input lacked tag 1 or tag 3, so a byte stream missing either
            // required field fails to decode.
            return builder.build();
        }

        /**
         * Produces a copy with unknown fields dropped and every known field kept, since none of
         * the fields here is marked for redaction.
         */
        @Override
        public GetRoomAttachmentReq redact(GetRoomAttachmentReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
