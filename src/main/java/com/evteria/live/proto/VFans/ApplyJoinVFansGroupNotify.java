/*
 * Carries a notice that a user has applied to join a fans group, as a Wire protocol-buffer message
 * with eleven tagged fields: applicant, group and member type (marked required), then owner,
 * texts, timestamps and join type. The nested Builder gathers values, and build() turns them into
 * an immutable instance. The private adapter behind ADAPTER encodes the fields in tag order and
 * decodes by feeding each tag into a fresh Builder, so toByteArray and parseFrom round-trip
 * through these two classes. Tags the adapter does not know, and enum numbers with no matching
 * constant, are kept as unknown fields and written back after the known ones.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.VFansComm.GroupMemType;
import com.evteria.live.proto.VFansComm.JoinIntentionType;

import java.io.IOException;

import okio.ByteString;

/**
 * Every field is final, so a changed message is made through newBuilder() and a new build() rather
 * than by editing an instance.
 */
public final class ApplyJoinVFansGroupNotify extends Message<ApplyJoinVFansGroupNotify, ApplyJoinVFansGroupNotify.Builder> {
    /**
     * Shared codec used by toByteArray, parseFrom and the nested adapter's callers, and handed to
     * the Message superclass by every constructor.
     */
    public static final ProtoAdapter<ApplyJoinVFansGroupNotify> ADAPTER = new ProtoAdapter_ApplyJoinVFansGroupNotify();

    private static final long serialVersionUID = 0L;

    /**
     * Fallbacks the get methods return when a field is null, so a getter cannot tell an absent
     * field from one sent with this value; the has methods make that distinction.
     */
    public static final Long DEFAULT_CANDIDATE = 0L;

    public static final Long DEFAULT_FGID = 0L;

    public static final GroupMemType DEFAULT_MEMTYPE = GroupMemType.MASS;

    public static final Long DEFAULT_FGOWNER = 0L;

    public static final String DEFAULT_APPLYMSG = "";

    public static final Long DEFAULT_TS = 0L;

    public static final JoinIntentionType DEFAULT_JOINTYPE = JoinIntentionType.UNKNOWN;

    public static final String DEFAULT_MSG = "";

    public static final String DEFAULT_GROUPNAME = "";

    public static final String DEFAULT_CANDINAME = "";

    public static final Long DEFAULT_CANDIHEADTS = 0L;

    /**
     * 申请人uid
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long candidate;

    /**
     * 粉丝团id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgId;

    /**
     * 成员类型
     */
    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.VFansComm.GroupMemType#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final GroupMemType memType;

    /**
     * 粉丝团主uid
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long fgOwner;

    /**
     * 用户备注信息
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String applyMsg;

    /**
     * 申请时间戳
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long ts;

    /**
     * 审核方式
     */
    @WireField(
            tag = 7,
            adapter = "com.evteria.live.proto.VFansComm.JoinIntentionType#ADAPTER"
    )
    public final JoinIntentionType joinType;

