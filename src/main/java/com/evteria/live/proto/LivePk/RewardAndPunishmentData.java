/*
 * Holds one protobuf message made of an emoji id, a text message, a repeated list of RescueGift
 * entries, a start timestamp, a duration and a rescue-success flag, and converts it to and from
 * bytes with the Wire library. Instances are immutable. They are made either through the Builder
 * or by the nested adapter, which reads each tag into a fresh Builder and then calls build().
 * toByteArray and parseFrom both go through the shared ADAPTER, so fields are written in tag order
 * 1 to 6 and unrecognised tags are kept. A null field means "not present": the getters replace
 * null with the DEFAULT constants, and the has methods report presence.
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

public final class RewardAndPunishmentData extends Message<RewardAndPunishmentData, RewardAndPunishmentData.Builder> {
    /**
     * Single adapter shared by every instance; the constructor hands it to Message, so encoding
     * any instance runs through RewardAndPunishmentDataAdapter.
     */
    public static final ProtoAdapter<RewardAndPunishmentData> ADAPTER = new RewardAndPunishmentDataAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Fallbacks the getters return when a field is null; this class never writes them to the wire.
     */
    public static final Integer DEFAULT_EMOTIONID = 0;

    public static final String DEFAULT_MSG = "";

    public static final Long DEFAULT_BEGINTIMESTAMP = 0L;

    public static final Long DEFAULT_DURATION = 0L;

    public static final Boolean DEFAULT_RESCUESUCCESS = false;

    /**
     * 表情ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer emotionId;

    /**
     * Tag 2, a UTF-8 string; null means the tag was absent, and getMsg still returns an empty
     * string in that case.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg;

    /**
     * Tag 3, repeated: each RescueGift is written as its own tag-3 record, and decode appends one
     * element for each tag-3 record it meets, so wire order is kept.
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.LivePk.RescueGift#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RescueGift> rescueGift;

    /**
     * 开始时间戳
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long beginTimestamp;

    /**
     * Tag 5, unsigned 64-bit on the wire but held in a signed Long, so values above Long.MAX_VALUE
     * appear negative here.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long duration;

    /**
     * Tag 6, encoded as a varint of 0 or 1.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean rescueSuccess;

    public RewardAndPunishmentData(Integer emotionId, String msg, List<RescueGift> rescueGift, Long beginTimestamp, Long duration, Boolean rescueSuccess) {
        this(emotionId, msg, rescueGift, beginTimestamp, duration, rescueSuccess, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build(); the list is stored as an immutable copy, so later changes
     * to the builder's list do not reach this message.
     */
    public RewardAndPunishmentData(Integer emotionId, String msg, List<RescueGift> rescueGift, Long beginTimestamp, Long duration, Boolean rescueSuccess, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.emotionId = emotionId;
        this.msg = msg;
        this.rescueGift = Internal.immutableCopyOf("rescueGift", rescueGift);
        this.beginTimestamp = beginTimestamp;
        this.duration = duration;
        this.rescueSuccess = rescueSuccess;
    }

    /**
     * Returns a Builder prefilled with this message's values and unknown fields, so a caller can
     * change one field and build a new message. The list is copied into a mutable list, so adds on
     * the builder leave this message unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.emotionId = emotionId;
        builder.msg = msg;
        builder.rescueGift = Internal.copyOf("rescueGift", rescueGift);
        builder.beginTimestamp = beginTimestamp;
        builder.duration = duration;
        builder.rescueSuccess = rescueSuccess;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares unknown fields first and then each field with null-aware equality, so two messages
     * are equal only if they also carry the same extra tags.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RewardAndPunishmentData)) return false;
        RewardAndPunishmentData o = (RewardAndPunishmentData) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(emotionId, o.emotionId)
                && Internal.equals(msg, o.msg)
                && rescueGift.equals(o.rescueGift)
                && Internal.equals(beginTimestamp, o.beginTimestamp)
                && Internal.equals(duration, o.duration)
                && Internal.equals(rescueSuccess, o.rescueSuccess);
    }

    /**
     * Caches the hash in the inherited hashCode field, where 0 means not yet computed. Each field
     * is mixed in as result*37+h: unknown fields hashing to 0 and emotionId 5 give 0*37+5 = 5
     * before msg is added. A result that happens to be 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (emotionId != null ? emotionId.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + rescueGift.hashCode();
            result = result * 37 + (beginTimestamp != null ? beginTimestamp.hashCode() : 0);
            result = result * 37 + (duration != null ? duration.hashCode() : 0);
            result = result * 37 + (rescueSuccess != null ? rescueSuccess.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each present field adds a leading ", name=value" piece. replace(0, 2, ...) swaps the first
     * ", " for the class prefix; with no fields set, the empty builder becomes
     * RewardAndPunishmentData{}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (emotionId != null) builder.append(", emotionId=").append(emotionId);
        if (msg != null) builder.append(", msg=").append(msg);
        if (!rescueGift.isEmpty()) builder.append(", rescueGift=").append(rescueGift);
        if (beginTimestamp != null) builder.append(", beginTimestamp=").append(beginTimestamp);
        if (duration != null) builder.append(", duration=").append(duration);
        if (rescueSuccess != null) builder.append(", rescueSuccess=").append(rescueSuccess);
        return builder.replace(0, 2, "RewardAndPunishmentData{").append('}').toString();
    }

    public byte[] toByteArray() {
        return RewardAndPunishmentData.ADAPTER.encode(this);
    }

    /**
     * Decodes a complete byte array; malformed input surfaces as an IOException from the adapter.
     */
    public static final RewardAndPunishmentData parseFrom(byte[] data)
            throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Getters return the stored value or, when the field is unset, its DEFAULT constant. A message
     * decoded from empty bytes yields 0, "", 0L, 0L and false.
     */
    public Integer getEmotionId() {
        return this.emotionId == null ? DEFAULT_EMOTIONID : this.emotionId;
    }

    public String getMsg() {
        return this.msg == null ? DEFAULT_MSG : this.msg;
    }

    /**
     * Returns a new empty list when the field is null, rather than a shared DEFAULT constant as
     * the scalar getters do.
     */
    public List<RescueGift> getRescueGiftList() {
        return this.rescueGift == null ? new ArrayList<RescueGift>() : this.rescueGift;
    }

    public Long getBeginTimestamp() {
        return this.beginTimestamp == null ? DEFAULT_BEGINTIMESTAMP : this.beginTimestamp;
    }

    public Long getDuration() {
        return this.duration == null ? DEFAULT_DURATION : this.duration;
    }

    public Boolean getRescueSuccess() {
        return this.rescueSuccess == null ? DEFAULT_RESCUESUCCESS : this.rescueSuccess;
    }

    /**
     * The has methods report whether a field is non-null, which tells an absent field apart from
     * one holding its default value.
     */
    public boolean hasEmotionId() {
        return this.emotionId != null;
    }

    public boolean hasMsg() {
        return this.msg != null;
    }

    public boolean hasRescueGiftList() {
        return this.rescueGift != null;
    }

    public boolean hasBeginTimestamp() {
        return this.beginTimestamp != null;
    }

    public boolean hasDuration() {
        return this.duration != null;
    }

    public boolean hasRescueSuccess() {
        return this.rescueSuccess != null;
    }

    /**
     * Mutable counterpart used both by callers and by the adapter's decode; setters overwrite, so
     * a scalar tag that appears twice keeps the last value.
     */
    public static final class Builder extends Message.Builder<RewardAndPunishmentData, Builder> {
        public Integer emotionId;

        public String msg;

        public List<RescueGift> rescueGift;

        public Long beginTimestamp;

        public Long duration;

        public Boolean rescueSuccess;

        /**
         * Starts with an empty mutable list because decode adds elements to it directly, without a
         * setter.
         */
        public Builder() {
            this.rescueGift = Internal.newMutableList();
        }

        public Builder setEmotionId(Integer emotionId) {
            this.emotionId = emotionId;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        /**
         * Replaces the builder's list with the given one rather than appending to it, after
         * checking that no element is null; the builder then holds the caller's list object.
         */
        public Builder addAllRescueGift(List<RescueGift> rescueGift) {
            Internal.checkElementsNotNull(rescueGift);
            this.rescueGift = rescueGift;
            return this;
        }

        public Builder setBeginTimestamp(Long beginTimestamp) {
            this.beginTimestamp = beginTimestamp;
            return this;
        }

        public Builder setDuration(Long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setRescueSuccess(Boolean rescueSuccess) {
            this.rescueSuccess = rescueSuccess;
            return this;
        }

        /**
         * Builds an immutable message from the current builder values plus any unknown fields
         * gathered by addUnknownField.
         */
        @Override
        public RewardAndPunishmentData build() {
            return new RewardAndPunishmentData(emotionId, msg, rescueGift, beginTimestamp, duration, rescueSuccess, buildUnknownFields());
        }
    }

    /**
     * Length-delimited adapter that maps each field to its tag number; encodedSize, encode and
     * decode must use the same tag for each field.
     */
    private static final class RewardAndPunishmentDataAdapter extends ProtoAdapter<RewardAndPunishmentData> {
        public RewardAndPunishmentDataAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RewardAndPunishmentData.class);
        }

        /**
         * Sums each field's key plus payload size, and null fields add 0. For example, emotionId 5
         * costs 2 bytes: one for the key (tag 1, varint type, 1<<3 = 8) and one for the value.
         */
        @Override
        public int encodedSize(RewardAndPunishmentData value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.emotionId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg)
                    + RescueGift.ADAPTER.asRepeated().encodedSizeWithTag(3, value.rescueGift)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.beginTimestamp)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.duration)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.rescueSuccess)
                    + value.unknownFields().size();
        }

        /**
         * Writes tags in ascending order and appends the raw unknown fields last, so a message
         * decoded with unknown tags re-encodes them.
         */
        @Override
        public void encode(ProtoWriter writer, RewardAndPunishmentData value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.emotionId);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg);
            RescueGift.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.rescueGift);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.beginTimestamp);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.duration);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.rescueSuccess);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message's bounds. beginMessage
         * and endMessage must be paired around the loop so that nested messages are read
         * correctly.
         */
        @Override
        public RewardAndPunishmentData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setEmotionId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.rescueGift.add(RescueGift.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.setBeginTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setDuration(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.setRescueSuccess(ProtoAdapter.BOOL.decode(reader));
                        break;
                    // Unrecognised tags are read with the raw adapter for their wire type and kept
                    // as unknown fields, so data from a newer schema survives a decode and
                    // re-encode.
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
         * Produces a copy in which each RescueGift is redacted by its own adapter and unknown
         * fields are dropped; the scalar fields are kept as they are.
         */
        @Override
        public RewardAndPunishmentData redact(RewardAndPunishmentData value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.rescueGift, RescueGift.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
