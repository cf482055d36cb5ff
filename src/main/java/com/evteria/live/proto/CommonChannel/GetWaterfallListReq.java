/*
 * Represents an immutable Wire request carrying a required uid, plus an optional oper_type,
 * channel_id, opaque byte param and nested Location. Callers fill a Builder, whose build refuses
 * to proceed without uid, and turn the result into bytes with toByteArray. toByteArray runs the
 * nested adapter's encode in tag order 1 to 5. The adapter's decode does the reverse, feeding each
 * tag into the same Builder, so incoming bytes that lack tag 1 fail in build. Unrecognised tags
 * read during decode are stored as unknown fields and written back after the known ones.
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

public final class GetWaterfallListReq extends Message<GetWaterfallListReq, GetWaterfallListReq.Builder> {
    public static final ProtoAdapter<GetWaterfallListReq> ADAPTER = new ProtoAdapter_GetWaterfallListReq();
    /**
     * These defaults are published for the fields, but none of the shown code substitutes them, so
     * an absent optional field stays null.
     */
    public static final Long DEFAULT_UID = 0L;
    public static final Integer DEFAULT_OPER_TYPE = 0;
    public static final Integer DEFAULT_CHANNEL_ID = 0;
    public static final ByteString DEFAULT_PARAM = ByteString.EMPTY;
    private static final long serialVersionUID = 0L;
    /**
     * uid is the only field that build() enforces; the other four may be null, which means absent
     * on the wire.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED)
    public final Long uid;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer oper_type;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer channel_id;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    public final ByteString param;
    @WireField(tag = 5, adapter = "com.evteria.live.proto.Common.Location#ADAPTER")
    public final Location location;

    public GetWaterfallListReq(Long uid, Integer oper_type, Integer channel_id, ByteString param, Location location) {
        this(uid, oper_type, channel_id, param, location, ByteString.EMPTY);
    }

    public GetWaterfallListReq(Long uid, Integer oper_type, Integer channel_id, ByteString param, Location location, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.oper_type = oper_type;
        this.channel_id = channel_id;
        this.param = param;
        this.location = location;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.oper_type = oper_type;
        builder.channel_id = channel_id;
        builder.param = param;
        builder.location = location;
        // Copying the unknown fields lets a message rebuilt from this builder re-encode the tags
        // it did not understand.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetWaterfallListReq)) return false;
        GetWaterfallListReq o = (GetWaterfallListReq) other;
        return unknownFields().equals(o.unknownFields())
                && uid.equals(o.uid)
                && Internal.equals(oper_type, o.oper_type)
                && Internal.equals(channel_id, o.channel_id)
                && Internal.equals(param, o.param)
                && Internal.equals(location, o.location);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // With unknown-field hash h, uid hash u and every optional field null, the result is
        // ((((h*37+u)*37)*37)*37)*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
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
        // Only the optional fields that are present get printed. For example, uid=7 with
        // channel_id=3 gives GetWaterfallListReq{uid=7, channel_id=3}.
        StringBuilder builder = new StringBuilder();
        builder.append(", uid=");
        builder.append(uid);
        if (oper_type != null) {
            builder.append(", oper_type=");
            builder.append(oper_type);
        }
        if (channel_id != null) {
            builder.append(", channel_id=");
            builder.append(channel_id);
        }
        if (param != null) {
            builder.append(", param=");
            builder.append(param);
        }
        if (location != null) {
            builder.append(", location=");
            builder.append(location);
        }
        return builder.replace(0, 2, "GetWaterfallListReq{").append('}').toString();
    }

    /**
     * Returns the bytes written by the adapter's encode, which ADAPTER.decode or the decode of an
     * enclosing message can read back.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetWaterfallListReq, Builder> {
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
        public GetWaterfallListReq build() {
            // A missing uid raises the exception built by Internal.missingRequiredFields. This
            // also happens when decode reaches the end of input without having seen tag 1.
            if (uid == null) {
                throw Internal.missingRequiredFields(uid, "uid");
            }
            return new GetWaterfallListReq(uid, oper_type, channel_id, param, location, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetWaterfallListReq extends ProtoAdapter<GetWaterfallListReq> {
        public ProtoAdapter_GetWaterfallListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetWaterfallListReq.class);
        }

        @Override
        public int encodedSize(GetWaterfallListReq value) {
            // Must match what encode writes, since Wire uses it for the length prefix when this
            // request is nested. Null fields add nothing, and the nested Location counts its own
            // tag, length and body.
            return UINT64.encodedSizeWithTag(1, value.uid)
                    + UINT32.encodedSizeWithTag(2, value.oper_type)
                    + UINT32.encodedSizeWithTag(3, value.channel_id)
                    + BYTES.encodedSizeWithTag(4, value.param)
                    + Location.ADAPTER.encodedSizeWithTag(5, value.location)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetWaterfallListReq value) throws IOException {
            // Fields are written in ascending tag order and Wire skips null ones; the retained
            // unknown bytes always come last.
            UINT64.encodeWithTag(writer, 1, value.uid);
            UINT32.encodeWithTag(writer, 2, value.oper_type);
            UINT32.encodeWithTag(writer, 3, value.channel_id);
            BYTES.encodeWithTag(writer, 4, value.param);
            Location.ADAPTER.encodeWithTag(writer, 5, value.location);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetWaterfallListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Scalar tags overwrite on repeat, so the last uid seen wins. Tag 5 decodes a nested
            // Location from its own length-delimited bytes.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUid(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setOperType(UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setChannelId(UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setParam(BYTES.decode(reader));
                        break;
                    case 5:
                        builder.setLocation(Location.ADAPTER.decode(reader));
                        break;
                    default:
                        // Tags outside 1 to 5 are read with the raw adapter for their wire type
                        // and kept, instead of failing the whole decode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetWaterfallListReq redact(GetWaterfallListReq value) {
            Builder builder = value.newBuilder();
            // Only the nested Location goes through redaction, and uid, oper_type, channel_id and
            // param are kept. Unknown fields are removed before rebuilding, and the rebuild again
            // requires uid.
            if (builder.location != null) builder.location = Location.ADAPTER.redact(builder.location);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
