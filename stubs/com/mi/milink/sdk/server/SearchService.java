/*
 * Part of the server stand-in (see LiveServer): search. The world's users are found by nickname
 * (any part, any case) or by id, and live rooms by their anchor or title: the full search by
 * category (zhibo.user.search_all), the user search (zhibo.user.searchuserinfo) and the keywords
 * suggested while typing (zhibo.user.relation_keyword). The search page (zhibo.user.search_page)
 * offers the anchors given the most tickets, as hot users, keywords and keyword tags, and the ended
 * shows most watched, as hot replays; beside it, the live rooms recommended
 * (zhibo.recommend.inliveend, also asked when a show ends): the rooms live now but the one named and
 * the anchor's, most viewers first.
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class SearchService {
    static final int OK = 0;
    static final int ERR_NO_KEY = 6005;

    private SearchService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.user.search_all", SearchService::searchAll);
        s.on("zhibo.user.searchuserinfo", SearchService::searchUserInfo);
        s.on("zhibo.user.relation_keyword", SearchService::relationKeyword);
        s.on("zhibo.user.search_page", SearchService::searchPage);
        s.on("zhibo.recommend.inliveend", SearchService::recommendInLiveEnd);
    }

    static byte[] recommendInLiveEnd(Call c) throws Exception {
        Proto.Obj r = c.req("RoomRecommend.GetRecommendInLiveEndReq");
        Proto.B rsp = Proto.build("RoomRecommend.GetRecommendInLiveEndRsp");
        World w = c.world;
        for (World.Room room : w.liveRooms()) {
            World.User a = w.user(room.anchorId);
            if (a == null || room.liveId.equals(r.s("liveId")) || room.anchorId == r.l("zuid")) {
                continue;
            }
            rsp.add("recommendRoom", rsp.newOf("recommendRoom").set("zuid", a.id).opt("avatar", a.avatar)
                    .opt("nickname", a.nickname).opt("liveId", room.liveId).opt("downStreamUrl", Views.streamUrl(room))
                    .opt("viewerCnt", room.viewers.size()));
        }
        return rsp.set("retCode", OK).bytes();
    }

    static byte[] searchPage(Call c) throws Exception {
        c.req("Search.SearchPageReq");
        Proto.B rsp = Proto.build("Search.SearchPageRsp");
        World w = c.world;
        List<World.User> hot = page(RankService.ranked(w, RankService.RANK_ANCHOR), 0, 6);
        for (World.User u : hot) {
            rsp.add("hot_users", Views.personalInfo(rsp.newOf("hot_users"), w, u, c.uid()));
        }
        for (World.User u : page(hot, 0, 3)) {
            rsp.add("default_keywords", u.nickname);
            rsp.add("tags", rsp.newOf("tags").set("type", 3).set("keyword", u.nickname));
        }
        List<World.Room> ended = new ArrayList<>();
        for (World.Room r : w.rooms.values()) {
            if (!r.isLive()) {
                ended.add(r);
            }
        }
        ended.sort((a, b) -> b.everViewed.size() - a.everViewed.size());
        for (World.Room r : page(ended, 0, 4)) {
            Proto.B his = rsp.newOf("hot_hislives").set("liveId", r.liveId).opt("liveTitle", r.title)
                    .opt("shareUrl", Views.shareUrl(r)).opt("startTime", r.createTime).opt("endTime", r.endTime)
                    .opt("url", Views.streamUrl(r)).opt("viewerCnt", r.everViewed.size());
            World.User a = w.user(r.anchorId);
            if (a != null) {
                his.set("user", Views.personalInfo(his.newOf("user"), w, a, c.uid()));
            }
            rsp.add("hot_hislives", his);
        }
        return rsp.set("retCode", OK).bytes();
    }

    static boolean matches(World.User u, String key) {
        return !u.anonymous && (u.nickname.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT))
                || String.valueOf(u.id).equals(key));
    }

    static List<World.User> users(World w, String key) {
        List<World.User> out = new ArrayList<>();
        for (World.User u : w.users.values()) {
            if (matches(u, key)) {
                out.add(u);
            }
        }
        return out;
    }

    static List<World.Room> lives(World w, String key) {
        List<World.Room> out = new ArrayList<>();
        for (World.Room r : w.liveRooms()) {
            World.User a = w.user(r.anchorId);
            if ((a != null && matches(a, key)) || r.title.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT))) {
                out.add(r);
            }
        }
        return out;
    }

    static <T> List<T> page(List<T> all, int offset, int count) {
        int from = Math.min(Math.max(offset, 0), all.size());
        return all.subList(from, count <= 0 ? all.size() : Math.min(all.size(), from + count));
    }

    /** The results in each category (user, live), or in the one that tab names; page is an offset. */
    static byte[] searchAll(Call c) throws Exception {
        Proto.Obj r = c.req("Search.SearchAllReq");
        Proto.B rsp = Proto.build("Search.SearchAllRsp");
        String key = r.s("key").trim();
        if (key.isEmpty()) {
            return rsp.set("retCode", ERR_NO_KEY).bytes();
        }
        String tab = r.s("tab");
        World w = c.world;
        int offset = r.i("page");
        int count = r.i("count");
        if (tab.isEmpty() || tab.equals("user")) {
            List<World.User> all = users(w, key);
            Proto.B data = rsp.newOf("datas").set("category", "user").set("category_name", "Users");
            for (World.User u : page(all, offset, count)) {
                data.add("users", Views.personalInfo(data.newOf("users"), w, u, c.uid()));
            }
            rsp.add("datas", data.set("has_more", offset + count < all.size()));
        }
        if (tab.isEmpty() || tab.equals("live")) {
            List<World.Room> all = lives(w, key);
            Proto.B data = rsp.newOf("datas").set("category", "live").set("category_name", "Lives");
            for (World.Room room : page(all, offset, count)) {
                Proto.B live = data.newOf("lives").set("type", 1);
                data.add("lives", live.set("liveShow", Views.liveShow(live.newOf("liveShow"), w, room)));
            }
            rsp.add("datas", data.set("has_more", offset + count < all.size()));
        }
        return rsp.set("retCode", OK).bytes();
    }

    static byte[] searchUserInfo(Call c) throws Exception {
        Proto.Obj r = c.req("User.SearchUserInfoReq");
        Proto.B rsp = Proto.build("User.SearchUserInfoRsp");
        String key = r.s("keyword").trim();
        if (key.isEmpty()) {
            return rsp.set("errorCode", ERR_NO_KEY).bytes();
        }
        List<World.User> all = users(c.world, key);
        for (World.User u : page(all, r.i("offset"), r.i("limit"))) {
            rsp.add("personalInfos", Views.personalInfo(rsp.newOf("personalInfos"), c.world, u, c.uid()));
        }
        return rsp.set("errorCode", OK).opt("totalNum", all.size()).bytes();
    }

    /** The nicknames and room titles that contain the keyword, at most ten. */
    static byte[] relationKeyword(Call c) throws Exception {
        Proto.Obj r = c.req("Search.RelationKeywordReq");
        String key = r.s("keyword").trim();
        Set<String> words = new LinkedHashSet<>();
        for (World.User u : users(c.world, key)) {
            words.add(u.nickname);
        }
        for (World.Room room : lives(c.world, key)) {
            words.add(room.title);
        }
        words.remove("");
        return Proto.build("Search.RelationKeywordRsp").set("ret", OK)
                .set("relationKeywords", page(new ArrayList<>(words), 0, 10)).bytes();
    }
}
