/*
 * Part of the server stand-in (see LiveServer): gifts and balances. A gift bought in a room
 * (zhibo.gift.buy, Gift.BuyGiftReq) costs the sender diamonds from the world's balance and adds
 * tickets to the receiver; with too few diamonds it answers 11010, as the app expects. Diamonds are
 * only bought through pay, and pay answers unpaid, so a new user has none. A gift sent with a gift
 * card (use_gift_card: a card of the user's backpack, such as a daily sign-in award) takes it from
 * the card instead; without a card of that gift it answers 11013. The answer lists the user's cards.
 * A gift bought with a coupon (couponId: one of the user's, unused, unexpired, for a purchase of at
 * least its cost) takes the coupon's diamonds off the price; the rest is paid from the balance as
 * above, and the coupon is used only when the purchase goes through. Another coupon answers 11016.
 * The gift catalogue (zhibo.mall.getgiftlist) lists the world's gifts; a room's effects
 * (zhibo.gift.getroomeffects) name the gifts it offers, the tickets it gained and the viewer's
 * diamonds and gift cards.
 */
package com.mi.milink.sdk.server;

final class GiftService {
    static final int OK = 0;
    static final int ERR_NO_GIFT = 11001;
    static final int ERR_NO_RECEIVER = 11002;
    static final int ERR_LOGIN = 11003;
    static final int ERR_NOT_ENOUGH_DIAMONDS = 11010;
    static final int ERR_NO_GIFT_CARD = 11013;
    static final int ERR_BAD_COUPON = 11016;

    /** The room message of a gift sent (the app's gift barrage type), with the gift as its ext. */
    static final int MSG_GIFT = 302;

