/*
 * Holds an immutable protobuf message of five optional text fields: title, desc, icon, share_url
 * and source, with tags 1 to 5. Values enter through the Builder or through parseFrom, whose
 * decode loop fills a Builder tag by tag and keeps any unrecognised tags as raw bytes. toByteArray
 * and nested encoding run the adapter, which writes the set fields in tag order and then the kept
 * bytes. Each field is null when absent; the get methods turn null into an empty string and the
 * has methods report whether the field was present.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ShareMessage extends Message<ShareMessage, ShareMessage.Builder> {
    /**
     * Codec shared by toByteArray, parseFrom and the base class; it must exist before any instance
     * is built, which static initialisation ensures.
     */
    public static final ProtoAdapter<ShareMessage> ADAPTER = new ProtoAdapter_ShareMessage();
    public static final String DEFAULT_DESC = "";
    public static final String DEFAULT_ICON = "";
    public static final String DEFAULT_SHARE_URL = "";
    public static final String DEFAULT_SOURCE = "";
    public static final String DEFAULT_TITLE = "";
    private static final long serialVersionUID = 0;
    /**
     * Field declaration order differs from tag order; title carries tag 1, and the tags, not this
     * order, decide where each value sits on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String desc;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String icon;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String share_url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String source;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String title;

    public ShareMessage(String title, String desc, String icon, String share_url, String source) {
        this(title, desc, icon, share_url, source, ByteString.EMPTY);
    }

    /**
     * Stores the five references as given, and any of them may be null; unknownFields holds the
     * bytes of unrecognised tags for re-encoding.
     */
    public ShareMessage(String title, String desc, String icon, String share_url, String source, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.title = title;
        this.desc = desc;
        this.icon = icon;
        this.share_url = share_url;
        this.source = source;
    }

    /**
     * Copies all five fields and the unknown bytes, so a copy changed in one field keeps
     * everything else, including unrecognised data.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.title = this.title;
        builder.desc = this.desc;
        builder.icon = this.icon;
        builder.share_url = this.share_url;
        builder.source = this.source;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ShareMessage)) {
            return false;
        }
        ShareMessage o = (ShareMessage) other;
        // Compares the unknown bytes first and then each field null-safely; a field that is null
        // on one side and an empty string on the other makes the messages unequal, even though
        // both getters return an empty string.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.title, o.title) || !Internal.equals(this.desc, o.desc) || !Internal.equals(this.icon, o.icon) || !Internal.equals(this.share_url, o.share_url) || !Internal.equals(this.source, o.source)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Cached in a base-class field; zero is read as not yet computed, so a hash that really is
        // zero is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds each part as acc * 37 + h(field) in the order unknown bytes, title, desc, icon,
        // share_url, source, using 0 for null; with only title and desc set, the result is
        // ((h(title) + 37*h(unknown)) * 37 + h(desc)) * 37 * 37 * 37.
        int hashCode = (((((((((this.title != null ? this.title.hashCode() : 0) + (unknownFields().hashCode() * 37)) * 37) + (this.desc != null ? this.desc.hashCode() : 0)) * 37) + (this.icon != null ? this.icon.hashCode() : 0)) * 37) + (this.share_url != null ? this.share_url.hashCode() : 0)) * 37) + (this.source != null ? this.source.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.title != null) {
            builder.append(", title=").append(this.title);
        }
        if (this.desc != null) {
            builder.append(", desc=").append(this.desc);
        }
        if (this.icon != null) {
            builder.append(", icon=").append(this.icon);
        }
        if (this.share_url != null) {
            builder.append(", share_url=").append(this.share_url);
        }
        if (this.source != null) {
            builder.append(", source=").append(this.source);
        }
        // Each set field adds a leading comma and space; replace swaps the first separator for the
        // class name, so with no field set the output is ShareMessage{}.
        return builder.replace(0, 2, "ShareMessage{").append('}').toString();
    }

    /**
     * Encodes the message with the shared adapter, producing the same bytes parseFrom can read
     * back.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes do not form a valid message; tags not declared here are
     * kept rather than rejected.
     */
    public static final ShareMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public String getTitle() {
        // An absent title and an empty title both read as an empty string here; hasTitle separates
        // the two cases.
        return this.title == null ? "" : this.title;
    }

    public String getDesc() {
        return this.desc == null ? "" : this.desc;
    }

    public String getIcon() {
        return this.icon == null ? "" : this.icon;
    }

    public String getShareUrl() {
        return this.share_url == null ? "" : this.share_url;
    }

    public String getSource() {
        return this.source == null ? "" : this.source;
    }

    /**
     * Reports presence only; a title set to an empty string still counts as present and is
     * encoded.
     */
    public boolean hasTitle() {
        return this.title != null;
    }

    public boolean hasDesc() {
        return this.desc != null;
    }

    public boolean hasIcon() {
        return this.icon != null;
    }

    public boolean hasShareUrl() {
        return this.share_url != null;
    }

    public boolean hasSource() {
        return this.source != null;
    }

    private static final class ProtoAdapter_ShareMessage extends ProtoAdapter<ShareMessage> {
        public ProtoAdapter_ShareMessage() {
            super(FieldEncoding.LENGTH_DELIMITED, ShareMessage.class);
        }

        /**
         * Must match encode byte for byte: same null checks, same tags, plus the unknown bytes,
         * since the result serves as the length prefix when this message is embedded in another.
         */
        public int encodedSize(ShareMessage value) {
            int result;
            if (value.title != null) {
                result = ProtoAdapter.STRING.encodedSizeWithTag(1, value.title);
            } else {
                result = 0;
            }
            if (value.desc != null) {
                result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc);
            }
            if (value.icon != null) {
                result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon);
            }
            if (value.share_url != null) {
                result += ProtoAdapter.STRING.encodedSizeWithTag(4, value.share_url);
            }
            if (value.source != null) {
                result += ProtoAdapter.STRING.encodedSizeWithTag(5, value.source);
            }
            return result + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order and appends the unknown bytes last, so a decoded
         * message re-encodes its unrecognised tags after the known ones.
         */
        public void encode(ProtoWriter writer, ShareMessage value) throws IOException {
            if (value.title != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
            }
            if (value.desc != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
            }
            if (value.icon != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon);
            }
            if (value.share_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.share_url);
            }
            if (value.source != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.source);
            }
            writer.writeBytes(value.unknownFields());
        }

        public ShareMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage ties this loop to the current message; nextTag returns
            // -1 at its end, and endMessage then checks that reading stopped there.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // Each setter replaces the previous value, so when a tag appears twice the
                        // later value wins.
                        builder.setTitle(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setDesc(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setIcon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setShareUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setSource(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read with their raw wire type and stored, so
                        // fields from a newer schema are kept through decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Returns a copy without the unknown bytes; all five text fields are kept as they are.
         */
        public ShareMessage redact(ShareMessage value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public mutable fields let callers set values directly; build neither checks nor fills
     * defaults, so unset fields stay null in the message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ShareMessage, Builder> {
        public String desc;
        public String icon;
        public String share_url;
        public String source;
        public String title;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder setShareUrl(String share_url) {
            this.share_url = share_url;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public ShareMessage build() {
            // Collects the unknown bytes gathered during decoding or copied by newBuilder into the
            // message.
            return new ShareMessage(this.title, this.desc, this.icon, this.share_url, this.source, super.buildUnknownFields());
        }
    }
}
