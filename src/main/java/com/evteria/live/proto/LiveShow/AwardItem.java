/*
 * Defines an immutable protobuf message with five optional fields, three uint32 values and two
 * strings, built on the Wire runtime. Values are assembled in the nested Builder and frozen by
 * build(), while the private adapter turns instances into bytes and back, so that toByteArray and
 * parseFrom are thin wrappers over it. Tags the adapter does not know are kept as unknown fields
 * and written back out unchanged. A null field means the field is absent: the getters then fall
 * back to the DEFAULT_ constants, and the has methods report whether a value was present.
 */
package com.evteria.live.proto.LiveShow;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AwardItem extends Message<AwardItem, AwardItem.Builder> {
    /**
     * Shared codec for this type; the constructors pass it to Message so the base class can encode
     * and serialize through it.
     */
    public static final ProtoAdapter<AwardItem> ADAPTER = new ProtoAdapter_AwardItem();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_AWARDTYPE = 0;

    public static final Integer DEFAULT_AWARDCNT = 0;

    public static final Integer DEFAULT_GIFTID = 0;

    public static final String DEFAULT_GIFTIMGURL = "";

    public static final String DEFAULT_GIFTNAME = "";

    /**
     * Each tag number here must match the matching case in the adapter's decode switch and the
     * calls in encode and encodedSize. A uint32 above Integer.MAX_VALUE shows up here as a
     * negative Integer.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer awardType;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer awardCnt;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer giftId;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String giftImgUrl;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String giftName;

    public AwardItem(Integer awardType, Integer awardCnt, Integer giftId, String giftImgUrl, String giftName) {
        this(awardType, awardCnt, giftId, giftImgUrl, giftName, ByteString.EMPTY);
    }

    /**
     * The unknownFields bytes carry the tags the adapter could not read, so re-encoding keeps
     * them.
     */
    public AwardItem(Integer awardType, Integer awardCnt, Integer giftId, String giftImgUrl, String giftName, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.awardType = awardType;
        this.awardCnt = awardCnt;
        this.giftId = giftId;
        this.giftImgUrl = giftImgUrl;
        this.giftName = giftName;
    }

    /**
     * Copies every field and the unknown bytes, so calling build() on an unchanged builder gives
     * an instance equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.awardType = awardType;
        builder.awardCnt = awardCnt;
        builder.giftId = giftId;
        builder.giftImgUrl = giftImgUrl;
        builder.giftName = giftName;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AwardItem)) {
            return false;
        }
        AwardItem o = (AwardItem) other;
        // Unknown bytes take part in equality, so two items with the same five fields but
        // different unread tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(awardType, o.awardType)
                && Internal.equals(awardCnt, o.awardCnt)
                && Internal.equals(giftId, o.giftId)
                && Internal.equals(giftImgUrl, o.giftImgUrl)
                && Internal.equals(giftName, o.giftName);
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, which is safe only because every
        // field is final. A hash that works out to 0 is not told apart from "not yet computed" and
        // is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (awardType != null ? awardType.hashCode() : 0);
            result = result * 37 + (awardCnt != null ? awardCnt.hashCode() : 0);
            result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
            result = result * 37 + (giftImgUrl != null ? giftImgUrl.hashCode() : 0);
            result = result * 37 + (giftName != null ? giftName.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (awardType != null) {
            builder.append(", awardType=");
            builder.append(awardType);
        }
        if (awardCnt != null) {
            builder.append(", awardCnt=");
            builder.append(awardCnt);
        }
        if (giftId != null) {
            builder.append(", giftId=");
            builder.append(giftId);
        }
        if (giftImgUrl != null) {
            builder.append(", giftImgUrl=");
            builder.append(giftImgUrl);
        }
        if (giftName != null) {
            builder.append(", giftName=");
            builder.append(giftName);
        }
        // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for
        // the prefix. For example, with only giftId=7 set, ", giftId=7" becomes
        // "AwardItem{giftId=7}". With nothing set, the empty buffer becomes "AwardItem{}".
        return builder.replace(0, 2, "AwardItem{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final AwardItem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns 0 for a missing field, so an absent awardType and an explicit 0 look the same here.
     * Use hasAwardType to tell them apart.
     */
    public Integer getAwardType() {
        if (null == awardType) {
            return DEFAULT_AWARDTYPE;
        }
        return awardType;
    }

    public Integer getAwardCnt() {
        if (null == awardCnt) {
            return DEFAULT_AWARDCNT;
        }
        return awardCnt;
    }

    public Integer getGiftId() {
        if (null == giftId) {
            return DEFAULT_GIFTID;
        }
        return giftId;
    }

    public String getGiftImgUrl() {
        if (null == giftImgUrl) {
            return DEFAULT_GIFTIMGURL;
        }
        return giftImgUrl;
    }

    public String getGiftName() {
        if (null == giftName) {
            return DEFAULT_GIFTNAME;
        }
        return giftName;
    }

    /**
     * Presence check only: true even when the stored value equals the default.
     */
    public boolean hasAwardType() {
        return null != awardType;
    }

    public boolean hasAwardCnt() {
        return null != awardCnt;
    }

    public boolean hasGiftId() {
        return null != giftId;
    }

    public boolean hasGiftImgUrl() {
        return null != giftImgUrl;
    }

    public boolean hasGiftName() {
        return null != giftName;
    }

    public static final class Builder extends Message.Builder<AwardItem, Builder> {
        public Integer awardType;

        public Integer awardCnt;

        public Integer giftId;

        public String giftImgUrl;

        public String giftName;

        public Builder() {
        }

        public Builder setAwardType(Integer awardType) {
            this.awardType = awardType;
            return this;
        }

        public Builder setAwardCnt(Integer awardCnt) {
            this.awardCnt = awardCnt;
            return this;
        }

        public Builder setGiftId(Integer giftId) {
            this.giftId = giftId;
            return this;
        }

        public Builder setGiftImgUrl(String giftImgUrl) {
            this.giftImgUrl = giftImgUrl;
            return this;
        }

        public Builder setGiftName(String giftName) {
            this.giftName = giftName;
            return this;
        }

        /**
         * Fields left null stay absent in the message. The builder's unknown fields, for example
         * those copied by newBuilder or added during decode, are attached to the new instance.
         */
        public AwardItem build() {
            return new AwardItem(awardType, awardCnt, giftId, giftImgUrl, giftName, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AwardItem extends ProtoAdapter<AwardItem> {
        ProtoAdapter_AwardItem() {
            // LENGTH_DELIMITED because a nested message is written as a length prefix followed by
            // its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, AwardItem.class);
        }

        public int encodedSize(AwardItem value) {
            // Null fields add 0 bytes here and are skipped by encode, which keeps this size in
            // step with what encode writes. The unknown bytes are counted as they stand.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.awardType)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.awardCnt)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.giftId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.giftImgUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.giftName)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AwardItem value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.awardType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.awardCnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.giftId);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.giftImgUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.giftName);
            // Unknown fields go after the known tags. Their original position in the input is not
            // kept.
            writer.writeBytes(value.unknownFields());
        }

        public AwardItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must be paired; the token marks where this message's
            // bytes end inside the enclosing stream.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. If a tag repeats, the
            // later setter call overwrites the earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setAwardType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setAwardCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setGiftId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setGiftImgUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setGiftName(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Reads the unknown value in its raw wire form so it can be kept and
                        // re-emitted without knowing its type.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only the unknown fields are dropped; all five known fields are kept as they are.
         */
        public AwardItem redact(AwardItem value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
