/*
 * Holds one product record as an immutable Wire protobuf message with four tagged fields, and
 * converts it to and from bytes. Encoding goes through the shared ADAPTER, which writes each
 * non-null field by tag and then any unknown fields kept from an earlier decode. Decoding fills a
 * Builder tag by tag and then calls build. The getters hide absent fields behind the DEFAULT_
 * constants, while the has methods report whether a field was actually set.
 */
package com.evteria.live.proto.LiveMessage;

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
 * 商品信息
 */
public final class ShoppingInfo extends Message<ShoppingInfo, ShoppingInfo.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * One stateless adapter serves every instance: the constructors hand it to Message, and
     * toByteArray and parseFrom call it directly.
     */
    public static final ProtoAdapter<ShoppingInfo> ADAPTER = new ProtoAdapter_ShoppingInfo();
    /**
     * 默认值
     */
    public static final String DEFAULT_NAME = "";
    /**
     * Returned by getPrice when price is null, for example after decoding bytes that carry no tag
     * 2; the field itself stays null, so hasPrice still reports false.
     */
    public static final Double DEFAULT_PRICE = Double.valueOf(0.0D);
    public static final Long DEFAULT_PRODUCT_ID = Long.valueOf(0L);
    public static final String DEFAULT_IMG_URL = "";
    /**
     * 商品的名称
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED)
    public final String name;
    /**
     * 商品的价格
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            label = WireField.Label.REQUIRED)
    public final Double price;
    /**
     * 商品的id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.REQUIRED)
    public final Long product_id;
    /**
     * 商品的图片url
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String img_url;

    public ShoppingInfo(String name, Double price, Long product_id, String img_url) {
        this(name, price, product_id, img_url, ByteString.EMPTY);
    }

    /**
     * Used by Builder.build, and therefore by decode, to carry the bytes of tags this class does
     * not recognise so they are written back out on encode.
     */
    public ShoppingInfo(String name, Double price, Long product_id, String img_url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.price = price;
        this.product_id = product_id;
        this.img_url = img_url;
    }

    /**
     * A null name yields the empty DEFAULT_NAME, so a caller that must tell an absent name from an
     * empty one has to use hasName.
     */
    public String getName() {
        return name == null ? DEFAULT_NAME : name;
    }

    public Double getPrice() {
        return price == null ? DEFAULT_PRICE : price;
    }

    public Long getProductId() {
        return product_id == null ? DEFAULT_PRODUCT_ID : product_id;
    }

    public String getImgUrl() {
        return img_url == null ? DEFAULT_IMG_URL : img_url;
    }

    public boolean hasName() {
        return name != null;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean hasProductId() {
        return product_id != null;
    }

    public boolean hasImgUrl() {
        return img_url != null;
    }

    @Override
    public Builder newBuilder() {
        // Copies the fields and the unknown fields, so building an unchanged builder returns an
        // instance equal to this one.
        Builder builder = new Builder();
        builder.name = name;
        builder.price = price;
        builder.product_id = product_id;
        builder.img_url = img_url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ShoppingInfo)) return false;
        ShoppingInfo o = (ShoppingInfo) other;
        // Every field goes through the null-tolerant Internal.equals, so an unset field
        // compares equal only to another unset field.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && Internal.equals(price, o.price)
                && Internal.equals(product_id, o.product_id)
                && Internal.equals(img_url, o.img_url);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field, with 0 meaning not yet computed; a
        // combination that truly hashes to 0 is recomputed on every call and gives the same answer
        // each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Like equals, this tolerates unset fields; each falls back to 0 when absent.
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (product_id != null ? product_id.hashCode() : 0);
            result = result * 37 + (img_url != null ? img_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the final replace swaps those first two characters for
        // the class prefix. With name "Tea", price 9.5, product_id 7 and no img_url, the result is
        // ShoppingInfo{name=Tea, price=9.5, product_id=7}; the first three fields print even when
        // they are null.
        builder.append(", name=").append(name);
        builder.append(", price=").append(price);
        builder.append(", product_id=").append(product_id);
        if (img_url != null) builder.append(", img_url=").append(img_url);
        return builder.replace(0, 2, "ShoppingInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException on malformed input; bytes that lack tags 1 to 3 still decode, and those
     * fields are left null.
     */
    public static final ShoppingInfo parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Mutable public-field builder used by decode and by callers; each setter returns the builder
     * for chaining, and build snapshots the current values plus any unknown fields that were
     * added.
     */
    public static final class Builder extends Message.Builder<ShoppingInfo, Builder> {
        public String name;
        public Double price;
        public Long product_id;
        public String img_url;

        public Builder() {
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPrice(Double price) {
            this.price = price;
            return this;
        }

        public Builder setProductId(Long product_id) {
            this.product_id = product_id;
            return this;
        }

        public Builder setImgUrl(String img_url) {
            this.img_url = img_url;
            return this;
        }

        @Override
        public ShoppingInfo build() {
            return new ShoppingInfo(name, price, product_id, img_url, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ShoppingInfo extends ProtoAdapter<ShoppingInfo> {
        public ProtoAdapter_ShoppingInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, ShoppingInfo.class);
        }

        @Override
        public int encodedSize(ShoppingInfo value) {
            // This sum must match exactly what encode writes; a null field contributes 0 bytes
            // here, just as encodeWithTag writes nothing for it.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                    + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.price)
                    + ProtoAdapter.INT64.encodedSizeWithTag(3, value.product_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.img_url)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ShoppingInfo value) throws IOException {
            // Known fields go out in ascending tag order and retained unknown fields go last, so a
            // decode-then-encode round trip can reorder input that interleaved them.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.price);
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.product_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.img_url);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ShoppingInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a tag seen twice overwrites
            // the earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setPrice(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    case 3:
                        builder.setProductId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 4:
                        builder.setImgUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are read with a raw adapter chosen from their wire
                        // type and kept on the builder, so they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage; the token restores the enclosing limit for
            // the reader.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ShoppingInfo redact(ShoppingInfo value) {
            // No field is marked as redacted, so all four known fields survive and only the
            // unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
