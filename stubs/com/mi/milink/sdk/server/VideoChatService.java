/*
 * Part of the server stand-in (see LiveServer): paid 1-on-1 video chat. A signed-in user applies to
 * be a video-chat anchor (zhibo.p2pliveuser.applyanchor: under review, 2) with a cover and videos,
 * changes that profile (setprofile), turns taking calls on or off (setavailstatus) and picks a
 * price from the fee list (zhibo.paychat.getfeelist, userfeesetting; a price may be set before the
 * application, as the apply page saves it first); getusercenter reads it all back. The anchor list (zhibo.p2plivelist.getanchorlist) holds the approved anchors (1) who take
 * calls; the recommended list (getrecommendlist) all approved anchors, the following list
 * (getfollowinglist) those the caller follows. A call (zhibo.paychat.invite) costs the anchor's price in diamonds, taken at once: with too
 * few it is refused (11010) and nothing is charged. A paid call is an order (sessionKey caller_createTime_callee) pushed to the
 * anchor (zhibo.push.paychatmsg, PayChatNotification with the order as PayChatInvitePushMsgExt); the anchor's reply
 * (zhibo.paychat.reply: 1 accept, 2 decline, which refunds the fee) is pushed to the caller; the order's card is a chat message (type 17, from the
 * caller, the order as its ext) kept up to date with it; zhibo.paychat.check reads the order back to either side, and
 * zhibo.live.hisroom tells whether a user is live now (type 10: in no room, free to take a call); a reply to an order not waiting is refused (20004). Requests not from the signed-in account they name are
 * refused (6006); a user who never applied is not a video-chat anchor (15013, and 20008 when
 * called); a second application is refused while one is under review (15014); an unknown fee 3001.
 * The seeded anchors 100002 and 100003 start as approved video-chat anchors taking calls.
 */
package com.mi.milink.sdk.server;

import com.evteria.live.proto.DateToPlay.DateToPlayProto;

final class VideoChatService {
    static final int OK = 0;
    static final int ERR_NO_LOGIN = 6006;
    static final int ERR_NOT_ANCHOR = 15013;
    static final int ERR_REVIEWING = 15014;
    static final int ERR_NO_FEE = 3001;
    static final int ERR_SELF = 11703;
    static final int ERR_NOT_CHAT_ANCHOR = 20008;
    static final int ERR_NOT_ENOUGH_DIAMONDS = 11010;
    static final int ERR_BAD_STATE = 20004;
    /** Seconds an anchor has to answer a call. */
    static final int ACK_SECONDS = 180;
    static final int APPROVED = 1;
    static final int REVIEWING = 2;
    /** The prices an anchor can pick: fee id, diamonds, seconds. */
    static final int[][] FEES = {{1, 30, 5 * 60}, {2, 60, 10 * 60}, {3, 150, 30 * 60}};

    /** A paid call: caller, callee, the price (fee id, diamonds, seconds), state (1 waiting, 2 accepted, 4 closed), times in ms. */
    static final class Order {
        String key;
        long caller;
        long callee;
        int[] fee;
        /** Of the price paid, the diamonds that came from the caller's virtual (gift) diamonds. */
        int paidVirtual;
        int status = 1;
        int closeType;
        long created;
        long accepted;
        long closed;
        /** The order card in the chat between the two (a type-17 message from the caller). */
        World.ChatMsg card;
        /** The rating each side gave the other (AssessReq), by the rater's uid. */
        final java.util.Map<Long, Proto.Obj> assessed = new java.util.HashMap<>();
    }

