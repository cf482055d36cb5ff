/*
 * Part of the server stand-in (see LiveServer): short and long videos. Short videos are the video
 * feeds of the World: published over HTTP (/smallvideo/upload, after the KS3 upload of the file),
 * paged in the vertical pager (/smallvideo/pager: the newest videos with the live rooms among
 * them, or those of the users followed; one video's detail in /smallvideo/detail; a like given or
 * taken back in /smallvideo/count/update; its comments, newest first, in /smallvideo/comment/list) and in the small-video channels (zhibo.recommend.videolist,
 * videosublist; the liked ones in videolike). A gift on a video (zhibo.mall.buyVideoGift) is bought
 * as a room gift is (GiftService) and listed with the video's messages (zhibo.pull.videomsgv2); its
 * tickets count as the video's income
 * (zhibo.bank.queryVideoIncomeRecord, getVideoIncomeDetail). Long videos are the World's articles:
 * their info, plays and shares, collections, and each user's list (zhibo.feeds.*; a like is
 * zhibo.feeds.like, FeedsService; the liked ones in zhibo.recommend.mvlike). HTTP answers come in
 * the default host's envelope ({"code": 0, "msg": ..., "data": ...}); the HTTP caller is the
 * account named by the common parameters uuid and st (its pass token).
 */
