/*
 * Part of the server stand-in (see LiveServer): gifts and balances. A gift bought in a room
 * (zhibo.gift.buy, Gift.BuyGiftReq) costs the sender diamonds from the world's balance and adds
 * tickets to the receiver; with too few diamonds it answers 11010, as the app expects. Diamonds are
 * only bought through pay, and pay answers unpaid, so a new user has none.
 */
package com.mi.milink.sdk.server;

final class GiftService {
    static final int OK = 0;
    static final int ERR_NO_GIFT = 11001;
    static final int ERR_NO_RECEIVER = 11002;
    static final int ERR_LOGIN = 11003;
    static final int ERR_NOT_ENOUGH_DIAMONDS = 11010;

    private GiftService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.gift.buy", GiftService::buy);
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
        if (me.diamonds + me.virtualDiamonds < cost) {
            return rsp.set("retCode", ERR_NOT_ENOUGH_DIAMONDS).opt("usable_gem_cnt", me.diamonds)
                    .opt("usable_virtual_gem_cnt", me.virtualDiamonds).bytes();
        }
        int fromVirtual = Math.min(me.virtualDiamonds, cost);
        me.virtualDiamonds -= fromVirtual;
        me.diamonds -= cost - fromVirtual;
        me.sentDiamonds += cost;
        to.tickets += cost;
        World.Room r = w.rooms.get(q.s("roomId"));
        if (r != null) {
            r.ticketsGained += cost;
            r.contribution.merge(me.id, cost, Integer::sum);
            c.server.pushToRoom(r, "zhibo.push.roommsg",
                    LiveService.pushOf(LiveService.roomMsg(c, r, me, 310, g.name + " x" + count)));
        }
        long now = System.currentTimeMillis();
        return rsp.set("retCode", OK).opt("usable_gem_cnt", me.diamonds).opt("usable_virtual_gem_cnt", me.virtualDiamonds)
                .opt("user_asset_timestamp", now).opt("receiver_total_tickets", to.tickets)
                .opt("ticket_update_time", now).opt("sequence", w.nextSeq()).bytes();
    }
}
