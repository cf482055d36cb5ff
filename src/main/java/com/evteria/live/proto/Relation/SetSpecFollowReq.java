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

    /**
     * The three fields are optional, so nulls are allowed everywhere below. The getters-free API
     * exposes raw nulls.
     */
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
     * Argument order is userId, targetId, isUse.
     */
    public SetSpecFollowReq(Long l, Long l2, Integer num) {
        this(l, l2, num, ByteString.EMPTY);
    }

    public SetSpecFollowReq(Long l, Long l2, Integer num, ByteString byteString) {
        super(ADAPTER, byteString);
        this.userId = l;
        this.targetId = l2;
        this.isUse = num;
    }

    @Override
    public Builder newBuilder() {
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
        // Internal.equals is used because any field may be null. Two messages that are both
        // missing a field compare equal.
        return unknownFields().equals(setSpecFollowReq.unknownFields()) && Internal.equals(this.userId, setSpecFollowReq.userId) && Internal.equals(this.targetId, setSpecFollowReq
                .targetId) && Internal.equals(this.isUse, setSpecFollowReq
                .isUse
        );
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // Null fields contribute 0. Order is unknownFields, then userId, targetId and isUse,
            // each step multiplied by 37. The result is cached with 0 as "uncomputed".
            int hashCode = ((((this.userId != null ? this.userId
                    .hashCode()
                    : 0) + (this.unknownFields().hashCode() * 37)) * 37) + (this.targetId != null ? this.targetId.hashCode() : 0)) * 37;
            int hashCode2;
            if (this.isUse != null) {
                hashCode2 = this.isUse.hashCode();
            } else {
                hashCode2 = 0;
            }
            i = hashCode + hashCode2;
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Absent fields are omitted. If all are null, replace(0, 2) on an empty builder still
        // yields "SetSpecFollowReq{}".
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
        StringBuilder replace = sb.replace(0, 2, "SetSpecFollowReq{");
        replace.append('}');
        return replace.toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<SetSpecFollowReq, Builder> {
        public Integer isUse;
        public Long targetId;
        public Long userId;

        @Override
        public SetSpecFollowReq build() {
            // No required check, so decoding never fails for missing tags. A missing tag simply
            // leaves that field null.
            return new SetSpecFollowReq(this.userId, this.targetId, this.isUse, super
                    .buildUnknownFields());
        }

        public Builder setIsUse(Integer num) {
            this.isUse = num;
            return this;
        }

        public Builder setTargetId(Long l) {
            this.targetId = l;
            return this;
        }

        public Builder setUserId(Long l) {
            this.userId = l;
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
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // -1 marks the end of the message. Unrecognised tags fall through to the
                // unknown-field path below.
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.setUserId(ProtoAdapter.UINT64.decode(protoReader));
                            break;
                        case 2:
                            builder.setTargetId(ProtoAdapter.UINT64.decode(protoReader));
                            break;
                        case 3:
                            builder.setIsUse(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        default:
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding
                                    .rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        @Override
        public void encode(ProtoWriter protoWriter, SetSpecFollowReq setSpecFollowReq) throws
                IOException {
            // A null field writes nothing, because encodeWithTag skips null values, so absent
            // fields stay absent on the wire.
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 1, setSpecFollowReq.userId);
            ProtoAdapter.UINT64.encodeWithTag(protoWriter, 2, setSpecFollowReq.targetId);
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 3, setSpecFollowReq.isUse);
            protoWriter.writeBytes(setSpecFollowReq.unknownFields());
        }

        @Override
        public int encodedSize(SetSpecFollowReq setSpecFollowReq) {
            // Must stay in step with encode, including the trailing unknown-field bytes. Otherwise
            // the length prefix is wrong.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, setSpecFollowReq
                    .userId) + ProtoAdapter.UINT64.encodedSizeWithTag(2, setSpecFollowReq
                    .targetId) + ProtoAdapter.UINT32.encodedSizeWithTag(3, setSpecFollowReq
                    .isUse) + setSpecFollowReq.unknownFields().size();
        }

        @Override
        public SetSpecFollowReq redact(SetSpecFollowReq setSpecFollowReq) {
            Builder newBuilder = setSpecFollowReq.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
