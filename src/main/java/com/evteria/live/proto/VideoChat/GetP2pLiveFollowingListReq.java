/*
 * Holds a request message with an optional user uuid, start offset, limit and gender filter, and
 * converts it to and from protobuf bytes with the Wire runtime. Callers fill a Builder, call
 * build, then toByteArray, which has GetP2pLiveFollowingListReqAdapter write tags 1 to 4 followed
 * by any unknown fields. The adapter's decode reverses this into a Builder and keeps unrecognised
 * tags, so a decoded message re-encodes them unchanged.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetP2pLiveFollowingListReq extends Message<GetP2pLiveFollowingListReq, GetP2pLiveFollowingListReq.Builder> {
    /**
     * The single adapter given to the superclass by every constructor and used by toByteArray.
     */
    public static final ProtoAdapter<GetP2pLiveFollowingListReq> ADAPTER = new GetP2pLiveFollowingListReqAdapter();

    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_START = 0;

    public static final Integer DEFAULT_LIMIT = 0;

    public static final Integer DEFAULT_GENDER = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 用户uuid
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    /**
     * 开始位置，默认 0
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer start;

    /**
     * 拉的数量
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;

    /**
     * 筛选的性别
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gender;

    public GetP2pLiveFollowingListReq(Long uuid, Integer start, Integer limit, Integer gender) {
        // Builds a message with no unknown fields.
        this(uuid, start, limit, gender, ByteString.EMPTY);
    }

    public GetP2pLiveFollowingListReq(Long uuid, Integer start, Integer limit, Integer gender, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.start = start;
        this.limit = limit;
        this.gender = gender;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.start = start;
        builder.limit = limit;
        builder.gender = gender;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetP2pLiveFollowingListReq)) return false;
        GetP2pLiveFollowingListReq o = (GetP2pLiveFollowingListReq) other;
        // Each field is compared null-aware, so two messages with the same field left unset are
        // equal on that field; unknown fields are compared as well.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && Internal.equals(start, o.start)
                && Internal.equals(limit, o.limit)
                && Internal.equals(gender, o.gender);
    }

    public int hashCode() {
        // The result is cached in the hashCode field, with 0 meaning not yet computed, and each
        // field is folded in as result * 37 + hash, where null counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + (start != null ? start.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Null fields are left out; with all of them null the buffer is empty, and replace on the
        // first two characters still works, giving "GetP2pLiveFollowingListReq{}".
        if (uuid != null) {
            builder.append(", uuid=");
            builder.append(uuid);
        }
        if (start != null) {
            builder.append(", start=");
            builder.append(start);
        }
        if (limit != null) {
            builder.append(", limit=");
            builder.append(limit);
        }
        if (gender != null) {
            builder.append(", gender=");
            builder.append(gender);
        }
        return builder.replace(0, 2, "GetP2pLiveFollowingListReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // The adapter works out the encoded size and then writes the fields.
        return ADAPTER.encode(this);
    }

    private static final class GetP2pLiveFollowingListReqAdapter extends ProtoAdapter<GetP2pLiveFollowingListReq> {
        public GetP2pLiveFollowingListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetP2pLiveFollowingListReq.class);
        }

        public int encodedSize(GetP2pLiveFollowingListReq value) {
            // Null fields add nothing, which matches encode skipping them.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.start)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.limit)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.gender)
                    + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetP2pLiveFollowingListReq value) throws IOException {
            // Fields go out in tag order, with the unknown-field bytes appended last.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.start);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.limit);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.gender);
            writer.writeBytes(value.unknownFields());
        }

        public GetP2pLiveFollowingListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message; if a tag is repeated, the
            // later value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setStart(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setLimit(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setGender(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is kept with its wire type so it can be written
                        // back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field here is redacted, so redact only drops the unknown fields.
         */
        public GetP2pLiveFollowingListReq redact(GetP2pLiveFollowingListReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetP2pLiveFollowingListReq, Builder> {
        public Long uuid;

        public Integer start;

        public Integer limit;

        public Integer gender;

        /**
         * All fields start null, so a message built straight away has nothing to encode except
         * unknown fields.
         */
        public Builder() {
        }

        /**
         * 用户uuid
         */
        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * 开始位置，默认 0
         */
        public Builder setStart(Integer start) {
            this.start = start;
            return this;
        }

        /**
         * 拉的数量
         */
        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        /**
         * 筛选的性别
         */
        public Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        public GetP2pLiveFollowingListReq build() {
            // Passes along the unknown fields collected on the builder.
            return new GetP2pLiveFollowingListReq(uuid, start, limit, gender, super.buildUnknownFields());
        }
    }
}
