/*
 * Holds one banner entry as an immutable protobuf message with ten fields, which the nested Wire
 * adapter encodes and decodes. Bytes come in through parseFrom, where the adapter reads each tag
 * into a Builder and then builds the message; toByteArray sends the message back out through the
 * same adapter's encode. newBuilder copies a message into a Builder so a changed copy can be
 * built, and that copy includes any unknown fields kept from decoding. Getters turn absent fields
 * into defaults, while the has methods report whether a field was set at all.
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

public final class BannerItemData extends Message<BannerItemData, BannerItemData.Builder> {
    /**
     * Single adapter instance that every message hands to the Message base class, and that
     * parseFrom, toByteArray and the Builder round trip all go through.
     */
    public static final ProtoAdapter<BannerItemData> ADAPTER = new ProtoAdapter_BannerItemData();
    public static final String DEFAULT_PICURL = "";
    public static final String DEFAULT_SKIPURL = "";
    public static final Long DEFAULT_LASTUPDATETS = 0L;
    public static final Integer DEFAULT_BANNERID = 0;
    public static final String DEFAULT_SHAREICONURL = "";
    public static final String DEFAULT_SHARETITLE = "";
    public static final String DEFAULT_SHAREDESC = "";
    /**
     * Channel and language default to 1, not 0, so getChannelId and getLang report 1 when the
     * field is absent; among the integers, only bannerId and bannerType fall back to 0.
     */
    public static final Integer DEFAULT_CHANNELID = 1;
    public static final Integer DEFAULT_LANG = 1;
    public static final Integer DEFAULT_BANNERTYPE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Tags 1 to 3 are marked required, and equals and hashCode call methods on them directly, so
     * both assume these three fields are non-null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String picUrl;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String skipUrl;
    /**
     * UINT64 is carried in a signed Long, so a wire value above Long.MAX_VALUE shows up here as
     * negative.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long lastUpdateTs;
    /**
     * UINT32 values go into a signed Integer, so a value of 2^31 or more reads as negative; from
     * this field on, an absent field is null.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer bannerId;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shareIconUrl;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shareTitle;
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String shareDesc;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer channelId;
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer lang;
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer bannerType;

    public BannerItemData(String picUrl, String skipUrl, Long lastUpdateTs, Integer bannerId, String shareIconUrl, String shareTitle, String shareDesc, Integer channelId, Integer lang, Integer bannerType) {
        // Messages built without unknown fields carry ByteString.EMPTY, so unknownFields() is not
        // null when this constructor is used.
        this(picUrl, skipUrl, lastUpdateTs, bannerId, shareIconUrl, shareTitle, shareDesc, channelId, lang, bannerType, ByteString.EMPTY);
    }

    public BannerItemData(String picUrl, String skipUrl, Long lastUpdateTs, Integer bannerId, String shareIconUrl, String shareTitle, String shareDesc, Integer channelId, Integer lang, Integer bannerType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.picUrl = picUrl;
        this.skipUrl = skipUrl;
        this.lastUpdateTs = lastUpdateTs;
        this.bannerId = bannerId;
        this.shareIconUrl = shareIconUrl;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.channelId = channelId;
        this.lang = lang;
        this.bannerType = bannerType;
    }

    /**
     * Decodes the whole array as one message; malformed input surfaces as an IOException from the
     * adapter.
     */
    public static final BannerItemData parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Copies every field plus the retained unknown fields, so building the returned Builder
     * unchanged gives a message equal to this one; redact relies on this copy before it clears the
     * unknown fields.
     */
    public BannerItemData.Builder newBuilder() {
        BannerItemData.Builder builder = new BannerItemData.Builder();
        builder.picUrl = this.picUrl;
        builder.skipUrl = this.skipUrl;
        builder.lastUpdateTs = this.lastUpdateTs;
        builder.bannerId = this.bannerId;
        builder.shareIconUrl = this.shareIconUrl;
        builder.shareTitle = this.shareTitle;
        builder.shareDesc = this.shareDesc;
        builder.channelId = this.channelId;
        builder.lang = this.lang;
        builder.bannerType = this.bannerType;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BannerItemData)) {
            return false;
        } else {
            BannerItemData o = (BannerItemData) other;
            // Unknown fields are compared first, so two messages with the same known values but
            // different retained unknown bytes are unequal; the required fields use plain equals,
            // and the rest use Internal.equals, which treats two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!this.picUrl.equals(o.picUrl) ? false : (!this.skipUrl.equals(o.skipUrl) ? false : (!this.lastUpdateTs.equals(o.lastUpdateTs) ? false : (!Internal.equals(this.bannerId, o.bannerId) ? false : (!Internal.equals(this.shareIconUrl, o.shareIconUrl) ? false : (!Internal.equals(this.shareTitle, o.shareTitle) ? false : (!Internal.equals(this.shareDesc, o.shareDesc) ? false : (!Internal.equals(this.channelId, o.channelId) ? false : (!Internal.equals(this.lang, o.lang) ? false : Internal.equals(this.bannerType, o.bannerType))))))))));
        }
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
     * message whose hash works out to exactly 0 is recomputed on every call. Each step multiplies
     * by 37 and adds the next field's hash, and a null optional field adds 0; for example, an
     * unknown-field hash of 1 and a picUrl hash of 2 give 1*37+2 = 39 before skipUrl is folded in.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.picUrl.hashCode();
            result = result * 37 + this.skipUrl.hashCode();
            result = result * 37 + this.lastUpdateTs.hashCode();
            result = result * 37 + (this.bannerId != null ? this.bannerId.hashCode() : 0);
            result = result * 37 + (this.shareIconUrl != null ? this.shareIconUrl.hashCode() : 0);
            result = result * 37 + (this.shareTitle != null ? this.shareTitle.hashCode() : 0);
            result = result * 37 + (this.shareDesc != null ? this.shareDesc.hashCode() : 0);
            result = result * 37 + (this.channelId != null ? this.channelId.hashCode() : 0);
            result = result * 37 + (this.lang != null ? this.lang.hashCode() : 0);
            result = result * 37 + (this.bannerType != null ? this.bannerType.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with a comma and a space, and the final replace swaps the first two
        // characters for the class name and brace; with picUrl a, skipUrl b, lastUpdateTs 5 and
        // nothing else set, the result is BannerItemData{picUrl=a, skipUrl=b, lastUpdateTs=5}.
        builder.append(", picUrl=");
        builder.append(this.picUrl);
        builder.append(", skipUrl=");
        builder.append(this.skipUrl);
        builder.append(", lastUpdateTs=");
        builder.append(this.lastUpdateTs);
        // Optional fields are printed only when set, so an absent field leaves no name in the
        // output.
        if (this.bannerId != null) {
            builder.append(", bannerId=");
            builder.append(this.bannerId);
        }

        if (this.shareIconUrl != null) {
            builder.append(", shareIconUrl=");
            builder.append(this.shareIconUrl);
        }

        if (this.shareTitle != null) {
            builder.append(", shareTitle=");
            builder.append(this.shareTitle);
        }

        if (this.shareDesc != null) {
            builder.append(", shareDesc=");
            builder.append(this.shareDesc);
        }

        if (this.channelId != null) {
            builder.append(", channelId=");
            builder.append(this.channelId);
        }

        if (this.lang != null) {
            builder.append(", lang=");
            builder.append(this.lang);
        }

        if (this.bannerType != null) {
            builder.append(", bannerType=");
            builder.append(this.bannerType);
        }

        return builder.replace(0, 2, "BannerItemData{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Getters never return null: strings fall back to an empty string and numbers to the DEFAULT
     * constants, so use the has methods to tell an absent field from one set to its default value.
     */
    public String getPicUrl() {
        return this.picUrl == null ? "" : this.picUrl;
    }

    public String getSkipUrl() {
        return this.skipUrl == null ? "" : this.skipUrl;
    }

    public Long getLastUpdateTs() {
        return this.lastUpdateTs == null ? DEFAULT_LASTUPDATETS : this.lastUpdateTs;
    }

    public Integer getBannerId() {
        return this.bannerId == null ? DEFAULT_BANNERID : this.bannerId;
    }

    public String getShareIconUrl() {
        return this.shareIconUrl == null ? "" : this.shareIconUrl;
    }

    public String getShareTitle() {
        return this.shareTitle == null ? "" : this.shareTitle;
    }

    public String getShareDesc() {
        return this.shareDesc == null ? "" : this.shareDesc;
    }

    public Integer getChannelId() {
        return this.channelId == null ? DEFAULT_CHANNELID : this.channelId;
    }

    public Integer getLang() {
        return this.lang == null ? DEFAULT_LANG : this.lang;
    }

    public Integer getBannerType() {
        return this.bannerType == null ? DEFAULT_BANNERTYPE : this.bannerType;
    }

    /**
     * Each has method only checks for non-null; after decoding, that means the tag appeared in the
     * input, and otherwise that a setter was given a value.
     */
    public boolean hasPicUrl() {
        return this.picUrl != null;
    }

    public boolean hasSkipUrl() {
        return this.skipUrl != null;
    }

    public boolean hasLastUpdateTs() {
        return this.lastUpdateTs != null;
    }

    public boolean hasBannerId() {
        return this.bannerId != null;
    }

    public boolean hasShareIconUrl() {
        return this.shareIconUrl != null;
    }

    public boolean hasShareTitle() {
        return this.shareTitle != null;
    }

    public boolean hasShareDesc() {
        return this.shareDesc != null;
    }

    public boolean hasChannelId() {
        return this.channelId != null;
    }

    public boolean hasLang() {
        return this.lang != null;
    }

    public boolean hasBannerType() {
        return this.bannerType != null;
    }

    /**
     * Mutable staging area whose fields are public and whose setters return the same Builder for
     * chaining; newBuilder and decode fill it, and build turns it into an immutable message.
     */
    public static final class Builder extends Message.Builder<BannerItemData, BannerItemData.Builder> {
        public String picUrl;
        public String skipUrl;
        public Long lastUpdateTs;
        public Integer bannerId;
        public String shareIconUrl;
        public String shareTitle;
        public String shareDesc;
        public Integer channelId;
        public Integer lang;
        public Integer bannerType;

        public Builder() {
        }

        public BannerItemData.Builder setPicUrl(String picUrl) {
            this.picUrl = picUrl;
            return this;
        }

        public BannerItemData.Builder setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
            return this;
        }

        public BannerItemData.Builder setLastUpdateTs(Long lastUpdateTs) {
            this.lastUpdateTs = lastUpdateTs;
            return this;
        }

        public BannerItemData.Builder setBannerId(Integer bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public BannerItemData.Builder setShareIconUrl(String shareIconUrl) {
            this.shareIconUrl = shareIconUrl;
            return this;
        }

        public BannerItemData.Builder setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
            return this;
        }

        public BannerItemData.Builder setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
            return this;
        }

        public BannerItemData.Builder setChannelId(Integer channelId) {
            this.channelId = channelId;
            return this;
        }

        public BannerItemData.Builder setLang(Integer lang) {
            this.lang = lang;
            return this;
        }

        public BannerItemData.Builder setBannerType(Integer bannerType) {
            this.bannerType = bannerType;
            return this;
        }

        /**
         * Passes the fields through as they stand, with no check on the required ones, so an unset
         * field stays null in the message; buildUnknownFields supplies the unknown fields that
         * decode added or that newBuilder copied.
         */
        public BannerItemData build() {
            return new BannerItemData(this.picUrl, this.skipUrl, this.lastUpdateTs, this.bannerId, this.shareIconUrl, this.shareTitle, this.shareDesc, this.channelId, this.lang, this.bannerType, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BannerItemData extends ProtoAdapter<BannerItemData> {
        ProtoAdapter_BannerItemData() {
            // LENGTH_DELIMITED is the wire type used when this message is nested as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, BannerItemData.class);
        }

        /**
         * Must add up exactly what encode writes, field for field, or the length prefix written
         * for a nested message would not match its bytes; Wire counts a null field as 0 bytes, in
         * line with encode skipping it.
         */
        public int encodedSize(BannerItemData value) {
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.picUrl) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.skipUrl) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.lastUpdateTs) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.bannerId) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.shareIconUrl) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.shareTitle) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.shareDesc) + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.channelId) + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.lang) + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.bannerType) + value.unknownFields().size();
        }

        /**
         * Writes the fields in tag order, leaving out null ones, then appends the retained unknown
         * fields as raw bytes, so fields this class does not know survive a decode and re-encode.
         */
        public void encode(ProtoWriter writer, BannerItemData value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.picUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.skipUrl);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.lastUpdateTs);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.bannerId);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.shareIconUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.shareTitle);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.shareDesc);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.channelId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.lang);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.bannerType);
            writer.writeBytes(value.unknownFields());
        }

        public BannerItemData decode(ProtoReader reader) throws IOException {
            BannerItemData.Builder builder = new BannerItemData.Builder();
            // The token from beginMessage must be handed to endMessage once nextTag reports -1,
            // which marks the end of this message's bytes.
            long token = reader.beginMessage();

            // The outer loop body runs only once: the inner loop consumes every tag, and the
            // return then ends the method.
            while (true) {
                int tag;
                // If a tag appears twice, the later value wins, since each case simply calls the
                // setter again.
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setPicUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setSkipUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.setLastUpdateTs(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            builder.setBannerId(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 5:
                            builder.setShareIconUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.setShareTitle(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 7:
                            builder.setShareDesc(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.setChannelId(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 9:
                            builder.setLang(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 10:
                            builder.setBannerType(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read with the raw adapter for its wire type
                            // and kept as an unknown field rather than dropped, which lets encode
                            // write it back out.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Redaction here only drops unknown fields; every known field, including the URLs and
         * share text, is kept as it is.
         */
        public BannerItemData redact(BannerItemData value) {
            BannerItemData.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
