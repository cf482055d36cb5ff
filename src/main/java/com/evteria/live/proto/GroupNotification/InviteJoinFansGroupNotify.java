/*
 * Defines an immutable Wire protobuf message of eleven fields: UINT64 numbers on tags 1 to 5, 9
 * and 11, and strings on tags 6, 7, 8 and 10, with tags 1 to 3 marked REQUIRED. The nested Builder
 * collects values, and build() turns them into an instance. The private Adapter reads tags into a
 * Builder and writes an instance back out in tag order. Getters replace null with fixed defaults,
 * while the has* methods report whether a value was actually present. Unknown tags read from the
 * wire are kept, copied by newBuilder and written out again on encode.
 */
package com.evteria.live.proto.GroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Message supplies unknownFields() and the inherited hashCode cache field used below; the second
 * type parameter makes newBuilder return this class's Builder.
 */
public final class InviteJoinFansGroupNotify extends Message<InviteJoinFansGroupNotify, InviteJoinFansGroupNotify.Builder> {
    /**
     * Shared by every instance; it is initialised during class initialisation, before any
     * constructor passes it to super.
     */
    public static final ProtoAdapter<InviteJoinFansGroupNotify> ADAPTER = new Adapter();
    /**
     * These defaults are only what getters return for absent fields. Encoding skips null fields
     * but writes an explicit 0 or "", so the two cases read the same through getters but differ
     * through has* and on the wire.
     */
    public static final Long DEFAULT_FGOWNER = 0L;
    public static final Long DEFAULT_FGID = 0L;
    public static final Long DEFAULT_INVITEE = 0L;
    public static final Long DEFAULT_INVITEEHEADTS = 0L;
    public static final String DEFAULT_INVITEENAME = "";
    public static final Long DEFAULT_INVITER = 0L;
    public static final Long DEFAULT_INVITERHEADTS = 0L;
    public static final String DEFAULT_INVITERNAME = "";
    public static final String DEFAULT_MSG = "";
    public static final Long DEFAULT_TS = 0L;
    public static final String DEFAULT_GROUPNAME = "";
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared out of tag order; wire order comes from the tag numbers alone. Each
     * UINT64 value is carried in a signed Long, so a wire value of 2^63 or more appears here as
     * negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 3)
    public final Long fgId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long fgOwner;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long invitee;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 11)
    public final Long inviteeHeadTs;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String inviteeName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long inviter;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 9)
    public final Long inviterHeadTs;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String inviterName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String msg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long ts;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String groupName;

    /**
     * Use this constructor for newly created messages: an empty unknown-field set means nothing
     * extra is written after the known tags.
     */
    public InviteJoinFansGroupNotify(Long inviter, Long invitee, Long fgId, Long fgOwner, Long ts, String msg, String groupName, String inviterName, Long inviterHeadTs, String inviteeName, Long inviteeHeadTs) {
        this(inviter, invitee, fgId, fgOwner, ts, msg, groupName, inviterName, inviterHeadTs, inviteeName, inviteeHeadTs, ByteString.EMPTY);
    }

    /**
     * Arguments follow tag order 1 to 11, unlike the field declarations; since several
     * neighbouring parameters share a type, swapping two of them still compiles.
     */
    public InviteJoinFansGroupNotify(Long inviter, Long invitee, Long fgId, Long fgOwner, Long ts, String msg, String groupName, String inviterName, Long inviterHeadTs, String inviteeName, Long inviteeHeadTs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.inviter = inviter;
        this.invitee = invitee;
        this.fgId = fgId;
        this.fgOwner = fgOwner;
        this.ts = ts;
        this.msg = msg;
        this.groupName = groupName;
        this.inviterName = inviterName;
        this.inviterHeadTs = inviterHeadTs;
        this.inviteeName = inviteeName;
        this.inviteeHeadTs = inviteeHeadTs;
    }

    /**
     * Like every get* method here, this returns the default for null, so a result of 0 cannot tell
     * an absent field from a sent zero; use hasInviter for that.
     */
    public Long getInviter() {
        if (inviter == null) {
            return DEFAULT_INVITER;
        }
        return inviter;
    }

    public Long getInvitee() {
        if (invitee == null) {
            return DEFAULT_INVITEE;
        }
        return invitee;
    }

    public Long getFgId() {
        if (fgId == null) {
            return DEFAULT_FGID;
        }
        return fgId;
    }

    public Long getFgOwner() {
        if (fgOwner == null) {
            return DEFAULT_FGOWNER;
        }
        return fgOwner;
    }

    public Long getTs() {
        if (ts == null) {
            return DEFAULT_TS;
        }
        return ts;
    }

    public String getMsg() {
        if (msg == null) {
            return DEFAULT_MSG;
        }
        return msg;
    }

    public String getGroupName() {
        if (groupName == null) {
            return DEFAULT_GROUPNAME;
        }
        return groupName;
    }

    public String getInviterName() {
        if (inviterName == null) {
            return DEFAULT_INVITERNAME;
        }
        return inviterName;
    }

    public Long getInviterHeadTs() {
        if (inviterHeadTs == null) {
            return DEFAULT_INVITERHEADTS;
        }
        return inviterHeadTs;
    }

    public String getInviteeName() {
        if (inviteeName == null) {
            return DEFAULT_INVITEENAME;
        }
        return inviteeName;
    }

    public Long getInviteeHeadTs() {
        if (inviteeHeadTs == null) {
            return DEFAULT_INVITEEHEADTS;
        }
        return inviteeHeadTs;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof InviteJoinFansGroupNotify)) return false;
        InviteJoinFansGroupNotify o = (InviteJoinFansGroupNotify) other;
        // Unknown fields are compared first. inviter, invitee and fgId are then compared with a
        // direct equals call, so they must be non-null on this instance or a NullPointerException
        // is thrown. The optional fields use null-tolerant Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && inviter.equals(o.inviter)
                && invitee.equals(o.invitee)
                && fgId.equals(o.fgId)
                && Internal.equals(fgOwner, o.fgOwner)
                && Internal.equals(ts, o.ts)
                && Internal.equals(msg, o.msg)
                && Internal.equals(groupName, o.groupName)
                && Internal.equals(inviterName, o.inviterName)
                && Internal.equals(inviterHeadTs, o.inviterHeadTs)
                && Internal.equals(inviteeName, o.inviteeName)
                && Internal.equals(inviteeHeadTs, o.inviteeHeadTs);
    }

    @Override
    public int hashCode() {
        // Reuses the value cached in Message's hashCode field. Zero means not yet computed, so a
        // message whose hash really is 0 is recomputed on every call; caching is sound only
        // because fields never change.
        int result = hashCode;
        if (result == 0) {
            // Each field is folded in with multiplier 37 in tag order, with null optionals
            // counting as 0, and int overflow simply wraps. For example, a running value r
            // combined with inviter=5 gives r*37+5, because Long.hashCode(5) is 5.
            result = unknownFields().hashCode();
            result = result * 37 + inviter.hashCode();
            result = result * 37 + invitee.hashCode();
            result = result * 37 + fgId.hashCode();
            result = result * 37 + (fgOwner != null ? fgOwner.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (groupName != null ? groupName.hashCode() : 0);
            result = result * 37 + (inviterName != null ? inviterName.hashCode() : 0);
            result = result * 37 + (inviterHeadTs != null ? inviterHeadTs.hashCode() : 0);
            result = result * 37 + (inviteeName != null ? inviteeName.hashCode() : 0);
            result = result * 37 + (inviteeHeadTs != null ? inviteeHeadTs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part is appended with a leading ", "; the replace at the end swaps those first two
        // characters for the class-name prefix.
        StringBuilder builder = new StringBuilder();
        builder.append(", inviter=").append(inviter);
        builder.append(", invitee=").append(invitee);
        builder.append(", fgId=").append(fgId);
        // The three required fields are always printed, even when null, while optional ones appear
        // only when set; strings are printed as-is.
        if (fgOwner != null) builder.append(", fgOwner=").append(fgOwner);
        if (ts != null) builder.append(", ts=").append(ts);
        if (msg != null) builder.append(", msg=").append(msg);
        if (groupName != null) builder.append(", groupName=").append(groupName);
        if (inviterName != null) builder.append(", inviterName=").append(inviterName);
        if (inviterHeadTs != null) builder.append(", inviterHeadTs=").append(inviterHeadTs);
        if (inviteeName != null) builder.append(", inviteeName=").append(inviteeName);
        if (inviteeHeadTs != null) builder.append(", inviteeHeadTs=").append(inviteeHeadTs);
        // Example: inviter=1, invitee=2, fgId=3 and ts=9 with everything else null gives
        // "InviteJoinFansGroupNotify{inviter=1, invitee=2, fgId=3, ts=9}".
        return builder.replace(0, 2, "InviteJoinFansGroupNotify{").append('}').toString();
    }

    /**
     * Serialises through ADAPTER: the known tags in ascending order, followed by any preserved
     * unknown bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * This is the inverse of toByteArray. Malformed or truncated input raises IOException, and any
     * tag missing from the data comes back as a null field.
     */
    public static final InviteJoinFansGroupNotify parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Copies every field plus the unknown fields, so changing one value and calling build() keeps
     * everything else, including tags this class does not know.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.inviter = inviter;
        builder.invitee = invitee;
        builder.fgId = fgId;
        builder.fgOwner = fgOwner;
        builder.ts = ts;
        builder.msg = msg;
        builder.groupName = groupName;
        builder.inviterName = inviterName;
        builder.inviterHeadTs = inviterHeadTs;
        builder.inviteeName = inviteeName;
        builder.inviteeHeadTs = inviteeHeadTs;
        // Without this step the edited copy would silently drop the unknown tags on its next
        // encode.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * The has* methods expose raw presence, which is the only way to tell an absent field from one
     * whose value equals the getter default.
     */
    public boolean hasInviter() {
        return inviter != null;
    }

    public boolean hasInvitee() {
        return invitee != null;
    }

    public boolean hasFgId() {
        return fgId != null;
    }

    public boolean hasFgOwner() {
        return fgOwner != null;
    }

    public boolean hasTs() {
        return ts != null;
    }

    public boolean hasMsg() {
        return msg != null;
    }

    public boolean hasGroupName() {
        return groupName != null;
    }

    public boolean hasInviterName() {
        return inviterName != null;
    }

    public boolean hasInviterHeadTs() {
        return inviterHeadTs != null;
    }

    public boolean hasInviteeName() {
        return inviteeName != null;
    }

    public boolean hasInviteeHeadTs() {
        return inviteeHeadTs != null;
    }

    /**
     * Declared LENGTH_DELIMITED because an embedded message of this type is written as
     * length-prefixed bytes.
     */
    private static final class Adapter extends ProtoAdapter<InviteJoinFansGroupNotify> {
        public Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, InviteJoinFansGroupNotify.class);
        }

        @Override
        public int encodedSize(InviteJoinFansGroupNotify value) {
            // Null fields contribute 0 bytes, matching encode, which skips them. This total must
            // equal what encode writes, because it serves as the length prefix when the message is
            // nested.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.inviter)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.invitee)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.fgId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.fgOwner)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.ts)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.msg)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.groupName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.inviterName)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.inviterHeadTs)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.inviteeName)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.inviteeHeadTs)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, InviteJoinFansGroupNotify value) throws IOException {
            // Tags are written in ascending order regardless of the order of field declarations or
            // of the decoded input.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.inviter);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.invitee);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.fgId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.fgOwner);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.ts);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.msg);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.groupName);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.inviterName);
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.inviterHeadTs);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.inviteeName);
            ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.inviteeHeadTs);
            // Unknown fields go last as raw, already-tagged bytes, so tags this class does not
            // model survive a decode followed by an encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public InviteJoinFansGroupNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token links this message's start to endMessage, which uses it to finish reading
            // exactly this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. A known tag seen twice is simply
            // overwritten by its setter, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.setInviter(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setInvitee(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setFgId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.setFgOwner(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.setTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.setMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.setGroupName(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 8: {
                        builder.setInviterName(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 9: {
                        builder.setInviterHeadTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 10: {
                        builder.setInviteeName(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 11: {
                        builder.setInviteeHeadTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }

                    // Unrecognised tags are decoded with the raw adapter for their wire type and
                    // stored on the builder; this is how encode can later write them again.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Nothing here checks that tags 1 to 3 appeared; any that were absent remain null in
            // the built message.
            return builder.build();
        }

        @Override
        public InviteJoinFansGroupNotify redact(InviteJoinFansGroupNotify value) {
            Builder builder = value.newBuilder();
            // Redaction only drops unknown fields. No field is marked redacted, so every known
            // value, including the strings, stays.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields can be assigned directly or through the chained setters; build() reads them
     * the same way either way.
     */
    public static final class Builder extends Message.Builder<InviteJoinFansGroupNotify, Builder> {
        public Long invitee;
        public Long fgId;
        public Long fgOwner;
        public Long ts;
        public String msg;
        public String groupName;
        public String inviterName;
        public Long inviterHeadTs;
        public String inviteeName;
        public Long inviteeHeadTs;
        /**
         * Although inviter is declared last, it still maps to tag 1, because field order in this
         * builder has no effect on encoding.
         */
        public Long inviter;

        /**
         * Each setter stores its argument as given and returns this for chaining; passing null
         * clears the field.
         */
        public Builder setInviter(Long inviter) {
            this.inviter = inviter;
            return this;
        }

        public Builder setInvitee(Long invitee) {
            this.invitee = invitee;
            return this;
        }

        public Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        public Builder setFgOwner(Long fgOwner) {
            this.fgOwner = fgOwner;
            return this;
        }

        public Builder setTs(Long ts) {
            this.ts = ts;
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

        public Builder setInviterName(String inviterName) {
            this.inviterName = inviterName;
            return this;
        }

        public Builder setInviterHeadTs(Long inviterHeadTs) {
            this.inviterHeadTs = inviterHeadTs;
            return this;
        }

        public Builder setInviteeName(String inviteeName) {
            this.inviteeName = inviteeName;
            return this;
        }

        public Builder setInviteeHeadTs(Long inviteeHeadTs) {
            this.inviteeHeadTs = inviteeHeadTs;
            return this;
        }

        @Override
        public InviteJoinFansGroupNotify build() {
            // Passes along the unknown fields gathered through addUnknownField or
            // addUnknownFields. Each call creates a new immutable instance, so the builder can
            // keep being edited and built again.
            return new InviteJoinFansGroupNotify(this.inviter, this.invitee, this.fgId, this.fgOwner, this.ts, this.msg, this.groupName, this.inviterName, this.inviterHeadTs, this.inviteeName, this.inviteeHeadTs, super.buildUnknownFields());
        }
    }
}
