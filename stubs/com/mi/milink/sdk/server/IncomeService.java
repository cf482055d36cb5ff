/*
 * Part of the server stand-in (see LiveServer): income (zhibo.bank.queryProfit, getExchange,
 * exchangeGem, bind, withdraw). A user's income is the gift tickets the world records for them
 * (GiftService adds them), worth one fen each (one cent where the app shows dollars), besides its gold
 * coins and their cash (GoldTaskService).
 * Tickets are exchanged for diamonds at the items of
 * the exchange list, which takes the tickets and adds the diamonds. A withdrawal goes to an account
 * bound for its type (bind) and must be at least the least amount at one time; without a bound
 * account or under that amount it is refused with a message, as the app shows. A withdrawal taken
 * takes its tickets; nothing pays it out from this machine.
 * Game tickets (zhibo.bank.getGameTicketExchange, gameTicketExchangeGem) come from games, which this
 * world has none of: the list is the same, the user holds none, and an exchange of them is refused.
 */
package com.mi.milink.sdk.server;

final class IncomeService {
    static final int OK = 0;
    static final int ERR_NOT_OWNER = 11003;
    static final int ERR_NO_ITEM = 11040;
    static final int ERR_NOT_ENOUGH_TICKETS = 11042;
    static final int ERR_NOT_BOUND = 11060;
    static final int ERR_AMOUNT = 11061;
    /** A bound WeChat or PayPal account's state: verified (the income page takes 2 and 3 as usable). */
    static final int VERIFIED = 2;

    /** The exchange items: id, diamonds, tickets. */
    static final int[][] EXCHANGES = {{1, 1, 1}, {2, 10, 10}, {3, 100, 100}, {4, 1000, 1000}};
    /** The least and the most a withdrawal takes at one time (fen). */
    static final int MIN_WITHDRAW = 1000;
    static final int MAX_WITHDRAW = 500000;

