/*
 * Models a pull request identified by a required unsigned 64-bit uuid, with optional zuid, room_id
 * and room_type under tags 2 to 4, serialized as a Wire protobuf message. toByteArray writes the
 * fields in tag order through the nested adapter, followed by any preserved unknown bytes.
 * Decoding reads tags in any order into a Builder, whose build step rejects input without uuid.
 * Optional fields left null are skipped on the wire, compared with null-aware equality, count 0 in
 * the hash and are left out of toString.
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

public final class SmartBarrageCtrlPullRequest extends Message<SmartBarrageCtrlPullRequest, SmartBarrageCtrlPullRequest.Builder> {
    public static final ProtoAdapter<SmartBarrageCtrlPullRequest> ADAPTER = new SmartBarrageCtrlPullRequestAdapter();
    public static final String DEFAULT_ROOM_ID = "";
    public static final Integer DEFAULT_ROOM_TYPE = Integer.valueOf(0);
    public static final Long DEFAULT_UUID = Long.valueOf(0);
    public static final Long DEFAULT_ZUID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String room_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer room_type;
    /**
     * uuid is the only field the builder insists on; the other three may be null after decoding.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long uuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long zuid;

    public SmartBarrageCtrlPullRequest(Long uuid, Long zuid, String room_id, Integer room_type) {
        this(uuid, zuid, room_id, room_type, ByteString.EMPTY);
    }

    public SmartBarrageCtrlPullRequest(Long uuid, Long zuid, String room_id, Integer room_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.zuid = zuid;
        this.room_id = room_id;
        this.room_type = room_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.zuid = this.zuid;
        builder.room_id = this.room_id;
        builder.room_type = this.room_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SmartBarrageCtrlPullRequest)) {
            return false;
        }
        SmartBarrageCtrlPullRequest o = (SmartBarrageCtrlPullRequest) other;
        // The optional fields go through Internal.equals, which treats two nulls as equal, and the
        // unknown-field bytes must match as well.
        if (!(unknownFields().equals(o.unknownFields()) && this.uuid.equals(o.uuid) && Internal.equals(this.zuid, o.zuid) && Internal.equals(this.room_id, o.room_id) && Internal.equals(this.room_type, o.room_type))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int roomTypeHash;
        // The hash starts from the unknown fields and uuid and then, for each optional field, adds
        // its hash or 0 before multiplying by 37 again. An absent field and one whose hash is 0
        // therefore contribute the same amount.
        int hashCode = ((unknownFields().hashCode() * 37) + this.uuid.hashCode()) * 37;
        hashCode = (hashCode + (this.zuid != null ? this.zuid.hashCode() : 0)) * 37;
        hashCode = (hashCode + (this.room_id != null ? this.room_id.hashCode() : 0)) * 37;
        if (this.room_type != null) {
            roomTypeHash = this.room_type.hashCode();
        } else {
            roomTypeHash = 0;
        }
        hashCode += roomTypeHash;
        // The result is cached in the inherited field; 0 means not yet computed, so a hash that
        // happens to be 0 is recomputed on every call.
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid is always printed, while optional fields appear only when non-null. For example,
        // uuid=7 with only room_type=2 set prints "SmartBarrageCtrlPullRequest{uuid=7,
        // room_type=2}" once the leading ", " is replaced.
        builder.append(", uuid=").append(this.uuid);
        if (this.zuid != null) {
            builder.append(", zuid=").append(this.zuid);
        }
        if (this.room_id != null) {
            builder.append(", room_id=").append(this.room_id);
        }
        if (this.room_type != null) {
            builder.append(", room_type=").append(this.room_type);
        }
        return builder.replace(0, 2, "SmartBarrageCtrlPullRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class SmartBarrageCtrlPullRequestAdapter extends ProtoAdapter {
        @Override
        public Object decode(ProtoReader reader) throws IOException {
            return decodeMessage(reader);
        }

        @Override
        public void encode(ProtoWriter writer, Object o) throws IOException {
            encodeMessage(writer, (SmartBarrageCtrlPullRequest) o);
        }

        @Override
        public int encodedSize(Object o) {
            return encodedSizeOf((SmartBarrageCtrlPullRequest) o);
        }

        @Override
        public Object redact(Object o) {
            return redactMessage((SmartBarrageCtrlPullRequest) o);
        }

        public SmartBarrageCtrlPullRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SmartBarrageCtrlPullRequest.class);
        }

        public int encodedSizeOf(SmartBarrageCtrlPullRequest request) {
            // Each null optional field adds 0 here, matching encodeMessage, which writes nothing
            // for it; the two must agree for nested length prefixes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, request.uuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, request.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, request.room_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, request.room_type) + request.unknownFields().size();
        }

        public void encodeMessage(ProtoWriter writer, SmartBarrageCtrlPullRequest request) throws IOException {
            // Fields are written in tag order 1 to 4 and then the unknown bytes, while
            // decodeMessage accepts the tags in any order.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, request.uuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, request.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, request.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, request.room_type);
            writer.writeBytes(request.unknownFields());
        }

        public SmartBarrageCtrlPullRequest decodeMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    break;
                }
                // Tags 1 to 4 go to their setters, and a repeated tag overwrites the earlier
                // value. Other tags are preserved as unknown fields with their wire encoding.
                switch (nextTag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 2:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 3:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 4:
                        builder.setRoomType(ProtoAdapter.UINT32.decode(reader));
                        continue;
                    default:
                        FieldEncoding encoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, encoding, encoding.rawProtoAdapter().decode(reader));
                        continue;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redaction keeps all four fields and clears only the unknown fields.
         */
        public SmartBarrageCtrlPullRequest redactMessage(SmartBarrageCtrlPullRequest request) {
            Builder builder = request.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<SmartBarrageCtrlPullRequest, Builder> {
        public String room_id;
        public Integer room_type;
        public Long uuid;
        public Long zuid;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder setRoomType(Integer room_type) {
            this.room_type = room_type;
            return this;
        }

        @Override
        public SmartBarrageCtrlPullRequest build() {
            // A payload that never carried tag 1 fails here with the exception from
            // Internal.missingRequiredFields. The three optional fields are not checked and may
            // remain null.
            if (uuid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new SmartBarrageCtrlPullRequest(uuid, zuid, room_id, room_type, super.buildUnknownFields());
        }
    }
}
