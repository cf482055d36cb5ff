/*
 * Carries a request with two unsigned 64-bit ids and an unsigned 32-bit status, all optional, and
 * encodes or decodes it as protobuf through Wire. Values come from the constructors, from a
 * Builder whose build() accepts any mix of nulls, or from the nested adapter, which reads tags 1
 * to 3 into a Builder and keeps unknown tags. toByteArray goes the other way through the same
 * adapter, writing tags in order 1, 2, 3 and then the retained unknown bytes. equals, hashCode and
 * toString all tolerate null fields.
 */
package com.evteria.live.proto.Relation;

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
 * 特别关注设置请求
 */
public final class SetSpecFollowReq extends Message<SetSpecFollowReq, SetSpecFollowReq.Builder> {

    public static final ProtoAdapter<SetSpecFollowReq> ADAPTER = new ProtoAdapter_SetSpecFollowReq();
    public static final Long DEFAULT_TARGETID = 0L;
    public static final Integer DEFAULT_ISUSE = 0;
    public static final Long DEFAULT_USERID = 0L;
    /**
     * 被关注人
     */
    @WireField( tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64" )
    public final Long targetId;
    /**
     * 关注状态
     */
    @WireField( tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32" )
    public final Integer isUse;
    /**
     * 用户id
     */
    @WireField( tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64" )
    public final Long userId;
    private static final long serialVersionUID = 0L;

    /**
     * Shortcut for a locally built request with no unknown fields; null arguments are accepted
     * because every field is optional.
     */
    public SetSpecFollowReq(Long userId, Long targetId, Integer isUse) {
        this(userId, targetId, isUse, ByteString.EMPTY);
    }

    public SetSpecFollowReq(Long userId, Long targetId, Integer isUse, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.userId = userId;
        this.targetId = targetId;
        this.isUse = isUse;
    }

    @Override
    public Builder newBuilder() {
        // Copies the three values and the unknown fields; redact depends on this copy before
        // clearing the unknown part.
        Builder builder = new Builder();
        builder.userId = this.userId;
        builder.targetId = this.targetId;
        builder.isUse = this.isUse;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SetSpecFollowReq)) {
            return false;
        }
        SetSpecFollowReq setSpecFollowReq = (SetSpecFollowReq) obj;
        // Internal.equals treats two nulls as equal, so two requests that both omit targetId
        // compare equal as long as the other fields and the unknown bytes match.
        return unknownFields().equals(setSpecFollowReq.unknownFields()) && Internal.equals(this.userId, setSpecFollowReq.userId) && Internal.equals(this.targetId, setSpecFollowReq
                .targetId) && Internal.equals(this.isUse, setSpecFollowReq
                .isUse
        );
    }

    @Override
    public int hashCode() {
        // Cached in the base-class field that starts at 0; a computed 0 is not stored and gets
        // recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            // Computes ((unknown*37 + user)*37 + target)*37 + isUse, with a null field
            // contributing 0; e.g. userId=1 with both other fields null gives (unknown*37 +
            // 1)*1369.
            int hashCode = ((((this.userId != null ? this.userId
                    .hashCode()
                    : 0) + (this.unknownFields().hashCode() * 37)) * 37) + (this.targetId != null ? this.targetId.hashCode() : 0)) * 37;
            int isUseHash;
            if (this.isUse != null) {
                isUseHash = this.isUse.hashCode();
            } else {
                isUseHash = 0;
            }
            result = hashCode + isUseHash;
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only non-null fields are printed; each starts with ", " and the first two characters are
        // then swapped for the class name.
        if (this.userId != null) {
            sb.append(", userId=");
            sb.append(this.userId);
        }
        if (this.targetId != null) {
            sb.append(", targetId=");
            sb.append(this.targetId);
        }
        if (this.isUse != null) {
            sb.append(", isUse=");
            sb.append(this.isUse);
        }
        // With every field null the builder is empty, yet replace still works because an end index
        // past the length is clamped, giving SetSpecFollowReq{}.
        StringBuilder replace = sb.replace(0, 2, "SetSpecFollowReq{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        // Encodes through ADAPTER, so the bytes hold whichever of tags 1 to 3 are set plus any
        // retained unknown fields.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<SetSpecFollowReq, Builder> {
        public Integer isUse;
        public Long targetId;
        public Long userId;

        @Override
        public SetSpecFollowReq build() {
            // No validation: any field may be null in the result.
            return new SetSpecFollowReq(this.userId, this.targetId, this.isUse, super
                    .buildUnknownFields());
        }

        public Builder setIsUse(Integer isUse) {
            this.isUse = isUse;
            return this;
        }

        public Builder setTargetId(Long targetId) {
            this.targetId = targetId;
            return this;
        }

        public Builder setUserId(Long userId) {
            this.userId = userId;
            return this;
        }
    }

    private static final class ProtoAdapter_SetSpecFollowReq extends ProtoAdapter<SetSpecFollowReq> {
        public ProtoAdapter_SetSpecFollowReq() {
            super( FieldEncoding.LENGTH_DELIMITED, SetSpecFollowReq.class );
        }

        @Override
        public SetSpecFollowReq decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage to close the same
            // message scope.
            long token = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 once this message's bytes are used up.
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // wins.
                            builder.setUserId(ProtoAdapter.UINT64.decode(protoReader));
                            break;
                        case 2:
                            builder.setTargetId(ProtoAdapter.UINT64.decode(protoReader));
                            break;
                        case 3:
                            builder.setIsUse(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        default:
                            // Tags other than 1 to 3 are read raw with their encoding and kept, so
                            // re-encoding writes them back.
                            FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding
                                    .rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(token);
                    // Since build() has no required-field check, an empty input decodes to a
                    // request with all three fields null.
                    return builder.build();
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, SetSpecFollowReq setSpecFollowReq) throws
                IOException {
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, setSpecFollowReq.userId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, setSpecFollowReq.targetId);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 3, setSpecFollowReq.isUse);
            // Unknown fields go after the known tags, so their original position among them is not
            // kept.
            protoWriter.writeBytes(setSpecFollowReq.unknownFields());
        }

        @Override
        public int encodedSize(SetSpecFollowReq setSpecFollowReq) {
            // Must match what encode writes; a null field takes no bytes in Wire's size count.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, setSpecFollowReq
                    .userId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, setSpecFollowReq
                    .targetId) + ProtoAdapter.UINT32.encodedSizeWithTag(3, setSpecFollowReq
                    .isUse) + setSpecFollowReq.unknownFields().size();
        }

        @Override
        public SetSpecFollowReq redact(SetSpecFollowReq setSpecFollowReq) {
            // Only the unknown fields are dropped; the ids and status are kept as they were.
            Builder builder = setSpecFollowReq.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
