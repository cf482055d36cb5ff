/*
 * Immutable Wire protobuf request carrying a required uuid, an optional anchor and an optional
 * roomId. Callers fill a Builder and call build, which refuses a missing uuid, and then
 * toByteArray encodes the message through the nested adapter. Decoding goes through the same
 * adapter and hits the same build check. equals, hashCode and toString treat uuid as present,
 * while the other two fields may be null.
 */
package com.evteria.live.proto.Gift;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RecommendAnchorC2sReq extends Message<RecommendAnchorC2sReq, RecommendAnchorC2sReq.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<RecommendAnchorC2sReq> ADAPTER = new ProtoAdapter_VideoGiftApi_RecommendAnchorC2sReq();

    public static final Long DEFAULT_UUID = Long.valueOf(0L);

    public static final Long DEFAULT_ANCHOR = Long.valueOf(0L);

    public static final String DEFAULT_ROOMID = "";

    /**
     * 获取礼物用户id，必填
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * 推荐人id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long anchor;
    
    /**
     * Optional tag-3 string; null means absent and leaves it out of the encoding.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String roomId;
    

    /**
     * Neither constructor checks uuid; only Builder.build rejects a null uuid.
     */
    public RecommendAnchorC2sReq(Long uuid, Long anchor, String roomId) {
        this(uuid, anchor, roomId, ByteString.EMPTY);
    }

    public RecommendAnchorC2sReq(Long uuid, Long anchor, String roomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.anchor = anchor;
        this.roomId = roomId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.anchor = anchor;
        builder.roomId = roomId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RecommendAnchorC2sReq)) return false;
        RecommendAnchorC2sReq o = (RecommendAnchorC2sReq) other;
        // uuid is compared with uuid.equals directly, which requires a non-null uuid as
        // Builder.build ensures; anchor and roomId use the null-tolerant Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(anchor, o.anchor)
                && Internal.equals(roomId, o.roomId);
    }

    @Override
    public int hashCode() {
        // Uses the same cached scheme: 0 in super.hashCode means not yet computed, and uuid is
        // again taken to be non-null.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (anchor != null ? anchor.hashCode() : 0);
            result = result * 37 + (roomId != null ? roomId.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid is always appended, so the buffer always starts with ", uuid=" for the replace to
        // strip; for example, uuid 7 with anchor 9 gives "RecommendAnchorC2sReq{uuid=7,
        // anchor=9}".
        builder.append(", uuid=").append(uuid);
        if (anchor != null) builder.append(", anchor=").append(anchor);
        if (roomId != null) builder.append(", roomId=").append(roomId);
        return builder.replace(0, 2, "RecommendAnchorC2sReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes with ADAPTER, giving tags 1, 2 and 3 in order followed by any unknown fields.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<RecommendAnchorC2sReq, Builder> {
        public Long uuid;

        public Long anchor;

        public String roomId;

        /**
         * Every field starts null, and uuid must be set before build.
         */
        public Builder() {
        }

        /**
         * 获取礼物用户id，必填
         */
        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * 推荐人id
         */
        public Builder setAnchor(Long anchor) {
            this.anchor = anchor;
            return this;
        }
        
        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        @Override
        public RecommendAnchorC2sReq build() {
            if (uuid == null) {
                // Throws the exception from Internal.missingRequiredFields, so decoding bytes that
                // lack tag 1 also fails here.
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new RecommendAnchorC2sReq(uuid, anchor, roomId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_VideoGiftApi_RecommendAnchorC2sReq extends ProtoAdapter<RecommendAnchorC2sReq> {
        public ProtoAdapter_VideoGiftApi_RecommendAnchorC2sReq() {
            super(FieldEncoding.LENGTH_DELIMITED, RecommendAnchorC2sReq.class);
        }

        @Override
        public int encodedSize(RecommendAnchorC2sReq value) {
            // UINT64 values are held in a Java Long, so ids above Long.MAX_VALUE appear negative
            // in Java but still encode to the same bytes. A null field adds 0.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
            			+ ProtoAdapter.UINT64.encodedSizeWithTag(2, value.anchor)
            			+ ProtoAdapter.STRING.encodedSizeWithTag(3, value.roomId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RecommendAnchorC2sReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.anchor);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.roomId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RecommendAnchorC2sReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag that repeats overwrites the earlier value, so the last uuid, anchor or
                    // roomId on the wire wins.
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setAnchor(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setRoomId(ProtoAdapter.STRING.decode(reader)); break;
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
        public RecommendAnchorC2sReq redact(RecommendAnchorC2sReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; uuid, anchor and roomId are kept, and build still
            // needs the uuid copied in by newBuilder.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
