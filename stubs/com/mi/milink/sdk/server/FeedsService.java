/*
 * Part of the server stand-in (see LiveServer): zhibo.feeds.* , feeds with likes and comments.
 */
package com.mi.milink.sdk.server;

final class FeedsService {
    static final int OK = 0;
    static final int ERR_NO_FEED = 8001;
    static final int ERR_LOGIN = 8002;
    static final int ERR_NO_COMMENT = 8003;
    static final int ERR_PARAM = 8004;

    private FeedsService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.feeds.feed_num", FeedsService::feedNum);
        s.on("zhibo.feeds.like", FeedsService::like);
        s.on("zhibo.feeds.like_delete", FeedsService::likeDelete);
        s.on("zhibo.feeds.create_comment", FeedsService::createComment);
        s.on("zhibo.feeds.delete_comment", FeedsService::deleteComment);
    }

    static byte[] feedNum(Call c) throws Exception {
        Proto.Obj q = c.req("Feeds.GetFeedNumRequest");
        long who = q.has("zuid") ? q.l("zuid") : q.l("uid");
        int n = 0;
        for (World.Feed f : c.world.feeds.values()) {
            if (f.owner == who) {
                n++;
            }
        }
        return Proto.build("Feeds.GetFeedNumResponse").set("err_code", c.world.user(who) == null ? ERR_PARAM : OK)
                .opt("feed_num", n).bytes();
    }

    static byte[] like(Call c) throws Exception {
        Proto.Obj q = c.req("Feeds.FeedLikeReq");
        Proto.B rsp = Proto.build("Feeds.FeedLikeRsp");
        World.Feed f = c.world.feeds.get(q.s("feedId"));
        if (!c.isAccount() || q.l("zuid") != c.uid()) {
            return rsp.set("ret", ERR_LOGIN).bytes();
        }
        if (f == null) {
            return rsp.set("ret", ERR_NO_FEED).bytes();
        }
        f.likes.add(c.uid());
        return rsp.set("ret", OK).opt("ts", System.currentTimeMillis()).bytes();
    }

    static byte[] likeDelete(Call c) throws Exception {
        Proto.Obj q = c.req("Feeds.FeedLikeDeleteReq");
        Proto.B rsp = Proto.build("Feeds.FeedLikeDeleteRsp");
        World.Feed f = c.world.feeds.get(q.s("feedId"));
        if (!c.isAccount() || q.l("zuid") != c.uid()) {
            return rsp.set("ret", ERR_LOGIN).bytes();
        }
        if (f == null) {
            return rsp.set("ret", ERR_NO_FEED).bytes();
        }
        f.likes.remove(c.uid());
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
        cm.text = q.s("content");
        cm.time = System.currentTimeMillis();
        f.comments.add(cm);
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
                return rsp.set("err_code", OK).bytes();
            }
        }
        return rsp.set("err_code", ERR_NO_COMMENT).bytes();
    }
}
