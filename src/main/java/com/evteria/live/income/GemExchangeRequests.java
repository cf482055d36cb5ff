/*
 * Every call builds a Wire request stamped with the current account's uuid and hands it to send.
 * send encodes the request and blocks on PacketSender for up to TIMEOUT; the reply bytes are then
 * parsed into the matching response type. No state is kept between calls. Each call returns
 * whatever the server answered, non-zero retCodes included, and leaves their meaning to the
 * caller. ExchangeTaskDispatcher and the bind and withdrawal screens call these from io-scheduler
 * threads.
 */
package com.evteria.live.income;

import com.common.log.Logger;
import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.milink.PacketSender;
import com.mi.milink.sdk.aidl.PacketData;
import com.evteria.live.proto.MibiTicket.GameTicketExchangeGemRequest;
import com.evteria.live.proto.MibiTicket.GameTicketExchangeGemResponse;
import com.evteria.live.proto.MibiTicket.GetGameTicketExchangeRequest;
import com.evteria.live.proto.MibiTicket.GetGameTicketExchangeResponse;
import com.evteria.live.proto.Pay.ExchangeGemRequest;
import com.evteria.live.proto.Pay.ExchangeGemResponse;
import com.evteria.live.proto.Pay.GetExchangeRequest;
import com.evteria.live.proto.Pay.GetExchangeResponse;
import com.evteria.live.proto.Pay.Platform;
import com.evteria.live.proto.Pay.QueryProfitRequest;
import com.evteria.live.proto.Pay.QueryProfitResponse;
import com.evteria.live.proto.Pay.BindRequest;
import com.evteria.live.proto.Pay.BindResponse;
import com.evteria.live.proto.Pay.WithdrawRecordRequest;
import com.evteria.live.proto.Pay.WithdrawRecordResponse;
import com.evteria.live.proto.Pay.WithdrawRequest;
import com.evteria.live.proto.Pay.WithdrawResponse;
import com.evteria.live.proto.Pay.WithdrawType;
import com.squareup.wire.Message;

/**
 * 收益与兑换的同步请求（须在工作线程调用）：星票/游戏票兑换钻石、兑换列表、收益查询、提现记录。
 * 请求失败或回包解析失败时返回 null。
 */
public class GemExchangeRequests {
    private static final String TAG = "GemExchangeRequests";
    /**
     * In milliseconds, so each send waits at most ten seconds.
     */
    private static final int TIMEOUT = 10 * 1000;

    /**
     * Command names the server routes on. The two withdrawal record queries share one, and so do
     * the two bind calls.
     */
    static final String CMD_EXCHANGE_GEM = "zhibo.bank.exchangeGem";
    static final String CMD_GAME_TICKET_EXCHANGE_GEM = "zhibo.bank.gameTicketExchangeGem";
    static final String CMD_GET_EXCHANGE = "zhibo.bank.getExchange";
    static final String CMD_GET_GAME_TICKET_EXCHANGE = "zhibo.bank.getGameTicketExchange";
    static final String CMD_QUERY_PROFIT = "zhibo.bank.queryProfit";
    static final String CMD_WITHDRAW_RECORD = "zhibo.bank.withdrawRecord";
    static final String CMD_WITHDRAW = "zhibo.bank.withdraw";
    static final String CMD_BIND = "zhibo.bank.bind";

    /**
     * Logs and returns null when no packet or an empty packet comes back, which includes a
     * timeout. Each caller then skips parsing and returns null.
     */
    private static byte[] send(String command, Message request) {
        PacketData data = new PacketData();
        data.setCommand(command);
        // The request is serialized to its wire bytes here, before the blocking send.
        data.setData(request.encode());
        PacketData result = PacketSender.getInstance().sendSync(data, TIMEOUT);
        if (result == null || result.getData() == null) {
            Logger.logWarnTagged(TAG, command + " failed, no response");
            return null;
        }
        return result.getData();
    }

    private static long uuid() {
        // Read on every call, so each request carries whichever account is signed in at that
        // moment.
        return AccountManager2.getInstance().getUuidAsLong();
    }

