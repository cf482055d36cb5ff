/*
 * Defines a five-field protobuf message: a required unsigned 64-bit userId under tag 1, and
 * optional offset, limit, isBothway and syncTime under tags 2 to 5. All fields are nullable boxed
 * values, where null means the field is absent. Builder collects the values, and build refuses to
 * create a message without userId, so hand-built and decoded instances that pass through it always
 * carry one. The nested adapter writes the fields in tag order, followed by any unknown bytes kept
 * from decoding, and reads them back in any order through the builder.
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

public final class FollowingListRequest extends Message<FollowingListRequest, FollowingListRequest.Builder> {
    public static final ProtoAdapter<FollowingListRequest> ADAPTER = new ProtoAdapter_FollowingListRequest();

    private static final long serialVersionUID = 0L;

    /**
     * These are default values for the scalar fields. The constructor and the builder store null
     * exactly as given, so an unset field stays null instead of taking one of these values.
     */
    public static final Long DEFAULT_USERID = 0L;

    public static final Integer DEFAULT_OFFSET = 0;

    public static final Integer DEFAULT_LIMIT = 0;

    public static final Boolean DEFAULT_ISBOTHWAY = false;

    public static final Long DEFAULT_SYNCTIME = 0L;

    /**
     * / 要查询或操作的用户id
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.REQUIRED
    )
    public final Long userId;

    /**
     * / 查询时为可选
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer offset;

    /**
     * offset and limit are unsigned 32-bit on the wire but held in a signed Integer, so a value
     * above Integer.MAX_VALUE reads back as a negative number.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isBothway;

    /**
     * syncTime is unsigned 64-bit on the wire but held in a signed Long, so a value at or above
     * 2^63 appears negative, and userId behaves the same way.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long syncTime;

    public FollowingListRequest(Long userId, Integer offset, Integer limit, Boolean isBothway,
            Long syncTime) {
        this(userId, offset, limit, isBothway, syncTime, ByteString.EMPTY);
    }

    public FollowingListRequest(Long userId, Integer offset, Integer limit, Boolean isBothway,
            Long syncTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Fields are stored exactly as passed; the check that userId is present exists only in
        // Builder.build.
        this.userId = userId;
        this.offset = offset;
        this.limit = limit;
        this.isBothway = isBothway;
        this.syncTime = syncTime;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.offset = offset;
        builder.limit = limit;
        builder.isBothway = isBothway;
        builder.syncTime = syncTime;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FollowingListRequest)) return false;
        FollowingListRequest o = (FollowingListRequest) other;
        // userId is dereferenced directly because build guarantees it is set. The optional fields
        // go through Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && userId.equals(o.userId)
                && Internal.equals(offset, o.offset)
                && Internal.equals(limit, o.limit)
                && Internal.equals(isBothway, o.isBothway)
                && Internal.equals(syncTime, o.syncTime);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in as result * 37 + hash, with 0 for a null field. For example,
            // userId 5 with all four optionals null gives ((((u * 37 + 5) * 37) * 37) * 37) * 37,
            // where u is the hash of the unknown fields.
            result = result * 37 + userId.hashCode();
            result = result * 37 + (offset != null ? offset.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (isBothway != null ? isBothway.hashCode() : 0);
            result = result * 37 + (syncTime != null ? syncTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", userId=").append(userId);
        if (offset != null) builder.append(", offset=").append(offset);
        if (limit != null) builder.append(", limit=").append(limit);
        if (isBothway != null) builder.append(", isBothway=").append(isBothway);
        if (syncTime != null) builder.append(", syncTime=").append(syncTime);
        // For userId 5 and limit 20 this produces FollowingListRequest{userId=5, limit=20}. userId
        // is printed unconditionally, even when it is null.
        return builder.replace(0, 2, "FollowingListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Builds immutable instances of {@link FollowingListRequest}.
     */
    public static final class Builder extends Message.Builder<FollowingListRequest, Builder> {
        public Long userId;

        public Integer offset;

        public Integer limit;

        public Boolean isBothway;

        public Long syncTime;

        public Builder() {
        }

        /**
         * / 要查询或操作的用户id
         */
        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        /**
         * / 查询时为可选
         */
        public Builder setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setIsBothway(Boolean isBothway) {
            this.isBothway = isBothway;
            return this;
        }

        public Builder setSyncTime(Long syncTime) {
            this.syncTime = syncTime;
            return this;
        }

        @Override
        public FollowingListRequest build() {
            // Both a Builder filled by hand and decode end up here, so bytes that lack tag 1 make
            // decode throw instead of returning a message.
            if (userId == null) {
                throw Internal.missingRequiredFields(userId, "userId");
            }
            return new FollowingListRequest(userId, offset, limit, isBothway, syncTime, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FollowingListRequest extends ProtoAdapter<FollowingListRequest> {
        ProtoAdapter_FollowingListRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, FollowingListRequest.class);
        }

        @Override
        public int encodedSize(FollowingListRequest value) {
            // This must match what encode writes, field for field. Null optional fields add no
            // bytes, and the unknown bytes are counted at their raw size.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.offset)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.limit)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isBothway)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.syncTime)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FollowingListRequest value) throws IOException {
            // Fields are written in tag order 1 to 5 and then followed by the unknown bytes
            // captured during decode, so a round trip keeps fields this class does not know.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.offset);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.limit);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isBothway);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.syncTime);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FollowingListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A tag that appears more than once overwrites the earlier value through its
                    // setter, so the last occurrence wins.
                    case 1: builder.setUserId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setOffset(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.setLimit(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.setIsBothway(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.setSyncTime(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FollowingListRequest redact(FollowingListRequest value) {
            // All five fields are kept unchanged, since none of the WireField annotations marks
            // one as redacted; only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
