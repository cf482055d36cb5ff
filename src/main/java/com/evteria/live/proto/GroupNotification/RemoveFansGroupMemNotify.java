/*
 * Holds one notification message of eight UINT64 and five string protobuf fields and converts it
 * to and from protobuf bytes with the Wire library. Instances are immutable: a Builder collects
 * values, build() passes them with any unknown fields to the constructor, and newBuilder() copies
 * an instance back into a Builder. The nested adapter, shared through the static ADAPTER, does the
 * wire work. encode and encodedSize walk tags 1 to 13 in the same order, decode fills a Builder
 * tag by tag, and toByteArray and parseFrom are thin wrappers over it. Getters map a null field to
 * its DEFAULT_ constant, while the has methods report whether the field was set at all.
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
 * Every declared field is final and set once in the constructor, so an instance can be shared
 * freely after construction; unknown fields carried from the wire are part of its identity in
 * equals and hashCode.
 */
public final class RemoveFansGroupMemNotify extends Message<RemoveFansGroupMemNotify, RemoveFansGroupMemNotify.Builder> {
    /**
     * Single adapter used by the constructor's super call, toByteArray, parseFrom and any
     * enclosing message; it is created during class initialization, before any instance exists.
     */
    public static final ProtoAdapter<RemoveFansGroupMemNotify> ADAPTER = new ProtoAdapter_RemoveFansGroupMemNotify();

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are only read by the getters when a field is null; encode never
     * writes them, so a null field is absent from the bytes rather than sent as zero or an empty
     * string.
     */
    public static final Long DEFAULT_HANDLER = 0L;

    public static final Long DEFAULT_CANDIDATE = 0L;

    public static final Long DEFAULT_FGID = 0L;

    public static final Long DEFAULT_FGOWNER = 0L;

    public static final Long DEFAULT_TS = 0L;

    public static final String DEFAULT_MSG = "";

    public static final String DEFAULT_GROUPNAME = "";

    public static final String DEFAULT_HANDLERNAME = "";

    public static final Long DEFAULT_HANDLERHEADTS = 0L;

    public static final String DEFAULT_CANDINAME = "";

    public static final Long DEFAULT_CANDIHEADTS = 0L;

    public static final String DEFAULT_GROUPICON = "";

    public static final Long DEFAULT_FGOWNERHEADTS = 0L;

    /**
     * Marked REQUIRED in the annotation, but like every field here it may hold null; encode then
     * skips tag 1 and getHandler reports 0.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long handler;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long candidate;

    /**
     * 粉丝团Id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgId;

    /**
     * 粉丝团主人id
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long fgOwner;

    /**
     * UINT64 values are read as varints into a signed Long, so a wire value above Long.MAX_VALUE
     * appears here as a negative number.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long ts;

    /**
     * 提示消息
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg;

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String groupName;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String handlerName;

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long handlerHeadTs;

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

    @WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String groupIcon;

    @WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long fgOwnerHeadTs;

    /**
     * Starts with ByteString.EMPTY as unknown fields, so a message built this way encodes only its
     * thirteen declared fields.
     */
    public RemoveFansGroupMemNotify(Long handler, Long candidate, Long fgId, Long fgOwner, Long ts, String msg, String groupName, String handlerName, Long handlerHeadTs, String candiName, Long candiHeadTs, String groupIcon, Long fgOwnerHeadTs) {
        this(handler, candidate, fgId, fgOwner, ts, msg, groupName, handlerName, handlerHeadTs, candiName, candiHeadTs, groupIcon, fgOwnerHeadTs, ByteString.EMPTY);
    }

    /**
     * Full constructor used by build(), and therefore by decode. The superclass keeps
     * unknownFields so they survive a decode-then-encode round trip and take part in equals and
     * hashCode.
     */
    public RemoveFansGroupMemNotify(Long handler, Long candidate, Long fgId, Long fgOwner, Long ts, String msg, String groupName, String handlerName, Long handlerHeadTs, String candiName, Long candiHeadTs, String groupIcon, Long fgOwnerHeadTs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.handler = handler;
        this.candidate = candidate;
        this.fgId = fgId;
        this.fgOwner = fgOwner;
        this.ts = ts;
        this.msg = msg;
        this.groupName = groupName;
        this.handlerName = handlerName;
        this.handlerHeadTs = handlerHeadTs;
        this.candiName = candiName;
        this.candiHeadTs = candiHeadTs;
        this.groupIcon = groupIcon;
        this.fgOwnerHeadTs = fgOwnerHeadTs;
    }

