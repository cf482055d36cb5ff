/*
 * Describes when a member may next buy the group VIP and the interval between purchases, as an
 * immutable Wire protobuf message with a required int32 error code and three optional fields. The
 * Builder gathers the values and build() produces the message along with any unrecognised tags.
 * The nested adapter writes and reads tags 1 to 4 in order, and toByteArray and parseFrom delegate
 * to it. Getters return the DEFAULT_ constants for absent fields, so callers that must tell absent
 * from zero or empty should check the matching has method first.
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
 * When the member may buy the group VIP next, and the interval between purchases.
 */
public final class GetBuyVipPermitRsp extends Message<GetBuyVipPermitRsp, GetBuyVipPermitRsp.Builder> {
    public static final ProtoAdapter<GetBuyVipPermitRsp> ADAPTER = new ProtoAdapter_GetBuyVipPermitRsp();

    public static final Integer DEFAULT_ERR_CODE = 0;

    public static final String DEFAULT_ERR_MSG = "";

    /**
     * The code shown does not state the time unit of next_buytime or buyinterval, so these zero
     * defaults carry no unit either.
     */
    public static final Long DEFAULT_NEXT_BUYTIME = 0L;

    public static final Integer DEFAULT_BUYINTERVAL = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer err_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    /**
     * next_buytime is an unsigned 64-bit varint on the wire but a signed Long in Java, so values
     * above Long.MAX_VALUE appear negative here.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long next_buytime;

    /**
     * buyinterval is a signed INT32, so a negative value encodes as ten bytes rather than one or
     * two.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer buyinterval;

    public GetBuyVipPermitRsp(Integer err_code, String err_msg, Long next_buytime, Integer buyinterval) {
        this(err_code, err_msg, next_buytime, buyinterval, ByteString.EMPTY);
    }

    public GetBuyVipPermitRsp(Integer err_code, String err_msg, Long next_buytime, Integer buyinterval, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.err_code = err_code;
        this.err_msg = err_msg;
        this.next_buytime = next_buytime;
        this.buyinterval = buyinterval;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.err_code = err_code;
        builder.err_msg = err_msg;
        builder.next_buytime = next_buytime;
        builder.buyinterval = buyinterval;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetBuyVipPermitRsp)) return false;
        GetBuyVipPermitRsp o = (GetBuyVipPermitRsp) other;
        // Apart from err_code, every field may be null, so they are compared with Internal.equals,
        // and unknown field bytes are compared first.
        return unknownFields().equals(o.unknownFields())
                && err_code.equals(o.err_code)
                && Internal.equals(err_msg, o.err_msg)
                && Internal.equals(next_buytime, o.next_buytime)
                && Internal.equals(buyinterval, o.buyinterval);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Absent optional fields contribute 0 at their position, so the hash still depends on
            // field order even when some fields are missing.
            result = result * 37 + err_code.hashCode();
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + (next_buytime != null ? next_buytime.hashCode() : 0);
            result = result * 37 + (buyinterval != null ? buyinterval.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", err_code=").append(err_code);
        // Absent optional fields are left out of the text; for example, err_code 0 with only
        // buyinterval 30 prints as GetBuyVipPermitRsp{err_code=0, buyinterval=30}.
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        if (next_buytime != null) builder.append(", next_buytime=").append(next_buytime);
        if (buyinterval != null) builder.append(", buyinterval=").append(buyinterval);
        return builder.replace(0, 2, "GetBuyVipPermitRsp{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final GetBuyVipPermitRsp parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getErrCode() {
        return err_code == null ? DEFAULT_ERR_CODE : err_code;
    }

    public String getErrMsg() {
        return err_msg == null ? DEFAULT_ERR_MSG : err_msg;
    }

    /**
     * Returns 0 when the field was not sent, which looks the same as a real value of 0 unless
     * hasNextBuytime is checked.
     */
    public Long getNextBuytime() {
        return next_buytime == null ? DEFAULT_NEXT_BUYTIME : next_buytime;
    }

    public Integer getBuyinterval() {
        return buyinterval == null ? DEFAULT_BUYINTERVAL : buyinterval;
    }

    public boolean hasErrCode() {
        return err_code != null;
    }

    public boolean hasErrMsg() {
        return err_msg != null;
    }

    public boolean hasNextBuytime() {
        return next_buytime != null;
    }

    public boolean hasBuyinterval() {
        return buyinterval != null;
    }

    public static final class Builder extends Message.Builder<GetBuyVipPermitRsp, Builder> {
        public Integer err_code;

        public String err_msg;

        public Long next_buytime;

        public Integer buyinterval;

        public Builder() {
        }

        public Builder setErrCode(Integer err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder setErrMsg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder setNextBuytime(Long next_buytime) {
            this.next_buytime = next_buytime;
            return this;
        }

        public Builder setBuyinterval(Integer buyinterval) {
            this.buyinterval = buyinterval;
            return this;
        }

        @Override
        public GetBuyVipPermitRsp build() {
            // The builder's current values are passed straight through, together with the unknown
            // fields gathered during decoding or copied by newBuilder.
            return new GetBuyVipPermitRsp(err_code, err_msg, next_buytime, buyinterval, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetBuyVipPermitRsp extends ProtoAdapter<GetBuyVipPermitRsp> {
        ProtoAdapter_GetBuyVipPermitRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetBuyVipPermitRsp.class);
        }

        @Override
        public int encodedSize(GetBuyVipPermitRsp value) {
            // Null fields add nothing. For example, err_code 0 (2 bytes), no err_msg (0),
            // next_buytime 100 (tag plus one varint byte, 2) and buyinterval 300 (tag plus two
            // varint bytes, 3) total 7 bytes.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.next_buytime)
                    + ProtoAdapter.INT32.encodedSizeWithTag(4, value.buyinterval)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetBuyVipPermitRsp value) throws IOException {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            // The write order must match the sum in encodedSize, because the length prefix is
            // taken from that size.
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.next_buytime);
            ProtoAdapter.INT32.encodeWithTag(writer, 4, value.buyinterval);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetBuyVipPermitRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields are accepted in any order on the wire, and each setter overwrites the
            // previous value, so a duplicated tag keeps its last occurrence.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setErrCode(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.setErrMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setNextBuytime(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setBuyinterval(ProtoAdapter.INT32.decode(reader));
                        break;
                    // Tags other than 1 to 4 are decoded with the raw adapter for their encoding
                    // and retained, so a later encode writes them back after the known fields.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetBuyVipPermitRsp redact(GetBuyVipPermitRsp value) {
            // Redaction keeps all four fields and only drops the unknown field bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
