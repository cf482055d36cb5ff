/*
 * Holds one reply made of 35 fields, tags 1 through 35: twenty-nine unsigned 32-bit counts and
 * amounts, two strings, a NotifyType value and three nested payment messages. It converts that
 * reply to and from the protobuf wire format through the Wire runtime. Bytes enter through
 * parseFrom or ADAPTER.decode, which feeds each tag into a Builder whose build() calls the full
 * constructor; encoding walks the same tags in ascending order. The final-field message and its
 * mutable Builder share one field set, copied across by newBuilder and build. Every per-field
 * routine must list the same fields, or round trips silently drop data. A null field means absent:
 * getters substitute defaults, has methods report presence, and tags the decoder does not
 * recognise are kept as unknown fields.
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

/**
 * The two type parameters let the Wire base class hand back this exact Builder type from
 * newBuilder. The base class also supplies unknownFields() and the cached hashCode field that
 * hashCode below reads and writes.
 */
public final class QueryProfitResponse extends Message<QueryProfitResponse, QueryProfitResponse.Builder> {
    /**
     * The one codec for this type. The constructor passes it to the base class, which uses it when
     * the message is serialized, and the WireField annotations of other messages refer to it by
     * the string "QueryProfitResponse#ADAPTER", so renaming it breaks those references. It is
     * declared before any instance can exist, so super(ADAPTER, ...) never sees it null.
     */
    public static final ProtoAdapter<QueryProfitResponse> ADAPTER = new QueryProfitResponseAdapter();

    public static final String DEFAULT_MSG = "";

    public static final NotifyType DEFAULT_NOTIFYTYPE = NotifyType.TOAST;

    public static final String DEFAULT_REDIRECT_URL = "";

    private static final long serialVersionUID = 0L;

    /**
     * These boxed zero defaults are what the matching get methods return when a field is absent.
     * Changing one changes only what callers read back; it never changes what is encoded, because
     * encode writes the stored field, and a null field is not written at all.
     */
    public static final Integer DEFAULT_ACCOUNT_STATUS = 0;

    public static final Integer DEFAULT_CLEAR_CASH_CNT = 0;

    public static final Integer DEFAULT_CLEAR_MIBI_TICKET_CNT = 0;

    public static final Integer DEFAULT_CLEAR_USD_CASH_CNT = 0;

    public static final Integer DEFAULT_COIN_AMOUNT = 0;

    public static final Integer DEFAULT_COIN_CASH_AMOUNT = 0;

    public static final Integer DEFAULT_EXCHANGE_CASH_CNT = 0;

    public static final Integer DEFAULT_EXCHANGE_CASH_TODAY_CNT = 0;

    public static final Integer DEFAULT_EXCHANGE_MAX_CASH_CNT_ONETIME = 0;

    public static final Integer DEFAULT_EXCHANGE_MAX_USD_CASH_CNT_ONETIME = 0;

    public static final Integer DEFAULT_EXCHANGE_MIN_CASH_CNT_ONETIME = 0;

    public static final Integer DEFAULT_EXCHANGE_MIN_USD_CASH_CNT_ONETIME = 0;

    public static final Integer DEFAULT_EXCHANGE_MIN_VIDEO_CASH_CNT_ONETIME = 0;

    public static final Integer DEFAULT_EXCHANGE_USD_CASH_CNT = 0;

    public static final Integer DEFAULT_EXCHANGE_USD_CASH_TODAY_CNT = 0;

    public static final Integer DEFAULT_EXCHANGE_VIDEO_CASH_CNT = 0;

    public static final Integer DEFAULT_FROZEN_USABLE_TICKET_CNT = 0;

    public static final Integer DEFAULT_GAME_TICKET_CASH_CNT = 0;

    public static final Integer DEFAULT_GAME_TICKET_USD_CASH_CNT = 0;

    public static final Integer DEFAULT_MAX_CASH_CNT_TIMES = 0;

    public static final Integer DEFAULT_MONTHLY_WITHDRAW_AMOUNT = 0;

    public static final Integer DEFAULT_REMAIN_NOTAX_QUOTA = 0;

    public static final Integer DEFAULT_RET_CODE = 0;

    public static final Integer DEFAULT_SIGN_STATUS = 0;

    public static final Integer DEFAULT_TICKET_CASH_CNT = 0;

    public static final Integer DEFAULT_TICKET_USD_CASH_CNT = 0;

    public static final Integer DEFAULT_TOTAL_COIN_PROFIT = 0;

    public static final Integer DEFAULT_USABLE_MIBI_TICKET_CNT = 0;

    public static final Integer DEFAULT_USABLE_TICKET_CNT = 0;

