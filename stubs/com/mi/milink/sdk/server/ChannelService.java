/*
 * Part of the server stand-in (see LiveServer): the home lists and banners. The live rooms of the
 * world are listed, most viewers first, as channel items (CommonChannel.ChannelItem, UI type 7,
 * which the app draws as one row of two cards) of two rooms each, each holding a
 * CommonChannel.UiTemplateLiveOrReplayInfo with one entry a room (type 1, its items the
 * room's CommonChannel.LiveInfo: stream, viewers, anchor; its link asks for the replay once the live
 * has ended, after_live_end=1); banners come from the
 * world's banner list. The tabs of a home page (zhibo.list.channel) are the world's channels whose
 * list command the server answers; the follow lists (zhibo.list.concerns, zhibo.list.followlive,
 * zhibo.recommend.followed_live_list) read who the asking user follows. Nearby: the cities one can
 * pick (zhibo.recommend.getsite), the rooms live in one (zhibo.recommend.sitelist) and the feeds
 * made in the asker's city (zhibo.feed.tongcheng); a sub channel narrows by gender and tag, the
 * nearby page's sub channel (NEARBY_SUBLIST) by the asker's city; topics
 * are the tags and "#topic#" titles of the rooms (zhibo.recommend.topics, zhibo.list.tpclive).
 * After its live rooms the hot list shows the world's banners and its home sections (World.homeSections):
 * each a header with a "more" link over the rooms it names, or a row of entries. The family page
 * (zhibo.michannel.getmj) lists the users who have hosted a room, each at their city.
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.List;

final class ChannelService {
    static final int OK = 0;
    static final int ERR_PARAM = 4001;
    static final int UI_TYPE_LIVE_LIST = 7;
    /** Live rooms three a row under the section's header (the app's uiType 15; type 7 shows no header). */
    static final int UI_TYPE_LIVE_SECTION = 15;
    /** The sub list of the nearby page's live tab (SubChannelNearLiveView's id). */
    static final int NEARBY_SUBLIST = 7331;

    private ChannelService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.banner.syncbanner", ChannelService::syncBanner);
        s.on("zhibo.recommend.list", ChannelService::recommendList);
        s.on("zhibo.recommend.sublist", ChannelService::recommendSublist);
        s.on("zhibo.recommend.followed_live_list", ChannelService::followedLiveList);
        s.on("zhibo.list.channel", ChannelService::channels);
        s.on("zhibo.list.concerns", ChannelService::concerns);
        s.on("zhibo.list.followlive", ChannelService::followLive);
        s.on("zhibo.list.taglive", ChannelService::tagLive);
        s.on("zhibo.recommend.getsite", ChannelService::site);
        s.on("zhibo.recommend.sitelist", ChannelService::siteList);
        s.on("zhibo.feed.tongcheng", ChannelService::sameCityFeeds);
        s.on("zhibo.list.tpclive", ChannelService::topicLive);
        s.on("zhibo.recommend.topics", ChannelService::topics);
        s.on("zhibo.michannel.getmj", ChannelService::family);
    }

    /**
     * A section of the home page's hot list: a header (title, "more" link) over the live rooms its
     * rooms key names ("city": the asker's city, every city's when unknown; "topic:X"; "tag:X"), or,
     * with no key, a row of entries (uiType 20), each an icon and the link it opens.
     */
    static final class Section {
        final String title;
        final String rooms;
        final String more;
        final List<String> entries = new ArrayList<>();

        Section(String title, String rooms, String more) {
            this.title = title;
            this.rooms = rooms;
            this.more = more;
        }
    }

    static List<Section> sections() {
        List<Section> out = new ArrayList<>();
        out.add(new Section("Nearby", "city", "walilive://recommend/near_sublist?title=Nearby"));
        out.add(new Section("#Music#", "topic:Music", "walilive://topic?tid=Music"));
        out.add(new Section("Chat", "tag:Chat", "walilive://recommend/sublist?id=2&title=Chat&channelid=101&key=Chat"));
        Section entries = new Section("", null, null);
        entries.entries.add("walilive://game/sublist?id=1&title=Sing%20Along&channelid=101");
        entries.entries.add("walilive://mijia/list");
        out.add(entries);
        return out;
    }

    /** The live rooms a section's key names (see Section). */
    static List<World.Room> sectionRooms(Call c, String key) {
        List<World.Room> rooms = new ArrayList<>();
        World.User me = c.me();
        for (World.Room r : c.world.liveRooms()) {
            boolean in = key.equals("city") ? me == null || city(me.city) == null || me.city.equalsIgnoreCase(r.city)
                    : key.startsWith("topic:") ? ofTopic(r, key.substring(6))
                    : key.startsWith("tag:") && r.tags.stream().anyMatch(key.substring(4)::equalsIgnoreCase);
            if (in) {
                rooms.add(r);
            }
        }
        return rooms;
    }

    /** The world's banners as one channel item (uiType 6). */
    static Proto.B bannerItem(Proto.B item, World w) {
        Proto.B tpl = Proto.build("CommonChannel.UiTemplateBanner");
        for (World.Banner b : w.banners) {
            tpl.add("itemDatas", tpl.newOf("itemDatas").opt("bannerId", b.id).opt("picUrl", b.picUrl)
                    .opt("skipUrl", b.skipUrl).opt("lastUpdateTs", b.updateTs).opt("channelId", b.channelId));
        }
        return item.set("uiType", 6).set("uiData", tpl.build());
    }

    /** The users who have hosted a room, each at the city of their latest room, marked followed by the asker. */
    static byte[] family(Call c) throws Exception {
        c.req("MiChannel.GetMjReq");
        Proto.B rsp = Proto.build("MiChannel.GetMjRsp").set("ret_code", OK);
        java.util.Map<Long, World.Room> latest = new java.util.LinkedHashMap<>();
        for (World.Room r : c.world.rooms.values()) {
            World.Room before = latest.get(r.anchorId);
            if (before == null || before.createTime < r.createTime) {
                latest.put(r.anchorId, r);
            }
        }
        java.text.SimpleDateFormat hours = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.US);
        for (World.Room r : latest.values()) {
            World.User u = c.world.user(r.anchorId);
            if (u == null) {
                continue;
            }
            Proto.B info = rsp.newOf("mj_infos");
            String[] at = city(r.city);
            Proto.B where = info.newOf("location").opt("city", r.city);
            if (at != null) {
                where.opt("province", at[2]).opt("country", "CN");
            }
            rsp.add("mj_infos", info.set("user_info", Views.personalInfo(info.newOf("user_info"), c.world, u, c.uid()))
                    .opt("open_time", hours.format(new java.util.Date(r.createTime)) + (r.isLive() ? "\\nLive now" : ""))
                    .set("location", where).opt("is_followed", c.world.follows(c.uid(), u.id)));
        }
        return rsp.bytes();
    }

    /** The cities the world knows, by their administrative codes: code, province code, province, city. */
    static final String[][] CITIES = {
            {"1101", "11", "Beijing", "Beijing"},
            {"3101", "31", "Shanghai", "Shanghai"},
            {"5101", "51", "Sichuan", "Chengdu"},
            {"3301", "33", "Zhejiang", "Hangzhou"},
            {"4401", "44", "Guangdong", "Guangzhou"},
            {"4201", "42", "Hubei", "Wuhan"},
    };

    static String[] city(String name) {
        for (String[] c : CITIES) {
            if (c[3].equalsIgnoreCase(name) || c[2].equalsIgnoreCase(name)) {
                return c;
            }
        }
        return null;
    }

    static String[] city(int code) {
        for (String[] c : CITIES) {
            if (Integer.parseInt(c[0]) == code) {
                return c;
            }
        }
        return null;
    }

    /** The city where the asker is: that of the location sent, else that of the profile. */
    static String[] localCity(Call c, Proto.Obj location) {
        String[] at = location.isNull() ? null : city(location.s("city"));
        if (at == null && c.me() != null) {
            at = city(c.me().city);
        }
        return at;
    }

    /** The provinces and cities one can pick on the nearby page, and the asker's own city. */
    static byte[] site(Call c) throws Exception {
        Proto.Obj q = c.req("Nearby.GetSiteReq");
        Proto.B rsp = Proto.build("Nearby.GetSiteRsp").set("retCode", OK);
        java.util.Map<String, Proto.B> provinces = new java.util.LinkedHashMap<>();
        for (String[] city : CITIES) {
            Proto.B p = provinces.get(city[1]);
            if (p == null) {
                p = rsp.newOf("provinces").set("proId", Integer.parseInt(city[1])).set("name", city[2]);
                provinces.put(city[1], p);
            }
            p.add("cities", p.newOf("cities").set("cityId", Integer.parseInt(city[0]))
                    .set("proId", Integer.parseInt(city[1])).set("name", city[3]));
        }
        for (Proto.B p : provinces.values()) {
            rsp.add("provinces", p);
        }
        String[] local = localCity(c, q.o("location"));
        if (local != null) {
            rsp.set("localCity", rsp.newOf("localCity").set("cityId", Integer.parseInt(local[0]))
                    .set("proId", Integer.parseInt(local[1])).set("name", local[3]));
        }
        return rsp.bytes();
    }

    /** The live rooms in the city asked for (every city when none), of the gender asked for. */
    static byte[] siteList(Call c) throws Exception {
        Proto.Obj q = c.req("Nearby.GetSiteListReq");
        Proto.B rsp = Proto.build("Nearby.GetSiteListRsp").set("ret_code", OK);
        String[] city = city(q.i("cityId"));
        if (q.i("cityId") != 0 && city == null) {
            return rsp.set("ret_code", ERR_PARAM).bytes();
        }
        List<World.Room> rooms = new ArrayList<>();
        for (World.Room r : c.world.liveRooms()) {
            World.User a = c.world.user(r.anchorId);
            if ((city == null || city[3].equalsIgnoreCase(r.city))
                    && (q.i("gender") == 0 || (a != null && a.gender == q.i("gender")))) {
                rooms.add(r);
            }
        }
        liveRows(rsp, c.world, rooms);
        return rsp.opt("more", false).bytes();
    }

    /** The feeds made in the asker's city (that of the location sent, else of the profile), newest first, 20 a page. */
    static byte[] sameCityFeeds(Call c) throws Exception {
        Proto.Obj q = c.req("HotFeeds.GetTongchengFeedsReq");
        Proto.B rsp = Proto.build("HotFeeds.GetTongchengFeedsRsp").set("ret", OK);
        String[] local = localCity(c, q.o("addr"));
        List<World.Feed> feeds = local == null ? new ArrayList<>()
                : c.world.feedsPage(f -> f.city.equalsIgnoreCase(local[3]), 0, 0, Integer.MAX_VALUE);
        int start = Math.max(0, q.i("start"));
        int end = Math.min(feeds.size(), start + 20);
        for (World.Feed f : feeds.subList(Math.min(start, end), end)) {
            World.User owner = c.world.user(f.owner);
            Proto.B info = rsp.newOf("FeedList");
            Proto.B content = info.newOf("feedContent").set("feed_id", f.id).set("type", Views.feedType(f))
                    .opt("desc", f.text).opt("title", f.title).opt("cover_page", f.cover).opt("create_time", f.createTime)
                    .opt("view_count", f.views).opt("urls", f.urls).opt("url", f.urls.isEmpty() ? null : f.urls.get(0));
            content.opt("addr", content.newOf("addr").opt("city", f.city));
            info.set("feedContent", content).opt("viewCnt", f.views)
                    .set("feedLikeContent", info.newOf("feedLikeContent").opt("feedLikeCnt", f.likes.size())
                            .opt("isLike", f.likes.contains(c.uid())))
                    .set("feedCommentContent", info.newOf("feedCommentContent").opt("feedCommentCnt", (long) f.comments.size()));
            if (owner != null) {
                info.set("userShow", Views.userShow(info.newOf("userShow"), owner));
            }
            rsp.add("FeedList", info);
        }
        return rsp.opt("nextStart", end).opt("hasMore", end < feeds.size()).bytes();
    }

    /** True when a room is of a topic ("#Music#" or "Music"): its title names it, or it has it as a tag. */
    static boolean ofTopic(World.Room r, String topic) {
        String name = topic.replace("#", "").trim();
        if (name.isEmpty()) {
            return false;
        }
        return r.title.contains("#" + name + "#") || r.tags.stream().anyMatch(name::equalsIgnoreCase);
    }

    /** The live rooms of a topic (and, for live type 2, the ended shows too), 10 a page from page 1. */
    static byte[] topicLive(Call c) throws Exception {
        Proto.Obj q = c.req("LiveShow.GetTopicLiveReq");
        Proto.B rsp = Proto.build("LiveShow.GetTopicLiveRsp").set("ret", OK).opt("topic", q.s("topic"));
        List<World.Room> rooms = new ArrayList<>();
        for (World.Room r : c.world.liveRooms()) {
            if (ofTopic(r, q.s("topic"))) {
                rooms.add(r);
            }
        }
        if (q.i("liveType") == 2) {
            for (World.Room r : c.world.rooms.values()) {
                if (!r.isLive() && ofTopic(r, q.s("topic"))) {
                    rooms.add(r);
                }
            }
        }
        int size = 10;
        int page = Math.max(1, q.i("pageNum"));
        int from = Math.min(rooms.size(), (page - 1) * size);
        for (World.Room r : rooms.subList(from, Math.min(rooms.size(), from + size))) {
            if (r.isLive()) {
                rsp.add("lives", Views.liveShow(rsp.newOf("lives"), c.world, r));
            } else {
                Proto.B back = rsp.newOf("backs");
                World.User a = c.world.user(r.anchorId);
                if (a != null) {
                    back.set("user", Views.userShow(back.newOf("user"), a));
                }
                rsp.add("backs", back.set("back", Views.backInfo(back.newOf("back"), r)));
            }
        }
        return rsp.opt("pageCnt", (rooms.size() + size - 1) / size).bytes();
    }

    /** The topics of the rooms live now (their tags and the "#topic#" of their titles), most rooms first. */
    static byte[] topics(Call c) throws Exception {
        c.req("TopicRecommend.GetRecommendTopicsReq");
        java.util.Map<String, Integer> count = new java.util.LinkedHashMap<>();
        java.util.regex.Pattern inTitle = java.util.regex.Pattern.compile("#([^#\\s]+)#");
        for (World.Room r : c.world.liveRooms()) {
            java.util.Set<String> names = new java.util.LinkedHashSet<>(r.tags);
            java.util.regex.Matcher m = inTitle.matcher(r.title);
            while (m.find()) {
                names.add(m.group(1));
            }
            for (String n : names) {
                count.merge("#" + n + "#", 1, Integer::sum);
            }
        }
        List<String> topics = new ArrayList<>(count.keySet());
        topics.sort((a, b) -> count.get(b) - count.get(a));
        Proto.B rsp = Proto.build("TopicRecommend.GetRecommendTopicsRsp").set("retCode", OK);
        if (!topics.isEmpty()) {
            rsp.add("topic", topics);
        }
        return rsp.bytes();
    }

    /** The tabs of one home page; a tab is listed only while the server answers its command. */
    static byte[] channels(Call c) throws Exception {
        Proto.Obj q = c.req("LiveShow.GetChannelsReq");
        Proto.B rsp = Proto.build("LiveShow.GetChannelsRsp");
        long fcId = q.l("fcId");
        List<World.Channel> tabs = new ArrayList<>();
        for (World.Channel ch : c.world.channels) {
            if (ch.fcId == fcId && c.server.answers(ch.url)) {
                tabs.add(ch);
            }
        }
        if (tabs.isEmpty()) {
            return rsp.set("ret", ERR_PARAM).opt("fcId", fcId).bytes();
        }
        long def = c.world.defaultChannels.getOrDefault((int) fcId, tabs.get(0).id);
        rsp.set("ret", OK).opt("fcId", fcId).opt("defChannelId", def)
                .set("popupConfig", rsp.newOf("popupConfig").opt("type", 0));
        for (World.Channel ch : tabs) {
            int live = ch.url.equals("zhibo.recommend.list") ? c.world.liveRooms().size()
                    : ch.url.equals("zhibo.recommend.followed_live_list") ? c.world.followedLiveRooms(c.uid()).size() : 0;
            rsp.add("channels", rsp.newOf("channels").set("cId", ch.id).set("cName", ch.name)
                    .opt("uiType", ch.uiType).opt("url", ch.url).opt("liveCnt", live));
        }
        return rsp.bytes();
    }

    /** The live rooms and the ended shows of the users the asker follows. */
    static byte[] concerns(Call c) throws Exception {
        Proto.Obj q = c.req("LiveShow.GetConcernsReq");
        long uid = q.has("uId") ? q.l("uId") : c.uid();
        World w = c.world;
        Proto.B rsp = Proto.build("LiveShow.GetConcernsRsp").set("ret", OK).opt("uId", uid);
        for (World.Room r : w.followedLiveRooms(uid)) {
            rsp.add("lives", Views.liveShow(rsp.newOf("lives"), w, r));
        }
        for (long anchor : w.followingOf(uid)) {
            World.User a = w.user(anchor);
            List<World.Room> ended = w.endedRooms(anchor);
            if (a == null || ended.isEmpty() || w.currentRoom(anchor) != null) {
                continue;
            }
            Proto.B back = rsp.newOf("backs");
            back.set("user", Views.userShow(back.newOf("user"), a));
            for (World.Room r : ended) {
                back.add("infos", Views.backInfo(back.newOf("infos"), r));
            }
            rsp.add("backs", back);
        }
        return rsp.bytes();
    }

    static byte[] followLive(Call c) throws Exception {
        Proto.Obj q = c.req("LiveShow.GetFollowLiveReq");
        Proto.B rsp = Proto.build("LiveShow.GetFollowLiveRsp").set("ret", OK);
        for (World.Room r : c.world.followedLiveRooms(q.l("uId"))) {
            rsp.add("lives", Views.liveInfo(rsp.newOf("lives"), c.world, r));
        }
        return rsp.bytes();
    }

    /** The live rooms of a channel, grouped by their tag. */
    static byte[] tagLive(Call c) throws Exception {
        Proto.Obj q = c.req("LiveShow.GetTagLivesReq");
        Proto.B rsp = Proto.build("LiveShow.GetTagLivesRsp").set("ret", OK).opt("cId", q.l("cId"));
        java.util.Map<String, Proto.B> byTag = new java.util.LinkedHashMap<>();
        for (World.Room r : c.world.liveRooms()) {
            World.User a = c.world.user(r.anchorId);
            if (q.i("gender") != 0 && (a == null || a.gender != q.i("gender"))) {
                continue;
            }
            String tag = r.tags.isEmpty() ? "" : r.tags.get(0);
            Proto.B t = byTag.get(tag);
            if (t == null) {
                t = rsp.newOf("tags").opt("tagName", tag);
                byTag.put(tag, t);
            }
            t.add("lives", Views.liveShow(t.newOf("lives"), c.world, r));
        }
        for (Proto.B t : byTag.values()) {
            rsp.add("tags", t);
        }
        return rsp.bytes();
    }

    /** The live rooms of the users the asker follows, as one channel item. */
    static byte[] followedLiveList(Call c) throws Exception {
        Proto.Obj q = c.req("CommonChannel.GetFollowLiveListReq");
        Proto.B rsp = Proto.build("CommonChannel.GetFollowLiveListResp").set("retCode", OK);
        liveRows(rsp, c.world, c.world.followedLiveRooms(q.l("uid")));
        return rsp.bytes();
    }

    static byte[] syncBanner(Call c) throws Exception {
        Proto.Obj q = c.req("Banner.SyncBannerReq");
        Proto.B rsp = Proto.build("Banner.SyncBannerRsp").set("retCode", OK);
        long since = q.l("lastUpdateTs");
        long last = since;
        for (World.Banner b : c.world.banners) {
            if (b.updateTs > since) {
                rsp.add("banner", rsp.newOf("banner").opt("id", b.id).opt("picUrl", b.picUrl)
                        .opt("skipUrl", b.skipUrl).opt("lastUpdateTs", b.updateTs).opt("channelId", b.channelId)
                        .opt("startTime", b.startTime).opt("endTime", b.endTime));
                last = Math.max(last, b.updateTs);
            }
        }
        return rsp.opt("lastUpdateTs", last).bytes();
    }

    /** The live rooms as one channel item. */
    static Proto.B liveItem(Proto.B item, World w, List<World.Room> rooms) {
        return liveItem(item, w, rooms, null, null);
    }

    /** The live rooms added to the reply's items two a channel item, as the app shows a type-7 item: one row of two cards. */
    static void liveRows(Proto.B rsp, World w, List<World.Room> rooms) {
        for (int i = 0; i < rooms.size(); i += 2) {
            rsp.add("items", liveItem(rsp.newOf("items"), w, rooms.subList(i, Math.min(i + 2, rooms.size()))));
        }
    }

    /** The live rooms as one channel item under a header with a "more" link (none when null). */
    static Proto.B liveItem(Proto.B item, World w, List<World.Room> rooms, String header, String more) {
        Proto.B tpl = Proto.build("CommonChannel.UiTemplateLiveOrReplayInfo").opt("headerName", header)
                .opt("headerViewAllUri", more).opt("headerViewAllText", more == null ? null : "More");
        for (World.Room r : rooms) {
            World.User a = w.user(r.anchorId);
            tpl.add("items", tpl.newOf("items").opt("type", 1)
                    .set("items", Views.liveInfo(Proto.build("CommonChannel.LiveInfo"), w, r))
                    .opt("jumpSchemeUri", Views.shareUrl(r) + "&after_live_end=1")
                    .opt("imgUrl", r.coverUrl).opt("downText1", r.title)
                    .opt("downText2", a == null ? "" : a.nickname).opt("upRightText", String.valueOf(r.viewers.size()))
                    .opt("upLeftText", r.city).opt("publishTime", r.createTime));
        }
        return item.set("uiType", UI_TYPE_LIVE_LIST).set("uiData", tpl.build());
    }

    static byte[] recommendList(Call c) throws Exception {
        c.req("HotChannel.GetRecommendListReq");
        Proto.B rsp = Proto.build("HotChannel.GetRecommendListRsp").set("retCode", OK);
        liveRows(rsp, c.world, c.world.liveRooms());
        if (!c.world.banners.isEmpty()) {
            rsp.add("items", bannerItem(rsp.newOf("items"), c.world));
        }
        for (Section s : c.world.homeSections) {
            if (s.rooms == null) {
                Proto.B nav = Proto.build("CommonChannel.UiTemplateNavigation");
                for (String link : s.entries) {
                    nav.add("itemDatas", nav.newOf("itemDatas").opt("bgImgUrl", "").opt("jumpSchemeUri", link));
                }
                rsp.add("items", rsp.newOf("items").set("uiType", 20).set("uiData", nav.build()));
                continue;
            }
            List<World.Room> rooms = sectionRooms(c, s.rooms);
            if (!rooms.isEmpty()) {
                rsp.add("items", liveItem(rsp.newOf("items"), c.world, rooms, s.title, s.more).set("uiType", UI_TYPE_LIVE_SECTION));
            }
        }
        return rsp.opt("more", false).bytes();
    }

    /**
     * The live rooms of a sub channel, of the gender asked for (all when 0) and of the tag its key
     * names (all when none); the nearby page's, those in the asker's city (every city's when unknown).
     */
    static byte[] recommendSublist(Call c) throws Exception {
        Proto.Obj q = c.req("HotChannel.GetRecommendSublistReq");
        Proto.B rsp = Proto.build("HotChannel.GetRecommendSublistRsp").set("ret_code", OK);
        String[] near = q.i("subListId") == NEARBY_SUBLIST ? localCity(c, q.o("location")) : null;
        List<World.Room> rooms = new ArrayList<>();
        for (World.Room r : c.world.liveRooms()) {
            World.User a = c.world.user(r.anchorId);
            if ((q.i("gender") == 0 || (a != null && a.gender == q.i("gender")))
                    && (q.s("key").isEmpty() || r.tags.stream().anyMatch(q.s("key")::equalsIgnoreCase))
                    && (near == null || near[3].equalsIgnoreCase(r.city))) {
                rooms.add(r);
            }
        }
        liveRows(rsp, c.world, rooms);
        return rsp.opt("more", false).bytes();
    }
}
