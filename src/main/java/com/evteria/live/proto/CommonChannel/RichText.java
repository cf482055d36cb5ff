/*
 * Represents a styled text item with six optional scalar fields, strings under tags 1, 2, 4 and 5
 * and unsigned 32-bit integers under tags 3 and 6, and converts it to and from protobuf bytes with
 * Wire. Values are set on the nested Builder and frozen into a message by build(). The private
 * adapter writes the fields in tag order followed by preserved unknown bytes and reads bytes back
 * into a Builder. Each getter substitutes an empty string or zero for an absent field, and the
 * matching has method reports whether the field was actually set.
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

public final class RichText extends Message<RichText, RichText.Builder> {
    /**
     * Single codec behind parseFrom, toByteArray and the Message base class, which each
     * constructor hands it to.
     */
    public static final ProtoAdapter<RichText> ADAPTER = new RichTextAdapter();

    public static final String DEFAULT_TEXT = "";

    public static final String DEFAULT_JUMPSCHEMEURI = "";

    /**
     * Returned by getBgImageID when absent; bgImageID and iconId carry unsigned 32-bit wire values
     * in signed Integers, so a wire value of 4294967295 reads back as -1.
     */
    public static final Integer DEFAULT_BGIMAGEID = Integer.valueOf(0);

    public static final String DEFAULT_ICONURL = "";

    public static final String DEFAULT_BGCOLOR = "";

    public static final Integer DEFAULT_ICONID = Integer.valueOf(0);

    private static final long serialVersionUID = 0;
    /**
     * 文本内容
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String text;

    /**
     * 跳转uri
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String jumpSchemeUri;

    /**
     * 背景图片ID
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer bgImageID;

    /**
     * 图标地址
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String iconUrl;

    /**
     * 背景颜色值
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String bgColor;

    /**
     * 图标ID
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public final Integer iconId;

    public RichText(String text, String jumpSchemeUri, Integer bgImageID, String iconUrl, String bgColor, Integer iconId) {
        this(text, jumpSchemeUri, bgImageID, iconUrl, bgColor, iconId, ByteString.EMPTY);
    }

    /**
     * Each argument is stored as given, and null marks an absent field that encode will skip.
     */
    public RichText(String text, String jumpSchemeUri, Integer bgImageID, String iconUrl, String bgColor, Integer iconId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        this.jumpSchemeUri = jumpSchemeUri;
        this.bgImageID = bgImageID;
        this.iconUrl = iconUrl;
        this.bgColor = bgColor;
        this.iconId = iconId;
    }

    public static final RichText parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    @Override
    public Builder newBuilder() {
        // Field values are copied by reference and unknown fields carried over, so build() after
        // edits still keeps the unknown tags.
        Builder builder = new Builder();
        builder.text = this.text;
        builder.jumpSchemeUri = this.jumpSchemeUri;
        builder.bgImageID = this.bgImageID;
        builder.iconUrl = this.iconUrl;
        builder.bgColor = this.bgColor;
        builder.iconId = this.iconId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RichText)) return false;
        RichText o = (RichText) other;
        // Internal.equals treats two nulls as equal; unknown fields also count, so equal known
        // fields with different preserved unknown tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(this.text, o.text)
                && Internal.equals(this.jumpSchemeUri, o.jumpSchemeUri)
                && Internal.equals(this.bgImageID, o.bgImageID)
                && Internal.equals(this.iconUrl, o.iconUrl)
                && Internal.equals(this.bgColor, o.bgColor)
                && Internal.equals(this.iconId, o.iconId);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field with zero meaning not computed; each field folds
        // in as result * 37 plus its hash, null counting as 0, in tag order, so reordering these
        // lines can change the hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.text != null ? this.text.hashCode() : 0);
            result = result * 37 + (this.jumpSchemeUri != null ? this.jumpSchemeUri.hashCode() : 0);
            result = result * 37 + (this.bgImageID != null ? this.bgImageID.hashCode() : 0);
            result = result * 37 + (this.iconUrl != null ? this.iconUrl.hashCode() : 0);
            result = result * 37 + (this.bgColor != null ? this.bgColor.hashCode() : 0);
            result = result * 37 + (this.iconId != null ? this.iconId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.text != null) builder.append(", text=").append(this.text);
        if (this.jumpSchemeUri != null) builder.append(", jumpSchemeUri=").append(this.jumpSchemeUri);
        if (this.bgImageID != null) builder.append(", bgImageID=").append(this.bgImageID);
        if (this.iconUrl != null) builder.append(", iconUrl=").append(this.iconUrl);
        if (this.bgColor != null) builder.append(", bgColor=").append(this.bgColor);
        if (this.iconId != null) builder.append(", iconId=").append(this.iconId);
        // Each present field adds a part starting with a comma and space, and replace(0, 2, ...)
        // turns the first into the prefix: text "Hi" and bgImageID 5 give ", text=Hi,
        // bgImageID=5", then "RichText{text=Hi, bgImageID=5}"; with nothing set it is
        // "RichText{}".
        return builder.replace(0, 2, "RichText{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Returns a String from this message.
     * If the field is not present, it returns an empty String.
     */
    public String getText() {
        // An absent text and an explicitly empty one both read as "" here; hasText tells them
        // apart.
        if (this.text == null) {
            return DEFAULT_TEXT;
        }
        return this.text;
    }

    /**
     * Returns a String from this message.
     * If the field is not present, it returns an empty String.
     */
    public String getJumpSchemeUri() {
        if (this.jumpSchemeUri == null) {
            return DEFAULT_JUMPSCHEMEURI;
        }
        return this.jumpSchemeUri;
    }

    /**
     * Returns a Integer from this message.
     * If the field is not present, it returns DEFAULT_BGIMAGEID.
     */
    public Integer getBgImageID() {
        if (this.bgImageID == null) {
            return DEFAULT_BGIMAGEID;
        }
        return this.bgImageID;
    }

    /**
     * Returns a String from this message.
     * If the field is not present, it returns an empty String.
     */
    public String getIconUrl() {
        if (this.iconUrl == null) {
            return DEFAULT_ICONURL;
        }
        return this.iconUrl;
    }

    /**
     * Returns a String from this message.
     * If the field is not present, it returns an empty String.
     */
    public String getBgColor() {
        if (this.bgColor == null) {
            return DEFAULT_BGCOLOR;
        }
        return this.bgColor;
    }

    /**
     * Returns a Integer from this message.
     * If the field is not present, it returns DEFAULT_ICONID.
     */
    public Integer getIconId() {
        // As with getBgImageID, an absent iconId yields 0 and a wire value above 2147483647 comes
        // back negative.
        if (this.iconId == null) {
            return DEFAULT_ICONID;
        }
        return this.iconId;
    }

    /**
     * Reports only whether text is non-null; a text set to "" still counts as present and is
     * written to the wire.
     */
    public boolean hasText() {
        return this.text != null;
    }

    /**
     * Returns true if the jumpSchemeUri field has a value.
     */
    public boolean hasJumpSchemeUri() {
        return this.jumpSchemeUri != null;
    }

    /**
     * Returns true if the bgImageID field has a value.
     */
    public boolean hasBgImageID() {
        return this.bgImageID != null;
    }

    /**
     * Returns true if the iconUrl field has a value.
     */
    public boolean hasIconUrl() {
        return this.iconUrl != null;
    }

    /**
     * Returns true if the bgColor field has a value.
     */
    public boolean hasBgColor() {
        return this.bgColor != null;
    }

    /**
     * Returns true if the iconId field has a value.
     */
    public boolean hasIconId() {
        return this.iconId != null;
    }

    public static final class Builder extends Message.Builder<RichText, Builder> {
        public String text;

        public String jumpSchemeUri;

        public Integer bgImageID;

        public String iconUrl;

        public String bgColor;

        public Integer iconId;

        /**
         * All fields start null, so build() with nothing set yields a message that encodes to zero
         * bytes.
         */
        public Builder() {
        }

        /**
         * 文本内容
         */
        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * 跳转uri
         */
        public Builder setJumpSchemeUri(String jumpSchemeUri) {
            this.jumpSchemeUri = jumpSchemeUri;
            return this;
        }

        /**
         * 背景图片ID
         */
        public Builder setBgImageID(Integer bgImageID) {
            // Passing null clears the field, and the message built from it then omits tag 3 on the
            // wire.
            this.bgImageID = bgImageID;
            return this;
        }

        /**
         * 图标地址
         */
        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        /**
         * 背景颜色值
         */
        public Builder setBgColor(String bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        /**
         * 图标ID
         */
        public Builder setIconId(Integer iconId) {
            this.iconId = iconId;
            return this;
        }

        @Override
        public RichText build() {
            // buildUnknownFields packs the unknown tags gathered during decode, or copied in by
            // newBuilder, into the bytes the new message keeps.
            return new RichText(text, jumpSchemeUri, bgImageID, iconUrl, bgColor, iconId, super.buildUnknownFields());
        }
    }

    private static final class RichTextAdapter extends ProtoAdapter<RichText> {
        public RichTextAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RichText.class);
        }

        @Override
        public int encodedSize(RichText value) {
            // Worked size: with only text "Hi" and bgImageID 5 set, tag 1 costs a key byte, a
            // length byte and 2 content bytes, and tag 3 costs a key byte and a one-byte varint, 6
            // bytes in all. Absent fields add nothing, and a negative Integer in a UINT32 field
            // takes 5 varint bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.jumpSchemeUri)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.bgImageID)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.iconUrl)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.bgColor)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.iconId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RichText value) throws IOException {
            // Fields go out in ascending tag order, with unknown fields appended last exactly as
            // stored.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.jumpSchemeUri);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.bgImageID);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.iconUrl);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.bgColor);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.iconId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RichText decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order; a tag that never appears leaves its builder field
            // null, and a tag repeated in the input keeps only the last value read.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setText(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setJumpSchemeUri(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setBgImageID(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.setIconUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.setBgColor(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.setIconId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }

                    // Tags other than 1 to 6 are read raw by their wire encoding and kept as
                    // unknown fields, so re-encoding the result writes them back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage must receive the token from beginMessage so the reader closes exactly
            // this message's bounds.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RichText redact(RichText value) {
            Builder builder = value.newBuilder();
            // Redaction here removes only the unknown fields; all six known fields are kept
            // unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