    /**
     * Copies every field plus the unknown fields, so value.newBuilder().build() equals value;
     * redact relies on this copy before clearing the unknown fields.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.handler = handler;
        builder.candidate = candidate;
        builder.fgId = fgId;
        builder.fgOwner = fgOwner;
        builder.ts = ts;
        builder.msg = msg;
        builder.groupName = groupName;
        builder.handlerName = handlerName;
        builder.handlerHeadTs = handlerHeadTs;
        builder.candiName = candiName;
        builder.candiHeadTs = candiHeadTs;
        builder.groupIcon = groupIcon;
        builder.fgOwnerHeadTs = fgOwnerHeadTs;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RemoveFansGroupMemNotify)) return false;
        RemoveFansGroupMemNotify o = (RemoveFansGroupMemNotify) other;
        // Unknown fields are compared first, so two messages with identical declared fields still
        // differ if one carried an extra tag from the wire; Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(handler, o.handler)
                && Internal.equals(candidate, o.candidate)
                && Internal.equals(fgId, o.fgId)
                && Internal.equals(fgOwner, o.fgOwner)
                && Internal.equals(ts, o.ts)
                && Internal.equals(msg, o.msg)
                && Internal.equals(groupName, o.groupName)
                && Internal.equals(handlerName, o.handlerName)
                && Internal.equals(handlerHeadTs, o.handlerHeadTs)
                && Internal.equals(candiName, o.candiName)
                && Internal.equals(candiHeadTs, o.candiHeadTs)
                && Internal.equals(groupIcon, o.groupIcon)
                && Internal.equals(fgOwnerHeadTs, o.fgOwnerHeadTs);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field inherited from Message, and 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call. For example, with unknown
        // fields hashing to h and only handler = 5 set, the first step gives h*37+5, and each
        // later field multiplies by 37 and adds 0, wrapping on int overflow.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Every field, required or optional, folds a null to 0.
            result = result * 37 + (handler != null ? handler.hashCode() : 0);
            result = result * 37 + (candidate != null ? candidate.hashCode() : 0);
            result = result * 37 + (fgId != null ? fgId.hashCode() : 0);
            result = result * 37 + (fgOwner != null ? fgOwner.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (groupName != null ? groupName.hashCode() : 0);
            result = result * 37 + (handlerName != null ? handlerName.hashCode() : 0);
            result = result * 37 + (handlerHeadTs != null ? handlerHeadTs.hashCode() : 0);
            result = result * 37 + (candiName != null ? candiName.hashCode() : 0);
            result = result * 37 + (candiHeadTs != null ? candiHeadTs.hashCode() : 0);
            result = result * 37 + (groupIcon != null ? groupIcon.hashCode() : 0);
            result = result * 37 + (fgOwnerHeadTs != null ? fgOwnerHeadTs.hashCode() : 0);
            // Stored only after all thirteen fields are folded in; because the message is
            // immutable, the cached value never goes stale.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The three REQUIRED fields are printed even when null, the rest only when set; every
        // entry begins with ", ".
        builder.append(", handler=").append(handler);
        builder.append(", candidate=").append(candidate);
        builder.append(", fgId=").append(fgId);
        // Only a null is skipped, so an optional field explicitly set to 0 or an empty string
        // still appears in the output.
        if (fgOwner != null) builder.append(", fgOwner=").append(fgOwner);
        if (ts != null) builder.append(", ts=").append(ts);
        if (msg != null) builder.append(", msg=").append(msg);
        if (groupName != null) builder.append(", groupName=").append(groupName);
        if (handlerName != null) builder.append(", handlerName=").append(handlerName);
        if (handlerHeadTs != null) builder.append(", handlerHeadTs=").append(handlerHeadTs);
        if (candiName != null) builder.append(", candiName=").append(candiName);
        if (candiHeadTs != null) builder.append(", candiHeadTs=").append(candiHeadTs);
        if (groupIcon != null) builder.append(", groupIcon=").append(groupIcon);
        if (fgOwnerHeadTs != null) builder.append(", fgOwnerHeadTs=").append(fgOwnerHeadTs);
        // handler is always appended first, so the first two characters are always ", " and are
        // replaced by the type name. With handler=1, candidate=2, fgId=3 and nothing else set, the
        // result is RemoveFansGroupMemNotify{handler=1, candidate=2, fgId=3}.
        return builder.replace(0, 2, "RemoveFansGroupMemNotify{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER. Null fields are left out, and unknown fields are appended after tag
     * 13.
     */
    public byte[] toByteArray() {
        return RemoveFansGroupMemNotify.ADAPTER.encode(this);
    }

