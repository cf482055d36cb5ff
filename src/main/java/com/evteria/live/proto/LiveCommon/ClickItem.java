/*
 * Models an eight-field protobuf message of optional unsigned integers and strings and converts it
 * to and from bytes with the Wire library. Any field may be null, meaning absent: the get methods
 * swap a null for the matching DEFAULT_ constant, while the has methods report whether a value was
 * really present. Callers fill a Builder, whose build() passes the fields plus buffered unknown
 * tags to the full constructor; newBuilder() copies them back for edits. ADAPTER drives encoding
 * and decoding tag by tag over tags 1 to 8, and toByteArray and parseFrom only delegate to it.
 */
package com.evteria.live.proto.LiveCommon;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * The clickable part of a room widget: click type (1 sends a gift), gift id, images, intervals and texts.
 */
public final class ClickItem extends Message<ClickItem, ClickItem.Builder> {
    /**
     * Single adapter used by the constructor, toByteArray and parseFrom.
     */
    public static final ProtoAdapter<ClickItem> ADAPTER = new ProtoAdapter_ClickItem();

    /**
     * The DEFAULT_ constants are only what the getters return for absent fields; they are never
     * encoded, because an absent field writes no bytes.
     */
    public static final Integer DEFAULT_CLICKTYPE = 0;

    public static final Integer DEFAULT_GIFTID = 0;

    public static final String DEFAULT_CLICKIMAGEURL = "";

    public static final String DEFAULT_CLICKWAITINGIMAGEURL = "";

    public static final Integer DEFAULT_CLICKINTERVAL = 0;

    public static final Integer DEFAULT_PKINTERVAL = 0;

    public static final String DEFAULT_WARNINGTEXT = "";

    public static final String DEFAULT_PUSHSENDSUCCTEXT = "";

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 to 8 fix the wire layout; the decode switch and both encode methods must use the same
     * numbers, or existing bytes land in the wrong field or end up as unknown fields.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer clickType;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer giftId;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clickImageUrl;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String clickWaitingImageUrl;

    /**
     * UINT32 fields arrive as Java ints, so a wire value of 2^31 or more reads back negative;
     * 4294967295 becomes -1.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer clickInterval;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer pkInterval;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String warningText;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pushSendSuccText;

    /**
     * Convenience form that starts with no unknown fields.
     */
    public ClickItem(Integer clickType, Integer giftId, String clickImageUrl, String clickWaitingImageUrl, Integer clickInterval, Integer pkInterval, String warningText, String pushSendSuccText) {
        this(clickType, giftId, clickImageUrl, clickWaitingImageUrl, clickInterval, pkInterval, warningText, pushSendSuccText, ByteString.EMPTY);
    }

