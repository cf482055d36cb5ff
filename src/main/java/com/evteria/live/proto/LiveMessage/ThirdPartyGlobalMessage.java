/*
 * Holds an immutable protobuf message with two optional strings, scheme_url under tag 1 and
 * gift_type under tag 2, and converts it to and from bytes through the shared ADAPTER. Instances
 * come from the constructors or from Builder, whose build() attaches any unknown fields it
 * collected, and newBuilder() copies a message back into a Builder so that a changed copy can be
 * made. The nested adapter does all the byte work: decode fills a Builder tag by tag, encode and
 * encodedSize read the fields back out, and toByteArray and parseFrom only delegate to it. A null
 * field means the field is absent; the has methods report that, and the get methods turn it into
 * an empty string.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ThirdPartyGlobalMessage
        extends com.squareup.wire.Message<ThirdPartyGlobalMessage, ThirdPartyGlobalMessage.Builder> {
    /**
     * One adapter serves every instance, and each constructor hands it to the Message base class
     * so that the base class can serialize the message.
     */
    public static final ProtoAdapter<ThirdPartyGlobalMessage> ADAPTER = new ProtoAdapter_ThirdPartyGlobalMessage(
            FieldEncoding.LENGTH_DELIMITED,
            ThirdPartyGlobalMessage.class);
    public static final String DEFAULT_GIFT_TYPE = "";
    public static final String DEFAULT_SCHEME_URL = "";
    private static final long serialVersionUID = 0;
    /**
     * Declaration order differs from tag order, but only the adapter decides the bytes, and it
     * writes tag 1 before tag 2.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String gift_type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String scheme_url;

    public ThirdPartyGlobalMessage(String scheme_url, String gift_type) {
        this(scheme_url, gift_type, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not read, so a decoded message can
     * be re-encoded without losing them.
     */
    public ThirdPartyGlobalMessage(String scheme_url, String gift_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.scheme_url = scheme_url;
        this.gift_type = gift_type;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.scheme_url = this.scheme_url;
        builder.gift_type = this.gift_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof ThirdPartyGlobalMessage)) {
            return false;
        }
        ThirdPartyGlobalMessage o = (ThirdPartyGlobalMessage) other;
        // Unknown fields take part in equality, so two messages whose known fields match but whose
        // extra bytes differ are not equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.scheme_url, o.scheme_url) || !Internal.equals(this.gift_type, o.gift_type)) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        int giftTypeHash;
        // The hash is cached in the base class, with 0 meaning not yet computed, so a hash that
        // really is 0 is recomputed on each call. Each step multiplies by 37 and then adds the
        // next part: unknown fields first, then scheme_url, then gift_type, with a null field
        // counting as 0.
        int result = this.hashCode;
        if (result == 0) {
            int hashCode = (unknownFields().hashCode() * 37) + (this.scheme_url != null ? this.scheme_url.hashCode() : 0);
            if (this.gift_type != null) {
                giftTypeHash = this.gift_type.hashCode();
            } else {
                giftTypeHash = 0;
            }
            result = (hashCode * 37) + giftTypeHash;
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.scheme_url != null) {
            builder.append(", scheme_url=").append(this.scheme_url);
        }
        if (this.gift_type != null) {
            builder.append(", gift_type=").append(this.gift_type);
        }
        // Each present field starts with ", ", so replacing the first two characters swaps that
        // separator for the class name. For example, scheme_url "x" alone gives ", scheme_url=x"
        // and then "ThirdPartyGlobalMessage{scheme_url=x}". When both fields are null the buffer
        // is empty, replace clamps its end to 0, and the result is "ThirdPartyGlobalMessage{}".
        return builder.replace(0, 2, "ThirdPartyGlobalMessage{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public String getSchemeUrl() {
        // An absent field and an empty one read the same here, so use hasSchemeUrl to tell them
        // apart.
        return this.scheme_url == null ? "" : this.scheme_url;
    }

    public String getGiftType() {
        return this.gift_type == null ? "" : this.gift_type;
    }

    public boolean hasSchemeUrl() {
        return this.scheme_url != null;
    }

    public boolean hasGiftType() {
        return this.gift_type != null;
    }

    /**
     * Malformed or truncated input is reported as an IOException.
     */
    public static final ThirdPartyGlobalMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ThirdPartyGlobalMessage, Builder> {
        public String gift_type;
        public String scheme_url;

        public Builder setSchemeUrl(String scheme_url) {
            this.scheme_url = scheme_url;
            return this;
        }

        public Builder setGiftType(String gift_type) {
            this.gift_type = gift_type;
            return this;
        }

        public ThirdPartyGlobalMessage build() {
            // Neither field is checked, so either may stay null and is then left out when
            // encoding.
            return new ThirdPartyGlobalMessage(this.scheme_url, this.gift_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ThirdPartyGlobalMessage extends ProtoAdapter<ThirdPartyGlobalMessage> {
        public ProtoAdapter_ThirdPartyGlobalMessage(FieldEncoding fieldEncoding, Class<ThirdPartyGlobalMessage> type) {
            super(fieldEncoding, type);
        }

        public int encodedSize(ThirdPartyGlobalMessage value) {
            // A null field counts as 0 bytes, which matches encode skipping it, and the unknown
            // bytes count at their full length because encode writes them out unchanged.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.scheme_url) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.gift_type) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, ThirdPartyGlobalMessage value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.scheme_url);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.gift_type);
            writer.writeBytes(value.unknownFields());
        }

        public ThirdPartyGlobalMessage decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up. If a tag appears
                // twice, the later value overwrites the earlier one.
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setSchemeUrl(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.setGiftType(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read raw by its wire type and kept, so encode
                            // writes it back after the known fields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // The token from beginMessage must be passed back here to close the reader's
                    // scope for this message.
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public ThirdPartyGlobalMessage redact(ThirdPartyGlobalMessage value) {
            // Only the unknown fields are dropped; both string fields are kept unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
