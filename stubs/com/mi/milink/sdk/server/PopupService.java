/*
 * Part of the server stand-in (see LiveServer): the live a channel's hint popup recommends
 * (zhibo.recommend.popuplist): the most watched live room the asker does not host; a channel the
 * world does not have answers 18008 (the app's "no popup").
 */
package com.mi.milink.sdk.server;

final class PopupService {
    static final int OK = 0;
    static final int ERR_NO_CHANNEL = 18008;

    private PopupService() {
    }

    static void register(LiveServer s) {
        s.on("zhibo.recommend.popuplist", PopupService::popupList);
    }

    static byte[] popupList(Call c) throws Exception {
        Proto.Obj q = c.req("LiveShow.GetPopupListReq");
        Proto.B rsp = Proto.build("LiveShow.GetPopupListRsp");
        boolean known = false;
        for (World.Channel ch : c.world.channels) {
            known |= ch.id == q.i("channelId");
        }
        if (!known) {
            return rsp.set("retCode", ERR_NO_CHANNEL).bytes();
        }
        rsp.set("retCode", OK);
        for (World.Room r : c.world.liveRooms()) {
            if (r.anchorId != q.l("uid")) {
                Proto.B item = rsp.newOf("items");
                rsp.add("items", item.set("liveInfo", Views.liveInfo(item.newOf("liveInfo"), c.world, r))
                        .opt("jumpSchemeUri", "walilive://room/join?playerid=" + r.anchorId + "&liveid=" + r.liveId)
                        .opt("cueWords", r.title));
                break;
            }
        }
        return rsp.bytes();
    }
}