    private VideoChatService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.p2pliveuser.applyanchor", VideoChatService::apply);
        s.on("zhibo.p2pliveuser.setprofile", VideoChatService::setProfile);
        s.on("zhibo.p2pliveuser.setavailstatus", VideoChatService::setAvail);
        s.on("zhibo.p2pliveuser.getusercenter", VideoChatService::userCenter);
        s.on("zhibo.paychat.getfeelist", VideoChatService::feeList);
        s.on("zhibo.paychat.userfeesetting", VideoChatService::setFee);
        s.on("zhibo.p2plivelist.getanchorlist", VideoChatService::anchorList);
        s.on("zhibo.p2plivelist.getrecommendlist", VideoChatService::recommendList);
        s.on("zhibo.p2plivelist.getfollowinglist", VideoChatService::followingList);
        s.on("zhibo.paychat.invite", VideoChatService::invite);
        s.on("zhibo.paychat.reply", VideoChatService::reply);
        s.on("zhibo.paychat.check", VideoChatService::check);
        s.on("zhibo.live.hisroom", VideoChatService::hisRoom);
        s.on("zhibo.paychat.close", VideoChatService::close);
        s.on("zhibo.p2pliveassess.gettaginfo", VideoChatService::tagInfo);
        s.on("zhibo.p2pliveassess.assess", VideoChatService::assess);
        s.on("zhibo.p2pliveassess.getorderassessinfo", VideoChatService::orderAssessInfo);
        for (long uid : new long[]{100002L, 100003L}) {
            World.ChatAnchor a = new World.ChatAnchor();
            a.applyStatus = APPROVED;
            a.availStatus = 1;
            a.feeId = 1;
            a.cover = "http://localhost/p2p/cover_" + uid + ".jpg";
            s.world().chatAnchors.put(uid, a);
        }
    }

    private static int[] fee(int id) {
        for (int[] f : FEES) {
            if (f[0] == id) {
                return f;
            }
        }
        return null;
    }

    private static boolean caller(Call c, long uuid) {
        return c.isAccount() && uuid == c.uid();
    }

    static byte[] apply(Call c) throws Exception {
        DateToPlayProto.ApplyP2pLiveAnchorReq q = DateToPlayProto.ApplyP2pLiveAnchorReq.parseFrom(c.data);
        DateToPlayProto.ApplyP2pLiveAnchorRsp.Builder rsp = DateToPlayProto.ApplyP2pLiveAnchorRsp.newBuilder();
        if (!caller(c, q.getUuid())) {
            return rsp.setRetCode(ERR_NO_LOGIN).build().toByteArray();
        }
        World.ChatAnchor a = c.world.chatAnchors.get(c.uid());
        if (a != null && a.applyStatus != 0) {
            return rsp.setRetCode(ERR_REVIEWING).build().toByteArray();
        }
        if (a == null) {
            a = new World.ChatAnchor();
        }
        a.applyStatus = REVIEWING;
        a.cover = q.getProfile().getCover();
        a.video = q.getProfile().getVideo();
        a.gender = q.getProfile().getGender();
        a.auditVideo = q.getAuditVideo();
        c.world.chatAnchors.put(c.uid(), a);
        return rsp.setRetCode(OK).build().toByteArray();
    }

    static byte[] setProfile(Call c) throws Exception {
        DateToPlayProto.SetP2pLiveUserProfileReq q = DateToPlayProto.SetP2pLiveUserProfileReq.parseFrom(c.data);
        DateToPlayProto.SetP2pLiveUserProfileRsp.Builder rsp = DateToPlayProto.SetP2pLiveUserProfileRsp.newBuilder();
        if (!caller(c, q.getUuid())) {
            return rsp.setRetCode(ERR_NO_LOGIN).build().toByteArray();
        }
        World.ChatAnchor a = c.world.chatAnchors.get(c.uid());
        if (a == null || a.applyStatus == 0) {
            return rsp.setRetCode(ERR_NOT_ANCHOR).build().toByteArray();
        }
        if (q.getProfile().hasCover()) {
            a.cover = q.getProfile().getCover();
        }
        if (q.getProfile().hasVideo()) {
            a.video = q.getProfile().getVideo();
        }
        return rsp.setRetCode(OK).build().toByteArray();
    }

    static byte[] setAvail(Call c) throws Exception {
        DateToPlayProto.SetP2pLiveStatusReq q = DateToPlayProto.SetP2pLiveStatusReq.parseFrom(c.data);
        DateToPlayProto.SetP2pLiveStatusRsp.Builder rsp = DateToPlayProto.SetP2pLiveStatusRsp.newBuilder();
        if (!caller(c, q.getUuid())) {
            return rsp.setRetCode(ERR_NO_LOGIN).build().toByteArray();
        }
        World.ChatAnchor a = c.world.chatAnchors.get(c.uid());
        if (a == null || a.applyStatus == 0) {
            return rsp.setRetCode(ERR_NOT_ANCHOR).build().toByteArray();
        }
        a.availStatus = q.getAvailStatus() == 1 ? 1 : 0;
        return rsp.setRetCode(OK).build().toByteArray();
    }

    private static Proto.B feeInfo(Proto.B parent, String name, int[] f) {
        return parent.newOf(name).set("feeId", f[0]).set("gemCnt", f[1]).set("fee", f[1]).set("duration", f[2]);
    }

    static byte[] feeList(Call c) throws Exception {
        Proto.B rsp = Proto.build("VideoChat.PayChatGetFeeListRsp");
        Proto.B list = rsp.newOf("feeList").set("maxFeeId", FEES[FEES.length - 1][0]);
        for (int[] f : FEES) {
            list.add("feeInfos", feeInfo(list, "feeInfos", f));
        }
        return rsp.set("retCode", OK).set("feeList", list).bytes();
    }

    static byte[] setFee(Call c) throws Exception {
        Proto.Obj q = c.req("VideoChat.PayChatSetUserFeeReq");
        Proto.B rsp = Proto.build("VideoChat.PayChatSetUserFeeRsp");
        if (!caller(c, q.l("uuid"))) {
            return rsp.set("retCode", ERR_NO_LOGIN).bytes();
        }
        if (fee(q.i("feeId")) == null) {
            return rsp.set("retCode", ERR_NO_FEE).bytes();
        }
        World.ChatAnchor a = c.world.chatAnchors.computeIfAbsent(c.uid(), k -> new World.ChatAnchor());
        a.feeId = q.i("feeId");
        return rsp.set("retCode", OK).bytes();
    }

    static byte[] userCenter(Call c) throws Exception {
        Proto.Obj q = c.req("VideoChat.GetP2pLiveUserCenterReq");
        Proto.B rsp = Proto.build("VideoChat.GetP2pLiveUserCenterRsp");
        World.User u = c.world.user(q.l("uuid"));
        if (u == null) {
            return rsp.set("retCode", ERR_NOT_ANCHOR).bytes();
        }
        World.ChatAnchor a = c.world.chatAnchors.getOrDefault(u.id, new World.ChatAnchor());
        rsp.set("retCode", OK).set("nick", u.nickname).set("zhiboAvatar", u.avatar)
                .set("profile", rsp.newOf("profile").set("cover", a.cover).set("video", a.video).set("gender", a.gender))
                .set("auditProfile", rsp.newOf("auditProfile").set("coverStatus", 0).set("videoStatus", 0))
                .set("applyAnchorStatus", a.applyStatus).set("profileAuditStatus", 0)
                .set("availStatus", a.availStatus).set("isOnline", c.server.isOnline(u.id))
                .set("orderNum", a.orders).set("city", u.city).set("roomId", c.world.liveOf.getOrDefault(u.id, ""));
        int[] f = fee(a.feeId);
        if (f != null) {
            rsp.set("feeInfo", feeInfo(rsp, "feeInfo", f));
        }
        return rsp.bytes();
    }

    /** The approved anchors taking calls, of the gender asked (0 any), limit from start. */
    static byte[] anchorList(Call c) throws Exception {
        Proto.Obj q = c.req("VideoChat.GetP2pLiveAnchorReq");
        return page(c, "VideoChat.GetP2pLiveAnchorRsp", "anchorList", q, true, false).bytes();
    }

    /** The approved anchors (taking calls or not) of the gender asked, limit from start. */
    static byte[] recommendList(Call c) throws Exception {
        Proto.Obj q = c.req("VideoChat.GetP2pLiveRecommendListReq");
        return page(c, "VideoChat.GetP2pLiveRecommendListRsp", "recommendList", q, false, false).bytes();
    }

    /** The approved anchors the caller follows, limit from start. */
    static byte[] followingList(Call c) throws Exception {
        Proto.Obj q = c.req("VideoChat.GetP2pLiveFollowingListReq");
        return page(c, "VideoChat.GetP2pLiveFollowingListRsp", "followingList", q, false, true).bytes();
    }

    /** A page of approved anchors into the list field of the response, with the count taking calls. */
    private static Proto.B page(Call c, String type, String list, Proto.Obj q, boolean available, boolean followed) {
        Proto.B rsp = Proto.build(type);
        int start = q.i("start");
        int limit = q.i("limit") > 0 ? q.i("limit") : 20;
        int n = 0;
        int online = 0;
        for (java.util.Map.Entry<Long, World.ChatAnchor> e : c.world.chatAnchors.entrySet()) {
            World.ChatAnchor a = e.getValue();
            World.User u = c.world.user(e.getKey());
            if (a.applyStatus != APPROVED || (available && a.availStatus != 1) || u == null
                    || (followed && !c.world.follows(c.uid(), u.id)) || (q.i("gender") != 0 && u.gender != q.i("gender"))) {
                continue;
            }
            online += a.availStatus;
            if (n++ < start || n > start + limit) {
                continue;
            }
            rsp.add(list, rsp.newOf(list).set("zuid", u.id).set("nickname", u.nickname)
                    .set("avatar", u.avatar).set("gender", u.gender).set("imgUrl", a.cover).set("onlineStatus", a.availStatus)
                    .set("orderNum", a.orders).set("region", u.city)
                    .set("following", c.world.follows(c.uid(), u.id) ? 1 : 0)
                    .set("liveStatus", c.world.liveOf.containsKey(u.id) ? 1 : 0));
        }
        rsp.set("retCode", OK).set("nextStart", Math.min(n, start + limit)).set("hasMore", n > start + limit);
        return rsp.hasField("onlineAnchorNum") ? rsp.set("onlineAnchorNum", online) : rsp;
    }

    /** A call is paid from the caller's diamonds at the anchor's price; with too few it is refused. */
    static byte[] invite(Call c) throws Exception {
        Proto.Obj q = c.req("VideoChat.PayChatInviteReq");
        Proto.B rsp = Proto.build("VideoChat.PayChatInviteRsp");
        if (!caller(c, q.l("callerId"))) {
            return rsp.set("retCode", ERR_NO_LOGIN).bytes();
        }
        if (q.l("calledId") == c.uid()) {
            return rsp.set("retCode", ERR_SELF).bytes();
        }
        World.ChatAnchor a = c.world.chatAnchors.get(q.l("calledId"));
        if (a == null || a.applyStatus != APPROVED) {
            return rsp.set("retCode", ERR_NOT_CHAT_ANCHOR).bytes();
        }
        int[] f = fee(a.feeId);
        if (f == null) {
            return rsp.set("retCode", ERR_NO_FEE).bytes();
        }
        World.User me = c.me();
        if (me.diamonds + me.virtualDiamonds < f[1]) {
            return rsp.set("retCode", ERR_NOT_ENOUGH_DIAMONDS).set("usableGemCnt", me.diamonds + me.virtualDiamonds).bytes();
        }
        int fromVirtual = Math.min(me.virtualDiamonds, f[1]);
        me.virtualDiamonds -= fromVirtual;
        me.diamonds -= f[1] - fromVirtual;
        a.orders++;
        Order o = new Order();
        o.caller = c.uid();
        o.callee = q.l("calledId");
        o.fee = f;
        o.paidVirtual = fromVirtual;
        o.created = System.currentTimeMillis();
        o.key = o.caller + "_" + o.created + "_" + o.callee;
        c.world.payChats.put(o.key, o);
        pushOrder(c, o, o.callee);
        return rsp.set("retCode", OK).set("sessionKey", o.key).set("usableGemCnt", me.diamonds + me.virtualDiamonds)
                .set("userAssetTimestamp", System.currentTimeMillis()).set("createTime", o.created)
                .set("sessionStatus", o.status).set("lastUKStatus", o.status).set("firstUK", true).set("ackTime", ACK_SECONDS).bytes();
    }

    /** The order as the pushes carry it. */
    private static Proto.B orderExt(Call c, Order o) {
        World.User from = c.world.user(o.caller);
        World.User to = c.world.user(o.callee);
        Proto.B ext = Proto.build("VideoChat.PayChatInvitePushMsgExt");
        return ext.set("sessionKey", o.key).set("callerId", o.caller).set("calledId", o.callee)
                .set("callerNickName", from.nickname).set("calledNickName", to.nickname).set("callerAvatar", from.avatar)
                .set("calledAvatar", to.avatar).set("duration", o.fee[2]).set("leftTime", o.fee[2]).set("status", o.status)
                .set("lastUKStatus", o.status).set("firstUK", true).set("closeType", o.closeType).set("createTime", o.created)
                .set("acceptTime", o.accepted).set("acktime", ACK_SECONDS).set("msgTimestamp", System.currentTimeMillis())
                .set("feeInfo", feeInfo(ext, "feeInfo", o.fee));
    }

    /** The order's card in the two's chat, from the caller, kept up to date with the order; new, it is pushed to the anchor. */
    private static void postCard(Call c, Order o) {
        if (o.card == null) {
            o.card = new World.ChatMsg();
            o.card.seq = c.world.nextSeq();
            o.card.from = o.caller;
            o.card.to = o.callee;
            o.card.type = 17;
            o.card.body = "[1对1视频聊天]";
            o.card.time = o.created;
            o.card.cid = o.created;
            o.card.ext = orderExt(c, o).bytes();
            c.world.chats.add(o.card);
            o.card.pushed = c.server.isOnline(o.callee);
            c.server.push(o.callee, "zhibo.chat.pushMsg", Proto.build(ChatService.MSG + "ChatMessagePush")
                    .set("chat_msg", ChatService.message(o.card)).bytes());
        }
        o.card.ext = orderExt(c, o).bytes();
    }

    private static void pushOrder(Call c, Order o, long to) {
        postCard(c, o);
        c.server.push(to, "zhibo.push.paychatmsg", Proto.build("VideoChat.PayChatNotification").set("type", o.status)
                .set("ext", okio.ByteString.of(orderExt(c, o).bytes())).set("timestamp", System.currentTimeMillis()).bytes());
    }

    /** The called anchor accepts (1) or declines (2) a waiting call; the caller is told. */
    static byte[] reply(Call c) throws Exception {
        Proto.Obj q = c.req("VideoChat.PayChatReplyReq");
        Proto.B rsp = Proto.build("VideoChat.PayChatReplyRsp");
        Order o = c.world.payChats.get(q.s("sessionKey"));
        if (!c.isAccount() || o == null || o.callee != c.uid()) {
            return rsp.set("retCode", ERR_NO_LOGIN).bytes();
        }
        if (o.status != 1) {
            return rsp.set("retCode", ERR_BAD_STATE).set("sessionKey", o.key).set("sessionStatus", o.status)
                    .set("lastUKStatus", o.status).set("firstUK", true).set("closeType", o.closeType).bytes();
        }
        if (q.i("replyOperator") == 1) {
            o.status = 2;
            o.accepted = System.currentTimeMillis();
        } else {
            o.status = 4;
            o.closeType = com.evteria.live.proto.VideoChat.CloseType.CALLEDCANCEL.getValue();
            // A declined call is refunded, to the kinds of diamonds it was paid from.
            World.User caller = c.world.user(o.caller);
            caller.virtualDiamonds += o.paidVirtual;
            caller.diamonds += o.fee[1] - o.paidVirtual;
        }
        pushOrder(c, o, o.caller);
        return rsp.set("retCode", OK).set("sessionKey", o.key).set("sessionStatus", o.status).set("lastUKStatus", o.status)
                .set("firstUK", true).set("closeType", o.closeType).set("duration", o.fee[2]).set("leftTime", o.fee[2])
                .set("ackTime", ACK_SECONDS).set("acceptTime", o.accepted).set("createTime", o.created).bytes();
    }

    /** The order as it stands, for the caller or the anchor. */
    static byte[] check(Call c) throws Exception {
        Proto.Obj q = c.req("VideoChat.PayChatCheckReq");
        Proto.B rsp = Proto.build("VideoChat.PayChatCheckRsp");
        Order o = c.world.payChats.get(q.s("sessionKey"));
        if (!c.isAccount() || o == null || (o.caller != c.uid() && o.callee != c.uid())) {
            return rsp.set("retCode", ERR_NO_LOGIN).bytes();
        }
        return rsp.set("retCode", OK).set("sessionKey", o.key).set("sessionStatus", o.status).set("closeType", o.closeType)
                .set("lastUKStatus", o.status).set("firstUK", true).set("duration", (long) o.fee[2])
                .set("totalTicket", (long) o.fee[1]).set("giftTicket", 0L).set("consumGemCnt", (long) o.fee[1]).bytes();
    }

    /** The room the user is live in now; 10 when none (free to take a call). */
    static byte[] hisRoom(Call c) throws Exception {
        Proto.Obj q = c.req("User.HisRoomReq");
        World.Room r = c.world.currentRoom(q.l("zuid"));
        Proto.B rsp = Proto.build("User.HisRoomRsp").set("retCode", OK);
        return (r == null ? rsp.set("type", 10) : rsp.set("liveId", r.liveId).set("type", r.type)).bytes();
    }

    /** Either side ends the call (or cancels it): the order is closed with the reason given and the other side is told. */
    static byte[] close(Call c) throws Exception {
        Proto.Obj q = c.req("VideoChat.PayChatCloseReq");
        Proto.B rsp = Proto.build("VideoChat.PayChatCloseRsp");
        Order o = c.world.payChats.get(q.s("sessionKey"));
        if (!c.isAccount() || o == null || (o.caller != c.uid() && o.callee != c.uid())) {
            return rsp.set("retCode", ERR_NO_LOGIN).bytes();
        }
        if (o.status != 4) {
            o.status = 4;
            o.closeType = q.i("type");
            o.closed = System.currentTimeMillis();
            pushOrder(c, o, o.caller == c.uid() ? o.callee : o.caller);
        }
        return rsp.set("retCode", OK).set("sessionStatus", o.status).set("closeType", o.closeType).set("lastUKStatus", o.status)
                .set("firstUK", true).set("startTime", o.accepted).set("acceptTime", o.accepted).set("closeTime", o.closed).bytes();
    }

    /** The impressions a rating can pick: fuc 1 the good ones, 2 the bad ones (id, name). */
    static final Object[][][] TAGS = {{{1, "颜值高"}, {2, "声音好听"}, {3, "有趣"}}, {{11, "不说话"}, {12, "态度差"}}};

    static byte[] tagInfo(Call c) throws Exception {
        Proto.B rsp = Proto.build("VideoChat.GetTagInfoRsp").set("retCode", OK);
        for (int fuc = 0; fuc < TAGS.length; fuc++) {
            Proto.B info = Proto.build("VideoChat.FucInfo").set("fucId", fuc + 1);
            for (Object[] t : TAGS[fuc]) {
                info.add("tagInfos", Proto.build("VideoChat.TagInfo").set("tagId", t[0]).set("tagName", t[1]));
            }
            rsp.add("fucInfos", info);
        }
        return rsp.bytes();
    }

    /** One side of a closed order rates the other, once. */
    static byte[] assess(Call c) throws Exception {
        Proto.Obj q = c.req("VideoChat.AssessReq");
        Order o = c.world.payChats.get(q.s("orderId"));
        boolean party = o != null && ((o.caller == c.uid() && o.callee == q.l("assessTo")) || (o.callee == c.uid() && o.caller == q.l("assessTo")));
        int code = !c.isAccount() || q.l("assessFrom") != c.uid() || !party ? ERR_NO_LOGIN
                : o.status != 4 || o.assessed.containsKey(c.uid()) ? ERR_BAD_STATE : OK;
        if (code == OK) {
            o.assessed.put(c.uid(), q);
        }
        return Proto.build("VideoChat.AssessRsp").set("retCode", code).bytes();
    }

    static byte[] orderAssessInfo(Call c) throws Exception {
        Proto.Obj q = c.req("VideoChat.GetOrderAssessInfoReq");
        Order o = c.world.payChats.get(q.s("orderId"));
        return Proto.build("VideoChat.GetOrderAssessInfoRsp").set("retCode", OK).set("isAssess", o != null && o.assessed.containsKey(c.uid())).bytes();
    }
}
