/*
 * Holds a request that records how a handler decided on a candidate's application to join a fans
 * group: three ids and a result, which the builder requires, plus an optional member type, join
 * route, referrer and notify id. Messages are built through Builder or decoded by the nested
 * adapter, and toByteArray encodes them again through the same adapter. Decoding keeps unknown
 * tags, and it keeps enum numbers it does not recognise, as unknown fields instead of dropping
 * them. Builder.build enforces the four required fields, and equals and hashCode depend on that.
 */
package com.evteria.live.proto.GroupManager;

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

public final class HandleJoinFansGroupReq extends Message<HandleJoinFansGroupReq, HandleJoinFansGroupReq.Builder> {
    /**
     * Shared codec used by the constructor, toByteArray and the adapter's decode path.
     */
    public static final ProtoAdapter<HandleJoinFansGroupReq> ADAPTER = new ProtoAdapter_HandleJoinFansGroupReq();

    public static final Long DEFAULT_HANDLER = Long.valueOf(0L);

    /**
     * 加入粉丝团的人
     */
    public static final Long DEFAULT_CANDIDATE = Long.valueOf(0L);

    /**
     * 要加入的粉丝团id
     */
    public static final Long DEFAULT_FGID = Long.valueOf(0L);

    /**
     * 审批结果
     */
    public static final HandleFGResultType DEFAULT_HANDLERESULT = HandleFGResultType.UNDO;

    /**
     * 如果是同意的话，加入成的身份
     */
    public static final FansGroupMemType DEFAULT_MEMTYPE = FansGroupMemType.NOONE;

    /**
     * 申请入群的途径
     */
    public static final JoinFGItentionType DEFAULT_JOINTYPE = JoinFGItentionType.UNKNOWN;

