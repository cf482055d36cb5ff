/*
 * Models a request for a waterfall sub-list keyed by a required uint64 uid, with an optional
 * operation type, channel id, opaque param bytes and nested Location, plus unknown fields. Callers
 * fill a Builder, whose build() rejects a missing uid, and serialize the result with toByteArray
 * through the nested adapter. Decoding runs the reverse path and also ends in build(). That uid
 * check is what lets equals and hashCode dereference uid without a null guard. newBuilder and
 * redact copy a message back into a Builder.
 */
package com.evteria.live.proto.CommonChannel;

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

public final class GetWaterfallSubListReq extends Message<GetWaterfallSubListReq, GetWaterfallSubListReq.Builder> {
    public static final ProtoAdapter<GetWaterfallSubListReq> ADAPTER = new GetWaterfallSubListReqAdapter();

    public static final Long DEFAULT_UID = 0L;

    public static final Integer DEFAULT_OPER_TYPE = 0;

    public static final Integer DEFAULT_CHANNEL_ID = 0;

    public static final ByteString DEFAULT_PARAM = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * uid is a UINT64 carried in a signed Long, so wire values above Long.MAX_VALUE appear here as
     * negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer oper_type;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer channel_id;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString param;
    /**
     * A nested message, encoded as a length-delimited submessage under tag 5 when non-null.
     */
    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.Common.Location#ADAPTER"
    )
    public final Location location;

    public GetWaterfallSubListReq(Long uid, Integer oper_type, Integer channel_id, ByteString param, Location location) {
        this(uid, oper_type, channel_id, param, location, ByteString.EMPTY);
    }

    /**
     * Stores fields as given, without validation; only Builder.build enforces that uid is present.
     */
    public GetWaterfallSubListReq(Long uid, Integer oper_type, Integer channel_id, ByteString param, Location location, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.oper_type = oper_type;
        this.channel_id = channel_id;
        this.param = param;
        this.location = location;
    }

    /**
     * Encodes through ADAPTER; null optional fields are skipped, so only set fields take up bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.oper_type = oper_type;
        builder.channel_id = channel_id;
        builder.param = param;
        builder.location = location;
        // Carries unknown fields over, so a message rebuilt from this Builder re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetWaterfallSubListReq)) return false;
        GetWaterfallSubListReq o = (GetWaterfallSubListReq) other;
        // uid is compared with equals directly, so it must be non-null; messages made through
        // build always satisfy that.
        return unknownFields().equals(o.unknownFields())
                && uid.equals(o.uid)
                && Internal.equals(oper_type, o.oper_type)
                && Internal.equals(channel_id, o.channel_id)
                && Internal.equals(param, o.param)
                && Internal.equals(location, o.location);
    }

    @Override
    public int hashCode() {
        // Cached in Message's hashCode field, where 0 means not computed; a real hash of 0 is
        // recalculated on each call with the same result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Like equals, this relies on uid being non-null.
            result = result * 37 + uid.hashCode();
            result = result * 37 + (oper_type != null ? oper_type.hashCode() : 0);
            result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
            result = result * 37 + (param != null ? param.hashCode() : 0);
            result = result * 37 + (location != null ? location.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Starts with ", uid=" so the replace below can turn the leading ", " into the class
        // prefix. Example: uid=7 and channel_id=3 give GetWaterfallSubListReq{uid=7,
        // channel_id=3}.
        builder.append(", uid=").append(uid);
        if (oper_type != null) builder.append(", oper_type=").append(oper_type);
        if (channel_id != null) builder.append(", channel_id=").append(channel_id);
        if (param != null) builder.append(", param=").append(param);
        if (location != null) builder.append(", location=").append(location);
        return builder.replace(0, 2, "GetWaterfallSubListReq{").append('}').toString();
    }

    private static final class GetWaterfallSubListReqAdapter extends ProtoAdapter<GetWaterfallSubListReq> {
        public GetWaterfallSubListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetWaterfallSubListReq.class);
        }

        @Override
        public int encodedSize(GetWaterfallSubListReq value) {
            // Each term counts the tag plus the payload, and null fields add 0. Example: uid=7 and
            // channel_id=3 take 2 bytes each, 4 in total with no unknown fields; a Location adds
            // its own size plus a tag and a length prefix.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.oper_type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.channel_id)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.param)
                    + Location.ADAPTER.encodedSizeWithTag(5, value.location)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetWaterfallSubListReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.oper_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.channel_id);
            ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.param);
            Location.ADAPTER.encodeWithTag(writer, 5, value.location);
            // Unknown-field bytes kept from decoding are appended after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetWaterfallSubListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Scalar tags that repeat are overwritten through the setters, so the last value for a
            // tag wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setOperType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setChannelId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setParam(ProtoAdapter.BYTES.decode(reader));
                        break;
                    case 5:
                        builder.setLocation(Location.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Unrecognized tags are decoded by wire type and stored, so fields this
                        // class lacks survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build throws when no tag 1 was read, so decoding a payload without uid fails instead
            // of returning a message.
            return builder.build();
        }

        @Override
        public GetWaterfallSubListReq redact(GetWaterfallSubListReq value) {
            Builder builder = value.newBuilder();
            // Only the nested Location is redacted through its adapter, and unknown fields are
            // cleared; the scalar fields and param pass through unchanged.
            if (builder.location != null) builder.location = Location.ADAPTER.redact(builder.location);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetWaterfallSubListReq, Builder> {
        public Long uid;

        public Integer oper_type;

        public Integer channel_id;

        public ByteString param;

        public Location location;

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setOperType(Integer oper_type) {
            this.oper_type = oper_type;
            return this;
        }

        public Builder setChannelId(Integer channel_id) {
            this.channel_id = channel_id;
            return this;
        }

        public Builder setParam(ByteString param) {
            this.param = param;
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        @Override
        public GetWaterfallSubListReq build() {
            // The only required-field check: missingRequiredFields builds an exception naming uid,
            // and it is thrown here.
            if (uid == null) {
                throw Internal.missingRequiredFields(uid, "uid");
            }
            return new GetWaterfallSubListReq(uid, oper_type, channel_id, param, location, super.buildUnknownFields());
        }
    }
}