    /**
     * 入团相关备注信息
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg;

    /**
     * 直播粉丝团名称
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String groupName;

    /**
     * Optional string under tag 10, null when the sender left it out.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String candiName;

    /**
     * 申请人头像ts
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long candiHeadTs;

    /**
     * Convenience form for callers with no extra wire data: it passes ByteString.EMPTY as the
     * unknown fields, so encoding adds nothing after tag 11.
     */
    public ApplyJoinVFansGroupNotify(Long candidate, Long fgId, GroupMemType memType, Long fgOwner, String applyMsg, Long ts, JoinIntentionType joinType, String msg, String groupName, String candiName, Long candiHeadTs) {
        this(candidate, fgId, memType, fgOwner, applyMsg, ts, joinType, msg, groupName, candiName, candiHeadTs, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build(); it stores each value as given, and the superclass
     * keeps the adapter and the unknown bytes.
     */
    public ApplyJoinVFansGroupNotify(Long candidate, Long fgId, GroupMemType memType, Long fgOwner, String applyMsg, Long ts, JoinIntentionType joinType, String msg, String groupName, String candiName, Long candiHeadTs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.candidate = candidate;
        this.fgId = fgId;
        this.memType = memType;
        this.fgOwner = fgOwner;
        this.applyMsg = applyMsg;
        this.ts = ts;
        this.joinType = joinType;
        this.msg = msg;
        this.groupName = groupName;
        this.candiName = candiName;
        this.candiHeadTs = candiHeadTs;
    }

    /**
     * Copies every field and the unknown bytes into a new Builder, so a copy built from it still
     * encodes any unrecognised tags that came with this message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.candidate = candidate;
        builder.fgId = fgId;
        builder.memType = memType;
        builder.fgOwner = fgOwner;
        builder.applyMsg = applyMsg;
        builder.ts = ts;
        builder.joinType = joinType;
        builder.msg = msg;
        builder.groupName = groupName;
        builder.candiName = candiName;
        builder.candiHeadTs = candiHeadTs;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only to another ApplyJoinVFansGroupNotify with the same unknown bytes and field
     * values; the first three fields are compared with equals directly, the rest with
     * Internal.equals so that null matches null.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApplyJoinVFansGroupNotify)) return false;
        ApplyJoinVFansGroupNotify o = (ApplyJoinVFansGroupNotify) other;
        return unknownFields().equals(o.unknownFields())
                && candidate.equals(o.candidate)
                && fgId.equals(o.fgId)
                && memType.equals(o.memType)
                && Internal.equals(fgOwner, o.fgOwner)
                && Internal.equals(applyMsg, o.applyMsg)
                && Internal.equals(ts, o.ts)
                && Internal.equals(joinType, o.joinType)
                && Internal.equals(msg, o.msg)
                && Internal.equals(groupName, o.groupName)
                && Internal.equals(candiName, o.candiName)
                && Internal.equals(candiHeadTs, o.candiHeadTs);
    }

    /**
     * Computed once and cached in the inherited hashCode field, where 0 means not yet computed, so
     * a message whose hash truly works out to 0 is recomputed on every call. Each step multiplies
     * by 37 and adds the next field's hash, 0 for a null optional field, in declaration order.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + candidate.hashCode();
            result = result * 37 + fgId.hashCode();
            result = result * 37 + memType.hashCode();
            result = result * 37 + (fgOwner != null ? fgOwner.hashCode() : 0);
            result = result * 37 + (applyMsg != null ? applyMsg.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            result = result * 37 + (joinType != null ? joinType.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (groupName != null ? groupName.hashCode() : 0);
            result = result * 37 + (candiName != null ? candiName.hashCode() : 0);
            result = result * 37 + (candiHeadTs != null ? candiHeadTs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", " and the first two characters are later replaced by the class
        // name and brace: candidate=7, fgId=9, memType M and nothing else give ", candidate=7,
        // fgId=9, memType=M", then "ApplyJoinVFansGroupNotify{candidate=7, fgId=9, memType=M}".
        StringBuilder builder = new StringBuilder();
        builder.append(", candidate=").append(candidate);
        builder.append(", fgId=").append(fgId);
        builder.append(", memType=").append(memType);
        // Optional fields appear only when set, so a null one leaves no entry at all.
        if (fgOwner != null) builder.append(", fgOwner=").append(fgOwner);
        if (applyMsg != null) builder.append(", applyMsg=").append(applyMsg);
        if (ts != null) builder.append(", ts=").append(ts);
        if (joinType != null) builder.append(", joinType=").append(joinType);
        if (msg != null) builder.append(", msg=").append(msg);
        if (groupName != null) builder.append(", groupName=").append(groupName);
        if (candiName != null) builder.append(", candiName=").append(candiName);
        if (candiHeadTs != null) builder.append(", candiHeadTs=").append(candiHeadTs);
        return builder.replace(0, 2, "ApplyJoinVFansGroupNotify{").append('}').toString();
    }

    /**
     * Serialises through ADAPTER: the known fields in tag order from 1 to 11, then the unknown
     * bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes one whole message from the bytes, throwing IOException when they are not a valid
     * encoding.
     */
    public static final ApplyJoinVFansGroupNotify parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The getters return the field, or its fallback when it is null, so callers need no null check
     * but lose the difference between absent and zero.
     */
    public Long getCandidate() {
        if (candidate == null) {
            return DEFAULT_CANDIDATE;
        }
        return candidate;
    }

    public Long getFgId() {
        if (fgId == null) {
            return DEFAULT_FGID;
        }
        return fgId;
    }

    /**
     * When memType is absent, this returns what a fresh GroupMemType.Builder builds, not
     * DEFAULT_MEMTYPE.
     */
    public GroupMemType getMemType() {
        if (memType == null) {
            return new GroupMemType.Builder().build();
        }
        return memType;
    }

    public Long getFgOwner() {
        if (fgOwner == null) {
            return DEFAULT_FGOWNER;
        }
        return fgOwner;
    }

    /**
     * The text getters return an empty string literal for null rather than reading the DEFAULT_
     * constants.
     */
    public String getApplyMsg() {
        if (applyMsg == null) {
            return "";
        }
        return applyMsg;
    }

    public Long getTs() {
        if (ts == null) {
            return DEFAULT_TS;
        }
        return ts;
    }

    /**
     * When joinType is absent, this returns what a fresh JoinIntentionType.Builder builds, not
     * DEFAULT_JOINTYPE.
     */
    public JoinIntentionType getJoinType() {
        if (joinType == null) {
            return new JoinIntentionType.Builder().build();
        }
        return joinType;
    }

    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
    }

    public String getGroupName() {
        if (groupName == null) {
            return "";
        }
        return groupName;
    }

    public String getCandiName() {
        if (candiName == null) {
            return "";
        }
        return candiName;
    }

    public Long getCandiHeadTs() {
        if (candiHeadTs == null) {
            return DEFAULT_CANDIHEADTS;
        }
        return candiHeadTs;
    }

    /**
     * True when the field was set, either by decoding its tag or through the Builder; unlike the
     * getters, these tell a field sent as 0 or empty apart from one left out.
     */
    public boolean hasCandidate() {
        return candidate != null;
    }

    public boolean hasFgId() {
        return fgId != null;
    }

    public boolean hasMemType() {
        return memType != null;
    }

    public boolean hasFgOwner() {
        return fgOwner != null;
    }

    public boolean hasApplyMsg() {
        return applyMsg != null;
    }

    public boolean hasTs() {
        return ts != null;
    }

    public boolean hasJoinType() {
        return joinType != null;
    }

    public boolean hasMsg() {
        return msg != null;
    }

    public boolean hasGroupName() {
        return groupName != null;
    }

    public boolean hasCandiName() {
        return candiName != null;
    }

    public boolean hasCandiHeadTs() {
        return candiHeadTs != null;
    }

    /**
     * Mutable collector whose public fields and chainable setters may be filled in any order
     * before build(); setting a field to null clears it.
     */
    public static final class Builder extends Message.Builder<ApplyJoinVFansGroupNotify, Builder> {
        public Long candidate;

        public Long fgId;

        public GroupMemType memType;

        public Long fgOwner;

        public String applyMsg;

        public Long ts;

        public JoinIntentionType joinType;

        public String msg;

        public String groupName;

        public String candiName;

        public Long candiHeadTs;

        public Builder() {
        }

        public Builder setCandidate(Long candidate) {
            this.candidate = candidate;
            return this;
        }

        public Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        public Builder setMemType(GroupMemType memType) {
            this.memType = memType;
            return this;
        }

        public Builder setFgOwner(Long fgOwner) {
            this.fgOwner = fgOwner;
            return this;
        }

        public Builder setApplyMsg(String applyMsg) {
            this.applyMsg = applyMsg;
            return this;
        }

        public Builder setTs(Long ts) {
            this.ts = ts;
            return this;
        }

        public Builder setJoinType(JoinIntentionType joinType) {
            this.joinType = joinType;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public Builder setCandiName(String candiName) {
            this.candiName = candiName;
            return this;
        }

        public Builder setCandiHeadTs(Long candiHeadTs) {
            this.candiHeadTs = candiHeadTs;
            return this;
        }

        /**
         * Makes the message from the current values plus the unknown fields added so far; it does
         * not check the required fields, so a builder with candidate, fgId or memType unset still
         * builds.
         */
        @Override
        public ApplyJoinVFansGroupNotify build() {
            return new ApplyJoinVFansGroupNotify(candidate, fgId, memType, fgOwner, applyMsg, ts, joinType, msg, groupName, candiName, candiHeadTs, super.buildUnknownFields());
        }
    }

    /**
     * Codec for the wire form; LENGTH_DELIMITED means that, when nested in another message, it is
     * written as a length-prefixed run of bytes.
     */
    private static final class ProtoAdapter_ApplyJoinVFansGroupNotify extends ProtoAdapter<ApplyJoinVFansGroupNotify> {
        ProtoAdapter_ApplyJoinVFansGroupNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyJoinVFansGroupNotify.class);
        }

        /**
         * Must agree byte for byte with encode(): the sum of each field's tagged size, where a
         * null field counts 0, plus the raw unknown bytes.
         */
        @Override
        public int encodedSize(ApplyJoinVFansGroupNotify value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.candidate)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.fgId)
                    + GroupMemType.ADAPTER.encodedSizeWithTag(3, value.memType)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.fgOwner)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.applyMsg)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.ts)
                    + JoinIntentionType.ADAPTER.encodedSizeWithTag(7, value.joinType)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.msg)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.groupName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.candiName)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.candiHeadTs)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApplyJoinVFansGroupNotify value) throws IOException {
            // Fields go out in tag order, and Wire's encodeWithTag writes nothing for a null
            // value, so unset fields take no bytes.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.candidate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.fgId);
            GroupMemType.ADAPTER.encodeWithTag(writer, 3, value.memType);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.fgOwner);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.applyMsg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.ts);
            JoinIntentionType.ADAPTER.encodeWithTag(writer, 7, value.joinType);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.msg);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.groupName);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.candiName);
            ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.candiHeadTs);
            // Unknown fields kept from decoding are appended after tag 11, so tags this class
            // lacks survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApplyJoinVFansGroupNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bound the read to this message's bytes, and nextTag
            // returns -1 at their end; if a tag appears twice, the later value replaces the
            // earlier one in the Builder.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setCandidate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setFgId(ProtoAdapter.UINT64.decode(reader)); break;
                    // An enum number with no matching GroupMemType constant is not an error: the
                    // raw number is stored as an unknown varint under tag 3, memType is left as it
                    // was, and re-encoding writes the number back.
                    case 3: {
                        try {
                            builder.setMemType(GroupMemType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: builder.setFgOwner(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.setApplyMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.setTs(ProtoAdapter.UINT64.decode(reader)); break;
                    // Same handling for join types: an unrecognised number is kept as unknown tag
                    // 7 instead of failing the decode.
                    case 7: {
                        try {
                            builder.setJoinType(JoinIntentionType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 8: builder.setMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.setGroupName(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.setCandiName(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.setCandiHeadTs(ProtoAdapter.UINT64.decode(reader)); break;
                    // Any other tag is read with the raw adapter for its wire type and kept as an
                    // unknown field instead of being dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() makes no required-field check, so a payload lacking tags 1 to 3 still
            // decodes, with those fields null.
            return builder.build();
        }

        /**
         * The redacted copy drops only the unknown bytes; every declared field is kept unchanged.
         */
        @Override
        public ApplyJoinVFansGroupNotify redact(ApplyJoinVFansGroupNotify value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