    /**
     * 推荐人
     */
    public static final Long DEFAULT_REFERRER = Long.valueOf(0L);
    private static final long serialVersionUID = 0L;
    /**
     * 加入审核的通知id
     */
    public static final Long DEFAULT_HANDLENOTIFYID = Long.valueOf(0L);
    /**
     * Tags 1 to 4 are required: build() rejects a null in any of them, and equals and hashCode
     * call methods on them directly.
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
    @WireField(
            adapter = "com.evteria.live.proto.GroupCommon.HandleFGResultType#ADAPTER",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final HandleFGResultType handleResult;
    /**
     * Tags 5 to 8 are optional and may be null; they are compared, hashed and printed with null
     * checks.
     */
    @WireField(
            adapter = "com.evteria.live.proto.GroupCommon.FansGroupMemType#ADAPTER",
            tag = 5
    )
    public final FansGroupMemType memType;
    @WireField(
            adapter = "com.evteria.live.proto.GroupCommon.JoinFGItentionType#ADAPTER",
            tag = 6
    )
    public final JoinFGItentionType joinType;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 7
    )
    public final Long referrer;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 8
    )
    public final Long handleNotifyId;

    public HandleJoinFansGroupReq(Long handler, Long candidate, Long fgId, HandleFGResultType handleResult, FansGroupMemType memType, JoinFGItentionType joinType, Long referrer, Long handleNotifyId) {
        this(handler, candidate, fgId, handleResult, memType, joinType, referrer, handleNotifyId, ByteString.EMPTY);
    }

    /**
     * The required fields are not checked here, so code that calls this constructor directly can
     * create a message with null required fields, and equals or hashCode would then throw
     * NullPointerException.
     */
    public HandleJoinFansGroupReq(Long handler, Long candidate, Long fgId, HandleFGResultType handleResult, FansGroupMemType memType, JoinFGItentionType joinType, Long referrer, Long handleNotifyId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.handler = handler;
        this.candidate = candidate;
        this.fgId = fgId;
        this.handleResult = handleResult;
        this.memType = memType;
        this.joinType = joinType;
        this.referrer = referrer;
        this.handleNotifyId = handleNotifyId;
    }

    public byte[] toByteArray() {
        // Encodes with ADAPTER, whose encodedSize and encode methods below fix the byte layout.
        return ADAPTER.encode(this);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.handler = handler;
        builder.candidate = candidate;
        builder.fgId = fgId;
        builder.handleResult = handleResult;
        builder.memType = memType;
        builder.joinType = joinType;
        builder.referrer = referrer;
        builder.handleNotifyId = handleNotifyId;
        // Unknown fields are carried over too, so a message rebuilt from this Builder re-encodes
        // any tags this class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HandleJoinFansGroupReq)) {
            return false;
        }
        HandleJoinFansGroupReq o = (HandleJoinFansGroupReq) other;
        // handler, candidate, fgId and handleResult are compared with a direct equals call, which
        // relies on build() having ensured they are non-null; the optional fields go through the
        // null-tolerant Internal.equals.
        return (unknownFields().equals(o.unknownFields())) && (handler.equals(o.handler)) && (candidate.equals(o.candidate)) && (fgId.equals(o.fgId)) && (handleResult.equals(o.handleResult)) && (Internal.equals(memType, o.memType)) && (Internal.equals(joinType, o.joinType)) && (Internal.equals(referrer, o.referrer)) && (Internal.equals(handleNotifyId, o.handleNotifyId));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is computed once and cached in the inherited field; a result of 0 counts as not
        // computed and is recomputed on each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + handler.hashCode();
            result = result * 37 + candidate.hashCode();
            result = result * 37 + fgId.hashCode();
            result = result * 37 + handleResult.hashCode();
            result = result * 37 + (memType != null ? memType.hashCode() : 0);
            result = result * 37 + (joinType != null ? joinType.hashCode() : 0);
            result = result * 37 + (referrer != null ? referrer.hashCode() : 0);
            result = result * 37 + (handleNotifyId != null ? handleNotifyId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", handler=").append(handler);
        builder.append(", candidate=").append(candidate);
        builder.append(", fgId=").append(fgId);
        builder.append(", handleResult=").append(handleResult);
        if (memType != null) {
            builder.append(", memType=").append(memType);
        }
        if (joinType != null) {
            builder.append(", joinType=").append(joinType);
        }
        if (referrer != null) {
            builder.append(", referrer=").append(referrer);
        }
        if (handleNotifyId != null) {
            builder.append(", handleNotifyId=").append(handleNotifyId);
        }
        // The leading ", " of the first part is replaced by the class prefix, for example ",
        // handler=5, candidate=7, fgId=9, handleResult=UNDO" becomes
        // "HandleJoinFansGroupReq{handler=5, ...}"; optional fields appear only when they are set.
        return builder.replace(0, 2, "HandleJoinFansGroupReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<HandleJoinFansGroupReq, Builder> {
        public Long handler;
        public Long candidate;
        public Long fgId;
        public HandleFGResultType handleResult;
        public FansGroupMemType memType;
        public JoinFGItentionType joinType;
        public Long referrer;
        public Long handleNotifyId;

        public Builder setHandler(Long handler) {
            this.handler = handler;
            return this;
        }

        /**
         * 加入粉丝团的人
         */
        public Builder setCandidate(Long candidate) {
            this.candidate = candidate;
            return this;
        }

        /**
         * 要加入的粉丝团id
         */
        public Builder setFgId(Long fgId) {
            this.fgId = fgId;
            return this;
        }

        /**
         * 审批结果
         */
        public Builder setHandleResult(HandleFGResultType handleResult) {
            this.handleResult = handleResult;
            return this;
        }

        /**
         * 如果是同意的话，加入成的身份
         */
        public Builder setMemType(FansGroupMemType memType) {
            this.memType = memType;
            return this;
        }

        /**
         * 申请入群的途径
         */
        public Builder setJoinType(JoinFGItentionType joinType) {
            this.joinType = joinType;
            return this;
        }

        /**
         * 推荐人
         */
        public Builder setReferrer(Long referrer) {
            this.referrer = referrer;
            return this;
        }

        /**
         * 加入审核的通知id
         */
        public Builder setHandleNotifyId(Long handleNotifyId) {
            this.handleNotifyId = handleNotifyId;
            return this;
        }

        @Override
        public HandleJoinFansGroupReq build() {
            // The four required fields must all be set, or this throws through
            // Internal.missingRequiredFields, which is handed each value with its name so the
            // message can list the missing ones.
            if ((handler == null) || (candidate == null) || (fgId == null) || (handleResult == null)) {
                throw Internal.missingRequiredFields(handler, "handler", candidate, "candidate", fgId, "fgId", handleResult, "handleResult");
            }
            return new HandleJoinFansGroupReq(handler, candidate, fgId, handleResult, memType, joinType, referrer, handleNotifyId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_HandleJoinFansGroupReq extends ProtoAdapter<HandleJoinFansGroupReq> {
        ProtoAdapter_HandleJoinFansGroupReq() {
            super(FieldEncoding.LENGTH_DELIMITED, HandleJoinFansGroupReq.class);
        }

        @Override
        public int encodedSize(HandleJoinFansGroupReq value) {
            // Adds up the tagged size of all eight fields and the raw unknown bytes; a null
            // optional field adds zero bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.handler) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.candidate) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.fgId) + HandleFGResultType.ADAPTER.encodedSizeWithTag(4, value.handleResult) + FansGroupMemType.ADAPTER.encodedSizeWithTag(5, value.memType) + JoinFGItentionType.ADAPTER.encodedSizeWithTag(6, value.joinType) + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.referrer) + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.handleNotifyId) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, HandleJoinFansGroupReq value) throws IOException {
            // Fields are written in ascending tag order, and the unknown fields come last, after
            // every known tag.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.handler);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.candidate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.fgId);
            HandleFGResultType.ADAPTER.encodeWithTag(writer, 4, value.handleResult);
            FansGroupMemType.ADAPTER.encodeWithTag(writer, 5, value.memType);
            JoinFGItentionType.ADAPTER.encodeWithTag(writer, 6, value.joinType);
            ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.referrer);
            ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.handleNotifyId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public HandleJoinFansGroupReq decode(ProtoReader reader) throws IOException {
            HandleJoinFansGroupReq.Builder builder = new HandleJoinFansGroupReq.Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                // The try wraps each field on its own, so one enum number that cannot be decoded
                // does not stop the loop; the remaining tags are still read.
                try {
                    switch (tag) {
                        case 1:
                            builder.setHandler(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setCandidate(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            builder.setFgId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            builder.setHandleResult(HandleFGResultType.ADAPTER.decode(reader));
                            break;
                        case 5:
                            builder.setMemType(FansGroupMemType.ADAPTER.decode(reader));
                            break;
                        case 6:
                            builder.setJoinType(JoinFGItentionType.ADAPTER.decode(reader));
                            break;
                        case 7:
                            builder.setReferrer(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 8:
                            builder.setHandleNotifyId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                            break;
                    }
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
                }
            }
            reader.endMessage(token);
            // build() runs the required-field check, so input that lacks any of tags 1 to 4 fails
            // here instead of producing a partial message.
            return builder.build();
        }

        @Override
        public HandleJoinFansGroupReq redact(HandleJoinFansGroupReq value) {
            // No field is redacted; the only change is that the unknown fields are cleared, so the
            // rebuilt message keeps every known value.
            HandleJoinFansGroupReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
