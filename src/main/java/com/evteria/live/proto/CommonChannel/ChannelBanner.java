/*
 * Immutable Wire protobuf message for a banner: background URL, link URL and an optional
 * description under tags 1 to 3. The nested adapter decodes tagged fields into a Builder and
 * builds the message. It encodes them back in tag order, followed by any unrecognised fields.
 * toByteArray and parseFrom both go through the shared ADAPTER. Nothing here rejects a missing
 * bg_url or link_url, so has* is how callers find an absent value after decoding.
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

/**
 * Wire message where bg_url and link_url are REQUIRED and desc is optional; equals and hashCode
 * are null-safe for every field, and toString prints the two required fields without null checks.
 */
public final class ChannelBanner extends Message<ChannelBanner, ChannelBanner.Builder> {
    /**
     * Every constructor hands ADAPTER to super, so it is initialised with the class, before any
     * instance exists.
     */
    public static final ProtoAdapter<ChannelBanner> ADAPTER = new ProtoAdapter_ChannelBanner();
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_BG_URL = "";
    public static final String DEFAULT_LINK_URL = "";
    public static final String DEFAULT_DESC = "";
    /**
     * The REQUIRED label is only an annotation on the field, and no code in this class reads it.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String bg_url;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String link_url;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String desc;

    public ChannelBanner(String bg_url, String link_url, String desc) {
        // Starts with no unknown fields.
        this(bg_url, link_url, desc, ByteString.EMPTY);
    }

    /**
     * No null check is made here; a null bg_url or link_url is kept as null.
     */
    public ChannelBanner(String bg_url, String link_url, String desc, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.bg_url = bg_url;
        this.link_url = link_url;
        this.desc = desc;
    }

    /**
     * Copies all three fields and the unknown fields, so building an unchanged copy gives an equal
     * banner.
     */
    public Builder newBuilder() {
        ChannelBanner.Builder builder = new ChannelBanner.Builder();
        builder.bg_url = this.bg_url;
        builder.link_url = this.link_url;
        builder.desc = this.desc;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ChannelBanner)) {
            return false;
        } else {
            ChannelBanner o = (ChannelBanner) other;
            // Every field, required or not, goes through the null-tolerant comparison.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.bg_url, o.bg_url) ? false : (!Internal.equals(this.link_url, o.link_url) ? false : Internal.equals(this.desc, o.desc)));
        }
    }

    public int hashCode() {
        // Cached in the field inherited from Message, with 0 meaning not yet computed. A banner
        // whose hash works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // A null field contributes 0.
            result = result * 37 + (this.bg_url != null ? this.bg_url.hashCode() : 0);
            result = result * 37 + (this.link_url != null ? this.link_url.hashCode() : 0);
            result = result * 37 + (this.desc != null ? this.desc.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both required fields are always appended, and a null prints as "null". For example,
        // bg_url null, link_url "x" and desc null give "ChannelBanner{bg_url=null, link_url=x}".
        // Because bg_url is always first, replace always trims a real ", ".
        builder.append(", bg_url=").append(this.bg_url);
        builder.append(", link_url=").append(this.link_url);
        if (this.desc != null) {
            builder.append(", desc=").append(this.desc);
        }

        return builder.replace(0, 2, "ChannelBanner{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Succeeds even when tag 1 or tag 2 is absent from the bytes, and leaves that field null.
     */
    public static final ChannelBanner parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Returns "" when unset, so a missing required URL cannot be told apart from an empty one
     * here.
     */
    public String getBgUrl() {
        return this.bg_url == null ? "" : this.bg_url;
    }

    public String getLinkUrl() {
        return this.link_url == null ? "" : this.link_url;
    }

    public String getDesc() {
        return this.desc == null ? "" : this.desc;
    }

    /**
     * After decoding, this is how a caller detects that the required tag 1 never arrived.
     */
    public boolean hasBgUrl() {
        return this.bg_url != null;
    }

    public boolean hasLinkUrl() {
        return this.link_url != null;
    }

    public boolean hasDesc() {
        return this.desc != null;
    }

    /**
     * Mutable counterpart with public fields and chaining setters; decode fills it one tag at a
     * time.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ChannelBanner, ChannelBanner.Builder> {
        public String bg_url;
        public String link_url;
        public String desc;

        public Builder() {
        }

        public ChannelBanner.Builder setBgUrl(String bg_url) {
            this.bg_url = bg_url;
            return this;
        }

        public ChannelBanner.Builder setLinkUrl(String link_url) {
            this.link_url = link_url;
            return this;
        }

        public ChannelBanner.Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public ChannelBanner build() {
            // Builds with no validation of its own; a missing required field stays null.
            return new ChannelBanner(this.bg_url, this.link_url, this.desc, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ChannelBanner extends ProtoAdapter<ChannelBanner> {
        ProtoAdapter_ChannelBanner() {
            // LENGTH_DELIMITED makes this message a length-prefixed field when it is nested in
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, ChannelBanner.class);
        }

        public int encodedSize(ChannelBanner value) {
            // A null field adds 0 bytes, so a banner missing a required URL is smaller by that
            // field. This sum must match what encode writes.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bg_url) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.link_url) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.desc) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ChannelBanner value) throws IOException {
            // Null fields are skipped, required ones included. A banner with no bg_url therefore
            // encodes with no tag 1 at all.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bg_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.desc);
            writer.writeBytes(value.unknownFields());
        }

        public ChannelBanner decode(ProtoReader reader) throws IOException {
            ChannelBanner.Builder builder = new ChannelBanner.Builder();
            // The token must be passed back to endMessage once nextTag signals the end.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 from nextTag marks the end of this message's bytes.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last one wins.
                        builder.setBgUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setLinkUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unknown tags are decoded with the raw adapter for their wire encoding
                        // and kept, so re-encoding preserves them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Only unknown fields are removed; both URLs and the description pass through unchanged.
         */
        public ChannelBanner redact(ChannelBanner value) {
            com.squareup.wire.Message.Builder<ChannelBanner, ChannelBanner.Builder> builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
