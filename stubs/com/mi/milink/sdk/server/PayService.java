/*
 * Part of the server stand-in (see LiveServer): recharge and balance (zhibo.bank.*). The price list
 * offers a few diamond goods; an order is made for one of them (createChargeBackOrder) and stays
 * unpaid: no pay service is reachable from this machine and the pay stand-ins answer cancelled, so
 * nothing ever confirms an order, and a check of it (checkOrder) answers not paid, whatever receipt
 * the client sends, and credits nothing. The balance detail reads the world's balance and the
 * user's backpack (gift cards); the recharge records list the user's paid orders.
 * The first-recharge offer: a user with no paid order is a first recharger; the first time the app
 * asks (zhibo.firstrecharge.getstatus), the offer's coupon is handed out and the answer shows its
 * toast. The coupons (zhibo.scoremall.getrecommendcardstatus) list the user's coupons in use, used
 * and expired; the user has no recommend cards. A coupon takes diamonds off a gift bought with
 * diamonds (GiftService), so it is only used on a purchase the balance can pay.
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.List;

final class PayService {
    static final int OK = 0;
    static final int ERR_NOT_OWNER = 11003;
    static final int ERR_NO_GOODS = 11040;
    static final int ERR_NO_ORDER = 11041;
    static final int ERR_NOT_PAID = 11050;

    /** The first-recharge coupon: diamonds off, the least a purchase must cost, days it lasts. */
    static final int COUPON_DIAMONDS = 10;
    static final int COUPON_COST = 60;
    static final long COUPON_SECONDS = 30 * 86_400L;

    /** The goods: id, diamonds, price (in fen), diamonds given on top. */
    static final int[][] GOODS = {{1, 60, 600, 0}, {2, 300, 3000, 0}, {3, 980, 9800, 20}, {4, 2980, 29800, 100}};


    private PayService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.bank.getGemPriceListV2", PayService::gemPriceList);
        s.on("zhibo.bank.createChargeBackOrder", PayService::createOrder);
        s.on("zhibo.bank.checkOrder", PayService::checkOrder);
        s.on("zhibo.bank.getBalanceDetail", PayService::balanceDetail);
        s.on("zhibo.bank.rechargeList", PayService::rechargeList);
        s.on("zhibo.bank.delRechargeRecord", PayService::delRechargeRecord);
        s.on("zhibo.firstrecharge.getstatus", PayService::firstRechargeStatus);
        s.on("zhibo.scoremall.getrecommendcardstatus", PayService::coupons);
    }

    /** The signed-in user the request names, or null. */
    static World.User owner(Call c, long uuid) {
        World.User me = c.me();
        return me != null && c.isAccount() && me.id == uuid ? me : null;
    }

    static byte[] gemPriceList(Call c) throws Exception {
        Proto.Obj r = c.req("Pay.GetGemPriceRequest");
        Proto.B rsp = Proto.build("Pay.GetGemPriceResponse");
        World.User me = owner(c, r.l("uuid"));
        for (int[] g : GOODS) {
            rsp.add("gem_goods_list", rsp.newOf("gem_goods_list").set("goods_id", g[0]).set("gem_cnt", g[1])
                    .set("price", g[2]).opt("give_gem_cnt", g[3]));
        }
        return rsp.set("ret_code", OK).opt("usable_gem_cnt", me == null ? 0 : me.diamonds)
                .opt("usable_virtual_gem_cnt", me == null ? 0 : me.virtualDiamonds).bytes();
    }

    static byte[] createOrder(Call c) throws Exception {
        Proto.Obj r = c.req("Pay.CreateChargeBackOrderRequest");
        Proto.B rsp = Proto.build("Pay.CreateChargeBackOrderResponse");
        World.User me = owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("ret_code", ERR_NOT_OWNER).bytes();
        }
        for (int[] g : GOODS) {
            if (g[0] == r.i("goods_id")) {
                World.Order o = new World.Order();
                o.id = me.id + "_" + System.currentTimeMillis() + "_" + c.world.digits(6);
                o.uid = me.id;
                o.goodsId = g[0];
                o.gems = g[1] + g[3];
                o.price = g[2];
                o.payType = r.i("pay_type");
                o.time = System.currentTimeMillis();
                c.world.orders.put(o.id, o);
                return rsp.set("ret_code", OK).set("order_id", o.id).bytes();
            }
        }
        return rsp.set("ret_code", ERR_NO_GOODS).bytes();
    }

    /** An order is paid only when a pay channel confirms it; a receipt from the client is not proof. */
    static byte[] checkOrder(Call c) throws Exception {
        Proto.Obj r = c.req("Pay.CheckOrderRequest");
        Proto.B rsp = Proto.build("Pay.CheckOrderResponse");
        World.User me = owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("ret_code", ERR_NOT_OWNER).bytes();
        }
        World.Order o = c.world.orders.get(r.s("order_id"));
        int code = o == null || o.uid != me.id ? ERR_NO_ORDER : o.paid ? OK : ERR_NOT_PAID;
        return rsp.set("ret_code", code).opt("usable_gem_cnt", me.diamonds).bytes();
    }

    static byte[] balanceDetail(Call c) throws Exception {
        Proto.Obj r = c.req("Pay.QueryBalanceDetailRequest");
        Proto.B rsp = Proto.build("Pay.QueryBalanceDetailResponse");
        World.User me = owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("ret_code", ERR_NOT_OWNER).bytes();
        }
        long now = System.currentTimeMillis() / 1000;
        long value = 0;
        for (World.GiftCard card : me.giftCards) {
            World.Gift g = c.world.gift(card.giftId);
            if (card.endTime > now && card.count > 0) {
                rsp.add("gift_card_list", rsp.newOf("gift_card_list").set("gift_id", card.giftId)
                        .set("gift_card_cnt", card.count).opt("end_time", card.endTime));
                value += g == null ? 0 : (long) g.price * card.count;
            }
        }
        return rsp.set("ret_code", OK).opt("real_gem_cnt", me.diamonds).opt("usable_virtual_gem_cnt", me.virtualDiamonds)
                .opt("gift_cards_values", value).bytes();
    }

    /** The user's paid orders, newest first, after the one item_id names; limit of them. */
    static byte[] rechargeList(Call c) throws Exception {
        Proto.Obj r = c.req("Pay.RechargeRecordRequest");
        Proto.B rsp = Proto.build("Pay.RechargeRecordResponse");
        World.User me = owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("ret_code", ERR_NOT_OWNER).bytes();
        }
        List<World.Order> paid = new ArrayList<>();
        for (World.Order o : c.world.orders.values()) {
            if (o.uid == me.id && o.paid && !o.deleted) {
                paid.add(0, o);
            }
        }
        int from = 0;
        for (int i = 0; i < paid.size(); i++) {
            if (paid.get(i).id.equals(r.s("item_id"))) {
                from = i + 1;
            }
        }
        int limit = r.i("limit") <= 0 ? paid.size() : r.i("limit");
        for (World.Order o : paid.subList(from, Math.min(paid.size(), from + limit))) {
            rsp.add("rechargeRecords", rsp.newOf("rechargeRecords").set("item_id", o.id).set("gem_cnt", o.gems)
                    .set("amount", o.price).set("timestamp", o.time / 1000).set("status", 0).set("order_id", o.id)
                    .set("payType", o.payType));
        }
        return rsp.set("ret_code", OK).bytes();
    }

    static byte[] delRechargeRecord(Call c) throws Exception {
        Proto.Obj r = c.req("Pay.DelRechargeRecordRequest");
        Proto.B rsp = Proto.build("Pay.DelRechargeRecordResponse");
        World.User me = owner(c, r.l("uuid"));
        World.Order o = c.world.orders.get(r.s("order_id"));
        if (me == null || o == null || o.uid != me.id) {
            return rsp.set("ret_code", me == null ? ERR_NOT_OWNER : ERR_NO_ORDER).bytes();
        }
        o.deleted = true;
        return rsp.set("ret_code", OK).bytes();
    }

    static boolean hasPaid(World w, World.User u) {
        for (World.Order o : w.orders.values()) {
            if (o.uid == u.id && o.paid) {
                return true;
            }
        }
        return false;
    }

    static Proto.B toast(Proto.B into) {
        return into.set("title", "First recharge coupon")
                .set("desc", COUPON_DIAMONDS + " diamonds off a gift of " + COUPON_COST + " or more").set("icon", "");
    }

    static byte[] firstRechargeStatus(Call c) throws Exception {
        Proto.Obj r = c.req("User.GetUserFirstRechargeStatusC2sReq");
        Proto.B rsp = Proto.build("User.GetUserFirstRechargeStatusC2sRsp");
        World.User me = owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("retCode", ERR_NOT_OWNER).bytes();
        }
        boolean first = !hasPaid(c.world, me);
        boolean newCoupon = first && me.coupons.isEmpty();
        if (newCoupon) {
            World.Coupon k = new World.Coupon();
            k.id = c.world.nextSeq();
            k.type = 1;
            k.diamondCnt = COUPON_DIAMONDS;
            k.costCnt = COUPON_COST;
            k.assignTs = System.currentTimeMillis() / 1000;
            k.expireTs = k.assignTs + COUPON_SECONDS;
            me.coupons.add(k);
        }
        rsp.set("retCode", OK).set("status", first).set("isShowCouponToast", newCoupon);
        if (newCoupon) {
            rsp.set("inRoom", toast(rsp.newOf("inRoom"))).set("firstPage", toast(rsp.newOf("firstPage")));
        }
        return rsp.bytes();
    }

    static Proto.B coupon(Proto.B into, World.Coupon k) {
        return into.set("couponId", k.id).set("couponType", k.type).set("assignTs", k.assignTs)
                .set("diamondCnt", k.diamondCnt).set("expireTs", k.expireTs).set("diamondCostCnt", k.costCnt)
                .set("couponShowName", k.diamondCnt + " off " + k.costCnt);
    }

    static byte[] coupons(Call c) throws Exception {
        Proto.Obj r = c.req("Gift.GetRecommendCardC2sReq");
        Proto.B rsp = Proto.build("Gift.GetRecommendCardC2sRsp");
        World.User me = owner(c, r.l("uuid"));
        if (me == null) {
            return rsp.set("retCode", ERR_NOT_OWNER).bytes();
        }
        long now = System.currentTimeMillis() / 1000;
        int inUse = 0;
        for (World.Coupon k : me.coupons) {
            String list = k.usedTs > 0 ? "usedCoupon" : k.expireTs <= now ? "expireCoupon" : "inUseCoupon";
            rsp.add(list, coupon(rsp.newOf(list), k));
            inUse += list.equals("inUseCoupon") ? 1 : 0;
        }
        return rsp.set("retCode", OK).set("unusedCnt", 0).set("canUseMonthly", 0).set("canUseRecomCardCnt", 0)
                .set("inUsedCouponCnt", inUse).bytes();
    }
}