    /**
     * 用星票兑换钻石
     */
    public static ExchangeGemResponse exchangeGem(int exchangeId, int gemCount, int ticketCount, int giveGemCount) {
        // clientId is the current time in milliseconds, which gives each exchange request its own
        // value.
        ExchangeGemRequest request = new ExchangeGemRequest.Builder()
                .setUuid(uuid())
                .setClientId(System.currentTimeMillis())
                .setExchangeId(exchangeId)
                .setGemCnt(gemCount)
                .setTichketCnt(ticketCount)
                .setGiveGemCnt(giveGemCount)
                .setPlatform(Platform.ANDROID)
                .build();
        byte[] bytes = send(CMD_EXCHANGE_GEM, request);
        try {
            // Parse errors are caught and logged, so to the caller a malformed reply looks the
            // same as no reply.
            return bytes == null ? null : ExchangeGemResponse.parseFrom(bytes);
        } catch (Exception e) {
            Logger.logThrowable(TAG, e);
            return null;
        }
    }

    /**
     * 用游戏票兑换钻石
     */
    public static GameTicketExchangeGemResponse exchangeGemWithGameTicket(int exchangeId, int gemCount, int ticketCount, int giveGemCount) {
        // Sets the same fields as exchangeGem but goes out under the game-ticket command and is
        // answered with a different response type.
        GameTicketExchangeGemRequest request = new GameTicketExchangeGemRequest.Builder()
                .setUuid(uuid())
                .setClientId(System.currentTimeMillis())
                .setExchangeId(exchangeId)
                .setGemCnt(gemCount)
                .setTichketCnt(ticketCount)
                .setGiveGemCnt(giveGemCount)
                .setPlatform(Platform.ANDROID)
                .build();
        byte[] bytes = send(CMD_GAME_TICKET_EXCHANGE_GEM, request);
        try {
            return bytes == null ? null : GameTicketExchangeGemResponse.parseFrom(bytes);
        } catch (Exception e) {
            Logger.logThrowable(TAG, e);
            return null;
        }
    }

    /**
     * Package-private; the dispatcher's exchange loads read the list and the usable counts from
     * this reply.
     */
    static GetExchangeResponse getExchangeList() {
        GetExchangeRequest request = new GetExchangeRequest.Builder()
                .setUuid(uuid())
                .setPlatform(Platform.ANDROID)
                .build();
        byte[] bytes = send(CMD_GET_EXCHANGE, request);
        try {
            return bytes == null ? null : GetExchangeResponse.parseFrom(bytes);
        } catch (Exception e) {
            Logger.logThrowable(TAG, e);
            return null;
        }
    }

    /**
     * Used by both dispatcher loads: as the main reply for the game-ticket list and as the source
     * of the game-ticket count for the other list.
     */
    static GetGameTicketExchangeResponse getGameTicketExchangeList() {
        GetGameTicketExchangeRequest request = new GetGameTicketExchangeRequest.Builder()
                .setUuid(uuid())
                .setPlatform(Platform.ANDROID)
                .build();
        byte[] bytes = send(CMD_GET_GAME_TICKET_EXCHANGE, request);
        try {
            return bytes == null ? null : GetGameTicketExchangeResponse.parseFrom(bytes);
        } catch (Exception e) {
            Logger.logThrowable(TAG, e);
            return null;
        }
    }

    /**
     * 查询收益；queryAll 透传为 service_id
     */
    public static QueryProfitResponse queryProfit(int queryAll) {
        // The value is copied straight into service_id; WithDrawActivity passes 0.
        QueryProfitRequest request = new QueryProfitRequest.Builder()
                .setUuid(uuid())
                .setPlatform(Platform.ANDROID)
                .setServiceId(queryAll)
                .build();
        byte[] bytes = send(CMD_QUERY_PROFIT, request);
        try {
            return bytes == null ? null : QueryProfitResponse.parseFrom(bytes);
        } catch (Exception e) {
            Logger.logThrowable(TAG, e);
            return null;
        }
    }

