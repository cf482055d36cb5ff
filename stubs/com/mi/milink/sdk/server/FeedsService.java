/*
 * Part of the server stand-in (see LiveServer): zhibo.feeds.* and zhibo.feed.* , feeds with likes
 * and comments. Lists page by time: a request names the creation time to start below (0 for the
 * newest) and the reply gives the time to ask with next. zhibo.feed.recomUsers recommends users to
 * follow. A like or comment on another user's feed leaves that user a notice (NotifyService). A
 * like may also be for a long video (VideoService). A user's page also lists the replays of the
 * user's ended lives (a feed of type 3 whose id is the room's).
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.List;

final class FeedsService {
    static final int OK = 0;
    static final int ERR_NO_FEED = 8001;
    static final int ERR_LOGIN = 8002;
    static final int ERR_NO_COMMENT = 8003;
    static final int ERR_PARAM = 8004;

    static final int PAGE = 20;

    private FeedsService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.feeds.feed_num", FeedsService::feedNum);
        s.on("zhibo.feeds.create", FeedsService::create);
        s.on("zhibo.feeds.query_new_comment", FeedsService::queryNewComment);
        s.on("zhibo.feeds.like", FeedsService::like);
        s.on("zhibo.feeds.like_delete", FeedsService::likeDelete);
        s.on("zhibo.feeds.create_comment", FeedsService::createComment);
        s.on("zhibo.feeds.delete_comment", FeedsService::deleteComment);
        s.on("zhibo.feed.getHomePageFeedList", FeedsService::homePageFeedList);
        s.on("zhibo.feed.getFeedList", FeedsService::feedList);
        s.on("zhibo.feed.userPageFeedList", FeedsService::userPageFeedList);
        s.on("zhibo.feed.getFeedInfo", FeedsService::feedInfo);
        s.on("zhibo.feed.recomUsers", FeedsService::recomUsers);
    }

    private static long oldest(List<World.Feed> page, long otherwise) {
        return page.isEmpty() ? otherwise : page.get(page.size() - 1).createTime;
    }

    /**
     * The follow page: the live rooms of the users followed (on the first page) and the feeds of
     * the user and of those followed.
     */
    static byte[] homePageFeedList(Call c) throws Exception {
        Proto.Obj q = c.req("Feeds.GetHomePageFeedListRequest");
        World w = c.world;
        long uid = q.l("userId");
        Proto.B rsp = Proto.build("Feeds.GetHomePageFeedListResponse");
        if (w.user(uid) == null) {
            return rsp.set("ret", ERR_PARAM).set("start", q.l("start")).bytes();
        }
        if (q.l("start") <= 0) {
            for (World.Room r : w.followedLiveRooms(uid)) {
                rsp.add("liveInfo", Views.liveInfo(rsp.newOf("liveInfo"), w, r));
            }
        }
        List<World.Feed> page = w.feedsPage(f -> f.owner == uid || w.follows(uid, f.owner), q.l("start"), 0, PAGE);
        for (World.Feed f : page) {
            rsp.add("feedInfoList", Views.feedInfo(rsp.newOf("feedInfoList"), w, f, c.uid()));
        }
        return rsp.set("ret", OK).set("start", oldest(page, q.l("start"))).bytes();
    }

    /**
     * The feeds of everyone created between end and start (userId is the viewer's own id: the
     * feeds list of a channel tab asks with it).
     */
    static byte[] feedList(Call c) throws Exception {
        Proto.Obj q = c.req("Feeds.GetFeedListRequest");
        World w = c.world;
        List<World.Feed> page = w.feedsPage(f -> true, q.l("start"), q.l("end"), PAGE);
        Proto.B rsp = Proto.build("Feeds.GetFeedListResponse").set("ret", OK).set("start", oldest(page, q.l("start")));
        for (World.Feed f : page) {
            rsp.add("feedInfoList", Views.feedInfo(rsp.newOf("feedInfoList"), w, f, c.uid()));
        }
        return rsp.bytes();
    }

    /**
     * The feeds on a user's page, below timestamp (or below the feed named), with the replays of
     * the user's ended lives among them by time.
     */
    static byte[] userPageFeedList(Call c) throws Exception {
        Proto.Obj q = c.req("Feeds.GetUserPageFeedListRequest");
        World w = c.world;
        long owner = q.l("userId");
        Proto.B rsp = Proto.build("Feeds.GetUserPageFeedListResponse");
        if (w.user(owner) == null) {
            return rsp.set("ret", ERR_PARAM).set("timestamp", q.l("timestamp")).bytes();
        }
        long before = q.l("timestamp");
        World.Feed from = w.feeds.get(q.s("feedId"));
        if (from != null && from.owner == owner) {
            before = from.createTime;
        }
        List<World.Feed> page = w.feedsPage(f -> f.owner == owner, before, 0, PAGE);
        List<World.Room> replays = new ArrayList<>();
        for (World.Room r : w.endedRooms(owner)) {
            if (before <= 0 || r.endTime < before) {
                replays.add(r);
            }
        }
        replays.sort((a, b) -> Long.compare(b.endTime, a.endTime));
        long last = before;
        for (int n = 0, fi = 0, ri = 0; n < PAGE && (fi < page.size() || ri < replays.size()); n++) {
            if (ri >= replays.size() || (fi < page.size() && page.get(fi).createTime >= replays.get(ri).endTime)) {
                World.Feed f = page.get(fi++);
                rsp.add("feedInfoList", Views.feedInfo(rsp.newOf("feedInfoList"), w, f, c.uid()));
                last = f.createTime;
            } else {
                World.Room r = replays.get(ri++);
                rsp.add("feedInfoList", Views.replayFeed(rsp.newOf("feedInfoList"), w, r));
                last = r.endTime;
            }
        }
        List<World.Feed> newest = w.feedsPage(f -> f.owner == owner, 0, 0, 1);
        long newestTs = newest.isEmpty() ? 0 : newest.get(0).createTime;
        if (!replays.isEmpty() && before <= 0) {
            newestTs = Math.max(newestTs, replays.get(0).endTime);
        }
        return rsp.set("ret", OK).set("timestamp", last).opt("newContentTs", newestTs).bytes();
    }

    /** Publishes a feed of the account: type 1 pictures (or text), 2 and 6 a video. */
    static byte[] create(Call c) throws Exception {
        Proto.Obj q = c.req("Feeds.CreateFeedsRequest");
        Proto.B rsp = Proto.build("Feeds.CreateFeedsResponse");
        if (!c.isAccount() || q.l("id") != c.uid()) {
            return rsp.set("err_code", ERR_LOGIN).bytes();
        }
        int type = q.i("type");
        if (type != 1 && type != 2 && type != 6) {
            return rsp.set("err_code", ERR_PARAM).bytes();
        }
        World.Feed f = c.world.newFeed(c.uid(), type == 1 ? 0 : 1, q.s("desc"));
        f.title = q.s("title");
        f.city = q.o("addr").s("city");
        f.urls.addAll(q.strings("urls"));
        if (f.urls.isEmpty() && !q.s("url").isEmpty()) {
            f.urls.add(q.s("url"));
        }
        return rsp.set("err_code", OK).opt("feed_id", f.id).opt("create_time", f.createTime)
                .opt("share_url", "walilive://feeds/detail?feedid=" + f.id).bytes();
    }

    /**
     * A page of a feed's comments: newest first below ts (0 for the newest), or oldest first above
     * ts when is_asc; only those of users the caller follows when is_only_focus or by order type 1
     * (the detail page's Following); the replies to comment_id when it is given, else the comments
     * on the feed or long video.
     */
    static byte[] queryNewComment(Call c) throws Exception {
        Proto.Obj q = c.req("Feeds.QueryFeedNewCommentsRequest");
        World w = c.world;
        World.Feed f = VideoService.find(w, q.s("feed_id"));
        Proto.B rsp = Proto.build("Feeds.QueryFeedNewCommentsResponse");
        if (f == null) {
            return rsp.set("err_code", ERR_NO_FEED).bytes();
        }
        boolean asc = q.b("is_asc");
        long ts = q.l("ts");
        List<World.Comment> page = new ArrayList<>();
        for (World.Comment cm : f.comments) {
            if (cm.parent == q.l("comment_id") && (asc ? cm.time > ts : ts <= 0 || cm.time < ts) && (!q.b("is_only_focus") && q.i("comment_order_type") != 1 || w.follows(c.uid(), cm.from))) {
                page.add(cm);
            }
        }
        page.sort((a, b) -> asc ? Long.compare(a.time, b.time) : Long.compare(b.time, a.time));
        int limit = q.i("limit") <= 0 ? PAGE : q.i("limit");
        if (page.size() > limit) {
            page = new ArrayList<>(page.subList(0, limit));
        }
        Proto.B list = rsp.newOf("feed_comment").set("feed_id", f.id).opt("feed_owner_id", f.owner)
                .opt("total", f.comments.size());
        for (World.Comment cm : page) {
            list.add("comment_infos", Views.comment(list.newOf("comment_infos"), w, cm));
        }
        return rsp.set("err_code", OK).opt("last_ts", page.isEmpty() ? ts : page.get(page.size() - 1).time)
                .set("feed_comment", list).bytes();
    }

    static byte[] feedInfo(Call c) throws Exception {
        Proto.Obj q = c.req("Feeds.GetFeedInfoRequest");
        World.Feed f = c.world.feeds.get(q.s("feedId"));
        Proto.B rsp = Proto.build("Feeds.GetFeedInfoResponse");
        World.Room replay = c.world.rooms.get(q.s("feedId"));
        if (f == null && replay != null && !replay.isLive() && !replay.noReplay
                && (q.l("feedOwnerId") == 0 || q.l("feedOwnerId") == replay.anchorId)) {
            return rsp.set("ret", OK).set("feedInfo", Views.replayFeed(rsp.newOf("feedInfo"), c.world, replay)).bytes();
        }
        if (f == null || (q.l("feedOwnerId") != 0 && q.l("feedOwnerId") != f.owner)) {
            return rsp.set("ret", ERR_NO_FEED).bytes();
        }
        f.views++;
        return rsp.set("ret", OK).set("feedInfo", Views.feedInfo(rsp.newOf("feedInfo"), c.world, f, c.uid())).bytes();
    }

    /**
     * Users to follow: the others with an account whom userId doesn't follow yet (nor blocks, nor
     * is blocked by), most followed first; at most size (all when 0).
     */
    static byte[] recomUsers(Call c) throws Exception {
        Proto.Obj q = c.req("Feeds.GetRecommedUsersRequest");
        World w = c.world;
        World.User me = w.user(q.l("userId"));
        Proto.B rsp = Proto.build("Feeds.GetRecommedUsersResponse");
        if (me == null) {
            return rsp.set("ret", ERR_PARAM).bytes();
        }
        List<World.User> found = new ArrayList<>();
        for (World.User u : w.users.values()) {
            if (u.id != me.id && !u.anonymous && !w.follows(me.id, u.id) && !me.blocked.contains(u.id)
                    && !u.blocked.contains(me.id)) {
                found.add(u);
            }
        }
        found.sort((a, b) -> w.followersOf(b.id).size() - w.followersOf(a.id).size());
        int size = q.i("size") <= 0 ? found.size() : Math.min(q.i("size"), found.size());
        for (World.User u : found.subList(0, size)) {
            rsp.add("users", rsp.newOf("users").set("uId", u.id).opt("nickname", u.nickname).opt("avatar", u.avatar)
                    .opt("level", u.level).opt("certType", u.certificationType).opt("gender", u.gender)
                    .opt("followerNum", w.followersOf(u.id).size()).opt("certification", u.certification));
        }
        return rsp.set("ret", OK).bytes();
    }

    static byte[] feedNum(Call c) throws Exception {
        Proto.Obj q = c.req("Feeds.GetFeedNumRequest");
        long who = q.l("id");
        int n = 0;
        int works = 0;
        for (World.Feed f : c.world.feeds.values()) {
            if (f.owner == who) {
                n++;
                if (f.type == 1) {
                    works++;
                }
            }
        }
        Proto.B rsp = Proto.build("Feeds.GetFeedNumResponse").set("err_code", c.world.user(who) == null ? ERR_PARAM : OK)
                .set("feed_num", n);
        return rsp.opt("feed_num_info", rsp.newOf("feed_num_info").opt("feed_num", n).opt("work_num", works)
                .opt("article_num", 0)).bytes();
    }

    static byte[] like(Call c) throws Exception {
        Proto.Obj q = c.req("Feeds.FeedLikeReq");
        Proto.B rsp = Proto.build("Feeds.FeedLikeRsp");
        World.Feed f = VideoService.find(c.world, q.s("feedId"));
        if (!c.isAccount() || q.l("zuid") != c.uid()) {
            return rsp.set("ret", ERR_LOGIN).bytes();
        }
        if (f == null) {
            return rsp.set("ret", ERR_NO_FEED).bytes();
        }
        if (f.likes.add(c.uid())) {
            NotifyService.notice(c, f, 1, 0);
        }
        return rsp.set("ret", OK).opt("ts", System.currentTimeMillis()).bytes();
    }

    static byte[] likeDelete(Call c) throws Exception {
        Proto.Obj q = c.req("Feeds.FeedLikeDeleteReq");
        Proto.B rsp = Proto.build("Feeds.FeedLikeDeleteRsp");
        World.Feed f = VideoService.find(c.world, q.s("feedId"));
        if (!c.isAccount() || q.l("zuid") != c.uid()) {
            return rsp.set("ret", ERR_LOGIN).bytes();
        }
        if (f == null) {
            return rsp.set("ret", ERR_NO_FEED).bytes();
        }
        if (f.likes.remove(c.uid())) {
            NotifyService.cancel(c.world, f.owner, 1, f.id, c.uid(), 0);
        }
        return rsp.set("ret", OK).opt("ts", System.currentTimeMillis()).bytes();
    }

    static byte[] createComment(Call c) throws Exception {
        Proto.Obj q = c.req("Feeds.CreateFeedCommentRequest");
        Proto.B rsp = Proto.build("Feeds.CreateFeedCommentResponse");
        World.Feed f = c.world.feeds.get(q.s("feed_id"));
        if (!c.isAccount() || q.l("from_uid") != c.uid()) {
            return rsp.set("err_code", ERR_LOGIN).bytes();
        }
        if (f == null) {
            return rsp.set("err_code", ERR_NO_FEED).bytes();
        }
        if (q.s("content").trim().isEmpty()) {
            return rsp.set("err_code", ERR_PARAM).bytes();
        }
        World.Comment cm = new World.Comment();
        cm.id = c.world.nextSeq();
        cm.feedId = f.id;
        cm.from = c.uid();
        cm.to = q.l("to_uid");
        cm.parent = q.l("comment_id");
        cm.text = q.s("content");
        cm.time = System.currentTimeMillis();
        f.comments.add(cm);
        NotifyService.notice(c, f, 0, cm.id);
        return rsp.set("err_code", OK).opt("comment_id", cm.id).opt("create_time", cm.time).bytes();
    }

    static byte[] deleteComment(Call c) throws Exception {
        Proto.Obj q = c.req("Feeds.DeleteFeedCommentRequest");
        Proto.B rsp = Proto.build("Feeds.DeleteFeedCommentResponse");
        World.Feed f = c.world.feeds.get(q.s("feed_id"));
        if (f == null) {
            return rsp.set("err_code", ERR_NO_FEED).bytes();
        }
        long id = q.l("comment_id");
        for (World.Comment cm : f.comments) {
            if (cm.id == id) {
                if (cm.from != c.uid() && f.owner != c.uid()) {
                    return rsp.set("err_code", ERR_LOGIN).bytes();
                }
                f.comments.remove(cm);
                NotifyService.cancel(c.world, f.owner, 0, f.id, cm.from, cm.id);
                return rsp.set("err_code", OK).bytes();
            }
        }
        return rsp.set("err_code", ERR_NO_COMMENT).bytes();
    }
}
