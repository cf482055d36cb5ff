/*
 * Immutable Wire protobuf message holding a text string (tag 1, labelled required), an int64 shop
 * id (tag 2) and two optional strings (tags 3 and 4). Instances come from Builder or the
 * constructors. The shared ADAPTER turns them into bytes and back, and toByteArray and parseFrom
 * only delegate to it. Decoding fills a Builder tag by tag and then calls build(). Tags the
 * adapter does not know are kept as unknown fields, so a decode followed by an encode writes them
 * out again.
 */
package com.evteria.live.proto.LiveMall;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ShopText extends Message<ShopText, ShopText.Builder> {
    public static final String DEFAULT_SHOP_URL = "";
    public static final String DEFAULT_TEXT = "";
    public static final String DEFAULT_URL = "";
    private static final long serialVersionUID = 0;
    public static final ProtoAdapter<ShopText> ADAPTER = new ShopTextAdapter();
    public static final Long DEFAULT_SHOP_ID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 1)
    public final String text;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long shop_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String shop_url;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String url;

    public ShopText(String text, Long shop_id, String shop_url, String url) {
        this(text, shop_id, shop_url, url, ByteString.EMPTY);
    }

    /**
     * Unknown fields are the raw bytes of tags this class does not declare; passing them in keeps
     * them for re-encoding.
     */
    public ShopText(String text, Long shop_id, String shop_url, String url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        this.shop_id = shop_id;
        this.shop_url = shop_url;
        this.url = url;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so editing the builder
     * and calling build() yields a new message while this one stays unchanged.
     */
    public ShopText.Builder newBuilder() {
        ShopText.Builder builder = new ShopText.Builder();
        builder.text = this.text;
        builder.shop_id = this.shop_id;
        builder.shop_url = this.shop_url;
        builder.url = this.url;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ShopText)) {
            return false;
        } else {
            ShopText o = (ShopText) other;
            // All fields go through Internal.equals, which treats two nulls as equal.
            return this.unknownFields().equals(o.unknownFields())
                    && Internal.equals(this.text, o.text)
                    && Internal.equals(this.shop_id, o.shop_id)
                    && Internal.equals(this.shop_url, o.shop_url)
                    && Internal.equals(this.url, o.url);
        }
    }

    /**
     * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed, so a hash
     * that really works out to 0 is recomputed on each call. Each step multiplies by 37 and adds
     * the field's hash, or 0 for null, in declaration order.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.text != null ? this.text.hashCode() : 0);
            result = result * 37 + (this.shop_id != null ? this.shop_id.hashCode() : 0);
            result = result * 37 + (this.shop_url != null ? this.shop_url.hashCode() : 0);
            result = result * 37 + (this.url != null ? this.url.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Every part starts with ", " and the first two characters are then replaced by the prefix:
     * text "a" and shop_id 5 give ", text=a, shop_id=5", then "ShopText{text=a, shop_id=5}". text
     * is always printed, as "null" when absent; the others appear only when set.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", text=");
        builder.append(this.text);
        if (this.shop_id != null) {
            builder.append(", shop_id=");
            builder.append(this.shop_id);
        }

        if (this.shop_url != null) {
            builder.append(", shop_url=");
            builder.append(this.shop_url);
        }

        if (this.url != null) {
            builder.append(", url=");
            builder.append(this.url);
        }

        return builder.replace(0, 2, "ShopText{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final ShopText parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The getters fall back to the DEFAULT_ constants, an empty string or 0L, when a field is
     * null; use the has methods to tell an unset field from one set to its default.
     */
    public String getText() {
        return text == null ? DEFAULT_TEXT : text;
    }

    public Long getShopId() {
        return shop_id == null ? DEFAULT_SHOP_ID : shop_id;
    }

    public String getShopUrl() {
        return shop_url == null ? DEFAULT_SHOP_URL : shop_url;
    }

    public String getUrl() {
        return url == null ? DEFAULT_URL : url;
    }

    public boolean hasText() {
        return text != null;
    }

    public boolean hasShopId() {
        return shop_id != null;
    }

    public boolean hasShopUrl() {
        return shop_url != null;
    }

    public boolean hasUrl() {
        return url != null;
    }

    private static final class ShopTextAdapter extends ProtoAdapter<ShopText> {
        public ShopTextAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ShopText.class);
        }

        /**
         * Wire's encodedSizeWithTag counts 0 bytes for a null value, so unset fields add nothing;
         * the unknown-field bytes are counted as-is because encode writes them verbatim after the
         * known fields.
         */
        public int encodedSize(ShopText value) {
            return STRING.encodedSizeWithTag(1, value.text) +
                    INT64.encodedSizeWithTag(2, value.shop_id) +
                    STRING.encodedSizeWithTag(3, value.shop_url) +
                    STRING.encodedSizeWithTag(4, value.url) +
                    value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 4 in order, each skipped when null, then appends the preserved
         * unknown-field bytes; the byte count must match encodedSize.
         */
        public void encode(ProtoWriter writer, ShopText value) throws IOException {
            STRING.encodeWithTag(writer, 1, value.text);
            INT64.encodeWithTag(writer, 2, value.shop_id);
            STRING.encodeWithTag(writer, 3, value.shop_url);
            STRING.encodeWithTag(writer, 4, value.url);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage returns a token that endMessage needs in order to close the message, and
         * nextTag yields -1 once the message's bytes are used up. A repeated tag overwrites the
         * earlier value through its setter, so the last one wins.
         */
        public ShopText decode(ProtoReader reader) throws IOException {
            ShopText.Builder builder = new ShopText.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            builder.setText(STRING.decode(reader));
                            break;
                        case 2:
                            builder.setShopId(INT64.decode(reader));
                            break;
                        case 3:
                            builder.setShopUrl(STRING.decode(reader));
                            break;
                        case 4:
                            builder.setUrl(STRING.decode(reader));
                            break;
                        // A tag other than 1 to 4 is read with the raw adapter for its wire type
                        // and stored on the builder, so it survives into unknownFields() of the
                        // built message.
                        default:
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
         * Redaction here only drops unknown fields; all four declared fields are copied unchanged
         * through newBuilder.
         */
        public ShopText redact(ShopText value) {
            ShopText.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ShopText, ShopText.Builder> {
        public String text;

        public Long shop_id;

        public String shop_url;

        public String url;

        public Builder() {
        }

        public ShopText.Builder setText(String text) {
            this.text = text;
            return this;
        }

        public ShopText.Builder setShopId(Long shop_id) {
            this.shop_id = shop_id;
            return this;
        }

        public ShopText.Builder setShopUrl(String shop_url) {
            this.shop_url = shop_url;
            return this;
        }

        public ShopText.Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * No field is checked for null here, so a builder with nothing set still builds.
         */
        public ShopText build() {
            return new ShopText(this.text, this.shop_id, this.shop_url, this.url, super.buildUnknownFields());
        }
    }
}