    /**
     * 提现记录，从 cursor 之后取 limit 条
     */
    static WithdrawRecordResponse getWithdrawRecords(String cursor, int limit) {
        WithdrawRecordRequest.Builder builder = new WithdrawRecordRequest.Builder()
                .setUuid(uuid())
                .setLimit(limit);
        // A null or empty cursor leaves itemId unset, so the request names no starting record.
        if (cursor != null && !cursor.isEmpty()) {
            builder.setItemId(cursor);
        }
        byte[] bytes = send(CMD_WITHDRAW_RECORD, builder.build());
        try {
            return bytes == null ? null : WithdrawRecordResponse.parseFrom(bytes);
        } catch (Exception e) {
            Logger.logThrowable(TAG, e);
            return null;
        }
    }

    /**
     * The records of one income kind when serviceId is given, of all kinds otherwise.
     */
    static WithdrawRecordResponse getWithdrawRecords(String cursor, int limit, Integer serviceId) {
        WithdrawRecordRequest.Builder builder = new WithdrawRecordRequest.Builder()
                .setUuid(uuid())
                .setLimit(limit);
        if (cursor != null && !cursor.isEmpty()) {
            builder.setItemId(cursor);
        }
        // A null serviceId leaves service_id unset instead of sending a default.
        if (serviceId != null) {
            builder.setServiceId(serviceId);
        }
        byte[] bytes = send(CMD_WITHDRAW_RECORD, builder.build());
        try {
            return bytes == null ? null : WithdrawRecordResponse.parseFrom(bytes);
        } catch (Exception e) {
            Logger.logThrowable(TAG, e);
            return null;
        }
    }

    /**
     * 提现 amount（分）到 type 对应的账户；serviceId 选收益种类
     */
    static WithdrawResponse withdraw(int amount, WithdrawType type, int serviceId) {
        // clientId is again the current time in milliseconds. serviceId is always set here, unlike
        // in the record query.
        WithdrawRequest request = new WithdrawRequest.Builder()
                .setUuid(uuid())
                .setClientId(System.currentTimeMillis())
                .setWithdrawAmount(amount)
                .setWithdrawType(type)
                .setPlatform(Platform.ANDROID)
                .setServiceId(serviceId)
                .build();
        byte[] bytes = send(CMD_WITHDRAW, request);
        try {
            return bytes == null ? null : WithdrawResponse.parseFrom(bytes);
        } catch (Exception e) {
            Logger.logThrowable(TAG, e);
            return null;
        }
    }

    /**
     * 绑定提现账户
     */
    public static BindResponse bind(WithdrawType type, String account, String realName) {
        BindRequest.Builder builder = new BindRequest.Builder()
                .setUuid(uuid())
                .setType(type);
        // A PayPal bind sends only the account, in its own field, and drops realName. Every other
        // type sends the account and the real name together.
        if (type == WithdrawType.PAYPAL_WITHDRAW) {
            builder.setPaypalAccount(account);
        } else {
            builder.setAccount(account).setRealName(realName);
        }
        byte[] bytes = send(CMD_BIND, builder.build());
        try {
            return bytes == null ? null : BindResponse.parseFrom(bytes);
        } catch (Exception e) {
            Logger.logThrowable(TAG, e);
            return null;
        }
    }

    /**
     * 用微信授权 code 绑定微信提现账户
     */
    static BindResponse bindWeixin(String oauthCode) {
        // No account or real name is sent; the authorization code takes their place in the
        // request.
        BindRequest request = new BindRequest.Builder()
                .setUuid(uuid())
                .setType(WithdrawType.WEIXIN_WITHDRAW)
                .setOauthCode(oauthCode)
                .build();
        byte[] bytes = send(CMD_BIND, request);
        try {
            return bytes == null ? null : BindResponse.parseFrom(bytes);
        } catch (Exception e) {
            Logger.logThrowable(TAG, e);
            return null;
        }
    }
}
