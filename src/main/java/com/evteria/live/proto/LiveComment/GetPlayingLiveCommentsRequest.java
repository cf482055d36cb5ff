/*
 * Defines a Wire protobuf message that carries two required uint64 ids (tags 1 and 2), an optional
 * uint64 id (tag 3) and two optional booleans (tags 4 and 5). Callers fill a Builder, and build()
 * refuses to create a message without userId and tid. The nested adapter writes the known fields
 * in tag order and then appends any unknown bytes. It decodes by feeding each tag into a fresh
 * Builder, so decoded input passes through the same required-field check. equals, hashCode and
 * toString read userId and tid without null checks.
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

public final class GetPlayingLiveCommentsRequest extends Message<GetPlayingLiveCommentsRequest, GetPlayingLiveCommentsRequest.Builder> {
    public static final ProtoAdapter<GetPlayingLiveCommentsRequest> ADAPTER;
    public static final Boolean DEFAULT_NEEDCOUNT = Boolean.valueOf(false);
    public static final Boolean DEFAULT_NEEDLIVECOMMENT = Boolean.valueOf(false);
    public static final Long DEFAULT_TID = Long.valueOf(0);
    public static final Long DEFAULT_USERID = Long.valueOf(0);
    public static final Long DEFAULT_LASTLIVECOMMENTID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * Optional field: null means absent, and the adapter then writes no bytes for it and counts
     * zero toward its size.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean needCount;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean needLiveComment;
    /**
     * Required field. The declaration order of these fields differs from tag order; encode and
     * encodedSize follow tag order (1 to 5), not this order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long tid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long userId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long lastLiveCommentId;

    /**
     * Mutable staging area with public fields; each setter stores its value and returns this so
     * that calls can be chained before build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetPlayingLiveCommentsRequest, Builder> {
        public Boolean needCount;
        public Boolean needLiveComment;
        public Long tid;
        public Long userId;
        public Long lastLiveCommentId;

        public Builder setTid(Long tid) {
            this.tid = tid;
            return this;
        }

        public Builder setLastLiveCommentId(Long lastLiveCommentId) {
            this.lastLiveCommentId = lastLiveCommentId;
            return this;
        }

        public Builder setNeedCount(Boolean needCount) {
            this.needCount = needCount;
            return this;
        }

        public Builder setNeedLiveComment(Boolean needLiveComment) {
            this.needLiveComment = needLiveComment;
            return this;
        }

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Checks only the two required fields; optional fields may stay null.
         * Internal.missingRequiredFields builds an exception naming each null field, so with both
         * unset the message lists both userId and tid.
         */
        public GetPlayingLiveCommentsRequest build() {
            if (this.userId == null || this.tid == null) {
                throw Internal.missingRequiredFields(this.userId, "userId", this.tid, "tid");
            }
            // The argument order must match the constructor (userId, tid, lastLiveCommentId,
            // needLiveComment, needCount). The unknown fields collected through addUnknownField
            // during decode are carried into the message here.
            return new GetPlayingLiveCommentsRequest(this.userId, this.tid, this.lastLiveCommentId, this.needLiveComment, this.needCount, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED because, when this message is nested in another one, it travels as a
     * length-prefixed byte block.
     */
    private static final class ProtoAdapter_GetPlayingLiveCommentsRequest extends ProtoAdapter<GetPlayingLiveCommentsRequest> {
        public ProtoAdapter_GetPlayingLiveCommentsRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPlayingLiveCommentsRequest.class);
        }

        /**
         * Must agree byte for byte with encode. For example, with userId=1, tid=2 and the rest
         * null, each of the two fields takes one tag byte plus one varint byte, giving 4.
         */
        public int encodedSize(GetPlayingLiveCommentsRequest value) {
            return (((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.tid)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.lastLiveCommentId)) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.needLiveComment)) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.needCount) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetPlayingLiveCommentsRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.tid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.lastLiveCommentId);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.needLiveComment);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.needCount);

            // Unknown fields are written after the known ones, so a decode-then-encode round trip
            // keeps tags this class does not define.
            writer.writeBytes(value.unknownFields());
        }

        public GetPlayingLiveCommentsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once the loop has
            // consumed every field.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 when the message's bytes are exhausted.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        // If a tag repeats in the input, each setter call overwrites the earlier
                        // value, so the last occurrence wins.
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setLastLiveCommentId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setNeedLiveComment(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.setNeedCount(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is decoded raw according to its wire type and kept
                        // in the builder, so it survives re-encoding instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;

                }
            }
            reader.endMessage(token);
            // Because build() checks the required fields, input lacking tag 1 or tag 2 fails here
            // rather than producing a message with null ids.
            return builder.build();
        }

        /**
         * Copies the message and drops only its unknown fields. No known field is stripped, so
         * every id and flag stays as it was.
         */
        public GetPlayingLiveCommentsRequest redact(GetPlayingLiveCommentsRequest value) {
            com.squareup.wire.Message.Builder<GetPlayingLiveCommentsRequest, Builder> builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        ADAPTER = new ProtoAdapter_GetPlayingLiveCommentsRequest();
    }

    /**
     * Convenience form for messages that have no unknown fields.
     */
    public GetPlayingLiveCommentsRequest(Long userId, Long tid, Long lastLiveCommentId, Boolean needLiveComment, Boolean needCount) {
        this(userId, tid, lastLiveCommentId, needLiveComment, needCount, ByteString.EMPTY);
    }

    /**
     * Unlike build(), this constructor does no required-field check. Callers must pass non-null
     * userId and tid, because equals and hashCode dereference them.
     */
    public GetPlayingLiveCommentsRequest(Long userId, Long tid, Long lastLiveCommentId, Boolean needLiveComment, Boolean needCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.tid = tid;
        this.lastLiveCommentId = lastLiveCommentId;
        this.needLiveComment = needLiveComment;
        this.needCount = needCount;
    }

    /**
     * Copies every field into a new Builder, so editing the builder cannot change this immutable
     * message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        builder.tid = this.tid;
        builder.lastLiveCommentId = this.lastLiveCommentId;
        builder.needLiveComment = this.needLiveComment;
        builder.needCount = this.needCount;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetPlayingLiveCommentsRequest)) {
            return false;
        }
        GetPlayingLiveCommentsRequest o = (GetPlayingLiveCommentsRequest) other;
        // The required ids are compared with equals directly, while the optional fields use
        // Internal.equals so that two nulls compare equal.
        return (unknownFields().equals(o.unknownFields()) && this.userId.equals(o.userId) && this.tid.equals(o.tid) && Internal.equals(this.lastLiveCommentId, o.lastLiveCommentId) && Internal.equals(this.needLiveComment, o.needLiveComment) && Internal.equals(this.needCount, o.needCount)) ? true : false;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means "not computed yet"; a
        // hash that really is 0 is therefore recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i3;
        // Folds the fields in the order unknownFields, userId, tid, lastLiveCommentId,
        // needLiveComment, needCount, multiplying by 37 at each step and counting null as 0.
        int hashCode = ((((((unknownFields().hashCode() * 37) + this.userId.hashCode()) * 37) + this.tid.hashCode()) * 37) + (this.lastLiveCommentId != null ? this.lastLiveCommentId.hashCode() : 0)) * 37;
        if (this.needLiveComment != null) {
            i3 = this.needLiveComment.hashCode();
        } else {
            i3 = 0;
        }
        i3 = (hashCode + i3) * 37;
        result = i3 + (this.needCount != null ? this.needCount.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part begins with ", ", and the final replace swaps the first two characters for
        // the class-name prefix, giving for example "GetPlayingLiveCommentsRequest{userId=1,
        // tid=2}".
        builder.append(", userId=").append(this.userId);
        builder.append(", tid=").append(this.tid);
        if (this.lastLiveCommentId != null) {
            builder.append(", lastLiveCommentId=").append(this.lastLiveCommentId);
        }
        if (this.needLiveComment != null) {
            builder.append(", needLiveComment=").append(this.needLiveComment);
        }
        if (this.needCount != null) {
            builder.append(", needCount=").append(this.needCount);
        }
        return builder.replace(0, 2, "GetPlayingLiveCommentsRequest{").append('}').toString();
    }

    /**
     * Serialises through ADAPTER, so the bytes are exactly what encode writes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
}
