/*
 * Defines a Wire protobuf message with fourteen tagged fields, three labelled required and the
 * rest optional, plus a builder and a private adapter that reads and writes the wire format.
 * Callers either fill a Builder and call build, or hand bytes to parseFrom, which runs the
 * adapter's decode loop into a Builder. Encoding goes through toByteArray and the adapter's
 * encode, which writes tags 1 to 14 in order and then any unknown fields kept from decoding.
 * Getters turn absent values into defaults, while the has methods tell absent apart from set.
 */
package com.evteria.live.proto.VFans;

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
 * Every field is final and set once in the constructor. To change a value, call newBuilder, edit
 * the builder, and call build to get a new instance.
 */
public final class UpdateFansGroupMemNotify extends Message<UpdateFansGroupMemNotify, UpdateFansGroupMemNotify.Builder> {

    private final static long serialVersionUID = 0;

    /**
     * This one adapter is passed to the base class by the constructor and used by toByteArray and
     * parseFrom. Class initialization creates it before any instance can exist, so the super call
     * never sees it as null.
     */
    public final static ProtoAdapter<UpdateFansGroupMemNotify> ADAPTER = new UpdateFansGroupMemNotifyAdapter();
    /**
     * The Long getters return these fallbacks when their field is null. The String getters return
     * an empty string literal directly instead of these constants.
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
     * The tag number here must match the one used in encodedSize, encode and decode. UINT64 values
     * travel in a signed Long, so a value above 9223372036854775807 reads back as negative.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long handler;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long candidate;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 3)
    public final Long fgId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long fgOwner;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long ts;
    /**
     * This nested message is encoded with its own adapter, and it is the only field that redact
     * processes further.
     */
    @WireField(adapter = "com.evteria.live.proto.VFans.VfansGroupMemInfo#ADAPTER", tag = 6)
    public final VfansGroupMemInfo fgMemInfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String msg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String groupName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String handlerName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 10)
    public final Long handlerHeadTs;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String candiName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 12)
    public final Long candiHeadTs;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 13)
    public final String groupIcon;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 14)
    public final Long fgOwnerHeadTs;

    /**
     * Use this constructor when there are no unknown fields. It passes ByteString.EMPTY, so encode
     * appends nothing after tag 14. The parameter fgInfo fills the field fgMemInfo.
     */
    public UpdateFansGroupMemNotify(Long handler, Long candidate, Long fgId, Long fgOwner, Long ts, VfansGroupMemInfo fgInfo, String msg, String groupName, String handlerName, Long handlerHeadTs, String candiName, Long candiHeadTs, String groupIcon, Long fgOwnerHeadTs) {
        this(handler, candidate, fgId, fgOwner, ts, fgInfo, msg, groupName, handlerName, handlerHeadTs, candiName, candiHeadTs, groupIcon, fgOwnerHeadTs, ByteString.EMPTY);
    }

    /**
     * Arguments are stored as given, with no null checks or defaults. The unknownFields bytes go
     * to the base class, which exposes them through unknownFields() for equals, hashCode, encode
     * and newBuilder.
     */
    public UpdateFansGroupMemNotify(Long handler, Long candidate, Long fgId, Long fgOwner, Long ts, VfansGroupMemInfo fgInfo, String msg, String groupName, String handlerName, Long handlerHeadTs, String candiName, Long candiHeadTs, String groupIcon, Long fgOwnerHeadTs, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.handler = handler;
        this.candidate = candidate;
        this.fgId = fgId;
        this.fgOwner = fgOwner;
        this.ts = ts;
        this.fgMemInfo = fgInfo;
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
     * Every field reference is copied into a fresh builder, so the builder holds the same
     * fgMemInfo instance as this message. Rebuilding without edits gives a message equal to this
     * one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.handler = handler;
        builder.candidate = candidate;
        builder.fgId = fgId;
        builder.fgOwner = fgOwner;
        builder.ts = ts;
        builder.fgMemInfo = fgMemInfo;
        builder.msg = msg;
        builder.groupName = groupName;
        builder.handlerName = handlerName;
        builder.handlerHeadTs = handlerHeadTs;
        builder.candiName = candiName;
        builder.candiHeadTs = candiHeadTs;
        builder.groupIcon = groupIcon;
        builder.fgOwnerHeadTs = fgOwnerHeadTs;
        // Without this step, a message decoded with unknown tags would lose them when
        // round-tripped through the builder. The rebuilt copy would then not be equal to the
        // original, because equals compares unknownFields first.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // The reference check short-circuits comparing an object with itself, and the instanceof
        // test also returns false for null.
        if (other == this) return true;
        if (!(other instanceof UpdateFansGroupMemNotify)) return false;
        UpdateFansGroupMemNotify o = (UpdateFansGroupMemNotify) other;
        // The three required fields and the optional ones go through a null-tolerant comparison,
        // so a message built with handler, candidate or fgId left null compares without throwing.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(handler, o.handler)
                && Internal.equals(candidate, o.candidate)
                && Internal.equals(fgId, o.fgId)
                && Internal.equals(fgOwner, o.fgOwner)
                && Internal.equals(ts, o.ts)
                && Internal.equals(fgMemInfo, o.fgMemInfo)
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
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose hash works out to exactly 0 is therefore recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            // The fold seeds with the unknown fields' hash h0 and multiplies by 37 before adding
            // each field in declaration order. For example, with only handler=2 set, the result
            // after handler is h0*37+2, and each of the 13 later null fields then multiplies by 37
            // and adds 0.
            result = unknownFields().hashCode();
            // Like equals, this is null-safe: any field that is absent adds 0.
            result = result * 37 + (handler != null ? handler.hashCode() : 0);
            result = result * 37 + (candidate != null ? candidate.hashCode() : 0);
            result = result * 37 + (fgId != null ? fgId.hashCode() : 0);
            result = result * 37 + (fgOwner != null ? fgOwner.hashCode() : 0);
            result = result * 37 + (ts != null ? ts.hashCode() : 0);
            result = result * 37 + (fgMemInfo != null ? fgMemInfo.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (groupName != null ? groupName.hashCode() : 0);
            result = result * 37 + (handlerName != null ? handlerName.hashCode() : 0);
            result = result * 37 + (handlerHeadTs != null ? handlerHeadTs.hashCode() : 0);
            result = result * 37 + (candiName != null ? candiName.hashCode() : 0);
            result = result * 37 + (candiHeadTs != null ? candiHeadTs.hashCode() : 0);
            result = result * 37 + (groupIcon != null ? groupIcon.hashCode() : 0);
            result = result * 37 + (fgOwnerHeadTs != null ? fgOwnerHeadTs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Required fields are always printed, even when null, while optional fields appear only
        // when set.
        StringBuilder builder = new StringBuilder();
        builder.append(", handler=").append(handler);
        builder.append(", candidate=").append(candidate);
        builder.append(", fgId=").append(fgId);
        if (fgOwner != null) builder.append(", fgOwner=").append(fgOwner);
        if (ts != null) builder.append(", ts=").append(ts);
        if (fgMemInfo != null) builder.append(", fgMemInfo=").append(fgMemInfo);
        if (msg != null) builder.append(", msg=").append(msg);
        if (groupName != null) builder.append(", groupName=").append(groupName);
        if (handlerName != null) builder.append(", handlerName=").append(handlerName);
        if (handlerHeadTs != null) builder.append(", handlerHeadTs=").append(handlerHeadTs);
        if (candiName != null) builder.append(", candiName=").append(candiName);
        if (candiHeadTs != null) builder.append(", candiHeadTs=").append(candiHeadTs);
        if (groupIcon != null) builder.append(", groupIcon=").append(groupIcon);
        if (fgOwnerHeadTs != null) builder.append(", fgOwnerHeadTs=").append(fgOwnerHeadTs);
        // Every entry starts with ", " and handler is always appended first, so the first two
        // characters are always that separator, which is swapped for the class name. For example,
        // handler=5 with nothing else set gives UpdateFansGroupMemNotify{handler=5,
        // candidate=null, fgId=null}.
        return builder.replace(0, 2, "UpdateFansGroupMemNotify{").append('}').toString();
    }

    /**
     * Wire's encodeWithTag skips null values, so a message with every field null encodes to just
     * its unknown-field bytes.
     */
    public byte[] toByteArray() {
        return UpdateFansGroupMemNotify.ADAPTER.encode(this);
    }

    /**
     * Malformed bytes surface as an IOException from the adapter. Tags this class does not know
     * are kept as unknown fields rather than rejected.
     */
    public final static UpdateFansGroupMemNotify parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * An absent handler reads as 0, so only hasHandler can tell a missing value from a real 0.
     */
    public Long getHandler() {
        if (handler == null) {
            return DEFAULT_HANDLER;
        }
        return handler;
    }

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

    public Long getFgOwner() {
        if (fgOwner == null) {
            return DEFAULT_FGOWNER;
        }
        return fgOwner;
    }

    /**
     * ts falls back to 0 when absent, and every Long getter in this class follows the same
     * null-to-default pattern.
     */
    public Long getTs() {
        if (ts == null) {
            return DEFAULT_TS;
        }
        return ts;
    }

    /**
     * When the field is absent, this builds a new empty VfansGroupMemInfo on every call, so two
     * calls return distinct objects. Use hasFgMemInfo to test for presence instead of comparing
     * references.
     */
    public VfansGroupMemInfo getFgMemInfo() {
        if (fgMemInfo == null) {
            return new VfansGroupMemInfo.Builder().build();
        }
        return fgMemInfo;
    }

    /**
     * An absent string reads as "", which looks the same as a value explicitly set to the empty
     * string.
     */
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

    public String getHandlerName() {
        if (handlerName == null) {
            return "";
        }
        return handlerName;
    }

    public Long getHandlerHeadTs() {
        if (handlerHeadTs == null) {
            return DEFAULT_HANDLERHEADTS;
        }
        return handlerHeadTs;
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

    public String getGroupIcon() {
        if (groupIcon == null) {
            return "";
        }
        return groupIcon;
    }

    public Long getFgOwnerHeadTs() {
        if (fgOwnerHeadTs == null) {
            return DEFAULT_FGOWNERHEADTS;
        }
        return fgOwnerHeadTs;
    }

    /**
     * The has methods report whether a field was set at all. They are the only way to tell null
     * from the 0 or "" that the getters substitute.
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

    public boolean hasFgMemInfo() {
        return fgMemInfo != null;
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
     * The builder is the mutable counterpart of the message, with public fields and chaining
     * setters. Passing null to a setter returns that field to absent.
     */
    public static final class Builder extends Message.Builder<UpdateFansGroupMemNotify, Builder> {

        public Long handler;
        public Long candidate;
        public Long fgId;
        public Long fgOwner;
        public Long ts;
        public VfansGroupMemInfo fgMemInfo;
        public String msg;
        public String groupName;
        public String handlerName;
        public Long handlerHeadTs;
        public String candiName;
        public Long candiHeadTs;
        public String groupIcon;
        public Long fgOwnerHeadTs;

        /**
         * Each setter returns this so calls can chain, e.g. new
         * Builder().setHandler(1L).setFgId(2L).build().
         */
        public Builder setHandler(Long handler) {
            this.handler = handler;
            return this;
        }

        public Builder setCandidate(Long candidate) {
            this.candidate = candidate;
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

        public Builder setFgMemInfo(VfansGroupMemInfo fgInfo) {
            this.fgMemInfo = fgInfo;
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
         * The new message receives the unknown fields the builder collected, whether from
         * addUnknownField during decode or copied over by newBuilder.
         */
        @Override
        public UpdateFansGroupMemNotify build() {
            return new UpdateFansGroupMemNotify(handler, candidate, fgId, fgOwner, ts, fgMemInfo, msg, groupName, handlerName, handlerHeadTs, candiName, candiHeadTs, groupIcon, fgOwnerHeadTs, super.buildUnknownFields());
        }
    }

    /**
     * The adapter uses LENGTH_DELIMITED, so when this message is nested inside another it is
     * written as a length-prefixed field.
     */
    private static final class UpdateFansGroupMemNotifyAdapter extends ProtoAdapter<UpdateFansGroupMemNotify> {

        public UpdateFansGroupMemNotifyAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateFansGroupMemNotify.class);
        }

        /**
         * This total must match exactly what encode writes, field for field and tag for tag,
         * because the writer relies on it for length prefixes. A null field adds 0 bytes. Adding a
         * field means editing encodedSize, encode, decode, the builder, newBuilder, equals and
         * hashCode together.
         */
        @Override
        public int encodedSize(UpdateFansGroupMemNotify value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.handler)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.candidate)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.fgId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.fgOwner)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.ts)
                    + VfansGroupMemInfo.ADAPTER.encodedSizeWithTag(6, value.fgMemInfo)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.msg)
                    + ProtoAdapter.STRING.encodedSizeWithTag(8, value.groupName)
                    + ProtoAdapter.STRING.encodedSizeWithTag(9, value.handlerName)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(10, value.handlerHeadTs)
                    + ProtoAdapter.STRING.encodedSizeWithTag(11, value.candiName)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(12, value.candiHeadTs)
                    + ProtoAdapter.STRING.encodedSizeWithTag(13, value.groupIcon)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(14, value.fgOwnerHeadTs)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UpdateFansGroupMemNotify value) throws IOException {
            // Known fields are written in tag order from 1 to 14, and each null one is skipped.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.handler);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.candidate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.fgId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.fgOwner);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.ts);
            VfansGroupMemInfo.ADAPTER.encodeWithTag(writer, 6, value.fgMemInfo);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.msg);
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.groupName);
            ProtoAdapter.STRING.encodeWithTag(writer, 9, value.handlerName);
            ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.handlerHeadTs);
            ProtoAdapter.STRING.encodeWithTag(writer, 11, value.candiName);
            ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.candiHeadTs);
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.groupIcon);
            ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.fgOwnerHeadTs);
            // The unknown bytes already carry their own tags from the original input, so they are
            // written raw and always after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateFansGroupMemNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage must later receive. The pair confines
            // the loop to this message's bytes when it is nested inside another.
            long token = reader.beginMessage();
            // nextTag returns -1 when the message ends. If a tag appears twice, it is decoded
            // twice and the later value overwrites the earlier one through the setter, including
            // for tag 6.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setHandler(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setCandidate(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setFgId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.setFgOwner(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.setTs(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.setFgMemInfo(VfansGroupMemInfo.ADAPTER.decode(reader)); break;
                    case 7: builder.setMsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.setGroupName(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.setHandlerName(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.setHandlerHeadTs(ProtoAdapter.UINT64.decode(reader)); break;
                    case 11: builder.setCandiName(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: builder.setCandiHeadTs(ProtoAdapter.UINT64.decode(reader)); break;
                    case 13: builder.setGroupIcon(ProtoAdapter.STRING.decode(reader)); break;
                    case 14: builder.setFgOwnerHeadTs(ProtoAdapter.UINT64.decode(reader)); break;
                    // An unrecognised tag is read with the raw adapter for its wire type and
                    // stored in the builder. This lets it survive a decode followed by a
                    // re-encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build does not check the required fields, so input missing tag 1, 2 or 3 still
            // decodes, leaving those fields null.
            return builder.build();
        }

        /**
         * redact returns a copy in which the nested fgMemInfo is redacted by its own adapter and
         * all unknown fields are dropped. Every other field is copied unchanged.
         */
        @Override
        public UpdateFansGroupMemNotify redact(UpdateFansGroupMemNotify value) {
            Builder builder = value.newBuilder();
            if (builder.fgMemInfo != null) builder.fgMemInfo = VfansGroupMemInfo.ADAPTER.redact(builder.fgMemInfo);
            // Unknown fields are cleared wholesale because this adapter cannot tell what they
            // hold, so it cannot redact them field by field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
