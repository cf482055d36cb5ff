/*
 * Part of the server stand-in (see LiveServer): the home lists and banners. The live rooms of the
 * world are listed, most viewers first, as a channel item (CommonChannel.ChannelItem, UI type 7)
 * holding a CommonChannel.UiTemplateLiveOrReplayInfo with one entry a room (type 1, its items the
 * room's CommonChannel.LiveInfo: stream, viewers, anchor); banners come from the
 * world's banner list. The tabs of a home page (zhibo.list.channel) are the world's channels whose
 * list command the server answers; the follow lists (zhibo.list.concerns, zhibo.list.followlive,
 * zhibo.recommend.followed_live_list) read who the asking user follows.
 */
package com.mi.milink.sdk.server;

import java.util.ArrayList;
import java.util.List;

final class ChannelService {
    static final int OK = 0;
    static final int ERR_PARAM = 4001;
    static final int UI_TYPE_LIVE_LIST = 7;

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
        List<World.Room> rooms = c.world.followedLiveRooms(q.l("uid"));
        if (!rooms.isEmpty()) {
            rsp.add("items", liveItem(rsp.newOf("items"), c.world, rooms));
        }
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
                        .opt("skipUrl", b.skipUrl).opt("lastUpdateTs", b.updateTs).opt("channelId", b.channelId));
                last = Math.max(last, b.updateTs);
            }
        }
        return rsp.opt("lastUpdateTs", last).bytes();
    }

    /** The live rooms as one channel item. */
    static Proto.B liveItem(Proto.B item, World w, List<World.Room> rooms) {
        Proto.B tpl = Proto.build("CommonChannel.UiTemplateLiveOrReplayInfo");
        for (World.Room r : rooms) {
            World.User a = w.user(r.anchorId);
            tpl.add("items", tpl.newOf("items").opt("type", 1)
                    .set("items", Views.liveInfo(Proto.build("CommonChannel.LiveInfo"), w, r))
                    .opt("jumpSchemeUri", Views.shareUrl(r))
                    .opt("imgUrl", r.coverUrl).opt("downText1", r.title)
                    .opt("downText2", a == null ? "" : a.nickname).opt("upRightText", String.valueOf(r.viewers.size()))
                    .opt("upLeftText", r.city).opt("publishTime", r.createTime));
        }
        return item.set("uiType", UI_TYPE_LIVE_LIST).set("uiData", tpl.build());
    }

    static byte[] recommendList(Call c) throws Exception {
        c.req("HotChannel.GetRecommendListReq");
        Proto.B rsp = Proto.build("HotChannel.GetRecommendListRsp").set("retCode", OK);
        rsp.add("items", liveItem(rsp.newOf("items"), c.world, c.world.liveRooms()));
        return rsp.opt("more", false).bytes();
    }

    static byte[] recommendSublist(Call c) throws Exception {
        c.req("HotChannel.GetRecommendSublistReq");
        Proto.B rsp = Proto.build("HotChannel.GetRecommendSublistRsp").set("ret_code", OK);
        rsp.add("items", liveItem(rsp.newOf("items"), c.world, c.world.liveRooms()));
        return rsp.opt("more", false).bytes();
    }
}
