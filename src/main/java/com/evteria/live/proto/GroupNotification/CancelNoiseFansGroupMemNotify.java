/*
 * Carries one group notification as an immutable protobuf message of thirteen optional-boxed
 * fields, and converts it to and from bytes with the Wire library. Values enter through the
 * constructors or the mutable nested Builder, are read back through getX methods that substitute
 * zero or empty defaults for null, and hasX methods that report whether a value was present.
 * newBuilder copies an instance back into a Builder for edits, so changes always produce a new
 * object. The private adapter writes tags 1 to 13 in order followed by any unrecognized fields,
 * and its decode rebuilds an instance through a Builder while keeping unrecognized tags so a
 * decode and encode round trip does not drop them.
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
 * Extends Message typed with itself and its Builder, so the inherited unknown-field storage and
 * cached hash slot serve this class; every field is final and assigned once in the full
 * constructor.
 */
public final class CancelNoiseFansGroupMemNotify extends Message<CancelNoiseFansGroupMemNotify, CancelNoiseFansGroupMemNotify.Builder> {
    /**
     * Single shared adapter passed to Message in the constructor and used by toByteArray and
     * parseFrom, so all encoding of this type goes through the nested adapter class.
     */
    public static final ProtoAdapter<CancelNoiseFansGroupMemNotify> ADAPTER = new CancelNoiseFansGroupMemNotifyAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * These DEFAULT_ constants are what the getters return when a field is null; they are never
     * written to the wire, because the adapter encodes the raw fields.
     */
    public static final Long DEFAULT_HANDLER = 0L;

    public static final Long DEFAULT_MEMBER = 0L;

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
     * 操作者id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long handler;

