/*
 * Holds a three-field protobuf request (zuid, room_id, group_id) as an immutable Wire message and
 * converts it to and from bytes. Instances come from the constructors or from the Builder, whose
 * build hands its fields and any captured unknown fields to the four-argument constructor. The
 * nested adapter does the byte work: encode writes tags 1 to 3 and then the unknown fields, decode
 * fills a Builder tag by tag, and toByteArray is a shortcut to ADAPTER.encode. Every field is
 * optional and may be null, and null fields are skipped on encoding.
 */
package com.evteria.live.proto.LiveGroup;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetLiveGroupReq extends Message<GetLiveGroupReq, GetLiveGroupReq.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * The superclass constructor receives this one adapter for every instance, so encoding,
     * decoding and redaction all go through the nested class.
     */
    public static final ProtoAdapter<GetLiveGroupReq> ADAPTER = new ProtoAdapter_GetLiveGroupReq();

    /**
     * Nothing in this class substitutes these defaults, so a field that was never set stays null.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_ROOM_ID = "";

    public static final Long DEFAULT_GROUP_ID = 0L;

    /**
     * Java has no unsigned long, so uint64 values at or above 2^63 are held as negative Long
     * values.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long zuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long group_id;

    public GetLiveGroupReq(Long zuid, String room_id, Long group_id) {
        // Used for newly built requests, which carry no unknown fields.
        this(zuid, room_id, group_id, ByteString.EMPTY);
    }

    /**
     * Builder.build, and through it decode, use this form; unknownFields keeps the raw bytes of
     * unrecognised tags so they survive a decode and re-encode.
     */
    public GetLiveGroupReq(Long zuid, String room_id, Long group_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.room_id = room_id;
        this.group_id = group_id;
    }

    @Override
    public Builder newBuilder() {
        // Copies the fields into a fresh Builder, so edits to the builder leave this instance
        // unchanged; redact relies on this.
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.room_id = room_id;
        builder.group_id = group_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLiveGroupReq)) return false;
        GetLiveGroupReq o = (GetLiveGroupReq) other;
        // Unknown fields take part, so two requests with equal known fields but different unknown
        // bytes are unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(zuid, o.zuid)
                && Internal.equals(room_id, o.room_id)
                && Internal.equals(group_id, o.group_id);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so a hash that truly comes out as 0 is recomputed on each call with the same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (zuid != null) builder.append(", zuid=").append(zuid);
        if (room_id != null) builder.append(", room_id=").append(room_id);
        if (group_id != null) builder.append(", group_id=").append(group_id);
        // Each present field is appended with a leading ", " and the first two characters are then
        // replaced by the prefix; zuid=5 alone gives ", zuid=5" and then
        // "GetLiveGroupReq{zuid=5}", and with all fields null the empty buffer becomes
        // "GetLiveGroupReq{}".
        return builder.replace(0, 2, "GetLiveGroupReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetLiveGroupReq.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetLiveGroupReq, Builder> {
        public Long zuid;

        public String room_id;

        public Long group_id;

        public Builder() {
        }

        /**
         * Setters return the builder for chaining, and passing null clears the field.
         */
        public GetLiveGroupReq.Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public GetLiveGroupReq.Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public GetLiveGroupReq.Builder setGroupId(Long group_id) {
            this.group_id = group_id;
            return this;
        }

        @Override
        public GetLiveGroupReq build() {
            return new GetLiveGroupReq(zuid, room_id, group_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLiveGroupReq extends ProtoAdapter<GetLiveGroupReq> {
        ProtoAdapter_GetLiveGroupReq() {
            // A message is framed as length-delimited when nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetLiveGroupReq.class);
        }

        @Override
        public int encodedSize(GetLiveGroupReq value) {
            // Must stay in step with encode: it counts exactly the bytes encode writes, with each
            // null field adding 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.group_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLiveGroupReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.group_id);
            // Unknown fields follow the known tags, written back in their captured raw form.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLiveGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage to close the message;
            // nextTag returns -1 once the message ends.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a scalar tag appears twice, the setter overwrites the earlier value, so
                    // the last occurrence wins.
                    case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setRoomId(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setGroupId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored on the builder, so build folds it into unknownFields.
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
        public GetLiveGroupReq redact(GetLiveGroupReq value) {
            // Only the unknown fields are dropped; the three known fields are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
