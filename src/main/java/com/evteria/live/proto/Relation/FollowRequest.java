/*
 * Defines an immutable Wire protobuf message that carries a follow request between two user ids,
 * plus optional room, app, channel, source and third-party account details. The nested Builder
 * collects field values and validates them, and the private adapter turns instances into protobuf
 * bytes and back. Decoding reads tags into a Builder and then calls build, so the required-field
 * check in build also applies to parsed input. Field tags the adapter does not know are kept as
 * unknown fields, which encode writes out again and redact removes.
 */
package com.evteria.live.proto.Relation;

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
 * Instances are immutable because every field is final; the only way to get a changed copy is
 * through newBuilder and build.
 */
public final class FollowRequest extends Message<FollowRequest, FollowRequest.Builder> {
    /**
     * Shared adapter used by the Message base class, toByteArray and callers for encoding,
     * decoding, sizing and redaction.
     */
    public static final ProtoAdapter<FollowRequest> ADAPTER = new ProtoAdapter_FollowRequest();
    /**
     * These are proto default values only; neither constructor nor build substitutes them, so an
     * absent optional field stays null on the instance.
     */
    public static final String DEFAULT_CHANNELID = "";
    public static final Integer DEFAULT_APPID = Integer.valueOf(0);
    public static final Integer DEFAULT_ROOMTYPE = Integer.valueOf(0);
    public static final String DEFAULT_ROOMID = "";
    public static final Long DEFAULT_TARGETID = Long.valueOf(0L);
    public static final Long DEFAULT_USERID = Long.valueOf(0L);
    public static final Integer DEFAULT_SOURCEID = Integer.valueOf(0);
    public static final Integer DEFAULT_THIRDACCOUNTTYPE = Integer.valueOf(0);
    public static final String DEFAULT_THIRDUID = "";
    private static final long serialVersionUID = 0;
    /**
     * Tag numbers, not declaration order, decide wire layout: encode writes tags 1 through 9 in
     * ascending order regardless of how fields are listed here.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String channelId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer appid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer roomType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String roomId;
    /**
     * Marked REQUIRED, and Builder.build refuses to create an instance while this or userId is
     * null.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long targetId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long userId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 7)
    public final Integer sourceId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 8)
    public final Integer thirdAccountType;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String thirdUid;

    /**
     * Convenience form for hand-built messages: no unknown fields are carried.
     */
    public FollowRequest(Long userId, Long targetId, String roomId, Integer roomType, Integer appid, String channelId,
                         Integer sourceId, Integer thirdAccountType, String thirdUid) {
        this(userId, targetId, roomId, roomType, appid, channelId, sourceId, thirdAccountType, thirdUid,
                ByteString.EMPTY);
    }

    /**
     * userId and targetId are expected to be non-null here, because equals and hashCode call
     * methods on them without a null check; Builder.build enforces this before calling.
     */
    public FollowRequest(Long userId, Long targetId, String roomId, Integer roomType, Integer appid, String channelId,
                         Integer sourceId, Integer thirdAccountType, String thirdUid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.targetId = targetId;
        this.roomId = roomId;
        this.roomType = roomType;
        this.appid = appid;
        this.channelId = channelId;
        this.sourceId = sourceId;
        this.thirdAccountType = thirdAccountType;
        this.thirdUid = thirdUid;
    }

