/*
 * Immutable Wire protobuf message pairing a required uint64 handler (tag 1) with a repeated list
 * of UpdateGroupMemInfo entries (tag 2). Senders fill the Builder, call build, which rejects a
 * null handler, and encode with toByteArray. The private adapter turns bytes back into a message
 * by routing each tag into a Builder and keeps unrecognised tags as unknown fields that are
 * written back after the known fields.
 */
package com.evteria.live.proto.GroupManager;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.UpdateGroupMemInfo;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * 更新粉丝团用户信息
 */
public final class UpdateFansGroupMemReq extends Message<UpdateFansGroupMemReq, UpdateFansGroupMemReq.Builder> {
    public static final ProtoAdapter<UpdateFansGroupMemReq> ADAPTER = new UpdateFansGroupMemReqAdapter();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_HANDLER = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long handler;

    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.GroupCommon.UpdateGroupMemInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UpdateGroupMemInfo> updateInfo;

    public UpdateFansGroupMemReq(Long handler, List<UpdateGroupMemInfo> updateInfo) {
        this(handler, updateInfo, ByteString.EMPTY);
    }

    public UpdateFansGroupMemReq(Long handler, List<UpdateGroupMemInfo> updateInfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.handler = handler;
        // Wire stores an immutable copy, so later changes to the builder's list do not reach this
        // message.
        this.updateInfo = Internal.immutableCopyOf("updateInfo", updateInfo);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.handler = handler;
        // A mutable copy, so the builder can be changed without affecting this message.
        builder.updateInfo = Internal.copyOf("updateInfo", updateInfo);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof UpdateFansGroupMemReq))
            return false;

        UpdateFansGroupMemReq o = (UpdateFansGroupMemReq)other;
        // Unknown fields count too, so messages that differ only in unrecognised tags are not
        // equal.
        return unknownFields().equals(o.unknownFields()) && handler.equals(o.handler) && updateInfo.equals(o.updateInfo);
    }

    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // Cached in the base class field; a computed value of 0 is not cached and is
            // recomputed on each call.
            hash = (unknownFields().hashCode() * 37 + handler.hashCode()) * 37 + updateInfo.hashCode();
            hashCode = hash;
        }
        return hash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // handler is always printed; updateInfo is left out when empty, and the leading ", " is
        // replaced by "UpdateFansGroupMemReq{".
        builder.append(", handler=").append(handler);
        if (!updateInfo.isEmpty()) {
            builder.append(", updateInfo=").append(updateInfo);
        }
        return builder.replace(0, 2, "UpdateFansGroupMemReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }



    /**
     * LENGTH_DELIMITED so a nested instance is written as a length-prefixed block.
     */
    private static final class UpdateFansGroupMemReqAdapter extends ProtoAdapter<UpdateFansGroupMemReq> {
        UpdateFansGroupMemReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateFansGroupMemReq.class);
        }

        public int encodedSize(UpdateFansGroupMemReq value) {
            // Must agree with encode: tagged handler, each tagged updateInfo entry, then the raw
            // unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.handler) + UpdateGroupMemInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.updateInfo) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, UpdateFansGroupMemReq value) throws IOException {
            // Fields go out in tag order, then the unknown bytes exactly as they were read.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.handler);
            UpdateGroupMemInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.updateInfo);
            writer.writeBytes(value.unknownFields());
        }

        public UpdateFansGroupMemReq decode(ProtoReader reader) throws IOException {
            int tag;
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        // A repeated tag 1 overwrites the earlier value; the last one wins.
                        builder.setHandler(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // Each tag 2 entry is decoded by UpdateGroupMemInfo's adapter and appended
                        // in wire order.
                        builder.updateInfo.add(UpdateGroupMemInfo.ADAPTER.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are read by their wire type and kept for re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // build throws when tag 1 was missing, so such bytes fail to decode.
            return builder.build();
        }

        /**
         * Every updateInfo entry goes through UpdateGroupMemInfo's redaction and unknown fields
         * are dropped; handler is kept.
         */
        public UpdateFansGroupMemReq redact(UpdateFansGroupMemReq value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.updateInfo, UpdateGroupMemInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }


    /**
     * Fields are public and mutable, and decode appends to updateInfo directly.
     */
    public static final class Builder extends Message.Builder<UpdateFansGroupMemReq, Builder> {
        public Long handler;

        public List<UpdateGroupMemInfo> updateInfo = Internal.newMutableList();




        public Builder setHandler(Long handler) {
            this.handler = handler;
            return this;
        }

        /**
         * Replaces the list with the caller's after checking it has no null element; build makes
         * the immutable copy.
         */
        public Builder addAllUpdateInfo(List<UpdateGroupMemInfo> updateInfo) {
            Internal.checkElementsNotNull(updateInfo);
            this.updateInfo = updateInfo;
            return this;
        }

        /**
         * Only handler is required; missingRequiredFields builds an exception naming it, which is
         * thrown here.
         */
        public UpdateFansGroupMemReq build() {
            if (handler == null)
                throw Internal.missingRequiredFields(handler, "handler");
            return new UpdateFansGroupMemReq(handler, updateInfo, super.buildUnknownFields());
        }
    }

}
