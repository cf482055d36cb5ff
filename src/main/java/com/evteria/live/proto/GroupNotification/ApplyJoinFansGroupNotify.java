/*
 * Holds an eleven-field notification message and converts it to and from the protobuf wire format
 * through the Wire library. Callers either fill a Builder and call build(), or call parseFrom on
 * received bytes. Both paths go through the nested adapter, whose decode reads tags into a
 * Builder. Getters replace unset (null) fields with the DEFAULT_ constants, and the has methods
 * tell an unset field apart from one set to its default. Tags the adapter does not recognise are
 * kept as unknown fields and written back out by encode.
 */
package com.evteria.live.proto.GroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.evteria.live.proto.GroupCommon.FansGroupMemType;
import com.evteria.live.proto.GroupCommon.JoinFGItentionType;

import java.io.IOException;

import okio.ByteString;

public final class ApplyJoinFansGroupNotify extends Message<ApplyJoinFansGroupNotify, ApplyJoinFansGroupNotify.Builder> {
    /**
     * A single shared adapter instance serves the constructor's super call, toByteArray and
     * parseFrom, so all encoding and decoding of this type goes through the nested adapter class
     * below.
     */
    public static final ProtoAdapter<ApplyJoinFansGroupNotify> ADAPTER = new ApplyJoinFansGroupNotifyAdapter();

    /**
     * The DEFAULT_ constants are used only by the getters when a field is null. They are never
     * written to the wire, and equals and hashCode never look at them.
     */
    public static final Long DEFAULT_CANDIDATE = 0L;

    public static final Long DEFAULT_FGID = 0L;

    public static final FansGroupMemType DEFAULT_MEMTYPE = FansGroupMemType.MASS;

    public static final Long DEFAULT_FGOWNER = 0L;

    public static final String DEFAULT_APPLYMSG = "";

    public static final Long DEFAULT_TS = 0L;

    public static final JoinFGItentionType DEFAULT_JOINTYPE = JoinFGItentionType.UNKNOWN;

    public static final String DEFAULT_MSG = "";

    public static final String DEFAULT_GROUPNAME = "";

    public static final String DEFAULT_CANDINAME = "";

    public static final Long DEFAULT_CANDIHEADTS = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 to 3 carry the REQUIRED label, but build() passes the fields through with no presence
     * check. Bytes that lack tag 1 therefore decode to a message whose candidate is null, and
     * getCandidate then reports 0.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long candidate;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgId;

    @WireField(
            tag = 3,
            adapter = "com.evteria.live.proto.GroupCommon.FansGroupMemType#ADAPTER",
            label = WireField.Label.REQUIRED
    )
    public final FansGroupMemType memType;

