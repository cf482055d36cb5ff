/*
 * Defines an immutable protobuf message built on the Wire runtime: two required unsigned 64-bit
 * ids, three optional unsigned 32-bit numbers and two optional boolean flags. Values are filled in
 * through the nested Builder, whose build() rejects a missing id. The nested adapter turns the
 * message into bytes and back, and decoding also ends in build(). Unknown tags are kept as raw
 * bytes so they survive a decode and re-encode, and they count in equals and hashCode.
 */
package com.evteria.live.proto.LiveComment;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetPlayedLiveCommentsRequest extends Message<GetPlayedLiveCommentsRequest, GetPlayedLiveCommentsRequest.Builder> {
    /**
     * Created when the class loads and passed to the superclass in the constructor, so encode,
     * size and toByteArray calls on any instance all go through this adapter.
     */
    public static final ProtoAdapter<GetPlayedLiveCommentsRequest> ADAPTER = new GetPlayedLiveCommentsRequestAdapter();
    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_USERID = 0L;
    public static final Long DEFAULT_TID = 0L;
    public static final Integer DEFAULT_SMALLTIME = 0;
    public static final Integer DEFAULT_BIGTIME = 0;
    public static final Integer DEFAULT_LIMIT = 0;
    public static final Boolean DEFAULT_NEEDLIVECOMMENT = false;
    public static final Boolean DEFAULT_NEEDCOUNT = false;

    /**
     * Required, tag 1. Builder.build() throws when it is null, and equals and hashCode call
     * methods on it without a null check, so instances made through the public constructor must
     * also supply it.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED)
    public final Long userId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED)
    public final Long tid;

    /**
     * Optional. Null means absent: Wire's encodeWithTag writes nothing for a null value and
     * encodedSizeWithTag counts 0 bytes for it.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer smallTime;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer bigTime;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean needLiveComment;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean needCount;

    /**
     * Same as the full constructor with no unknown fields, so encoding emits only the known tags.
     */
    public GetPlayedLiveCommentsRequest(Long userId, Long tid, Integer smallTime, Integer bigTime, Integer limit, Boolean needLiveComment, Boolean needCount) {
        this(userId, tid, smallTime, bigTime, limit, needLiveComment, needCount, ByteString.EMPTY);
    }

    /**
     * Does not check the required ids; only Builder.build() enforces them.
     */
    public GetPlayedLiveCommentsRequest(Long userId, Long tid, Integer smallTime, Integer bigTime, Integer limit, Boolean needLiveComment, Boolean needCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.tid = tid;
        this.smallTime = smallTime;
        this.bigTime = bigTime;
        this.limit = limit;
        this.needLiveComment = needLiveComment;
        this.needCount = needCount;
    }

    /**
     * Copies every field and the retained unknown bytes into a fresh builder, so a
     * modify-and-build round trip keeps tags this class does not recognise.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.tid = tid;
        builder.smallTime = smallTime;
        builder.bigTime = bigTime;
        builder.limit = limit;
        builder.needLiveComment = needLiveComment;
        builder.needCount = needCount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in the comparison, so two requests with identical known fields but
     * different unrecognised bytes are not equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetPlayedLiveCommentsRequest)) {
            return false;
        }
        GetPlayedLiveCommentsRequest o = (GetPlayedLiveCommentsRequest) other;
        return unknownFields().equals(o.unknownFields())
                && userId.equals(o.userId)
                && tid.equals(o.tid)
                && Internal.equals(smallTime, o.smallTime)
                && Internal.equals(bigTime, o.bigTime)
                && Internal.equals(limit, o.limit)
                && Internal.equals(needLiveComment, o.needLiveComment)
                && Internal.equals(needCount, o.needCount);
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means "not yet computed". A message
     * whose hash really is 0 is recomputed on each call. Each step multiplies by 37 and adds the
     * next field's hash, with 0 for a null optional field.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + userId.hashCode();
            result = result * 37 + tid.hashCode();
            result = result * 37 + (smallTime != null ? smallTime.hashCode() : 0);
            result = result * 37 + (bigTime != null ? bigTime.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (needLiveComment != null ? needLiveComment.hashCode() : 0);
            result = result * 37 + (needCount != null ? needCount.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Every entry is prefixed with ", ", and then the first two characters are replaced by the
     * class name and a brace. For example, userId 5 and tid 9 with nothing else set give
     * GetPlayedLiveCommentsRequest{userId=5, tid=9}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("");
        builder.append(", userId=").append(userId);
        builder.append(", tid=").append(tid);
        if (smallTime != null) builder.append(", smallTime=").append(smallTime);
        if (bigTime != null) builder.append(", bigTime=").append(bigTime);
        if (limit != null) builder.append(", limit=").append(limit);
        if (needLiveComment != null) builder.append(", needLiveComment=").append(needLiveComment);
        if (needCount != null) builder.append(", needCount=").append(needCount);
        return builder.replace(0, 2, "GetPlayedLiveCommentsRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Mutable, single-use holder. Its fields are public, and decode writes into it one tag at a
     * time before building.
     */
    public static final class Builder extends Message.Builder<GetPlayedLiveCommentsRequest, Builder> {
        public Long userId;

        public Long tid;

        public Integer smallTime;

        public Integer bigTime;

        public Integer limit;

        public Boolean needLiveComment;

        public Boolean needCount;

        public Builder() {
        }

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setTid(Long tid) {
            this.tid = tid;
            return this;
        }

        public Builder setSmallTime(Integer smallTime) {
            this.smallTime = smallTime;
            return this;
        }

        public Builder setBigTime(Integer bigTime) {
            this.bigTime = bigTime;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setNeedLiveComment(Boolean needLiveComment) {
            this.needLiveComment = needLiveComment;
            return this;
        }

        public Builder setNeedCount(Boolean needCount) {
            this.needCount = needCount;
            return this;
        }

        /**
         * Fails with the exception from Internal.missingRequiredFields, which names whichever of
         * userId and tid is null. This applies both to manual building and to decoding bytes that
         * lack tag 1 or tag 2.
         */
        public GetPlayedLiveCommentsRequest build() {
            if (userId == null
                    || tid == null) {
                throw Internal.missingRequiredFields(userId, "userId",
                        tid, "tid");
            }
            return new GetPlayedLiveCommentsRequest(userId, tid, smallTime, bigTime, limit, needLiveComment, needCount, buildUnknownFields());
        }
    }

    /**
     * Declared LENGTH_DELIMITED because a message is written as a length prefix followed by its
     * fields when it is nested or framed.
     */
    private static final class GetPlayedLiveCommentsRequestAdapter extends ProtoAdapter<GetPlayedLiveCommentsRequest> {
        public GetPlayedLiveCommentsRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPlayedLiveCommentsRequest.class);
        }

        /**
         * Adds up the tagged size of each known field, where null fields contribute 0, plus the
         * raw length of the unknown bytes. This must match exactly what encode writes.
         */
        public int encodedSize(GetPlayedLiveCommentsRequest value) {
            return UINT64.encodedSizeWithTag(1, value.userId)
                    + UINT64.encodedSizeWithTag(2, value.tid)
                    + UINT32.encodedSizeWithTag(3, value.smallTime)
                    + UINT32.encodedSizeWithTag(4, value.bigTime)
                    + UINT32.encodedSizeWithTag(5, value.limit)
                    + BOOL.encodedSizeWithTag(6, value.needLiveComment)
                    + BOOL.encodedSizeWithTag(7, value.needCount)
                    + value.unknownFields().size();
        }

        /**
         * Writes the known fields in tag order and then appends the unknown bytes verbatim. As a
         * result, unrecognised tags come after the known ones on re-encode, whatever their
         * original position.
         */
        public void encode(ProtoWriter writer, GetPlayedLiveCommentsRequest value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.userId);
            UINT64.encodeWithTag(writer, 2, value.tid);
            UINT32.encodeWithTag(writer, 3, value.smallTime);
            UINT32.encodeWithTag(writer, 4, value.bigTime);
            UINT32.encodeWithTag(writer, 5, value.limit);
            BOOL.encodeWithTag(writer, 6, value.needLiveComment);
            BOOL.encodeWithTag(writer, 7, value.needCount);
            writer.writeBytes(value.unknownFields());
        }

        public GetPlayedLiveCommentsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. If a tag appears more than
            // once, the later value overwrites the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setUserId(UINT64.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setTid(UINT64.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setSmallTime(UINT32.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.setBigTime(UINT32.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.setLimit(UINT32.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.setNeedLiveComment(BOOL.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.setNeedCount(BOOL.decode(reader));
                        break;
                    }
                    // Peeks at the wire type and reads the value with the matching raw adapter.
                    // This advances the reader past the field and keeps it as an unknown field
                    // instead of dropping it.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the scope opened by beginMessage. It must come after the loop so that the
            // reader returns to the enclosing message's position.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Clears only the unknown fields. No known field here is marked as redacted, so every id,
         * number and flag is kept. Because it ends in build(), the required ids must still be
         * present.
         */
        public GetPlayedLiveCommentsRequest redact(GetPlayedLiveCommentsRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