    /**
     * Tag 2 uint64, marked REQUIRED in its annotation like tags 1 and 3; held as a boxed Long so
     * null stands for absent.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long member;

    /**
     * 群id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long fgId;

    /**
     * 群主id
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long fgOwner;

    /**
     * 时间戳
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long ts;

    /**
     * 文案
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg;

    /**
     * 群名称
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String groupName;

    /**
     * 操作者名称
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String handlerName;

    /**
     * 操作者头像版本
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long handlerHeadTs;

    /**
     * Tag 10 string, optional; null means the tag was absent on decode, and getCandiName then
     * yields the empty default.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String candiName;

    /**
     * Tag 11 uint64, optional; null means absent, and getCandiHeadTs then yields zero.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long candiHeadTs;

    /**
     * 群icon
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String groupIcon;

    /**
     * 群主头像版本
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long fgOwnerHeadTs;

    /**
     * Convenience form for new messages: delegates with ByteString.EMPTY so the instance carries
     * no unknown fields.
     */
    public CancelNoiseFansGroupMemNotify(Long handler, Long member, Long fgId, Long fgOwner, Long ts, String msg, String groupName, String handlerName, Long handlerHeadTs, String candiName, Long candiHeadTs, String groupIcon, Long fgOwnerHeadTs) {
        this(handler, member, fgId, fgOwner, ts, msg, groupName, handlerName, handlerHeadTs, candiName, candiHeadTs, groupIcon, fgOwnerHeadTs, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, nulls included, with no check here on the tags whose
     * annotation says REQUIRED; the decoder and Builder.build both end here, passing along
     * collected unknown fields.
     */
    public CancelNoiseFansGroupMemNotify(Long handler, Long member, Long fgId, Long fgOwner, Long ts, String msg, String groupName, String handlerName, Long handlerHeadTs, String candiName, Long candiHeadTs, String groupIcon, Long fgOwnerHeadTs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.handler = handler;
        this.member = member;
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
     * Copies all thirteen fields plus the unknown fields into a fresh Builder, so build() on an
     * unchanged Builder gives an instance equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.handler = handler;
        builder.member = member;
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

    /**
     * Two messages are equal only if their unknown-field bytes also match, so identical known
     * fields with different unrecognized tags compare unequal; Internal.equals treats two nulls as
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CancelNoiseFansGroupMemNotify)) return false;
        CancelNoiseFansGroupMemNotify o = (CancelNoiseFansGroupMemNotify) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(handler, o.handler)
                && Internal.equals(member, o.member)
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
        // hashCode is the inherited cache slot; zero means not yet computed, so a message whose
        // hash really comes out as 0 is recomputed on each call, which is harmless because the
        // fields never change.
        int result = hashCode;
        if (result == 0) {
            // Seeding with the unknown-field hash keeps hashCode consistent with equals, which
            // also compares unknown fields.
            result = unknownFields().hashCode();
            // Fields are mixed in tag order with multiplier 37. Null fields count as 0,
            // so unset and explicitly null give the same hash.
            result = result * 37 + (handler != null ? handler.hashCode() : 0);
            result = result * 37 + (member != null ? member.hashCode() : 0);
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
            // Safe to cache because every field and the unknown fields are fixed after
            // construction.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The first three fields are appended even when null, giving text such as handler=null, so
        // the buffer is never empty when replace runs below.
        builder.append(", handler=").append(handler);
        builder.append(", member=").append(member);
        builder.append(", fgId=").append(fgId);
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
        // Swaps the leading two characters of the first ", " for the class prefix; for example
        // handler 5, member 6, fgId 7 and nothing else yields
        // CancelNoiseFansGroupMemNotify{handler=5, member=6, fgId=7}.
        return builder.replace(0, 2, "CancelNoiseFansGroupMemNotify{").append('}').toString();
    }

    /**
     * Serializes through ADAPTER, so the bytes hold tags 1 to 13 in order followed by any unknown
     * fields this instance carries.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes through ADAPTER's decode below; malformed input surfaces as the IOException that
     * decode declares.
     */
    public static final CancelNoiseFansGroupMemNotify parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Each getter returns its DEFAULT_ constant when the field is null, so a caller cannot tell an
     * absent value from an explicit 0 or empty string; use the matching hasX for that.
     */
    public Long getHandler() {
        if (handler == null) return DEFAULT_HANDLER;
        return handler;
    }

    public Long getMember() {
        if (member == null) return DEFAULT_MEMBER;
        return member;
    }

    public Long getFgId() {
        if (fgId == null) return DEFAULT_FGID;
        return fgId;
    }

    public Long getFgOwner() {
        if (fgOwner == null) return DEFAULT_FGOWNER;
        return fgOwner;
    }

    public Long getTs() {
        if (ts == null) return DEFAULT_TS;
        return ts;
    }

    public String getMsg() {
        if (msg == null) return DEFAULT_MSG;
        return msg;
    }

    public String getGroupName() {
        if (groupName == null) return DEFAULT_GROUPNAME;
        return groupName;
    }

    public String getHandlerName() {
        if (handlerName == null) return DEFAULT_HANDLERNAME;
        return handlerName;
    }

    public Long getHandlerHeadTs() {
        if (handlerHeadTs == null) return DEFAULT_HANDLERHEADTS;
        return handlerHeadTs;
    }

    public String getCandiName() {
        if (candiName == null) return DEFAULT_CANDINAME;
        return candiName;
    }

    public Long getCandiHeadTs() {
        if (candiHeadTs == null) return DEFAULT_CANDIHEADTS;
        return candiHeadTs;
    }

    public String getGroupIcon() {
        if (groupIcon == null) return DEFAULT_GROUPICON;
        return groupIcon;
    }

    public Long getFgOwnerHeadTs() {
        if (fgOwnerHeadTs == null) return DEFAULT_FGOWNERHEADTS;
        return fgOwnerHeadTs;
    }

    /**
     * Each hasX is a plain null check on the stored field, and the only way to tell an absent tag
     * from one decoded as its zero or empty value.
     */
    public boolean hasHandler() {
        return handler != null;
    }

    public boolean hasMember() {
        return member != null;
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
     * Mutable counterpart used by the decoder and by callers; its public fields can be set
     * directly or through the chaining setters, and nothing is validated until build copies them.
     */
    public static final class Builder extends Message.Builder<CancelNoiseFansGroupMemNotify, Builder> {
        /**
         * 操作者id
         */
        public Long handler;

        public Long member;

        /**
         * 群id
         */
        public Long fgId;

        /**
         * 群主id
         */
        public Long fgOwner;

        /**
         * 时间戳
         */
        public Long ts;

        /**
         * 文案
         */
        public String msg;

        /**
         * 群名称
         */
        public String groupName;

        /**
         * 操作者名称
         */
        public String handlerName;

        /**
         * 操作者头像版本
         */
        public Long handlerHeadTs;

        public String candiName;

        public Long candiHeadTs;

        /**
         * 群icon
         */
        public String groupIcon;

        /**
         * 群主头像版本
         */
        public Long fgOwnerHeadTs;

        public Builder() {
        }

        /**
         * Every setter assigns without checks and returns this, so calls can be chained; passing
         * null clears a field back to absent.
         */
        public Builder setHandler(Long handler) {
            this.handler = handler;
            return this;
        }

        public Builder setMember(Long member) {
            this.member = member;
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
         * Snapshots the current field values and collected unknown fields into a new immutable
         * message; the Builder can keep being modified and built again afterwards.
         */
        @Override
        public CancelNoiseFansGroupMemNotify build() {
            return new CancelNoiseFansGroupMemNotify(handler, member, fgId, fgOwner, ts, msg, groupName, handlerName, handlerHeadTs, candiName, candiHeadTs, groupIcon, fgOwnerHeadTs, super.buildUnknownFields());
        }
    }

    /**
     * Protobuf codec for the message; encodedSize and encode must list the same tags with the same
     * value adapters, or length prefixes computed for this message inside a parent will not match
     * the bytes written.
     */
    private static final class CancelNoiseFansGroupMemNotifyAdapter extends ProtoAdapter<CancelNoiseFansGroupMemNotify> {
        public CancelNoiseFansGroupMemNotifyAdapter() {
            // LENGTH_DELIMITED is the wire type this message uses when embedded as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, CancelNoiseFansGroupMemNotify.class);
        }

        @Override
        public int encodedSize(CancelNoiseFansGroupMemNotify value) {
            // Sums the tagged size of each field with the same adapter encode uses, then adds the
            // raw length of unknown fields, which encode writes unchanged.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.handler)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.member)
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

        @Override
        public void encode(ProtoWriter writer, CancelNoiseFansGroupMemNotify value) throws IOException {
            // Writes fields in ascending tag order using the adapters declared in the WireField
            // annotations; changing a tag or adapter here without matching decode and the
            // annotations would make old and new bytes disagree.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.handler);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.member);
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
            // Unknown fields go last as raw bytes, already holding their own tags, which is how
            // fields this code does not recognize survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CancelNoiseFansGroupMemNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks the enclosing length-delimited region so nextTag reports -1 at the
            // end of this message rather than at the end of the whole input.
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1; tags may arrive in any order, and each known
            // one routes to its setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A tag seen twice simply calls its setter again, so the last occurrence wins.
                    case 1: builder.setHandler(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setMember(ProtoAdapter.UINT64.decode(reader)); break;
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
                    // Tags outside 1 to 13 are decoded raw by their wire encoding and kept in the
                    // Builder, so a newer sender's extra fields are re-emitted by encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the region opened by beginMessage; it must run before building, after the
            // loop has consumed every tag.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CancelNoiseFansGroupMemNotify redact(CancelNoiseFansGroupMemNotify value) {
            // Keeps every known field, since none is marked redacted, and drops only the unknown
            // fields from the copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
