/*
 * Request message with three required unsigned 64-bit values (userId, groupId and start), together
 * with its protobuf codec. A caller fills a Builder and calls build, which refuses to create the
 * message unless all three are set; toByteArray then runs the adapter's encode. Decoding goes
 * through the same adapter and ends in the same build check, so a byte stream lacking any of tags
 * 1 to 3 fails instead of yielding a partial request. Because instances made by build have no null
 * fields, equals and hashCode call the fields' own methods directly.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetGroupFeedListRequest extends Message<GetGroupFeedListRequest, GetGroupFeedListRequest.Builder> {
    public static final ProtoAdapter<GetGroupFeedListRequest> ADAPTER = new ProtoAdapter_GetGroupFeedListRequest();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_USERID = 0L;

    public static final Long DEFAULT_GROUPID = 0L;

    public static final Long DEFAULT_START = 0L;

    /**
     * UINT64 is carried in a signed Long, so a wire value above Long.MAX_VALUE appears here as a
     * negative number; arithmetic and comparisons on these fields must treat them as unsigned.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long userId;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long groupId;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long start;

    /**
     * The public constructors do not repeat build's null check; equals, hashCode and toString
     * below assume all three fields are non-null.
     */
    public GetGroupFeedListRequest(Long userId, Long groupId, Long start) {
        this(userId, groupId, start, ByteString.EMPTY);
    }

    public GetGroupFeedListRequest(Long userId, Long groupId, Long start, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.groupId = groupId;
        this.start = start;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = userId;
        builder.groupId = groupId;
        builder.start = start;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetGroupFeedListRequest)) {
            return false;
        }
        GetGroupFeedListRequest o = (GetGroupFeedListRequest) other;
        // Fields are compared with plain equals rather than a null-tolerant helper, relying on
        // build having rejected nulls.
        return unknownFields().equals(o.unknownFields())
                && userId.equals(o.userId)
                && groupId.equals(o.groupId)
                && start.equals(o.start);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Cached in the Message base field, with 0 meaning not yet computed. Fields are mixed
            // in order with factor 37, so swapping the userId and groupId values generally changes
            // the hash.
            result = unknownFields().hashCode();
            result = result * 37 + userId.hashCode();
            result = result * 37 + groupId.hashCode();
            result = result * 37 + start.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // All three fields are always printed; userId 1, groupId 2 and start 0 give
        // GetGroupFeedListRequest{userId=1, groupId=2, start=0}.
        builder.append(", userId=").append(userId);
        builder.append(", groupId=").append(groupId);
        builder.append(", start=").append(start);
        return builder.replace(0, 2, "GetGroupFeedListRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through the adapter below: tags 1, 2 and 3 in that order, followed by any
        // unknown bytes.
        return ADAPTER.encode(this);
    }

    /**
     * Builder fields start as null; each setter overwrites and returns this, so calls chain in any
     * order.
     */
    public static final class Builder extends Message.Builder<GetGroupFeedListRequest, Builder> {
        public Long userId;

        public Long groupId;

        public Long start;

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setGroupId(Long groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setStart(Long start) {
            this.start = start;
            return this;
        }

        @Override
        public GetGroupFeedListRequest build() {
            // Any null field makes build throw from Internal.missingRequiredFields, which names
            // the missing fields; decode also ends in build, so incomplete input fails here.
            if (userId == null || groupId == null || start == null) {
                throw Internal.missingRequiredFields(userId, "userId",
                        groupId, "groupId",
                        start, "start");
            }
            return new GetGroupFeedListRequest(userId, groupId, start, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetGroupFeedListRequest extends ProtoAdapter<GetGroupFeedListRequest> {
        public ProtoAdapter_GetGroupFeedListRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupFeedListRequest.class);
        }

        @Override
        public int encodedSize(GetGroupFeedListRequest value) {
            // Must match the bytes encode writes: each field costs a tag plus a varint, so even
            // start 0 takes two bytes (one for tag 3, one for the value 0).
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.groupId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.start)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGroupFeedListRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.groupId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.start);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGroupFeedListRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags may arrive in any order; if a tag repeats, the last value wins because the
            // setters overwrite.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setGroupId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setStart(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are kept in their raw encoding, so re-encoding passes
                        // them through.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetGroupFeedListRequest redact(GetGroupFeedListRequest value) {
            // The message has no nested messages to recurse into, so redaction only strips unknown
            // fields and copies the three values as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
