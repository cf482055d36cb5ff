/*
 * Holds the reply to a withdraw request as an immutable Wire protobuf message: a return code,
 * three counts, a notify type and a text message. WithdrawResponseAdapter turns the message into
 * bytes and back. Decoding reads fields by tag number into a Builder and builds the result once
 * the input ends. A null field was absent on the wire; the get methods substitute defaults and the
 * has methods report presence. Tags the adapter does not know are kept as unknown fields, so they
 * survive a decode and re-encode.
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

public final class WithdrawResponse extends Message<WithdrawResponse, WithdrawResponse.Builder> {
    /**
     * One shared adapter, also passed to Message by the constructor, so encoding any instance goes
     * through WithdrawResponseAdapter.
     */
    public static final ProtoAdapter<WithdrawResponse> ADAPTER = new WithdrawResponseAdapter();
    public static final Integer DEFAULT_RET_CODE = 0;
    public static final Integer DEFAULT_USABLE_TICKET_CNT = 0;
    public static final Integer DEFAULT_EXCHANGE_CASH_CNT = 0;
    public static final Integer DEFAULT_TODAY_EXCHANGE_CASH_CNT = 0;
    public static final NotifyType DEFAULT_NOTIFYTYPE = NotifyType.TOAST;
    public static final String DEFAULT_MSG = "";
    private static final long serialVersionUID = 0;
    /**
     * The tag numbers in these annotations must match the ones used in encodedSize, encode and the
     * decode switch; changing one without the others breaks round trips.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer ret_code;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer usable_ticket_cnt;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer exchange_cash_cnt;
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer today_exchange_cash_cnt;
    @WireField(tag = 5, adapter = "com.evteria.live.proto.Pay.NotifyType#ADAPTER")
    public final NotifyType notifyType;
    @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String msg;

    public WithdrawResponse(Integer ret_code, Integer usable_ticket_cnt, Integer exchange_cash_cnt, Integer today_exchange_cash_cnt, NotifyType notifyType, String msg) {
        this(ret_code, usable_ticket_cnt, exchange_cash_cnt, today_exchange_cash_cnt, notifyType, msg, ByteString.EMPTY);
    }

    /**
     * Fields are stored as given, null included; unknownFields holds the bytes of undeclared tags,
     * and encode writes them back unchanged.
     */
    public WithdrawResponse(Integer ret_code, Integer usable_ticket_cnt, Integer exchange_cash_cnt, Integer today_exchange_cash_cnt, NotifyType notifyType, String msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.usable_ticket_cnt = usable_ticket_cnt;
        this.exchange_cash_cnt = exchange_cash_cnt;
        this.today_exchange_cash_cnt = today_exchange_cash_cnt;
        this.notifyType = notifyType;
        this.msg = msg;
    }

    /**
     * Decodes a whole byte array through ADAPTER; malformed input raises IOException.
     */
    public static final WithdrawResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * Copies every field and the unknown fields into a fresh Builder, so a changed copy can be
     * built while this instance stays as it is.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.usable_ticket_cnt = usable_ticket_cnt;
        builder.exchange_cash_cnt = exchange_cash_cnt;
        builder.today_exchange_cash_cnt = today_exchange_cash_cnt;
        builder.notifyType = notifyType;
        builder.msg = msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof WithdrawResponse)) {
            return false;
        }
        WithdrawResponse o = (WithdrawResponse) other;
        // Unknown fields take part in equality, so two messages with the same declared values but
        // different extra tags are not equal. Internal.equals lets two nulls compare equal, while
        // ret_code uses its own equals.
        return unknownFields().equals(o.unknownFields())
                && this.ret_code.equals(o.ret_code)
                && Internal.equals(this.usable_ticket_cnt, o.usable_ticket_cnt)
                && Internal.equals(this.exchange_cash_cnt, o.exchange_cash_cnt)
                && Internal.equals(this.today_exchange_cash_cnt, o.today_exchange_cash_cnt)
                && Internal.equals(this.notifyType, o.notifyType)
                && Internal.equals(this.msg, o.msg);
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where zero means not yet computed;
        // a hash that truly works out to zero is therefore recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // Folds the unknown fields and then each field in declaration order with multiplier 37, a
        // null field adding 0, so equal messages get equal hashes.
        int result2 = ((((((((((unknownFields().hashCode() * 37) + this.ret_code.hashCode()) * 37) + (this.usable_ticket_cnt != null ? this.usable_ticket_cnt.hashCode() : 0)) * 37) + (this.exchange_cash_cnt != null ? this.exchange_cash_cnt.hashCode() : 0)) * 37) + (this.today_exchange_cash_cnt != null ? this.today_exchange_cash_cnt.hashCode() : 0)) * 37) + (this.notifyType != null ? this.notifyType.hashCode() : 0)) * 37;
        if (this.msg != null) {
            i = this.msg.hashCode();
        } else {
            i = 0;
        }
        result = result2 + i;
        this.hashCode = result;
        return result;
    }

    /**
     * An absent ret_code reads as 0; hasRetCode tells absence apart from an explicit 0.
     */
    public Integer getRetCode() {
        if (this.ret_code == null) {
            return DEFAULT_RET_CODE;
        }
        return this.ret_code;
    }

    public Integer getUsableTicketCnt() {
        if (this.usable_ticket_cnt == null) {
            return DEFAULT_USABLE_TICKET_CNT;
        }
        return this.usable_ticket_cnt;
    }

    public Integer getExchangeCashCnt() {
        if (this.exchange_cash_cnt == null) {
            return DEFAULT_EXCHANGE_CASH_CNT;
        }
        return this.exchange_cash_cnt;
    }

    public Integer getTodayExchangeCashCnt() {
        if (this.today_exchange_cash_cnt == null) {
            return DEFAULT_TODAY_EXCHANGE_CASH_CNT;
        }
        return this.today_exchange_cash_cnt;
    }

    public NotifyType getNotifyType() {
        if (this.notifyType == null) {
            // With no notify type set, returns whatever a fresh NotifyType.Builder builds.
            return new NotifyType.Builder().build();
        }
        return this.notifyType;
    }

    public String getMsg() {
        if (this.msg == null) {
            return "";
        }
        return this.msg;
    }

    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasUsableTicketCnt() {
        return this.usable_ticket_cnt != null;
    }

    public boolean hasExchangeCashCnt() {
        return this.exchange_cash_cnt != null;
    }

    public boolean hasTodayExchangeCashCnt() {
        return this.today_exchange_cash_cnt != null;
    }

    public boolean hasNotifyType() {
        return this.notifyType != null;
    }

    public boolean hasMsg() {
        return this.msg != null;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part begins with ", " and the first two characters are replaced at the end. For
        // ret_code 0 and msg "ok", ", ret_code=0, msg=ok" becomes "WithdrawResponse{ret_code=0,
        // msg=ok}". Null optional fields are left out.
        builder.append(", ret_code=");
        builder.append(this.ret_code);
        if (this.usable_ticket_cnt != null) {
            builder.append(", usable_ticket_cnt=");
            builder.append(this.usable_ticket_cnt);
        }
        if (this.exchange_cash_cnt != null) {
            builder.append(", exchange_cash_cnt=");
            builder.append(this.exchange_cash_cnt);
        }
        if (this.today_exchange_cash_cnt != null) {
            builder.append(", today_exchange_cash_cnt=");
            builder.append(this.today_exchange_cash_cnt);
        }
        if (this.notifyType != null) {
            builder.append(", notifyType=");
            builder.append(this.notifyType);
        }
        if (this.msg != null) {
            builder.append(", msg=");
            builder.append(this.msg);
        }
        return builder.replace(0, 2, "WithdrawResponse{").append('}').toString();
    }

    private static final class WithdrawResponseAdapter extends ProtoAdapter<WithdrawResponse> {
        WithdrawResponseAdapter() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is framed by
            // a byte-length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, WithdrawResponse.class);
        }

        public int encodedSize(WithdrawResponse value) {
            // Sums each field's tag-plus-value size, with null fields adding nothing, plus the raw
            // unknown bytes. For example, ret_code 0 alone costs 2 bytes: one for tag 1 and one
            // for the varint 0. This must agree with encode, because the total sets the length
            // prefix.
            return (((((ProtoAdapter.UINT32.encodedSizeWithTag(1, value.ret_code) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.usable_ticket_cnt)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.exchange_cash_cnt)) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.today_exchange_cash_cnt)) + NotifyType.ADAPTER.encodedSizeWithTag(5, value.notifyType)) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.msg)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, WithdrawResponse value) throws IOException {
            // Fields are written in tag order with nulls skipped, and the captured unknown-field
            // bytes go last.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.usable_ticket_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.exchange_cash_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.today_exchange_cash_cnt);
            NotifyType.ADAPTER.encodeWithTag(writer, 5, value.notifyType);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.msg);
            writer.writeBytes(value.unknownFields());
        }

        public WithdrawResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed back to endMessage so the reader can check
            // that exactly this message's bytes were consumed.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message's bytes; a tag seen twice
                // overwrites the earlier value in the builder.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setUsableTicketCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setExchangeCashCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setTodayExchangeCashCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        try {
                            builder.setNotifyType(NotifyType.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            // A notify-type number with no matching constant is kept as a raw
                            // varint unknown field instead of failing the decode, so re-encoding
                            // still writes it.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 6:
                        builder.setMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // unchanged as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public WithdrawResponse redact(WithdrawResponse value) {
            // Redaction only drops the unknown fields; every declared field is kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable builder with public fields; each set method returns this so calls chain, and decode
     * fills one as tags arrive.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<WithdrawResponse, Builder> {
        public Integer exchange_cash_cnt;
        public String msg;
        public NotifyType notifyType;
        public Integer ret_code;
        public Integer today_exchange_cash_cnt;
        public Integer usable_ticket_cnt;

        public Builder setRetCode(Integer ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        public Builder setUsableTicketCnt(Integer usable_ticket_cnt) {
            this.usable_ticket_cnt = usable_ticket_cnt;
            return this;
        }

        public Builder setExchangeCashCnt(Integer exchange_cash_cnt) {
            this.exchange_cash_cnt = exchange_cash_cnt;
            return this;
        }

        public Builder setTodayExchangeCashCnt(Integer today_exchange_cash_cnt) {
            this.today_exchange_cash_cnt = today_exchange_cash_cnt;
            return this;
        }

        public Builder setNotifyType(NotifyType notifyType) {
            this.notifyType = notifyType;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public WithdrawResponse build() {
            // Passes every field as is, null included, together with the unknown fields gathered
            // through addUnknownField.
            return new WithdrawResponse(this.ret_code, this.usable_ticket_cnt, this.exchange_cash_cnt, this.today_exchange_cash_cnt, this.notifyType, this.msg, super.buildUnknownFields());
        }
    }
}
