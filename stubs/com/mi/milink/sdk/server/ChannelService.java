/*
 * Part of the server stand-in (see LiveServer): the home lists and banners. The live rooms of the
 * world are listed, most viewers first, as a channel item (CommonChannel.ChannelItem, UI type 7)
 * holding a CommonChannel.UiTemplateLiveOrReplayInfo with one entry a room; banners come from the
 * world's banner list.
 */
package com.mi.milink.sdk.server;

import java.util.List;

final class ChannelService {
    static final int OK = 0;
    static final int UI_TYPE_LIVE_LIST = 7;

    private ChannelService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.banner.syncbanner", ChannelService::syncBanner);
        s.on("zhibo.recommend.list", ChannelService::recommendList);
        s.on("zhibo.recommend.sublist", ChannelService::recommendSublist);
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
            tpl.add("items", tpl.newOf("items").opt("type", 1).opt("jumpSchemeUri", Views.shareUrl(r))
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
