/*
 * Immutable protobuf message holding a group brief, sponsor info, timestamp, text, apply result,
 * notify id and operator id. The nested adapter decodes by looping over tags into a Builder and
 * then calling build(). It encodes each field by tag in ascending order, followed by any unknown
 * bytes, and encodedSize sums the same fields so length prefixes match. Fields stay nullable to
 * record presence: has* methods test for null, while get* methods substitute defaults. newBuilder
 * copies everything back, so a message can be edited and rebuilt.
 */
package com.evteria.live.proto.TianGroupNotification;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class HandleJoinGroupNotify extends Message<HandleJoinGroupNotify, HandleJoinGroupNotify.Builder> {
    /**
     * Mutable staging area with public fields, and setters return this for chaining. build()
     * passes the current values plus the collected unknown fields to the full constructor without
     * validation, so any field may stay null.
     */
    public static final class Builder extends Message.Builder<HandleJoinGroupNotify, HandleJoinGroupNotify.Builder> {
        public GroupBriefInfo gBrief;
        public Long handleNotifyId;
        public String msg;
        public Long operator;
        public HandleApplyResultType result;
        public SponsorInfo sponsor;
        public Long ts;

        public Builder() {
            super();
        }

        @Override
        public HandleJoinGroupNotify build() {
            // Arguments follow tag order 1 to 7, not the alphabetical field order. Swapping two of
            // the Long arguments would still compile but would mislabel the values.
            return new HandleJoinGroupNotify(this.gBrief, this.sponsor, this.ts, this.msg, this.result, this.handleNotifyId, this.operator, super.buildUnknownFields());
        }

        public HandleJoinGroupNotify.Builder setGBrief(GroupBriefInfo gBrief) {
            this.gBrief = gBrief;
            return this;
        }

        public HandleJoinGroupNotify.Builder setHandleNotifyId(Long handleNotifyId) {
            this.handleNotifyId = handleNotifyId;
            return this;
        }

        public HandleJoinGroupNotify.Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public HandleJoinGroupNotify.Builder setOperator(Long operator) {
            this.operator = operator;
            return this;
        }

        public HandleJoinGroupNotify.Builder setResult(HandleApplyResultType result) {
            this.result = result;
            return this;
        }

        public HandleJoinGroupNotify.Builder setSponsor(SponsorInfo sponsor) {
            this.sponsor = sponsor;
            return this;
        }

        public HandleJoinGroupNotify.Builder setTs(Long ts) {
            this.ts = ts;
            return this;
        }
    }

    /**
     * Uses LENGTH_DELIMITED because the message is embedded in others as a length-prefixed field.
     */
    private static final class HandleJoinGroupNotifyAdapter extends ProtoAdapter<HandleJoinGroupNotify> {
        HandleJoinGroupNotifyAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, HandleJoinGroupNotify.class);
        }

        @Override
        public HandleJoinGroupNotify decode(ProtoReader reader) throws IOException {
            HandleJoinGroupNotify.Builder builder = new HandleJoinGroupNotify.Builder();
            // The token must go back to endMessage after the loop so the reader can close this
            // message's scope.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up. A tag that appears
                // twice simply overwrites the earlier value through its setter.
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }

                switch (tag) {
                    case 1: {
                        builder.setGBrief(GroupBriefInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.setSponsor(SponsorInfo.ADAPTER.decode(reader));
                        break;
                    }
                    case 3: {
                        builder.setTs(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 4: {
                        builder.setMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 5: {
                        // An integer HandleApplyResultType.fromValue does not know, e.g. 5, makes
                        // the adapter throw. The catch records tag 5 with value 5L as a VARINT
                        // unknown field, so result stays null and the integer survives
                        // re-encoding.
                        try {
                            builder.setResult(HandleApplyResultType.ADAPTER.decode(reader));
                        }
                        catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }

                        break;
                    }
                    case 6: {
                        builder.setHandleNotifyId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    case 7: {
                        builder.setOperator(ProtoAdapter.UINT64.decode(reader));
                        break;
                    }
                    default: {
                        // Tags this class does not define are read with the raw adapter for their
                        // wire type and kept in the unknown fields rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    }
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, HandleJoinGroupNotify value) throws IOException {
            // encodeWithTag writes nothing for a null value, so unset fields are omitted. Unknown
            // fields are appended last, so a re-encoded message may order them differently from
            // the input.
            GroupBriefInfo.ADAPTER.encodeWithTag(writer, 1, value.gBrief);
            SponsorInfo.ADAPTER.encodeWithTag(writer, 2, value.sponsor);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.ts);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.msg);
            HandleApplyResultType.ADAPTER.encodeWithTag(writer, 5, value.result);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.handleNotifyId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.operator);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(HandleJoinGroupNotify value) {
            // Must mirror encode field by field, because length prefixes come from this sum.
            // Example: ts = 300 alone costs 1 key byte plus 2 varint bytes, 3 in total, and null
            // fields add 0.
            return GroupBriefInfo.ADAPTER.encodedSizeWithTag(1, value.gBrief) + SponsorInfo.ADAPTER.encodedSizeWithTag(2, value.sponsor) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.ts) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.msg) + HandleApplyResultType.ADAPTER.encodedSizeWithTag(5, value.result) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.handleNotifyId) + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.operator) + value.unknownFields().size();
        }

        @Override
        public HandleJoinGroupNotify redact(HandleJoinGroupNotify value) {
            // Works on a copy from newBuilder, leaving the original untouched. Only the two nested
            // messages pass through their own redact; scalar fields are kept as they are. Unknown
            // fields are cleared because this adapter cannot tell what they hold.
            HandleJoinGroupNotify.Builder builder = value.newBuilder();
            if (builder.gBrief != null) {
                builder.gBrief = GroupBriefInfo.ADAPTER.redact(builder.gBrief);
            }

            if (builder.sponsor != null) {
                builder.sponsor = SponsorInfo.ADAPTER.redact(builder.sponsor);
            }

            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final ProtoAdapter<HandleJoinGroupNotify> ADAPTER = new HandleJoinGroupNotifyAdapter();
    /**
     * These defaults back the get* methods when the matching field is null. DEFAULT_RESULT equals
     * what HandleApplyResultType.Builder returns.
     */
    public static final HandleApplyResultType DEFAULT_RESULT = HandleApplyResultType.A_UNDO;
    public static final Long DEFAULT_HANDLENOTIFYID = 0L;
    public static final String DEFAULT_MSG = "";
    public static final Long DEFAULT_OPERATOR = 0L;
    public static final Long DEFAULT_TS = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared alphabetically, while tags run 1 to 7 in constructor order. Each
     * annotation records the field's adapter and tag.
     */
    @WireField(adapter = "com.evteria.live.proto.TianGroupNotification.GroupBriefInfo#ADAPTER", tag = 1) public final GroupBriefInfo gBrief;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 6) public final Long handleNotifyId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4) public final String msg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 7) public final Long operator;
    @WireField(adapter = "com.evteria.live.proto.TianGroupNotification.HandleApplyResultType#ADAPTER", tag = 5) public final HandleApplyResultType result;
    @WireField(adapter = "com.evteria.live.proto.TianGroupNotification.SponsorInfo#ADAPTER", tag = 2) public final SponsorInfo sponsor;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3) public final Long ts;

    /**
     * Convenience constructor for locally built messages, carrying no unknown fields.
     */
    public HandleJoinGroupNotify(GroupBriefInfo gBrief, SponsorInfo sponsor, Long ts, String msg, HandleApplyResultType result, Long handleNotifyId, Long operator) {
        this(gBrief, sponsor, ts, msg, result, handleNotifyId, operator, ByteString.EMPTY);
    }

    public HandleJoinGroupNotify(GroupBriefInfo gBrief, SponsorInfo sponsor, Long ts, String msg, HandleApplyResultType result, Long handleNotifyId, Long operator, ByteString unknownFields) {
        super(HandleJoinGroupNotify.ADAPTER, unknownFields);
        this.gBrief = gBrief;
        this.sponsor = sponsor;
        this.ts = ts;
        this.msg = msg;
        this.result = result;
        this.handleNotifyId = handleNotifyId;
        this.operator = operator;
    }

    @Override
    public boolean equals(Object other) {
        // Unknown fields take part in equality. So a decoded message that carries an unrecognised
        // result integer is not equal to one built with result left null.
        boolean equal = true;
        if(other == this) {
            return equal;
        }

        if(!(other instanceof HandleJoinGroupNotify)) {
            equal = false;
        }
        else if(!this.unknownFields().equals(((HandleJoinGroupNotify)other).unknownFields()) || !Internal.equals(this.gBrief, ((HandleJoinGroupNotify)other).gBrief) || !Internal.equals(this.sponsor, ((HandleJoinGroupNotify)other).sponsor) || !Internal.equals(this.ts, ((HandleJoinGroupNotify)other).ts) || !Internal.equals(this.msg, ((HandleJoinGroupNotify)other).msg) || !Internal.equals(this.result, ((HandleJoinGroupNotify)other).result) || !Internal.equals(this.handleNotifyId, ((HandleJoinGroupNotify)other).handleNotifyId) || !Internal.equals(this.operator, ((HandleJoinGroupNotify)other).operator)) {
            equal = false;
        }

        return equal;
    }

    /**
     * Decodes the whole array as one message; malformed input surfaces as IOException from the
     * adapter.
     */
    public static final HandleJoinGroupNotify parseFrom(byte[] data) throws IOException {
        return HandleJoinGroupNotify.ADAPTER.decode(data);
    }

    @Override
    public HandleJoinGroupNotify.Builder newBuilder() {
        HandleJoinGroupNotify.Builder builder = new HandleJoinGroupNotify.Builder();
        builder.gBrief = this.gBrief;
        builder.sponsor = this.sponsor;
        builder.ts = this.ts;
        builder.msg = this.msg;
        builder.result = this.result;
        builder.handleNotifyId = this.handleNotifyId;
        builder.operator = this.operator;
        // Unknown fields are carried over so that a message edited and rebuilt through the builder
        // still re-encodes them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public int hashCode() {
        // Caches the result in the hashCode field inherited from Message, with 0 meaning not yet
        // computed. A hash that really works out to 0 is recomputed on each call, giving the same
        // value.
        int hash = this.hashCode;
        if(hash == 0) {
            // Each step multiplies the running value by 37 before adding the next field's hash, or
            // 0 for null. The result therefore depends on which field holds a value, not just on
            // the set of values.
            int computed = ((((((this.unknownFields().hashCode() * 37 + (this.gBrief != null ? this.gBrief.hashCode() : 0)) * 37 + (this.sponsor != null ? this.sponsor.hashCode() : 0)) * 37 + (this.ts != null ? this.ts.hashCode() : 0)) * 37 + (this.msg != null ? this.msg.hashCode() : 0)) * 37 + (this.result != null ? this.result.hashCode() : 0)) * 37 + (this.handleNotifyId != null ? this.handleNotifyId.hashCode() : 0)) * 37 + (this.operator != null ? this.operator.hashCode() : 0);
            this.hashCode = computed;
            hash = computed;
        }

        return hash;
    }

    /**
     * Presence checks are true exactly when the field was set or decoded, even if it equals its
     * default. For example, a decoded ts of 0 still makes hasTs true.
     */
    public boolean hasGBrief() {
        boolean has = this.gBrief != null ? true : false;
        return has;
    }

    public boolean hasHandleNotifyId() {
        boolean has = this.handleNotifyId != null ? true : false;
        return has;
    }

    public boolean hasMsg() {
        boolean has = this.msg != null ? true : false;
        return has;
    }

    public boolean hasOperator() {
        boolean has = this.operator != null ? true : false;
        return has;
    }

    public boolean hasResult() {
        boolean has = this.result != null ? true : false;
        return has;
    }

    public boolean hasSponsor() {
        boolean has = this.sponsor != null ? true : false;
        return has;
    }

    public boolean hasTs() {
        boolean has = this.ts != null ? true : false;
        return has;
    }

    public byte[] toByteArray() {
        return HandleJoinGroupNotify.ADAPTER.encode(this);
    }

    public GroupBriefInfo getGBrief() {
        // When unset, a fresh message is built from an empty builder on every call, so callers can
        // read nested fields without null checks.
        GroupBriefInfo value = this.gBrief == null ? new GroupBriefInfo.Builder().build() : this.gBrief;
        return value;
    }

    public SponsorInfo getSponsor() {
        SponsorInfo value = this.sponsor == null ? new SponsorInfo.Builder().build() : this.sponsor;
        return value;
    }

    public Long getTs() {
        return this.ts == null ? HandleJoinGroupNotify.DEFAULT_TS : this.ts;
    }

    public String getMsg() {
        String value = this.msg == null ? "" : this.msg;
        return value;
    }

    public HandleApplyResultType getResult() {
        // Falls back through HandleApplyResultType.Builder to A_UNDO, so only hasResult tells an
        // absent result from an explicit A_UNDO.
        HandleApplyResultType value = this.result == null ? new HandleApplyResultType.Builder().build() : this.result;
        return value;
    }

    public Long getHandleNotifyId() {
        return this.handleNotifyId == null ? HandleJoinGroupNotify.DEFAULT_HANDLENOTIFYID : this.handleNotifyId;
    }

    public Long getOperator() {
        return this.operator == null ? HandleJoinGroupNotify.DEFAULT_OPERATOR : this.operator;
    }

    @Override
    public String toString() {
        // Each non-null field is appended with a leading ", ", and the final replace swaps the
        // first two characters for the class name and brace. Example: with only ts = 5 set, ",
        // ts=5" becomes "HandleJoinGroupNotify{ts=5}". With nothing set, replace on the empty
        // buffer yields "HandleJoinGroupNotify{}".
        StringBuilder builder = new StringBuilder();
        if (this.gBrief != null) {
            builder.append(", gBrief=");
            builder.append(this.gBrief);
        }

        if (this.sponsor != null) {
            builder.append(", sponsor=");
            builder.append(this.sponsor);
        }

        if (this.ts != null) {
            builder.append(", ts=");
            builder.append(this.ts);
        }

        if (this.msg != null) {
            builder.append(", msg=");
            builder.append(this.msg);
        }

        if (this.result != null) {
            builder.append(", result=");
            builder.append(this.result);
        }

        if (this.handleNotifyId != null) {
            builder.append(", handleNotifyId=");
            builder.append(this.handleNotifyId);
        }

        if (this.operator != null) {
            builder.append(", operator=");
            builder.append(this.operator);
        }

        return builder.replace(0, 2, "HandleJoinGroupNotify{").append('}').toString();
    }
}
