/*
 * Represents a group payload, a repeated list of GroupMemberData under tag 1 and an unsigned
 * 32-bit count under tag 2, and converts it to and from protobuf bytes with Wire. The nested
 * Builder collects values for build(). The private adapter writes fields in tag order and reads
 * bytes back into a Builder. It keeps unrecognised tags as unknown fields so they survive a decode
 * and re-encode.
 */
package com.evteria.live.proto.CommonChannel;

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

public final class RadioGroupExtData extends Message<RadioGroupExtData, RadioGroupExtData.Builder> {
    public static final ProtoAdapter<RadioGroupExtData> ADAPTER = new RadioGroupExtDataAdapter();

    public static final Integer DEFAULT_GROUPCNT = Integer.valueOf(0);
    private static final long serialVersionUID = 0;
    /**
     * 成员列表
     */
    @WireField(adapter = "com.evteria.live.proto.CommonChannel.GroupMemberData#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<GroupMemberData> member;

    /**
     * 成员数量
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer groupCnt;

    public RadioGroupExtData(List<GroupMemberData> member, Integer groupCnt) {
        this(member, groupCnt, ByteString.EMPTY);
    }

    public RadioGroupExtData(List<GroupMemberData> member, Integer groupCnt, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Internal.immutableCopyOf keeps an unmodifiable copy, so later edits to the caller's list
        // or a Builder's list cannot change this message; a null list is rejected rather than
        // stored.
        this.member = Internal.immutableCopyOf("member", member);
        this.groupCnt = groupCnt;
    }

    public static final RadioGroupExtData parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Internal.copyOf hands the Builder its own mutable list, so adding members to the builder
        // leaves this message untouched.
        builder.member = Internal.copyOf("member", this.member);
        builder.groupCnt = this.groupCnt;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RadioGroupExtData)) return false;
        RadioGroupExtData o = (RadioGroupExtData) other;
        return unknownFields().equals(o.unknownFields())
                && this.member.equals(o.member)
                && Internal.equals(this.groupCnt, o.groupCnt);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with zero meaning not yet computed,
        // so a hash that really is zero is recomputed on each call; an absent groupCnt adds 0
        // before the multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.member.hashCode();
            result = result * 37 + (this.groupCnt != null ? this.groupCnt.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.member.isEmpty()) builder.append(", member=").append(this.member);
        if (this.groupCnt != null) builder.append(", groupCnt=").append(this.groupCnt);
        // Every appended part starts with a comma and space, and replace(0, 2, ...) swaps the
        // first such pair for the prefix: an empty member list and groupCnt 3 give ", groupCnt=3",
        // then "RadioGroupExtData{groupCnt=3}"; with nothing appended the result is
        // "RadioGroupExtData{}".
        return builder.replace(0, 2, "RadioGroupExtData{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public List<GroupMemberData> getMemberList() {
        if (this.member == null) {
            return new ArrayList<>();
        }
        return this.member;
    }

    /**
     * Returns a Integer from this message.
     * If the field is not present, it returns DEFAULT_GROUPCNT.
     */
    public Integer getGroupCnt() {
        // groupCnt holds an unsigned 32-bit wire value in a signed Integer, so counts above
        // 2147483647 come back negative; an absent count reads as 0, which hasGroupCnt
        // distinguishes from an explicit 0.
        if (this.groupCnt == null) {
            return DEFAULT_GROUPCNT;
        }
        return this.groupCnt;
    }

    public boolean hasMemberList() {
        return this.member != null;
    }

    /**
     * Returns true if the groupCnt field has a value.
     */
    public boolean hasGroupCnt() {
        return this.groupCnt != null;
    }

    public static final class Builder extends Message.Builder<RadioGroupExtData, Builder> {
        public List<GroupMemberData> member;

        public Integer groupCnt;

        public Builder() {
            // Starts with an empty mutable list because decode appends each tag-1 member straight
            // into it.
            this.member = Internal.newMutableList();
        }

        /**
         * 成员列表
         */
        public Builder addAllMember(List<GroupMemberData> member) {
            // Throws if any element is null; the given list then replaces the builder's list
            // instead of being appended to, and stays shared with the caller until build copies
            // it.
            Internal.checkElementsNotNull(member);
            this.member = member;
            return this;
        }

        /**
         * 成员数量
         */
        public Builder setGroupCnt(Integer groupCnt) {
            this.groupCnt = groupCnt;
            return this;
        }

        @Override
        public RadioGroupExtData build() {
            return new RadioGroupExtData(member, groupCnt, super.buildUnknownFields());
        }
    }

    private static final class RadioGroupExtDataAdapter extends ProtoAdapter<RadioGroupExtData> {
        public RadioGroupExtDataAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RadioGroupExtData.class);
        }

        @Override
        public int encodedSize(RadioGroupExtData value) {
            // A null groupCnt adds no bytes and an empty member list adds none either; the
            // preserved unknown bytes are counted at their stored length.
            return GroupMemberData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.member)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.groupCnt)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RadioGroupExtData value) throws IOException {
            GroupMemberData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.member);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.groupCnt);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RadioGroupExtData decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop so the
            // reader can close this message's bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // Each tag-1 occurrence appends one member in wire order, whereas a
                        // repeated tag 2 overwrites the count, leaving the last one read.
                        builder.member.add(GroupMemberData.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setGroupCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }

                    default: {
                        // Unrecognised tags are decoded raw by their wire encoding and kept as
                        // unknown fields instead of being dropped.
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
        public RadioGroupExtData redact(RadioGroupExtData value) {
            Builder builder = value.newBuilder();
            // Each member is redacted through its own adapter and unknown fields are dropped;
            // groupCnt is kept unchanged.
            Internal.redactElements(builder.member, GroupMemberData.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
