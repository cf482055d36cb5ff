/*
 * Holds four optional fields (a numeric gift id, a name, a picture URL and a count) as an
 * immutable Wire protobuf message and converts it to and from bytes. Instances come from the
 * constructors or from Builder.build, and newBuilder turns one back into a Builder for edits.
 * Bytes go through ADAPTER: toByteArray calls its encode, which writes tags 1 to 4 and then any
 * unknown fields, and parseFrom calls its decode, which fills a Builder tag by tag. Getters fall
 * back to the DEFAULT_ constants when a field is null, while the has methods tell absent fields
 * apart from ones sent as zero or empty.
 */
package com.evteria.live.proto.Incentive;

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
 * A gift given as a watch-time reward: id, name, icon and count.
 */
public final class GiftInfo extends Message<GiftInfo, GiftInfo.Builder> {
    /**
     * Single shared codec. The constructor hands it to Message so the base class can encode the
     * instance, and toByteArray and parseFrom both go through it.
     */
    public static final ProtoAdapter<GiftInfo> ADAPTER = new ProtoAdapter_GiftInfo();

    /**
     * getGiftId returns this when giftId is null, and each other DEFAULT_ constant works the same
     * way for its own getter.
     */
    public static final Integer DEFAULT_GIFTID = 0;

    public static final String DEFAULT_GIFTNAME = "";

    public static final String DEFAULT_PICURL = "";

    public static final Integer DEFAULT_COUNT = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Sent as unsigned 32-bit on the wire but held in a signed Integer, so a value above
     * Integer.MAX_VALUE shows up here as negative; count behaves the same.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer giftId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String giftName;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String picUrl;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer count;

    public GiftInfo(Integer giftId, String giftName, String picUrl, Integer count) {
        this(giftId, giftName, picUrl, count, ByteString.EMPTY);
    }

    /**
     * Keeps unknownFields so that tags this class does not know are written back out by encode;
     * the shorter constructor passes ByteString.EMPTY. Any field may be null, meaning absent.
     */
    public GiftInfo(Integer giftId, String giftName, String picUrl, Integer count, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.giftId = giftId;
        this.giftName = giftName;
        this.picUrl = picUrl;
        this.count = count;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields, so calling build on the unchanged builder
        // yields a message equal to this one.
        Builder builder = new Builder();
        builder.giftId = giftId;
        builder.giftName = giftName;
        builder.picUrl = picUrl;
        builder.count = count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftInfo)) return false;
        GiftInfo o = (GiftInfo) other;
        // Unknown fields take part, so two messages with the same four fields but different extra
        // tags are not equal; Internal.equals counts two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(giftId, o.giftId)
                && Internal.equals(giftName, o.giftName)
                && Internal.equals(picUrl, o.picUrl)
                && Internal.equals(count, o.count);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        // A hash that works out to exactly 0 is never cached and is recomputed on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result * 37 + its hash, with a null adding 0; with
            // unknown-field hash u, giftId 5 and the rest null, the result is (u * 37 + 5) * 37 *
            // 37 * 37, wrapping on int overflow.
            result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
            result = result * 37 + (giftName != null ? giftName.hashCode() : 0);
            result = result * 37 + (picUrl != null ? picUrl.hashCode() : 0);
            result = result * 37 + (count != null ? count.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field adds a leading ", " and the replace turns the first two characters
        // into the class prefix: giftId 5 and count 2 give ", giftId=5, count=2", then
        // "GiftInfo{giftId=5, count=2}". With every field null the buffer is empty, so replace
        // only inserts the prefix and the result is "GiftInfo{}".
        StringBuilder builder = new StringBuilder();
        if (giftId != null) builder.append(", giftId=").append(giftId);
        if (giftName != null) builder.append(", giftName=").append(giftName);
        if (picUrl != null) builder.append(", picUrl=").append(picUrl);
        if (count != null) builder.append(", count=").append(count);
        return builder.replace(0, 2, "GiftInfo{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GiftInfo.ADAPTER.encode(this);
    }

    public static final GiftInfo parseFrom(byte[] data) throws IOException {
        // Throws IOException when the bytes are not a well-formed message.
        return GiftInfo.ADAPTER.decode(data);
    }

    public Integer getGiftId() {
        // An absent id and an id sent as 0 read the same here; hasGiftId tells them apart.
        if (this.giftId == null) {
            return DEFAULT_GIFTID;
        }
        return this.giftId;
    }

    public String getGiftName() {
        if (this.giftName == null) {
            return DEFAULT_GIFTNAME;
        }
        return this.giftName;
    }

    public String getPicUrl() {
        if (this.picUrl == null) {
            return DEFAULT_PICURL;
        }
        return this.picUrl;
    }

    public Integer getCount() {
        if (this.count == null) {
            return DEFAULT_COUNT;
        }
        return this.count;
    }

    public boolean hasGiftId() {
        return this.giftId != null;
    }

    public boolean hasGiftName() {
        return this.giftName != null;
    }

    public boolean hasPicUrl() {
        return this.picUrl != null;
    }

    public boolean hasCount() {
        return this.count != null;
    }

    /**
     * Mutable holder whose public fields can also be set directly, as newBuilder does. Setters
     * return the builder for chaining, and build copies the current values and any added unknown
     * fields into a new GiftInfo.
     */
    public static final class Builder extends Message.Builder<GiftInfo, Builder> {
        public Integer giftId;

        public String giftName;

        public String picUrl;

        public Integer count;

        public Builder() {
        }

        public Builder setGiftId(Integer giftId) {
            this.giftId = giftId;
            return this;
        }

        public Builder setGiftName(String giftName) {
            this.giftName = giftName;
            return this;
        }

        public Builder setPicUrl(String picUrl) {
            this.picUrl = picUrl;
            return this;
        }

        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        @Override
        public GiftInfo build() {
            return new GiftInfo(giftId, giftName, picUrl, count, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GiftInfo extends ProtoAdapter<GiftInfo> {
        ProtoAdapter_GiftInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftInfo.class);
        }

        @Override
        public int encodedSize(GiftInfo value) {
            // Must add up to exactly what encode writes, because the size serves as the length
            // prefix when this message is nested. A null field adds 0 bytes, matching encode,
            // which writes nothing for it.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.giftId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.giftName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.picUrl)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.count)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GiftInfo value) throws IOException {
            // Fields go out in tag order with unknown fields last; a null value writes no entry
            // for its tag.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.giftId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.giftName);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.picUrl);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.count);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GiftInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage, which closes this
            // message's bounds in the reader.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. A tag seen twice keeps only its last
            // value, because each case calls a setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setGiftId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setGiftName(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setPicUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setCount(ProtoAdapter.UINT32.decode(reader));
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
        public GiftInfo redact(GiftInfo value) {
            // No field is marked as redacted, so the copy keeps all four fields and drops only the
            // unknown ones.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
