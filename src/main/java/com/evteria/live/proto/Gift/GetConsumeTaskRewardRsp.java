/*
 * Holds an immutable protobuf response built on the Wire runtime with four unsigned 32-bit
 * numbers: a required return code (tag 1) and optional reward type, reward count and reward gift
 * id (tags 2 to 4). parseFrom passes bytes to the nested adapter. Its decode loop sets Builder
 * fields by tag, and build() creates the message, with unknown tags kept so encode can write them
 * back after the known fields. The getters return 0 for any absent field, and the has methods tell
 * absence apart from an explicit 0.
 */
package com.evteria.live.proto.Gift;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetConsumeTaskRewardRsp extends Message<GetConsumeTaskRewardRsp, GetConsumeTaskRewardRsp.Builder> {
    public static final ProtoAdapter<GetConsumeTaskRewardRsp> ADAPTER = new ProtoAdapter_GetConsumeTaskRewardRsp();
    public static final Integer DEFAULT_RETCODE = 0;
    public static final Integer DEFAULT_REWARDCNT = 0;
    public static final Integer DEFAULT_REWARDGIFTID = 0;
    public static final Integer DEFAULT_REWARDTYPE = 0;
    private static final long serialVersionUID = 0;
    /**
     * Each field here is UINT32 held in a Java Integer, so wire values above 2^31-1 show up as
     * negative numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer retCode;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer rewardCnt;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 4)
    public final Integer rewardGiftId;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer rewardType;

    /**
     * Arguments follow tag order 1 to 4, not the order in which the fields are declared. Because
     * all four are Integer, swapping two of them still compiles.
     */
    public GetConsumeTaskRewardRsp(Integer retCode2, Integer rewardType2, Integer rewardCnt2, Integer rewardGiftId2) {
        this(retCode2, rewardType2, rewardCnt2, rewardGiftId2, ByteString.EMPTY);
    }

    public GetConsumeTaskRewardRsp(Integer retCode2, Integer rewardType2, Integer rewardCnt2, Integer rewardGiftId2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode2;
        this.rewardType = rewardType2;
        this.rewardCnt = rewardCnt2;
        this.rewardGiftId = rewardGiftId2;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.retCode = this.retCode;
        builder.rewardType = this.rewardType;
        builder.rewardCnt = this.rewardCnt;
        builder.rewardGiftId = this.rewardGiftId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetConsumeTaskRewardRsp)) {
            return false;
        }
        GetConsumeTaskRewardRsp o = (GetConsumeTaskRewardRsp) other;
        // retCode is compared with a direct equals call; the three optional fields go through
        // Internal.equals, which accepts null on either side.
        if (!unknownFields().equals(o.unknownFields()) || !this.retCode.equals(o.retCode) || !Internal.equals(this.rewardType, o.rewardType) || !Internal.equals(this.rewardCnt, o.rewardCnt) || !Internal.equals(this.rewardGiftId, o.rewardGiftId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // Reads the superclass's cached hash, where 0 means not yet computed, so a true hash of 0
        // is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Builds (((unknown*37 + retCode)*37 + rewardType)*37 + rewardCnt)*37, then adds
            // rewardGiftId below. Each absent optional field counts as 0.
            int result2 = ((((((unknownFields().hashCode() * 37) + this.retCode.hashCode()) * 37) + (this.rewardType != null ? this.rewardType.hashCode() : 0)) * 37) + (this.rewardCnt != null ? this.rewardCnt.hashCode() : 0)) * 37;
            if (this.rewardGiftId != null) {
                i = this.rewardGiftId.hashCode();
            }
            result = result2 + i;
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and the replace below turns the first two characters into
        // the class name and brace. retCode 0, rewardType 1, rewardCnt 10 and no gift id give
        // GetConsumeTaskRewardRsp{retCode=0, rewardType=1, rewardCnt=10}.
        builder.append(", retCode=");
        builder.append(this.retCode);
        if (this.rewardType != null) {
            builder.append(", rewardType=");
            builder.append(this.rewardType);
        }
        if (this.rewardCnt != null) {
            builder.append(", rewardCnt=");
            builder.append(this.rewardCnt);
        }
        if (this.rewardGiftId != null) {
            builder.append(", rewardGiftId=");
            builder.append(this.rewardGiftId);
        }
        StringBuilder replace = builder.replace(0, 2, "GetConsumeTaskRewardRsp{");
        replace.append('}');
        return replace.toString();
    }

    public static final GetConsumeTaskRewardRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        // For this getter and the three below, an absent field reads as 0, the same as an explicit
        // 0 on the wire.
        return this.retCode == null ? DEFAULT_RETCODE : this.retCode;
    }

    public Integer getRewardType() {
        return this.rewardType == null ? DEFAULT_REWARDTYPE : this.rewardType;
    }

    public Integer getRewardCnt() {
        return this.rewardCnt == null ? DEFAULT_REWARDCNT : this.rewardCnt;
    }

    public Integer getRewardGiftId() {
        return this.rewardGiftId == null ? DEFAULT_REWARDGIFTID : this.rewardGiftId;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasRewardType() {
        return this.rewardType != null;
    }

    public boolean hasRewardCnt() {
        return this.rewardCnt != null;
    }

    public boolean hasRewardGiftId() {
        return this.rewardGiftId != null;
    }

    private static final class ProtoAdapter_GetConsumeTaskRewardRsp extends ProtoAdapter<GetConsumeTaskRewardRsp> {
        ProtoAdapter_GetConsumeTaskRewardRsp() {
            // LENGTH_DELIMITED means that, when nested in another message, this one is written
            // with a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, GetConsumeTaskRewardRsp.class);
        }

        public int encodedSize(GetConsumeTaskRewardRsp value) {
            // Each null field contributes 0 bytes; unknown fields add their raw byte count.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rewardType) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rewardCnt) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.rewardGiftId) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetConsumeTaskRewardRsp value) throws IOException {
            // Fields are written in tag order and skipped when null; the unknown bytes follow
            // unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rewardType);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rewardCnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.rewardGiftId);
            writer.writeBytes(value.unknownFields());
        }

        public GetConsumeTaskRewardRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag returns -1 at the end of this message; endMessage closes the scope
                // opened by beginMessage, and build() returns the result.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // Each case overwrites the field, so if a tag repeats, the last value read
                        // wins.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRewardType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setRewardCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setRewardGiftId(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // kept, so re-encoding passes it through.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        public GetConsumeTaskRewardRsp redact(GetConsumeTaskRewardRsp value) {
            // No field is marked for redaction, so only the unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetConsumeTaskRewardRsp, Builder> {
        public Integer retCode;
        public Integer rewardCnt;
        public Integer rewardGiftId;
        public Integer rewardType;

        public Builder setRetCode(Integer retCode2) {
            this.retCode = retCode2;
            return this;
        }

        public Builder setRewardType(Integer rewardType2) {
            this.rewardType = rewardType2;
            return this;
        }

        public Builder setRewardCnt(Integer rewardCnt2) {
            this.rewardCnt = rewardCnt2;
            return this;
        }

        public Builder setRewardGiftId(Integer rewardGiftId2) {
            this.rewardGiftId = rewardGiftId2;
            return this;
        }

        public GetConsumeTaskRewardRsp build() {
            // Passes the fields in constructor order (type, count, gift id), not the builder's
            // declaration order, and attaches the gathered unknown fields.
            return new GetConsumeTaskRewardRsp(this.retCode, this.rewardType, this.rewardCnt, this.rewardGiftId, super.buildUnknownFields());
        }
    }
}
