/*
 * Models a Wire protobuf message with a uint64 userId at tag 1 and a repeated uint64 targetId at
 * tag 2. The nested adapter sizes, writes and reads the message. While decoding it keeps
 * unrecognised tags on the builder, and encode writes them back after the known fields. Instances
 * are immutable: changes go through newBuilder, which copies the fields, and then build, which
 * makes a new message. toByteArray hands the message to ADAPTER for encoding.
 */
package com.evteria.live.proto.Relation;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class BatchFollowReq extends Message<BatchFollowReq, BatchFollowReq.Builder> {
    public static final ProtoAdapter<BatchFollowReq> ADAPTER = new BatchFollowReqAdapter();
    private static final long serialVersionUID = 0;
    public static final Long DEFAULT_USERID = Long.valueOf(0);
    /**
     * Repeated field: an empty list means no values, and nothing is written on the wire for it.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REPEATED, tag = 2)
    public final List<Long> targetId;
    /**
     * Null stands for an absent userId, and the encoder then writes nothing for tag 1.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long userId;

    /* Encodes and decodes BatchFollowReq on the wire. */
    private static final class BatchFollowReqAdapter extends ProtoAdapter<BatchFollowReq> {
        BatchFollowReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchFollowReq.class);
        }

        /**
         * Adds each field's tagged size to the raw unknown bytes, and a null userId adds 0. For
         * userId 5 and targetId [3, 300], tag 1 takes 2 bytes and the two tag-2 entries take
         * (1+1)+(1+2), so the total is 7 bytes before unknowns.
         */
        public int encodedSize(BatchFollowReq value) {
            return (ProtoAdapter.UINT64.encodedSizeWithTag(1, value.userId) + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.targetId)) + value.unknownFields().size();
        }

        /**
         * Same order as encodedSize: known fields first, then the preserved unknown bytes as they
         * are, so a decode followed by an encode keeps fields this class does not model.
         */
        public void encode(ProtoWriter writer, BatchFollowReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.userId);
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.targetId);
            writer.writeBytes(value.unknownFields());
        }

        public BatchFollowReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned here must be handed back to endMessage after the loop.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        // Each tag-2 occurrence appends one value, so entries build up in arrival
                        // order and duplicates are kept.
                        builder.targetId.add(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read with the encoding it arrived in and stored
                        // on the builder rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Keeps userId and targetId and strips only the unknown fields.
         */
        public BatchFollowReq redact(BatchFollowReq value) {
            com.evteria.live.proto.Relation.BatchFollowReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BatchFollowReq, Builder> {
        /**
         * Starts mutable so decode can append to it directly.
         */
        public List<Long> targetId = Internal.newMutableList();
        public Long userId;

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder addAllTargetId(List<Long> targetId) {
            // Rejects a list containing null elements before storing it.
            Internal.checkElementsNotNull(targetId);
            this.targetId = targetId;
            return this;
        }

        public BatchFollowReq build() {
            return new BatchFollowReq(this.userId, this.targetId, super.buildUnknownFields());
        }
    }

    public BatchFollowReq(Long userId, List<Long> targetId) {
        this(userId, targetId, ByteString.EMPTY);
    }

    public BatchFollowReq(Long userId, List<Long> targetId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        // Stored through Internal.immutableCopyOf, so later edits to the caller's or builder's
        // list do not reach this message.
        this.targetId = Internal.immutableCopyOf("targetId", targetId);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.userId = this.userId;
        // Gives the builder its own mutable copy, so editing the builder leaves this message
        // unchanged.
        builder.targetId = Internal.copyOf("targetId", this.targetId);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BatchFollowReq)) {
            return false;
        }
        BatchFollowReq o = (BatchFollowReq) other;
        // Unknown fields count toward equality, so matching known values with different preserved
        // bytes are not equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.userId, o.userId) && this.targetId.equals(o.targetId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // 0 means not yet computed; a hash that really is 0 is simply recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Computed as (unknownHash*37 + userIdHash)*37 + listHash, with 0 for a null userId; an
        // empty targetId contributes List.hashCode, which is 1.
        int hashCode = (((unknownFields().hashCode() * 37) + (this.userId != null ? this.userId.hashCode() : 0)) * 37) + this.targetId.hashCode();
        this.hashCode = hashCode;
        return hashCode;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.userId != null) {
            builder.append(", userId=");
            builder.append(this.userId);
        }
        if (!this.targetId.isEmpty()) {
            builder.append(", targetId=");
            builder.append(this.targetId);
        }
        // Each part starts with ", ", and those two characters are swapped for the class name
        // here. With no field set, replace clamps its range to the empty builder, giving
        // "BatchFollowReq{}".
        return builder.replace(0, 2, "BatchFollowReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
}
