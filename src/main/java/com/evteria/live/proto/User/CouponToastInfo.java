/*
 * Holds three optional strings, icon, title and desc, and converts them to and from protobuf bytes
 * through ADAPTER. Values go into a Builder, and build() turns them into an immutable message. The
 * adapter's decode sets them by tags 1 to 3, and encode writes them in that order before any
 * preserved unknown fields. Readers use get methods that substitute empty-string defaults for
 * absent fields, and has methods to learn whether a field is present.
 */
package com.evteria.live.proto.User;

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
 * A first-recharge coupon prompt: its image, title and text.
 */
public final class CouponToastInfo extends Message<CouponToastInfo, CouponToastInfo.Builder> {
    /**
     * The single adapter instance used by the superclass, toByteArray and parseFrom.
     */
    public static final ProtoAdapter<CouponToastInfo> ADAPTER = new ProtoAdapter_CouponToastInfo();

    public static final String DEFAULT_ICON = "";

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_DESC = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String icon;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String desc;

    public CouponToastInfo(String icon, String title, String desc) {
        this(icon, title, desc, ByteString.EMPTY);
    }

    /**
     * The four-argument form keeps unknown fields from decoding, and the three-argument form
     * starts with none.
     */
    public CouponToastInfo(String icon, String title, String desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.icon = icon;
        this.title = title;
        this.desc = desc;
    }

    @Override
    public Builder newBuilder() {
        // Copies all three strings and the unknown bytes into a fresh Builder, so one field can be
        // changed in a new copy.
        Builder builder = new Builder();
        builder.icon = icon;
        builder.title = title;
        builder.desc = desc;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CouponToastInfo)) return false;
        CouponToastInfo o = (CouponToastInfo) other;
        // All three strings are compared with Internal.equals, so null matches null but a null
        // field never equals "".
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(icon, o.icon)
                && Internal.equals(title, o.title)
                && Internal.equals(desc, o.desc);
    }

    @Override
    public int hashCode() {
        // Uses the inherited hashCode field as a cache with 0 meaning unset. Each string folds in
        // as result*37+h and a null adds 0; with unknown-field hash h0, only title set (hash t)
        // gives ((h0*37+0)*37+t)*37+0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (icon != null ? icon.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (desc != null ? desc.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (icon != null) builder.append(", icon=").append(icon);
        if (title != null) builder.append(", title=").append(title);
        if (desc != null) builder.append(", desc=").append(desc);
        // Null fields are left out, and the first ", " is replaced by the prefix, so title "Hi"
        // alone prints CouponToastInfo{title=Hi}.
        return builder.replace(0, 2, "CouponToastInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final CouponToastInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getIcon() {
        // Returns "" for an absent icon; hasIcon separates that from an icon sent as an empty
        // string.
        return icon == null ? DEFAULT_ICON : icon;
    }

    public String getTitle() {
        return title == null ? DEFAULT_TITLE : title;
    }

    public String getDesc() {
        return desc == null ? DEFAULT_DESC : desc;
    }

    public boolean hasIcon() {
        return icon != null;
    }

    public boolean hasTitle() {
        return title != null;
    }

    public boolean hasDesc() {
        return desc != null;
    }

    public static final class Builder extends Message.Builder<CouponToastInfo, Builder> {
        public String icon;

        public String title;

        public String desc;

        public Builder() {
        }

        public Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        @Override
        public CouponToastInfo build() {
            // Builds from the three builder strings plus the unknown bytes gathered by
            // addUnknownField or addUnknownFields.
            return new CouponToastInfo(icon, title, desc, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CouponToastInfo extends ProtoAdapter<CouponToastInfo> {
        ProtoAdapter_CouponToastInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, CouponToastInfo.class);
        }

        @Override
        public int encodedSize(CouponToastInfo value) {
            // Null fields add 0. For title "Hi" and desc "Go" with no icon, the size is (1 tag
            // byte + 1 length + 2) + (1 tag byte + 1 length + 2), which is 8, plus any unknown
            // bytes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.icon)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.desc)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CouponToastInfo value) throws IOException {
            // Tags go out in order 1, 2, 3 with nulls skipped, then the unknown bytes, so fields
            // this class does not declare are carried through a round trip.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.desc);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CouponToastInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // Every tag is read until nextTag returns -1, and then endMessage closes the message
            // with the token from beginMessage. A repeated tag keeps only its last value.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Tags beyond 1 to 3 are decoded with the raw adapter for their wire type
                        // and kept rather than discarded.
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
        public CouponToastInfo redact(CouponToastInfo value) {
            // Redaction keeps icon, title and desc and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
