/*
 * Defines an immutable Wire protobuf message pairing an optional uint64 uuid (tag 1) with a
 * repeated list of RewardAndPunishmentData entries (tag 2). The constructor stores the list as an
 * immutable copy, while the Builder owns a mutable list that decoding appends to, one entry per
 * tag-2 record. newBuilder hands out a mutable copy, so edits never reach the built message.
 * Encoding writes each entry as its own tagged record, and redaction is applied to every entry.
 */
package com.evteria.live.proto.LivePk;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * Reward and punishment of a PK for the anchor uuid.
 */
public final class PkRewardAndPunishConfig extends Message<PkRewardAndPunishConfig, PkRewardAndPunishConfig.Builder> {
    public static final ProtoAdapter<PkRewardAndPunishConfig> ADAPTER = new ProtoAdapter_PkRewardAndPunishConfig();

    public static final Long DEFAULT_UUID = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uuid;

    /**
     * Each element is written as a separate tag-2 record in list order, so the order survives a
     * round trip.
     */
    @WireField(
            tag = 2,
            adapter = "com.evteria.live.proto.LivePk.RewardAndPunishmentData#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RewardAndPunishmentData> rewardAndPunishmentData;

    public PkRewardAndPunishConfig(Long uuid, List<RewardAndPunishmentData> rewardAndPunishmentData) {
        this(uuid, rewardAndPunishmentData, ByteString.EMPTY);
    }

    public PkRewardAndPunishConfig(Long uuid, List<RewardAndPunishmentData> rewardAndPunishmentData, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        // Stored as an immutable copy, so later changes to the builder's list do not affect this
        // message and callers cannot modify the field.
        this.rewardAndPunishmentData = Internal.immutableCopyOf("rewardAndPunishmentData", rewardAndPunishmentData);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        // Gives the builder its own mutable copy, because the message's list cannot be modified.
        builder.rewardAndPunishmentData = Internal.copyOf("rewardAndPunishmentData", rewardAndPunishmentData);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * uuid may be absent and is compared null-safely; the list is compared element by element in
     * order, so the same entries in another order are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PkRewardAndPunishConfig)) return false;
        PkRewardAndPunishConfig o = (PkRewardAndPunishConfig) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uuid, o.uuid)
                && rewardAndPunishmentData.equals(o.rewardAndPunishmentData);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
            result = result * 37 + rewardAndPunishmentData.hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * An absent uuid and an empty list are both skipped; with neither present the builder is
     * empty, and replace(0, 2, ...) still yields PkRewardAndPunishConfig{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uuid != null) builder.append(", uuid=").append(uuid);
        if (!rewardAndPunishmentData.isEmpty()) builder.append(", rewardAndPunishmentData=").append(rewardAndPunishmentData);
        return builder.replace(0, 2, "PkRewardAndPunishConfig{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final PkRewardAndPunishConfig parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getUuid() {
        return uuid == null ? DEFAULT_UUID : uuid;
    }

    /**
     * Returns the stored list itself when present, so it is as unmodifiable as the field.
     */
    public List<RewardAndPunishmentData> getRewardAndPunishmentDataList() {
        return rewardAndPunishmentData == null ? new ArrayList<RewardAndPunishmentData>() : rewardAndPunishmentData;
    }

    public boolean hasUuid() {
        return uuid != null;
    }

    public boolean hasRewardAndPunishmentDataList() {
        return rewardAndPunishmentData != null;
    }

    public static final class Builder extends Message.Builder<PkRewardAndPunishConfig, Builder> {
        public Long uuid;

        public List<RewardAndPunishmentData> rewardAndPunishmentData;

        /**
         * The list must exist before decoding, because decode appends to it directly rather than
         * through a setter.
         */
        public Builder() {
            rewardAndPunishmentData = Internal.newMutableList();
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        /**
         * Despite its name, this replaces the builder's list with the given one instead of
         * appending to it, and the builder then holds the caller's list itself, which build
         * copies. Elements are checked for null first.
         */
        public Builder addAllRewardAndPunishmentData(List<RewardAndPunishmentData> rewardAndPunishmentData) {
            Internal.checkElementsNotNull(rewardAndPunishmentData);
            this.rewardAndPunishmentData = rewardAndPunishmentData;
            return this;
        }

        @Override
        public PkRewardAndPunishConfig build() {
            return new PkRewardAndPunishConfig(uuid, rewardAndPunishmentData, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PkRewardAndPunishConfig extends ProtoAdapter<PkRewardAndPunishConfig> {
        ProtoAdapter_PkRewardAndPunishConfig() {
            super(FieldEncoding.LENGTH_DELIMITED, PkRewardAndPunishConfig.class);
        }

        /**
         * The repeated adapter sums one tagged, length-prefixed record per element; two entries of
         * sizes a and b, each under 128 bytes, cost (2 + a) + (2 + b).
         */
        @Override
        public int encodedSize(PkRewardAndPunishConfig value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + RewardAndPunishmentData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.rewardAndPunishmentData)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PkRewardAndPunishConfig value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            RewardAndPunishmentData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rewardAndPunishmentData);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Each tag-2 record adds one entry to the builder's list, so entries accumulate in wire
         * order instead of overwriting as tag 1 does.
         */
        @Override
        public PkRewardAndPunishConfig decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.rewardAndPunishmentData.add(RewardAndPunishmentData.ADAPTER.decode(reader));
                        break;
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

        /**
         * Redacts each list element in place inside the builder's copy through
         * RewardAndPunishmentData's adapter, keeps uuid and clears unknown fields.
         */
        @Override
        public PkRewardAndPunishConfig redact(PkRewardAndPunishConfig value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.rewardAndPunishmentData, RewardAndPunishmentData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
