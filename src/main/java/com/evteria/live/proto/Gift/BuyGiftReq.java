/*
 * Defines the gift-purchase request as an immutable Wire protobuf message, plus the builder and
 * codec that create, encode and decode it. The five fields on tags 1 to 5 are required, and the
 * rest may be null. Builder.build() is the one place that rejects null required fields, and equals
 * and hashCode rely on that check. The nested ProtoAdapter_BuyGiftReq writes the fields in
 * ascending tag order. When decoding, it fills a Builder tag by tag and keeps unrecognised tags as
 * unknown fields, so the message can be re-encoded without losing them.
 */
package com.evteria.live.proto.Gift;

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
 * Instances are immutable. To change a field, call newBuilder(), set the value and build a new
 * message.
 */
public final class BuyGiftReq extends Message<BuyGiftReq, BuyGiftReq.Builder> {
    /**
     * This single codec instance is passed to the superclass by the constructor, so all Wire
     * encoding and decoding of this message goes through it.
     */
    public static final ProtoAdapter<BuyGiftReq> ADAPTER = new ProtoAdapter_BuyGiftReq();
    /**
     * Nothing shown reads these DEFAULT_ constants. The builder and decoder leave an unset
     * optional field as null, and do not fill it with one of these values.
     */
    public static final Long DEFAULT_USERID = 0L;
    public static final Long DEFAULT_RECEIVERID = 0L;
    public static final String DEFAULT_ROOMID = "";
    public static final Integer DEFAULT_GIFTID = 0;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final Integer DEFAULT_COUNT = 1;
    public static final Integer DEFAULT_GIFTCOUNT = 1;
    public static final Long DEFAULT_CONTINUEID = 0L;
    public static final String DEFAULT_MSG_BODY = "";
    public static final Integer DEFAULT_ROOM_TYPE = 0;
    public static final Boolean DEFAULT_USE_GIFT_CARD = false;
    public static final Platform DEFAULT_PLATFORM = Platform.IOS;
    public static final String DEFAULT_ACCESS_TOKEN = "";
    public static final Integer DEFAULT_SOURCE = 0;
    public static final Long DEFAULT_COUPONID = 0L;
    public static final String DEFAULT_VIDEOID = "";
    private static final long serialVersionUID = 0;
    /**
     * UID
     */
    @WireField(
            tag = 1,
            label = WireField.Label.REQUIRED,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long userId;
    /**
     * 接受者ID
     */
    @WireField(
            tag = 2,
            label = WireField.Label.REQUIRED,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long receiverId;
    /**
     * This field is required, like tags 1, 2, 4 and 5, and build() throws if it is null.
     */
    @WireField(
            tag = 3,
            label = WireField.Label.REQUIRED,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String roomId;
    /**
     * UINT32 is carried in a signed Integer, so wire values above 2147483647 read back as negative
     * numbers in Java.
     */
    @WireField(
            tag = 4,
            label = WireField.Label.REQUIRED,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer giftId;
    /**
     * UINT64 is carried in a signed Long, so values above Long.MAX_VALUE appear negative here,
     * although they round-trip through the wire unchanged.
     */
    @WireField(
            tag = 5,
            label = WireField.Label.REQUIRED,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;
    /**
     * 赠送礼物数目
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer count;
    /**
     * From here on every field is optional. A null value is left out of the encoding and adds
     * nothing to encodedSize.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer giftCount;
    /**
     * 连送ID
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long continueId;
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg_body;
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer room_type;
    /**
     * 是否礼品卡开关.
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_gift_card;
    /**
     * On decode, a numeric value that Platform's adapter does not recognise is not stored here.
     * The field stays null, and the raw number is kept as an unknown field on tag 14.
     */
    @WireField(
            tag = 14,
            adapter = "com.evteria.live.proto.Gift.Platform#ADAPTER"
    )
    public final Platform platform;
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String access_token;
    /**
     * Stored as a raw integer, so any uint32 value is accepted without mapping it to a named
     * constant.
     */
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer source;
    /**
     * 优惠券ID
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long couponId;
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String videoId;

    /**
     * Convenience form for messages with no unknown fields. It passes ByteString.EMPTY to the full
     * constructor.
     */
    public BuyGiftReq(Long userId, Long receiverId, String roomId, Integer giftId, Long timestamp, Integer count, Integer giftCount, Long continueId, String msg_body, Integer room_type, Boolean use_gift_card, Platform platform, String access_token, Integer source, Long couponId, String videoId) {
        this(userId, receiverId, roomId, giftId, timestamp, count, giftCount, continueId, msg_body, room_type, use_gift_card, platform, access_token, source, couponId, videoId, ByteString.EMPTY);
    }

    /**
     * This constructor does no null checks, so the non-null rule for the required fields holds
     * only for instances made through Builder.build() or the adapter's decode.
     */
    public BuyGiftReq(Long userId, Long receiverId, String roomId, Integer giftId, Long timestamp, Integer count, Integer giftCount, Long continueId, String msg_body, Integer room_type, Boolean use_gift_card, Platform platform, String access_token, Integer source, Long couponId, String videoId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.receiverId = receiverId;
        this.roomId = roomId;
        this.giftId = giftId;
        this.timestamp = timestamp;
        this.count = count;
        this.giftCount = giftCount;
        this.continueId = continueId;
        this.msg_body = msg_body;
        this.room_type = room_type;
        this.use_gift_card = use_gift_card;
        this.platform = platform;
        this.access_token = access_token;
        this.source = source;
        this.couponId = couponId;
        this.videoId = videoId;
    }

    /**
     * Copies every field and the unknown-field bytes, so calling build() on the returned builder
     * straight away gives a message equal to this one. redact() starts from this copy.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.receiverId = receiverId;
        builder.roomId = roomId;
        builder.giftId = giftId;
        builder.timestamp = timestamp;
        builder.count = count;
        builder.giftCount = giftCount;
        builder.continueId = continueId;
        builder.msg_body = msg_body;
        builder.room_type = room_type;
        builder.use_gift_card = use_gift_card;
        builder.platform = platform;
        builder.access_token = access_token;
        builder.source = source;
        builder.couponId = couponId;
        builder.videoId = videoId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BuyGiftReq)) return false;
        BuyGiftReq o = (BuyGiftReq) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different unrecognised tags are not equal. Required fields use plain equals() because
        // build() guarantees they are non-null, and optional fields use the null-safe
        // Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && userId.equals(o.userId)
                && receiverId.equals(o.receiverId)
                && roomId.equals(o.roomId)
                && giftId.equals(o.giftId)
                && timestamp.equals(o.timestamp)
                && Internal.equals(count, o.count)
                && Internal.equals(giftCount, o.giftCount)
                && Internal.equals(continueId, o.continueId)
                && Internal.equals(msg_body, o.msg_body)
                && Internal.equals(room_type, o.room_type)
                && Internal.equals(use_gift_card, o.use_gift_card)
                && Internal.equals(platform, o.platform)
                && Internal.equals(access_token, o.access_token)
                && Internal.equals(source, o.source)
                && Internal.equals(couponId, o.couponId)
                && Internal.equals(videoId, o.videoId);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose real hash works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, and a null optional field
            // adds 0. For example, a start of 1 and a userId hash of 5 give 1*37+5 = 42, and the
            // next field's hash is then added to 42*37.
            result = result * 37 + userId.hashCode();
            result = result * 37 + receiverId.hashCode();
            result = result * 37 + roomId.hashCode();
            result = result * 37 + giftId.hashCode();
            result = result * 37 + timestamp.hashCode();
            result = result * 37 + (count != null ? count.hashCode() : 0);
            result = result * 37 + (giftCount != null ? giftCount.hashCode() : 0);
            result = result * 37 + (continueId != null ? continueId.hashCode() : 0);
            result = result * 37 + (msg_body != null ? msg_body.hashCode() : 0);
            result = result * 37 + (room_type != null ? room_type.hashCode() : 0);
            result = result * 37 + (use_gift_card != null ? use_gift_card.hashCode() : 0);
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            result = result * 37 + (access_token != null ? access_token.hashCode() : 0);
            result = result * 37 + (source != null ? source.hashCode() : 0);
            result = result * 37 + (couponId != null ? couponId.hashCode() : 0);
            result = result * 37 + (videoId != null ? videoId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry, including the first, is written with a leading ", ". Optional entries
        // appear only when they are non-null.
        builder.append(", userId=").append(userId);
        builder.append(", receiverId=").append(receiverId);
        builder.append(", roomId=").append(roomId);
        builder.append(", giftId=").append(giftId);
        builder.append(", timestamp=").append(timestamp);
        if (count != null) builder.append(", count=").append(count);
        if (giftCount != null) builder.append(", giftCount=").append(giftCount);
        if (continueId != null) builder.append(", continueId=").append(continueId);
        if (msg_body != null) builder.append(", msg_body=").append(msg_body);
        if (room_type != null) builder.append(", room_type=").append(room_type);
        if (use_gift_card != null) builder.append(", use_gift_card=").append(use_gift_card);
        if (platform != null) builder.append(", platform=").append(platform);
        if (access_token != null) builder.append(", access_token=").append(access_token);
        if (source != null) builder.append(", source=").append(source);
        if (couponId != null) builder.append(", couponId=").append(couponId);
        if (videoId != null) builder.append(", videoId=").append(videoId);
        // This replaces the first two characters, the leading ", ", with the class prefix. For
        // example, ", userId=5, receiverId=9" becomes "BuyGiftReq{userId=5, receiverId=9}".
        return builder.replace(0, 2, "BuyGiftReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER, so the bytes follow the field order in
        // ProtoAdapter_BuyGiftReq.encode, with the unknown fields appended last.
        return ADAPTER.encode(this);
    }

    /**
     * A mutable builder whose public fields can be assigned directly or through the chained
     * setters. Only build() checks them.
     */
    public static final class Builder extends Message.Builder<BuyGiftReq, Builder> {
        public Long userId;
        public Long receiverId;
        public String roomId;
        public Integer giftId;
        public Long timestamp;
        public Integer count;
        public Integer giftCount;
        public Long continueId;
        public String msg_body;
        public Integer room_type;
        public Boolean use_gift_card;
        public Platform platform;
        public String access_token;
        public Integer source;
        public Long couponId;
        public String videoId;

        /**
         * UID
         */
        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        /**
         * 接受者ID
         */
        public Builder setReceiverId(Long receiverId) {
            this.receiverId = receiverId;
            return this;
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setGiftId(Integer giftId) {
            this.giftId = giftId;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * 赠送礼物数目
         */
        public Builder setCount(Integer count) {
            this.count = count;
            return this;
        }

        public Builder setGiftCount(Integer giftCount) {
            this.giftCount = giftCount;
            return this;
        }

        /**
         * 连送ID
         */
        public Builder setContinueId(Long continueId) {
            this.continueId = continueId;
            return this;
        }

        public Builder setMsgBody(String msg_body) {
            this.msg_body = msg_body;
            return this;
        }

        public Builder setRoomType(Integer room_type) {
            this.room_type = room_type;
            return this;
        }

        /**
         * 是否礼品卡开关.
         */
        public Builder setUseGiftCard(Boolean use_gift_card) {
            this.use_gift_card = use_gift_card;
            return this;
        }

        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        public Builder setAccessToken(String access_token) {
            this.access_token = access_token;
            return this;
        }

        public Builder setSource(Integer source) {
            this.source = source;
            return this;
        }

        /**
         * 优惠券ID
         */
        public Builder setCouponId(Long couponId) {
            this.couponId = couponId;
            return this;
        }

        public Builder setVideoId(String videoId) {
            this.videoId = videoId;
            return this;
        }

        @Override
        public BuyGiftReq build() {
            // Only the five required fields are checked. An optional field left null simply
            // produces a message with that field absent.
            if (userId == null
                    || receiverId == null
                    || roomId == null
                    || giftId == null
                    || timestamp == null) {
                // Throws with the names of the fields that are null. For example, if only
                // timestamp is unset, the error names timestamp and none of the others.
                throw Internal.missingRequiredFields(userId, "userId",
                        receiverId, "receiverId",
                        roomId, "roomId",
                        giftId, "giftId",
                        timestamp, "timestamp");
            }
            // Builds the message from the fields together with any unknown fields collected
            // through addUnknownField, which is how decode keeps unrecognised tags.
            return new BuyGiftReq(userId, receiverId, roomId, giftId, timestamp, count, giftCount, continueId, msg_body, room_type, use_gift_card, platform, access_token, source, couponId, videoId, super.buildUnknownFields());
        }
    }

    /**
     * The codec's size, write and read logic must stay in step field by field. Adding a field
     * means updating encodedSize, encode, decode and the Builder together.
     */
    private static final class ProtoAdapter_BuyGiftReq extends ProtoAdapter<BuyGiftReq> {
        ProtoAdapter_BuyGiftReq() {
            // LENGTH_DELIMITED because an embedded message is written as a byte length followed by
            // its contents.
            super(FieldEncoding.LENGTH_DELIMITED, BuyGiftReq.class);
        }

        @Override
        public int encodedSize(BuyGiftReq value) {
            // Must return exactly the number of bytes that encode() writes. A null field adds 0,
            // and the unknown-field bytes are counted at their raw size.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.receiverId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.roomId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.giftId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.timestamp)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.count)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(9, value.giftCount)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.continueId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, value.msg_body)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(12, value.room_type)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.use_gift_card)
                    + Platform.ADAPTER.encodedSizeWithTag(14, value.platform)
                    + ProtoAdapter.STRING.encodedSizeWithTag(15, value.access_token)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(17, value.source)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(18, value.couponId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(19, value.videoId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BuyGiftReq value) throws IOException {
            // Fields are written in ascending tag order. A null optional field writes nothing, so
            // an absent field is never encoded as zero or an empty string.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.receiverId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.roomId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.giftId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.timestamp);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.count);
            ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.giftCount);
            ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.continueId);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.msg_body);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.room_type);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.use_gift_card);
            Platform.ADAPTER.encodeWithTag(writer, 14, value.platform);
            ProtoAdapter.STRING.encodeWithTag(writer, 15, value.access_token);
            ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.source);
            ProtoAdapter.UINT64.encodeWithTag(writer, 18, value.couponId);
            ProtoAdapter.STRING.encodeWithTag(writer, 19, value.videoId);
            // Unknown fields are copied back as the raw bytes they were read as. This keeps tags
            // this class does not declare when a decoded message is encoded again.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BuyGiftReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop, so that the
            // reader returns to the enclosing message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. Fields may arrive in any
            // order, and a repeated tag overwrites the earlier value because each setter replaces
            // the field.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setReceiverId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setGiftId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 8:
                        builder.setCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.setGiftCount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 10:
                        builder.setContinueId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 11:
                        builder.setMsgBody(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 12:
                        builder.setRoomType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 13:
                        builder.setUseGiftCard(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 14:
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Keeps the unrecognised platform number as a varint on tag 14, so it
                            // is re-encoded unchanged instead of being dropped.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 15:
                        builder.setAccessToken(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 17:
                        builder.setSource(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 18:
                        builder.setCouponId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 19:
                        builder.setVideoId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any undeclared tag, such as 6, 7 or 16, is read with the raw adapter for
                        // its wire type and stored as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Throws if the input lacked any of tags 1 to 5, so incomplete bytes never produce a
            // message.
            return builder.build();
        }

        @Override
        public BuyGiftReq redact(BuyGiftReq value) {
            // Only the unknown fields are removed. Every declared field, including access_token,
            // keeps its value in the redacted copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