    /**
     * Decodes the whole array as one message; input the adapter cannot read is reported as an
     * IOException instead of returning a partial message.
     */
    public static final RemoveFansGroupMemNotify parseFrom(byte[] data) throws IOException {
        return RemoveFansGroupMemNotify.ADAPTER.decode(data);
    }

    /**
     * Returns 0 when handler is absent, so this getter cannot tell an unset id from a real 0;
     * hasHandler makes that distinction.
     */
    public Long getHandler() {
        return handler == null ? DEFAULT_HANDLER : handler;
    }

    public Long getCandidate() {
        return candidate == null ? DEFAULT_CANDIDATE : candidate;
    }

    public Long getFgId() {
        return fgId == null ? DEFAULT_FGID : fgId;
    }

    public Long getFgOwner() {
        return fgOwner == null ? DEFAULT_FGOWNER : fgOwner;
    }

    public Long getTs() {
        return ts == null ? DEFAULT_TS : ts;
    }

    /**
     * Never returns null: an unset msg comes back as the empty string.
     */
    public String getMsg() {
        return msg == null ? DEFAULT_MSG : msg;
    }

    public String getGroupName() {
        return groupName == null ? DEFAULT_GROUPNAME : groupName;
    }

    public String getHandlerName() {
        return handlerName == null ? DEFAULT_HANDLERNAME : handlerName;
    }

    public Long getHandlerHeadTs() {
        return handlerHeadTs == null ? DEFAULT_HANDLERHEADTS : handlerHeadTs;
    }

    public String getCandiName() {
        return candiName == null ? DEFAULT_CANDINAME : candiName;
    }

    public Long getCandiHeadTs() {
        return candiHeadTs == null ? DEFAULT_CANDIHEADTS : candiHeadTs;
    }

    public String getGroupIcon() {
        return groupIcon == null ? DEFAULT_GROUPICON : groupIcon;
    }

    public Long getFgOwnerHeadTs() {
        return fgOwnerHeadTs == null ? DEFAULT_FGOWNERHEADTS : fgOwnerHeadTs;
    }

    /**
     * True whenever the field is non-null, whether a setter stored it or decode read tag 1, even
     * if the value is 0.
     */
    public boolean hasHandler() {
        return handler != null;
    }