    private IncomeService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.bank.queryProfit", IncomeService::queryProfit);
        s.on("zhibo.bank.getExchange", IncomeService::exchangeList);
        s.on("zhibo.bank.exchangeGem", IncomeService::exchangeGem);
        s.on("zhibo.bank.bind", IncomeService::bind);
        s.on("zhibo.bank.withdraw", IncomeService::withdraw);
        s.on("zhibo.bank.getGameTicketExchange", IncomeService::gameTicketExchangeList);
        s.on("zhibo.bank.gameTicketExchangeGem", IncomeService::gameTicketExchangeGem);
    }

    static byte[] queryProfit(Call c) throws Exception {
        Proto.Obj r = c.req("Pay.QueryProfitRequest");
        Proto.B rsp = Proto.build("Pay.QueryProfitResponse");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("ret_code", ERR_NOT_OWNER).bytes();
        }
        String ali = me.withdrawAccounts.get(1);
        String wx = me.withdrawAccounts.get(2);
        String paypal = me.withdrawAccounts.get(3);
        if (ali != null) {
            rsp.set("alipay", rsp.newOf("alipay").set("account", ali).set("real_name", me.realName)
                    .set("max_cash_cnt_onetime", MAX_WITHDRAW));
        }
        if (wx != null) {
            rsp.set("wxpay", rsp.newOf("wxpay").set("user_name", wx).set("vertification", VERIFIED));
        }
        if (paypal != null) {
            rsp.set("paypal", rsp.newOf("paypal").set("account", paypal).set("vertification", VERIFIED));
        }
        return rsp.set("ret_code", OK).set("usable_ticket_cnt", me.tickets).set("ticket_cash_cnt", me.tickets)
                .set("exchange_cash_cnt", me.tickets).set("exchange_cash_today_cnt", Math.min(me.tickets, MAX_WITHDRAW))
                .set("exchange_min_cash_cnt_onetime", MIN_WITHDRAW).set("exchange_max_cash_cnt_onetime", MAX_WITHDRAW)
                .set("coin_amount", me.goldCoins).set("coin_cash_amount", me.coinCash)
                .set("exchange_usd_cash_cnt", me.tickets).set("ticket_usd_cash_cnt", me.tickets)
                .set("exchange_usd_cash_today_cnt", Math.min(me.tickets, MAX_WITHDRAW))
                .set("exchange_min_usd_cash_cnt_onetime", MIN_WITHDRAW).set("exchange_max_usd_cash_cnt_onetime", MAX_WITHDRAW)
                .bytes();
    }

    static byte[] exchangeList(Call c) throws Exception {
        Proto.Obj r = c.req("Pay.GetExchangeRequest");
        Proto.B rsp = Proto.build("Pay.GetExchangeResponse");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("ret_code", ERR_NOT_OWNER).bytes();
        }
        // An exchange adds plain (gold) diamonds, none virtual (silver), as exchangeGem does.
        for (int[] e : EXCHANGES) {
            rsp.add("gem_exchange_list", rsp.newOf("gem_exchange_list").set("exchange_id", e[0]).set("gem_cnt", e[1])
                    .set("ticket_cnt", e[2]).set("give_gem_cnt", 0).set("gold_gem_cnt", e[1]).set("virtual_gem_cnt", 0));
        }
        return rsp.set("ret_code", OK).set("usable_gem_cnt", me.diamonds).set("uasble_ticket_cnt", me.tickets).bytes();
    }

    /** The item must be one of the list as listed; the user must hold its tickets. */
    static byte[] exchangeGem(Call c) throws Exception {
        Proto.Obj r = c.req("Pay.ExchangeGemRequest");
        Proto.B rsp = Proto.build("Pay.ExchangeGemResponse");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("ret_code", ERR_NOT_OWNER).bytes();
        }
        for (int[] e : EXCHANGES) {
            if (e[0] == r.i("exchange_id") && e[1] == r.i("gem_cnt") && e[2] == r.i("tichket_cnt")
                    && r.i("give_gem_cnt") == 0) {
                if (me.tickets < e[2]) {
                    return rsp.set("ret_code", ERR_NOT_ENOUGH_TICKETS).set("usable_gem_cnt", me.diamonds)
                            .set("usable_ticket_cnt", me.tickets).bytes();
                }
                me.tickets -= e[2];
                me.diamonds += e[1];
                return rsp.set("ret_code", OK).set("usable_gem_cnt", me.diamonds).set("usable_ticket_cnt", me.tickets)
                        .bytes();
            }
        }
        return rsp.set("ret_code", ERR_NO_ITEM).bytes();
    }

    /** Binds the account typed (a WeChat account by its sign-in code) for the type's withdrawals. */
    static byte[] bind(Call c) throws Exception {
        Proto.Obj r = c.req("Pay.BindRequest");
        Proto.B rsp = Proto.build("Pay.BindResponse");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("ret_code", ERR_NOT_OWNER).bytes();
        }
        int type = r.i("type");
        String account = type == 3 ? r.s("paypal_account") : type == 2 ? r.s("oauth_code") : r.s("account");
        if (account.isEmpty() || type < 1 || type > 3) {
            return rsp.set("ret_code", ERR_NOT_BOUND).bytes();
        }
        me.withdrawAccounts.put(type, account);
        if (type == 1) {
            me.realName = r.s("real_name");
            rsp.set("alipay", rsp.newOf("alipay").set("account", account).set("real_name", me.realName));
        } else if (type == 2) {
            rsp.set("wxpay", rsp.newOf("wxpay").set("user_name", account).set("vertification", VERIFIED));
        } else {
            rsp.set("paypal", rsp.newOf("paypal").set("account", account).set("vertification", VERIFIED));
        }
        return rsp.set("ret_code", OK).bytes();
    }

    static byte[] withdraw(Call c) throws Exception {
        Proto.Obj r = c.req("Pay.WithdrawRequest");
        Proto.B rsp = Proto.build("Pay.WithdrawResponse");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("ret_code", ERR_NOT_OWNER).bytes();
        }
        int amount = r.i("withdraw_amount");
        if (!me.withdrawAccounts.containsKey(r.i("withdraw_type"))) {
            return rsp.set("ret_code", ERR_NOT_BOUND).set("msg", "Bind an account to withdraw to first")
                    .set("usable_ticket_cnt", me.tickets).bytes();
        }
        if (amount < MIN_WITHDRAW || amount > MAX_WITHDRAW || amount > me.tickets) {
            return rsp.set("ret_code", ERR_AMOUNT).set("msg", amount < MIN_WITHDRAW
                    ? "At least " + MIN_WITHDRAW / 100 + " yuan at one time" : "More than can be withdrawn")
                    .set("usable_ticket_cnt", me.tickets).bytes();
        }
        me.tickets -= amount;
        return rsp.set("ret_code", OK).set("usable_ticket_cnt", me.tickets).set("exchange_cash_cnt", me.tickets).bytes();
    }

    static byte[] gameTicketExchangeList(Call c) throws Exception {
        Proto.Obj r = c.req("MibiTicket.GetGameTicketExchangeRequest");
        Proto.B rsp = Proto.build("MibiTicket.GetGameTicketExchangeResponse");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("ret_code", ERR_NOT_OWNER).bytes();
        }
        for (int[] e : EXCHANGES) {
            rsp.add("gem_exchange_list", rsp.newOf("gem_exchange_list").set("exchange_id", e[0]).set("gem_cnt", e[1])
                    .set("ticket_cnt", e[2]).set("give_gem_cnt", 0));
        }
        return rsp.set("ret_code", OK).set("usable_gem_cnt", me.diamonds).set("usable_ticket_cnt", me.tickets)
                .set("usable_game_ticket_cnt", 0).bytes();
    }

    static byte[] gameTicketExchangeGem(Call c) throws Exception {
        Proto.Obj r = c.req("MibiTicket.GameTicketExchangeGemRequest");
        Proto.B rsp = Proto.build("MibiTicket.GameTicketExchangeGemResponse");
        World.User me = PayService.owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("ret_code", ERR_NOT_OWNER).bytes();
        }
        return rsp.set("ret_code", ERR_NOT_ENOUGH_TICKETS).set("usable_gem_cnt", me.diamonds).set("usable_ticket_cnt", 0).bytes();
    }
}
