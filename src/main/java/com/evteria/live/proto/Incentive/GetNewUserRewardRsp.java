/*
 * Carries a reply as an immutable Wire message with three optional fields: retCode as unsigned
 * 32-bit, retMsg as a string and rewardMoney as a double. Received bytes go through parseFrom into
 * ADAPTER.decode, which fills a Builder by tag and keeps unknown tags for re-encoding. toByteArray
 * takes the reverse path through encode. Any field may be null when the sender left it out.
 * Callers therefore read through the get methods, which fall back to 0, an empty string or 0.0,
 * and use the has methods when absence itself matters.
 */
package com.evteria.live.proto.Incentive;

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
 * Reply to zhibo.newUser.getUserLoginReward: a return code and the amount granted.
 */
public final class GetNewUserRewardRsp extends Message<GetNewUserRewardRsp, GetNewUserRewardRsp.Builder> {
    /**
     * This is the one shared codec. The constructor passes it to Message, which encodes this
     * instance with it.
     */
    public static final ProtoAdapter<GetNewUserRewardRsp> ADAPTER = new ProtoAdapter_GetNewUserRewardRsp();

    /**
     * Only the get methods read these DEFAULT_ values. Decode and build leave a missing field
     * null.
     */
    public static final Integer DEFAULT_RETCODE = 0;

    public static final String DEFAULT_RETMSG = "";

    public static final Double DEFAULT_REWARDMONEY = 0.0d;

    private static final long serialVersionUID = 0L;

    /**
     * This is a UINT32 held in a signed Integer, so a code of 4294967295 on the wire decodes as
     * -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer retCode;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String retMsg;

    /**
     * DOUBLE always takes 8 fixed bytes on the wire, so the amount passes through bit for bit. It
     * still carries the usual binary rounding of decimal amounts such as 0.1.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double rewardMoney;

    /**
     * Short form with no unknown fields.
     */
    public GetNewUserRewardRsp(Integer retCode, String retMsg, Double rewardMoney) {
        this(retCode, retMsg, rewardMoney, ByteString.EMPTY);
    }

    public GetNewUserRewardRsp(Integer retCode, String retMsg, Double rewardMoney, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.retCode = retCode;
        this.retMsg = retMsg;
        this.rewardMoney = rewardMoney;
    }

    @Override
    public Builder newBuilder() {
        // Copies all three fields and the unknown bytes, so newBuilder().build() equals this
        // message.
        Builder builder = new Builder();
        builder.retCode = retCode;
        builder.retMsg = retMsg;
        builder.rewardMoney = rewardMoney;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetNewUserRewardRsp)) return false;
        GetNewUserRewardRsp o = (GetNewUserRewardRsp) other;
        // Internal.equals falls back to Double.equals, so 0.0 and -0.0 differ while NaN equals
        // NaN. A null field also differs from one set to its default, and unknown bytes must match
        // as well.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(retCode, o.retCode)
                && Internal.equals(retMsg, o.retMsg)
                && Internal.equals(rewardMoney, o.rewardMoney);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field is folded in with multiplier 37, with null counting as 0. Any field added
            // to equals must also be added here.
            result = result * 37 + (retCode != null ? retCode.hashCode() : 0);
            result = result * 37 + (retMsg != null ? retMsg.hashCode() : 0);
            result = result * 37 + (rewardMoney != null ? rewardMoney.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // With retCode 0 and rewardMoney 1.5 set and retMsg null, this gives
        // "GetNewUserRewardRsp{retCode=0, rewardMoney=1.5}".
        if (retCode != null) builder.append(", retCode=").append(retCode);
        if (retMsg != null) builder.append(", retMsg=").append(retMsg);
        if (rewardMoney != null) builder.append(", rewardMoney=").append(rewardMoney);
        return builder.replace(0, 2, "GetNewUserRewardRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetNewUserRewardRsp.ADAPTER.encode(this);
    }

    public static final GetNewUserRewardRsp parseFrom(byte[] data) throws IOException {
        return GetNewUserRewardRsp.ADAPTER.decode(data);
    }

    /**
     * Returns 0 for an absent code, which looks the same as a code actually sent as 0; check
     * hasRetCode to tell them apart.
     */
    public Integer getRetCode() {
        if (this.retCode == null) {
            return DEFAULT_RETCODE;
        }
        return this.retCode;
    }

    public String getRetMsg() {
        if (this.retMsg == null) {
            return DEFAULT_RETMSG;
        }
        return this.retMsg;
    }

    /**
     * Returns 0.0 both when the amount is absent and when it was sent as 0.0; hasRewardMoney
     * separates the two.
     */
    public Double getRewardMoney() {
        if (this.rewardMoney == null) {
            return DEFAULT_REWARDMONEY;
        }
        return this.rewardMoney;
    }

    public boolean hasRetCode() {
        return this.retCode != null;
    }

    public boolean hasRetMsg() {
        return this.retMsg != null;
    }

    public boolean hasRewardMoney() {
        return this.rewardMoney != null;
    }

    /**
     * The public fields and the setters write the same slots. build() passes them through without
     * checks.
     */
    public static final class Builder extends Message.Builder<GetNewUserRewardRsp, Builder> {
        public Integer retCode;

        public String retMsg;

        public Double rewardMoney;

        public Builder() {
        }

        public Builder setRetCode(Integer retCode) {
            this.retCode = retCode;
            return this;
        }

        public Builder setRetMsg(String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        public Builder setRewardMoney(Double rewardMoney) {
            this.rewardMoney = rewardMoney;
            return this;
        }

        @Override
        public GetNewUserRewardRsp build() {
            // Attaches whatever unknown fields newBuilder() or decode added to this builder.
            return new GetNewUserRewardRsp(retCode, retMsg, rewardMoney, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetNewUserRewardRsp extends ProtoAdapter<GetNewUserRewardRsp> {
        ProtoAdapter_GetNewUserRewardRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetNewUserRewardRsp.class);
        }

        @Override
        public int encodedSize(GetNewUserRewardRsp value) {
            // This must match encode byte for byte. For example, retCode 0, retMsg "ok" and a set
            // rewardMoney give 2 bytes (key plus a 1-byte varint), 4 bytes (key, length and 2 data
            // bytes) and 9 bytes (key plus 8 fixed bytes), 15 in all.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.retCode)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.retMsg)
                    + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.rewardMoney)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetNewUserRewardRsp value) throws IOException {
            // Fields are written in tag order and null ones are skipped, but a set 0 is still
            // written. The unknown bytes go last.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.retCode);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.retMsg);
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.rewardMoney);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetNewUserRewardRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop stops when nextTag returns -1. A repeated tag overwrites the earlier value,
            // so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setRetMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setRewardMoney(ProtoAdapter.DOUBLE.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetNewUserRewardRsp redact(GetNewUserRewardRsp value) {
            // Keeps retCode, retMsg and rewardMoney as they are; only the unknown fields are
            // cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