    /**
     * Tags 4 to 11 are optional: a null value is skipped by encode, adds nothing to encodedSize,
     * and is left out of toString.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long fgOwner;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String applyMsg;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long ts;

    @WireField(
            tag = 7,
            adapter = "com.evteria.live.proto.GroupCommon.JoinFGItentionType#ADAPTER"
    )
    public final JoinFGItentionType joinType;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String groupName;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String candiName;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long candiHeadTs;

    public ApplyJoinFansGroupNotify(Long candidate, Long fgId, FansGroupMemType memType, Long fgOwner, String applyMsg, Long ts, JoinFGItentionType joinType, String msg, String groupName, String candiName, Long candiHeadTs) {
        // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
        this(candidate, fgId, memType, fgOwner, applyMsg, ts, joinType, msg, groupName, candiName, candiHeadTs, ByteString.EMPTY);
    }

    public ApplyJoinFansGroupNotify(Long candidate, Long fgId, FansGroupMemType memType, Long fgOwner, String applyMsg, Long ts, JoinFGItentionType joinType, String msg, String groupName, String candiName, Long candiHeadTs, ByteString unknownFields) {
        // Fields are stored as given, with no null checks or copies, so any field may be null.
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

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown fields, so calling newBuilder().build() gives a
        // message equal to this one.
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

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApplyJoinFansGroupNotify)) return false;
        ApplyJoinFansGroupNotify o = (ApplyJoinFansGroupNotify) other;
        // Unknown fields are compared as well, so two messages with the same eleven values but
        // different unrecognised tags from the wire are not equal. Internal.equals treats two
        // nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(candidate, o.candidate)
                && Internal.equals(fgId, o.fgId)
                && Internal.equals(memType, o.memType)
                && Internal.equals(fgOwner, o.fgOwner)
                && Internal.equals(applyMsg, o.applyMsg)
                && Internal.equals(ts, o.ts)
                && Internal.equals(joinType, o.joinType)
                && Internal.equals(msg, o.msg)
                && Internal.equals(groupName, o.groupName)
                && Internal.equals(candiName, o.candiName)
                && Internal.equals(candiHeadTs, o.candiHeadTs);
    }

    @Override
    public int hashCode() {
        // The result is cached in the hashCode field that Wire's Message base class provides. A
        // hash that happens to compute to 0 is recomputed on every call, because 0 means "not yet
        // computed".
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Every field, required or optional, falls back to 0 when null.
            result = result * 37 + (candidate != null ? candidate.hashCode() : 0);
            result = result * 37 + (fgId != null ? fgId.hashCode() : 0);
            result = result * 37 + (memType != null ? memType.hashCode() : 0);
            result = result * 37 + (fgOwner != null ? fgOwner.hashCode() : 0);
            result = result * 37 + (applyMsg != null ? applyMsg.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            result = result * 37 + (joinType != null ? joinType.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (groupName != null ? groupName.hashCode() : 0);
            result = result * 37 + (candiName != null ? candiName.hashCode() : 0);
            result = result * 37 + (candiHeadTs != null ? candiHeadTs.hashCode() : 0);
            // Safe to cache because every field is final and the unknown fields are fixed at
            // construction.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each entry starts with ", ", and the first two characters are swapped for the class name
        // at the end. The three required fields are always printed, even when null.
        builder.append(", candidate=");
        builder.append(candidate);
        builder.append(", fgId=");
        builder.append(fgId);
        builder.append(", memType=");
        builder.append(memType);
        if (fgOwner != null) {
            builder.append(", fgOwner=");
            builder.append(fgOwner);
        }
        if (applyMsg != null) {
            builder.append(", applyMsg=");
            builder.append(applyMsg);
        }
        if (ts != null) {
            builder.append(", ts=");
            builder.append(ts);
        }
        if (joinType != null) {
            builder.append(", joinType=");
            builder.append(joinType);
        }
        if (msg != null) {
            builder.append(", msg=");
            builder.append(msg);
        }
        if (groupName != null) {
            builder.append(", groupName=");
            builder.append(groupName);
        }
        if (candiName != null) {
            builder.append(", candiName=");
            builder.append(candiName);
        }
        if (candiHeadTs != null) {
            builder.append(", candiHeadTs=");
            builder.append(candiHeadTs);
        }
        // Example: candidate=5, fgId=7, memType null and all optional fields null give
        // "ApplyJoinFansGroupNotify{candidate=5, fgId=7, memType=null}".
        return builder.replace(0, 2, "ApplyJoinFansGroupNotify{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encoding visits fields in tag order 1 to 11 and then appends the unknown field bytes.
        return ADAPTER.encode(this);
    }

    public static final ApplyJoinFansGroupNotify parseFrom(byte[] data) throws IOException {
        // Throws IOException on malformed input. Missing required tags do not throw here; they
        // leave those fields null.
        return ADAPTER.decode(data);
    }

    public Long getCandidate() {
        // With Wire's UINT64 adapter, a uint64 at or above 2^63 is carried in the Long's bit
        // pattern and reads as negative here.
        return this.candidate == null ? DEFAULT_CANDIDATE : this.candidate;
    }

    public Long getFgId() {
        return this.fgId == null ? DEFAULT_FGID : this.fgId;
    }

    public FansGroupMemType getMemType() {
        // Unlike the Long and String getters, the fallback is a fresh value from the type's
        // Builder rather than a DEFAULT_ constant.
        return this.memType == null ? new FansGroupMemType.Builder().build() : this.memType;
    }

    public Long getFgOwner() {
        return this.fgOwner == null ? DEFAULT_FGOWNER : this.fgOwner;
    }

    public String getApplyMsg() {
        return this.applyMsg == null ? DEFAULT_APPLYMSG : this.applyMsg;
    }

    public Long getTs() {
        return this.ts == null ? DEFAULT_TS : this.ts;
    }

    public JoinFGItentionType getJoinType() {
        return this.joinType == null ? new JoinFGItentionType.Builder().build() : this.joinType;
    }

    public String getMsg() {
        return this.msg == null ? DEFAULT_MSG : this.msg;
    }

    public String getGroupName() {
        return this.groupName == null ? DEFAULT_GROUPNAME : this.groupName;
    }

    public String getCandiName() {
        return this.candiName == null ? DEFAULT_CANDINAME : this.candiName;
    }

    public Long getCandiHeadTs() {
        return this.candiHeadTs == null ? DEFAULT_CANDIHEADTS : this.candiHeadTs;
    }

    public boolean hasCandidate() {
        // Use the has methods to tell an explicit 0 or "" from an absent field, since the getters
        // return the same value for both.
        return this.candidate != null;
    }

    public boolean hasFgId() {
        return this.fgId != null;
    }

    public boolean hasMemType() {
        return this.memType != null;
    }

    public boolean hasFgOwner() {
        return this.fgOwner != null;
    }

    public boolean hasApplyMsg() {
        return this.applyMsg != null;
    }

    public boolean hasTs() {
        return this.ts != null;
    }

    public boolean hasJoinType() {
        return this.joinType != null;
    }

    public boolean hasMsg() {
        return this.msg != null;
    }

    public boolean hasGroupName() {
        return this.groupName != null;
    }

    public boolean hasCandiName() {
        return this.candiName != null;
    }

    public boolean hasCandiHeadTs() {
        return this.candiHeadTs != null;
    }

    private static final class ApplyJoinFansGroupNotifyAdapter extends ProtoAdapter<ApplyJoinFansGroupNotify> {
        ApplyJoinFansGroupNotifyAdapter() {
            // LENGTH_DELIMITED tells Wire to write this message as a length-prefixed field when it
            // is nested in another message.
            super(FieldEncoding.LENGTH_DELIMITED, ApplyJoinFansGroupNotify.class);
        }

        @Override
        public int encodedSize(ApplyJoinFansGroupNotify value) {
            // Wire's encodedSizeWithTag returns 0 for a null value, so unset optional fields cost
            // nothing. The unknown field bytes are counted as-is, matching what encode writes.
            return UINT64.encodedSizeWithTag(1, value.candidate)
                    + UINT64.encodedSizeWithTag(2, value.fgId)
                    + FansGroupMemType.ADAPTER.encodedSizeWithTag(3, value.memType)
                    + UINT64.encodedSizeWithTag(4, value.fgOwner)
                    + STRING.encodedSizeWithTag(5, value.applyMsg)
                    + UINT64.encodedSizeWithTag(6, value.ts)
                    + JoinFGItentionType.ADAPTER.encodedSizeWithTag(7, value.joinType)
                    + STRING.encodedSizeWithTag(8, value.msg)
                    + STRING.encodedSizeWithTag(9, value.groupName)
                    + STRING.encodedSizeWithTag(10, value.candiName)
                    + UINT64.encodedSizeWithTag(11, value.candiHeadTs)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApplyJoinFansGroupNotify value) throws IOException {
            UINT64.encodeWithTag(writer, 1, value.candidate);
            UINT64.encodeWithTag(writer, 2, value.fgId);
            FansGroupMemType.ADAPTER.encodeWithTag(writer, 3, value.memType);
            UINT64.encodeWithTag(writer, 4, value.fgOwner);
            STRING.encodeWithTag(writer, 5, value.applyMsg);
            UINT64.encodeWithTag(writer, 6, value.ts);
            JoinFGItentionType.ADAPTER.encodeWithTag(writer, 7, value.joinType);
            STRING.encodeWithTag(writer, 8, value.msg);
            STRING.encodeWithTag(writer, 9, value.groupName);
            STRING.encodeWithTag(writer, 10, value.candiName);
            UINT64.encodeWithTag(writer, 11, value.candiHeadTs);
            // Unknown fields go last, after all known tags. On decode they are gathered in any
            // order and stored together, so a round trip can move them relative to the known
            // fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApplyJoinFansGroupNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop so the reader knows where this
            // message's bytes end. nextTag returns -1 at that boundary.
            long token = reader.beginMessage();
            for (; ; ) {
                int tag = reader.nextTag();
                if (tag == -1) break;
                switch (tag) {
                    case 1:
                        // If a tag appears more than once, each setter overwrites the previous
                        // value, so the last occurrence wins.
                        builder.setCandidate(UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setFgId(UINT64.decode(reader));
                        break;
                    case 3:
                        try {
                            builder.setMemType(FansGroupMemType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no matching constant is not dropped. It is
                            // stored as a VARINT unknown field under the same tag, so encode
                            // writes it back and the value survives a round trip, while memType
                            // itself stays null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        builder.setFgOwner(UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setApplyMsg(STRING.decode(reader));
                        break;
                    case 6:
                        builder.setTs(UINT64.decode(reader));
                        break;
                    case 7:
                        try {
                            builder.setJoinType(JoinFGItentionType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 8:
                        builder.setMsg(STRING.decode(reader));
                        break;
                    case 9:
                        builder.setGroupName(STRING.decode(reader));
                        break;
                    case 10:
                        builder.setCandiName(STRING.decode(reader));
                        break;
                    case 11:
                        builder.setCandiHeadTs(UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any unrecognised tag is read raw using the wire type the reader peeked,
                        // then kept in the unknown fields. This lets messages from a newer schema
                        // pass through unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // build() does no validation, so a decode that hit no required tags still returns a
            // message, with null fields.
            return builder.build();
        }

        @Override
        public ApplyJoinFansGroupNotify redact(ApplyJoinFansGroupNotify value) {
            Builder builder = value.newBuilder();
            // Only the unknown fields are removed. None of the eleven fields is marked redacted,
            // so every known value, including message texts and names, is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<ApplyJoinFansGroupNotify, Builder> {
        /**
         * The builder fields are public and mutable, so callers may assign them directly instead
         * of using the setters. build() reads whatever they hold at that moment.
         */
        public Long candidate;

        public Long fgId;

        public FansGroupMemType memType;

        public Long fgOwner;

        public String applyMsg;

        public Long ts;

        public JoinFGItentionType joinType;

        public String msg;

        public String groupName;

        public String candiName;

        public Long candiHeadTs;

        public Builder() {
        }

        /**
         * The setters return this for chaining and accept null, which marks the field as unset.
         */
        public Builder setCandidate(Long candidate) {
            this.candidate = candidate;
            return this;
        }

        public Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        public Builder setMemType(FansGroupMemType memType) {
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

        public Builder setJoinType(JoinFGItentionType joinType) {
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

        @Override
        public ApplyJoinFansGroupNotify build() {
            // buildUnknownFields() gathers anything added through addUnknownField or
            // addUnknownFields, including enum numbers that decode did not recognise.
            return new ApplyJoinFansGroupNotify(candidate, fgId, memType, fgOwner, applyMsg, ts, joinType, msg, groupName, candiName, candiHeadTs, super.buildUnknownFields());
        }
    }
}
