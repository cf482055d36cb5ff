/*
 * Immutable Wire protobuf message with a required uint64 uuid (tag 1), a repeated uint64 list fgId
 * (tag 2) and a repeated FansGroupInfo list (tag 3). Callers fill the nested Builder and call
 * build, which rejects a null uuid, then turn the message into bytes with toByteArray. The private
 * adapter reads bytes back by feeding each decoded tag into a fresh Builder. Unrecognised tags are
 * kept as unknown fields, so they survive a decode and re-encode round trip and also count in
 * equals and hashCode.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.FansGroupInfo;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class UpdateFansGroupInfoReq extends Message<UpdateFansGroupInfoReq, UpdateFansGroupInfoReq.Builder> {
    /**
     * One shared adapter; the constructor passes it to the Message base, and toByteArray encodes
     * through it.
     */
    public static final ProtoAdapter<UpdateFansGroupInfoReq> ADAPTER = new UpdateFansGroupInfoReqAdapter();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> fgId;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.GroupCommon.FansGroupInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FansGroupInfo> fgInfo;

    public UpdateFansGroupInfoReq(Long uuid, List<Long> fgId, List<FansGroupInfo>fgInfo){
        this(uuid,fgId,fgInfo, ByteString.EMPTY);
    }

    public UpdateFansGroupInfoReq(Long uuid, List<Long> fgId, List<FansGroupInfo> fgInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        // Wire wraps each list as an immutable copy, so later edits to a Builder's lists or the
        // caller's lists do not reach this message.
        this.fgId = Internal.immutableCopyOf("fgId", fgId);
        this.fgInfo = Internal.immutableCopyOf("fgInfo", fgInfo);
    }

    /**
     * The builder gets mutable copies of both lists plus the unknown fields, so editing it leaves
     * this message unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.fgId = Internal.copyOf("fgId", fgId);
        builder.fgInfo = Internal.copyOf("fgInfo", fgInfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof UpdateFansGroupInfoReq))
            return false;

        UpdateFansGroupInfoReq o = (UpdateFansGroupInfoReq)other;
        // Unknown fields are compared as well, so two messages with equal uuid, fgId and fgInfo
        // but different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields()) && uuid.equals(o.uuid) && fgId.equals(o.fgId) && fgInfo.equals(o.fgInfo);
    }

    public int hashCode() {
        // Uses the hashCode cache field from the Message base; 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call.
        int hash = hashCode;
        if (hash == 0) {
            hash = ((unknownFields().hashCode() * 37 + uuid.hashCode()) * 37 + fgId.hashCode()) * 37 + fgInfo.hashCode();
            hashCode = hash;
        }
        return hash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the final replace swaps the first two characters for the
        // class name and a brace: uuid 5 with both lists empty gives ", uuid=5", which becomes
        // "UpdateFansGroupInfoReq{uuid=5}".
        builder.append(", uuid=").append(uuid);
        if (!fgId.isEmpty()) {
            builder.append(", fgId=").append(fgId);
        }
        if (!fgInfo.isEmpty()) {
            builder.append(", fgInfo=").append(fgInfo);
        }
        return builder.replace(0, 2, "UpdateFansGroupInfoReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }



    /**
     * LENGTH_DELIMITED because a message nested in another one is written as a length-prefixed
     * block.
     */
    private static final class UpdateFansGroupInfoReqAdapter extends ProtoAdapter<UpdateFansGroupInfoReq> {
        UpdateFansGroupInfoReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateFansGroupInfoReq.class);
        }

        public int encodedSize(UpdateFansGroupInfoReq value) {
            // The sum of each field's tagged size plus the raw unknown bytes; it must match what
            // encode writes, field for field.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.fgId) + FansGroupInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.fgInfo) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UpdateFansGroupInfoReq value) throws IOException {
            // Known fields are written in tag order, then the unknown bytes are appended exactly
            // as they were read.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.fgId);
            FansGroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.fgInfo);
            writer.writeBytes(value.unknownFields());
        }

        public UpdateFansGroupInfoReq decode(ProtoReader reader) throws IOException {
            int tag;
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes of this message are used up.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, setUuid overwrites it and the last
                        // value wins.
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // Each tag 2 entry appends one value, so the list keeps wire order.
                        builder.fgId.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.fgInfo.add(FansGroupInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        // The wire type of an unrecognised tag decides how its raw value is read,
                        // and the builder stores it so build carries it into the message.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            // endMessage takes the token from beginMessage to close this message's read.
            reader.endMessage(token);
            // build throws when tag 1 never appeared, so bytes without a uuid fail to decode.
            return builder.build();
        }

        /**
         * Each fgInfo element goes through FansGroupInfo's own redaction and unknown fields are
         * dropped; uuid and fgId pass through unchanged.
         */
        public UpdateFansGroupInfoReq redact(UpdateFansGroupInfoReq value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.fgInfo, FansGroupInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }


    /**
     * Fields are public and mutable; decode appends straight into the lists.
     */
    public static final class Builder extends Message.Builder<UpdateFansGroupInfoReq, Builder> {
        public Long uuid;

        public List<Long> fgId = Internal.newMutableList();

        public List<FansGroupInfo> fgInfo = Internal.newMutableList();

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Replaces the current list with the given one after checking it holds no null element;
         * build later makes the immutable copy.
         */
        public Builder addAllFgId(List<Long> fgId) {
            Internal.checkElementsNotNull(fgId);
            this.fgId = fgId;
            return this;
        }

        public Builder addAllFgInfo(List<FansGroupInfo> fgInfo) {
            Internal.checkElementsNotNull(fgInfo);
            this.fgInfo = fgInfo;
            return this;
        }



        /**
         * uuid is the only field checked; missingRequiredFields builds an exception naming it,
         * which is thrown here.
         */
        public UpdateFansGroupInfoReq build() {
            if (uuid == null)
                throw Internal.missingRequiredFields(uuid, "uuid");
            return new UpdateFansGroupInfoReq(uuid, fgId, fgInfo, super.buildUnknownFields());
        }
    }

}
