/*
 * Defines an immutable protocol-buffer message carrying the details of one gift event, plus its
 * binary encoding. The message holds nineteen optional fields: numbers, timestamps, identifiers
 * and text. A null field means "absent". Instances come from the constructors, from
 * Builder.build(), or from parseFrom, which sends the bytes through GiftMessageAdapter.readMessage
 * into a Builder. Encoding goes the other way, through writeMessage. Field tags that the adapter
 * does not recognise are kept as unknown-field bytes. Those bytes are written back out, compared
 * in equals and mixed into hashCode, so the message can round-trip data it does not model.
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

public final class GiftMessage extends Message<GiftMessage, GiftMessage.Builder> {
    /**
     * The single shared codec for this type. The base class receives it through the constructor,
     * and toByteArray and parseFrom call it directly, so every encode and decode path goes through
     * GiftMessageAdapter.
     */
    public static final ProtoAdapter<GiftMessage> ADAPTER = new GiftMessageAdapter();
    /**
     * The DEFAULT_* values are what the numeric getters return when a field is null. They are
     * never stored into fields, so hasX() still reports false for a field that was left unset.
     */
    public static final Integer DEFAULT_BATCH_COUNT = Integer.valueOf(0);
    public static final Long DEFAULT_AVATAR_TIMESTAMP = Long.valueOf(0);
    public static final Long DEFAULT_CONTINUEID = Long.valueOf(0);
    public static final Integer DEFAULT_GIFTID = Integer.valueOf(0);
    public static final Integer DEFAULT_GIFT_COUNT = Integer.valueOf(0);
    public static final String DEFAULT_GIFT_NAME = "";
    public static final Integer DEFAULT_GIFT_TYPE = Integer.valueOf(0);
    public static final Integer DEFAULT_GIFT_VALUE = Integer.valueOf(0);
    public static final String DEFAULT_IP = "";
    public static final Integer DEFAULT_INCR_POPULARITY = Integer.valueOf(0);
    public static final Integer DEFAULT_GIFT_LEVEL = Integer.valueOf(0);
    public static final String DEFAULT_LIVE_STREAM_URL = "";
    public static final String DEFAULT_MSG_BODY = "";
    public static final String DEFAULT_ORDER_ID = "";
    public static final Integer DEFAULT_POPULARITY = Integer.valueOf(0);
    public static final Long DEFAULT_POPULARITY_TIMESTAMP = Long.valueOf(0);
    public static final String DEFAULT_RED_ENVELOP_ID = "";
    public static final Integer DEFAULT_ZHUBO_ASSET = Integer.valueOf(0);
    public static final Long DEFAULT_ZHUBO_ASSET_TIMESTAMP = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Each annotation's tag must match the number used for the same field in computeSize,
     * writeMessage and readMessage; changing one without the others breaks the wire format. A
     * UINT32 field sits in a signed Integer, so a value above 2147483647 reads back as negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 15)
    public final Integer batch_count;
    /**
     * UINT64 fields are held in a signed Long, so a value above Long.MAX_VALUE appears negative in
     * Java while keeping the same 64-bit pattern on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 7)
    public final Long avatar_timestamp;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 9)
    public final Long continueId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer giftId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer gift_count;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 20)
    public final Integer gift_level;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String gift_name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 10)
    public final Integer gift_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public final Integer gift_value;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 19)
    public final Integer incr_popularity;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String ip;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 14)
    public final String live_stream_url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String msg_body;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 13)
    public final String order_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 16)
    public final Integer popularity;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 17)
    public final Long popularity_timestamp;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 12)
    public final String red_envelop_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer zhubo_asset;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long zhubo_asset_timestamp;

    /**
     * Builds a message with no unknown fields by passing ByteString.EMPTY to the full constructor.
     * The parameters are positional, in tag order 1 to 20, so same-typed arguments are easy to
     * swap unnoticed.
     */
    public GiftMessage(Integer giftId, String gift_name, Integer gift_count, Integer zhubo_asset, Long zhubo_asset_timestamp, Integer gift_value, Long avatar_timestamp, String ip, Long continueId, Integer gift_type, String msg_body, String red_envelop_id, String order_id, String live_stream_url, Integer batch_count, Integer popularity, Long popularity_timestamp, Integer incr_popularity, Integer gift_level) {
        this(giftId, gift_name, gift_count, zhubo_asset, zhubo_asset_timestamp, gift_value, avatar_timestamp, ip, continueId, gift_type, msg_body, red_envelop_id, order_id, live_stream_url, batch_count, popularity, popularity_timestamp, incr_popularity, gift_level, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given without checks; any field may be null, and null means the
     * field is omitted when encoding. The parameter order follows the tag numbers, not the order
     * in which the fields are declared.
     */
    public GiftMessage(Integer giftId, String gift_name, Integer gift_count, Integer zhubo_asset, Long zhubo_asset_timestamp, Integer gift_value, Long avatar_timestamp, String ip, Long continueId, Integer gift_type, String msg_body, String red_envelop_id, String order_id, String live_stream_url, Integer batch_count, Integer popularity, Long popularity_timestamp, Integer incr_popularity, Integer gift_level, ByteString unknownFields) {
        // Hands the adapter and the preserved unknown bytes to the base class, which exposes them
        // through unknownFields().
        super(ADAPTER, unknownFields);
        this.giftId = giftId;
        this.gift_name = gift_name;
        this.gift_count = gift_count;
        this.zhubo_asset = zhubo_asset;
        this.zhubo_asset_timestamp = zhubo_asset_timestamp;
        this.gift_value = gift_value;
        this.avatar_timestamp = avatar_timestamp;
        this.ip = ip;
        this.continueId = continueId;
        this.gift_type = gift_type;
        this.msg_body = msg_body;
        this.red_envelop_id = red_envelop_id;
        this.order_id = order_id;
        this.live_stream_url = live_stream_url;
        this.batch_count = batch_count;
        this.popularity = popularity;
        this.popularity_timestamp = popularity_timestamp;
        this.incr_popularity = incr_popularity;
        this.gift_level = gift_level;
    }

    /**
     * Copies every field, and the unknown bytes, into a fresh Builder. Changing the builder and
     * calling build() yields a new message and leaves this one untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.giftId = this.giftId;
        builder.gift_name = this.gift_name;
        builder.gift_count = this.gift_count;
        builder.zhubo_asset = this.zhubo_asset;
        builder.zhubo_asset_timestamp = this.zhubo_asset_timestamp;
        builder.gift_value = this.gift_value;
        builder.avatar_timestamp = this.avatar_timestamp;
        builder.ip = this.ip;
        builder.continueId = this.continueId;
        builder.gift_type = this.gift_type;
        builder.msg_body = this.msg_body;
        builder.red_envelop_id = this.red_envelop_id;
        builder.order_id = this.order_id;
        builder.live_stream_url = this.live_stream_url;
        builder.batch_count = this.batch_count;
        builder.popularity = this.popularity;
        builder.popularity_timestamp = this.popularity_timestamp;
        builder.incr_popularity = this.incr_popularity;
        builder.gift_level = this.gift_level;
        // Without this step, a message rebuilt from its builder would lose the unrecognised tags
        // it was decoded with, and would then compare unequal to the original.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when all nineteen fields match under null-safe comparison and
     * their unknown-field bytes are identical. Two messages that differ only in unrecognised data
     * are therefore unequal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GiftMessage)) {
            return false;
        }
        GiftMessage o = (GiftMessage) other;
        // Internal.equals treats two nulls as equal, so an absent field matches only another
        // absent field. An absent field does not match one set explicitly to its default value.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.giftId, o.giftId) && Internal.equals(this.gift_name, o.gift_name) && Internal.equals(this.gift_count, o.gift_count) && Internal.equals(this.zhubo_asset, o.zhubo_asset) && Internal.equals(this.zhubo_asset_timestamp, o.zhubo_asset_timestamp) && Internal.equals(this.gift_value, o.gift_value) && Internal.equals(this.avatar_timestamp, o.avatar_timestamp) && Internal.equals(this.ip, o.ip) && Internal.equals(this.continueId, o.continueId) && Internal.equals(this.gift_type, o.gift_type) && Internal.equals(this.msg_body, o.msg_body) && Internal.equals(this.red_envelop_id, o.red_envelop_id) && Internal.equals(this.order_id, o.order_id) && Internal.equals(this.live_stream_url, o.live_stream_url) && Internal.equals(this.batch_count, o.batch_count) && Internal.equals(this.popularity, o.popularity) && Internal.equals(this.popularity_timestamp, o.popularity_timestamp) && Internal.equals(this.incr_popularity, o.incr_popularity) && Internal.equals(this.gift_level, o.gift_level)) {
            return true;
        }
        return false;
    }

    /**
     * Caches the result in the inherited hashCode field. The value 0 stands for "not yet
     * computed", so a message whose hash really works out to 0 is recomputed on every call, though
     * it still returns the same value.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Starts from the unknown-field bytes and folds in each field as result*37 + fieldHash,
        // with 0 for null. For example, if result is 10 before the giftId step and giftId is 5, it
        // becomes 10*37+5 = 375. Overflow wraps silently in int arithmetic.
        result = unknownFields().hashCode();
        result = result * 37 + (this.giftId != null ? this.giftId.hashCode() : 0);
        result = result * 37 + (this.gift_name != null ? this.gift_name.hashCode() : 0);
        result = result * 37 + (this.gift_count != null ? this.gift_count.hashCode() : 0);
        result = result * 37 + (this.zhubo_asset != null ? this.zhubo_asset.hashCode() : 0);
        result = result * 37 + (this.zhubo_asset_timestamp != null ? this.zhubo_asset_timestamp.hashCode() : 0);
        result = result * 37 + (this.gift_value != null ? this.gift_value.hashCode() : 0);
        result = result * 37 + (this.avatar_timestamp != null ? this.avatar_timestamp.hashCode() : 0);
        result = result * 37 + (this.ip != null ? this.ip.hashCode() : 0);
        result = result * 37 + (this.continueId != null ? this.continueId.hashCode() : 0);
        result = result * 37 + (this.gift_type != null ? this.gift_type.hashCode() : 0);
        result = result * 37 + (this.msg_body != null ? this.msg_body.hashCode() : 0);
        result = result * 37 + (this.red_envelop_id != null ? this.red_envelop_id.hashCode() : 0);
        result = result * 37 + (this.order_id != null ? this.order_id.hashCode() : 0);
        result = result * 37 + (this.live_stream_url != null ? this.live_stream_url.hashCode() : 0);
        result = result * 37 + (this.batch_count != null ? this.batch_count.hashCode() : 0);
        result = result * 37 + (this.popularity != null ? this.popularity.hashCode() : 0);
        result = result * 37 + (this.popularity_timestamp != null ? this.popularity_timestamp.hashCode() : 0);
        result = result * 37 + (this.incr_popularity != null ? this.incr_popularity.hashCode() : 0);
        result = result * 37 + (this.gift_level != null ? this.gift_level.hashCode() : 0);
        // Safe to cache because every field is final and the message cannot change after
        // construction.
        this.hashCode = result;
        return result;
    }

    /**
     * Lists only the non-null fields, each written with a leading ", " separator. Unknown-field
     * bytes are never shown.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.giftId != null) {
            builder.append(", giftId=").append(this.giftId);
        }
        if (this.gift_name != null) {
            builder.append(", gift_name=").append(this.gift_name);
        }
        if (this.gift_count != null) {
            builder.append(", gift_count=").append(this.gift_count);
        }
        if (this.zhubo_asset != null) {
            builder.append(", zhubo_asset=").append(this.zhubo_asset);
        }
        if (this.zhubo_asset_timestamp != null) {
            builder.append(", zhubo_asset_timestamp=").append(this.zhubo_asset_timestamp);
        }
        if (this.gift_value != null) {
            builder.append(", gift_value=").append(this.gift_value);
        }
        if (this.avatar_timestamp != null) {
            builder.append(", avatar_timestamp=").append(this.avatar_timestamp);
        }
        if (this.ip != null) {
            builder.append(", ip=").append(this.ip);
        }
        if (this.continueId != null) {
            builder.append(", continueId=").append(this.continueId);
        }
        if (this.gift_type != null) {
            builder.append(", gift_type=").append(this.gift_type);
        }
        if (this.msg_body != null) {
            builder.append(", msg_body=").append(this.msg_body);
        }
        if (this.red_envelop_id != null) {
            builder.append(", red_envelop_id=").append(this.red_envelop_id);
        }
        if (this.order_id != null) {
            builder.append(", order_id=").append(this.order_id);
        }
        if (this.live_stream_url != null) {
            builder.append(", live_stream_url=").append(this.live_stream_url);
        }
        if (this.batch_count != null) {
            builder.append(", batch_count=").append(this.batch_count);
        }
        if (this.popularity != null) {
            builder.append(", popularity=").append(this.popularity);
        }
        if (this.popularity_timestamp != null) {
            builder.append(", popularity_timestamp=").append(this.popularity_timestamp);
        }
        if (this.incr_popularity != null) {
            builder.append(", incr_popularity=").append(this.incr_popularity);
        }
        if (this.gift_level != null) {
            builder.append(", gift_level=").append(this.gift_level);
        }
        // Swaps the first two characters, the leading ", ", for the type name and brace. With only
        // giftId=5 set, ", giftId=5" becomes "GiftMessage{giftId=5}". With nothing set, the buffer
        // is empty, the replace simply inserts the prefix, and the result is "GiftMessage{}".
        return builder.replace(0, 2, "GiftMessage{").append('}').toString();
    }

    /**
     * Serializes through ADAPTER, which writes every non-null field followed by the unknown-field
     * bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes a whole byte array into a message. Malformed or truncated input surfaces as an
     * IOException rather than a partial message.
     */
    public static final GiftMessage parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each numeric getter returns the matching DEFAULT_* constant when the field is null, so
     * callers never see null. Use hasGiftId() to tell an absent value from an explicit 0.
     */
    public Integer getGiftId() {
        if (this.giftId == null) {
            return DEFAULT_GIFTID;
        }
        return this.giftId;
    }

    /**
     * The string getters return the literal "" on null rather than the DEFAULT_* constant. The two
     * have the same value, so either works.
     */
    public String getGiftName() {
        if (this.gift_name == null) {
            return "";
        }
        return this.gift_name;
    }

    public Integer getGiftCount() {
        if (this.gift_count == null) {
            return DEFAULT_GIFT_COUNT;
        }
        return this.gift_count;
    }

    public Integer getZhuboAsset() {
        if (this.zhubo_asset == null) {
            return DEFAULT_ZHUBO_ASSET;
        }
        return this.zhubo_asset;
    }

    public Long getZhuboAssetTimestamp() {
        if (this.zhubo_asset_timestamp == null) {
            return DEFAULT_ZHUBO_ASSET_TIMESTAMP;
        }
        return this.zhubo_asset_timestamp;
    }

    public Integer getGiftValue() {
        if (this.gift_value == null) {
            return DEFAULT_GIFT_VALUE;
        }
        return this.gift_value;
    }

    public Long getAvatarTimestamp() {
        if (this.avatar_timestamp == null) {
            return DEFAULT_AVATAR_TIMESTAMP;
        }
        return this.avatar_timestamp;
    }

    public String getIp() {
        if (this.ip == null) {
            return "";
        }
        return this.ip;
    }

    public Long getContinueId() {
        if (this.continueId == null) {
            return DEFAULT_CONTINUEID;
        }
        return this.continueId;
    }

    public Integer getGiftType() {
        if (this.gift_type == null) {
            return DEFAULT_GIFT_TYPE;
        }
        return this.gift_type;
    }

    public String getMsgBody() {
        if (this.msg_body == null) {
            return "";
        }
        return this.msg_body;
    }

    public String getRedEnvelopId() {
        if (this.red_envelop_id == null) {
            return "";
        }
        return this.red_envelop_id;
    }

    public String getOrderId() {
        if (this.order_id == null) {
            return "";
        }
        return this.order_id;
    }

    public String getLiveStreamUrl() {
        if (this.live_stream_url == null) {
            return "";
        }
        return this.live_stream_url;
    }

    public Integer getBatchCount() {
        if (this.batch_count == null) {
            return DEFAULT_BATCH_COUNT;
        }
        return this.batch_count;
    }

    public Integer getPopularity() {
        if (this.popularity == null) {
            return DEFAULT_POPULARITY;
        }
        return this.popularity;
    }

    public Long getPopularityTimestamp() {
        if (this.popularity_timestamp == null) {
            return DEFAULT_POPULARITY_TIMESTAMP;
        }
        return this.popularity_timestamp;
    }

    public Integer getIncrPopularity() {
        if (this.incr_popularity == null) {
            return DEFAULT_INCR_POPULARITY;
        }
        return this.incr_popularity;
    }

    public Integer getGiftLevel() {
        if (this.gift_level == null) {
            return DEFAULT_GIFT_LEVEL;
        }
        return this.gift_level;
    }

    /**
     * The has* methods report only whether a field is non-null. A field decoded with the value 0
     * or "" still returns true, because the decoder stores whatever it reads.
     */
    public boolean hasGiftId() {
        return this.giftId != null;
    }

    public boolean hasGiftName() {
        return this.gift_name != null;
    }

    public boolean hasGiftCount() {
        return this.gift_count != null;
    }

    public boolean hasZhuboAsset() {
        return this.zhubo_asset != null;
    }

    public boolean hasZhuboAssetTimestamp() {
        return this.zhubo_asset_timestamp != null;
    }

    public boolean hasGiftValue() {
        return this.gift_value != null;
    }

    public boolean hasAvatarTimestamp() {
        return this.avatar_timestamp != null;
    }

    public boolean hasIp() {
        return this.ip != null;
    }

    public boolean hasContinueId() {
        return this.continueId != null;
    }

    public boolean hasGiftType() {
        return this.gift_type != null;
    }

    public boolean hasMsgBody() {
        return this.msg_body != null;
    }

    public boolean hasRedEnvelopId() {
        return this.red_envelop_id != null;
    }

    public boolean hasOrderId() {
        return this.order_id != null;
    }

    public boolean hasLiveStreamUrl() {
        return this.live_stream_url != null;
    }

    public boolean hasBatchCount() {
        return this.batch_count != null;
    }

    public boolean hasPopularity() {
        return this.popularity != null;
    }

    public boolean hasPopularityTimestamp() {
        return this.popularity_timestamp != null;
    }

    public boolean hasIncrPopularity() {
        return this.incr_popularity != null;
    }

    public boolean hasGiftLevel() {
        return this.gift_level != null;
    }

    /**
     * The binary codec for GiftMessage. The four overridden ProtoAdapter hooks cast their Object
     * argument and delegate to the typed methods below, so passing anything other than a
     * GiftMessage throws ClassCastException.
     */
    private static final class GiftMessageAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return readMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            writeMessage(writer, (GiftMessage) o);
        }

        @Override
        public int encodedSize(Object o) {
            return computeSize((GiftMessage) o);
        }

        @Override
        public Object redact(Object o) {
            return redactMessage((GiftMessage) o);
        }

        /**
         * Declares the message as length-delimited, so that when it is nested inside another
         * message it is written as a length prefix followed by the bytes that computeSize
         * measures.
         */
        public GiftMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GiftMessage.class);
        }

        /**
         * Must return exactly the number of bytes writeMessage produces, since that count becomes
         * the length prefix when the message is nested. A null field contributes 0. For example,
         * gift_name "abc" costs 5 bytes: a 1-byte key, a 1-byte length and 3 bytes of text.
         * gift_level = 5 costs 3 bytes, because its key (20<<3 = 160) needs a 2-byte varint.
         */
        public int computeSize(GiftMessage message) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, message.giftId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, message.gift_name)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, message.gift_count)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, message.zhubo_asset)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, message.zhubo_asset_timestamp)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, message.gift_value)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(7, message.avatar_timestamp)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, message.ip)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(9, message.continueId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(10, message.gift_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, message.msg_body)
                    + ProtoAdapter.STRING.encodedSizeWithTag(12, message.red_envelop_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(13, message.order_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(14, message.live_stream_url)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(15, message.batch_count)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(16, message.popularity)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(17, message.popularity_timestamp)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(19, message.incr_popularity)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(20, message.gift_level) + message.unknownFields().size();
        }

        /**
         * Writes the fields in ascending tag order and skips null ones. A negative Integer in a
         * UINT32 field is written as a 5-byte varint, and a negative Long in a UINT64 field as a
         * 10-byte varint.
         */
        public void writeMessage(ProtoWriter writer, GiftMessage message) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, message.giftId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, message.gift_name);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, message.gift_count);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, message.zhubo_asset);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, message.zhubo_asset_timestamp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, message.gift_value);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, message.avatar_timestamp);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, message.ip);
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, message.continueId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, message.gift_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, message.msg_body);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, message.red_envelop_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 13, message.order_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, message.live_stream_url);
            ProtoAdapter.UINT32.encodeWithTag(writer, 15, message.batch_count);
            ProtoAdapter.UINT32.encodeWithTag(writer, 16, message.popularity);
            ProtoAdapter.UINT64.encodeWithTag(writer, 17, message.popularity_timestamp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 19, message.incr_popularity);
            ProtoAdapter.UINT32.encodeWithTag(writer, 20, message.gift_level);
            // The preserved unrecognised tags go last, after all known fields, so re-encoding a
            // decoded message keeps data this class cannot interpret.
            writer.writeBytes(message.unknownFields());
        }

        /**
         * Reads tag/value pairs until the reader reports the end of the message, feeding each
         * value into a Builder. A tag that occurs more than once keeps its last value, because
         * each setter overwrites the previous one. Fields that never appear stay null.
         */
        public GiftMessage readMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message's bytes end. It must be passed back to
            // endMessage, so that a nested message stops at its own length rather than consuming
            // the rest of the outer buffer.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // A result of -1 from nextTag means the enclosing message's bytes are used up.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // Every known tag decodes with the same adapter type that writeMessage
                        // uses for it. Any mismatch would misread the bytes or fail with an
                        // IOException.
                        builder.setGiftId(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 2:
                        builder.setGiftName(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 3:
                        builder.setGiftCount(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 4:
                        builder.setZhuboAsset(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 5:
                        builder.setZhuboAssetTimestamp(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 6:
                        builder.setGiftValue(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 7:
                        builder.setAvatarTimestamp(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 8:
                        builder.setIp(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 9:
                        builder.setContinueId(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 10:
                        builder.setGiftType(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 11:
                        builder.setMsgBody(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 12:
                        builder.setRedEnvelopId(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 13:
                        builder.setOrderId(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 14:
                        builder.setLiveStreamUrl(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 15:
                        builder.setBatchCount(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 16:
                        builder.setPopularity(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 17:
                        builder.setPopularityTimestamp(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 19:
                        builder.setIncrPopularity(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    case 20:
                        builder.setGiftLevel(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    // Any tag not listed above lands here, including 18, which no field uses.
                    default:
                        // Keep fields this version does not know about
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        // Decodes the value with the raw adapter for its wire type (varint,
                        // fixed32, fixed64 or length-delimited), so it can be stored as-is and
                        // re-emitted later by writeMessage.
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
            // Must come after the loop. It checks that the reader stopped exactly at the message
            // boundary and restores the outer message's limit.
            reader.endMessage(token);
            // build() attaches the collected unknown fields, so decoding then encoding reproduces
            // them.
            return builder.build();
        }

        /**
         * Drops only the unknown-field bytes. All nineteen declared fields are copied unchanged
         * into the result.
         */
        public GiftMessage redactMessage(GiftMessage message) {
            Builder builder = message.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable staging area for a GiftMessage. The fields are public and default to null, which
     * means "absent" once built. The setters accept null, return this for chaining and do no
     * validation.
     */
    public static final class Builder extends Message.Builder<GiftMessage, Builder> {
        public Long avatar_timestamp;
        public Integer batch_count;
        public Long continueId;
        public Integer giftId;
        public Integer gift_count;
        public Integer gift_level;
        public String gift_name;
        public Integer gift_type;
        public Integer gift_value;
        public Integer incr_popularity;
        public String ip;
        public String live_stream_url;
        public String msg_body;
        public String order_id;
        public Integer popularity;
        public Long popularity_timestamp;
        public String red_envelop_id;
        public Integer zhubo_asset;
        public Long zhubo_asset_timestamp;

        /**
         * Each setter replaces the stored value, and passing null clears the field. readMessage
         * relies on this overwrite behaviour when a tag appears more than once.
         */
        public Builder setGiftId(Integer giftId) {
            this.giftId = giftId;
            return this;
        }

        public Builder setGiftName(String gift_name) {
            this.gift_name = gift_name;
            return this;
        }

        public Builder setGiftCount(Integer gift_count) {
            this.gift_count = gift_count;
            return this;
        }

        public Builder setZhuboAsset(Integer zhubo_asset) {
            this.zhubo_asset = zhubo_asset;
            return this;
        }

        public Builder setZhuboAssetTimestamp(Long zhubo_asset_timestamp) {
            this.zhubo_asset_timestamp = zhubo_asset_timestamp;
            return this;
        }

        public Builder setGiftValue(Integer gift_value) {
            this.gift_value = gift_value;
            return this;
        }

        public Builder setAvatarTimestamp(Long avatar_timestamp) {
            this.avatar_timestamp = avatar_timestamp;
            return this;
        }

        public Builder setIp(String ip) {
            this.ip = ip;
            return this;
        }

        public Builder setContinueId(Long continueId) {
            this.continueId = continueId;
            return this;
        }

        public Builder setGiftType(Integer gift_type) {
            this.gift_type = gift_type;
            return this;
        }

        public Builder setMsgBody(String msg_body) {
            this.msg_body = msg_body;
            return this;
        }

        public Builder setRedEnvelopId(String red_envelop_id) {
            this.red_envelop_id = red_envelop_id;
            return this;
        }

        public Builder setOrderId(String order_id) {
            this.order_id = order_id;
            return this;
        }

        public Builder setLiveStreamUrl(String live_stream_url) {
            this.live_stream_url = live_stream_url;
            return this;
        }

        public Builder setBatchCount(Integer batch_count) {
            this.batch_count = batch_count;
            return this;
        }

        public Builder setPopularity(Integer popularity) {
            this.popularity = popularity;
            return this;
        }

        public Builder setPopularityTimestamp(Long popularity_timestamp) {
            this.popularity_timestamp = popularity_timestamp;
            return this;
        }

        public Builder setIncrPopularity(Integer incr_popularity) {
            this.incr_popularity = incr_popularity;
            return this;
        }

        public Builder setGiftLevel(Integer gift_level) {
            this.gift_level = gift_level;
            return this;
        }

        @Override
        public GiftMessage build() {
            // The arguments must follow the constructor's tag-ordered parameter list. Fields of
            // the same type, such as the many Integer fields, would compile even if swapped.
            return new GiftMessage(giftId, gift_name, gift_count, zhubo_asset, zhubo_asset_timestamp, gift_value,
                    avatar_timestamp, ip, continueId, gift_type, msg_body, red_envelop_id, order_id, live_stream_url,
                    batch_count, popularity, popularity_timestamp, incr_popularity, gift_level,
                    super.buildUnknownFields());
        }
    }
}