    /**
     * Copies every declared field and the unknown fields into a fresh Builder, so edits to the
     * builder cannot reach this instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        builder.targetId = this.targetId;
        builder.roomId = this.roomId;
        builder.roomType = this.roomType;
        builder.appid = this.appid;
        builder.channelId = this.channelId;
        builder.sourceId = this.sourceId;
        builder.thirdAccountType = this.thirdAccountType;
        builder.thirdUid = this.thirdUid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FollowRequest)) {
            return false;
        } else {
            FollowRequest request = (FollowRequest) other;
            // Unknown fields are compared first, then the two required ids with plain equals, then
            // optional fields with Internal.equals so two nulls count as equal; any single
            // mismatch makes the result false.
            return !this.unknownFields().equals(request.unknownFields()) ||
                    !this.userId.equals(request.userId) ||
                    !this.targetId.equals(request.targetId) ||
                    !Internal.equals(this.roomId, request.roomId) ||
                    !Internal.equals(this.roomType, request.roomType) ||
                    !Internal.equals(this.appid, request.appid) ||
                    !Internal.equals(this.channelId, request.channelId) ||
                    !Internal.equals(this.sourceId, request.sourceId) ||
                    !Internal.equals(this.thirdAccountType, request.thirdAccountType) ||
                    !Internal.equals(this.thirdUid, request.thirdUid) ? false : true;
        }
    }

    public int hashCode() {
        // Reads the hash cached in the inherited hashCode field; 0 means not yet computed, so a
        // hash that really is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null optionals
            // adding 0; for example, a running value h, userId 7 and targetId 9 become (h*37 +
            // 7)*37 + 9, because a Long's hash equals its value when the value is small.
            result = result * 37 + this.userId.hashCode();
            result = result * 37 + this.targetId.hashCode();
            result = result * 37 + (this.roomId != null ? this.roomId.hashCode() : 0);
            result = result * 37 + (this.roomType != null ? this.roomType.hashCode() : 0);
            result = result * 37 + (this.appid != null ? this.appid.hashCode() : 0);
            result = result * 37 + (this.channelId != null ? this.channelId.hashCode() : 0);
            result = result * 37 + (this.sourceId != null ? this.sourceId.hashCode() : 0);
            result = result * 37 + (this.thirdAccountType != null ? this.thirdAccountType.hashCode() : 0);
            result = result * 37 + (this.thirdUid != null ? this.thirdUid.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ". The replace call below swaps the first two characters for
        // the class prefix, so userId 7 and targetId 9 with nothing else set give
        // "FollowRequest{userId=7, targetId=9}".
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(", targetId=");
        builder.append(this.targetId);
        if (this.roomId != null) {
            builder.append(", roomId=");
            builder.append(this.roomId);
        }

        if (this.roomType != null) {
            builder.append(", roomType=");
            builder.append(this.roomType);
        }

        if (this.appid != null) {
            builder.append(", appid=");
            builder.append(this.appid);
        }

        if (this.channelId != null) {
            builder.append(", channelId=");
            builder.append(this.channelId);
        }

        if (this.sourceId != null) {
            builder.append(", sourceId=");
            builder.append(this.sourceId);
        }

        if (this.thirdAccountType != null) {
            builder.append(", thirdAccountType=");
            builder.append(this.thirdAccountType);
        }

        if (this.thirdUid != null) {
            builder.append(", thirdUid=");
            builder.append(this.thirdUid);
        }

        StringBuilder result = builder.replace(0, 2, "FollowRequest{");
        result.append('}');
        return result.toString();
    }

    /**
     * Encodes through ADAPTER, so the result includes unknown fields kept from decoding.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable and not validated until build; setters return this so calls can be chained.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<FollowRequest, Builder> {
        public String channelId;
        public Integer appid;
        public Integer roomType;
        public String roomId;
        public Long targetId;
        public Long userId;
        public Integer sourceId;
        public Integer thirdAccountType;
        public String thirdUid;

        public Builder() {
        }

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setTargetId(Long targetId) {
            this.targetId = targetId;
            return this;
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setRoomType(Integer roomType) {
            this.roomType = roomType;
            return this;
        }

        public Builder setAppid(Integer appid) {
            this.appid = appid;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setSourceId(Integer sourceId) {
            this.sourceId = sourceId;
            return this;
        }

        public Builder setThirdAccountType(Integer thirdAccountType) {
            this.thirdAccountType = thirdAccountType;
            return this;
        }

        public Builder setThirdUid(String thirdUid) {
            this.thirdUid = thirdUid;
            return this;
        }

        public FollowRequest build() {
            // Only the two required ids are checked; every optional field may be null.
            if (this.userId != null && this.targetId != null) {
                return new FollowRequest(this.userId, this.targetId, this.roomId, this.roomType, this.appid,
                        this.channelId, this.sourceId, this.thirdAccountType, this.thirdUid,
                        this.buildUnknownFields());
            } else {
                // Throws an exception that names whichever of userId and targetId is missing, and
                // the same exception leaves decode when parsed bytes lack tag 1 or 2.
                throw Internal.missingRequiredFields(this.userId, "userId", this.targetId, "targetId");
            }
        }
    }

    /**
     * LENGTH_DELIMITED is the encoding this message uses when it is embedded as a field of another
     * message.
     */
    private static final class ProtoAdapter_FollowRequest extends ProtoAdapter<FollowRequest> {
        public ProtoAdapter_FollowRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, FollowRequest.class);
        }

        public int encodedSize(FollowRequest request) {
            // Sum of each field's tagged size, where a null field contributes 0, plus the raw
            // unknown-field bytes. For example, userId 1 costs 1 key byte plus 1 varint byte,
            // which is 2 bytes. This must match what encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, request.userId) + ProtoAdapter.UINT64.encodedSizeWithTag(2
                    , request.targetId) + ProtoAdapter.STRING.encodedSizeWithTag(3, request.roomId) + ProtoAdapter
                    .UINT32.encodedSizeWithTag(4, request.roomType) + ProtoAdapter.UINT32.encodedSizeWithTag(5, request
                    .appid) + ProtoAdapter.STRING.encodedSizeWithTag(6, request.channelId) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(7, request.sourceId) + ProtoAdapter.UINT32.encodedSizeWithTag(8, request
                    .thirdAccountType) + ProtoAdapter.STRING.encodedSizeWithTag(9, request.thirdUid) + request
                    .unknownFields().size();
        }

        /**
         * A null value writes nothing for its tag, so optional fields that are absent simply do
         * not appear on the wire.
         */
        public void encode(ProtoWriter writer, FollowRequest request) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, request.userId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, request.targetId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, request.roomId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, request.roomType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, request.appid);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, request.channelId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, request.sourceId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, request.thirdAccountType);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, request.thirdUid);
            // Unknown fields are appended as raw bytes after the known tags, so fields from a
            // newer schema survive a decode-and-encode round trip.
            writer.writeBytes(request.unknownFields());
        }

        public FollowRequest decode(ProtoReader reader) throws IOException {
            FollowRequest.Builder builder = new FollowRequest.Builder();
            // The token brackets this message's bytes; endMessage must get the same token so the
            // reader returns to the enclosing scope.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 when this message's bytes are used up, which is the only exit
                // from the loop.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    // If a tag repeats, the later value overwrites the earlier one because each
                    // case just calls the setter again.
                    case 1:
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTargetId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.setRoomType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setAppid(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.setChannelId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.setSourceId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setThirdAccountType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 9:
                        builder.setThirdUid(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored on the builder, which keeps it for re-encoding instead of
                        // dropping it.
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * Removes only unknown fields; every declared field, the ids included, is copied through
         * unchanged.
         */
        public FollowRequest redact(FollowRequest request) {
            FollowRequest.Builder builder = request.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
