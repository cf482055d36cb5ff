/*
 * Defines a protobuf response message on the Wire runtime with five unsigned 32-bit integer fields
 * and one boolean, at tags 1 to 6; tag 1 is labelled required. The Builder holds each field plus
 * unknown fields, and build() passes them all to the constructor without checks, so any field,
 * ret_code included, may be null. The adapter decodes tags 1 to 6 through the matching setters and
 * keeps other tags as unknown fields. encode writes the non-null fields in tag order, followed by
 * the unknown bytes. The get methods substitute the DEFAULT_ constants for null fields, and the
 * has methods report whether a field is non-null.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetRechargeBackResponse extends Message<GetRechargeBackResponse, GetRechargeBackResponse.Builder> {
    public static final ProtoAdapter<GetRechargeBackResponse> ADAPTER = new GetRechargeBackResponseAdapter();

    public static final Integer DEFAULT_RET_CODE = 0;

    public static final Boolean DEFAULT_IS_CHARGEBACK = false;

    public static final Integer DEFAULT_TOTAL_DAYS = 0;

    public static final Integer DEFAULT_CHARGEBACK_CNT = 0;

    public static final Integer DEFAULT_TOTAL_CNT = 0;

    public static final Integer DEFAULT_REMAIN_DAYS = 0;

    private static final long serialVersionUID = 0L;

    /**
     * build() does not check this field, unlike uuid in GetRechargeBackRequest, so it can still be
     * null despite the REQUIRED label.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean is_chargeback;

    /**
     * UINT32 values above Integer.MAX_VALUE are held as negative Java ints; 4294967295 on the wire
     * reads as -1. The same holds for tags 1, 4, 5 and 6.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer total_days;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer chargeback_cnt;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer total_cnt;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer remain_days;

    public GetRechargeBackResponse(Integer ret_code, Boolean is_chargeback, Integer total_days, Integer chargeback_cnt, Integer total_cnt, Integer remain_days) {
        this(ret_code, is_chargeback, total_days, chargeback_cnt, total_cnt, remain_days, ByteString.EMPTY);
    }

    /**
     * Values are stored as given with no null checks; a null field is treated as absent and left
     * off the wire.
     */
    public GetRechargeBackResponse(Integer ret_code, Boolean is_chargeback, Integer total_days, Integer chargeback_cnt, Integer total_cnt, Integer remain_days, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.is_chargeback = is_chargeback;
        this.total_days = total_days;
        this.chargeback_cnt = chargeback_cnt;
        this.total_cnt = total_cnt;
        this.remain_days = remain_days;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.is_chargeback = is_chargeback;
        builder.total_days = total_days;
        builder.chargeback_cnt = chargeback_cnt;
        builder.total_cnt = total_cnt;
        builder.remain_days = remain_days;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRechargeBackResponse)) return false;
        GetRechargeBackResponse o = (GetRechargeBackResponse) other;
        // ret_code and the optional fields go through Internal.equals, which allows null on
        // either side.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && Internal.equals(is_chargeback, o.is_chargeback)
                && Internal.equals(total_days, o.total_days)
                && Internal.equals(chargeback_cnt, o.chargeback_cnt)
                && Internal.equals(total_cnt, o.total_cnt)
                && Internal.equals(remain_days, o.remain_days);
    }

    @Override
    public int hashCode() {
        // Each field is folded in tag order as result * 37 plus its hash, with null adding 0, so
        // reordering these lines changes every computed hash; the value is cached as in the
        // request message.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // ret_code is hashed with a null guard, like the optional fields.
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + (is_chargeback != null ? is_chargeback.hashCode() : 0);
            result = result * 37 + (total_days != null ? total_days.hashCode() : 0);
            result = result * 37 + (chargeback_cnt != null ? chargeback_cnt.hashCode() : 0);
            result = result * 37 + (total_cnt != null ? total_cnt.hashCode() : 0);
            result = result * 37 + (remain_days != null ? remain_days.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code is printed even when null (as ret_code=null), while null optional fields are
        // left out; ret_code 0 with is_chargeback true gives GetRechargeBackResponse{ret_code=0,
        // is_chargeback=true}.
        builder.append(", ret_code=").append(ret_code);
        if (is_chargeback != null) builder.append(", is_chargeback=").append(is_chargeback);
        if (total_days != null) builder.append(", total_days=").append(total_days);
        if (chargeback_cnt != null) builder.append(", chargeback_cnt=").append(chargeback_cnt);
        if (total_cnt != null) builder.append(", total_cnt=").append(total_cnt);
        if (remain_days != null) builder.append(", remain_days=").append(remain_days);
        return builder.replace(0, 2, "GetRechargeBackResponse{").append('}').toString();
    }

    public static final GetRechargeBackResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * A missing ret_code and an explicit 0 both return 0 here; use hasRetCode to tell them apart.
     * The other getters behave the same way with their own defaults.
     */
    public Integer getRetCode() {
        return (ret_code == null) ? DEFAULT_RET_CODE : ret_code;
    }

    /**
     * A missing is_chargeback reads as false, the same as an explicit false.
     */
    public Boolean getIsChargeback() {
        return (is_chargeback == null) ? DEFAULT_IS_CHARGEBACK : is_chargeback;
    }

    public Integer getTotalDays() {
        return (total_days == null) ? DEFAULT_TOTAL_DAYS : total_days;
    }

    public Integer getChargebackCnt() {
        return (chargeback_cnt == null) ? DEFAULT_CHARGEBACK_CNT : chargeback_cnt;
    }

    public Integer getTotalCnt() {
        return (total_cnt == null) ? DEFAULT_TOTAL_CNT : total_cnt;
    }

    public Integer getRemainDays() {
        return (remain_days == null) ? DEFAULT_REMAIN_DAYS : remain_days;
    }

    /**
     * These test for null only, so a field set to 0 or false still reports true and is still
     * written by encode.
     */
    public boolean hasRetCode() {
        return ret_code != null;
    }

    public boolean hasIsChargeback() {
        return is_chargeback != null;
    }

    public boolean hasTotalDays() {
        return total_days != null;
    }

    public boolean hasChargebackCnt() {
        return chargeback_cnt != null;
    }

    public boolean hasTotalCnt() {
        return total_cnt != null;
    }

    public boolean hasRemainDays() {
        return remain_days != null;
    }

    /**
     * Setters overwrite the current value and return this for chaining; none reject null, so
     * passing null makes that field absent again.
     */
    public static final class Builder extends Message.Builder<GetRechargeBackResponse, Builder> {
        public Integer ret_code;

        public Boolean is_chargeback;

        public Integer total_days;

        public Integer chargeback_cnt;

        public Integer total_cnt;

        public Integer remain_days;

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setIsChargeback(Boolean is_chargeback) {
            this.is_chargeback = is_chargeback;
            return this;
        }

        public Builder setTotalDays(Integer total_days) {
            this.total_days = total_days;
            return this;
        }

        public Builder setChargebackCnt(Integer chargeback_cnt) {
            this.chargeback_cnt = chargeback_cnt;
            return this;
        }

        public Builder setTotalCnt(Integer total_cnt) {
            this.total_cnt = total_cnt;
            return this;
        }

        public Builder setRemainDays(Integer remain_days) {
            this.remain_days = remain_days;
            return this;
        }

        @Override
        public GetRechargeBackResponse build() {
            // No required-field check is made, so an empty Builder yields a message with every
            // field null.
            return new GetRechargeBackResponse(ret_code, is_chargeback, total_days, chargeback_cnt, total_cnt, remain_days, super.buildUnknownFields());
        }
    }

    private static final class GetRechargeBackResponseAdapter extends ProtoAdapter<GetRechargeBackResponse> {
        public GetRechargeBackResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRechargeBackResponse.class);
        }

        @Override
        public int encodedSize(GetRechargeBackResponse value) {
            int size = 0;
            // Null fields add 0; ret_code 0 alone costs 2 bytes (key byte plus one-byte varint),
            // and is_chargeback true adds another 2.
            size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code);
            size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_chargeback);
            size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.total_days);
            size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.chargeback_cnt);
            size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.total_cnt);
            size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.remain_days);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, GetRechargeBackResponse value) throws IOException {
            // The fields here must match those sized in encodedSize, since the writer relies on
            // that size; any new field belongs in both.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_chargeback);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.total_days);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.chargeback_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.total_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.remain_days);
            // Unknown bytes always follow the declared fields, so their original position among
            // known tags is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRechargeBackResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop stops at this message's length bound; a tag seen twice keeps the later
            // value because each setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setRetCode(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.setIsChargeback(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.setTotalDays(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.setChargebackCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setTotalCnt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.setRemainDays(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Any other tag is read by its peeked wire type and stored, so it survives
                        // a later encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Input without tag 1 decodes to a message whose ret_code is null rather than raising
            // an error.
            return builder.build();
        }

        @Override
        public GetRechargeBackResponse redact(GetRechargeBackResponse value) {
            Builder builder = value.newBuilder();
            // All six declared fields are kept; only unknown fields are cleared.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
