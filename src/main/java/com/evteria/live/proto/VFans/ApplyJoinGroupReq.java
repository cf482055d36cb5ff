/*
 * Holds a request with two required unsigned 64-bit ids, zuid and uuid, plus an optional apply
 * message and room id. It converts the request to and from protobuf bytes through the Wire
 * library. Callers fill a Builder, whose build checks both ids and yields an immutable message.
 * ApplyJoinGroupReqAdapter writes the fields in tag order and reads them back into a fresh
 * Builder, so encodedSize, encode and decode must list the same tags. Tags it does not recognize
 * are kept as raw unknown-field bytes, which newBuilder carries over, equals compares and encode
 * writes back, so re-encoding preserves them.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ApplyJoinGroupReq extends Message<ApplyJoinGroupReq, ApplyJoinGroupReq.Builder> {
    
    /**
     * One shared adapter; every constructor passes it to Message, so serializing any instance goes
     * through ApplyJoinGroupReqAdapter.
     */
    public static final ProtoAdapter<ApplyJoinGroupReq> ADAPTER = new ApplyJoinGroupReqAdapter();
    
    private static final long serialVersionUID = 0L;
    
    public static final Long DEFAULT_ZUID = 0L;
    
    public static final Long DEFAULT_UUID = 0L;
    
    public static final String DEFAULT_APPLY_MSG = "";
    
    public static final String DEFAULT_ROOM_ID = "";
    /**
     * Required: build throws when it is null, so every instance made by build or decode has it; it
     * is written as a UINT64 varint under tag 1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2,
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;
    /**
     * 申请加入消息
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String apply_msg;
    /**
     * 房间id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String room_id;
    
    /**
     * For messages with no unknown fields; it delegates with ByteString.EMPTY.
     */
    public ApplyJoinGroupReq(Long zuid, Long uuid, String apply_msg, String room_id) {
        this(zuid, uuid, apply_msg, room_id, ByteString.EMPTY);
    }
    
    public ApplyJoinGroupReq(Long zuid, Long uuid, String apply_msg, String room_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.uuid = uuid;
        this.apply_msg = apply_msg;
        this.room_id = room_id;
    }
    
    /**
     * Copies every field and the unknown-field bytes into a new Builder, so building it again
     * gives an equal message; redact starts from this copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.uuid = uuid;
        builder.apply_msg = apply_msg;
        builder.room_id = room_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApplyJoinGroupReq)) return false;
        ApplyJoinGroupReq o = (ApplyJoinGroupReq) other;
        // zuid and uuid are compared with plain equals because build never lets them be null,
        // while the optional strings use the null-tolerant Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && uuid.equals(o.uuid)
                && Internal.equals(apply_msg, o.apply_msg)
                && Internal.equals(room_id, o.room_id);
    }
    
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (apply_msg != null ? apply_msg.hashCode() : 0);
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
    
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and replace(0, 2, ...) swaps the first separator for the
        // class name, so zuid 5 and uuid 7 with no strings print as ApplyJoinGroupReq{zuid=5,
        // uuid=7}.
        builder.append(", zuid=").append(zuid);
        builder.append(", uuid=").append(uuid);
        if (apply_msg != null) builder.append(", apply_msg=").append(apply_msg);
        if (room_id != null) builder.append(", room_id=").append(room_id);
        return builder.replace(0, 2, "ApplyJoinGroupReq{").append('}').toString();
    }
    
    private static final class ApplyJoinGroupReqAdapter extends ProtoAdapter<ApplyJoinGroupReq> {
        ApplyJoinGroupReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyJoinGroupReq.class);
        }
        
        /**
         * Must agree byte for byte with encode; a null optional string adds 0 here, just as encode
         * writes nothing for it.
         */
        public int encodedSize(ApplyJoinGroupReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.apply_msg)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.room_id)
                    + value.unknownFields().size();
        }
        
        public void encode(ProtoWriter writer, ApplyJoinGroupReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.apply_msg);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.room_id);
            // Unknown fields follow the known ones as raw bytes, so a field this class does not
            // declare is passed on unchanged.
            writer.writeBytes(value.unknownFields());
        }
        
        public ApplyJoinGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes bounded by beginMessage are used up; endMessage
            // then closes that scope.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setApplyMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Any other tag, including tag 3, which this message does not declare, is read
                    // with the encoding its wire type gives and kept as an unknown field.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // build throws if tag 1 or tag 2 never appeared, so input lacking either id fails to
            // decode.
            return builder.build();
        }
        
        /**
         * Only unknown fields are dropped; no declared field is marked redacted, so all four
         * values stay.
         */
        public ApplyJoinGroupReq redact(ApplyJoinGroupReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
    
    public static final class Builder extends Message.Builder<ApplyJoinGroupReq, Builder> {

        public Long zuid;

        public Long uuid;

        public String apply_msg;

        public String room_id;

        public ApplyJoinGroupReq.Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public ApplyJoinGroupReq.Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public ApplyJoinGroupReq.Builder setApplyMsg(String apply_msg) {
            this.apply_msg = apply_msg;
            return this;
        }

        public ApplyJoinGroupReq.Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }


        /**
         * Both ids must be set; missingRequiredFields names whichever of them are null in the
         * error it builds.
         */
        public ApplyJoinGroupReq build() {
            if (zuid == null || uuid == null) {
                throw Internal.missingRequiredFields(zuid, "zuid",
                        uuid, "uuid");
            }
            return new ApplyJoinGroupReq(zuid, uuid, apply_msg, room_id, super.buildUnknownFields());
        }
    }
}
