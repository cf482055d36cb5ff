/*
 * Part of the server stand-in (see LiveServer): red envelopes. An envelope is sent in a live room
 * with the sender's diamonds (zhibo.bank.createnvelop): with too few it answers 11010, and diamonds
 * are only bought through pay, which answers unpaid, so a new user has none. Its diamonds are split
 * into shares, and each user grabs one share, once (grabenvelop; innergrabenvelop is the same
 * grab from inside the envelope view); the share goes to the grabber's silver (virtual) diamonds. A
 * second grab answers 11155 with the share already had, an envelope with no shares left 11152, one
 * that does not exist 11151 (the app's codes). The limits (getenvelopsetting) are those createnvelop
 * checks. The room's widgets (zhibo.live.getroomwidget) list the envelopes of the room with shares
 * left that the asking user has not grabbed, as the room's envelope widget reads them (a LiveCommon.WidgetGift of type 1), to be read
 * again after a minute, with the room's one-tap gift (the catalogue's cheapest plain gift) for
 * the fast-send button. An envelope sent is pushed to everyone in its room.
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.List;

final class RedEnvelopeService {
    static final int OK = 0;
    static final int ERR_NOT_ENOUGH_DIAMONDS = 11010;
    static final int ERR_EXPIRED = 11151;
    static final int ERR_NONE_LEFT = 11152;
    static final int ERR_ALREADY_GRABBED = 11155;
    static final int ERR_PARAM = 11165;

    /** The limits of an envelope: shares, diamonds, and the defaults the send screen starts with. */
    static final int MIN_SHARES = 1;
    static final int MAX_SHARES = 100;
    static final int MIN_GEMS = 10;
    static final int MAX_GEMS = 100000;
    static final int DEFAULT_GEMS = 100;
    static final int DEFAULT_SHARES = 10;
    static final int RICH_GEMS = 1000;

    /** The room message of an envelope sent (the app's red envelope gift message type). */
    static final int MSG_ENVELOPE = 500;
    /** How often (seconds) the room's widgets are read again. */
    static final int WIDGET_PULL_INTERVAL = 60;

    /** The widget type of a red envelope in the room's widgets. */
    static final int WIDGET_ENVELOPE = 1;
    /** Where the room shows envelopes waiting to be grabbed (the app's delayed-envelope widget position). */
    static final int WIDGET_POSITION_ENVELOPE = 9;

    private RedEnvelopeService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.bank.getenvelopsetting", RedEnvelopeService::setting);
        s.on("zhibo.bank.createnvelop", RedEnvelopeService::create);
        s.on("zhibo.bank.grabenvelop", RedEnvelopeService::grab);
        s.on("zhibo.bank.innergrabenvelop", RedEnvelopeService::grab);
        s.on("zhibo.live.getroomwidget", RedEnvelopeService::roomWidgets);
    }

    static byte[] setting(Call c) throws Exception {
        c.req("RedEnvelope.GetRedEnvelopSettingReq");
        return Proto.build("RedEnvelope.GetRedEnvelopSettingRsp").set("retCode", OK)
                .opt("packageCntLowerLimitV2", MIN_SHARES).opt("packageCntLowerLimitV3", MIN_SHARES)
                .opt("gemCntLowerLimitV2", MIN_GEMS).opt("gemCntLowerLimitV3", MIN_GEMS)
                .opt("packageCntLimitV2", MAX_SHARES).opt("gemCntLimitV2", MAX_GEMS)
                .opt("envelopDefaultGemCnt", DEFAULT_GEMS).opt("envelopDefaultPackageCnt", DEFAULT_SHARES)
                .opt("normalenvelopDefaultGemCnt", DEFAULT_GEMS).opt("normalenvelopDefaultPackageCnt", DEFAULT_SHARES)
                .opt("richEnvelopDefaultGemCnt", RICH_GEMS).opt("andHolyRichSwitch", true).bytes();
    }

    static byte[] create(Call c) throws Exception {
        Proto.Obj q = c.req("RedEnvelope.CreateRedEnvelopReq");
        Proto.B rsp = Proto.build("RedEnvelope.CreateRedEnvelopRsp");
        World w = c.world;
        World.User me = c.me();
        if (me == null || !c.isAccount() || q.l("userId") != me.id) {
            return rsp.set("retCode", ERR_PARAM).set("errMsg", "not signed in").bytes();
        }
        World.Room r = w.rooms.get(q.s("roomId"));
        if (r == null || !r.isLive() || r.anchorId != q.l("zuid")) {
            return rsp.set("retCode", ERR_EXPIRED).set("errMsg", "the room is not live").bytes();
        }
        int gems = q.i("gemCnt");
        int shares = q.i("packageCnt");
        if (shares < MIN_SHARES || shares > MAX_SHARES || gems < MIN_GEMS || gems > MAX_GEMS || gems < shares) {
            return rsp.set("retCode", ERR_PARAM).set("errMsg", "diamonds " + MIN_GEMS + "-" + MAX_GEMS
                    + ", shares " + MIN_SHARES + "-" + MAX_SHARES + ", at least one diamond a share").bytes();
        }
        if (me.diamonds + me.virtualDiamonds < gems) {
            return rsp.set("retCode", ERR_NOT_ENOUGH_DIAMONDS).set("errMsg", "not enough diamonds").bytes();
        }
        int fromVirtual = Math.min(me.virtualDiamonds, gems);
        me.virtualDiamonds -= fromVirtual;
        me.diamonds -= gems - fromVirtual;
        me.sentDiamonds += gems;
        World.Envelope e = new World.Envelope();
        e.id = me.id + "_env_" + w.nextSeq() + w.digits(4);
        e.from = me.id;
        e.roomId = r.liveId;
        e.gems = gems;
        e.type = q.i("type");
        e.msg = q.s("msg");
        e.time = System.currentTimeMillis();
        for (int i = 0; i < shares; i++) {
            e.shares.add(gems / shares + (i < gems % shares ? 1 : 0));
        }
        w.envelopes.put(e.id, e);
        // Everyone in the room is told of the envelope (the app's red envelope gift message).
        byte[] ext = Proto.build("LiveMessage.GiftMessage").set("red_envelop_id", e.id).set("gift_value", gems)
                .set("msg_body", e.msg).bytes();
        c.server.pushToRoom(r, "zhibo.push.roommsg", LiveService.pushOf(LiveService.roomMsg(c, r, me, MSG_ENVELOPE,
                me.nickname + " sent a red envelope of " + gems + " diamonds: " + e.msg).opt("msg_ext", ext)));
        return rsp.set("retCode", OK).set("redEnvelopId", e.id).bytes();
    }

    static byte[] grab(Call c) throws Exception {
        Proto.Obj q = c.req("RedEnvelope.GrabEnvelopReq");
        Proto.B rsp = Proto.build("RedEnvelope.GrabEnvelopRsp");
        World.User me = c.me();
        if (me == null || !c.isAccount() || q.l("userId") != me.id) {
            return rsp.set("retCode", ERR_PARAM).set("errMsg", "not signed in").bytes();
        }
        World.Envelope e = c.world.envelopes.get(q.s("redEnvelopId"));
        rsp.set("userId", me.id).set("redEnvelopId", q.s("redEnvelopId"));
        if (e == null) {
            return rsp.set("retCode", ERR_EXPIRED).bytes();
        }
        Integer had = e.grabbed.get(me.id);
        if (had != null) {
            return rsp.set("retCode", ERR_ALREADY_GRABBED).set("gain", had).bytes();
        }
        if (e.shares.isEmpty()) {
            return rsp.set("retCode", ERR_NONE_LEFT).bytes();
        }
        int gain = e.shares.remove(0);
        e.grabbed.put(me.id, gain);
        me.virtualDiamonds += gain;
        long now = System.currentTimeMillis();
        return rsp.set("retCode", OK).set("gain", gain).set("timestamp", now).opt("and_usable_gem_cnt", me.diamonds)
                .opt("usable_virtual_gem_cnt", me.virtualDiamonds).opt("user_asset_timestamp", now).bytes();
    }

    /** The envelopes of a room with shares left that the asking user has not grabbed, as its widgets. */
    static byte[] roomWidgets(Call c) throws Exception {
        Proto.Obj q = c.req("Live.GetRoomWidgetReq");
        Proto.B rsp = Proto.build("Live.GetRoomWidgetRsp");
        World w = c.world;
        World.User me = c.me();
        World.Room r = w.rooms.get(q.s("liveid"));
        if (r == null || r.anchorId != q.l("zuid")) {
            return rsp.set("retCode", LiveService.ERR_NO_ROOM).bytes();
        }
        long now = System.currentTimeMillis() / 1000;
        Proto.B info = rsp.newOf("newWidgetInfo").set("pullInterval", WIDGET_PULL_INTERVAL);
        List<Proto.B> gifts = new ArrayList<>();
        for (World.Envelope e : w.envelopes.values()) {
            World.User from = w.user(e.from);
            if (!e.roomId.equals(r.liveId) || e.shares.isEmpty() || from == null || me != null && e.grabbed.containsKey(me.id)) {
                continue;
            }
            byte[] ext = Proto.build("LiveCommon.WidgetGift").set("uuid", from.id).set("redEnvelopId", e.id)
                    .set("gemcnt", e.gems).set("msg_body", e.msg).set("nickname", from.nickname).set("level", from.level)
                    .set("avatar", from.avatar).set("widget_gift_type", WIDGET_ENVELOPE).bytes();
            // An envelope opens as it is sent: one sent earlier is reported as open now.
            gifts.add(Proto.build("LiveCommon.SuperGiftInfo").set("roomId", r.liveId).set("giftBeginTime", e.time / 1000)
                    .set("giftEndTime", Math.max(e.time / 1000, now)).set("giftExt", ext).set("currentTime", now));
        }
        if (!gifts.isEmpty()) {
            Proto.B item = info.newOf("widgetItem").set("widgetID", WIDGET_ENVELOPE).set("position", WIDGET_POSITION_ENVELOPE);
            item.set("superGiftInfo", gifts);
            info.add("widgetItem", item);
        }
        World.Gift speedy = null;
        for (World.Gift g : w.gifts) {
            if (g.type == 0 && (speedy == null || g.price < speedy.price)) {
                speedy = g;
            }
        }
        if (speedy != null) {
            rsp.set("speedyGiftConfig", rsp.newOf("speedyGiftConfig").set("giftId", speedy.id));
        }
        return rsp.set("retCode", OK).set("newWidgetInfo", info).set("timestamp", System.currentTimeMillis()).bytes();
    }
}
