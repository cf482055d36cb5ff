/*
 * Defines an immutable protobuf message with three fields: a required uint64 uuid, an optional
 * uint64 zuid and an optional string roomId. It comes with a Builder and a private Wire
 * ProtoAdapter that converts it to and from wire bytes. Instances come from the constructors or
 * from Builder.build(), which refuses a missing uuid, and newBuilder() copies a message back into
 * a Builder for edits. The adapter's decode fills a Builder tag by tag and keeps unrecognized tags
 * as unknown fields. Encode writes those back after the known fields, so a decode-then-encode
 * round trip preserves them.
 */
package com.evteria.live.proto.Noble;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class NobleRecommendC2sReq extends Message<NobleRecommendC2sReq, NobleRecommendC2sReq.Builder> {
    public static final ProtoAdapter<NobleRecommendC2sReq> ADAPTER = new NobleRecommendC2sReqAdapter();
    public static final Long DEFAULT_UUID = 0L;
    public static final Long DEFAULT_ZUID = 0L;
    public static final String DEFAULT_ROOMID = "";
    private static final long serialVersionUID = 0;
    /**
     * Marked REQUIRED, so Builder.build() throws when it is null, and equals, hashCode and the
     * adapter read it without a null check.
     */
    @WireField(label = WireField.Label.REQUIRED, tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long uuid;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long zuid;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String roomId;

    /**
     * Convenience form for a message with no unknown fields, passing ByteString.EMPTY.
     */
    public NobleRecommendC2sReq(Long uuid, Long zuid, String roomId) {
        this(uuid, zuid, roomId, ByteString.EMPTY);
    }

    public NobleRecommendC2sReq(Long uuid, Long zuid, String roomId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.zuid = zuid;
        this.roomId = roomId;
    }

    /**
     * Copies every field plus the unknown fields, so building the result unchanged yields a
     * message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.zuid = this.zuid;
        builder.roomId = this.roomId;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof NobleRecommendC2sReq)) {
            return false;
        } else {
            NobleRecommendC2sReq o = (NobleRecommendC2sReq)other;
            // Compares unknown fields first, then uuid directly (non-null after build), then the
            // nullable zuid and roomId through Internal.equals.
            return !this.unknownFields().equals(o.unknownFields())?false:(!this.uuid.equals(o.uuid)?false:(!Internal.equals(this.zuid, o.zuid)?false:Internal.equals(this.roomId, o.roomId)));
        }
    }

    /**
     * The result is cached in the inherited hashCode field with 0 meaning not yet computed, so a
     * message whose real hash is 0 is recomputed on every call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uuid.hashCode();
            result = result * 37 + (this.zuid != null?this.zuid.hashCode():0);
            result = result * 37 + (this.roomId != null?this.roomId.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(this.uuid);
        if(this.zuid != null) {
            builder.append(", zuid=").append(this.zuid);
        }

        if(this.roomId != null) {
            builder.append(", roomId=").append(this.roomId);
        }

        // Each part starts with ", ", and replacing the first two characters with the class prefix
        // removes the leading one. For example, uuid=5, zuid null and roomId "r1" give
        // NobleRecommendC2sReq{uuid=5, roomId=r1}.
        return builder.replace(0, 2, "NobleRecommendC2sReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<NobleRecommendC2sReq, Builder> {
        public Long uuid;
        public Long zuid;
        public String roomId;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        /**
         * Unknown fields gathered by addUnknownField during decoding are carried into the message
         * by buildUnknownFields.
         */
        public NobleRecommendC2sReq build() {
            if(this.uuid == null) {
                throw Internal.missingRequiredFields(this.uuid, new Object[]{"uuid"});
            } else {
                return new NobleRecommendC2sReq(this.uuid, this.zuid, this.roomId, this.buildUnknownFields());
            }
        }
    }

    private static final class NobleRecommendC2sReqAdapter extends ProtoAdapter<NobleRecommendC2sReq> {
        public NobleRecommendC2sReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, NobleRecommendC2sReq.class);
        }

        /**
         * Must match exactly what encode writes. For example, uuid=5 and roomId "ab" give 2 bytes
         * for tag 1 (key and varint) plus 4 for tag 3 (key, length and two characters), which is
         * 6.
         */
        public int encodedSize(NobleRecommendC2sReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + (value.zuid != null?ProtoAdapter.UINT64.encodedSizeWithTag(2, value.zuid):0) + (value.roomId != null?ProtoAdapter.STRING.encodedSizeWithTag(3, value.roomId):0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, NobleRecommendC2sReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            if(value.zuid != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.zuid);
            }

            if(value.roomId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.roomId);
            }

            // Unknown fields go last, after the known tags, so their original bytes are reproduced
            // as read.
            writer.writeBytes(value.unknownFields());
        }

        public NobleRecommendC2sReq decode(ProtoReader reader) throws IOException {
            NobleRecommendC2sReq.Builder builder = new NobleRecommendC2sReq.Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // the end, which is -1.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    // A stream without tag 1 reaches this build() with a null uuid and makes it
                    // throw.
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // The field's wire type is peeked so its raw value can be read and stored
                        // unchanged under its tag number.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Drops only the unknown fields. All three declared fields are kept because none is marked
         * as redacted.
         */
        public NobleRecommendC2sReq redact(NobleRecommendC2sReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