    private GiftService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.gift.buy", GiftService::buy);
        s.on("zhibo.mall.getgiftlist", GiftService::giftList);
        s.on("zhibo.gift.getroomeffects", GiftService::roomEffects);
    }

    /** The gift catalogue: every gift of the world with its picture; a ticket (type 13) is bought only as a show's ticket. */
    static byte[] giftList(Call c) throws Exception {
        c.req("Gift.GetGiftListReq");
        Proto.B rsp = Proto.build("Gift.GetGiftListRsp").set("retCode", OK);
        int order = 0;
        for (World.Gift g : c.world.gifts) {
            rsp.add("gift_list", rsp.newOf("gift_list").set("gift_id", g.id).set("sort_id", order++).set("name", g.name)
                    .set("price", g.price).set("category", g.type).set("picture", "http://localhost/ks3/gift/" + g.id + ".png").set("can_continuous", g.type != TicketService.TICKET_TYPE)
                    .set("can_sale", g.type != TicketService.TICKET_TYPE));
        }
        return rsp.bytes();
    }

    /**
     * What a room offers to the viewer entering it: the gifts of the catalogue, the tickets the room
     * gained, the viewer's diamonds and gift cards.
     */
    static byte[] roomEffects(Call c) throws Exception {
        Proto.Obj q = c.req("Effect.GetRoomEffectsRequest");
        Proto.B rsp = Proto.build("Effect.GetRoomEffectsResponse");
        World.Room r = c.world.rooms.get(q.s("roomId"));
        if (r == null || r.anchorId != q.l("anchor_id")) {
            return rsp.set("ret_code", LiveService.ERR_NO_ROOM).bytes();
        }
        for (World.Gift g : c.world.gifts) {
            rsp.add("gift_list", rsp.newOf("gift_list").set("gift_id", g.id));
        }
        World.User me = c.me();
        if (me != null && c.isAccount()) {
            rsp.set("usable_gem_cnt", me.diamonds);
            for (World.GiftCard k : me.giftCards) {
                rsp.add("gift_card_list", rsp.newOf("gift_card_list").set("gift_id", k.giftId)
                        .set("gift_card_cnt", k.count).set("end_time", k.endTime));
            }
        }
        return rsp.set("ret_code", OK).set("room_opened_ticket_cnt", r.ticketsGained)
                .set("timestamp", System.currentTimeMillis()).bytes();
    }

    static byte[] buy(Call c) throws Exception {
        Proto.Obj q = c.req("Gift.BuyGiftReq");
        Proto.B rsp = Proto.build("Gift.BuyGiftRsp");
        World w = c.world;
        World.User me = c.me();
        if (me == null || !c.isAccount() || q.l("userId") != me.id) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        World.Gift g = w.gift(q.i("giftId"));
        if (g == null) {
            return rsp.set("retCode", ERR_NO_GIFT).bytes();
        }
        World.User to = w.user(q.l("receiverId"));
        if (to == null || to.anonymous) {
            return rsp.set("retCode", ERR_NO_RECEIVER).bytes();
        }
        int count = Math.max(1, q.has("giftCount") ? q.i("giftCount") : q.i("count"));
        int cost = g.price * count;
        World.GiftCard card = null;
        if (q.b("use_gift_card")) {
            for (World.GiftCard k : me.giftCards) {
                if (k.giftId == g.id && k.count >= count && k.endTime > System.currentTimeMillis() / 1000) {
                    card = k;
                    break;
                }
            }
            if (card == null) {
                return rsp.set("retCode", ERR_NO_GIFT_CARD).bytes();
            }
        }
        World.Coupon coupon = null;
        if (!q.b("use_gift_card") && q.l("couponId") != 0) {
            for (World.Coupon k : me.coupons) {
                if (k.id == q.l("couponId") && k.usedTs == 0 && k.expireTs > System.currentTimeMillis() / 1000
                        && cost >= k.costCnt) {
                    coupon = k;
                }
            }
            if (coupon == null) {
                return rsp.set("retCode", ERR_BAD_COUPON).bytes();
            }
        }
        int pay = coupon == null ? cost : cost - coupon.diamondCnt;
        if (card != null) {
            card.count -= count;
        } else if (me.diamonds + me.virtualDiamonds < pay) {
            return rsp.set("retCode", ERR_NOT_ENOUGH_DIAMONDS).opt("usable_gem_cnt", me.diamonds)
                    .opt("usable_virtual_gem_cnt", me.virtualDiamonds).bytes();
        } else {
            int fromVirtual = Math.min(me.virtualDiamonds, pay);
            me.virtualDiamonds -= fromVirtual;
            me.diamonds -= pay - fromVirtual;
            me.sentDiamonds += pay;
            if (coupon != null) {
                coupon.usedTs = System.currentTimeMillis() / 1000;
            }
        }
        to.tickets += cost;
        World.Room r = w.rooms.get(q.s("roomId"));
        if (r != null) {
            TicketService.bought(w, r, me, g);
            r.ticketsGained += cost;
            r.contribution.merge(me.id, cost, Integer::sum);
            byte[] ext = Proto.build("LiveMessage.GiftMessage").set("giftId", g.id).set("gift_count", count)
                    .set("gift_name", g.name).set("gift_value", g.price).set("continueId", q.l("continueId"))
                    .set("zhubo_asset", to.tickets).set("zhubo_asset_timestamp", System.currentTimeMillis()).bytes();
            c.server.pushToRoom(r, "zhibo.push.roommsg", LiveService.pushOf(
                    LiveService.roomMsg(c, r, me, MSG_GIFT, g.name + " x" + count).opt("msg_ext", ext)));
            PkService.giftGiven(c, r);
        }
        // A card used up is listed once more with no gifts left, then leaves the backpack.
        for (World.GiftCard k : me.giftCards) {
            rsp.add("gift_card_list", rsp.newOf("gift_card_list").set("gift_id", k.giftId)
                    .set("gift_card_cnt", k.count).set("end_time", k.endTime));
        }
        me.giftCards.removeIf(k -> k.count <= 0);
        long now = System.currentTimeMillis();
        return rsp.set("retCode", OK).opt("usable_gem_cnt", me.diamonds).opt("usable_virtual_gem_cnt", me.virtualDiamonds)
                .opt("user_asset_timestamp", now).opt("receiver_total_tickets", to.tickets)
                .opt("ticket_update_time", now).opt("sequence", w.nextSeq()).bytes();
    }
}
