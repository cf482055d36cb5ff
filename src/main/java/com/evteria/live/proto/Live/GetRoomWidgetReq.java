/*
 * Defines a request message with a required unsigned 64-bit zuid, a required liveid string and an
 * optional unsigned 32-bit roomType, as an immutable Wire protobuf message. Callers fill a Builder
 * and call build, which rejects a missing zuid or liveid. toByteArray then hands the message to
 * the nested adapter to produce bytes. The adapter's decode runs the reverse path through the same
 * Builder, so decoding also fails when either required tag is absent.
 */
package com.evteria.live.proto.Live;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRoomWidgetReq extends Message<GetRoomWidgetReq, GetRoomWidgetReq.Builder> {
    public static final ProtoAdapter<GetRoomWidgetReq> ADAPTER = new GetRoomWidgetReqAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * The class has no getters, so nothing here reads these defaults; they are only exposed to
     * callers.
     */
    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_LIVEID = "";

    public static final Integer DEFAULT_ROOMTYPE = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long zuid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String liveid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer roomType;

    public GetRoomWidgetReq(Long zuid, String liveid, Integer roomType) {
        this(zuid, liveid, roomType, ByteString.EMPTY);
    }

    /**
     * Stores the values as given; the required-field check lives in Builder.build, not in this
     * constructor.
     */
    public GetRoomWidgetReq(Long zuid, String liveid, Integer roomType, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.liveid = liveid;
        this.roomType = roomType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.liveid = liveid;
        builder.roomType = roomType;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoomWidgetReq)) return false;
        GetRoomWidgetReq o = (GetRoomWidgetReq) other;
        // zuid and liveid are compared with plain equals and roomType null-safely, matching their
        // required and optional labels; unknown fields take part as well.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && liveid.equals(o.liveid)
                && Internal.equals(roomType, o.roomType);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed; for example,
        // with unknown-fields hash h, zuid 7, liveid s and no roomType, the result is ((h * 37 +
        // 7) * 37 + s.hashCode()) * 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + liveid.hashCode();
            result = result * 37 + (roomType != null ? roomType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // zuid is always appended, so the text always starts with ", ", which the replace below
        // swaps for the class name; for example, GetRoomWidgetReq{zuid=7, liveid=abc}.
        builder.append(", zuid=").append(zuid);
        builder.append(", liveid=").append(liveid);
        if (roomType != null) builder.append(", roomType=").append(roomType);
        return builder.replace(0, 2, "GetRoomWidgetReq{").append('}').toString();
    }

    /**
     * Serializes through ADAPTER, writing zuid, liveid and roomType by tag and then any unknown
     * bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetRoomWidgetReq, Builder> {
        public Long zuid;

        public String liveid;

        public Integer roomType;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setLiveid(String liveid) {
            this.liveid = liveid;
            return this;
        }

        public Builder setRoomType(Integer roomType) {
            this.roomType = roomType;
            return this;
        }

        @Override
        public GetRoomWidgetReq build() {
            // Both required fields must be set; Internal.missingRequiredFields builds an exception
            // naming the null ones, and it is thrown here whether build is called directly or from
            // decode.
            if (zuid == null
                    || liveid == null) {
                throw Internal.missingRequiredFields(zuid, "zuid",
                        liveid, "liveid");
            }
            return new GetRoomWidgetReq(zuid, liveid, roomType, super.buildUnknownFields());
        }
    }

    private static final class GetRoomWidgetReqAdapter extends ProtoAdapter<GetRoomWidgetReq> {
        public GetRoomWidgetReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomWidgetReq.class);
        }

        @Override
        public int encodedSize(GetRoomWidgetReq value) {
            // Sums the tag sizes in the same order as encode, plus the unknown bytes, and a null
            // roomType contributes nothing; this total has to match what encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.roomType)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoomWidgetReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.roomType);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoomWidgetReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; unrecognised tags are read raw and kept on the
            // builder so they survive re-encoding.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setLiveid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.setRoomType(ProtoAdapter.UINT32.decode(reader)); break;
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
        public GetRoomWidgetReq redact(GetRoomWidgetReq value) {
            // Only the unknown fields are dropped, while zuid, liveid and roomType are copied
            // unchanged, and build again enforces the required pair.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