package com.mi.milink.sdk.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class VideoService {
    static final int OK = 0;
    static final int ERR_NO_FEED = 8001;
    static final int ERR_LOGIN = 8002;
    static final int ERR_PARAM = 8004;

    /** The app's content type of a long video, and the pager's item types of a video and a live room. */
    static final int FEED_TYPE_ARTICLE = 7;
    static final int ITEM_VIDEO = 1000;
    static final int ITEM_LIVE = 1001;

    static final int PAGE = 10;

    private VideoService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.recommend.videolist", c -> waterfall(c, "CommonChannel.GetWaterfallListReq", "CommonChannel.GetWaterfallListRsp"));
        s.on("zhibo.recommend.videosublist", c -> waterfall(c, "CommonChannel.GetWaterfallSubListReq", "CommonChannel.GetWaterfallSubListRsp"));
        s.on("zhibo.recommend.videolike", c -> liked(c, false));
        s.on("zhibo.recommend.mvlike", c -> liked(c, true));
        s.on("zhibo.mall.getVideoGiftList", VideoService::giftList);
        s.on("zhibo.mall.buyVideoGift", VideoService::buyGift);
        s.on("zhibo.pull.videomsgv2", VideoService::videoMessages);
        s.on("zhibo.bank.queryVideoIncomeRecord", VideoService::incomeRecord);
        s.on("zhibo.bank.getVideoIncomeDetail", VideoService::incomeDetail);
        s.on("zhibo.feeds.getArticleInfo", VideoService::articleInfo);
        s.on("zhibo.feeds.userPageArticleList", VideoService::userArticles);
        s.on("zhibo.feeds.createCollection", c -> collect(c, true));
        s.on("zhibo.feeds.deleteCollection", c -> collect(c, false));
        s.on("zhibo.feeds.getCollectionList", VideoService::collections);
        s.on("zhibo.feeds.set_stat_info", VideoService::statInfo);
        s.on("zhibo.feeds.set_share_count", VideoService::shareCount);
        s.http().on("/smallvideo/upload", VideoService::upload);
        s.http().on("/smallvideo/pager", VideoService::pager);
        s.http().on("/smallvideo/detail", VideoService::detail);
        s.http().on("/smallvideo/count/update", VideoService::updateCount);
        s.http().on("/smallvideo/comment/list", VideoService::comments);
    }

    /** A video feed or a long video. */
    static World.Feed find(World w, String id) {
        World.Feed f = id == null ? null : w.feeds.get(id);
        return f != null ? f : id == null ? null : w.articles.get(id);
    }

    /** The short videos, newest first. */
    static List<World.Feed> videos(World w, java.util.function.Predicate<World.Feed> filter) {
        return w.feedsPage(f -> f.type == 1 && filter.test(f), 0, 0, Integer.MAX_VALUE);
    }

    /** A video of a channel list (CommonChannel.VideoData), as a list element (data type 4). */
    static Proto.B element(Proto.B list, String field, World w, World.Feed f, long viewer) {
        Proto.B e = list.newOf(field);
        Proto.B v = Proto.build("CommonChannel.VideoData").set("feedId", f.id).opt("title", f.type == 2 ? f.title : f.text)
                .opt("coverUrl", f.cover).opt("playUrl", f.urls.isEmpty() ? "" : f.urls.get(0)).opt("width", f.width)
                .opt("height", f.height).opt("likeCount", (long) f.likes.size()).opt("isLiked", f.likes.contains(viewer))
                .opt("commentCnt", (long) f.comments.size()).opt("shareCnt", (long) f.shares).opt("city", f.city)
                .opt("jumpUri", "walilive://feeds/detail?feedid=" + f.id);
        World.User u = w.user(f.owner);
        if (u != null) {
            v.set("user", v.newOf("user").set("zuid", u.id).opt("avatar", u.avatar).opt("nickname", u.nickname)
                    .opt("sign", u.sign).opt("gender", u.gender).opt("level", u.level)
                    .opt("fansCount", w.followersOf(u.id).size()));
        }
        return e.set("data_type", 4).set("data", v.bytes());
    }

    /**
     * A page of a small-video channel: the short videos, newest first. The cursor (param) is the
     * creation time of the last one given; oper type 1 loads more from it, 0 and 2 start again.
     */
    static byte[] waterfall(Call c, String reqType, String rspType) throws Exception {
        Proto.Obj q = c.req(reqType);
        World w = c.world;
        byte[] param = q.bytes("param");
        long before = q.i("oper_type") == 1 && param != null && param.length == 8 ? ByteBuffer.wrap(param).getLong() : 0;
        List<World.Feed> all = w.feedsPage(f -> f.type == 1, before, 0, PAGE + 1);
        List<World.Feed> page = all.size() > PAGE ? all.subList(0, PAGE) : all;
        Proto.B rsp = Proto.build(rspType).set("ret", OK).set("has_more", all.size() > PAGE);
        for (World.Feed f : page) {
            rsp.add("elem", element(rsp, "elem", w, f, c.uid()));
        }
        long cursor = page.isEmpty() ? before : page.get(page.size() - 1).createTime;
        return rsp.set("param", ByteBuffer.allocate(8).putLong(cursor).array()).bytes();
    }

    /** The short videos (or, for mv, the long videos) uid liked, from the start-th on. */
    static byte[] liked(Call c, boolean mv) throws Exception {
        Proto.Obj q = c.req("CommonChannel.GetLikedVideoReq");
        World w = c.world;
        long uid = q.l("uid");
        List<World.Feed> found = new ArrayList<>();
        for (World.Feed f : mv ? w.articles.values() : videos(w, f -> true)) {
            if (f.likes.contains(uid)) {
                found.add(f);
            }
        }
        int start = (int) Math.min(Math.max(0, q.l("start")), found.size());
        int end = Math.min(found.size(), start + PAGE);
        Proto.B rsp = Proto.build("CommonChannel.GetLikedVideoRsp").set("ret", w.user(uid) == null ? ERR_PARAM : OK);
        for (World.Feed f : found.subList(start, end)) {
            rsp.add("elem", element(rsp, "elem", w, f, c.uid()));
        }
        return rsp.set("next_start", end < found.size() ? (long) end : 0L).bytes();
    }

    /** The gifts a video can be given: the small ones (type 0), cheapest first, one of each. */
    static byte[] giftList(Call c) throws Exception {
        Proto.B rsp = Proto.build("Gift.GetVideoGiftListRsp");
        World.Gift shown = null;
        for (World.Gift g : c.world.gifts) {
            if (g.type == 0) {
                rsp.add("giftIds", rsp.newOf("giftIds").set("giftId", g.id).set("gear", 1));
                shown = shown == null ? g : shown;
            }
        }
        return rsp.set("retCode", OK).opt("showGiftName", shown == null ? "" : shown.name).opt("showGiftPicUrl", "").bytes();
    }

    /** A gift for a video: bought as a room gift is, its tickets going to the video's income. */
    static byte[] buyGift(Call c) throws Exception {
        Proto.Obj q = c.req("Gift.BuyGiftReq");
        World.Feed f = c.world.feeds.get(q.s("videoId"));
        if (f == null || f.type != 1 || f.owner != q.l("receiverId")) {
            return Proto.build("Gift.BuyGiftRsp").set("retCode", GiftService.ERR_NO_RECEIVER).bytes();
        }
        int before = c.world.user(f.owner).tickets;
        byte[] rsp = GiftService.buy(c);
        f.tickets += c.world.user(f.owner).tickets - before;
        if (Proto.parse("Gift.BuyGiftRsp", rsp).i("retCode") == OK) {
            f.gifts.add(new long[]{c.uid(), q.i("giftId"), Math.max(1, q.has("giftCount") ? q.i("giftCount") : q.i("count")), System.currentTimeMillis()});
        }
        return rsp;
    }

    /** The messages of a short video (its gifts, type 302), a page of them from the offset asked. */
    static byte[] videoMessages(Call c) throws Exception {
        Proto.Obj q = c.req("LiveMessage.VideoReplayMessageV2Request");
        World.Feed f = c.world.feeds.get(q.s("video_id"));
        Proto.B rsp = Proto.build("LiveMessage.VideoReplayMessageV2Response");
        if (f == null) {
            return rsp.set("ret_code", ERR_PARAM).set("error_msg", "no such video").bytes();
        }
        int start = Math.min(Math.max(0, q.i("offset")), f.gifts.size());
        int end = Math.min(f.gifts.size(), start + Math.max(1, q.i("limit")));
        for (long[] g : f.gifts.subList(start, end)) {
            World.User from = c.world.user(g[0]);
            World.Gift gift = c.world.gift((int) g[1]);
            rsp.add("video_messages", rsp.newOf("video_messages").set("msg_type", 302).opt("from_user", g[0])
                    .opt("from_user_nick_name", from == null ? "" : from.nickname).opt("timestamp", g[3])
                    .opt("msg_body", gift == null ? "" : gift.name + " x" + g[2])
                    .opt("msg_ext", Proto.build("LiveMessage.GiftMessage").set("giftId", (int) g[1])
                            .set("batch_count", (int) g[2]).bytes()));
        }
        return rsp.set("ret_code", OK).set("has_more", end < f.gifts.size()).bytes();
    }

    /** The income of the user's short videos: the tickets they got, how many were published and got gifts. */
    static byte[] incomeRecord(Call c) throws Exception {
        Proto.Obj q = c.req("shortvideos.QueryVideoIncomeRecordReq");
        Proto.B rsp = Proto.build("shortvideos.QueryVideoIncomeRecordRsp");
        World.User me = c.me();
        if (!c.isAccount() || q.l("uuid") != c.uid()) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        List<World.Feed> mine = videos(c.world, f -> f.owner == me.id);
        int income = 0;
        int gifted = 0;
        for (World.Feed f : mine) {
            income += f.tickets;
            gifted += f.tickets > 0 ? 1 : 0;
        }
        return rsp.set("retCode", OK).opt("totalIncome", (double) income).opt("totalWithdrawCnt", 0.0)
                .opt("publishVideoCnt", mine.size()).opt("receiveGiftVideoCnt", gifted).opt("userAvatar", me.avatar)
                .opt("userNickname", me.nickname).bytes();
    }

    /** The user's short videos with their income: type 2 by income (most first), else newest first. */
    static byte[] incomeDetail(Call c) throws Exception {
        Proto.Obj q = c.req("shortvideos.GetVideoIncomeDetailReq");
        Proto.B rsp = Proto.build("shortvideos.GetVideoIncomeDetailRsp");
        if (!c.isAccount() || q.l("uuid") != c.uid()) {
            return rsp.set("retCode", ERR_LOGIN).bytes();
        }
        List<World.Feed> mine = new ArrayList<>(videos(c.world, f -> f.owner == c.uid()));
        if (q.i("type") == 2) {
            mine.sort((a, b) -> b.tickets - a.tickets);
        }
        int from = Math.min(Math.max(0, q.i("offset")), mine.size());
        int to = Math.min(mine.size(), from + (q.i("limit") <= 0 ? PAGE : q.i("limit")));
        for (World.Feed f : mine.subList(from, to)) {
            Proto.B d = rsp.newOf("details").set("income", f.tickets);
            d.set("info", d.newOf("info").set("feed_id", f.id).set("id", f.owner).set("type", 6)
                    .set("url", f.urls.isEmpty() ? "" : f.urls.get(0)).set("cover_page", f.cover).set("desc", f.text)
                    .set("title", f.title).set("create_time", f.createTime).set("view_count", f.views)
                    .set("width", f.width).set("height", f.height).set("duration", f.duration)
                    .set("share_url", "walilive://feeds/detail?feedid=" + f.id));
            d.set("statInfo", d.newOf("statInfo").set("feedId", f.id).opt("shareCnt", (long) f.shares)
                    .opt("likeCnt", (long) f.likes.size()).opt("commentCnt", (long) f.comments.size())
                    .opt("viewerCnt", (long) f.views).opt("isLike", f.likes.contains(c.uid())));
            rsp.add("details", d);
        }
        return rsp.set("retCode", OK).set("hasMore", to < mine.size()).bytes();
    }

    /** A long video as a feed (Feeds.FeedInfo) with its article detail, as viewer sees it. */
    static Proto.B article(Proto.B into, World w, World.Feed f, long viewer) {
        Views.feedInfo(into, w, f, viewer);
        World.User owner = w.user(f.owner);
        Proto.B content = into.newOf("feedContent");
        Proto.B ugc = content.newOf("ugcFeed").set("type", FEED_TYPE_ARTICLE).opt("desc", f.text).opt("tiltle", f.title)
                .opt("view_count", f.views).opt("share_count", (long) f.shares).opt("cover_page", f.cover);
        if (owner != null) {
            ugc.opt("host_user_info", Views.userShow(ugc.newOf("host_user_info"), owner));
        }
        Proto.B detail = content.newOf("articleDetail").set("articleId", f.id).set("totalTime", f.duration)
                .set("baTitle", f.title).set("coverUrl", f.cover).set("coverWidth", f.width).set("coverHeight", f.height)
                .set("viewerCnt", f.views).set("desc", f.text).set("saveCnt", f.collectedBy.size())
                .set("commentCnt", f.comments.size()).set("sharedCnt", f.shares).set("status", "PASSED")
                .set("shareUrl", "walilive://feeds/detail?feedid=" + f.id).set("isCollected", f.collectedBy.contains(viewer))
                .set("isFollowed", w.follows(viewer, f.owner));
        for (int i = 0; i < f.urls.size(); i++) {
            detail.add("videoList", detail.newOf("videoList").set("videoId", f.id + "_" + (i + 1)).set("url", f.urls.get(i))
                    .set("duration", f.duration).set("title", f.title).set("create_time", f.createTime));
        }
        return into.set("type", FEED_TYPE_ARTICLE).set("feedContent", content.set("feedType", FEED_TYPE_ARTICLE)
                .set("ugcFeed", ugc).set("articleDetail", detail));
    }

    static byte[] articleInfo(Call c) throws Exception {
        Proto.Obj q = c.req("Article.GetArticleInfoRequest");
        World.Feed f = c.world.articles.get(q.s("articleId"));
        Proto.B rsp = Proto.build("Article.GetArticleInfoResponse");
        if (f == null) {
            return rsp.set("ret", ERR_NO_FEED).bytes();
        }
        return rsp.set("ret", OK).set("feedInfo", article(rsp.newOf("feedInfo"), c.world, f, c.uid())).bytes();
    }

    /** A user's long videos created before timestamp (0 for the newest). */
    static byte[] userArticles(Call c) throws Exception {
        Proto.Obj q = c.req("Article.GetUserPageArticleListRequest");
        World w = c.world;
        long owner = q.l("userId");
        long before = q.l("timestamp");
        List<World.Feed> page = new ArrayList<>();
        for (World.Feed f : w.articles.values()) {
            if (f.owner == owner && (before <= 0 || f.createTime < before)) {
                page.add(f);
            }
        }
        page.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        page = page.size() > PAGE ? new ArrayList<>(page.subList(0, PAGE)) : page;
        Proto.B rsp = Proto.build("Article.GetUserPageArticleListResponse").set("ret", w.user(owner) == null ? ERR_PARAM : OK);
        for (World.Feed f : page) {
            rsp.add("feedInfoList", article(rsp.newOf("feedInfoList"), w, f, c.uid()));
        }
        return rsp.set("timestamp", page.isEmpty() ? before : page.get(page.size() - 1).createTime).bytes();
    }

    static byte[] collect(Call c, boolean add) throws Exception {
        Proto.Obj q = c.req(add ? "Article.CreateCollectionRequest" : "Article.DeleteCollectionRequest");
        Proto.B rsp = Proto.build(add ? "Article.CreateCollectionResponse" : "Article.DeleteCollectionResponse");
        if (!c.isAccount() || q.l("uid") != c.uid()) {
            return rsp.set("err_code", ERR_LOGIN).bytes();
        }
        World.Feed f = c.world.articles.get(q.s("feed_id"));
        if (f == null) {
            return rsp.set("err_code", ERR_NO_FEED).bytes();
        }
        if (add) {
            f.collectedBy.add(c.uid());
        } else {
            f.collectedBy.remove(c.uid());
        }
        return rsp.set("err_code", OK).bytes();
    }

    static byte[] collections(Call c) throws Exception {
        Proto.Obj q = c.req("Article.GetCollectionListRequest");
        Proto.B rsp = Proto.build("Article.GetCollectionListResponse");
        if (!c.isAccount() || q.l("uid") != c.uid()) {
            return rsp.set("err_code", ERR_LOGIN).bytes();
        }
        for (World.Feed f : c.world.articles.values()) {
            World.User u = c.world.user(f.owner);
            if (f.collectedBy.contains(c.uid())) {
                rsp.add("collection_list", rsp.newOf("collection_list").set("feed_id", f.id).set("title", f.title)
                        .set("cover_url", f.cover).set("play_times", f.views).set("commont_cnt", f.comments.size())
                        .set("collection_cnt", f.collectedBy.size()).set("duration", f.duration).set("uid", f.owner)
                        .set("nickname", u == null ? "" : u.nickname).set("avatar", u == null ? 0L : u.avatar));
            }
        }
        return rsp.set("err_code", OK).bytes();
    }

    /** A view (type 2) or a play (type 7) of a video or long video counts once more. */
    static byte[] statInfo(Call c) throws Exception {
        Proto.Obj q = c.req("Feeds.SetFeedsStatInfoReq");
        World.Feed f = find(c.world, q.s("feed_id"));
        Proto.B rsp = Proto.build("Feeds.SetFeedsStatInfoResp");
        if (f == null) {
            return rsp.set("code", ERR_NO_FEED).bytes();
        }
        f.views++;
        return rsp.set("code", OK).opt("viewcount", (long) f.views).bytes();
    }

    static byte[] shareCount(Call c) throws Exception {
        Proto.Obj q = c.req("Feeds.SetShareCountRequest");
        World.Feed f = find(c.world, q.s("feed_id"));
        Proto.B rsp = Proto.build("Feeds.SetShareCountResponse");
        if (f == null) {
            return rsp.set("err_code", ERR_NO_FEED).bytes();
        }
        f.shares++;
        return rsp.set("err_code", OK).bytes();
    }

    // ---- HTTP ----

    private static ServerHttp.Reply reply(int code, String msg, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return new ServerHttp.Reply(200, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The account that asks: the user named by uuid whose pass token is st; null for a guest. */
    static World.User caller(World w, ServerHttp.Request r) {
        World.User u;
        try {
            u = w.user(Long.parseLong(r.query.getOrDefault("uuid", "0")));
        } catch (NumberFormatException e) {
            return null;
        }
        return u != null && !u.anonymous && u.passToken != null && u.passToken.equals(r.query.get("st")) ? u : null;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Publishes a short video of the account from the addresses its KS3 upload gave. */
    static ServerHttp.Reply upload(World w, ServerHttp.Request r) {
        World.User me = caller(w, r);
        JsonObject q = new JsonParser().parse(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
        if (me == null || !String.valueOf(me.id).equals(text(q, "userId"))) {
            return reply(ERR_LOGIN, "not signed in", null);
        }
        if (text(q, "videoUrl").isEmpty()) {
            return reply(ERR_PARAM, "no video", null);
        }
        World.Feed f = w.newFeed(me.id, 1, text(q, "title"));
        f.urls.add(text(q, "videoUrl"));
        f.cover = text(q, "imageUrl");
        f.city = text(q, "city");
        f.width = q.has("width") ? q.get("width").getAsInt() : 0;
        f.height = q.has("height") ? q.get("height").getAsInt() : 0;
        f.duration = q.has("duration") ? q.get("duration").getAsLong() : 0;
        return reply(OK, "ok", null);
    }

    /** The owner of a video as the pager shows one. */
    private static JsonObject owner(World w, World.User u, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("zuid", u.id);
        o.addProperty("avatar", u.avatar);
        o.addProperty("nickName", u.nickname);
        o.addProperty("sign", u.sign);
        o.addProperty("level", u.level);
        o.addProperty("vipLevel", 0);
        o.addProperty("isLiving", w.currentRoom(u.id) != null);
        o.addProperty("followed", w.follows(viewer, u.id));
        return o;
    }

    private static JsonObject item(int type, JsonObject item) {
        JsonObject o = new JsonObject();
        o.addProperty("itemType", type);
        o.add("item", item);
        o.addProperty("delay", 3000);
        return o;
    }

    /**
     * A page of the short-video pager: type 1 the videos of the users followed, else all (with,
     * on the first page, the live rooms among them); videoId asks for that one video. Paged by
     * the creation time (timestamp) of the last video given.
     */
    static ServerHttp.Reply pager(World w, ServerHttp.Request r) {
        World.User me = caller(w, r);
        long viewer = me == null ? 0 : me.id;
        boolean follow = "1".equals(r.query.get("type"));
        String only = r.query.getOrDefault("videoId", "");
        long before;
        try {
            before = Long.parseLong(r.query.getOrDefault("timestamp", "0"));
        } catch (NumberFormatException e) {
            before = 0;
        }
        List<World.Feed> all = w.feedsPage(f -> f.type == 1 && (only.isEmpty() || only.equals(f.id))
                && (!follow || w.follows(viewer, f.owner)), before, 0, PAGE + 1);
        List<World.Feed> page = all.size() > PAGE ? all.subList(0, PAGE) : all;
        JsonArray items = new JsonArray();
        if (!follow && only.isEmpty() && before <= 0) {
            for (World.Room room : w.liveRooms()) {
                World.User u = w.user(room.anchorId);
                JsonObject live = new JsonObject();
                live.addProperty("id", room.liveId);
                live.addProperty("coverUrl", room.coverUrl);
                live.addProperty("title", room.title);
                live.addProperty("contentUrl", Views.streamUrl(room));
                live.addProperty("viewCount", room.viewers.size());
                live.addProperty("timestamp", room.createTime);
                live.addProperty("schema", "walilive://room/join?liveid=" + room.liveId + "&playerid=" + room.anchorId);
                live.add("ownerUserInfo", owner(w, u, viewer));
                items.add(item(ITEM_LIVE, live));
            }
        }
        for (World.Feed f : page) {
            World.User u = w.user(f.owner);
            JsonObject v = new JsonObject();
            v.addProperty("id", f.id);
            v.addProperty("descId", f.id);
            v.addProperty("coverUrl", f.cover);
            v.addProperty("width", f.width);
            v.addProperty("height", f.height);
            v.addProperty("title", f.title);
            v.addProperty("desc", f.text);
            v.addProperty("ticketCount", f.tickets);
            v.addProperty("likeCount", f.likes.size());
            v.addProperty("commentCount", f.comments.size());
            v.addProperty("liked", f.likes.contains(viewer));
            v.addProperty("timestamp", f.createTime);
            v.addProperty("location", f.city);
            v.addProperty("shareCount", f.shares);
            v.addProperty("contentUrl", f.urls.isEmpty() ? "" : f.urls.get(0));
            v.addProperty("shareUrl", "walilive://feeds/detail?feedid=" + f.id);
            v.addProperty("viewCount", f.views);
            v.addProperty("duration", f.duration);
            if (u != null) {
                v.add("ownerUserInfo", owner(w, u, viewer));
            }
            items.add(item(ITEM_VIDEO, v));
        }
        JsonObject data = new JsonObject();
        data.addProperty("timestamp", page.isEmpty() ? before : page.get(page.size() - 1).createTime);
        data.addProperty("more", all.size() > PAGE);
        data.add("pageItems", items);
        return reply(OK, "ok", data);
    }

    /** One short video: its id, time, plays and author. */
    static ServerHttp.Reply detail(World w, ServerHttp.Request r) {
        World.Feed f = w.feeds.get(r.query.getOrDefault("videoId", ""));
        if (f == null || f.type != 1) {
            return reply(ERR_PARAM, "no such video", null);
        }
        JsonObject user = new JsonObject();
        user.addProperty("userId", f.owner);
        JsonObject v = new JsonObject();
        v.addProperty("videoId", f.id);
        v.addProperty("videoCreateTime", f.createTime);
        v.addProperty("playCount", f.views);
        v.add("videoUserItemEntity", user);
        JsonObject data = new JsonObject();
        data.add("videoItemEntity", v);
        return reply(OK, "ok", data);
    }

    /** A like counter of a short video (type 1) moved by the caller: count 1 likes it, -1 takes the like back. */
    static ServerHttp.Reply updateCount(World w, ServerHttp.Request r) throws Exception {
        Map<String, String> q = new HashMap<>(r.query);
        for (String pair : new String(r.body == null ? new byte[0] : r.body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        World.User me = caller(w, r);
        World.Feed f = w.feeds.get(q.getOrDefault("videoId", ""));
        if (me == null || !String.valueOf(me.id).equals(q.get("userId"))) {
            return reply(ERR_LOGIN, "not signed in", null);
        }
        if (f == null || f.type != 1 || !"1".equals(q.get("type"))) {
            return reply(ERR_PARAM, "no such video or counter", null);
        }
        if ("1".equals(q.get("count"))) {
            f.likes.add(me.id);
        } else if ("-1".equals(q.get("count"))) {
            f.likes.remove(me.id);
        }
        return reply(OK, "ok", null);
    }

    /** A page (from 1) of a short video's comments, newest first; nextPageIndex -1 on the last. */
    static ServerHttp.Reply comments(World w, ServerHttp.Request r) {
        World.Feed f = w.feeds.get(r.query.getOrDefault("videoId", ""));
        if (f == null || f.type != 1) {
            return reply(ERR_PARAM, "no such video", null);
        }
        int page;
        int size;
        try {
            page = Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
            size = Math.max(1, Integer.parseInt(r.query.getOrDefault("pageSize", "20")));
        } catch (NumberFormatException e) {
            return reply(ERR_PARAM, "bad page", null);
        }
        List<World.Comment> all = new ArrayList<>(f.comments);
        java.util.Collections.reverse(all);
        int start = Math.min(all.size(), (page - 1) * size);
        int end = Math.min(all.size(), start + size);
        JsonArray items = new JsonArray();
        for (World.Comment cm : all.subList(start, end)) {
            World.User from = w.user(cm.from);
            World.User to = cm.to == 0 ? null : w.user(cm.to);
            JsonObject o = new JsonObject();
            o.addProperty("id", cm.id);
            o.addProperty("fromId", cm.from);
            o.addProperty("fromNickName", from == null ? "" : from.nickname);
            o.addProperty("fromAvatar", from == null ? 0 : from.avatar);
            o.addProperty("fromUserLevel", from == null ? 0 : from.level);
            o.addProperty("reviewText", cm.text);
            o.addProperty("reviewTime", cm.time);
            o.addProperty("replyReviewId", cm.to);
            o.addProperty("toNickName", to == null ? "" : to.nickname);
            JsonObject user = new JsonObject();
            user.addProperty("zuid", cm.from);
            user.addProperty("nickName", from == null ? "" : from.nickname);
            user.addProperty("avatar", from == null ? 0 : from.avatar);
            o.add("currReviewVideoUserInfo", user);
            items.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("reviewCount", all.size());
        data.add("reviewItemList", items);
        data.addProperty("nextPageIndex", end < all.size() ? page + 1 : -1);
        return reply(OK, "ok", data);
    }
}
