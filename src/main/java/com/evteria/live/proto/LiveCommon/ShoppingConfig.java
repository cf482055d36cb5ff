/*
 * Holds a room's shopping-entry switch and icon address as an immutable protobuf message. The
 * nested Builder collects values, and the private adapter turns bytes into a message by filling a
 * Builder tag by tag and then calling build. Encoding writes tag 1, then tag 2, then any kept
 * unknown bytes unchanged. Absent fields stay null. The getters substitute the DEFAULT_ constants
 * for null, and the has methods tell an absent field apart from one set to its default.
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
 * Whether a room shows its shopping entry, and the icon shown for it.
 */
public final class ShoppingConfig extends Message<ShoppingConfig, ShoppingConfig.Builder> {
    public static final ProtoAdapter<ShoppingConfig> ADAPTER = new ProtoAdapter_ShoppingConfig();

    /**
     * Returned by getIsShow when isShow is null, so a message without tag 1 reads as not shown.
     */
    public static final Boolean DEFAULT_ISSHOW = false;

    public static final String DEFAULT_ICONURL = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isShow;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String iconUrl;

    public ShoppingConfig(Boolean isShow, String iconUrl) {
        // Starts with no unknown fields, so the result equals a built message that has the same
        // two values.
        this(isShow, iconUrl, ByteString.EMPTY);
    }

    public ShoppingConfig(Boolean isShow, String iconUrl, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.isShow = isShow;
        this.iconUrl = iconUrl;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.isShow = isShow;
        builder.iconUrl = iconUrl;
        // Unknown fields are copied as well, so newBuilder().build() gives a message equal to this
        // one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ShoppingConfig)) return false;
        ShoppingConfig o = (ShoppingConfig) other;
        // Unknown fields count toward equality: two messages with the same isShow and iconUrl but
        // different kept unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(isShow, o.isShow)
                && Internal.equals(iconUrl, o.iconUrl);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (isShow != null ? isShow.hashCode() : 0);
            result = result * 37 + (iconUrl != null ? iconUrl.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields are skipped, and each present field adds a ", " prefix that the replace
        // below trims from the first one. Example: isShow=true with iconUrl=null gives
        // "ShoppingConfig{isShow=true}"; with both null, replace on the empty builder gives
        // "ShoppingConfig{}".
        if (isShow != null) builder.append(", isShow=").append(isShow);
        if (iconUrl != null) builder.append(", iconUrl=").append(iconUrl);
        return builder.replace(0, 2, "ShoppingConfig{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ShoppingConfig.ADAPTER.encode(this);
    }

    public static final ShoppingConfig parseFrom(byte[] data) throws IOException {
        return ShoppingConfig.ADAPTER.decode(data);
    }

    /**
     * Never returns null, because an absent isShow reads as false; hasIsShow tells this apart from
     * an explicit false.
     */
    public Boolean getIsShow() {
        if (this.isShow == null) {
            return DEFAULT_ISSHOW;
        }
        return this.isShow;
    }

    public String getIconUrl() {
        if (this.iconUrl == null) {
            return DEFAULT_ICONURL;
        }
        return this.iconUrl;
    }

    /**
     * True whenever isShow was set, even to false, because encode writes any non-null value and
     * decode then sets it again.
     */
    public boolean hasIsShow() {
        return this.isShow != null;
    }

    public boolean hasIconUrl() {
        return this.iconUrl != null;
    }

    public static final class Builder extends Message.Builder<ShoppingConfig, Builder> {
        public Boolean isShow;

        public String iconUrl;

        public Builder() {
        }

        public Builder setIsShow(Boolean isShow) {
            this.isShow = isShow;
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        @Override
        public ShoppingConfig build() {
            // No field is required, so build succeeds even when both fields are null.
            return new ShoppingConfig(isShow, iconUrl, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ShoppingConfig extends ProtoAdapter<ShoppingConfig> {
        ProtoAdapter_ShoppingConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, ShoppingConfig.class);
        }

        @Override
        public int encodedSize(ShoppingConfig value) {
            // Must add up the same parts that encode writes, because a wrong size would corrupt
            // the length prefix when this message is nested. A null field adds zero.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isShow)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.iconUrl)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ShoppingConfig value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isShow);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.iconUrl);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ShoppingConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // If a tag repeats, the setter overwrites the earlier value, so the last occurrence on
            // the wire wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setIsShow(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 2:
                        builder.setIconUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the bounds opened by beginMessage; the token from that call must be handed
            // back here.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ShoppingConfig redact(ShoppingConfig value) {
            // Keeps isShow and iconUrl and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
