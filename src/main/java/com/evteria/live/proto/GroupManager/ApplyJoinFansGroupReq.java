/*
 * An immutable Wire message for a request to join a fans group. It carries candidate and group
 * ids, a member type, a join intention and an apply message, plus any unknown fields read off the
 * wire. Instances come either from Builder.build(), which rejects a missing candidate or fgId, or
 * from the nested adapter. The adapter's decode fills a Builder tag by tag, and its encode writes
 * tags 1 to 5 in order, followed by the preserved unknown bytes. newBuilder copies every field
 * back into a Builder, which is how redact edits a copy. equals, hashCode and toString read
 * candidate and fgId without null checks, relying on build()'s check.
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
import com.evteria.live.proto.GroupCommon.JoinFGItentionType;

import java.io.IOException;

import okio.ByteString;

public final class ApplyJoinFansGroupReq extends Message<ApplyJoinFansGroupReq, ApplyJoinFansGroupReq.Builder> {
    /**
     * Shared by the base Message class, which receives it through super(), and by toByteArray for
     * encoding.
     */
    public static final ProtoAdapter<ApplyJoinFansGroupReq> ADAPTER = new ApplyJoinFansGroupReqAdapter();
    public static final String DEFAULT_APPLYMSG = "";
    /**
     * The DEFAULT_ constants hold the proto defaults. The fields themselves stay null when unset,
     * and nothing in this class substitutes these values for them.
     */
    public static final Long DEFAULT_CANDIDATE = 0L;
    public static final Long DEFAULT_FGID = 0L;
    public static final JoinFGItentionType DEFAULT_JOINTYPE = JoinFGItentionType.UNKNOWN;
    public static final FansGroupMemType DEFAULT_MEMTYPE = FansGroupMemType.NOONE;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String applyMsg;
    /**
     * REQUIRED is enforced only in Builder.build(). The public constructors store whatever is
     * passed, null included.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long candidate;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 2)
    public final Long fgId;
    @WireField(adapter = "com.evteria.live.proto.GroupCommon.JoinFGItentionType#ADAPTER", tag = 4)
    public final JoinFGItentionType joinType;
    @WireField(adapter = "com.evteria.live.proto.GroupCommon.FansGroupMemType#ADAPTER", tag = 3)
    public final FansGroupMemType memType;

    public ApplyJoinFansGroupReq(Long candidate, Long fgId, FansGroupMemType memType, JoinFGItentionType joinType, String applyMsg) {
        // ByteString.EMPTY keeps unknownFields() non-null, which equals and hashCode depend on.
        this(candidate, fgId, memType, joinType, applyMsg, ByteString.EMPTY);
    }

    public ApplyJoinFansGroupReq(Long candidate, Long fgId, FansGroupMemType memType, JoinFGItentionType joinType, String applyMsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.candidate = candidate;
        this.fgId = fgId;
        this.memType = memType;
        this.joinType = joinType;
        this.applyMsg = applyMsg;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.candidate = this.candidate;
        builder.fgId = this.fgId;
        builder.memType = this.memType;
        builder.joinType = this.joinType;
        builder.applyMsg = this.applyMsg;
        // Unknown fields are carried over so the copy re-encodes them unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<ApplyJoinFansGroupReq, Builder> {
        public String applyMsg;
        public Long candidate;
        public Long fgId;
        public JoinFGItentionType joinType;
        public FansGroupMemType memType;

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

        public Builder setJoinType(JoinFGItentionType joinType) {
            this.joinType = joinType;
            return this;
        }

        public Builder setApplyMsg(String applyMsg) {
            this.applyMsg = applyMsg;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public ApplyJoinFansGroupReq build() {
            // Both required ids are checked together, so the exception can name every missing one.
            // memType, joinType and applyMsg may stay null.
            if (this.candidate == null || this.fgId == null) {
                throw Internal.missingRequiredFields(this.candidate, "candidate", this.fgId, "fgId");
            }
            // buildUnknownFields collects whatever decode or newBuilder added through
            // addUnknownField(s).
            return new ApplyJoinFansGroupReq(this.candidate, this.fgId, this.memType, this.joinType, this.applyMsg, super.buildUnknownFields());
        }
    }

    private static final class ApplyJoinFansGroupReqAdapter extends ProtoAdapter<ApplyJoinFansGroupReq> {
        ApplyJoinFansGroupReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyJoinFansGroupReq.class);
        }

        @Override // com.squareup.wire.ProtoAdapter
        public int encodedSize(ApplyJoinFansGroupReq value) {
            // encodedSizeWithTag returns 0 for a null value, so unset fields add nothing. For
            // example, with candidate=300 and fgId=1: tag 1 costs one key byte plus a two-byte
            // varint for 300, and tag 2 costs one plus one, giving 5 bytes plus any unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.candidate) + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.fgId) + FansGroupMemType.ADAPTER.encodedSizeWithTag(3, value.memType) + JoinFGItentionType.ADAPTER.encodedSizeWithTag(4, value.joinType) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.applyMsg) + value.unknownFields().size();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public void encode(ProtoWriter writer, ApplyJoinFansGroupReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.candidate);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.fgId);
            FansGroupMemType.ADAPTER.encodeWithTag(writer, 3, value.memType);
            JoinFGItentionType.ADAPTER.encodeWithTag(writer, 4, value.joinType);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.applyMsg);
            // The raw unknown bytes go last, so tags this class does not know survive a
            // decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override // com.squareup.wire.ProtoAdapter
        public ApplyJoinFansGroupReq redact(ApplyJoinFansGroupReq value) {
            // No field is marked redacted, so only unknown fields are dropped. build() still
            // throws if candidate or fgId is null.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override // com.squareup.wire.ProtoAdapter
        public ApplyJoinFansGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is passed back to endMessage to close this message's
            // bounds in the reader.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of the message, which ends the loop.
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            builder.setCandidate(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setFgId(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 3:
                            try {
                                builder.setMemType(FansGroupMemType.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
                                break;
                            }
                        case 4:
                            try {
                                builder.setJoinType(JoinFGItentionType.ADAPTER.decode(reader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e2.value));
                                break;
                            }
                        case 5:
                            builder.setApplyMsg(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Any other tag is read using the wire encoding it declares and stored
                            // raw, so unrecognised fields are skipped without error.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // build() runs only after endMessage. A message lacking tag 1 or tag 2 makes
                    // build() throw instead of yielding a partial request.
                    return builder.build();
                }
            }
        }
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApplyJoinFansGroupReq)) {
            return false;
        }
        ApplyJoinFansGroupReq o = (ApplyJoinFansGroupReq) other;
        // Unknown fields are compared first. candidate and fgId use equals directly, and the
        // nullable fields go through Internal.equals.
        return unknownFields().equals(o.unknownFields()) && this.candidate.equals(o.candidate) && this.fgId.equals(o.fgId) && Internal.equals(this.memType, o.memType) && Internal.equals(this.joinType, o.joinType) && Internal.equals(this.applyMsg, o.applyMsg);
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // The hash is cached in Message's hashCode field, where 0 means "not computed", so a hash
        // that really is 0 is recomputed on each call. Each step multiplies the running value by
        // 37 and adds the next field's hash, with null fields adding 0.
        int result = this.hashCode;
        if (result == 0) {
            int i = 0;
            result = (((((((((unknownFields().hashCode() * 37) + this.candidate.hashCode()) * 37) + this.fgId.hashCode()) * 37) + (this.memType != null ? this.memType.hashCode() : 0)) * 37) + (this.joinType != null ? this.joinType.hashCode() : 0)) * 37) + (this.applyMsg != null ? this.applyMsg.hashCode() : i);
            this.hashCode = result;
        }
        return result;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", candidate=").append(this.candidate);
        builder.append(", fgId=").append(this.fgId);
        if (this.memType != null) {
            builder.append(", memType=").append(this.memType);
        }
        if (this.joinType != null) {
            builder.append(", joinType=").append(this.joinType);
        }
        if (this.applyMsg != null) {
            builder.append(", applyMsg=").append(this.applyMsg);
        }
        // Every segment starts with ", ", so replacing the first two characters turns ",
        // candidate=7, fgId=9" into "ApplyJoinFansGroupReq{candidate=7, fgId=9}".
        return builder.replace(0, 2, "ApplyJoinFansGroupReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER, so the result includes the preserved unknown fields.
        return ADAPTER.encode(this);
    }
}
