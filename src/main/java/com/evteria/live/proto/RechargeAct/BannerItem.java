/*
 * Holds one banner entry as a protobuf message with four optional fields, two unsigned 32-bit ids
 * and two strings, plus unknown fields as raw bytes. BannerInfo embeds a list of these through
 * ADAPTER. The adapter decodes tag by tag into a Builder and builds at the end of the input, and
 * it encodes the fields in tag order followed by the unknown bytes. The getters fill in 0 or empty
 * strings for absent fields, while the has methods report whether a field is absent.
 */
package com.evteria.live.proto.RechargeAct;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class BannerItem extends Message<BannerItem, BannerItem.Builder> {
    public static final ProtoAdapter<BannerItem> ADAPTER = new BannerItemAdapter();

    /**
     * Fallbacks that the getters return for null fields; encode writes the fields themselves,
     * never these defaults.
     */
    public static final Integer DEFAULT_BANNERID = 0;

    public static final String DEFAULT_PICURL = "";

    public static final String DEFAULT_ACTIONURL = "";

    public static final Integer DEFAULT_CHANNELID = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Sent as unsigned 32-bit but held in a signed Integer, so ids of 2^31 or more read as
     * negative: 2147483648 becomes -2147483648.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer bannerId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String picUrl;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String actionUrl;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer channelId;

    /**
     * Shorthand for a message with no unknown fields.
     */
    public BannerItem(Integer bannerId, String picUrl, String actionUrl, Integer channelId) {
        this(bannerId, picUrl, actionUrl, channelId, ByteString.EMPTY);
    }

    public BannerItem(Integer bannerId, String picUrl, String actionUrl, Integer channelId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bannerId = bannerId;
        this.picUrl = picUrl;
        this.actionUrl = actionUrl;
        this.channelId = channelId;
    }

    /**
     * Copies the four fields and the unknown bytes, so editing the builder and calling build gives
     * a changed copy while this instance stays as it is.
     */
    public final Builder newBuilder() {
        Builder builder = new Builder();
        builder.bannerId = this.bannerId;
        builder.picUrl = this.picUrl;
        builder.actionUrl = this.actionUrl;
        builder.channelId = this.channelId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean result;
        if (other == this) {
            result = true;
        } else if (!(other instanceof BannerItem)) {
            result = false;
        } else {
            BannerItem o = (BannerItem) other;
            // Unknown bytes are compared too, so two items with equal fields but different
            // unrecognised data are not equal.
            result = Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.bannerId, o.bannerId) && Internal.equals(this.picUrl, o.picUrl) && Internal.equals(this.actionUrl, o.actionUrl) && Internal.equals(this.channelId, o.channelId);
        }

        return result;
    }

    public int hashCode() {
        // Message holds the cached hash, and 0 means not yet computed. It is then built from the
        // unknown bytes and each field with multiplier 37, and a null field adds 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.bannerId != null ? this.bannerId.hashCode() : 0);
            result = result * 37 + (this.picUrl != null ? this.picUrl.hashCode() : 0);
            result = result * 37 + (this.actionUrl != null ? this.actionUrl.hashCode() : 0);
            result = result * 37 + (this.channelId != null ? this.channelId.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        // Only non-null fields are printed; with all four null, the builder stays empty and
        // replace(0, 2, ...) only inserts the prefix, giving BannerItem{}.
        StringBuilder builder = new StringBuilder();
        if (this.bannerId != null) {
            builder.append(", bannerId=").append(this.bannerId);
        }

        if (this.picUrl != null) {
            builder.append(", picUrl=").append(this.picUrl);
        }

        if (this.actionUrl != null) {
            builder.append(", actionUrl=").append(this.actionUrl);
        }

        if (this.channelId != null) {
            builder.append(", channelId=").append(this.channelId);
        }

        return builder.replace(0, 2, "BannerItem{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final BannerItem parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Gives 0 for a missing id; use hasBannerId to tell that from an id that really was 0.
     */
    public Integer getBannerId() {
        if (this.bannerId == null) {
            return DEFAULT_BANNERID;
        }
        return bannerId;
    }

    /**
     * A missing value gives the empty string literal rather than DEFAULT_PICURL; the two are equal
     * strings.
     */
    public String getPicUrl() {
        if (this.picUrl == null) {
            return "";
        }
        return picUrl;
    }

    public String getActionUrl() {
        if (this.actionUrl == null) {
            return "";
        }
        return actionUrl;
    }

    public Integer getChannelId() {
        if (this.channelId == null) {
            return DEFAULT_CHANNELID;
        }
        return channelId;
    }

    /**
     * Presence check: true whenever the field was set or decoded, even to 0.
     */
    public boolean hasBannerId() {
        return this.bannerId != null;
    }

    public boolean hasPicUrl() {
        return this.picUrl != null;
    }

    public boolean hasActionUrl() {
        return this.actionUrl != null;
    }

    public boolean hasChannelId() {
        return this.channelId != null;
    }

    /**
     * Mutable staging object with chainable setters; passing null leaves that field absent in the
     * built message.
     */
    public static final class Builder extends Message.Builder<BannerItem, Builder> {
        public Integer bannerId;

        public String picUrl;

        public String actionUrl;

        public Integer channelId;


        public Builder() {
        }

        public Builder setBannerId(Integer bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public Builder setPicUrl(String picUrl) {
            this.picUrl = picUrl;
            return this;
        }

        public Builder setActionUrl(String actionUrl) {
            this.actionUrl = actionUrl;
            return this;
        }

        public Builder setChannelId(Integer channelId) {
            this.channelId = channelId;
            return this;
        }

        /**
         * build does no presence checks, so any unset field becomes null in the message.
         */
        public BannerItem build() {
            return new BannerItem(this.bannerId, this.picUrl, this.actionUrl, this.channelId, this.buildUnknownFields());
        }
    }

    private static final class BannerItemAdapter extends ProtoAdapter<BannerItem> {
        public BannerItemAdapter() {
            // Length-delimited because a nested message is written as a length-prefixed run of
            // bytes, which is how BannerInfo writes each item.
            super(FieldEncoding.LENGTH_DELIMITED, BannerItem.class);
        }

        /**
         * Must match what encode writes byte for byte: the four tagged fields, where a null field
         * counts 0 bytes and is skipped by encodeWithTag, plus the unknown bytes.
         */
        public int encodedSize(BannerItem value) {
            return UINT32.encodedSizeWithTag(1, value.bannerId) + STRING.encodedSizeWithTag(2, value.picUrl) + STRING.encodedSizeWithTag(3, value.actionUrl) + UINT32.encodedSizeWithTag(4, value.channelId) + value.unknownFields().size();
        }

        /**
         * Known fields go out in tag order, then the unknown bytes unchanged, so unknown data
         * survives a decode and re-encode.
         */
        public void encode(ProtoWriter writer, BannerItem value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.bannerId);
            STRING.encodeWithTag(writer, 2, value.picUrl);
            STRING.encodeWithTag(writer, 3, value.actionUrl);
            UINT32.encodeWithTag(writer, 4, value.channelId);
            writer.writeBytes(value.unknownFields());
        }

        public BannerItem decode(ProtoReader reader) throws IOException {
            BannerItem.Builder builder = new BannerItem.Builder();
            // The token ties endMessage to this beginMessage, so the reader stops at the end of
            // this item's length and not at the end of the enclosing BannerInfo.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A repeated tag overwrites the earlier value through the setter, so the last one
                // wins: tag 4 with 5 and then 7 leaves channelId at 7.
                switch (tag) {
                    case 1:
                        builder.setBannerId(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setPicUrl(STRING.decode(reader));
                        break;
                    case 3:
                        builder.setActionUrl(STRING.decode(reader));
                        break;
                    case 4:
                        builder.setChannelId(UINT32.decode(reader));
                        break;
                    // Any other tag is read with the raw adapter for its wire type and stored on
                    // the builder instead of being dropped.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * No field here is marked for redaction, so only the unknown bytes are removed;
         * BannerInfo.redact calls this for each item.
         */
        public BannerItem redact(BannerItem value) {
            BannerItem.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