    /**
     * Stores every argument as given, nulls included; nothing is defaulted here.
     */
    public ClickItem(Integer clickType, Integer giftId, String clickImageUrl, String clickWaitingImageUrl, Integer clickInterval, Integer pkInterval, String warningText, String pushSendSuccText, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.clickType = clickType;
        this.giftId = giftId;
        this.clickImageUrl = clickImageUrl;
        this.clickWaitingImageUrl = clickWaitingImageUrl;
        this.clickInterval = clickInterval;
        this.pkInterval = pkInterval;
        this.warningText = warningText;
        this.pushSendSuccText = pushSendSuccText;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.clickType = clickType;
        builder.giftId = giftId;
        builder.clickImageUrl = clickImageUrl;
        builder.clickWaitingImageUrl = clickWaitingImageUrl;
        builder.clickInterval = clickInterval;
        builder.pkInterval = pkInterval;
        builder.warningText = warningText;
        builder.pushSendSuccText = pushSendSuccText;
        // Copies unknown fields too, so an edit-and-rebuild round trip keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ClickItem)) return false;
        ClickItem o = (ClickItem) other;
        // Comparison starts with unknown fields; Internal.equals counts two nulls as equal, so an
        // absent field matches only another absent one and never its default value.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(clickType, o.clickType)
                && Internal.equals(giftId, o.giftId)
                && Internal.equals(clickImageUrl, o.clickImageUrl)
                && Internal.equals(clickWaitingImageUrl, o.clickWaitingImageUrl)
                && Internal.equals(clickInterval, o.clickInterval)
                && Internal.equals(pkInterval, o.pkInterval)
                && Internal.equals(warningText, o.warningText)
                && Internal.equals(pushSendSuccText, o.pushSendSuccText);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, null counting as 0. With
            // unknown-field hash h, clickType 1, giftId 5 and the rest absent, the result is
            // ((h*37+1)*37+5)*37^6, wrapping on int overflow.
            result = result * 37 + (clickType != null ? clickType.hashCode() : 0);
            result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
            result = result * 37 + (clickImageUrl != null ? clickImageUrl.hashCode() : 0);
            result = result * 37 + (clickWaitingImageUrl != null ? clickWaitingImageUrl.hashCode() : 0);
            result = result * 37 + (clickInterval != null ? clickInterval.hashCode() : 0);
            result = result * 37 + (pkInterval != null ? pkInterval.hashCode() : 0);
            result = result * 37 + (warningText != null ? warningText.hashCode() : 0);
            result = result * 37 + (pushSendSuccText != null ? pushSendSuccText.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only present fields are printed, each starting with ", "; the final replace turns the
        // first two characters into the prefix, so clickType 1 and giftId 5 give
        // ClickItem{clickType=1, giftId=5}.
        if (clickType != null) builder.append(", clickType=").append(clickType);
        if (giftId != null) builder.append(", giftId=").append(giftId);
        if (clickImageUrl != null) builder.append(", clickImageUrl=").append(clickImageUrl);
        if (clickWaitingImageUrl != null) builder.append(", clickWaitingImageUrl=").append(clickWaitingImageUrl);
        if (clickInterval != null) builder.append(", clickInterval=").append(clickInterval);
        if (pkInterval != null) builder.append(", pkInterval=").append(pkInterval);
        if (warningText != null) builder.append(", warningText=").append(warningText);
        if (pushSendSuccText != null) builder.append(", pushSendSuccText=").append(pushSendSuccText);
        // With every field absent the text is empty, replace clamps its range to that empty text,
        // and the result is ClickItem{}.
        return builder.replace(0, 2, "ClickItem{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Returns the bytes written by the adapter's encode: the known tags in order 1 to 8, then
        // the unknown fields.
        return ClickItem.ADAPTER.encode(this);
    }

    public static final ClickItem parseFrom(byte[] data) throws IOException {
        return ClickItem.ADAPTER.decode(data);
    }

    /**
     * Returns the stored value, or 0 when clickType is absent; hasClickType tells an absent field
     * from an explicit 0.
     */
    public Integer getClickType() {
        if (this.clickType == null) {
            return DEFAULT_CLICKTYPE;
        }
        return this.clickType;
    }

    public Integer getGiftId() {
        if (this.giftId == null) {
            return DEFAULT_GIFTID;
        }
        return this.giftId;
    }

    public String getClickImageUrl() {
        if (this.clickImageUrl == null) {
            return DEFAULT_CLICKIMAGEURL;
        }
        return this.clickImageUrl;
    }

    public String getClickWaitingImageUrl() {
        if (this.clickWaitingImageUrl == null) {
            return DEFAULT_CLICKWAITINGIMAGEURL;
        }
        return this.clickWaitingImageUrl;
    }

    public Integer getClickInterval() {
        if (this.clickInterval == null) {
            return DEFAULT_CLICKINTERVAL;
        }
        return this.clickInterval;
    }

    public Integer getPkInterval() {
        if (this.pkInterval == null) {
            return DEFAULT_PKINTERVAL;
        }
        return this.pkInterval;
    }

    public String getWarningText() {
        if (this.warningText == null) {
            return DEFAULT_WARNINGTEXT;
        }
        return this.warningText;
    }

    public String getPushSendSuccText() {
        if (this.pushSendSuccText == null) {
            return DEFAULT_PUSHSENDSUCCTEXT;
        }
        return this.pushSendSuccText;
    }

    /**
     * The has methods are the only way to see absence, since every getter substitutes a default.
     */
    public boolean hasClickType() {
        return this.clickType != null;
    }

    public boolean hasGiftId() {
        return this.giftId != null;
    }

    public boolean hasClickImageUrl() {
        return this.clickImageUrl != null;
    }

    public boolean hasClickWaitingImageUrl() {
        return this.clickWaitingImageUrl != null;
    }

    public boolean hasClickInterval() {
        return this.clickInterval != null;
    }

    public boolean hasPkInterval() {
        return this.pkInterval != null;
    }

    public boolean hasWarningText() {
        return this.warningText != null;
    }

    public boolean hasPushSendSuccText() {
        return this.pushSendSuccText != null;
    }

    /**
     * Mutable counterpart used by callers and by decode. Its public fields may be set directly, as
     * newBuilder does. build() copies the current values, so later builder changes do not alter
     * messages already built.
     */
    public static final class Builder extends Message.Builder<ClickItem, Builder> {
        public Integer clickType;

        public Integer giftId;

        public String clickImageUrl;

        public String clickWaitingImageUrl;

        public Integer clickInterval;

        public Integer pkInterval;

        public String warningText;

        public String pushSendSuccText;

        public Builder() {
        }

        public Builder setClickType(Integer clickType) {
            this.clickType = clickType;
            return this;
        }

        public Builder setGiftId(Integer giftId) {
            this.giftId = giftId;
            return this;
        }

        public Builder setClickImageUrl(String clickImageUrl) {
            this.clickImageUrl = clickImageUrl;
            return this;
        }

        public Builder setClickWaitingImageUrl(String clickWaitingImageUrl) {
            this.clickWaitingImageUrl = clickWaitingImageUrl;
            return this;
        }

        public Builder setClickInterval(Integer clickInterval) {
            this.clickInterval = clickInterval;
            return this;
        }

        public Builder setPkInterval(Integer pkInterval) {
            this.pkInterval = pkInterval;
            return this;
        }

        public Builder setWarningText(String warningText) {
            this.warningText = warningText;
            return this;
        }

        public Builder setPushSendSuccText(String pushSendSuccText) {
            this.pushSendSuccText = pushSendSuccText;
            return this;
        }

        @Override
        public ClickItem build() {
            // Unset fields stay null in the result; defaults appear only through the getters.
            return new ClickItem(clickType, giftId, clickImageUrl, clickWaitingImageUrl, clickInterval, pkInterval, warningText, pushSendSuccText, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ClickItem extends ProtoAdapter<ClickItem> {
        ProtoAdapter_ClickItem() {
            // LENGTH_DELIMITED is how a ClickItem is framed when nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, ClickItem.class);
        }

        @Override
        public int encodedSize(ClickItem value) {
            // Null fields contribute 0 bytes. giftId 5 costs 2 (key 0x10 plus one varint byte) and
            // clickImageUrl "ab" costs 4 (key 0x1A, a length byte, two UTF-8 bytes), so 6 when
            // those are the only fields and no unknown bytes exist.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.clickType)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.giftId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.clickImageUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.clickWaitingImageUrl)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.clickInterval)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.pkInterval)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.warningText)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.pushSendSuccText)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ClickItem value) throws IOException {
            // Writes in tag order; encodeWithTag writes nothing for a null value, which is how
            // absence survives a round trip.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.clickType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.giftId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clickImageUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clickWaitingImageUrl);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.clickInterval);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.pkInterval);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.warningText);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pushSendSuccText);
            // Unknown fields go last, byte for byte as they were decoded.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ClickItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage bounds the read to this message; endMessage with the same token must
            // follow the loop, which ends when nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag repeats, the later value replaces the earlier one.
                        builder.setClickType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setGiftId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setClickImageUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setClickWaitingImageUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setClickInterval(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setPkInterval(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setWarningText(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.setPushSendSuccText(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ClickItem redact(ClickItem value) {
            // No field here is marked redacted, so redaction only strips unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
