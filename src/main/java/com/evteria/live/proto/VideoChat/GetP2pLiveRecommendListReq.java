/*
 * Holds a request made of a required uuid, an optional Location, start, limit and gender, as an
 * immutable Wire message. Callers fill a Builder, whose build refuses to run without uuid, and
 * turn the message into bytes with toByteArray, which goes through RecommendListReqAdapter. The
 * adapter's decode runs the other way, reading tags into a fresh Builder. Its redact cleans the
 * nested Location and drops unknown fields. Unrecognised tags are kept as unknown fields, so they
 * survive a decode and re-encode.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.Common.Location;

import java.io.IOException;

import okio.ByteString;

public final class GetP2pLiveRecommendListReq extends Message<GetP2pLiveRecommendListReq, GetP2pLiveRecommendListReq.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Adapter behind toByteArray and any decode of this type; it is created when the class loads.
     */
    public static final ProtoAdapter<GetP2pLiveRecommendListReq> ADAPTER = new RecommendListReqAdapter();
    /**
     * 用户UUID
     */
    public static final Long DEFAULT_UUID = Long.valueOf(0);

    public static final Integer DEFAULT_START = Integer.valueOf(0);

    public static final Integer DEFAULT_LIMIT = Integer.valueOf(0);

    public static final Integer DEFAULT_GENDER = Integer.valueOf(0);
    /**
     * 用户UUID
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;

    /**
     * Nested message where null means absent; redact cleans it through Location.ADAPTER.
     */
    @WireField(adapter = "com.evteria.live.proto.Common.Location#ADAPTER", tag = 2)
    public final Location location_info;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer start;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer limit;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer gender;

    public GetP2pLiveRecommendListReq(Long uuid, Location location_info, Integer start, Integer limit, Integer gender) {
        this(uuid, location_info, start, limit, gender, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, including the Location reference, and hands unknownFields to
     * Message for re-encoding.
     */
    public GetP2pLiveRecommendListReq(Long uuid, Location location_info, Integer start, Integer limit, Integer gender, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.location_info = location_info;
        this.start = start;
        this.limit = limit;
        this.gender = gender;
    }

    /**
     * Copies every field and the unknown fields into a new Builder; location_info is shared by
     * reference, not rebuilt.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.location_info = this.location_info;
        builder.start = this.start;
        builder.limit = this.limit;
        builder.gender = this.gender;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = false;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetP2pLiveRecommendListReq)) {
            return false;
        }
        GetP2pLiveRecommendListReq o = (GetP2pLiveRecommendListReq) other;
        // uuid is compared with its own equals, while the optional fields use Internal.equals,
        // which treats two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && this.uuid.equals(o.uuid) && Internal.equals(this.location_info, o.location_info) && Internal.equals(this.start, o.start) && Internal.equals(this.limit, o.limit) && Internal.equals(this.gender, o.gender)) {
            equal = true;
        }
        return equal;
    }

    public int hashCode() {
        int result = this.hashCode;
        // A cached 0 means the hash has not been computed yet. The fields are folded in tag order
        // with multiplier 37, and each null optional field adds 0.
        if (result == 0) {
            result = (((((((((unknownFields().hashCode() * 37) + this.uuid.hashCode()) * 37) + (this.location_info != null ? this.location_info.hashCode() : 0)) * 37) + (this.start != null ? this.start.hashCode() : 0)) * 37) + (this.limit != null ? this.limit.hashCode() : 0)) * 37) + (this.gender != null ? this.gender.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=");
        builder.append(this.uuid);
        if (this.location_info != null) {
            builder.append(", location_info=");
            builder.append(this.location_info);
        }
        if (this.start != null) {
            builder.append(", start=");
            builder.append(this.start);
        }
        if (this.limit != null) {
            builder.append(", limit=");
            builder.append(this.limit);
        }
        if (this.gender != null) {
            builder.append(", gender=");
            builder.append(this.gender);
        }
        // Every field was added with a leading ", ", which this turns into the class header, so
        // uuid 5 alone gives GetP2pLiveRecommendListReq{uuid=5}.
        return builder.replace(0, 2, "GetP2pLiveRecommendListReq{").append('}').toString();
    }

    /**
     * Serializes through ADAPTER, so the bytes are exactly what RecommendListReqAdapter.encode
     * writes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class RecommendListReqAdapter extends ProtoAdapter<GetP2pLiveRecommendListReq> {
        public RecommendListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetP2pLiveRecommendListReq.class);
        }

        /**
         * Must stay in step with encode: the five tagged fields plus the raw unknown-field byte
         * count.
         */
        public int encodedSize(GetP2pLiveRecommendListReq value) {
            return ((((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + Location.ADAPTER.encodedSizeWithTag(2, value.location_info)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.start)) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.limit)) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.gender)) + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 5 in order and then the preserved unknown bytes.
         */
        public void encode(ProtoWriter writer, GetP2pLiveRecommendListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            Location.ADAPTER.encodeWithTag(writer, 2, value.location_info);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.start);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.limit);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.gender);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until -1 and sets each known field through the builder, so a repeated tag
         * keeps its last value. build at the end throws if tag 1 never arrived.
         */
        public GetP2pLiveRecommendListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                switch (nextTag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setLocationInfo(Location.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.setStart(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setLimit(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setGender(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // An unknown tag is read with the raw adapter for its wire encoding and
                    // stored, so re-encoding keeps it.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Only location_info is passed to its own adapter for redaction; the scalar fields stay as
         * they are, and unknown fields are cleared.
         */
        public GetP2pLiveRecommendListReq redact(GetP2pLiveRecommendListReq value) {
            Builder builder = value.newBuilder();
            if (builder.location_info != null) {
                builder.location_info = Location.ADAPTER.redact(builder.location_info);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder filled by callers or by decode; each setter returns this so calls can be
     * chained.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetP2pLiveRecommendListReq, Builder> {
        public Integer gender;
        public Integer limit;
        public Location location_info;
        public Integer start;
        public Long uuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setLocationInfo(Location location_info) {
            this.location_info = location_info;
            return this;
        }

        public Builder setStart(Integer start) {
            this.start = start;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setGender(Integer gender) {
            this.gender = gender;
            return this;
        }

        /**
         * uuid is the only required field. When it is null, Internal.missingRequiredFields builds
         * the exception thrown below naming uuid, so this builder never produces a message without
         * uuid.
         */
        public GetP2pLiveRecommendListReq build() {
            if (this.uuid != null) {
                return new GetP2pLiveRecommendListReq(this.uuid, this.location_info, this.start, this.limit, this.gender, buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.uuid, "uuid");
        }
    }
}
