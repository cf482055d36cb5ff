/*
 * Defines an immutable protobuf message on the Wire runtime with fourteen optional fields and any
 * unknown fields read off the wire. Eight fields are UINT64 numbers, five are strings, and one is
 * a nested GroupMemInfo. Instances come from Builder, either directly or through the nested
 * adapter's decode, which reads tags 1 to 14 into the builder's setters and then calls build. The
 * adapter's encode and encodedSize walk the same fields in tag order and must stay in step,
 * because the computed size is the length prefix whenever this message is nested in another. Any
 * field may be null, meaning absent. The getters substitute defaults and the has methods report
 * presence, while equals, hashCode and toString treat null as a value of its own.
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

public final class UpdateFansGroupMemNotify extends Message<UpdateFansGroupMemNotify, UpdateFansGroupMemNotify.Builder> {
    /**
     * Single shared adapter, used by toByteArray, parseFrom and the superclass constructor, which
     * receives it in the 15-argument constructor.
     */
    public static final ProtoAdapter<UpdateFansGroupMemNotify> ADAPTER = new UpdateFansGroupMemNotifyAdapter();
    /**
     * These defaults are what the getters return when a field is null; they are never written to
     * the wire, because encode skips a null field entirely.
     */
    public static final Long DEFAULT_CANDIDATE = 0L;
    public static final String DEFAULT_CANDINAME = "";
    public static final Long DEFAULT_CANDIHEADTS = 0L;
    public static final Long DEFAULT_GID = 0L;
    public static final String DEFAULT_GROUPICON = "";
    public static final String DEFAULT_GROUPNAME = "";
    public static final Long DEFAULT_HANDLER = 0L;
    public static final Long DEFAULT_HANDLERHEADTS = 0L;
    public static final String DEFAULT_HANDLERNAME = "";
    public static final String DEFAULT_MSG = "";
    public static final Long DEFAULT_OWNER = 0L;
    public static final Long DEFAULT_OWNERHEADTS = 0L;
    public static final Long DEFAULT_TS = 0L;
    private static final long serialVersionUID = 0;
    /**
     * Java field order here is alphabetical and unrelated to the wire: the tag in each WireField
     * annotation fixes the position, and encode writes fields in ascending tag order 1 to 14.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 12)
    public final Long candiHeadTs;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 11)
    public final String candiName;
    /**
     * UINT64 values arrive in a signed Long, so a wire value at or above 2^63 shows up negative
     * here; for example, 2^64-1 reads as -1L.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 2)
    public final Long candidate;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long gid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 13)
    public final String groupIcon;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String groupName;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long handler;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 10)
    public final Long handlerHeadTs;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String handlerName;
    /**
     * Encoded through GroupMemInfo's own adapter as a length-delimited sub-message under tag 6;
     * getMemInfo never returns null for it.
     */
    @WireField(adapter = "com.evteria.live.proto.TianGroupNotification.GroupMemInfo#ADAPTER", tag = 6)
    public final GroupMemInfo memInfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String msg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long owner;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 14)
    public final Long ownerHeadTs;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long ts;

    /**
     * Mutable counterpart with public fields and no validation, so any field may be left null;
     * build hands the current references, plus unknown fields gathered by addUnknownField(s), to a
     * new immutable message.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<UpdateFansGroupMemNotify, Builder> {
        public Long candiHeadTs;
        public String candiName;
        public Long candidate;
        public Long gid;
        public String groupIcon;
        public String groupName;
        public Long handler;
        public Long handlerHeadTs;
        public String handlerName;
        public GroupMemInfo memInfo;
        public String msg;
        public Long owner;
        public Long ownerHeadTs;
        public Long ts;

        /**
         * Each setter overwrites the previous value and returns this for chaining; passing null
         * clears the field, which makes it absent on the wire.
         */
        public Builder setHandler(Long handler) {
            this.handler = handler;
            return this;
        }

        public Builder setCandidate(Long candidate) {
            this.candidate = candidate;
            return this;
        }

        public Builder setGid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder setOwner(Long owner) {
            this.owner = owner;
            return this;
        }

        public Builder setTs(Long ts) {
            this.ts = ts;
            return this;
        }

        /**
         * Stores the given reference as is, without copying or checking it.
         */
        public Builder setMemInfo(GroupMemInfo groupMemInfo) {
            this.memInfo = groupMemInfo;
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

        public Builder setOwnerHeadTs(Long ownerHeadTs) {
            this.ownerHeadTs = ownerHeadTs;
            return this;
        }

        /**
         * Argument order must match the 15-parameter constructor exactly; handler, candidate, gid,
         * owner and ts are all Long, so swapping two of them would still compile and quietly move
         * values between tags.
         */
        public UpdateFansGroupMemNotify build() {
            return new UpdateFansGroupMemNotify(this.handler, this.candidate, this.gid, this.owner, this.ts, this.memInfo, this.msg, this.groupName, this.handlerName, this.handlerHeadTs, this.candiName, this.candiHeadTs, this.groupIcon, this.ownerHeadTs, super.buildUnknownFields());
        }
    }

    /**
     * Converts between this message and protobuf bytes; all four overrides must agree on the same
     * tag-to-field mapping.
     */
    private static final class UpdateFansGroupMemNotifyAdapter extends ProtoAdapter<UpdateFansGroupMemNotify> {
        public UpdateFansGroupMemNotifyAdapter() {
            // LENGTH_DELIMITED means that, as a field of another message, this one is written as a
            // length prefix taken from encodedSize, followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, UpdateFansGroupMemNotify.class);
        }

        /**
         * Sums the tagged size of each field plus the raw unknown-field bytes; Wire's
         * encodedSizeWithTag yields 0 for null, so absent fields cost nothing. Example: with only
         * handler=1 set and no unknown fields, the result is one key byte plus one varint byte,
         * which is 2.
         */
        public int encodedSize(UpdateFansGroupMemNotify updateFansGroupMemNotify) {
            return (((((((((((((ProtoAdapter.UINT64.encodedSizeWithTag(1, updateFansGroupMemNotify.handler) + ProtoAdapter.UINT64.encodedSizeWithTag(2, updateFansGroupMemNotify.candidate)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, updateFansGroupMemNotify.gid)) + ProtoAdapter.UINT64.encodedSizeWithTag(4, updateFansGroupMemNotify.owner)) + ProtoAdapter.UINT64.encodedSizeWithTag(5, updateFansGroupMemNotify.ts)) + GroupMemInfo.ADAPTER.encodedSizeWithTag(6, updateFansGroupMemNotify.memInfo)) + ProtoAdapter.STRING.encodedSizeWithTag(7, updateFansGroupMemNotify.msg)) + ProtoAdapter.STRING.encodedSizeWithTag(8, updateFansGroupMemNotify.groupName)) + ProtoAdapter.STRING.encodedSizeWithTag(9, updateFansGroupMemNotify.handlerName)) + ProtoAdapter.UINT64.encodedSizeWithTag(10, updateFansGroupMemNotify.handlerHeadTs)) + ProtoAdapter.STRING.encodedSizeWithTag(11, updateFansGroupMemNotify.candiName)) + ProtoAdapter.UINT64.encodedSizeWithTag(12, updateFansGroupMemNotify.candiHeadTs)) + ProtoAdapter.STRING.encodedSizeWithTag(13, updateFansGroupMemNotify.groupIcon)) + ProtoAdapter.UINT64.encodedSizeWithTag(14, updateFansGroupMemNotify.ownerHeadTs)) + updateFansGroupMemNotify.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order, skipping nulls, then appends the stored unknown
         * fields unchanged so that a decode-then-encode round trip keeps tags this class does not
         * know. Any change here must be mirrored in encodedSize, or an enclosing message's length
         * prefix would disagree with the bytes written.
         */
        public void encode(ProtoWriter protoWriter, UpdateFansGroupMemNotify updateFansGroupMemNotify) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, updateFansGroupMemNotify.handler);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, updateFansGroupMemNotify.candidate);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 3, updateFansGroupMemNotify.gid);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 4, updateFansGroupMemNotify.owner);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 5, updateFansGroupMemNotify.ts);
            GroupMemInfo.ADAPTER.encodeWithTag(protoWriter, 6, updateFansGroupMemNotify.memInfo);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 7, updateFansGroupMemNotify.msg);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 8, updateFansGroupMemNotify.groupName);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 9, updateFansGroupMemNotify.handlerName);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 10, updateFansGroupMemNotify.handlerHeadTs);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 11, updateFansGroupMemNotify.candiName);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 12, updateFansGroupMemNotify.candiHeadTs);
            ProtoAdapter.STRING.encodeWithTag(protoWriter, 13, updateFansGroupMemNotify.groupIcon);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 14, updateFansGroupMemNotify.ownerHeadTs);
            protoWriter.writeBytes(updateFansGroupMemNotify.unknownFields());
        }

        public UpdateFansGroupMemNotify decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks where this message ends; nextTag returns -1 at
            // that point, and endMessage must receive the same token so that the reader can
            // continue with any enclosing message.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
                // A tag seen twice keeps its last value, since each case calls a setter that
                // overwrites. This includes tag 6, where a later GroupMemInfo replaces the earlier
                // one rather than being merged with it.
                switch (nextTag) {
                    case 1:
                        builder.setHandler(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 2:
                        builder.setCandidate(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 3:
                        builder.setGid(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 4:
                        builder.setOwner(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 5:
                        builder.setTs(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 6:
                        builder.setMemInfo(GroupMemInfo.ADAPTER.decode(protoReader));
                        break;
                    case 7:
                        builder.setMsg(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 8:
                        builder.setGroupName(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 9:
                        builder.setHandlerName(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 10:
                        builder.setHandlerHeadTs(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 11:
                        builder.setCandiName(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 12:
                        builder.setCandiHeadTs(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    case 13:
                        builder.setGroupIcon(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 14:
                        builder.setOwnerHeadTs(ProtoAdapter.UINT64.decode(protoReader));
                        break;
                    // Unrecognised tags are read by their wire type alone, through the raw adapter
                    // for that encoding, and kept as unknown fields; they then take part in
                    // encode, equals and hashCode.
                    default:
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                        break;
                }
            }
        }

        /**
         * Builds a copy from newBuilder in which every one of the fourteen values is kept, because
         * no field here is marked redacted. The nested memInfo goes through GroupMemInfo's own
         * redact, and all unknown fields are dropped.
         */
        public UpdateFansGroupMemNotify redact(UpdateFansGroupMemNotify updateFansGroupMemNotify) {
            Builder newBuilder = updateFansGroupMemNotify.newBuilder();
            // The null check keeps an absent memInfo absent; only a present instance is handed to
            // the nested redact.
            if (newBuilder.memInfo != null) {
                newBuilder.memInfo = GroupMemInfo.ADAPTER.redact(newBuilder.memInfo);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Convenience form that passes ByteString.EMPTY, giving a message with no unknown fields.
     */
    public UpdateFansGroupMemNotify(Long handler, Long candidate, Long gid, Long owner, Long ts, GroupMemInfo memInfo, String msg, String groupName, String handlerName, Long handlerHeadTs, String candiName, Long candiHeadTs, String groupIcon, Long ownerHeadTs) {
        this(handler, candidate, gid, owner, ts, memInfo, msg, groupName, handlerName, handlerHeadTs, candiName, candiHeadTs, groupIcon, ownerHeadTs, ByteString.EMPTY);
    }

    /**
     * Stores references as given, with no null checks or defaults; the superclass keeps the
     * adapter and the unknown-field bytes that unknownFields() later returns.
     */
    public UpdateFansGroupMemNotify(Long handler, Long candidate, Long gid, Long owner, Long ts, GroupMemInfo memInfo, String msg, String groupName, String handlerName, Long handlerHeadTs, String candiName, Long candiHeadTs, String groupIcon, Long ownerHeadTs, ByteString byteString) {
        super(ADAPTER, byteString);
        this.handler = handler;
        this.candidate = candidate;
        this.gid = gid;
        this.owner = owner;
        this.ts = ts;
        this.memInfo = memInfo;
        this.msg = msg;
        this.groupName = groupName;
        this.handlerName = handlerName;
        this.handlerHeadTs = handlerHeadTs;
        this.candiName = candiName;
        this.candiHeadTs = candiHeadTs;
        this.groupIcon = groupIcon;
        this.ownerHeadTs = ownerHeadTs;
    }

    /**
     * Copies every field reference and the unknown fields into a fresh builder, so edits to the
     * builder leave this instance untouched; memInfo is the same object, not a copy. redact
     * depends on this full copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.handler = this.handler;
        builder.candidate = this.candidate;
        builder.gid = this.gid;
        builder.owner = this.owner;
        builder.ts = this.ts;
        builder.memInfo = this.memInfo;
        builder.msg = this.msg;
        builder.groupName = this.groupName;
        builder.handlerName = this.handlerName;
        builder.handlerHeadTs = this.handlerHeadTs;
        builder.candiName = this.candiName;
        builder.candiHeadTs = this.candiHeadTs;
        builder.groupIcon = this.groupIcon;
        builder.ownerHeadTs = this.ownerHeadTs;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares field by field through Internal.equals, where two nulls match and null never
     * matches a value. A message with handler null therefore differs from one with handler 0L,
     * even though getHandler returns 0 for both. Unknown fields are compared too, so two messages
     * with the same known values but different extra tags are not equal.
     */
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UpdateFansGroupMemNotify)) {
            return false;
        }
        UpdateFansGroupMemNotify updateFansGroupMemNotify = (UpdateFansGroupMemNotify) obj;
        // The else-if handles ownerHeadTs and completes the fourteen fields; equal stays true only
        // when every comparison matches.
        if (!unknownFields().equals(updateFansGroupMemNotify.unknownFields()) || !Internal.equals(this.handler, updateFansGroupMemNotify.handler) || !Internal.equals(this.candidate, updateFansGroupMemNotify.candidate) || !Internal.equals(this.gid, updateFansGroupMemNotify.gid) || !Internal.equals(this.owner, updateFansGroupMemNotify.owner) || !Internal.equals(this.ts, updateFansGroupMemNotify.ts) || !Internal.equals(this.memInfo, updateFansGroupMemNotify.memInfo) || !Internal.equals(this.msg, updateFansGroupMemNotify.msg) || !Internal.equals(this.groupName, updateFansGroupMemNotify.groupName) || !Internal.equals(this.handlerName, updateFansGroupMemNotify.handlerName) || !Internal.equals(this.handlerHeadTs, updateFansGroupMemNotify.handlerHeadTs) || !Internal.equals(this.candiName, updateFansGroupMemNotify.candiName) || !Internal.equals(this.candiHeadTs, updateFansGroupMemNotify.candiHeadTs) || !Internal.equals(this.groupIcon, updateFansGroupMemNotify.groupIcon)) {
            equal = false;
        } else if (!Internal.equals(this.ownerHeadTs, updateFansGroupMemNotify.ownerHeadTs)) {
            equal = false;
        }
        return equal;
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
     * message whose hash really is 0 is recomputed on each call, and because the fields are final
     * each pass gives the same answer.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int fieldHash;
        int lastHash;
        // Polynomial hash with base 37 and wrapping int overflow: unknownFields is weighted by
        // 37^14, handler by 37^13, and so on down to ownerHeadTs by 1. A null field adds 0, the
        // same as a value whose hash is 0, so handler null and handler 0L add the same amount,
        // since Long.hashCode(0L) is 0; equals still tells them apart.
        int hashCode = unknownFields().hashCode() * 37;
        if (this.handler != null) {
            fieldHash = this.handler.hashCode();
        } else {
            fieldHash = 0;
        }
        hashCode = (hashCode + fieldHash) * 37;
        if (this.candidate != null) {
            fieldHash = this.candidate.hashCode();
        } else {
            fieldHash = 0;
        }
        hashCode = (hashCode + fieldHash) * 37;
        if (this.gid != null) {
            fieldHash = this.gid.hashCode();
        } else {
            fieldHash = 0;
        }
        hashCode = (hashCode + fieldHash) * 37;
        if (this.owner != null) {
            fieldHash = this.owner.hashCode();
        } else {
            fieldHash = 0;
        }
        hashCode = (hashCode + fieldHash) * 37;
        if (this.ts != null) {
            fieldHash = this.ts.hashCode();
        } else {
            fieldHash = 0;
        }
        hashCode = (hashCode + fieldHash) * 37;
        if (this.memInfo != null) {
            fieldHash = this.memInfo.hashCode();
        } else {
            fieldHash = 0;
        }
        hashCode = (hashCode + fieldHash) * 37;
        if (this.msg != null) {
            fieldHash = this.msg.hashCode();
        } else {
            fieldHash = 0;
        }
        hashCode = (hashCode + fieldHash) * 37;
        if (this.groupName != null) {
            fieldHash = this.groupName.hashCode();
        } else {
            fieldHash = 0;
        }
        hashCode = (hashCode + fieldHash) * 37;
        if (this.handlerName != null) {
            fieldHash = this.handlerName.hashCode();
        } else {
            fieldHash = 0;
        }
        hashCode = (hashCode + fieldHash) * 37;
        if (this.handlerHeadTs != null) {
            fieldHash = this.handlerHeadTs.hashCode();
        } else {
            fieldHash = 0;
        }
        hashCode = (hashCode + fieldHash) * 37;
        if (this.candiName != null) {
            fieldHash = this.candiName.hashCode();
        } else {
            fieldHash = 0;
        }
        hashCode = (hashCode + fieldHash) * 37;
        if (this.candiHeadTs != null) {
            fieldHash = this.candiHeadTs.hashCode();
        } else {
            fieldHash = 0;
        }
        hashCode = (hashCode + fieldHash) * 37;
        if (this.groupIcon != null) {
            fieldHash = this.groupIcon.hashCode();
        } else {
            fieldHash = 0;
        }
        hashCode = (hashCode + fieldHash) * 37;
        if (this.ownerHeadTs != null) {
            lastHash = this.ownerHeadTs.hashCode();
        } else {
            lastHash = 0;
        }
        // The last field is added without a trailing multiply, which is why it carries weight 1.
        result = hashCode + lastHash;
        this.hashCode = result;
        return result;
    }

    /**
     * Each present field appends ", name=value", and the leading ", " of the first one is then
     * replaced by the class name and brace. Example: handler=7 and gid=3 give
     * UpdateFansGroupMemNotify{handler=7, gid=3}. Strings are printed unquoted, and memInfo is
     * printed through its own toString.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.handler != null) {
            stringBuilder.append(", handler=");
            stringBuilder.append(this.handler);
        }
        if (this.candidate != null) {
            stringBuilder.append(", candidate=");
            stringBuilder.append(this.candidate);
        }
        if (this.gid != null) {
            stringBuilder.append(", gid=");
            stringBuilder.append(this.gid);
        }
        if (this.owner != null) {
            stringBuilder.append(", owner=");
            stringBuilder.append(this.owner);
        }
        if (this.ts != null) {
            stringBuilder.append(", ts=");
            stringBuilder.append(this.ts);
        }
        if (this.memInfo != null) {
            stringBuilder.append(", memInfo=");
            stringBuilder.append(this.memInfo);
        }
        if (this.msg != null) {
            stringBuilder.append(", msg=");
            stringBuilder.append(this.msg);
        }
        if (this.groupName != null) {
            stringBuilder.append(", groupName=");
            stringBuilder.append(this.groupName);
        }
        if (this.handlerName != null) {
            stringBuilder.append(", handlerName=");
            stringBuilder.append(this.handlerName);
        }
        if (this.handlerHeadTs != null) {
            stringBuilder.append(", handlerHeadTs=");
            stringBuilder.append(this.handlerHeadTs);
        }
        if (this.candiName != null) {
            stringBuilder.append(", candiName=");
            stringBuilder.append(this.candiName);
        }
        if (this.candiHeadTs != null) {
            stringBuilder.append(", candiHeadTs=");
            stringBuilder.append(this.candiHeadTs);
        }
        if (this.groupIcon != null) {
            stringBuilder.append(", groupIcon=");
            stringBuilder.append(this.groupIcon);
        }
        if (this.ownerHeadTs != null) {
            stringBuilder.append(", ownerHeadTs=");
            stringBuilder.append(this.ownerHeadTs);
        }
        // With no field set the builder is empty; StringBuilder.replace clamps the end index to
        // the length, so the result is UpdateFansGroupMemNotify{} rather than an exception.
        StringBuilder replace = stringBuilder.replace(0, 2, "UpdateFansGroupMemNotify{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Encodes through ADAPTER; null fields are left out, so an all-null message with no unknown
     * fields encodes to zero bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Decodes one top-level message from the whole array; malformed input surfaces as an
     * IOException from the reader, and fields missing from the bytes stay null.
     */
    public static final UpdateFansGroupMemNotify parseFrom(byte[] bytes) throws IOException {
        return ADAPTER.decode(bytes);
    }

    /**
     * Null-safe read that returns DEFAULT_HANDLER (0) when absent; use hasHandler to tell an
     * absent field from an explicit 0.
     */
    public Long getHandler() {
        if (this.handler == null) {
            return DEFAULT_HANDLER;
        }
        return this.handler;
    }

    public Long getCandidate() {
        if (this.candidate == null) {
            return DEFAULT_CANDIDATE;
        }
        return this.candidate;
    }

    public Long getGid() {
        if (this.gid == null) {
            return DEFAULT_GID;
        }
        return this.gid;
    }

    public Long getOwner() {
        if (this.owner == null) {
            return DEFAULT_OWNER;
        }
        return this.owner;
    }

    public Long getTs() {
        if (this.ts == null) {
            return DEFAULT_TS;
        }
        return this.ts;
    }

    /**
     * When absent, builds a new empty GroupMemInfo on every call without storing it, so hasMemInfo
     * stays false and two calls return different objects.
     */
    public GroupMemInfo getMemInfo() {
        if (this.memInfo == null) {
            return new com.evteria.live.proto.TianGroupNotification.GroupMemInfo.Builder().build();
        }
        return this.memInfo;
    }

    /**
     * Returns an empty literal rather than DEFAULT_MSG; the two hold the same value, but editing
     * DEFAULT_MSG would not change this getter, and the same holds for the other string getters
     * below.
     */
    public String getMsg() {
        if (this.msg == null) {
            return "";
        }
        return this.msg;
    }

    public String getGroupName() {
        if (this.groupName == null) {
            return "";
        }
        return this.groupName;
    }

    public String getHandlerName() {
        if (this.handlerName == null) {
            return "";
        }
        return this.handlerName;
    }

    /**
     * Same null-to-default rule as the other numeric getters, here falling back to
     * DEFAULT_HANDLERHEADTS.
     */
    public Long getHandlerHeadTs() {
        if (this.handlerHeadTs == null) {
            return DEFAULT_HANDLERHEADTS;
        }
        return this.handlerHeadTs;
    }

    public String getCandiName() {
        if (this.candiName == null) {
            return "";
        }
        return this.candiName;
    }

    /**
     * Falls back to DEFAULT_CANDIHEADTS when tag 12 was absent or the field was never set.
     */
    public Long getCandiHeadTs() {
        if (this.candiHeadTs == null) {
            return DEFAULT_CANDIHEADTS;
        }
        return this.candiHeadTs;
    }

    public String getGroupIcon() {
        if (this.groupIcon == null) {
            return "";
        }
        return this.groupIcon;
    }

    /**
     * Falls back to DEFAULT_OWNERHEADTS when tag 14 was absent.
     */
    public Long getOwnerHeadTs() {
        if (this.ownerHeadTs == null) {
            return DEFAULT_OWNERHEADTS;
        }
        return this.ownerHeadTs;
    }

    /**
     * True whenever the field was set, even to 0; for example, decoding tag 1 with value 0 gives
     * hasHandler true and getHandler 0, while an absent tag 1 gives false and 0.
     */
    public boolean hasHandler() {
        return this.handler != null;
    }

    public boolean hasCandidate() {
        return this.candidate != null;
    }

    public boolean hasGid() {
        return this.gid != null;
    }

    public boolean hasOwner() {
        return this.owner != null;
    }

    public boolean hasTs() {
        return this.ts != null;
    }

    /**
     * Reports only the stored field; the empty instance made by getMemInfo does not make this
     * true.
     */
    public boolean hasMemInfo() {
        return this.memInfo != null;
    }

    public boolean hasMsg() {
        return this.msg != null;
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

    /**
     * Presence check for the last tag, 14; like every has method here it reads the field directly
     * and never consults the defaults.
     */
    public boolean hasOwnerHeadTs() {
        return this.ownerHeadTs != null;
    }
}
