/*
 * Holds one immutable protobuf notification of seventeen tagged fields and converts it to and from
 * the wire format through the Wire runtime. Callers build instances with the nested Builder, or
 * decode them with parseFrom, which hands the bytes to the private adapter. That adapter fills a
 * Builder tag by tag and then calls build, while toByteArray runs the same adapter in the other
 * direction. Tags the adapter does not recognise, and numbers in tags 5 to 7 that cannot be
 * mapped, are kept as unknown fields so they are written back on re-encoding. Getters turn a null
 * field into a default value, and the has methods report whether the field was present at all.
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
import com.evteria.live.proto.GroupCommon.HandleFGResultType;
import com.evteria.live.proto.GroupCommon.JoinFGItentionType;

import java.io.IOException;

import okio.ByteString;

/**
 * Instances cannot be changed after construction because every field is final. To alter one, copy
 * it with newBuilder, set the new value and build a new message. Equality and the hash code
 * include the unknown fields, so two messages whose named fields match but whose unrecognised tags
 * differ are not equal.
 */
public final class HandleJoinFansGroupNotify extends Message<HandleJoinFansGroupNotify, HandleJoinFansGroupNotify.Builder> {
    /**
     * Shared codec used by toByteArray, parseFrom and redact, and by the Wire runtime wherever
     * this type appears inside another message.
     */
    public static final ProtoAdapter<HandleJoinFansGroupNotify> ADAPTER = new ProtoAdapter_HandleJoinFansGroupNotify();
    /**
     * The numeric getters return these constants in place of a null field. The encoder never reads
     * them, so an unset field stays absent on the wire instead of being sent as 0.
     */
    public static final Long DEFAULT_HANDLER = 0L;
    public static final Long DEFAULT_CANDIDATE = 0L;
    public static final Long DEFAULT_FGID = 0L;
    public static final Long DEFAULT_FGOWNER = 0L;
    public static final HandleFGResultType DEFAULT_HANDLERESULT = HandleFGResultType.UNDO;
    public static final FansGroupMemType DEFAULT_MEMTYPE = FansGroupMemType.NOONE;
    public static final JoinFGItentionType DEFAULT_JOINTYPE = JoinFGItentionType.UNKNOWN;
    public static final Long DEFAULT_REFERRER = 0L;
    public static final String DEFAULT_MSG = "";
    public static final Long DEFAULT_HANDLENOTIFYID = 0L;
    public static final String DEFAULT_GROUPNAME = "";
    public static final String DEFAULT_HANDLERNAME = "";
    public static final Long DEFAULT_HANDLERHEADTS = 0L;
    public static final String DEFAULT_CANDINAME = "";
    public static final Long DEFAULT_CANDIHEADTS = 0L;
    public static final String DEFAULT_GROUPICON = "";
    public static final Long DEFAULT_FGOWNERHEADTS = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Tags 1 to 3 carry the REQUIRED label, but the constructor, build and decode shown here do
     * not check it, so a message lacking them can still exist with nulls. equals, hashCode and
     * toString treat these three as present and read them without null checks.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long handler;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Long candidate;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Long fgId;
    /**
     * From tag 4 on every field is optional. A null value means the tag was absent from the input,
     * and the encoder skips it.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 4
    )
    public final Long fgOwner;
    /**
     * Tags 5 to 7 hold values of the three imported types and are read and written through each
     * type's own ADAPTER rather than a built-in scalar adapter.
     */
    @WireField(
            adapter = "com.evteria.live.proto.GroupCommon.HandleFGResultType#ADAPTER",
            tag = 5
    )
    public final HandleFGResultType handleResult;
    @WireField(
            adapter = "com.evteria.live.proto.GroupCommon.FansGroupMemType#ADAPTER",
            tag = 6
    )
    public final FansGroupMemType memType;
    @WireField(
            adapter = "com.evteria.live.proto.GroupCommon.JoinFGItentionType#ADAPTER",
            tag = 7
    )
    public final JoinFGItentionType joinType;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 8
    )
    public final Long referrer;
    /**
     * String fields are written as length-delimited UTF-8 under their tag.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String msg;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 10
    )
    public final Long handleNotifyId;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 11
    )
    public final String groupName;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 12
    )
    public final String handlerName;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 13
    )
    public final Long handlerHeadTs;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 14
    )
    public final String candiName;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 15
    )
    public final Long candiHeadTs;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 16
    )
    public final String groupIcon;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 17
    )
    public final Long fgOwnerHeadTs;

    /**
     * Convenience constructor for messages without unknown fields. Passing ByteString.EMPTY makes
     * the result compare equal to a decoded message that had no extra tags.
     */
    public HandleJoinFansGroupNotify(Long handler, Long candidate, Long fgId, Long fgOwner, HandleFGResultType handleResult, FansGroupMemType memType, JoinFGItentionType joinType, Long referrer, String msg, Long handleNotifyId, String groupName, String handlerName, Long handlerHeadTs, String candiName, Long candiHeadTs, String groupIcon, Long fgOwnerHeadTs) {
        this(handler, candidate, fgId, fgOwner, handleResult, memType, joinType, referrer, msg, handleNotifyId, groupName, handlerName, handlerHeadTs, candiName, candiHeadTs, groupIcon, fgOwnerHeadTs, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, without checks and including nulls. The unknown-field bytes
     * go to the Message superclass, which returns them from unknownFields().
     */
    public HandleJoinFansGroupNotify(Long handler, Long candidate, Long fgId, Long fgOwner, HandleFGResultType handleResult, FansGroupMemType memType, JoinFGItentionType joinType, Long referrer, String msg, Long handleNotifyId, String groupName, String handlerName, Long handlerHeadTs, String candiName, Long candiHeadTs, String groupIcon, Long fgOwnerHeadTs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.handler = handler;
        this.candidate = candidate;
        this.fgId = fgId;
        this.fgOwner = fgOwner;
        this.handleResult = handleResult;
        this.memType = memType;
        this.joinType = joinType;
        this.referrer = referrer;
        this.msg = msg;
        this.handleNotifyId = handleNotifyId;
        this.groupName = groupName;
        this.handlerName = handlerName;
        this.handlerHeadTs = handlerHeadTs;
        this.candiName = candiName;
        this.candiHeadTs = candiHeadTs;
        this.groupIcon = groupIcon;
        this.fgOwnerHeadTs = fgOwnerHeadTs;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so calling build on it
     * unchanged yields a message equal to this one. Setting fields on the builder afterwards does
     * not affect this instance.
     */
    public HandleJoinFansGroupNotify.Builder newBuilder() {
        HandleJoinFansGroupNotify.Builder builder = new HandleJoinFansGroupNotify.Builder();
        builder.handler = this.handler;
        builder.candidate = this.candidate;
        builder.fgId = this.fgId;
        builder.fgOwner = this.fgOwner;
        builder.handleResult = this.handleResult;
        builder.memType = this.memType;
        builder.joinType = this.joinType;
        builder.referrer = this.referrer;
        builder.msg = this.msg;
        builder.handleNotifyId = this.handleNotifyId;
        builder.groupName = this.groupName;
        builder.handlerName = this.handlerName;
        builder.handlerHeadTs = this.handlerHeadTs;
        builder.candiName = this.candiName;
        builder.candiHeadTs = this.candiHeadTs;
        builder.groupIcon = this.groupIcon;
        builder.fgOwnerHeadTs = this.fgOwnerHeadTs;
        // Without this copy the rebuilt message would lose its unrecognised tags. It would then
        // differ from this one in equals and would re-encode shorter.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Checks identity first, then the runtime type, then compares field by field.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof HandleJoinFansGroupNotify)) {
            return false;
        } else {
            HandleJoinFansGroupNotify o = (HandleJoinFansGroupNotify)other;
            // Unknown fields are compared first, so a decoded message with an extra tag differs
            // from a hand-built one with the same named fields. The first three fields call equals
            // directly, which needs them non-null on this instance. Internal.equals lets the
            // optional fields be null on both sides.
            return this.unknownFields().equals(o.unknownFields()) && this.handler.equals(o.handler) && this.candidate.equals(o.candidate) && this.fgId.equals(o.fgId) && Internal.equals(this.fgOwner, o.fgOwner) && Internal.equals(this.handleResult, o.handleResult) && Internal.equals(this.memType, o.memType) && Internal.equals(this.joinType, o.joinType) && Internal.equals(this.referrer, o.referrer) && Internal.equals(this.msg, o.msg) && Internal.equals(this.handleNotifyId, o.handleNotifyId) && Internal.equals(this.groupName, o.groupName) && Internal.equals(this.handlerName, o.handlerName) && Internal.equals(this.handlerHeadTs, o.handlerHeadTs) && Internal.equals(this.candiName, o.candiName) && Internal.equals(this.candiHeadTs, o.candiHeadTs) && Internal.equals(this.groupIcon, o.groupIcon) && Internal.equals(this.fgOwnerHeadTs, o.fgOwnerHeadTs);
        }
    }

    /**
     * The result is cached in the hashCode field inherited from Message, where 0 means not yet
     * computed. A message whose hash really comes out as 0 is therefore recomputed on every call,
     * which costs time but gives the same value.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Starts from the unknown fields and folds in each named field in tag order with the
            // multiplier 37. A null optional field adds 0, and so does a Long of 0, because
            // Long.hashCode(0) is 0. An unset fgOwner and an fgOwner of 0 therefore hash alike,
            // while equals still tells them apart.
            result = this.unknownFields().hashCode();
            // handler, candidate and fgId are dereferenced directly, so hashing an instance where
            // any of them is null throws NullPointerException.
            result = result * 37 + this.handler.hashCode();
            result = result * 37 + this.candidate.hashCode();
            result = result * 37 + this.fgId.hashCode();
            result = result * 37 + (this.fgOwner != null ? this.fgOwner.hashCode() : 0);
            result = result * 37 + (this.handleResult != null ? this.handleResult.hashCode() : 0);
            result = result * 37 + (this.memType != null ? this.memType.hashCode() : 0);
            result = result * 37 + (this.joinType != null ? this.joinType.hashCode() : 0);
            result = result * 37 + (this.referrer != null ? this.referrer.hashCode() : 0);
            result = result * 37 + (this.msg != null ? this.msg.hashCode() : 0);
            result = result * 37 + (this.handleNotifyId != null ? this.handleNotifyId.hashCode() : 0);
            result = result * 37 + (this.groupName != null ? this.groupName.hashCode() : 0);
            result = result * 37 + (this.handlerName != null ? this.handlerName.hashCode() : 0);
            result = result * 37 + (this.handlerHeadTs != null ? this.handlerHeadTs.hashCode() : 0);
            result = result * 37 + (this.candiName != null ? this.candiName.hashCode() : 0);
            result = result * 37 + (this.candiHeadTs != null ? this.candiHeadTs.hashCode() : 0);
            result = result * 37 + (this.groupIcon != null ? this.groupIcon.hashCode() : 0);
            result = result * 37 + (this.fgOwnerHeadTs != null ? this.fgOwnerHeadTs.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    /**
     * Builds a readable dump of the set fields. Unknown fields are left out of it.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each field is prefixed with ", ", and the three required ones are always appended, even
        // when null. The text therefore always starts with those two characters, and the replace
        // at the end can overwrite them.
        builder.append(", handler=");
        builder.append(this.handler);
        builder.append(", candidate=");
        builder.append(this.candidate);
        builder.append(", fgId=");
        builder.append(this.fgId);
        // Optional fields appear only when non-null, so an absent field and one sent as 0 can be
        // told apart in the output.
        if (this.fgOwner != null) {
            builder.append(", fgOwner=");
            builder.append(this.fgOwner);
        }

        if (this.handleResult != null) {
            builder.append(", handleResult=");
            builder.append(this.handleResult);
        }

        if (this.memType != null) {
            builder.append(", memType=");
            builder.append(this.memType);
        }

        if (this.joinType != null) {
            builder.append(", joinType=");
            builder.append(this.joinType);
        }

        if (this.referrer != null) {
            builder.append(", referrer=");
            builder.append(this.referrer);
        }

        if (this.msg != null) {
            builder.append(", msg=");
            builder.append(this.msg);
        }

        if (this.handleNotifyId != null) {
            builder.append(", handleNotifyId=");
            builder.append(this.handleNotifyId);
        }

        if (this.groupName != null) {
            builder.append(", groupName=");
            builder.append(this.groupName);
        }

        if (this.handlerName != null) {
            builder.append(", handlerName=");
            builder.append(this.handlerName);
        }

        if (this.handlerHeadTs != null) {
            builder.append(", handlerHeadTs=");
            builder.append(this.handlerHeadTs);
        }

        if (this.candiName != null) {
            builder.append(", candiName=");
            builder.append(this.candiName);
        }

        if (this.candiHeadTs != null) {
            builder.append(", candiHeadTs=");
            builder.append(this.candiHeadTs);
        }

        if (this.groupIcon != null) {
            builder.append(", groupIcon=");
            builder.append(this.groupIcon);
        }

        if (this.fgOwnerHeadTs != null) {
            builder.append(", fgOwnerHeadTs=");
            builder.append(this.fgOwnerHeadTs);
        }

        // Swaps the leading ", " for the class name and a brace. For handler 5, candidate 6, fgId
        // 7 and nothing else, the result is HandleJoinFansGroupNotify{handler=5, candidate=6,
        // fgId=7}.
        return builder.replace(0, 2, "HandleJoinFansGroupNotify{").append('}').toString();
    }

    /**
     * Writes the fields in tag order followed by the raw unknown-field bytes, so a decoded message
     * re-encodes with its unrecognised tags kept.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes one complete message from the array and throws IOException on malformed input. If a
     * tag occurs twice, the value read last is kept, because each occurrence calls the same setter
     * again.
     */
    public static final HandleJoinFansGroupNotify parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The numeric getters never return null: an absent value comes back as its DEFAULT_ constant,
     * 0. Use hasHandler and its siblings to tell absent apart from a value actually sent as 0.
     */
    public Long getHandler() {
        return this.handler == null ? DEFAULT_HANDLER : this.handler;
    }

    public Long getCandidate() {
        return this.candidate == null ? DEFAULT_CANDIDATE : this.candidate;
    }

    public Long getFgId() {
        return this.fgId == null ? DEFAULT_FGID : this.fgId;
    }

    public Long getFgOwner() {
        return this.fgOwner == null ? DEFAULT_FGOWNER : this.fgOwner;
    }

    /**
     * For the three imported types the getter does not use the DEFAULT_ constant. Whenever the
     * field is null, it builds a new value with that type's Builder on each call.
     */
    public HandleFGResultType getHandleResult() {
        return this.handleResult == null ? (new HandleFGResultType.Builder()).build() : this.handleResult;
    }

    public FansGroupMemType getMemType() {
        return this.memType == null ? (new FansGroupMemType.Builder()).build() : this.memType;
    }

    public JoinFGItentionType getJoinType() {
        return this.joinType == null ? (new JoinFGItentionType.Builder()).build() : this.joinType;
    }

    public Long getReferrer() {
        return this.referrer == null ? DEFAULT_REFERRER : this.referrer;
    }

    /**
     * The string getters return an empty literal for null rather than reading the DEFAULT_
     * constants.
     */
    public String getMsg() {
        return this.msg == null ? "" : this.msg;
    }

    public Long getHandleNotifyId() {
        return this.handleNotifyId == null ? DEFAULT_HANDLENOTIFYID : this.handleNotifyId;
    }

    public String getGroupName() {
        return this.groupName == null ? "" : this.groupName;
    }

    public String getHandlerName() {
        return this.handlerName == null ? "" : this.handlerName;
    }

    public Long getHandlerHeadTs() {
        return this.handlerHeadTs == null ? DEFAULT_HANDLERHEADTS : this.handlerHeadTs;
    }

    public String getCandiName() {
        return this.candiName == null ? "" : this.candiName;
    }

    public Long getCandiHeadTs() {
        return this.candiHeadTs == null ? DEFAULT_CANDIHEADTS : this.candiHeadTs;
    }

    public String getGroupIcon() {
        return this.groupIcon == null ? "" : this.groupIcon;
    }

    public Long getFgOwnerHeadTs() {
        return this.fgOwnerHeadTs == null ? DEFAULT_FGOWNERHEADTS : this.fgOwnerHeadTs;
    }

    /**
     * Returns true exactly when the field is non-null. After decoding, that means the tag appeared
     * in the input and, for tags 5 to 7, that its number could be mapped.
     */
    public boolean hasHandler() {
        return this.handler != null;
    }

    public boolean hasCandidate() {
        return this.candidate != null;
    }

    public boolean hasFgId() {
        return this.fgId != null;
    }

    public boolean hasFgOwner() {
        return this.fgOwner != null;
    }

    public boolean hasHandleResult() {
        return this.handleResult != null;
    }

    public boolean hasMemType() {
        return this.memType != null;
    }

    public boolean hasJoinType() {
        return this.joinType != null;
    }

    public boolean hasReferrer() {
        return this.referrer != null;
    }

    public boolean hasMsg() {
        return this.msg != null;
    }

    public boolean hasHandleNotifyId() {
        return this.handleNotifyId != null;
    }

    public boolean hasGroupName() {
        return this.groupName != null;
    }

    public boolean hasHandlerName() {
        return this.handlerName != null;
    }

    public boolean hasHandlerHeadTs() {
        return this.handlerHeadTs != null;
    }

    public boolean hasCandiName() {
        return this.candiName != null;
    }

    public boolean hasCandiHeadTs() {
        return this.candiHeadTs != null;
    }

    public boolean hasGroupIcon() {
        return this.groupIcon != null;
    }

    public boolean hasFgOwnerHeadTs() {
        return this.fgOwnerHeadTs != null;
    }

    /**
     * Mutable counterpart of the message used by callers and by the decoder. Fields are public, so
     * they can be assigned directly or through the setters, which return this for chaining.
     * Unknown fields are kept by the inherited Message.Builder methods.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<HandleJoinFansGroupNotify, HandleJoinFansGroupNotify.Builder> {
        public Long handler;
        public Long candidate;
        public Long fgId;
        public Long fgOwner;
        public HandleFGResultType handleResult;
        public FansGroupMemType memType;
        public JoinFGItentionType joinType;
        public Long referrer;
        public String msg;
        public Long handleNotifyId;
        public String groupName;
        public String handlerName;
        public Long handlerHeadTs;
        public String candiName;
        public Long candiHeadTs;
        public String groupIcon;
        public Long fgOwnerHeadTs;

        /**
         * Every field starts as null, that is absent, so only what the caller or decoder sets ends
         * up in the message.
         */
        public Builder() {
        }

        /**
         * Setters accept null, which marks the field absent again. The decoder calls these same
         * setters, so for a repeated tag the last occurrence wins.
         */
        public HandleJoinFansGroupNotify.Builder setHandler(Long handler) {
            this.handler = handler;
            return this;
        }

        public HandleJoinFansGroupNotify.Builder setCandidate(Long candidate) {
            this.candidate = candidate;
            return this;
        }

        public HandleJoinFansGroupNotify.Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        public HandleJoinFansGroupNotify.Builder setFgOwner(Long fgOwner) {
            this.fgOwner = fgOwner;
            return this;
        }

        public HandleJoinFansGroupNotify.Builder setHandleResult(HandleFGResultType handleResult) {
            this.handleResult = handleResult;
            return this;
        }

        public HandleJoinFansGroupNotify.Builder setMemType(FansGroupMemType memType) {
            this.memType = memType;
            return this;
        }

        public HandleJoinFansGroupNotify.Builder setJoinType(JoinFGItentionType joinType) {
            this.joinType = joinType;
            return this;
        }

        public HandleJoinFansGroupNotify.Builder setReferrer(Long referrer) {
            this.referrer = referrer;
            return this;
        }

        public HandleJoinFansGroupNotify.Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public HandleJoinFansGroupNotify.Builder setHandleNotifyId(Long handleNotifyId) {
            this.handleNotifyId = handleNotifyId;
            return this;
        }

        public HandleJoinFansGroupNotify.Builder setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public HandleJoinFansGroupNotify.Builder setHandlerName(String handlerName) {
            this.handlerName = handlerName;
            return this;
        }

        public HandleJoinFansGroupNotify.Builder setHandlerHeadTs(Long handlerHeadTs) {
            this.handlerHeadTs = handlerHeadTs;
            return this;
        }

        public HandleJoinFansGroupNotify.Builder setCandiName(String candiName) {
            this.candiName = candiName;
            return this;
        }

        public HandleJoinFansGroupNotify.Builder setCandiHeadTs(Long candiHeadTs) {
            this.candiHeadTs = candiHeadTs;
            return this;
        }

        public HandleJoinFansGroupNotify.Builder setGroupIcon(String groupIcon) {
            this.groupIcon = groupIcon;
            return this;
        }

        public HandleJoinFansGroupNotify.Builder setFgOwnerHeadTs(Long fgOwnerHeadTs) {
            this.fgOwnerHeadTs = fgOwnerHeadTs;
            return this;
        }

        /**
         * Passes the current values straight to the full constructor, without checking the
         * required tags, together with the unknown fields collected so far.
         */
        public HandleJoinFansGroupNotify build() {
            return new HandleJoinFansGroupNotify(this.handler, this.candidate, this.fgId, this.fgOwner, this.handleResult, this.memType, this.joinType, this.referrer, this.msg, this.handleNotifyId, this.groupName, this.handlerName, this.handlerHeadTs, this.candiName, this.candiHeadTs, this.groupIcon, this.fgOwnerHeadTs, this.buildUnknownFields());
        }
    }

    /**
     * Encodes and decodes the message. encodedSize and encode must cover the same fields with the
     * same tags, or the length written ahead of this message inside an enclosing one will not
     * match the bytes that follow.
     */
    private static final class ProtoAdapter_HandleJoinFansGroupNotify extends ProtoAdapter<HandleJoinFansGroupNotify> {
        public ProtoAdapter_HandleJoinFansGroupNotify() {
            // LENGTH_DELIMITED tells the Wire runtime to write this type, when nested, as a byte
            // length followed by its contents.
            super(FieldEncoding.LENGTH_DELIMITED, HandleJoinFansGroupNotify.class);
        }

        /**
         * Adds up the tagged size of each field. Wire's encodedSizeWithTag gives 0 for a null
         * value, so absent fields cost nothing, and the unknown-field bytes count at their stored
         * length.
         */
        public int encodedSize(HandleJoinFansGroupNotify value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.handler) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.candidate) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.fgId) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.fgOwner) + HandleFGResultType.ADAPTER.encodedSizeWithTag(5, value.handleResult) + FansGroupMemType.ADAPTER.encodedSizeWithTag(6, value.memType) + JoinFGItentionType.ADAPTER.encodedSizeWithTag(7, value.joinType) + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.referrer) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.msg) + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.handleNotifyId) + ProtoAdapter.STRING.encodedSizeWithTag(11, value.groupName) + ProtoAdapter.STRING.encodedSizeWithTag(12, value.handlerName) + ProtoAdapter.UINT64.encodedSizeWithTag(13, value.handlerHeadTs) + ProtoAdapter.STRING.encodedSizeWithTag(14, value.candiName) + ProtoAdapter.UINT64.encodedSizeWithTag(15, value.candiHeadTs) + ProtoAdapter.STRING.encodedSizeWithTag(16, value.groupIcon) + ProtoAdapter.UINT64.encodedSizeWithTag(17, value.fgOwnerHeadTs) + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 17 in order, skipping nulls, then copies the unknown-field bytes as
         * they are. On re-encoding, unknown tags therefore end up after all the known ones,
         * wherever they first appeared.
         */
        public void encode(ProtoWriter writer, HandleJoinFansGroupNotify value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.handler);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.candidate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.fgId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.fgOwner);
            HandleFGResultType.ADAPTER.encodeWithTag(writer, 5, value.handleResult);
            FansGroupMemType.ADAPTER.encodeWithTag(writer, 6, value.memType);
            JoinFGItentionType.ADAPTER.encodeWithTag(writer, 7, value.joinType);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.referrer);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.msg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.handleNotifyId);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.groupName);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.handlerName);
            ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.handlerHeadTs);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.candiName);
            ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.candiHeadTs);
            ProtoAdapter.STRING.encodeWithTag(writer, 16, value.groupIcon);
            ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.fgOwnerHeadTs);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until this message's bytes run out. Each known tag goes to its setter,
         * anything else is kept as an unknown field, and then the builder is built.
         */
        public HandleJoinFansGroupNotify decode(ProtoReader reader) throws IOException {
            HandleJoinFansGroupNotify.Builder builder = new HandleJoinFansGroupNotify.Builder();
            // The token from beginMessage must be handed back to endMessage after the loop.
            // Between the two calls, reading is limited to this message's bytes, which matters
            // when it is nested in another message.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once the message's bytes are used up, and that is the only
                // way out of the loop.
                if (tag == -1) {
                    break;
                }
                switch(tag) {
                    // UINT64 values arrive as a signed Long. A value above Long.MAX_VALUE, such as
                    // 2^64 - 1, shows up as negative, here -1.
                    case 1:
                        builder.setHandler(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 2:
                        builder.setCandidate(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 3:
                        builder.setFgId(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 4:
                        builder.setFgOwner(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 5:
                        // A number the adapter cannot map throws EnumConstantNotFoundException.
                        // The catch stores that number as an unknown varint under the same tag, so
                        // the field stays null but the value survives re-encoding. Tags 6 and 7
                        // are handled the same way.
                        try {
                            builder.setHandleResult(HandleFGResultType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        continue;
                    case 6:
                        try {
                            builder.setMemType(FansGroupMemType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        continue;
                    case 7:
                        try {
                            builder.setJoinType(JoinFGItentionType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        continue;
                    case 8:
                        builder.setReferrer(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 9:
                        builder.setMsg(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 10:
                        builder.setHandleNotifyId(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 11:
                        builder.setGroupName(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 12:
                        builder.setHandlerName(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 13:
                        builder.setHandlerHeadTs(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 14:
                        builder.setCandiName(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 15:
                        builder.setCandiHeadTs(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    case 16:
                        builder.setGroupIcon(ProtoAdapter.STRING.decode(reader));
                        continue;
                    case 17:
                        builder.setFgOwnerHeadTs(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    default:
                        // For an unknown tag the wire type is peeked first, so the matching raw
                        // adapter consumes exactly that field's bytes.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // The raw value is kept under its original tag and encoding, so encode
                        // later writes it back as it arrived.
                        builder.addUnknownField(tag, fieldEncoding, value);
                        continue;
                }
            }

            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Removes only the unknown fields. No field here is marked for redaction, so all seventeen
         * named fields pass through unchanged.
         */
        public HandleJoinFansGroupNotify redact(HandleJoinFansGroupNotify value) {
            HandleJoinFansGroupNotify.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