    public boolean hasCandidate() {
        return candidate != null;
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

    public boolean hasHandlerName() {
        return handlerName != null;
    }

    public boolean hasHandlerHeadTs() {
        return handlerHeadTs != null;
    }

    public boolean hasCandiName() {
        return candiName != null;
    }

    public boolean hasCandiHeadTs() {
        return candiHeadTs != null;
    }

    public boolean hasGroupIcon() {
        return groupIcon != null;
    }

    public boolean hasFgOwnerHeadTs() {
        return fgOwnerHeadTs != null;
    }

    /**
     * Mutable collector for the message fields. The fields are public and every setter returns
     * this, so calls chain, and build copies the values as they stand into a new immutable
     * message.
     */
    public static final class Builder extends Message.Builder<RemoveFansGroupMemNotify, Builder> {
        public Long handler;

        public Long candidate;

        /**
         * 粉丝团Id
         */
        public Long fgId;

        /**
         * 粉丝团主人id
         */
        public Long fgOwner;

        public Long ts;

        /**
         * 提示消息
         */
        public String msg;

        public String groupName;

        public String handlerName;

        public Long handlerHeadTs;

        public String candiName;

        public Long candiHeadTs;

        public String groupIcon;

        public Long fgOwnerHeadTs;

        public Builder() {
        }

        /**
         * Overwrites any earlier value, so when a tag repeats in decoded input only its last
         * occurrence is kept.
         */
        public Builder setHandler(Long handler) {
            this.handler = handler;
            return this;
        }

        public Builder setCandidate(Long candidate) {
            this.candidate = candidate;
            return this;
        }

        /**
         * 粉丝团Id
         */
        public Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        /**
         * 粉丝团主人id
         */
        public Builder setFgOwner(Long fgOwner) {
            this.fgOwner = fgOwner;
            return this;
        }

        public Builder setTs(Long ts) {
            this.ts = ts;
            return this;
        }

        /**
         * 提示消息
         */
        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public Builder setHandlerName(String handlerName) {
            this.handlerName = handlerName;
            return this;
        }

        public Builder setHandlerHeadTs(Long handlerHeadTs) {
            this.handlerHeadTs = handlerHeadTs;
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

        public Builder setGroupIcon(String groupIcon) {
            this.groupIcon = groupIcon;
            return this;
        }

        public Builder setFgOwnerHeadTs(Long fgOwnerHeadTs) {
            this.fgOwnerHeadTs = fgOwnerHeadTs;
            return this;
        }

        /**
         * buildUnknownFields supplies the values added by addUnknownField during decode or copied
         * in by newBuilder. Later setter calls do not change a message already built, since it
         * holds its own final references to immutable Long and String values.
         */
        @Override
        public RemoveFansGroupMemNotify build() {
            return new RemoveFansGroupMemNotify(handler, candidate, fgId, fgOwner, ts, msg, groupName, handlerName, handlerHeadTs, candiName, candiHeadTs, groupIcon, fgOwnerHeadTs, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED tells an enclosing message to write this one as a length-prefixed block of
     * bytes.
     */
    private static final class ProtoAdapter_RemoveFansGroupMemNotify extends ProtoAdapter<RemoveFansGroupMemNotify> {
        ProtoAdapter_RemoveFansGroupMemNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, RemoveFansGroupMemNotify.class);
        }

        /**
         * Must add up exactly what encode writes, tag by tag, or the length prefix of a nested
         * copy would not match its bytes; encodedSizeWithTag counts 0 for a null field. For
         * example, handler = 1 alone costs one key byte plus one varint byte, 2 bytes in total.
         */
        @Override
        public int encodedSize(RemoveFansGroupMemNotify value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.handler)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.candidate)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.fgId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.fgOwner)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.ts)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.msg)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.groupName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.handlerName)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(9, value.handlerHeadTs)
                    + ProtoAdapter.STRING.encodedSizeWithTag(10, value.candiName)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(11, value.candiHeadTs)
                    + ProtoAdapter.STRING.encodedSizeWithTag(12, value.groupIcon)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(13, value.fgOwnerHeadTs)
                    + value.unknownFields().size();
        }

        /**
         * Writes the known tags in ascending order, then copies the raw unknown-field bytes
         * unchanged; a null value produces no bytes for its tag.
         */
        @Override
        public void encode(ProtoWriter writer, RemoveFansGroupMemNotify value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.handler);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.candidate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.fgId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.fgOwner);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.ts);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.msg);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.groupName);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.handlerName);
            ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.handlerHeadTs);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.candiName);
            ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.candiHeadTs);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.groupIcon);
            ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.fgOwnerHeadTs);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RemoveFansGroupMemNotify decode(ProtoReader reader) throws IOException {
            RemoveFansGroupMemNotify.Builder builder = new RemoveFansGroupMemNotify.Builder();
            // The token from beginMessage lets endMessage check that reading stopped where this
            // message ends; nextTag returns -1 once that input is used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setHandler(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setCandidate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setFgId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setFgOwner(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.setTs(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.setMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.setGroupName(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.setHandlerName(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.setHandlerHeadTs(ProtoAdapter.UINT64.decode(reader)); break;
                    case 10: builder.setCandiName(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.setCandiHeadTs(ProtoAdapter.UINT64.decode(reader)); break;
                    case 12: builder.setGroupIcon(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.setFgOwnerHeadTs(ProtoAdapter.UINT64.decode(reader)); break;
                    // Tags outside 1 to 13 are read with the raw adapter for their wire type and
                    // kept as unknown fields, so encode writes them out again instead of losing
                    // them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() fills in no defaults, so any tag missing from the input leaves its field
            // null.
            return builder.build();
        }

        @Override
        public RemoveFansGroupMemNotify redact(RemoveFansGroupMemNotify value) {
            // Keeps every declared field, because none is marked redacted, and drops only the
            // unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