    /**
     * The tag and adapter in each annotation, not the declaration order, decide the wire layout.
     * Fields are listed alphabetically here, while the constructor, encode and decode use tag
     * order. Each UINT32 value lives in a signed Java Integer, so an unsigned value of 2^31 or
     * more reads back as a negative number; for example, 4294967295 on the wire decodes to -1.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer account_status;

    /**
     * This nested message is encoded as a length-delimited submessage by its own ADAPTER. redact
     * recurses into it, and getAlipay substitutes a freshly built empty instance when it is null.
     */
    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.Pay.AliPay#ADAPTER"
    )
    public final AliPay alipay;

    @WireField(
            tag = 25,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer clear_cash_cnt;

    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer clear_mibi_ticket_cnt;

    @WireField(
            tag = 26,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer clear_usd_cash_cnt;

    @WireField(
            tag = 32,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer coin_amount;

    @WireField(
            tag = 33,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer coin_cash_amount;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer exchange_cash_cnt;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer exchange_cash_today_cnt;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer exchange_max_cash_cnt_onetime;

    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer exchange_max_usd_cash_cnt_onetime;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer exchange_min_cash_cnt_onetime;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer exchange_min_usd_cash_cnt_onetime;

    @WireField(
            tag = 35,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer exchange_min_video_cash_cnt_onetime;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer exchange_usd_cash_cnt;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer exchange_usd_cash_today_cnt;

    @WireField(
            tag = 34,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer exchange_video_cash_cnt;

    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer frozen_usable_ticket_cnt;

    @WireField(
            tag = 29,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer game_ticket_cash_cnt;

    @WireField(
            tag = 30,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer game_ticket_usd_cash_cnt;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer max_cash_cnt_times;

    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer monthly_withdraw_amount;

    /**
     * A plain text field. toString prints it unquoted, and getMsg turns null into an empty string,
     * so use hasMsg to tell a missing message from an empty one.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg;

    /**
     * On decode, a number with no matching NotifyType constant never lands here. Case 9 of the
     * adapter stores it as an unknown varint instead, so this field then stays at whatever an
     * earlier tag 9 set, or null.
     */
    @WireField(
            tag = 9,
            adapter = "com.evteria.live.proto.Pay.NotifyType#ADAPTER"
    )
    public final NotifyType notifyType;

    @WireField(
            tag = 11,
            adapter = "com.evteria.live.proto.Pay.PaypalPay#ADAPTER"
    )
    public final PaypalPay paypal;

    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String redirect_url;

    @WireField(
            tag = 24,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer remain_notax_quota;

    /**
     * Tag 1 is declared REQUIRED. equals and hashCode tolerate it being null, while the getter
     * falls back to 0 when it is absent.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer ret_code;

    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer sign_status;

    @WireField(
            tag = 27,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ticket_cash_cnt;

    @WireField(
            tag = 28,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ticket_usd_cash_cnt;

    @WireField(
            tag = 31,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer total_coin_profit;

    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer usable_mibi_ticket_cnt;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer usable_ticket_cnt;

    @WireField(
            tag = 8,
            adapter = "com.evteria.live.proto.Pay.WeixinPay#ADAPTER"
    )
    public final WeixinPay wxpay;

    /**
     * A convenience constructor for code that builds a reply directly. It attaches no unknown
     * fields. The parameters follow tag order 1 to 35, and 29 of them are Integer, so the compiler
     * cannot catch two swapped arguments; the Builder's named setters avoid that risk.
     */
    public QueryProfitResponse(Integer ret_code, Integer usable_ticket_cnt, Integer exchange_cash_cnt,
            Integer exchange_cash_today_cnt, AliPay alipay, Integer account_status, Integer max_cash_cnt_times,
            WeixinPay wxpay, NotifyType notifyType, String msg, PaypalPay paypal, Integer exchange_usd_cash_cnt,
            Integer exchange_usd_cash_today_cnt, Integer exchange_min_cash_cnt_onetime,
            Integer exchange_min_usd_cash_cnt_onetime, Integer exchange_max_cash_cnt_onetime,
            Integer exchange_max_usd_cash_cnt_onetime, Integer sign_status, String redirect_url,
            Integer frozen_usable_ticket_cnt, Integer usable_mibi_ticket_cnt, Integer clear_mibi_ticket_cnt,
            Integer monthly_withdraw_amount, Integer remain_notax_quota, Integer clear_cash_cnt,
            Integer clear_usd_cash_cnt, Integer ticket_cash_cnt, Integer ticket_usd_cash_cnt,
            Integer game_ticket_cash_cnt, Integer game_ticket_usd_cash_cnt, Integer total_coin_profit,
            Integer coin_amount, Integer coin_cash_amount, Integer exchange_video_cash_cnt,
            Integer exchange_min_video_cash_cnt_onetime) {
        // ByteString.EMPTY makes encode append nothing after the known fields, and makes equals
        // match a decoded message only if that one also carried no unrecognised tags.
        this(ret_code, usable_ticket_cnt, exchange_cash_cnt, exchange_cash_today_cnt, alipay, account_status,
                max_cash_cnt_times, wxpay, notifyType, msg, paypal, exchange_usd_cash_cnt,
                exchange_usd_cash_today_cnt, exchange_min_cash_cnt_onetime, exchange_min_usd_cash_cnt_onetime,
                exchange_max_cash_cnt_onetime, exchange_max_usd_cash_cnt_onetime, sign_status, redirect_url,
                frozen_usable_ticket_cnt, usable_mibi_ticket_cnt, clear_mibi_ticket_cnt, monthly_withdraw_amount,
                remain_notax_quota, clear_cash_cnt, clear_usd_cash_cnt, ticket_cash_cnt, ticket_usd_cash_cnt,
                game_ticket_cash_cnt, game_ticket_usd_cash_cnt, total_coin_profit, coin_amount, coin_cash_amount,
                exchange_video_cash_cnt, exchange_min_video_cash_cnt_onetime, ByteString.EMPTY);
    }

    /**
     * Assigns each argument as given, without copying or checking it; a null argument leaves that
     * field absent. Builder.build and therefore every decode end here, so any per-field rule added
     * to this message has to be applied in this constructor or in build.
     */
    public QueryProfitResponse(Integer ret_code, Integer usable_ticket_cnt, Integer exchange_cash_cnt,
            Integer exchange_cash_today_cnt, AliPay alipay, Integer account_status, Integer max_cash_cnt_times,
            WeixinPay wxpay, NotifyType notifyType, String msg, PaypalPay paypal, Integer exchange_usd_cash_cnt,
            Integer exchange_usd_cash_today_cnt, Integer exchange_min_cash_cnt_onetime,
            Integer exchange_min_usd_cash_cnt_onetime, Integer exchange_max_cash_cnt_onetime,
            Integer exchange_max_usd_cash_cnt_onetime, Integer sign_status, String redirect_url,
            Integer frozen_usable_ticket_cnt, Integer usable_mibi_ticket_cnt, Integer clear_mibi_ticket_cnt,
            Integer monthly_withdraw_amount, Integer remain_notax_quota, Integer clear_cash_cnt,
            Integer clear_usd_cash_cnt, Integer ticket_cash_cnt, Integer ticket_usd_cash_cnt,
            Integer game_ticket_cash_cnt, Integer game_ticket_usd_cash_cnt, Integer total_coin_profit,
            Integer coin_amount, Integer coin_cash_amount, Integer exchange_video_cash_cnt,
            Integer exchange_min_video_cash_cnt_onetime, ByteString unknownFields) {
        // The base class keeps the unknown bytes. encode writes them back after the known fields,
        // encodedSize counts them, and equals and hashCode include them.
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.usable_ticket_cnt = usable_ticket_cnt;
        this.exchange_cash_cnt = exchange_cash_cnt;
        this.exchange_cash_today_cnt = exchange_cash_today_cnt;
        this.alipay = alipay;
        this.account_status = account_status;
        this.max_cash_cnt_times = max_cash_cnt_times;
        this.wxpay = wxpay;
        this.notifyType = notifyType;
        this.msg = msg;
        this.paypal = paypal;
        this.exchange_usd_cash_cnt = exchange_usd_cash_cnt;
        this.exchange_usd_cash_today_cnt = exchange_usd_cash_today_cnt;
        this.exchange_min_cash_cnt_onetime = exchange_min_cash_cnt_onetime;
        this.exchange_min_usd_cash_cnt_onetime = exchange_min_usd_cash_cnt_onetime;
        this.exchange_max_cash_cnt_onetime = exchange_max_cash_cnt_onetime;
        this.exchange_max_usd_cash_cnt_onetime = exchange_max_usd_cash_cnt_onetime;
        this.sign_status = sign_status;
        this.redirect_url = redirect_url;
        this.frozen_usable_ticket_cnt = frozen_usable_ticket_cnt;
        this.usable_mibi_ticket_cnt = usable_mibi_ticket_cnt;
        this.clear_mibi_ticket_cnt = clear_mibi_ticket_cnt;
        this.monthly_withdraw_amount = monthly_withdraw_amount;
        this.remain_notax_quota = remain_notax_quota;
        this.clear_cash_cnt = clear_cash_cnt;
        this.clear_usd_cash_cnt = clear_usd_cash_cnt;
        this.ticket_cash_cnt = ticket_cash_cnt;
        this.ticket_usd_cash_cnt = ticket_usd_cash_cnt;
        this.game_ticket_cash_cnt = game_ticket_cash_cnt;
        this.game_ticket_usd_cash_cnt = game_ticket_usd_cash_cnt;
        this.total_coin_profit = total_coin_profit;
        this.coin_amount = coin_amount;
        this.coin_cash_amount = coin_cash_amount;
        this.exchange_video_cash_cnt = exchange_video_cash_cnt;
        this.exchange_min_video_cash_cnt_onetime = exchange_min_video_cash_cnt_onetime;
    }

    /**
     * Copies every field reference into a new Builder, so nested AliPay, WeixinPay and PaypalPay
     * objects are shared, not deep-copied. Editing the builder and calling build yields a second
     * message; for example, newBuilder().setMsg(x).build() differs from this one only in msg, and
     * this message is untouched because its fields are final.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.ret_code = this.ret_code;
        builder.usable_ticket_cnt = this.usable_ticket_cnt;
        builder.exchange_cash_cnt = this.exchange_cash_cnt;
        builder.exchange_cash_today_cnt = this.exchange_cash_today_cnt;
        builder.alipay = this.alipay;
        builder.account_status = this.account_status;
        builder.max_cash_cnt_times = this.max_cash_cnt_times;
        builder.wxpay = this.wxpay;
        builder.notifyType = this.notifyType;
        builder.msg = this.msg;
        builder.paypal = this.paypal;
        builder.exchange_usd_cash_cnt = this.exchange_usd_cash_cnt;
        builder.exchange_usd_cash_today_cnt = this.exchange_usd_cash_today_cnt;
        builder.exchange_min_cash_cnt_onetime = this.exchange_min_cash_cnt_onetime;
        builder.exchange_min_usd_cash_cnt_onetime = this.exchange_min_usd_cash_cnt_onetime;
        builder.exchange_max_cash_cnt_onetime = this.exchange_max_cash_cnt_onetime;
        builder.exchange_max_usd_cash_cnt_onetime = this.exchange_max_usd_cash_cnt_onetime;
        builder.sign_status = this.sign_status;
        builder.redirect_url = this.redirect_url;
        builder.frozen_usable_ticket_cnt = this.frozen_usable_ticket_cnt;
        builder.usable_mibi_ticket_cnt = this.usable_mibi_ticket_cnt;
        builder.clear_mibi_ticket_cnt = this.clear_mibi_ticket_cnt;
        builder.monthly_withdraw_amount = this.monthly_withdraw_amount;
        builder.remain_notax_quota = this.remain_notax_quota;
        builder.clear_cash_cnt = this.clear_cash_cnt;
        builder.clear_usd_cash_cnt = this.clear_usd_cash_cnt;
        builder.ticket_cash_cnt = this.ticket_cash_cnt;
        builder.ticket_usd_cash_cnt = this.ticket_usd_cash_cnt;
        builder.game_ticket_cash_cnt = this.game_ticket_cash_cnt;
        builder.game_ticket_usd_cash_cnt = this.game_ticket_usd_cash_cnt;
        builder.total_coin_profit = this.total_coin_profit;
        builder.coin_amount = this.coin_amount;
        builder.coin_cash_amount = this.coin_cash_amount;
        builder.exchange_video_cash_cnt = this.exchange_video_cash_cnt;
        builder.exchange_min_video_cash_cnt_onetime = this.exchange_min_video_cash_cnt_onetime;
        // Carries the unrecognised tags over so that a rebuilt message re-encodes them. Without
        // this line, a round trip through newBuilder would lose fields that only a newer sender
        // knows.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two replies are equal only if their unknown bytes and all 35 fields match. Internal.equals
     * treats two nulls as equal but null and a value as different. So a reply whose
     * usable_ticket_cnt is absent differs from one that explicitly carries 0, even though both
     * getters return 0.
     */
    public boolean equals(Object other) {
        // An identity shortcut that skips the field-by-field comparison.
        if (other == this) {
            return true;
        }
        // instanceof also returns false for a null argument, so the cast below cannot fail.
        if (!(other instanceof QueryProfitResponse)) {
            return false;
        }
        QueryProfitResponse o = (QueryProfitResponse) other;
        // The unknown bytes are compared first, and the && chain stops at the first mismatching
        // field. Nested messages are compared through their own equals.
        return unknownFields().equals(o.unknownFields()) && Internal.equals(this.ret_code, o.ret_code) && Internal
                .equals(this.usable_ticket_cnt, o.usable_ticket_cnt) && Internal
                .equals(this.exchange_cash_cnt, o.exchange_cash_cnt) && Internal
                .equals(this.exchange_cash_today_cnt, o.exchange_cash_today_cnt) && Internal
                .equals(this.alipay, o.alipay) && Internal.equals(this.account_status, o.account_status) && Internal
                .equals(this.max_cash_cnt_times, o.max_cash_cnt_times) && Internal.equals(this.wxpay, o.wxpay) && Internal
                .equals(this.notifyType, o.notifyType) && Internal.equals(this.msg, o.msg) && Internal
                .equals(this.paypal, o.paypal) && Internal
                .equals(this.exchange_usd_cash_cnt, o.exchange_usd_cash_cnt) && Internal
                .equals(this.exchange_usd_cash_today_cnt, o.exchange_usd_cash_today_cnt) && Internal
                .equals(this.exchange_min_cash_cnt_onetime, o.exchange_min_cash_cnt_onetime) && Internal
                .equals(this.exchange_min_usd_cash_cnt_onetime, o.exchange_min_usd_cash_cnt_onetime) && Internal
                .equals(this.exchange_max_cash_cnt_onetime, o.exchange_max_cash_cnt_onetime) && Internal
                .equals(this.exchange_max_usd_cash_cnt_onetime, o.exchange_max_usd_cash_cnt_onetime) && Internal
                .equals(this.sign_status, o.sign_status) && Internal
                .equals(this.redirect_url, o.redirect_url) && Internal
                .equals(this.frozen_usable_ticket_cnt, o.frozen_usable_ticket_cnt) && Internal
                .equals(this.usable_mibi_ticket_cnt, o.usable_mibi_ticket_cnt) && Internal
                .equals(this.clear_mibi_ticket_cnt, o.clear_mibi_ticket_cnt) && Internal
                .equals(this.monthly_withdraw_amount, o.monthly_withdraw_amount) && Internal
                .equals(this.remain_notax_quota, o.remain_notax_quota) && Internal
                .equals(this.clear_cash_cnt, o.clear_cash_cnt) && Internal
                .equals(this.clear_usd_cash_cnt, o.clear_usd_cash_cnt) && Internal
                .equals(this.ticket_cash_cnt, o.ticket_cash_cnt) && Internal
                .equals(this.ticket_usd_cash_cnt, o.ticket_usd_cash_cnt) && Internal
                .equals(this.game_ticket_cash_cnt, o.game_ticket_cash_cnt) && Internal
                .equals(this.game_ticket_usd_cash_cnt, o.game_ticket_usd_cash_cnt) && Internal
                .equals(this.total_coin_profit, o.total_coin_profit) && Internal
                .equals(this.coin_amount, o.coin_amount) && Internal
                .equals(this.coin_cash_amount, o.coin_cash_amount) && Internal
                .equals(this.exchange_video_cash_cnt, o.exchange_video_cash_cnt) && Internal
                .equals(this.exchange_min_video_cash_cnt_onetime, o.exchange_min_video_cash_cnt_onetime);
    }

    /**
     * The hash is computed once and stored in the inherited hashCode field. A stored 0 means "not
     * yet computed"; if the real hash happens to be 0 it is recomputed on each call. Because every
     * field is final, recomputation, even from several threads, always yields the same number.
     */
    public int hashCode() {
        int result = this.hashCode;
        // 0 is the sentinel for an empty cache, so this branch runs on the first call and whenever
        // the real hash equals 0.
        if (result == 0) {
            // A base-37 polynomial starting from the unknown-field hash U, with each field adding
            // its hashCode (an Integer's hash is its own value) or 0 for null. With only ret_code
            // = 1 set, the result is U*37^35 + 37^34, with int overflow wrapping silently. The
            // fields must appear in the same order as in equals so that equal messages hash alike.
            int result2 = ((((((((((((((((((((((((((((((((((( unknownFields().hashCode()
                    * 37) + (this.ret_code != null ? this.ret_code.hashCode() : 0)) * 37
                    + (this.usable_ticket_cnt != null ? this.usable_ticket_cnt.hashCode() : 0)) * 37
                    + (this.exchange_cash_cnt != null ? this.exchange_cash_cnt.hashCode() : 0)) * 37
                    + (this.exchange_cash_today_cnt != null ? this.exchange_cash_today_cnt.hashCode() : 0)) * 37
                    + (this.alipay != null ? this.alipay.hashCode() : 0)) * 37
                    + (this.account_status != null ? this.account_status.hashCode() : 0)) * 37
                    + (this.max_cash_cnt_times != null ? this.max_cash_cnt_times.hashCode() : 0)) * 37
                    + (this.wxpay != null ? this.wxpay.hashCode() : 0)) * 37
                    + (this.notifyType != null ? this.notifyType.hashCode() : 0)) * 37
                    + (this.msg != null ? this.msg.hashCode() : 0)) * 37
                    + (this.paypal != null ? this.paypal.hashCode() : 0)) * 37
                    + (this.exchange_usd_cash_cnt != null ? this.exchange_usd_cash_cnt.hashCode() : 0)) * 37
                    + (this.exchange_usd_cash_today_cnt != null ? this.exchange_usd_cash_today_cnt.hashCode() : 0)) * 37
                    + (this.exchange_min_cash_cnt_onetime != null ? this.exchange_min_cash_cnt_onetime.hashCode() : 0)) * 37
                    + (this.exchange_min_usd_cash_cnt_onetime != null ? this.exchange_min_usd_cash_cnt_onetime.hashCode() : 0)) * 37
                    + (this.exchange_max_cash_cnt_onetime != null ? this.exchange_max_cash_cnt_onetime.hashCode() : 0)) * 37
                    + (this.exchange_max_usd_cash_cnt_onetime != null ? this.exchange_max_usd_cash_cnt_onetime.hashCode() : 0)) * 37
                    + (this.sign_status != null ? this.sign_status.hashCode() : 0)) * 37
                    + (this.redirect_url != null ? this.redirect_url.hashCode() : 0)) * 37
                    + (this.frozen_usable_ticket_cnt != null ? this.frozen_usable_ticket_cnt.hashCode() : 0)) * 37
                    + (this.usable_mibi_ticket_cnt != null ? this.usable_mibi_ticket_cnt.hashCode() : 0)) * 37
                    + (this.clear_mibi_ticket_cnt != null ? this.clear_mibi_ticket_cnt.hashCode() : 0)) * 37
                    + (this.monthly_withdraw_amount != null ? this.monthly_withdraw_amount.hashCode() : 0)) * 37
                    + (this.remain_notax_quota != null ? this.remain_notax_quota.hashCode() : 0)) * 37
                    + (this.clear_cash_cnt != null ? this.clear_cash_cnt.hashCode() : 0)) * 37
                    + (this.clear_usd_cash_cnt != null ? this.clear_usd_cash_cnt.hashCode() : 0)) * 37
                    + (this.ticket_cash_cnt != null ? this.ticket_cash_cnt.hashCode() : 0)) * 37
                    + (this.ticket_usd_cash_cnt != null ? this.ticket_usd_cash_cnt.hashCode() : 0)) * 37
                    + (this.game_ticket_cash_cnt != null ? this.game_ticket_cash_cnt.hashCode() : 0)) * 37
                    + (this.game_ticket_usd_cash_cnt != null ? this.game_ticket_usd_cash_cnt.hashCode() : 0)) * 37
                    + (this.total_coin_profit != null ? this.total_coin_profit.hashCode() : 0)) * 37
                    + (this.coin_amount != null ? this.coin_amount.hashCode() : 0)) * 37
                    + (this.coin_cash_amount != null ? this.coin_cash_amount.hashCode() : 0)) * 37
                    + (this.exchange_video_cash_cnt != null ? this.exchange_video_cash_cnt.hashCode() : 0)) * 37;
            // The last field is added after the chain, so it is not multiplied by 37, which
            // matches the pattern in which each earlier term was followed by one multiplication.
            int lastHash = 0;
            if (this.exchange_min_video_cash_cnt_onetime != null) {
                lastHash = this.exchange_min_video_cash_cnt_onetime.hashCode();
            }
            // The value is cached before being returned, so later calls skip the chain unless the
            // value is 0.
            this.hashCode = result2 + lastHash;
            result = this.hashCode;
        }
        return result;
    }

    /**
     * Builds "QueryProfitResponse{...}" from the fields in tag order. Each entry is written with a
     * leading ", ", and only the first two characters are replaced at the end.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // ret_code is printed even when null, so the text shows "ret_code=null". Because this
        // entry is always first, the buffer always starts with the ", " that the replace at the
        // end removes.
        builder.append(", ret_code=");
        builder.append(this.ret_code);
        // Every other field is printed only when present, so absent fields leave no trace. For
        // example, ret_code 0 plus usable_ticket_cnt 5 gives "QueryProfitResponse{ret_code=0,
        // usable_ticket_cnt=5}".
        if (this.usable_ticket_cnt != null) {
            builder.append(", usable_ticket_cnt=");
            builder.append(this.usable_ticket_cnt);
        }
        if (this.exchange_cash_cnt != null) {
            builder.append(", exchange_cash_cnt=");
            builder.append(this.exchange_cash_cnt);
        }
        if (this.exchange_cash_today_cnt != null) {
            builder.append(", exchange_cash_today_cnt=");
            builder.append(this.exchange_cash_today_cnt);
        }
        if (this.alipay != null) {
            builder.append(", alipay=");
            builder.append(this.alipay);
        }
        if (this.account_status != null) {
            builder.append(", account_status=");
            builder.append(this.account_status);
        }
        if (this.max_cash_cnt_times != null) {
            builder.append(", max_cash_cnt_times=");
            builder.append(this.max_cash_cnt_times);
        }
        if (this.wxpay != null) {
            builder.append(", wxpay=");
            builder.append(this.wxpay);
        }
        if (this.notifyType != null) {
            builder.append(", notifyType=");
            builder.append(this.notifyType);
        }
        if (this.msg != null) {
            builder.append(", msg=");
            builder.append(this.msg);
        }
        if (this.paypal != null) {
            builder.append(", paypal=");
            builder.append(this.paypal);
        }
        if (this.exchange_usd_cash_cnt != null) {
            builder.append(", exchange_usd_cash_cnt=");
            builder.append(this.exchange_usd_cash_cnt);
        }
        if (this.exchange_usd_cash_today_cnt != null) {
            builder.append(", exchange_usd_cash_today_cnt=");
            builder.append(this.exchange_usd_cash_today_cnt);
        }
        if (this.exchange_min_cash_cnt_onetime != null) {
            builder.append(", exchange_min_cash_cnt_onetime=");
            builder.append(this.exchange_min_cash_cnt_onetime);
        }
        if (this.exchange_min_usd_cash_cnt_onetime != null) {
            builder.append(", exchange_min_usd_cash_cnt_onetime=");
            builder.append(this.exchange_min_usd_cash_cnt_onetime);
        }
        if (this.exchange_max_cash_cnt_onetime != null) {
            builder.append(", exchange_max_cash_cnt_onetime=");
            builder.append(this.exchange_max_cash_cnt_onetime);
        }
        if (this.exchange_max_usd_cash_cnt_onetime != null) {
            builder.append(", exchange_max_usd_cash_cnt_onetime=");
            builder.append(this.exchange_max_usd_cash_cnt_onetime);
        }
        if (this.sign_status != null) {
            builder.append(", sign_status=");
            builder.append(this.sign_status);
        }
        if (this.redirect_url != null) {
            builder.append(", redirect_url=");
            builder.append(this.redirect_url);
        }
        if (this.frozen_usable_ticket_cnt != null) {
            builder.append(", frozen_usable_ticket_cnt=");
            builder.append(this.frozen_usable_ticket_cnt);
        }
        if (this.usable_mibi_ticket_cnt != null) {
            builder.append(", usable_mibi_ticket_cnt=");
            builder.append(this.usable_mibi_ticket_cnt);
        }
        if (this.clear_mibi_ticket_cnt != null) {
            builder.append(", clear_mibi_ticket_cnt=");
            builder.append(this.clear_mibi_ticket_cnt);
        }
        if (this.monthly_withdraw_amount != null) {
            builder.append(", monthly_withdraw_amount=");
            builder.append(this.monthly_withdraw_amount);
        }
        if (this.remain_notax_quota != null) {
            builder.append(", remain_notax_quota=");
            builder.append(this.remain_notax_quota);
        }
        if (this.clear_cash_cnt != null) {
            builder.append(", clear_cash_cnt=");
            builder.append(this.clear_cash_cnt);
        }
        if (this.clear_usd_cash_cnt != null) {
            builder.append(", clear_usd_cash_cnt=");
            builder.append(this.clear_usd_cash_cnt);
        }
        if (this.ticket_cash_cnt != null) {
            builder.append(", ticket_cash_cnt=");
            builder.append(this.ticket_cash_cnt);
        }
        if (this.ticket_usd_cash_cnt != null) {
            builder.append(", ticket_usd_cash_cnt=");
            builder.append(this.ticket_usd_cash_cnt);
        }
        if (this.game_ticket_cash_cnt != null) {
            builder.append(", game_ticket_cash_cnt=");
            builder.append(this.game_ticket_cash_cnt);
        }
        if (this.game_ticket_usd_cash_cnt != null) {
            builder.append(", game_ticket_usd_cash_cnt=");
            builder.append(this.game_ticket_usd_cash_cnt);
        }
        if (this.total_coin_profit != null) {
            builder.append(", total_coin_profit=");
            builder.append(this.total_coin_profit);
        }
        if (this.coin_amount != null) {
            builder.append(", coin_amount=");
            builder.append(this.coin_amount);
        }
        if (this.coin_cash_amount != null) {
            builder.append(", coin_cash_amount=");
            builder.append(this.coin_cash_amount);
        }
        if (this.exchange_video_cash_cnt != null) {
            builder.append(", exchange_video_cash_cnt=");
            builder.append(this.exchange_video_cash_cnt);
        }
        if (this.exchange_min_video_cash_cnt_onetime != null) {
            builder.append(", exchange_min_video_cash_cnt_onetime=");
            builder.append(this.exchange_min_video_cash_cnt_onetime);
        }
        // Replaces the leading ", " (indices 0 and 1) with the type name and an opening brace,
        // then closes with '}'. msg, redirect_url and nested messages are appended through their
        // own toString, without quoting or escaping.
        return builder.replace(0, 2, "QueryProfitResponse{").append('}').toString();
    }

    /**
     * Decodes the whole array as one message through ADAPTER. Malformed or truncated input raises
     * IOException, while unrecognised tags are kept as unknown fields rather than rejected.
     */
    public static final QueryProfitResponse parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Integer getRetCode() {
        return this.ret_code == null ? DEFAULT_RET_CODE : this.ret_code;
    }

    /**
     * Each Integer getter returns the stored value, or the zero default when the field is null.
     * Callers therefore cannot tell "absent" from an explicit 0 through the getter and need the
     * matching has method for that.
     */
    public Integer getUsableTicketCnt() {
        return this.usable_ticket_cnt == null ? DEFAULT_USABLE_TICKET_CNT : this.usable_ticket_cnt;
    }

    public Integer getExchangeCashCnt() {
        return this.exchange_cash_cnt == null ? DEFAULT_EXCHANGE_CASH_CNT : this.exchange_cash_cnt;
    }

    public Integer getExchangeCashTodayCnt() {
        return this.exchange_cash_today_cnt == null ? DEFAULT_EXCHANGE_CASH_TODAY_CNT : this.exchange_cash_today_cnt;
    }

    /**
     * When alipay is absent, a new empty AliPay is built on every call. Two calls return different
     * objects, changing the returned object does not store it here, and hasAlipay is the only way
     * to tell "absent" from "present but empty".
     */
    public AliPay getAlipay() {
        return this.alipay == null ? new com.evteria.live.proto.Pay.AliPay.Builder().build() : this.alipay;
    }

    public Integer getAccountStatus() {
        return this.account_status == null ? DEFAULT_ACCOUNT_STATUS : this.account_status;
    }

    public Integer getMaxCashCntTimes() {
        return this.max_cash_cnt_times == null ? DEFAULT_MAX_CASH_CNT_TIMES : this.max_cash_cnt_times;
    }

    public WeixinPay getWxpay() {
        return this.wxpay == null ? new com.evteria.live.proto.Pay.WeixinPay.Builder().build() : this.wxpay;
    }

    public NotifyType getNotifyType() {
        return this.notifyType == null ? new com.evteria.live.proto.Pay.NotifyType.Builder().build() : this.notifyType;
    }

    /**
     * Returns an empty string instead of null when msg is absent, so callers can use the result
     * directly; hasMsg separates "absent" from "sent empty".
     */
    public String getMsg() {
        return this.msg == null ? "" : this.msg;
    }

    /**
     * Like getAlipay, this builds a fresh empty PaypalPay on each call when the field is absent,
     * and hasPaypal reports whether one was actually received.
     */
    public PaypalPay getPaypal() {
        return this.paypal == null ? new com.evteria.live.proto.Pay.PaypalPay.Builder().build() : this.paypal;
    }

    public Integer getExchangeUsdCashCnt() {
        return this.exchange_usd_cash_cnt == null ? DEFAULT_EXCHANGE_USD_CASH_CNT : this.exchange_usd_cash_cnt;
    }

    public Integer getExchangeUsdCashTodayCnt() {
        return this.exchange_usd_cash_today_cnt == null ? DEFAULT_EXCHANGE_USD_CASH_TODAY_CNT : this.exchange_usd_cash_today_cnt;
    }

    public Integer getExchangeMinCashCntOnetime() {
        return this.exchange_min_cash_cnt_onetime == null ? DEFAULT_EXCHANGE_MIN_CASH_CNT_ONETIME : this.exchange_min_cash_cnt_onetime;
    }

    public Integer getExchangeMinUsdCashCntOnetime() {
        return this.exchange_min_usd_cash_cnt_onetime == null ? DEFAULT_EXCHANGE_MIN_USD_CASH_CNT_ONETIME : this.exchange_min_usd_cash_cnt_onetime;
    }

    public Integer getExchangeMaxCashCntOnetime() {
        return this.exchange_max_cash_cnt_onetime == null ? DEFAULT_EXCHANGE_MAX_CASH_CNT_ONETIME : this.exchange_max_cash_cnt_onetime;
    }

    public Integer getExchangeMaxUsdCashCntOnetime() {
        return this.exchange_max_usd_cash_cnt_onetime == null ? DEFAULT_EXCHANGE_MAX_USD_CASH_CNT_ONETIME : this.exchange_max_usd_cash_cnt_onetime;
    }

    public Integer getSignStatus() {
        return this.sign_status == null ? DEFAULT_SIGN_STATUS : this.sign_status;
    }

    /**
     * Returns an empty string when redirect_url is absent. Check hasRedirectUrl before treating
     * the result as a real address.
     */
    public String getRedirectUrl() {
        return this.redirect_url == null ? "" : this.redirect_url;
    }

    public Integer getFrozenUsableTicketCnt() {
        return this.frozen_usable_ticket_cnt == null ? DEFAULT_FROZEN_USABLE_TICKET_CNT : this.frozen_usable_ticket_cnt;
    }

    public Integer getUsableMibiTicketCnt() {
        return this.usable_mibi_ticket_cnt == null ? DEFAULT_USABLE_MIBI_TICKET_CNT : this.usable_mibi_ticket_cnt;
    }

    public Integer getClearMibiTicketCnt() {
        return this.clear_mibi_ticket_cnt == null ? DEFAULT_CLEAR_MIBI_TICKET_CNT : this.clear_mibi_ticket_cnt;
    }

    public Integer getMonthlyWithdrawAmount() {
        return this.monthly_withdraw_amount == null ? DEFAULT_MONTHLY_WITHDRAW_AMOUNT : this.monthly_withdraw_amount;
    }

    public Integer getRemainNotaxQuota() {
        return this.remain_notax_quota == null ? DEFAULT_REMAIN_NOTAX_QUOTA : this.remain_notax_quota;
    }

    public Integer getClearCashCnt() {
        return this.clear_cash_cnt == null ? DEFAULT_CLEAR_CASH_CNT : this.clear_cash_cnt;
    }

    public Integer getClearUsdCashCnt() {
        return this.clear_usd_cash_cnt == null ? DEFAULT_CLEAR_USD_CASH_CNT : this.clear_usd_cash_cnt;
    }

    public Integer getTicketCashCnt() {
        return this.ticket_cash_cnt == null ? DEFAULT_TICKET_CASH_CNT : this.ticket_cash_cnt;
    }

    public Integer getTicketUsdCashCnt() {
        return this.ticket_usd_cash_cnt == null ? DEFAULT_TICKET_USD_CASH_CNT : this.ticket_usd_cash_cnt;
    }

    public Integer getGameTicketCashCnt() {
        return this.game_ticket_cash_cnt == null ? DEFAULT_GAME_TICKET_CASH_CNT : this.game_ticket_cash_cnt;
    }

    public Integer getGameTicketUsdCashCnt() {
        return this.game_ticket_usd_cash_cnt == null ? DEFAULT_GAME_TICKET_USD_CASH_CNT : this.game_ticket_usd_cash_cnt;
    }

    public Integer getTotalCoinProfit() {
        return this.total_coin_profit == null ? DEFAULT_TOTAL_COIN_PROFIT : this.total_coin_profit;
    }

    public Integer getCoinAmount() {
        return this.coin_amount == null ? DEFAULT_COIN_AMOUNT : this.coin_amount;
    }

    public Integer getCoinCashAmount() {
        return this.coin_cash_amount == null ? DEFAULT_COIN_CASH_AMOUNT : this.coin_cash_amount;
    }

    public Integer getExchangeVideoCashCnt() {
        return this.exchange_video_cash_cnt == null ? DEFAULT_EXCHANGE_VIDEO_CASH_CNT : this.exchange_video_cash_cnt;
    }

    public Integer getExchangeMinVideoCashCntOnetime() {
        return this.exchange_min_video_cash_cnt_onetime == null ? DEFAULT_EXCHANGE_MIN_VIDEO_CASH_CNT_ONETIME : this.exchange_min_video_cash_cnt_onetime;
    }

    /**
     * Presence is simply non-null. Decoding sets a field only when its tag appears in the bytes,
     * and encode writes every non-null value, including 0. So a sender that explicitly writes 0
     * yields true here, while an omitted tag yields false.
     */
    public boolean hasRetCode() {
        return this.ret_code != null;
    }

    public boolean hasUsableTicketCnt() {
        return this.usable_ticket_cnt != null;
    }

    public boolean hasExchangeCashCnt() {
        return this.exchange_cash_cnt != null;
    }

    public boolean hasExchangeCashTodayCnt() {
        return this.exchange_cash_today_cnt != null;
    }

    public boolean hasAlipay() {
        return this.alipay != null;
    }

    public boolean hasAccountStatus() {
        return this.account_status != null;
    }

    public boolean hasMaxCashCntTimes() {
        return this.max_cash_cnt_times != null;
    }

    public boolean hasWxpay() {
        return this.wxpay != null;
    }

    public boolean hasNotifyType() {
        return this.notifyType != null;
    }

    public boolean hasMsg() {
        return this.msg != null;
    }

    public boolean hasPaypal() {
        return this.paypal != null;
    }

    public boolean hasExchangeUsdCashCnt() {
        return this.exchange_usd_cash_cnt != null;
    }

    public boolean hasExchangeUsdCashTodayCnt() {
        return this.exchange_usd_cash_today_cnt != null;
    }

    public boolean hasExchangeMinCashCntOnetime() {
        return this.exchange_min_cash_cnt_onetime != null;
    }

    public boolean hasExchangeMinUsdCashCntOnetime() {
        return this.exchange_min_usd_cash_cnt_onetime != null;
    }

    public boolean hasExchangeMaxCashCntOnetime() {
        return this.exchange_max_cash_cnt_onetime != null;
    }

    public boolean hasExchangeMaxUsdCashCntOnetime() {
        return this.exchange_max_usd_cash_cnt_onetime != null;
    }

    public boolean hasSignStatus() {
        return this.sign_status != null;
    }

    public boolean hasRedirectUrl() {
        return this.redirect_url != null;
    }

    public boolean hasFrozenUsableTicketCnt() {
        return this.frozen_usable_ticket_cnt != null;
    }

    public boolean hasUsableMibiTicketCnt() {
        return this.usable_mibi_ticket_cnt != null;
    }

    public boolean hasClearMibiTicketCnt() {
        return this.clear_mibi_ticket_cnt != null;
    }

    public boolean hasMonthlyWithdrawAmount() {
        return this.monthly_withdraw_amount != null;
    }

    public boolean hasRemainNotaxQuota() {
        return this.remain_notax_quota != null;
    }

    public boolean hasClearCashCnt() {
        return this.clear_cash_cnt != null;
    }

    public boolean hasClearUsdCashCnt() {
        return this.clear_usd_cash_cnt != null;
    }

    public boolean hasTicketCashCnt() {
        return this.ticket_cash_cnt != null;
    }

    public boolean hasTicketUsdCashCnt() {
        return this.ticket_usd_cash_cnt != null;
    }

    public boolean hasGameTicketCashCnt() {
        return this.game_ticket_cash_cnt != null;
    }

    public boolean hasGameTicketUsdCashCnt() {
        return this.game_ticket_usd_cash_cnt != null;
    }

    public boolean hasTotalCoinProfit() {
        return this.total_coin_profit != null;
    }

    public boolean hasCoinAmount() {
        return this.coin_amount != null;
    }

    public boolean hasCoinCashAmount() {
        return this.coin_cash_amount != null;
    }

    public boolean hasExchangeVideoCashCnt() {
        return this.exchange_video_cash_cnt != null;
    }

    public boolean hasExchangeMinVideoCashCntOnetime() {
        return this.exchange_min_video_cash_cnt_onetime != null;
    }

    /**
     * The codec that encodedSize, encode, decode and redact work through. Each of those methods
     * repeats the 35-field list by tag number, so a field added to the message must be added to
     * all four in the same tag order.
     */
    private static final class QueryProfitResponseAdapter extends ProtoAdapter<QueryProfitResponse> {
        QueryProfitResponseAdapter() {
            // LENGTH_DELIMITED is how a message of this type is framed when it is embedded in
            // another message: a length prefix followed by its bytes. The class argument
            // identifies the type to the Wire runtime.
            super(FieldEncoding.LENGTH_DELIMITED, QueryProfitResponse.class);
        }

        /**
         * Sums the bytes each field will take, key plus value, and a null field adds 0. Tags 1 to
         * 15 need a one-byte key, and tags 16 and up need two. For example, ret_code 0 at tag 1
         * costs 2 bytes, and coin_amount 300 at tag 32 costs 4 (key 256 and value 300, two varint
         * bytes each). The total must equal what encode writes, because it is used as the length
         * prefix when this message is nested.
         */
        public int encodedSize(QueryProfitResponse value) {
            return ProtoAdapter.UINT32
                    .encodedSizeWithTag(1, value.ret_code) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(2, value.usable_ticket_cnt) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(3, value.exchange_cash_cnt) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(4, value.exchange_cash_today_cnt) + AliPay.ADAPTER
                    .encodedSizeWithTag(5, value.alipay) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(6, value.account_status) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(7, value.max_cash_cnt_times) + WeixinPay.ADAPTER
                    .encodedSizeWithTag(8, value.wxpay) + NotifyType.ADAPTER
                    .encodedSizeWithTag(9, value.notifyType) + ProtoAdapter.STRING
                    .encodedSizeWithTag(10, value.msg) + PaypalPay.ADAPTER
                    .encodedSizeWithTag(11, value.paypal) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(12, value.exchange_usd_cash_cnt) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(13, value.exchange_usd_cash_today_cnt) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(14, value.exchange_min_cash_cnt_onetime) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(15, value.exchange_min_usd_cash_cnt_onetime) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(16, value.exchange_max_cash_cnt_onetime) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(17, value.exchange_max_usd_cash_cnt_onetime) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(18, value.sign_status) + ProtoAdapter.STRING
                    .encodedSizeWithTag(19, value.redirect_url) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(20, value.frozen_usable_ticket_cnt) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(21, value.usable_mibi_ticket_cnt) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(22, value.clear_mibi_ticket_cnt) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(23, value.monthly_withdraw_amount) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(24, value.remain_notax_quota) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(25, value.clear_cash_cnt) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(26, value.clear_usd_cash_cnt) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(27, value.ticket_cash_cnt) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(28, value.ticket_usd_cash_cnt) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(29, value.game_ticket_cash_cnt) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(30, value.game_ticket_usd_cash_cnt) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(31, value.total_coin_profit) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(32, value.coin_amount) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(33, value.coin_cash_amount) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(34, value.exchange_video_cash_cnt) + ProtoAdapter.UINT32
                    .encodedSizeWithTag(35, value.exchange_min_video_cash_cnt_onetime) + value.unknownFields().size();
        }

        /**
         * Writes the present fields in ascending tag order and skips nulls. Unknown fields go
         * last, so a message that arrived with an unrecognised tag between known ones re-encodes
         * it after tag 35; protobuf readers accept fields in any order.
         */
        public void encode(ProtoWriter writer, QueryProfitResponse value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.ret_code);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.usable_ticket_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.exchange_cash_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.exchange_cash_today_cnt);
            // For a nested message, encodeWithTag writes the key, then the submessage length taken
            // from its adapter's encodedSize, then the submessage body.
            AliPay.ADAPTER.encodeWithTag(writer, 5, value.alipay);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.account_status);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.max_cash_cnt_times);
            WeixinPay.ADAPTER.encodeWithTag(writer, 8, value.wxpay);
            NotifyType.ADAPTER.encodeWithTag(writer, 9, value.notifyType);
            ProtoAdapter.STRING.encodeWithTag(writer, 10, value.msg);
            PaypalPay.ADAPTER.encodeWithTag(writer, 11, value.paypal);
            ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.exchange_usd_cash_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.exchange_usd_cash_today_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.exchange_min_cash_cnt_onetime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.exchange_min_usd_cash_cnt_onetime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.exchange_max_cash_cnt_onetime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.exchange_max_usd_cash_cnt_onetime);
            ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.sign_status);
            ProtoAdapter.STRING.encodeWithTag(writer, 19, value.redirect_url);
            ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.frozen_usable_ticket_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.usable_mibi_ticket_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.clear_mibi_ticket_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.monthly_withdraw_amount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 24, value.remain_notax_quota);
            ProtoAdapter.UINT32.encodeWithTag(writer, 25, value.clear_cash_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 26, value.clear_usd_cash_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 27, value.ticket_cash_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 28, value.ticket_usd_cash_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 29, value.game_ticket_cash_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 30, value.game_ticket_usd_cash_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 31, value.total_coin_profit);
            ProtoAdapter.UINT32.encodeWithTag(writer, 32, value.coin_amount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 33, value.coin_cash_amount);
            ProtoAdapter.UINT32.encodeWithTag(writer, 34, value.exchange_video_cash_cnt);
            ProtoAdapter.UINT32.encodeWithTag(writer, 35, value.exchange_min_video_cash_cnt_onetime);
            // Appends the preserved unknown bytes exactly as they were received, which keeps
            // fields from a newer schema intact through a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until the end of this message's bytes, routes each value into one Builder,
         * then builds. A tag that appears twice overwrites the earlier value, including nested
         * messages, which are replaced rather than merged. No check runs for a missing ret_code,
         * so it simply stays null.
         */
        public QueryProfitResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message's bytes end. It must be handed back to endMessage
            // so the reader resumes correctly when this message is nested inside another.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up; only then is the
                // builder turned into a message.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // Each numbered case decodes the value with the same adapter that encode
                        // uses for that tag; using a different adapter here would read the bytes
                        // with the wrong encoding.
                        builder.setRetCode(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.setUsableTicketCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setExchangeCashCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setExchangeCashTodayCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        // Reads a length-delimited AliPay submessage and replaces any earlier
                        // alipay outright, so only the last tag 5 in the input survives.
                        builder.setAlipay(AliPay.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.setAccountStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.setMaxCashCntTimes(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 8:
                        builder.setWxpay(WeixinPay.ADAPTER.decode(reader));
                        break;
                    case 9:
                        // A tag 9 number with no matching NotifyType constant throws
                        // EnumConstantNotFoundException instead of producing a value. The catch
                        // keeps the decode going rather than failing the whole message.
                        try {
                            NotifyType enumValue = NotifyType.ADAPTER.decode(reader);
                            builder.setNotifyType(enumValue);
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Stores the unmatched number as a tag-9 varint in the unknown fields.
                            // Re-encoding writes it back unchanged, and setNotifyType is never
                            // called, so notifyType keeps any earlier value or stays null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 10:
                        builder.setMsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 11:
                        builder.setPaypal(PaypalPay.ADAPTER.decode(reader));
                        break;
                    case 12:
                        builder.setExchangeUsdCashCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 13:
                        builder.setExchangeUsdCashTodayCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 14:
                        builder.setExchangeMinCashCntOnetime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 15:
                        builder.setExchangeMinUsdCashCntOnetime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 16:
                        builder.setExchangeMaxCashCntOnetime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 17:
                        builder.setExchangeMaxUsdCashCntOnetime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 18:
                        builder.setSignStatus(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 19:
                        builder.setRedirectUrl(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 20:
                        builder.setFrozenUsableTicketCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 21:
                        builder.setUsableMibiTicketCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 22:
                        builder.setClearMibiTicketCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 23:
                        builder.setMonthlyWithdrawAmount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 24:
                        builder.setRemainNotaxQuota(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 25:
                        builder.setClearCashCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 26:
                        builder.setClearUsdCashCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 27:
                        builder.setTicketCashCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 28:
                        builder.setTicketUsdCashCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 29:
                        builder.setGameTicketCashCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 30:
                        builder.setGameTicketUsdCashCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 31:
                        builder.setTotalCoinProfit(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 32:
                        builder.setCoinAmount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 33:
                        builder.setCoinCashAmount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 34:
                        builder.setExchangeVideoCashCnt(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 35:
                        builder.setExchangeMinVideoCashCntOnetime(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // For an unrecognised tag, the reader reports its wire type, and the raw
                        // adapter for that type reads the value so it can be kept as an unknown
                        // field. Skipping this step would lose the value on re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Starts from a copy of the message, replaces each present nested payment message with its
         * own adapter's redacted form, and leaves the scalar and string fields as they are, since
         * none of their annotations mark them redacted. The original message is not changed.
         */
        public QueryProfitResponse redact(QueryProfitResponse value) {
            Builder builder = value.newBuilder();
            if (builder.alipay != null) {
                builder.alipay = AliPay.ADAPTER.redact(builder.alipay);
            }
            if (builder.wxpay != null) {
                builder.wxpay = WeixinPay.ADAPTER.redact(builder.wxpay);
            }
            if (builder.paypal != null) {
                builder.paypal = PaypalPay.ADAPTER.redact(builder.paypal);
            }
            // Unknown fields are dropped because their contents cannot be inspected, so a redacted
            // message never re-encodes bytes from unrecognised tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable, chainable staging area for a reply. decode fills it one tag at a time, and
     * build() turns it into a message. The same Builder can be changed and built again; every
     * build call makes a new message from the current values.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<QueryProfitResponse, Builder> {
        /**
         * These fields are public so that code such as redact can read and assign them directly,
         * bypassing the setters; a null value means the field is absent in the built message.
         */
        public Integer account_status;

        public AliPay alipay;

        public Integer clear_cash_cnt;

        public Integer clear_mibi_ticket_cnt;

        public Integer clear_usd_cash_cnt;

        public Integer coin_amount;

        public Integer coin_cash_amount;

        public Integer exchange_cash_cnt;

        public Integer exchange_cash_today_cnt;

        public Integer exchange_max_cash_cnt_onetime;

        public Integer exchange_max_usd_cash_cnt_onetime;

        public Integer exchange_min_cash_cnt_onetime;

        public Integer exchange_min_usd_cash_cnt_onetime;

        public Integer exchange_min_video_cash_cnt_onetime;

        public Integer exchange_usd_cash_cnt;

        public Integer exchange_usd_cash_today_cnt;

        public Integer exchange_video_cash_cnt;

        public Integer frozen_usable_ticket_cnt;

        public Integer game_ticket_cash_cnt;

        public Integer game_ticket_usd_cash_cnt;

        public Integer max_cash_cnt_times;

        public Integer monthly_withdraw_amount;

        public String msg;

        public NotifyType notifyType;

        public PaypalPay paypal;

        public String redirect_url;

        public Integer remain_notax_quota;

        public Integer ret_code;

        public Integer sign_status;

        public Integer ticket_cash_cnt;

        public Integer ticket_usd_cash_cnt;

        public Integer total_coin_profit;

        public Integer usable_mibi_ticket_cnt;

        public Integer usable_ticket_cnt;

        public WeixinPay wxpay;

        /**
         * Each setter stores its argument as given and returns this so calls can be chained.
         * Passing null clears the field, so it will be absent and unencoded in the next built
         * message.
         */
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

        public Builder setExchangeCashTodayCnt(Integer exchange_cash_today_cnt) {
            this.exchange_cash_today_cnt = exchange_cash_today_cnt;
            return this;
        }

        /**
         * The nested message is stored by reference, not copied. decode calls this once per tag 5,
         * so the last occurrence wins.
         */
        public Builder setAlipay(AliPay alipay) {
            this.alipay = alipay;
            return this;
        }

        public Builder setAccountStatus(Integer account_status) {
            this.account_status = account_status;
            return this;
        }

        public Builder setMaxCashCntTimes(Integer max_cash_cnt_times) {
            this.max_cash_cnt_times = max_cash_cnt_times;
            return this;
        }

        public Builder setWxpay(WeixinPay wxpay) {
            this.wxpay = wxpay;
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

        public Builder setPaypal(PaypalPay paypal) {
            this.paypal = paypal;
            return this;
        }

        public Builder setExchangeUsdCashCnt(Integer exchange_usd_cash_cnt) {
            this.exchange_usd_cash_cnt = exchange_usd_cash_cnt;
            return this;
        }

        public Builder setExchangeUsdCashTodayCnt(Integer exchange_usd_cash_today_cnt) {
            this.exchange_usd_cash_today_cnt = exchange_usd_cash_today_cnt;
            return this;
        }

        public Builder setExchangeMinCashCntOnetime(Integer exchange_min_cash_cnt_onetime) {
            this.exchange_min_cash_cnt_onetime = exchange_min_cash_cnt_onetime;
            return this;
        }

        public Builder setExchangeMinUsdCashCntOnetime(Integer exchange_min_usd_cash_cnt_onetime) {
            this.exchange_min_usd_cash_cnt_onetime = exchange_min_usd_cash_cnt_onetime;
            return this;
        }

        public Builder setExchangeMaxCashCntOnetime(Integer exchange_max_cash_cnt_onetime) {
            this.exchange_max_cash_cnt_onetime = exchange_max_cash_cnt_onetime;
            return this;
        }

        public Builder setExchangeMaxUsdCashCntOnetime(Integer exchange_max_usd_cash_cnt_onetime) {
            this.exchange_max_usd_cash_cnt_onetime = exchange_max_usd_cash_cnt_onetime;
            return this;
        }

        public Builder setSignStatus(Integer sign_status) {
            this.sign_status = sign_status;
            return this;
        }

        public Builder setRedirectUrl(String redirect_url) {
            this.redirect_url = redirect_url;
            return this;
        }

        public Builder setFrozenUsableTicketCnt(Integer frozen_usable_ticket_cnt) {
            this.frozen_usable_ticket_cnt = frozen_usable_ticket_cnt;
            return this;
        }

        public Builder setUsableMibiTicketCnt(Integer usable_mibi_ticket_cnt) {
            this.usable_mibi_ticket_cnt = usable_mibi_ticket_cnt;
            return this;
        }

        public Builder setClearMibiTicketCnt(Integer clear_mibi_ticket_cnt) {
            this.clear_mibi_ticket_cnt = clear_mibi_ticket_cnt;
            return this;
        }

        public Builder setMonthlyWithdrawAmount(Integer monthly_withdraw_amount) {
            this.monthly_withdraw_amount = monthly_withdraw_amount;
            return this;
        }

        public Builder setRemainNotaxQuota(Integer remain_notax_quota) {
            this.remain_notax_quota = remain_notax_quota;
            return this;
        }

        public Builder setClearCashCnt(Integer clear_cash_cnt) {
            this.clear_cash_cnt = clear_cash_cnt;
            return this;
        }

        public Builder setClearUsdCashCnt(Integer clear_usd_cash_cnt) {
            this.clear_usd_cash_cnt = clear_usd_cash_cnt;
            return this;
        }

        public Builder setTicketCashCnt(Integer ticket_cash_cnt) {
            this.ticket_cash_cnt = ticket_cash_cnt;
            return this;
        }

        public Builder setTicketUsdCashCnt(Integer ticket_usd_cash_cnt) {
            this.ticket_usd_cash_cnt = ticket_usd_cash_cnt;
            return this;
        }

        public Builder setGameTicketCashCnt(Integer game_ticket_cash_cnt) {
            this.game_ticket_cash_cnt = game_ticket_cash_cnt;
            return this;
        }

        public Builder setGameTicketUsdCashCnt(Integer game_ticket_usd_cash_cnt) {
            this.game_ticket_usd_cash_cnt = game_ticket_usd_cash_cnt;
            return this;
        }

        public Builder setTotalCoinProfit(Integer total_coin_profit) {
            this.total_coin_profit = total_coin_profit;
            return this;
        }

        public Builder setCoinAmount(Integer coin_amount) {
            this.coin_amount = coin_amount;
            return this;
        }

        public Builder setCoinCashAmount(Integer coin_cash_amount) {
            this.coin_cash_amount = coin_cash_amount;
            return this;
        }

        public Builder setExchangeVideoCashCnt(Integer exchange_video_cash_cnt) {
            this.exchange_video_cash_cnt = exchange_video_cash_cnt;
            return this;
        }

        public Builder setExchangeMinVideoCashCntOnetime(Integer exchange_min_video_cash_cnt_onetime) {
            this.exchange_min_video_cash_cnt_onetime = exchange_min_video_cash_cnt_onetime;
            return this;
        }

        /**
         * Passes the current values to the full constructor in tag order, along with the unknown
         * bytes gathered through addUnknownField and addUnknownFields. Any value can still be null
         * here, ret_code included, so the result may lack fields that getters will then report as
         * zero or empty.
         */
        public QueryProfitResponse build() {
            return new QueryProfitResponse(this.ret_code, this.usable_ticket_cnt, this.exchange_cash_cnt, this.exchange_cash_today_cnt, this.alipay, this.account_status, this.max_cash_cnt_times, this.wxpay, this.notifyType, this.msg, this.paypal, this.exchange_usd_cash_cnt, this.exchange_usd_cash_today_cnt, this.exchange_min_cash_cnt_onetime, this.exchange_min_usd_cash_cnt_onetime, this.exchange_max_cash_cnt_onetime, this.exchange_max_usd_cash_cnt_onetime, this.sign_status, this.redirect_url, this.frozen_usable_ticket_cnt, this.usable_mibi_ticket_cnt, this.clear_mibi_ticket_cnt, this.monthly_withdraw_amount, this.remain_notax_quota, this.clear_cash_cnt, this.clear_usd_cash_cnt, this.ticket_cash_cnt, this.ticket_usd_cash_cnt, this.game_ticket_cash_cnt, this.game_ticket_usd_cash_cnt, this.total_coin_profit, this.coin_amount, this.coin_cash_amount, this.exchange_video_cash_cnt, this.exchange_min_video_cash_cnt_onetime, super.buildUnknownFields());
        }
    }
}
